// Stands in for the shortened name of androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6):
// b = Constructor, c = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy,
// i = SetCompositeKeyHash. (Java, because ComposeUiNode is internal to Kotlin callers.)
package i3;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class j_2 {
    private j_2() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
