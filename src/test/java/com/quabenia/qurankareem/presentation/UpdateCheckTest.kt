/*
 * Launches the app against a local HTTPS server whose latest version each test chooses. It checks
 * the home state that the main view model holds and the screen the splash then leads to. That
 * screen is the update screen when the server is newer, and home when it is not or when the check
 * fails.
 */
package com.quabenia.qurankareem.presentation

import android.widget.ImageView
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.ui.UIEvent
import com.quabenia.qurankareem.domain.model.Surah
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer
import stubs.AppHost

/** The update check against the stand-in server, and where the splash goes after it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Null when a test starts no server, so stopServer then has nothing to stop.
     */
    private var server: ApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun serve(latest: String, data: Path = Paths.get("stubs/surahs.json")) {
        server = ApiServer(latest, data)
    }

    @Test
    fun newerVersionRoutesToUpdateWithTheResponse() {
        // Against a latest of 1.2, a request sending 1.0 gets needUpdate true: the parts compare 1
        // = 1, then 0 < 2.
        serve("1.2")
        val activity = AppHost.launch()
        val state = AppHost.mainViewModel(activity).uiState.value
        assertEquals(UIEvent.Success, state.uiEvent)
        assertEquals(Surah(1, "الفاتحة", "1"), state.response.surahList.first())
        assertEquals(4, state.response.surahList.size)
        assertEquals("1.2", state.response.util.lastVersion)
        // The server builds downloadLink from its latest version, so the link must name 1.2 too.
        assertEquals("https://api.example/quran/apk/quran-kareem-1.2.apk", state.response.util.downloadLink)
        AppHost.passSplash()
        assertEquals(R.id.updateFragment, AppHost.navController(activity).currentDestination?.id)
    }

    @Test
    fun sameVersionRoutesHome() {
        serve("1.0")
        val activity = AppHost.launch()
        AppHost.passSplash()
        assertEquals(R.id.homeFragment, AppHost.navController(activity).currentDestination?.id)
        assertNotNull(activity.requireViewById<ImageView>(R.id.quran_icon).drawable)
    }

    @Test
    fun failedCheckRoutesHome() {
        // No server at all, then a server whose answer is cut short.
        val broken = Files.createTempFile("surahs", ".json")
        Files.writeString(broken, """[{"sorahNumber": 1, "nameArabic": """)
        // The first start does nothing, so the request cannot connect. The second serves the
        // cut-off file, which leaves the body's JSON unclosed and unparseable. Both must end in
        // Failure and route home, and the second server runs on until stopServer.
        for (start in listOf({}, { serve("1.2", broken) })) {
            start()
            val activity = AppHost.launch()
            assertEquals(UIEvent.Failure, AppHost.mainViewModel(activity).uiState.value.uiEvent)
            AppHost.passSplash()
            assertEquals(R.id.homeFragment, AppHost.navController(activity).currentDestination?.id)
        }
    }
}
