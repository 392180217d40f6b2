/*
 * Report request carrying a date range, machine ids and selected serials. Serials are kept twice:
 * as DwhQmSerialInfoDO objects in the transient serialList, and as parallel id and number lists.
 * getSerialList rebuilds the objects from those lists when serialList is null.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Transient;

/**
 * 
 * Request object for maschine capability reports
 */
public class MachinecapabilityRequestObject extends RequestObject
{
	private static final long serialVersionUID = 7423771368731483374L;

	private @Transient Date dateFrom;

	private @Transient Date dateTo;
	
	private @GenericType ( Long.class ) List<Long> machineList;
	
	private @Transient List<DwhQmSerialInfoDO> serialList;
	
	private @GenericType ( Long.class ) List<Long> serialIdList;
	
	private @GenericType ( String.class ) List<String> serialNrList;
	
	private Long timeEventId;

	public Date getDateFrom()
	{
		return dateFrom;
	}

	public void setDateFrom(Date dateFrom)
	{
		this.dateFrom = dateFrom;
	}

	public Date getDateTo()
	{
		return dateTo;
	}

	public void setDateTo(Date dateTo)
	{
		this.dateTo = dateTo;
	}

	public List<Long> getMachineList()
	{
		return machineList;
	}
	
	public void addMachine(Long machineId)
	{
		// Created on the first add, so getMachineList returns null until a machine has been added.
		if (machineList == null) machineList = new LinkedList<Long>();
		machineList.add(machineId);
	}

	public List<DwhQmSerialInfoDO> getSerialList() {
		// Rebuilds only when the object list is absent and ids exist. Each rebuilt entry holds
		// just the id and number at the same index, so ids [5, 7] with numbers [A, B] give (5, A)
		// and (7, B).
		if (serialList == null && serialIdList != null) {
			serialList = new LinkedList<DwhQmSerialInfoDO>();
			for (int i = 0; i < serialIdList.size(); i++) {
				DwhQmSerialInfoDO infoDo = new DwhQmSerialInfoDO();
				infoDo.setId(serialIdList.get(i));
				infoDo.setSerial(serialNrList.get(i));
				serialList.add(infoDo);
			}
		}
		return serialList;
	}

	
	public void addSerial(DwhQmSerialInfoDO serail) {
		// All three lists are created together, so index i in each one refers to the same added
		// serial.
		if (getSerialList() == null) {
			this.serialList = new LinkedList<DwhQmSerialInfoDO>();
			serialIdList = new LinkedList<Long>();
			serialNrList = new LinkedList<String>();
		}
		this.serialList.add(serail);
		serialIdList.add(serail.getId());
		serialNrList.add(serail.getSerial());
	}

	public Long getTimeEventId()
	{
		return timeEventId;
	}

	public void setTimeEventId(Long aTimeEventId)
	{
		this.timeEventId = aTimeEventId;
	}
	
}
