/*
 * The application, on whose Hilt base the singleton component lives.
 */
package com.quabenia.qurankareem

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class QuranApplication : Hilt_QuranApplication()
