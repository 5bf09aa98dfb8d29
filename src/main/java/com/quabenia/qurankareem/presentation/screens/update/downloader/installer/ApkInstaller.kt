/*
 * Contract for starting installation of a downloaded APK file.
 */
package com.quabenia.qurankareem.presentation.screens.update.downloader.installer

import java.io.File

interface ApkInstaller {

    fun checkIfCanInstall(file: File)
}
