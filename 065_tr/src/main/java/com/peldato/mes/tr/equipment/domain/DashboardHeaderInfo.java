/*
 * Serializable, mutable carrier for dashboard header figures: a program name, a board count, the
 * average, maximum and last-board cycle times, a program change date and a work order. It only
 * stores and returns values through paired getters and setters, with no validation or derived
 * values, so numbers stay 0 and references stay null until a setter runs.
 */
package com.peldato.mes.tr.equipment.domain;

import java.io.Serializable;
import java.util.Date;

public class DashboardHeaderInfo implements Serializable  {

	private static final long serialVersionUID = -189866776834806062L;
	private  String programName;
	private  long    nmbOfBoards;
	private  double  averageCycleTime;
	private  double  maxCycleTime;
	private  double  lastBoardCycleTime;
	private Date programChangeDate;
	private String workOrder;
	
	

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that mutates it changes this
	 * object's state.
	 */
	public Date getProgramChangeDate() {
		return programChangeDate;
	}
	public void setProgramChangeDate(Date programChangeDate) {
		this.programChangeDate = programChangeDate;
	}
	public String getWorkOrder() {
		return workOrder;
	}
	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}
	public double getAverageCycleTime() {
		return averageCycleTime;
	}
	public void setAverageCycleTime(double averageCycleTime) {
		this.averageCycleTime = averageCycleTime;
	}
	public double getMaxCycleTime() {
		return maxCycleTime;
	}
	public void setMaxCycleTime(double maxCycleTime) {
		this.maxCycleTime = maxCycleTime;
	}
	public long getNmbOfBoards() {
		return nmbOfBoards;
	}
	public void setNmbOfBoards(long nmbOfBoards) {
		this.nmbOfBoards = nmbOfBoards;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public double getLastBoardCycleTime() {
		return lastBoardCycleTime;
	}
	public void setLastBoardCycleTime(double lastBoardCycleTime) {
		this.lastBoardCycleTime = lastBoardCycleTime;
	}
	
}
