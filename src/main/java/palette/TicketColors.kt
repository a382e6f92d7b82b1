/*
 * Defines one fixed light palette. Private base colours come first, and every public role is set
 * to one of them, so many roles share a value and changing a base recolours every role that names
 * it. BaseColors copies primary, onPrimary, secondary, onSecondary, background, surface and error,
 * and PlanPalette copies primary, so edits here also reach the text field colours and the scanner
 * frame dot.
 */
@file:Suppress("INAPPLICABLE_JVM_FIELD")

package palette

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette: one light theme. Kotlin reads it as the instance provided through
 * app.font.LocalTypography (LocalTicketColors); Java reads the same colours as static fields of
 * packed Compose colour longs, so each colour that Java reads is a JvmField. Several names stand
 * for the same slot, because screens from different versions name them differently.
 */
object TicketColors {
    // Brand and neutrals
    private val blue = Color(0xFF1F5EFF)
    /**
     * Keep the private bases above the public roles. Object properties initialize from top to
     * bottom, so a role declared before the base it names would read that base before it is set.
     */
    private val blueDark = Color(0xFF1747C2)
    private val blueSubtle = Color(0xFFE8EFFF)
    private val blueContainer = Color(0xFFD1DEFF)
    private val purple = Color(0xFF7A5AF8)
    private val white = Color(0xFFFFFFFF)
    private val ink = Color(0xFF1A1A1F)
    private val grey700 = Color(0xFF4B4B55)
    private val grey600 = Color(0xFF5C5C66)
    private val grey500 = Color(0xFF7D7D88)
    private val grey400 = Color(0xFF9A9AA3)
    private val grey300 = Color(0xFFB8B8C0)
    private val grey200 = Color(0xFFD6D8DE)
    private val grey150 = Color(0xFFE4E5EA)
    private val grey100 = Color(0xFFEDEEF2)
    private val grey50 = Color(0xFFF5F6F8)

    // Status
    private val red = Color(0xFFD92D20)
    /**
     * Each status family has a base colour, a dark step and a subtle step. The Background and
     * Foreground roles near the end pair them: errorBackground is redSubtle and errorForeground is
     * redDark.
     */
    private val redDark = Color(0xFFB42318)
    private val redSubtle = Color(0xFFFDECEA)
    private val green = Color(0xFF12B76A)
    private val greenDark = Color(0xFF067647)
    private val greenSubtle = Color(0xFFE7F8EF)
    private val yellow = Color(0xFFF5B000)
    private val yellowDark = Color(0xFF8A5A00)
    private val yellowSubtle = Color(0xFFFFF6DB)
    private val infoBlue = Color(0xFF2E90FA)
    private val infoBlueDark = Color(0xFF175CD3)
    private val infoBlueSubtle = Color(0xFFE8F2FF)

    // Text
    @JvmField val textPrimary: Color = ink
    /**
     * Many roles below are separate aliases of one base. textPrimary, textColor, text,
     * textColorPrimary, primaryText, title and header are all ink. Changing one alias recolours
     * only that role, so a full recolour means changing the base.
     */
    @JvmField val textSecondary: Color = grey600
    val textTertiary: Color = grey500
    val textColorTertiary: Color = grey500
    @JvmField val textDisabled: Color = grey300
    @JvmField val textHint: Color = grey400
    @JvmField val textColor: Color = ink
    val text: Color = ink
    val textColorPrimary: Color = ink
    val textColorSecondary: Color = grey600
    @JvmField val textAction: Color = blue
    val primaryText: Color = ink
    val secondaryText: Color = grey600
    val dateText: Color = grey500
    val title: Color = ink
    val subtitle: Color = grey600
    val header: Color = ink
    val labelText: Color = grey700
    val labelColor: Color = grey600
    val countColor: Color = ink

    // Backgrounds and surfaces
    val background: Color = white
    @JvmField val backgroundColor: Color = white
    val BG: Color = white
    val backgroundPrimary: Color = white
    val backgroundSecondary: Color = grey50
    val primaryBackground: Color = white
    val secondaryBackground: Color = grey50
    /**
     * surface is grey50 while colorSurface is white. BaseColors takes its surface from surface,
     * not colorSurface.
     */
    val surface: Color = grey50
    val surfaceSecondary: Color = grey100
    val colorSurface: Color = white
    val colorOnSurfaceVariant: Color = grey600
    val backgroundForeground: Color = ink
    val card: Color = white
    val panelBackground: Color = white
    val labelBackground: Color = grey100
    val tagBackground: Color = blueSubtle
    val tagText: Color = blueDark
    val statusBackground: Color = grey50
    val foreground: Color = ink

