/*
 * Handles an error callback for MainViewModel in one of two ways, chosen by kind. With kind 0, any
 * error other than UpdateRequiredError updates the view state through a compare-and-set retry
 * loop, and an UpdateRequiredError leaves the state unchanged. Any other kind ignores its argument
 * and calls the view model's configuration-error handler.
 */
package activitytasks;

import com.jalverex.feverpartners.v2.ui.activities.MainViewModel;
import com.jalverex.network.errors.FeverError;
import com.jalverex.network.errors.UpdateRequiredError;

import gq.l_2;

import sp.u_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateRequiredLambda implements l_2 {
    // Selects which handler this instance runs.
    public final int kind;
    public final MainViewModel viewModel;

    public UpdateRequiredLambda(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FeverError feverError = (FeverError) obj;
                // Null also fails the instanceof test, so a null error updates the state just like
                // an ordinary error.
                if (!(feverError instanceof UpdateRequiredError)) {
                    MutableStateFlow mutableStateFlow = this.viewModel.viewStateFlow;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, true, null, 23)));
                }
                return u_2.a;
            default:
                this.viewModel.onFeverPartnersAppConfigurationError();
                return u_2.a;
        }
    }
}
