/*
 * Carries a work step activity parameter in which every field is an Optional, so three states can
 * be told apart: null when never assigned, empty when assigned null, and present with a value.
 * Setters wrap their argument with Optional.ofNullable and return this for chaining; created,
 * stamp and id have no setter. Because Optional cannot pass through default Java serialization,
 * the class declares no persistent fields and writes and reads each Optional through
 * OptionalFields in one fixed order. Validation groups POST and PUT decide which fields must or
 * must not carry a value.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
              + "<p><b>Unique Keys:</b>"
              + "<ul>"
              + "<li>name</li>"
              + "</ul>"
              + "</p>")
public class WorkplanActivityParam implements Serializable
{
    /**
     * With the empty serialPersistentFields array below, defaultWriteObject writes no field data,
     * so everything in the stream beyond the class header comes from writeObject.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    @ApiModelProperty(value = "Work step activity param created. May not applied to POST, PUT. See ClientApiDateTime. Standard: "
                      + "NOW. Since 9.51.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

    @ApiModelProperty(value = "Work step activity item description. Since 9.51.00.")
    private Optional<String> description;

    /**
     * Constrained twice: the field-level annotation sits on the Optional itself, the type-argument
     * annotations on its contents. Under PUT an id is required; under POST a wrapped id is
     * reported.
     */
    @ApiModelProperty(value = "Work step activity param Id. May not applied to POST. Since 9.51.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * Same double placement as id, but only for POST, where a name is required.
     */
    @ApiModelProperty(value = "Work step activity item name. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> name;
    
    @ApiModelProperty(value = "Action after error type. Since 9.51.00.")
    private Optional<ParamterDataType> parameterDataType;
    
    @ApiModelProperty(value = "Work step activity item sequence number. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> sequenceNumber;
    
    @ApiModelProperty(value = "Work step activity param stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. " +
                      "Since 9.51.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> stamp;
    
    @ApiModelProperty(value = "Work step activity item value. Since 9.51.00.")
    private Optional<String> value;

    /**
     * Leaves all eight fields null, so every getter returns null until the matching setter runs.
     */
    public WorkplanActivityParam()
    {
    }

    public WorkplanActivityParam(@NotNull String aName, @NotNull Integer aSequenceNumber)
    {
        name = Optional.ofNullable(aName);
        sequenceNumber = Optional.ofNullable(aSequenceNumber);
    }

    public Optional<Date> getCreated()
    {
        // Returns null, not an empty Optional, when created was never assigned, so callers must
        // check for null before calling isPresent.
        if (created == null) { return null; }
        // A present ClientApiDateTime is mapped to its Date; ofNullable turns a null Date into
        // empty rather than throwing.
        if (created.isPresent())     { return Optional.ofNullable(created.get().getDate()); }
        else { return Optional.empty(); }
    }

    public Optional<String> getDescription()
    {
        return description;
    }

    public WorkplanActivityParam setDescription(String aDescription)
    {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId()
    {
        return id;
    }

    public Optional<String> getName()
    {
        return name;
    }

    public WorkplanActivityParam setName(String aName)
    {
        name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<ParamterDataType> getParameterDataType()
    {
        return parameterDataType;
    }

    public WorkplanActivityParam setParameterDataType(ParamterDataType aParameterDataType)
    {
        parameterDataType = Optional.ofNullable(aParameterDataType);
        return this;
    }

    public Optional<Integer> getSequenceNumber()
    {
        return sequenceNumber;
    }

    public WorkplanActivityParam setSequenceNumber(Integer aSequenceNumber)
    {
        sequenceNumber = Optional.ofNullable(aSequenceNumber);
        return this;
    }

    public Optional<Date> getStamp()
    {
        if (stamp == null) { return null; }
        if (stamp.isPresent())     { return Optional.ofNullable(stamp.get().getDate()); }
        else { return Optional.empty(); }
    }

    public Optional<String> getValue()
    {
        return value;
    }

    public WorkplanActivityParam setValue(String aValue)
    {
        value = Optional.ofNullable(aValue);
        return this;
    }

    /**
     * The stream carries no field names for these values, so each write here must match a read in
     * readObject at the same position; a new field has to be added at the same place in both
     * methods.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, name);
        OptionalFields.write(out, parameterDataType);
        OptionalFields.write(out, sequenceNumber);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, value);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Reads back in exactly the writeObject order: created, description, id, name,
        // parameterDataType, sequenceNumber, stamp, value.
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        name = OptionalFields.read(in);
        parameterDataType = OptionalFields.read(in);
        sequenceNumber = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        value = OptionalFields.read(in);
    }

    /**
     * Hashes the Optional wrappers: an empty Optional and a null field both add 0, yet equals
     * still treats them as different, which the equals/hashCode contract allows.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.parameterDataType);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.value);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        final WorkplanActivityParam other = (WorkplanActivityParam) obj;
        if (!Objects.equals(this.created, other.created)) { return false; }
        if (!Objects.equals(this.description, other.description)) { return false; }
        if (!Objects.equals(this.id, other.id)) { return false; }
        if (!Objects.equals(this.name, other.name)) { return false; }
        if (!Objects.equals(this.parameterDataType, other.parameterDataType)) { return false; }
        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) { return false; }
        if (!Objects.equals(this.stamp, other.stamp)) { return false; }
        if (!Objects.equals(this.value, other.value)) { return false; }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the wrappers themselves, so a set name shows as name=Optional[abc], an empty one
        // as Optional.empty and an unset one as null.
        return "WorkplanActivityParam{" + "created=" + created + ", description=" + description + ", id=" + id + ", name=" + name +
               ", parameterDataType=" + parameterDataType + ", sequenceNumber=" + sequenceNumber + ", stamp=" + stamp +
               ", value=" + value + '}';
    }
}
