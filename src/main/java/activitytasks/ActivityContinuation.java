/*
 * Keeps the resume state for MainViewModel.handleSuspendAction. On resumption it stores the
 * result, sets the sign bit of label, and calls handleSuspendAction again with itself as the
 * continuation.
 */
package activitytasks;

import com.jalverex.feverpartners.v2.ui.activities.MainViewModel;

import wp.d_2;

import yp.c_2;

public final class ActivityContinuation extends c_2 {
    public int label;
    public Object result;
    public final MainViewModel activity;

    public ActivityContinuation(MainViewModel mainViewModel, d_2 continuation) {
        super(continuation);
        this.activity = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.handleSuspendAction(this);
    }
}
