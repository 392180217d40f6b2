/*
 * Carries one team-related special time that recurs daily, as a JAXB root element with Swagger
 * model metadata. Every property is an Optional field with three states: a null field means never
 * set, an empty Optional means explicitly cleared, and a present value means supplied. Date-like
 * properties are stored in wrapper types, and their getters unwrap them to Optional<Date> while
 * passing a null field through as null. Bean Validation groups keyed on the POST and PUT classes
 * decide which properties a create or an update must carry or must leave out. equals, hashCode and
 * toString all cover the same thirteen fields.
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
public class SpecialTimeTeamDaily implements Serializable
{
  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Leaves every property field null, so each getter returns null rather than an empty Optional
   * until a setter or the other constructor assigns it; JAXB also needs a no-argument constructor
   * to instantiate the class.
   */
  public SpecialTimeTeamDaily()
  {

  }

  public SpecialTimeTeamDaily(final @NotNull Long aTeamId, final @NotNull Long aTimeEventId, final @NotNull Date aTimeFrom, final @NotNull Date aTimeTo)
  {
    this.teamId = Optional.ofNullable(aTeamId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
    // Optional.of throws on null, so the check picks empty for a missing date; a present date is
    // wrapped in ClientApiTime before it is stored.
    this.timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    this.timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
  }

  /**
   * The class has no setter for this field, and the groups reject a value on both POST and PUT, so
   * nothing in this class ever assigns it.
   */
  @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")

  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * Returns null for a null field and empty for an empty Optional. For a present wrapper it
   * returns Optional.ofNullable of the wrapped date, so a wrapper that holds no date also yields
   * empty. Callers must null-check the result before calling Optional methods on it.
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
  public SpecialTimeTeamDaily setDateFrom(final Date aDateFrom)
  {
    // A null argument stores an empty Optional, which marks the date as cleared rather than unset.
    // Returning this lets calls chain, for example new SpecialTimeTeamDaily(t, e, from,
    // to).setDateFrom(d1).setDateTo(d2).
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
  public SpecialTimeTeamDaily setDateTo(final Date aDateTo)
  {
    this.dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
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
  public SpecialTimeTeamDaily setDescription(final String aDescription)
  {
    // Stores the text as given: the 255-character limit on the contained String applies only when
    // a validator runs, so this setter accepts a longer value.
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * Required for PUT and forbidden for POST; with no setter in the class, only these annotations
   * govern what a client may send.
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
  public SpecialTimeTeamDaily setMdcConditionId(final Long aMdcConditionId)
  {
    this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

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
   * The Optional and its content must be non-null under the PUT group, and the content must be
   * absent under POST. getStamp unwraps it by the same three-state rule as getCreated.
   */
  @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = PUT.class)

  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

  /**
   * Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.
   */
  public Optional<Date> getStamp()
  {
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
   * Only the four-argument constructor assigns teamId, timeEventId, timeFrom and timeTo. Because
   * the PUT group forbids a value in each of them, an object built with that constructor fails
   * validation against PUT.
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
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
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
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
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
   * Folds all thirteen fields in declaration order, with seed 3 and multiplier 23, and wraps on
   * int overflow. Objects.hashCode gives 0 for a null field and Optional.empty also hashes to 0,
   * so an unset field and a cleared field hash alike even though equals tells them apart.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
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
   * Compares every field with Objects.equals and returns at the first difference. A null field
   * equals only another null field, so an unset property never equals a cleared one, and wrapped
   * dates compare through their own equals.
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
    // Requires the exact same runtime class, so a subclass instance is never equal to this one,
    // even when all its fields match.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final SpecialTimeTeamDaily other = (SpecialTimeTeamDaily)obj;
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
    if (!Objects.equals(this.description, other.description))
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id))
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

    // Each field prints through Optional's toString: a value appears as Optional[...], a cleared
    // field as Optional.empty and an unset field as null, for example id=Optional[42] versus
    // id=null.
    return "SpecialTimeTeamDaily{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" +
        mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", teamId=" + teamId + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo +
        ", userId=" + userId + '}';

  }
}
