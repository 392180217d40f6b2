/*
 * Part group search criteria: artgrp and bez text filters and a GloArtgrpDO.ARTGRPTYP type, next
 * to the inherited plant id, date range, search mode and attribute conditions. The constructor
 * sets all of them, and the setters change single values later without checking them.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.GloArtgrpDO;

import java.util.Date;

public class PartGrpAttributeSearchObject extends PlantAttributeSearchObject {
    private String artgrp;
    private String bez;
    private GloArtgrpDO.ARTGRPTYP typ;


    public PartGrpAttributeSearchObject(final String aArtgrp, final String aBez, final GloArtgrpDO.ARTGRPTYP aTyp, final SearchMode aSearchMode,
            final long aPlantId, final Date aDateFrom, final Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        artgrp = aArtgrp;
        bez = aBez;
        typ = aTyp;
    }


    public String getArtgrp() {
        return artgrp;
    }

    public void setArtgrp(String artgrp) {
        this.artgrp = artgrp;
    }

    public String getBez() {
        return bez;
    }

    public void setBez(String bez) {
        this.bez = bez;
    }

    public GloArtgrpDO.ARTGRPTYP getTyp() {
        return typ;
    }

    public void setTyp(GloArtgrpDO.ARTGRPTYP typ) {
        this.typ = typ;
    }

    @Override
    public String toString() {
        // Starts with the parent's text, so the condition map, dates, mode and plant id appear
        // before the part group filters.
        return "PartGrpAttributeSearchObject{" + super.toString() + ", artgrp=" + artgrp + ", bez=" + bez + ", typ=" + typ + '}';
    }
}
