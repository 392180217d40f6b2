package com.peldato.mes.gui.basic.config;

import com.peldato.resource.ResourcePool;

public enum OpmaViewHeaderTitle {
	
	kap_no(62925),
	kap_desc(62928),
	;
	
	private int resourceId = -1;
	
	private String resource = "";
	
	private OpmaViewHeaderTitle(int aResourceId){
		this.resourceId = aResourceId;
		// Resolved once at class load; every later getResource call returns this cached text.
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
	 * Resolve the OpmaViewHeaderTitle from initial Resource
	 * 
	 * @param aResource
	 * @return The resolved OpmaViewHeaderTitle, if no Enum could be resolved, return null
	 */
	static public OpmaViewHeaderTitle getForResource(String aResource){
		// Because lookup compares labels, two constants with the same resource text would always
		// resolve to the first one.
		for (OpmaViewHeaderTitle order 
				: OpmaViewHeaderTitle.values()){
			if (order.getResource().equals(aResource)){
				return order;
			}
		}
		return null;
	}
}
