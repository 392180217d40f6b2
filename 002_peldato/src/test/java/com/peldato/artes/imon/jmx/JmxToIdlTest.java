/*
 * Checks that converting a JMX descriptor into an agent descriptor turns its textual
 * "defaultValue" into a value of the attribute's type, stored as the first field value.
 */
package com.peldato.artes.imon.jmx;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.imon.domain.entity.AgentDescriptor;
import com.peldato.artes.imon.jmx.convert.AgentSimpleData;
import com.peldato.artes.imon.jmx.convert.AgentSimpleType;

import java.util.Date;

import javax.management.ImmutableDescriptor;

import org.junit.Test;

public class JmxToIdlTest {

	@Test
	public void descriptorDefaultValuesAreConvertedToTheAttributeType() {
		// For DATE the text "1000" is read as milliseconds, so the expected value is new
		// Date(1000).
		AgentDescriptor date = JmxToIdl.convertToAgentDescriptor(AgentSimpleType.DATE,
				new ImmutableDescriptor(new String[] { "defaultValue" }, new Object[] { "1000" }));
		assertEquals(new Date(1000), ((AgentSimpleData) date.fieldValues[0]).getValue());
		// For STRING the default value is expected to pass through unchanged.
		AgentDescriptor text = JmxToIdl.convertToAgentDescriptor(AgentSimpleType.STRING,
				new ImmutableDescriptor(new String[] { "defaultValue" }, new Object[] { "" }));
		assertEquals("", ((AgentSimpleData) text.fieldValues[0]).getValue());
	}
}
