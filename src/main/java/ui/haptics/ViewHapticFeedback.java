/*
 * Plays haptic feedback on one View. It translates a FieldDescriptor feedback code into the int
 * that is passed to View.performHapticFeedback. The codes are checked one at a time in a fixed
 * order, and the first match makes one call and returns. Code 0 maps to 0. A code that matches
 * none of the checks does nothing, and the boolean the View returns is ignored.
 */
package ui.haptics;

import android.view.View;

public final class ViewHapticFeedback implements HapticFeedbackPerformer {

    public final View mView;

    public ViewHapticFeedback(View view) {
        this.mView = view;
    }

    @Override
    public final void performHaptic(int i) {
        FieldDescriptorBuilder fieldDescriptorBuilder = HapticFeedbackDefaults.DEFAULT;
        fieldDescriptorBuilder.getClass();
        // If two FieldDescriptor constants ever held the same value, only the earlier branch in
        // this order would run.
        if (i == FieldDescriptor.CONFIRM) {
            this.mView.performHapticFeedback(16);
            return;
        }
        if (i == FieldDescriptor.CONTEXT_CLICK) {
            this.mView.performHapticFeedback(6);
            return;
        }
        if (i == FieldDescriptor.GESTURE_END) {
            this.mView.performHapticFeedback(13);
            return;
        }
        if (i == FieldDescriptor.GESTURE_THRESHOLD_ACTIVATE) {
            this.mView.performHapticFeedback(23);
            return;
        }
        // Code 0 is tested as a literal, not through a FieldDescriptor constant, and it maps to
        // the same number.
        if (i == 0) {
            this.mView.performHapticFeedback(0);
            return;
        }
        if (i == FieldDescriptor.REJECT) {
            this.mView.performHapticFeedback(17);
            return;
        }
        if (i == FieldDescriptor.SEGMENT_FREQUENT_TICK) {
            this.mView.performHapticFeedback(27);
            return;
        }
        if (i == FieldDescriptor.SEGMENT_TICK) {
            this.mView.performHapticFeedback(26);
            return;
        }
        if (i == FieldDescriptor.TEXT_HANDLE_MOVE) {
            this.mView.performHapticFeedback(9);
            return;
        }
        if (i == FieldDescriptor.TOGGLE_OFF) {
            this.mView.performHapticFeedback(22);
            return;
        }
        if (i == FieldDescriptor.TOGGLE_ON) {
            this.mView.performHapticFeedback(21);
            return;
        }
        if (i == FieldDescriptor.VIRTUAL_KEY) {
            this.mView.performHapticFeedback(1);
        }
    }
}
