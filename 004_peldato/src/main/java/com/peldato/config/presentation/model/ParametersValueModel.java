package com.peldato.config.presentation.model;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.presentation.view.ConfigClientPermission;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterType;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Parameters and their values per dimension set under a context, as the config screens show and
 * edit them. Several stored values of one parameter and set (e.g. one per identity) are merged
 * into an extended value, a map from value text to value.
 */
public class ParametersValueModel {
	private final ConfigContext context;
	private final ConfigClientPermission[] permissions;
	private final ConfigFramework configFramework = new ConfigFrameworkClient();
	private final List<Parameter> parameters = new ArrayList<Parameter>();
	private final Map<String, ParameterValue<?>> values = new HashMap<String, ParameterValue<?>>();
	private final Map<String, TreeMap<String, Object>> extendedValues = new HashMap<String, TreeMap<String, Object>>();
	private final Set<String> changed = new LinkedHashSet<String>();

	public ParametersValueModel(ConfigContext context, ConfigClientPermission... permissions) {
		this.context = context;
		this.permissions = permissions;
	}

	public ConfigFramework configFramework() {
		return configFramework;
	}

	public ConfigContext getContext() {
		return context;
	}

	public boolean isEditable() {
		return ConfigClientPermission.canEdit(permissions);
	}

	private static String key(Parameter parameter, DimensionSet dimSet) {
		return parameter.getId() + String.valueOf(dimSet);
	}

	/**
	 * The parameters that hold values; grouping parameters without type are left out.
	 */
	public void setParameters(List<Parameter> list) {
		parameters.clear();
		values.clear();
		extendedValues.clear();
		changed.clear();
		for (Parameter parameter : list) {
			if (parameter.getTypeId() != ParameterType.VOID_TYPE) {
				parameters.add(parameter);
			}
		}
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	/**
	 * Reads the values of the parameters; with inherited only the value each parameter resolves
	 * to, otherwise every stored value under the context.
	 */
	public void loadValues(boolean inherited) throws ItacConfigException {
		values.clear();
		extendedValues.clear();
		changed.clear();
		if (!parameters.isEmpty()) {
			mergeExtendedValues(configFramework.selectValues(context, parameters, inherited));
		}
	}

	/**
	 * Keeps the values by parameter and set; a second value for the same parameter and set turns
	 * them into an extended value.
	 */
	public void mergeExtendedValues(List<ParameterValue<?>> list) {
		for (ParameterValue<?> value : list) {
			String key = key(value.getParameter(), value.getDimSet());
			ParameterValue<?> first = values.get(key);
			TreeMap<String, Object> extended = extendedValues.get(key);
			if (extended == null && first != null) {
				extended = new TreeMap<String, Object>();
				extended.put(String.valueOf(first.getParamValueText()), valueOf(first));
				extendedValues.put(key, extended);
			}
			if (extended != null) {
				extended.put(String.valueOf(value.getParamValueText()), valueOf(value));
			} else {
				values.put(key, value);
			}
		}
	}

	/**
	 * The value of a parameter for a set, the map of values if several are stored, null if none.
	 */
	public Object getValue(Parameter parameter, DimensionSet dimSet) {
		String key = key(parameter, dimSet);
		if (extendedValues.containsKey(key)) {
			return extendedValues.get(key);
		}
		ParameterValue<?> value = values.get(key);
		return value == null ? null : valueOf(value);
	}

	/**
	 * The typed value; a text that does not convert is logged and gives null.
	 */
	private static Object valueOf(ParameterValue<?> value) {
		try {
			return value.getValue();
		} catch (ItacConfigException ex) {
			LogHandler.error("value of " + value.getParameter().getName() + " not readable", ex);
			return null;
		}
	}

	public String getValueText(Parameter parameter, DimensionSet dimSet) {
		ParameterValue<?> value = values.get(key(parameter, dimSet));
		return value == null ? null : value.getParamValueText();
	}

	/**
	 * Changes a value; an empty text removes it when saved.
	 */
	public void setValueText(Parameter parameter, DimensionSet dimSet, String text) throws ItacConfigException {
		ParameterValue<?> value = ParameterValue.create(parameter);
		value.setDimSet(dimSet);
		value.setParamValueText(text == null || text.isEmpty() ? null : text);
		put(value);
	}

	@SuppressWarnings("unchecked")
	public void setValue(Parameter parameter, DimensionSet dimSet, Object newValue) throws ItacConfigException {
		ParameterValue<Object> value = ParameterValue.create(parameter);
		value.setDimSet(dimSet);
		value.setValue(newValue);
		put(value);
	}

	private void put(ParameterValue<?> value) {
		String key = key(value.getParameter(), value.getDimSet());
		values.put(key, value);
		extendedValues.remove(key);
		changed.add(key);
	}

	public boolean hasChanges() {
		return !changed.isEmpty();
	}

	/**
	 * Writes the changed values under the context.
	 */
	public void save(boolean create) throws ItacConfigException {
		if (changed.isEmpty()) {
			return;
		}
		List<ParameterValue<?>> list = new ArrayList<ParameterValue<?>>();
		for (String key : changed) {
			list.add(values.get(key));
		}
		configFramework.updateValues(context, list, create);
		changed.clear();
	}
}
