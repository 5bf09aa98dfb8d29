/*
 * Dagger factory for MainViewModel. Each get call resolves HomeUseCases and DispatcherProvider
 * from their providers and passes both to the constructor, so every call yields a new view model.
 */
package com.quabenia.qurankareem.presentation.main;

import com.quabenia.qurankareem.common.coroutine.DispatcherProvider;
import com.quabenia.qurankareem.domain.usecase.home.HomeUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HomeUseCases> useCasesProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public MainViewModel_Factory(Provider<HomeUseCases> useCasesProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.useCasesProvider = useCasesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried in constructor-argument order. newInstance can also be called
    // directly when both dependencies are already at hand.
    return newInstance(useCasesProvider.get(), dispatchersProvider.get());
  }

  public static MainViewModel_Factory create(Provider<HomeUseCases> useCasesProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new MainViewModel_Factory(useCasesProvider, dispatchersProvider);
  }

  public static MainViewModel newInstance(HomeUseCases useCases,
      DispatcherProvider dispatchers) {
    return new MainViewModel(useCases, dispatchers);
  }
}
