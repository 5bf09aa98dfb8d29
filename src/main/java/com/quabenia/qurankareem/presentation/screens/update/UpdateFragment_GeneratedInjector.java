/*
 * Hilt entry point through which the container injects UpdateFragment's fields.
 */
package com.quabenia.qurankareem.presentation.screens.update;

public interface UpdateFragment_GeneratedInjector {
  void injectUpdateFragment(UpdateFragment updateFragment);
}
