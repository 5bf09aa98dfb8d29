/*
 * Gets a Retrofit.Builder from AppModule and feeds it the Gson taken from the injected provider.
 * That Gson is fetched on each get(), not when the factory is built.
 */
package com.quabenia.qurankareem.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitInstanceFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitInstance(gsonProvider.get());
  }

  /**
   * A new factory per call, unlike the shared instance in the Gson and dispatcher factories,
   * because each one holds its own provider.
   */
  public static AppModule_ProvideRetrofitInstanceFactory create(Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitInstanceFactory(gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitInstance(Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitInstance(gson));
  }
}
