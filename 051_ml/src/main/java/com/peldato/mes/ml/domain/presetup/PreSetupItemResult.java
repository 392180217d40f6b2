/*
 * Builds the kitting result for one presetup section item: the constructor copies the section id,
 * position and part from the item, copies the material bin data when a bin is attached, and then
 * picks one error code for the case where the bin cannot be used on the given station. Every field
 * carries a @KeyParameter naming the ImsApiKey it is exchanged under. The error code starts at 0,
 * so it stays 0 only when the part exists and the bin is missing or usable. After construction the
 * object is a plain holder with a getter and setter for each field.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupSectionItemDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Contains the kitting data of a presetup section item
 *
 */
public class PreSetupItemResult implements ImsApiKeyMapper {

    private static final long serialVersionUID = 7786306553091547752L;

    /**
     * The section id, position and sub-position are always copied from the section item, whether
     * or not a part or bin is attached.
     */
    @KeyParameter(key = ImsApiKey.SECTION_ID)
    private Long sectionId;

    @KeyParameter(key = ImsApiKey.SECTION_POSITION)
    private String position;

    @KeyParameter(key = ImsApiKey.SECTION_SUB_POSITION)
    private String subPosition;

    /**
     * Part number and description stay null when the section item has no part; the error code then
     * says so.
     */
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;

    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;

