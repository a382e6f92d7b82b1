/*
 * Defines thirty token sets, numbered 0 to 29, and each set has a shape, size, fontSize, offset
 * and color. Sizes are built with dp, font sizes with sp, and offsets mostly with dp. Each shape
 * and color either comes straight from TokenValues or aliases an entry from an earlier set. Sets 0
 * to 3 are partly set in field initializers and the rest in the static block. Static
 * initialization runs in textual order, so every alias must read a field that has already been
 * assigned above it.
 */
package ui.theme;

import app.ui.UnitConversions;

import ui.unit.Logger;
import ui.unit.UnitKind;
import ui.unit.UnitKinds;

import ui.text.ColorValue;
import ui.text.ImmutableMapEntryList;

public abstract class DesignTokens {

    /**
     * Set 0 takes its shape straight from TokenValues.shape2, and sets 1 and 2 alias it, so all
     * three hold the same object.
     */
    public static final ImmutableMapEntryList shape0 = TokenValues.shape2;

    /**
     * Set 0 is size dp 24, font sp 16 and offset dp 0.5. Each unit call returns a long that
     * carries its unit type in the bits that the static block masks out.
     */
    public static final long size0 = UnitConversions.dp(24.0);
    public static final long fontSize0 = UnitConversions.sp(16);
    public static final long offset0 = UnitConversions.dp(0.5);

    /**
     * color0 comes from TokenValues.color3. color1 through color8, and later color12, chain back
     * to it, so those ten sets share one color reference.
     */
    public static final ColorValue color0 = TokenValues.color3;

    /**
     * Each alias copies a reference that is already stored. Moving an alias above the field it
     * reads makes it an illegal forward reference, and the class no longer compiles.
     */
    public static final ImmutableMapEntryList shape1 = DesignTokens.shape0;

    public static final long size1 = UnitConversions.dp(20.0);

    public static final long fontSize1 = UnitConversions.sp(14);

    public static final long offset1 = UnitConversions.dp(0.2);

    public static final ColorValue color1 = DesignTokens.color0;

    public static final ImmutableMapEntryList shape2 = DesignTokens.shape1;

    public static final long size2 = UnitConversions.dp(16.0);

    public static final long fontSize2 = UnitConversions.sp(12);

    public static final long offset2 = UnitConversions.dp(0.4);

    public static final ColorValue color2 = DesignTokens.color1;

    /**
     * shape3 switches to TokenValues.shape1. Shapes 4 to 8, 12, 18 to 23 and 27 all reach it
     * through later aliases.
     */
    public static final ImmutableMapEntryList shape3 = TokenValues.shape1;

    /**
     * Set 3 has the largest numbers here, size dp 64 and font sp 57, and set 18 repeats them.
     */
    public static final long size3 = UnitConversions.dp(64.0);

    public static final long fontSize3 = UnitConversions.sp(57);

    /**
     * offset3 is a blank final, assigned in the static block where its negated value is built.
     */
    public static final long offset3;

    public static final ColorValue color3;

    /**
     * Every remaining field from here through set 29 is a blank final. The static block must
     * assign each one exactly once, so dropping or repeating an assignment there stops the class
     * from compiling.
     */
    public static final ImmutableMapEntryList shape4;
    public static final long size4;
    public static final long fontSize4;
    public static final long offset4;

    public static final ColorValue color4;

    public static final ImmutableMapEntryList shape5;

    public static final long size5;
    public static final long fontSize5;
    public static final long offset5;

    public static final ColorValue color5;

    public static final ImmutableMapEntryList shape6;

    public static final long size6;

    public static final long fontSize6;

    public static final long offset6;

    public static final ColorValue color6;
    public static final ImmutableMapEntryList shape7;
    public static final long size7;
    public static final long fontSize7;
    public static final long offset7;
    public static final ColorValue color7;
    public static final ImmutableMapEntryList shape8;
    public static final long size8;
    public static final long fontSize8;
    public static final long offset8;
    public static final ColorValue color8;
    public static final ImmutableMapEntryList shape9;
    public static final long size9;
    public static final long fontSize9;
    public static final long offset9;
    public static final ColorValue color9;

