/*
 * Fills every unset span and paragraph attribute of a TextStyle, producing a new style from the
 * input's fields without altering them. Span attributes are resolved first: unset values are
 * recognised by null, a marker value or a mask test, and are replaced by defaults. The locale list
 * falls back to the platform defaults through a shared, lock-guarded cache. Paragraph attributes
 * follow, and the two resolved parts are joined with the untouched platform text style.
 */
package app.core;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import drawing.DefaultDrawStyle;
import drawing.DrawStyle;
import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import graphics.Shadow;
import kotlin.NoWhenBranchMatchedException;
import locale.LocaleListCache;
import locale.LocaleSupport;
import locale.TextLocale;
import locale.TextLocaleList;
import text.DefaultForegroundProvider;
import text.ParagraphStyle;
import text.ParagraphStyleDefaults;
import text.PlatformParagraphStyle;
import text.PlatformSpanStyle;
import text.PlatformTextStyle;
import text.SpanStyle;
import text.SpanStyleDefaults;
import text.TextStyle;
import textstyle.BaselineShift;
import textstyle.Hyphens;
import textstyle.LineBreak;
import textstyle.LineHeightStyle;
import textstyle.TextAlign;
import textstyle.TextDecoration;
import textstyle.TextDirection;
import textstyle.TextForegroundStyle;
import textstyle.TextGeometricTransform;
import textstyle.TextIndent;
import textstyle.TextMotion;
import textstyle.UnspecifiedForeground;
import unit.LayoutDirection;

