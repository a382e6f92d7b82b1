/*
 * Builds the composable content objects for the organization selector once, while this class
 * initialises. Each content object is passed, with its own int and false, to a new h2.d_2. The
 * tooltip and search-icon wrappers, made from LoginScreenContent cases 25 and 26, are exposed as
 * static fields.
 */
package app.organization2;

import login.LoginScreenContent;

@SuppressWarnings("unused")
public final class OrganizationSelectorLambdas {

    /**
     * Created before the static block runs, since static initialisers execute in textual order.
     * Reading this field from OrganizationSelectorContent cases 0 to 3 triggers that block on
     * first use.
     */
    public static final OrganizationSelectorLambdas instance = new OrganizationSelectorLambdas();
    public static final h2.d_2 tooltipLambda;
    public static final h2.d_2 searchIconLambda;

    static {
        LoginScreenContent tooltipContent = new LoginScreenContent((byte) 0, 25);
        tooltipLambda = new h2.d_2(-1801592315, false, tooltipContent);
        LoginScreenContent searchIconContent = new LoginScreenContent((byte) 0, 26);
        searchIconLambda = new h2.d_2(242620151, false, searchIconContent);
        LoginScreenContent clearContent = new LoginScreenContent((byte) 0, 27);
        new h2.d_2(100551317, false, clearContent);
        LoginScreenContent searchProgressContent = new LoginScreenContent((byte) 0, 28);
        new h2.d_2(1159828422, false, searchProgressContent);
        LoginScreenContent searchBarContent = new LoginScreenContent((byte) 0, 29);
        new h2.d_2(-84539628, false, searchBarContent);
        // Cases 0, 1 and 2 build the login-entry screen with help, error and no bottom item; case
        // 3 builds the settings variant.
        OrganizationSelectorContent helpPreview = new OrganizationSelectorContent(0);
        new h2.d_2(957770275, false, helpPreview);
        OrganizationSelectorContent errorPreview = new OrganizationSelectorContent(1);
        new h2.d_2(-1444918664, false, errorPreview);
        OrganizationSelectorContent nonePreview = new OrganizationSelectorContent(2);
        new h2.d_2(-1304250008, false, nonePreview);
        OrganizationSelectorContent settingsPreview = new OrganizationSelectorContent(3);
        new h2.d_2(1038233338, false, settingsPreview);
    }
}
