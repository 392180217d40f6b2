/*
 * Plain holder for a workorder number, a position, a mirrored flag and a work step number.
 */
package com.peldato.mes.smt.domain;

import java.text.MessageFormat;

public class ClusterItem {

	private String workorderNo;
	private int position;
	private boolean mirrored;
	private int workStepNo;

	public ClusterItem() {
	}

	public ClusterItem(String workorderNo, int position, boolean mirrored, int workStepNo) {
		this.workorderNo = workorderNo;
		this.position = position;
		this.mirrored = mirrored;
		this.workStepNo = workStepNo;
	}

	public String getWorkorderNo() {
		// Reports null as "", so callers and toString need no null check.
		return workorderNo == null ? "" : workorderNo;
	}

	public void setWorkorderNo(String workorderNo) {
		this.workorderNo = workorderNo;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isMirrored() {
		return mirrored;
	}

	public void setMirrored(boolean mirrored) {
		this.mirrored = mirrored;
	}

	public int getWorkStepNo() {
		return workStepNo;
	}

	public void setWorkStepNo(int workStepNo) {
		this.workStepNo = workStepNo;
	}

	@Override
	public String toString() {
		// MessageFormat formats the ints with the default locale, so position 1234 may show as
		// "1,234". The text ends with a newline.
		return MessageFormat.format("ClusterItem [workorderNo={0}, position={1}, mirrored={2}, workStepNo={3}]\n",
				getWorkorderNo(), position, mirrored, workStepNo);
	}

}
