/*
 * Holds one measured value and the IDs that tie it to a user, raw state, test plan entry,
 * measurement, component and failure type, along with timestamps, a failure code and an invalid
 * flag. The value can be numeric in data, textual in dataString, or both. Setters return this so a
 * record can be built in one chained expression. The only input the class changes is a null
 * failure code.
 */
package com.peldato.mes.core.qm.domain;

import java.util.Date;

public class QmMeasurementData {

	private Long id;
	private Long userId;
	private Long stateRawId;
	private Long testplanDataId;
	private Long measurementId;
	private Long componentId;
	private String componentPosition;
	private Long failureTypeId;
	private Date stamp;
	private Date created;
	private String dataString;
	private Double data;
	private Long rcCatalogId;
	private Integer failureCode;
	private Boolean invalid;

	public Long getId() {
		return id;
	}

	public QmMeasurementData setId( Long id ) {
		this.id = id;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public QmMeasurementData setUserId( Long userId ) {
		this.userId = userId;
		return this;
	}
	
	public Long getStateRawId() {
		return stateRawId;
	}

	public QmMeasurementData setStateRawId( Long stateId ) {
		this.stateRawId = stateId;
		return this;
	}

	public Long getTestplanDataId() {
		return testplanDataId;
	}

	public QmMeasurementData setTestplanDataId( Long testplanDataId ) {
		this.testplanDataId = testplanDataId;
		return this;
	}
	
	public Long getMeasurementId() {
		return measurementId;
	}

	public QmMeasurementData setMeasurementId( Long measurementId ) {
		this.measurementId = measurementId;
		return this;
	}
	
	public Long getComponentId() {
		return componentId;
	}
	
	public QmMeasurementData setComponentId( Long componentId ) {
		this.componentId = componentId;
		return this;
	}

	public String getComponentPosition() {
		return componentPosition;
	}

	public QmMeasurementData setComponentPosition( String componentPosition ) {
		this.componentPosition = componentPosition;
		return this;
	}

	public Long getFailureTypeId() {
		return failureTypeId;
	}
	
	public QmMeasurementData setFailureTypeId( Long failureTypeId ) {
		this.failureTypeId = failureTypeId;
		return this;
	}

	public Date getStamp() {
		return stamp;
	}
	
	public Date getCreated() {
		return created;
	}
	
	/**
	 * Unboxes userId, so it throws NullPointerException while userId is still null.
	 */
	public long getUserIdAsLong() {
		return userId;
	}
	
	public String getDataString() {
		return dataString;
	}
	
	public Double getData() {
		return data;
	}

	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	public QmMeasurementData setRcCatalogId( Long rcCatalogId ) {
		this.rcCatalogId = rcCatalogId;
		return this;
	}
	
	public QmMeasurementData setData( Double data ) {
		this.data = data;
		return this;
	}
	
	public QmMeasurementData setDataString( String dataString ) {
		this.dataString = dataString;
		return this;
	}

	/**
	 * A primitive long argument binds to this overload and a Long binds to the one above; both
	 * store into the same boxed field.
	 */
	public QmMeasurementData setUserId( long userId ) {
		this.userId = userId;
		return this;
	}

	public QmMeasurementData setCreated( Date created ) {
		this.created = created;
		return this;
	}

	public QmMeasurementData setStamp( Date stamp ) {
		this.stamp = stamp;
		return this;
	}
	
	public QmMeasurementData setFailureCode( Integer failureCode ) {
		// Null is stored as 0, so getFailureCode returns null only if this setter was never
		// called.
		this.failureCode = failureCode == null ? 0 : failureCode;
		return this;
	}
	
	public Integer getFailureCode() {
		return failureCode;
	}
	
	public QmMeasurementData setInvalid( Boolean invalid ) {
		this.invalid = invalid;
		return this;
	}
	
	/**
	 * Returns the boxed field, which is null until set, so unboxing it directly in a condition can
	 * throw.
	 */
	public Boolean isInvalid() {
		return invalid;
	}
}
