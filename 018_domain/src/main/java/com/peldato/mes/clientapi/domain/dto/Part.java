/*
 * Holds the data of one MES part as a set of Optional fields, marked for XML binding and Swagger
 * documentation, where each field has three states: null when never assigned, Optional.empty when
 * assigned null, and a present value otherwise. Fluent setters wrap their argument with
 * Optional.ofNullable and return this, so calls can be chained, while getters hand back the stored
 * Optional as is, except the three date getters, which unwrap ClientApiDateTime into Date. Bean
 * Validation annotations on the fields and on the Optional type arguments, grouped by the POST and
 * PUT marker classes, decide which values a create or an update may carry. Java serialization does
 * not use the default field mechanism: writeObject and readObject pass every Optional through
 * OptionalFields in one fixed order. equals, hashCode and toString cover that same set of
 * thirty-eight fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;

/**
 * Part in the MES
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>number, siteId</li>
 * </ul></p>
 */
@XmlRootElement
@ApiModel(description = "Part in the MES" + "<p><b>Primary Key:</b> id</p>" + "<p><b>Unique Keys:</b><ul>"
		+ "<li>number, siteId</li></ul></p>")
public class Part implements Serializable {

	// A serial version UID for Serializable classes is declared explicitly.
	// During de-serialization the serialization runtime associates a serialized
	// object with a class by serialVersionUID.
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * Boolean, indicating existing attached attributes. May not applied to POST,
	 * PUT. Standard: false. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
	private Optional<@Null(groups = { POST.class,
			PUT.class }) Boolean> attributeAttached;

