/*
 * Provider whose get calls a on the wrapped factory, cast to x_2, with the name FIREBASE_ML_SDK, a
 * proto Encoding and a fresh MessageTransformer.
 */
package app.ui;

import app.inject.Provider2;
import app.transport.Encoding;

public final class TransportFactory implements Provider2
{
    public final app.transport.TransportFactory transport;

    public TransportFactory(final app.transport.TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return ((com.google.android.datatransport.runtime.x_2) this.transport).a("FIREBASE_ML_SDK", new Encoding("proto"), new MessageTransformer());
    }
}
