package lists

/** A list's model as the list body (app.dispatch.SwitchLambda's last kind) reads it: its state. */
class ItemListModel(val state: Any?)
