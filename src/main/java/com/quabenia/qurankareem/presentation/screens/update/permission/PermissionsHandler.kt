/*
 * Requests storage read and write permission through Dexter and reduces the outcome to one Boolean
 * callback. The request starts as soon as the handler is constructed, and askForPermission can
 * repeat it later.
 */
package com.quabenia.qurankareem.presentation.screens.update.permission

import android.Manifest
import android.content.Context

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionsHandler(
    private val context: Context,
    private val onPermissionResponse: (permissionStatus: Boolean) -> Unit,
) : MultiplePermissionsListener {

    /**
     * Construction alone triggers the request, so the context must already be able to show the
     * system dialog.
     */
    init {
        askForPermission()
    }

    fun askForPermission() {
        Dexter.withContext(context).withPermissions(PERMISSION_READ, PERMISSION_WRITE).withListener(this).check()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?, token: PermissionToken?
    ) {
        // A rationale case is reported as denial, and no rationale is shown: the request goes on to
        // the system dialog, whose answer then reaches onPermissionsChecked.
        onPermissionResponse.invoke(false)
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(permissionsReport: MultiplePermissionsReport) {
        // The callback gets true only when both permissions are granted; any denial, including a
        // permanent one, gives false.
        if (permissionsReport.areAllPermissionsGranted()) {
            onPermissionResponse.invoke(true)
        } else {
            onPermissionResponse.invoke(false)
        }
    }

    companion object {
        private const val PERMISSION_READ = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
