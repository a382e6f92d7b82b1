/*
 * Holds what a transport scheduler is built from: an executor, a d_2 backend, a clock, a
 * StoreContext and an EventStore, all fixed at construction; the class adds no methods of its own.
 */
package app.analytics.scheduling;

import app.scheduling.Clock;

import com.google.android.datatransport.runtime.backends.d_2;
import com.google.android.datatransport.runtime.z_2;

import gj.StoreContext;

import hj.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultTransportScheduler implements TransportScheduler {
	
	/**
	 * Named after the z_2 class, so messages appear under that class's logger name and not this
	 * class's.
	 */
	public static final Logger LOGGER = Logger.getLogger(z_2.class.getName());
	public final Executor executor;
	public final d_2 backend;
	public final StoreContext store;
	public final Clock clock;
	public final EventStore eventStore;
	
	
	public DefaultTransportScheduler(Executor executor, d_2 backend, Clock clock, StoreContext store, EventStore eventStore) {
		this.executor = executor;
		this.backend = backend;
		this.clock = clock;
		this.store = store;
		this.eventStore = eventStore;
	}
}
