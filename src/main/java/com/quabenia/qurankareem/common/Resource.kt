/*
 * Outcome of a use case: the data it produced, or the error that stopped it.
 */
package com.quabenia.qurankareem.common

sealed class Resource<T> {
    data class Success<T>(val data: T?) : Resource<T>()

    data class Error<T>(val message: String?) : Resource<T>()
}
