/*
 * Supplies DivPreloader objects to Dagger, each built from a DivReporter and an ExecutorService
 * pulled from their providers on every get call.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.DivReporter;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DivPreloaderFactory implements dagger.internal.Factory<DivPreloader> {
  private final Provider<DivReporter> reporterProvider;
  private final Provider<ExecutorService> executorProvider;

  public DivPreloaderFactory(Provider<DivReporter> reporterProvider,
      Provider<ExecutorService> executorProvider) {
    this.reporterProvider = reporterProvider;
    this.executorProvider = executorProvider;
  }

  public static DivPreloaderFactory create(Provider<DivReporter> reporterProvider,
      Provider<ExecutorService> executorProvider) {
    return new DivPreloaderFactory(reporterProvider, executorProvider);
  }

  /**
   * Builds a preloader from resolved dependencies. The executor is only passed through, so this
   * factory neither creates nor shuts down any thread pool.
   */
  public static DivPreloader newInstance(DivReporter reporter, ExecutorService executor) {
    return new DivPreloader(reporter, executor);
  }

  @Override
  public DivPreloader get() {
    return newInstance(reporterProvider.get(), executorProvider.get());
  }
}
