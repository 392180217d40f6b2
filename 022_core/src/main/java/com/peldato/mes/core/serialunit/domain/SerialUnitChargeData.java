/*
 * Plain serializable holder for one serial number record: external and label serial numbers,
 * position, active flag, creation and scrap time stamps, serial number and SCT states, and an
 * order cluster id. Getters and setters store and return values unchanged, with no checks.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;
import java.util.Date;

public class SerialUnitChargeData implements Serializable {

	private String snrExt;
	/**
	 * Integer wrapper, so a missing position stays null rather than 0.
	 */
	private Integer nutzenPos;
	private String aktiv;
	/**
	 * Date fields are kept by reference, not copied.
	 */
	private Date created;
	private String labelSnr;
	private Date scrapStamp;
	/**
	 * States use the enums nested in GloChargeSnrDO, so only their constants or null can be
	 * stored.
	 */
	private GloChargeSnrDO.SNRSTATE snrState;
	private GloChargeSnrDO.SCTSTATE sctState;
	private Long orderClusterId;

	public String getAktiv() {
		return aktiv;
	}

	public void setAktiv(String aktiv) {
		this.aktiv = aktiv;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getLabelSnr() {
		return labelSnr;
	}

	public void setLabelSnr(String labelSnr) {
		this.labelSnr = labelSnr;
	}

	public Integer getNutzenPos() {
		return nutzenPos;
	}

	public void setNutzenPos(Integer nutzenPos) {
		this.nutzenPos = nutzenPos;
	}

	public Date getScrapStamp() {
		return scrapStamp;
	}

	public void setScrapStamp(Date scrapStamp) {
		this.scrapStamp = scrapStamp;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

	public GloChargeSnrDO.SNRSTATE getSnrState() {
		return snrState;
	}

	public void setSnrState(GloChargeSnrDO.SNRSTATE snrState) {
		this.snrState = snrState;
	}

	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}

	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}

	public Long getOrderClusterId() {
		return orderClusterId;
	}

	public void setOrderClusterId(Long orderClusterId) {
		this.orderClusterId = orderClusterId;
	}
	
}
