/*
 * Gives a fragment the view binding of its current view, made with the binding class's bind(View)
 * and made again once the fragment has a new view.
 */
package com.quabenia.qurankareem.common.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        return bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
            .also { binding = it }
    }
}
