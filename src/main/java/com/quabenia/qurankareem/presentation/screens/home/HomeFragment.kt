/*
 * Home screen fragment, injected by Hilt, that uses the fragment_home layout and supplies its
 * binding and MainViewModel to the MainPreAuthFragment base through overridden properties.
 */
package com.quabenia.qurankareem.presentation.screens.home

import androidx.fragment.app.viewModels

import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.util.FragmentViewBindingDelegate
import com.quabenia.qurankareem.databinding.FragmentHomeBinding
import com.quabenia.qurankareem.presentation.main.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    override val binding: FragmentHomeBinding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)

    /**
     * viewModels() scopes this view model to the fragment, not to its activity.
     */
    override val viewModel: MainViewModel by viewModels()

    override fun setup() {

    }
}
