/*
 * Holds optional criteria for a test plan search, all filled through setters after the implicit
 * no-argument constructor. Reference fields left unset stay null, plantId stays 0 and
 * resolveOrderNet stays false.
 */
package com.peldato.mes.admin.tp.domain;

import com.peldato.mes.core.domain.entity.GloTpaParamDO;

import java.io.Serializable;
import java.util.List;

public class TestplanSearchObject implements Serializable {
	private static final long serialVersionUID = 6310773528773795082L;

	private String name;
	private String workorder;
	private GloTpaParamDO.TPTYPE tptype;
	private Long tpAlternativeId;
	private String part;
	private long plantId;
	private Long customerId;
	private Long producerId;
	/**
	 * Stored by reference in setWdupIdList, so the caller's later changes to the list show through
	 * the getter.
	 */
	private List<Long> wdupIdList;
	private boolean resolveOrderNet;


	public long getPlantId() {
		return plantId;
	}

	public void setPlantId(long plantId) {
		this.plantId = plantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getTpAlternativeId() {
		return tpAlternativeId;
	}

	public void setTpAlternativeId(Long tpAlternativeId) {
		this.tpAlternativeId = tpAlternativeId;
	}


    public GloTpaParamDO.TPTYPE getTptype() {
        return tptype;
    }

    public void setTptype(GloTpaParamDO.TPTYPE tptype) {
        this.tptype = tptype;
    }

    public String getWorkorder() {
        return workorder;
    }

    public void setWorkorder(String workorder) {
        this.workorder = workorder;
    }

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public Long getCustomerId() {
		return customerId;
	}

	/**
	 * Takes a primitive long that is boxed into the Long field, so this setter can't put
	 * customerId back to null. The same holds for setProducerId.
	 */
	public void setCustomerId(long aCustomerId) {
		this.customerId = aCustomerId;
	}

	public Long getProducerId() {
		return producerId;
	}

	public void setProducerId(long aProducerId) {
		this.producerId = aProducerId;
	}
	
	public List<Long> getWdupIdList() {
		return wdupIdList;
	}

	public void setWdupIdList(List<Long> wdupIdList) {
		this.wdupIdList = wdupIdList;
	}

	/**
	 * Acts as the setter for resolveOrderNet, and passing false turns it off again.
	 */
	public void enableResolveOrderNet(boolean b) {
		this.resolveOrderNet = b;
	}

	public boolean isResolveOrderNet() {
		return resolveOrderNet;
	}


}