    public static final ImmutableMapEntryList shape10;
    public static final long size10;
    public static final long fontSize10;
    public static final long offset10;
    public static final ColorValue color10;

    public static final ImmutableMapEntryList shape11;
    public static final long size11;
    public static final long fontSize11;
    public static final long offset11;
    public static final ColorValue color11;
    public static final ImmutableMapEntryList shape12;
    public static final long size12;
    public static final long fontSize12;
    public static final long offset12;
    public static final ColorValue color12;
    public static final ImmutableMapEntryList shape13;
    public static final long size13;
    public static final long fontSize13;
    public static final long offset13;
    public static final ColorValue color13;
    public static final ImmutableMapEntryList shape14;
    public static final long size14;
    public static final long fontSize14;
    public static final long offset14;
    public static final ColorValue color14;
    public static final ImmutableMapEntryList shape15;
    public static final long size15;
    public static final long fontSize15;
    public static final long offset15;
    public static final ColorValue color15;
    public static final ImmutableMapEntryList shape16;
    public static final long size16;
    public static final long fontSize16;
    public static final long offset16;
    public static final ColorValue color16;

    public static final ImmutableMapEntryList shape17;
    public static final long size17;
    public static final long fontSize17;
    public static final long offset17;
    public static final ColorValue color17;

    public static final ImmutableMapEntryList shape18;
    public static final long size18;
    public static final long fontSize18;
    public static final long offset18;
    public static final ColorValue color18;

    public static final ImmutableMapEntryList shape19;
    public static final long size19;
    public static final long fontSize19;
    public static final long offset19;
    public static final ColorValue color19;

    public static final ImmutableMapEntryList shape20;
    public static final long size20;
    public static final long fontSize20;
    public static final long offset20;
    public static final ColorValue color20;

    public static final ImmutableMapEntryList shape21;
    public static final long size21;
    public static final long fontSize21;
    public static final long offset21;
    public static final ColorValue color21;
    public static final ImmutableMapEntryList shape22;
    public static final long size22;
    public static final long fontSize22;
    public static final long offset22;
    public static final ColorValue color22;
    public static final ImmutableMapEntryList shape23;
    public static final long size23;
    public static final long fontSize23;
    public static final long offset23;
    public static final ColorValue color23;
    public static final ImmutableMapEntryList shape24;
    public static final long size24;
    public static final long fontSize24;
    public static final long offset24;
    public static final ColorValue color24;
    public static final ImmutableMapEntryList shape25;
    public static final long size25;
    public static final long fontSize25;
    public static final long offset25;
    public static final ColorValue color25;
    public static final ImmutableMapEntryList shape26;
    public static final long size26;
    public static final long fontSize26;
    public static final long offset26;
    public static final ColorValue color26;
    public static final ImmutableMapEntryList shape27;
    public static final long size27;
    public static final long fontSize27;
    public static final long offset27;
    public static final ColorValue color27;
    public static final ImmutableMapEntryList shape28;
    public static final long size28;
    public static final long fontSize28;
    public static final long offset28;
    public static final ColorValue color28;
    public static final ImmutableMapEntryList shape29;
    public static final long size29;
    public static final long fontSize29;
    public static final long offset29;
    public static final ColorValue color29;

