/*
 * Names the single shipping lot to act on, marked required through @KeyParameter, as a plain bean
 * whose getter and setter only read and write that one field.
 */
package com.peldato.mes.core.ship.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Filter class naming the shipping lot to remove serial numbers from.
 */
public class RemoveSnrShippingLotFilter implements ImsApiKeyMapper {
	@KeyParameter(key = ImsApiKey.SHIPPING_LOT_NUMBER, required = true)
	private String shippingLotNumber;

	public String getShippingLotNumber() {
		return shippingLotNumber;
	}

	public void setShippingLotNumber(String shippingLotNumber) {
		this.shippingLotNumber = shippingLotNumber;
	}
}
