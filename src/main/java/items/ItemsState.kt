package items

/** A list's state holding its items (read by app.dispatch.SwitchLambda's last kind). */
class ItemsState(val items: List<Any>)
