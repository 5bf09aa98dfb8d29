/*
 * Base of the app's fragments: inflates the given layout, and once its view exists hands over to
 * setup(), where the subclass works with its binding and view model.
 */
package com.quabenia.qurankareem.common.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val binding: VB

    abstract val viewModel: VM

    abstract fun setup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
}
