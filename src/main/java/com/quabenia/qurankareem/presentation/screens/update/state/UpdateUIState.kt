/*
 * States of the update screen: permission outcome, download failure, installation start, or Empty
 * when none applies.
 */
package com.quabenia.qurankareem.presentation.screens.update.state

sealed interface UpdateUIState {

    object DeniedPermission : UpdateUIState

    object PermittedToDownload : UpdateUIState

    object InstallationStarted : UpdateUIState

    object DownloadFailed : UpdateUIState

    object Empty : UpdateUIState
}
