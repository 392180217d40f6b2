/*
 * Holds a running flag and three timestamps: the last run and the last report and measurement-data
 * transfers. It has no logic, and its Date values are stored and returned as the same references,
 * so changing a returned Date changes the stored one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class QmTriggerData implements DataObject{

	static final long serialVersionUID = -2893891084195162399L;

	/**
	 * The fields are package-private, so classes in this package can read and write them without
	 * going through the accessors.
	 */
	boolean isTriggerRunning;
	Date lastQmReportTransferDate;
	Date lastQmMessdatenTransferDate;	
	Date lastRunDate;
	
	public boolean isTriggerRunning() {
		return isTriggerRunning;
	}
	public Date getLastQmMessdatenTransferDate() {
		return lastQmMessdatenTransferDate;
	}
	public Date getLastQmReportTransferDate() {
		return lastQmReportTransferDate;
	}
	public Date getLastRunDate() {
		return lastRunDate;
	}
	public void setTriggerRunning(boolean running) {
		this.isTriggerRunning = running;
	}
	public void setLastQmMessdatenTransferDate(Date date) {
		this.lastQmMessdatenTransferDate = date;
	}
	public void setLastQmReportTransferDate(Date date) {
		this.lastQmReportTransferDate = date;
	}
	public void setLastRunDate(Date date) {
		this.lastRunDate = date;
	};

}
