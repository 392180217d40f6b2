package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.mes.clientapi.domain.dto.MdcState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Read-only snapshot of one stored state of a message; fields are plain nullable values.
 */
@XmlRootElement
@ApiModel(description = "")
public class MdcMessageHistory extends HistoryDTO<MdcMessageHistory> {

  /**
   * Serial version uid for backward compatibility check on serialization.
   */
  @SuppressWarnings("compatibility:-7549727083206826931")
  private static final long serialVersionUID = -1L;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessage's MdcMessageClass. Required. Since MES Release 9.01.00.")
  private Long mdcMessageClassId;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessage's MdcMessageGroup. Required. Since MES Release 9.01.00.")
  private Long mdcMessageGroupId;

  @ApiModelProperty(value
          = "Required. Since MES Release 9.01.00.")
  private MdcState mdcMessageState;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessage's  type. Since MES Release 9.01.00.")
  private Long mdcTypeId;

  /**
   * The per-site uniqueness rule is not checked here; this object only carries the value.
   */
  @ApiModelProperty(value
          = "Code has to be unique for each site. Required. Size max 40. Since MES Release 9.01.00.")
  private String code;

  @ApiModelProperty(value
          = "Creation-date of the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private ClientApiDateTime created;

  @ApiModelProperty(value
          = "Description of the MdcMessage. Size max 150. Since MES Release 9.01.00.")
  private String description;

  /**
   * The placeholder text is stored as given; nothing here replaces it.
   */
  @ApiModelProperty(value
          = "May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256. Since MES Release 9.01.00.")
  private String descriptionLong;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessage. Since MES Release 9.01.00.")
  private Long id;

  @ApiModelProperty(value
          = "Name of the MdcMessage. Size max 30. Since MES Release 9.01.00.")
  private String name;

  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessage's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.")
  private Long siteId;

  @ApiModelProperty(value
          = "Last change-stamp of the MdcMessage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES Release 9.01.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty(value
          = "Internal Id of the user that created the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private Long userId;

  /**
   * Get the Unique internal Id of the MdcMessage's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getMdcMessageClassId() {
    return mdcMessageClassId;
  }

  /**
   * Set the Unique internal Id of the MdcMessage's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @param aMdcMessageClassId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setMdcMessageClassId(Long aMdcMessageClassId) {
    this.mdcMessageClassId = aMdcMessageClassId;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessage's MdcMessageGroup. Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getMdcMessageGroupId() {
    return mdcMessageGroupId;
  }

  /**
   * Set the Unique internal Id of the MdcMessage's MdcMessageGroup. Required. Since MES Release 9.01.00.
   *
   * @param aMdcMessageGroupId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setMdcMessageGroupId(Long aMdcMessageGroupId) {
    this.mdcMessageGroupId = aMdcMessageGroupId;
    return this;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public MdcState getMdcMessageState() {
    return mdcMessageState;
  }

  /**
   * Set the Required. Since MES Release 9.01.00.
   *
   * @param aMdcMessageState the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setMdcMessageState(MdcState aMdcMessageState) {
    this.mdcMessageState = aMdcMessageState;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessage's  type. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getMdcTypeId() {
    return mdcTypeId;
  }

  /**
   * Set the Unique internal Id of the MdcMessage's  type. Since MES Release 9.01.00.
   *
   * @param aMdcTypeId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setMdcTypeId(Long aMdcTypeId) {
    this.mdcTypeId = aMdcTypeId;
    return this;
  }

  /**
   * Get the Code has to be unique for each site. Required. Size max 40. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getCode() {
    return code;
  }

  /**
   * Set the Code has to be unique for each site. Required. Size max 40. Since MES Release 9.01.00.
   *
   * @param aCode the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setCode(String aCode) {
    this.code = aCode;
    return this;
  }

  /**
   * Get the Creation-date of the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Date getCreated() {
    // Returns the wrapped Date, or null when no creation date was stored.
    return created != null ? created.getDate() : null;
  }

  /**
   * Set the Creation-date of the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @param aCreated the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setCreated(Date aCreated) {
    // A null Date clears the field instead of wrapping null.
    this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  /**
   * Get the Description of the MdcMessage. Size max 150. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Set the Description of the MdcMessage. Size max 150. Since MES Release 9.01.00.
   *
   * @param aDescription the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setDescription(String aDescription) {
    this.description = aDescription;
    return this;
  }

  /**
   * Get the May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getDescriptionLong() {
    return descriptionLong;
  }

  /**
   * Set the May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256. Since MES Release 9.01.00.
   *
   * @param aDescriptionLong the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setDescriptionLong(String aDescriptionLong) {
    this.descriptionLong = aDescriptionLong;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessage. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getId() {
    return id;
  }

  /**
   * Set the Unique internal Id of the MdcMessage. Since MES Release 9.01.00.
   *
   * @param aId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setId(Long aId) {
    this.id = aId;
    return this;
  }

  /**
   * Get the Name of the MdcMessage. Size max 30. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public String getName() {
    return name;
  }

  /**
   * Set the Name of the MdcMessage. Size max 30. Since MES Release 9.01.00.
   *
   * @param aName the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setName(String aName) {
    this.name = aName;
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessage's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getSiteId() {
    return siteId;
  }

  /**
   * Set the Unique internal Id of the MdcMessage's site. Required on POST. May not applied to PUT. Since MES Release 9.01.00.
   *
   * @param aSiteId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setSiteId(Long aSiteId) {
    this.siteId = aSiteId;
    return this;
  }

  /**
   * Get the Last change-stamp of the MdcMessage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES
   * Release 9.01.00.
   *
   * @return the value.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Set the Last change-stamp of the MdcMessage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES
   * Release 9.01.00.
   *
   * @param aStamp the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setStamp(Date aStamp) {
    // A null Date clears the stamp; otherwise a new wrapper is created around it.
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /**
   * Get the Internal Id of the user that created the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Set the Internal Id of the user that created the MdcMessage. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @param aUserId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageHistory setUserId(Long aUserId) {
    this.userId = aUserId;
    return this;
  }

  /**
   * Thirteen fields folded with seed 3 and multiplier 23; HistoryDTO state is left out, matching
   * equals.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.mdcMessageClassId);
    hash = 23 * hash + Objects.hashCode(this.mdcMessageGroupId);
    hash = 23 * hash + Objects.hashCode(this.mdcMessageState);
    hash = 23 * hash + Objects.hashCode(this.mdcTypeId);
    hash = 23 * hash + Objects.hashCode(this.code);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.descriptionLong);
    hash = 23 * hash + Objects.hashCode(this.id);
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
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    // Fields are compared one by one and the first difference ends the check.
    final MdcMessageHistory other = (MdcMessageHistory) obj;
    if (!Objects.equals(this.mdcMessageClassId, other.mdcMessageClassId)) {
      return false;
    }
    if (!Objects.equals(this.mdcMessageGroupId, other.mdcMessageGroupId)) {
      return false;
    }
    if (!Objects.equals(this.mdcMessageState, other.mdcMessageState)) {
      return false;
    }
    if (!Objects.equals(this.mdcTypeId, other.mdcTypeId)) {
      return false;
    }
    if (!Objects.equals(this.code, other.code)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.descriptionLong, other.descriptionLong)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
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
    // Ends with the HistoryDTO text appended directly after userId.
    return "MdcMessageHistory{"
      + "mdcMessageClassId=" + mdcMessageClassId
      + ", mdcMessageGroupId=" + mdcMessageGroupId
      + ", mdcMessageState=" + mdcMessageState
      + ", mdcTypeId=" + mdcTypeId
      + ", code=" + code
      + ", created=" + created
      + ", description=" + description
      + ", descriptionLong=" + descriptionLong
      + ", id=" + id
      + ", name=" + name
      + ", siteId=" + siteId
      + ", stamp=" + stamp
      + ", userId=" + userId
      + super.toString()
      + '}';
  }

}
