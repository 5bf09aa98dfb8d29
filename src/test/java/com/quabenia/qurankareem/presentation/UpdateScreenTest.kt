/*
 * Drives the update screen under Robolectric against a local server whose latest version is 2.0.
 * Each test starts on the update destination, answers the permission prompt, and checks what the
 * screen shows and which intents or download requests it makes. The cases are a denied permission,
 * the download request with a failed download, a completed download leading to the install prompt
 * and the installer intent, a download removed from DownloadManager, and the deletion of an old
 * APK when the package is replaced.
 */
package com.quabenia.qurankareem.presentation

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.util.getDownloadedPackageName
import com.quabenia.qurankareem.presentation.main.MainActivity
import com.quabenia.qurankareem.presentation.screens.update.UpdateFragment
import com.quabenia.qurankareem.presentation.screens.update.downloader.installer.ApkInstallerImpl
import com.quabenia.qurankareem.presentation.screens.update.state.UpdateUIState
import java.io.File
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiServer
import stubs.AppHost

/** The update screen: permission, download, install prompt and the clean-up after an update. */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest {
    private lateinit var server: ApiServer
    private lateinit var activity: MainActivity
    /**
     * A getter, so the path is worked out at each use: the public Downloads folder plus
     * getDownloadedPackageName, which for 2.0 gives com.quabenia.qurankareem_2.0.apk.
     */
    private val apk get() = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        AppHost.application.getDownloadedPackageName("2.0")
    )

    @Before
    fun openUpdateScreen() {
        server = ApiServer("2.0", Paths.get("stubs/surahs.json"))
        activity = AppHost.launch()
        AppHost.passSplash()
        // Every test builds on this: with a latest of 2.0, passing the splash must land on the
        // update screen.
        assertEquals(R.id.updateFragment, AppHost.navController(activity).currentDestination?.id)
    }

    @After
    fun stopServer() = server.stop()

    private fun text() = activity.requireViewById<TextView>(R.id.downloading_text).text.toString()
    private fun button() = activity.requireViewById<ExtendedFloatingActionButton>(R.id.action_button)
    /**
     * Picks a started intent with the given action; if none is found and null comes back, the !!
     * fails the test here.
     */
    private fun started(action: String) = AppHost.takeStarted { it.action == action }!!

    @Test
    fun deniedPermissionOffersTheAppSettings() {
        AppHost.answerPermissions(granted = false)
        assertEquals(activity.getString(R.string.enable_permission), text())
        assertEquals(View.VISIBLE, button().visibility)
        assertEquals(activity.getString(R.string.enable), button().text.toString())
        button().performClick()
        // The button must open this app's details page in system settings, the same intent
        // openAppDetailSystemSettings builds.
        val settings = started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        assertEquals(Uri.parse("package:com.quabenia.qurankareem"), settings.data)
        // The request is put again at once, now past the rationale to the system dialog.
        AppHost.answerPermissions(granted = true)
        AppHost.lastDownload()
    }

    @Test
    fun grantedPermissionDownloadsTheUpdate() {
        AppHost.answerPermissions(granted = true)
        val (_, request) = AppHost.lastDownload()
        assertEquals(Uri.parse("https://api.example/quran/apk/quran-kareem-2.0.apk"), shadowOf(request).uri)
        // The destination must be exactly the file that apk names, the name
        // getDownloadedPackageName gives for 2.0.
        assertEquals(apk, File(shadowOf(request).destination.path!!))
        assertEquals("Quran Kareem update", shadowOf(request).title)
        AppHost.completeDownload(succeed = false)
        // A failed download leaves the bar part-way, strictly between 0 and 100. It writes no file
        // and does not switch the text to the install prompt.
        assertTrue(activity.requireViewById<LinearProgressIndicator>(R.id.download_progress).progress in 1..99)
        assertFalse(apk.exists())
        assertNotEquals(activity.getString(R.string.install_version), text())
    }

    @Test
    fun completedDownloadAsksToInstall() {
        AppHost.answerPermissions(granted = true)
        AppHost.completeDownload(succeed = true)
        assertEquals(activity.getString(R.string.install_version), text())
        assertEquals(activity.getString(R.string.install_app), button().text.toString())

        // Installs not allowed: the dialog leads to this app's unknown-sources settings.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.package_install_permission), shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs whatever the click queued, so the settings intent has been
        // started before it is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = started(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        assertEquals(Uri.parse("package:com.quabenia.qurankareem"), settings.data)

        // Allowed: the install button hands the APK to the installer.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        button().performClick()
        val install = shadowOf(activity).nextStartedActivityForResult
        // The installer must be started for a result with its own request code. Its intent carries
        // a content URI under the app's provider, since plain file URIs can't be shared with other
        // apps on current Android, and read access is granted. FLAG_ACTIVITY_NEW_TASK must be
        // absent, because an activity started for a result in a new task returns a cancelled
        // result at once.
        assertEquals(ApkInstallerImpl.APK_INSTALLER_REQUEST_CODE, install.requestCode)
        assertEquals(Intent.ACTION_VIEW, install.intent.action)
        assertEquals("application/vnd.android.package-archive", install.intent.type)
        assertEquals(Uri.parse("content://com.quabenia.qurankareem.provider/downloads/${apk.name}"), install.intent.data)
        assertTrue(install.intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(0, install.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun removedDownloadEndsAsFailed() {
        AppHost.answerPermissions(granted = true)
        val manager = activity.getSystemService(DownloadManager::class.java)!!
        // lastDownload() pairs the download id with its request; removing that id from
        // DownloadManager is what must drive the view model to DownloadFailed.
        manager.remove(AppHost.lastDownload().first)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The update screen must be the only fragment under the nav host; single() fails if there
        // are none or several.
        val update = host.childFragmentManager.fragments.single() as UpdateFragment
        AppHost.runUntil { update.viewModel.uiState.value == UpdateUIState.DownloadFailed }
    }

    @Test
    fun replacedPackageDeletesItsDownload() {
        val installed = File(apk.parentFile, AppHost.application.getDownloadedPackageName("1.0"))
        // The 1.0 APK is written into Downloads beside where 2.0 would go, creating the folder
        // first in case it does not exist yet.
        installed.apply { parentFile!!.mkdirs() }.writeText("apk")
        // As the system sends it to the receiver that the manifest registers.
        AppHost.application.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(AppHost.application.packageName))
        // Idling lets the broadcast reach its receiver before the file is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(installed.exists())
    }
}
