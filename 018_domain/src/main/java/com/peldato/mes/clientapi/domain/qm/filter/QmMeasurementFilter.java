/*
 * Holds the criteria for a measurement query: a time window, raw-data and slice flags, and
 * material, location, workorder, time event and recipe selectors. Unlike the other filters it
 * stands alone, implementing Serializable directly and declaring its own start and end dates. Most
 * fields carry @QueryParam, so when JAX-RS injects the object it reads them from query parameters
 * of the same name. Every setter except setRecipeRelated returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.Null;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmMeasurementFilter implements Serializable {

	private static final long serialVersionUID = 9176454403772063629L;
	/**
	 * Serves both as the query parameter name of recipeRelated and in its documentation text, so
	 * renaming the value renames the parameter clients must send.
	 */
	public static final String RECIPE_RELATED = "recipeRelated";

	/**
	 * Per its description the window is half-open: with start 08:00 and end 10:00, a booking at
	 * 08:00 is included and one at exactly 10:00 is not, so back-to-back windows never count a
	 * booking twice.
	 */
	@ApiParam(value = "bookings on or after this date ( >= )", type = "ClientApiDateTime")
	@DefaultValue("NOW")
	protected ClientApiDateTime startDate;

	@ApiParam(value = "bookings before this date ( < )", type = "ClientApiDateTime")
	@DefaultValue("NOW")
	protected ClientApiDateTime endDate;

	/**
	 * These Boolean wrappers can be null; isFromRawData and isFitToSlice return the stored value
	 * as is, so a caller unboxing an unset flag gets NullPointerException.
	 */
	@ApiParam("from raw data")
	@DefaultValue("false")
	private Boolean fromRawData;

	@ApiModelProperty("fit to slice")
	@DefaultValue("true")
	private Boolean fitToSlice;

	/**
	 * Protected fields can also be read directly by subclasses, not only through the getters.
	 */
	@QueryParam("materialNumber")
	@ApiParam("materialNumber QM materials")
	protected String materialNumber;

	@QueryParam("materialIds")
	@ApiParam("IDs of QM materials")
	protected Set<Long> materialIds;

	@QueryParam("materialGroupIds")
	@ApiParam("ID of the material group")
	protected Set<Long> materialGroupIds;

	@QueryParam("materialTypeIds")
	@ApiParam("ID of the material type")
	protected Set<Long> materialTypeIds;

	@QueryParam("stationIds")
	@ApiParam("IDs of QM stations")
	private Set<Long> stationIds;

	@QueryParam("cellIds")
	@ApiParam("ID of QM cell")
	private Set<Long> cellIds;

	@QueryParam("siteIds")
	@ApiParam("ID of QM site")
	@Null(groups = { POST.class, PUT.class })
	private Set<Long> siteIds;

	@QueryParam("machineGroupIds")
	@ApiParam("ID of QM machine group")
	private Set<Long> machineGroupIds;

	@QueryParam("materialDescription")
	@ApiParam("materialDescription QM materials")
	private String materialDescription;

	@QueryParam("workorderNumber")
	@ApiParam("workorder number")
	@ApiModelProperty(value = "workorder number")
	private String workorderNumber;

	@QueryParam("workorderIds")
	@ApiParam("IDs of QM workorders")
	private Set<Long> workorderIds;

	@QueryParam("workorderTypes")
	@ApiParam("types of the workorder")
	private Set<WorkorderType> workorderTypes;

	@QueryParam("timeEventId")
	@ApiParam("Id of the timeEvent in MES ")
	private Long timeEventId;

	@QueryParam(RECIPE_RELATED)
	@ApiParam("optional filter: " + RECIPE_RELATED)
	private Boolean recipeRelated;

	@QueryParam("recipeName")
	@ApiParam(value = "recipeName")
	@ApiModelProperty(value = "recipeName")
	private String recipeName;

	/**
	 * A boxed Double, so an absent version stays null rather than becoming 0.0.
	 */
	@QueryParam("recipeVersion")
	@ApiParam(value = "recipeVersion")
	@ApiModelProperty(value = "recipeVersion")
	private Double recipeVersion;

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public QmMeasurementFilter setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

	public Set<Long> getWorkorderIds() {
		return workorderIds;
	}

	public QmMeasurementFilter setWorkorderIds(Set<Long> workorderIds) {
		this.workorderIds = workorderIds;
		return this;
	}

	public Set<WorkorderType> getWorkorderTypes() {
		return workorderTypes;
	}

	public QmMeasurementFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
		this.workorderTypes = workorderTypes;
		return this;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmMeasurementFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	/**
	 * Folds null into false, so unlike the other flag getters this one never returns null and can
	 * always be unboxed; a null field and a false field both give false.
	 */
	public Boolean isRecipeRelated() {
		return recipeRelated != null && recipeRelated;
	}

	/**
	 * Returns void, unlike the other setters, so it cannot sit in the middle of a setter chain.
	 */
	public void setRecipeRelated(Boolean recipeRelated) {
		this.recipeRelated = recipeRelated;
	}

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public QmMeasurementFilter setStationIds(Set<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}

	public Set<Long> getCellIds() {
		return cellIds;
	}

	public QmMeasurementFilter setCellIds(Set<Long> cellIds) {
		this.cellIds = cellIds;
		return this;
	}

	public Set<Long> getSiteIds() {
		return siteIds;
	}

	public QmMeasurementFilter setSiteIds(Set<Long> siteIds) {
		this.siteIds = siteIds;
		return this;
	}

	public Set<Long> getMachineGroupIds() {
		return machineGroupIds;
	}

	public QmMeasurementFilter setMachineGroupIds(Set<Long> machineGroupIds) {
		this.machineGroupIds = machineGroupIds;
		return this;
	}

	public String getMaterialDescription() {
		return materialDescription;
	}

	public QmMeasurementFilter setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
		return this;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public QmMeasurementFilter setRecipeName(String recipeName) {
		this.recipeName = recipeName;
		return this;
	}

	public Double getRecipeVersion() {
		return recipeVersion;
	}

	public QmMeasurementFilter setRecipeVersion(Double recipeVersion) {
		this.recipeVersion = recipeVersion;
		return this;
	}

	/**
	 * Dates are stored as given, with no ordering check between startDate and endDate, so an
	 * inverted window passes through unchanged.
	 */
	public ClientApiDateTime getStartDate() {
		return startDate;
	}

	public QmMeasurementFilter setStartDate(ClientApiDateTime startDate) {
		this.startDate = startDate;
		return this;
	}

	public ClientApiDateTime getEndDate() {
		return endDate;
	}

	public QmMeasurementFilter setEndDate(ClientApiDateTime endDate) {
		this.endDate = endDate;
		return this;
	}

	public Boolean isFromRawData() {
		return fromRawData;
	}

	public QmMeasurementFilter setFromRawData(Boolean fromRawData) {
		this.fromRawData = fromRawData;
		return this;
	}

	public String getMaterialNumber() {
		return materialNumber;
	}

	public QmMeasurementFilter setMaterialNumber(String materialNumber) {
		this.materialNumber = materialNumber;
		return this;
	}

	public Set<Long> getMaterialIds() {
		return materialIds;
	}

	public QmMeasurementFilter setMaterialIds(Set<Long> materialIds) {
		this.materialIds = materialIds;
		return this;
	}

	public Set<Long> getMaterialGroupIds() {
		return materialGroupIds;
	}

	public QmMeasurementFilter setMaterialGroupIds(Set<Long> materialGroupIds) {
		this.materialGroupIds = materialGroupIds;
		return this;
	}

	public Set<Long> getMaterialTypeIds() {
		return materialTypeIds;
	}

	public QmMeasurementFilter setMaterialTypeIds(Set<Long> materialTypeIds) {
		this.materialTypeIds = materialTypeIds;
		return this;
	}

	/**
	 * Returns the field itself, so the result is null when the value was neither set nor injected.
	 */
	public Boolean isFitToSlice() {
		return fitToSlice;
	}

	public QmMeasurementFilter setFitToSlice(Boolean fitToSlice) {
		this.fitToSlice = fitToSlice;
		return this;
	}
}
