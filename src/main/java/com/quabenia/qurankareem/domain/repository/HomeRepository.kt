/*
 * Domain contract for loading the home response for a version, implemented by HomeRepositoryImpl.
 */
package com.quabenia.qurankareem.domain.repository

import com.quabenia.qurankareem.domain.model.HomeResponse

interface HomeRepository {
    suspend fun getHomeResponse(version: String): HomeResponse
}
