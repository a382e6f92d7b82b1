package app.di

/**
 * The callbacks preview content passes for text changes and toggles (LoginScreenContent): they do
 * nothing. [id] tells the preview callbacks apart.
 */
class PreviewCallback(@JvmField val id: Int) : gq.l_2<Any?, Unit> {
    override fun invoke(value: Any?) {}
}
