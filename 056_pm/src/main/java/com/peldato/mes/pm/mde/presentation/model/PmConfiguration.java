/*
 * Configuration for the PM module. The constructor registers every constant of Keys under the
 * prefix MesSuite.PM through initializeParameters, and createDimensionPath resolves each key
 * against one fixed dimension path.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

public class PmConfiguration extends MesSuiteConfiguration {

	protected static final String PREFIX_ML = "MesSuite.PM";

	/**
	 * Lists the dimension sets from POOL_APPTYPE_HOST through POOL_APPTYPE to POOL, and is shared
	 * by every key.
	 */
	private static final DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[]{POOL_APPTYPE_HOST, POOL_APPTYPE, POOL});
	
	
	public static enum Keys {
		
		@ConfigValueKey(path = "MDC", type = Integer.class, name = "maxPeriodToForesightDays", descriptionResource = 97766)
		maxPeriodToForesightDays;
	}
	
	public PmConfiguration() throws ItacConfigException {

		initializeParameters(PREFIX_ML, PmConfiguration.Keys.values());
	}
	
	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		// Ignores both key and definition, so any constant added to Keys is looked up through the
		// same path.
		return DIM_PATH;
	}

}
