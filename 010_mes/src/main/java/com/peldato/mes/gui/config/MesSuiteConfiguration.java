/*
 * Abstract base that places each subclass under the MesSuite application type and, in its
 * initializeParameters override, registers the version key under the MesSuite prefix before the
 * subclass's own keys.
 */
package com.peldato.mes.gui.config;

import com.peldato.config.client.ClientConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

public abstract class MesSuiteConfiguration extends ClientConfiguration {
	public static final String PREFIX="MesSuite";
	
	public MesSuiteConfiguration() throws ItacConfigException {
		super(new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
		getContext().setValue(getScope());
	}
	
	@Override
	protected void initializeParameters(String prefix, Enum... keys) throws ItacConfigException {
		super.initializeParameters(PREFIX, VERSION_KEY);
		super.initializeParameters(prefix, keys);
	}
	
}
