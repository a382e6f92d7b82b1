/*
 * Creates a new DefaultTransportScheduler on every get() call by reading the executor, backend,
 * clock, store and event store from five providers and casting each to its expected type. Each
 * provider is queried again per call, so sharing depends on the providers. A provider returning
 * the wrong type fails with ClassCastException at its cast.
 */
package app.analytics.scheduling;

import app.scheduling.Clock;

import com.google.android.datatransport.runtime.backends.d_2;

import gj.StoreContext;

import hj.EventStore;

import pp.Provider;

import java.util.concurrent.Executor;

public final class DefaultTransportSchedulerFactory implements Provider {
	
	public final Provider backendProvider;
	public final Provider clockProvider;
	public final Provider storeProvider;
	public final Provider eventStoreProvider;
	public final Provider executorProvider;
	
	
	/**
	 * Providers arrive as executor, backend, store, clock, eventStore, but the scheduler
	 * constructor takes clock before store; get() passes them in the constructor's order.
	 */
	public DefaultTransportSchedulerFactory(Provider executor, Provider backend, Provider store,
											Provider clock, Provider eventStore) {
		this.executorProvider = executor;
		this.backendProvider = backend;
		this.storeProvider = store;
		this.clockProvider = clock;
		this.eventStoreProvider = eventStore;
	}
	
	@Override
	public final Object get() {
		Executor executor = (Executor) executorProvider.get();
		d_2 backend = (d_2) backendProvider.get();
		Clock clock = (Clock) clockProvider.get();
		StoreContext store = (StoreContext) storeProvider.get();
		EventStore eventStore = (EventStore) eventStoreProvider.get();
		
		return new DefaultTransportScheduler(executor, backend, clock, store, eventStore);
	}
}
