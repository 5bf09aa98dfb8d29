/*
 * Hilt modules that register MainViewModel under its fully qualified class name. One binds it into
 * a ViewModel map, and the other adds the same name to a string set.
 */
package com.quabenia.qurankareem.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quabenia.qurankareem.presentation.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey on binds, so the set entry and the map key name the same view
      // model.
      return "com.quabenia.qurankareem.presentation.main.MainViewModel";
    }
  }
}
