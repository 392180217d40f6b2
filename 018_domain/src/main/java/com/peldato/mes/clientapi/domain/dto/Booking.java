/*
 * Holds one booking record of a serial number as a mutable, serializable data object that JAXB can
 * marshal as a root XML element and Swagger can describe for the client API. Callers fill it
 * through fluent setters that each store one field and return the same instance, so calls can be
 * chained, and read it back through plain getters. The three timestamp fields are kept internally
 * as ClientApiDateTime wrappers, but their public getters and setters take and return
 * java.util.Date, converting in both directions and passing null through. equals, hashCode and
 * toString each cover every instance field, so a new field has to be added to all three to keep
 * them consistent.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML root annotation lets JAXB marshal a Booking on its own, and the ApiModel annotations
 * only feed the generated API description; neither changes how the Java methods behave.
 */
@XmlRootElement
@ApiModel(description = "Booking of a serialnumber")
public class Booking implements Serializable {

  /**
   * This UID is fixed, so Java serialization treats old and new streams of this class as
   * compatible even after fields are added or removed; a change to the stored fields does not by
   * itself cause an InvalidClassException.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Wrapper type Long, so null can mean no BOM version was set, unlike the primitive long fields
   * such as id, which default to 0.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long bomVersion;

  @ApiModelProperty(value = "Name of the SCT customer. Since 9.01.00.")
  private String businessContactName;

  @ApiModelProperty(value = "Result of the Part Average Analysis. Standard: OK. Since 9.01.00.")
  private PAAResult cpViolation;

  @ApiModelProperty(value = "Result of the Part Average Analysis. Standard: OK. Since 9.01.00.")
  private PAAResult cpkViolation;

  @ApiModelProperty(value = "External name of the diagnostic station. Since 9.01.00.")
  private String diagnosticStationDescription;

  @ApiModelProperty(value = "External number of the diagnostic station. Since 9.01.00.")
  private String diagnosticStationNumber;

  /**
   * Primitive long, so an unset id reads as 0 and cannot be told apart from a real 0.
   */
  @ApiModelProperty(value = "Internal ID of the booking. Since 9.01.00.")
  private long id;

  @ApiModelProperty(value = "Since 9.01.00.")
  private String partErpVersion;

  @ApiModelProperty(value = "Number of the Part. Since 9.01.00.")
  private String partNumber;

  @ApiModelProperty(value = "External number of the part. Since 9.01.00.")
  private String partNumberExternal;

  @ApiModelProperty(value = "Position of the serialnumber in a multipanel at the time of booking. Since 9.01.00.")
  private Long position;

  /**
   * Primitive int defaulting to 0, so zero and unset look the same to equals and hashCode.
   */
  @ApiModelProperty(value = "layer booked. Since 9.01.00.")
  private int processLayer;

  @ApiModelProperty(value = "External number of the reference serialnumber of a multipanel. Since 9.01.00.")
  private String referenceSerialNumber;

  /**
   * Primitive, so it stays 0 even when referenceSerialNumber is null; callers should not read 0
   * here as proof that a reference exists.
   */
  @ApiModelProperty(value = "Internal ID of the reference serialnumber of a multipanel. Since 9.01.00.")
  private long referenceSerialNumberId;

  /**
   * Integer rather than int, so this position can be null, while the related
   * referenceSerialNumberId cannot be.
   */
  @ApiModelProperty(value = "Position the reference serialnumber of a multipanel. Since 9.01.00.")
  private Integer referenceSerialNumberPosition;

  @ApiModelProperty(value = "Type of a serialnumber. Since 9.01.00.")
  private SerialNumberType referenceSerialNumberType;

  @ApiModelProperty(value = "Supply-Chain-Tracebility State. Since 9.01.00.")
  private SctState sctState;

  @ApiModelProperty(value = "Since 9.01.00.")
  private long sequenceNumber;

  @ApiModelProperty(value = "External serialnumber. Since 9.01.00.")
  private String serialNumber;

  @ApiModelProperty(value = "Since 9.01.00.")
  private boolean serialNumberAnomaly;

  /**
   * Stored as a ClientApiDateTime wrapper, not a Date; only the accessors below convert, so code
   * inside the class that uses the field directly, as equals, hashCode and toString do, works on
   * the wrapper.
   */
  @ApiModelProperty(value = "Time of first booking. See ClientApiDateTime. Standard: FIRST. Since 9.01.00.")
  private ClientApiDateTime serialNumberBookDate;

