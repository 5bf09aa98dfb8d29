/*
 * Marks a class that carries data as the server sends it.
 */
package com.quabenia.qurankareem.common.model

interface Dto
