/*
 * Context helpers: the installed version, the name of a downloaded update and the system settings
 * page of the app.
 */
package com.quabenia.qurankareem.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

val Context.appVersion: String
    @JvmName("appVersion") get() = getAppVersion(this)

/**
 * File name, under Downloads, of the APK of the given version.
 */
fun Context.getDownloadedPackageName(version: String): String = "${packageName}_$version.apk"

fun Context.openAppDetailSystemSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
