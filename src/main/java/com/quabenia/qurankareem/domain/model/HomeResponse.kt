/*
 * Domain result of the home request: the surah list plus the shared image, download, version and
 * paging details.
 */
package com.quabenia.qurankareem.domain.model

import com.quabenia.qurankareem.common.model.Domain

data class HomeResponse(
    val surahList: List<Surah>,
    val util: HomeUtil,
) : Domain {
    companion object {
        /**
         * Empty value: no surahs, every string blank and needUpdate false.
         */
        val DEFAULT = HomeResponse(
            surahList = emptyList(),
            util = HomeUtil(
                chapterImage = "",
                chapterImageExtension = "",
                downloadLink = "",
                lastVersion = "",
                nextPage = "",
                needUpdate = false
            )
        )
    }
}
