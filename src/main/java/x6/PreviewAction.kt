package x6

/**
 * The click actions preview content passes (LoginScreenContent's organisation selector previews):
 * they do nothing. [id] tells the preview actions apart.
 */
class PreviewAction(@JvmField val id: Int) : gq.a_2<Unit> {
    override fun invoke() {}
}
