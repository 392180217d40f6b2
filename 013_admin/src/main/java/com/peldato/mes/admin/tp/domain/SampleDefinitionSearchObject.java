/*
 * Carries serializable criteria for searching sample definitions. The full constructor fills name,
 * description, plant, type and group. State, withAQL and the AQL definition type start unset and
 * come only through setters. The no-argument constructor leaves every field at its default.
 */
package com.peldato.mes.admin.tp.domain;

import com.peldato.mes.core.domain.entity.GloAqlHeadDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;

import java.io.Serializable;

public class SampleDefinitionSearchObject implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -3192980722789016053L;
    
    public SampleDefinitionSearchObject(String name, String description, long plantId, GloSampleDefinitionDO.TYP aSampleDefType, Long aSampleDefinitionGroupId) {
        this.name = name;
        this.description = description;
        this.plantId = plantId;
        sampleDefType = aSampleDefType;
        sampleDefinitionGroupId = aSampleDefinitionGroupId;
    }

    /**
     * Leaves plantId at 0, withAQL false and every reference field null.
     */
    public SampleDefinitionSearchObject() {
    }
    
    private String name;
    private String description;
    /**
     * This is a primitive long, so it can't be null, and an object built without a plant carries
     * 0.
     */
    private long plantId;
    private GloRcCatalogDO.STATE state;
    private GloSampleDefinitionDO.TYP sampleDefType;
    private boolean withAQL;
    /**
     * Boxed Long, so null here means no group was given, in the constructor or through the setter.
     */
    private Long sampleDefinitionGroupId;
    private GloAqlHeadDO.AQLDEFINITIONTYPE aqldefinitiontype;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }

    public GloRcCatalogDO.STATE getState() {
        return state;
    }

    public void setState(GloRcCatalogDO.STATE state) {
        this.state = state;
    }

    public GloSampleDefinitionDO.TYP getSampleDefType() {
        return sampleDefType;
    }

    public void setSampleDefType(GloSampleDefinitionDO.TYP sampleDefType) {
        this.sampleDefType = sampleDefType;
    }

    public boolean isWithAQL() {
        return withAQL;
    }

    public void setWithAQL(boolean withAQL) {
        this.withAQL = withAQL;
    }

    public void setSampleDefinitionGroupId(Long sampleDefinitionGroupId) {
        this.sampleDefinitionGroupId = sampleDefinitionGroupId;
    }

    public Long getSampleDefinitionGroupId() {
        return sampleDefinitionGroupId;
    }

    public GloAqlHeadDO.AQLDEFINITIONTYPE getAqldefinitiontype() {
        return aqldefinitiontype;
    }

    public void setAqldefinitiontype(GloAqlHeadDO.AQLDEFINITIONTYPE aqldefinitiontype) {
        this.aqldefinitiontype = aqldefinitiontype;
    }

    @Override
    public String toString() {
        // Lists name, description, plantId, state, group id and type only; withAQL and
        // aqldefinitiontype are left out.
        return "SampleDefinitionSearchObject{" + "name=" + name
                + "description=" + description + "plantId=" + plantId
                + "state=" + state + "sampleDefiniitonGroupId=" + sampleDefinitionGroupId
                + "type=" + sampleDefType + '}';
    }
}
