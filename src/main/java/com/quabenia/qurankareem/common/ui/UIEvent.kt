/*
 * Where a screen's data load stands.
 */
package com.quabenia.qurankareem.common.ui

sealed interface UIEvent {
    object Loading : UIEvent
    object Success : UIEvent
    object Failure : UIEvent
}
