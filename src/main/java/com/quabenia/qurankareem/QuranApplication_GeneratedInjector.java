/*
 * Declares the single method a component uses to inject a QuranApplication.
 */
package com.quabenia.qurankareem;

public interface QuranApplication_GeneratedInjector {
  void injectQuranApplication(QuranApplication quranApplication);
}
