/*
 * Event listener with one callback that receives a PnShippingEvent to close the application.
 */
package com.peldato.mes.material.shipping.presentation.view;

import java.util.EventListener;


public interface PnShippingListener extends EventListener {
	void doCloseApplication(PnShippingEvent evt);
}
