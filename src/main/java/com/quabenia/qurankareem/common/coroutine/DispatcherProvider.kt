/*
 * The coroutine dispatchers the app runs on, injected so that callers need not name Dispatchers.
 */
package com.quabenia.qurankareem.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
