/*
 * Contract for downloading an update package from a URL for a given version.
 */
package com.quabenia.qurankareem.presentation.screens.update.downloader

interface ApkDownloader {
    fun download(appUrl: String, lastVersion: String)
}
