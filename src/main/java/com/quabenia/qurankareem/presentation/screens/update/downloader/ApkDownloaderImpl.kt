/*
 * Downloads an update APK through the system DownloadManager and passes the finished file to the
 * delegated installer. download works out a file name under the public Downloads folder from the
 * version, deletes any older copy and enqueues the request, then registers a completion receiver.
 * A coroutine on the IO dispatcher polls the download every 250 ms, sending percent changes to the
 * main thread and reporting failure. The receiver matches the stored downloadId, unregisters
 * itself and calls checkIfCanInstall when the file exists. downloadId and apkSubPath are shared by
 * these paths and are set inside download, so download must run before either path.
 */
package com.quabenia.qurankareem.presentation.screens.update.downloader

import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.util.getDownloadedPackageName
import com.quabenia.qurankareem.presentation.screens.update.downloader.installer.ApkInstaller
import com.quabenia.qurankareem.presentation.screens.update.downloader.installer.ApkInstallerImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Installer calls go to an ApkInstallerImpl built with the same activity and the
 * onInstallProcessStarted callback.
 */
class ApkDownloaderImpl(
    private val context: FragmentActivity,
    private val onDownloadProgress: (Int) -> Unit,
    private val onDownloadFailed: () -> Unit,
    private val onInstallProcessStarted: () -> Unit = {},
) : ApkDownloader, ApkInstaller by ApkInstallerImpl(context, onInstallProcessStarted) {
    // Stays -1 until enqueue assigns an id; both the polling loop and the completion receiver key
    // on this value.
    private var downloadId: Long = -1L
    // Set at the start of download; the failure branch of the polling loop reads it again to find
    // the partial file.
    private lateinit var apkSubPath: String

    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                    Dispatchers.IO
        )

    override fun download(appUrl: String, lastVersion: String) {
        apkSubPath = context.getDownloadedPackageName(lastVersion)

        val apkFile = getApkFile(apkSubPath)
        val downloadRequest = getDownloadRequest(appUrl, apkSubPath)

        // Any earlier file with the same name is removed first; both branches then enqueue the
        // same request.
        if (apkFile.exists()) {
            apkFile.delete()
            startDownloading(downloadRequest)
        } else startDownloading(downloadRequest)

        // Registered after enqueue, so downloadId already holds the new id when a completion
        // broadcast arrives; each call registers a fresh receiver.
        registerBroadcastReceiver(apkFile)
    }

    private fun registerBroadcastReceiver(file: File) {
        context.registerReceiver(
            getBroadcastReceiver(file),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    private fun startDownloading(request: Request) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)

        // SupervisorJob keeps the failure of one polling job from cancelling the scope for later
        // downloads; exceptions here are only logged.
        scope.launch {
            try {
                monitorDownloadProgress(downloadId, downloadManager)
            } catch (ex: Exception) {
                Timber.d("Failure on downloading: ${ex.localizedMessage}")
            }
        }
    }

    // Worked example: 3,000,000 of 12,000,000 bytes gives 3,000,000 * 100 / 12,000,000 = 25, and
    // the callback fires only when this integer percent changes. The loop ends on success, on
    // failure, or when the download row is gone.
    private suspend fun monitorDownloadProgress(downloadId: Long, downloadManager: DownloadManager) {
        var lastDownloadPercent = 0
        var isDownloadComplete = false

        while (!isDownloadComplete) {
            // Query the status of the download
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)

            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

                when (status) {
                    DownloadManager.STATUS_RUNNING -> {
                        // Download is in progress, calculate and log the progress
                        val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // The total size is unknown (reported as -1) until the server provides it,
                        // so progress is skipped then, which also avoids dividing by zero.
                        if (total > 0) {
                            val downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val downloadPercent = (downloaded * 100 / total).toInt()

                            if (downloadPercent != lastDownloadPercent) {
                                lastDownloadPercent = downloadPercent
                                Timber.d("Download Status: Running :: progress: $lastDownloadPercent")

                                withContext(Dispatchers.Main) {
                                    onDownloadProgress(downloadPercent)
                                }
                            }
                        }
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        Timber.d("Download Status: Success")
                        isDownloadComplete = true
                    }
                    // Any partial file is deleted before onDownloadFailed is called.
                    DownloadManager.STATUS_FAILED -> {
                        Timber.d("Download Status: Download Failed or Paused")
                        // if failed to download then if file exists, delete it
                        val file = getApkFile(apkSubPath)
                        if (file.exists()) {
                            file.delete()
                            Timber.d("Download Status: Deleted downloaded file")
                        }
                        isDownloadComplete = true
                        onDownloadFailed()
                    }
                }
            } else {
                // The download was removed, so it can't complete
                isDownloadComplete = true
                onDownloadFailed()
            }
            cursor.close()
            // The wait runs after every query, including the last one before the loop exits.
            delay(PROGRESS_POLL_INTERVAL)
        }
    }

    // Must produce the same path as the destination in getDownloadRequest, or the existence checks
    // here and in the receiver will miss the downloaded file.
    fun getApkFile(apkSubPath: String): File {
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
            "/$apkSubPath"
        )
    }

    private fun getDownloadRequest(appUrl: String, apkSubPath: String): Request {
        // The notification stays visible while the download runs; the title formats app_name into
        // the app_update string.
        return Request(Uri.parse(appUrl))
            .setDescription(context.getString(R.string.downloading_update))
            .setTitle(context.getString(R.string.app_update, context.getString(R.string.app_name)))
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/$apkSubPath"
            )
            .setNotificationVisibility(Request.VISIBILITY_VISIBLE)
    }

    // Broadcasts for other downloads are ignored; once the matching id arrives, the receiver
    // unregisters itself so it handles only one completion.
    private fun getBroadcastReceiver(file: File) = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val idFromIntent = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // A missing extra yields -1, which can't equal the id that enqueue already stored.
            if (idFromIntent != null && idFromIntent == downloadId) {
                this@ApkDownloaderImpl.context.unregisterReceiver(this)
                // file downloaded
                if (file.exists()) {
                    checkIfCanInstall(file)
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds between status queries in monitorDownloadProgress.
         */
        private const val PROGRESS_POLL_INTERVAL = 250L
    }
}
