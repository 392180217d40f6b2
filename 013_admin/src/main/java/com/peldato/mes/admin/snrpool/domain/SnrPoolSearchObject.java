/*
 * Serializable criteria for searching pools by name, description, state, type, werk id and charge
 * number, with plain accessors.
 */
package com.peldato.mes.admin.snrpool.domain;

import com.peldato.mes.core.domain.entity.GloSnrPoolDO;

import java.io.Serializable;

public class SnrPoolSearchObject implements Serializable {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 7704981793755016858L;

	private String poolName;
	
	private String poolDesc;
	
	private GloSnrPoolDO.SNRPOOLSTATE state;
	
	private GloSnrPoolDO.SNRPOOLTYP type;
	
	
	
	/**
	 * A primitive long, as is chargeNr, so both default to 0 when no value is set.
	 */
	private long werkId;
	
	
	private long chargeNr;
	
	
	
	

	public long getChargeNr() 
	{
		return chargeNr;
	}

	public void setChargeNr(long aChargeNr) 
	{
		chargeNr = aChargeNr;
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public String getPoolDesc() {
		return poolDesc;
	}

	public void setPoolDesc(String poolDesc) {
		this.poolDesc = poolDesc;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public GloSnrPoolDO.SNRPOOLSTATE getState() {
		return state;
	}

	public void setState(GloSnrPoolDO.SNRPOOLSTATE state) {
		this.state = state;
	}

	public GloSnrPoolDO.SNRPOOLTYP getType() {
		return type;
	}

	public void setType(GloSnrPoolDO.SNRPOOLTYP type) {
		this.type = type;
	}

	/**
	 * Lists all six criteria for logging. Null strings and enums print as "null" through string
	 * concatenation.
	 */
	@Override
	public String toString() {
		return "SnrPoolSearchObject{" + "poolName=" + poolName + ", poolDesc=" + poolDesc + ", state=" + state + ", type=" + type + ", werkId=" + werkId + ", chargeNr=" + chargeNr + '}';
	}
}