public abstract class TextStyleResolver {
    /**
     * Returns {@code style} with every unset span and paragraph attribute replaced by its
     * default; an unspecified or content-based text direction is resolved against
     * {@code direction}.
     *
     * @param style     the style to complete
     * @param direction the layout direction used to resolve the text direction
     * @return the completed style
     */
    public static final TextStyle merge(
            final TextStyle style,
            final LayoutDirection direction
    ) {
        // spanStyle and paragraphStyle are dereferenced without null checks, so style must carry
        // both.
        final SpanStyle spanStyle =
                style.spanStyle;
        final TextForegroundStyle color =
                spanStyle.textForegroundStyle;
        // Unset colour is detected with equals against UnspecifiedForeground.INSTANCE. In that
        // case the provider is invoked again on every call.
        final TextForegroundStyle foreground =
                color.equals(UnspecifiedForeground.INSTANCE)
                    ? (TextForegroundStyle) DefaultForegroundProvider.INSTANCE.invoke()
                    : color;
        // Font size keeps its packed long form. For example, a size whose bits under the mask are
        // all 0 becomes DEFAULT_FONT_SIZE, and any other size passes through unchanged.
        final long size =
                spanStyle.fontSize;
        // A packed unit with no bits under this mask is unset.
        final long textUnit =
                (size & 1095216660480L) == 0L
                    ? SpanStyleDefaults.DEFAULT_FONT_SIZE
                    : size;
        final FontWeight weight =
                spanStyle.fontWeight;
        final FontWeight fontWeight =
                weight == null
                    ? FontWeight.DEFAULT
                    : weight;
        final FontStyle style3 =
                spanStyle.fontStyle;
        final int defaultFontStyle = 0;
        // A null font style gives value 0. A fresh FontStyle is built even when one was set, and
        // it carries the same value.
        final int styleValue =
                style3 != null
                    ? style3.value
                    : defaultFontStyle;
        final FontStyle fontStyle =
                new FontStyle(styleValue);
        final FontSynthesis synthesis =
                spanStyle.fontSynthesis;
        // A null synthesis falls back to FontSynthesis.DEFAULT. As with the font style, it is
        // rewrapped in a new object.
        final int synthesisValue =
                synthesis != null
                    ? synthesis.value
                    : FontSynthesis.DEFAULT;

        final FontSynthesis fontSynthesis =
                new FontSynthesis(synthesisValue);
        final FontFamily family =
                spanStyle.fontFamily;
        final FontFamily fontFamily =
                family == null
                    ? FontFamily.DEFAULT
                    : family;
        final String settings = spanStyle.fontFeatureSettings;
        // Null feature settings become an empty string, so the result never carries null settings.
        final String featureSettings =
                settings == null
                    ? ""
                    : settings;
        final long spacing = spanStyle.letterSpacing;
        // Letter spacing uses the same mask test as font size, but falls back to
        // DEFAULT_LETTER_SPACING.
        final long letterSpacing =
                (spacing & 1095216660480L) == 0L
                    ? SpanStyleDefaults.DEFAULT_LETTER_SPACING
                    : spacing;
        final BaselineShift baselineShift =
                spanStyle.baselineShift;
        final float noShift = 0.0F;
        // A missing baseline shift becomes a new BaselineShift of 0.0F.
        final float shiftValue =
                baselineShift == null
                    ? noShift
                    : baselineShift.value;
        final BaselineShift shift =
                new BaselineShift(shiftValue);
        final TextGeometricTransform transform =
                spanStyle.textGeometricTransform;
        final TextGeometricTransform geometricTransform =
                transform == null
                    ? TextGeometricTransform.DEFAULT
                    : transform;

        final TextLocaleList list =
                spanStyle.localeList;
        TextLocaleList list2;
        // Only a null list consults the platform; an explicit list, even an empty one, is kept as
        // is.
        if (list == null) {
            final LocaleListCache cache = LocaleSupport.CACHE;
            final LocaleList defaultLocales = LocaleList.getDefault();
            // Holding the lock keeps lastList and lastPlatformList updated as a pair, and
            // concurrent callers share one cached TextLocaleList.
            synchronized (cache.lock) {
                list2 = cache.lastList;
                // Rebuild only when the platform locale list changed since the last call.
                if (list2 == null || defaultLocales != cache.lastPlatformList) {
                    // The != test is by reference, so an equal but distinct LocaleList still
                    // forces a rebuild. For example, two default locales yield a two-entry list in
                    // the same order.
                    final int count = defaultLocales.size();
                    final ArrayList<TextLocale> locales = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        final Locale locale = defaultLocales.get(i);
                        locales.add(new TextLocale(locale));
                    }
                    list2 = new TextLocaleList(locales);
                    cache.lastPlatformList = defaultLocales;
                    cache.lastList = list2;
                }
            }
        } else
            list2 = list;
        // Background uses a marker comparison rather than the mask test used for the sizes.
        final long color3 =
                spanStyle
                        .background;
        // 16 marks an unset color.
        final long background =
                color3 == 16L
                        ? SpanStyleDefaults.DEFAULT_BACKGROUND
                        : color3;
        final TextDecoration decoration =
                spanStyle.textDecoration;
        final TextDecoration textDecoration =
                decoration == null
                        ? TextDecoration.DEFAULT
                        : decoration;
        final Shadow shadow =
                spanStyle
                        .shadow;
        final Shadow resolvedShadow =
                shadow == null
                        ? Shadow.DEFAULT
                        : shadow;
        // The platform span style is passed through with no default, so it may stay null.
        final PlatformSpanStyle platformSpanStyle =
                spanStyle.platformStyle;
        final DrawStyle drawStyle =
                spanStyle.drawStyle;
        final DrawStyle resolvedDrawStyle =
                drawStyle == null
                        ? DefaultDrawStyle.INSTANCE
                        : drawStyle;
        // Every span attribute except the platform style is now non-null or resolved.
        final SpanStyle out =
                new SpanStyle(
                        foreground, textUnit,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        fontFamily, featureSettings,
                        letterSpacing,
                        shift,
                        geometricTransform, list2,
                        background,
                        textDecoration,
                        resolvedShadow,
                        platformSpanStyle, resolvedDrawStyle,
                        null);
        final ParagraphStyle paragraphStyle =
                style.paragraphStyle;
        final int alignment =
                paragraphStyle.textAlign;
        final int hyphensValue =
                paragraphStyle.hyphens;
        final int lineBreakValue =
                paragraphStyle.lineBreak;
        // Only UNSPECIFIED alignment is replaced; any other value is kept.
        final int textAlign =
                alignment == TextAlign.UNSPECIFIED
                    ? TextAlign.DEFAULT
                    : paragraphStyle.textAlign;
        int textDirection =
                paragraphStyle.textDirection;
        // Content-based direction takes its fallback from the layout direction. Ordinal 0 gives
        // CONTENT_OR_LTR, ordinal 1 gives CONTENT_OR_RTL, and any other ordinal throws.
        if (textDirection == TextDirection.CONTENT) {
            final int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = TextDirection.CONTENT_OR_RTL;
            } else {
                textDirection = TextDirection.CONTENT_OR_LTR;
            }
        } else if (textDirection == TextDirection.UNSPECIFIED) {
            // An unspecified direction becomes a fixed one: ordinal 0 gives LTR and ordinal 1
            // gives RTL. Directions other than CONTENT and UNSPECIFIED pass through unchanged.
            final int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = TextDirection.RTL;
            } else {
                textDirection = TextDirection.LTR;
            }
        }
        final long lineHeight =
                paragraphStyle.lineHeight;
        // Line height uses the same mask test as the span sizes.
        final long resolvedLineHeight =
                (1095216660480L & lineHeight) == 0L
                    ? ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT
                    : lineHeight;
        final TextIndent indent =
                paragraphStyle.textIndent;
        final TextIndent textIndent =
                indent == null
                        ? TextIndent.DEFAULT
                        : indent;
        // The platform paragraph style and the line-height style are copied with no default, so
        // either may be null.
        final PlatformParagraphStyle platformParagraphStyle =
                paragraphStyle.platformStyle;
        final LineHeightStyle lineHeightStyle =
                paragraphStyle.lineHeightStyle;
        // A raw line-break value of 0 counts as unset.
        final int lineBreak =
                lineBreakValue == 0
                ? LineBreak.DEFAULT
                : lineBreakValue;
        final int hyphens =
                hyphensValue == Hyphens.UNSPECIFIED
                ? Hyphens.DEFAULT
                : hyphensValue;
        final TextMotion motion =
                paragraphStyle.textMotion;
        final TextMotion textMotion =
                motion == null
                    ? TextMotion.DEFAULT
                    : motion;
        // Builds the resolved paragraph from the values above, in the constructor's order.
        final ParagraphStyle out2 =
                new ParagraphStyle(
                        textAlign,
                        textDirection,
                        resolvedLineHeight,
                        textIndent,
                        platformParagraphStyle,
                        lineHeightStyle,
                        lineBreak,
                        hyphens,
                        textMotion,
                        null);
        // The platform text style is carried over unchanged and may be null.
        final PlatformTextStyle extraStyle =
                style.platformStyle;

        final TextStyle fullStyle =
                new TextStyle(out, out2, extraStyle);
        return fullStyle;
    }
}
