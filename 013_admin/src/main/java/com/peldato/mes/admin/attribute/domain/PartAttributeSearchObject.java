/*
 * Part search criteria: adds a GloAdisDO.ARTIKELSTATUS state filter to the aArtikel, aArtikelbez
 * and aPartGroup values kept by AbstractPartAttributeSearchObject, alongside the inherited plant
 * and date settings.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.GloAdisDO;

import java.util.Date;

public class PartAttributeSearchObject extends AbstractPartAttributeSearchObject {
    private GloAdisDO.ARTIKELSTATUS state;


    /**
     * The parent constructor takes the three part values and the plant settings before the state
     * is stored. A null state is accepted.
     */
    public PartAttributeSearchObject(final String aArtikel, final String aArtikelbez, final String aPartGroup, final GloAdisDO.ARTIKELSTATUS aState,
            final SearchMode aSearchMode, final long aPlantId, final Date aDateFrom, final Date aDateTo) {
        super(aArtikel, aArtikelbez, aPartGroup, aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.state = aState;
    }


    public GloAdisDO.ARTIKELSTATUS getState() {
        return state;
    }

    public void setState(GloAdisDO.ARTIKELSTATUS aState) {
        this.state = aState;
    }

    @Override
    public String toString() {
        return "PartAttributeSearchObject{" + super.toString() + ", state=" + state + '}';
    }
}
