/*
 * Implements HomeRepository by calling the injected Service and mapping its DTO to the domain
 * HomeResponse.
 */
package com.quabenia.qurankareem.data.repository

import com.quabenia.qurankareem.data.remote.service.Service
import com.quabenia.qurankareem.domain.model.HomeResponse
import com.quabenia.qurankareem.domain.repository.HomeRepository

import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val api: Service
) : HomeRepository {

    override suspend fun getHomeResponse(version: String): HomeResponse {
        // Errors from the network call reach the caller, because nothing is caught here.
        return api.getHomeResponse(version).asDomain()
    }
}
