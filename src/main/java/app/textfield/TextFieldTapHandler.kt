/*
 * On a tap, runs onOpen and then stores the position, wrapped in m_2.a_2.a_3, in state.a.
 */
package app.textfield

class TextFieldTapHandler(
    val onOpen: () -> Unit,
    val state: m_2
) : (q2.e_2) -> Unit {
    override fun invoke(position: q2.e_2) {
        onOpen()
        state.a.value = m_2.a_2.a_3(position)
    }
}
