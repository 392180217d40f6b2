/*
 * Serial number search criteria: snrExt and workorderNr text filters and a BdeWdupRefDO.APTYP
 * value, added to the part values and plant settings kept by AbstractPartAttributeSearchObject.
 * The constructor takes the serial number filters first, then the part values, then the plant
 * settings, and the setters can replace each filter later.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.util.Date;

public class SerialnumberAttributeSearchObject extends AbstractPartAttributeSearchObject {
    private String snrExt;
    private String workorderNr;
    private BdeWdupRefDO.APTYP apTyp;


    public SerialnumberAttributeSearchObject(final String aSnrExt, final String aWorkorderNr, final BdeWdupRefDO.APTYP aApTyp, final String aArtikel,
            final String aArtikelbez, final String aPartGroup, final SearchMode aSearchMode, final long aPlantId, final Date aDateFrom,
            final Date aDateTo) {
        // The part and plant arguments go to the parent before the three serial number fields are
        // assigned.
        super(aArtikel, aArtikelbez, aPartGroup, aSearchMode, aPlantId, aDateFrom, aDateTo);
        snrExt = aSnrExt;
        workorderNr = aWorkorderNr;
        apTyp = aApTyp;
    }


    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String aSnrExt) {
        this.snrExt = aSnrExt;
    }

    public String getWorkorderNr() {
        return workorderNr;
    }

    public void setWorkorderNr(String aWorkorderNr) {
        this.workorderNr = aWorkorderNr;
    }

    public BdeWdupRefDO.APTYP getApTyp() {
        return apTyp;
    }

    public void setApTyp(BdeWdupRefDO.APTYP aApTyp) {
        this.apTyp = aApTyp;
    }

    @Override
    public String toString() {
        return "SerialnumberAttributeSearchObject{" + super.toString() + ", snrExt=" + snrExt + ", workorderNr=" + workorderNr + ", apTyp=" + apTyp + '}';
    }
}
