/*
 * Extends the chart value row with descriptive detail: kap id, number and description, created and
 * stamp dates, a user id, a position, an equipment track, charge number, ext and bez, a failure
 * description and a pm type. It also carries a SOURCE tag fixed at construction, because only the
 * constructor assigns it and there is no setter. Every other field is plain get/set storage, and
 * as a ReportQuantityChartValues it keeps the inherited counts, dates and ids.
 */
package com.peldato.mes.tr.equipment.domain;

import java.util.Date;

public class SMTDetails extends ReportQuantityChartValues{
	private static final long serialVersionUID = -5504134342489403510L;
	/**
	 * Two values that tag a row as LIVE or CONSOLIDATED; this class itself never branches on them.
	 */
	public enum SOURCE {LIVE, CONSOLIDATED}
	private long kapId;
	private String kapNr;
	private String kapDesc;
	private Date created;
	private Date stamp;
	private long userId;
	private String position;
	private String equipmentTrack;
	private long chargeNr;
	private String chargeExt;
	private String chargeBez;
	private String failureDesc;
	private String pmType;
	private SOURCE source;
	
	
	
	public SMTDetails(SOURCE aSource) {
		super();
		source = aSource;
	}

	public SOURCE getSource() {
		return source;
	}

	public String getPmType() {
		return pmType;
	}

	public void setPmType(String pmType) {
		this.pmType = pmType;
	}

	public String getFailureDesc() {
		return failureDesc;
	}

	public void setFailureDesc(String failureDesc) {
		this.failureDesc = failureDesc;
	}

	public String getChargeBez() {
		return chargeBez;
	}

	public void setChargeBez(String chargeBez) {
		this.chargeBez = chargeBez;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	/**
	 * Returns the stored Date reference, not a copy; the same holds for getStamp.
	 */
	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getEquipmentTrack() {
		return equipmentTrack;
	}

	public void setEquipmentTrack(String equipmentTrack) {
		this.equipmentTrack = equipmentTrack;
	}

	public String getKapDesc() {
		return kapDesc;
	}

	public void setKapDesc(String kapDesc) {
		this.kapDesc = kapDesc;
	}

	public long getKapId() {
		return kapId;
	}

	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	public String getKapNr() {
		return kapNr;
	}

	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public Date getStamp() {
		return stamp;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
