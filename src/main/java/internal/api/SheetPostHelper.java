/*
 * Coalesces position updates for a bottom or side sheet. schedulePosition always stores the latest
 * offset, but posts the stored runnable on the sheet's view only while posted is false, so
 * repeated updates yield one pending post. The mode set by the constructor decides which behavior
 * type payload and callback are cast to. The no-argument form leaves payload and callback unset;
 * build reads them as an ApiMethod description.
 */
package internal.api;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import features.ApiFeature;

import java.util.WeakHashMap;

import viewsupport.ContentInfoSender;

public final class SheetPostHelper {
    public boolean posted;
    public int offset;
    public Object payload;
    public Object callback;
    public final int mode;
    public SheetPostHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 2;
        this.payload = bottomSheetBehavior;
        androidx.recyclerview.widget.o_2 runnable =
                new androidx.recyclerview.widget.o_2(this, 23);
        this.callback = runnable;
    }

    public SheetPostHelper(SideSheetBehavior sideSheetBehavior) {
        this.mode = 1;
        this.payload = sideSheetBehavior;
        androidx.activity.e_2 runnable =
                new androidx.activity.e_2(this, 26);

        this.callback = runnable;
    }

    public SheetPostHelper() {
        this.mode = 0;
    }
    public BuiltApiMethod build() {
        // build requires a non-null callback, checked through l0_2.a with the given message, and
        // passes payload as the feature array with posted and offset.
        com.google.android.gms.common.internal.l0_2.a("execute parameter required", (TwoArgConsumer) callback != null);
        return new BuiltApiMethod(this, (ApiFeature[]) payload, posted, offset);
    }

    public void schedulePosition(int newOffset) {
        switch (this.mode) {

            case 1:
                final androidx.activity.e_2 sheetRunnable2 = (androidx.activity.e_2) this.callback;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.payload;
                // Without a live view reference nothing happens; the offset is not even stored.
                if (sideSheetBehavior.o != null && sideSheetBehavior.o.get() != null) {
                    this.offset = newOffset;
                    // Example: calls with 10 and then 40 before the runnable runs leave offset at
                    // 40 with a single post.
                    if (!posted) {
                        View sideView = (View) sideSheetBehavior.o.get();
                        WeakHashMap sideViewMap = ContentInfoSender.viewMap;
                        sideView.postOnAnimation(sheetRunnable2);
                        this.posted = true;
                    }
                }
                break;
            // Mode 2 and every other mode, including 0, take this bottom-sheet branch.
            default:
                final androidx.recyclerview.widget.o_2 sheetRunnable = (androidx.recyclerview.widget.o_2) this.callback;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.payload;
                if (bottomSheetBehavior.U != null && bottomSheetBehavior.U.get() != null) {
                    this.offset = newOffset;
                    if (!posted) {
                        View bottomView = (View) bottomSheetBehavior.U.get();
                        WeakHashMap bottomViewMap = ContentInfoSender.viewMap;
                        bottomView.postOnAnimation(sheetRunnable);
                        this.posted = true;
                    }
                }
                break;
        }
    }
}
