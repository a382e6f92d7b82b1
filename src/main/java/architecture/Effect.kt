package architecture

/** Marker of a side effect a state machine's reducer asks to be run. */
interface Effect
