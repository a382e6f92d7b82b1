// Stands in for an R8-merged compose foundation lambda, shortened to androidx.compose.foundation.gestures.j_2.
// Kind 13 is TextFieldKeyInput.process's key-command body (the served TextFieldKeyInput$process$2, built
// with the command, the key input and its consumed flag); it runs on a TextFieldPreparedSelection. Only
// kind 13 is handed on.
package androidx.compose.foundation.gestures

class j_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val body = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
            .declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance((first as? app.dispatch.MappedKeyCommand)?.command ?: first, second, third) as Function1<Any?, Any?>
        return body.invoke(argument)
    }
}
