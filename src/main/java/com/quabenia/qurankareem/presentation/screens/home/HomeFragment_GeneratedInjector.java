/*
 * Hilt entry point through which the container injects HomeFragment's fields.
 */
package com.quabenia.qurankareem.presentation.screens.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
