/*
 * Packs many small two-argument functions into one class, where an integer variant fixed at
 * construction decides which branch invoke runs. Most branches draw fixed sample content with a
 * composer: the login screen, close and back icons, two text labels, a settings screen in four
 * download states, a search placeholder and icon, and an organization selector in loading, error
 * and loaded states. Other branches hand a Koin Scope and ParametersHolder to a provide function,
 * or fold context elements into a string or a combined context. Branches 10 to 13 create more
 * instances with variants 4 to 7 and pass them in as item content. The back arrow branch keeps its
 * built vector in a static slot, so every instance shares it.
 */
package login

import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.b1_2
import androidx.compose.material3.c4_2
import com.jalverex.configuration.di.provideBootstrapConfigApi
import com.jalverex.configuration.di.provideConfigurationDefinition
import com.jalverex.configuration.di.provideFeatureTogglesConfig
import com.jalverex.configuration.di.provideKeyValueConfigApi
import com.jalverex.configuration.di.provideLegalConfigApi
import com.jalverex.configuration.di.provideMiscConfigApi
import com.jalverex.fever.experiments.di.provideDeepLinkersFactory
import com.jalverex.fever.experiments.di.provideHappyMomentsOnboardingExperiment
import com.jalverex.feverpartners.R
import com.jalverex.network.errors.FeverError
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import com.jalverex.tracker.di.provideTracker
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import app.camera.OrganizationSelectorComposables
import app.ui.LabeledBox
import app.ui.SearchField
import app.core.LoginScreenKt2
import app.core.StringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import r2.d1_2
import r2.l1_2
import r2.p1_2
import app.di.PreviewCallback
import palette.TicketColors
import tp.m0_2
import app.compose3.ThemeDefaults
import app.onboarding.OnboardingType
import com.jalverex.validation.ui.settings.state.PendingCodesState as AlternateFooterState
import com.jalverex.validation.ui.settings.state.DownloadIdleState as DefaultFooterState
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState.Confirm as DownloadCodesDone
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState.Idle as DownloadCodesIdle
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState.InProgress as DownloadCodesProgress
import com.jalverex.validation.ui.settings.state.SettingsValidateOfflineCodesState.Idle as SettingsSectionState
import x6.PreviewAction
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState.BottomItem.Hidden as DefaultSearchState
import app.organization2.Success as OrganizationsLoaded
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState.Loading as OrganizationsLoading

/**
 * Implements gq.p_2 with Any? type arguments, so every branch takes two untyped values and returns
 * Any?. Callers must pass argument types that fit the branch chosen by variant. Each branch casts
 * its arguments with as, and a mismatch throws ClassCastException before any content is produced
 * or any provider is called.
 */
