/*
 * Carries one notification for CreateLotBinListener: the event source, an action code and,
 * depending on the constructor used, either a new ShippingLot or a ShippingPart.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;

import java.util.EventObject;

/**
 * Implementation of listener event
 * 
 * 
 */
public class CreateLotBinEvent extends EventObject {

	private static final long serialVersionUID = 3906935581643519544L;

	// Possible actions
	static final int CANCEL = -1; // The default processing shall be canceled
	static final int CREATE_SHIP_LOT = 1;
	static final int SAVE_SHIPPING_PART_AS_DEFAULT = 2;
	static final int USE_SHIPPING_PART = 3;
	
	/**
	 * Stays 0, which matches none of the action constants, when only the source constructor is
	 * used; the ShippingLot constructor always sets CREATE_SHIP_LOT.
	 */
	int action = 0;
	ShippingLot shipLot = null;
	ShippingPart shipPart = null;

	public CreateLotBinEvent(Object source) {
		super(source);
	}

	public CreateLotBinEvent(Object source, int action) {
		super(source);
		this.action = action;
	}

	public CreateLotBinEvent(Object source, ShippingLot newshiplot) {
		super(source);
		action = CREATE_SHIP_LOT;
		shipLot = newshiplot;
	}

	public CreateLotBinEvent(Object source, ShippingPart aShipPart, int aAction) {
		super(source);
		this.shipPart = aShipPart;
		this.action = aAction;
	}

	/**
	 * Returns the same shipPart field as getShippingPart; it is null unless the constructor taking
	 * a ShippingPart was used.
	 */
	public ShippingPart getDefaultShippingPart() {
		return shipPart;
	}

	public ShippingPart getShippingPart() {
		return shipPart;
	}

	public int getAction() {
		return action;
	}

	public ShippingLot getShippingLotData() {
		return shipLot;
	}
}
