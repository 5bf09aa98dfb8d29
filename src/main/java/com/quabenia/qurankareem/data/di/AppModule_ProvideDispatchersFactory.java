/*
 * Hands the injection graph the DispatcherProvider that AppModule supplies, through one shared
 * factory that holds no state. Both get() and the static provideDispatchers() call the module
 * method and reject a null result.
 */
package com.quabenia.qurankareem.data.di;

import com.quabenia.qurankareem.common.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatchers();
  }

  public static AppModule_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatchers() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchers());
  }

  /**
   * The holder class means the single factory instance is built only when create() first reads it,
   * and class loading makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDispatchersFactory INSTANCE = new AppModule_ProvideDispatchersFactory();
  }
}
