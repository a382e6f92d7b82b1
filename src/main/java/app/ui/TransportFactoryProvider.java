/*
 * Supplies a transport built from the wrapped factory each time get is called, using "json"
 * encoding and a new PayloadTransformer.
 */
package app.ui;

public final class TransportFactoryProvider implements ln.c_2 {
	public final aj.g_2 transportFactory;

	public TransportFactoryProvider(aj.g_2 transportFactory) {
		this.transportFactory = transportFactory;
	}

	@Override
	public final Object get() {
		aj.b_2 encoding = new aj.b_2("json");
		PayloadTransformer transformer = new PayloadTransformer();
		// A factory that is not a runtime x_2 fails with ClassCastException on every get call, not
		// at construction.
		com.google.android.datatransport.runtime.x_2 runtimeFactory = (com.google.android.datatransport.runtime.x_2)this.transportFactory;
		return runtimeFactory.a("FIREBASE_ML_SDK", encoding, transformer);
	}
}
