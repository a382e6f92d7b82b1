/*
 * Click action that starts work on the view model through ContextRunner.launch, using p1_2.a of
 * the view model. Kind 0 launches a SelectedTicketsCollector, and every other kind launches a
 * WarningAction with argument 1. Both are bound to the same view model.
 */
package ui.listing;

import androidx.lifecycle.p1_2;

import app.core.ContextRunner;

public final class ViewModelLaunchAction implements gq.a_2 {
    public final int kind;
    public final ValidationWarningViewModel viewModel;

    public ViewModelLaunchAction(ValidationWarningViewModel validationWarningViewModel, int kind) {
        this.kind = kind;
        this.viewModel = validationWarningViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValidationWarningViewModel validationWarningViewModel = this.viewModel;
                // A new task object is built on each invoke, so every click makes its own launch
                // call. The null and the trailing 3 are passed unchanged.
                ContextRunner.launch(p1_2.a(validationWarningViewModel), null, new SelectedTicketsCollector(validationWarningViewModel, null), 3);
                return sp.u_2.a;
            default:
                ValidationWarningViewModel validationWarningViewModel2 = this.viewModel;
                ContextRunner.launch(p1_2.a(validationWarningViewModel2), null, new WarningAction(validationWarningViewModel2, null, 1), 3);
                return sp.u_2.a;
        }
    }
}
