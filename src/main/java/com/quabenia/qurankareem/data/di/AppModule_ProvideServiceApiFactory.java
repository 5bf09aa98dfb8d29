/*
 * Builds the Service from AppModule out of the Retrofit.Builder that the injected provider
 * returns. It is one link in the chain Gson to Retrofit.Builder to Service.
 */
package com.quabenia.qurankareem.data.di;

import com.quabenia.qurankareem.data.remote.service.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideServiceApiFactory implements Factory<Service> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AppModule_ProvideServiceApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    // The provider is asked on every get(), so building a Service here also runs the
    // Retrofit.Builder factory, and through it the Gson one, unless those are scoped.
    return provideServiceApi(retrofitProvider.get());
  }

  public static AppModule_ProvideServiceApiFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new AppModule_ProvideServiceApiFactory(retrofitProvider);
  }

  public static Service provideServiceApi(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServiceApi(retrofit));
  }
}
