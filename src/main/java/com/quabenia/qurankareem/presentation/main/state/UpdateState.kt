/*
 * Closed set of app-update outcomes; NotDetermined is the default that MainState holds.
 */
package com.quabenia.qurankareem.presentation.main.state

sealed interface UpdateState {
    object NewerVersionAvailable: UpdateState
    object NoUpdateAvailable: UpdateState
    object NotDetermined: UpdateState
}
