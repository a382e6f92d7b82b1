/*
 * Runs one of eight composable bodies, chosen by kind, using three captured objects whose meaning
 * differs per case. Cases 0, 1, 3 and 5 read the changed flags in obj2 to decide whether to draw
 * or to call S. They then build one or more ListSectionWithDivider or b2_2.a calls, each wrapping
 * a child lambda in h2.e_2.e with a fixed key. Cases 2, 4, 6 and default ignore obj2 and forward
 * the captured values to one composable, passing a fixed z_2.q flag.
 */
package activitytasks;

import androidx.compose.material.b2_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z_2;

import app.booking.model.BookingQuestion;
import app.booking.model.BookingQuestions;
import app.booking.model.StaffNote;
import app.booking.ui.DialogAndListContent;
import app.font.AppTypography;
import app.font.TypographyKt;
import app.ui.AvatarKt;
import app.ui.PlaceSelectorContentKt;
import app.ui2.ListItemContent;

import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2;
import com.jalverex.shared_ui.components.list.ListModuleKt;
import com.jalverex.validation.ui.modules.BookingQuestionsModuleKt;

import gq.p_2;

import j6.q_2;

import java.util.Iterator;
import java.util.List;

import palette.TicketColors;

import sp.u_2;

import tp.b0_2;

public final class ComposeLambda implements p_2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first, second and third are cast differently in each case. For example, case 1 treats second
     * as typography and third as colors, while case 2 treats second as colors and third as
     * typography, so callers must order the arguments to match the kind.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        u_2 unitValue = u_2.a;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                MainActivityV2 this_MainActivityComposableContent = (MainActivityV2) obj5;
                q_2 onNavigationClick = (q_2) obj4;
                State viewState = (State) obj3;
                o_2 composer = (o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is true unless the low two bits of the flags equal 2. For example, flags 2
                // give false and flags 3 give true. P then decides from bit 0 and z whether this
                // body draws.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(intValue & 1, z)) {
                    b2_2.a(null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, h2.e_2.e(-1762925338, new ContentLambda(this_MainActivityComposableContent, onNavigationClick, viewState, 0), composerImpl), composerImpl, 0);
                } else {
                    // When P returns false, nothing is drawn and S is called instead.
                    composerImpl.S();
                }
                return unitValue;
            case 1:
                // A null list from getBookingQuestions still draws the header section; it only
                // skips the loop.
                List bookingQuestions = ((BookingQuestions) obj5).getBookingQuestions();
                AppTypography lightFeverTypography = (AppTypography) obj4;
                TicketColors lightThemeColors = (TicketColors) obj3;
                o_2 composer2 = (o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                androidx.compose.runtime.q_2 composerImpl2 = (androidx.compose.runtime.q_2) composer2;
                if (composerImpl2.P(intValue2 & 1, z)) {
                    ListModuleKt.ListSectionWithDivider(false, 0.0f, 0.0f, h2.e_2.e(-542037783, new DialogAndListContent(2, lightFeverTypography, lightThemeColors), composerImpl2), composerImpl2, 3072, 7);
                    // Each branch calls Y with its own key, and the single q(false) call after the
                    // if runs on both paths.
                    if (bookingQuestions == null) {
                        composerImpl2.Y(1150113774);
                    } else {
                        composerImpl2.Y(1150113775);
                        Iterator it = bookingQuestions.iterator();
                        int i3 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i4 = i3 + 1;
                            // The counter can only be negative after it wraps past
                            // Integer.MAX_VALUE. In that case b0_2.l() is called and throw null
                            // follows.
                            if (i3 < 0) {
                                b0_2.l();
                                throw null;
                            }
                            BookingQuestion bookingQuestion = (BookingQuestion) next;
                            // The last question is drawn without a divider.
                            ListModuleKt.ListSectionWithDivider(i3 != b0_2.f(bookingQuestions), 0.0f, 0.0f, h2.e_2.e(665246512, new ContentLambda(bookingQuestion, lightFeverTypography, lightThemeColors, 1), composerImpl2), composerImpl2, 3072, 6);
                            i3 = i4;
                        }
                    }
                    composerImpl2.q(false);
                } else {
                    composerImpl2.S();
                }
                return unitValue;
            case 2:
                BookingQuestion bookingQuestion2 = (BookingQuestion) obj5;
                TicketColors lightThemeColors2 = (TicketColors) obj4;
                AppTypography lightFeverTypography2 = (AppTypography) obj3;
                o_2 composer3 = (o_2) obj;
                BookingQuestionsModuleKt.Caption(bookingQuestion2, lightThemeColors2, lightFeverTypography2, composer3, z_2.q(1));
                return unitValue;
            case 3:
                AppTypography lightFeverTypography3 = (AppTypography) obj5;
                TicketColors lightThemeColors3 = (TicketColors) obj4;
                StaffNote staffNote = (StaffNote) obj3;
                o_2 composer4 = (o_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                androidx.compose.runtime.q_2 composerImpl4 = (androidx.compose.runtime.q_2) composer4;
                if (composerImpl4.P(intValue3 & 1, z)) {
                    // The staff-note case always draws two sections: a header from
                    // DialogAndListContent kind 4, then the note from ContentLambda kind 2.
                    ListModuleKt.ListSectionWithDivider(false, 0.0f, 0.0f, h2.e_2.e(515918171, new DialogAndListContent(4, lightFeverTypography3, lightThemeColors3), composerImpl4), composerImpl4, 3072, 7);
                    ListModuleKt.ListSectionWithDivider(false, 0.0f, 0.0f, h2.e_2.e(301475268, new ContentLambda(staffNote, lightFeverTypography3, lightThemeColors3, 2), composerImpl4), composerImpl4, 3078, 6);
                } else {
                    composerImpl4.S();
                }
                return unitValue;
            case 4:
                TicketColors colors = (TicketColors) obj5;
                AppTypography typography = (AppTypography) obj4;
                h2.d_2 content = (h2.d_2) obj3;
                o_2 composer5 = (o_2) obj;
                TypographyKt.ThemedContent(colors, typography, content, composer5, z_2.q(385));
                return unitValue;
            case 5:
                AppTypography typography2 = (AppTypography) obj5;
                TicketColors colors2 = (TicketColors) obj4;
                String text = (String) obj3;
                o_2 composer6 = (o_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                androidx.compose.runtime.q_2 composerImpl6 = (androidx.compose.runtime.q_2) composer6;
                if (composerImpl6.P(intValue4 & 1, z)) {
                    ListModuleKt.ListSectionWithDivider(false, 0.0f, 0.0f, h2.e_2.e(-1998965726, new ListItemContent(typography2, colors2, text, 4), composerImpl6), composerImpl6, 3078, 6);
                } else {
                    composerImpl6.S();
                }
                return unitValue;
            case 6:
                String str = (String) obj5;
                String str2 = (String) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                o_2 composer7 = (o_2) obj;
                AvatarKt.AvatarImage(str, str2, modifier, composer7, z_2.q(1));
                return unitValue;
            default:
                gq.a_2 function0 = (gq.a_2) obj5;
                AppTypography typography3 = (AppTypography) obj4;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj3;
                o_2 composer8 = (o_2) obj;
                PlaceSelectorContentKt.SearchSection(function0, typography3, modifier2, composer8, z_2.q(1));
                return unitValue;
        }
    }

    /**
     * Identical to the four-argument constructor, except that kind comes from i1.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, int i1) {
        this.kind = i1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
