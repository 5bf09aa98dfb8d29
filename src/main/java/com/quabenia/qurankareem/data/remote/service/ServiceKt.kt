/*
 * Holds the endpoint address as a compile-time constant, which Service's GET annotation requires.
 */
@file:JvmName("ServiceKt")

package com.quabenia.qurankareem.data.remote.service

const val QURAN_API_URL = "https://api.example/quran/surah"
