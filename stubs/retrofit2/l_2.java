// Stands in for retrofit2.CompletableFutureCallAdapterFactory (retrofit), shortened to retrofit2.l_2;
// a is the served instance.
package retrofit2;

public final class l_2 {
    public static final CallAdapter.Factory a = new CompletableFutureCallAdapterFactory();

    private l_2() {
    }
}
