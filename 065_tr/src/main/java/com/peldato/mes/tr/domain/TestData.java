/*
 * Bundles an array of ResultData with a cycle time, loop counter and created value in a
 * serializable bean that has only plain accessors.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.core.mda.domain.mig.ResultData;

import java.io.Serializable;

public class TestData implements Serializable {
	private static final long serialVersionUID = -6627761303876485404L;
	/**
	 * Null until set. The same array reference is stored and returned, so changes to its elements
	 * through either side are shared.
	 */
	private ResultData[] resultData;
	private float cycleTime;
	private int loopCounter;
	private long created;

	public ResultData[] getResultData() {
		return resultData;
	}
	
	public void setResultData(ResultData[] result) {
		this.resultData = result;
	}
	public float getCycleTime() {
		return cycleTime;
	}
	
	public void setCycleTime(float cycleTime) {
		this.cycleTime = cycleTime;
	}
	
	public int getLoopCounter() {
		return loopCounter;
	}
	
	public void setLoopCounter(int loopCounter) {
		this.loopCounter = loopCounter;
	}

	public long getCreated() {
		return created;
	}

	public void setCreated(long created) {
		this.created = created;
	}
}
