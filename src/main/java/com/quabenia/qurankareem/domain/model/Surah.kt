/*
 * One surah entry: a numeric id, a name and its page as a string.
 */
package com.quabenia.qurankareem.domain.model

import com.quabenia.qurankareem.common.model.Domain

data class Surah(
    val id: Int,
    val name: String,
    val page: String
) : Domain
