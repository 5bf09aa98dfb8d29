/*
 * Does the device's part for the app under Robolectric, its host here, and no more: starts it from
 * its manifest, runs the main looper while the app's own background work goes on, answers Dexter's
 * permission request as a user would, and completes a download as DownloadManager would (fetches
 * the request's URL into its destination, reports it running, then done or failed, and sends the
 * DOWNLOAD_COMPLETE broadcast). Used by the start command (AppLauncher) and the tests.
 */
package stubs

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.ui.UIEvent
import com.quabenia.qurankareem.presentation.main.MainActivity
import com.quabenia.qurankareem.presentation.main.MainViewModel
import com.quabenia.qurankareem.presentation.screens.splash.SplashFragment
import java.io.File
import java.net.URL
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

object AppHost {
    private val started = mutableListOf<Intent>()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val application: Application get() = RuntimeEnvironment.getApplication()

    /** Launches MainActivity as the launcher would, and lets its update check end. */
    fun launch(): MainActivity {
        // Each launch on a device starts a new process; Robolectric keeps the classes loaded, so
        // Dexter's one pending request would outlive the app that made it.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // On a device the public Downloads folder lies in external storage; Robolectric's apart.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        started.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil { mainViewModel(activity).uiState.value.uiEvent != UIEvent.Loading }
        return activity
    }

    /** Lets the splash delay pass: the splash's delay runs on the real clock, off the main looper. */
    fun passSplash() = runFor(SplashFragment.LOADING_DELAY + 500)

    fun mainViewModel(activity: MainActivity): MainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper until condition holds, while background threads work; 10 s at most. */
    fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
            Thread.sleep(10)
        }
    }

    /** Takes the oldest activity start that matches, and leaves the others for later. */
    fun takeStarted(match: (Intent) -> Boolean): Intent? {
        while (true) started += shadowOf(application).nextStartedActivity ?: break
        return started.firstOrNull(match)?.also { started.remove(it) }
    }

    /** Answers the storage permission request that Dexter's activity puts to the user. */
    fun answerPermissions(granted: Boolean) {
        val intent = takeStarted { it.component?.className == DexterActivity::class.java.name }
        checkNotNull(intent) { "no permission request" }
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, intent).setup().get()
        takeStarted { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val request = shadowOf(dexter).lastRequestedPermission
        if (granted) shadowOf(application).grantPermissions(*storage) else shadowOf(application).denyPermissions(*storage)
        // As on a device, once denied the request is one whose reason the app may explain.
        storage.forEach { shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(it, !granted) }
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The request that the app gave DownloadManager last. */
    fun lastDownload(): Pair<Long, DownloadManager.Request> {
        val manager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var id = -1L
        manager.query(DownloadManager.Query()).use { rows ->
            while (rows.moveToNext()) id = rows.getLong(rows.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
        }
        check(id != -1L) { "nothing was enqueued" }
        return id to shadowOf(manager).getRequest(id)
    }

    /** Does DownloadManager's work for the last request: fetches it, reports progress, then the end. */
    fun completeDownload(succeed: Boolean) {
        val (id, request) = lastDownload()
        val shadow = shadowOf(request)
        val bytes = URL(shadow.uri.toString()).readBytes()
        File(shadow.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        shadow.totalSize = bytes.size.toLong()
        shadow.bytesSoFar = bytes.size / 2L
        shadow.status = DownloadManager.STATUS_RUNNING
        runFor(1000)
        shadow.status = if (succeed) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        runFor(1000)
        if (succeed) application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper for a while, for the app's background work to report to it. */
    private fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        runUntil { System.currentTimeMillis() >= end }
    }
}
