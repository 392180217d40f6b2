package com.peldato.mes.gui.basic.config;

import com.peldato.resource.ResourcePool;

public enum OpmaDetailViewChartEnum {
	no_chart(85691),
	gab(85690),
	fpy(75395),
	fry(64343),
	unit_productivity(62979),
	comp_productivity(62972);
	
private int resourceId = -1;
	
	private String resource = "";
	
	private OpmaDetailViewChartEnum(int aResourceId){
		this.resourceId = aResourceId;
		// The label is resolved once, when the enum class is initialised, so a later change of
		// resource language is not reflected here.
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
	 * Resolve the OpmaDetailViewChartEnum from initial Resource
	 * 
	 * @param aResource
	 * @return The resolved OpmaDetailViewChartEnum, if no Enum could be resolved, return null
	 */
	static public OpmaDetailViewChartEnum getForResource(String aResource){
		// Matching is on the resolved label, not the constant name, so a stored label only
		// resolves while the resource text is unchanged; an unmatched or null argument gives null.
		for (OpmaDetailViewChartEnum order 
				: OpmaDetailViewChartEnum.values()){
			if (order.getResource().equals(aResource)){
				return order;
			}
		}
		return null;
	}
}
