/*
 * Builds a new ContextScheduler on each get() call from the Context, StoreContext and
 * SchedulerConfig supplied by its providers; each value is cast to its expected type, so a
 * provider returning another type fails with ClassCastException.
 */
package app.analytics.scheduling;

import android.content.Context;

import app.scheduling.ContextScheduler;
import app.scheduling.SchedulerConfig;

import gj.StoreContext;

import ij.Clock;

import pp.Provider;

public final class ContextSchedulerFactory implements Provider {
	
	public final Provider contextProvider;
	public final Provider storeProvider;
	public final Provider clockProvider;
	public final Provider configProvider;
	
	
	/**
	 * Arguments arrive as context, store, config, clock, so callers must pass the config provider
	 * third and the clock provider last.
	 */
	public ContextSchedulerFactory(Provider context, Provider store, Provider configValue, Provider clock) {
		this.contextProvider = context;
		this.storeProvider = store;
		this.clockProvider = clock;
		this.configProvider = configValue;
	}
	
	@Override
	public final Object get() {
		// Each provider is queried again on every call, so whether instances are shared depends on
		// the providers given.
		Context context = (Context) this.contextProvider.get();
		StoreContext store = (StoreContext) this.storeProvider.get();
		SchedulerConfig config = (SchedulerConfig) this.configProvider.get();
		Clock clock = (Clock) this.clockProvider.get();
		
		return new ContextScheduler(context, store, config);
	}
}
