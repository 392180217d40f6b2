package com.peldato.artes.imon.jmx.convert;

import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * The simple open types; the type name is the Java class name.
 */
public enum AgentSimpleType implements AgentType {
	VOID(SimpleType.VOID, "void"),
	BOOLEAN(SimpleType.BOOLEAN, "boolean"),
	CHARACTER(SimpleType.CHARACTER, "char"),
	BYTE(SimpleType.BYTE, "byte"),
	SHORT(SimpleType.SHORT, "short"),
	INTEGER(SimpleType.INTEGER, "int"),
	LONG(SimpleType.LONG, "long"),
	FLOAT(SimpleType.FLOAT, "float"),
	DOUBLE(SimpleType.DOUBLE, "double"),
	STRING(SimpleType.STRING, null),
	BIGDECIMAL(SimpleType.BIGDECIMAL, null),
	BIGINTEGER(SimpleType.BIGINTEGER, null),
	DATE(SimpleType.DATE, null),
	OBJECTNAME(SimpleType.OBJECTNAME, null);

	private final SimpleType<?> openType;

	/**
	 * name of the primitive type that stands for this type in JMX type names, or null
	 */
	private final String primitiveName;

	private AgentSimpleType(SimpleType<?> openType, String primitiveName) {
		this.openType = openType;
		this.primitiveName = primitiveName;
	}

	@Override
	public OpenType<?> getOpenType() {
		return openType;
	}

	public String getClassName() {
		return openType.getClassName();
	}

	String getPrimitiveName() {
		return primitiveName;
	}

	@Override
	public String toString() {
		return getClassName();
	}
}
