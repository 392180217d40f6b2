package com.peldato.artes.imon.jmx.convert;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenMBeanAttributeInfo;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;

/**
 * Finds the {@link AgentType} of JMX type names and attributes. Simple types, their primitive
 * names and arrays of them are known by name; composite and tabular types only from an open
 * MBean info or from the attribute's current value.
 */
public class AgentTypeFactory {

	private AgentTypeFactory() {
	}

	/**
	 * @param typeName a JMX type name such as "long", "java.lang.String" or "[Ljava.lang.String;"
	 * @throws IllegalArgumentException no open type is known for the name
	 */
	public static AgentType parse(String typeName) {
		for (AgentSimpleType element : AgentSimpleType.values()) {
			if (typeName.equals(element.getClassName()) || typeName.equals(element.getPrimitiveName())) {
				return element;
			}
		}
		if (typeName.startsWith("[")) {
			try {
				int dimension = typeName.lastIndexOf('[') + 1;
				String elementName = typeName.substring(dimension);
				if (elementName.startsWith("L") && elementName.endsWith(";")) {
					OpenType<?> elementType = parse(elementName.substring(1, elementName.length() - 1)).getOpenType();
					return new AgentOpenType(new ArrayType<Object>(dimension, elementType));
				}
				if (dimension == 1) {
					return new AgentOpenType(ArrayType.getPrimitiveArrayType(Class.forName(typeName)));
				}
			}
			catch (OpenDataException odex) {
				throw new IllegalArgumentException("No open type for " + typeName, odex);
			}
			catch (ClassNotFoundException cnfe) {
				throw new IllegalArgumentException("No open type for " + typeName, cnfe);
			}
		}
		throw new IllegalArgumentException("No open type for " + typeName);
	}

	public static AgentType create(String typeName) {
		return parse(typeName);
	}

	/**
	 * Takes the open type of an open MBean info or of the descriptor field "openType"; else the
	 * type of the attribute's current value for composite and tabular data; else parses the type
	 * name.
	 */
	public static AgentType create(ObjectName objectName, MBeanAttributeInfo attributeInfo) {
		OpenType<?> openType = null;
		if (attributeInfo instanceof OpenMBeanAttributeInfo) {
			openType = ((OpenMBeanAttributeInfo) attributeInfo).getOpenType();
		}
		else if (attributeInfo.getDescriptor().getFieldValue("openType") instanceof OpenType) {
			openType = (OpenType<?>) attributeInfo.getDescriptor().getFieldValue("openType");
		}
		else if (attributeInfo.isReadable() && (attributeInfo.getType().equals(CompositeData.class.getName())
				|| attributeInfo.getType().equals(TabularData.class.getName()))) {
			try {
				Object value = ManagementFactory.getPlatformMBeanServer().getAttribute(objectName, attributeInfo.getName());
				if (value instanceof CompositeData) {
					openType = ((CompositeData) value).getCompositeType();
				}
				else if (value instanceof TabularData) {
					openType = ((TabularData) value).getTabularType();
				}
			}
			catch (JMException jmex) {
				throw new IllegalArgumentException("Unable to read " + attributeInfo.getName() + " of " + objectName, jmex);
			}
		}
		AgentType result;
		if (openType instanceof SimpleType) {
			result = parse(openType.getClassName());
		}
		else if (openType != null) {
			result = new AgentOpenType(openType);
		}
		else {
			result = parse(attributeInfo.getType());
		}
		return result;
	}
}