    static {
        // tracking is dp(0.2), the same value as offset1, built separately here so that its unit
        // type and number can be pulled apart.
        long tracking = UnitConversions.dp(0.2);
        UnitKind unitKind = UnitKinds.COMPANION;
        // The mask keeps bits 32 to 39 of the long, which this code treats as the unit type.
        long type = tracking & 0xff00000000L;
        // A zero type means the value has no unit, and that case is reported through Logger.fail
        // with this message before pack runs.
        if (type == 0L) {
            Logger.fail("Cannot perform operation for Unspecified type.");
        }
        // the 0.2 value negated, keeping its unit type
        offset3 = UnitConversions.pack(type, -UnitKinds.getValue(tracking));

        // color3 continues the color0 chain, which needs color2 to have been assigned first; the
        // field initializers above have already done that.
        color3 = color2;
        // Sets 4 to 8 step the size down through 52, 44, 40, 36 and 32 and the font through 45,
        // 36, 32, 28 and 24. Each of these sets has a dp 0.0 offset and shares the shape and color
        // of set 3.
        shape4 = shape3;
        size4 = UnitConversions.dp(52.0);
        fontSize4 = UnitConversions.sp(45);
        offset4 = UnitConversions.dp(0.0);
        color4 = color3;
        shape5 = shape4;
        size5 = UnitConversions.dp(44.0);
        fontSize5 = UnitConversions.sp(36);
        offset5 = UnitConversions.dp(0.0);
        color5 = color4;
        shape6 = shape5;
        size6 = UnitConversions.dp(40.0);
        fontSize6 = UnitConversions.sp(32);
        offset6 = UnitConversions.dp(0.0);
        color6 = color5;
        shape7 = shape6;
        size7 = UnitConversions.dp(36.0);
        fontSize7 = UnitConversions.sp(28);
        offset7 = UnitConversions.dp(0.0);
        color7 = color6;
        shape8 = shape7;
        size8 = UnitConversions.dp(32.0);
        fontSize8 = UnitConversions.sp(24);
        offset8 = UnitConversions.dp(0.0);
        color8 = color7;
        // shape9 aliases shape2, so it goes back to TokenValues.shape2, while color9 switches to
        // TokenValues.color2; sets 10 and 11 chain both.
        shape9 = shape2;
        size9 = UnitConversions.dp(20.0);
        fontSize9 = UnitConversions.sp(14);
        offset9 = UnitConversions.dp(0.1);
        color9 = TokenValues.color2;
        shape10 = shape9;
        size10 = UnitConversions.dp(16.0);
        fontSize10 = UnitConversions.sp(12);
        offset10 = UnitConversions.dp(0.5);
        color10 = color9;
        shape11 = shape10;
        // Set 11 differs from set 10 only in its font size, sp 11 instead of 12.
        size11 = UnitConversions.dp(16.0);
        fontSize11 = UnitConversions.sp(11);
        offset11 = UnitConversions.dp(0.5);
        color11 = color10;
        // Set 12 rejoins the shape8 and color8 chains, so it uses TokenValues.shape1 and
        // TokenValues.color3, with size dp 28, font sp 22 and offset dp 0.0.
        shape12 = shape8;
        size12 = UnitConversions.dp(28.0);
        fontSize12 = UnitConversions.sp(22);
        offset12 = UnitConversions.dp(0.0);
        color12 = color8;
        // Set 13 aliases shape11 and color11, so it uses TokenValues.shape2 and
        // TokenValues.color2, and sets 14 to 17 chain from it.
        shape13 = shape11;
        size13 = UnitConversions.dp(24.0);
        fontSize13 = UnitConversions.sp(16);
        offset13 = UnitConversions.dp(0.2);
        color13 = color11;
        shape14 = shape13;
        size14 = UnitConversions.dp(20.0);
        fontSize14 = UnitConversions.sp(14);
        offset14 = UnitConversions.dp(0.1);
        color14 = color13;
        // Sets 15 to 17 use sizes 24, 20 and 16, fonts 16, 14 and 12, and offsets 0.15, 0.25 and
        // 0.4. Set 15 keeps the size and font of set 13 but has a smaller offset, 0.15 against
        // 0.2.
        shape15 = shape14;
        size15 = UnitConversions.dp(24.0);
        fontSize15 = UnitConversions.sp(16);
        offset15 = UnitConversions.dp(0.15);
        color15 = color14;
        shape16 = shape15;
        size16 = UnitConversions.dp(20.0);
        fontSize16 = UnitConversions.sp(14);
        offset16 = UnitConversions.dp(0.25);
        color16 = color15;
        shape17 = shape16;
        size17 = UnitConversions.dp(16.0);
        fontSize17 = UnitConversions.sp(12);
        offset17 = UnitConversions.dp(0.4);
        color17 = color16;
        // Set 18 takes shape12, which is TokenValues.shape1, but takes color17, which is
        // TokenValues.color2. Sets 3 to 8 pair TokenValues.shape1 with TokenValues.color3 instead.
        shape18 = shape12;
        size18 = UnitConversions.dp(64.0);
        fontSize18 = UnitConversions.sp(57);
        // Offsets 18 to 23 and offset 27 are built with sp(0), not with dp(0.0) as in sets 4 to 8
        // and 12.
        offset18 = UnitConversions.sp(0);
        color18 = color17;
        shape19 = shape18;
        // Sets 18 to 23 repeat the size and font numbers of sets 3 to 8. The one difference is
        // that offset18 is zero where offset3 holds the negated 0.2.
        size19 = UnitConversions.dp(52.0);
        fontSize19 = UnitConversions.sp(45);
        offset19 = UnitConversions.sp(0);
        color19 = color18;
        shape20 = shape19;
        size20 = UnitConversions.dp(44.0);
        fontSize20 = UnitConversions.sp(36);
        offset20 = UnitConversions.sp(0);
        color20 = color19;
        shape21 = shape20;
        size21 = UnitConversions.dp(40.0);
        fontSize21 = UnitConversions.sp(32);
        offset21 = UnitConversions.sp(0);
        color21 = color20;
        shape22 = shape21;
        size22 = UnitConversions.dp(36.0);
        fontSize22 = UnitConversions.sp(28);
        offset22 = UnitConversions.sp(0);
        color22 = color21;
        shape23 = shape22;
        size23 = UnitConversions.dp(32.0);
        fontSize23 = UnitConversions.sp(24);
        offset23 = UnitConversions.sp(0);
        color23 = color22;
        // Set 24 takes shape17, which is still TokenValues.shape2, and switches its color to
        // TokenValues.color1. Sets 25 and 26 chain both and repeat the numbers of sets 9 to 11.
        shape24 = shape17;
        size24 = UnitConversions.dp(20.0);
        fontSize24 = UnitConversions.sp(14);
        offset24 = UnitConversions.dp(0.1);
        color24 = TokenValues.color1;
        shape25 = shape24;
        size25 = UnitConversions.dp(16.0);
        fontSize25 = UnitConversions.sp(12);
        offset25 = UnitConversions.dp(0.5);
        color25 = color24;
        shape26 = shape25;
        size26 = UnitConversions.dp(16.0);
        fontSize26 = UnitConversions.sp(11);
        offset26 = UnitConversions.dp(0.5);
        color26 = color25;
        // Set 27 has the same numbers as set 12. Its color comes through color23, so it is
        // TokenValues.color2 rather than TokenValues.color3.
        shape27 = shape23;
        size27 = UnitConversions.dp(28.0);
        fontSize27 = UnitConversions.sp(22);
        offset27 = UnitConversions.sp(0);
        color27 = color23;
        // Sets 28 and 29 continue the shape26 and color26 chains, which are TokenValues.shape2 and
        // TokenValues.color1. They reuse the numbers of set 15 (24, 16 and 0.15) and set 14 (20,
        // 14 and 0.1).
        shape28 = shape26;
        size28 = UnitConversions.dp(24.0);
        fontSize28 = UnitConversions.sp(16);
        offset28 = UnitConversions.dp(0.15);
        color28 = color26;
        shape29 = shape28;
        size29 = UnitConversions.dp(20.0);
        fontSize29 = UnitConversions.sp(14);
        offset29 = UnitConversions.dp(0.1);
        // color29 reaches TokenValues.color1 through color28 and color26, the same reference held
        // by color24 to color28.
        color29 = color28;
    }
}
