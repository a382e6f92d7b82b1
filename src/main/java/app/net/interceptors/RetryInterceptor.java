/*
 * Empty subtype of OkHttp's Interceptor, giving such interceptors a distinct type.
 */
package app.net.interceptors;

import okhttp3.Interceptor;

public interface RetryInterceptor extends Interceptor {
}
