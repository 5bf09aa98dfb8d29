/*
 * Retrofit endpoint that suspends until the home payload arrives as a DTO. The endpoint address is
 * a compile-time constant, which the GET annotation requires.
 */
package com.quabenia.qurankareem.data.remote.service

import com.quabenia.qurankareem.data.remote.dto.RemoteHomeResponseDto

import retrofit2.http.GET
import retrofit2.http.Query

const val QURAN_API_URL = "https://api.example/quran/surah"

interface Service {
    /**
     * The version argument is sent as a query parameter.
     */
    @GET(QURAN_API_URL)
    suspend fun getHomeResponse(
        @Query("version") version: String
    ): RemoteHomeResponseDto
}
