/*
 * Names two shipping lots by number, a source lot and a target lot, and marks both as required in
 * their @KeyParameter annotations. It is a plain bean with getters and setters and no constructor
 * of its own, so Java supplies the no-argument one.
 */
package com.peldato.mes.core.ship.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Filter class naming the source and target shipping lot for moving serial numbers.
 */
public class MoveSnrShippingFilter implements ImsApiKeyMapper {
	@KeyParameter(key = ImsApiKey.SHIPPING_LOT_NUMBER, required = true)
	private String shippingLotNumber;

	@KeyParameter(key = ImsApiKey.TARGET_SHIPPING_LOT_NUMBER, required = true)
	private String targetShippingLotNumber;

	public String getShippingLotNumber() {
		return shippingLotNumber;
	}

	public void setShippingLotNumber(String shippingLotNumber) {
		this.shippingLotNumber = shippingLotNumber;
	}

	public String getTargetShippingLotNumber() {
		return targetShippingLotNumber;
	}

	public void setTargetShippingLotNumber(String targetShippingLotNumber) {
		this.targetShippingLotNumber = targetShippingLotNumber;
	}
}
