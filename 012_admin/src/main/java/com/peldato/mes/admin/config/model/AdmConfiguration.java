/*
 * Admin configuration holding one boolean key under the MesSuite.ADM prefix. Every key resolves to
 * the same shared dimension path, which is built from POOL.
 */
package com.peldato.mes.admin.config.model;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

public class AdmConfiguration extends MesSuiteConfiguration {

	public enum Keys {
		@ConfigValueKey(path = "Shifttimetable", type = Boolean.class, name = "update report structure default",
			descriptionResource = 98993)
		updateReportStructureDefault
	}

	protected static final String PREFIX_ADM = "MesSuite.ADM";

	private static final DimensionPath DIM_PATH = new DimensionPath(POOL);

	public AdmConfiguration() throws ItacConfigException {
		// Registers all Keys values under PREFIX_ADM and throws ItacConfigException if this fails.
		initializeParameters(PREFIX_ADM, Keys.values());
	}

	@Override
	protected DimensionPath createDimensionPath(final Enum key, final ConfigValueKey definition) {
		return DIM_PATH;
	}

}
