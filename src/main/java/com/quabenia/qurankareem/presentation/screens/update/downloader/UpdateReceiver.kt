/*
 * On any broadcast it receives, deletes the APK named for the currently installed app version from
 * the public Downloads folder. A null context falls back to version 1.0, and nothing happens if
 * the file is absent.
 */
package com.quabenia.qurankareem.presentation.screens.update.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.quabenia.qurankareem.common.util.appVersion
import com.quabenia.qurankareem.common.util.getDownloadedPackageName
import java.io.File

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val newVersion = context?.appVersion ?: "1.0"
        val apkSubPath = context?.getDownloadedPackageName(newVersion)

        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
            "/$apkSubPath"
        )

        if (file.exists()) file.delete()
    }
}
