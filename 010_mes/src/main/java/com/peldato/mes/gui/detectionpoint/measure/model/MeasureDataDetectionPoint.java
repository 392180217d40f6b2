/*
 * Wraps a detection-point entity of type MEASURE and exposes the fields of its nested measure
 * record as plain getters and chainable setters. All of those accessors read or write
 * concreteDetectionPoint, which the DetectionPoint base class holds. The catalog returned by
 * getRcCatalog and shown by toString is reached another way, through
 * getDetectionPoint().getMeasureDetectionPointDO(). MeasureDataDetectionPointValidator checks the
 * station and rcId values this class carries.
 */
package com.peldato.mes.gui.detectionpoint.measure.model;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.detectionpoint.DetectionPoint;

public class MeasureDataDetectionPoint extends DetectionPoint<BdeMeasureDetectionPointDO> implements RcCatalogDOSupplier {

    public MeasureDataDetectionPoint() {
        // Builds a new entity of type MEASURE with a new nested measure record marked active. The
        // plant id comes from Long.valueOf on the context's werk id, so a non-numeric werk id
        // throws NumberFormatException here.
        this(new BdeDetectionPointDO().setType(BdeDetectionPointDO.TYPE.MEASURE).setPlantId(Long.valueOf(MesContext.instance().getWerkId())).setMeasureDetectionPointDO((BdeMeasureDetectionPointDO) new BdeMeasureDetectionPointDO().setActive(Boolean.TRUE)));
    }

    public MeasureDataDetectionPoint(BdeDetectionPointDO detectionPoint) {
        super(detectionPoint);
    }
    
    // ========================================================================
    // === (GETTER | SETTER) ==================================================
    // ========================================================================

    public Long getRcCatalogId() {
        return concreteDetectionPoint.getRcCatalogId();
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * MeasureDataDetectionPoint().setRcId(id).setStation(station).
     */
    public MeasureDataDetectionPoint setRcCatalogId(Long rcCatalogId) {
        concreteDetectionPoint.setRcCatalogId(rcCatalogId);
        return this;
    }
    
    public GloRcCatalogDO getCatalog() {
        return concreteDetectionPoint.getRcCatalog();
    }

    /**
     * The catalog object and rcCatalogId are written through separate setters, and nothing in this
     * class copies one into the other, so callers set each one they need.
     */
    public MeasureDataDetectionPoint setCatalog(GloRcCatalogDO catalog) {
        concreteDetectionPoint.setRcCatalog(catalog);
        return this;
    }
    
    public Long getRcId() {
        return concreteDetectionPoint.getRcId();
    }

    /**
     * A null rcId makes the validator report a missing measure value.
     */
    public MeasureDataDetectionPoint setRcId(Long rcId) {
        concreteDetectionPoint.setRcId(rcId);
        return this;
    }
    
    public BdeMeasureDetectionPointDO.MEASURETYPE getMeasureType() {
        return concreteDetectionPoint.getMeasureType();
    }

    public MeasureDataDetectionPoint setMeasureType(BdeMeasureDetectionPointDO.MEASURETYPE measureType) {
        concreteDetectionPoint.setMeasureType(measureType);
        return this;
    }
    
    public BdeKastDO getStation() {
        return concreteDetectionPoint.getStation();
    }

    /**
     * A null station makes the validator report a missing station.
     */
    public MeasureDataDetectionPoint setStation(BdeKastDO station) {
        concreteDetectionPoint.setStation(station);
        return this;
    }
    
    public BdeComponentDO getResource() {
        return concreteDetectionPoint.getResource();
    }

    public MeasureDataDetectionPoint setResource(BdeComponentDO resource) {
        concreteDetectionPoint.setResource(resource);
        return this;
    }
    
    // ========================================================================
    // === Interface method implementation ========================================
    // ========================================================================

    @Override
    public GloRcCatalogDO getRcCatalog() {
        // Goes through the full entity rather than concreteDetectionPoint, so the entity's measure
        // record must be non-null or this throws NullPointerException.
        return getDetectionPoint().getMeasureDetectionPointDO().getRcCatalog();
    }
 
    @Override
    public String toString() {
        // Gives the catalog name as the display text, or an empty string when no catalog is set.
        if (getDetectionPoint().getMeasureDetectionPointDO().getRcCatalog() != null)
            return getDetectionPoint().getMeasureDetectionPointDO().getRcCatalog().getName();
        return "";
    }
    
}
