/*
 * Holds three numbers behind getters and setters; all start at 0, and nothing links or checks them
 * against each other.
 */
package com.peldato.mes.admin.domain.mig;

public class DependencyWorkstepTpa {
	private long tpaDataId;
	private long rcDataId;
	private int workstep;

	public long getTpaDataId() {
		return tpaDataId;
	}

	/**
	 * Stores its argument into tpaDataId.
	 */
	public void setTpaDataId(long rcRevId) {
		this.tpaDataId = rcRevId;
	}

	public int getWorkstep() {
		return workstep;
	}

	public void setWorkstep(int workstep) {
		this.workstep = workstep;
	}

	public long getRcDataId() {
		return rcDataId;
	}

	public void setRcDataId(long rcDataId) {
		this.rcDataId = rcDataId;
	}

}
