/*
 * Builds the NavDirections that SplashFragment passes to navigate(). Each one wraps a single
 * navigation-graph action ID and carries no arguments.
 */
package com.quabenia.qurankareem.presentation.screens.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quabenia.qurankareem.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_updateFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
