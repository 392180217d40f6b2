/*
 * Reads two barcode settings of the MES suite: the filter text that BarcodeFilter.instance parses
 * as XML rules, and the withSupplierId flag. Both keys sit under the MesSuite.barcode prefix and
 * share one dimension path. Each getter casts the stored value to the type given in that key's
 * annotation, and BarcodeFilter.instance calls loadValues before reading the filter.
 */
package com.peldato.mes.core.presentation.barcode;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

public class BarcodeConfiguration extends MesSuiteConfiguration {

	// Key definition for barcode relevant configuration values
	protected static final String PREFIX_BARCODE = "MesSuite.barcode";

	// Configuration keys, used to get the barcode configuration values
	public static enum Keys { 
		@ConfigValueKey(path=PREFIX_BARCODE, type=StringBuilder.class) filter, 
		@ConfigValueKey(path=PREFIX_BARCODE, type=Boolean.class) withSupplierId; 
	}

	private static final DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[] { POOL_APPTYPE_HOST, POOL_APPTYPE, POOL });

	public BarcodeConfiguration() throws ItacConfigException {
		super();
		this.initializeParameters(PREFIX_BARCODE, Keys.values());
	}

	/**
	 * Every key resolves through the same path, whatever key or definition is passed.
	 */
	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		return DIM_PATH;
	}

	public StringBuilder getBarcodeFilter() throws Exception {
		return (StringBuilder) this.getValue(Keys.filter);
	}

	public Boolean isWithSupplierId() throws Exception {
		return (Boolean) this.getValue(Keys.withSupplierId);
	}
}
