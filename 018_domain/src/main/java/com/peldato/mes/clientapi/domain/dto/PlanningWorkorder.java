/*
 * Holds a planning workorder as a client-API transfer object whose fields are each wrapped in
 * Optional, so a field can be unset (null), explicitly empty, or carry a value. The constructor
 * fills the six fields that POST validation requires, fluent setters fill the descriptive fields,
 * and date fields are stored as ClientApiDateTime but read and written as Date. Bean Validation
 * groups keyed on the POST and PUT annotation classes decide which fields a create or an update
 * may carry. Because Optional is not serializable, Java serialization writes no default fields and
 * instead streams every field through OptionalFields in one fixed order that readObject repeats.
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

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Constraints sit at two levels. The annotation on the field applies to the Optional itself, and
 * the ones on the type argument apply to the wrapped value. Each is active only when validating in
 * the named group, so for example siteId must be set and hold a value under POST but must hold no
 * value under PUT.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class PlanningWorkorder implements Serializable {

  /**
   * Fixed stream identifier. Together with the empty serialPersistentFields declared below it, the
   * stream layout is defined wholly by writeObject and readObject, so a change in their field
   * order is not caught by any version check.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Optional is not Serializable, so the fields are written by writeObject and read by readObject.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Index of the BOM of the workorder. Required on POST. May not applied to PUT. "
          + "Size max 30. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 30) String> bomIndex;

  /**
   * Mirrors the POST rules the other way round: an update must carry an id, while a create must
   * not. Apart from readObject, no method of this class assigns it.
   */
  @ApiModelProperty("Unique internal ID of the planningWorkorder. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  /**
   * The five index and six info fields share one rule: at most 512 characters in the wrapped
   * string, checked without a group, that is in the default group. Each has a setter that turns
   * null into Optional.empty().
   */
  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> index1;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> index2;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> index3;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> index4;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> index5;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info1;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info2;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info3;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info4;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info5;

  @ApiModelProperty("Size max 512. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 512) String> info6;

  /**
   * Unlike the other POST-required fields, number has no PUT restriction and has a setter, so it
   * may be changed on an update. Its wrapped value is limited to 80 characters.
   */
  @ApiModelProperty("Name of the planningWorkorder. Required on POST. Size max 80. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 80) String> number;

  @ApiModelProperty("Description of the part of the planningWorkorder. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) String> partDescription;

  @ApiModelProperty("id of the part of the workorder. "
          + "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> partId;

  @ApiModelProperty("Name of the part of the planningWorkorder. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) String> partNumber;

  @ApiModelProperty("Version of the BOM of the workorder. "
          + "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> bomVersion;

  /**
   * Stored as ClientApiDateTime but exposed by getCreated as a Date.
   */
  @ApiModelProperty("Creation-date of the PlanningWorkorder. May not applied to POST, PUT. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * The four numeric info fields carry no constraints and are set through setters that store null
   * as Optional.empty().
   */
  @ApiModelProperty("Since 9.10.00.")
  private Optional<Double> numericInfo1;

  @ApiModelProperty("Since 9.10.00.")
  private Optional<Double> numericInfo2;

  @ApiModelProperty("Since 9.10.00.")
  private Optional<Double> numericInfo3;

  @ApiModelProperty("Since 9.10.00.")
  private Optional<Double> numericInfo4;

  /**
   * Has no constraint and a setter taking a Date, which wraps the argument in a new
   * ClientApiDateTime.
   */
  @ApiModelProperty("Planned delivery date (default NOW, not nullable). See ClientApiDateTime. "
          + "Standard: NOW. Since 9.10.00.")
  private Optional<ClientApiDateTime> plannedDeliveryDate;

  @ApiModelProperty("Planned start date. See ClientApiDateTime. Since 9.10.00.")
  private Optional<ClientApiDateTime> plannedStartDate;

  /**
   * The Standard values named in the API texts are not applied anywhere in this class;
   * processVersion stays null until setProcessVersion is called.
   */
  @ApiModelProperty("Standard: 0. Since 9.10.00.")
  private Optional<Long> processVersion;

  @ApiModelProperty("Unique internal Id of the workorder's site. Required on POST. May not applied to PUT. "
          + "Standard: 3000000. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> siteId;

  @ApiModelProperty("Last change-stamp of the PlanningWorkorder. May not applied to POST, PUT. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

  @ApiModelProperty("type of workorder. May not applied to POST, PUT. Standard: PRODUCTION. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) WorkorderType> type;

  @ApiModelProperty("Internal Id of the user that created the Workorder. May not applied to POST, PUT. "
          + "Standard: 0. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  @ApiModelProperty("Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> workplanId;

  // ~ Constructors -----------------------------------------------------------
  public PlanningWorkorder() {
  }

  public PlanningWorkorder(@NotNull String aBomIndex, @NotNull String aNumber, @NotNull Long aPartId,
          @NotNull Long aBomVersion, @NotNull Long aSiteId, @NotNull Long aWorkplanId) {
    this.bomIndex = Optional.ofNullable(aBomIndex);
    this.number = Optional.ofNullable(aNumber);
    this.partId = Optional.ofNullable(aPartId);
    this.bomVersion = Optional.ofNullable(aBomVersion);
    this.siteId = Optional.ofNullable(aSiteId);
    this.workplanId = Optional.ofNullable(aWorkplanId);
  }

  // ~ Methods ----------------------------------------------------------------
  public Optional<String> getBomIndex() {
    return bomIndex;
  }

  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getIndex1() {
    return index1;
  }

  /**
   * Returns this so setters can be chained, e.g. setIndex1("A").setInfo1(null). The second call
   * stores Optional.empty(), not null, so once a setter has run its field is never null.
   */
  public PlanningWorkorder setIndex1(String aIndex1) {
    this.index1 = Optional.ofNullable(aIndex1);
    return this;
  }

  public Optional<String> getIndex2() {
    return index2;
  }

  public PlanningWorkorder setIndex2(String aIndex2) {
    this.index2 = Optional.ofNullable(aIndex2);
    return this;
  }

  public Optional<String> getIndex3() {
    return index3;
  }

  public PlanningWorkorder setIndex3(String aIndex3) {
    this.index3 = Optional.ofNullable(aIndex3);
    return this;
  }

  public Optional<String> getIndex4() {
    return index4;
  }

  public PlanningWorkorder setIndex4(String aIndex4) {
    this.index4 = Optional.ofNullable(aIndex4);
    return this;
  }

  public Optional<String> getIndex5() {
    return index5;
  }

  public PlanningWorkorder setIndex5(String aIndex5) {
    this.index5 = Optional.ofNullable(aIndex5);
    return this;
  }

  public Optional<String> getInfo1() {
    return info1;
  }

  public PlanningWorkorder setInfo1(String aInfo1) {
    this.info1 = Optional.ofNullable(aInfo1);
    return this;
  }

  public Optional<String> getInfo2() {
    return info2;
  }

  public PlanningWorkorder setInfo2(String aInfo2) {
    this.info2 = Optional.ofNullable(aInfo2);
    return this;
  }

  public Optional<String> getInfo3() {
    return info3;
  }

  public PlanningWorkorder setInfo3(String aInfo3) {
    this.info3 = Optional.ofNullable(aInfo3);
    return this;
  }

  public Optional<String> getInfo4() {
    return info4;
  }

  public PlanningWorkorder setInfo4(String aInfo4) {
    this.info4 = Optional.ofNullable(aInfo4);
    return this;
  }

  public Optional<String> getInfo5() {
    return info5;
  }

  public PlanningWorkorder setInfo5(String aInfo5) {
    this.info5 = Optional.ofNullable(aInfo5);
    return this;
  }

  public Optional<String> getInfo6() {
    return info6;
  }

  public PlanningWorkorder setInfo6(String aInfo6) {
    this.info6 = Optional.ofNullable(aInfo6);
    return this;
  }

  public Optional<String> getNumber() {
    return number;
  }

  public PlanningWorkorder setNumber(String aNumber) {
    this.number = Optional.ofNullable(aNumber);
    return this;
  }

  public Optional<String> getPartDescription() {
    return partDescription;
  }

  public Optional<Long> getPartId() {
    return partId;
  }

  public Optional<String> getPartNumber() {
    return partNumber;
  }

  public Optional<Long> getBomVersion() {
    return bomVersion;
  }

  /**
   * Keeps the three states apart. An unset field gives null, an empty Optional gives
   * Optional.empty(), and a present ClientApiDateTime is unwrapped to its Date, with a null Date
   * also becoming empty. Callers must therefore null-check the returned Optional itself.
   */
  public Optional<Date> getCreated() {
    if (created == null) {
      return null;
    } else {
      if (created.isPresent()) {
        return Optional.ofNullable(created.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  public Optional<Double> getNumericInfo1() {
    return numericInfo1;
  }

  public PlanningWorkorder setNumericInfo1(Double aNumericInfo1) {
    this.numericInfo1 = Optional.ofNullable(aNumericInfo1);
    return this;
  }

  public Optional<Double> getNumericInfo2() {
    return numericInfo2;
  }

  public PlanningWorkorder setNumericInfo2(Double aNumericInfo2) {
    this.numericInfo2 = Optional.ofNullable(aNumericInfo2);
    return this;
  }

  public Optional<Double> getNumericInfo3() {
    return numericInfo3;
  }

  public PlanningWorkorder setNumericInfo3(Double aNumericInfo3) {
    this.numericInfo3 = Optional.ofNullable(aNumericInfo3);
    return this;
  }

  public Optional<Double> getNumericInfo4() {
    return numericInfo4;
  }

  public PlanningWorkorder setNumericInfo4(Double aNumericInfo4) {
    this.numericInfo4 = Optional.ofNullable(aNumericInfo4);
    return this;
  }

  /**
   * Same three-way unwrapping as getCreated, applied to the planned delivery date.
   */
  public Optional<Date> getPlannedDeliveryDate() {
    if (plannedDeliveryDate == null) {
      return null;
    } else {
      if (plannedDeliveryDate.isPresent()) {
        return Optional.ofNullable(plannedDeliveryDate.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  /**
   * A null argument stores Optional.empty(), so the getter then returns Optional.empty() rather
   * than null. A non-null Date is wrapped in a fresh ClientApiDateTime.
   */
  public PlanningWorkorder setPlannedDeliveryDate(Date aPlannedDeliveryDate) {
    this.plannedDeliveryDate = aPlannedDeliveryDate != null
            ? Optional.of(new ClientApiDateTime(aPlannedDeliveryDate)) : Optional.empty();
    return this;
  }

  public Optional<Date> getPlannedStartDate() {
    if (plannedStartDate == null) {
      return null;
    } else {
      if (plannedStartDate.isPresent()) {
        return Optional.ofNullable(plannedStartDate.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  public PlanningWorkorder setPlannedStartDate(Date aPlannedStartDate) {
    this.plannedStartDate = aPlannedStartDate != null
            ? Optional.of(new ClientApiDateTime(aPlannedStartDate)) : Optional.empty();
    return this;
  }

  public Optional<Long> getProcessVersion() {
    return processVersion;
  }

  public PlanningWorkorder setProcessVersion(Long aProcessVersion) {
    this.processVersion = Optional.ofNullable(aProcessVersion);
    return this;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Same three-way unwrapping as getCreated, applied to the change stamp.
   */
  public Optional<Date> getStamp() {
    if (stamp == null) {
      return null;
    } else {
      if (stamp.isPresent()) {
        return Optional.ofNullable(stamp.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  public Optional<WorkorderType> getType() {
    return type;
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  public Optional<Long> getWorkplanId() {
    return workplanId;
  }

  /**
   * defaultWriteObject runs first and, because serialPersistentFields is empty, writes no field
   * data. All 31 Optional fields then follow one by one through OptionalFields. This order is the
   * stream format: readObject must read in exactly this order, and a new field must be added at
   * the same position in both methods.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, bomIndex);
    OptionalFields.write(out, id);
    OptionalFields.write(out, index1);
    OptionalFields.write(out, index2);
    OptionalFields.write(out, index3);
    OptionalFields.write(out, index4);
    OptionalFields.write(out, index5);
    OptionalFields.write(out, info1);
    OptionalFields.write(out, info2);
    OptionalFields.write(out, info3);
    OptionalFields.write(out, info4);
    OptionalFields.write(out, info5);
    OptionalFields.write(out, info6);
    OptionalFields.write(out, number);
    OptionalFields.write(out, partDescription);
    OptionalFields.write(out, partId);
    OptionalFields.write(out, partNumber);
    OptionalFields.write(out, bomVersion);
    OptionalFields.write(out, created);
    OptionalFields.write(out, numericInfo1);
    OptionalFields.write(out, numericInfo2);
    OptionalFields.write(out, numericInfo3);
    OptionalFields.write(out, numericInfo4);
    OptionalFields.write(out, plannedDeliveryDate);
    OptionalFields.write(out, plannedStartDate);
    OptionalFields.write(out, processVersion);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, type);
    OptionalFields.write(out, userId);
    OptionalFields.write(out, workplanId);
  }

  /**
   * Mirrors writeObject call for call, and each read consumes the next value in the stream.
   * Reading in another order puts values in the wrong fields; swapping index1 and index2, for
   * instance, would silently exchange their contents, since both hold strings.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    bomIndex = OptionalFields.read(in);
    id = OptionalFields.read(in);
    index1 = OptionalFields.read(in);
    index2 = OptionalFields.read(in);
    index3 = OptionalFields.read(in);
    index4 = OptionalFields.read(in);
    index5 = OptionalFields.read(in);
    info1 = OptionalFields.read(in);
    info2 = OptionalFields.read(in);
    info3 = OptionalFields.read(in);
    info4 = OptionalFields.read(in);
    info5 = OptionalFields.read(in);
    info6 = OptionalFields.read(in);
    number = OptionalFields.read(in);
    partDescription = OptionalFields.read(in);
    partId = OptionalFields.read(in);
    partNumber = OptionalFields.read(in);
    bomVersion = OptionalFields.read(in);
    created = OptionalFields.read(in);
    numericInfo1 = OptionalFields.read(in);
    numericInfo2 = OptionalFields.read(in);
    numericInfo3 = OptionalFields.read(in);
    numericInfo4 = OptionalFields.read(in);
    plannedDeliveryDate = OptionalFields.read(in);
    plannedStartDate = OptionalFields.read(in);
    processVersion = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    type = OptionalFields.read(in);
    userId = OptionalFields.read(in);
    workplanId = OptionalFields.read(in);
  }

  /**
   * Combines all 31 fields with factor 23, starting at 3 and letting int overflow wrap. An empty
   * Optional hashes to 0, the same as Objects.hashCode(null), so an unset field and an empty one
   * hash alike even though equals tells them apart. First step example: bomIndex =
   * Optional.of("A") gives 23 * 3 + 65 = 134.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.bomIndex);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.index1);
    hash = 23 * hash + Objects.hashCode(this.index2);
    hash = 23 * hash + Objects.hashCode(this.index3);
    hash = 23 * hash + Objects.hashCode(this.index4);
    hash = 23 * hash + Objects.hashCode(this.index5);
    hash = 23 * hash + Objects.hashCode(this.info1);
    hash = 23 * hash + Objects.hashCode(this.info2);
    hash = 23 * hash + Objects.hashCode(this.info3);
    hash = 23 * hash + Objects.hashCode(this.info4);
    hash = 23 * hash + Objects.hashCode(this.info5);
    hash = 23 * hash + Objects.hashCode(this.info6);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.partDescription);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.partNumber);
    hash = 23 * hash + Objects.hashCode(this.bomVersion);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.numericInfo1);
    hash = 23 * hash + Objects.hashCode(this.numericInfo2);
    hash = 23 * hash + Objects.hashCode(this.numericInfo3);
    hash = 23 * hash + Objects.hashCode(this.numericInfo4);
    hash = 23 * hash + Objects.hashCode(this.plannedDeliveryDate);
    hash = 23 * hash + Objects.hashCode(this.plannedStartDate);
    hash = 23 * hash + Objects.hashCode(this.processVersion);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.workplanId);
    return hash;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a
   * PlanningWorkorder. Fields are compared as Optionals: null equals only null, so a field left
   * unset differs from one set to null through a setter. Date fields are compared as their
   * ClientApiDateTime wrappers, not as the Dates the getters return.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PlanningWorkorder other = (PlanningWorkorder) obj;
    if (!Objects.equals(this.bomIndex, other.bomIndex)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.index1, other.index1)) {
      return false;
    }
    if (!Objects.equals(this.index2, other.index2)) {
      return false;
    }
    if (!Objects.equals(this.index3, other.index3)) {
      return false;
    }
    if (!Objects.equals(this.index4, other.index4)) {
      return false;
    }
    if (!Objects.equals(this.index5, other.index5)) {
      return false;
    }
    if (!Objects.equals(this.info1, other.info1)) {
      return false;
    }
    if (!Objects.equals(this.info2, other.info2)) {
      return false;
    }
    if (!Objects.equals(this.info3, other.info3)) {
      return false;
    }
    if (!Objects.equals(this.info4, other.info4)) {
      return false;
    }
    if (!Objects.equals(this.info5, other.info5)) {
      return false;
    }
    if (!Objects.equals(this.info6, other.info6)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.partDescription, other.partDescription)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.partNumber, other.partNumber)) {
      return false;
    }
    if (!Objects.equals(this.bomVersion, other.bomVersion)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.numericInfo1, other.numericInfo1)) {
      return false;
    }
    if (!Objects.equals(this.numericInfo2, other.numericInfo2)) {
      return false;
    }
    if (!Objects.equals(this.numericInfo3, other.numericInfo3)) {
      return false;
    }
    if (!Objects.equals(this.numericInfo4, other.numericInfo4)) {
      return false;
    }
    if (!Objects.equals(this.plannedDeliveryDate, other.plannedDeliveryDate)) {
      return false;
    }
    if (!Objects.equals(this.plannedStartDate, other.plannedStartDate)) {
      return false;
    }
    if (!Objects.equals(this.processVersion, other.processVersion)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.type, other.type)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(this.workplanId, other.workplanId)) {
      return false;
    }
    return true;
  }

  /**
   * Prints the raw fields, so each value appears in Optional form such as Optional[A] or
   * Optional.empty, or as null for an unset field. Date fields show the toString of the wrapped
   * ClientApiDateTime.
   */
  @Override
  public String toString() {
    return "PlanningWorkorder{" + "bomIndex=" + bomIndex + ", id=" + id + ", index1=" + index1 + ", index2=" + index2
            + ", index3=" + index3 + ", index4=" + index4 + ", index5=" + index5 + ", info1=" + info1 + ", info2="
            + info2 + ", info3=" + info3 + ", info4=" + info4 + ", info5=" + info5 + ", info6=" + info6 + ", number="
            + number + ", partDescription=" + partDescription + ", partId=" + partId + ", partNumber=" + partNumber
            + ", bomVersion=" + bomVersion + ", created=" + created + ", numericInfo1=" + numericInfo1
            + ", numericInfo2=" + numericInfo2 + ", numericInfo3=" + numericInfo3 + ", numericInfo4=" + numericInfo4
            + ", plannedDeliveryDate=" + plannedDeliveryDate + ", plannedStartDate=" + plannedStartDate
            + ", processVersion=" + processVersion + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type
            + ", userId=" + userId + ", workplanId=" + workplanId + '}';
  }

}
