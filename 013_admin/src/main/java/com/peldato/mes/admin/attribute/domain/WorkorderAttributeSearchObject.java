/*
 * Carries the criteria for a workorder attribute search: workorder number, APTYP, object key and
 * type, and a set of BEASTATUS values. The part fields, search mode, plant id and date range are
 * passed on to AbstractPartAttributeSearchObject. Status values arrive as varargs and can later be
 * added or removed one at a time.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class WorkorderAttributeSearchObject extends AbstractPartAttributeSearchObject {

    private String workorderNr;
    /**
     * Never null after construction; the constructor leaves an empty set when no status is given.
     */
    private Set<BdeChargeDO.BEASTATUS> beaStatusSet;
    private BdeWdupRefDO.APTYP apTyp;
    private String objectKey;
    private String objectTyp;

    public WorkorderAttributeSearchObject(String aWorkorderNr, BdeWdupRefDO.APTYP aApTyp, String aObjectKey, String aObjectTyp, String aArtikel, String aArtikelbez, String aPartGroup,
        SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo, BdeChargeDO.BEASTATUS... aBeaStatus) {
        super(aArtikel, aArtikelbez, aPartGroup, aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.workorderNr = aWorkorderNr;
        this.apTyp = aApTyp;
        this.objectKey = aObjectKey;
        this.objectTyp = aObjectTyp;
        this.beaStatusSet = new HashSet<>();
        // A call with no status arguments gives an empty array, but an explicit null array gives
        // null, which Arrays.asList would reject; either way the set ends up empty. Repeated
        // values collapse to one entry.
        if (aBeaStatus != null) {
            this.beaStatusSet.addAll(Arrays.asList(aBeaStatus));
        }
    }

    public String getWorkorderNr() {
        return workorderNr;
    }

    public void setWorkorderNr(String aWorkorderNr) {
        this.workorderNr = aWorkorderNr;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String aObjectKey) {
        this.objectKey = aObjectKey;
    }

    public String getObjectTyp() {
        return objectTyp;
    }

    public void setObjectTyp(String aObjectTyp) {
        this.objectTyp = aObjectTyp;
    }

    /**
     * Returns the live set, so a caller that changes it changes this search object too.
     */
    public Set<BdeChargeDO.BEASTATUS> getBeaStatusSet() {
        return beaStatusSet;
    }

    public void addBeaStatus(BdeChargeDO.BEASTATUS aBeaStatus) {
        beaStatusSet.add(aBeaStatus);
    }

    public void removeBeaStatus(BdeChargeDO.BEASTATUS aBeaStatus) {
        beaStatusSet.remove(aBeaStatus);
    }

    public BdeWdupRefDO.APTYP getApTyp() {
        return apTyp;
    }

    public void setApTyp(BdeWdupRefDO.APTYP apTyp) {
        this.apTyp = apTyp;
    }

    @Override
    public String toString() {
        return "WorkorderAttributeSearchObject{" + super.toString() + ", workorderNr=" + workorderNr + ", beaStatusSet=" + beaStatusSet + ", apTyp=" + apTyp + ", objectKey=" + objectKey
            + ", objectTyp=" + objectTyp + '}';
    }

}
