/*
 * Extends a BOM material with production order data and with the presetup position it is matched
 * to. The constructor adds product number, workorder number and consumer id, and, when the array
 * has a third element, the process and the component name. Alternatives are collected with
 * addAlternatives, a delta row can overwrite part and quantity with mergeDelta, and
 * checkAgainstPresetup looks for a presetup position whose machine group matches the process and
 * then applies an optional alternative. A successful check leaves the found position in
 * preSetupPos.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.MlCsLogKompDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * BOM part for presetup. Contains both, Bom and presetup information.
 *
 */
public class PreSetupMaterialResult
    extends PreSetupMaterial
    implements ImsApiKeyMapper{

    private static final long serialVersionUID = -470010913197612019L;
    
    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;
    
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;
    
    @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
    private String productNumber;

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName;
    
    private GloProzDO prozDO;
    
    /**
     * Stays null until addAlternatives is first called.
     */
    private List<PreSetupMaterial> alternatives;
    

    /**
     * @param bomPart BOM entry and its part, optionally followed by the process (GloProzDO)
     */
    public PreSetupMaterialResult(Object[] bomPart, String productNumber, String workorderNumber, long consumerId) {
        super(bomPart);
        
        // A three-element array also carries the process, needed by checkAgainstPresetup to
        // compare machine groups; without it, prozDO and compName stay null.
        if(bomPart.length == 3) {
            setProzDO((GloProzDO)bomPart[2]);
            // The component name is read from the delta entry when it is set, as getPosition does.
            setCompName(getSkslDeltaDO() != null ? getSkslDeltaDO().getKompName() : getSkslDO().getKompName());
        }
        
        // Setting production order information
        setProductNumber(productNumber);
        setWorkorderNumber(workorderNumber);
        setConsumerId(consumerId);
    }
    
    /**
     * @return the consumerId
     */
    public Long getConsumerId() {
        return consumerId;
    }

    /**
     * @param consumerId the consumerId to set
     */
    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }
    
    /**
     * @return the workorderNumber
     */
    public String getWorkorderNumber() {
        return workorderNumber;
    }

    /**
     * @param workorderNumber the workorderNumber to set
     */
    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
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
     * @return the prozDO
     */
    public GloProzDO getProzDO() {
        return prozDO;
    }

    /**
     * @param prozDO the prozDO to set
     */
    public void setProzDO(GloProzDO prozDO) {
        this.prozDO = prozDO;
    }
    
    /**
     * When no alternative was added, a new empty list is returned each call and not kept, so
     * adding to it has no effect; use addAlternatives.
     */
    public List<PreSetupMaterial> getAlternatives() {
        if(alternatives == null)
            return new ArrayList<>();
        return alternatives;
    }

    public void addAlternatives(PreSetupMaterial alternative) {
        if(alternatives == null)
            alternatives = new ArrayList<>();
        
        // The alternative's own component reference is overwritten with this material's, so all
        // alternatives share the reference of the material they belong to.
        alternative.setCompReference(this.getCompReference());
        
        alternatives.add(alternative);
    }
    
    /**
     * Copies only part number, description and quantity; BOM version, component reference, part
     * object and BOM objects stay as they are.
     */
    public void mergeDelta(PreSetupMaterialResult deltaResult) {
        setPartNumber(deltaResult.getPartNumber());
        setPartDesc(deltaResult.getPartDesc());
        
        setQty(deltaResult.getQty());
    }

    /**
     * Null until checkAgainstPresetup finds a match.
     */
    private PreSetupPosition preSetupPos = null;

    /**
     *
     * @return the position this component is connected to on the presetup
     */
    public PreSetupPosition getPreSetupPos() {
        return preSetupPos;
    }

    /**
     * Check if this component could be found on the presetup.
     *
     * If comp is found, the presetup position is stored and the given alternative is applied
     *
     * @param preSetupPositions
     * @param csLogKompMap
     * @param altBomComp alternative to switch to, may be {@code null}
     * @return {@code true} if found, otherwise {@code false}
     */
    public boolean checkAgainstPresetup(
        List<PreSetupPosition> preSetupPositions,
        Map<Long, List<MlCsLogKompDO>> csLogKompMap,
        PreSetupMaterial altBomComp) {

        // Positions are tried in list order and the first match wins.
        for (PreSetupPosition preSetupPos : preSetupPositions) {
            // A position qualifies only when its kasten's machine group id equals the machine
            // group id of this material's process.
            if(preSetupPos.getKastDO().getMaGrpId().equals(getProzDO().getMaGrpId())) {
                // A positive component index means the position is tied to logged components, so
                // the component name must also match one of them.
                if (preSetupPos.getKompIndex() > 0) {
                    List<MlCsLogKompDO> comps = csLogKompMap.get(preSetupPos.getKompIndex());

                    // Compares each logged component name with this material's component name; if
                    // none is equal, the loop goes on to the next position.
                    if (comps.stream().map(MlCsLogKompDO::getKompName)
                        .anyMatch(kompName -> kompName.equals(getCompName()))) {
                        this.preSetupPos = preSetupPos;
                        switchToAlternative(altBomComp);
                        return true;
                    }
                } else {
                    // A position with a component index of 0 or less matches on machine group
                    // alone.
                    this.preSetupPos = preSetupPos;
                    switchToAlternative(altBomComp);
                    return true;
                }
            }
        }
        // When no position matches, preSetupPos keeps whatever value it had and no alternative is
        // applied.
        return false;
    }

    /**
     * Runs only after a match; a null alternative leaves the material unchanged.
     */
    private void switchToAlternative(PreSetupMaterial altBomComp) {
        if(altBomComp == null) {
            return;
        }

        // Component reference, component name, process and order data are kept, so the result
        // stays tied to the same BOM position.
        setAdisDO(altBomComp.getAdisDO());
        setBomVers(altBomComp.getBomVers());
        setPartNumber(altBomComp.getPartNumber());
        setPartDesc(altBomComp.getPartDesc());
        setQty(altBomComp.getQty());
        // Both BOM objects are replaced, so a missing delta on the alternative clears this one's
        // delta, and getPosition then reads the alternative's plain BOM entry.
        setSkslDeltaDO(altBomComp.getSkslDeltaDO());
        setSkslDO(altBomComp.getSkslDO());
    }
}
