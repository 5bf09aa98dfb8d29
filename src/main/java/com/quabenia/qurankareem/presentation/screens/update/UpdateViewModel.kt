/*
 * Holds the update screen's state in a StateFlow and changes it only through setIntent: one intent
 * replaces the state outright, while the other turns a permission result into a permitted or
 * denied state.
 */
package com.quabenia.qurankareem.presentation.screens.update

import androidx.lifecycle.ViewModel
import com.quabenia.qurankareem.presentation.screens.update.intent.UpdateIntent
import com.quabenia.qurankareem.presentation.screens.update.state.UpdateUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UpdateViewModel: ViewModel() {
    /**
     * Starts as Empty; writes go through this private mutable flow, and observers only get the
     * read-only view below.
     */
    private val _uiState = MutableStateFlow<UpdateUIState>(UpdateUIState.Empty)
    val uiState: StateFlow<UpdateUIState> = _uiState.asStateFlow()

    fun setIntent(intent: UpdateIntent) {
        when (intent) {
            is UpdateIntent.SetUpdateUIState -> {
                _uiState.update {
                    intent.updateUIState
                }
            }

            is UpdateIntent.SetIsPermissionGrantedState -> {
                setPermissionState(intent.granted)
            }
        }
    }

    /**
     * True maps to PermittedToDownload and false to DeniedPermission, replacing whatever state was
     * there before.
     */
    private fun setPermissionState(granted: Boolean) {
        _uiState.update {
            when (granted) {
                true -> UpdateUIState.PermittedToDownload
                false -> UpdateUIState.DeniedPermission
            }
        }
    }
}
