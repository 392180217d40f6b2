/*
 * Holds one workstep's description, number and list of base attribute data for XML binding and the
 * Swagger model. Each value sits in an Optional, so null means never set, empty means set to null,
 * and present means a value. The fluent setters wrap their argument with Optional.ofNullable and
 * return this for chaining, while the getters hand back the field as stored, null included. Java
 * serialization skips default field handling and passes each Optional through OptionalFields in
 * one order that writeObject and readObject share. equals, hashCode and toString work on the raw
 * Optional fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmWorkstepAttribute implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("base attribute Infos. Since 9.51.00.")
    private Optional<List<MmAttributeDataBase>> attributeBaseInfos;
    @ApiModelProperty("Description of the workstep. Since 9.51.00.")
    private Optional<String> workstepDesc;
    @ApiModelProperty("Number of the workstep. Since 9.51.00.")
    private Optional<Integer> workstepNumber;

    public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos()
    {
        return this.attributeBaseInfos;
    }

    /**
     * Stores the caller's list itself inside the Optional, not a copy, and turns null into an
     * empty Optional; later changes to that list show through the getter and change equals and
     * hashCode.
     */
    public MmWorkstepAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos)
    {
        this.attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
        return this;
    }

    public Optional<String> getWorkstepDesc()
    {
        return this.workstepDesc;
    }

    public MmWorkstepAttribute setWorkstepDesc(String aWorkstepDesc)
    {
        this.workstepDesc = Optional.ofNullable(aWorkstepDesc);
        return this;
    }

    public Optional<Integer> getWorkstepNumber()
    {
        return this.workstepNumber;
    }

    public MmWorkstepAttribute setWorkstepNumber(Integer aWorkstepNumber)
    {
        this.workstepNumber = Optional.ofNullable(aWorkstepNumber);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Writes no field data because serialPersistentFields is empty, which keeps the Optional
        // fields, not themselves Serializable, out of default serialization so that only the calls
        // below write them.
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeBaseInfos);
        OptionalFields.write(out, this.workstepDesc);
        OptionalFields.write(out, this.workstepNumber);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // Each read takes the next value from the stream, so this order must match writeObject
        // exactly or values land in the wrong fields.
        this.attributeBaseInfos = OptionalFields.read(in);
        this.workstepDesc = OptionalFields.read(in);
        this.workstepNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // With all three fields unset each step adds 0, giving 3, 69, 1587 and finally 36501; an
        // empty Optional also hashes to 0, though equals still tells it apart from a null field.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
        hash = 23 * hash + Objects.hashCode(this.workstepDesc);
        hash = 23 * hash + Objects.hashCode(this.workstepNumber);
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final MmWorkstepAttribute other = (MmWorkstepAttribute) obj;
        if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos))
        {
            return false;
        }
        if (!Objects.equals(this.workstepDesc, other.workstepDesc))
        {
            return false;
        }
        if (!Objects.equals(this.workstepNumber, other.workstepNumber))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "MmWorkstepAttribute{" + "attributeBaseInfos=" + this.attributeBaseInfos + ", workstepDesc=" + this.workstepDesc + ", workstepNumber=" + this.workstepNumber + '}';
    }

}
