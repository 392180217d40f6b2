/*
 * Lists production line types, each with a flag and an optional resource id; toString returns the
 * ResourcePool string for the id, or the constant name when no id is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

/**
 * The line type indicates the type of this production line.
 */
public enum LineType {
	
	ASM("ASM", null),
	ASSEMBLEON("ASSEMBLEON", null),
	FUJI("FUJI", null),
	/**
	 * Here the flag differs from the constant name.
	 */
	COGISCAN("JUKI", null),
	PANASONIC("PANASONIC", null),
	YAMAHA("YAMAHA", null),
	SAMSUNG("SAMSUNG", null),
	COMMONSMT("COMMONSMT", null);
	
	private String flag;
	private final Integer resourceId;
	
	private LineType( String aFlag, Integer aResourceId ) {
		this.flag = aFlag;
		resourceId = aResourceId;
	}
	
	@Override
	public String toString() {
		// Every constant passes a null id, so toString yields name(), e.g. COGISCAN rather than
		// JUKI.
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		} else {
			return name();
		}
	}
}
