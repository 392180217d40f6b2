/*
 * Carries the criteria for querying QM measurement values: a booking date window, material,
 * station and workorder selectors, a time-event id, recipe and testplan identifiers, and two
 * optional boolean flags. Each field is bound from the request query parameter named in its
 * @QueryParam, while @ApiParam and @ApiModelProperty feed the Swagger API description.
 * @XmlRootElement and Serializable let the object be marshalled to XML and Java-serialized. Code
 * that builds a filter itself can chain the setters, since all except setRecipeRelated return
 * this.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmMeasurementValueFilter implements Serializable {

	/**
	 * Version tag for Java serialization; changing it makes previously serialized instances fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
    public static final String RECIPE_RELATED = "recipeRelated";   
    public static final String IGNORE_OUTLIERS = "ignoreOutliers";
    
    /**
     * When the request omits startDate, JAX-RS passes the literal NOW to ClientApiDateTime's
     * string conversion instead of leaving the field null; endDate works the same way. A filter
     * made with the no-arg constructor gets no such default.
     */
    @QueryParam("startDate")
    @ApiParam(value = "bookings on or after this date ( >= )", type = "ClientApiDateTime")
    @DefaultValue("NOW")
	protected ClientApiDateTime startDate;
	
    @QueryParam("endDate")
    @ApiParam(value = "bookings before this date ( < )", type = "ClientApiDateTime")
    @DefaultValue("NOW")
    protected ClientApiDateTime endDate;
    
	/**
	 * The first five fields are protected rather than private, so subclasses and classes in this
	 * package can reach them directly without going through the setters.
	 */
	@QueryParam("materialGroupIds")
	@ApiParam(value="ID of the material group")
	protected Set<Long> materialGroupIds;
	
	@QueryParam("materialTypeIds")
	@ApiParam(value="ID of the material type")
	protected Set<Long> materialTypeIds;
	
	@QueryParam("materialNumber")
	@ApiParam(value="materialNumber QM materials")
	protected String materialNumber;
	
	/**
	 * Repeated occurrences collect into the set: materialIds=3&materialIds=3&materialIds=7 binds
	 * to {3, 7}, with the duplicate merged. Each value must convert to a Long, and the other Set
	 * fields bind the same way.
	 */
	@QueryParam("materialIds")
	@ApiParam(value="IDs of QM materials")
	protected Set<Long> materialIds;
	
	@QueryParam("stationIds")
	@ApiParam(value="IDs of QM stations")
	private Set<Long> stationIds;
	
	@QueryParam("workorderTypes")
	@ApiParam(value="types of the workorder")
	private Set<WorkorderType> workorderTypes;
	
	@QueryParam("workorderNumber")
	@ApiParam(value="workorder number")
    @ApiModelProperty(value = "workorder number")
	private String workorderNumber;
	
	@QueryParam("workorderIds")
	@ApiParam(value = "IDs of QM workorders")
	private Set<Long> workorderIds;

	@QueryParam("timeEventId")
	@ApiParam(value = "Id of the timeEvent in MES ")
    private Long timeEventId;

	/**
	 * Boxed Boolean, so it has three states; when the request omits it the field is null, which
	 * isRecipeRelated reports as false.
	 */
	@QueryParam("recipeRelated")
	@ApiParam(value = "optional filter: recipeRelated")
    private Boolean recipeRelated;
    
    @QueryParam("ignoreOutliers")
	@ApiParam(value = "optional filter: ignoreOutliers")
    private Boolean ignoreOutliers;
	
	@QueryParam("recipeName")
	@ApiParam(value="recipeName")
    @ApiModelProperty(value = "recipeName")
    private String recipeName;
	
	@QueryParam("recipeVersion")
	@ApiParam(value="recipeVersion")
    @ApiModelProperty(value = "recipeVersion")
    private Double recipeVersion;
	
	@QueryParam("testplanDataId")
	@ApiParam(value="Id of the testplanData in DWH (QM_TESTPLAN_DATA) ")
    @ApiModelProperty(value = "testplanDataId")
    private Long testplanDataId;
	
	@QueryParam("rcCatalogId")
	@ApiParam(value="rcCatalogId of the testplandata in DWH (QM_TESTPLAN_DATA) ")
    @ApiModelProperty(value = "rcCatalogId")
    private Long rcCatalogId;
	
	@QueryParam("rcRevId")
	@ApiParam(value="rcRevId of the testplan in DWH (QM_TESTPLAN) ")
    @ApiModelProperty(value = "rcRevId")
    private Long rcRevId;
	
	
	public QmMeasurementValueFilter() {
		super();
	}

	
	
	
	public String getWorkorderNumber() {
		return workorderNumber;
	}


	/**
	 * Returning this lets calls chain, e.g. new
	 * QmMeasurementValueFilter().setWorkorderNumber("WO-1").setStationIds(ids), with each call
	 * writing one field and leaving the rest untouched.
	 */
	public QmMeasurementValueFilter setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}


	public Set<Long> getWorkorderIds()
	{
		return workorderIds;
	}
	
	public QmMeasurementValueFilter setWorkorderIds(Set<Long> workorderIds)
	{
		// Keeps the caller's set itself, not a copy, so later changes to that set show through
		// this filter; the other collection setters behave the same way.
		this.workorderIds = workorderIds;
		return this;
	}

	public Set<WorkorderType> getWorkorderTypes()
	{
		return workorderTypes;
	}
	
	public QmMeasurementValueFilter setWorkorderTypes(Set<WorkorderType> workorderTypes)
	{
		this.workorderTypes = workorderTypes;
		return this;
	}


	

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmMeasurementValueFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	/**
	 * A null field yields false instead of a NullPointerException from auto-unboxing, so the
	 * result is never null despite the Boolean return type.
	 */
	public Boolean isRecipeRelated() {
		return recipeRelated != null && recipeRelated;
	}

	/**
	 * Returns void, unlike the other setters, so it cannot sit inside a setter chain; passing null
	 * restores the unset state, read back as false.
	 */
	public void setRecipeRelated(Boolean recipeRelated) {
		this.recipeRelated = recipeRelated;
	}
	

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public QmMeasurementValueFilter setStationIds(Set<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}	
	

	public String getRecipeName() {
		return recipeName;
	}



	public QmMeasurementValueFilter setRecipeName(String recipeName) {
		this.recipeName = recipeName;
		return this;
	}



	public Double getRecipeVersion() {
		return recipeVersion;
	}



	public QmMeasurementValueFilter setRecipeVersion(Double recipeVersion) {
		this.recipeVersion = recipeVersion;
		return this;
	}



	public ClientApiDateTime getStartDate() {
		return startDate;
	}

	public QmMeasurementValueFilter setStartDate(ClientApiDateTime startDate) {
		this.startDate = startDate;
		return this;
	}

	public ClientApiDateTime getEndDate() {
		return endDate;
	}

	public QmMeasurementValueFilter setEndDate(ClientApiDateTime endDate) {
		this.endDate = endDate;
		return this;
	}

	public String getMaterialNumber() {
		return materialNumber;
	}

	public QmMeasurementValueFilter setMaterialNumber(String materialNumber) {
		this.materialNumber = materialNumber;
		return this;
	}

	public Set<Long> getMaterialIds() {
		return materialIds;
	}

	public QmMeasurementValueFilter setMaterialIds(Set<Long> materialIds) {
		this.materialIds = materialIds;
		return this;
	}

	public Set<Long> getMaterialGroupIds() {
		return materialGroupIds;
	}

	public QmMeasurementValueFilter setMaterialGroupIds(Set<Long> materialGroupIds) {
		this.materialGroupIds = materialGroupIds;
		return this;
	}

	public Set<Long> getMaterialTypeIds() {
		return materialTypeIds;
	}

	public QmMeasurementValueFilter setMaterialTypeIds(Set<Long> materialTypeIds) {
		this.materialTypeIds = materialTypeIds;
		return this;
	}

	public Long getTestplanDataId() {
		return testplanDataId;
	}



	public QmMeasurementValueFilter setTestplanDataId(Long testplanDataId) {
		this.testplanDataId = testplanDataId;
		return this;
	}



	public Long getRcCatalogId() {
		return rcCatalogId;
	}



	public Long getRcRevId() {
		return rcRevId;
	}



	public QmMeasurementValueFilter setRcCatalogId(Long rcCatalogId) {
		this.rcCatalogId = rcCatalogId;
		return this;
	}



	public QmMeasurementValueFilter setRcRevId(Long rcRevId) {
		this.rcRevId = rcRevId;
		return this;
	}
}
