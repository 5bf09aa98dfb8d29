/*
 * Hilt entry point through which the container injects SplashFragment's fields.
 */
package com.quabenia.qurankareem.presentation.screens.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
