package com.peldato.mes.gui.config;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.ItacConfigException;

/**
 * The big data settings of the suite, loaded when the suite starts.
 */
public class MesSuiteBigDataConfiguration extends MesSuiteConfiguration {

	protected static final String PREFIX_BIGDATA = "MesSuite.BigData";

	public enum Keys {
		@ConfigValueKey(type = Boolean.class) replicaSetAsDefault
	}

	public MesSuiteBigDataConfiguration() throws ItacConfigException {
		initializeParameters(PREFIX_BIGDATA, Keys.values());
	}

	/**
	 * Whether the database replica is the data source chosen after login; false when not set.
	 */
	public boolean isReplicaSetAsDefault() {
		return getValue(Keys.replicaSetAsDefault, Boolean.FALSE).booleanValue();
	}
}
