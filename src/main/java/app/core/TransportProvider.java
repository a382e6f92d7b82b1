/*
 * Supplies a transport from the wrapped factory each time get is called. Each one is built with a
 * fixed name, the json encoding and the default encoding mode.
 */
package app.core;

import app.inject.Provider2;
import app.transport.Encoding;
import app.transport.TransportFactory;

import com.google.android.datatransport.runtime.x_2;

public final class TransportProvider implements Provider2 {
   public final TransportFactory transportFactory;

   public TransportProvider(TransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      Encoding encoding = new Encoding("json");
      EncodingMode transformer = EncodingMode.DEFAULT;
      // The factory must be an x_2, or this cast throws ClassCastException.
      return ((x_2)this.transportFactory).a("FIREBASE_ML_SDK", encoding, transformer);
   }
}
