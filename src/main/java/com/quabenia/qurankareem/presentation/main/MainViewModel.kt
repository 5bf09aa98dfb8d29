/*
 * Turns MainIntent requests into one MainState stream for the UI. setIntent dispatches each
 * intent. getResponse reads the app version and collects the home use case's flow on the IO
 * dispatcher. It folds each Success or Error into _uiState, which observers read through the
 * read-only uiState.
 */
package com.quabenia.qurankareem.presentation.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quabenia.qurankareem.common.Resource
import com.quabenia.qurankareem.common.coroutine.DispatcherProvider
import com.quabenia.qurankareem.common.ui.UIEvent
import com.quabenia.qurankareem.common.util.getAppVersion
import com.quabenia.qurankareem.domain.model.HomeResponse
import com.quabenia.qurankareem.domain.usecase.home.HomeUseCases
import com.quabenia.qurankareem.presentation.main.intent.MainIntent
import com.quabenia.qurankareem.presentation.main.state.MainState
import com.quabenia.qurankareem.presentation.main.state.UpdateState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus

@HiltViewModel
class MainViewModel @Inject constructor(
    private val useCases: HomeUseCases,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    private val _uiState = MutableStateFlow(MainState())
    val uiState: StateFlow<MainState> = _uiState.asStateFlow()

    fun setIntent(intent: MainIntent) {
        when (intent) {
            is MainIntent.GetResponse -> getResponse(intent.context)
        }
    }

    private fun getResponse(context: Context) {
        // Each call launches a separate collection in viewModelScope plus the IO dispatcher, and
        // that collection stops when the view model is cleared.
        useCases.getHomeResponseUseCase(getAppVersion(context))
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A Success with null data falls back to HomeResponse.DEFAULT, so the
                        // lines below always get a non-null response.
                        val response = resource.data ?: HomeResponse.DEFAULT
                        // needUpdate true maps to NewerVersionAvailable, and false maps to
                        // NoUpdateAvailable.
                        val updateState =
                            if (response.util.needUpdate) UpdateState.NewerVersionAvailable
                            else UpdateState.NoUpdateAvailable
                        // update applies the copy atomically and keeps any state fields this
                        // branch does not set.
                        _uiState.update {
                            it.copy(
                                uiEvent = UIEvent.Success,
                                updateState = updateState,
                                response = response
                            )
                        }
                    }

                    is Resource.Error -> {
                        // On error only uiEvent changes, so the previous updateState and response
                        // stay visible.
                        _uiState.update {
                            it.copy(
                                uiEvent = UIEvent.Failure
                            )
                        }
                    }

                    else -> Unit
                }
            }.launchIn(viewModelScope + dispatchers.io)
    }
}
