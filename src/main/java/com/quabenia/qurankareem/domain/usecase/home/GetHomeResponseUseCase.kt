/*
 * Exposes the repository's home response for a given version as a cold Flow of Resource, so each
 * new collection calls the repository again.
 */
package com.quabenia.qurankareem.domain.usecase.home

import com.quabenia.qurankareem.common.Resource
import com.quabenia.qurankareem.common.util.emitResource
import com.quabenia.qurankareem.domain.model.HomeResponse
import com.quabenia.qurankareem.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomeResponseUseCase @Inject constructor(
    private val repository: HomeRepository
) {
    operator fun invoke(version: String): Flow<Resource<HomeResponse>> {
        return flow {
            // Both the repository call and the Success emission run inside the emitResource block.
            emitResource {
                val response = repository.getHomeResponse(version)
                emit(Resource.Success(response))
            }
        }
    }
}
