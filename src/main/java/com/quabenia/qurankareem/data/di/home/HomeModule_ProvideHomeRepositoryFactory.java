/*
 * Builds the HomeRepository from HomeModule, using the Service that the injected provider
 * supplies, so the home data path sits on the same Service chain that AppModule sets up. A null
 * result is rejected.
 */
package com.quabenia.qurankareem.data.di.home;

import com.quabenia.qurankareem.data.remote.service.Service;
import com.quabenia.qurankareem.domain.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Service> apiProvider;

  public HomeModule_ProvideHomeRepositoryFactory(Provider<Service> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    // No caching happens here. Each get() fetches a Service and asks the module for a repository
    // again.
    return provideHomeRepository(apiProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(Provider<Service> apiProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(apiProvider);
  }

  public static HomeRepository provideHomeRepository(Service api) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRepository(api));
  }
}
