package com.jalverex.validation.ui.settings.state

/**
 * State of the offline codes download on the validation settings screen: idle, running with its
 * progress, or blocked because offline codes are still pending.
 */
sealed interface DownloadState

data object DownloadIdleState : DownloadState

data class DownloadProgress(val progress: Float) : DownloadState

data object PendingCodesState : DownloadState
