package com.peldato.config.domain;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;

import java.util.List;

/**
 * Access to parameters and values as a configuration uses them; see {@link ConfigService}. A
 * failure of the config service is thrown as an unchecked exception.
 */
public interface ConfigFramework {

	List<Parameter> getScopeParameters(DimensionValue scope);

	List<Parameter> getParametersByName(String name);

	Parameter mergeParameter(Parameter parameter);

	void deleteParameters(List<Parameter> parameters);

	List<ParameterValue<?>> selectValues(ConfigContext context, List<Parameter> parameters, boolean inherited);

	List<ParameterValue<?>> updateValues(ConfigContext context, List<ParameterValue<?>> values, boolean create);
}
