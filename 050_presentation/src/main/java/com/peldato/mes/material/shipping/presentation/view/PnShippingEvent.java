package com.peldato.mes.material.shipping.presentation.view;

import java.util.EventObject;

/**
 * Event of the shipping panel to its PnShippingListeners; the action code says what to do
 * (1: close the application).
 */
public class PnShippingEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final int action;

	public PnShippingEvent(Object source, int action) {
		super(source);
		this.action = action;
	}

	public int getAction() {
		return action;
	}
}
