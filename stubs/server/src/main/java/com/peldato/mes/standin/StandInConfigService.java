/*
 * Stand-in for the config service of the MES application server (com.peldato.config.domain.ConfigService),
 * held in memory: parameters by id, value texts by parameter, dimension set and the context's
 * values of that set's dimensions.
 */
package com.peldato.mes.standin;

import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StandInConfigService implements ConfigService {

	private final Map<Long, Parameter> parameters = new LinkedHashMap<Long, Parameter>();
	/** value texts by parameter id, then by dimension set and the context's values of its dimensions */
	private final Map<Long, Map<String, String>> texts = new HashMap<Long, Map<String, String>>();
	/** the values seen for each dimension, by dimension and value */
	private final Map<String, DimensionValue> dimensionValues = new LinkedHashMap<String, DimensionValue>();
	private long nextId = 1;

	/**
	 * The parameter without parent and children, as a flat list holds it.
	 */
	private static Parameter copy(Parameter source) {
		Parameter result = new Parameter();
		for (Field field : Parameter.class.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("parent") && !field.getName().equals("children")) {
				try {
					field.setAccessible(true);
					field.set(result, field.get(source));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return result;
	}

	private static String key(DimensionSet dimSet, ConfigContext context) {
		StringBuilder key = new StringBuilder().append(dimSet);
		for (ConfigDimension dim : dimSet.getDimensions()) {
			key.append('|').append(context.getValue(dim));
		}
		return key.toString();
	}

	@Override
	public List<Parameter> getScopeParameters(ItacSessionContext session, DimensionValue scope) {
		List<Parameter> result = new ArrayList<Parameter>();
		for (Parameter parameter : parameters.values()) {
			if (parameter.getScope() != null && scope.getValue().equals(parameter.getScope().value)) {
				result.add(copy(parameter));
			}
		}
		return result;
	}

	@Override
	public List<Parameter> getParametersByName(ItacSessionContext session, String name) {
		List<Parameter> result = new ArrayList<Parameter>();
		for (Parameter parameter : parameters.values()) {
			if (parameter.getName().equals(name)) {
				result.add(copy(parameter));
			}
		}
		return result;
	}

	@Override
	public Parameter mergeParameter(ItacSessionContext session, Parameter parameter) {
		if (parameter.getId() == 0) {
			parameter.setId(nextId++);
		}
		parameters.put(parameter.getId(), copy(parameter));
		for (Parameter child : parameter.getChildren()) {
			child.setParentId(parameter.getId());
			mergeParameter(session, child);
		}
		return parameter;
	}

	@Override
	public void deleteParameters(ItacSessionContext session, List<Parameter> list) {
		for (Parameter parameter : list) {
			parameters.remove(parameter.getId());
			texts.remove(parameter.getId());
		}
	}

	@Override
	public List<ParameterValue<?>> selectValues(ItacSessionContext session, ConfigContext context, List<Parameter> list, boolean inherited)
			throws ItacConfigException {
		List<ParameterValue<?>> result = new ArrayList<ParameterValue<?>>();
		for (Parameter parameter : list) {
			Map<String, String> stored = texts.get(parameter.getId());
			for (DimensionSet dimSet : parameter.getDimPath().getDimensionSets()) {
				String text = stored != null && context.covers(dimSet) ? stored.get(key(dimSet, context)) : null;
				if (text != null) {
					ParameterValue<?> value = ParameterValue.create(parameter);
					value.setParamValueText(text);
					value.setDimSet(dimSet);
					result.add(value);
					if (inherited) {
						break;
					}
				}
			}
		}
		return result;
	}

	@Override
	public List<ParameterValue<?>> updateValues(ItacSessionContext session, ConfigContext context, List<ParameterValue<?>> values, boolean create) {
		for (ParameterValue<?> value : values) {
			Parameter parameter = value.getParameter();
			DimensionSet dimSet = value.getDimSet();
			for (DimensionSet candidate : parameter.getDimPath().getDimensionSets()) {
				if (dimSet == null && context.covers(candidate)) {
					dimSet = candidate;
				}
			}
			if (dimSet == null) {
				continue;
			}
			Map<String, String> stored = texts.get(parameter.getId());
			if (stored == null) {
				stored = new HashMap<String, String>();
				texts.put(parameter.getId(), stored);
			}
			String key = key(dimSet, context);
			if (value.getParamValueText() == null) {
				stored.remove(key);
			} else if (create || stored.containsKey(key)) {
				stored.put(key, value.getParamValueText());
				for (ConfigDimension dim : dimSet.getDimensions()) {
					dimensionValues.put(dim + "=" + context.getValue(dim), new DimensionValue(dim, context.getValue(dim)));
				}
			}
			value.setDimSet(dimSet);
		}
		return values;
	}

	@Override
	public List<DimensionValue> getDimensionValues(ItacSessionContext session, ConfigDimension dim) {
		List<DimensionValue> result = new ArrayList<DimensionValue>();
		for (DimensionValue value : dimensionValues.values()) {
			if (value.getDimension() == dim) {
				result.add(value);
			}
		}
		return result;
	}
}
