package com.peldato.timer.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Configuration of the timers, scope APPTYPE=timer: the timer identities (e.g. one an application
 * server) and, per identity (APPID), its jobs by name; and how many runs the status history shows.
 * The jobs are read with loadIdentities, changed here per identity and written with saveIdentities.
 */
public class TimerConfigurations extends AbstractConfiguration {

	public static final String PREFIX = "timer";

	public enum Keys {
		@ConfigValueKey(type = Integer.class) historySize,
		@ConfigValueKey(type = List.class, meta = String.class) identities,
		@ConfigValueKey(type = Map.class, meta = TimerConfigObject.class) timerObjects
	}

	private final Map<String, Map<String, TimerConfigObject>> timerObjects = new LinkedHashMap<String, Map<String, TimerConfigObject>>();

	private final Set<String> changedIdentities = new LinkedHashSet<String>();

	public TimerConfigurations(ConfigFramework aConfigFramework) throws ItacConfigException {
		super(aConfigFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
		ConfigContext context = new ConfigContext(ConfigDimension.POOL);
		context.setValue(getScope());
		pushContext(context);
		initializeParameters(PREFIX, Keys.values());
	}

	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		return new DimensionPath(key == Keys.timerObjects ? POOL_APPTYPE_APPID : POOL_APPTYPE);
	}

	private ConfigContext identityContext(String anIdentity) {
		ConfigContext context = new ConfigContext(getContext());
		context.setValue(ConfigDimension.APPID, anIdentity);
		return context;
	}

	/**
	 * Reads the identities and their jobs anew; unsaved changes are dropped.
	 */
	@SuppressWarnings("unchecked")
	public List<String> loadIdentities() {
		timerObjects.clear();
		changedIdentities.clear();
		for (String identity : loadValue(Keys.identities, new ArrayList<String>())) {
			pushContext(identityContext(identity));
			try {
				Map<String, TimerConfigObject> jobs = loadValue(Keys.timerObjects, new LinkedHashMap<String, TimerConfigObject>());
				timerObjects.put(identity, new LinkedHashMap<String, TimerConfigObject>(jobs));
			} finally {
				popContext();
			}
		}
		return new ArrayList<String>(timerObjects.keySet());
	}

	/** A copy of the jobs of an identity by name; empty for an unknown identity. */
	public Map<String, TimerConfigObject> getTimerObjects(String anIdentity) {
		Map<String, TimerConfigObject> jobs = timerObjects.get(anIdentity);
		return jobs == null ? new LinkedHashMap<String, TimerConfigObject>() : new LinkedHashMap<String, TimerConfigObject>(jobs);
	}

	/** Replaces the jobs of an identity; saveIdentities writes them. */
	public void setTimerObject(String anIdentity, Map<String, TimerConfigObject> theJobs) {
		timerObjects.put(anIdentity, new LinkedHashMap<String, TimerConfigObject>(theJobs));
		changedIdentities.add(anIdentity);
	}

	/** Writes the jobs of every identity changed since loading; a failure is logged and kept for the next save. */
	public void saveIdentities() {
		Set<String> failed = new LinkedHashSet<String>();
		for (String identity : changedIdentities) {
			pushContext(identityContext(identity));
			try {
				loadValues(Keys.timerObjects);
				setValue(Keys.timerObjects, new LinkedHashMap<String, TimerConfigObject>(timerObjects.get(identity)));
				saveValues();
			} catch (ItacConfigException e) {
				LogHandler.error("timers of " + identity + " not saved", e);
				failed.add(identity);
			} finally {
				popContext();
			}
		}
		changedIdentities.retainAll(failed);
	}
}