  @ApiModelProperty(value = "Time of last booking. See ClientApiDateTime. Standard: FIRST. Since 9.01.00.")
  private ClientApiDateTime serialNumberCreatedDate;

  @ApiModelProperty(value = "Drypack-Expirationdate. See ClientApiDateTime. Standard: FIRST. Since 9.01.00.")
  private ClientApiDateTime serialNumberExpirationDate;

  @ApiModelProperty(value = "Internal ID of the booked serialnumber. Since 9.01.00.")
  private long serialNumberId;

  @ApiModelProperty(value = "Lock-state of a serialnumber. Standard: NOT_LOCKED. Since 9.01.00.")
  private LockState serialNumberLockState;

  @ApiModelProperty(value = "Since 9.01.00.")
  private int serialNumberMdaCount;

  @ApiModelProperty(value = "defines multipanel-state of a serialnumber. Since 9.01.00.")
  private SerialNumberMultipanel serialNumberMultipanel;

  @ApiModelProperty(value = "Postion of the serialnumber in a multipanel. Since 9.01.00.")
  private String serialNumberPosition;

  /**
   * Unlike the three wrapped timestamps, this value is a bare long with no Date conversion and no
   * null state; it defaults to 0.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private long serialNumberScrapDate;

  @ApiModelProperty(value = "Booking state of the serialnumber. Since 9.01.00.")
  private SerialNumberState serialNumberState;

  @ApiModelProperty(value = "Switched serialnumber. Since 9.01.00.")
  private String serialNumberSwitched;

  @ApiModelProperty(value = "Type of a serialnumber. Since 9.01.00.")
  private SerialNumberType serialNumberType;

  @ApiModelProperty(value = "Internal ID of the shipping Lot containing the snr. Since 9.01.00.")
  private long shippingLotId;

  @ApiModelProperty(value = "External number of the shipping Lot containing the snr. Since 9.01.00.")
  private String shippingLotNumber;

  @ApiModelProperty(value = "External name of the booking station. Since 9.01.00.")
  private String stationDescription;

  @ApiModelProperty(value = "Internal ID of the booking station. Since 9.01.00.")
  private long stationId;

  @ApiModelProperty(value = "External number of the booking station. Since 9.01.00.")
  private String stationNumber;

  @ApiModelProperty(value = "Since 9.01.00.")
  private boolean valid;

  /**
   * Nullable Long, so absence is represented by null rather than 0, and Objects.equals and
   * Objects.hashCode handle that null without throwing.
   */
  @ApiModelProperty(value = "Internal ID of the orderCluster (Set, only if workorder is part of an orderCluster). Since 9.01.00.")
  private Long workorderClusterId;

  @ApiModelProperty(value = "External number of the workorder. Since 9.01.00.")
  private String workorderNumber;

  @ApiModelProperty(value = "type of workorder. Since 9.01.00.")
  private WorkorderType workorderType;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Integer workplanVersion;

  @ApiModelProperty(value = "workstep number. Since 9.01.00.")
  private int workstepNumber;

  /**
   * May return null, because the field is a wrapper and no default is assigned.
   */
  public Long getBomVersion() {
    return bomVersion;
  }

  /**
   * Every setter in this class follows this shape: it assigns one field and returns this, so calls
   * chain, for example new Booking().setId(7).setSerialNumber("S1").setValid(true) builds one
   * fully set object. None of them validate or copy their argument.
   */
  public Booking setBomVersion(Long aBomVersion) {
    this.bomVersion = aBomVersion;
    return this;
  }

  public String getBusinessContactName() {
    return businessContactName;
  }

  public Booking setBusinessContactName(String aBusinessContactName) {
    this.businessContactName = aBusinessContactName;
    return this;
  }

  public PAAResult getCpViolation() {
    return cpViolation;
  }

  public Booking setCpViolation(PAAResult aCpViolation) {
    this.cpViolation = aCpViolation;
    return this;
  }

  public PAAResult getCpkViolation() {
    return cpkViolation;
  }

  public Booking setCpkViolation(PAAResult aCpkViolation) {
    this.cpkViolation = aCpkViolation;
    return this;
  }

  public String getDiagnosticStationDescription() {
    return diagnosticStationDescription;
  }

