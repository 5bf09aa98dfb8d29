/*
 * Actions sent to the update screen, either replacing its UI state or recording the permission
 * result.
 */
package com.quabenia.qurankareem.presentation.screens.update.intent

import com.quabenia.qurankareem.presentation.screens.update.state.UpdateUIState

sealed interface UpdateIntent {

    data class SetUpdateUIState(val updateUIState: UpdateUIState) : UpdateIntent

    data class SetIsPermissionGrantedState(val granted: Boolean) : UpdateIntent
}
