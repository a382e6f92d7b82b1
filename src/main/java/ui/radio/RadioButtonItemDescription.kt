package ui.radio

/** A radio button built by the settings loader, which names the label its description. */
fun RadioButtonItem(selected: Boolean, description: String): RadioButtonItem =
    RadioButtonItem(selected = selected, text = description)
