/*
 * Main-screen intent types; GetResponse wraps an Android Context.
 */
package com.quabenia.qurankareem.presentation.main.intent

import android.content.Context

sealed interface MainIntent {
    data class GetResponse(val context: Context): MainIntent
}
