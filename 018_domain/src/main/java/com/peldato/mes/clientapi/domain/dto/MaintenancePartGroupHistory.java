/*
 * Holds one history record of a maintenance part group for the client API: the ids and texts of
 * its part group, its default part, site and creating user, plus creation and change times kept as
 * ClientApiDateTime. The two time getters unwrap to a plain Date and return null when no time is
 * held. Only the three default-part properties have fluent setters, each returning this for
 * chaining. equals and hashCode both walk all twelve fields in the same order, so two records
 * match only when every value, including the change stamp, is equal.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Client API DTO representation of table MaintenancePartGroup
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenancePartGroupHistory extends HistoryDTO<MaintenancePartGroupHistory> {

  private static final long serialVersionUID = -1l;

  @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup. Required on PUT. May not applied to POST. "
      + "Since 9.20.01.")
  private Long id;
  /**
   * Kept as ClientApiDateTime; getCreated hands out only the wrapped Date, and equals and hashCode
   * compare the wrapper objects themselves.
   */
  @ApiModelProperty(value = "Creation-date of the MaintenancePartGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
      + "Since 9.20.01.")
  private ClientApiDateTime created;
  @ApiModelProperty(value = "Description of the MaintenancePartGroup's default Part. Size max 80. "
      + "Since 9.20.01.")
  private String defaultPartDescription;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's default Part. "
      + "Since 9.20.01.")
  private Long defaultPartId;
  @ApiModelProperty(value = "Name of the MaintenancePartGroup's default Part. Size max 80. "
      + "Since 9.20.01.")
  private String defaultPartNumber;
  @ApiModelProperty(value = "Description of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. Size max 80. "
      + "Since 9.20.01.")
  private String partGroupDescription;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. "
      + "Since 9.20.01.")
  private Long partGroupId;
  @ApiModelProperty(value = "Name of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. Size max 40. "
      + "Since 9.20.01.")
  private String partGroupName;
  @ApiModelProperty(value = "Type of the MaintenancePartGroup's PartGroup. May not applied to PUT. Size max 40. "
      + "Since 9.20.01.")
  private String partGroupType;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's site. May not applied to POST, PUT. "
      + "Since 9.20.01.")
  private Long siteId;
  /**
   * Optimistic-locking value: per its API description a client must send back exactly what it
   * read, on PUT and DELETE.
   */
  @ApiModelProperty(value = "Last change-stamp of the MaintenancePartGroup. Required for optimistic locking, "
      + "has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. "
      + "Since 9.20.01.")
  private ClientApiDateTime stamp;
  @ApiModelProperty(value = "Internal Id of the user that created the MaintenancePartGroup. May not applied to POST, PUT. "
      + "Since 9.20.01.")
  private Long userId;


  public Long getId() {
    return id;
  }

  /**
   * Null-safe unwrap: an unset creation time yields null instead of a NullPointerException from
   * getDate.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public String getDefaultPartDescription() {
    return defaultPartDescription;
  }

  /**
   * Fluent setter: returning this allows chains such as
   * setDefaultPartId(5L).setDefaultPartNumber("P-1") on a new instance.
   */
  public MaintenancePartGroupHistory setDefaultPartDescription(String aDefaultPartDescription) {
    defaultPartDescription = aDefaultPartDescription;
    return this;
  }

  public Long getDefaultPartId() {
    return defaultPartId;
  }

  public MaintenancePartGroupHistory setDefaultPartId(Long aDefaultPartId) {
    defaultPartId = aDefaultPartId;
    return this;
  }

  public String getDefaultPartNumber() {
    return defaultPartNumber;
  }

  public MaintenancePartGroupHistory setDefaultPartNumber(String aDefaultPartNumber) {
    defaultPartNumber = aDefaultPartNumber;
    return this;
  }

  /**
   * The part-group, site and user properties have getters only in this class.
   */
  public String getPartGroupDescription() {
    return partGroupDescription;
  }

  public Long getPartGroupId() {
    return partGroupId;
  }

  public String getPartGroupName() {
    return partGroupName;
  }

  public String getPartGroupType() {
    return partGroupType;
  }

  public Long getSiteId() {
    return siteId;
  }

  /**
   * Same null-safe unwrap as getCreated, applied to the locking stamp.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  public Long getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Starts at 3, then for each field multiplies by 23 and adds that field's hash; null fields
    // add 0 through Objects.hashCode. With only id = 1L set, the first step gives 23 * 3 + 1 = 70,
    // and each remaining null field multiplies the running value by 23 again.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.defaultPartDescription);
    hash = 23 * hash + Objects.hashCode(this.defaultPartId);
    hash = 23 * hash + Objects.hashCode(this.defaultPartNumber);
    hash = 23 * hash + Objects.hashCode(this.partGroupDescription);
    hash = 23 * hash + Objects.hashCode(this.partGroupId);
    hash = 23 * hash + Objects.hashCode(this.partGroupName);
    hash = 23 * hash + Objects.hashCode(this.partGroupType);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison instead of instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final MaintenancePartGroupHistory other = (MaintenancePartGroupHistory) obj;
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.defaultPartDescription, other.defaultPartDescription)) {
      return false;
    }
    if (!Objects.equals(this.defaultPartId, other.defaultPartId)) {
      return false;
    }
    if (!Objects.equals(this.defaultPartNumber, other.defaultPartNumber)) {
      return false;
    }
    if (!Objects.equals(this.partGroupDescription, other.partGroupDescription)) {
      return false;
    }
    if (!Objects.equals(this.partGroupId, other.partGroupId)) {
      return false;
    }
    if (!Objects.equals(this.partGroupName, other.partGroupName)) {
      return false;
    }
    if (!Objects.equals(this.partGroupType, other.partGroupType)) {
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
    return true;
  }

  @Override
  public String toString() {
    // The text from super.toString() is appended directly after the userId value, before the
    // closing brace.
    return "MaintenancePartGroupHistory{" + "id=" + id + ", created=" + created + ", defaultPartDescription=" + defaultPartDescription + ", defaultPartId=" + defaultPartId + ", defaultPartNumber=" + defaultPartNumber + ", partGroupDescription=" + partGroupDescription + ", partGroupId=" + partGroupId + ", partGroupName=" + partGroupName + ", partGroupType=" + partGroupType + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
  }

}
