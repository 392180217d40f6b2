package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.mes.clientapi.domain.dto.ColorRgb;
import com.peldato.mes.clientapi.domain.dto.MdcMode;
import com.peldato.mes.clientapi.domain.dto.OptionalFields;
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
 * Every field is an Optional that stays null until a setter or deserialization fills it, so null
 * means "not sent" and an empty Optional means "sent as null"; a partial update can tell the two
 * apart.
 */
@XmlRootElement
@ApiModel(description = "Group of messages")
public class MdcMessageGroup implements Serializable {

  /**
   * Serial version uid for backward compatibility check on serialization.
   */
  @SuppressWarnings("compatibility:4185996950858436297")
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Bean validation rejects both a never-set field and a present Optional holding null, because
   * the field and its content are both marked NotNull.
   */
  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.")
  @NotNull
  private Optional<@NotNull Long> mdcMessageClassId;

  /**
   * Neither annotated nor required, so a create request without a colour passes validation.
   */
  @ApiModelProperty(value
          = "RGB-Color. If not given on create, it will be inherited from parent MdcMessageClass.. Since MES Release 9.01.00.")
  private Optional<ColorRgb> colorRgb;

  /**
   * Required in every validation group, like the message class id and the mode.
   */
  @ApiModelProperty(value
          = "Required. Since MES Release 9.01.00.")
  @NotNull
  private Optional<@NotNull Boolean> consecutiveFault;

