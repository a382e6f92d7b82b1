/*
 * Builds a SchedulerConfigValue that holds one ConfigValueImpl per Priority and the clock from the
 * provider. DEFAULT gets delay 30000, HIGHEST delay 1000 and VERY_LOW delay 86400000 with the
 * DEVICE_IDLE flag; all three use maxDelay 86400000. Before building, the map is checked to cover
 * every Priority constant, so adding a constant without an entry here makes get() throw
 * IllegalStateException.
 */
package app.analytics.scheduling;

import app.scheduling.ConfigValueImpl;
import app.scheduling.ConfigValueImplBuilder;
import app.scheduling.JobConstraint;
import app.scheduling.SchedulerConfig;
import app.scheduling.SchedulerConfigValue;

import aj.Priority;

import ij.Clock;

import pp.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulerConfigFactory implements Provider {
	
	public final Provider clockProvider;
	
	
	public SchedulerConfigFactory(Provider clockProvider) {
		this.clockProvider = clockProvider;
	}
	
	@Override
	public final Object get() {
		// Despite its name, config holds the Clock; it is later set on the builder and becomes the
		// clock of the returned value.
		Clock config = (Clock) this.clockProvider.get();
		
		SchedulerConfig.SchedulerConfigBuilder schedulerConfigBuilder = new SchedulerConfig.SchedulerConfigBuilder();
		ConfigValueImplBuilder configValueBuilder = new ConfigValueImplBuilder();
		Set flags = Collections.EMPTY_SET;
		
		if (flags == null) {
			throw new NullPointerException("Null flags");
		} else {
			configValueBuilder.flags = flags;
			configValueBuilder.delay = 30000L;
			configValueBuilder.maxDelay = 86400000L;
			ConfigValueImpl config2 = configValueBuilder.build();
			
			HashMap config3 = schedulerConfigBuilder.values;
			// Entries are keyed by Priority, so a second put for the same priority would replace
			// the first and not add to the coverage count.
			config3.put(Priority.DEFAULT, config2);

			configValueBuilder = new ConfigValueImplBuilder();
			flags = Collections.emptySet();
			
			if (flags == null) {
				throw new NullPointerException("Null flags");
			} else {
				configValueBuilder.flags = flags;
				configValueBuilder.delay = 1000L;
				// duration is reused as HIGHEST's maxDelay and as both delay and maxDelay of
				// VERY_LOW, so all three equal 86400000.
				Long duration = 86400000L;
				configValueBuilder.maxDelay = duration;
				config2 = configValueBuilder.build();
	
				config3 = schedulerConfigBuilder.values;
				config3.put(Priority.HIGHEST, config2);
	
				configValueBuilder = new ConfigValueImplBuilder();
				flags = Collections.emptySet();
				if (flags == null) {
					throw new NullPointerException("Null flags");
				} else {
					configValueBuilder.flags = flags;
					configValueBuilder.delay = duration;
					configValueBuilder.maxDelay = duration;
					JobConstraint[] cons = new JobConstraint[]{JobConstraint.DEVICE_IDLE};
					// The flags chosen above are replaced here before build(), so among the three
					// entries only VERY_LOW carries a constraint; the set is wrapped so it cannot
					// be changed.
					flags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(cons)));
					if (flags == null) {
						throw new NullPointerException("Null flags");
					} else {
						configValueBuilder.flags = flags;
						config2 = configValueBuilder.build();
						config3 = schedulerConfigBuilder.values;
						config3.put(Priority.VERY_LOW, config2);
						schedulerConfigBuilder.clock = config;
						Clock builtClock = schedulerConfigBuilder.clock;
						if (builtClock != null) {
							// With three entries, size 3 passes only if Priority has at most three
							// constants; with four constants, 3 < 4 and the exception is thrown.
							int nPriorities = Priority.values().length;
							if (schedulerConfigBuilder.values.keySet().size() < nPriorities) {
								throw new IllegalStateException("Not all priorities have been configured");
							}
							// The filled map goes into the result and the builder gets a fresh
							// map, so later use of the builder cannot change the returned config.
							HashMap schedulerConfig = (HashMap) schedulerConfigBuilder.values;
							schedulerConfigBuilder.values = new HashMap<>();
							builtClock = schedulerConfigBuilder.clock;
							return new SchedulerConfigValue(builtClock, schedulerConfig);
						} else {
							throw new NullPointerException("missing required property: clock");
						}
					}
				}
			}
		}
	}
}
