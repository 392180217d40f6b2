package com.peldato.mes.core.workorder.domain;

import java.io.Serializable;

/**
 * The Class WorkorderQuantity.
 */
public class WorkorderQuantity implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -7914378616952159118L;

	/** The me gut first as. */
	private long me_gut_first_as = 0;
	/** The me gut last as. */
	private long me_gut_last_as = 0;
	/** The me aus. */
	private long me_aus = 0;

	/**
	 * Setting the fields again repeats their initializers; every count starts at zero.
	 */
	public WorkorderQuantity() {
		me_gut_first_as = 0;
		me_gut_last_as = 0;
		me_aus = 0;
	}

	/**
	 * Gets the me aus.
	 * 
	 * @return the me aus
	 */
	public long getMe_aus() {
		return me_aus;
	}

	/**
	 * Sets the me aus.
	 * 
	 * @param me_aus the new me aus
	 */
	public void setMe_aus(long me_aus) {
		this.me_aus = me_aus;
	}

	/**
	 * Gets the me gut first as.
	 * 
	 * @return the me gut first as
	 */
	public long getMe_gut_first_as() {
		return me_gut_first_as;
	}

	/**
	 * Sets the me gut first as.
	 * 
	 * @param me_gut_first_as the new me gut first as
	 */
	public void setMe_gut_first_as(long me_gut_first_as) {
		this.me_gut_first_as = me_gut_first_as;
	}

	/**
	 * Gets the me gut last as.
	 * 
	 * @return the me gut last as
	 */
	public long getMe_gut_last_as() {
		return me_gut_last_as;
	}

	/**
	 * Sets the me gut last as.
	 * 
	 * @param me_gut_last_as the new me gut last as
	 */
	public void setMe_gut_last_as(long me_gut_last_as) {
		this.me_gut_last_as = me_gut_last_as;
	}

}
