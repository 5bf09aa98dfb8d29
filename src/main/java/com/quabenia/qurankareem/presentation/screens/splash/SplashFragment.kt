/*
 * Shows the splash screen, then sends the user on once MainViewModel reports how its update check
 * ended. The fragment collects the view model's uiState and, after a fixed pause, picks a screen:
 * the update screen when a newer version is available, otherwise home. Home is also the target
 * when the check fails, so a failed check never blocks the app.
 */
package com.quabenia.qurankareem.presentation.screens.splash

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.ui.UIEvent
import com.quabenia.qurankareem.common.util.FragmentViewBindingDelegate
import com.quabenia.qurankareem.databinding.FragmentSplashBinding
import com.quabenia.qurankareem.presentation.main.MainViewModel
import com.quabenia.qurankareem.presentation.main.state.UpdateState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {
    companion object {
        /**
         * In milliseconds: each routed result keeps the splash up for 2.5 seconds.
         */
        const val LOADING_DELAY = 2500L
    }

    override val binding: FragmentSplashBinding by FragmentViewBindingDelegate(FragmentSplashBinding::class.java, this)
    /**
     * activityViewModels hands back the host activity's MainViewModel instance, so this screen
     * reads the state the activity-scoped model holds.
     */
    override val viewModel: MainViewModel by activityViewModels()

    override fun setup() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Keep the splash visible for a moment, then route by the update check result
            viewModel.uiState.collect { state ->
                when (state.uiEvent) {
                    is UIEvent.Loading -> {

                    }

                    is UIEvent.Success -> {
                        // The delay suspends the collector, so any newer state is handled only
                        // after the pause ends.
                        delay(LOADING_DELAY)

                        val updateState = state.updateState

                        // NotDetermined triggers no navigation, so the splash stays on screen
                        // until another state arrives.
                        when (updateState) {
                            is UpdateState.NewerVersionAvailable -> {
                                findNavController().navigate(
                                    SplashFragmentDirections.actionSplashFragmentToUpdateFragment()
                                )
                            }

                            is UpdateState.NoUpdateAvailable -> {
                                findNavController().navigate(
                                    SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                                )
                            }

                            is UpdateState.NotDetermined -> { }
                        }
                    }

                    is UIEvent.Failure -> {
                        // A failed check pauses the same 2.5 seconds and then goes home.
                        delay(LOADING_DELAY)
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                        )
                    }
                }
            }
        }
    }
}
