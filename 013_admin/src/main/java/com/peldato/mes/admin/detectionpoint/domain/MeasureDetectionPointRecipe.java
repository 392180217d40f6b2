/*
 * A fluent value holder for one recipe row of a measure detection point, as returned by
 * DetectionPointAdminService.getMeasureDetectionPointRecipe. Each setter returns this for
 * chaining, and every field stays null until set. It has no equals or hashCode, so instances
 * compare by identity.
 */
package com.peldato.mes.admin.detectionpoint.domain;

public class MeasureDetectionPointRecipe {

    private Long rcId;
    private Long rcCatalogId;
    private String measureName;
    /**
     * Kept apart from rcId and rcCatalogId, so a row can carry both the catalog pair and a data
     * id.
     */
    private Long rcDataId;

    public Long getRcId() {
        return rcId;
    }

    public MeasureDetectionPointRecipe setRcId(Long rcId) {
        this.rcId = rcId;
        return this;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public MeasureDetectionPointRecipe setRcCatalogId(Long rcCatalogId) {
        this.rcCatalogId = rcCatalogId;
        return this;
    }

    public String getMeasureName() {
        return measureName;
    }

    public MeasureDetectionPointRecipe setMeasureName(String measureName) {
        this.measureName = measureName;
        return this;
    }

    public Long getRcDataId() {
        return rcDataId;
    }

    public MeasureDetectionPointRecipe setRcDataId(Long rcDataId) {
        this.rcDataId = rcDataId;
        return this;
    }

}
