package com.peldato.artes.imon.domain.entity;

import com.peldato.artes.imon.jmx.convert.AgentData;

import java.io.Serializable;

/**
 * Descriptor fields of a bean or of one of its members; fieldValues[i] belongs to fieldNames[i].
 */
public class AgentDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	public String[] fieldNames;

	public AgentData[] fieldValues;

	public AgentDescriptor(String[] fieldNames, AgentData[] fieldValues) {
		this.fieldNames = fieldNames;
		this.fieldValues = fieldValues;
	}
}
