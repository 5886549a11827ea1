/*
 * Dagger factory for RemoteDataSourceImpl. get takes an ApiService from the provider on every call
 * and builds a new instance, so nothing is cached here. create wraps a provider, and newInstance
 * builds from an ApiService the caller already has.
 */
package com.fx.speedtest.data.source.remote;

import com.fx.speedtest.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static RemoteDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteDataSourceImpl(apiService);
  }
}
