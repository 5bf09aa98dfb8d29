/*
 * Maps one surah entry, numbered under "sorahNumber" and named under "nameArabic", to a Surah;
 * page stays a String as delivered.
 */
package com.quabenia.qurankareem.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.quabenia.qurankareem.common.mapper.dto.DtoMapper
import com.quabenia.qurankareem.common.model.Dto
import com.quabenia.qurankareem.domain.model.Surah

data class RemoteSurahDto(
    @SerializedName("sorahNumber")
    val id: Int,
    @SerializedName("nameArabic")
    val name: String,
    @SerializedName("page")
    val page: String
) : Dto, DtoMapper{
    override fun asDomain() = Surah(
        id = id,
        name = name,
        page = page
    )

}
