/*
 * Pairs each sorting criterion with a text resource id and looks up its localized string once, in
 * the constructor, through the shared ResourcePool. toString returns that string, and
 * getForResource turns a shown string back into its constant.
 */
package com.peldato.mes.gui.basic.config;

import com.peldato.resource.ResourcePool;

public enum OpmaViewSortingCriteria{
	
	/**
	 * kap_no and kap_desc use the same resource ids as the constants of OpmaViewHeaderTitle.
	 */
	kap_no(62925),
	kap_desc(62928),
	product_no(63028),
	product_desc(62991),
	quantity(56233),
	cnt_total(85817),
	cnt_pass(85818),
	cnt_fail(85819),
	cnt_scrap(85820),
	fpy(77717),
	yield(77716),
	general_error(85821),
	;
	
	private int resourceId = -1;
	
	private String resource = "";
	
	private OpmaViewSortingCriteria(int aResourceId){
		this.resourceId = aResourceId;
		this.resource = ResourcePool.getInstance().getString(resourceId);
	}
	
	public String getResource() {
		return resource;
	}

	public int getResourceId() {
		return resourceId;
	}
	
	@Override
	public String toString(){
		return this.getResource();
	}
	
	/**
	 * 
	 * Resolve the OpmaViewSortingCriteria from initial Resource
	 * 
	 * @param aResource
	 * @return The resolved OpmaViewSortingCriteria, if no Enum could be resolved, return null
	 */
	static public OpmaViewSortingCriteria getForResource(String aResource){
		// Scans in declaration order and returns the first constant whose string matches. It
		// returns null when none matches.
		for (OpmaViewSortingCriteria order 
				: OpmaViewSortingCriteria.values()){
			if (order.getResource().equals(aResource)){
				return order;
			}
		}
		return null;
	}
	
}
