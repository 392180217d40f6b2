/*
 * Describes a container search using snrMatExt, snrMatExt2, a BEASTATUS value and an emptyOnly
 * flag. These are combined with the article, article description, part group and plant-level
 * criteria of AbstractPartAttributeSearchObject. All values are given to the constructor, and the
 * void setters can replace them afterwards but, unlike those of ComponentAttributeSearchObject,
 * cannot be chained.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.util.Date;

//@formatter:off
public class ContainerAttributeSearchObject extends AbstractPartAttributeSearchObject {

    private String snrMatExt;
    private String snrMatExt2;
    private MlChargeSnrMatDO.BEASTATUS beaStatus;
    /**
     * A Boolean rather than a boolean, so null, true and false are all possible; its getter is
     * getEmptyOnly rather than an is-prefixed name.
     */
    private Boolean emptyOnly;

    
    /**
     * @param aSnrMatExt
     * @param aSnrMatExt2
     * @param aBeaStatus
     * @param aEmptyOnly
     * @param aArtikel zero length string or null for Attribute select
     * @param aArtikelbez zero length string or null for Attribute select
     * @param aPartGroup zero length string or null for Attribute select
     * @param aSearchMode the search mode
     * @param aPlantId the plant to search in
     * @param aDateFrom the start date
     * @param aDateTo the end date
     */
    public ContainerAttributeSearchObject(String aSnrMatExt, String aSnrMatExt2, MlChargeSnrMatDO.BEASTATUS aBeaStatus, Boolean aEmptyOnly, String aArtikel, String aArtikelbez, String aPartGroup,
            SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        // Part and plant arguments are handed to AbstractPartAttributeSearchObject, which in turn
        // passes the plant-level ones on to PlantAttributeSearchObject.
        super(aArtikel, aArtikelbez, aPartGroup, aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.snrMatExt = aSnrMatExt;
        this.snrMatExt2 = aSnrMatExt2;
        this.beaStatus = aBeaStatus;
        this.emptyOnly = aEmptyOnly;
    }

    public String getSnrMatExt() {
        return snrMatExt;
    }

    public void setSnrMatExt(String aSnrMatExt) {
        this.snrMatExt = aSnrMatExt;
    }

    public String getSnrMatExt2() {
        return snrMatExt2;
    }

    public void setSnrMatExt2(String snrMatExt2) {
        this.snrMatExt2 = snrMatExt2;
    }

    public MlChargeSnrMatDO.BEASTATUS getBeaStatus() {
        return beaStatus;
    }

    public void setBeaStatus(MlChargeSnrMatDO.BEASTATUS aBeaStatus) {
        this.beaStatus = aBeaStatus;
    }

    public Boolean getEmptyOnly() {
        return emptyOnly;
    }

    public void setEmptyOnly(Boolean aEmptyOnly) {
        this.emptyOnly = aEmptyOnly;
    }

    @Override
    public String toString() {
        // Each level calls super.toString(), so the output nests the
        // AbstractPartAttributeSearchObject string, which itself wraps its superclass string,
        // ahead of the container filters.
        return "ContainerAttributeSearchObject{" +
                super.toString() + 
                ", snrMatExt=" + snrMatExt +
                ", snrMatExt2=" + snrMatExt2 +
                ", beaStatus=" + beaStatus +
                ", emptyOnly=" + emptyOnly +
                '}';
    }
}
