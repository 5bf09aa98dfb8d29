/*
 * Holds the home endpoint's JSON body, where the surah list arrives under the "category" key, and
 * maps it to a HomeResponse by converting each surah and the util block.
 */
package com.quabenia.qurankareem.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.quabenia.qurankareem.common.mapper.dto.DtoMapper
import com.quabenia.qurankareem.common.model.Dto
import com.quabenia.qurankareem.domain.model.HomeResponse

data class RemoteHomeResponseDto(
    @SerializedName("category")
    val surahList: List<RemoteSurahDto>,
    @SerializedName("util")
    val util: RemoteHomeUtilDto
): Dto, DtoMapper {
    override fun asDomain(): HomeResponse = HomeResponse(
        surahList =  surahList.map { it.asDomain() },
        util = util.asDomain()
    )
}
