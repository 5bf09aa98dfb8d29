/*
 * Hilt entry point through which the container injects MainActivity's fields.
 */
package com.quabenia.qurankareem.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
