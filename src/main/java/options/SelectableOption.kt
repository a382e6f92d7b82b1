package options

/** An option a single-choice list hands to its onSelect callback (SwitchLambda 6); nothing of it is read there. */
interface SelectableOption
