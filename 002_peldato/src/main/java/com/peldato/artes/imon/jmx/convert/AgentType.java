package com.peldato.artes.imon.jmx.convert;

import javax.management.openmbean.OpenType;

/**
 * Type of an attribute, parameter or return value. Its toString() is the type name that
 * {@link AgentTypeFactory#parse(String)} takes.
 */
public interface AgentType {

	OpenType<?> getOpenType();
}
