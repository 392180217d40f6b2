/*
 * Holds search criteria for ERP groups: the nr, bez and typ text filters next to the inherited
 * plant id, date range, search mode and attribute conditions. The constructor sets every value at
 * once, and the setters can change single filters later.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public class ErpGrpAttributeSearchObject extends PlantAttributeSearchObject {
    private String nr;
    private String bez;
    private String typ;


    /**
     * The three String filters come first, in the order nr, bez, typ. The remaining four arguments
     * go unchanged to the parent constructor.
     */
    public ErpGrpAttributeSearchObject(final String aNr, final String aBez, final String aTyp, final SearchMode aSearchMode, long aPlantId,
                                       Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        nr = aNr;
        bez = aBez;
        typ = aTyp;
    }


    public String getNr() {
        return nr;
    }

    public void setNr(String aNr) {
        this.nr = aNr;
    }

    public String getBez() {
        return bez;
    }

    public void setBez(String aBez) {
        this.bez = aBez;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String aTyp) {
        this.typ = aTyp;
    }

    @Override
    public String toString() {
        return "ErpGrpAttributeSearchObject{" + super.toString() + ", nr=" + nr + ", bez=" + bez + ", typ=" + typ + '}';
    }
}
