// Stands in for androidx.compose.ui.focus.FocusDirection's companion (compose ui), shortened to
// p2.e_2: c = FocusDirection.Next, d = FocusDirection.Previous, as the Int values the value class
// wraps (ValueChecks).
package p2;

public final class e_2 {
    public static final int c = 1;
    public static final int d = 2;
}
