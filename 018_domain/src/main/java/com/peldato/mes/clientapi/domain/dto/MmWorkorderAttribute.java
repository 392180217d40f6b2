/*
 * Holds a workorder's attribute list, id and number in a serializable bean with chainable setters
 * that wrap values with Optional.ofNullable. A property that is never set stays null. Optional is
 * not Serializable, so writeObject and readObject stream the three properties through
 * OptionalFields in a fixed order, and equals, hashCode and toString use all three.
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
public class MmWorkorderAttribute implements Serializable {

    /**
     * A fixed stream version shared by writer and reader.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The caller's list reference is kept, not copied, so later edits to that list change this
     * object's equality and hash.
     */
    @ApiModelProperty(value = "base attributes infos. Since 9.51.00.")
    private Optional<List<MmAttributeDataBase>> attributeBaseInfos;

    @ApiModelProperty(value = "Unique internal Id of the workorder. Since 9.51.00.")
    private Optional<Long> workorderId;

    @ApiModelProperty(value = "Number of the workorder. Since 9.51.00.")
    private Optional<String> workorderNumber;

    public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos() {
        return attributeBaseInfos;
    }

    public MmWorkorderAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos) {
        this.attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
        return this;
    }

    public Optional<Long> getWorkorderId() {
        return workorderId;
    }

    /**
     * setWorkorderId(null) yields Optional.empty; a value such as 7L yields Optional[7].
     */
    public MmWorkorderAttribute setWorkorderId(Long aWorkorderId) {
        this.workorderId = Optional.ofNullable(aWorkorderId);
        return this;
    }

    public Optional<String> getWorkorderNumber() {
        return workorderNumber;
    }

    public MmWorkorderAttribute setWorkorderNumber(String aWorkorderNumber) {
        this.workorderNumber = Optional.ofNullable(aWorkorderNumber);
        return this;
    }

    /**
     * The write order must be the same as in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeBaseInfos);
        OptionalFields.write(out, this.workorderId);
        OptionalFields.write(out, this.workorderNumber);
    }

    /**
     * Assigns the three values in the order writeObject streamed them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.attributeBaseInfos = OptionalFields.read(in);
        this.workorderId = OptionalFields.read(in);
        this.workorderNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Example with only workorderId = 7L: 3 becomes 3 * 23 = 69, then 69 * 23 + 7 = 1594, then
        // 1594 * 23 = 36662.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workorderNumber);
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
        // Exact class comparison: subclass instances never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmWorkorderAttribute other = (MmWorkorderAttribute) obj;
        if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos)) {
            return false;
        }
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Unset fields print null; set ones print as Optional[value].
        return "MmWorkorderAttribute{" + "attributeBaseInfos=" + attributeBaseInfos + ", workorderId=" + workorderId + ", workorderNumber=" + workorderNumber + '}';
    }

}
