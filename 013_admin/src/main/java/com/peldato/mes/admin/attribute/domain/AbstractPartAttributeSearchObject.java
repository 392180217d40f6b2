/*
 * Adds part-level filters (article, article description and part group) on top of the plant,
 * search mode and date range criteria held by PlantAttributeSearchObject. Being abstract, it is
 * only used through subclasses such as ContainerAttributeSearchObject.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public abstract class AbstractPartAttributeSearchObject extends PlantAttributeSearchObject {

    private String artikel;
    private String artikelbez;
    private String partGroup;

    /**
     * The plant-level arguments go straight to the superclass, and the three part filters are
     * stored exactly as given, including null.
     */
    public AbstractPartAttributeSearchObject(String aArtikel, String aArtikelbez, String aPartGroup, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        artikel = aArtikel;
        this.artikelbez = aArtikelbez;
        partGroup = aPartGroup;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getArtikelBez() {
        return artikelbez;
    }

    public String getPartGroup() {
        return partGroup;
    }

    public void setArtikel(String aArtikel) {
        artikel = aArtikel;
    }

    public void setArtikelBez(String aBez) {
        artikelbez = aBez;
    }

    public void setPartGroup(String aPartGroup) {
        partGroup = aPartGroup;
    }	

    @Override
    public String toString() {
        // Nests super.toString() so the printed form shows the plant-level criteria before the
        // part filters.
        return "AbstractPartAttributeSearchObject{" +
                super.toString() +
                ", artikel=" + artikel +
                ", artikelBez=" + artikelbez +
                ", partGroup=" + partGroup +
                '}';
    }
}
