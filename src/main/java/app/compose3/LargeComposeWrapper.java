/*
 * Replays a call to SettingsComponents.SettingsScreen as a two-argument function of a composer and
 * a changed value. The constructor captures the list, the header, footer and body models, two
 * one-argument callbacks, a content function, seven no-argument actions and two flag words. invoke
 * passes them back in the same order.
 */
package app.compose3;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.lang.UnitValue;
import app.models.BodyModel;
import app.models.FooterModel;
import app.models.HeaderModel;
import java.util.List;

public final class LargeComposeWrapper implements BinaryFunction {
    public final BinaryFunction content;
    public final BodyModel body;
    public final int defaultFlags;
    public final FooterModel footer;
    public final HeaderModel header;
    public final List items;
    public final NullaryFunction onPrimary;
    public final NullaryFunction onQuaternary;
    public final NullaryFunction onQuinary;
    public final NullaryFunction onSecondary;
    public final NullaryFunction onSenary;
    public final NullaryFunction onSeptenary;
    public final UnaryFunction onSelect;
    public final NullaryFunction onTertiary;
    public final int setting;
    public final UnaryFunction update;

    /**
     * Parameters map to fields by position, so the seven NullaryFunction arguments must arrive in
     * the order onPrimary through onSeptenary that SettingsScreen expects.
     */
    public LargeComposeWrapper(List list, HeaderModel header, FooterModel footer, BodyModel body, UnaryFunction function1, UnaryFunction function12, BinaryFunction function2, NullaryFunction function0, NullaryFunction function02, NullaryFunction function03, NullaryFunction function04, NullaryFunction function05, NullaryFunction function06, NullaryFunction function07, int i, int i2) {
        this.items = list;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.onSelect = function1;
        this.update = function12;
        this.content = function2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.onQuaternary = function04;
        this.onQuinary = function05;
        this.onSenary = function06;
        this.onSeptenary = function07;
        this.setting = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets its low bit set before z_2.q. The second goes through
        // z_2.q without that bit. The incoming changed argument is only unboxed.
        int i = z_2.q(this.setting | 1);
        int i2 = z_2.q(this.defaultFlags);
        // The composer is the only value taken from the call itself; every other argument comes
        // from the captured fields.
        SettingsComponents.SettingsScreen(this.items, this.header, this.footer, this.body, this.onSelect, this.update, this.content, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onQuinary, this.onSenary, this.onSeptenary, composer, i, i2);
        return UnitValue.INSTANCE;
    }
}