    /**
     * All material bin fields stay null when the section item has no material bin attached.
     */
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber;

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
    private String materialBinState;

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_CREATION_DATE)
    private Date materialBinCreationDate;

    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
    private Date expirationDate;

    /**
     * Only expirationDate takes part in the expiry check in the constructor; expirationDateFinal
     * is copied for output and never tested.
     */
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
    private Date expirationDateFinal;

    /**
     * Remaining quantity of the bin, taken from getMeRest; the empty-bin check uses this value,
     * while materialBinQtyTotal comes from getMeTotal and is only reported.
     */
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
    private Double materialBinQty;

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
    private Double materialBinQtyTotal;

    @KeyParameter(key = ImsApiKey.CLASSIFICATION)
    private String classification;

    /**
     * Holds the section item's own id, set as the last step of the constructor.
     */
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private Long compRef;

    /**
     * 0 when no problem was found, otherwise the return value of one ItacMesErrorCodeIMSApi
     * constant chosen in the constructor.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;

    /**
     * Fills the result from the section item and sets an error code if the
     * material bin is not usable for setup on the station.
     *
     * @param sectionItem the presetup section item
     * @param station the station the bin is checked against
     */
    public PreSetupItemResult(
        final MlPreSetupSectionItemDO sectionItem,
        final Kapazitaet station) {
        
        // Set first so a result with a part and a usable or absent bin ends with code 0; every
        // later assignment replaces this value.
        setErrorCode(0);
        setSectionId(sectionItem.getPreSetupSectionId());
        setPosition(sectionItem.getPosition());
        setSubPosition(sectionItem.getSubPosition());

        // A missing part does not stop construction: the remaining fields are still filled and the
        // bin is still checked.
        if(sectionItem.getAdisDO() != null) {
            setPartNumber(sectionItem.getAdisDO().getArtikel());
            setPartDesc(sectionItem.getAdisDO().getArtbez());
        } else {
        	// The bin checks below run after this, so a bin error replaces this part error; with
        	// no part and an expired bin, the result reports the expired bin.
        	setErrorCode(ItacMesErrorCodeIMSApi.COMMON_PART_NOT_FOUND.getReturnValue());
        }

        // Without a bin no bin error can be set, so such an item reports either 0 or the part
        // error.
        if(sectionItem.getChargeSnrMatDO() != null) {
            MlChargeSnrMatDO snrMatDO = sectionItem.getChargeSnrMatDO();
            setMaterialBinNumber(snrMatDO.getSnrMatExt());
            setMaterialBinCreationDate(snrMatDO.getCreated());
            setMaterialBinQty(snrMatDO.getMeRest());
            setMaterialBinQtyTotal(snrMatDO.getMeTotal());
            setExpirationDate(snrMatDO.getExpirationDate());
            setExpirationDateFinal(snrMatDO.getExpirationDateFinal());
            // Stored as the status flag, while the lock check below compares the status enum
            // constants themselves.
            setMaterialBinState(snrMatDO.getBeaStatus().getFlag());
            setClassification(snrMatDO.getClassification());
            
            // A reason is looked for only when the bin reports itself unusable for this station.
            // The three reasons are tried in order, expired, then locked, then empty, and the
            // first match wins: a bin that expired yesterday and has 0 left on a station checking
            // both reports expired, not empty. If none of the three applies, the error code keeps
            // its earlier value of 0 or the part error.
            if (snrMatDO.isUsableForSetup(station) == false) 
            { if (station.toCheckExpiration() && getExpirationDate() != null && getExpirationDate().before(new Date())) {
            		setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EXPIRED.getReturnValue());
            	} else if (station.isBomCheckWithStatus() &&
            			snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.READY &&
	            		snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PREPARED &&
		                snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE &&
		                snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.IN_PROCESS) {
		                // Reached when the station checks BOM status and the bin's status is none
		                // of READY, PREPARED, PRE_RELEASE or IN_PROCESS.
		                setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_LOCKED.getReturnValue());
            	} else if (station.isBomCheckWithQty() && getMaterialBinQty() <= 0.0D) {
            		// Reached when the station checks BOM quantity and the remaining quantity is
            		// zero or less, for example a rest of 0.0.
            		setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EMPTY.getReturnValue());
            	}
            }
        }

        // Set unconditionally, whatever the part and bin checks found.
        setCompRef(sectionItem.getId());
    }

    /**
     * @return the sectionId
     */
    public Long getSectionId() {
        return sectionId;
    }

    /**
     * @param sectionId the sectionId to set
     */
    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * @return the position
     */
    public String getPosition() {
        return position;
    }

    /**
     * @param position the position to set
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @return the subPosition
     */
    public String getSubPosition() {
        return subPosition;
    }

    /**
     * @param subPosition the subPosition to set
     */
    public void setSubPosition(String subPosition) {
        this.subPosition = subPosition;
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
     * @return the materialBinNumber
     */
    public String getMaterialBinNumber() {
        return materialBinNumber;
    }

    /**
     * @param materialBinNumber the materialBinNumber to set
     */
    public void setMaterialBinNumber(String materialBinNumber) {
        this.materialBinNumber = materialBinNumber;
    }

    /**
     * 
     * @return the materialBinState
     */
    public String getMaterialBinState() {
        return materialBinState;
    }
    
    /**
     * 
     * @param materialBinState the materialBinState to set
     */
    public void setMaterialBinState(String materialBinState) {
        this.materialBinState = materialBinState;
    }

    /**
     * @return the materialBinCreationDate
     */
    public Date getMaterialBinCreationDate() {
        return materialBinCreationDate;
    }

    /**
     * @param materialBinCreationDate the materialBinCreationDate to set
     */
    public void setMaterialBinCreationDate(Date materialBinCreationDate) {
        this.materialBinCreationDate = materialBinCreationDate;
    }

    /**
     * @return the expirationDate
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * @param expirationDate the expirationDate to set
     */
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * @return the expirationDateFinal
     */
    public Date getExpirationDateFinal() {
        return expirationDateFinal;
    }

    /**
     * @param expirationDateFinal the expirationDateFinal to set
     */
    public void setExpirationDateFinal(Date expirationDateFinal) {
        this.expirationDateFinal = expirationDateFinal;
    }

    /**
     * @return the materialBinQty
     */
    public Double getMaterialBinQty() {
        return materialBinQty;
    }

    /**
     * @param materialBinQty the materialBinQty to set
     */
    public void setMaterialBinQty(Double materialBinQty) {
        this.materialBinQty = materialBinQty;
    }

    /**
     * @return the materialBinQtyTotal
     */
    public Double getMaterialBinQtyTotal() {
        return materialBinQtyTotal;
    }

    /**
     * @param materialBinQtyTotal the materialBinQtyTotal to set
     */
    public void setMaterialBinQtyTotal(Double materialBinQtyTotal) {
        this.materialBinQtyTotal = materialBinQtyTotal;
    }

    /**
     * @return the classification
     */
    public String getClassification() {
        return classification;
    }

    /**
     * @param classification the classification to set
     */
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * 
     * @return the compRef
     */
    public Long getCompRef() {
        return compRef;
    }
    
    /**
     * 
     * @param compRef the compRef to set
     */
    public void setCompRef(Long compRef) {
        this.compRef = compRef;
    }

    /**
     * @return the errorCode
     */
    public Integer getErrorCode() {
        // Returns the code set by the constructor unless a caller replaced it through the setter.
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
