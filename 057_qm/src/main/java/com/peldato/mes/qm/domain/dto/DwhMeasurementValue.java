/*
 * Holds one measured value as an outbound record: the reading itself (time, name, value, unit)
 * together with the serial number, recipe version, material, work order, station, failure code,
 * component and checking employee it belongs to. Callers build it by chaining setters, each of
 * which stores its argument and returns the same instance, and read it back through plain getters.
 * No field has a default, so anything not set stays null. All fields are Serializable JDK types,
 * so the whole record can be serialized as is.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;

/**
 * The record is published under the mapped name given here rather than the Java class name, and
 * direction OUT marks it as output only.
 */
@MappedClass(name="QmMeasurementValue", since="9.50.00", direction=MappedClass.Direction.OUT)
public class DwhMeasurementValue implements Serializable {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1732421979229534062L;
	
	/**
	 * Stored by reference: the setter keeps the caller's Date object, so later changes to that
	 * Date also change this record.
	 */
	@MappedField(since="9.50.00", name="timestamp", description="The measurement time")
	private Date timestamp;
	@MappedField(since="9.50.00", name="measuredName", description="The measured quantity or name of the test step")
	private String measuredName; 
	/**
	 * Boxed Double so a missing reading can be null; unboxing the getter's result into a double
	 * without a null check throws NullPointerException.
	 */
	@MappedField(since="9.50.00", name="measuredValue", description="The measured value itself")
	private Double measuredValue;
	@MappedField(since="9.50.00", name="unit", description="The unit of the measured quantity from the recipe")
	private String unit;
	@MappedField(since="9.50.00", name="serialNumber", description="The serial number of the tested material")
	private String serialNumber;
	/**
	 * Kept as a number, not a string; like every field here it stays null unless a caller sets it.
	 */
	@MappedField(since="9.50.00", name="recipeVersion", description="	Version of the recipe, if recipe related is set to true. Otherwise empty.")
	private Double recipeVersion;
	/**
	 * Material, work order and station are each described by an ID plus a number and a
	 * description; the three values are set independently, and nothing here checks that they refer
	 * to the same entity.
	 */
	@MappedField(since="9.50.00", name="materialId", description="The ID of the material in MES")
	private Long materialId;
	@MappedField(since="9.50.00", name="materialNumber", description="Number of the material")
	private String materialNumber;
	@MappedField(since="9.50.00", name="materialDescription", description="Description of the material")
	private String materialDescription;
	@MappedField(since="9.50.00", name="workorderId", description="The ID of the workorder in MES")
	private Long workorderId;
	@MappedField(since="9.50.00", name="workorderNumber", description="Number of the workorder")
	private String workorderNumber;
	@MappedField(since="9.50.00", name="workorderDescription", description="Description of the workorder")
	private String workorderDescription;
	@MappedField(since="9.50.00", name="stationId", description="The ID of the station in MES")
	private Long stationId;
	@MappedField(since="9.50.00", name="stationNumber", description="Number of the station")
	private String stationNumber;
	@MappedField(since="9.50.00", name="stationDescription", description="Description of the station")
	private String stationDescription;
	/**
	 * Boxed Long like the IDs, so a missing code (null) stays distinct from a code of 0.
	 */
	@MappedField(since="9.50.00", name="failureCode", description="The failure code resulting from the test step")
	private Long failureCode;
	@MappedField(since="9.50.00", name="componentName", description="The name of the tested component")
	private String componentName;
	@MappedField(since="9.50.00", name="checkingEmployee", description="The employee who performed the test step")
	private String checkingEmployee;

	public Date getTimestamp() {
		return timestamp;
	}

	public String getMeasuredName() {
		return measuredName;
	}

	public Double getMeasuredValue() {
		return measuredValue;
	}

	public String getUnit() {
		return unit;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Double getRecipeVersion() {
		return recipeVersion;
	}

	public Long getMaterialId() {
		return materialId;
	}

	public Long getWorkorderId() {
		return workorderId;
	}

	public Long getStationId() {
		return stationId;
	}

	public Long getFailureCode() {
		return failureCode;
	}

	public String getComponentName() {
		return componentName;
	}

	public String getCheckingEmployee() {
		return checkingEmployee;
	}

	/**
	 * Setters return this so a record can be built in one chain, e.g. new
	 * DwhMeasurementValue().setMeasuredName("x").setMeasuredValue(1.5).setUnit("mm") yields one
	 * instance with all three fields set.
	 */
	public DwhMeasurementValue setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public DwhMeasurementValue setMeasuredName(String measuredName) {
		this.measuredName = measuredName;
		return this;
	}

	public DwhMeasurementValue setMeasuredValue(Double measuredValue) {
		this.measuredValue = measuredValue;
		return this;
	}

	public DwhMeasurementValue setUnit(String unit) {
		this.unit = unit;
		return this;
	}

	public DwhMeasurementValue setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public DwhMeasurementValue setRecipeVersion(Double recipeVersion) {
		this.recipeVersion = recipeVersion;
		return this;
	}

	public DwhMeasurementValue setMaterialId(Long materialId) {
		this.materialId = materialId;
		return this;
	}

	public DwhMeasurementValue setWorkorderId(Long workorderId) {
		this.workorderId = workorderId;
		return this;
	}

	public DwhMeasurementValue setStationId(Long stationId) {
		this.stationId = stationId;
		return this;
	}

	public DwhMeasurementValue setFailureCode(Long failureCode) {
		this.failureCode = failureCode;
		return this;
	}

	public DwhMeasurementValue setComponentName(String componentName) {
		this.componentName = componentName;
		return this;
	}

	public DwhMeasurementValue setCheckingEmployee(String checkingEmployee) {
		this.checkingEmployee = checkingEmployee;
		return this;
	}

	/**
	 * The number and description accessors sit here, after the others, and follow the same
	 * pattern: getters return the stored reference, setters store the argument and return this.
	 */
	public String getMaterialNumber() {
		return materialNumber;
	}

	public String getMaterialDescription() {
		return materialDescription;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public String getWorkorderDescription() {
		return workorderDescription;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public String getStationDescription() {
		return stationDescription;
	}

	public DwhMeasurementValue setMaterialNumber(String materialNumber) {
		this.materialNumber = materialNumber;
		return this;
	}

	public DwhMeasurementValue setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
		return this;
	}

	public DwhMeasurementValue setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

	public DwhMeasurementValue setWorkorderDescription(String workorderDescription) {
		this.workorderDescription = workorderDescription;
		return this;
	}

	public DwhMeasurementValue setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		return this;
	}

	public DwhMeasurementValue setStationDescription(String stationDescription) {
		this.stationDescription = stationDescription;
		return this;
	}

}
