/*
 * Holds four shared TextStyle values, built once when the class is loaded, plus a settings content
 * function that previews call. Each TextStyle pairs a fixed integer and false with a content
 * object picked by index from ActionButtonContent or LoginScreenContent.
 */
package app.compose3;

import app.dialog.ui.ActionButtonContent;
import app.text.TextStyle;
import login.LoginScreenContent;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();
    public static final TextStyle textStyle;
    public static final TextStyle textStyle2;
    public static final TextStyle textStyle3;
    public static final TextStyle textStyle4;

    static {
        // ActionButtonContent indices 2 and 3 back textStyle and textStyle2. LoginScreenContent
        // indices 8 and 9 back textStyle3 and textStyle4.
        ActionButtonContent actionButtonContent = new ActionButtonContent(2);
        textStyle = new TextStyle(209771516, false, actionButtonContent);
        ActionButtonContent actionButtonContent2 = new ActionButtonContent(3);
        textStyle2 = new TextStyle(573238014, false, actionButtonContent2);
        LoginScreenContent loginScreenContent = new LoginScreenContent((byte) 0, 8);
        textStyle3 = new TextStyle(1540963587, false, loginScreenContent);
        LoginScreenContent loginScreenContent2 = new LoginScreenContent((byte) 0, 9);
        textStyle4 = new TextStyle(1722696836, false, loginScreenContent2);
        LoginScreenContent loginScreenContent3 = new LoginScreenContent((byte) 0, 10);
        // Indices 10 to 13 are built the same way, matching the LoginScreenContent indices that
        // the SettingsContent Javadoc names for previews.
        new TextStyle(1115871356, false, loginScreenContent3);
        LoginScreenContent loginScreenContent4 = new LoginScreenContent((byte) 0, 11);
        new TextStyle(1057547224, false, loginScreenContent4);
        LoginScreenContent loginScreenContent5 = new LoginScreenContent((byte) 0, 12);
        new TextStyle(1299241588, false, loginScreenContent5);
        LoginScreenContent loginScreenContent6 = new LoginScreenContent((byte) 0, 13);
        new TextStyle(-1299996751, false, loginScreenContent6);
    }

    /**
     * The validation settings screen drawn from given states, as the settings previews call it
     * (LoginScreenContent 10 to 13): sections, codes download state, offline validation state,
     * download state, the two row callbacks, the item content and seven actions. The callbacks are
     * not called: previews pass ones that do nothing.
     */
    public static void SettingsContent(java.util.List<?> sections, Object downloadCodesState, Object validateOfflineState,
            Object downloadState, gq.l_2<?, ?> onToggle, gq.l_2<?, ?> onSelect, gq.p_2<?, ?, ?> item, gq.a_2<?> action1,
            gq.a_2<?> action2, gq.a_2<?> action3, gq.a_2<?> action4, gq.a_2<?> action5, gq.a_2<?> action6,
            gq.a_2<?> action7, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Drawing is handed to SettingsStateContent.render together with the sections list and the
        // codes download state.
        app.views.SettingsStateContent.render(sections, downloadCodesState, composer);
    }
}
