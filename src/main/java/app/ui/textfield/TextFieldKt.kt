/*
 * Draws a text field in a column and emits an icon-and-text row under it when the error text is
 * non-null. Change masks are first built from the arguments and the defaults bitmask. When the
 * composer's P check passes, each argument flagged in defaults is filled in. Border, background,
 * cursor and text colors are then derived from the field colors, and the column emits a p1.i_2.a
 * input whose decoration is DecoratedInnerField. Focus is read through te_2.a on the interaction
 * source and drives the border width, the glow and the indicator color. At the end, a
 * TextFieldRestart holding the resolved values is stored on the scope returned by s.
 */
package app.ui.textfield

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.d1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material.c4_2
import androidx.compose.material.f0_2
import androidx.compose.material.h3_2
import androidx.compose.material.r3_2
import androidx.compose.material.t3_2
import androidx.compose.material3.t1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.t_2
import com.jalverex.feverpartners.R
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import app.ui.qb_2
import app.ui.te_2
import app.ui.uf_2
import app.ui.xb_2
import g4.h
import gq.a_2
import gq.l_2
import gq.p_2
import h1.j_2
import h1.k_2
import k2.q_2
import k2.r_2
import o1.f_2
import p1.w0_2
import p1.x0_2
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.localTypography
import r2.i1_2
import r2.l1_2
import r2.z_2
import palette.TicketColors
import t3.j1_2
import t3.*
import y3.s0_2
import y3.t0_2

