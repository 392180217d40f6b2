/*
 * Lists the date kinds a ship order filter can use, each tied to a resource id whose ResourcePool
 * text becomes its toString.
 */
package com.peldato.mes.core.ship.domain;

import com.peldato.resource.ResourcePool;

public enum ShipOrderFilterDateType {
	
	NONE (91101),
	CREATED_DATE(91112),
	PACK_DATE(91102),
	KOMPLETT_DATE(91103),
	LIEFER_DATE(91104);
	
	private int resId;
	
	private ShipOrderFilterDateType(int resId) {
		this.resId = resId;
	}
	
	public int getRessourceId() {
		return resId;
	}

	public String toString() {
		return ResourcePool.getInstance().getString(getRessourceId());
	}
}
