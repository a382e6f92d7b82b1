package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.coroutines2.ValidationViewModel
import app.ui.collectState
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope

/**
 * Stateful entry point of the scanner screen.
 * It resolves the [ValidationViewModel] from Koin, observes its state and
 * passes state and event callbacks down to the stateless screen composable.
 */
@Composable
internal fun ScannerScreen(
    viewModel: ValidationViewModel = run {
        // Throws if no ViewModelStoreOwner is in scope, since the view model is kept in that
        // owner's ViewModelStore and so outlives recomposition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Creation extras taken from the owner are handed to the view model factory.
        val extras = defaultExtras(viewModelStoreOwner)
        // Resolution uses whichever Koin scope is current at this point of the composition.
        val scope = currentKoinScope()
        // Key, qualifier and parameters stay null, so the store keys the instance by class and
        // each recomposition gets the same one.
        resolveViewModel(
            ValidationViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
) {
    // --- STATE HOISTING ---
    // Observe the ViewModel's state here.
    val uiState by viewModel.uiStateFlow.collectState()

    // Activity-level side effect for as long as this screen is shown.
    ActivityEffect()

    // Call the stateless screen composable.
    app.coroutines2.ScannerScreen(
        uiState = uiState,
        onCloseClick = { viewModel.onCloseClick() },
        onSettingsClick = { viewModel.onSettingsClick() },
        onFlashClicked = viewModel::onFlashClicked,
        onCodeScannerViewCreated = viewModel::onCodeScannerViewCreated,
        onCodeScannerViewDestroyed = viewModel::onCodeScannerViewDestroyed,
        onBottomSheetClosed = viewModel::onBottomSheetClosed,
        onConfirmationTime = viewModel::onConfirmationTime,
        onManualClick = { viewModel.onManualClick() },
        onOperationSelected = { viewModel.onOperationSelected(it) },
        onSettingsDismissed = { viewModel.onSettingsDismissed(it) },
        onScannerClick = viewModel::onScannerClicked,
        onConfirm = { viewModel.onConfirm() },
        onDismiss = { viewModel.onDismiss() },
        onRetryClick = { viewModel.onRetryClick() },
        onManualCodeEntered = { viewModel.onManualCodeEntered(it) }
    )
}
