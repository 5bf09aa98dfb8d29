/*
 * Builds HomeUseCases from HomeModule on top of the HomeRepository that the injected provider
 * returns. It is the last step in the chain Service to HomeRepository to HomeUseCases.
 */
package com.quabenia.qurankareem.data.di.home;

import com.quabenia.qurankareem.domain.repository.HomeRepository;
import com.quabenia.qurankareem.domain.usecase.home.HomeUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeUseCasesFactory implements Factory<HomeUseCases> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeModule_ProvideHomeUseCasesFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCases get() {
    // Each call resolves the repository through its provider first, so a failure anywhere further
    // down the chain comes up here.
    return provideHomeUseCases(repositoryProvider.get());
  }

  public static HomeModule_ProvideHomeUseCasesFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeModule_ProvideHomeUseCasesFactory(repositoryProvider);
  }

  public static HomeUseCases provideHomeUseCases(HomeRepository repository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeUseCases(repository));
  }
}