	/**
	 * Description of the Part. Required. Size max 80. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Description of the Part. Required. Size max 80. Since 9.01.00.")
	@NotNull
	@Getter
	private Optional<@NotNull @Size(min = 0, max = 80) String> description;

	/**
	 * Unique internal ID of the part. Required on PUT. May not applied to POST.
	 * Since 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal ID of the part. Required on PUT. May not applied to POST. Since 9.01.00.")
	@NotNull(groups = { PUT.class })
	private Optional<@NotNull(groups = { PUT.class }) @Null(groups = { POST.class }) Long> id;

	/**
	 * Moisture Sensitivity Level. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Moisture Sensitivity Level. Since 9.01.00.")
	@Getter
	private Optional<MslLevel> mslLevel;

	/**
	 * Name of the part. Required on POST. May not applied to PUT. Size max 80.
	 * Since 9.01.00.
	 */
	@ApiModelProperty(value = "Name of the part. Required on POST. May not applied to PUT. Size max 80. Since 9.01.00.")
	@NotNull(groups = { POST.class })
	private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) @Size(min = 0, max = 80) String> number;

	/**
	 * Unique internal ID of the part-group this part is a member of. Required on
	 * POST. May not applied to PUT. Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal ID of the part-group this part is a member of. Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
	@NotNull(groups = { POST.class })
	private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) Long> partGroupId;

	/**
	 * May not applied to POST, PUT. Since 9.10.00.
	 */
	@ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
	@Getter
	private Optional<@Null(groups = { POST.class, PUT.class }) PessimisticLock> pessimisticLock;

	/**
	 * Standard: EXTERNAL_PROCUREMENT. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: EXTERNAL_PROCUREMENT. Since 9.01.00.")
	@Getter
	private Optional<PurchasingType> purchasingType;

	/**
	 * Standard: UNUSED. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: UNUSED. Since 9.01.00.")
	@Getter
	private Optional<ReleaseWorkflowState> releaseWorkflowState;

	/**
	 * Standard: true. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: true. Since 9.01.00.")
	private Optional<Boolean> apsTransfer;

	/**
	 * Size max 512. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Size max 512. Since 9.01.00.")
	@Getter
	private Optional<@Size(min = 0, max = 512) String> attribute1;

	/**
	 * Size max 512. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Size max 512. Since 9.01.00.")
	@Getter
	private Optional<@Size(min = 0, max = 512) String> attribute2;

	/**
	 * Size max 512. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Size max 512. Since 9.01.00.")
	@Getter
	private Optional<@Size(min = 0, max = 512) String> attribute3;

	/**
	 * Standard: false. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
	private Optional<Boolean> bulkGood;

	/**
	 * customer of this part. Since 9.01.00.
	 */
	@ApiModelProperty(value = "customer of this part. Since 9.01.00.")
	@Getter
	private Optional<String> businessContactPartNumber;

	/**
	 * Since 9.01.00.
	 */
	@ApiModelProperty(value = "Since 9.01.00.")
	@Getter
	private Optional<Double> calculationCost;

	/**
	 * Standard: 1. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: 1. Since 9.01.00.")
	@Getter
	private Optional<Long> calculationCostBase;

	/**
	 * state-comment. Size max 255. Since 9.01.00.
	 */
	@ApiModelProperty(value = "state-comment. Size max 255. Since 9.01.00.")
	@Getter
	private Optional<@Size(min = 0, max = 255) String> comment;

	/**
	 * Creation-date of the Part. May not applied to POST, PUT. See
	 * ClientApiDateTime. Standard: NOW. Since 9.01.00.
	 */
	@ApiModelProperty(
			value = "Creation-date of the Part. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
	private Optional<@Null(groups = { POST.class,
			PUT.class }) ClientApiDateTime> created;

	/**
	 * Expiration-time (in days) for container-parts. Used to calculate final
	 * expiration date. May not applied to POST, PUT. Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(
			value = "Expiration-time (in days) for container-parts. Used to calculate final expiration date. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
	@Getter
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> expirationTime;

	/**
	 * Unique internal Id of the Part's default machineGroup. Standard: 0. Since
	 * 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal Id of the Part's default machineGroup. Standard: 0. Since 9.01.00.")
	private Optional<Long> machineGroupId;

	/**
	 * Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.01.00.")
	@Getter
	private Optional<Long> materialTypeId;

	/**
	 * Since 9.01.00.
	 */
	@ApiModelProperty(value = "Since 9.01.00.")
	@Getter
	private Optional<@Min(0) Double> minimumBatchQuantity;

	/**
	 * Standard: 1. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: 1. Since 9.01.00.")
	@Getter
	private Optional<@Min(value = 0) Integer> panelQuantity;

	/**
	 * Unique internal Id of the partForm. Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal Id of the partForm. Standard: 0. Since 9.01.00.")
	private Optional<Long> partFormId;

	/**
	 * Unique internal Id of the Part's partType. Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal Id of the Part's partType. Standard: 0. Since 9.01.00.")
	@Getter
	private Optional<Long> partTypeId;

	/**
	 * Standard: true. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: true. Since 9.01.00.")
	@Getter
	private Optional<Boolean> pickingPart;

	/**
	 * Is this part a product?. Standard: false. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Is this part a product?. Standard: false. Since 9.01.00.")
	private Optional<Boolean> product;

	/**
	 * Release-workflow finishing date. See ClientApiDateTime. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Release-workflow finishing date. See ClientApiDateTime. Since 9.01.00.")
	private Optional<ClientApiDateTime> releaseDate;

	/**
	 * Standard: false. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
	@Getter
	private Optional<Boolean> retrograd;

	/**
	 * Since 9.01.00.
	 */
	@Getter
	@ApiModelProperty(value = "Since 9.01.00.")
	private Optional<Double> safetyStock;

	/**
	 * Standard: true. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: true. Since 9.01.00.")
	private Optional<Boolean> setup;

	/**
	 * Unique internal Id of the Part's site. May not applied to POST, PUT. Standard:
	 * 0. Since 9.01.00.
	 */
	@ApiModelProperty(
			value = "Unique internal Id of the Part's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
	@Getter
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;

	/**
	 * Last change-stamp of the Part. May not applied to POST, PUT. See
	 * ClientApiDateTime. Standard: NOW. Since 9.01.00.
	 */
	@ApiModelProperty(
			value = "Last change-stamp of the Part. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
	private Optional<@Null(groups = { POST.class,
			PUT.class }) ClientApiDateTime> stamp;

	/**
	 * Standard: AVAILABLE. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: AVAILABLE. Since 9.01.00.")
	@Getter
	private Optional<PartState> state;

	/**
	 * Unique internal Id of the Part's default storage. Standard: 0. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Unique internal Id of the Part's default storage. Standard: 0. Since 9.01.00.")
	@Getter
	private Optional<Long> storageId;

	/**
	 * Since 9.01.00.
	 */
	@Getter
	@ApiModelProperty(value = "Since 9.01.00.")
	private Optional<@Min(0) Double> transportQuantity;

	/**
	 * Standard: 11002. Since 9.01.00.
	 */
	@ApiModelProperty(value = "Standard: 11002. Since 9.01.00.")
	@Getter
	private Optional<Long> unitId;
	// -------------------------
	// Constructor(s)
	// -------------------------

	/**
	 * Instantiates a new part.
	 */
	public Part() {
		// Leaves every Optional field null, meaning not set, so a fresh Part is not equal to one
		// whose setters were called with null, and its getters return null rather than
		// Optional.empty.
		super();
	}

	public Part(@NotNull String aNumber, @NotNull Long aPartGroupId) {

		// ofNullable keeps the field itself non-null, so the field-level @NotNull passes and only
		// the check on the wrapped value sees a missing number.
		number = Optional.ofNullable(aNumber);
		partGroupId = Optional.ofNullable(aPartGroupId);

	}

	// -------------------------
	// public methods
	// -------------------------

	public Optional<Boolean> isAttributeAttached() {
		// Returns the same field as getAttributeAttached; this class has no setter for it, so on
		// an instance built here it stays null unless readObject fills it.
		return attributeAttached;
	}

	/**
	 * Both the is and get forms exist for each Boolean field here and return the identical
	 * Optional, never an unwrapped boolean.
	 */
	public Optional<Boolean> getAttributeAttached() {
		return attributeAttached;
	}

	/**
	 * Passing null stores Optional.empty, not null: the field then counts as set, equals sees it
	 * as different from an untouched Part, and toString prints Optional.empty instead of null.
	 */
	public Part setDescription(String aDescription) {

		this.description = Optional.ofNullable(aDescription);
		return this;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Optional<Long> getId() {
		// No setter in this class assigns id, so for a Part built by either constructor this
		// returns null; within this class only readObject gives it a value.
		return id;
	}

	/**
	 * Like the other setters, it replaces any previous value and returns this, so several settings
	 * can be chained in one expression.
	 */
	public Part setMslLevel(MslLevel aMslLevel) {

		this.mslLevel = Optional.ofNullable(aMslLevel);
		return this;
	}

	/**
	 * Gets the number.
	 *
	 * @return the number
	 */
	public Optional<String> getNumber() {
		// Filled by the two-argument constructor or by readObject; the default constructor leaves
		// it null, and this class has no setter for it.
		return number;
	}

	/**
	 * Gets the part group id.
	 *
	 * @return the partGroupId
	 */
	public Optional<Long> getPartGroupId() {
		// Returns exactly what the constructor stored, so a null argument there comes back here as
		// Optional.empty, not as null.
		return partGroupId;
	}

	/**
	 * The documented default is not applied in this class; until this setter runs,
	 * getPurchasingType returns null.
	 */
	public Part setPurchasingType(PurchasingType aPurchasingType) {

		this.purchasingType = Optional.ofNullable(aPurchasingType);
		return this;
	}

	/**
	 * Null becomes Optional.empty, which equals and hashCode treat as a value distinct from the
	 * unset state.
	 */
	public Part setReleaseWorkflowState(ReleaseWorkflowState aReleaseWorkflowState) {

		this.releaseWorkflowState = Optional.ofNullable(aReleaseWorkflowState);
		return this;
	}

	/**
	 * No default of true is filled in here, so an unset flag reads as null and callers must handle
	 * that before calling get or orElse.
	 */
	public Optional<Boolean> isApsTransfer() {
		return apsTransfer;
	}

	public Optional<Boolean> getApsTransfer() {
		return apsTransfer;
	}

	/**
	 * Storing Boolean.FALSE yields Optional[false], which is present; only a null argument gives
	 * an empty Optional.
	 */
	public Part setApsTransfer(Boolean aApsTransfer) {

		this.apsTransfer = Optional.ofNullable(aApsTransfer);
		return this;
	}

	/**
	 * No length check runs here; the 512-character limit on the wrapped String is only enforced
	 * when the object passes through a validator.
	 */
	public Part setAttribute1(String aAttribute1) {

		this.attribute1 = Optional.ofNullable(aAttribute1);
		return this;
	}

	public Part setAttribute2(String aAttribute2) {

		this.attribute2 = Optional.ofNullable(aAttribute2);
		return this;
	}

	public Part setAttribute3(String aAttribute3) {

		this.attribute3 = Optional.ofNullable(aAttribute3);
		return this;
	}

	/**
	 * Same field as getBulkGood; both return null until setBulkGood or readObject assigns the
	 * field.
	 */
	public Optional<Boolean> isBulkGood() {
		return bulkGood;
	}

	public Optional<Boolean> getBulkGood() {
		return bulkGood;
	}

	/**
	 * Passing null turns the flag into Optional.empty, so a later isBulkGood().orElse(false)
	 * yields false while a never-set flag would throw on the null Optional.
	 */
	public Part setBulkGood(Boolean aBulkGood) {

		this.bulkGood = Optional.ofNullable(aBulkGood);
		return this;
	}

	/**
	 * Stores the value without trimming or length checks; an empty string is kept as a present
	 * Optional, not as empty.
	 */
	public Part setBusinessContactPartNumber(String aBusinessContactPartNumber) {

		this.businessContactPartNumber = Optional.ofNullable(aBusinessContactPartNumber);
		return this;
	}

	/**
	 * The cost is stored as given; no check ties it to calculationCostBase, and a negative or NaN
	 * value is accepted.
	 */
	public Part setCalculationCost(Double aCalculationCost) {

		this.calculationCost = Optional.ofNullable(aCalculationCost);
		return this;
	}

	public Part setCalculationCostBase(Long aCalculationCostBase) {

		this.calculationCostBase = Optional.ofNullable(aCalculationCostBase);
		return this;
	}

	/**
	 * The 255-character limit on the comment is declared on the type argument and is checked only
	 * by validation, not by this setter.
	 */
	public Part setComment(String aComment) {

		this.comment = Optional.ofNullable(aComment);
		return this;
	}

	/**
	 * Gets the created.
	 *
	 * @return the created
	 */
	public Optional<Date> getCreated() {

		// A null field means created was never filled; null is passed on so callers can tell unset
		// from empty, and this class has no setter that could fill it.
		if (created == null)
			return null;

		// Unwraps the stored ClientApiDateTime into a plain Date; ofNullable keeps a wrapper with
		// no date from producing a present Optional holding null.
		if (this.created.isPresent())
			return Optional.ofNullable(created.get().getDate());

		// Reached when created was set to Optional.empty, for example through readObject.
		return Optional.empty();
	}

	/**
	 * Gets the expiration time.
	 *
	 * @return the expirationTime
	 */
	public Optional<Long> getExpirationTime() {
		// Has no setter in this class and is null-only in the POST and PUT groups, so it is only
		// read back, never sent.
		return expirationTime;
	}

	/**
	 * Gets the machine group id.
	 *
	 * @return the machineGroupId
	 */
	public Optional<Long> getMachineGroupId() {
		// Returned raw; unlike the date getters, no conversion happens, so null, empty and present
		// pass through unchanged.
		return machineGroupId;
	}

	/**
	 * Takes an id value only; nothing here checks that a machine group with that id exists.
	 */
	public Part setMachineGroupId(Long aMachineGroupId) {

		this.machineGroupId = Optional.ofNullable(aMachineGroupId);
		return this;
	}

	public Part setMaterialTypeId(Long aMaterialTypeId) {

		this.materialTypeId = Optional.ofNullable(aMaterialTypeId);
		return this;
	}

	public Part setMinimumBatchQuantity(Double aMinimumBatchQuantity) {

		this.minimumBatchQuantity = Optional.ofNullable(aMinimumBatchQuantity);
		return this;
	}

	public Part setPanelQuantity(Integer aPanelQuantity) {

		this.panelQuantity = Optional.ofNullable(aPanelQuantity);
		return this;
	}

	/**
	 * Gets the part form id.
	 *
	 * @return the partFormId
	 */
	public Optional<Long> getPartFormId() {
		// Same three states as every other field: null until set, empty after setPartFormId(null).
		return partFormId;
	}

	public Part setPartFormId(Long aPartFormId) {

		this.partFormId = Optional.ofNullable(aPartFormId);
		return this;
	}

	public Part setPartTypeId(Long aPartTypeId) {

		this.partTypeId = Optional.ofNullable(aPartTypeId);
		return this;
	}

	/**
	 * Returns the stored Optional; a documented default of true is not applied, so an unset field
	 * gives null.
	 */
	public Optional<Boolean> isPickingPart() {
		return pickingPart;
	}

	public Optional<Boolean> getPickingPart() {
		return pickingPart;
	}

	public Part setPickingPart(Boolean aPickingPart) {

		this.pickingPart = Optional.ofNullable(aPickingPart);
		return this;
	}

	/**
	 * Shares its field with getProduct; both return null until setProduct or readObject assigns
	 * it.
	 */
	public Optional<Boolean> isProduct() {
		return product;
	}

	public Optional<Boolean> getProduct() {
		return product;
	}

	/**
	 * Null becomes Optional.empty; true and false both become present values.
	 */
	public Part setProduct(Boolean aProduct) {

		this.product = Optional.ofNullable(aProduct);
		return this;
	}

	/**
	 * Gets the release date.
	 *
	 * @return the releaseDate
	 */
	public Optional<Date> getReleaseDate() {

		// Mirrors getCreated: null is passed through to keep unset apart from empty.
		if (releaseDate == null)
			return null;

		// Returns the Date held by the ClientApiDateTime that setReleaseDate or readObject stored.
		if (this.releaseDate.isPresent())
			return Optional.ofNullable(releaseDate.get().getDate());

		return Optional.empty();
	}

	/**
	 * Converts a Date into the ClientApiDateTime wrapper the field holds, which getReleaseDate
	 * later unwraps with getDate.
	 */
	public Part setReleaseDate(Date aReleaseDate) {

		// The null check is explicit because the Date must be wrapped before it can go into the
		// Optional; a null argument still ends as Optional.empty, never as null.
		this.releaseDate = aReleaseDate != null ? Optional.of(new ClientApiDateTime(aReleaseDate)) : Optional.empty();
		return this;
	}

	/**
	 * Same field as getRetrograd; both return the raw Optional.
	 */
	public Optional<Boolean> isRetrograd() {
		return retrograd;
	}

	public Optional<Boolean> getRetrograd() {
		return retrograd;
	}

	/**
	 * As with the other Boolean setters, only null produces an empty Optional.
	 */
	public Part setRetrograd(Boolean aRetrograd) {

		this.retrograd = Optional.ofNullable(aRetrograd);
		return this;
	}

	public Part setSafetyStock(Double aSafetyStock) {

		this.safetyStock = Optional.ofNullable(aSafetyStock);
		return this;
	}

	/**
	 * Shares its field with getSetup; no default is filled in, so unset reads as null.
	 */
	public Optional<Boolean> isSetup() {
		return setup;
	}

	public Optional<Boolean> getSetup() {
		return setup;
	}

	/**
	 * Replaces the flag and returns this for chaining.
	 */
	public Part setSetup(Boolean aSetup) {

		this.setup = Optional.ofNullable(aSetup);
		return this;
	}

	/**
	 * Gets the site id.
	 *
	 * @return the siteId
	 */
	public Optional<Long> getSiteId() {
		// No setter exists in this class and the POST and PUT groups require it to be absent, so
		// it is only filled by readObject or outside this class.
		return siteId;
	}

	/**
	 * Gets the stamp.
	 *
	 * @return the stamp
	 */
	public Optional<Date> getStamp() {

		// Same pattern as getCreated and getReleaseDate: null for unset, empty for an empty
		// Optional, otherwise the unwrapped Date.
		if (stamp == null)
			return null;

		// Unwraps the ClientApiDateTime; ofNullable turns a wrapper with no date into an empty
		// Optional.
		if (this.stamp.isPresent())
			return Optional.ofNullable(stamp.get().getDate());

		return Optional.empty();
	}

	/**
	 * Stores the state as given; nothing here restricts which PartState values may follow one
	 * another.
	 */
	public Part setState(PartState aState) {

		this.state = Optional.ofNullable(aState);
		return this;
	}

	public Part setStorageId(Long aStorageId) {

		this.storageId = Optional.ofNullable(aStorageId);
		return this;
	}

	public Part setTransportQuantity(Double aTransportQuantity) {

		this.transportQuantity = Optional.ofNullable(aTransportQuantity);
		return this;
	}

	/**
	 * Takes the unit id as a plain number; this class does not resolve it to a unit.
	 */
	public Part setUnitId(Long aUnitId) {

		this.unitId = Optional.ofNullable(aUnitId);
		return this;
	}

	/**
	 * Called by Java serialization. Since java.util.Optional is not Serializable and
	 * serialPersistentFields is empty, defaultWriteObject writes no field data, and each Optional
	 * is handed to OptionalFields in turn.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Still needed before the custom data so that the stream layout matches the
		// defaultReadObject call in readObject.
		out.defaultWriteObject();
		// The order of these calls is the stream format: readObject reads in exactly this
		// sequence, so a new field must go in at the same position in both methods, or every later
		// field receives another field's value.
		OptionalFields.write(out, this.attributeAttached);
		OptionalFields.write(out, this.description);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.mslLevel);
		OptionalFields.write(out, this.number);
		OptionalFields.write(out, this.partGroupId);
		OptionalFields.write(out, this.pessimisticLock);
		OptionalFields.write(out, this.purchasingType);
		OptionalFields.write(out, this.releaseWorkflowState);
		OptionalFields.write(out, this.apsTransfer);
		OptionalFields.write(out, this.attribute1);
		OptionalFields.write(out, this.attribute2);
		OptionalFields.write(out, this.attribute3);
		OptionalFields.write(out, this.bulkGood);
		OptionalFields.write(out, this.businessContactPartNumber);
		OptionalFields.write(out, this.calculationCost);
		OptionalFields.write(out, this.calculationCostBase);
		OptionalFields.write(out, this.comment);
		// created, releaseDate and stamp are written as Optionals of ClientApiDateTime, not as
		// Date, so the stream carries the wrapper type.
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.expirationTime);
		OptionalFields.write(out, this.machineGroupId);
		OptionalFields.write(out, this.materialTypeId);
		OptionalFields.write(out, this.minimumBatchQuantity);
		OptionalFields.write(out, this.panelQuantity);
		OptionalFields.write(out, this.partFormId);
		OptionalFields.write(out, this.partTypeId);
		OptionalFields.write(out, this.pickingPart);
		OptionalFields.write(out, this.product);
		// Same position as the releaseDate read in readObject; the two lists must stay in step.
		OptionalFields.write(out, this.releaseDate);
		OptionalFields.write(out, this.retrograd);
		OptionalFields.write(out, this.safetyStock);
		OptionalFields.write(out, this.setup);
		OptionalFields.write(out, this.siteId);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.state);
		OptionalFields.write(out, this.storageId);
		OptionalFields.write(out, this.transportQuantity);
		// The last of thirty-eight writes; readObject ends on the same field.
		OptionalFields.write(out, this.unitId);
	}

	/**
	 * Rebuilds every field from the values writeObject wrote, one read per field in the same
	 * order, so each field gets back whatever state OptionalFields wrote for it.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Matches defaultWriteObject; it reads no field data because serialPersistentFields is
		// empty, but keeps the stream position aligned.
		in.defaultReadObject();
		// Each read assigns the next value from the stream; because the result is generic, the
		// field's type comes only from its position, not from any tag in the stream.
		this.attributeAttached = OptionalFields.read(in);
		this.description = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.mslLevel = OptionalFields.read(in);
		this.number = OptionalFields.read(in);
		this.partGroupId = OptionalFields.read(in);
		this.pessimisticLock = OptionalFields.read(in);
		this.purchasingType = OptionalFields.read(in);
		this.releaseWorkflowState = OptionalFields.read(in);
		this.apsTransfer = OptionalFields.read(in);
		this.attribute1 = OptionalFields.read(in);
		this.attribute2 = OptionalFields.read(in);
		this.attribute3 = OptionalFields.read(in);
		this.bulkGood = OptionalFields.read(in);
		this.businessContactPartNumber = OptionalFields.read(in);
		this.calculationCost = OptionalFields.read(in);
		this.calculationCostBase = OptionalFields.read(in);
		this.comment = OptionalFields.read(in);
		// created, like stamp and siteId, is filled only here within this class.
		this.created = OptionalFields.read(in);
		this.expirationTime = OptionalFields.read(in);
		this.machineGroupId = OptionalFields.read(in);
		this.materialTypeId = OptionalFields.read(in);
		this.minimumBatchQuantity = OptionalFields.read(in);
		this.panelQuantity = OptionalFields.read(in);
		this.partFormId = OptionalFields.read(in);
		this.partTypeId = OptionalFields.read(in);
		this.pickingPart = OptionalFields.read(in);
		this.product = OptionalFields.read(in);
		this.releaseDate = OptionalFields.read(in);
		this.retrograd = OptionalFields.read(in);
		this.safetyStock = OptionalFields.read(in);
		this.setup = OptionalFields.read(in);
		this.siteId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.state = OptionalFields.read(in);
		this.storageId = OptionalFields.read(in);
		this.transportQuantity = OptionalFields.read(in);
		// Must stay the final read, matching the final write of unitId.
		this.unitId = OptionalFields.read(in);
	}

	// -------------------------
	// Overrides
	// -------------------------

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts at 3 and folds in each field with factor 23, in the same order as equals; int
		// overflow wraps. Objects.hashCode gives 0 for a null field and an empty Optional also
		// hashes to 0, so with the first two fields unset the value goes 3, then 23*3+0=69, then
		// 23*69+0=1587.
		int hash = 3;
		// An unset and an empty field hash alike even though equals tells them apart, which the
		// hashCode contract allows.
		hash = 23 * hash + Objects.hashCode(this.attributeAttached);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.mslLevel);
		hash = 23 * hash + Objects.hashCode(this.number);
		hash = 23 * hash + Objects.hashCode(this.partGroupId);
		hash = 23 * hash + Objects.hashCode(this.pessimisticLock);
		hash = 23 * hash + Objects.hashCode(this.purchasingType);
		hash = 23 * hash + Objects.hashCode(this.releaseWorkflowState);
		hash = 23 * hash + Objects.hashCode(this.apsTransfer);
		hash = 23 * hash + Objects.hashCode(this.attribute1);
		hash = 23 * hash + Objects.hashCode(this.attribute2);
		hash = 23 * hash + Objects.hashCode(this.attribute3);
		hash = 23 * hash + Objects.hashCode(this.bulkGood);
		hash = 23 * hash + Objects.hashCode(this.businessContactPartNumber);
		hash = 23 * hash + Objects.hashCode(this.calculationCost);
		hash = 23 * hash + Objects.hashCode(this.calculationCostBase);
		hash = 23 * hash + Objects.hashCode(this.comment);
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
		// Equal objects get equal hashes because both methods use the same thirty-eight fields.
		return hash;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Shortcut for comparing an instance with itself.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass rather than instanceof, so an instance of a subclass never equals a plain Part,
		// which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Safe cast, since the class check above has passed.
		final Part other = (Part) obj;
		// Objects.equals treats two null fields as equal and null as unequal to Optional.empty, so
		// a field set to null differs from a field never set.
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
		if (!Objects.equals(this.pessimisticLock, other.pessimisticLock)) {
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
		if (!Objects.equals(this.calculationCost, other.calculationCost)) {
			return false;
		}
		if (!Objects.equals(this.calculationCostBase, other.calculationCostBase)) {
			return false;
		}
		if (!Objects.equals(this.comment, other.comment)) {
			return false;
		}
		// Dates compare through the ClientApiDateTime wrappers inside the Optionals, not through
		// Date.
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
		// Reached only when all thirty-eight fields match.
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints each field through Optional's own toString, so a set value appears as
		// Optional[...], an explicitly empty one as Optional.empty and an unset one as null.
		return "Part{" + "attributeAttached=" + attributeAttached + ", description=" + description + ", id=" + id
				+ ", mslLevel=" + mslLevel + ", number=" + number + ", partGroupId=" + partGroupId
				+ ", pessimisticLock=" + pessimisticLock + ", purchasingType=" + purchasingType
				+ ", releaseWorkflowState=" + releaseWorkflowState + ", apsTransfer=" + apsTransfer + ", attribute1="
				+ attribute1 + ", attribute2=" + attribute2 + ", attribute3=" + attribute3 + ", bulkGood=" + bulkGood
				+ ", businessContactPartNumber=" + businessContactPartNumber + ", calculationCost=" + calculationCost
				+ ", calculationCostBase=" + calculationCostBase + ", comment=" + comment + ", created=" + created
				+ ", expirationTime=" + expirationTime + ", machineGroupId=" + machineGroupId + ", materialTypeId="
				+ materialTypeId + ", minimumBatchQuantity=" + minimumBatchQuantity + ", panelQuantity=" + panelQuantity
				+ ", partFormId=" + partFormId + ", partTypeId=" + partTypeId + ", pickingPart=" + pickingPart
				+ ", product=" + product + ", releaseDate=" + releaseDate + ", retrograd=" + retrograd
				+ ", safetyStock=" + safetyStock + ", setup=" + setup + ", siteId=" + siteId + ", stamp=" + stamp
				+ ", state=" + state + ", storageId=" + storageId + ", transportQuantity=" + transportQuantity
				+ ", unitId=" + unitId + '}';
	}

}
