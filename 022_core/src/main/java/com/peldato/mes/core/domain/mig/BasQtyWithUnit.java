package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Struct for Quantity and Unit
 */
public final class BasQtyWithUnit implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -8312416636681005824L;
	
	/**
	 * Quantity
	 */
	public double me = 0.0;

	/**
	 * Id of unit of measurement.
	 */
	public long meh = 0l;

	/**
	 * Leaves quantity 0.0 and unit id 0.
	 */
	public BasQtyWithUnit()
	{
	}
	
	
	public BasQtyWithUnit(double _me, long _meh)
	{
		this.me = _me;
		this.meh = _meh;
	}
}
