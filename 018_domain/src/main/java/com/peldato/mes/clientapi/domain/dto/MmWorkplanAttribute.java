/*
 * Holds a workplan's attribute list, id and number, with both the id and the number typed Long, in
 * a serializable bean with chainable setters that wrap values with Optional.ofNullable. A property
 * that is never set stays null. Optional is not Serializable, so writeObject and readObject stream
 * the three properties through OptionalFields in a fixed order; equals, hashCode and toString use
 * the same three.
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
public class MmWorkplanAttribute implements Serializable{

    /**
     * A fixed stream version that writer and reader must share.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Stores the caller's list reference itself, so later edits to that list are visible here and
     * change equality.
     */
    @ApiModelProperty(value = "base attribute Infos. Since 9.51.00.")
    private Optional<List<MmAttributeDataBase>> attributeBaseInfos;

    @ApiModelProperty(value = "Unique internal Id of the workplan. Since 9.51.00.")
    private Optional<Long> workplanId;

    /**
     * Like workplanId, the number is a Long, and setWorkplanNumber accepts a Long.
     */
    @ApiModelProperty(value = "Number of the workplan. Since 9.51.00.")
    private Optional<Long> workplanNumber;

    public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos() {
        return attributeBaseInfos;
    }

    public MmWorkplanAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos) {
        this.attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
        return this;
    }

    public Optional<Long> getWorkplanId() {
        return workplanId;
    }

    public MmWorkplanAttribute setWorkplanId(Long aWorkplanId) {
        this.workplanId = Optional.ofNullable(aWorkplanId);
        return this;
    }

    public Optional<Long> getWorkplanNumber() {
        return workplanNumber;
    }

    public MmWorkplanAttribute setWorkplanNumber(Long aWorkplanNumber) {
        this.workplanNumber = Optional.ofNullable(aWorkplanNumber);
        return this;
    }

    /**
     * The three writes keep the order that readObject reads them in.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeBaseInfos);
        OptionalFields.write(out, this.workplanId);
        OptionalFields.write(out, this.workplanNumber);
    }

    /**
     * Reads in write order; a swap would put the id into the number field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.attributeBaseInfos = OptionalFields.read(in);
        this.workplanId = OptionalFields.read(in);
        this.workplanNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // With all unset the result is 36501. With only workplanNumber = 10L: 3 becomes 69, then
        // 1587, then 1587 * 23 + 10 = 36511.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
        hash = 23 * hash + Objects.hashCode(this.workplanId);
        hash = 23 * hash + Objects.hashCode(this.workplanNumber);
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
        // Exact class comparison means a subclass instance is never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmWorkplanAttribute other = (MmWorkplanAttribute) obj;
        if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos)) {
            return false;
        }
        if (!Objects.equals(this.workplanId, other.workplanId)) {
            return false;
        }
        if (!Objects.equals(this.workplanNumber, other.workplanNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Set values print as Optional[value], and unset ones print null.
        return "MmWorkplanAttribute{" + "attributeBaseInfos=" + attributeBaseInfos + ", workplanId=" + workplanId + ", workplanNumber=" + workplanNumber + '}';
    }



}
