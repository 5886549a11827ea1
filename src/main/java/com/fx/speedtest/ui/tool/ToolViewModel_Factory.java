/*
 * Produces ToolViewModel instances for Dagger. get() makes a new view model through the plain
 * constructor, then fills its repository, dispatcher and application via
 * BaseViewModel_MembersInjector. Those values are taken from the three providers kept since
 * construction. The static create builds such a factory, and newInstance gives an instance without
 * any members set.
 */
package com.fx.speedtest.ui.tool;

import android.app.Application;

import com.fx.speedtest.BaseViewModel_MembersInjector;
import com.fx.speedtest.data.source.Repository;

import dagger.internal.Factory;

import dispatcher.DispatcherProvider;

import javax.inject.Provider;

public final class ToolViewModel_Factory implements Factory<ToolViewModel> {
  /**
   * The providers stay unresolved until get() asks each of them once.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  public ToolViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToolViewModel get() {
    // Every call returns a separate instance, since the factory caches nothing.
    ToolViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ToolViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    return new ToolViewModel_Factory(repositoryProvider, dispatcherProvider, applicationProvider);
  }

  public static ToolViewModel newInstance() {
    return new ToolViewModel();
  }
}
