/*
 * Carries a workplan alternative between client and API, wrapping each attribute in an Optional so
 * that a never-set field (null), a field set to nothing (empty) and a given value stay distinct.
 * Validation groups keyed by the POST and PUT classes fix which fields must be present or absent
 * for each request kind; code and siteId must be set for an update. Since Optional is not
 * serializable, default serialization writes no fields, and writeObject and readObject stream all
 * nine fields through OptionalFields in one fixed order. Setters return this for chaining;
 * created, siteId, stamp and userId have no setter and are only read.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> code, siteId</p>")
public class WorkplanAlternative implements Serializable {

  /**
   * SerialVersionUID as required for a serializable class.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Required on POST at both wrapper and value level; it is set through the four-argument
   * constructor or setCloseAuto.
   */
  @ApiModelProperty("Required on POST. Standard: true. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Boolean> closeAuto;

  /**
   * The one field that must carry a value on both POST and PUT.
   */
  @ApiModelProperty("Required on POST. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) String> code;

  @ApiModelProperty("Standard: PRODUCTION_WORKORDER. Since 9.10.00.")
  private Optional<ControlCode> controlCode;

  /**
   * Must hold no value on POST or PUT; it is read only through getCreated, which converts it to a
   * Date.
   */
  @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("Since 9.10.00.")
  private Optional<String> description;

  /**
   * Required on PUT, and its value must be null on POST, so a create never names the site while an
   * update must.
   */
  @ApiModelProperty("Standard: 0. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> siteId;

  /**
   * Same rule as created: no value may be sent on POST or PUT.
   */
  @ApiModelProperty("See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

  /**
   * userId must be present on POST and absent on PUT.
   */
  @ApiModelProperty("Required on POST. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> userId;

  /**
   * Required on POST at both levels, like closeAuto and userId.
   */
  @ApiModelProperty("type of workorder. Required on POST. Standard: PRODUCTION. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) WorkorderType> workorderType;

  /**
   * All fields start null, the never-set state.
   */
  public WorkplanAlternative() {
  }

  /**
   * Sets only the four values the POST rules demand. ofNullable turns a null argument into an
   * empty Optional instead of throwing, and all other fields stay null.
   */
  public WorkplanAlternative(final @NotNull Boolean aCloseAuto, final @NotNull String aCode, final @NotNull Long aUserId,
          final @NotNull WorkorderType aWorkorderType) {
    this.closeAuto = Optional.ofNullable(aCloseAuto);
    this.code = Optional.ofNullable(aCode);
    this.userId = Optional.ofNullable(aUserId);
    this.workorderType = Optional.ofNullable(aWorkorderType);
  }

  /**
   * Returns the same Optional as getCloseAuto, including null when the field was never set.
   */
  public Optional<Boolean> isCloseAuto() {
    return this.closeAuto;
  }

  public Optional<Boolean> getCloseAuto() {
    return this.closeAuto;
  }

  /**
   * A null argument stores an empty Optional, so the field counts as set.
   */
  public WorkplanAlternative setCloseAuto(final Boolean aCloseAuto) {
    this.closeAuto = Optional.ofNullable(aCloseAuto);
    return this;
  }

  public Optional<String> getCode() {
    return this.code;
  }

  public WorkplanAlternative setCode(final String aCode) {
    this.code = Optional.ofNullable(aCode);
    return this;
  }

  public Optional<ControlCode> getControlCode() {
    return this.controlCode;
  }

  public WorkplanAlternative setControlCode(final ControlCode aControlCode) {
    this.controlCode = Optional.ofNullable(aControlCode);
    return this;
  }

  /**
   * Has three results: null if created was never set, and an empty Optional if it was set without
   * a value. Otherwise it returns the Date from the ClientApiDateTime, wrapped with ofNullable.
   */
  public Optional<Date> getCreated() {
    if (this.created == null) {
      return null;
    }
    if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<String> getDescription() {
    return this.description;
  }

  public WorkplanAlternative setDescription(final String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getSiteId() {
    return this.siteId;
  }

  /**
   * Same three-way mapping as getCreated, applied to stamp.
   */
  public Optional<Date> getStamp() {
    if (this.stamp == null) {
      return null;
    }
    if (this.stamp.isPresent()) {
      return Optional.ofNullable(this.stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getUserId() {
    return this.userId;
  }
  
  public Optional<WorkorderType> getWorkorderType() {
    return this.workorderType;
  }

  public WorkplanAlternative setWorkorderType(final WorkorderType aWorkorderType) {
    this.workorderType = Optional.ofNullable(aWorkorderType);
    return this;
  }

  /**
   * Nothing is written by defaultWriteObject since serialPersistentFields is empty. The nine
   * fields follow in a fixed order that readObject must mirror, so a new field has to be added at
   * the same position in both.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.closeAuto);
    OptionalFields.write(out, this.code);
    OptionalFields.write(out, this.controlCode);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.userId);
    OptionalFields.write(out, this.workorderType);
  }

  /**
   * Reads the fields back in writeObject's order; swapping two lines would assign values to the
   * wrong fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.closeAuto = OptionalFields.read(in);
    this.code = OptionalFields.read(in);
    this.controlCode = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
    this.workorderType = OptionalFields.read(in);
  }

  /**
   * Seeds 3 and folds in each wrapper as 23 * hash + Objects.hashCode, in equals order. A null
   * field adds 0, an empty Optional adds its own hash, and overflow wraps.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.closeAuto);
    hash = 23 * hash + Objects.hashCode(this.code);
    hash = 23 * hash + Objects.hashCode(this.controlCode);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.workorderType);
    return hash;
  }

  /**
   * Compares wrappers, so a never-set field differs from one set to nothing. For example, new
   * WorkplanAlternative() does not equal new WorkplanAlternative().setDescription(null).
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
    final WorkplanAlternative other = (WorkplanAlternative) obj;
    if (!Objects.equals(this.closeAuto, other.closeAuto)) {
      return false;
    }
    if (!Objects.equals(this.code, other.code)) {
      return false;
    }
    if (!Objects.equals(this.controlCode, other.controlCode)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(this.workorderType, other.workorderType)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Shows each field as its wrapper, e.g. code=Optional[A1], controlCode=Optional.empty, or
    // siteId=null when never set.
    return "WorkplanAlternative{"
            + "closeAuto=" + closeAuto
            + ", code=" + code
            + ", controlCode=" + controlCode
            + ", created=" + created
            + ", description=" + description
            + ", siteId=" + siteId
            + ", stamp=" + stamp
            + ", userId=" + userId
            + ", workorderType=" + workorderType
            + '}';
  }
}
