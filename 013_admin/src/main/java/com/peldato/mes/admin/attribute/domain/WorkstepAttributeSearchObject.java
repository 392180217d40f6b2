/*
 * Adds the work step criteria asNr, agBeschr and avo to the workplan search criteria, passing all
 * inherited values unchanged to WorkplanAttributeSearchObject.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.util.Date;

public class WorkstepAttributeSearchObject extends WorkplanAttributeSearchObject {

    /**
     * asNr and avo are boxed types, so either can be null, unlike the inherited valid flag.
     */
    private Integer asNr;
    private String agBeschr;
    private Long avo;

    public WorkstepAttributeSearchObject(Integer aAsNr, String aAgBeschr, Long aAvo, String aPart, String aPartGroup, String aApAlternative, BdeWdupRefDO.APTYP aApTyp, boolean aValid, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aPart, aPartGroup, aApAlternative, aApTyp, aValid, aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.asNr = aAsNr;
        this.agBeschr = aAgBeschr;
        this.avo = aAvo;
    }

    public Integer getAsNr() {
        return asNr;
    }

    public void setAsNr(Integer asNr) {
        this.asNr = asNr;
    }

    public String getAgBeschr() {
        return agBeschr;
    }

    public void setAgBeschr(String agBeschr) {
        this.agBeschr = agBeschr;
    }

    public Long getAvo() {
        return avo;
    }

    public void setAvo(Long avo) {
        this.avo = avo;
    }

    @Override
    public String toString() {
        // Nests the complete workplan text, which itself includes the plant-level criteria, ahead
        // of the step fields, giving nested braced sections.
        return "WorkstepAttributeSearchObject{" + super.toString() + ", asNr=" + asNr + ", agBeschr=" + agBeschr + ", avo=" + avo + '}';
    }

}
