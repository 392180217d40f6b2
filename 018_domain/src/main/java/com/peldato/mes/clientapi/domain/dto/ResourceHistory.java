/*
 * Holds one recorded state of a resource as a flat set of nullable values, built on HistoryDTO
 * with its own type as the type argument. Values come in through setters that return this so calls
 * can be chained. Some fields have only a getter in this class. The date-like fields are kept as
 * ClientApiDateTime and handed out as java.util.Date by unwrapping. equals and hashCode cover the
 * same fifteen declared fields in the same order, and toString also appends the inherited text.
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
@ApiModel(description = "A Resource is a sub-structure below a station. Each Resource may have multiple sub-resources.")
public class ResourceHistory extends HistoryDTO<ResourceHistory> {

  /**
   * The fixed value keeps serialized forms compatible after edits to the class until someone
   * changes it by hand; a stream written under a different value is rejected when read back.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty("Unique internal Id of the Resource. Since 9.01.00.")
  private Long                id;
  @ApiModelProperty("Standard: true. Since 9.01.00.")
  private Boolean             active;
  @ApiModelProperty("Unique internal Id of the Resource's asset-equipment. Since 9.01.00.")
  private Long                assetEquipmentId;
  @ApiModelProperty("Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
  private Boolean             attributeAttached;
  /**
   * This class has no setter for this field; it is only read, through getCreated, which converts
   * it to a Date.
   */
  @ApiModelProperty("Creation-date of the Resource. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime   created;
  @ApiModelProperty("Description of the Resource. Size max 150. Since 9.01.00.")
  private String              description;
  @ApiModelProperty("Date, indicating last time a MDA-element was attached (null if no MDA-element is attached). May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
  private ClientApiDateTime   mdaAttached;
  @ApiModelProperty("Name of the Resource. Required on POST. Size max 150. Since 9.01.00.")
  private String              name;
  @ApiModelProperty("Unique internal Id of the Resource's part. Since 9.01.00.")
  private Long                partId;
  @ApiModelProperty("True if this resources has child-resources. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
  private Boolean             resourceAttached;
  @ApiModelProperty("Unique internal Id of the Resource's parent-resource (may be null, if directly attached to a station). Required on POST. May not applied to PUT. Since 9.01.00.")
  private Long                resourceId;
  @ApiModelProperty("Unique internal Id of the Resource's site. May not applied to PUT, POST. Since 9.01.00.")
  private Long                siteId;
  /**
   * equals compares this like every other field, so two snapshots with different stamps never
   * count as equal.
   */
  @ApiModelProperty("Last change-stamp of the Resource. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private ClientApiDateTime   stamp;
  @ApiModelProperty("Unique internal Id of the Resource's station. Required on POST. May not applied to PUT. Since 9.01.00.")
  private Long                stationId;
  @ApiModelProperty("Internal Id of the user that created the Resource. May not applied to POST, PUT. Since 9.01.00.")
  private Long                userId;

  public Long getId() {
    return id;
  }

  /**
   * Returning this lets setters chain, e.g. new ResourceHistory().setId(5L).setName(name).
   */
  public ResourceHistory setId(final Long aId) {
    this.id = aId;

    return this;
  }

  /**
   * Returns the wrapper, which is null when nothing was set; a caller that unboxes it in a
   * condition then gets a NullPointerException.
   */
  public Boolean isActive() {
    return active;
  }

  /**
   * Gives the same value as isActive. Bean introspection accepts the is prefix only for primitive
   * boolean, so tools reading this Boolean property look for the get form.
   */
  public Boolean getActive() {
    return active;
  }

  public ResourceHistory setActive(final Boolean aActive) {
    this.active = aActive;

    return this;
  }

  public Long getAssetEquipmentId() {
    return assetEquipmentId;
  }

  public ResourceHistory setAssetEquipmentId(final Long aAssetEquipmentId) {
    this.assetEquipmentId = aAssetEquipmentId;

    return this;
  }

  public Boolean isAttributeAttached() {
    return attributeAttached;
  }

  public Boolean getAttributeAttached() {
    return attributeAttached;
  }

  /**
   * A null field gives null instead of a NullPointerException; otherwise the call passes on
   * whatever the wrapper's getDate returns.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public String getDescription() {
    return description;
  }

  public ResourceHistory setDescription(final String aDescription) {
    this.description = aDescription;

    return this;
  }

  /**
   * Same null-safe unwrapping as getCreated.
   */
  public Date getMdaAttached() {
    return mdaAttached != null ? mdaAttached.getDate() : null;
  }

  public String getName() {
    return name;
  }

  public ResourceHistory setName(final String aName) {
    this.name = aName;

    return this;
  }

  public Long getPartId() {
    return partId;
  }

  public ResourceHistory setPartId(final Long aPartId) {
    this.partId = aPartId;

    return this;
  }

  public Boolean isResourceAttached() {
    return resourceAttached;
  }

  public Boolean getResourceAttached() {
    return resourceAttached;
  }

  /**
   * Like siteId, stationId and userId, this has no setter in this class.
   */
  public Long getResourceId() {
    return resourceId;
  }

  public Long getSiteId() {
    return siteId;
  }

  /**
   * Same null-safe unwrapping as getCreated, so a snapshot with no stamp yields null.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  public Long getStationId() {
    return stationId;
  }

  public Long getUserId() {
    return userId;
  }

  /** {@inheritDoc} **/
  @Override
  public int hashCode() {
    // Starts at 3, then for each field multiplies by 23 and adds that field's hash, with null
    // counting as 0. For example, id = 5L gives 23 * 3 + 5 = 74 after the first step. Int overflow
    // wraps silently, which does no harm to a hash. The field list must stay the same as in equals
    // so that equal objects hash alike.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.active);
    hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
    hash = 23 * hash + Objects.hashCode(this.attributeAttached);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.mdaAttached);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.resourceAttached);
    hash = 23 * hash + Objects.hashCode(this.resourceId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stationId);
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
    // An exact class match, not instanceof, so a subclass instance never equals a ResourceHistory
    // and the comparison stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Only fields declared in this class are compared; state held in HistoryDTO takes no part in
    // equality or in hashCode.
    final ResourceHistory other = (ResourceHistory)obj;
    // Objects.equals counts two nulls as equal and a null against a value as unequal; the same
    // holds for every check below.
    if (!Objects.equals(this.id, other.id)) {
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
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.mdaAttached, other.mdaAttached)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.resourceAttached, other.resourceAttached)) {
      return false;
    }
    if (!Objects.equals(this.resourceId, other.resourceId)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stationId, other.stationId)) {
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
    // super.toString() follows the userId value directly with no separator, so the inherited text
    // runs straight on from it.
    return "ResourceHistory{"
           + "id=" + id
           + ", active=" + active
           + ", assetEquipmentId=" + assetEquipmentId
           + ", attributeAttached=" + attributeAttached
           + ", created=" + created
           + ", description=" + description
           + ", mdaAttached=" + mdaAttached
           + ", name=" + name
           + ", partId=" + partId
           + ", resourceAttached=" + resourceAttached
           + ", resourceId=" + resourceId
           + ", siteId=" + siteId
           + ", stamp=" + stamp
           + ", stationId=" + stationId
           + ", userId=" + userId
           + super.toString()
           + '}';
  }
}
