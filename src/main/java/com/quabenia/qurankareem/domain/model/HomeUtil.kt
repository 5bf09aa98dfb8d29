/*
 * Groups the chapter image, download, version, paging and update details that come with the surah
 * list.
 */
package com.quabenia.qurankareem.domain.model

import com.quabenia.qurankareem.common.model.Domain

data class HomeUtil(
    val chapterImage: String,
    val chapterImageExtension: String,
    val downloadLink: String,
    val lastVersion: String,
    val needUpdate: Boolean,
    val nextPage: String,
) : Domain
