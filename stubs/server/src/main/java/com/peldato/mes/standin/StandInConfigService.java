/*
 * Stand-in for the config service of the MES application server (com.peldato.config.domain.ConfigService),
 * held in memory: parameters by id, value texts by parameter, dimension set and the context's
 * values of that set's dimensions. A value holds one text, a list or map value one text for each
 * entry (by its key); the IMS API config functions (StandInImsApiService) read and write the same
 * store.
 */
package com.peldato.mes.standin;

import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterMetaValue;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class StandInConfigService implements ConfigService {

	final Map<Long, Parameter> parameters = new LinkedHashMap<Long, Parameter>();
	/** value texts by parameter id, then by dimension set and the context's values of its dimensions, then by entry key */
	private final Map<Long, Map<String, SortedMap<String, String>>> texts = new HashMap<Long, Map<String, SortedMap<String, String>>>();
	/** the values seen for each dimension, by parameter scope, dimension and value */
	final Map<String, DimensionValue> dimensionValues = new LinkedHashMap<String, DimensionValue>();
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
			for (Map.Entry<DimensionSet, SortedMap<String, String>> stored : rows(parameter, context, inherited).entrySet()) {
				ParameterValue<?> value = ParameterValue.create(parameter);
				for (Map.Entry<String, String> row : stored.getValue().entrySet()) {
					if (value instanceof ParameterMetaValue) {
						value.addParamValueText(row.getKey(), row.getValue());
					} else {
						value.setParamValueText(row.getValue());
					}
				}
				value.setDimSet(stored.getKey());
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * The stored entries of a parameter under the context, by dimension set: only those of the
	 * first set of its path that holds any when inherited, else those of every set.
	 */
	Map<DimensionSet, SortedMap<String, String>> rows(Parameter parameter, ConfigContext context, boolean inherited) {
		Map<DimensionSet, SortedMap<String, String>> result = new LinkedHashMap<DimensionSet, SortedMap<String, String>>();
		Map<String, SortedMap<String, String>> stored = texts.get(parameter.getId());
		for (DimensionSet dimSet : parameter.getDimPath().getDimensionSets()) {
			SortedMap<String, String> rows = stored != null && context.covers(dimSet) ? stored.get(key(dimSet, context)) : null;
			if (rows != null && !(inherited && !result.isEmpty())) {
				result.put(dimSet, rows);
			}
		}
		return result;
	}

	/**
	 * Replaces the entries of a parameter under the context in the given set, else in the first
	 * set of its path that the context covers; no entries remove the value, and without create
	 * only a value already stored is replaced. Answers the set, null if the context covers none.
	 */
	DimensionSet putRows(Parameter parameter, DimensionSet dimSet, ConfigContext context, SortedMap<String, String> rows, boolean create) {
		for (DimensionSet candidate : parameter.getDimPath().getDimensionSets()) {
			if (dimSet == null && context.covers(candidate)) {
				dimSet = candidate;
			}
		}
		if (dimSet == null) {
			return null;
		}
		Map<String, SortedMap<String, String>> stored = texts.get(parameter.getId());
		if (stored == null) {
			stored = new HashMap<String, SortedMap<String, String>>();
			texts.put(parameter.getId(), stored);
		}
		if (rows.isEmpty() || !create && !stored.containsKey(key(dimSet, context))) {
			stored.remove(key(dimSet, context));
			return dimSet;
		}
		stored.put(key(dimSet, context), rows);
		for (ConfigDimension dim : dimSet.getDimensions()) {
			String scope = parameters.containsKey(parameter.getId()) && parameters.get(parameter.getId()).getScope() != null
					? parameters.get(parameter.getId()).getScope().value : "";
			dimensionValues.put(scope + "|" + dim + "=" + context.getValue(dim), new DimensionValue(dim, context.getValue(dim)));
		}
		return dimSet;
	}

	@Override
	public List<ParameterValue<?>> updateValues(ItacSessionContext session, ConfigContext context, List<ParameterValue<?>> values, boolean create) {
		for (ParameterValue<?> value : values) {
			Parameter parameter = value.getParameter();
			SortedMap<String, String> rows = new TreeMap<String, String>();
			if (value instanceof ParameterMetaValue && ((ParameterMetaValue<?>) value).getParamValueTexts() != null) {
				rows.putAll(((ParameterMetaValue<?>) value).getParamValueTexts());
			} else if (value.getParamValueText() != null) {
				rows.put("", value.getParamValueText());
			}
			DimensionSet dimSet = putRows(parameter, value.getDimSet(), context, rows, create);
			if (dimSet != null) {
				value.setDimSet(dimSet);
			}
		}
		return values;
	}

	@Override
	public List<DimensionValue> getDimensionValues(ItacSessionContext session, ConfigDimension dim) {
		Map<String, DimensionValue> result = new LinkedHashMap<String, DimensionValue>();
		for (DimensionValue value : dimensionValues.values()) {
			if (value.getDimension() == dim) {
				result.put(value.getValue(), value);
			}
		}
		// a parameter's scope is a value of the application type
		for (Parameter parameter : parameters.values()) {
			if (dim == ConfigDimension.APPTYPE && parameter.getScope() != null) {
				result.putIfAbsent(parameter.getScope().value, new DimensionValue(dim, parameter.getScope().value));
			}
		}
		return new ArrayList<DimensionValue>(result.values());
	}
}
