/*
 * Carries a group code and group type taken from either a BdeWdupPosOptimizationGroupDO or a
 * BdeWdupCatalogOptimizationGrpDO, so both entity kinds can be handled as one type. The type enum
 * is the one declared on BdeWdupPosOptimizationGroupDO.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;

/**
 * Degradationsgruppe mit Code und Typ.
 */
public class OptimizationGroup {

    String code;
    BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE type;

    /**
     * Leaves code and type null until the setters are called.
     */
    public OptimizationGroup() {
    }

    /**
     * Copies both values once, so later changes to the entity are not reflected here. A null
     * argument throws NullPointerException.
     */
    public OptimizationGroup(BdeWdupPosOptimizationGroupDO wdupPosOptimizationGroupDO) {
        this.code = wdupPosOptimizationGroupDO.getOptimizationGroupCode();
        this.type = wdupPosOptimizationGroupDO.getOptimizationGroupType();
    }

    public OptimizationGroup(BdeWdupCatalogOptimizationGrpDO wdupCatalogOptimizationGrpDO) {
        this.code = wdupCatalogOptimizationGrpDO.getOptimizationGroupCode();
        this.type = wdupCatalogOptimizationGrpDO.getOptimizationGroupType();
    }

    /**
     * Der Code der Degradationsgruppe
     */
    public String getCode() {
        return code;
    }

    /**
     * Der Code der Degradationsgruppe
     * 
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Der Typ der Degradationsgruppe
     */
    public BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE getType() {
        return type;
    }

    /**
     * Der Typ der Degradationsgruppe
     * 
     * @param type
     */
    public void setType(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE type) {
        this.type = type;
    }
}
