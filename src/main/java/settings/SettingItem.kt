package settings

/**
 * A settings row as a list of switches hands it to its change callback. A switch that changes is
 * handed back as a new Toggle with only [Toggle.checked] replaced (SwitchLambda 19).
 */
sealed class SettingItem {
    data class Toggle(
        val key: String,
        val title: String,
        val description: String?,
        val checked: Boolean,
        val style: Any?,
    ) : SettingItem()
}
