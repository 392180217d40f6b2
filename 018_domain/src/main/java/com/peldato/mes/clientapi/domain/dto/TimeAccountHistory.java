package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A ClientAPI DTO specifying a set of parameters for creation, which in general
 * are the same DTO used for output.
 */
@XmlRootElement
@ApiModel(description = "A timeaccount in MES")
public class TimeAccountHistory extends HistoryDTO < TimeAccountHistory >  {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = - 1l;

  /**
   * Creation-date of the TimeAccount. May not applied to POST, PUT. See
   * ClientApiDateTime. Standard: NOW. Since 9.10.00.
   */
  @ApiModelProperty(value = "Creation-date of the TimeAccount. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private ClientApiDateTime created;
  /**
   * Description of the TimeAccount. Size max 250. Since 9.10.00.
   */
  @ApiModelProperty(value = "Description of the TimeAccount. Size max 250. Since 9.10.00.")
  private String description;
  /**
   * Transfer to ERP. Standard: false. Since 9.10.00.
   */
  @ApiModelProperty(value = "Transfer to ERP. Standard: false. Since 9.10.00.")
  private Boolean erpTransfer;
  /**
   * Unique internal Id of the TimeAccount. Since 9.10.00.
   */
  @ApiModelProperty(value = "Unique internal Id of the TimeAccount. Since 9.10.00.")
  private Long id;
  /**
   * Info for TimeAccount. Size max 4000. Since 9.10.00.
   */
  @ApiModelProperty(value = "Info for TimeAccount. Size max 4000. Since 9.10.00.")
  private String info;
  /**
   * Name of the TimeAccount. Required on POST. Size min 1,max 80. Since
   * 9.10.00.
   */
  @ApiModelProperty(value = "Name of the TimeAccount. Required on POST. Size min 1,max 80. Since 9.10.00.")
  private String name;
  /**
   * Profile for Partner. Size max 80. Since 9.10.00.
   */
  @ApiModelProperty(value = "Profile for Partner. Size max 80. Since 9.10.00.")
  private String partnerProfile;
  /**
   * Unique internal Id of the TimeAccount's site. May not applied to PUT, POST.
   * Since 9.10.00.
   */
  @ApiModelProperty(value = "Unique internal Id of the TimeAccount's site. May not applied to PUT, POST. Since 9.10.00.")
  private Long siteId;
  /**
   * Last change-stamp of the TimeAccount. Required for optimistic locking, has
   * to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard:
   * NOW. Since 9.10.00.
   */
  @ApiModelProperty(value = "Last change-stamp of the TimeAccount. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private ClientApiDateTime stamp;
  /**
   * State. Required on POST. Since 9.01.00.
   */
  @ApiModelProperty(value = "State. Required on POST. Since 9.01.00.")
  private TimeAccountProcessingSetState state;
  /**
   * Result Type of the TimeAccount. Required on POST. Since 9.01.00.
   */
  @ApiModelProperty(value = "Result Type of the TimeAccount. Required on POST. Since 9.01.00.")
  private TimeAccountResultType type;
  /**
   * Internal Id of the user that created the TimeAccount. May not applied to
   * POST, PUT. Since 9.10.00.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the TimeAccount. May not applied to POST, PUT. Since 9.10.00.")
  private Long userId;

  /**
   * Default CTOR. Properties are UNINITIALIZED.
   */
  public TimeAccountHistory() {
  }

  /**
   * {@inheritDoc}
   */
  public Date getCreated() {
    // A missing wrapper gives null rather than failing. The stored value is a ClientApiDateTime,
    // but callers only ever see a plain Date.
    return created != null ? created.getDate() : null;
  }

  /**
   * {@inheritDoc}
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the property description.
   *
   * @param aDescription The new property value.
   * @return this
   */
  public TimeAccountHistory setDescription(
    final String aDescription
  ) {
    description = aDescription;
    return this;
  }

  /**
   * Return the ErpTransfer value for frameworks.
   *
   * @return the ErpTransfer value.
   */
  public Boolean isErpTransfer() {
    // This returns the same field as getErpTransfer. Both accessors must stay in step, because
    // frameworks may find the property under either name.
    return erpTransfer;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean getErpTransfer() {
    return erpTransfer;
  }

  /**
   * Sets the property erpTransfer.
   *
   * @param aErpTransfer The new property value.
   * @return this
   */
  public TimeAccountHistory setErpTransfer(
    final Boolean aErpTransfer
  ) {
    erpTransfer = aErpTransfer;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the property id.
   *
   * @param aId The new property value.
   * @return this
   */
  public TimeAccountHistory setId(
    final Long aId
  ) {
    id = aId;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public String getInfo() {
    return info;
  }

  /**
   * Sets the property info.
   *
   * @param aInfo The new property value.
   * @return this
   */
  public TimeAccountHistory setInfo(
    final String aInfo
  ) {
    info = aInfo;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the property name.
   *
   * @param aName The new property value.
   * @return this
   */
  public TimeAccountHistory setName(
    final String aName
  ) {
    name = aName;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public String getPartnerProfile() {
    return partnerProfile;
  }

  /**
   * Sets the property partnerProfile.
   *
   * @param aPartnerProfile The new property value.
   * @return this
   */
  public TimeAccountHistory setPartnerProfile(
    final String aPartnerProfile
  ) {
    partnerProfile = aPartnerProfile;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getSiteId() {
    return siteId;
  }

  /**
   * {@inheritDoc}
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Sets the property stamp.
   *
   * @param aStamp The new property value.
   * @return this
   */
  public TimeAccountHistory setStamp(
    final Date aStamp
  ) {
    // The Date is wrapped so that stamp is held in the same ClientApiDateTime form as created. A
    // null Date clears the stamp instead of wrapping null.
    stamp = (aStamp != null ? new ClientApiDateTime(aStamp) : null);
    return this;
  }

  /**
   * Get the property state.
   *
   * @return the property's value.
   */
  public TimeAccountProcessingSetState getState() {
    return state;
  }

  /**
   * Sets the property state.
   *
   * @param aState The new property value.
   * @return this
   */
  public TimeAccountHistory setState(
    final TimeAccountProcessingSetState aState
  ) {
    state = aState;
    return this;
  }

  /**
   * Get the property type.
   *
   * @return the property's value.
   */
  public TimeAccountResultType getType() {
    return type;
  }

  /**
   * Sets the property type.
   *
   * @param aType The new property value.
   * @return this
   */
  public TimeAccountHistory setType(
    final TimeAccountResultType aType
  ) {
    type = aType;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    int hash = 3;
    // Every declared field is part of the hash, in the same set that equals checks. If a field is
    // added to one method, it must be added to the other, or equal objects could hash differently.
    hash = 23 * hash + Objects.hashCode(created);
    hash = 23 * hash + Objects.hashCode(description);
    hash = 23 * hash + Objects.hashCode(erpTransfer);
    hash = 23 * hash + Objects.hashCode(id);
    hash = 23 * hash + Objects.hashCode(info);
    hash = 23 * hash + Objects.hashCode(name);
    hash = 23 * hash + Objects.hashCode(partnerProfile);
    hash = 23 * hash + Objects.hashCode(siteId);
    hash = 23 * hash + Objects.hashCode(stamp);
    hash = 23 * hash + Objects.hashCode(state);
    hash = 23 * hash + Objects.hashCode(type);
    hash = 23 * hash + Objects.hashCode(userId);
    return hash;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(
    Object obj
  ) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The comparison uses the exact class rather than instanceof, so a subclass instance is never
    // equal to a TimeAccountHistory, and equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final TimeAccountHistory other = (TimeAccountHistory)obj;
    // Each field follows the same null-safe pattern: two nulls count as equal, and a null never
    // equals a non-null value. Fields inherited from HistoryDTO are not compared here.
    if (created == null) {
      if (other.created != null) {
        return false;
      }
    }
    else if (! created.equals(other.created)) {
      return false;
    }

    if (description == null) {
      if (other.description != null) {
        return false;
      }
    }
    else if (! description.equals(other.description)) {
      return false;
    }

    if (erpTransfer == null) {
      if (other.erpTransfer != null) {
        return false;
      }
    }
    else if (! erpTransfer.equals(other.erpTransfer)) {
      return false;
    }

    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (! id.equals(other.id)) {
      return false;
    }

    if (info == null) {
      if (other.info != null) {
        return false;
      }
    }
    else if (! info.equals(other.info)) {
      return false;
    }

    if (name == null) {
      if (other.name != null) {
        return false;
      }
    }
    else if (! name.equals(other.name)) {
      return false;
    }

    if (partnerProfile == null) {
      if (other.partnerProfile != null) {
        return false;
      }
    }
    else if (! partnerProfile.equals(other.partnerProfile)) {
      return false;
    }

    if (siteId == null) {
      if (other.siteId != null) {
        return false;
      }
    }
    else if (! siteId.equals(other.siteId)) {
      return false;
    }

    // The stamp is compared through ClientApiDateTime.equals on the wrappers, not on the unwrapped
    // Date values.
    if (stamp == null) {
      if (other.stamp != null) {
        return false;
      }
    }
    else if (! stamp.equals(other.stamp)) {
      return false;
    }

    if (state == null) {
      if (other.state != null) {
        return false;
      }
    }
    else if (! state.equals(other.state)) {
      return false;
    }

    if (type == null) {
      if (other.type != null) {
        return false;
      }
    }
    else if (! type.equals(other.type)) {
      return false;
    }

    if (userId == null) {
      if (other.userId != null) {
        return false;
      }
    }
    else if (! userId.equals(other.userId)) {
      return false;
    }

    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // The output of super.toString() is added directly after userId with no separator, so the
    // inherited fields run into the last value.
    return "TimeAccountHistory{created=" + created + ", description="
      + description + ", erpTransfer=" + erpTransfer + ", id=" + id + ", info="
      + info + ", name=" + name + ", partnerProfile=" + partnerProfile
      + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state
      + ", type=" + type + ", userId=" + userId + super.toString() + '}';
  }

}
