/*
 * Dagger factory for GetHomeResponseUseCase. It takes a HomeRepository from its provider each time
 * get runs, so every call returns a new use case instance.
 */
package com.quabenia.qurankareem.domain.usecase.home;

import com.quabenia.qurankareem.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeResponseUseCase_Factory implements Factory<GetHomeResponseUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetHomeResponseUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeResponseUseCase get() {
    // The repository is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetHomeResponseUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new GetHomeResponseUseCase_Factory(repositoryProvider);
  }

  public static GetHomeResponseUseCase newInstance(HomeRepository repository) {
    return new GetHomeResponseUseCase(repository);
  }
}
