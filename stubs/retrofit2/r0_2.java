// Stands in for retrofit2.Retrofit.Builder (retrofit) as network3/RetrofitBuilder reads it: a platform
// (a, whose a() is the default callback executor), b callFactory, c baseUrl, d converter factories,
// e call adapter factories.
package retrofit2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import okhttp3.Call;
import okhttp3.HttpUrl;

public final class r0_2 {
    public final PlatformHolder a = new PlatformHolder();
    public Call.Factory b;
    public HttpUrl c;
    public final List<Converter.Factory> d = new ArrayList<>();
    public final List<CallAdapter.Factory> e = new ArrayList<>();

    public static final class PlatformHolder {
        public Executor a() {
            return Platform.callbackExecutor;
        }
    }
}
