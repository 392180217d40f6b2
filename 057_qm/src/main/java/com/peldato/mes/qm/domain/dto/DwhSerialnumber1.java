/*
 * Outbound summary of one serial number: identifying strings (serial, material, order, text info),
 * four pass/fail flags, a booking count and a workstep number, built through chained setters that
 * return the same instance. Every field except workstepNumber has a non-null default, so a partly
 * filled instance still yields string objects, false flags and zero bookings rather than null.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmSerialNumber1", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhSerialnumber1 implements Serializable {

	private static final long serialVersionUID = 5498027624101468829L;
	
	/**
	 * These fields have no access modifier, so classes in the same package can read and write them
	 * directly, bypassing the setters.
	 */
	@MappedField(since="9.50.00", name="serialNumber", description = "	The serial number")
	String serialNumber = new String();
	@MappedField(since="9.50.00", name="materialNumber")
	String materialNumber = new String();
	/**
	 * The Java field and its accessors are named materialDesc, but the mapped name is
	 * materialDescription; orderNumber below is likewise mapped as workorderNumber, so renaming a
	 * field does not change the published name.
	 */
	@MappedField(since="9.50.00", name="materialDescription")
	String materialDesc = new String();
	
	@MappedField(since="9.50.00", name="textInfo", description = "A Text info that existed in the workplace")
	String textInfo = new String();

	@MappedField(since="9.50.00", name="workorderNumber", description="The number of the work order")
	String orderNumber = new String();
	@MappedField(since="9.50.00", name="state", description = "Boolean, if the state was pass or not")
	Boolean state = false;
	@MappedField(since="9.50.00", name="failure", description = "Boolean, if the failure code (0 or 1) was ok or not")
	Boolean failure = false;
	@MappedField(since="9.50.00", name="paaAnalysis", description="Boolean, if the PAA analysis was ok or not ")
	Boolean paaAnalysis = false;
	@MappedField(since="9.50.00", name="measurement", description="Boolean, if the measurement step was inside the tolerance limit or not")
	Boolean measurement = false;
	/**
	 * Defaults to 0 so a serial number without recorded bookings reports zero instead of null.
	 */
	@MappedField(since="9.50.00", name="bookings", description="The total number of bookings for each serial number")
	Integer bookings = 0;
	@MappedField(since="9.50.00", name="workstepNumber", description="The number of workstep")
	Long workstepNumber;



	public String getSerialNumber() {
		return serialNumber;
	}

	public DwhSerialnumber1 setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public String getMaterialNumber() {
		return materialNumber;
	}

	public DwhSerialnumber1 setMaterialNumber(String materialNumber) {
		this.materialNumber = materialNumber;
		return this;
	}

	public String getMaterialDesc() {
		return materialDesc;
	}

	public DwhSerialnumber1 setMaterialDesc(String materialDesc) {
		this.materialDesc = materialDesc;
		return this;
	}

	public String getTextInfo() {
		return textInfo;
	}

	public DwhSerialnumber1 setTextInfo(String textInfo) {
		this.textInfo = textInfo;
		return this;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public DwhSerialnumber1 setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public Boolean isState() {
		return state;
	}

	public DwhSerialnumber1 setState(Boolean state) {
		this.state = state;
		return this;
	}

	public Boolean isFailure() {
		return failure;
	}

	/**
	 * The argument lands in the failure field despite the differing parameter name; setMeasurement
	 * below does the same for measurement.
	 */
	public DwhSerialnumber1 setFailure(Boolean error) {
		this.failure = error;
		return this;
	}

	public Boolean isPaaAnalysis() {
		return paaAnalysis;
	}

	public DwhSerialnumber1 setPaaAnalysis(Boolean paaAnalysis) {
		this.paaAnalysis = paaAnalysis;
		return this;
	}

	public Boolean isMeasurement() {
		return measurement;
	}

	public DwhSerialnumber1 setMeasurement(Boolean measurementStep) {
		this.measurement = measurementStep;
		return this;
	}

	public Integer getBookings() {
		return bookings;
	}

	public DwhSerialnumber1 setBookings(Integer bookings) {
		this.bookings = bookings;
		return this;
	}

	public Long getWorkstepNumber() {
		return workstepNumber;
	}

	public DwhSerialnumber1 setWorkstepNumber(Long workstepNumber) {
		this.workstepNumber = workstepNumber;
		return this;
	}

	
}
