package com.peldato.config.domain;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;

/**
 * Base of the configurations of the application server, scope APPTYPE=ApplicationServer.
 */
public class ApplicationServerConfiguration extends AbstractConfiguration {
	public static final String APPTYPE = "ApplicationServer";

	public ApplicationServerConfiguration(ConfigFramework configFramework) {
		super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, APPTYPE));
	}
}
