/*
 * Holds a part's attribute list, description and number in a serializable bean with chainable
 * setters. Each property sits in an Optional made by Optional.ofNullable and stays null until set.
 * Optional is not Serializable, so writeObject and readObject stream the three properties through
 * OptionalFields in a fixed order, while equals, hashCode and toString compare and print them.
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
public class MmPartAttribute implements Serializable{

    /**
     * A fixed stream version that must match between writer and reader.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Optional.ofNullable keeps the caller's list reference. Later changes to that list therefore
     * show through getAttributeBaseInfos and also change equals and hashCode results.
     */
    @ApiModelProperty(value = "base attribute Infos. Since 9.51.00.")
    private Optional<List<MmAttributeDataBase>> attributeBaseInfos;

    @ApiModelProperty(value = "Description of the part. Since 9.51.00.")
    private Optional<String> partDesc;

    @ApiModelProperty(value = "Number of the part. Since 9.51.00.")
    private Optional<String> partNumber;

    public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos() {
        return attributeBaseInfos;
    }

    public MmPartAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos) {
        this.attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
        return this;
    }

    public Optional<String> getPartDesc() {
        return partDesc;
    }

    public MmPartAttribute setPartDesc(String aPartDesc) {
        this.partDesc = Optional.ofNullable(aPartDesc);
        return this;
    }

    public Optional<String> getPartNumber() {
        return partNumber;
    }

    public MmPartAttribute setPartNumber(String aPartNumber) {
        this.partNumber = Optional.ofNullable(aPartNumber);
        return this;
    }

    /**
     * The three writes must stay in the same order as the reads in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeBaseInfos);
        OptionalFields.write(out, this.partDesc);
        OptionalFields.write(out, this.partNumber);
    }

    /**
     * Assigns in write order; a mismatch would put values into the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.attributeBaseInfos = OptionalFields.read(in);
        this.partDesc = OptionalFields.read(in);
        this.partNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // All unset gives 3 * 23^3 = 36501. The list's part depends on every element's hash, so it
        // changes whenever the list changes.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
        hash = 23 * hash + Objects.hashCode(this.partDesc);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmPartAttribute other = (MmPartAttribute) obj;
        // List equality compares elements one by one in order, so the same items in another order
        // are not equal.
        if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos)) {
            return false;
        }
        if (!Objects.equals(this.partDesc, other.partDesc)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The list prints through the list's own toString inside Optional[...].
        return "MmPartAttribute{" + "attributeBaseInfos=" + attributeBaseInfos + ", partDesc=" + partDesc + ", partNumber=" + partNumber + '}';
    }


}