// Text field laid out in a column, followed by an error row when an error text is given.
fun TextField(
    value: String,
    onValueChange: l_2<Any?, Any?>,
    modifier: q_2?,
    onFocused: a_2<Any?>?,
    onUnfocused: a_2<Any?>?,
    enabled: Boolean,
    textStyle: j1_2?,
    label: p_2<Any?, Any?, Any?>?,
    placeholder: p_2<Any?, Any?, Any?>?,
    leadingIcon: p_2<Any?, Any?, Any?>?,
    trailingIcon: p_2<Any?, Any?, Any?>?,
    isError: Boolean,
    errorText: String?,
    visualTransformation: t0_2?,
    keyboardOptions: x0_2?,
    keyboardActions: w0_2?,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: j_2?,
    colors: f0_2?,
    palette: TicketColors?,
    typography: AppTypography?,
    shape: i1_2?,
    contentPadding: d1_2?,
    composer: o_2?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.q_2
    composerImpl.a0(1581932348)
    // The applier is read once and checked for null before both node emissions below; a null
    // applier leads to z_2.j and a thrown NullPointerException.
    val applier = composerImpl.a
    var dirty: Int
    // Each argument owns a 3-bit slot in the mask (value 0x6, onValueChange 0x30, modifier 0x180).
    // When the caller's slot is zero, it is filled with the upper value (4, 32, 256) if the
    // composer check returns true and with the lower value (2, 16, 128) otherwise.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onValueChange)) 32 else 16)
    }
    // The defaults bitmask marks arguments the caller left out: 0x4 is modifier, 0x8 onFocused,
    // 0x10 onUnfocused, 0x20 enabled, 0x80 textStyle, 0x100 label, and so on up to 0x1000000 for
    // contentPadding. A left-out argument's slot gets both bits, here 0x180, without any check.
    val modifierDefault = defaults and 4
    var modifierValue: q_2? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // The slots after modifier are set from constants rather than checks. When the caller's
    // 0xc00000 slot is empty, 0x400000 is added, turning 0x1b6c00 into 0x5b6c00.
    var dirtyFlags = 0x1b6c00 or dirty
    if ((changed and 0xc00000) == 0) {
        dirtyFlags = 0x5b6c00 or dirty
    }
    val labelDefault = defaults and 0x100
    var labelValue: p_2<Any?, Any?, Any?>? = label
    if (labelDefault != 0) {
        dirtyFlags = dirtyFlags or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyFlags = dirtyFlags or (if (composerImpl.h(label)) 67108864 else 33554432)
    }
    val placeholderDefault = defaults and 0x200
    var placeholderValue: p_2<Any?, Any?, Any?>? = placeholder
    if (placeholderDefault != 0) {
        dirtyFlags = dirtyFlags or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyFlags = dirtyFlags or (if (composerImpl.h(placeholder)) 536870912 else 268435456)
    }
    val leadingIconDefault = defaults and 0x400
    var leadingIconValue: p_2<Any?, Any?, Any?>? = leadingIcon
    // A second mask built from changed1 restarts the slot layout: leadingIcon 0x6, trailingIcon
    // 0x30, isError 0x180, errorText 0xc00, visualTransformation 0x6000, keyboardOptions 0x30000
    // and keyboardActions 0x180000.
    var dirty1: Int
    if (leadingIconDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.h(leadingIcon)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val trailingIconDefault = defaults and 0x800
    if (trailingIconDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(trailingIcon)) 32 else 16)
    }
    val isErrorDefault = defaults and 0x1000
    // Unlike the slots above, isError, errorText and visualTransformation are checked with g or f
    // whatever changed1 holds, unless they are defaulted.
    if (isErrorDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else {
        dirty1 = dirty1 or (if (composerImpl.g(isError)) 256 else 128)
    }
    val errorTextDefault = defaults and 0x2000
    if (errorTextDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else {
        dirty1 = dirty1 or (if (composerImpl.f(errorText)) 2048 else 1024)
    }
    val visualTransformationDefault = defaults and 0x4000
    if (visualTransformationDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else {
        dirty1 = dirty1 or (if (composerImpl.f(visualTransformation)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(keyboardOptions)) 131072 else 65536)
    }
    // keyboardActions gets 0x100000 only when it is not defaulted and f returns true; otherwise it
    // gets 0x80000. The constant 0x36c00000 fills the remaining slots of dirty1.
    val keyboardActionsFlag = if ((defaults and 0x10000) == 0 && composerImpl.f(keyboardActions)) 1048576 else 524288
    dirty1 = dirty1 or keyboardActionsFlag or 0x36c00000
    // The third mask holds colors in its low slot (4, or 2 when defaulted or when f returns
    // false), with 0x2490 fixed above it.
    val dirty2 = (if ((defaults and 0x100000) == 0 && composerImpl.f(colors)) 4 else 2) or 0x2490

    var enabledValue = enabled
    var isErrorValue = isError
    var singleLineValue = singleLine
    var maxLinesValue = maxLines
    val interactionSourceValue: j_2?
    val errorTextValue: String?
    val visualTransformationValue: t0_2?
    val onFocusedValue: a_2<Any?>?
    val onUnfocusedValue: a_2<Any?>?
    val keyboardActionsValue: w0_2?
    val colorsValue: f0_2?
    val textStyleValue: j1_2?
    val trailingIconValue: p_2<Any?, Any?, Any?>?
    val contentPaddingValue: d1_2?
    val shapeValue: i1_2?
    val typographyValue: AppTypography?
    val paletteValue: TicketColors?
    if (composerImpl.P(
            dirtyFlags and 1,
            (dirtyFlags and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362
        )
    ) {
        // This branch runs when P returns true. P's second argument is false only when bit 0 is
        // clear and every slot in all three masks has its lower bit (2, 16, 128, …) set, since
        // 0x12492493 keeps bit 0 plus those bits and 306783378 is that pattern without bit 0;
        // 0x2493 and 9362 do the same for the third mask.
        composerImpl.U()
        val empty = n_2.a
        val companionModifier = k2.n_2.a
        val resolvedFlags: Int
        // When bit 0 of changed is set and x returns false, S is called and the caller's arguments
        // are used as given. Otherwise, every argument flagged in defaults is filled in the else
        // branch.
        if ((changed and 1) != 0 && !composerImpl.x()) {
            composerImpl.S()
            // The 0x1c00000 bits are cleared in both branches before resolvedFlags feeds the input
            // call.
            resolvedFlags = dirtyFlags and 0x1c00000.inv()
            // When keyboardActions is defaulted, its 0x380000 slot is cleared here, as it is in
            // the defaults branch.
            dirty1 = if ((defaults and 0x10000) != 0) dirty1 and 0x380000.inv() else dirty1
            onUnfocusedValue = onUnfocused
            trailingIconValue = trailingIcon
            errorTextValue = errorText
            visualTransformationValue = visualTransformation
            keyboardActionsValue = keyboardActions
            interactionSourceValue = interactionSource
            colorsValue = colors
            paletteValue = palette
            typographyValue = typography
            shapeValue = shape
            contentPaddingValue = contentPadding
            onFocusedValue = onFocused
            textStyleValue = textStyle
        } else {
            // Resolve the default arguments.
            if (modifierDefault != 0) {
                modifierValue = companionModifier
            }
            // Each K/j0 pair works the same way: the value read by K is compared with the n_2.a
            // sentinel, and if it matches, a new value is built and passed to j0. Here d_2(27)
            // becomes the onFocused fallback used when bit 0x8 is set.
            var focusedCallback = composerImpl.K()
            if (focusedCallback == empty) {
                focusedCallback = androidx.compose.material3.d_2(27)
                composerImpl.j0(focusedCallback)
            }
            onFocusedValue = if ((defaults and 8) != 0) focusedCallback as a_2<Any?> else onFocused
            // The same pattern supplies the onUnfocused fallback, which is used when bit 0x10 is
            // set.
            var unfocusedCallback = composerImpl.K()
            if (unfocusedCallback == empty) {
                unfocusedCallback = androidx.compose.material3.d_2(27)
                composerImpl.j0(unfocusedCallback)
            }
            onUnfocusedValue = if ((defaults and 0x10) != 0) unfocusedCallback as a_2<Any?> else onUnfocused
            val textStyleLocal = c4_2.a
            // A defaulted textStyle (0x80) is whatever j returns for c4_2.a.
            textStyleValue = if ((defaults and 0x80) != 0) composerImpl.j(textStyleLocal) as j1_2 else textStyle
            resolvedFlags = dirtyFlags and 0x1c00000.inv()
            if (labelDefault != 0) {
                labelValue = null
            }
            if (placeholderDefault != 0) {
                placeholderValue = null
            }
            if (leadingIconDefault != 0) {
                leadingIconValue = null
            }
            trailingIconValue = if (trailingIconDefault != 0) null else trailingIcon
            isErrorValue = if (isErrorDefault != 0) false else isErrorValue
            errorTextValue = if (errorTextDefault != 0) null else errorText
            visualTransformationValue = if (visualTransformationDefault != 0) s0_2.a else visualTransformation
            if ((defaults and 0x10000) != 0) {
                keyboardActionsValue = w0_2()
                dirty1 = dirty1 and 0x380000.inv()
            } else {
                keyboardActionsValue = keyboardActions
            }
            // A k_2 is created when K yields the sentinel; in this branch that stored object
            // becomes interactionSourceValue.
            var rememberedInteractionSource = composerImpl.K()
            if (rememberedInteractionSource == empty) {
                rememberedInteractionSource = k_2()
                composerImpl.j0(rememberedInteractionSource)
            }
            interactionSourceValue = rememberedInteractionSource as j_2
            if ((defaults and 0x100000) != 0) {
                colorsValue = uf_2.a(0L, 0L, 0L, 0L, composerImpl, 2097151)
            } else {
                colorsValue = colors
            }
            val traceMarker = t_2.a
            // A defaulted palette (0x200000) comes from j on LocalTicketColors. A defaulted
            // typography (0x400000) comes from j on localTypography applied to the current c4_2.a
            // style.
            paletteValue = if ((defaults and 0x200000) != 0) composerImpl.j(LocalTicketColors) as TicketColors else palette
            typographyValue = if ((defaults and 0x400000) != 0) composerImpl.j(
                localTypography(composerImpl.j(textStyleLocal) as j1_2)
            ) as AppTypography else typography
            val spacing = h.X
            val roundedShape = f_2.a(8f)
            // This relies on labelValue having been resolved above, because a defaulted label is
            // null and selects the four-equal-sides form. With a label present, t3_2.a and t3_2.b
            // take the second and fourth positions of b_2.d instead.
            val paddingValues = if (labelValue == null) {
                val decorationDefaults = h3_2.a
                val horizontalPadding = r3_2.b
                androidx.compose.foundation.layout.b_2.d(
                    horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding
                )
            } else {
                val decorationDefaults = h3_2.a
                val horizontalPadding = r3_2.b
                androidx.compose.foundation.layout.b_2.d(horizontalPadding, t3_2.a, horizontalPadding, t3_2.b)
            }
            // A defaulted shape (0x800000) is f_2.a(8f), and a defaulted contentPadding
            // (0x1000000) is the label-dependent padding.
            shapeValue = if ((defaults and 0x800000) != 0) roundedShape else shape
            contentPaddingValue = if ((defaults and 0x1000000) != 0) paddingValues else contentPadding
            // Defaults: enabled is true (0x20), singleLine is true (0x20000) and maxLines is
            // Int.MAX_VALUE (0x40000).
            if ((defaults and 0x20) != 0) enabledValue = true
            if ((defaults and 0x20000) != 0) singleLineValue = true
            if ((defaults and 0x40000) != 0) maxLinesValue = Int.MAX_VALUE
        }
        composerImpl.r()
        val traceMarker = t_2.a
        composerImpl.Y(-181389322)
        // Unspecified text color falls back to the field colors.
        var textColor = textStyleValue!!.c()
        if (textColor == 16L) {
            composerImpl.Z(9804418)
            // The fallback color is colors.a while enabled and colors.b while disabled, taken
            // through z_2.m.
            val fallbackColor = if (enabledValue) colorsValue!!.a else colorsValue!!.b
            val fallbackColorState = androidx.compose.runtime.z_2.m(z_2(fallbackColor), composerImpl)
            composerImpl.q(false)
            textColor = (fallbackColorState.value as z_2).a
        }
        composerImpl.q(false)
        // The merged style keeps the style's own color, so only a style whose c() is 16L gets the
        // fallback color.
        val mergedTextStyle = textStyleValue.e(j1_2(textColor))
        // focusState is a stored flag that starts at false via z_2.k; t1_2 receives it together
        // with both focus callbacks.
        var rememberedFocusState = composerImpl.K()
        if (rememberedFocusState == empty) {
            rememberedFocusState = androidx.compose.runtime.z_2.k(false)
            composerImpl.j0(rememberedFocusState)
        }
        val focusState = rememberedFocusState as q1_2<Any?>
        val arrangement = i_2.a
        val spacing = h.X
        val verticalArrangement = i_2.g(8f)
        // The column's policy comes from x_2.a with an 8f arrangement from i_2.g.
        val columnPolicy = x_2.a(verticalArrangement, k2.c_2.m, composerImpl, 6)
        val compositeKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
        val localMap = composerImpl.l()
        // The column is built on the bare companion modifier, while the caller's modifier is
        // applied to the input's border chain below.
        val columnModifier = r_2.c(composerImpl, companionModifier)
        val nodeConstructor = i3.j_2.b
        if (applier == null) {
            androidx.compose.runtime.z_2.j()
            throw NullPointerException()
        }
        // Node order: c0, then k with the constructor if R is true or m0 otherwise, then n for the
        // measure policy and the local map. The key hash is set only when R is true or K differs
        // from it, and the modifier is set last. The error row repeats this order.
        composerImpl.c0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = i3.j_2.f
        androidx.compose.runtime.z_2.n(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = i3.j_2.e
        androidx.compose.runtime.z_2.n(composerImpl, setLocalMap, localMap)
        val setKeyHash = i3.j_2.i
        if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
            w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier = i3.j_2.c
        androidx.compose.runtime.z_2.n(composerImpl, setModifier, columnModifier)
        val shiftedFlags = resolvedFlags shr 6
        val fieldColors = colorsValue!!
        composerImpl.Z(998675979)
        val focusedForIndicator = te_2.a(interactionSourceValue!!, composerImpl, 6)
        // Indicator color precedence is disabled (h), then error (g), then focused (e), otherwise
        // f. For example, an enabled, focused field with an error uses g.
        val indicatorColor = if (!enabledValue) {
            fieldColors.h
        } else if (isErrorValue) {
            fieldColors.g
        } else if (focusedForIndicator.value as Boolean) {
            fieldColors.e
        } else {
            fieldColors.f
        }
        // Enabled fields take the color through d1.t0_2.a with an o_2.c spec, while disabled
        // fields take it through z_2.m.
        val indicatorColorState = if (enabledValue) {
            composerImpl.Z(-2054190397)
            val animatedColor = d1.t0_2.a(
                indicatorColor, androidx.compose.animation.core.o_2.c(150, 0, null, 6), composerImpl, 48
            )
            composerImpl.q(false)
            animatedColor
        } else {
            composerImpl.Z(-2054190292)
            val fixedColor = androidx.compose.runtime.z_2.m(z_2(indicatorColor), composerImpl)
            composerImpl.q(false)
            fixedColor
        }
        composerImpl.q(false)
        val borderColor = (indicatorColorState.value as z_2).a
        composerImpl.Y(-57483436)
        // The interaction source is read a second time through te_2.a, and this result sets the
        // border width and the glow.
        val isFocused = te_2.a(interactionSourceValue, composerImpl, 6)
        val borderWidth = if (isFocused.value as Boolean) 2f else 1f
        val borderBrush = l1_2(borderColor, null)
        // Modifier order: the caller's modifier, then the border, the glow, the background, m1_2
        // with h3_2.c and h3_2.b, and finally focus handling.
        var borderedModifier = modifierValue!!.then(BorderModifierNodeElement(borderWidth, borderBrush, shapeValue!!, null))
        if (isFocused.value as Boolean) {
            // Soft glow around the focused field.
            val glowColor = z_2.b(borderColor, 0.32F)
            val glowSize = 4f
            borderedModifier = qb_2.a(borderedModifier, glowColor, glowSize, glowSize, glowSize, glowSize, 0, 96)
        }
        composerImpl.q(false)
        composerImpl.Z(-1423938813)
        // The background uses colors.o in every state, unlike the border and the cursor.
        val backgroundColor = fieldColors.o
        val backgroundColorState = androidx.compose.runtime.z_2.m(z_2(backgroundColor), composerImpl)
        composerImpl.q(false)
        val fieldModifier = m1_2.a(
            androidx.compose.foundation.a_2.a(borderedModifier, (backgroundColorState.value as z_2).a, shapeValue)
                .then(m1_2.a),
            h3_2.c, h3_2.b
        )
        // A new t1_2 is built and passed to j0 when the 0x1c00 slot equals 2048, the 0xe000 slot
        // equals 16384, or K returns the sentinel.
        val callbacksChanged = ((resolvedFlags and 0x1c00) == 2048) or ((resolvedFlags and 0xe000) == 16384)
        var focusChangedCallback = composerImpl.K()
        if (callbacksChanged || focusChangedCallback == empty) {
            focusChangedCallback = t1_2(onFocusedValue, onUnfocusedValue, focusState)
            composerImpl.j0(focusChangedCallback)
        }
        val focusedModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, focusChangedCallback as l_2<Any?, Any?>)
        composerImpl.Z(-1446422485)
        // The cursor uses color d while the field is in error and color c otherwise.
        val cursorColorValue = if (isErrorValue) fieldColors.d else fieldColors.c
        val cursorColorState = androidx.compose.runtime.z_2.m(z_2(cursorColorValue), composerImpl)
        composerImpl.q(false)
        val cursorColor = (cursorColorState.value as z_2).a
        val cursorBrush = l1_2(cursorColor, null)
        val decorationBox = h2.e_2.e(
            -921946903,
            DecoratedInnerField(
                value, enabledValue, singleLineValue, visualTransformationValue!!, interactionSourceValue,
                isErrorValue, labelValue, placeholderValue, leadingIconValue, trailingIconValue, fieldColors,
                contentPaddingValue!!
            ),
            composerImpl
        )
        // Input mask: 0x7e keeps the value and onValueChange slots. Shifting resolvedFlags right
        // by 6 moves bits 0x70000 to 0x1c00 and 0x380000 to 0xe000. Shifting dirty1 left by 3
        // moves the keyboardOptions slot 0x70000 to 0x380000 and the keyboardActions slot 0x380000
        // to 0x1c00000. highFlags and 0x70 moves the visualTransformation slot 0x6000 down to bits
        // 4 to 6.
        val shiftedDirty1 = dirty1 shl 3
        val highFlags = dirty1 shr 9
        p1.i_2.a(
            value, onValueChange, focusedModifier, enabledValue, mergedTextStyle, keyboardOptions!!,
            keyboardActionsValue!!, singleLineValue, maxLinesValue, 0, visualTransformationValue, null,
            interactionSourceValue, cursorBrush, decorationBox, composerImpl,
            (resolvedFlags and 0x7e) or (shiftedFlags and 0x1c00) or (shiftedFlags and 0xe000) or
                (0x380000 and shiftedDirty1) or (shiftedDirty1 and 0x1c00000) or 0x36000000,
            (highFlags and 0x70) or 0x30c00
        )
        // An empty string still shows the row; only null hides it.
        if (errorTextValue != null) {
            // Error row: warning icon followed by the error text.
            composerImpl.Y(-1909683988)
            val centerVertically = k2.c_2.l
            // The row reuses the column's applier, constructor and setters, with its own policy
            // from i1_2.a and k2.c_2.l.
            val rowPolicy = androidx.compose.foundation.layout.i1_2.a(i_2.a, centerVertically, composerImpl, 48)
            val rowKeyHash = androidx.compose.runtime.z_2.h(composerImpl)
            val rowLocalMap = composerImpl.l()
            val rowModifier = r_2.c(composerImpl, companionModifier)
            if (applier == null) {
                androidx.compose.runtime.z_2.j()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.R) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.z_2.n(composerImpl, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.z_2.n(composerImpl, setLocalMap, rowLocalMap)
            if (composerImpl.R || composerImpl.K() != rowKeyHash) {
                w1_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.z_2.n(composerImpl, setModifier, rowModifier)
            // The icon gets content description "Icon" and companionModifier passed through m1_2.j
            // with 16f.
            xb_2.a(
                o3.b_2.a(R.drawable.ic_circle_exclamation, 0, composerImpl), "Icon", m1_2.j(companionModifier, 16f),
                null, null, 0.0F, null, composerImpl, 432, 120
            )
            // The color is read from TicketColors.error on the class itself, so paletteValue does
            // not affect it; the style comes from typographyValue.errorText.
            val errorColor = TicketColors.error
            val errorStyle = typographyValue!!.errorText
            // The mask is 0x30 plus the errorText slot moved from 0xc00 to bits 1 to 3; for
            // example, 2048 shifted right by 9 becomes 4.
            androidx.compose.material3.c4_2.a(
                errorTextValue,
                androidx.compose.foundation.layout.b_2.s(companionModifier, 4f, 0.0F, 0.0F, 0.0F, 14), errorColor,
                0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl, 0x30 or (highFlags and 0xe), 0, 131064
            )
            composerImpl.q(true)
        } else {
            composerImpl.Y(-1915672196)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        val endTraceMarker = t_2.a
    } else {
        // When the call is skipped, S is called and every argument passes unchanged to the restart
        // object.
        composerImpl.S()
        onFocusedValue = onFocused
        errorTextValue = errorText
        keyboardActionsValue = keyboardActions
        interactionSourceValue = interactionSource
        colorsValue = colors
        paletteValue = palette
        typographyValue = typography
        shapeValue = shape
        contentPaddingValue = contentPadding
        onUnfocusedValue = onUnfocused
        textStyleValue = textStyle
        trailingIconValue = trailingIcon
        visualTransformationValue = visualTransformation
    }
    // Re-invokes this function with the same arguments on recomposition.
    val restartScope = composerImpl.s()
    // The restart object holds the resolved values along with the original changed, changed1 and
    // defaults masks. Because defaults is kept, any flagged argument is filled again on the next
    // run.
    if (restartScope != null) {
        restartScope.d = TextFieldRestart(
            value, onValueChange, modifierValue, onFocusedValue, onUnfocusedValue, enabledValue, textStyleValue,
            labelValue, placeholderValue, leadingIconValue, trailingIconValue, isErrorValue, errorTextValue,
            visualTransformationValue, keyboardOptions, keyboardActionsValue, singleLineValue, maxLinesValue,
            interactionSourceValue, colorsValue, paletteValue, typographyValue, shapeValue, contentPaddingValue,
            changed, changed1, defaults
        )
    }
}
