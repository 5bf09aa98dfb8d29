/*
 * Flow helpers for use cases.
 */
package com.quabenia.qurankareem.common.util

import com.quabenia.qurankareem.common.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block, and emits Resource.Error in place of whatever it throws.
 */
suspend fun <T> FlowCollector<Resource<T>>.emitResource(block: suspend FlowCollector<Resource<T>>.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        emit(Resource.Error(e.localizedMessage))
    }
}
