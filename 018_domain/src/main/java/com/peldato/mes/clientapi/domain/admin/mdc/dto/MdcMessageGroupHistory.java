package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.mes.clientapi.domain.dto.MdcMode;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Plain nullable fields without validation marks; this is a read-only snapshot of one stored state
 * of a message group.
 */
@XmlRootElement
@ApiModel(description = "Group of messages")
public class MdcMessageGroupHistory extends HistoryDTO<MdcMessageGroupHistory> {

  /**
   * Serial version uid for backward compatibility check on serialization.
   */
  @SuppressWarnings("compatibility:4185996950858436297")
  private static final long serialVersionUID = -1L;

  /**
   * Unlike the group itself this holds no Optional, so null simply means no value.
   */
  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.")
  private Long mdcMessageClassId;

  @ApiModelProperty(value
          = "Required. Since MES Release 9.01.00.")
  private Boolean consecutiveFault;

  @ApiModelProperty(value
          = "Creation-date of the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private ClientApiDateTime created;

  @ApiModelProperty(value
          = "Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.")
  private String description;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup. Since MES Release 9.01.00.")
  private Long id;

  @ApiModelProperty(value
          = "Required. Since MES Release 9.01.00.")
  private MdcMode mode;

  @ApiModelProperty(value
          = "Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.")
  private String name;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.")
  private Long siteId;

  @ApiModelProperty(value
          = "Last change-stamp of the MdcMessageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES Release 9.01.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty(value
          = "Internal Id of the user that created the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private Long userId;

  /**
   * Get the Unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getMdcMessageClassId() {
    return mdcMessageClassId;
  }

  /**
   * Set the Unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @param aMdcMessageClassId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setMdcMessageClassId(Long aMdcMessageClassId) {
    this.mdcMessageClassId = aMdcMessageClassId;
    return this;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Boolean isConsecutiveFault() {
    return consecutiveFault;
  }

  /**
   * Set the Required. Since MES Release 9.01.00.
   *
   * @param aConsecutiveFault the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setConsecutiveFault(Boolean aConsecutiveFault) {
    this.consecutiveFault = aConsecutiveFault;
    return this;
  }

  /**
   * Get the Creation-date of the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Date getCreated() {
    // Stored as ClientApiDateTime but exposed as Date; null passes through as null in both
    // directions.
    return created != null ? created.getDate() : null;
  }

  /**
   * Set the Creation-date of the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @param aCreated the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setCreated(Date aCreated) {
    // Wraps a new ClientApiDateTime around the given Date; a null argument clears the field.
    this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  /**
   * Get the Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Set the Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.
   *
   * @param aDescription the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setDescription(String aDescription) {
    this.description = aDescription;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessageGroup. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getId() {
    return id;
  }

  /**
   * Set the Unique internal Id of the MdcMessageGroup. Since MES Release 9.01.00.
   *
   * @param aId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setId(Long aId) {
    this.id = aId;
    return this;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public MdcMode getMode() {
    return mode;
  }

  /**
   * Set the Required. Since MES Release 9.01.00.
   *
   * @param aMode the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setMode(MdcMode aMode) {
    this.mode = aMode;
    return this;
  }

  /**
   * Get the Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getName() {
    return name;
  }

  /**
   * Set the Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.
   *
   * @param aName the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setName(String aName) {
    this.name = aName;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessageGroup's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getSiteId() {
    return siteId;
  }

  /**
   * Set the Unique internal Id of the MdcMessageGroup's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.
   *
   * @param aSiteId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setSiteId(Long aSiteId) {
    this.siteId = aSiteId;
    return this;
  }

  /**
   * Get the Last change-stamp of the MdcMessageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES
   * Release 9.01.00.
   *
   * @return the value.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Set the Last change-stamp of the MdcMessageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES
   * Release 9.01.00.
   *
   * @param aStamp the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setStamp(Date aStamp) {
    // Same wrapping as for the creation date; null clears the stamp.
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /**
   * Get the Internal Id of the user that created the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Set the Internal Id of the user that created the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @param aUserId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroupHistory setUserId(Long aUserId) {
    this.userId = aUserId;
    return this;
  }

  /**
   * Covers only this class's fields; state held in HistoryDTO is not part of the hash.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.mdcMessageClassId);
    hash = 23 * hash + Objects.hashCode(this.consecutiveFault);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.mode);
    hash = 23 * hash + Objects.hashCode(this.name);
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
    // Exact class match, so subclasses never compare equal to this type.
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    // Only this class's fields are compared; two entries differing only in HistoryDTO state count
    // as equal.
    final MdcMessageGroupHistory other = (MdcMessageGroupHistory) obj;
    if (!Objects.equals(this.mdcMessageClassId, other.mdcMessageClassId)) {
      return false;
    }
    if (!Objects.equals(this.consecutiveFault, other.consecutiveFault)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.mode, other.mode)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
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
    // Appends the HistoryDTO text after userId with no separator in between.
    return "MdcMessageGroupHistory{"
      + "mdcMessageClassId=" + mdcMessageClassId
      + ", consecutiveFault=" + consecutiveFault
      + ", created=" + created
      + ", description=" + description
      + ", id=" + id
      + ", mode=" + mode
      + ", name=" + name
      + ", siteId=" + siteId
      + ", stamp=" + stamp
      + ", userId=" + userId
      + super.toString()
      + '}';
  }

}
