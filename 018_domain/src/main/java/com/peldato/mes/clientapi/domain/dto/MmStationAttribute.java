/*
 * Holds a station number and its attribute list in a serializable bean with chainable setters that
 * wrap values with Optional.ofNullable. A property that is never set stays null. Optional is not
 * Serializable, so writeObject and readObject stream both properties through OptionalFields in a
 * fixed order; equals, hashCode and toString cover both.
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
public class MmStationAttribute implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Stores the caller's list reference, so changes made to that list after the setter call are
     * visible here and affect equality.
     */
    @ApiModelProperty(value = "base attribute Infos. Since 9.51.00.")
    private Optional<List<MmAttributeDataBase>> attributeBaseInfos;

    @ApiModelProperty(value = "Number of the station. Since 9.51.00.")
    private Optional<String> stationNumber;

    public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos() {
        return attributeBaseInfos;
    }

    public MmStationAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos) {
        this.attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
        return this;
    }

    public Optional<String> getStationNumber() {
        return stationNumber;
    }

    public MmStationAttribute setStationNumber(String aStationNumber) {
        this.stationNumber = Optional.ofNullable(aStationNumber);
        return this;
    }

    /**
     * attributeBaseInfos must be written before stationNumber to match readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeBaseInfos);
        OptionalFields.write(out, this.stationNumber);
    }

    /**
     * Reads in the same order writeObject used.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.attributeBaseInfos = OptionalFields.read(in);
        this.stationNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // With both properties unset the result is 3 * 23 * 23 = 1587. With only stationNumber
        // "S1" set, it is 1587 + "S1".hashCode() = 1587 + 2622 = 4209.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
        hash = 23 * hash + Objects.hashCode(this.stationNumber);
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
        // Exact class comparison: a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmStationAttribute other = (MmStationAttribute) obj;
        if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos)) {
            return false;
        }
        if (!Objects.equals(this.stationNumber, other.stationNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MmStationAttribute{" + "attributeBaseInfos=" + attributeBaseInfos + ", stationNumber=" + stationNumber + '}';
    }

}
