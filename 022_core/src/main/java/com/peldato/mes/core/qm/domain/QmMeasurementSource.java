/*
 * Groups measurement data records under one state source ID and rc revision ID. The list starts
 * empty, so addMeasurmentData works without a prior setter call.
 */
package com.peldato.mes.core.qm.domain;

import java.util.ArrayList;
import java.util.List;

public class QmMeasurementSource {

	private Long stateSourceId;
	private List<QmMeasurementData> measurmentData = new ArrayList<>();
    private Long rcRevId;

	public List<QmMeasurementData> getMeasurementDatas() {
		return measurmentData;
	}

	/**
	 * Replaces the list reference rather than copying it, so later adds change the caller's list,
	 * and a null argument makes addMeasurmentData throw.
	 */
	public QmMeasurementSource setMeasurmentData( List<QmMeasurementData> measurmentData ) {
		this.measurmentData = measurmentData;
		return this;
	}

	public QmMeasurementSource addMeasurmentData( QmMeasurementData measurmentData ) {
		this.measurmentData.add(measurmentData);
		return this;
	}

	public Long getRcRevId() {
		return rcRevId;
	}

	public QmMeasurementSource setRcRevId( Long rcRevId ) {
		this.rcRevId = rcRevId;
		return this;
	}

	public Long getStateSourceId() {
		return stateSourceId;
	}
    
    public QmMeasurementSource setStateSourceId( Long stateSourcId ) {
        stateSourceId = stateSourcId;
        return this;
    }
    
    @Override
    public String toString() {
        // The measurement list is left out, so two sources with different data can print alike.
        return "QmMeasurementSource{, rcRevId = "+rcRevId+", stateSourceId = "+stateSourceId+'}';
    }

}
