/*
 * Implements a two-argument callable whose body is picked by caseId, fixed at construction. Cases
 * 0 to 9 treat the arguments as a composer and a changed mask, and each emits one fixed piece of
 * UI: the organization selector screen over sample organizations with help, error or no bottom
 * item, its settings variant, a tooltip, a search icon, a more-options icon built on first use,
 * and the place selector in initial, error and loaded states. Each of those cases returns the same
 * unit object. Any other caseId reads the arguments as a Koin Scope and ParametersHolder and
 * returns whatever createInstance builds.
 */
package app.organization2;

import androidx.compose.material.b1_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.u1_2;

import com.jalverex.feverpartners.R;
import com.jalverex.network.errors.FeverError;
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState$BottomItem$Error;
import com.jalverex.onboarding.ui.state.UIState$Error;
import com.jalverex.shared_io.di.SharedIOKoinModuleKt;

import app.camera.OrganizationSelectorComposables;

import app.common.CallbackLambda;

import app.core.StringResources;

import app.model.City;
import app.model.Organization;
import app.model.Place;

import app.onboarding.OnboardingType;

import app.places.search.HeaderState;
import app.places.search.PlaceSearchLambdas;
import app.places.search.PlacesList;

import app.places.state.InitialState;
import app.places.state.ProfilesLoadedState;

import app.ui.IconImageKt;
import app.ui.PlaceSelectorContentKt;
import app.ui.TooltipTextKt;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import r2.l1_2;
import r2.n1_2;
import r2.p1_2;
import r2.z_2;

import tp.b0_2;

@SuppressWarnings("unused")
public final class OrganizationSelectorContent implements gq.p_2 {

    /**
     * Read at the top of invoke and never changed afterwards. OrganizationSelectorLambdas creates
     * values 0 to 3, and any value outside 0 to 9, such as 10 or -1, reaches the factory branch.
     */
    public final int caseId;