  public Booking setDiagnosticStationDescription(String aDiagnosticStationDescription) {
    this.diagnosticStationDescription = aDiagnosticStationDescription;
    return this;
  }

  public String getDiagnosticStationNumber() {
    return diagnosticStationNumber;
  }

  public Booking setDiagnosticStationNumber(String aDiagnosticStationNumber) {
    this.diagnosticStationNumber = aDiagnosticStationNumber;
    return this;
  }

  /**
   * Returns 0 for a Booking whose id was never set.
   */
  public long getId() {
    return id;
  }

  public Booking setId(long aId) {
    this.id = aId;
    return this;
  }

  public String getPartErpVersion() {
    return partErpVersion;
  }

  public Booking setPartErpVersion(String aPartErpVersion) {
    this.partErpVersion = aPartErpVersion;
    return this;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public Booking setPartNumber(String aPartNumber) {
    this.partNumber = aPartNumber;
    return this;
  }

  public String getPartNumberExternal() {
    return partNumberExternal;
  }

  public Booking setPartNumberExternal(String aPartNumberExternal) {
    this.partNumberExternal = aPartNumberExternal;
    return this;
  }

  /**
   * Long here, while referenceSerialNumberPosition is Integer and serialNumberPosition is a
   * String; a maintainer moving values between these position fields has to convert types.
   */
  public Long getPosition() {
    return position;
  }

  public Booking setPosition(Long aPosition) {
    this.position = aPosition;
    return this;
  }

  public int getProcessLayer() {
    return processLayer;
  }

  public Booking setProcessLayer(int aProcessLayer) {
    this.processLayer = aProcessLayer;
    return this;
  }

  public String getReferenceSerialNumber() {
    return referenceSerialNumber;
  }

  public Booking setReferenceSerialNumber(String aReferenceSerialNumber) {
    this.referenceSerialNumber = aReferenceSerialNumber;
    return this;
  }

  public long getReferenceSerialNumberId() {
    return referenceSerialNumberId;
  }

  public Booking setReferenceSerialNumberId(long aReferenceSerialNumberId) {
    this.referenceSerialNumberId = aReferenceSerialNumberId;
    return this;
  }

  public Integer getReferenceSerialNumberPosition() {
    return referenceSerialNumberPosition;
  }

  public Booking setReferenceSerialNumberPosition(Integer aReferenceSerialNumberPosition) {
    this.referenceSerialNumberPosition = aReferenceSerialNumberPosition;
    return this;
  }

  public SerialNumberType getReferenceSerialNumberType() {
    return referenceSerialNumberType;
  }

  public Booking setReferenceSerialNumberType(SerialNumberType aReferenceSerialNumberType) {
    this.referenceSerialNumberType = aReferenceSerialNumberType;
    return this;
  }

  public SctState getSctState() {
    return sctState;
  }

  public Booking setSctState(SctState aSctState) {
    this.sctState = aSctState;
    return this;
  }

  public long getSequenceNumber() {
    return sequenceNumber;
  }

  public Booking setSequenceNumber(long aSequenceNumber) {
    this.sequenceNumber = aSequenceNumber;
    return this;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public Booking setSerialNumber(String aSerialNumber) {
    this.serialNumber = aSerialNumber;
    return this;
  }

  /**
   * Returns the same field as getSerialNumberAnomaly below; both the is- and get- forms of the
   * accessor exist and read one value.
   */
  public boolean isSerialNumberAnomaly() {
    return serialNumberAnomaly;
  }

  /**
   * Duplicate accessor for the anomaly flag; it always agrees with isSerialNumberAnomaly because
   * both read the same field.
   */
  public boolean getSerialNumberAnomaly() {
    return serialNumberAnomaly;
  }

  public Booking setSerialNumberAnomaly(boolean aSerialNumberAnomaly) {
    this.serialNumberAnomaly = aSerialNumberAnomaly;
    return this;
  }

  /**
   * Unwraps the stored ClientApiDateTime through getDate(); a null wrapper yields null instead of
   * a NullPointerException.
   */
  public Date getSerialNumberBookDate() {
    return serialNumberBookDate != null? serialNumberBookDate.getDate() : null;
  }

  /**
   * Wraps a non-null Date in a new ClientApiDateTime; passing null clears the field, so a later
   * getter call returns null.
   */
  public Booking setSerialNumberBookDate(Date aSerialNumberBookDate) {
    this.serialNumberBookDate = aSerialNumberBookDate != null? new ClientApiDateTime(aSerialNumberBookDate) : null;
    return this;
  }

  /**
   * Same null-safe unwrapping as getSerialNumberBookDate, applied to the created timestamp.
   */
  public Date getSerialNumberCreatedDate() {
    return serialNumberCreatedDate != null? serialNumberCreatedDate.getDate() : null;
  }

  /**
   * A null argument stores null; any other Date is wrapped in a fresh ClientApiDateTime before it
   * is kept.
   */
  public Booking setSerialNumberCreatedDate(Date aSerialNumberCreatedDate) {
    this.serialNumberCreatedDate = aSerialNumberCreatedDate != null? new ClientApiDateTime(aSerialNumberCreatedDate) : null;
    return this;
  }

  /**
   * Returns null when no expiration date has been set, otherwise the Date held inside the wrapper.
   */
  public Date getSerialNumberExpirationDate() {
    return serialNumberExpirationDate != null? serialNumberExpirationDate.getDate() : null;
  }

  /**
   * Same wrap-or-null rule as the other two date setters, for the expiration timestamp.
   */
  public Booking setSerialNumberExpirationDate(Date aSerialNumberExpirationDate) {
    this.serialNumberExpirationDate = aSerialNumberExpirationDate != null? new ClientApiDateTime(aSerialNumberExpirationDate) : null;
    return this;
  }

  public long getSerialNumberId() {
    return serialNumberId;
  }

  public Booking setSerialNumberId(long aSerialNumberId) {
    this.serialNumberId = aSerialNumberId;
    return this;
  }

  public LockState getSerialNumberLockState() {
    return serialNumberLockState;
  }

  public Booking setSerialNumberLockState(LockState aSerialNumberLockState) {
    this.serialNumberLockState = aSerialNumberLockState;
    return this;
  }

  public int getSerialNumberMdaCount() {
    return serialNumberMdaCount;
  }

  public Booking setSerialNumberMdaCount(int aSerialNumberMdaCount) {
    this.serialNumberMdaCount = aSerialNumberMdaCount;
    return this;
  }

  public SerialNumberMultipanel getSerialNumberMultipanel() {
    return serialNumberMultipanel;
  }

  public Booking setSerialNumberMultipanel(SerialNumberMultipanel aSerialNumberMultipanel) {
    this.serialNumberMultipanel = aSerialNumberMultipanel;
    return this;
  }

  public String getSerialNumberPosition() {
    return serialNumberPosition;
  }

  public Booking setSerialNumberPosition(String aSerialNumberPosition) {
    this.serialNumberPosition = aSerialNumberPosition;
    return this;
  }

  /**
   * Returns the raw long as stored; no conversion to Date happens here, unlike the three wrapped
   * timestamps.
   */
  public long getSerialNumberScrapDate() {
    return serialNumberScrapDate;
  }

  public Booking setSerialNumberScrapDate(long aSerialNumberScrapDate) {
    this.serialNumberScrapDate = aSerialNumberScrapDate;
    return this;
  }

  public SerialNumberState getSerialNumberState() {
    return serialNumberState;
  }

  public Booking setSerialNumberState(SerialNumberState aSerialNumberState) {
    this.serialNumberState = aSerialNumberState;
    return this;
  }

  public String getSerialNumberSwitched() {
    return serialNumberSwitched;
  }

  public Booking setSerialNumberSwitched(String aSerialNumberSwitched) {
    this.serialNumberSwitched = aSerialNumberSwitched;
    return this;
  }

  public SerialNumberType getSerialNumberType() {
    return serialNumberType;
  }

  public Booking setSerialNumberType(SerialNumberType aSerialNumberType) {
    this.serialNumberType = aSerialNumberType;
    return this;
  }

  public long getShippingLotId() {
    return shippingLotId;
  }

  public Booking setShippingLotId(long aShippingLotId) {
    this.shippingLotId = aShippingLotId;
    return this;
  }

  public String getShippingLotNumber() {
    return shippingLotNumber;
  }

  public Booking setShippingLotNumber(String aShippingLotNumber) {
    this.shippingLotNumber = aShippingLotNumber;
    return this;
  }

  public String getStationDescription() {
    return stationDescription;
  }

  public Booking setStationDescription(String aStationDescription) {
    this.stationDescription = aStationDescription;
    return this;
  }

  public long getStationId() {
    return stationId;
  }

  public Booking setStationId(long aStationId) {
    this.stationId = aStationId;
    return this;
  }

  public String getStationNumber() {
    return stationNumber;
  }

  public Booking setStationNumber(String aStationNumber) {
    this.stationNumber = aStationNumber;
    return this;
  }

  /**
   * Reads the same flag as getValid; the two accessors cannot disagree.
   */
  public boolean isValid() {
    return valid;
  }

  /**
   * Second accessor form for the valid flag, returning the identical field value.
   */
  public boolean getValid() {
    return valid;
  }

  public Booking setValid(boolean aValid) {
    this.valid = aValid;
    return this;
  }

  public Long getWorkorderClusterId() {
    return workorderClusterId;
  }

  public Booking setWorkorderClusterId(Long aWorkorderClusterId) {
    this.workorderClusterId = aWorkorderClusterId;
    return this;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public Booking setWorkorderNumber(String aWorkorderNumber) {
    this.workorderNumber = aWorkorderNumber;
    return this;
  }

  public WorkorderType getWorkorderType() {
    return workorderType;
  }

  public Booking setWorkorderType(WorkorderType aWorkorderType) {
    this.workorderType = aWorkorderType;
    return this;
  }

  public Integer getWorkplanVersion() {
    return workplanVersion;
  }

  public Booking setWorkplanVersion(Integer aWorkplanVersion) {
    this.workplanVersion = aWorkplanVersion;
    return this;
  }

  public int getWorkstepNumber() {
    return workstepNumber;
  }

  /**
   * Last of the fluent setters; like the others it returns this, so it can end a chain.
   */
  public Booking setWorkstepNumber(int aWorkstepNumber) {
    this.workstepNumber = aWorkstepNumber;
    return this;
  }

   /**
    * Folds every field into one int, in the same field order that equals compares, so two Bookings
    * that equals treats as equal get the same hash. The object is mutable, so changing any field
    * after placing a Booking in a hash-based collection changes its hash and it may no longer be
    * found there.
    */
   @Override
  public int hashCode() {
    // The running value starts at 3 and is multiplied by 23 before each field's hash is added; int
    // overflow simply wraps around, which is harmless here.
    int hash = 3;
    // Objects.hashCode gives 0 for null, so with bomVersion null the value becomes 23*3+0=69, and
    // with businessContactName also null the next step gives 23*69+0=1587.
    hash = 23 * hash + Objects.hashCode(this.bomVersion);
    hash = 23 * hash + Objects.hashCode(this.businessContactName);
    hash = 23 * hash + Objects.hashCode(this.cpViolation);
    hash = 23 * hash + Objects.hashCode(this.cpkViolation);
    hash = 23 * hash + Objects.hashCode(this.diagnosticStationDescription);
    hash = 23 * hash + Objects.hashCode(this.diagnosticStationNumber);
    // The primitive long is autoboxed to Long, whose hash is the two 32-bit halves combined by
    // XOR; for id=5 that contributes 5.
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.partErpVersion);
    hash = 23 * hash + Objects.hashCode(this.partNumber);
    hash = 23 * hash + Objects.hashCode(this.partNumberExternal);
    hash = 23 * hash + Objects.hashCode(this.position);
    hash = 23 * hash + Objects.hashCode(this.processLayer);
    hash = 23 * hash + Objects.hashCode(this.referenceSerialNumber);
    hash = 23 * hash + Objects.hashCode(this.referenceSerialNumberId);
    hash = 23 * hash + Objects.hashCode(this.referenceSerialNumberPosition);
    hash = 23 * hash + Objects.hashCode(this.referenceSerialNumberType);
    hash = 23 * hash + Objects.hashCode(this.sctState);
    hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
    hash = 23 * hash + Objects.hashCode(this.serialNumber);
    // A boolean is boxed to Boolean, which hashes to 1231 for true and 1237 for false, so even an
    // all-default Booking does not hash to a trivial value.
    hash = 23 * hash + Objects.hashCode(this.serialNumberAnomaly);
    // For the wrapped timestamps this uses ClientApiDateTime's own hashCode, not Date's, so the
    // result depends on how that class defines hashing.
    hash = 23 * hash + Objects.hashCode(this.serialNumberBookDate);
    hash = 23 * hash + Objects.hashCode(this.serialNumberCreatedDate);
    hash = 23 * hash + Objects.hashCode(this.serialNumberExpirationDate);
    hash = 23 * hash + Objects.hashCode(this.serialNumberId);
    hash = 23 * hash + Objects.hashCode(this.serialNumberLockState);
    hash = 23 * hash + Objects.hashCode(this.serialNumberMdaCount);
    hash = 23 * hash + Objects.hashCode(this.serialNumberMultipanel);
    hash = 23 * hash + Objects.hashCode(this.serialNumberPosition);
    hash = 23 * hash + Objects.hashCode(this.serialNumberScrapDate);
    hash = 23 * hash + Objects.hashCode(this.serialNumberState);
    hash = 23 * hash + Objects.hashCode(this.serialNumberSwitched);
    hash = 23 * hash + Objects.hashCode(this.serialNumberType);
    hash = 23 * hash + Objects.hashCode(this.shippingLotId);
    hash = 23 * hash + Objects.hashCode(this.shippingLotNumber);
    hash = 23 * hash + Objects.hashCode(this.stationDescription);
    hash = 23 * hash + Objects.hashCode(this.stationId);
    hash = 23 * hash + Objects.hashCode(this.stationNumber);
    hash = 23 * hash + Objects.hashCode(this.valid);
    hash = 23 * hash + Objects.hashCode(this.workorderClusterId);
    hash = 23 * hash + Objects.hashCode(this.workorderNumber);
    hash = 23 * hash + Objects.hashCode(this.workorderType);
    hash = 23 * hash + Objects.hashCode(this.workplanVersion);
    hash = 23 * hash + Objects.hashCode(this.workstepNumber);
    return hash;
  }

  /**
   * Compares every field, in the same order as hashCode, and returns false at the first mismatch,
   * so all fields must match for true.
   */
  @Override
  public boolean equals(Object obj) {
    // Same reference short-circuits to true without checking any field.
    if (this == obj) {
      return true;
    }
    // A null argument is never equal, which also keeps the later obj.getClass() call from
    // throwing.
    if (obj == null) {
      return false;
    }
    // Exact class match is required, so an instance of any subclass is never equal to a plain
    // Booking, even if all fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    final Booking other = (Booking) obj;
    if (!Objects.equals(this.bomVersion, other.bomVersion)) {
      return false;
    }
    if (!Objects.equals(this.businessContactName, other.businessContactName)) {
      return false;
    }
    if (!Objects.equals(this.cpViolation, other.cpViolation)) {
      return false;
    }
    if (!Objects.equals(this.cpkViolation, other.cpkViolation)) {
      return false;
    }
    if (!Objects.equals(this.diagnosticStationDescription, other.diagnosticStationDescription)) {
      return false;
    }
    if (!Objects.equals(this.diagnosticStationNumber, other.diagnosticStationNumber)) {
      return false;
    }
    // Primitive fields are autoboxed for Objects.equals; Long.equals compares values, so two ids
    // of 5 match even though the boxed objects may differ.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.partErpVersion, other.partErpVersion)) {
      return false;
    }
    if (!Objects.equals(this.partNumber, other.partNumber)) {
      return false;
    }
    if (!Objects.equals(this.partNumberExternal, other.partNumberExternal)) {
      return false;
    }
    if (!Objects.equals(this.position, other.position)) {
      return false;
    }
    // The int is boxed to Integer, and Integer.equals compares values; this gives the same result
    // as comparing the two ints with ==.
    if (!Objects.equals(this.processLayer, other.processLayer)) {
      return false;
    }
    if (!Objects.equals(this.referenceSerialNumber, other.referenceSerialNumber)) {
      return false;
    }
    if (!Objects.equals(this.referenceSerialNumberId, other.referenceSerialNumberId)) {
      return false;
    }
    if (!Objects.equals(this.referenceSerialNumberPosition, other.referenceSerialNumberPosition)) {
      return false;
    }
    if (!Objects.equals(this.referenceSerialNumberType, other.referenceSerialNumberType)) {
      return false;
    }
    if (!Objects.equals(this.sctState, other.sctState)) {
      return false;
    }
    if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) {
      return false;
    }
    if (!Objects.equals(this.serialNumber, other.serialNumber)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberAnomaly, other.serialNumberAnomaly)) {
      return false;
    }
    // The date fields are compared as ClientApiDateTime wrappers, so the result follows that
    // class's equals, not Date.equals.
    if (!Objects.equals(this.serialNumberBookDate, other.serialNumberBookDate)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberCreatedDate, other.serialNumberCreatedDate)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberExpirationDate, other.serialNumberExpirationDate)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberId, other.serialNumberId)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberLockState, other.serialNumberLockState)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberMdaCount, other.serialNumberMdaCount)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberMultipanel, other.serialNumberMultipanel)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberPosition, other.serialNumberPosition)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberScrapDate, other.serialNumberScrapDate)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberState, other.serialNumberState)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberSwitched, other.serialNumberSwitched)) {
      return false;
    }
    if (!Objects.equals(this.serialNumberType, other.serialNumberType)) {
      return false;
    }
    if (!Objects.equals(this.shippingLotId, other.shippingLotId)) {
      return false;
    }
    if (!Objects.equals(this.shippingLotNumber, other.shippingLotNumber)) {
      return false;
    }
    if (!Objects.equals(this.stationDescription, other.stationDescription)) {
      return false;
    }
    if (!Objects.equals(this.stationId, other.stationId)) {
      return false;
    }
    if (!Objects.equals(this.stationNumber, other.stationNumber)) {
      return false;
    }
    // The two boolean flags, valid here and serialNumberAnomaly above, are compared after boxing
    // to Boolean, which matches plain == on the primitives.
    if (!Objects.equals(this.valid, other.valid)) {
      return false;
    }
    if (!Objects.equals(this.workorderClusterId, other.workorderClusterId)) {
      return false;
    }
    if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
      return false;
    }
    if (!Objects.equals(this.workorderType, other.workorderType)) {
      return false;
    }
    if (!Objects.equals(this.workplanVersion, other.workplanVersion)) {
      return false;
    }
    if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
      return false;
    }
    // Reached only after every field comparison above has passed.
    return true;
  }

  /**
   * Builds a one-line text form with every field, in declaration order, as name=value pairs inside
   * Booking{...}.
   */
  @Override
  public String toString() {
    // String concatenation prints null fields as the text "null" rather than throwing, and the
    // three timestamps appear through ClientApiDateTime's toString, not as unwrapped Dates.
    return "Booking{" + "bomVersion=" + bomVersion + ", businessContactName=" + businessContactName + ", cpViolation=" + cpViolation + ", cpkViolation=" + cpkViolation + ", diagnosticStationDescription=" + diagnosticStationDescription + ", diagnosticStationNumber=" + diagnosticStationNumber + ", id=" + id + ", partErpVersion=" + partErpVersion + ", partNumber=" + partNumber + ", partNumberExternal=" + partNumberExternal + ", position=" + position + ", processLayer=" + processLayer + ", referenceSerialNumber=" + referenceSerialNumber + ", referenceSerialNumberId=" + referenceSerialNumberId + ", referenceSerialNumberPosition=" + referenceSerialNumberPosition + ", referenceSerialNumberType=" + referenceSerialNumberType + ", sctState=" + sctState + ", sequenceNumber=" + sequenceNumber + ", serialNumber=" + serialNumber + ", serialNumberAnomaly=" + serialNumberAnomaly + ", serialNumberBookDate=" + serialNumberBookDate + ", serialNumberCreatedDate=" + serialNumberCreatedDate + ", serialNumberExpirationDate=" + serialNumberExpirationDate + ", serialNumberId=" + serialNumberId + ", serialNumberLockState=" + serialNumberLockState + ", serialNumberMdaCount=" + serialNumberMdaCount + ", serialNumberMultipanel=" + serialNumberMultipanel + ", serialNumberPosition=" + serialNumberPosition + ", serialNumberScrapDate=" + serialNumberScrapDate + ", serialNumberState=" + serialNumberState + ", serialNumberSwitched=" + serialNumberSwitched + ", serialNumberType=" + serialNumberType + ", shippingLotId=" + shippingLotId + ", shippingLotNumber=" + shippingLotNumber + ", stationDescription=" + stationDescription + ", stationId=" + stationId + ", stationNumber=" + stationNumber + ", valid=" + valid + ", workorderClusterId=" + workorderClusterId + ", workorderNumber=" + workorderNumber + ", workorderType=" + workorderType + ", workplanVersion=" + workplanVersion + ", workstepNumber=" + workstepNumber + '}';
  }
}
