package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.resource.ResourcePool;

/**
 * <code>SortingOrder</code> a class which stores the sorting type, used for sorting purposes.
 */

public class SortingOrder {
	/**
	 * <code>Type</code> a class used for setting representive type .
	 */
	public enum Type {
		BOOKING, SERIAL, CHRONOLOGICAL;

	}

	private Type _type;

	public SortingOrder(Type type) {
		_type = type;
	}

	public Type getType() {
		return _type;
	}

	/**
	 * Every type other than SERIAL and CHRONOLOGICAL, which today means BOOKING, falls through to
	 * the default label; a null type throws a NullPointerException at the switch.
	 */
	@Override
	public String toString() {
		String result = null;
		switch (_type) {
		case SERIAL:
			result = ResourcePool.getInstance().getString(64211);
			break;
		case CHRONOLOGICAL:
			result = ResourcePool.getInstance().getString(75459);
			break;
		default:
			result = ResourcePool.getInstance().getString(64360);
			break;
		}
		return result;
	}
}
