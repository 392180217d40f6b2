/*
 * Carries one week schedule entry of a shift model, with every field wrapped in Optional. A field
 * holds null when nothing was set, an empty Optional when set without a value, or a present value.
 * Bean Validation annotations keyed to the POST and PUT groups say which values must be present or
 * absent for each request kind. Optional is not Serializable, so the declared serialized field
 * list is empty and writeObject/readObject move the seven fields through OptionalFields in one
 * fixed order. equals distinguishes a null field from an empty Optional.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A WeekSchedule of a ShiftModel in the MES
 * <p>
 * <b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>shiftModelId,
 * weekScheduleId, index</li></ul></p>
 *
 */
@XmlRootElement
@ApiModel(description = "A WeekSchedule of a ShiftModel in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>shiftModelId, weekScheduleId, index</li></ul></p>")
public class ShiftModelWeekSchedule implements Serializable
{

    /**
     * A fixed serialVersionUID ties serialized streams to this value. Changing it breaks reading
     * of streams written before the change.
     */
    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date of the ShiftModelWeekSchedule. May not applied to POST, PUT.
     * See {@link ClientApiDateTime}. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Creation-date of the ShiftModelWeekSchedule. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    })
    ClientApiDateTime> created;

    /**
     * Yields three outcomes: null when the field was never set, empty when it holds an empty
     * Optional, and otherwise the unwrapped Date. ofNullable also turns a wrapper whose date is
     * null into empty.
     */
    public Optional<Date> getCreated()
    {
        if (null == created)
        {
            return null;
        }
        else
        {
            return created.isPresent() ? Optional.ofNullable(created.get().getDate()) : Optional.empty();
        }
    }

    /**
     * Unique internal Id of the ShiftModelWeekSchedule. Since 9.10.00.
     */
    @ApiModelProperty("Unique internal Id of the ShiftModelWeekSchedule. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Returns the stored Optional itself, so callers must handle null as well as empty. Per the
     * field's annotations, the Optional must be non-null with a value on PUT, and the value must
     * be absent on POST.
     */
    public Optional<Long> getId()
    {
        return id;
    }

    /**
     * Index of the ShiftModelWeekSchedule. Required on POST. May not applied to
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty("Index of the ShiftModelWeekSchedule. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> index;

    /**
     * May return null when the no-argument constructor was used. The field annotations require a
     * value on POST and no value on PUT.
     */
    public Optional<Integer> getIndex()
    {
        return index;
    }

    /**
     * ShiftModelId of the ShiftModelWeekSchedule. May not applied to POST, PUT.
     * Since 9.10.00.
     */
    @ApiModelProperty("ShiftModelId of the ShiftModelWeekSchedule. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    })
    Long> shiftModelId;

    public Optional<Long> getShiftModelId()
    {
        return shiftModelId;
    }

    /**
     * Last change-stamp of the ShiftModelWeekSchedule. Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). See
     * {@link ClientApiDateTime}. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Last change-stamp of the ShiftModelWeekSchedule. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Same three-way mapping as getCreated: null field gives null, empty gives empty, otherwise
     * the unwrapped Date.
     */
    public Optional<Date> getStamp()
    {
        if (null == stamp)
        {
            return null;
        }
        else
        {
            return stamp.isPresent() ? Optional.ofNullable(stamp.get().getDate()) : Optional.empty();
        }
    }

    /**
     * Internal Id of the user that created the ShiftModelWeekSchedule. May not
     * applied to POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty("Internal Id of the user that created the ShiftModelWeekSchedule. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    })
    Long> userId;

    public Optional<Long> getUserId()
    {
        return userId;
    }

    /**
     * WeekScheduleId of the ShiftModelWeekSchedule. Required on POST. May not
     * applied to PUT. Since 9.10.00.
     */
    @ApiModelProperty("WeekScheduleId of the ShiftModelWeekSchedule. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> weekScheduleId;

    public Optional<Long> getWeekScheduleId()
    {
        return weekScheduleId;
    }

    /**
     * Leaves every field null, so every getter here returns null rather than an empty Optional.
     */
    public ShiftModelWeekSchedule()
    {
    }

    public ShiftModelWeekSchedule(@NotNull Integer aIndex, @NotNull Long aWeekScheduleId)
    {
        index = Optional.ofNullable(aIndex);
        weekScheduleId = Optional.ofNullable(aWeekScheduleId);
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // With serialPersistentFields empty, this writes no field values itself but keeps the
        // standard stream layout before the custom data.
        out.defaultWriteObject();
        // The seven fields are written in this order, and readObject must read them back in
        // exactly the same order.
        OptionalFields.write(out, created);
        OptionalFields.write(out, id);
        OptionalFields.write(out, index);
        OptionalFields.write(out, shiftModelId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, weekScheduleId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Must mirror defaultWriteObject in writeObject so the stream stays aligned.
        in.defaultReadObject();
        // Reads in the write order. Swapping two lines on only one side hands each field the value
        // written for the other.
        created = OptionalFields.read(in);
        id = OptionalFields.read(in);
        index = OptionalFields.read(in);
        shiftModelId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        weekScheduleId = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // Starts at 3 and, per field, multiplies by 23 and adds the hash. A null field and an
        // empty Optional both contribute 0 here, while equals still tells them apart, which keeps
        // equal objects hashing equally.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(index);
        hash = 23 * hash + Objects.hashCode(shiftModelId);
        hash = 23 * hash + Objects.hashCode(stamp);
        hash = 23 * hash + Objects.hashCode(userId);
        hash = 23 * hash + Objects.hashCode(weekScheduleId);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ShiftModelWeekSchedule other = (ShiftModelWeekSchedule) obj;
        // Objects.equals compares the Optional wrappers, so a null field differs from an empty
        // Optional, and present values are compared by their contents.
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.index, other.index))
        {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId))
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
        if (!Objects.equals(this.weekScheduleId, other.weekScheduleId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints each Optional through its own toString, and a field that was never set prints as
        // null.
        return "ShiftModelWeekSchedule{" + "created=" + created + ", id=" + id + ", index=" + index + ", shiftModelId=" + shiftModelId + ", stamp=" + stamp + ", userId=" + userId + ", weekScheduleId=" + weekScheduleId + '}';
    }

}
