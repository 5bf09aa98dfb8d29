/*
 * A DTO that maps itself to its domain model.
 */
package com.quabenia.qurankareem.common.mapper.dto

import com.quabenia.qurankareem.common.model.Domain

interface DtoMapper {
    fun asDomain(): Domain
}
