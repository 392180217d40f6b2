/*
 * Serializable holder for three longs, used time, target time and a return value, each with a
 * plain getter and setter and no checks. Negative or inconsistent values pass through unchanged,
 * and every field starts at 0 until set.
 */
package com.peldato.mes.pm.domain;

import java.io.Serializable;

/**
 * DO holding used time, target time and a return value
 */
public class Duration implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6350042699707435004L;

	private long	 		usedTime;
	
	private long	 		targetTime;
	
	/**
	 * The return value here is a long, unlike the boolean flag held by BelegNo.
	 */
	private long  			retValue;

	/**
	 * @return the usedTime
	 */
	public long getUsedTime() {
		return usedTime;
	}

	/**
	 * @param usedTime the usedTime to set
	 */
	public void setUsedTime(long usedTime) {
		this.usedTime = usedTime;
	}

	/**
	 * @return the targetTime
	 */
	public long getTargetTime() {
		return targetTime;
	}

	/**
	 * @param targetTime the targetTime to set
	 */
	public void setTargetTime(long targetTime) {
		this.targetTime = targetTime;
	}

	/**
	 * @return the retValue
	 */
	public long getRetValue() {
		return retValue;
	}

	/**
	 * @param retValue the retValue to set
	 */
	public void setRetValue(long retValue) {
		this.retValue = retValue;
	}
}
