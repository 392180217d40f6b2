package com.peldato.mes.gui.basic.config;

import com.peldato.resource.ResourcePool;

public enum OpmaViewSortingOrder {
	
	ascending(63125),
	descending(63123),
	;
	
	private int resourceId = -1;
	
	private String resource = "";
	
	private OpmaViewSortingOrder(int aResourceId){
		this.resourceId = aResourceId;
		// Cached at class initialisation, so the displayed text follows the resource language
		// active then.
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
	 * Resolve the OpmaViewSortingOrder from initial Resource
	 * 
	 * @param aResource
	 * @return The resolved OpmaViewSortingOrder, if no Enum could be resolved, return null
	 */
	static public OpmaViewSortingOrder getForResource(String aResource){
		// A null or unknown label returns null, so callers must choose their own default order.
		for (OpmaViewSortingOrder order 
				: OpmaViewSortingOrder.values()){
			if (order.getResource().equals(aResource)){
				return order;
			}
		}
		return null;
	}
}
