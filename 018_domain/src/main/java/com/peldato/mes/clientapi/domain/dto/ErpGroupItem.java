/*
 * Carries one link between an ERP group and a station as a serializable, XML-bound object whose
 * fields are Optionals: null when never assigned, empty, or present. POST and PUT validation
 * groups decide which values a request must send or omit, and timestamps stored as
 * ClientApiDateTime are read back as java.util.Date. ErpGroup holds these objects in its item
 * list, and the constructor sets only userId.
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

/**
 * Data transfer object for an {@link ErpGroupItem}.
 *
 */
@XmlRootElement

@ApiModel(
  description = "<p><b>Primary Key:</b> erpGroupId, stationId</p>"
)
public class ErpGroupItem implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Create an empty {@link ErpGroupItem}.
   */
  public ErpGroupItem() {
    // Empty constructor for JAXB
  }

  /**
   * Create an {@link ErpGroupItem} with "required" parameters.
   */
  public ErpGroupItem(@NotNull Long aUserId) {
    // A null aUserId becomes Optional.empty(); every other field stays null.
    this.userId = Optional.ofNullable(aUserId);
  }
  
  @ApiModelProperty(value = "Creation-date of the ErpGroupItem. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  
  /**
   * PUT must carry the Optional and its value; POST places no rule on it.
   */
  @ApiModelProperty(value = "ID of the belonging ErpGroup. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)Long> erpGroupId;

  @ApiModelProperty(value = "Last change-stamp of the ErpGroupItem. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
  
  /**
   * Same rule as erpGroupId: required with a value on PUT, unconstrained on POST.
   */
  @ApiModelProperty(value = "ID of the belonging station. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)Long> stationId;

  /**
   * No constraint in any group and a plain setter, so any string, or none, is accepted.
   */
  @ApiModelProperty(value = "Since 9.10.00.")
  private Optional<String> stationNumber;
  
  @ApiModelProperty(value = "Internal Id of the user that created the ErpGroupItem. Required on POST. Standard: 0. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> userId;

  /**
   * An unset field returns null and an empty Optional returns empty; a present one returns its
   * Date, or empty if that Date is null.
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

  public Optional<Long> getErpGroupId() {
    return erpGroupId;
  }

  /**
   * A null argument stores Optional.empty(); returns this so calls chain, as in new
   * ErpGroupItem(1L).setErpGroupId(5L).setStationId(7L).
   */
  public ErpGroupItem setErpGroupId(Long aErpGroupId) {
    this.erpGroupId = Optional.ofNullable(aErpGroupId);
    return this;
  }

  /**
   * Same three-way mapping as getCreated, applied to stamp.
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

  public Optional<Long> getStationId() {
    return stationId;
  }

  public ErpGroupItem setStationId(Long aStationId) {
    this.stationId = Optional.ofNullable(aStationId);
    return this;
  }

  public Optional<String> getStationNumber() {
    return stationNumber;
  }

  public ErpGroupItem setStationNumber(String aStationNumber) {
    this.stationNumber = Optional.ofNullable(aStationNumber);
    return this;
  }

  public Optional<Long> getUserId() {
    return userId;
  }  
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.erpGroupId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.stationId);
    OptionalFields.write(out, this.stationNumber);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.erpGroupId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.stationId = OptionalFields.read(in);
    this.stationNumber = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Seed 3 and factor 23 over six fields in declaration order; a null field and an empty one
    // both add 0.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.erpGroupId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stationId);
    hash = 23 * hash + Objects.hashCode(this.stationNumber);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // An exact class match is required; the wrappers are compared directly, so a null field never
    // equals an empty Optional.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ErpGroupItem other = (ErpGroupItem) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.erpGroupId, other.erpGroupId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stationId, other.stationId)) {
      return false;
    }
    if (!Objects.equals(this.stationNumber, other.stationNumber)) {
      return false;
    }
    return Objects.equals(this.userId, other.userId);
  }

  @Override
  public String toString() {
    // Unset fields print as null, and set ones as Optional[...] or Optional.empty.
    return "ErpGroupItem{" + "created=" + created + ", erpGroupId=" + erpGroupId + ", stamp=" + stamp + ", stationId=" + stationId + ", stationNumber=" + stationNumber + ", userId=" + userId + '}';
  }
  
}
