/*
 * Extends the plant-level search criteria with BOM filters on part, part description and part
 * group, plus a valid flag. BomPositionAttributeSearchObject builds on it for component-level
 * searches.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

//@formatter:off
public class BomAttributeSearchObject extends PlantAttributeSearchObject {

    private String part;
    private String partBez;
    private String partGroup;
    /**
     * Primitive boolean, so unlike the Boolean filters of other search objects it has no unset
     * state and is always either true or false.
     */
    private boolean valid;

    public BomAttributeSearchObject(String aPart, String aPartBez, String aPartGroup, boolean aValid, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.part = aPart;
        this.partBez = aPartBez;
        this.partGroup = aPartGroup;
        this.valid = aValid;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String aPart) {
        this.part = aPart;
    }

    public String getPartBez() {
        return partBez;
    }

    public void setPartBez(String aPartBez) {
        this.partBez = aPartBez;
    }

    public String getPartGroup() {
        return partGroup;
    }

    public void setPartGroup(String aPartGroup) {
        this.partGroup = aPartGroup;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean aValid) {
        this.valid = aValid;
    }

    @Override
    public String toString() {
        // Prefixes super.toString() so the plant-level criteria appear ahead of the BOM filters.
        return "BomAttributeSearchObject{" +
                super.toString() +
                ", part=" + part +
                ", partBez=" + partBez +
                ", partGroup=" + partGroup +
                ", valid=" + valid +
                '}';
    }
}
