package com.peldato.config.domain;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * The dimension values (pool, application type, host, user ...) under which values are read and
 * written. The default context holds the values of this program; new contexts copy from it.
 */
public class ConfigContext implements Serializable {

	private static ConfigContext defaultContext;

	private TreeMap<ConfigDimension, String> values = new TreeMap<ConfigDimension, String>();

	public ConfigContext() {
		// no values
	}

	/**
	 * Context restricted to the given dimensions, with their values from the default context.
	 */
	public ConfigContext(ConfigDimension... dims) {
		for (ConfigDimension dim : dims) {
			setValue(dim, getDefaultValue(dim));
		}
	}

	public ConfigContext(ConfigContext other) {
		values.putAll(other.values);
	}

	public static ConfigContext getDefaultContext() {
		return defaultContext;
	}

	public static void setDefaultContext(ConfigContext context) {
		defaultContext = context;
	}

	public static String getDefaultValue(ConfigDimension dim) {
		return defaultContext == null ? null : defaultContext.getValue(dim);
	}

	/**
	 * Takes all values of the default context and returns this context.
	 */
	public ConfigContext initDefaults() {
		if (defaultContext != null) {
			values.putAll(defaultContext.values);
		}
		return this;
	}

	public String getValue(ConfigDimension dim) {
		return values.get(dim);
	}

	/**
	 * A null value removes the dimension from the context.
	 */
	public void setValue(ConfigDimension dim, String value) {
		if (value == null) {
			values.remove(dim);
		} else {
			values.put(dim, value);
		}
	}

	public void setValue(DimensionValue dimValue) {
		setValue(dimValue.getDimension(), dimValue.getValue());
	}

	/**
	 * True if the context holds a value for every dimension of the set.
	 */
	public boolean covers(DimensionSet dimSet) {
		for (ConfigDimension dim : dimSet.getDimensions()) {
			if (!values.containsKey(dim)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
