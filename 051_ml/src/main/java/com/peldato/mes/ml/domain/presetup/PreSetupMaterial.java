/*
 * Turns one BOM row into a flat material description. The constructor takes an array whose first
 * element is either a GloSkslDO or a GloSkslDeltaDO and whose second element is the part
 * (GloAdisDO); quantity, component reference and BOM version come from whichever BOM object is
 * present, and part number and description from the part. Only one of the two BOM objects is set
 * by the constructor, and getPosition and getAlternativeFlag read the delta object whenever it is
 * set.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupMaterial implements ImsApiKeyMapper {
    
    private static final long serialVersionUID = -470010913197612019L;
    
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;
    
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private Integer bomVers;
    
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private Long compReference;
    
    /**
     * Quantity is copied from getMe of the BOM object.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY)
    private Double qty;
    
    private GloAdisDO adisDO;
    private GloSkslDO skslDO;
    private GloSkslDeltaDO skslDeltaDO;

    
    /**
     * @param bomPart BOM entry (GloSkslDO or GloSkslDeltaDO) followed by its part (GloAdisDO)
     */
    public PreSetupMaterial(Object[] bomPart) {
        // Any first element that is not a GloSkslDO is cast to GloSkslDeltaDO, so the array must
        // hold one of these two types there.
        if(bomPart[0] instanceof GloSkslDO) {
            setSkslDO((GloSkslDO)bomPart[0]);
            
            // Setting quantity, reference and BOM version
            setQty(getSkslDO().getMe());
            setCompReference(getSkslDO().getPositionNr());
            setBomVers(getSkslDO().getKompStkVers());
        } else {
            // Only skslDeltaDO is set on this path; skslDO stays null until a setter changes it.
            setSkslDeltaDO((GloSkslDeltaDO)bomPart[0]);
            
            // Setting quantity, reference and BOM version
            setQty(getSkslDeltaDO().getMe());
            setCompReference(getSkslDeltaDO().getPositionNr());
            setBomVers(getSkslDeltaDO().getKompStkVers());
        }
        // The part is always the second element, for both kinds of BOM entry.
        setAdisDO((GloAdisDO)bomPart[1]);
        
        // Setting part information
        setPartNumber(getAdisDO().getArtikel());
        setPartDesc(getAdisDO().getArtbez());
    }
    
    /**
     * Reads the delta object when it is set, otherwise the plain BOM object; if setters leave both
     * null, this dereferences null. Unlike getCompReference, which holds the value copied in the
     * constructor, this reads the BOM object each time.
     */
    public long getPosition() {
        return skslDeltaDO != null ? skslDeltaDO.getPositionNr() : skslDO.getPositionNr();
    }
    /**
     * Same choice as getPosition: the delta entry, when present, supplies the alternative flag.
     */
    public int getAlternativeFlag() {
        return skslDeltaDO!=null ? skslDeltaDO.getAlternativ() : skslDO.getAlternativ();
    }

    /**
     * @return the qty
     */
    public Double getQty() {
        return qty;
    }

    /**
     * @param qty the qty to set
     */
    public void setQty(Double qty) {
        this.qty = qty;
    }

    /**
     * @return the partNumber
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * @param partNumber the partNumber to set
     */
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * @return the partDesc
     */
    public String getPartDesc() {
        return partDesc;
    }

    /**
     * @param partDesc the partDesc to set
     */
    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    /**
     * @return the compReference
     */
    public Long getCompReference() {
        return compReference;
    }

    /**
     * @param compReference the compReference to set
     */
    public void setCompReference(Long compReference) {
        this.compReference = compReference;
    }
    
    /**
     * @return the bomVers
     */
    public Integer getBomVers() {
        return bomVers;
    }

    /**
     * @param bomVers the bomVers to set
     */
    public void setBomVers(Integer bomVers) {
        this.bomVers = bomVers;
    }

    /**
     * @return the adisDO
     */
    public GloAdisDO getAdisDO() {
        return adisDO;
    }

    /**
     * @param adisDO the adisDO to set
     */
    public void setAdisDO(GloAdisDO adisDO) {
        this.adisDO = adisDO;
    }

    /**
     * @return the skslDO
     */
    public GloSkslDO getSkslDO() {
        return skslDO;
    }

    /**
     * @param skslDO the skslDO to set
     */
    public void setSkslDO(GloSkslDO skslDO) {
        this.skslDO = skslDO;
    }

    /**
     * @return the skslDeltaDO
     */
    public GloSkslDeltaDO getSkslDeltaDO() {
        return skslDeltaDO;
    }

    /**
     * @param skslDeltaDO the skslDeltaDO to set
     */
    public void setSkslDeltaDO(GloSkslDeltaDO skslDeltaDO) {
        this.skslDeltaDO = skslDeltaDO;
    }
}
