package app.di

import app.booking.model.Code

/**
 * Key selectors of lazy lists, merged into one class; [kind] picks the selector. Kind 8 keys a code
 * list by the code's id (the offline sync's rejected codes, DispatchFunction 25 and SwitchLambda's
 * last kind).
 */
class KeyFunctions(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        8 -> (item as Code).id
        else -> throw IllegalArgumentException("no key selector $kind")
    }
}
