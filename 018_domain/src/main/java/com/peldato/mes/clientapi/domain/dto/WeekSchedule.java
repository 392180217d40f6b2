/*
 * Carries a week schedule and its intervals between client and server, holding each field as an
 * Optional so that null means never given, an empty Optional means given without a value, and a
 * present Optional holds the value. Constraints in the JAX-RS POST and PUT validation groups
 * decide what a create or an update must or must not carry. The fluent setters let a caller fill
 * the editable fields in a chain after either constructor. The date getters unwrap
 * ClientApiDateTime into Date without losing the three states, and equals, hashCode and toString
 * work on the raw Optionals.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object of a week schedule.
 * 
 * <p><b>History:</b>
 * 
 * <p>Sprint 9.10.00
 */
@XmlRootElement
@ApiModel(description =             "A WeekSchedule in the MES"
                        + "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b>"
                                + "<ul><li>name, siteId</li></ul></p>")
public class WeekSchedule implements Serializable
{
    /**
     * Serial version UID of serialized class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * No validation constraint applies, so any WeekScheduleActive value, an empty Optional or an
     * unset field passes in both groups; this class does not apply the ENABLED default.
     */
    @ApiModelProperty(value = "Active state of a WeekSchedule. Standard: ENABLED. Since 9.10.00.")
    private Optional<WeekScheduleActive> active;
    /**
     * Neither color carries a constraint, so both may be sent, changed or left out on create and
     * update alike.
     */
    @ApiModelProperty(value = "RGB-Color of the background. Since 9.10.00.")
    private Optional<ColorRgb> colorBackground;
    @ApiModelProperty(value = "RGB-Color of the font. Since 9.10.00.")
    private Optional<ColorRgb> colorFont;
    /**
     * The wrapped value must be absent on create and update, and no method of this class sets it.
     */
    @ApiModelProperty(value = "Creation-date of the WeekSchedule. May not applied to POST, PUT. "
                              + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * The 255-character bound sits on the wrapped text and has no group, so it is checked only
     * when the default group is validated, and never on an unset or empty value.
     */
    @ApiModelProperty(value = "Description of the WeekSchedule. Size max 255. Since 9.10.00.")
    private Optional<@Size(min=0, max=255) String> description;
    /**
     * On PUT the field-level NotNull rejects an unset field, and the element-level NotNull, which
     * sees the wrapped value, rejects an empty Optional, so an update must name a concrete
     * schedule. On POST the value must be absent, which both an unset field and an empty Optional
     * meet.
     */
    @ApiModelProperty(value = "Unique internal Id of the WeekSchedule. Since 9.10.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;
    /**
     * Required and non-empty on create and absent on update, so PUT cannot rename a schedule; the
     * 80-character bound applies only to a present value.
     */
    @ApiModelProperty(value = "Name of the WeekSchedule. Required on POST. May not applied to PUT. Size max 80."
                              + " Since 9.10.00.")
    @NotNull(groups=POST.class)
    private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) @Size(min=0, max=80) String> name;
    /**
     * Read-only; with name it forms the unique key given in the model description.
     */
    @ApiModelProperty(value = "Internal unique ID of the WeekSchedule's plant. "
                              + "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> siteId;
    /**
     * Optimistic-lock token: a PUT must return, non-empty, the stamp it last read, while a POST
     * must leave it absent.
     */
    @ApiModelProperty(value = "Last change-stamp of the WeekSchedule. "
                              + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
                              + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
    /**
     * Read-only in both groups, and no method of this class sets it.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the WeekSchedule. "
                              + "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
    /**
     * On create an unset field fails the field-level NotNull and an empty Optional fails the
     * element NotNull. The at-least-one-entry Size bound has no group, so it is checked only when
     * the default group is validated. No constraint limits the field on PUT, so an update may
     * carry intervals.
     */
    @ApiModelProperty(value = "Intervals assigned to the WeekSchedule. "
                              + "Required on POST. Size min 1,. Since 9.10.00.")
    @NotNull(groups=POST.class)
    private Optional<@NotNull(groups=POST.class) @Size(min=1, max=Integer.MAX_VALUE) List<WeekScheduleInterval>> weekScheduleIntervals;

    /**
     * Constructor of WeekSchedule.
     */
    public WeekSchedule()
    {
        // Leaves every field null, so each getter reports its field as not given.
        super();
    }

    /**
     * Constructor of WeekSchedule for POST.
     * 
     * @param aName Value for {@link #name} attribute.
     * @param aWeekScheduleIntervals Value for {@link #weekScheduleIntervals} attribute.
     */
    public WeekSchedule(@NotNull String aName, 
                        @NotNull List<WeekScheduleInterval> aWeekScheduleIntervals)
    {
        // ofNullable turns a null argument into an empty Optional, so such a create fails the
        // element-level NotNull rather than the field-level one. The interval list is kept by
        // reference, not copied.
        this.name = Optional.ofNullable(aName);
        this.weekScheduleIntervals = Optional.ofNullable(aWeekScheduleIntervals);
    }

    /**
     * Getter for {@link #active}.
     * 
     * @return {@link Optional} of {@link WeekScheduleActive} {@link #active}.
     */
    public Optional<WeekScheduleActive> getActive()
    {
        return active;
    }

    /**
     * Setter for {@link #active}.
     * 
     * @param aActive Value for {@link #active} to set.
     * @return {@link WeekSchedule} of this object (fluent APi).
     */
    public WeekSchedule setActive(WeekScheduleActive aActive)
    {
        // A null argument stores an empty Optional, marking the field as given but without a
        // value.
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * Getter for {@link #colorBackground}.
     * 
     * @return {@link Optional} of {@link ColorRgb} {@link #colorBackground}.
     */
    public Optional<ColorRgb> getColorBackground()
    {
        return colorBackground;
    }

    /**
     * Setter for {@link #colorBackground}.
     * 
     * @param aColorBackground Value for {@link #colorBackground} to set.
     * @return {@link WeekSchedule} of this object (fluent APi).
     */
    public WeekSchedule setColorBackground(ColorRgb aColorBackground)
    {
        this.colorBackground = Optional.ofNullable(aColorBackground);
        return this;
    }

    /**
     * Getter for {@link #colorFont}.
     * 
     * @return {@link Optional} of {@link ColorRgb} {@link #colorFont}.
     */
    public Optional<ColorRgb> getColorFont()
    {
        return colorFont;
    }

    /**
     * Setter for {@link #colorFont}.
     * 
     * @param aColorFont Value for {@link #colorFont} to set.
     * @return {@link WeekSchedule} of this object (fluent APi).
     */
    public WeekSchedule setColorFont(ColorRgb aColorFont)
    {
        this.colorFont = Optional.ofNullable(aColorFont);
        return this;
    }

    /**
     * Getter for {@link #created}.
     * 
     * @return {@link Optional} of {@link Date} {@link #created}, 
     *                       <code>null</code> if no value was set.
     */
    public Optional<Date> getCreated()
    {
        // An unset field yields null rather than an empty Optional, so callers can still tell a
        // date that was never given from one given empty.
        if (this.created == null)
        {
            return null;
        }
        if (this.created.isPresent())
        {
            // ofNullable maps a ClientApiDateTime that holds no Date to an empty result.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Getter for {@link #description}.
     * 
     * @return {@link Optional} of {@link String} {@link #description}.
     */
    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * Setter for {@link #description}.
     * 
     * @param aDescription Value for {@link #description} to set.
     * @return {@link WeekSchedule} of this object (fluent APi).
     */
    public WeekSchedule setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Getter for {@link #id}.
     * 
     * @return {@link Optional} of {@link Long} {@link #id}.
     */
    public Optional<Long> getId()
    {
        return id;
    }

    /**
     * Getter for {@link #name}.
     * 
     * @return {@link Optional} of {@link String} {@link #name}.
     */
    public Optional<String> getName()
    {
        return name;
    }

    /**
     * Getter for {@link #siteId}.
     * 
     * @return {@link Optional} of {@link Long} {@link #siteId}.
     */
    public Optional<Long> getSiteId()
    {
        return siteId;
    }

    /**
     * Getter for {@link #stamp}.
     * 
     * @return {@link Optional} of {@link Date} {@link #stamp}, 
     *                       <code>null</code> if no value was set.
     */
    public Optional<Date> getStamp()
    {
        // Same three-way mapping as getCreated: unset gives null, empty stays empty, and a present
        // stamp is unwrapped to its Date.
        if (this.stamp == null)
        {
            return null;
        }
        if (this.stamp.isPresent())
        {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Getter for {@link #userId}.
     * 
     * @return {@link Optional} of {@link Long} {@link #userId}.
     */
    public Optional<Long> getUserId()
    {
        return userId;
    }

    /**
     * Getter for {@link #weekScheduleIntervals}.
     * 
     * @return {@link Optional} of {@link List} of {@link WeekScheduleInterval} {@link #weekScheduleIntervals}.
     */
    public Optional<List<WeekScheduleInterval>> getWeekScheduleIntervals()
    {
        // Returns the stored list itself inside the Optional, so changes a caller makes to that
        // list also change this object.
        return weekScheduleIntervals;
    }

    /**
     * Setter for {@link #weekScheduleIntervals}.
     * 
     * @param aWeekScheduleIntervals Value for {@link #weekScheduleIntervals} to set.
     * @return {@link WeekSchedule} of this object (fluent APi).
     */
    public WeekSchedule setWeekScheduleIntervals(List<WeekScheduleInterval> aWeekScheduleIntervals)
    {
        // Stores the caller's list by reference; a null argument becomes an empty Optional, which
        // fails the POST element NotNull.
        this.weekScheduleIntervals = Optional.ofNullable(aWeekScheduleIntervals);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.colorBackground);
        OptionalFields.write(out, this.colorFont);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.weekScheduleIntervals);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.colorBackground = OptionalFields.read(in);
        this.colorFont = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.weekScheduleIntervals = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // Mixes the eleven fields with factor 23 from seed 3, in the same order as equals. An
        // unset field and an empty Optional both hash to 0 and so collide here, though equals
        // separates them. The int arithmetic wraps silently, so a result may come out negative.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.colorBackground);
        hash = 23 * hash + Objects.hashCode(this.colorFont);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.weekScheduleIntervals);
        return hash;
    }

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
        // Using getClass instead of instanceof means a subclass instance never equals a
        // WeekSchedule.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final WeekSchedule other = (WeekSchedule) obj;
        // Compares the wrappers, so an unset field (null) never equals an empty Optional; a
        // schedule whose active state was set to null differs from one never given a state.
        if (!Objects.equals(this.active, other.active))
        {
            return false;
        }
        if (!Objects.equals(this.colorBackground, other.colorBackground))
        {
            return false;
        }
        if (!Objects.equals(this.colorFont, other.colorFont))
        {
            return false;
        }
        if (!Objects.equals(this.created, other.created))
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
        if (!Objects.equals(this.name, other.name))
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
        if (!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        // The interval lists compare by the List equals contract, element by element in order, so
        // the same intervals in another order make two schedules unequal.
        if (!Objects.equals(this.weekScheduleIntervals, other.weekScheduleIntervals))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the raw Optionals, so values show as Optional[...] or Optional.empty and unset
        // fields show as null; the interval list appears through its own toString.
        return "WeekSchedule{" + "active=" + active + ", colorBackground=" + colorBackground 
                + ", colorFont=" + colorFont + ", created=" + created + ", description=" + description 
                + ", id=" + id + ", name=" + name + ", siteId=" + siteId + ", stamp=" + stamp 
                + ", userId=" + userId + ", weekScheduleIntervals=" + weekScheduleIntervals + '}';
    }
    
}
