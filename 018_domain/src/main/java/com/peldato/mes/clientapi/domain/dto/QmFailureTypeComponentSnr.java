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

/**
 * Carries a component id, a failure type id and a mounting place, each wrapped in Optional. Every
 * field starts as null rather than Optional.empty() until its setter runs, so a getter can return
 * null on a fresh instance.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeComponentSnr implements Serializable {

    /**
     * This value is the same in every class of this package. Changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Optional is not Serializable, so no field is written by default; writeObject and readObject
     * carry each field.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The id of the component.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> componentId;

    /**
     * The id of the failure type.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> failureTypeId;

    /**
     * The mounting place of the component.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<String> mountingPlace;

    /**
     * @return The id of the component.
     *
     * @since 9.50.00
     */
    public Optional<Long> getComponentId() {
        return this.componentId;
    }

    /**
     * @param aComponentId The id of the component.
     *
     * @since 9.50.00
     */
    public QmFailureTypeComponentSnr setComponentId(final Long aComponentId) {
        // A null argument is stored as Optional.empty(), not as null. After this call the getter
        // never returns null. Returning this allows setter calls to be chained.
        this.componentId = Optional.ofNullable(aComponentId);
        return this;
    }

    /**
     * @return The id of the failure type.
     *
     * @since 9.50.00
     */
    public Optional<Long> getFailureTypeId() {
        return this.failureTypeId;
    }

    /**
     * @param aFailureTypeId The id of the failure type.
     *
     * @since 9.50.00
     */
    public QmFailureTypeComponentSnr setFailureTypeId(final Long aFailureTypeId) {
        // A null argument becomes Optional.empty(), so after a set the getter always returns an
        // Optional.
        this.failureTypeId = Optional.ofNullable(aFailureTypeId);
        return this;
    }

    /**
     * @return The mounting place of the component.
     *
     * @since 9.50.00
     */
    public Optional<String> getMountingPlace() {
        return this.mountingPlace;
    }

    /**
     * @param aMountingPlace The mounting place of the component.
     *
     * @since 9.50.00
     */
    public QmFailureTypeComponentSnr setMountingPlace(final String aMountingPlace) {
        // A null argument becomes Optional.empty(). An empty string is kept as a present Optional
        // holding the empty string.
        this.mountingPlace = Optional.ofNullable(aMountingPlace);
        return this;
    }

    private void writeObject(final ObjectOutputStream aOut) throws IOException {
        aOut.defaultWriteObject();
        OptionalFields.write(aOut, this.componentId);
        OptionalFields.write(aOut, this.failureTypeId);
        OptionalFields.write(aOut, this.mountingPlace);
    }

    private void readObject(final ObjectInputStream aIn) throws IOException, ClassNotFoundException {
        aIn.defaultReadObject();
        this.componentId = OptionalFields.read(aIn);
        this.failureTypeId = OptionalFields.read(aIn);
        this.mountingPlace = OptionalFields.read(aIn);
    }

    /**
     * Must stay consistent with equals: both use the same three fields. With all fields null the
     * result is 3 * 23 * 23 * 23 = 36501.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // Objects.hashCode yields 0 for a null field. A field that was never set therefore hashes
        // differently from one set to Optional.empty().
        hash = 23 * hash + Objects.hashCode(this.componentId);
        hash = 23 * hash + Objects.hashCode(this.failureTypeId);
        hash = 23 * hash + Objects.hashCode(this.mountingPlace);
        return hash;
    }

    /**
     * Two instances are equal only when their classes match exactly, so a subclass instance is
     * never equal to this class. Equality is decided field by field.
     */
    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null) {
            return false;
        }
        if (getClass() != aObj.getClass()) {
            return false;
        }
        final QmFailureTypeComponentSnr other = (QmFailureTypeComponentSnr) aObj;
        // An unset (null) field is not equal to a field set to null through its setter, because
        // the setter stores Optional.empty() instead of null.
        if (!Objects.equals(this.componentId,
                            other.componentId)) {
            return false;
        }
        if (!Objects.equals(this.failureTypeId,
                            other.failureTypeId)) {
            return false;
        }
        if (!Objects.equals(this.mountingPlace,
                            other.mountingPlace)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Optional fields print in Optional's own text form, and fields that were never set print
        // as "null".
        return "QmFailureTypeComponentSnr{" + "componentId=" + this.componentId + ", failureTypeId=" + this.failureTypeId + ", mountingPlace=" + this.mountingPlace + '}';
    }

}
