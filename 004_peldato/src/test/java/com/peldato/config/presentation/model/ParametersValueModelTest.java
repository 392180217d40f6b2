/*
 * Checks that a value set on ParametersValueModel replaces whatever values were merged earlier for
 * the same parameter and dimension set.
 */
package com.peldato.config.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParametersValueModelTest {

	@Test
	public void editedValueReplacesTheMergedValues() throws Exception {
		// Sets a default context before any model or parameter is built in this test.
		ConfigContext.setDefaultContext(new ConfigContext());
		DimensionSet pool = new DimensionSet(ConfigDimension.POOL);
		Parameter parameter = new Parameter("Shipping.Printer", String.class, new DimensionPath(pool));
		parameter.setId(3);
		List<ParameterValue<?>> stored = new ArrayList<ParameterValue<?>>();
		stored.add(ParameterValue.create(parameter, pool, "lp1"));
		// Two stored values for the same parameter and set, so the merge holds more than one entry
		// for that key.
		stored.add(ParameterValue.create(parameter, pool, "lp2"));
		ParametersValueModel model = new ParametersValueModel(new ConfigContext());
		model.mergeExtendedValues(stored);

		// A single edit has to win over both merged values.
		model.setValue(parameter, pool, "lp3");

		assertEquals("lp3", model.getValue(parameter, pool));
	}
}