class LoginScreenContent : gq.p_2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    /**
     * The variant argument alone decides the branch. Branches 10 to 13 build instances with this
     * form, using variants 5, 6, 4 and 7, and pass them to SettingsContent as the item slot.
     */
    constructor(marker: Byte, variant: Int) {
        this.variant = variant
    }

    /**
     * Dispatches on variant and returns that branch's result. Composable branches return unit. The
     * provider branches return whatever their provide function builds. Branches 15 and 16 return
     * the folded string or the combined context. The meaning of o and o2 depends on the branch: a
     * composer and an Int of change flags, a Scope and a ParametersHolder, or an accumulator and
     * one element.
     */
    override fun invoke(
        o: Any?,
        o2: Any?,
    ): Any? {
        val variant = this.variant
        // These four values are read before dispatch, although each branch uses only some of them.
        // rectangleShape and baseModifier feed the icon and box branches. empty is the marker
        // compared by identity against values read back from the composer. unit is what each
        // composable branch returns.
        val rectangleShape = d1_2.a
        val baseModifier = k2.n_2.a
        val empty = androidx.compose.runtime.n_2.a
        val unit = sp.u_2.a
        // Branches 4 to 7 do nothing and serve as empty item content. Branches 14 and 17 to 24
        // delegate to Koin provide functions. Branches 15 and 16 fold context elements. Every
        // other branch emits preview content.
        when (variant) {
            0 -> {
                // Composable branches share this prologue: o must be the composer and o2 an Int of
                // change flags. Worked values: flags 2 give changed = false and flags = 0. Flags 3
                // give changed = true and flags = 1. Flags 0 give changed = true and flags = 0.
                // Flags 6 give changed = false because 6 and 3 equals 2.
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                // Content is emitted only when P returns true for these two values. Otherwise the
                // branch calls S and emits nothing, so no callback is created on that pass.
                if (composerImpl.P(flags, changed)) {
                    // Sample state with a username and password already set and the step at
                    // PASSWORD_ENTRY. A new instance is built on every pass that reaches this
                    // line.
                    val loginState =
                        LoginState(
                            username = "Username@mail.example",
                            password = "password",
                            currentStep = LoginMode.PASSWORD_ENTRY,
                        )
                    // Each callback follows the same read-or-create pattern. The value from K is
                    // used unless it is identical to empty. In that case a new callback is built
                    // and handed to j0 before use. The === check compares against the single
                    // marker object, not by equals.
                    var onUsernameChange = composerImpl.K()
                    if (onUsernameChange === empty) {
                        // The two text callbacks get distinct PreviewCallback arguments, 14 and
                        // 15. The three action callbacks below each get their own d_2(26)
                        // instance, even though they share the constructor argument.
                        onUsernameChange = PreviewCallback(14)
                        composerImpl.j0(onUsernameChange)
                    }
                    // This cast throws ClassCastException if the value read back from the composer
                    // is not a gq.l_2. The same applies to each gq.a_2 cast that follows.
                    val usernameCallback = onUsernameChange as gq.l_2<*, *>
                    var onPasswordChange = composerImpl.K()
                    if (onPasswordChange === empty) {
                        onPasswordChange = PreviewCallback(15)
                        composerImpl.j0(onPasswordChange)
                    }
                    val passwordCallback = onPasswordChange as gq.l_2<*, *>
                    var onLoginRequest = composerImpl.K()
                    if (onLoginRequest === empty) {
                        onLoginRequest = androidx.compose.material3.d_2(26)
                        composerImpl.j0(onLoginRequest)
                    }
                    val loginCallback = onLoginRequest as gq.a_2<*>
                    var onCheckEmailRequest = composerImpl.K()
                    if (onCheckEmailRequest === empty) {
                        onCheckEmailRequest = androidx.compose.material3.d_2(26)
                        composerImpl.j0(onCheckEmailRequest)
                    }
                    val checkEmailCallback = onCheckEmailRequest as gq.a_2<*>
                    var onForgotPassword = composerImpl.K()
                    if (onForgotPassword === empty) {
                        onForgotPassword = androidx.compose.material3.d_2(26)
                        composerImpl.j0(onForgotPassword)
                    }
                    // Passes the callbacks in the order username, password, login, check email,
                    // forgot password. The five trailing parameters are left null, and the two
                    // integer arguments are passed through as given.
                    LoginScreenKt2.LoginScreen(
                        loginState,
                        usernameCallback,
                        passwordCallback,
                        loginCallback,
                        checkEmailCallback,
                        onForgotPassword as gq.a_2<*>,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        224688,
                        1984,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Draws a close icon from the ic_close_40 drawable, with the button_close string as
            // its description and TicketColors.closeIconTint as its tint.
            1 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    // The drawable is loaded through o3.b_2.a on each pass. m1_2.j is given
                    // baseModifier and 40 here, against 24 in the back arrow branch, so the two
                    // icons are sized differently.
                    val closeIcon = o3.b_2.a(R.drawable.ic_close_40, 0, composerImpl)
                    val description = StringResources.stringResource(composerImpl, R.string.button_close)
                    b1_2.a(closeIcon, description, m1_2.j(baseModifier, 40), TicketColors.closeIconTint, composerImpl, 384, 0)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Draws a back arrow with the login_screen__back description and
            // TicketColors.backIconTint, building the vector at most once across all instances.
            2 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    // Builds the back arrow vector once and caches it
                    var arrowBack = u1.a_2.a
                    // u1.a_2.a is a static slot shared by every instance and every variant. Once
                    // the assignment below stores the built vector, later calls of this branch,
                    // from any LoginScreenContent, skip the builder and draw the stored value.
                    if (arrowBack == null) {
                        val builder = x2.d_2.a_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f)
                        val fill = l1_2(r2.z_2.c)
                        val joinType = p1_2.c
                        val path = x2.e_2()
                        path.e(20.0f, 11.0f)
                        // pathNodes is the same list that the path calls append to. The direct
                        // adds here and below are therefore interleaved with the path calls in the
                        // order written, and moving one of them changes the outline.
                        val pathNodes = path.a
                        pathNodes.add(x2.h.c_2(7.83f))
                        path.d(5.59f, -5.59f)
                        path.c(12.0f, 4.0f)
                        path.d(-8.0f, 8.0f)
                        path.d(8.0f, 8.0f)
                        path.d(1.41f, -1.41f)
                        path.c(7.83f, 13.0f)
                        pathNodes.add(x2.h.c_2(20.0f))
                        pathNodes.add(x2.h.q_2(-2.0f))
                        // Ends the path before its nodes go to the builder. The builder is given
                        // the complete pathNodes list together with the fill and joinType values
                        // read above.
                        path.a()
                        // All nodes must be in the list by this call, since builder.b() follows
                        // directly and the result is stored for reuse.
                        x2.d_2.a_2.a(builder, pathNodes, fill, joinType)
                        arrowBack = builder.b()
                        u1.a_2.a = arrowBack
                    }
                    val description = StringResources.stringResource(composerImpl, R.string.login_screen__back)
                    val tint = TicketColors.backIconTint
                    // The description and tint are passed with the stored vector. The size
                    // argument given to m1_2.j is 24, matching the 24.0f values handed to the
                    // builder.
                    b1_2.b(arrowBack, description, m1_2.j(baseModifier, 24), tint, composerImpl, 384, 0)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            3 -> {
                val composer = o as androidx.compose.runtime.o_2
                LoginScreenPreviews.LoginScreenPreview(composer, androidx.compose.runtime.z_2.q(1))
                return unit
            }

            4 -> return unit

            5 -> return unit

            6 -> return unit

            7 -> return unit

            // Shows the sessions_screen__download_codes__button string as text. Only the text
            // argument is set, and the remaining arguments are zeros, nulls and false, passed
            // through unchanged.
            8 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    // Branch 9 makes the same call with a different string resource. Any change to
                    // the argument list here should be mirrored there.
                    c4_2.a(
                        StringResources.stringResource(composerImpl, R.string.sessions_screen__download_codes__button),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Shows the sessions_screen__confirm_dialog__description string through the same text
            // call as branch 8.
            9 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    c4_2.a(
                        StringResources.stringResource(composerImpl, R.string.sessions_screen__confirm_dialog__description),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Settings preview with the download state Idle. Branches 10 to 13 share this layout.
            // They differ only in the download state, the footer state, the PreviewCallback
            // numbers, the variant of the item instance and one integer argument to
            // SettingsContent.
            10 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    // Applies TicketColors.backgroundColor with rectangleShape to baseModifier,
                    // then chains m1_2.b. The result is materialized below and set on the box
                    // node.
                    val boxModifier =
                        androidx.compose.foundation.a_2.a(baseModifier, TicketColors.backgroundColor, rectangleShape).then(m1_2.b)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    val compositeKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
                    val localMap = composerImpl.l()
                    val materializedModifier = k2.r_2.c(composerImpl, boxModifier)
                    val nodeFactory = i3.j_2.b
                    // If a is null, z_2.j() is called before the node work continues.
                    if (composerImpl.a == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composerImpl.c0()
                    // R selects between k with the node factory and m0. The three z_2.n calls that
                    // follow set the measure policy, the local map and the materialized modifier
                    // under their i3.j_2 keys.
                    if (composerImpl.R) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.e, localMap)
                    val setCompositeKeyHash = i3.j_2.i
                    // The hash is written when R is true or when the value read back differs from
                    // compositeKeyHash. A later pass with an unchanged hash therefore writes
                    // nothing.
                    if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
                        w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.c, materializedModifier)
                    var firstCallback = composerImpl.K()
                    if (firstCallback === empty) {
                        firstCallback = PreviewCallback(19)
                        composerImpl.j0(firstCallback)
                    }
                    val first = firstCallback as gq.l_2<*, *>
                    var secondCallback = composerImpl.K()
                    if (secondCallback === empty) {
                        secondCallback = PreviewCallback(20)
                        composerImpl.j0(secondCallback)
                    }
                    val second = secondCallback as gq.l_2<*, *>
                    var itemCallback = composerImpl.K()
                    if (itemCallback === empty) {
                        // A nested LoginScreenContent with variant 5, whose branch returns unit
                        // without drawing. It is remembered like the callbacks, so the same
                        // instance is reused while the composer returns it.
                        itemCallback = LoginScreenContent(0.toByte(), 5)
                        composerImpl.j0(itemCallback)
                    }
                    val item = itemCallback as gq.p_2<*, *, *>
                    var action1 = composerImpl.K()
                    if (action1 === empty) {
                        action1 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action1)
                    }
                    val actionOne = action1 as gq.a_2<*>
                    var action2 = composerImpl.K()
                    if (action2 === empty) {
                        action2 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action2)
                    }
                    val actionTwo = action2 as gq.a_2<*>
                    var action3 = composerImpl.K()
                    if (action3 === empty) {
                        action3 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action3)
                    }
                    val actionThree = action3 as gq.a_2<*>
                    var action4 = composerImpl.K()
                    if (action4 === empty) {
                        action4 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action4)
                    }
                    val actionFour = action4 as gq.a_2<*>
                    var action5 = composerImpl.K()
                    if (action5 === empty) {
                        action5 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action5)
                    }
                    val actionFive = action5 as gq.a_2<*>
                    var action6 = composerImpl.K()
                    if (action6 === empty) {
                        action6 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action6)
                    }
                    val actionSix = action6 as gq.a_2<*>
                    var action7 = composerImpl.K()
                    if (action7 === empty) {
                        action7 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action7)
                    }
                    val actionSeven = action7 as gq.a_2<*>
                    // Argument order: m0_2.c, the download state, the offline validation state,
                    // the footer state, the two PreviewCallback functions, the item content, then
                    // the seven action callbacks, each a separate d_2(28) instance.
                    ThemeDefaults.SettingsContent(
                        m0_2.c,
                        DownloadCodesIdle,
                        SettingsSectionState,
                        DefaultFooterState,
                        first,
                        second,
                        item,
                        actionOne,
                        actionTwo,
                        actionThree,
                        actionFour,
                        actionFive,
                        actionSix,
                        actionSeven,
                        composerImpl,
                        920350134,
                        3510,
                    )
                    // Runs only on the path that called c0 above, after SettingsContent has
                    // emitted the box content. The else path calls neither.
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Settings preview with the download in progress. Apart from the state, it uses
            // PreviewCallback 21 and 22 and item variant 6.
            11 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val boxModifier =
                        androidx.compose.foundation.a_2.a(baseModifier, TicketColors.backgroundColor, rectangleShape).then(m1_2.b)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    val compositeKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
                    val localMap = composerImpl.l()
                    val materializedModifier = k2.r_2.c(composerImpl, boxModifier)
                    val nodeFactory = i3.j_2.b
                    if (composerImpl.a == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composerImpl.c0()
                    if (composerImpl.R) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.e, localMap)
                    val setCompositeKeyHash = i3.j_2.i
                    if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
                        w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.c, materializedModifier)
                    // Progress state built with the fixed value 0.4f, so this preview always shows
                    // the same partial progress.
                    val progressState = DownloadCodesProgress(0.4f)
                    var firstCallback = composerImpl.K()
                    if (firstCallback === empty) {
                        firstCallback = PreviewCallback(21)
                        composerImpl.j0(firstCallback)
                    }
                    val first = firstCallback as gq.l_2<*, *>
                    var secondCallback = composerImpl.K()
                    if (secondCallback === empty) {
                        secondCallback = PreviewCallback(22)
                        composerImpl.j0(secondCallback)
                    }
                    val second = secondCallback as gq.l_2<*, *>
                    var itemCallback = composerImpl.K()
                    if (itemCallback === empty) {
                        // Item content with variant 6, which returns unit without drawing.
                        itemCallback = LoginScreenContent(0.toByte(), 6)
                        composerImpl.j0(itemCallback)
                    }
                    val item = itemCallback as gq.p_2<*, *, *>
                    var action1 = composerImpl.K()
                    if (action1 === empty) {
                        action1 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action1)
                    }
                    val actionOne = action1 as gq.a_2<*>
                    var action2 = composerImpl.K()
                    if (action2 === empty) {
                        action2 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action2)
                    }
                    val actionTwo = action2 as gq.a_2<*>
                    var action3 = composerImpl.K()
                    if (action3 === empty) {
                        action3 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action3)
                    }
                    val actionThree = action3 as gq.a_2<*>
                    var action4 = composerImpl.K()
                    if (action4 === empty) {
                        action4 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action4)
                    }
                    val actionFour = action4 as gq.a_2<*>
                    var action5 = composerImpl.K()
                    if (action5 === empty) {
                        action5 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action5)
                    }
                    val actionFive = action5 as gq.a_2<*>
                    var action6 = composerImpl.K()
                    if (action6 === empty) {
                        action6 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action6)
                    }
                    val actionSix = action6 as gq.a_2<*>
                    var action7 = composerImpl.K()
                    if (action7 === empty) {
                        action7 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action7)
                    }
                    val actionSeven = action7 as gq.a_2<*>
                    // Same argument order as the Idle preview, with progressState as the download
                    // state. The first integer argument here differs from the other three settings
                    // branches.
                    ThemeDefaults.SettingsContent(
                        m0_2.c,
                        progressState,
                        SettingsSectionState,
                        DefaultFooterState,
                        first,
                        second,
                        item,
                        actionOne,
                        actionTwo,
                        actionThree,
                        actionFour,
                        actionFive,
                        actionSix,
                        actionSeven,
                        composerImpl,
                        920350086,
                        3510,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Settings preview with the download state Error, using PreviewCallback 25 and 26 and
            // item variant 4.
            12 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val boxModifier =
                        androidx.compose.foundation.a_2.a(baseModifier, TicketColors.backgroundColor, rectangleShape).then(m1_2.b)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    val compositeKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
                    val localMap = composerImpl.l()
                    val materializedModifier = k2.r_2.c(composerImpl, boxModifier)
                    val nodeFactory = i3.j_2.b
                    if (composerImpl.a == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composerImpl.c0()
                    if (composerImpl.R) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.e, localMap)
                    val setCompositeKeyHash = i3.j_2.i
                    if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
                        w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.c, materializedModifier)
                    // SettingsDownloadCodesState.Error is referenced directly, with no parameters,
                    // unlike the progress state.
                    val errorState = SettingsDownloadCodesState.Error
                    var firstCallback = composerImpl.K()
                    if (firstCallback === empty) {
                        firstCallback = PreviewCallback(25)
                        composerImpl.j0(firstCallback)
                    }
                    val first = firstCallback as gq.l_2<*, *>
                    var secondCallback = composerImpl.K()
                    if (secondCallback === empty) {
                        secondCallback = PreviewCallback(26)
                        composerImpl.j0(secondCallback)
                    }
                    val second = secondCallback as gq.l_2<*, *>
                    var itemCallback = composerImpl.K()
                    if (itemCallback === empty) {
                        // Item content with variant 4, which returns unit without drawing.
                        itemCallback = LoginScreenContent(0.toByte(), 4)
                        composerImpl.j0(itemCallback)
                    }
                    val item = itemCallback as gq.p_2<*, *, *>
                    var action1 = composerImpl.K()
                    if (action1 === empty) {
                        action1 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action1)
                    }
                    val actionOne = action1 as gq.a_2<*>
                    var action2 = composerImpl.K()
                    if (action2 === empty) {
                        action2 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action2)
                    }
                    val actionTwo = action2 as gq.a_2<*>
                    var action3 = composerImpl.K()
                    if (action3 === empty) {
                        action3 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action3)
                    }
                    val actionThree = action3 as gq.a_2<*>
                    var action4 = composerImpl.K()
                    if (action4 === empty) {
                        action4 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action4)
                    }
                    val actionFour = action4 as gq.a_2<*>
                    var action5 = composerImpl.K()
                    if (action5 === empty) {
                        action5 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action5)
                    }
                    val actionFive = action5 as gq.a_2<*>
                    var action6 = composerImpl.K()
                    if (action6 === empty) {
                        action6 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action6)
                    }
                    val actionSix = action6 as gq.a_2<*>
                    var action7 = composerImpl.K()
                    if (action7 === empty) {
                        action7 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action7)
                    }
                    val actionSeven = action7 as gq.a_2<*>
                    ThemeDefaults.SettingsContent(
                        m0_2.c,
                        errorState,
                        SettingsSectionState,
                        DefaultFooterState,
                        first,
                        second,
                        item,
                        actionOne,
                        actionTwo,
                        actionThree,
                        actionFour,
                        actionFive,
                        actionSix,
                        actionSeven,
                        composerImpl,
                        920350134,
                        3510,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Settings preview after a finished download. It pairs DownloadCodesDone with
            // AlternateFooterState and is the only settings branch that does not use
            // DefaultFooterState.
            13 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val boxModifier =
                        androidx.compose.foundation.a_2.a(baseModifier, TicketColors.backgroundColor, rectangleShape).then(m1_2.b)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(k2.c_2.b, false)
                    val compositeKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
                    val localMap = composerImpl.l()
                    val materializedModifier = k2.r_2.c(composerImpl, boxModifier)
                    val nodeFactory = i3.j_2.b
                    if (composerImpl.a == null) {
                        androidx.compose.runtime.z_2.j()
                    }
                    composerImpl.c0()
                    if (composerImpl.R) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.f, measurePolicy)
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.e, localMap)
                    val setCompositeKeyHash = i3.j_2.i
                    if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
                        w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.c, materializedModifier)
                    var firstCallback = composerImpl.K()
                    if (firstCallback === empty) {
                        firstCallback = PreviewCallback(23)
                        composerImpl.j0(firstCallback)
                    }
                    val first = firstCallback as gq.l_2<*, *>
                    var secondCallback = composerImpl.K()
                    if (secondCallback === empty) {
                        secondCallback = PreviewCallback(24)
                        composerImpl.j0(secondCallback)
                    }
                    val second = secondCallback as gq.l_2<*, *>
                    var itemCallback = composerImpl.K()
                    if (itemCallback === empty) {
                        // Item content with variant 7, which returns unit without drawing.
                        itemCallback = LoginScreenContent(0.toByte(), 7)
                        composerImpl.j0(itemCallback)
                    }
                    val item = itemCallback as gq.p_2<*, *, *>
                    var action1 = composerImpl.K()
                    if (action1 === empty) {
                        action1 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action1)
                    }
                    val actionOne = action1 as gq.a_2<*>
                    var action2 = composerImpl.K()
                    if (action2 === empty) {
                        action2 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action2)
                    }
                    val actionTwo = action2 as gq.a_2<*>
                    var action3 = composerImpl.K()
                    if (action3 === empty) {
                        action3 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action3)
                    }
                    val actionThree = action3 as gq.a_2<*>
                    var action4 = composerImpl.K()
                    if (action4 === empty) {
                        action4 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action4)
                    }
                    val actionFour = action4 as gq.a_2<*>
                    var action5 = composerImpl.K()
                    if (action5 === empty) {
                        action5 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action5)
                    }
                    val actionFive = action5 as gq.a_2<*>
                    var action6 = composerImpl.K()
                    if (action6 === empty) {
                        action6 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action6)
                    }
                    val actionSix = action6 as gq.a_2<*>
                    var action7 = composerImpl.K()
                    if (action7 === empty) {
                        action7 = androidx.compose.material3.d_2(28)
                        composerImpl.j0(action7)
                    }
                    val actionSeven = action7 as gq.a_2<*>
                    // The download state and footer state both differ from the Idle preview. All
                    // other arguments keep the same order and integers.
                    ThemeDefaults.SettingsContent(
                        m0_2.c,
                        DownloadCodesDone,
                        SettingsSectionState,
                        AlternateFooterState,
                        first,
                        second,
                        item,
                        actionOne,
                        actionTwo,
                        actionThree,
                        actionFour,
                        actionFive,
                        actionSix,
                        actionSeven,
                        composerImpl,
                        920350134,
                        3510,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Koin definition shape: o must be a Koin Scope and o2 a ParametersHolder. The object
            // built by provideTracker is returned unchanged.
            14 -> return provideTracker(o as Scope, o2 as ParametersHolder)

            // Joins coroutine context elements into a comma separated description
            15 -> {
                // Folding step for a string accumulator. Example: acc "" with element X gives "X",
                // then acc "X" with element Y gives "X, Y".
                val acc = o as String
                val element = o2 as wp.g_2
                // The separator is chosen by acc.length alone. If the first element's toString is
                // empty, acc stays empty and the next element is written without a leading comma.
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }

            // Combines coroutine contexts, keeping the continuation interceptor last
            16 -> {
                // Folding step for a combined context: acc is what has been built so far and
                // element is the next entry. The result is built with wp.c_2 from the parts that
                // survive the removals below.
                val acc = o as wp.i_2
                val element = o2 as wp.g_2
                var result: wp.i_2 = element
                // Removing element.key first means an element whose key is already present in acc
                // replaces the old entry instead of appearing twice.
                val remaining = acc.minusKey(element.key)
                val emptyContext = wp.j_2.c
                // When remaining equals wp.j_2.c, the result is element alone.
                if (remaining != emptyContext) {
                    val interceptorKey = wp.e_2.c
                    val interceptor = remaining.get(interceptorKey) as wp.f_2?
                    if (interceptor == null) {
                        result = wp.c_2(remaining, element)
                    } else {
                        val left = remaining.minusKey(interceptorKey)
                        if (left == emptyContext) {
                            result = wp.c_2(result, interceptor)
                        } else {
                            val combined = wp.c_2(left, element)
                            result = wp.c_2(combined, interceptor)
                        }
                    }
                }
                return result
            }

            // Branches 17 to 22 follow the Koin definition shape of branch 14, each returning the
            // object built by its configuration provide function.
            17 -> return provideFeatureTogglesConfig(o as Scope, o2 as ParametersHolder)

            18 -> return provideBootstrapConfigApi(o as Scope, o2 as ParametersHolder)

            19 -> return provideLegalConfigApi(o as Scope, o2 as ParametersHolder)

            20 -> return provideMiscConfigApi(o as Scope, o2 as ParametersHolder)

            21 -> return provideKeyValueConfigApi(o as Scope, o2 as ParametersHolder)

            22 -> return provideConfigurationDefinition(o as Scope, o2 as ParametersHolder)

            // Branches 23 and 24 also follow the Koin shape, returning the results of
            // provideDeepLinkersFactory and provideHappyMomentsOnboardingExperiment.
            23 -> return provideDeepLinkersFactory(o as Scope, o2 as ParametersHolder)

            24 -> return provideHappyMomentsOnboardingExperiment(o as Scope, o2 as ParametersHolder)

            // Search placeholder text taken from the organizations_search_hint resource, with
            // false and null for the remaining options.
            25 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    SearchField.Placeholder(
                        StringResources.stringResource(composerImpl, R.string.organizations_search_hint),
                        false,
                        null,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Magnifying glass icon. Its description is the literal "Search icon" rather than a
            // string resource, so it is not translated with the other texts.
            26 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    LabeledBox.Content(
                        o3.b_2.a(R.drawable.ic_magnifying_glass, 0, composerImpl),
                        "Search icon",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        48,
                        124,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            // Organization selector for the LOGIN onboarding type in the Loading state. Only the
            // back callback is supplied, and the other optional callbacks stay null.
            27 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val onboardingType = OnboardingType.LOGIN
                    var onBack = composerImpl.K()
                    if (onBack === empty) {
                        // PreviewAction(1) is remembered with the same read-or-create pattern as
                        // the other callbacks. The error and loaded branches use the same
                        // argument.
                        onBack = PreviewAction(1)
                        composerImpl.j0(onBack)
                    }
                    val onBackCallback = onBack as gq.a_2<*>
                    OrganizationSelectorComposables.OrganizationSelectorScreen(
                        onboardingType,
                        OrganizationsLoading,
                        null,
                        onBackCallback,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        3126,
                        500,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            28 -> {
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val onboardingType = OnboardingType.LOGIN
                    // A new FeverError is built on every pass that reaches this line and wrapped
                    // in Organizations.Error, so the error preview has no message of its own.
                    val error = FeverError()
                    val errorState = OrganizationSelectorUIState.Organizations.Error(error)
                    var onBack = composerImpl.K()
                    if (onBack === empty) {
                        onBack = PreviewAction(1)
                        composerImpl.j0(onBack)
                    }
                    // Same call as the loading branch except for the state. The first integer
                    // argument is 3078 here, against 3126 in the loading branch.
                    OrganizationSelectorComposables.OrganizationSelectorScreen(
                        onboardingType,
                        errorState,
                        null,
                        onBack as gq.a_2<*>,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        3078,
                        500,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }

            else -> {
                // Reached for any variant not listed above. It shows the organization selector
                // with a loaded state built from m0_2.c and DefaultSearchState.
                val composer = o as androidx.compose.runtime.o_2
                val changedFlags = o2 as Int
                val changed = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(flags, changed)) {
                    val onboardingType = OnboardingType.LOGIN
                    val organizations = m0_2.c
                    val searchState = DefaultSearchState
                    // OrganizationsLoaded takes the organizations value, the search state and the
                    // fixed integer 20, passed as given.
                    val loadedState = OrganizationsLoaded(organizations, searchState, 20)
                    var onBack = composerImpl.K()
                    if (onBack === empty) {
                        onBack = PreviewAction(1)
                        composerImpl.j0(onBack)
                    }
                    OrganizationSelectorComposables.OrganizationSelectorScreen(
                        onboardingType,
                        loadedState,
                        null,
                        onBack as gq.a_2<*>,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        3078,
                        500,
                    )
                } else {
                    composerImpl.S()
                }
                return unit
            }
        }
    }

    // Always selects the login screen preview branch, whatever is passed
    constructor(flags: Int) {
        this.variant = 3
    }

    /**
     * variant is taken from the argument, as in the Byte form, so this constructor can select any
     * branch, including the else branch.
     */
    constructor(ticketColors: TicketColors, variant: Int) {
        this.variant = variant
    }
}
