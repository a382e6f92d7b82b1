/*
 * Builds colour sets for text fields and buttons from fixed palette values. createColors copies
 * eight colours from BaseColors and a longer list from TicketColors into one positional
 * TextFieldColors constructor call, reusing many of them across several slots, and
 * defaultButtonColors does the same for a five-colour ButtonColors. Both take each colour from a
 * static field; the composer is used only to get the value of TypographyKt.LocalTypography, which
 * is cast to TicketColors and checked for null before the reads.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.lowered.ComposerImpl;
import app.font.TypographyKt;
import app.ui.textfield.TextFieldColors;
import buttons.ButtonColors;
import palette.BaseColors;
import palette.TicketColors;

public abstract class ThemeColors {

    /**
     * Every colour comes from a static field, so the result is the same for any TicketColors
     * provided through the local. The composer must be an
     * androidx.compose.runtime.lowered.ComposerImpl, and the consumed value must be a non-null
     * TicketColors: a null value makes getClass throw NullPointerException and any other type
     * fails the cast with ClassCastException.
     */
    public static final TextFieldColors createColors(Composer composer) {
        // The BaseColors values need no composer; they fill the first ten constructor arguments,
        // with background and onSecondary each passed twice.
        long primary = BaseColors.primary;
        long onPrimary = BaseColors.onPrimary;
        long secondary = BaseColors.secondary;
        long onSecondary = BaseColors.onSecondary;
        long background = BaseColors.background;
        long surface = BaseColors.surface;
        long error = BaseColors.error;
        long onError = BaseColors.onError;
        androidx.compose.runtime.u1_2 other = androidx.compose.runtime.t_2.a;
        // The cast and getClass run on each consume, before every TicketColors read and in runs
        // between reads; the consumed object itself is then dropped.
        androidx.compose.runtime.CompositionLocal colorsLocal = TypographyKt.LocalTypography;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // The value is read from the class, not from the consumed instance, which only serves for
        // the check above.
        long textPrimary = TicketColors.textPrimary;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long textSecondary = TicketColors.textSecondary;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long textDisabled = TicketColors.textDisabled;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long textHint = TicketColors.textHint;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long borderDefault = TicketColors.borderDefault;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long borderFocused = TicketColors.borderFocused;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // The consume calls between borderFocused and this read assign nothing; their only effect
        // here is the cast and null check on the local's value.
        long stubBackground = TicketColors.stubBackground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long stubForeground = TicketColors.stubForeground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // After the two stub pairs, each passed twice, the accent, error, success and warning
        // colours follow in the constructor in the order they are read here.
        long accentPrimary = TicketColors.accentPrimary;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long accentSecondary = TicketColors.accentSecondary;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long errorBackground = TicketColors.errorBackground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long errorForeground = TicketColors.errorForeground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long successBackground = TicketColors.successBackground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long successForeground = TicketColors.successForeground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long warningBackground = TicketColors.warningBackground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long warningForeground = TicketColors.warningForeground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // In the constructor the info pair is followed by overlayLight and overlayDark passed
        // three times, then textDisabled and textHint a second time.
        long infoBackground = TicketColors.infoBackground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long infoForeground = TicketColors.infoForeground;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long overlayLight = TicketColors.overlayLight;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long overlayDark = TicketColors.overlayDark;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // iconDefault and iconActive are passed once, then highlightA and highlightB three times
        // as a pair.
        long iconDefault = TicketColors.iconDefault;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long iconActive = TicketColors.iconActive;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long highlightA = TicketColors.highlightA;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long highlightB = TicketColors.highlightB;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // shadowA appears once in the final run of arguments, while shadowB and shadowC mix and
        // repeat until the closing null.
        long shadowA = TicketColors.shadowA;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long shadowB = TicketColors.shadowB;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        long shadowC = TicketColors.shadowC;
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        ((TicketColors) ((ComposerImpl) composer).consume(colorsLocal)).getClass();
        // The constructor is purely positional and many slots share a colour, so only position
        // decides which slot a value fills; inserting or dropping one argument shifts every later
        // slot. The two rows of borderFocused and borderDefault after warningForeground mix the
        // pair irregularly, so edit them slot by slot. The last argument is passed as null.
        return new TextFieldColors(primary, onPrimary, secondary, onSecondary, background, background, onSecondary, surface, error, onError,
                textPrimary, textSecondary, textDisabled, textHint, borderDefault, borderFocused, borderDefault, borderFocused, borderDefault, borderFocused,
                stubBackground, stubForeground, stubBackground, stubForeground, accentPrimary, accentSecondary, errorBackground, errorForeground,
                successBackground, successForeground, warningBackground, warningForeground,
                borderFocused, borderDefault, borderDefault, borderFocused, borderFocused, borderDefault, borderFocused, borderDefault, borderDefault,
                borderFocused, borderDefault, borderFocused, borderDefault, borderFocused, borderFocused, borderDefault, borderDefault, borderFocused,
                infoBackground, infoForeground, overlayLight, overlayDark, overlayLight, overlayDark, overlayLight, overlayDark, textDisabled, textHint,
                iconDefault, iconActive, highlightA, highlightB, highlightA, highlightB, highlightA, highlightB,
                borderDefault, borderDefault, borderFocused, borderFocused, borderDefault, borderFocused,
                shadowA, shadowB, shadowC, shadowB, shadowC, shadowC, shadowB, shadowC, shadowB, shadowC, shadowB, null);
    }

    /**
     * The outlined button colours from TicketColors. Like createColors, it consumes the colour
     * local only to check it, and reads the static fields.
     */
    public static final ButtonColors defaultButtonColors(Composer composer) {
        ((TicketColors) composer.consume(TypographyKt.LocalTypography)).getClass();
        // textPrimary fills the third and fourth slots; the arguments are positional, so order
        // alone ties each colour to its slot.
        return new ButtonColors(TicketColors.borderDefault, TicketColors.accentPrimary, TicketColors.textPrimary,
                TicketColors.textPrimary, TicketColors.textDisabled);
    }
}
