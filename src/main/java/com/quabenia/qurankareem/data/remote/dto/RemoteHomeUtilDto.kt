/*
 * Carries the home response's "util" object and copies its six fields unchanged into a HomeUtil.
 */
package com.quabenia.qurankareem.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.quabenia.qurankareem.common.mapper.dto.DtoMapper
import com.quabenia.qurankareem.common.model.Dto
import com.quabenia.qurankareem.domain.model.HomeUtil

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave one of these non-null
 * properties holding null.
 */
data class RemoteHomeUtilDto(
    @SerializedName("chapterImage")
    val chapterImage: String,
    @SerializedName("chapterImageExtension")
    val chapterImageExtension: String,
    @SerializedName("downloadLink")
    val downloadLink: String,
    @SerializedName("lastVersion")
    val lastVersion: String,
    @SerializedName("needUpdate")
    val needUpdate: Boolean,
    @SerializedName("nextPage")
    val nextPage: String
): Dto, DtoMapper {
    override fun asDomain() = HomeUtil(
        chapterImage = chapterImage,
        chapterImageExtension = chapterImageExtension,
        downloadLink = downloadLink,
        lastVersion = lastVersion,
        needUpdate = needUpdate,
        nextPage = nextPage
    )
}
