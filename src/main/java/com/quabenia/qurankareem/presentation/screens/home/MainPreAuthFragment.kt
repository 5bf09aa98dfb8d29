/*
 * Base of the screens shown before any sign-in: a BaseFragment on the given layout.
 */
package com.quabenia.qurankareem.presentation.screens.home

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.quabenia.qurankareem.common.ui.BaseFragment

abstract class MainPreAuthFragment<VB : ViewBinding, VM : ViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<VB, VM>(layoutId)
