/*
 * Carries the outcome of merging one slave serial number under a master: both serial numbers,
 * their ids and positions, the slave's charge number, the slave's GloChargeSnrDO, a merge state
 * and a scrap flag. The constructor fills everything except the scrap flag and starts mergeState
 * at 0, and callers then update the state and the flag through setters.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;

public class SerialNoMergeResult implements Serializable {

	private String serialNoMaster;

	private String serialNoSlave;

	private long snrIdSlave;
	
	private long snrIdMaster;
	
	private long chargeNrSlave;
	
	private int snrPosMaster;

	private int snrPosSlave;

	/**
	 * Plain int with no validation; the constructor sets it to 0 and only setMergeState changes
	 * it.
	 */
	private int mergeState;
	
	/**
	 * Defaults to false because it is not a constructor argument.
	 */
	private boolean slaveScrap;
	
	private GloChargeSnrDO slaveSnrDO;

	/**
	 * Argument order differs by pair: serial numbers go master then slave, ids go slave then
	 * master, and positions go master then slave, so swapped ids still compile.
	 */
	public SerialNoMergeResult(String snrMaster, String snrSlave, long snrIdSlave, long snrIdMaster, long chargeNrSlave, int snrPosMaster, int snrPosSlave, GloChargeSnrDO slaveSnrDO) {
		this.serialNoMaster = snrMaster;
		this.serialNoSlave = snrSlave;
		this.snrIdSlave = snrIdSlave;
		this.snrIdMaster = snrIdMaster;
		this.chargeNrSlave = chargeNrSlave;
		this.snrPosMaster = snrPosMaster;
		this.snrPosSlave = snrPosSlave;
		this.slaveSnrDO = slaveSnrDO;
		this.mergeState = 0;
	}

	public int getMergeState() {
		return mergeState;
	}

	public void setMergeState(int mergeState) {
		this.mergeState = mergeState;
	}

	public String getSerialNoMaster() {
		return serialNoMaster;
	}

	public void setSerialNoMaster(String serialNoMaster) {
		this.serialNoMaster = serialNoMaster;
	}

	public String getSerialNoSlave() {
		return serialNoSlave;
	}

	public void setSerialNoSlave(String serialNoSlave) {
		this.serialNoSlave = serialNoSlave;
	}
	
	public long getChargeNrSlave() {
      return chargeNrSlave;
    }

    public void setChargeNrSlave( long chargeNrSlave ) {
      this.chargeNrSlave = chargeNrSlave;
    }

    public long getSnrIdSlave() {
		return snrIdSlave;
	}

	public void setSnrIdSlave(long snrIdSlave) {
		this.snrIdSlave = snrIdSlave;
	}

	public long getSnrIdMaster() {
		return snrIdMaster;
	}

	public void setSnrIdMaster(long snrIdMaster) {
		this.snrIdMaster = snrIdMaster;
	}

	public int getSnrPosMaster() {
		return snrPosMaster;
	}

	public void setSnrPosMaster(int snrPosMaster) {
		this.snrPosMaster = snrPosMaster;
	}

	public int getSnrPosSlave() {
		return snrPosSlave;
	}

	public void setSnrPosSlave(int snrPosSlave) {
		this.snrPosSlave = snrPosSlave;
	}

	public boolean isSlaveScrap() {
		return slaveScrap;
	}

	public void setSlaveScrap(boolean slaveScrap) {
		this.slaveScrap = slaveScrap;
	}

	public GloChargeSnrDO getSlaveSnrDO() {
		return slaveSnrDO;
	}

	public void setSlaveSnrDO(GloChargeSnrDO slaveSnrDO) {
		this.slaveSnrDO = slaveSnrDO;
	}
}
