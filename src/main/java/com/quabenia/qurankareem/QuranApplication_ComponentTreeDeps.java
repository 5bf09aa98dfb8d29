/*
 * Empty class with no members, fields or behaviour of its own.
 */
package com.quabenia.qurankareem;

class QuranApplication_ComponentTreeDeps {
}
