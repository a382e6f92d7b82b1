// Stands in for retrofit2.BuiltInConverters (retrofit), shortened to retrofit2.b_2; hands on to the
// served class. a is the old checkForKotlinUnit flag, which the served class no longer needs.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class b_2 extends Converter.Factory {
    private final BuiltInConverters served = new BuiltInConverters();
    public boolean a;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return served.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return served.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
