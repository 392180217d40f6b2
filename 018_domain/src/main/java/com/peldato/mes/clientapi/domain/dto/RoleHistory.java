/*
 * Holds one recorded state of a role as plain nullable values on top of HistoryDTO. It mirrors the
 * properties of Role without the Optional wrappers and declares no serialization hooks of its own.
 * Setters return this for chaining; created, siteId and userId have only getters here. The two
 * date-like fields are kept as ClientApiDateTime and converted to and from java.util.Date in their
 * accessors. equals and hashCode cover the nine declared fields, and toString appends the
 * inherited text.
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
@ApiModel(description = "A role in MES")
public class RoleHistory extends HistoryDTO<RoleHistory> {

  private static final long serialVersionUID = -1L;

  @ApiModelProperty("Creation-date of the Role. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime created;
  @ApiModelProperty("Description of the Role. Size max 250. Since 9.01.00.")
  private String            description;
  @ApiModelProperty("Unique internal Id of the Role. Since 9.01.00.")
  private Long              id;
  @ApiModelProperty("Name of the Role. Required on POST. Size min 1,max 80. Since 9.01.00.")
  private String            name;
  @ApiModelProperty("Priority for Role. Standard: 10. Since 9.01.00.")
  private Integer           priority;
  @ApiModelProperty("Unique internal Id of the Role's site. May not applied to PUT, POST. Since 9.01.00.")
  private Long              siteId;
  @ApiModelProperty("Last change-stamp of the Role. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime stamp;
  @ApiModelProperty("Type of the Role. Standard: USER_ROLE. Since 9.01.00.")
  private RoleType          type;
  @ApiModelProperty("Internal Id of the user that created the Role. May not applied to POST, PUT. Since 9.01.00.")
  private Long              userId;

  /**
   * A null field gives null; otherwise the call returns whatever the wrapper's getDate yields.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public String getDescription() {
    return description;
  }

  public RoleHistory setDescription(final String aDescription) {
    this.description = aDescription;

    return this;
  }

  public Long getId() {
    return id;
  }

  /**
   * Returning this lets calls chain, as with every setter in this class.
   */
  public RoleHistory setId(final Long aId) {
    this.id = aId;

    return this;
  }

  public String getName() {
    return name;
  }

  public RoleHistory setName(final String aName) {
    this.name = aName;

    return this;
  }

  public Integer getPriority() {
    return priority;
  }

  public RoleHistory setPriority(final Integer aPriority) {
    this.priority = aPriority;

    return this;
  }

  public Long getSiteId() {
    return siteId;
  }

  /**
   * Null-safe unwrapping that mirrors setStamp below.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * A non-null Date is wrapped in a new ClientApiDateTime and null stays null, so setStamp(null)
   * followed by getStamp() returns null.
   */
  public RoleHistory setStamp(final Date aStamp) {
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;

    return this;
  }

  public RoleType getType() {
    return type;
  }

  public RoleHistory setType(final RoleType aType) {
    this.type = aType;

    return this;
  }

  public Long getUserId() {
    return userId;
  }

  /** {@inheritDoc} **/
  @Override
  public int hashCode() {
    // Seed 3 and multiplier 23 over the fields in the same order as equals, with null adding 0;
    // for example, a null created leaves 23 * 3 + 0 = 69 after the first step, and overflow wraps
    // silently.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.priority);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /** {@inheritDoc} **/
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // An exact class match, so no subclass instance is ever equal to a RoleHistory.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final RoleHistory other = (RoleHistory)obj;
    // Only fields declared here are compared; state held in HistoryDTO has no effect on equals or
    // hashCode.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.priority, other.priority)) {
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
    return true;
  }

  /** {@inheritDoc} **/
  @Override
  public String toString() {
    // super.toString() follows the userId value with no separator between them.
    return "RoleHistory{"
           + "created=" + created
           + ", description=" + description
           + ", id=" + id
           + ", name=" + name
           + ", priority=" + priority
           + ", siteId=" + siteId
           + ", stamp=" + stamp
           + ", type=" + type
           + ", userId=" + userId
           + super.toString()
           + '}';
  }
}
