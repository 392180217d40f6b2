/*
 * Holds the measurement data recorded for one serial number at one workstep and sequence, together
 * with a kap id, number and description, a creation time, a charge number and the failures
 * assigned to the measurements. Both lists start null. addMeasureData creates the measure list on
 * first use, while the failure list exists only once setAssignedFailures is called, so either
 * getter can return null.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloQsMessdatFehlerDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SerialUnitMeasureData implements Serializable {

	private static final long serialVersionUID = 6137069770063554530L;

	private long kapId;

	private String kapNr;

	private String kapBez;

	private long snrId;

	private int asNr;

	private int seqNr;

	private Date created;

	private List<MeasureData> measureData = null;

	private List<GloQsMessdatFehlerDO> assignedFailures = null;
	
	private long chargeNr;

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

	public String getKapBez() {
		return kapBez;
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}

	public long getSnrId() {
		return snrId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public int getAsNr() {
		return asNr;
	}

	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}

	public int getSeqNr() {
		return seqNr;
	}

	public void setSeqNr(int seqNr) {
		this.seqNr = seqNr;
	}

	public List<GloQsMessdatFehlerDO> getAssignedFailures() {
		return assignedFailures;
	}

	public void setAssignedFailures(List<GloQsMessdatFehlerDO> assignedFailures) {
		this.assignedFailures = assignedFailures;
	}

	public List<MeasureData> getMeasureData() {
		return measureData;
	}

	public void setMeasureData(List<MeasureData> measureData) {
		this.measureData = measureData;
	}

	/**
	 * Creates the list on the first call and accepts null entries; after setMeasureData, new
	 * entries go into the caller's list object.
	 */
	public void addMeasureData(MeasureData data) {
		if (measureData == null) {
			measureData = new ArrayList<>();
		}
		measureData.add(data);
	}	

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	
}
