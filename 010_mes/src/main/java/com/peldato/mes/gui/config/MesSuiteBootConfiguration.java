package com.peldato.mes.gui.config;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.config.domain.barcode.BarcodePatternConfigObject;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.MesContext;

import java.awt.Color;
import java.awt.Font;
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
		@ConfigValueKey(type = StringBuilder.class) magazinZettelLayout,
		@ConfigValueKey(type = Boolean.class) markOverheadBookingsAsBlock
	}

	public MesSuiteBootConfiguration() throws ItacConfigException {
		initializeParameters(PREFIX_BOOT, Keys.values());
	}

	/**
	 * @return the user's proportional font of the view settings, Dialog plain 12 point where none is set
	 */
	public Font getDefaultPropFont() {
		UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
		return userConfig.getValue(UserConfiguration.Keys.propFont, new Font("Dialog", Font.PLAIN, 12));
	}
}
