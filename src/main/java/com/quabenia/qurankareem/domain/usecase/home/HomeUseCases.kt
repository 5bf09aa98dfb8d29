/*
 * Groups the home use cases so the view model receives them as one constructor dependency.
 */
package com.quabenia.qurankareem.domain.usecase.home

data class HomeUseCases(
    val getHomeResponseUseCase: GetHomeResponseUseCase
)
