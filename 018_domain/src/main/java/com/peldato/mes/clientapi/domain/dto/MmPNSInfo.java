/*
 * Holds one record of seven properties, two ids as Long and five texts as String, in a
 * serializable bean with chainable setters. Each setter wraps its argument with
 * Optional.ofNullable and returns this, so a record can be built in one expression; a property
 * that is never set stays null. Optional is not Serializable, so the custom writeObject and
 * readObject pass every property through OptionalFields in the same fixed order. equals, hashCode
 * and toString cover all seven properties.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmPNSInfo implements Serializable {

    /**
     * A fixed stream version; streams written under a different value are rejected when read.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * setAssetId(null) stores Optional.empty. An assetId that was never set stays null, and
     * getAssetId then returns null, so callers cannot assume a non-null Optional.
     */
    @ApiModelProperty(value = "Unique internal Id of the station or PM. Since 9.51.00.")
    private Optional<Long> assetId;

    @ApiModelProperty(value = "Number of the station  or PNS. Since 9.51.00.")
    private Optional<String> assetNumber;

    @ApiModelProperty(value = "Function element from DXQe.m. Since 9.20.00.")
    private Optional<String> functionElement;

    @ApiModelProperty(value = "Function group from DXQe.m. Since 9.20.00.")
    private Optional<String> functionGroup;

    @ApiModelProperty(value = "Ident number from DXQe.m. Since 9.20.00.")
    private Optional<String> identNumber;

    @ApiModelProperty(value = "Unique internal Id of the task instance. Since 9.51.00.")
    private Optional<Long> taskInstaceId;

    @ApiModelProperty(value = "Number of the workorder. Since 9.51.00.")
    private Optional<String> workorderNumber;

    public Optional<Long> getAssetId() {
        return assetId;
    }

    /**
     * Example: new MmPNSInfo().setAssetId(42L).setAssetNumber("A1") stores Optional[42] and
     * Optional[A1] on the same instance and returns it.
     */
    public MmPNSInfo setAssetId(Long aAssetId) {
        this.assetId = Optional.ofNullable(aAssetId);
        return this;
    }

    public Optional<String> getAssetNumber() {
        return assetNumber;
    }

    public MmPNSInfo setAssetNumber(String aAssetNumber) {
        this.assetNumber = Optional.ofNullable(aAssetNumber);
        return this;
    }

    public Optional<String> getFunctionElement() {
        return functionElement;
    }

    public MmPNSInfo setFunctionElement(String aFunctionElement) {
        this.functionElement = Optional.ofNullable(aFunctionElement);
        return this;
    }

    public Optional<String> getFunctionGroup() {
        return functionGroup;
    }

    public MmPNSInfo setFunctionGroup(String aFunctionGroup) {
        this.functionGroup = Optional.ofNullable(aFunctionGroup);
        return this;
    }

    public Optional<String> getIdentNumber() {
        return identNumber;
    }

    public MmPNSInfo setIdentNumber(String aIdentNumber) {
        this.identNumber = Optional.ofNullable(aIdentNumber);
        return this;
    }

    public Optional<Long> getTaskInstaceId() {
        return taskInstaceId;
    }

    public MmPNSInfo setTaskInstaceId(Long aTaskInstaceId) {
        this.taskInstaceId = Optional.ofNullable(aTaskInstaceId);
        return this;
    }

    public Optional<String> getWorkorderNumber() {
        return workorderNumber;
    }

    public MmPNSInfo setWorkorderNumber(String aWorkorderNumber) {
        this.workorderNumber = Optional.ofNullable(aWorkorderNumber);
        return this;
    }

    /**
     * defaultWriteObject writes nothing here because no fields are persistent, but it runs first
     * as the protocol expects. The seven writes must match readObject's order exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.assetId);
        OptionalFields.write(out, this.assetNumber);
        OptionalFields.write(out, this.functionElement);
        OptionalFields.write(out, this.functionGroup);
        OptionalFields.write(out, this.identNumber);
        OptionalFields.write(out, this.taskInstaceId);
        OptionalFields.write(out, this.workorderNumber);
    }

    /**
     * Reads the seven values in the order writeObject wrote them; adding a property means adding
     * it at the same position in both methods.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.assetId = OptionalFields.read(in);
        this.assetNumber = OptionalFields.read(in);
        this.functionElement = OptionalFields.read(in);
        this.functionGroup = OptionalFields.read(in);
        this.identNumber = OptionalFields.read(in);
        this.taskInstaceId = OptionalFields.read(in);
        this.workorderNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // With all seven properties unset the exact value would be 3 * 23^7 = 10214476341, which
        // exceeds the int range. The arithmetic wraps modulo 2^32, and the result stays
        // deterministic, which is all hashCode needs.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.assetId);
        hash = 23 * hash + Objects.hashCode(this.assetNumber);
        hash = 23 * hash + Objects.hashCode(this.functionElement);
        hash = 23 * hash + Objects.hashCode(this.functionGroup);
        hash = 23 * hash + Objects.hashCode(this.identNumber);
        hash = 23 * hash + Objects.hashCode(this.taskInstaceId);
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
        // Exact class comparison keeps equals symmetric: a subclass instance is never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmPNSInfo other = (MmPNSInfo) obj;
        // Objects.equals on two Optionals compares their contained values, so separate instances
        // holding equal ids and strings are equal. An unset property equals only another unset
        // one, not Optional.empty.
        if (!Objects.equals(this.assetId, other.assetId)) {
            return false;
        }
        if (!Objects.equals(this.assetNumber, other.assetNumber)) {
            return false;
        }
        if (!Objects.equals(this.functionElement, other.functionElement)) {
            return false;
        }
        if (!Objects.equals(this.functionGroup, other.functionGroup)) {
            return false;
        }
        if (!Objects.equals(this.identNumber, other.identNumber)) {
            return false;
        }
        if (!Objects.equals(this.taskInstaceId, other.taskInstaceId)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Values print in Optional form, for example assetId=Optional[42], or null when unset.
        return "MmPNSInfo{" + "assetId=" + assetId + ", assetNumber=" + assetNumber + ", functionElement=" + functionElement + ", functionGroup=" + functionGroup + ", identNumber=" + identNumber + ", taskInstaceId=" + taskInstaceId + ", workorderNumber=" + workorderNumber + '}';
    }

}
