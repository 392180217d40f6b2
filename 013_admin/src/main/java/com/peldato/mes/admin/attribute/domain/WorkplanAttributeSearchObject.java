/*
 * Holds the criteria for a workplan attribute search: part, part group, apAlternative, an APTYP
 * value and a valid flag. Search mode, plant id and date range go to PlantAttributeSearchObject.
 * WorkstepAttributeSearchObject extends this class with work step fields, so changes to this
 * constructor must be carried over to its call there.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.util.Date;

public class WorkplanAttributeSearchObject extends PlantAttributeSearchObject {

    private String part;
    private String partGroup;
    private String apAlternative;
    private BdeWdupRefDO.APTYP apTyp;
    /**
     * A primitive, so unlike the other criteria it can never be null and always holds true or
     * false.
     */
    private boolean valid;

    public WorkplanAttributeSearchObject(String aPart, String aPartGroup, String aApAlternative, BdeWdupRefDO.APTYP aApTyp, boolean aValid, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.part = aPart;
        this.partGroup = aPartGroup;
        this.apAlternative = aApAlternative;
        this.apTyp = aApTyp;
        this.valid = aValid;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String aPart) {
        this.part = aPart;
    }

    public String getPartGroup() {
        return partGroup;
    }

    public void setPartGroup(String aPartGroup) {
        this.partGroup = aPartGroup;
    }

    public String getApAlternative() {
        return apAlternative;
    }

    public void setApAlternative(String aApAlternative) {
        this.apAlternative = aApAlternative;
    }

    public BdeWdupRefDO.APTYP getApTyp() {
        return apTyp;
    }

    public void setApTyp(BdeWdupRefDO.APTYP aApTyp) {
        this.apTyp = aApTyp;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean aValid) {
        this.valid = aValid;
    }

    @Override
    public String toString() {
        // WorkstepAttributeSearchObject embeds this whole text, braces included, inside its own.
        return "WorkplanAttributeSearchObject{" + super.toString() + ", part=" + part + ", partGroup=" + partGroup + ", apAlternative=" + apAlternative + ", apTyp=" + apTyp + ", valid=" + valid + '}';
    }

}
