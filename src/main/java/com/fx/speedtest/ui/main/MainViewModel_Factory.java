/*
 * Creates MainViewModel objects for Dagger. get() builds a new instance through the no-argument
 * constructor, then sets its repository, dispatcher and application through
 * BaseViewModel_MembersInjector. Each of those three values comes from the provider stored when
 * the factory was constructed. The static create and newInstance give the graph a factory and a
 * bare instance.
 */
package com.fx.speedtest.ui.main;

import android.app.Application;

import com.fx.speedtest.BaseViewModel_MembersInjector;
import com.fx.speedtest.data.source.Repository;

import dagger.internal.Factory;

import dispatcher.DispatcherProvider;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are held unresolved; nothing is fetched from them until get() runs.
   */
  public MainViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainViewModel get() {
    // Each get() call yields a new view model, because nothing is cached here.
    MainViewModel instance = newInstance();
    // Members are set only after construction, with one provider lookup each, in the order
    // repository, dispatcher, application.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    return new MainViewModel_Factory(repositoryProvider, dispatcherProvider, applicationProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
