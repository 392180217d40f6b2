/*
 * Carries one work-time-model record tied to a user group between a REST client and the server.
 * That record holds a shift model, a week-schedule index, a start and an optional end time, plus
 * identity and audit fields the client does not set. Every field is an Optional with three states:
 * null when never assigned, empty when assigned without a value, or holding a value. Getters pass
 * these states through unchanged. Validation groups named by the POST and PUT annotation types
 * decide which fields a create or an update must or must not carry. Time fields are stored as
 * ClientApiDateTime or ClientApiTime wrappers, and their getters unwrap them to Date.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiTime;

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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeFrom, shiftModelId, "
    + "shiftModelWeekScheduleIndex</li></ul></p>")
public class WorkTimeModelUserGroup implements Serializable
{
  private static final long serialVersionUID = -1L; //NOSONAR

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the WorkTimeModel. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty("Unique internal Id of the WorkTimeModel. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  /**
   * shiftModelWeekScheduleIndex, timeFrom and userGroupId follow the same rule: a wrapped value is
   * required on POST and forbidden on PUT. The mandatory-attribute constructor fills all four.
   */
  @ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;
  @ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;
  @ApiModelProperty("Internal unique ID of the WorkTimeModel's plant. May not applied to POST, PUT. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  @ApiModelProperty("Last change-stamp of the WorkTimeModel. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty("Start time of the WorkTimeModel. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
  /**
   * Has no constraints, so it may be sent on both POST and PUT; setTimeTo is the only code here
   * that assigns it.
   */
  @ApiModelProperty("End time of the WorkTimeModel. See ClientApiTime. Standard: LAST. Since 9.10.00.") //NOSONAR
  private Optional<ClientApiTime> timeTo;
  @ApiModelProperty("Id of the UserGroup of a UserGroup-related WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> userGroupId;
  @ApiModelProperty("Internal Id of the user that created the WorkTimeModel. May not applied to POST, PUT. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  public WorkTimeModelUserGroup()
  {
  }

  /**
   * Constructor with mandatory attributes.
   */
  public WorkTimeModelUserGroup(@NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex, //NOSONAR
          @NotNull Date aTimeFrom, @NotNull Long aUserGroupId)
  {
    // A null argument is not rejected here; ofNullable turns it into an empty Optional, which then
    // fails the POST type-argument @NotNull. Fields not listed stay null.
    this.shiftModelId = Optional.ofNullable(aShiftModelId);
    this.shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
    this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.
            <ClientApiTime>empty();
    this.userGroupId = Optional.ofNullable(aUserGroupId);
  }

  /**
   * Returns null if the field was never assigned, an empty Optional if it holds nothing, and
   * otherwise the wrapper's Date; a null Date also yields empty. The stamp, timeFrom and timeTo
   * getters use the same mapping.
   */
  public Optional<Date> getCreated()
  {
    if (created == null)
      return null;
    if (created.isPresent())
      return Optional.ofNullable(created.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<Long> getId()
  {
    return id;
  }

  public Optional<Long> getShiftModelId()
  {
    return shiftModelId;
  }

  public Optional<Integer> getShiftModelWeekScheduleIndex()
  {
    return shiftModelWeekScheduleIndex;
  }

  public Optional<Long> getSiteId()
  {
    return siteId;
  }

  public Optional<Date> getStamp()
  {
    if (stamp == null)
      return null;
    if (stamp.isPresent())
      return Optional.ofNullable(stamp.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<Date> getTimeFrom()
  {
    if (timeFrom == null)
      return null;
    if (timeFrom.isPresent())
      return Optional.ofNullable(timeFrom.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<Date> getTimeTo()
  {
    if (timeTo == null)
      return null;
    if (timeTo.isPresent())
      return Optional.ofNullable(timeTo.get().getDate());
    else
      return Optional.<Date>empty();
  }

  /**
   * A null argument stores an empty Optional rather than null, so after this call the getter never
   * returns null. Returns this so the call can be chained after the constructor.
   */
  public WorkTimeModelUserGroup setTimeTo(Date aTimeTo)
  {
    this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.
            <ClientApiTime>empty();
    return this;
  }

  public Optional<Long> getUserGroupId()
  {
    return userGroupId;
  }

  public Optional<Long> getUserId()
  {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.shiftModelId);
    OptionalFields.write(out, this.shiftModelWeekScheduleIndex);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.timeFrom);
    OptionalFields.write(out, this.timeTo);
    OptionalFields.write(out, this.userGroupId);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.shiftModelId = OptionalFields.read(in);
    this.shiftModelWeekScheduleIndex = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.timeFrom = OptionalFields.read(in);
    this.timeTo = OptionalFields.read(in);
    this.userGroupId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Seeds with 3 and folds in each field times 23, letting int overflow wrap. An unassigned field
   * and Optional.empty() both hash to 0, so they collide even though equals tells them apart.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.shiftModelId);
    hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.timeFrom);
    hash = 23 * hash + Objects.hashCode(this.timeTo);
    hash = 23 * hash + Objects.hashCode(this.userGroupId);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * A null field equals only null and differs from Optional.empty(). The getClass check means a
   * subclass instance never equals this class.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final WorkTimeModelUserGroup other = (WorkTimeModelUserGroup) obj;
    if (!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if (!Objects.equals(this.shiftModelId, other.shiftModelId))
    {
      return false;
    }
    if (!Objects.equals(this.shiftModelWeekScheduleIndex, other.shiftModelWeekScheduleIndex))
    {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId))
    {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp))
    {
      return false;
    }
    if (!Objects.equals(this.timeFrom, other.timeFrom))
    {
      return false;
    }
    if (!Objects.equals(this.timeTo, other.timeTo))
    {
      return false;
    }
    if (!Objects.equals(this.userGroupId, other.userGroupId))
    {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId))
    {
      return false;
    }
    return true;
  }

  /**
   * Prints each Optional raw, so an unassigned id shows as id=null and an empty one as
   * id=Optional.empty.
   */
  @Override
  public String toString()
  {
    return "WorkTimeModelUserGroup{" + "created=" + created + ", id=" + id + ", shiftModelId=" + shiftModelId + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex + ", siteId=" + siteId + ", stamp=" + stamp + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userGroupId=" + userGroupId + ", userId=" + userId + '}';
  }

}
