/*
 * Three interval units. Each carries a numeric key, returned by getKey, and a resource number
 * whose ResourcePool message becomes its display text through toString.
 */
package com.peldato.mes.core.machinery.domain;

import com.peldato.resource.ResourcePool;

public enum IntervalType {
	HOURS(0, 77746), SHIFTS(1, 77802), DAYS(2, 77745);
	
	private int key;
	private int resourceKey;
	
	IntervalType(int key, int aResourceKey) {
		this.key = key;
		this.resourceKey = aResourceKey;
	}
	
	public int getKey() {
		return key;
	}
	
	@Override
	public String toString() {
		return ResourcePool.getInstance().getMessage(resourceKey);
	}
}
