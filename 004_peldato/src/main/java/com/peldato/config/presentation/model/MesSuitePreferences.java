/*
 * Stores and restores the bounds of Swing components for the user as one Properties value that
 * maps a component name to its bounds text. A save copies the loaded map, replaces one entry and
 * writes the whole map back with saveValues.
 */
package com.peldato.config.presentation.model;

import com.peldato.config.client.ClientConfiguration;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Properties;

/**
 * Preferences of the MES suite user, e.g. where a dialog was placed: bounds are stored per
 * component name as "x,y,width,height".
 */
public class MesSuitePreferences extends ClientConfiguration {
	public static final String PREFIX = "MesSuite.preferences";

	public enum Keys {
		@ConfigValueKey(type = Properties.class, name = "componentBounds")
		componentBounds
	}

	private static final DimensionPath DIM_PATH = new DimensionPath(POOL_USER, POOL);

	public MesSuitePreferences() throws ItacConfigException {
		super(new DimensionValue(ConfigDimension.APPTYPE, "MesSuite"));
		initializeParameters(PREFIX, Keys.values());
		loadValues();
	}

	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		// Every key of this class uses the same path, POOL_USER then POOL, whatever the key or its
		// definition.
		return DIM_PATH;
	}

	/**
	 * Places the component as stored under the name; false if nothing is stored.
	 */
	public boolean loadComponentPreferences(String name, Component component) {
		String bounds = getValue(Keys.componentBounds, new Properties()).getProperty(name);
		if (bounds == null) {
			return false;
		}
		String[] parts = bounds.split(",");
		// Text without exactly four parts counts as not stored, e.g. "10,20,300" gives false and
		// the component keeps its bounds.
		if (parts.length != 4) {
			return false;
		}
		component.setBounds(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()),
				Integer.parseInt(parts[3].trim()));
		return true;
	}

	public void saveComponentPreferences(String name, Component component) throws ItacConfigException {
		Properties bounds = new Properties();
		// The entries are copied into a new map, so the map returned by getValue is not changed
		// before setValue.
		bounds.putAll(getValue(Keys.componentBounds, new Properties()));
		Rectangle r = component.getBounds();
		// For example, a dialog at 10,20 sized 300 by 200 is stored as "10,20,300,200".
		bounds.setProperty(name, r.x + "," + r.y + "," + r.width + "," + r.height);
		setValue(Keys.componentBounds, bounds);
		saveValues();
	}
}
