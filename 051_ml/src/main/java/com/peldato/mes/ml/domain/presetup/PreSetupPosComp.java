/*
 * Describes one component on a setup position as returned after adding or removing it. The main
 * constructor takes the section item component id as reference, panel position and component name
 * from the logged component, and the product number only when the product belongs to the same
 * object as the item component. It always ends with the success code; the empty constructor leaves
 * every field null for filling through setters.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlCsLogKompDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupSectionItemCompDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Contains data for adding and removing components from setup positions
 *
 */
public class PreSetupPosComp implements ImsApiKeyMapper {

    private static final long serialVersionUID = -1167778433175602934L;

    /**
     * Marked required for the key mapping; the main constructor fills it from the item component's
     * section item id.
     */
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE, required = true)
    private Long compRef;

    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String productNumber;

    @KeyParameter(key = ImsApiKey.PANEL_POSITION)
    private Integer panelPos;

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName;

    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;

    /**
     *
     * @param itemComp the presetup section item component
     * @param logKompDO the component supplying panel position and name
     * @param product product whose number is set if it belongs to the component, may be {@code null}
     */
    public PreSetupPosComp(
        final MlPreSetupSectionItemCompDO itemComp,
        final MlCsLogKompDO logKompDO,
        final GloAdisDO product) {
        
        // Replaced by the success code at the end of the constructor.
        setErrorCode(0);
        setCompRef(itemComp.getPreSetupSectionItemId());
        // Panel position and component name come from the logged component, not from the item
        // component.
        setPanelPos(logKompDO.getNutzenPos());
        setCompName(logKompDO.getKompName());

        // Setting product information
        if(product != null) {
            // The product number is set only when the product's object id equals the item
            // component's object id; otherwise it stays null.
            if(product.getObjectId().equals(itemComp.getObjectId())) {
                setProductNumber(product.getArtikel());
            }
        }

        // No check in this constructor sets any other code, so every object built here reports
        // success.
        setErrorCode(ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue());
    }

    /**
     * Leaves every field null, including compRef and errorCode.
     */
    public PreSetupPosComp() {
    }

    /**
     * @return the compRef
     */
    public Long getCompRef() {
        return compRef;
    }

    /**
     * @param compRef the compRef to set
     */
    public void setCompRef(Long compRef) {
        this.compRef = compRef;
    }

    /**
     * @return the productNumber
     */
    public String getProductNumber() {
        return productNumber;
    }

    /**
     * @param productNumber the productNumber to set
     */
    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * @return the panelPos
     */
    public Integer getPanelPos() {
        return panelPos;
    }

    /**
     * @param panelPos the panelPos to set
     */
    public void setPanelPos(Integer panelPos) {
        this.panelPos = panelPos;
    }

    /**
     * @return the compName
     */
    public String getCompName() {
        return compName;
    }

    /**
     * @param compName the compName to set
     */
    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * @return the errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
