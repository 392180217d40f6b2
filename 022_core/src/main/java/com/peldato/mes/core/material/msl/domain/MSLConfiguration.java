/*
 * Defines the MSL configuration parameters and the defaults they fall back to when nothing is
 * stored. The constructor registers every Keys constant under the "ApplicationServer.msl" prefix.
 * The createDimensionPath override gives each key the same POOL_SITE-then-POOL path. initDefaults
 * must run with its own context pushed: it loads stored values, fills only the keys that are still
 * missing, saves, and always pops the context again. Keys.find lets callers go from an MSL level
 * to the Integer key that holds that level's site offset.
 */
package com.peldato.mes.core.material.msl.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;

public class MSLConfiguration extends AbstractConfiguration {

	public static final String PREFIX = ".msl";

	/**
	 * Seven Integer keys hold one site offset per MSL level, and three Boolean keys hold flags;
	 * find covers only the seven offset keys.
	 */
	public static enum Keys {

		@ConfigValueKey(type=Integer.class)
		mslLevel1SiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel2SiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel2aSiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel3SiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel4SiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel5SiteOffset,

		@ConfigValueKey(type=Integer.class)
		mslLevel5aSiteOffset,

		@ConfigValueKey(type=Boolean.class)
		pauseMslExpirationOnBake,

		@ConfigValueKey(type=Boolean.class)
		specialHandlingForLevel4_5_5a_AndFloorLifetime_less72h,

		@ConfigValueKey(type=Boolean.class)
		specialHandlingForLevel2_2a_3_AndFloorLifetime_less72h;


		/**
		 * Each listed level maps to exactly one offset key, and any other level constant returns
		 * null, so callers must check for null. A null aLevel throws NullPointerException, because
		 * a Java switch on an enum dereferences it.
		 */
		public static Keys find(final MlMslDefinitionDO.MSLLEVEL aLevel) {

			switch (aLevel) {

				case LEVEL_1:
					return mslLevel1SiteOffset;
				case LEVEL_2:
					return mslLevel2SiteOffset;
				case LEVEL_2A:
					return mslLevel2aSiteOffset;
				case LEVEL_3:
					return mslLevel3SiteOffset;
				case LEVEL_4:
					return mslLevel4SiteOffset;
				case LEVEL_5:
					return mslLevel5SiteOffset;
				case LEVEL_5A:
					return mslLevel5aSiteOffset;
				default:
					return null;
			}
		}

	}

	public MSLConfiguration(final ConfigFramework configFramework) throws ItacConfigException {
		super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer"));
		// The prefix concatenation yields "ApplicationServer.msl", and Keys.values() passes every
		// constant, flags included.
		initializeParameters("ApplicationServer" + PREFIX, Keys.values());
	}

	@Override
	protected DimensionPath createDimensionPath(final Enum paramEnum, final ConfigValueKey aConfigValueKey) {
		// Both arguments are ignored, so every key resolves through POOL_SITE first and then POOL.
		return new DimensionPath(new DimensionSet[]{POOL_SITE, POOL});
	}

	@Override
	public void initDefaults() throws ItacConfigException {
		// The context must be pushed before loadValues and saveValues run in it; the finally block
		// pops it even when loading, setting or saving throws.
		pushContext(new ConfigContext(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID));
		try {
		loadValues();

		// A default is written only where containsValue is false, so values already stored are
		// kept. All seven offsets default to 0.
		if (!super.containsValue(Keys.mslLevel1SiteOffset))									{ setValue(Keys.mslLevel1SiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel2SiteOffset))									{ setValue(Keys.mslLevel2SiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel2aSiteOffset))								{ setValue(Keys.mslLevel2aSiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel3SiteOffset))									{ setValue(Keys.mslLevel3SiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel4SiteOffset))									{ setValue(Keys.mslLevel4SiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel5SiteOffset))									{ setValue(Keys.mslLevel5SiteOffset, 0); }
		if (!super.containsValue(Keys.mslLevel5aSiteOffset))								{ setValue(Keys.mslLevel5aSiteOffset, 0); }
		// The bake pause and the level 4/5/5a flag default to true, while the level 2/2a/3 flag
		// defaults to false.
		if (!super.containsValue(Keys.pauseMslExpirationOnBake))							{ setValue(Keys.pauseMslExpirationOnBake , true); }
		if (!super.containsValue(Keys.specialHandlingForLevel4_5_5a_AndFloorLifetime_less72h))	{ setValue(Keys.specialHandlingForLevel4_5_5a_AndFloorLifetime_less72h , true); }
		if (!super.containsValue(Keys.specialHandlingForLevel2_2a_3_AndFloorLifetime_less72h)) { setValue(Keys.specialHandlingForLevel2_2a_3_AndFloorLifetime_less72h , false); }

		// Saving comes after every missing key has been filled, so one save persists all the
		// defaults together.
		saveValues();
		} finally {
			popContext();
		}
	}

}
