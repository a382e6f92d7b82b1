// Stands in for the key-press bookkeeping of compose foundation's clickable node (AbstractClickableNode),
// shortened to app.interaction.InteractionNode. The served 1.7.6 node keeps these members private (its
// presses in a map), so this is a plain stand-in: the presses a key started, the interaction source they
// were sent to, the node's scope, and what runs when the node gains focus.
package app.interaction

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

abstract class InteractionNode {
    val activeInteractions = MutableScatterSet<PressInteraction.Press>()

    var interactionSource: MutableInteractionSource? = null

    abstract fun onActivated()

    abstract fun scope(): CoroutineScope
}
