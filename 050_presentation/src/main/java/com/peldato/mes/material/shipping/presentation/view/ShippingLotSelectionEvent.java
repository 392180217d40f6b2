/*
 * Carries an action code, and optionally the chosen ShippingLot, from a lot table or dialog to its
 * listeners. The dispatchers switch on getAction() to decide which ShippingLotSelectionListener
 * method to call.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;

import java.util.EventObject;

/**
 * <p>
 * Title: ShippingLotSelectionEvent<br/>
 * Event to set up Listener for ShippingLotSelectionDialog.
 */

public class ShippingLotSelectionEvent
	extends
		EventObject
{
	private static final long	serialVersionUID				= 3256443611997484337L;
	/**
	 * The codes are package-private and are matched exactly by fireEvent. Any other value is
	 * delivered to no one.
	 */
	static final int			CANCEL_LOT_SELECTION			= -1;
	static final int			VIEW_SELECTED_LOT				= 0;
	static final int			EDIT_SELECTED_LOT				= 1;
	static final int			CHANGED_LOT_SELECTION			= 10;
	static final int			LOT_SELECTION_HAS_NO_DATA		= 20;
	static final int			LOT_SELECTION_HAS_DATA			= 30;

	/**
	 * Both constructors overwrite this. The default of 0 equals VIEW_SELECTED_LOT.
	 */
	int							action							= 0;
	/**
	 * Null unless the three-argument constructor is used. In the dialog shown, only the OK
	 * button's EDIT_SELECTED_LOT event fills it.
	 */
	ShippingLot					shipLot							= null;

	/**
	 * Ctor
	 * 
	 * @param source
	 *            Object
	 * @param action
	 *            int
	 */
	public ShippingLotSelectionEvent( Object source, int action )
	{
		super( source );
		this.action = action;
	}

	/**
	 * Ctor
	 * 
	 * @param source
	 *            Object
	 * @param action
	 *            int
	 * @param selectedshiplot
	 *            ShippingLot
	 */
	public ShippingLotSelectionEvent( Object source, int action, ShippingLot selectedshiplot )
	{
		super( source );
		this.action = action;
		this.shipLot = selectedshiplot;
	}

	/**
	 * 
	 * @return int
	 */
	public int getAction()
	{
		return action;
	}

	/**
	 * 
	 * @return ShippingLot
	 */
	public ShippingLot getSelectedShippingLotData()
	{
		return shipLot;
	}
}
