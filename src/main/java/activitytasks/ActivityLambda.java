/*
 * Runs one of four no-argument actions on a MainActivityV2, chosen by kind. Case 0 sends an
 * OpenUrl event with a fixed store address through the view model's activityNavigation. Case 1
 * passes a new ViewModelLaunchBlock to e0_2.b together with p1_2.a of the view model. Case 2 and
 * the default case both replace the view state with the same MainState.copy result, using a
 * compare-and-set retry loop so that concurrent writers to viewStateFlow do not overwrite each
 * other.
 */
package activitytasks;

import androidx.lifecycle.p1_2;

import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2;
import com.jalverex.feverpartners.v2.ui.activities.MainViewModel;
import com.jalverex.feverpartners.v2.ui.activities.ViewModelLaunchBlock;

import app.navigation.ActivityNavigator;
import app.navigationevents.NavigationEvent;

import app.core.e0_2;

import gq.a_2;

import sp.u_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityLambda implements a_2 {
    // Selects which action this instance runs.
    public final int kind;
    public final MainActivityV2 activity;

    /**
     * The view model is read from the activity on each invoke, not stored here, so each call uses
     * whatever getViewModel returns at that moment.
     */
    public ActivityLambda(MainActivityV2 mainActivityV2, int i) {
        this.kind = i;
        this.activity = mainActivityV2;
    }

    @Override 
    public final Object invoke() {
        int i = this.kind;
        u_2 unitValue = u_2.a;
        MainActivityV2 mainActivityV2 = this.activity;
        switch (i) {
            case 0:
                ((ActivityNavigator) mainActivityV2.getViewModel().activityNavigation).navigate(new NavigationEvent.OpenUrl("https://play.google.com/store/apps/details?id=com.jalverex.feverpartners"));
                return unitValue;
            case 1:
                MainViewModel mainViewModel = mainActivityV2.getViewModel();
                e0_2.b(p1_2.a(mainViewModel), null, new ViewModelLaunchBlock(mainViewModel, null), 3);
                return unitValue;
            // Cases 2 and default are identical, so any kind outside 0 and 1, for example 5, runs
            // this same state update.
            case 2:
                MutableStateFlow mutableStateFlow = mainActivityV2.getViewModel().viewStateFlow;
                Object value;
                // Retry until the state update wins the compare-and-set.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, null, 23)));
                return unitValue;
            default:
                MutableStateFlow mutableStateFlow2 = mainActivityV2.getViewModel().viewStateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, MainViewModel.MainState.copy((MainViewModel.MainState) value2, false, false, false, null, 23)));
                return unitValue;
        }
    }
}
