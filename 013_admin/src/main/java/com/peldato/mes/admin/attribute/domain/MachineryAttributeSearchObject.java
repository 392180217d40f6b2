/*
 * Abstract base for machinery searches that adds nr and bez text filters and a BdeKastDO.KAPTYP
 * filter to the plant criteria. The machine group, station and line/cell subclasses pass these
 * three values through their constructors, and any of them may be null.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;

import java.util.Date;

public abstract class MachineryAttributeSearchObject extends PlantAttributeSearchObject {
    private String nr;
    private String bez;
    private BdeKastDO.KAPTYP typ;

    public MachineryAttributeSearchObject(final String aNr, final String aBez, final BdeKastDO.KAPTYP aTyp, final SearchMode aSearchMode, long aPlantId,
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

    public BdeKastDO.KAPTYP getTyp() {
        return typ;
    }

    public void setTyp(BdeKastDO.KAPTYP aTyp) {
        this.typ = aTyp;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so each subclass prints under its own name without
        // overriding this method.
        return getClass().getSimpleName() + "{" + super.toString() + ", nr=" + nr + ", bez=" + bez + ", typ=" + typ + '}';
    }
}
