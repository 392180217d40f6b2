/*
 * Checks what ParameterValue.get returns for the parameter id and config value keys of a list
 * parameter whose value is empty or null.
 */
package com.peldato.mes.config.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParameterValueTest {

	@Test
	public void uploadRowsOfAnEmptyOrRemovedListKeepTheValue() throws Exception {
		Parameter parameter = new Parameter("Line.Hosts", List.class, new DimensionPath());
		parameter.setId(7);
		parameter.setMetaType(String.class);
		String[] keys = { ImsApiKey.PARAMETER_ID.name(), ImsApiKey.CONFIG_VALUE.name() };
		@SuppressWarnings("unchecked")
		ParameterValue<List<Object>> value = ParameterValue.create(parameter);
		value.setValue(new ArrayList<Object>());
		// An empty list gives the id "7" and an empty text, and the value is still an empty list.
		assertArrayEquals(new String[] { "7", "" }, value.get(keys));
		assertTrue(value.getValue().isEmpty());
		value.setValue(null);
		// Setting null yields the same row as the empty list.
		assertArrayEquals(new String[] { "7", "" }, value.get(keys));
	}
}
