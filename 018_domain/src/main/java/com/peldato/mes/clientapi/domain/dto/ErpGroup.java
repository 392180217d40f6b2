/*
 * Carries one ERP group and its list of ErpGroupItem entries as a serializable, XML-bound object
 * whose fields are all Optionals: null when never assigned, empty, or holding a value. Bean
 * Validation groups named after the JAX-RS POST and PUT annotations decide which fields a create
 * or an update must send and which it must omit. The constructor fills four of the twelve fields
 * and chaining setters cover six more, while id, created and stamp have no setter in this class.
 * Timestamps are stored as ClientApiDateTime and read back as java.util.Date.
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object for an {@link ErpGroup}.
 *
 */
@XmlRootElement

@ApiModel(
  description = "An ErpGroup in the MES" +
                "<p><b>Primary Key:</b> id</p>" +
                "<p><b>Unique Keys:</b><ul>" +
                "<li>number</li>" +
                "</ul></p>"
)
public class ErpGroup implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Create an empty {@link ErpGroup}.
   */
  public ErpGroup() {
    // Empty constructor for JAXB
  }

  /**
   * Create an {@link ErpGroup} with "required" parameters.
   */
  public ErpGroup(@NotNull String aDescription, @NotNull String aNumber, @NotNull Long aSiteId, @NotNull Long aUserId) {
    // Each argument goes through Optional.ofNullable, so a null gives an empty Optional instead of
    // failing; the other eight fields stay null.
    this.description = Optional.ofNullable(aDescription);
    this.number = Optional.ofNullable(aNumber);
    this.siteId = Optional.ofNullable(aSiteId);
    this.userId = Optional.ofNullable(aUserId);
  }

  /**
   * No validation group applies, so it may be sent or left out on both POST and PUT.
   */
  @ApiModelProperty(value = "ID of the cost center of the ErpGroup. Standard: 0. Since 9.10.00.")
  private Optional<Long> costCenterId;
  
  @ApiModelProperty(value = "Creation-date of the ErpGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  
  /**
   * POST needs both the Optional and its string to be non-null; PUT places no rule on it.
   */
  @ApiModelProperty(value = "description of the ErpGroup. Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) String> description;
  
  @ApiModelProperty(value = "Since 9.10.00.")
  private Optional<List<ErpGroupItem>> erpGroupItems;

  @ApiModelProperty(value = "Since 9.10.00.")
  private Optional<String> erpSystem;
  
  /**
   * PUT must send the Optional and its value; POST must leave the value out.
   */
  @ApiModelProperty(value = "ID of ErpGroup. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  /**
   * POST needs both the Optional and its value; on PUT only a missing or empty value passes.
   */
  @ApiModelProperty(value = "name of the ErpGroup. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> number;
  
  @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
  private Optional<Boolean> separation;

  @ApiModelProperty(value = "Standard: N. Since 9.10.00.")
  private Optional<String> sequential;

  @ApiModelProperty(value = "Required on POST. Standard: 3000000. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> siteId;
  
  @ApiModelProperty(value = "Last change-stamp of the ErpGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
  
  
  @ApiModelProperty(value = "Internal Id of the user that created the ErpGroup. Required on POST. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> userId;

  
  public Optional<Long> getCostCenterId() {
    return costCenterId;
  }

  /**
   * A null argument stores Optional.empty(); the object itself is returned so setters can be
   * chained.
   */
  public ErpGroup setCostCenterId(Long aCostCenterId) {
    this.costCenterId = Optional.ofNullable(aCostCenterId);
    return this;
  }

  /**
   * Returns null for an unset field and empty for an empty Optional; otherwise it returns the
   * ClientApiDateTime's Date, which becomes empty when getDate() yields null.
   */
  public Optional<Date> getCreated() {
    if (this.created == null) {
      return null;
    }
    else if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<String> getDescription() {
    return description;
  }

  public ErpGroup setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<List<ErpGroupItem>> getErpGroupItems() {
    return erpGroupItems;
  }

  /**
   * Optional.ofNullable keeps the caller's list instance, so later changes to that list show up in
   * this object, its hash and its equality.
   */
  public ErpGroup setErpGroupItems(List<ErpGroupItem> aErpGroupItems) {
    this.erpGroupItems = Optional.ofNullable(aErpGroupItems);
    return this;
  }

  public Optional<String> getErpSystem() {
    return erpSystem;
  }

  public ErpGroup setErpSystem(String aErpSystem) {
    this.erpSystem = Optional.ofNullable(aErpSystem);
    return this;
  }

  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getNumber() {
    return number;
  }

  /**
   * Returns the same Optional as getSeparation; both read one field.
   */
  public Optional<Boolean> isSeparation() {
    return separation;
  }

  public Optional<Boolean> getSeparation() {
    return separation;
  }

  public ErpGroup setSeparation(Boolean aSeparation) {
    this.separation = Optional.ofNullable(aSeparation);
    return this;
  }

  public Optional<String> getSequential() {
    return sequential;
  }

  /**
   * Accepts any string, including values other than the N named as standard; nothing here checks
   * it.
   */
  public ErpGroup setSequential(String aSequential) {
    this.sequential = Optional.ofNullable(aSequential);
    return this;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Same null, empty or Date mapping as getCreated, applied to stamp.
   */
  public Optional<Date> getStamp() {
    if (this.stamp == null) {
      return null;
    }
    else if (this.stamp.isPresent()) {
      return Optional.ofNullable(this.stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getUserId() {
    return userId;
  }  
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.costCenterId);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.erpGroupItems);
    OptionalFields.write(out, this.erpSystem);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.number);
    OptionalFields.write(out, this.separation);
    OptionalFields.write(out, this.sequential);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.costCenterId = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.erpGroupItems = OptionalFields.read(in);
    this.erpSystem = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.number = OptionalFields.read(in);
    this.separation = OptionalFields.read(in);
    this.sequential = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Folds all twelve fields with seed 3 and factor 23 in declaration order. Because
    // Optional.empty() and a null field both hash to 0, a group with an empty costCenterId and one
    // with a null costCenterId both reach 69 after the first step.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.costCenterId);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.erpGroupItems);
    hash = 23 * hash + Objects.hashCode(this.erpSystem);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.separation);
    hash = 23 * hash + Objects.hashCode(this.sequential);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Only an object of exactly this class can match; the item lists compare element by element
    // through List.equals, so item order matters.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ErpGroup other = (ErpGroup) obj;
    if (!Objects.equals(this.costCenterId, other.costCenterId)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.erpGroupItems, other.erpGroupItems)) {
      return false;
    }
    if (!Objects.equals(this.erpSystem, other.erpSystem)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.separation, other.separation)) {
      return false;
    }
    if (!Objects.equals(this.sequential, other.sequential)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    return Objects.equals(this.userId, other.userId);
  }

  @Override
  public String toString() {
    // Includes the whole item list, which prints each ErpGroupItem through its own toString.
    return "ErpGroup{" + "costCenterId=" + costCenterId + ", created=" + created + ", description=" + description + ", erpGroupItems=" + erpGroupItems + ", erpSystem=" + erpSystem + ", id=" + id + ", number=" + number + ", separation=" + separation + ", sequential=" + sequential + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
  }

}
