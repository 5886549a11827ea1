/*
 * Writes one of BaseViewModel's three lateinit fields per method. HistoryViewModel_Factory calls
 * all three right after constructing an instance and before handing it out.
 */
package com.fx.speedtest;

import android.app.Application;

import com.fx.speedtest.data.source.Repository;

import dispatcher.DispatcherProvider;

public final class BaseViewModel_MembersInjector {
  public static void injectRepository(BaseViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectDispatcher(BaseViewModel instance, DispatcherProvider dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectApplication(BaseViewModel instance, Application application) {
    instance.application = application;
  }
}
