/*
 * Wraps a service function's description together with its result and its start and end times in
 * milliseconds, and toString prints them together.
 */
package com.peldato.mes.core.domain.mig.dataobjects.srvfunc;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class SrvFuncResult extends SrvDescription implements DataObject {

	private static final long serialVersionUID = 5065821697653952407L;
	private Object result;
	private long startMillies = System.currentTimeMillis();
	/**
	 * The end time starts equal to the start time, so the elapsed time shows 0 until setEndMillies
	 * is called.
	 */
	private long endMillies = startMillies;

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public long getEndMillies() {
		return endMillies;
	}

	public void setEndMillies(long endMillies) {
		this.endMillies = endMillies;
	}

	public long getStartMillies() {
		return startMillies;
	}

	public void setStartMillies(long startMillies) {
		this.startMillies = startMillies;
	}

	/**
	 * Returns the SrvDescription text alone, without the timing and result lines that toString
	 * adds.
	 */
	public String toStringSrvDescr(){
		return super.toString();
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n").append("Start:").append(new Date(startMillies));
		sb.append("\n").append("End:").append(new Date(endMillies));
		// Elapsed time is the difference of the two values, so a start of 1000 and an end of 1250
		// print millies:250.
		sb.append("\n").append("millies:").append(endMillies - startMillies);
		sb.append("\n").append("Result:").append(result);
		return sb.toString();
	}

}
