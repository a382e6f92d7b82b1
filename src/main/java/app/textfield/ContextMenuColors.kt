/*
 * Holds five colors for a context menu, normal and disabled, with value equality. equals compares
 * all five fields in order, and hashCode mixes the same five with a multiplier of 31, so equal
 * instances always hash alike.
 */
package app.textfield

import r2.z_2

class ContextMenuColors(
    val backgroundColor: z_2,
    val textColor: z_2,
    val iconColor: z_2,
    val disabledTextColor: z_2,
    val disabledIconColor: z_2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // null and other types fall through to false, and the first differing field ends the
        // comparison.
        if (other is ContextMenuColors) {
            if (backgroundColor != other.backgroundColor) {
                return false
            }
            if (textColor != other.textColor) {
                return false
            }
            if (iconColor != other.iconColor) {
                return false
            }
            if (disabledTextColor != other.disabledTextColor) {
                return false
            }
            if (disabledIconColor != other.disabledIconColor) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContextMenuColors(backgroundColor=$backgroundColor, textColor=$textColor, iconColor=$iconColor, " +
            "disabledTextColor=$disabledTextColor, disabledIconColor=$disabledIconColor)"
    }
}
