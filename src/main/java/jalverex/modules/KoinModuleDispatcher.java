/*
 * Serves as many two-argument lambdas in one class, the branch fixed by index at construction.
 * Indexes 0 to 20, 27, 28 and every other value pass a Koin scope and parameters to a module
 * factory and return what it builds; 21 to 24 are composable bodies drawing an arrow icon, a card
 * or an error text; 25 copies each state registry's saved values into a holder map, and 26 returns
 * its second argument unchanged.
 */
package jalverex.modules;

import androidx.compose.material.b1_2;
import androidx.compose.material.c4_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;

import collection.OpenHashMap;

import com.jalverex.feverpartners.R;
import com.jalverex.logger.di.LoggerKoinModuleKt;
import com.jalverex.onboarding.di.OnboardingModuleKt;
import com.jalverex.validation.di.ValidationModuleKt;

import app.ui.CardPanel;

import graphics.Colors;
import graphics.PathDefaults;
import graphics.SolidBrush;

import icons.RoundedKeyboardArrowLeft;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import palette.TicketColors;

import saveable.SaveScope;
import saveable.StateHolder;
import saveable.StateRegistry;

import text.TextAppearance;

import app.font.AppTypography;
import app.font.TypographyKt;

import app.core.StringResources;

import vector.PathCommands;
import vector.VectorImage;

public final class KoinModuleDispatcher implements Function2 {
    /**
     * Any value outside 0 to 28 falls to the default, the onboarding module factory.
     */
    public final int index;

