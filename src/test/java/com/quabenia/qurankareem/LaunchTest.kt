package com.quabenia.qurankareem

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.quabenia.qurankareem.presentation.main.MainActivity
import com.quabenia.qurankareem.presentation.screens.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val splash = host.childFragmentManager.primaryNavigationFragment
        assertTrue(splash is SplashFragment)
        val view = splash!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.i_star_logo)!!.visibility)
    }
}
