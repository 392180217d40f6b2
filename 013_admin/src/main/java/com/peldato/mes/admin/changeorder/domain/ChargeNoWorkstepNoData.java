/*
 * Pairs a charge number with a work step number as a small serializable value; both are primitive
 * longs set by the constructor, so neither can be null, though the setters allow later changes.
 */
package com.peldato.mes.admin.changeorder.domain;

import java.io.Serializable;

public class ChargeNoWorkstepNoData implements Serializable {

	private static final long serialVersionUID = 8779689881129707012L;

	private long chargeNo;
	private long workstepNo;

	public ChargeNoWorkstepNoData(long chargeNo, long workstepNo) {
		this.chargeNo = chargeNo;
		this.workstepNo = workstepNo;
	}

	public long getChargeNo() {
		return chargeNo;
	}

	public void setChargeNo(long chargeNo) {
		this.chargeNo = chargeNo;
	}

	public long getWorkstepNo() {
		return workstepNo;
	}

	public void setWorkstepNo(long workstepNo) {
		this.workstepNo = workstepNo;
	}
}