    public KoinModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Map map = null;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Each factory branch casts first to Scope and second to ParametersHolder,
                // throwing ClassCastException on other types.
                return ValidationModuleKt.validationModule$lambda$0((Scope) first, (ParametersHolder) second);
            case 1:
                return ValidationModuleKt.validationModule$lambda$1((Scope) first, (ParametersHolder) second);
            case 2:
                return ValidationModuleKt.validationModule$lambda$2((Scope) first, (ParametersHolder) second);
            case 3:
                return ValidationModuleKt.validationModule$lambda$3((Scope) first, (ParametersHolder) second);
            case 4:
                return ValidationModuleKt.validationModule$lambda$4((Scope) first, (ParametersHolder) second);
            case 5:
                return ValidationModuleKt.validationModule$lambda$5((Scope) first, (ParametersHolder) second);
            case 6:
                return ValidationModuleKt.validationModule$lambda$6((Scope) first, (ParametersHolder) second);
            case 7:
                return ValidationModuleKt.validationModule$lambda$7((Scope) first, (ParametersHolder) second);
            case 8:
                return ValidationModuleKt.validationModule$lambda$8((Scope) first, (ParametersHolder) second);
            case 9:
                return ValidationModuleKt.validationModule$lambda$9((Scope) first, (ParametersHolder) second);
            case 10:
                return ValidationModuleKt.validationModule$lambda$10((Scope) first, (ParametersHolder) second);
            case 11:
                return ValidationModuleKt.validationModule$lambda$11((Scope) first, (ParametersHolder) second);
            case 12:
                return ValidationModuleKt.validationModule$lambda$12((Scope) first, (ParametersHolder) second);
            case 13:
                return ValidationModuleKt.validationModule$lambda$13((Scope) first, (ParametersHolder) second);
            case 14:
                return ValidationModuleKt.validationModule$lambda$14((Scope) first, (ParametersHolder) second);
            case 15:
                return ValidationModuleKt.validationModule$lambda$15((Scope) first, (ParametersHolder) second);
            case 16:
                return ValidationModuleKt.validationModule$lambda$16((Scope) first, (ParametersHolder) second);
            case 17:
                return ValidationModuleKt.validationModule$lambda$17((Scope) first, (ParametersHolder) second);
            case 18:
                return ValidationModuleKt.validationModule$lambda$18((Scope) first, (ParametersHolder) second);
            case 19:
                return ValidationModuleKt.validationModule$lambda$19((Scope) first, (ParametersHolder) second);
            case 20:
                return ValidationModuleKt.validationModule$lambda$20((Scope) first, (ParametersHolder) second);
            case 21: {
                o_2 composer = (o_2) first;
                int changed = (Integer) second;
                // Composable branches get the composer and an int of changed flags; shouldRun is
                // false only when the low two bits equal 2, e.g. changed 6 gives 6 & 3 = 2, false,
                // while 7 gives 3, true. P's answer, given shouldRun and the low bit, picks
                // between drawing and calling S.
                boolean shouldRun = (changed & 3) != 2;
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.P(changed & 1, shouldRun)) {
                    // The icon vector is built once and cached.
                    VectorImage icon = RoundedKeyboardArrowLeft.cachedVector;
                    if (icon == null) {
                        VectorImage.Builder builder = new VectorImage.Builder("Rounded.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 224, null);
                        SolidBrush brush = new SolidBrush(Colors.pathFill, null);
                        int fillType = PathDefaults.fillType;
                        PathCommands path = new PathCommands();
                        // The outline traces a chevron pointing left: from 14.71,15.88 to the tip
                        // at 10.83,12, then by 3.88,-3.88 to 14.71,8.12, rounding corners before
                        // closing back at the start.
                        path.moveTo(14.71f, 15.88f);
                        path.lineTo(10.83f, 12.0f);
                        path.lineToRelative(3.88f, -3.88f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(8.71f, 11.3f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(4.59f, 4.59f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        // The last curve ends 0,-1.42 from 14.71,17.30, landing exactly on the
                        // starting point 14.71,15.88 before close.
                        path.curveToRelative(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path.close();
                        VectorImage.Builder.addPath(builder, path.nodes, brush, fillType);
                        icon = builder.build();
                        RoundedKeyboardArrowLeft.cachedVector = icon;
                    }
                    b1_2.b(icon, "More options", null, Colors.defaultTint, composerImpl, 3120, 4);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 22: {
                o_2 composer = (o_2) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.P(changed & 1, shouldRun)) {
                    // Draws the card with the fixed strings Title and Subtitle and null for every
                    // other content argument.
                    CardPanel.render(null, "Title", "Subtitle", null, null, null, null, composerImpl, 432, 121);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 23: {
                o_2 composer = (o_2) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.P(changed & 1, shouldRun)) {
                    // Cases 23 and 24 differ only in the string resource; both draw it in the
                    // error colour with the bodySmBold style.
                    String text = StringResources.getString(composerImpl, R.string.error_token);
                    ((TicketColors) composerImpl.j(TypographyKt.localColors)).getClass();
                    // The style is resolved in steps: read the current TextAppearance, build
                    // typography from it, then take bodySmBold.
                    c4_2.b(text, null, TicketColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composerImpl.j(TypographyKt.provideTypography((TextAppearance) composerImpl.j(c4_2.a)))).bodySmBold,
                            composerImpl, 0, 0, 65530);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 24: {
                o_2 composer = (o_2) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.P(changed & 1, shouldRun)) {
                    String text = StringResources.getString(composerImpl, R.string.error_min_version);
                    ((TicketColors) composerImpl.j(TypographyKt.localColors)).getClass();
                    c4_2.b(text, null, TicketColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composerImpl.j(TypographyKt.provideTypography((TextAppearance) composerImpl.j(c4_2.a)))).bodySmBold,
                            composerImpl, 0, 0, 65530);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            case 25: {
                SaveScope scope = (SaveScope) first;
                StateHolder holder = (StateHolder) second;
                // Each pass rewrites savedStates from the registries: a non-empty save replaces
                // the key's entry, an empty one removes it, so no empty maps are kept.
                Map savedStates = holder.savedStates;
                OpenHashMap registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                // metadata holds one control byte per slot, eight slots per long, and a byte below
                // 128 marks an occupied slot whose key and value share its index.
                long[] metadata = registries.metadata;
                // Groups 0 through lastGroup are scanned, leaving the final long unread; with
                // fewer than two longs nothing is walked.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the hash table, eight control bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The mask sets a byte's top bit when that byte has its high bit set and
                        // low bit clear; the decimal constant equals 0x8080808080808080, so a
                        // group is skipped only when all eight bytes match that pattern.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 before lastGroup and 7 at it: for group 0 and
                            // lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0, giving 8; at group equal
                            // to lastGroup, ~0 is -1, which shifts to 1, giving 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Reads the low byte, then the shift below moves the next slot's
                                // byte into place.
                                if ((0xffL & slots) < 128L) {
                                    // Shifting by 3 multiplies by eight, so group 2 slot 5 is
                                    // index 21.
                                    int slotIndex = (group << 3) + slot;
                                    Object key = keys[slotIndex];
                                    Map saved = ((StateRegistry) values[slotIndex]).save();
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has 7 slots, so this ends the walk after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is returned as null, not as the empty map.
                if (!savedStates.isEmpty()) {
                    map = savedStates;
                }
                return map;
            }
            case 26: {
                SaveScope scope = (SaveScope) first;
                // The value passes through unchanged after the scope cast.
                return second;
            }
            case 27:
                return LoggerKoinModuleKt.provideCrashlytics((Scope) first, (ParametersHolder) second);
            case 28:
                return LoggerKoinModuleKt.createLoggers((Scope) first, (ParametersHolder) second);
            default:
                return OnboardingModuleKt.onboardingModule$lambda$0((Scope) first, (ParametersHolder) second);
        }
    }
}
