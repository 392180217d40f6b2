/*
 * A filter for DetectionPointAdminService.getBdeMeasureDetectionPoints, scoped to one plant given
 * at construction. Paging is set with startPosition and maxRows; the remaining fields are optional
 * criteria that stay null until a chained setter sets them. Text criteria, the measure type enum,
 * active and deleted flags, rc ids and a single point id can all be combined on one object. There
 * is no equals or hashCode, so two filters with the same criteria are still different objects.
 */
package com.peldato.mes.admin.detectionpoint.domain;

import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointDO;

public class MeasureDetectionPointSearchObject {
    /**
     * Paging fields start at -1 rather than null, so a filter built without paging still returns a
     * number from the getters. Passing null to either setter replaces that default.
     */
    private Integer startPosition = -1;
    private Integer maxRows = -1;
    /**
     * A boxed Long taken as given by the constructor, so it may be null; it is final and has no
     * setter.
     */
    private final Long plantId;
    private String name;
    /**
     * active and deleted are Boolean, giving three states each: true, false, or null when the
     * criterion was never set.
     */
    private Boolean active;
    private String control;
    private String dataBlock;
    private String description;
    private String remark;
    private String stationNumber;
    private String variable;
    private String measureName;
    /**
     * Typed as the BdeMeasureDetectionPointDO.MEASURETYPE enum, so only its constants or null can
     * be set.
     */
    private BdeMeasureDetectionPointDO.MEASURETYPE measuretype;
    private Boolean deleted;
    /**
     * rcId and rcCatalogId are the same pair that MeasureDetectionPointRecipe carries and
     * DetectionPointAdminService.getRcData accepts.
     */
    private Long rcId;
    private Long rcCatalogId;

    /**
     * Identifies a single measure detection point, alongside the name and text criteria.
     */
    private Long measureDetectionPointId;

    public MeasureDetectionPointSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public Long getPlantId() {
        return plantId;
    }

    public String getName() {
        return name;
    }

    public MeasureDetectionPointSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    public Boolean isActive() {
        return active;
    }

    public MeasureDetectionPointSearchObject setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public MeasureDetectionPointSearchObject setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public MeasureDetectionPointSearchObject setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    public String getControl() {
        return control;
    }

    public MeasureDetectionPointSearchObject setControl(String control) {
        this.control = control;
        return this;
    }

    public String getDataBlock() {
        return dataBlock;
    }

    public MeasureDetectionPointSearchObject setDataBlock(String dataBlock) {
        this.dataBlock = dataBlock;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MeasureDetectionPointSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public MeasureDetectionPointSearchObject setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public MeasureDetectionPointSearchObject setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getVariable() {
        return variable;
    }

    public MeasureDetectionPointSearchObject setVariable(String variable) {
        this.variable = variable;
        return this;
    }

    public String getMeasureName() {
        return measureName;
    }

    public MeasureDetectionPointSearchObject setMeasureName(String measureName) {
        this.measureName = measureName;
        return this;
    }

    public BdeMeasureDetectionPointDO.MEASURETYPE getMeasuretype() {
        return measuretype;
    }

    public MeasureDetectionPointSearchObject setMeasuretype(BdeMeasureDetectionPointDO.MEASURETYPE measuretype) {
        this.measuretype = measuretype;
        return this;
    }

    public Long getRcId() {
        return rcId;
    }

    public MeasureDetectionPointSearchObject setRcId(Long rcId) {
        this.rcId = rcId;
        return this;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public MeasureDetectionPointSearchObject setRcCatalogId(Long rcCatalogId) {
        this.rcCatalogId = rcCatalogId;
        return this;
    }

    /**
     * deleted is read through getDeleted while active uses isActive, so a caller must use the
     * matching accessor for each flag.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public MeasureDetectionPointSearchObject setDeleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public Long getMeasureDetectionPointId() {
        return measureDetectionPointId;
    }

    public MeasureDetectionPointSearchObject setMeasureDetectionPointId(Long measureDetectionPointId) {
        this.measureDetectionPointId = measureDetectionPointId;
        return this;
    }
}
