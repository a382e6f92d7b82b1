/*
 * Pairs a Client with a Logger in one holder whose two final fields the constructor sets once.
 */
package optimizely.datafile;

import com.optimizely.ab.android.shared.Client;

import org.slf4j.Logger;

public class ClientHolder {
    public final Client client;
    public final Logger logger;

    public ClientHolder(Client client, Logger logger) {
        this.client = client;
        this.logger = logger;
    }
}
