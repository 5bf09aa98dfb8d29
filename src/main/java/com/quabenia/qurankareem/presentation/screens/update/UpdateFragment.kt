/*
 * Runs the in-app update screen. The fragment collects the update view model's state and sets up
 * the screen or starts work for each state. Results from PermissionsHandler and callbacks from
 * ApkDownloaderImpl go back into that view model as intents. The download link and version are
 * read from the current response of the activity-scoped MainViewModel. onResume asks for
 * permission again unless the state has already reached download or installation.
 */
package com.quabenia.qurankareem.presentation.screens.update

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.common.util.FragmentViewBindingDelegate
import com.quabenia.qurankareem.common.util.getDownloadedPackageName
import com.quabenia.qurankareem.common.util.openAppDetailSystemSettings
import com.quabenia.qurankareem.databinding.FragmentUpdateBinding
import com.quabenia.qurankareem.presentation.main.MainViewModel
import com.quabenia.qurankareem.presentation.screens.update.downloader.ApkDownloaderImpl
import com.quabenia.qurankareem.presentation.screens.update.intent.UpdateIntent
import com.quabenia.qurankareem.presentation.screens.update.permission.PermissionsHandler
import com.quabenia.qurankareem.presentation.screens.update.state.UpdateUIState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment(R.layout.fragment_update) {

    override val binding by FragmentViewBindingDelegate(FragmentUpdateBinding::class.java, this)

    override val viewModel: UpdateViewModel by viewModels()
    private val mainViewModel : MainViewModel by activityViewModels()

    /**
     * Built lazily on first use, which happens inside the view-lifecycle state collection, so
     * requireActivity runs only once the fragment is attached. Its callbacks update the progress
     * bar and push InstallationStarted or DownloadFailed back into the view model.
     */
    private val apkDownloader by lazy {
        ApkDownloaderImpl(
            context = requireActivity(),
            onDownloadProgress = { progress -> binding.downloadProgress.progress = progress; Timber.d("Progress: $progress") },
            onInstallProcessStarted = { viewModel.setIntent(UpdateIntent.SetUpdateUIState(UpdateUIState.InstallationStarted)) },
            onDownloadFailed = { viewModel.setIntent(UpdateIntent.SetUpdateUIState(UpdateUIState.DownloadFailed)) }
        )
    }

    /**
     * Declared lateinit because it needs a context. It is assigned in onCreate, before setup and
     * onResume use it.
     */
    private lateinit var permissionsHandler : PermissionsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each permission result goes to the view model as an intent instead of changing the
        // screen directly.
        permissionsHandler = PermissionsHandler(requireContext()) { isPermissionGranted ->
                viewModel.setIntent(UpdateIntent.SetIsPermissionGrantedState(isPermissionGranted))
        }

    }

    override fun setup() {
        // collectLatest cancels the handling of an older state if a newer one arrives before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiState.collectLatest { updateUiState ->

                Timber.d("Update state: $updateUiState")

                when (updateUiState) {
                    UpdateUIState.Empty -> {}
                    // Each time this state is emitted, permission is requested again and the
                    // action button becomes a shortcut to the app's system settings page.
                    UpdateUIState.DeniedPermission -> { binding.apply {
                        permissionsHandler.askForPermission()
                        binding.downloadProgress.visibility = View.GONE
                        binding.downloadingText.text = requireContext().getText(R.string.enable_permission)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setIconResource(R.drawable.ic_enable)
                        actionButton.text = requireContext().getText(R.string.enable)
                        actionButton.setOnClickListener { requireContext().openAppDetailSystemSettings() }
                    }
                    }
                    UpdateUIState.PermittedToDownload -> {
                        // Link and version are read from MainViewModel's value at the moment this
                        // state is handled, because the state itself carries neither.
                        apkDownloader.download(
                            mainViewModel.uiState.value.response.util.downloadLink,
                            mainViewModel.uiState.value.response.util.lastVersion
                        )
                    }
                    // A failed download leaves the screen as it is, just like Empty.
                    UpdateUIState.DownloadFailed -> {}
                    UpdateUIState.InstallationStarted -> { binding.apply {
                        binding.downloadProgress.visibility = View.GONE
                        binding.downloadingText.text = requireContext().getText(R.string.install_version)
                        actionButton.visibility = View.VISIBLE
                        actionButton.setIconResource(R.drawable.ic_install)
                        actionButton.text = requireContext().getText(R.string.install_app)
                        actionButton.setOnClickListener {
                            // The APK is looked up by a name derived from the same lastVersion
                            // value that was passed to download.
                            val downloadedPackageName = requireContext().getDownloadedPackageName(mainViewModel.uiState.value.response.util.lastVersion)
                            val apkFile = apkDownloader.getApkFile(downloadedPackageName)
                            apkDownloader.checkIfCanInstall(apkFile)
                        }
                      }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the request once downloading is permitted or installation has started, so coming
        // back to the screen does not restart the permission flow. In other states, such as
        // returning from settings after DeniedPermission, it asks again so that a newly granted
        // permission is picked up.
        if (viewModel.uiState.value !is UpdateUIState.PermittedToDownload &&
            viewModel.uiState.value !is UpdateUIState.InstallationStarted)
            permissionsHandler.askForPermission()
    }
}
