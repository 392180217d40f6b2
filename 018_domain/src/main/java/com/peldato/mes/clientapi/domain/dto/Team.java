/*
 * Carries one team record for the client API, with every property wrapped in Optional so that
 * three cases stay distinct. A null field was never set, Optional.empty means a setter received
 * null, and a present Optional holds data. Bean Validation groups keyed on the JAX-RS POST and PUT
 * annotation classes decide which values must be absent on create or present on update. Date
 * properties are stored as ClientApiDateTime and unwrapped to Date by their getters.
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
 * Represent Team entity
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul>"
        + "<li>number, siteId</li></ul></p>" )
public class Team implements Serializable {

  private static final long serialVersionUID = -1;  // Version for serialization

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty(value = "Standard: true. Since 9.10.00.")
  private Optional<Boolean> active;

  @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
  private Optional<Boolean> bonusRelevant;

  @ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
  private Optional<Long> costCenterId;

  @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = { POST.class, PUT.class } ) ClientApiDateTime> created;

  @ApiModelProperty(value = "Size max 250. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 250 ) String> description;

  @ApiModelProperty(value = "Since 9.10.00.")
  @NotNull(groups = { PUT.class } )
  private Optional<@Null(groups = { POST.class } )
  @NotNull(groups = { PUT.class } ) Long> id;

  @ApiModelProperty(value = "Size max 80. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 80 ) String> number;

  @ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
  private Optional<Long> parentTeamId;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 3000000. Since 9.10.00.")
  private Optional<@Null(groups = { POST.class, PUT.class } ) Long> siteId;

  /**
   * Follows the same POST/PUT rule as id, and this class likewise has no setter for stamp.
   */
  @ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. "
          + "May not applied to POST. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = { PUT.class } )
  private Optional<@Null(groups = { POST.class } )
          @NotNull(groups = { PUT.class } ) ClientApiDateTime> stamp;

  @ApiModelProperty(value = "Since 9.10.00.")
  private Optional<TeamType> type;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
  private Optional<@Null(groups = { POST.class, PUT.class } ) Long> userId;

  /**
   * Defines if still relevant or deleted
   */
  public Optional<Boolean> isActive() {
    // Returns the field itself, so the result is null if setActive was never called. getActive
    // returns the same reference.
    return active;
  }

  /**
   * Defines if still relevant or deleted
   */
  public Optional<Boolean> getActive() {
    return active;
  }

  /**
   * Defines if team is relevant or must be set to invalid
   *
   */
  public Team setActive( Boolean aActive ) {
    // Optional.ofNullable turns a null argument into Optional.empty, which marks the property as
    // explicitly cleared rather than unset. Every setter here follows the same rule.
    active = Optional.ofNullable( aActive );
    return this;
  }

  /**
   * Defines if team is relevant for bonus
   */
  public Optional<Boolean> isBonusRelevant() {
    return bonusRelevant;
  }

  /**
   * Defines if team is relevant for bonus
   */
  public Optional<Boolean> getBonusRelevant() {
    return bonusRelevant;
  }

  /**
   * Defines if team is relevant for bonus
   *
   */
  public Team setBonusRelevant( Boolean aBonusRelevant ) {
    bonusRelevant = Optional.ofNullable( aBonusRelevant );
    return this;
  }

  /**
   * Defines the costCenter it belongs to
   */
  public Optional<Long> getCostCenterId() {
    return costCenterId;
  }

  /**
   * Optional
   *
   * Defines the costCenter it belongs to
   *
   */
  public Team setCostCenterId( Long aCostCenterId ) {
    costCenterId = Optional.ofNullable( aCostCenterId );
    return this;
  }

  /**
   * creation date
   */
  public Optional<Date> getCreated() {
    // Keeps all three states: null when never set, empty when the wrapper Optional is empty,
    // otherwise the unwrapped Date. Passing that Date through ofNullable means a null from getDate
    // also becomes empty.
    if (created == null)
      return null;
    if (created.isPresent())
      return Optional.ofNullable( created.get().getDate() );
    return Optional.empty();
  }

  /**
   * Optional. Text describing the team
   */
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * Optional. Text describing the team
   *
   */
  public Team setDescription( String aDescription ) {
    description = Optional.ofNullable( aDescription );
    return this;
  }

  /**
   * Primary key: Internal unique identification number of the team.
   *
   * Required for PUT, not applicable to POST.
   */
  public Optional<Long> getId() {
    return id;
  }

  /**
   * Unique Key 1: Number, unique per siteId.
   *
   * Optional.
   */
  public Optional<String> getNumber() {
    return number;
  }

  /**
   * Unique Key 1: Number, unique per siteId.
   *
   * Optional.
   *
   */
  public Team setNumber( String aNumber ) {
    number = Optional.ofNullable( aNumber );
    return this;
  }

  /**
   * Id of the parent team
   */
  public Optional<Long> getParentTeamId() {
    return parentTeamId;
  }

  /**
   * Optional
   *
   * Id of the parent team
   *
   */
  public Team setParentTeamId( Long aParentTeamId ) {
    parentTeamId = Optional.ofNullable( aParentTeamId );
    return this;
  }

  /**
   * Unique Key 2: Internal unique ID of the site.
   *
   * Not applicable to POST, PUT.
   */
  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * changeMarker
   */
  public Optional<Date> getStamp() {
    // Same three-way mapping as getCreated, applied to stamp.
    if (stamp == null)
      return null;
    if (stamp.isPresent())
      return Optional.ofNullable( stamp.get().getDate() );
    return Optional.empty();
  }

  /**
   * type of team
   */
  public Optional<TeamType> getType() {
    return type;
  }

  /**
   * Optional
   *
   * type of team
   *
   */
  public Team setType( TeamType aType ) {
    type = Optional.ofNullable( aType );
    return this;
  }

  /**
   * Read-only here: userId has no setter, and its contained value must be absent in the POST and
   * PUT validation groups.
   */
  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject( ObjectOutputStream out ) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write( out, active );
    OptionalFields.write( out, bonusRelevant );
    OptionalFields.write( out, costCenterId );
    OptionalFields.write( out, created );
    OptionalFields.write( out, description );
    OptionalFields.write( out, id );
    OptionalFields.write( out, number );
    OptionalFields.write( out, parentTeamId );
    OptionalFields.write( out, siteId );
    OptionalFields.write( out, stamp );
    OptionalFields.write( out, type );
    OptionalFields.write( out, userId );
  }

  private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    active = OptionalFields.read( in );
    bonusRelevant = OptionalFields.read( in );
    costCenterId = OptionalFields.read( in );
    created = OptionalFields.read( in );
    description = OptionalFields.read( in );
    id = OptionalFields.read( in );
    number = OptionalFields.read( in );
    parentTeamId = OptionalFields.read( in );
    siteId = OptionalFields.read( in );
    stamp = OptionalFields.read( in );
    type = OptionalFields.read( in );
    userId = OptionalFields.read( in );
  }

  @Override
  public int hashCode() {
    // Uses the same 23-multiplier fold as TaskReportHistory, in equals' field order.
    // Optional.hashCode is the value's hash, or 0 when empty, so an unset field and an empty
    // Optional both add 0 and collide, even though equals tells them apart. With only active =
    // Optional.of(true) set, the first step gives 23 * 3 + 1231 = 1300.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode( this.active );
    hash = 23 * hash + Objects.hashCode( this.bonusRelevant );
    hash = 23 * hash + Objects.hashCode( this.costCenterId );
    hash = 23 * hash + Objects.hashCode( this.created );
    hash = 23 * hash + Objects.hashCode( this.description );
    hash = 23 * hash + Objects.hashCode( this.id );
    hash = 23 * hash + Objects.hashCode( this.number );
    hash = 23 * hash + Objects.hashCode( this.parentTeamId );
    hash = 23 * hash + Objects.hashCode( this.siteId );
    hash = 23 * hash + Objects.hashCode( this.stamp );
    hash = 23 * hash + Objects.hashCode( this.type );
    hash = 23 * hash + Objects.hashCode( this.userId );
    return hash;
  }

  @Override
  public boolean equals( Object obj ) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing getClass means a subclass instance is never equal to a Team.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final Team other = (Team) obj;
    if (!Objects.equals( this.active, other.active )) {
      return false;
    }
    if (!Objects.equals( this.bonusRelevant, other.bonusRelevant )) {
      return false;
    }
    if (!Objects.equals( this.costCenterId, other.costCenterId )) {
      return false;
    }
    if (!Objects.equals( this.created, other.created )) {
      return false;
    }
    // Objects.equals(null, Optional.empty()) is false, so a Team whose description was never set
    // is unequal to one after setDescription(null). The same holds for every field.
    if (!Objects.equals( this.description, other.description )) {
      return false;
    }
    if (!Objects.equals( this.id, other.id )) {
      return false;
    }
    if (!Objects.equals( this.number, other.number )) {
      return false;
    }
    if (!Objects.equals( this.parentTeamId, other.parentTeamId )) {
      return false;
    }
    if (!Objects.equals( this.siteId, other.siteId )) {
      return false;
    }
    if (!Objects.equals( this.stamp, other.stamp )) {
      return false;
    }
    if (!Objects.equals( this.type, other.type )) {
      return false;
    }
    if (!Objects.equals( this.userId, other.userId )) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the Optional wrappers as they are, e.g. Optional[5] or Optional.empty, and prints
    // null for unset fields. created and stamp show the ClientApiDateTime inside their Optional,
    // not a Date.
    return "Team{" + "active=" + active + ", bonusRelevant=" + bonusRelevant + ", costCenterId=" + costCenterId + ", created=" + created + ", description=" + description + ", id=" + id + ", number=" + number + ", parentTeamId=" + parentTeamId + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + '}';
  }

}
