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
 * WorkplanActivityItem DTO
 */
@XmlRootElement
@ApiModel(description =
        "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul>"
        + "<li>name, equipmentAddress</li>"
        + "</ul></p>")
public class WorkplanActivityItemCatalog implements Serializable
{
    /** Serial version id */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Three states are kept apart: a null field means the client never sent the property, an empty
     * Optional means it was sent as an explicit null, and a present value is the date itself. The
     * Null constraint sits on the type argument, so POST and PUT validation rejects only a present
     * value, not an omitted or nulled field.
     */
    @ApiModelProperty(""
            + "Work step activity item created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.51.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

    @ApiModelProperty("Work step activity item description. "
            + "Since 9.51.00.")
    private Optional<String> description;

    @ApiModelProperty("Work step activity item device address. "
            + "Since 9.51.00.")
    private Optional<String> equipmentAddress;

    @ApiModelProperty("Work step activity item device initialization. "
            + "Since 9.51.00.")
    private Optional<String> equipmentInit;

    /**
     * The NotNull on the field makes PUT fail when the id is omitted, and the one on the type
     * argument makes it fail when the id is sent as null. On POST, the Null constraint on the
     * contents rejects any id that is actually supplied.
     */
    @ApiModelProperty(""
            + "Work step activity item Id. May not applied to POST. "
            + "Since 9.51.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = { PUT.class }) @Null(groups = { POST.class }) Long> id;

    @ApiModelProperty("Work step activity item logic level. "
            + "Since 9.51.00.")
    private Optional<Integer> logicLevel;

    /**
     * Both constraints are needed on POST: the outer one catches an omitted property and the inner
     * one catches an explicit null. The same pattern holds for name, partId and sequenceNumber.
     */
    @ApiModelProperty("Logic operation for activity items. "
            + "Required on POST. Standard: IGNORE. "
            + "Since 9.51.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) LogicOperation> logicOperation;

    @ApiModelProperty("Work step activity item logic rank. "
            + "Since 9.51.00.")
    private Optional<Integer> logicRank;

    @ApiModelProperty("Work step activity item name. "
            + "Required on POST. "
            + "Since 9.51.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) String> name;

    @ApiModelProperty("Work step activity item device typ part id. "
            + "Required on POST. "
            + "Since 9.51.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) Long> partId;

    @ApiModelProperty("Work step activity item sequence number. "
            + "Required on POST. "
            + "Since 9.51.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) Integer> sequenceNumber;

    @ApiModelProperty("Work step activity item signal duration in ms. "
            + "Since 9.51.00.")
    private Optional<Integer> signalDuration;

    @ApiModelProperty("Work step activity item signal type. "
            + "Since 9.51.00.")
    private Optional<String> signalType;

    /**
     * Same tri-state rule as created: on POST and PUT only a supplied value is rejected.
     */
    @ApiModelProperty(""
            + "Work step activity item stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.51.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> stamp;


    /**
     * Public standard constructor
     */
    public WorkplanActivityItemCatalog()
    {
    }


    /**
     * Public constructor
     *
     * @param aLogicOperation       the logic operation
     * @param aName                 the name of the activity item
     * @param aPartId               the id of the part
     * @param aSequenceNumber       the sequence number
     */
    public WorkplanActivityItemCatalog(@NotNull LogicOperation aLogicOperation, @NotNull String aName,
            @NotNull Long aPartId, @NotNull Integer aSequenceNumber)
    {
        // Optional.ofNullable keeps a null argument as "sent as null" (empty) rather than "not
        // sent" (null field), despite the NotNull hints on the parameters. All fields without a
        // setter here stay null, so they count as not sent.
        this.logicOperation = Optional.ofNullable(aLogicOperation);
        this.name = Optional.ofNullable(aName);
        this.partId = Optional.ofNullable(aPartId);
        this.sequenceNumber = Optional.ofNullable(aSequenceNumber);
    }


    /**
     * Work step activity item created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW.
     *
     * @return the date when this item was created.
     */
    public Optional<Date> getCreated()
    {
        // A null return is deliberate and means the property was absent. Callers must check for
        // null before calling any Optional method on the result.
        if (null == created)
        {
            return null;
        }

        // An empty Optional here means the client sent null. Optional.ofNullable also covers a
        // ClientApiDateTime that wraps no date.
        return created.isPresent() ? // false in case client set field explicitly to null!
                Optional.ofNullable(created.get().getDate()) : Optional.<Date>empty();
    }


    /**
     * Work step activity item description.
     *
     * @return the description
     */
    public Optional<String> getDescription()
    {
        // This may return null when the property was never set, since the field is not
        // initialised. The same applies to every Optional getter in this class.
        return description;
    }


    /**
     * Work step activity item description.
     *
     * @param  aDescription the description to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setDescription(String aDescription)
    {
        // Passing null stores an empty Optional, so the field is recorded as explicitly cleared
        // rather than left unset.
        description = Optional.ofNullable(aDescription);
        return this;
    }


    /**
     * Work step activity item device address.
     *
     * @return the equipmentAddress
     */
    public Optional<String> getEquipmentAddress()
    {
        return equipmentAddress;
    }


    /**
     * Work step activity item device address.
     *
     * @param  aEquipmentAddress the equipmentAddress to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setEquipmentAddress(String aEquipmentAddress)
    {
        equipmentAddress = Optional.ofNullable(aEquipmentAddress);
        return this;
    }


    /**
     * Work step activity item device initialization.
     *
     * @return the equipmentInit
     */
    public Optional<String> getEquipmentInit()
    {
        return equipmentInit;
    }


    /**
     * Work step activity item device initialization.
     *
     * @param  aEquipmentInit the equipmentInit to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setEquipmentInit(String aEquipmentInit)
    {
        equipmentInit = Optional.ofNullable(aEquipmentInit);
        return this;
    }


    /**
     * Work step activity item Id. May not applied to POST.
     *
     * @return the id
     */
    public Optional<Long> getId()
    {
        // There is no setter, so id is only filled from outside code such as deserialisation. It
        // stays null, meaning not sent, for objects built in code.
        return id;
    }


    /**
     * Work step activity item logic level.
     *
     * @return the logicLevel
     */
    public Optional<Integer> getLogicLevel()
    {
        return logicLevel;
    }


    /**
     * Work step activity item logic level.
     *
     * @param  aLogicLevel the logicLevel to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setLogicLevel(Integer aLogicLevel)
    {
        logicLevel = Optional.ofNullable(aLogicLevel);
        return this;
    }


    /**
     * Logic operation for activity items.
     *
     * @return the logicOperation
     */
    public Optional<LogicOperation> getLogicOperation()
    {
        return logicOperation;
    }


    /**
     * Logic operation for activity items.
     *
     * @param  aLogicOperation the logicOperation to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setLogicOperation(LogicOperation aLogicOperation)
    {
        logicOperation = Optional.ofNullable(aLogicOperation);
        return this;
    }


    /**
     * Work step activity item logic rank.
     *
     * @return the logicRank
     */
    public Optional<Integer> getLogicRank()
    {
        return logicRank;
    }


    /**
     * Work step activity item logic rank.
     *
     * @param  aLogicRank the logicRank to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setLogicRank(Integer aLogicRank)
    {
        logicRank = Optional.ofNullable(aLogicRank);
        return this;
    }


    /**
     * Work step activity item name.
     *
     * @return the name
     */
    public Optional<String> getName()
    {
        return name;
    }


    /**
     * Work step activity item name.
     *
     * @param  aName the name to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setName(String aName)
    {
        name = Optional.ofNullable(aName);
        return this;
    }


    /**
     * Work step activity item device typ part id.
     *
     * @return the partId
     */
    public Optional<Long> getPartId()
    {
        return partId;
    }


    /**
     * Work step activity item device typ part id.
     *
     * @param  aPartId the partId to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setPartId(Long aPartId)
    {
        partId = Optional.ofNullable(aPartId);
        return this;
    }


    /**
     * Work step activity item sequence number.
     *
     * @return the sequenceNumber
     */
    public Optional<Integer> getSequenceNumber()
    {
        return sequenceNumber;
    }


    /**
     * Work step activity item sequence number.
     *
     * @param  aSequenceNumber the sequenceNumber to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setSequenceNumber(Integer aSequenceNumber)
    {
        sequenceNumber = Optional.ofNullable(aSequenceNumber);
        return this;
    }


    /**
     * Work step activity item signal duration in ms.
     *
     * @return the signalDuration
     */
    public Optional<Integer> getSignalDuration()
    {
        return signalDuration;
    }


    /**
     * Work step activity item signal duration in ms.
     *
     * @param  aSignalDuration the signalDuration to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setSignalDuration(Integer aSignalDuration)
    {
        signalDuration = Optional.ofNullable(aSignalDuration);
        return this;
    }


    /**
     * Work step activity item signal type.
     *
     * @return the signalType
     */
    public Optional<String> getSignalType()
    {
        return signalType;
    }


    /**
     * Work step activity item signal type.
     *
     * @param  aSignalType the signalType to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalog setSignalType(String aSignalType)
    {
        signalType = Optional.ofNullable(aSignalType);
        return this;
    }


    /**
     * Work step activity item stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW.
     *
     * @return the date when this item was last updated.
     */
    public Optional<Date> getStamp()
    {
        if (null == stamp)
        {
            return null;
        }

        return stamp.isPresent() ? // false in case client set field explicitly to null!
                Optional.ofNullable(stamp.get().getDate()) : Optional.<Date>empty();
    }


    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, equipmentAddress);
        OptionalFields.write(out, equipmentInit);
        OptionalFields.write(out, id);
        OptionalFields.write(out, logicLevel);
        OptionalFields.write(out, logicOperation);
        OptionalFields.write(out, logicRank);
        OptionalFields.write(out, name);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, sequenceNumber);
        OptionalFields.write(out, signalDuration);
        OptionalFields.write(out, signalType);
        OptionalFields.write(out, stamp);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        equipmentAddress = OptionalFields.read(in);
        equipmentInit = OptionalFields.read(in);
        id = OptionalFields.read(in);
        logicLevel = OptionalFields.read(in);
        logicOperation = OptionalFields.read(in);
        logicRank = OptionalFields.read(in);
        name = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        sequenceNumber = OptionalFields.read(in);
        signalDuration = OptionalFields.read(in);
        signalType = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
    }

    /**
     * Every field takes part in the hash, in the same order as in equals. A field added later must
     * be included in both methods to keep them consistent.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;

        // Objects.hashCode gives 0 for a null field, so a field that was not sent hashes
        // differently from one sent as null, whose empty Optional does not hash to 0. Example: if
        // only created differs, the two hashes differ by 23^13 times the difference in its hash.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentAddress);
        hash = 23 * hash + Objects.hashCode(this.equipmentInit);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.logicLevel);
        hash = 23 * hash + Objects.hashCode(this.logicOperation);
        hash = 23 * hash + Objects.hashCode(this.logicRank);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.signalDuration);
        hash = 23 * hash + Objects.hashCode(this.signalType);
        hash = 23 * hash + Objects.hashCode(this.stamp);

        return hash;
    }


    @SuppressWarnings("checkstyle:CyclomaticComplexity")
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

        // This uses an exact class comparison rather than instanceof, so a subclass instance never
        // equals a base instance.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final WorkplanActivityItemCatalog other = (WorkplanActivityItemCatalog) obj;

        // The comparison is made on the raw Optional fields, so a field that was not sent (null)
        // is unequal to one sent as null (empty).
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }

        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }

        if (!Objects.equals(this.equipmentAddress, other.equipmentAddress))
        {
            return false;
        }

        if (!Objects.equals(this.equipmentInit, other.equipmentInit))
        {
            return false;
        }

        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }

        if (!Objects.equals(this.logicLevel, other.logicLevel))
        {
            return false;
        }

        if (!Objects.equals(this.logicOperation, other.logicOperation))
        {
            return false;
        }

        if (!Objects.equals(this.logicRank, other.logicRank))
        {
            return false;
        }

        if (!Objects.equals(this.name, other.name))
        {
            return false;
        }

        if (!Objects.equals(this.partId, other.partId))
        {
            return false;
        }

        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber))
        {
            return false;
        }

        if (!Objects.equals(this.signalDuration, other.signalDuration))
        {
            return false;
        }

        if (!Objects.equals(this.signalType, other.signalType))
        {
            return false;
        }

        if (!Objects.equals(this.stamp, other.stamp))
        {
            return false;
        }

        return true;
    }


    @Override
    public String toString()
    {
        // This prints the raw fields, so an unset field shows as null and a field sent as null
        // shows as Optional.empty.
        return "WorkplanActivityItemCatalog{"
                + "created=" + created
                + ", description=" + description
                + ", equipmentAddress=" + equipmentAddress
                + ", equipmentInit=" + equipmentInit
                + ", id=" + id
                + ", logicLevel=" + logicLevel
                + ", logicOperation=" + logicOperation
                + ", logicRank=" + logicRank
                + ", name=" + name
                + ", partId=" + partId
                + ", sequenceNumber=" + sequenceNumber
                + ", signalDuration=" + signalDuration
                + ", signalType=" + signalType
                + ", stamp=" + stamp
                + '}';
    }
}
