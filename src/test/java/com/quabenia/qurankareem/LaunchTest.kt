/*
 * Launches the app under Robolectric and checks its first screen. The navigation graph must start
 * at the splash destination, and the fragment shown there must be a SplashFragment. Both of its
 * images and its credit line must be on screen.
 */
package com.quabenia.qurankareem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quabenia.qurankareem.presentation.screens.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AppHost

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsTheSplashScreen() {
        val activity = AppHost.launch()
        assertEquals(R.id.splashFragment, AppHost.navController(activity).currentDestination?.id)
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the one being shown.
        val splash = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(splash is SplashFragment)
        // Visibility alone would pass for an empty ImageView, so each image must also have a
        // drawable.
        for (id in listOf(R.id.i_star_logo, R.id.quran_icon)) {
            val image = activity.requireViewById<ImageView>(id)
            assertEquals(View.VISIBLE, image.visibility)
            assertNotNull(image.drawable)
        }
        assertEquals(activity.getString(R.string.powered_by), activity.requireViewById<TextView>(R.id.powered_by_text).text.toString())
    }
}
