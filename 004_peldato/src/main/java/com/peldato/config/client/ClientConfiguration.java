package com.peldato.config.client;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

/**
 * Configuration of a client program, read through the config service of the application server.
 */
public abstract class ClientConfiguration extends AbstractConfiguration {

	public ClientConfiguration(DimensionValue scope) throws ItacConfigException {
		super(new ConfigFrameworkClient(), scope);
	}
}
