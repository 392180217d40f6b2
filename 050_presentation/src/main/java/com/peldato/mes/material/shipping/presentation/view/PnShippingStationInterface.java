/*
 * Declares what a shipping station exposes beyond lot-creation callbacks: its default shipping
 * part and station type.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;

public interface PnShippingStationInterface extends CreateLotBinListener {

	/**
	 * @return The shipPart which could be set as default
	 */
	ShippingPart getDefaultShippingPart();

	int getStationTyp();

}