    // Brand
    val primary: Color = blue
    val onPrimary: Color = white
    val primaryDisabled: Color = grey300
    val secondary: Color = purple
    val onSecondary: Color = white
    val accent: Color = blue
    /**
     * accent is not a JvmField, so Java gets no public static field for it; Java callers use
     * accentPrimary, which holds the same blue.
     */
    @JvmField val accentPrimary: Color = blue
    @JvmField val accentSecondary: Color = purple
    val colorPrimary: Color = blue
    val colorPrimarySubtle: Color = blueSubtle
    val colorPrimaryContainerSubtle: Color = blueContainer
    val colorSurfaceContainerHigh: Color = grey100
    val colorOnSurface: Color = ink
    val colorOnSurfaceDisabled: Color = grey300
    val colorOutlineVariant: Color = grey200

    // Borders and dividers
    val outline: Color = grey200
    val border: Color = grey200
    val borderColor: Color = grey200
    @JvmField val borderDefault: Color = grey200
    @JvmField val borderFocused: Color = blue
    val focusedBorder: Color = blue
    val textFieldCategoryBorderHover: Color = grey300
    val divider: Color = grey150
    val dividerColor: Color = grey150
    @JvmField val DIVIDER: Color = grey150

    // Selection
    @JvmField val selectedOutline: Color = blue
    val selectedBackground: Color = blueSubtle
    val selectedText: Color = blueDark
    val unselectedText: Color = grey600
    /**
     * SELECTED_COLOR and UNSELECTED_COLOR hold the same values as selectAllEnabledColor and
     * selectAllDisabledColor, but only the first pair are static fields for Java.
     */
    @JvmField val SELECTED_COLOR: Color = blue
    @JvmField val UNSELECTED_COLOR: Color = grey300
    val selectAllEnabledColor: Color = blue
    val selectAllDisabledColor: Color = grey300

    // Icons
    @JvmField val iconDefault: Color = grey600
    @JvmField val iconActive: Color = blue
    val iconDisabled: Color = grey300
    val ICON_TINT: Color = grey600
    @JvmField val closeIconTint: Color = ink
    @JvmField val backIconTint: Color = ink
    val loaderColor: Color = blue

    // Pin pad
    val keyBackground: Color = grey50
    val keyBorder: Color = grey200
    val keyText: Color = ink
    val pinDotEmpty: Color = grey200

    // Status colours
    @JvmField val error: Color = red
    /**
     * error and errorColor are both red. BaseColors.error copies error, while BaseColors.onError
     * is its own white and not a role from here.
     */
    @JvmField val errorColor: Color = red
    val ok: Color = green
    val warn: Color = yellow
    val statusYellow: Color = yellow
    @JvmField val errorBackground: Color = redSubtle
    @JvmField val errorForeground: Color = redDark
    @JvmField val successBackground: Color = greenSubtle
    @JvmField val successForeground: Color = greenDark
    @JvmField val warningBackground: Color = yellowSubtle
    @JvmField val warningForeground: Color = yellowDark
    @JvmField val infoBackground: Color = infoBlueSubtle
    @JvmField val infoForeground: Color = infoBlueDark

    // Placeholders, overlays, highlights and shadows
    @JvmField val stubBackground: Color = grey100
    @JvmField val stubForeground: Color = grey500
    /**
     * The overlays carry their own alpha in the top byte of the ARGB literal. For example, 0x66 is
     * 102 of 255, about 40 percent, so an overlay tints what lies beneath instead of hiding it.
     */
    @JvmField val overlayLight: Color = Color(0x66FFFFFF)
    @JvmField val overlayDark: Color = Color(0x99000000)
    @JvmField val highlightA: Color = yellowSubtle
    @JvmField val highlightB: Color = Color(0xFFFFE08A)
    /**
     * shadowA, shadowB and shadowC are black with falling alpha (0x1A, 0x14 and 0x0A), so shadowA
     * is the strongest and shadowC the faintest.
     */
    @JvmField val shadowA: Color = Color(0x1A000000)
    @JvmField val shadowB: Color = Color(0x14000000)
    @JvmField val shadowC: Color = Color(0x0A000000)
}
