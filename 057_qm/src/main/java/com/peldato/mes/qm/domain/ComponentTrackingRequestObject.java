/*
 * Carries the filter parameters of a component tracking report request on top of RequestObject: a
 * date window, the component number, a plant id, error codes, a time slice size, a workorder type,
 * wp alternatives and a time event id. Apart from the error codes, which are built up one at a
 * time, the fields are read and written through plain getters and setters. The list fields carry
 * GenericType with their element type, and selectionCount is marked Transient.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;
import com.peldato.util.date.TimeSliceDuration;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Transient;

/**
 * Represents the request object for the component tracking report
 */
public class ComponentTrackingRequestObject extends RequestObject {

    private static final long serialVersionUID = 1237175259114399097L;
    private Date dateFrom;
    private Date dateTo;
    private String componentNumber;
    private boolean workorderBased;
    private Long werkId;
	/**
	 * GenericType names Long as the element type of the list. The list is filled only through
	 * addErrorcode, so it stays null until the first code is added.
	 */
	@GenericType(Long.class)
	private List<Long> errorCodes;
	private TimeSliceDuration sliceSize;
	private String workorderType;
	@GenericType(String.class)
	private List<String> wpAlternatives;
	/**
	 * The persistence Transient mark excludes this counter from persistence mapping, unlike the
	 * other fields.
	 */
	@Transient
	private int selectionCount;
	private Long timeEventId;


	public int getSelectionCount() {return selectionCount;	}
    public void setSelectionCount(int aSelectionCount) {selectionCount = aSelectionCount;}

    public String getComponentNumber() {
        return componentNumber;
    }

    public void setComponentNumber(String componentNumber) {
        this.componentNumber = componentNumber;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public boolean isWorkorderBased() {
        return workorderBased;
    }

    public void setWorkorderBased(boolean workorderBased) {
        this.workorderBased = workorderBased;
    }

    public Long getWerkId() {
        return werkId;
    }

    public void setWerkId(Long werkId) {
        this.werkId = werkId;
    }

    public List<Long> getErrorcodes() {
        return errorCodes;
    }
    /**
     * Creates the list on the first call. Duplicates are kept, and the order follows the calls.
     */
    public void addErrorcode(Long errorCode){
        if(errorCodes == null){
            errorCodes = new LinkedList<>();
        }
        this.errorCodes.add(errorCode);
    }

	/**
	 * The accessor names use TimeSliceSize while the field is named sliceSize, so tools that map
	 * by property name see timeSliceSize.
	 */
	public TimeSliceDuration getTimeSliceSize() {
		return sliceSize;
	}

	public void setTimeSliceSize(TimeSliceDuration sliceSize) {
		this.sliceSize = sliceSize;
	}

	public String getWorkorderType() {
		return workorderType;
	}

	public void setWorkorderType(String workorderType) {
		this.workorderType = workorderType;
	}

	public List<String> getWpAlternatives() {
		return wpAlternatives;
	}

	public void setWpAlternatives(List<String> wpAlternatives) {
		this.wpAlternatives = wpAlternatives;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public void setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
	}
}
