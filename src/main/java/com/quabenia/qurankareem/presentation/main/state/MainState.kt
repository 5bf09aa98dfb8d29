/*
 * Immutable main-screen state whose defaults are Loading, an undetermined update status and
 * HomeResponse.DEFAULT.
 */
package com.quabenia.qurankareem.presentation.main.state

import com.quabenia.qurankareem.common.ui.UIEvent
import com.quabenia.qurankareem.domain.model.HomeResponse

data class MainState(
    val uiEvent: UIEvent = UIEvent.Loading,
    val updateState: UpdateState = UpdateState.NotDetermined,
    val response: HomeResponse = HomeResponse.DEFAULT,
)
