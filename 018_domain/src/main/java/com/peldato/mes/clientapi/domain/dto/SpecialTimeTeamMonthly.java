/*
 * Carries one team-related special time that recurs monthly. It adds a WeekScheduleIntervalDay day
 * selector and an Integer interval to the date, time, team, event and audit properties of the
 * daily form. Each property is an Optional field whose null, empty and present states mean unset,
 * cleared and supplied. Setters map a null argument to empty, and getters for wrapped date and
 * time types unwrap to Optional<Date> while returning null for a null field. Validation groups
 * tied to the POST and PUT classes decide which properties a create or an update may carry.
 * equals, hashCode and toString cover all fifteen fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = ""
    + "<p><b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b>"
    + "<ul>"
    + "<li>timeEventId</li>"
    + "</ul>"
    + "</p>"
)
public class SpecialTimeTeamMonthly implements Serializable
{
  /**
   * Declared explicitly, so Java serialization does not derive an identifier from the class shape;
   * a stream stays readable only while this value is unchanged.
   */
  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * All fifteen property fields start as null, meaning unset, and the Optional-returning getters
   * pass that null straight through to callers.
   */
  public SpecialTimeTeamMonthly()
  {

  }

  /**
   * Sets exactly the four properties required on POST; dayOfMonth, interval and the remaining
   * fields stay null until their setters run. A null argument becomes an empty Optional rather
   * than raising an error here.
   */
  public SpecialTimeTeamMonthly(final @NotNull Long aTeamId, final @NotNull Long aTimeEventId, final @NotNull Date aTimeFrom, final @NotNull Date aTimeTo)
  {
    this.teamId = Optional.ofNullable(aTeamId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
    // The null check is needed because Optional.of rejects null; otherwise each Date is wrapped in
    // a ClientApiTime.
    this.timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    this.timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
  }

  /**
   * Forbidden on both POST and PUT and never assigned by any method in this class.
   */
  @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")

  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * A null field yields null, an empty Optional yields empty, and a present wrapper yields
   * Optional.ofNullable of its date. A ClientApiDateTime holding no date therefore also comes back
   * empty.
   */
  public Optional<Date> getCreated()
  {
    if (created == null)
    {
      return null;
    }
    else if (created.isPresent())
    {
      return Optional.ofNullable(created.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")

  private Optional<ClientApiDateFrom> dateFrom;

  /**
   * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.
   */
  public Optional<Date> getDateFrom()
  {
    if (dateFrom == null)
    {
      return null;
    }
    else if (dateFrom.isPresent())
    {
      return Optional.ofNullable(dateFrom.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setDateFrom(final Date aDateFrom)
  {
    // Null maps to an empty Optional (cleared) and a date is wrapped in ClientApiDateFrom; the
    // method returns this so that setters can be chained.
    this.dateFrom = (aDateFrom != null) ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
    return this;
  }

  @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")

  private Optional<ClientApiDateTo> dateTo;

  /**
   * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.
   */
  public Optional<Date> getDateTo()
  {
    if (dateTo == null)
    {
      return null;
    }
    else if (dateTo.isPresent())
    {
      return Optional.ofNullable(dateTo.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setDateTo(final Date aDateTo)
  {
    // Follows the same null-to-empty rule as setDateFrom; nothing here orders the end date
    // relative to the start date.
    this.dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  /**
   * Stored and returned as is, with no conversion and no validation constraint on either the
   * Optional or its content.
   */
  @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")

  private Optional<WeekScheduleIntervalDay> dayOfMonth;

  /**
   * Day of a WeekScheduleInterval. Since 9.10.00.
   */
  public Optional<WeekScheduleIntervalDay> getDayOfMonth()
  {
    return dayOfMonth;
  }

  /**
   * Day of a WeekScheduleInterval. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setDayOfMonth(final WeekScheduleIntervalDay aDayOfMonth)
  {
    // A null argument clears the day to an empty Optional; the object itself is returned for
    // chaining.
    this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
    return this;
  }

  @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")

  private Optional<@Size(min = 0, max = 255) String> description;

  /**
   * Description of the SpecialTime. Size max 255. Since 9.10.00.
   */
  public Optional<String> getDescription()
  {
    return description;
  }

  /**
   * Description of the SpecialTime. Size max 255. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setDescription(final String aDescription)
  {
    // The @Size bound of 0 to 255 on the contained String is checked only by a validator, not by
    // this setter.
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * Must be present for PUT and absent for POST; no setter exists, so only these annotations
   * govern it.
   */
  @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  /**
   * Unique internal Id of the SpecialTime. Since 9.10.00.
   */
  public Optional<Long> getId()
  {
    return id;
  }

  /**
   * An Integer with no range constraint in this class, so zero, negative or very large values pass
   * through unchanged.
   */
  @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")

  private Optional<Integer> interval;

  /**
   * Interval of a SpecialTime occuring monthly. Since 9.10.00.
   */
  public Optional<Integer> getInterval()
  {
    return interval;
  }

  /**
   * Interval of a SpecialTime occuring monthly. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setInterval(final Integer aInterval)
  {
    // Null becomes an empty Optional, for example setInterval(null) makes getInterval() return
    // Optional.empty rather than null.
    this.interval = Optional.ofNullable(aInterval);
    return this;
  }

  @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")

  private Optional<Long> mdcConditionId;

  /**
   * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
   */
  public Optional<Long> getMdcConditionId()
  {
    return mdcConditionId;
  }

  /**
   * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
   */
  public SpecialTimeTeamMonthly setMdcConditionId(final Long aMdcConditionId)
  {
    this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  /**
   * Forbidden on POST and PUT, and nothing in this class assigns it.
   */
  @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")

  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.
   */
  public Optional<Long> getSiteId()
  {
    return siteId;
  }

  /**
   * Both the Optional and its content are required under PUT, and the content must be absent under
   * POST.
   */
  @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = PUT.class)

  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

  /**
   * Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   */
  public Optional<Date> getStamp()
  {
    // Unwraps ClientApiDateTime by the same null, empty and present cases as getCreated.
    if (stamp == null)
    {
      return null;
    }
    else if (stamp.isPresent())
    {
      return Optional.ofNullable(stamp.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Assigned only by the four-argument constructor together with timeEventId, timeFrom and timeTo.
   * Because PUT forbids a value in each of them, such an object fails PUT validation.
   */
  @ApiModelProperty(value = "Id of the Team of a Team-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)

  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> teamId;

  /**
   * Id of the Team of a Team-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.
   */
  public Optional<Long> getTeamId()
  {
    return teamId;
  }

  @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)

  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

  /**
   * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.
   */
  public Optional<Long> getTimeEventId()
  {
    return timeEventId;
  }

  /**
   * getTimeFrom and getTimeTo unwrap the ClientApiTime to Optional<Date>, and they return null
   * when the no-argument constructor was used.
   */
  @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)

  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

  /**
   * Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.
   */
  public Optional<Date> getTimeFrom()
  {
    if (timeFrom == null)
    {
      return null;
    }
    else if (timeFrom.isPresent())
    {
      return Optional.ofNullable(timeFrom.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)

  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

  /**
   * End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.
   */
  public Optional<Date> getTimeTo()
  {
    if (timeTo == null)
    {
      return null;
    }
    else if (timeTo.isPresent())
    {
      return Optional.ofNullable(timeTo.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")

  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.
   */
  public Optional<Long> getUserId()
  {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.dayOfMonth);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.interval);
    OptionalFields.write(out, this.mdcConditionId);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.teamId);
    OptionalFields.write(out, this.timeEventId);
    OptionalFields.write(out, this.timeFrom);
    OptionalFields.write(out, this.timeTo);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.dayOfMonth = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.interval = OptionalFields.read(in);
    this.mdcConditionId = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.teamId = OptionalFields.read(in);
    this.timeEventId = OptionalFields.read(in);
    this.timeFrom = OptionalFields.read(in);
    this.timeTo = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Combines all fifteen fields in declaration order, with seed 3 and multiplier 23, so dayOfMonth
   * and interval shift every later term. int overflow wraps silently. A null field and an empty
   * Optional both contribute 0, which is allowed because equal objects still hash equally.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.dayOfMonth);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.interval);
    hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.teamId);
    hash = 23 * hash + Objects.hashCode(this.timeEventId);
    hash = 23 * hash + Objects.hashCode(this.timeFrom);
    hash = 23 * hash + Objects.hashCode(this.timeTo);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Returns false at the first field whose values differ under Objects.equals. An unset property
   * (null) never matches a cleared one (Optional.empty), even though both hash the same.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    // Requires an exact runtime class match, so a SpecialTimeTeamDaily with matching shared fields
    // is never equal to this object.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final SpecialTimeTeamMonthly other = (SpecialTimeTeamMonthly)obj;
    if (!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if (!Objects.equals(this.dateFrom, other.dateFrom))
    {
      return false;
    }
    if (!Objects.equals(this.dateTo, other.dateTo))
    {
      return false;
    }
    if (!Objects.equals(this.dayOfMonth, other.dayOfMonth))
    {
      return false;
    }
    if (!Objects.equals(this.description, other.description))
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if (!Objects.equals(this.interval, other.interval))
    {
      return false;
    }
    if (!Objects.equals(this.mdcConditionId, other.mdcConditionId))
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
    if (!Objects.equals(this.teamId, other.teamId))
    {
      return false;
    }
    if (!Objects.equals(this.timeEventId, other.timeEventId))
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
    if (!Objects.equals(this.userId, other.userId))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {

    // Uses Optional's own toString for every field, so output shows Optional[...] for a value,
    // Optional.empty for a cleared field and null for an unset one, for example
    // interval=Optional[2] versus interval=null.
    return "SpecialTimeTeamMonthly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", dayOfMonth=" + dayOfMonth + ", description=" + description +
        ", id=" + id + ", interval=" + interval + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", teamId=" + teamId + ", timeEventId=" +
        timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';

  }
}
