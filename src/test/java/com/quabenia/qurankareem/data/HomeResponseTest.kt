/*
 * Tests the home data path in two steps. First, the server's JSON is read through the app's own
 * Gson and Retrofit setup into the DTO and mapped to the domain model. Second, the home use case
 * turns what its repository returns, or throws, into Resource values.
 */
package com.quabenia.qurankareem.data

import com.quabenia.qurankareem.common.Resource
import com.quabenia.qurankareem.data.di.AppModule
import com.quabenia.qurankareem.data.remote.dto.RemoteHomeResponseDto
import com.quabenia.qurankareem.domain.model.HomeResponse
import com.quabenia.qurankareem.domain.model.HomeUtil
import com.quabenia.qurankareem.domain.model.Surah
import com.quabenia.qurankareem.domain.repository.HomeRepository
import com.quabenia.qurankareem.domain.usecase.home.GetHomeResponseUseCase
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's JSON as the app reads it, and the use case that wraps the repository. */
class HomeResponseTest {
    /**
     * Holds one surah and a full util block under the server's keys, so sorahNumber, nameArabic
     * and category must land on id, name and surahList.
     */
    private val json = """
        {"category": [{"sorahNumber": 2, "nameArabic": "البقرة", "page": "2"}],
         "util": {"chapterImage": "https://img/", "chapterImageExtension": ".png",
                  "downloadLink": "https://dl/app.apk", "lastVersion": "1.2", "needUpdate": true,
                  "nextPage": "2"}}
    """
    private val expected = HomeResponse(
        surahList = listOf(Surah(id = 2, name = "البقرة", page = "2")),
        util = HomeUtil("https://img/", ".png", "https://dl/app.apk", "1.2", true, "2")
    )

    @Test
    fun serverJsonMapsToTheDomain() {
        val retrofit = AppModule.provideRetrofitInstance(AppModule.provideGsonInstance()).build()
        // The converter is taken straight from Retrofit with no annotations, so the body is read
        // without any HTTP call.
        val converter = retrofit.responseBodyConverter<RemoteHomeResponseDto>(RemoteHomeResponseDto::class.java, arrayOf())
        val dto = converter.convert(ResponseBody.create(MediaType.get("application/json"), json))!!
        assertEquals(expected, dto.asDomain())
    }

    @Test
    fun useCaseEmitsTheResponseOrTheError() = runBlocking {
        val repository = object : HomeRepository {
            var fail = false
            override suspend fun getHomeResponse(version: String): HomeResponse {
                if (fail) throw IOException("offline")
                // Echoing the argument into lastVersion shows that the use case passes its version
                // through: useCase("1.0") must yield lastVersion 1.0, not the 1.2 of expected.
                return expected.copy(util = expected.util.copy(lastVersion = version))
            }
        }
        val useCase = GetHomeResponseUseCase(repository)
        assertEquals(listOf(Resource.Success(expected.copy(util = expected.util.copy(lastVersion = "1.0")))), useCase("1.0").toList())
        repository.fail = true
        // single() also demands that the failing run emits exactly one value, with no success
        // before the error, whose message is the IOException's own.
        val error = useCase("1.0").toList().single()
        assertTrue(error is Resource.Error && error.message == "offline")
    }
}
