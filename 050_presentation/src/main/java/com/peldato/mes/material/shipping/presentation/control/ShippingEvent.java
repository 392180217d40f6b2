package com.peldato.mes.material.shipping.presentation.control;

import java.util.EventObject;

/**
 * Event handed to a ShippingEventListener when a lot bin is created or its creation is canceled.
 */
public class ShippingEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public ShippingEvent(Object source) {
		super(source);
	}
}
