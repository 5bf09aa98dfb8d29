/*
 * Hosts the main layout and asks the shared view model to load the home response, passing the
 * application context.
 */
package com.quabenia.qurankareem.presentation.main

import android.os.Bundle
import androidx.activity.viewModels
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.presentation.main.intent.MainIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This runs on every onCreate, so recreating the activity starts another load in the
        // surviving view model.
        viewModel.setIntent(MainIntent.GetResponse(applicationContext))
    }
}
