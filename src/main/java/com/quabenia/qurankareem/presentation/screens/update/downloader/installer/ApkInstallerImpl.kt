/*
 * Launches the system package installer for a downloaded APK from a FragmentActivity. On Android O
 * and later it first checks whether this app may request package installs. If it may, or on older
 * versions, it sends a view intent for the file's URI with the package-archive type and waits for
 * a result. If it may not, a dialog offers to open the settings page for this package, and
 * installation is not retried here.
 */
package com.quabenia.qurankareem.presentation.screens.update.downloader.installer

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.quabenia.qurankareem.R

import java.io.File

class ApkInstallerImpl(private val context: FragmentActivity, private val onInstallProcessStarted: () -> Unit = {}) :
    ApkInstaller {

    override fun checkIfCanInstall(file: File) {
        // Runs before any check, so the callback fires even when only the permission dialog
        // appears.
        onInstallProcessStarted()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isAllowed = context.packageManager.canRequestPackageInstalls()
            if (isAllowed) {
                installPackage(file)
            } else {
                // Opens the settings screen where installing from this app can be allowed
                val listener = DialogInterface.OnClickListener { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(
                        Uri.parse(String.format("package:%s", context.packageName))
                    )
                    context.startActivity(intent)
                }
                AlertDialog.Builder(context).setTitle(context.getString(R.string.permission))
                    .setMessage(context.getString(R.string.package_install_permission))
                    .setPositiveButton(context.getString(R.string.enable), listener).show()
            }
        } else {
            installPackage(file)
        }
    }

    private fun installPackage(file: File) {
        val contentUri = getFileUri(file)
        val intent = Intent(Intent.ACTION_VIEW, contentUri).apply {
            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            // Sets the URI and the MIME type together, because setType alone would clear the data
            // passed to the constructor.
            setDataAndType(contentUri, INSTALL_INTENT_TYPE)
            // No FLAG_ACTIVITY_NEW_TASK: started in a new task, the installer would give back a
            // cancelled result at once instead of its outcome.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The outcome comes back to the activity's onActivityResult under
        // APK_INSTALLER_REQUEST_CODE.
        context.startActivityForResult(intent, APK_INSTALLER_REQUEST_CODE)
    }

    private fun getFileUri(file: File): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a FileProvider content URI is used, since passing file URIs to other
            // apps throws; the file must sit under a path this authority exposes.
            FileProvider.getUriForFile(context, "com.quabenia.qurankareem.provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    companion object {
        private const val INSTALL_INTENT_TYPE = "application/vnd.android.package-archive"
        const val APK_INSTALLER_REQUEST_CODE = 19019
    }
}
