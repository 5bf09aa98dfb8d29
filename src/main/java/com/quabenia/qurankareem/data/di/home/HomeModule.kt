/*
 * Wires the home feature: the Service API is wrapped in HomeRepositoryImpl, exposed as
 * HomeRepository, and handed to GetHomeResponseUseCase inside HomeUseCases.
 */
package com.quabenia.qurankareem.data.di.home

import com.quabenia.qurankareem.data.remote.service.Service
import com.quabenia.qurankareem.data.repository.HomeRepositoryImpl
import com.quabenia.qurankareem.domain.repository.HomeRepository
import com.quabenia.qurankareem.domain.usecase.home.GetHomeResponseUseCase
import com.quabenia.qurankareem.domain.usecase.home.HomeUseCases
import dagger.Module
import dagger.Provides

@Module
object HomeModule {

    /**
     * Unscoped, so every injection builds a fresh repository and use-case bundle.
     */
    @Provides
    fun provideHomeRepository(
        api: Service
    ): HomeRepository = HomeRepositoryImpl(api = api)

    @Provides
    fun provideHomeUseCases(
        repository: HomeRepository
    ): HomeUseCases = HomeUseCases(
        getHomeResponseUseCase = GetHomeResponseUseCase(
            repository = repository
        )
    )

}
