/*
 * One spare part of a task: id, description, external id, unit and required quantity, with Jackson
 * skipping unknown keys.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqSparePart implements Serializable{
	private static final long serialVersionUID = -7025559837434481249L;

	/**
	 * Id is a String here, whereas skills and user groups use Long ids.
	 */
	public String Id;
	public String Description;
	public String ExternalId;
	public String Unit;
	/**
	 * Double, so fractional amounts are allowed.
	 */
	public Double RequiredQuantity;
	
	public MmDxqSparePart() {
	    
	}

	@Override
	public String toString() {
		return "MmDxqSparePart [Id=" + Id + ", Description=" + Description + ", ExternalId=" + ExternalId + ", Unit="
				+ Unit + ", RequiredQuantity=" + RequiredQuantity + "]";
	}
	
}
