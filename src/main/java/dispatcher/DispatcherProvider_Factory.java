/*
 * Dagger factory for DispatcherProvider. create returns the one shared INSTANCE, while each get or
 * newInstance call builds a new DispatcherProvider.
 */
package dispatcher;

import dagger.internal.Factory;

public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
  private static final DispatcherProvider_Factory INSTANCE = new DispatcherProvider_Factory();

  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static DispatcherProvider_Factory create() {
    return INSTANCE;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }
}
