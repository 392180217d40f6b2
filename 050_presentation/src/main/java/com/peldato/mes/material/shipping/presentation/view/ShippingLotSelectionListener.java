/*
 * Callbacks, one for each action code of ShippingLotSelectionEvent. ShippingLotSelectionDialog
 * implements them to receive events from its panel and also calls them on its own registered
 * listeners.
 */
package com.peldato.mes.material.shipping.presentation.view;

import java.util.EventListener;

/**
 * <p>
 * Title: ShippingLotSelectionListener<br/>
 * Listener to show Shippinglots for ShippingClient.
 */

public interface ShippingLotSelectionListener
	extends
		EventListener
{
	void doShippingLotSelectionCancel( ShippingLotSelectionEvent event );

	void doShippingLotSelectionChanged( ShippingLotSelectionEvent event );

	void doShippingLotSelectionEdit( ShippingLotSelectionEvent event );

	void doShippingLotSelectionView( ShippingLotSelectionEvent event );

	void doShippingLotSelectionHasData( ShippingLotSelectionEvent event );

	void doShippingLotSelectionHasNoData( ShippingLotSelectionEvent event );
}
