// Stands in for the shortened name of androidx.compose.runtime.Composer (compose runtime 1.7.6):
// the composer parameter of every lowered composable. The runtime hands a real Composer; lowered
// code receives it wrapped in q_2, which implements this interface. (Java, because Kotlin may not
// extend the sealed Composer.)
package androidx.compose.runtime;

public interface o_2 extends Composer {
}
