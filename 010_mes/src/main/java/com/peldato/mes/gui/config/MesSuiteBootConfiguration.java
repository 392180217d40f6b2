package com.peldato.mes.gui.config;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.config.domain.barcode.BarcodePatternConfigObject;
import com.peldato.mes.config.domain.ItacConfigException;

import java.awt.Color;
import java.util.List;

/**
 * What the suite reads when it starts: title, look and feel, background, client, automatic
 * login, and the print layouts of work steps and magazine slips.
 */
public class MesSuiteBootConfiguration extends MesSuiteConfiguration {

	protected static final String PREFIX_BOOT = "MesSuite.boot";

	public enum Keys {
		@ConfigValueKey(type = String.class) title,
		@ConfigValueKey(type = String.class) startupLookAndFeel,
		@ConfigValueKey(type = List.class, meta = String.class) lookAndFeels,
		@ConfigValueKey(type = Color.class) backgroundColor,
		@ConfigValueKey(type = String.class) defaultClient,
		@ConfigValueKey(type = Boolean.class) autoLogin,
		@ConfigValueKey(type = StringBuilder.class) workstepPrintLayout,
		@ConfigValueKey(type = BarcodePatternConfigObject.class) workstepBarcodeConfig,
		@ConfigValueKey(type = StringBuilder.class) magazinZettelLayout
	}

	public MesSuiteBootConfiguration() throws ItacConfigException {
		initializeParameters(PREFIX_BOOT, Keys.values());
	}
}