  /**
   * Only checked in the POST and PUT groups: a client must not send a value there, while a read
   * response may carry one.
   */
  @ApiModelProperty(value
          = "Creation-date of the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * Size allows 0 to 80 characters, so an empty string passes; a missing value is not checked at
   * all.
   */
  @ApiModelProperty(value
          = "Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.")
  private Optional<@Size(min = 0, max = 80) String> description;

  /**
   * On PUT the id must be present and not null; on POST a present value must be null, so the
   * server assigns it.
   */
  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup. Since MES Release 9.01.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

  /**
   * The mode must be set and non-null under the default group.
   */
  @ApiModelProperty(value
          = "Required. Since MES Release 9.01.00.")
  @NotNull
  private Optional<@NotNull MdcMode> mode;

  /**
   * Size allows 0 to 30 characters; an empty name passes this check.
   */
  @ApiModelProperty(value
          = "Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.")
  private Optional<@Size(min = 0, max = 30) String> name;

  /**
   * Rejected as input on POST and PUT; it can only come from the constructor or from
   * deserialization.
   */
  @ApiModelProperty(value
          = "Unique internal Id of the MdcMessageGroup's site. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * On PUT the stamp is required and carries the version the client last read; on POST a present
   * stamp must be null.
   */
  @ApiModelProperty(value
          = "Last change-stamp of the MdcMessageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES Release 9.01.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

  /**
   * Rejected as input on POST and PUT like the site id.
   */
  @ApiModelProperty(value
          = "Internal Id of the user that created the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Create a new instance.
   */
  public MdcMessageGroup() {
  }

  /**
   * Despite the NotNull mark, a null argument stores an empty Optional rather than leaving the
   * field null, so the site id then reads as sent but empty.
   */
  public MdcMessageGroup(@NotNull Long aSiteId) {
    siteId = Optional.ofNullable(aSiteId);
  }

  /**
   * Get the unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Long> getMdcMessageClassId() {
    // Returns null, not an empty Optional, when the value was never set; callers must check for
    // null before calling Optional methods.
    return mdcMessageClassId;
  }

  /**
   * Set the unique internal Id of the MdcMessageGroup's MdcMessageClass. Required. Since MES Release 9.01.00.
   *
   * @param aMdcMessageClassId the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setMdcMessageClassId(Long aMdcMessageClassId) {
    // Calling the setter always leaves a non-null Optional, so a null argument becomes "sent as
    // null" rather than "not sent".
    mdcMessageClassId = Optional.ofNullable(aMdcMessageClassId);
    return this;
  }

  /**
   * Get the RGB-Color. If not given on create, it will be inherited from parent MdcMessageClass.. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<ColorRgb> getColorRgb() {
    return colorRgb;
  }

  /**
   * Set the RGB-Color. If not given on create, it will be inherited from parent MdcMessageClass.. Since MES Release 9.01.00.
   *
   * @param aColorRgb the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setColorRgb(ColorRgb aColorRgb) {
    colorRgb = Optional.ofNullable(aColorRgb);
    return this;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Boolean> isConsecutiveFault() {
    // Returns the same field as getConsecutiveFault; both names exist so either accessor style
    // finds the value.
    return consecutiveFault;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Boolean> getConsecutiveFault() {
    return consecutiveFault;
  }

  /**
   * Set the Required. Since MES Release 9.01.00.
   *
   * @param aConsecutiveFault the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setConsecutiveFault(Boolean aConsecutiveFault) {
    consecutiveFault = Optional.ofNullable(aConsecutiveFault);
    return this;
  }

  /**
   * Get the Creation-date of the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Date> getCreated() {
    /*
     * A field that was never set stays null, apart from an empty value.
     */
    if (created == null) {
      // Keeps the three-way meaning of the field: null stays null instead of turning into an empty
      // Optional.
      return null;
    }
    if (created.isPresent()) {
      // Unwraps the ClientApiDateTime to a Date; if it holds no date the result is an empty
      // Optional.
      return Optional.ofNullable(created.get().getDate());
    }
    return Optional.empty();
  }

  /**
   * Get the Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * Set the Description of the MdcMessageGroup. Size max 80. Since MES Release 9.01.00.
   *
   * @param aDescription the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessageGroup. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Long> getId() {
    return id;
  }

  /**
   * Get the Required. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<MdcMode> getMode() {
    return mode;
  }

  /**
   * Set the Required. Since MES Release 9.01.00.
   *
   * @param aMode the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setMode(MdcMode aMode) {
    mode = Optional.ofNullable(aMode);
    return this;
  }

  /**
   * Get the Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<String> getName() {
    return name;
  }

  /**
   * Set the Name of the MdcMessageGroup. Size max 30. Since MES Release 9.01.00.
   *
   * @param aName the value to set.
   *
   * @return this for command pattern call chains.
   */
  public MdcMessageGroup setName(String aName) {
    name = Optional.ofNullable(aName);
    return this;
  }

  /**
   * Get the Unique internal Id of the MdcMessageGroup's site. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Get the Last change-stamp of the MdcMessageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Since MES
   * Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Date> getStamp() {
    /*
     * A field that was never set stays null, apart from an empty value.
     */
    if (stamp == null) {
      return null;
    }
    if (stamp.isPresent()) {
      // Same unwrapping as for the creation date; the Date returned is the one the wrapper gives
      // back.
      return Optional.ofNullable(stamp.get().getDate());
    }
    return Optional.empty();
  }

  /**
   * Get the Internal Id of the user that created the MdcMessageGroup. May not applied to POST, PUT. Since MES Release 9.01.00.
   *
   * @return the value.
   */
  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, mdcMessageClassId);
    OptionalFields.write(out, colorRgb);
    OptionalFields.write(out, consecutiveFault);
    OptionalFields.write(out, created);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, mode);
    OptionalFields.write(out, name);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    mdcMessageClassId = OptionalFields.read(in);
    colorRgb = OptionalFields.read(in);
    consecutiveFault = OptionalFields.read(in);
    created = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    mode = OptionalFields.read(in);
    name = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Uses the same eleven fields as equals so equal objects hash alike; a field that is null and
   * one that is an empty Optional give different contributions.
   */
  @Override
  public int hashCode() {
    // Fields are folded in order with multiplier 23 from seed 3, e.g. one field with hash 5 gives
    // 23 * 3 + 5 = 74; int overflow just wraps.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.mdcMessageClassId);
    hash = 23 * hash + Objects.hashCode(this.colorRgb);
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
    // Exact class match, not instanceof, so a subclass instance never equals a base instance.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final MdcMessageGroup other = (MdcMessageGroup) obj;
    if (!Objects.equals(this.mdcMessageClassId, other.mdcMessageClassId)) {
      return false;
    }
    if (!Objects.equals(this.colorRgb, other.colorRgb)) {
      return false;
    }
    if (!Objects.equals(this.consecutiveFault, other.consecutiveFault)) {
      return false;
    }
    // Compares the wrappers themselves, so two dates are equal only as far as ClientApiDateTime
    // equality says.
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
    // Prints the Optionals as they are, so a never-set field shows as null and an empty one as
    // Optional.empty.
    return "MdcMessageGroup{"
      + "mdcMessageClassId=" + mdcMessageClassId
      + ", colorRgb=" + colorRgb
      + ", consecutiveFault=" + consecutiveFault
      + ", created=" + created
      + ", description=" + description
      + ", id=" + id
      + ", mode=" + mode
      + ", name=" + name
      + ", siteId=" + siteId
      + ", stamp=" + stamp
      + ", userId=" + userId
      + '}';
  }

}
