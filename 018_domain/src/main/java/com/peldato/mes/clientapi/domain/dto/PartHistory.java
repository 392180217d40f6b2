package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Status-dto for component, part for ClientApi, REST.
 *
 */
@XmlRootElement
@ApiModel(description = "Part in the MES")
public class PartHistory extends HistoryDTO<PartHistory> {

    /**
     * A fixed serial version ties the serialized form to this value. Changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    // JSON-PROPERTIES - ATTRIBUTES
    @io.swagger.annotations.ApiModelProperty("Boolean, indicating existing attached attributes. May not applied to POST, "
                    + "PUT. Standard: false. Since 9.01.00.")
    private Boolean attributeAttached;
    /**
     * All fields start out null. The "Standard" values in the annotations describe API defaults
     * and are never assigned in this class. Callers must handle null for every field.
     */
    @io.swagger.annotations.ApiModelProperty("Description of the Part. Required. Size max 80. Since 9.01.00.")
    private String description;
    /**
     * This class has no setter for id, so values can only reach it through deserialization or the
     * base class.
     */
    @io.swagger.annotations.ApiModelProperty("Unique internal ID of the part. Required on PUT. May not applied to POST. "
                    + "Since 9.01.00.")
    private Long id;
    @io.swagger.annotations.ApiModelProperty("Moisture Sensitivity Level. Since 9.01.00.")
    private MslLevel mslLevel;
    /**
     * number has no setter here, matching its read-only status on PUT.
     */
    @io.swagger.annotations.ApiModelProperty("Name of the part. Required on POST. May not applied to PUT. Size max 80. "
                    + "Since 9.01.00.")
    private String number;
    /**
     * partGroupId has no setter here. As with number, it can only be populated when the object is
     * read in.
     */
    @io.swagger.annotations.ApiModelProperty("Unique internal ID of the part-group this part is a member of. Required "
                    + "on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
    private Long partGroupId;
    @io.swagger.annotations.ApiModelProperty("Standard: EXTERNAL_PROCUREMENT. Since 9.01.00.")
    private PurchasingType purchasingType;
    @io.swagger.annotations.ApiModelProperty("Standard: UNUSED. Since 9.01.00.")
    private ReleaseWorkflowState releaseWorkflowState;

    // JSON-PROPERTIES - PROPERTIES
    @io.swagger.annotations.ApiModelProperty("Standard: true. Since 9.01.00.")
    private Boolean apsTransfer;
    @io.swagger.annotations.ApiModelProperty("Size max 512. Since 9.01.00.")
    private String attribute1;
    @io.swagger.annotations.ApiModelProperty("Size max 512. Since 9.01.00.")
    private String attribute2;
    @io.swagger.annotations.ApiModelProperty("Size max 512. Since 9.01.00.")
    private String attribute3;
    @io.swagger.annotations.ApiModelProperty("Standard: false. Since 9.01.00.")
    private Boolean bulkGood;
    @io.swagger.annotations.ApiModelProperty("customer of this part. Since 9.01.00."
    )
    private String businessContactPartNumber;
    @io.swagger.annotations.ApiModelProperty("Since 9.01.00.")
    private Double calculationCost;
    @io.swagger.annotations.ApiModelProperty("Standard: 1. Since 9.01.00.")
    private Long calculationCostBase;
    @io.swagger.annotations.ApiModelProperty("state-comment. Size max 255. Since 9.01.00.")
    private String comment;
    /**
     * created is stored as a ClientApiDateTime but exposed as java.util.Date through getCreated.
     * There is no setter.
     */
    @io.swagger.annotations.ApiModelProperty("Creation-date of the Part. May not applied to POST, PUT. See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;
    /**
     * The unit is days. The field has no setter and is documented as not accepted on POST or PUT.
     */
    @io.swagger.annotations.ApiModelProperty("Expiration-time (in days) for container-parts. Used to calculate final "
                    + "expiration date. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Long expirationTime;
    @io.swagger.annotations.ApiModelProperty("Unique internal Id of the Part's default machineGroup. Standard: 0. Since "
                    + "9.01.00.")
    private Long machineGroupId;
    @io.swagger.annotations.ApiModelProperty("Standard: 0. Since 9.01.00.")
    private Long materialTypeId;
    @io.swagger.annotations.ApiModelProperty("Since 9.01.00.")
    private Double minimumBatchQuantity;
    @io.swagger.annotations.ApiModelProperty("Standard: 1. Since 9.01.00.")
    private Integer panelQuantity;
    @io.swagger.annotations.ApiModelProperty("Unique internal Id of the partForm. Standard: 0. Since 9.01.00.")
    private Long partFormId;
    @io.swagger.annotations.ApiModelProperty("Unique internal Id of the Part's partType. Standard: 0. Since 9.01.00.")
    private Long partTypeId;
    @io.swagger.annotations.ApiModelProperty("Standard: true. Since 9.01.00.")
    private Boolean pickingPart;
    @io.swagger.annotations.ApiModelProperty("Is this part a product?. Standard: false. Since 9.01.00.")
    private Boolean product;
    @io.swagger.annotations.ApiModelProperty("Release-workflow finishing date. See ClientApiDateTime. Since 9.01.00.")
    private ClientApiDateTime releaseDate;
    @io.swagger.annotations.ApiModelProperty("Standard: false. Since 9.01.00.")
    private Boolean retrograd;
    @io.swagger.annotations.ApiModelProperty("Since 9.01.00.")
    private Double safetyStock;
    @io.swagger.annotations.ApiModelProperty("Standard: true. Since 9.01.00.")
    private Boolean setup;
    /**
     * siteId has no setter and is documented as not accepted on POST or PUT.
     */
    @io.swagger.annotations.ApiModelProperty("Unique internal Id of the Part's site. May not applied to POST, PUT. Standard: "
                    + "0. Since 9.01.00.")
    private Long siteId;
    /**
     * Like created, stamp is wrapped internally, has no setter, and is unwrapped by its getter.
     */
    @io.swagger.annotations.ApiModelProperty("Last change-stamp of the Part. May not applied to POST, PUT. See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;
    @io.swagger.annotations.ApiModelProperty("Standard: AVAILABLE. Since 9.01.00.")
    private PartState state;
    @io.swagger.annotations.ApiModelProperty("Unique internal Id of the Part's default storage. Standard: 0. Since 9.01.00.")
    private Long storageId;
    @io.swagger.annotations.ApiModelProperty("Since 9.01.00.")
    private Double transportQuantity;
    /**
     * unitId starts as null. The documented standard of 11002 is an API-side default and is never
     * set in this class.
     */
    @io.swagger.annotations.ApiModelProperty("Standard: 11002. Since 9.01.00.")
    private Long unitId;

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
     *
     * @return the attributeAttached
     */
    public Boolean isAttributeAttached() {
        // This returns a boxed Boolean that may be null. Using it directly in a condition unboxes
        // it and throws NullPointerException when the value is unset.
        return attributeAttached;
    }

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
     *
     * @return the attributeAttached
     */
    public Boolean getAttributeAttached() {
        // This is the get-style twin of isAttributeAttached and returns the very same field. Both
        // names exist so bean tools of either naming style can find the property.
        return attributeAttached;
    }

    /**
     * Description of the Part. Required. Size max 80. Since 9.01.00.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of the Part. Required. Size max 80. Since 9.01.00.
     *
     * @param aDescription the description to set
     * @return pointer to this
     */
    public PartHistory setDescription(final String aDescription) {
        // Like every setter in this class, it stores the reference as given without checking
        // length or null, then returns this so calls can be chained.
        this.description = aDescription;
        return this;
    }

    /**
     * Unique internal ID of the part. Required on PUT. May not applied to POST. Since 9.01.00.
     *
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Moisture Sensitivity Level. Since 9.01.00.
     *
     * @return the mslLevel
     */
    public MslLevel getMslLevel() {
        return mslLevel;
    }

    /**
     * Moisture Sensitivity Level. Since 9.01.00.
     *
     * @param aMslLevel the mslLevel to set
     * @return pointer to this
     */
    public PartHistory setMslLevel(final MslLevel aMslLevel) {
        // A null value clears the level. No default is substituted.
        this.mslLevel = aMslLevel;
        return this;
    }

    /**
     * Name of the part. Required on POST. May not applied to PUT. Size max 80. Since 9.01.00.
     *
     * @return the number
     */
    public String getNumber() {
        return number;
    }

    /**
     * Unique internal ID of the part-group this part is a member of. Required on POST. May not applied to PUT. Standard:
     * 0. Since 9.01.00.
     *
     * @return the partGroupId
     */
    public Long getPartGroupId() {
        return partGroupId;
    }

    /**
     * Standard: EXTERNAL_PROCUREMENT. Since 9.01.00.
     *
     * @return the purchasingType
     */
    public PurchasingType getPurchasingType() {
        return purchasingType;
    }

    /**
     * Standard: EXTERNAL_PROCUREMENT. Since 9.01.00.
     *
     * @param aPurchasingType the purchasingType to set
     * @return pointer to this
     */
    public PartHistory setPurchasingType(final PurchasingType aPurchasingType) {
        // A null value leaves the field unset. EXTERNAL_PROCUREMENT is not filled in here.
        this.purchasingType = aPurchasingType;
        return this;
    }

    /**
     * Standard: UNUSED. Since 9.01.00.
     *
     * @return the releaseWorkflowState
     */
    public ReleaseWorkflowState getReleaseWorkflowState() {
        return releaseWorkflowState;
    }

    /**
     * Standard: UNUSED. Since 9.01.00.
     *
     * @param aReleaseWorkflowState the releaseWorkflowState to set
     * @return pointer to this
     */
    public PartHistory setReleaseWorkflowState(final ReleaseWorkflowState aReleaseWorkflowState) {
        // A null value leaves the field unset. UNUSED is not filled in here.
        this.releaseWorkflowState = aReleaseWorkflowState;
        return this;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the apsTransfer
     */
    public Boolean isApsTransfer() {
        // This may return null. The documented standard of true is not applied when the field is
        // unset.
        return apsTransfer;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the apsTransfer
     */
    public Boolean getApsTransfer() {
        // This is a twin of isApsTransfer and reads the same field.
        return apsTransfer;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @param aApsTransfer the apsTransfer to set
     * @return pointer to this
     */
    public PartHistory setApsTransfer(final Boolean aApsTransfer) {
        this.apsTransfer = aApsTransfer;
        return this;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @return the attribute1
     */
    public String getAttribute1() {
        return attribute1;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @param aAttribute1 the attribute1 to set
     * @return pointer to this
     */
    public PartHistory setAttribute1(final String aAttribute1) {
        // The documented maximum of 512 characters is not enforced here. The same is true for
        // attribute2 and attribute3.
        this.attribute1 = aAttribute1;
        return this;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @return the attribute2
     */
    public String getAttribute2() {
        return attribute2;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @param aAttribute2 the attribute2 to set
     * @return pointer to this
     */
    public PartHistory setAttribute2(final String aAttribute2) {
        this.attribute2 = aAttribute2;
        return this;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @return the attribute3
     */
    public String getAttribute3() {
        return attribute3;
    }

    /**
     * Size max 512. Since 9.01.00.
     *
     * @param aAttribute3 the attribute3 to set
     * @return pointer to this
     */
    public PartHistory setAttribute3(final String aAttribute3) {
        this.attribute3 = aAttribute3;
        return this;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @return the bulkGood
     */
    public Boolean isBulkGood() {
        // This may return null even though the documented standard is false.
        return bulkGood;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @return the bulkGood
     */
    public Boolean getBulkGood() {
        return bulkGood;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @param aBulkGood the bulkGood to set
     * @return pointer to this
     */
    public PartHistory setBulkGood(final Boolean aBulkGood) {
        this.bulkGood = aBulkGood;
        return this;
    }

    /**
     * customer of this part. Since 9.01.00.
     *
     * @return the businessContactPartNumber
     */
    public String getBusinessContactPartNumber() {
        return businessContactPartNumber;
    }

    /**
     * customer of this part. Since 9.01.00.
     *
     * @param aBusinessContactPartNumber the businessContactPartNumber to set
     * @return pointer to this
     */
    public PartHistory setBusinessContactPartNumber(final String aBusinessContactPartNumber) {
        this.businessContactPartNumber = aBusinessContactPartNumber;
        return this;
    }

    /**
     * Since 9.01.00.
     *
     * @return the calculationCost
     */
    public Double getCalculationCost() {
        return calculationCost;
    }

    /**
     * Since 9.01.00.
     *
     * @param aCalculationCost the calculationCost to set
     * @return pointer to this
     */
    public PartHistory setCalculationCost(final Double aCalculationCost) {
        // This setter does not check for NaN or infinite values. Any Double, including null, is
        // stored.
        this.calculationCost = aCalculationCost;
        return this;
    }

    /**
     * Standard: 1. Since 9.01.00.
     *
     * @return the calculationCostBase
     */
    public Long getCalculationCostBase() {
        return calculationCostBase;
    }

    /**
     * Standard: 1. Since 9.01.00.
     *
     * @param aCalculationCostBase the calculationCostBase to set
     * @return pointer to this
     */
    public PartHistory setCalculationCostBase(final Long aCalculationCostBase) {
        // This setter does not check for zero or negative values, so any range rule must be
        // enforced by the caller.
        this.calculationCostBase = aCalculationCostBase;
        return this;
    }

    /**
     * state-comment. Size max 255. Since 9.01.00.
     *
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * state-comment. Size max 255. Since 9.01.00.
     *
     * @param aComment the comment to set
     * @return pointer to this
     */
    public PartHistory setComment(final String aComment) {
        this.comment = aComment;
        // The documented maximum of 255 characters is not enforced here. Overlong text is stored
        // as given.
        return this;
    }

    /**
     * Creation-date of the Part. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
     *
     * @return the created
     */
    public Date getCreated() {
        // null is passed through unchanged. Otherwise the Date is read out of the stored wrapper,
        // so callers never see the ClientApiDateTime.
        return (this.created != null)
                ? this.created.getDate()
                : null;
    }

    /**
     * Expiration-time (in days) for container-parts. Used to calculate final expiration date. May not applied to POST,
     * PUT. Standard: 0. Since 9.01.00.
     *
     * @return the expirationTime
     */
    public Long getExpirationTime() {
        return expirationTime;
    }

    /**
     * Unique internal Id of the Part's default machineGroup. Standard: 0. Since 9.01.00.
     *
     * @return the machineGroupId
     */
    public Long getMachineGroupId() {
        return machineGroupId;
    }

    /**
     * Unique internal Id of the Part's default machineGroup. Standard: 0. Since 9.01.00.
     *
     * @param aMachineGroupId the machineGroupId to set
     * @return pointer to this
     */
    public PartHistory setMachineGroupId(final Long aMachineGroupId) {
        this.machineGroupId = aMachineGroupId;
        return this;
    }

    /**
     * Standard: 0. Since 9.01.00.
     *
     * @return the materialTypeId
     */
    public Long getMaterialTypeId() {
        return materialTypeId;
    }

    /**
     * Standard: 0. Since 9.01.00.
     *
     * @param aMaterialTypeId the materialTypeId to set
     * @return pointer to this
     */
    public PartHistory setMaterialTypeId(final Long aMaterialTypeId) {
        this.materialTypeId = aMaterialTypeId;
        return this;
    }

    /**
     * Since 9.01.00.
     *
     * @return the minimumBatchQuantity
     */
    public Double getMinimumBatchQuantity() {
        return minimumBatchQuantity;
    }

    /**
     * Since 9.01.00.
     *
     * @param aMinimumBatchQuantity the minimumBatchQuantity to set
     * @return pointer to this
     */
    public PartHistory setMinimumBatchQuantity(final Double aMinimumBatchQuantity) {
        // This setter does not check for NaN or infinite values. Any Double, including null, is
        // stored.
        this.minimumBatchQuantity = aMinimumBatchQuantity;
        return this;
    }

    /**
     * Standard: 1. Since 9.01.00.
     *
     * @return the panelQuantity
     */
    public Integer getPanelQuantity() {
        return panelQuantity;
    }

    /**
     * Standard: 1. Since 9.01.00.
     *
     * @param aPanelQuantity the panelQuantity to set
     * @return pointer to this
     */
    public PartHistory setPanelQuantity(final Integer aPanelQuantity) {
        // This setter does not check for zero or negative values, so any range rule must be
        // enforced by the caller.
        this.panelQuantity = aPanelQuantity;
        return this;
    }

    /**
     * Unique internal Id of the partForm. Standard: 0. Since 9.01.00.
     *
     * @return the partFormId
     */
    public Long getPartFormId() {
        return partFormId;
    }

    /**
     * Unique internal Id of the partForm. Standard: 0. Since 9.01.00.
     *
     * @param aPartFormId the partFormId to set
     * @return pointer to this
     */
    public PartHistory setPartFormId(final Long aPartFormId) {
        this.partFormId = aPartFormId;
        return this;
    }

    /**
     * Unique internal Id of the Part's partType. Standard: 0. Since 9.01.00.
     *
     * @return the partTypeId
     */
    public Long getPartTypeId() {
        return partTypeId;
    }

    /**
     * Unique internal Id of the Part's partType. Standard: 0. Since 9.01.00.
     *
     * @param aPartTypeId the partTypeId to set
     * @return pointer to this
     */
    public PartHistory setPartTypeId(final Long aPartTypeId) {
        this.partTypeId = aPartTypeId;
        return this;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the pickingPart
     */
    public Boolean isPickingPart() {
        // This may return null. The documented standard of true is not applied here.
        return pickingPart;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the pickingPart
     */
    public Boolean getPickingPart() {
        return pickingPart;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @param aPickingPart the pickingPart to set
     * @return pointer to this
     */
    public PartHistory setPickingPart(final Boolean aPickingPart) {
        this.pickingPart = aPickingPart;
        return this;
    }

    /**
     * Is this part a product?. Standard: false. Since 9.01.00.
     *
     * @return the product
     */
    public Boolean isProduct() {
        // This may return null. Test it with Boolean.TRUE.equals rather than unboxing it.
        return product;
    }

    /**
     * Is this part a product?. Standard: false. Since 9.01.00.
     *
     * @return the product
     */
    public Boolean getProduct() {
        return product;
    }

    /**
     * Is this part a product?. Standard: false. Since 9.01.00.
     *
     * @param aProduct the product to set
     * @return pointer to this
     */
    public PartHistory setProduct(final Boolean aProduct) {
        this.product = aProduct;
        return this;
    }

    /**
     * Release-workflow finishing date. See ClientApiDateTime. Since 9.01.00.
     *
     * @return the releaseDate
     */
    public Date getReleaseDate() {
        // This returns null when no release date was set. Otherwise it unwraps the stored
        // ClientApiDateTime.
        return (this.releaseDate != null)
                ? this.releaseDate.getDate()
                : null;
    }

    /**
     * Release-workflow finishing date. See ClientApiDateTime. Since 9.01.00.
     *
     * @param aReleaseDate the releaseDate to set
     * @return pointer to this
     */
    public PartHistory setReleaseDate(final Date aReleaseDate) {
        // A non-null Date is wrapped in a new ClientApiDateTime, while null clears the field.
        // Passing null is therefore the way to remove a release date.
        this.releaseDate = (aReleaseDate != null)
                ? new ClientApiDateTime(aReleaseDate)
                : null;
        return this;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @return the retrograd
     */
    public Boolean isRetrograd() {
        // This may return null even though the documented standard is false.
        return retrograd;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @return the retrograd
     */
    public Boolean getRetrograd() {
        return retrograd;
    }

    /**
     * Standard: false. Since 9.01.00.
     *
     * @param aRetrograd the retrograd to set
     * @return pointer to this
     */
    public PartHistory setRetrograd(final Boolean aRetrograd) {
        this.retrograd = aRetrograd;
        return this;
    }

    /**
     * Since 9.01.00.
     *
     * @return the safetyStock
     */
    public Double getSafetyStock() {
        return safetyStock;
    }

    /**
     * Since 9.01.00.
     *
     * @param aSafetyStock the safetyStock to set
     * @return pointer to this
     */
    public PartHistory setSafetyStock(final Double aSafetyStock) {
        // This setter does not check for NaN or infinite values. Any Double, including null, is
        // stored.
        this.safetyStock = aSafetyStock;
        return this;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the setup
     */
    public Boolean isSetup() {
        // This may return null. The documented standard of true is not applied here.
        return setup;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @return the setup
     */
    public Boolean getSetup() {
        return setup;
    }

    /**
     * Standard: true. Since 9.01.00.
     *
     * @param aSetup the setup to set
     * @return pointer to this
     */
    public PartHistory setSetup(final Boolean aSetup) {
        this.setup = aSetup;
        return this;
    }

    /**
     * Unique internal Id of the Part's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.
     *
     * @return the siteId
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Last change-stamp of the Part. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
     *
     * @return the stamp
     */
    public Date getStamp() {
        // Same unwrapping as getCreated. This returns null while no stamp is present.
        return (this.stamp != null)
                ? this.stamp.getDate()
                : null;
    }

    /**
     * Standard: AVAILABLE. Since 9.01.00.
     *
     * @return the state
     */
    public PartState getState() {
        return state;
    }

    /**
     * Standard: AVAILABLE. Since 9.01.00.
     *
     * @param aState the state to set
     * @return pointer to this
     */
    public PartHistory setState(final PartState aState) {
        // A null value leaves the field unset. AVAILABLE is not filled in here.
        this.state = aState;
        return this;
    }

    /**
     * Unique internal Id of the Part's default storage. Standard: 0. Since 9.01.00.
     *
     * @return the storageId
     */
    public Long getStorageId() {
        return storageId;
    }

    /**
     * Unique internal Id of the Part's default storage. Standard: 0. Since 9.01.00.
     *
     * @param aStorageId the storageId to set
     * @return pointer to this
     */
    public PartHistory setStorageId(final Long aStorageId) {
        this.storageId = aStorageId;
        return this;
    }

    /**
     * Since 9.01.00.
     *
     * @return the transportQuantity
     */
    public Double getTransportQuantity() {
        return transportQuantity;
    }

    /**
     * Since 9.01.00.
     *
     * @param aTransportQuantity the transportQuantity to set
     * @return pointer to this
     */
    public PartHistory setTransportQuantity(final Double aTransportQuantity) {
        // This setter does not check for NaN or infinite values. Any Double, including null, is
        // stored.
        this.transportQuantity = aTransportQuantity;
        return this;
    }

    /**
     * Standard: 11002. Since 9.01.00.
     *
     * @return the unitId
     */
    public Long getUnitId() {
        return unitId;
    }

    /**
     * Standard: 11002. Since 9.01.00.
     *
     * @param aUnitId the unitId to set
     * @return pointer to this
     */
    public PartHistory setUnitId(final Long aUnitId) {
        this.unitId = aUnitId;
        return this;
    }

    /**
     * Every field declared in this class feeds the hash, in the same order equals compares them,
     * so equal objects always hash equally. A field added to the class must be added to both
     * methods, or objects that differ only in that field will share a hash and compare equal.
     * Fields held by the base class are not part of this hash.
     */
    @Override
    public int hashCode() {
        // Seed 3 and multiplier 23 follow the usual odd-prime pattern. Integer overflow simply
        // wraps, which is harmless for a hash. Example: with attributeAttached null,
        // Objects.hashCode gives 0, so the first step yields 23 * 3 + 0 = 69. An instance with
        // every field null always produces the same fixed value.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mslLevel);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.partGroupId);
        hash = 23 * hash + Objects.hashCode(this.purchasingType);
        hash = 23 * hash + Objects.hashCode(this.releaseWorkflowState);

        hash = 23 * hash + Objects.hashCode(this.apsTransfer);
        hash = 23 * hash + Objects.hashCode(this.attribute1);
        hash = 23 * hash + Objects.hashCode(this.attribute2);
        hash = 23 * hash + Objects.hashCode(this.attribute3);
        hash = 23 * hash + Objects.hashCode(this.bulkGood);
        hash = 23 * hash + Objects.hashCode(this.businessContactPartNumber);
        // Double fields hash through Double.hashCode, which agrees with Double.equals. So 0.0 and
        // -0.0 hash differently, and every NaN hashes alike.
        hash = 23 * hash + Objects.hashCode(this.calculationCost);
        hash = 23 * hash + Objects.hashCode(this.calculationCostBase);
        hash = 23 * hash + Objects.hashCode(this.comment);
        // The three date fields hash the ClientApiDateTime wrapper, not the Date that the getters
        // return.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.expirationTime);
        hash = 23 * hash + Objects.hashCode(this.machineGroupId);
        hash = 23 * hash + Objects.hashCode(this.materialTypeId);
        hash = 23 * hash + Objects.hashCode(this.minimumBatchQuantity);
        hash = 23 * hash + Objects.hashCode(this.panelQuantity);
        hash = 23 * hash + Objects.hashCode(this.partFormId);
        hash = 23 * hash + Objects.hashCode(this.partTypeId);
        hash = 23 * hash + Objects.hashCode(this.pickingPart);
        hash = 23 * hash + Objects.hashCode(this.product);
        hash = 23 * hash + Objects.hashCode(this.releaseDate);
        hash = 23 * hash + Objects.hashCode(this.retrograd);
        hash = 23 * hash + Objects.hashCode(this.safetyStock);
        hash = 23 * hash + Objects.hashCode(this.setup);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.storageId);
        hash = 23 * hash + Objects.hashCode(this.transportQuantity);
        hash = 23 * hash + Objects.hashCode(this.unitId);
        return hash;
    }

    /**
     * Two instances are equal only when every field declared here matches, using null-safe
     * Objects.equals. Base class fields take no part in the comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required rather than instanceof, so a subclass instance is never
        // equal to a PartHistory even when all fields agree. This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above guarantees obj is exactly a
        // PartHistory.
        final PartHistory other = (PartHistory) obj;
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.mslLevel, other.mslLevel)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.partGroupId, other.partGroupId)) {
            return false;
        }
        if (!Objects.equals(this.purchasingType, other.purchasingType)) {
            return false;
        }
        if (!Objects.equals(this.releaseWorkflowState, other.releaseWorkflowState)) {
            return false;
        }
        if (!Objects.equals(this.apsTransfer, other.apsTransfer)) {
            return false;
        }
        if (!Objects.equals(this.attribute1, other.attribute1)) {
            return false;
        }
        if (!Objects.equals(this.attribute2, other.attribute2)) {
            return false;
        }
        if (!Objects.equals(this.attribute3, other.attribute3)) {
            return false;
        }
        if (!Objects.equals(this.bulkGood, other.bulkGood)) {
            return false;
        }
        if (!Objects.equals(this.businessContactPartNumber, other.businessContactPartNumber)) {
            return false;
        }
        // Objects.equals on Double uses Double.equals, not ==. NaN therefore equals NaN, while 0.0
        // and -0.0 are unequal. The same holds for minimumBatchQuantity, safetyStock and
        // transportQuantity.
        if (!Objects.equals(this.calculationCost, other.calculationCost)) {
            return false;
        }
        if (!Objects.equals(this.calculationCostBase, other.calculationCostBase)) {
            return false;
        }
        if (!Objects.equals(this.comment, other.comment)) {
            return false;
        }
        // The dates compare through the stored ClientApiDateTime objects. Whether two wrappers
        // around the same instant are equal depends on that class's own equals.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.expirationTime, other.expirationTime)) {
            return false;
        }
        if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
            return false;
        }
        if (!Objects.equals(this.materialTypeId, other.materialTypeId)) {
            return false;
        }
        if (!Objects.equals(this.minimumBatchQuantity, other.minimumBatchQuantity)) {
            return false;
        }
        if (!Objects.equals(this.panelQuantity, other.panelQuantity)) {
            return false;
        }
        if (!Objects.equals(this.partFormId, other.partFormId)) {
            return false;
        }
        if (!Objects.equals(this.partTypeId, other.partTypeId)) {
            return false;
        }
        if (!Objects.equals(this.pickingPart, other.pickingPart)) {
            return false;
        }
        if (!Objects.equals(this.product, other.product)) {
            return false;
        }
        if (!Objects.equals(this.releaseDate, other.releaseDate)) {
            return false;
        }
        if (!Objects.equals(this.retrograd, other.retrograd)) {
            return false;
        }
        if (!Objects.equals(this.safetyStock, other.safetyStock)) {
            return false;
        }
        if (!Objects.equals(this.setup, other.setup)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.storageId, other.storageId)) {
            return false;
        }
        if (!Objects.equals(this.transportQuantity, other.transportQuantity)) {
            return false;
        }
        if (!Objects.equals(this.unitId, other.unitId)) {
            return false;
        }
        // This point is reached only when all fields declared in this class compare equal.
        return true;
    }

    /**
     * Every field is listed by name, with the base class text added at the end. Unset fields print
     * as "null". Dates print through the wrapper's toString, not through Date.
     */
    @Override
    public String toString() {
        return "PartHistory{" +
                "attributeAttached=" + attributeAttached +
                ", description=" + description + ", " +
                "id=" + id + ", " +
                "mslLevel=" + mslLevel + ", " +
                "number=" + number +
                ", partGroupId=" + partGroupId +
                ", purchasingType=" + purchasingType +
                ", releaseWorkflowState=" + releaseWorkflowState +
                ", apsTransfer=" + apsTransfer + ", " +
                "attribute1=" + attribute1 + ", " +
                "attribute2=" + attribute2 + ", " +
                "attribute3=" + attribute3 + ", " +
                "bulkGood=" + bulkGood + ", " +
                "businessContactPartNumber=" + businessContactPartNumber + ", " +
                "calculationCost=" + calculationCost + ", " +
                "calculationCostBase=" + calculationCostBase +
                ", comment=" + comment +
                ", created=" + created +
                ", expirationTime=" + expirationTime + ", " +
                "machineGroupId=" + machineGroupId + ", " +
                "materialTypeId=" + materialTypeId +
                ", minimumBatchQuantity=" + minimumBatchQuantity +
                ", panelQuantity=" + panelQuantity +
                ", partFormId=" + partFormId +
                ", partTypeId=" + partTypeId +
                ", pickingPart=" + pickingPart +
                ", product=" + product +
                ", releaseDate=" + releaseDate +
                ", retrograd=" + retrograd +
                ", safetyStock=" + safetyStock +
                ", setup=" + setup +
                ", siteId=" + siteId +
                ", stamp=" + stamp +
                ", state=" + state +
                ", storageId=" + storageId +
                ", transportQuantity=" + transportQuantity +
                ", unitId=" + unitId +
                super.toString() +
                '}';
    }

}
