/*
 * Adds no behaviour to CavityBaseData; it only gives that data a distinct type.
 */
package com.peldato.mes.core.equipment.domain;

public class CavityRemoveData extends CavityBaseData {

	private static final long serialVersionUID = 2449354321147388343L;
	
	public CavityRemoveData() {
		super();
	}

}
