/*
 * Dagger factory for HistoryViewModel. The constructor takes nothing, so get first builds a bare
 * instance and then fills the repository, dispatcher and application fields that BaseViewModel
 * declares. Each provider is queried again on every get, so the result is only as shared as the
 * providers make it.
 */
package com.fx.speedtest.ui.history;

import android.app.Application;

import com.fx.speedtest.BaseViewModel_MembersInjector;
import com.fx.speedtest.data.source.Repository;

import dagger.internal.Factory;

import dispatcher.DispatcherProvider;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  public HistoryViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The fields are injected only after construction. An instance from newInstance alone still
    // has all three lateinit fields unset, and reading any of them throws.
    HistoryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HistoryViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Application> applicationProvider) {
    return new HistoryViewModel_Factory(repositoryProvider, dispatcherProvider, applicationProvider);
  }

  public static HistoryViewModel newInstance() {
    return new HistoryViewModel();
  }
}