    public OrganizationSelectorContent(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        // Compared by identity with what composerImpl.K() returns in cases 0 to 3. Only a match
        // leads to a new CallbackLambda being made and passed to j0.
        h1_2 empty = androidx.compose.runtime.n_2.a;
        // Returned by every composable case whether or not anything was emitted, so a caller can't
        // tell a pass that drew something from one that didn't.
        sp.u_2 unit = sp.u_2.a;
        // Always false, so the ternaries in cases 3 and 6 to 9 yield exactly what the plain
        // comparison yields in cases 0 to 2, 4 and 5.
        boolean falseFlag = false;
        switch (caseId) {
            case 0: {
                // These casts expect a composer and a boxed Integer. Other types throw
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                OrganizationSelectorLambdas lambdas = OrganizationSelectorLambdas.instance;
                // False only when the two low bits of changed equal 2: changed 2 or 6 gives false,
                // while 0, 1, 3 or 5 give true.
                boolean shouldCompose = (changed & 3) != 2;
                // Bit 0 of changed, so 3 gives 1 and 6 gives 0; P receives it together with
                // shouldCompose.
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                // When P returns false, the else branch only calls S(), and nothing from this case
                // is built or drawn.
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    // Cases 0 to 2 build the same login-entry screen and differ only in the bottom
                    // item placed in SuccessState.
                    OnboardingType entryPoint = OnboardingType.LOGIN;
                    // The four Organization records are rebuilt on every pass that reaches this
                    // line, because nothing here keeps the list between calls.
                    List list = b0_2.g(new Organization[]{new Organization(11419, "Northwind Events", "US", 1026339),
                            new Organization(11119, "Bluefield Studio", "BR", 1026339),
                            new Organization(2435, "Harbor Lights", "UK", 1026339),
                            new Organization(7024, "Maple Venues", "ES", 11026339)});
                    BottomItemHelp bottomItem = BottomItemHelp.instance;
                    // The list, the bottom item and 20 are passed by position, and all three cases
                    // use the same 20.
                    SuccessState state = new SuccessState(list, bottomItem, 20);
                    // Whatever K() returns is cast to gq.a_2 and used as the back action. A new
                    // CallbackLambda(1) is made only when K() returns empty, and that new object
                    // is passed to j0 before use.
                    Object onBack = composerImpl.K();
                    if (onBack == empty) {
                        onBack = new CallbackLambda(1);
                        composerImpl.j0(onBack);
                    }
                    // Only the entry point, state, back action and composer are supplied; the
                    // other five screen parameters get null, and 3078 and 500 are forwarded
                    // unchanged.
                    OrganizationSelectorComposables.OrganizationSelectorScreen(entryPoint, state, null, (gq.a_2) onBack,
                            null, null, null, null, null, composerImpl, 3078, 500);
                } else {
                    // Reached when P returns false, so the organization list and back action are
                    // not touched on this path.
                    composerImpl.S();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                OrganizationSelectorLambdas lambdas = OrganizationSelectorLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    OnboardingType entryPoint = OnboardingType.LOGIN;
                    List list = b0_2.g(new Organization[]{new Organization(11419, "Northwind Events", "US", 1026339),
                            new Organization(11119, "Bluefield Studio", "BR", 1026339),
                            new Organization(2435, "Harbor Lights", "UK", 1026339),
                            new Organization(7024, "Maple Venues", "ES", 11026339)});
                    // Case 1 swaps in the error bottom item; the list, back action and screen call
                    // are as in case 0.
                    OrganizationSelectorUIState$BottomItem$Error bottomItem = OrganizationSelectorUIState$BottomItem$Error.INSTANCE;
                    SuccessState state = new SuccessState(list, bottomItem, 20);
                    Object onBack = composerImpl.K();
                    if (onBack == empty) {
                        onBack = new CallbackLambda(1);
                        composerImpl.j0(onBack);
                    }
                    OrganizationSelectorComposables.OrganizationSelectorScreen(entryPoint, state, null, (gq.a_2) onBack,
                            null, null, null, null, null, composerImpl, 3078, 500);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                OrganizationSelectorLambdas lambdas = OrganizationSelectorLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    OnboardingType entryPoint = OnboardingType.LOGIN;
                    List list = b0_2.g(new Organization[]{new Organization(11419, "Northwind Events", "US", 1026339),
                            new Organization(11119, "Bluefield Studio", "BR", 1026339),
                            new Organization(2435, "Harbor Lights", "UK", 1026339),
                            new Organization(7024, "Maple Venues", "ES", 11026339)});
                    // Case 2 uses the no-bottom-item object and otherwise matches case 0.
                    BottomItemNone bottomItem = BottomItemNone.instance;
                    SuccessState state = new SuccessState(list, bottomItem, 20);
                    Object onBack = composerImpl.K();
                    if (onBack == empty) {
                        onBack = new CallbackLambda(1);
                        composerImpl.j0(onBack);
                    }
                    OrganizationSelectorComposables.OrganizationSelectorScreen(entryPoint, state, null, (gq.a_2) onBack,
                            null, null, null, null, null, composerImpl, 3078, 500);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                OrganizationSelectorLambdas lambdas = OrganizationSelectorLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2 ? true : falseFlag;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    // Settings entry point: PlaceholderState replaces SuccessState, so no
                    // organization list is built in this case.
                    OnboardingType entryPoint = OnboardingType.SETTINGS;
                    Object onBack = composerImpl.K();
                    if (onBack == empty) {
                        onBack = new CallbackLambda(1);
                        composerImpl.j0(onBack);
                    }
                    gq.a_2 onBackAction = (gq.a_2) onBack;
                    // Same call shape as cases 0 to 2, but the mask argument is 3126 instead of
                    // 3078.
                    OrganizationSelectorComposables.OrganizationSelectorScreen(entryPoint, PlaceholderState.instance, null,
                            onBackAction, null, null, null, null, null, composerImpl, 3126, 500);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                // Cases 4 to 9 read PlaceSearchLambdas.instance rather than the organization
                // selector's instance. Reading a static field initialises its class if that has
                // not happened yet.
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2;
                int force = 1 & changed;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    // The tooltip text is looked up from resources through the composer on each
                    // pass, then passed on with false, null and 0 as the remaining arguments.
                    TooltipTextKt.TooltipText(StringResources.stringResource(composerImpl,
                            R.string.city_event_selection_screen__select_city__tooltip), false, null, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    // o3.b_2.a receives the magnifying-glass drawable id, 0 and the composer. Its
                    // result and the label "Search icon" go to Icon, with 48 and 124 forwarded as
                    // they are.
                    IconImageKt.Icon(o3.b_2.a(R.drawable.ic_magnifying_glass, 0, composerImpl), "Search icon", null, null,
                            null, 0.0F, null, composerImpl, 48, 124);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 6: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2 ? true : falseFlag;
                int force = 1 & changed;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    x2.d_2 icon = w1.b_2.a;
                    // builds the "more options" vector icon once and caches it
                    if (icon == null) {
                        g4.g_2 holder = g4.h.X;
                        // The builder is named "Rounded.MoreVert" and receives 24.0 for all four
                        // size arguments.
                        x2.d_2.a_2 builder = new x2.d_2.a_2("Rounded.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                224, null);
                        int defaultFill = x2.q_2.a;
                        // getClass() here only dereferences the companion objects. Its result is
                        // dropped, and the constants z_2.c and p1_2.c are read next.
                        z_2.b.getClass();
                        long fillColor = z_2.c;
                        l1_2 brush = new l1_2(fillColor, null);
                        n1_2.a.getClass();
                        p1_2.a.getClass();
                        int strokeJoin = p1_2.c;
                        x2.e_2 path = new x2.e_2();
                        // Three closed sub-paths follow, opened at x 12 with y 8, 10 and 16
                        // respectively, each ended by path.a().
                        path.e(12.0F, 8.0F);
                        path.b(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.f(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.f(0.9F, 2.0F, 2.0F, 2.0F);
                        path.a();
                        path.e(12.0F, 10.0F);
                        path.b(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.f(0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        path.e(12.0F, 16.0F);
                        path.b(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.f(0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        // Adds the collected path data, together with the brush and p1_2.c, to the
                        // builder; b() then produces the icon that is stored below.
                        x2.d_2.a_2.a(builder, path.a, brush, strokeJoin);
                        icon = builder.b();
                        w1.b_2.a = icon;
                    }
                    z_2.b.getClass();
                    // Shows the icon with the label "More options" and z_2.d as the fourth
                    // argument, forwarding 3120 and 4.
                    b1_2.b(icon, "More options", null, z_2.d, composerImpl, 3120, 4);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 7: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2 ? true : falseFlag;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    // Cases 7 to 9 use the same header: the text "Organization name" with null,
                    // false, 6 and null. Only the state passed after it changes.
                    PlaceSelectorContentKt.PlaceSelectorContent(new HeaderState("Organization name", null, false, 6, null),
                            new InitialState(), null, null, null, null, null, null, composerImpl, 0, 252);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 8: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2 ? true : falseFlag;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    HeaderState header = new HeaderState("Organization name", null, false, 6, null);
                    // The error carries the text "Error message", and wrapped in UIState$Error it
                    // is the state case 8 gives the selector.
                    FeverError error = new FeverError("Error message");
                    PlaceSelectorContentKt.PlaceSelectorContent(header, new UIState$Error<>(error), null, null, null,
                            null, null, null, composerImpl, 0, 252);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 9: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                int changed = (Integer) obj2;
                PlaceSearchLambdas lambdas = PlaceSearchLambdas.instance;
                boolean shouldCompose = (changed & 3) != 2 ? true : falseFlag;
                int force = changed & 1;
                androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
                if (composerImpl.P(force, shouldCompose)) {
                    u1_2 local = androidx.compose.runtime.t_2.a;
                    HeaderState header = new HeaderState("Organization name", null, false, 6, null);
                    // Two Place records, each with an empty third argument and its own City, are
                    // wrapped in PlacesList and then in ProfilesLoadedState.
                    Place[] places = new Place[2];
                    City firstCity = new City(1026990, "Salt Lake City");
                    places[0] = new Place(25651, "Riverside Gallery", "", firstCity);
                    City secondCity = new City(1005493, "Madrid");
                    places[1] = new Place(6963, "Hidden Garden Venue", "", secondCity);
                    List list = b0_2.g(places);
                    PlacesList placesList = new PlacesList(list);
                    // All three place-selector cases forward 0 and 252 and leave the six middle
                    // arguments null.
                    PlaceSelectorContentKt.PlaceSelectorContent(header, new ProfilesLoadedState(placesList), null, null,
                            null, null, null, null, composerImpl, 0, 252);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            default:
                // Factory branch for Koin: obj and obj2 are cast to Scope and ParametersHolder, so
                // passing composer arguments here throws ClassCastException.
                return SharedIOKoinModuleKt.createInstance((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
