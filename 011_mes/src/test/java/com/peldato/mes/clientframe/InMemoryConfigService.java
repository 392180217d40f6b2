/*
 * Stands in for the config service in tests by keeping parameters and value texts in two maps.
 * mergeParameter stores copies of a parameter tree under ids it hands out; selectValues and
 * updateValues read and write value texts under a key built from parameter id, dimension set and
 * the context's values for that set. Queries return fresh copies, so changing a result leaves the
 * stored parameters as they are.
 */
package com.peldato.mes.clientframe;

import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Config service held in memory, for tests only: parameters by id, value texts by parameter,
 * dimension set and the context's values of that set.
 */
class InMemoryConfigService implements ConfigService {
	/**
	 * The linked map keeps insertion order, so query results follow the order in which parameters
	 * were first merged.
	 */
	private final Map<Long, Parameter> parameters = new LinkedHashMap<Long, Parameter>();
	private final Map<String, String> texts = new HashMap<String, String>();
	private long nextId = 1;

	/**
	 * Builds a new parameter from the source's fields; children are not carried over, and scope is
	 * only set when the source has one.
	 */
	private static Parameter copy(Parameter source) {
		Parameter result = new Parameter();
		result.setId(source.getId());
		result.setName(source.getName());
		result.setDisplayName(source.getDisplayName());
		result.setTypeId(source.getTypeId());
		result.setMetaTypeId(source.getMetaTypeId());
		result.setDimPath(source.getDimPath());
		result.setParentId(source.getParentId());
		result.setProperties(source.getProperties());
		if (source.getScope() != null) {
			result.setScope(source.getScope());
		}
		return result;
	}

	private static String key(Parameter parameter, DimensionSet dimSet, ConfigContext context) {
		// Example: parameter 7 and a set of two dimensions whose context values are X and Y give
		// "7", then the set's string form, then "|X|Y".
		StringBuilder key = new StringBuilder().append(parameter.getId()).append(dimSet);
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
		// Id 0 marks a new parameter; it gets the next id, starting at 1, written onto the
		// caller's object so its children can take it as parent id.
		if (parameter.getId() == 0) {
			parameter.setId(nextId++);
		}
		parameters.put(parameter.getId(), copy(parameter));
		// Children are merged after their parent, each with its parent id set first, recursing
		// through the whole tree.
		for (Parameter child : parameter.getChildren()) {
			child.setParentId(parameter.getId());
			mergeParameter(session, child);
		}
		return copy(parameter);
	}

	@Override
	public void deleteParameters(ItacSessionContext session, List<Parameter> list) {
		for (Parameter parameter : list) {
			parameters.remove(parameter.getId());
		}
	}

	@Override
	public List<ParameterValue<?>> selectValues(ItacSessionContext session, ConfigContext context, List<Parameter> list, boolean inherited)
			throws ItacConfigException {
		List<ParameterValue<?>> result = new ArrayList<ParameterValue<?>>();
		for (Parameter parameter : list) {
			// Dimension sets are tried in dim path order; a set the context does not cover yields
			// nothing.
			for (DimensionSet dimSet : parameter.getDimPath().getDimensionSets()) {
				String text = context.covers(dimSet) ? texts.get(key(parameter, dimSet, context)) : null;
				if (text != null) {
					ParameterValue<?> value = ParameterValue.create(parameter);
					value.setParamValueText(text);
					value.setDimSet(dimSet);
					result.add(value);
					// Inherited reads keep only the first set with a value: with values on sets A
					// and B, inherited gives A, otherwise both A and B.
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
			// Without a dimension set on the value, the first set of the path covered by the
			// context is taken; a set already on the value is kept.
			for (DimensionSet candidate : parameter.getDimPath().getDimensionSets()) {
				if (dimSet == null && context.covers(candidate)) {
					dimSet = candidate;
				}
			}
			String key = key(parameter, dimSet, context);
			if (value.getParamValueText() == null) {
				texts.remove(key);
			} else if (create || texts.containsKey(key)) {
				texts.put(key, value.getParamValueText());
			}
			value.setDimSet(dimSet);
		}
		return values;
	}

	@Override
	public List<DimensionValue> getDimensionValues(ItacSessionContext session, ConfigDimension dim) {
		// No dimension values are kept; each call returns a new empty list.
		return new ArrayList<DimensionValue>();
	}
}
