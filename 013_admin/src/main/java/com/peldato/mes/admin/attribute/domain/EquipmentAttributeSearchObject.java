/*
 * Holds equipment search criteria: six optional text filters next to the inherited plant id, date
 * range, search mode and attribute conditions. The constructor takes all filters together with the
 * inherited values, and the plain void setters can replace them later. The object is a mutable
 * holder that keeps no rules among its fields and checks none of its inputs.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public class EquipmentAttributeSearchObject extends PlantAttributeSearchObject {
    private String artikel;
    private String artbez;
    private String pmNr;
    private String pmNrExt;
    private String pmDesc;
    private String pmType;


    /**
     * Argument order matters because all six filters are Strings and swapped values still compile:
     * artikel, artbez, pmNr, pmNrExt, pmDesc, pmType, followed by the mode, plant id and dates,
     * which go to the parent.
     */
    public EquipmentAttributeSearchObject(final String aArtikel, final String aArtbez, final String aPmNr, final String aPmNrExt, final String aPmDesc,
            final String aPmType, final SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        artikel = aArtikel;
        artbez = aArtbez;
        pmNr = aPmNr;
        pmNrExt = aPmNrExt;
        pmDesc = aPmDesc;
        pmType = aPmType;
    }

    public String getArtikel() {
        return artikel;
    }

    public void setArtikel(String aArtikel) {
        this.artikel = aArtikel;
    }

    public String getArtbez() {
        return artbez;
    }

    public void setArtbez(String aArtbez) {
        this.artbez = aArtbez;
    }

    public String getPmNr() {
        return pmNr;
    }

    public void setPmNr(String aPmNr) {
        this.pmNr = aPmNr;
    }

    public String getPmNrExt() {
        return pmNrExt;
    }

    public void setPmNrExt(String aPmNrExt) {
        this.pmNrExt = aPmNrExt;
    }

    public String getPmDesc() {
        return pmDesc;
    }

    public void setPmDesc(String aPmDesc) {
        this.pmDesc = aPmDesc;
    }

    public String getPmType() {
        return pmType;
    }

    public void setPmType(String aPmType) {
        this.pmType = aPmType;
    }

    @Override
    public String toString() {
        // Embeds the parent's text, so the attribute condition map, date range, mode and plant id
        // are printed ahead of the equipment filters.
        return "EquipmentAttributeSearchObject{" + super.toString() + ", artikel=" + artikel + ", artbez=" + artbez + ", pmNr=" + pmNr +
                ", pmNrExt=" + pmNrExt + ", pmDesc=" + pmDesc + ", pmType=" + pmType +
                '}';
    }
}
