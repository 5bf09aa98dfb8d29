/*
 * Passes the Gson built by AppModule into the injection graph through one shared factory that
 * holds no state, and rejects a null result.
 */
package com.quabenia.qurankareem.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonInstanceFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonInstance();
  }

  public static AppModule_ProvideGsonInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonInstance() {
    // The factory keeps no cache, so each call asks the module again. Whether callers share one
    // Gson depends on AppModule and on scoping.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonInstance());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonInstanceFactory INSTANCE = new AppModule_ProvideGsonInstanceFactory();
  }
}
