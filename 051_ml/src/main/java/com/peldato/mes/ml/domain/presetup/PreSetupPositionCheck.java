/*
 * Builds the check result for one BOM material at a pre-setup station. The main constructor copies
 * the part, product and work order data, adds one component entry, and, when the material has a
 * resolved position, copies the section, position and bin data. It then sets the error code from
 * the first failing station check: expiration, bin status or quantity. Without a position, it
 * marks the material and its components as not found and keys it by part number. reduce folds
 * other checks for the same material into this one by summing their quantities and collecting
 * their components under one component reference.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupConsumerDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreSetupPositionCheck extends PreSetupPositionBase implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 3480383489988859485L;

    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;
    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String productNumber;
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private Integer processLayer;

    @KeyParameter(key = ImsApiKey.SECTION_POSITION)
    private String position;
    @KeyParameter(key = ImsApiKey.SECTION_SUB_POSITION)
    private String subPosition;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.PART_DESC)
    private String partDesc;
    @KeyParameter(key = ImsApiKey.QUANTITY)
    private Double qtyBom;

    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
    private String materialBinState;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_CREATION_DATE)
    private Date materialBinCreationDate;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
    private Double materialBinQtyAct;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
    private Double materialBinQtyTotal;
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
    private Date expirationDate;
    @KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
    private Date expirationDateFinal;
    @KeyParameter(key = ImsApiKey.CLASSIFICATION)
    private String classification;
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private Long compReference;
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;
    private long objectId;
    /**
     * Holds the composed sPosition of the matched record, "#" plus the part number when no
     * position was found, or "" for the other constructors.
     */
    private String posKey = "";
    /**
     * Stays null until addComponent runs, so it is null after the no-arg and consumer
     * constructors.
     */
    private List<PreSetupPosComp> componentList;

    public PreSetupPositionCheck(Kapazitaet station, PreSetupMaterialResult bomMat)
    {
        this.setConsumerId(bomMat.getConsumerId());
        // Starts as success, so a material that passes every enabled check keeps this code.
        this.setErrorCode(ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue());
        this.setPartDesc(bomMat.getAdisDO().getArtbez());
        this.setPartNumber(bomMat.getAdisDO().getArtikel());
        // process layer is stored with a base offset of 101000
        this.setProcessLayer(bomMat.getProzDO().getLageBg().intValue() - 101000);
        this.setProductNumber(bomMat.getProductNumber());
        this.setQtyBom(bomMat.getSkslDO().getMe());
        this.setWorkorderNumber(bomMat.getWorkorderNumber());
        // Every check built here gets exactly one component with error code 0; reduce depends on
        // this first entry.
        PreSetupPosComp posCompResult = new PreSetupPosComp();
        posCompResult.setErrorCode(0);
        posCompResult.setCompName(bomMat.getCompName());
        posCompResult.setProductNumber(bomMat.getProductNumber());
        this.addComponent(posCompResult);

        if(bomMat.getPreSetupPos() != null)
        {
            PreSetupPosition preSetupPosition = bomMat.getPreSetupPos();
            // The section id is read from the record's pre-setup item section id, not from the
            // position's own sectionId field.
            this.setSectionId(preSetupPosition.getCsKapRuestung().getPreSetupItemSectionId());
            this.setSectionName(preSetupPosition.getSectionName());
            this.setSectionDestination(preSetupPosition.getSectionDestination());
            this.setPosition(preSetupPosition.getPosition());
            this.setSubPosition(preSetupPosition.getSubPosition());
            // Requires the position's kastDO to be set.
            this.setStationNumber(preSetupPosition.getKastDO().getKapNr());
            this.posKey = preSetupPosition.getCsKapRuestung().getsPosition();
            MlChargeSnrMatDO snrMatDO = preSetupPosition.getChargeSnrMatDO();
            if(snrMatDO != null)
            {
                this.setClassification(snrMatDO.getClassification());
                this.setExpirationDate(snrMatDO.getExpirationDate());
                this.setExpirationDateFinal(snrMatDO.getExpirationDateFinal());
                this.setMaterialBinCreationDate(snrMatDO.getCreated());
                this.setMaterialBinQtyAct(snrMatDO.getMeRest());
                this.setMaterialBinQtyTotal(snrMatDO.getMeTotal());
                // getBeaStatus() must be non-null here, because its flag is read unconditionally.
                this.setMaterialBinState(snrMatDO.getBeaStatus().getFlag());
                this.setMaterialBinNumber(snrMatDO.getSnrMatExt());

                // The checks run in a fixed order and only the first failing one sets the code: an
                // expired bin that is also locked reports expired. When the expiration check is
                // on, the expiration date must be non-null. A bin whose date is exactly now does
                // not count as expired.
                if (station.toCheckExpiration() && this.getExpirationDate().before(new java.util.Date()))
                {
                    this.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EXPIRED.getReturnValue());
                }
                else if(station.isBomCheckWithStatus() && (snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.READY) && (snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PREPARED)
                    && (snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE) && (snrMatDO.getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.IN_PROCESS))
                {
                    // Reached when the station checks status and the bin is in none of the
                    // accepted states: READY, PREPARED, PRE_RELEASE or IN_PROCESS.
                    this.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_LOCKED.getReturnValue());
                }
                else if(station.isBomCheckWithQty() && this.getMaterialBinQtyAct() <= 0.0)
                {
                    // A remaining quantity of exactly 0.0 also counts as empty; meRest must be
                    // non-null when this check is on, because the Double is unboxed for the
                    // comparison.
                    this.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EMPTY.getReturnValue());
                }
            }
        } else
        {
            this.setErrorCode(ItacMesErrorCodeIMSApi.SETUP_PART_NOT_FOUND_IN_SETUP.getReturnValue());
            if(this.componentList != null && this.componentList.isEmpty() == false)
            {
                // At this point the list holds the single component added above, which gets the
                // same not-found code as the check.
                this.componentList.stream().forEach( pc -> pc.setErrorCode(ItacMesErrorCodeIMSApi.SETUP_PART_NOT_FOUND_IN_SETUP.getReturnValue()));
            }
            // Part number "4711" gives the key "#4711".
            this.posKey = "#" + this.getPartNumber();
        }

    }

    public PreSetupPositionCheck()
    {
        // Leaves every field null except the error code, and creates no component list.
        this.setErrorCode(0);
    }

    /**
     * Builds a consumer-level result carrying only the given error code; work order and product
     * are filled only when the consumer has them.
     */
    public PreSetupPositionCheck(MlPreSetupConsumerDO consumer, int errorCode)
    {
        this.setConsumerId(consumer.getId());
        if(consumer.getWorkorder() != null)
            this.setWorkorderNumber(consumer.getWorkorder().getChargeExt());
        if(consumer.getPart() != null)
            this.setProductNumber(consumer.getPart().getArtikel());
        this.setErrorCode(errorCode);
    }

    /**
     * Every element's first component gets compRef, but the first element is not merged: with this
     * = a and the list [a, b, c] at quantities 2, 3 and 4, qtyBom becomes 9 and the components
     * become a, b and c. Each element needs a component list and a non-null qtyBom. An empty list
     * returns this unchanged, without setting the reference.
     */
    public PreSetupPositionCheck reduce(List<PreSetupPositionCheck> matCompList, long compRef)
    {
        if(matCompList.isEmpty())
            return this;

        this.setCompReference(compRef);
        int cnt = 0;
        for (PreSetupPositionCheck component : matCompList)
        {
            component.getComponentList().get(0).setCompRef(compRef);
            if(cnt != 0)
            {
                this.addComponent(component.getComponentList().get(0));
                this.setQtyBom(component.getQtyBom() + this.getQtyBom());
            }
            cnt++;
        }
        return this;
    }

    public String getPosKey()
    {
        return posKey;
    }


    public Long getConsumerId()
    {
        return consumerId;
    }

    public void setConsumerId(Long consumerId)
    {
        this.consumerId = consumerId;
    }


    public String getWorkorderNumber()
    {
        return workorderNumber;
    }

    public void setWorkorderNumber(String workorderNumber)
    {
        this.workorderNumber = workorderNumber;
    }

    public String getProductNumber()
    {
        return productNumber;
    }

    public void setProductNumber(String productNumber)
    {
        this.productNumber = productNumber;
    }

    public Integer getProcessLayer()
    {
        return processLayer;
    }

    public void setProcessLayer(Integer processLayer)
    {
        this.processLayer = processLayer;
    }

    public String getPosition()
    {
        return position;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }

    public String getSubPosition()
    {
        return subPosition;
    }

    public void setSubPosition(String subPosition)
    {
        this.subPosition = subPosition;
    }

    public String getPartNumber()
    {
        return partNumber;
    }

    public void setPartNumber(String partNumber)
    {
        this.partNumber = partNumber;
    }

    public String getPartDesc()
    {
        return partDesc;
    }

    public void setPartDesc(String partDesc)
    {
        this.partDesc = partDesc;
    }

    public Double getQtyBom()
    {
        return qtyBom;
    }

    public void setQtyBom(Double qtyBom)
    {
        this.qtyBom = qtyBom;
    }

    public String getMaterialBinNumber()
    {
        return materialBinNumber;
    }

    public void setMaterialBinNumber(String materialBinNumber)
    {
        this.materialBinNumber = materialBinNumber;
    }

    public String getMaterialBinState()
    {
        return materialBinState;
    }

    public void setMaterialBinState(String materialBinState)
    {
        this.materialBinState = materialBinState;
    }

    public Date getMaterialBinCreationDate()
    {
        return materialBinCreationDate;
    }

    public void setMaterialBinCreationDate(Date materialBinCreationDate)
    {
        this.materialBinCreationDate = materialBinCreationDate;
    }

    public Double getMaterialBinQtyAct()
    {
        return materialBinQtyAct;
    }

    public void setMaterialBinQtyAct(Double materialBinQtyAct)
    {
        this.materialBinQtyAct = materialBinQtyAct;
    }

    public Double getMaterialBinQtyTotal()
    {
        return materialBinQtyTotal;
    }

    public void setMaterialBinQtyTotal(Double materialBinQtyTotal)
    {
        this.materialBinQtyTotal = materialBinQtyTotal;
    }

    public Date getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public Date getExpirationDateFinal()
    {
        return expirationDateFinal;
    }

    public void setExpirationDateFinal(Date expirationDateFinal)
    {
        this.expirationDateFinal = expirationDateFinal;
    }

    public String getClassification()
    {
        return classification;
    }

    public void setClassification(String classification)
    {
        this.classification = classification;
    }

    public Long getCompReference() {
        return compReference;
    }

    public void setCompReference(Long compReference) {
        this.compReference = compReference;
    }

    public List<PreSetupPosComp> getComponentList()
    {
        return componentList;
    }

    public void addComponent(PreSetupPosComp component)
    {
        // Creates the list on first use, so later adds append to the same list.
        if(this.componentList == null)
            componentList = new ArrayList<>();
        componentList.add(component);
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }


    /**
     * Replaces the whole list and may set it to null, which the lazy creation in addComponent then
     * handles.
     */
    public void setComponentList(List<PreSetupPosComp> componentList)
    {
        this.componentList = componentList;
    }

    public Integer getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
    }
}
