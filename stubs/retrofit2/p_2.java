// Stands in for retrofit2.DefaultCallAdapterFactory (retrofit), shortened to retrofit2.p_2; hands on
// to the served class.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class p_2 extends CallAdapter.Factory {
    private final DefaultCallAdapterFactory served;

    public p_2(Executor callbackExecutor) {
        served = new DefaultCallAdapterFactory(callbackExecutor);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return served.get(returnType, annotations, retrofit);
    }
}
