package com.peldato.config.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.util.List;

/**
 * Config service of the application server, reached through the service lookup.
 * <p>
 * A value is stored for a parameter, one dimension set of the parameter's path and the context's
 * values of that set's dimensions. When a value names no dimension set, it belongs to the first set
 * of the path whose dimensions the context all holds.
 */
@ServiceDescription(urlContext = "/config")
public interface ConfigService {

	/**
	 * All parameters of a scope, e.g. APPTYPE=MesSuite, as a flat list.
	 */
	List<Parameter> getScopeParameters(ItacSessionContext sessionContext, DimensionValue scope) throws ItacConfigException;

	List<Parameter> getParametersByName(ItacSessionContext sessionContext, String name) throws ItacConfigException;

	/**
	 * Inserts a parameter (id 0) or updates the stored one with the same id; children are merged
	 * too. Returns the stored parameter with its id.
	 */
	Parameter mergeParameter(ItacSessionContext sessionContext, Parameter parameter) throws ItacConfigException;

	/**
	 * Deletes the parameters and their values.
	 */
	void deleteParameters(ItacSessionContext sessionContext, List<Parameter> parameters) throws ItacConfigException;

	/**
	 * Values of the parameters under the context. With inherited, each parameter gets the value
	 * of the first set of its path that has one; otherwise every stored value that matches the
	 * context on its set is returned.
	 */
	List<ParameterValue<?>> selectValues(ItacSessionContext sessionContext, ConfigContext context, List<Parameter> parameters, boolean inherited)
			throws ItacConfigException;

	/**
	 * Stores the values under the context; a value without text is deleted. Values not stored yet
	 * are only inserted with create. Returns the values with their dimension set.
	 */
	List<ParameterValue<?>> updateValues(ItacSessionContext sessionContext, ConfigContext context, List<ParameterValue<?>> values, boolean create)
			throws ItacConfigException;

	/**
	 * The values known for a dimension, e.g. all stations.
	 */
	List<DimensionValue> getDimensionValues(ItacSessionContext sessionContext, ConfigDimension dim) throws ItacConfigException;
}
