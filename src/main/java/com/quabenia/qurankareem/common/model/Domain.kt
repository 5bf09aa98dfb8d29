/*
 * Marks a class of the app's domain model.
 */
package com.quabenia.qurankareem.common.model

interface Domain
