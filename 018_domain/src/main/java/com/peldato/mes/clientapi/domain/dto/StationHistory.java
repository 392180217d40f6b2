/*
 * Holds one station record as a mutable bean that JAXB can bind and Swagger can document, with
 * HistoryDTO as its parent, parameterized by this class. Nullable wrapper types (Long, Boolean,
 * enums) let every field stay unset rather than take a primitive default. Setters return this so
 * updates can be chained. The two timestamp fields are stored as ClientApiDateTime and unwrapped
 * to java.util.Date only when read. equals, hashCode and toString walk the same 26 fields declared
 * here in the same order, so a new field has to be added to all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "A MES station")
public class StationHistory extends HistoryDTO<StationHistory> {

  /**
   * A fixed id means Java serialization checks this declared value instead of one computed from
   * the class shape; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty(value = "Unique internal Id of the Station's cost-center. Standard: 0. Since 9.01.00.")
  private Long costCenterId;

  /**
   * Read through getDescription; this class assigns it in no method of its own, so it arrives
   * through deserialization or the parent class.
   */
  @ApiModelProperty(value = "Description of the Station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
  private String description;

  @ApiModelProperty(value = "Unique internal Id of the Station. Required on PUT. May not applied to POST. Since 9.01.00.")
  private Long id;

  @ApiModelProperty(value = "Unique internal Id of the Station's machine-group. Required on POST. Standard: 0. Since 9.01.00.")
  private Long machineGroupId;

  @ApiModelProperty(value = "Unique Number of the station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
  private String number;

  @ApiModelProperty(value = "Unique internal Id of the user logged in at this station. Standard: 0. Since 9.01.00.")
  private Long stationUserId;

  @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
  private Boolean active;

  @ApiModelProperty(value = "Unique internal Id of the Station's asset-equipment. Since 9.01.00.")
  private Long assetEquipmentId;

  @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
  private Boolean attributeAttached;

  /**
   * Barcode is numeric here, a Long, unlike the free-text barcode of Storage.
   */
  @ApiModelProperty(value = "Standard: 0. Since 9.01.00.")
  private Long barcode;

  /**
   * Kept as ClientApiDateTime so the wire format stays with that class; getCreated converts it to
   * a Date.
   */
  @ApiModelProperty(value = "Creation-date of the Station. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime created;

  @ApiModelProperty(value = "Standard: false. Since 9.01.00.")
  private Boolean faultLocked;

  @ApiModelProperty(value = "Max. number of bookings for a SerialNumber at this station. Standard: 1. Since 9.01.00.")
  private Long maximalBookingCount;

  /**
   * Held as a plain String; nothing here parses or checks its format.
   */
  @ApiModelProperty(value = "Standard: 0.0.0.0. Since 9.01.00.")
  private String online;

  @ApiModelProperty(value = "Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.")
  private Boolean opmActive;

  @ApiModelProperty(value = "Generation-Mode for workorders at a station. Standard: INACTIVE. Since 9.01.00.")
  private OrderGenerationMode orderGenerationMode;

  @ApiModelProperty(value = "Unique internal Id of the Station's part. Since 9.01.00.")
  private Long partId;

  @ApiModelProperty(value = "true if station has sub-components. Standard: false. Since 9.01.00.")
  private Boolean resourceAttached;

  @ApiModelProperty(value = "Standard: false. Since 9.01.00.")
  private Boolean sequential;

  @ApiModelProperty(value = "Internal unique ID of the station's plant. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Long siteId;

  /**
   * equals and hashCode use this ClientApiDateTime wrapper itself, not the Date that getStamp
   * returns.
   */
  @ApiModelProperty(value = "Last change-stamp the Station. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty(value = "Standard: CALCULATE_BY_FAILUREDATA. Since 9.01.00.")
  private StateCalculation stateCalculation;

  @ApiModelProperty(value = "Unique internal Id of the Station's default-storage. Since 9.01.00.")
  private Long storageId;

  @ApiModelProperty(value = "Standard: TYPE_INDEPENDENT. Since 9.01.00.")
  private TypeDependency typeDependency;

  @ApiModelProperty(value = "Standard: NONE. Since 9.01.00.")
  private UploadCheck uploadCheck;

  @ApiModelProperty(value = "Internal Id of the user that created the Station. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Long userId;

  /**
   * Unique internal Id of the Station's cost-center. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getCostCenterId() {
    return costCenterId;
  }

  /**
   * Unique internal Id of the Station's cost-center. Standard: 0. Since 9.01.00.
   *
   * @param aCostCenterId The costCenterId to set within this StationHistory
   *
   * @return this StationHistory with costCenterId = aCostCenterId
   */
  public StationHistory setCostCenterId(Long aCostCenterId) {
    // Returns this so setters can be chained, e.g. new
    // StationHistory().setCostCenterId(5L).setPartId(7L).
    costCenterId = aCostCenterId;
    return this;
  }

  /**
   * Description of the Station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.
   *
   * @return String
   */
  public String getDescription() {
    return description;
  }

  /**
   * Unique internal Id of the Station. Required on PUT. May not applied to POST. Since 9.01.00.
   *
   * @return Long
   */
  public Long getId() {
    return id;
  }

  /**
   * Unique internal Id of the Station's machine-group. Required on POST. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getMachineGroupId() {
    return machineGroupId;
  }

  /**
   * Unique internal Id of the Station's machine-group. Required on POST. Standard: 0. Since 9.01.00.
   *
   * @param aMachineGroupId The machineGroupId to set within this StationHistory
   *
   * @return this StationHistory with machineGroupId = aMachineGroupId
   */
  public StationHistory setMachineGroupId(Long aMachineGroupId) {
    machineGroupId = aMachineGroupId;
    return this;
  }

  /**
   * Unique Number of the station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.
   *
   * @return String
   */
  public String getNumber() {
    return number;
  }

  /**
   * Unique internal Id of the user logged in at this station. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getStationUserId() {
    return stationUserId;
  }

  /**
   * Unique internal Id of the user logged in at this station. Standard: 0. Since 9.01.00.
   *
   * @param aStationUserId The stationUserId to set within this StationHistory
   *
   * @return this StationHistory with stationUserId = aStationUserId
   */
  public StationHistory setStationUserId(Long aStationUserId) {
    stationUserId = aStationUserId;
    return this;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isActive() {
    // Returns the boxed Boolean, which is null until set; an unboxing use such as if
    // (s.isActive()) then throws NullPointerException.
    return active;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getActive() {
    // Same field as isActive; the get-form accessor serves tools that look only for getX names on
    // Boolean properties.
    return active;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @param aActive The active to set within this StationHistory
   *
   * @return this StationHistory with active = aActive
   */
  public StationHistory setActive(Boolean aActive) {
    active = aActive;
    return this;
  }

  /**
   * Unique internal Id of the Station's asset-equipment. Since 9.01.00.
   *
   * @return Long
   */
  public Long getAssetEquipmentId() {
    return assetEquipmentId;
  }

  /**
   * Unique internal Id of the Station's asset-equipment. Since 9.01.00.
   *
   * @param aAssetEquipmentId The assetEquipmentId to set within this StationHistory
   *
   * @return this StationHistory with assetEquipmentId = aAssetEquipmentId
   */
  public StationHistory setAssetEquipmentId(Long aAssetEquipmentId) {
    assetEquipmentId = aAssetEquipmentId;
    return this;
  }

  /**
   * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isAttributeAttached() {
    // attributeAttached has only these two readers and no setter in this class.
    return attributeAttached;
  }

  /**
   * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getAttributeAttached() {
    return attributeAttached;
  }

  /**
   * Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getBarcode() {
    return barcode;
  }

  /**
   * Standard: 0. Since 9.01.00.
   *
   * @param aBarcode The barcode to set within this StationHistory
   *
   * @return this StationHistory with barcode = aBarcode
   */
  public StationHistory setBarcode(Long aBarcode) {
    barcode = aBarcode;
    return this;
  }

  /**
   * Creation-date of the Station. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   *
   * @return Date
   */
  public Date getCreated() {
    // Guards an unset timestamp, returning null instead of throwing; otherwise it returns whatever
    // Date ClientApiDateTime.getDate yields.
    return (this.created != null) ? this.created.getDate() : null;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isFaultLocked() {
    return faultLocked;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getFaultLocked() {
    return faultLocked;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @param aFaultLocked The faultLocked to set within this StationHistory
   *
   * @return this StationHistory with faultLocked = aFaultLocked
   */
  public StationHistory setFaultLocked(Boolean aFaultLocked) {
    faultLocked = aFaultLocked;
    return this;
  }

  /**
   * Max. number of bookings for a SerialNumber at this station. Standard: 1. Since 9.01.00.
   *
   * @return Long
   */
  public Long getMaximalBookingCount() {
    return maximalBookingCount;
  }

  /**
   * Max. number of bookings for a SerialNumber at this station. Standard: 1. Since 9.01.00.
   *
   * @param aMaximalBookingCount The maximalBookingCount to set within this StationHistory
   *
   * @return this StationHistory with maximalBookingCount = aMaximalBookingCount
   */
  public StationHistory setMaximalBookingCount(Long aMaximalBookingCount) {
    maximalBookingCount = aMaximalBookingCount;
    return this;
  }

  /**
   * Standard: 0.0.0.0. Since 9.01.00.
   *
   * @return String
   */
  public String getOnline() {
    return online;
  }

  /**
   * Standard: 0.0.0.0. Since 9.01.00.
   *
   * @param aOnline The online to set within this StationHistory
   *
   * @return this StationHistory with online = aOnline
   */
  public StationHistory setOnline(String aOnline) {
    online = aOnline;
    return this;
  }

  /**
   * Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isOpmActive() {
    return opmActive;
  }

  /**
   * Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getOpmActive() {
    return opmActive;
  }

  /**
   * Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.
   *
   * @param aOpmActive The opmActive to set within this StationHistory
   *
   * @return this StationHistory with opmActive = aOpmActive
   */
  public StationHistory setOpmActive(Boolean aOpmActive) {
    opmActive = aOpmActive;
    return this;
  }

  /**
   * Generation-Mode for workorders at a station. Standard: INACTIVE. Since 9.01.00.
   *
   * @return OrderGenerationMode
   */
  public OrderGenerationMode getOrderGenerationMode() {
    return orderGenerationMode;
  }

  /**
   * Generation-Mode for workorders at a station. Standard: INACTIVE. Since 9.01.00.
   *
   * @param aOrderGenerationMode The orderGenerationMode to set within this StationHistory
   *
   * @return this StationHistory with orderGenerationMode = aOrderGenerationMode
   */
  public StationHistory setOrderGenerationMode(OrderGenerationMode aOrderGenerationMode) {
    orderGenerationMode = aOrderGenerationMode;
    return this;
  }

  /**
   * Unique internal Id of the Station's part. Since 9.01.00.
   *
   * @return Long
   */
  public Long getPartId() {
    return partId;
  }

  /**
   * Unique internal Id of the Station's part. Since 9.01.00.
   *
   * @param aPartId The partId to set within this StationHistory
   *
   * @return this StationHistory with partId = aPartId
   */
  public StationHistory setPartId(Long aPartId) {
    partId = aPartId;
    return this;
  }

  /**
   * true if station has sub-components. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isResourceAttached() {
    return resourceAttached;
  }

  /**
   * true if station has sub-components. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getResourceAttached() {
    return resourceAttached;
  }

  /**
   * true if station has sub-components. Standard: false. Since 9.01.00.
   *
   * @param aResourceAttached The resourceAttached to set within this StationHistory
   *
   * @return this StationHistory with resourceAttached = aResourceAttached
   */
  public StationHistory setResourceAttached(Boolean aResourceAttached) {
    resourceAttached = aResourceAttached;
    return this;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean isSequential() {
    return sequential;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Boolean getSequential() {
    return sequential;
  }

  /**
   * Standard: false. Since 9.01.00.
   *
   * @param aSequential The sequential to set within this StationHistory
   *
   * @return this StationHistory with sequential = aSequential
   */
  public StationHistory setSequential(Boolean aSequential) {
    sequential = aSequential;
    return this;
  }

  /**
   * Internal unique ID of the station's plant. May not applied to POST, PUT. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getSiteId() {
    // siteId has only this reader; its value comes from deserialization or the parent class.
    return siteId;
  }

  /**
   * Last change-stamp the Station. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   *
   * @return Date
   */
  public Date getStamp() {
    // Same null guard as getCreated, applied to the optimistic-locking stamp.
    return (this.stamp != null) ? this.stamp.getDate() : null;
  }

  /**
   * Standard: CALCULATE_BY_FAILUREDATA. Since 9.01.00.
   *
   * @return StateCalculation
   */
  public StateCalculation getStateCalculation() {
    return stateCalculation;
  }

  /**
   * Standard: CALCULATE_BY_FAILUREDATA. Since 9.01.00.
   *
   * @param aStateCalculation The stateCalculation to set within this StationHistory
   *
   * @return this StationHistory with stateCalculation = aStateCalculation
   */
  public StationHistory setStateCalculation(StateCalculation aStateCalculation) {
    stateCalculation = aStateCalculation;
    return this;
  }

  /**
   * Unique internal Id of the Station's default-storage. Since 9.01.00.
   *
   * @return Long
   */
  public Long getStorageId() {
    return storageId;
  }

  /**
   * Unique internal Id of the Station's default-storage. Since 9.01.00.
   *
   * @param aStorageId The storageId to set within this StationHistory
   *
   * @return this StationHistory with storageId = aStorageId
   */
  public StationHistory setStorageId(Long aStorageId) {
    storageId = aStorageId;
    return this;
  }

  /**
   * Standard: TYPE_INDEPENDENT. Since 9.01.00.
   *
   * @return TypeDependency
   */
  public TypeDependency getTypeDependency() {
    return typeDependency;
  }

  /**
   * Standard: TYPE_INDEPENDENT. Since 9.01.00.
   *
   * @param aTypeDependency The typeDependency to set within this StationHistory
   *
   * @return this StationHistory with typeDependency = aTypeDependency
   */
  public StationHistory setTypeDependency(TypeDependency aTypeDependency) {
    typeDependency = aTypeDependency;
    return this;
  }

  /**
   * Standard: NONE. Since 9.01.00.
   *
   * @return UploadCheck
   */
  public UploadCheck getUploadCheck() {
    return uploadCheck;
  }

  /**
   * Standard: NONE. Since 9.01.00.
   *
   * @param aUploadCheck The uploadCheck to set within this StationHistory
   *
   * @return this StationHistory with uploadCheck = aUploadCheck
   */
  public StationHistory setUploadCheck(UploadCheck aUploadCheck) {
    uploadCheck = aUploadCheck;
    return this;
  }

  /**
   * Internal Id of the user that created the Station. May not applied to POST, PUT. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Long getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Starts at 3 and folds each field in as 23 * hash + fieldHash, with int overflow wrapping
    // silently. Trace: costCenterId = 5L gives 23*3+5 = 74, then a null description adds 0, giving
    // 23*74 = 1702, and so on through userId.
    int hash = 3;
    // Objects.hashCode maps null to 0, so an unset field still shifts the hash by the multiply but
    // adds nothing.
    hash = 23 * hash + Objects.hashCode(this.costCenterId);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.machineGroupId);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.stationUserId);
    hash = 23 * hash + Objects.hashCode(this.active);
    hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
    hash = 23 * hash + Objects.hashCode(this.attributeAttached);
    hash = 23 * hash + Objects.hashCode(this.barcode);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.faultLocked);
    hash = 23 * hash + Objects.hashCode(this.maximalBookingCount);
    hash = 23 * hash + Objects.hashCode(this.online);
    hash = 23 * hash + Objects.hashCode(this.opmActive);
    hash = 23 * hash + Objects.hashCode(this.orderGenerationMode);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.resourceAttached);
    hash = 23 * hash + Objects.hashCode(this.sequential);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stateCalculation);
    hash = 23 * hash + Objects.hashCode(this.storageId);
    hash = 23 * hash + Objects.hashCode(this.typeDependency);
    hash = 23 * hash + Objects.hashCode(this.uploadCheck);
    // Every field hashed here must also be compared in equals, or two equal objects could hash
    // differently and break hash-based collections.
    hash = 23 * hash + Objects.hashCode(this.userId);
    // Only fields declared in this class feed the hash; no super.hashCode() is mixed in.
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut; it also makes x.equals(x) true without comparing any fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match rather than instanceof, so a subclass instance never equals a plain
    // StationHistory, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The cast is safe because the class check above passed.
    final StationHistory other = (StationHistory) obj;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set compare
    // equal.
    if (!Objects.equals(this.costCenterId, other.costCenterId)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.stationUserId, other.stationUserId)) {
      return false;
    }
    if (!Objects.equals(this.active, other.active)) {
      return false;
    }
    if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
      return false;
    }
    if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
      return false;
    }
    if (!Objects.equals(this.barcode, other.barcode)) {
      return false;
    }
    // Delegates to ClientApiDateTime.equals for the creation time.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.faultLocked, other.faultLocked)) {
      return false;
    }
    if (!Objects.equals(this.maximalBookingCount, other.maximalBookingCount)) {
      return false;
    }
    if (!Objects.equals(this.online, other.online)) {
      return false;
    }
    if (!Objects.equals(this.opmActive, other.opmActive)) {
      return false;
    }
    if (!Objects.equals(this.orderGenerationMode, other.orderGenerationMode)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.resourceAttached, other.resourceAttached)) {
      return false;
    }
    if (!Objects.equals(this.sequential, other.sequential)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    // Two records with the same data but different change stamps are unequal.
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stateCalculation, other.stateCalculation)) {
      return false;
    }
    if (!Objects.equals(this.storageId, other.storageId)) {
      return false;
    }
    if (!Objects.equals(this.typeDependency, other.typeDependency)) {
      return false;
    }
    if (!Objects.equals(this.uploadCheck, other.uploadCheck)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    // Reached only when all 26 fields match; parent-class state is not compared, mirroring
    // hashCode.
    return true;
  }

  @Override
  public String toString() {
    // Null fields print as "null"; super.toString() follows userId with no separator, so the
    // parent's text sits right after the userId value and before the closing brace.
    return "StationHistory{"
            + "costCenterId=" + costCenterId
            + ", description=" + description
            + ", id=" + id
            + ", machineGroupId=" + machineGroupId
            + ", number=" + number
            + ", stationUserId=" + stationUserId
            + ", active=" + active
            + ", assetEquipmentId=" + assetEquipmentId
            + ", attributeAttached=" + attributeAttached
            + ", barcode=" + barcode
            + ", created=" + created
            + ", faultLocked=" + faultLocked
            + ", maximalBookingCount=" + maximalBookingCount
            + ", online=" + online
            + ", opmActive=" + opmActive
            + ", orderGenerationMode=" + orderGenerationMode
            + ", partId=" + partId
            + ", resourceAttached=" + resourceAttached
            + ", sequential=" + sequential
            + ", siteId=" + siteId
            + ", stamp=" + stamp
            + ", stateCalculation=" + stateCalculation
            + ", storageId=" + storageId
            + ", typeDependency=" + typeDependency
            + ", uploadCheck=" + uploadCheck
            + ", userId=" + userId
            + super.toString()
            + '}';
  }
}
