/*
 * Dagger factory for Repository. get pulls a fresh value from each provider, remote first and then
 * local, and passes both to the constructor. create only wraps the providers, and newInstance
 * builds directly from sources the caller already holds. Nothing is cached here, so whether
 * instances are shared depends entirely on the providers passed in.
 */
package com.fx.speedtest.data.source;

import com.fx.speedtest.data.source.local.LocalDataSourceImpl;
import com.fx.speedtest.data.source.remote.RemoteDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<RemoteDataSourceImpl> remoteProvider;

  private final Provider<LocalDataSourceImpl> localProvider;

  public Repository_Factory(Provider<RemoteDataSourceImpl> remoteProvider,
      Provider<LocalDataSourceImpl> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public Repository get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static Repository_Factory create(Provider<RemoteDataSourceImpl> remoteProvider,
      Provider<LocalDataSourceImpl> localProvider) {
    return new Repository_Factory(remoteProvider, localProvider);
  }

  public static Repository newInstance(RemoteDataSourceImpl remote, LocalDataSourceImpl local) {
    return new Repository(remote, local);
  }
}
