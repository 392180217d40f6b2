/*
 * Carries one combination of component id, failure type group id, failure type id and mounting
 * place as a serializable DTO with Optional fields. Each field is null until its fluent setter or
 * readObject assigns it, and a setter stores a null argument as Optional.empty(). Serialization
 * writes no default field data and hands the four wrappers to OptionalFields in one fixed order,
 * which writeObject and readObject must share.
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

/**
 * QmComponentFailureTypeSnr.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmComponentFailureTypeSnr implements Serializable {
    /**
     * Fixed version id; a serialized stream carrying a different id is rejected on reading.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * componentId.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> componentId;
    /**
     * failureTypeGroupId.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> failureTypeGroupId;
    /**
     * failureTypeId.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> failureTypeId;
    /**
     * mountingPlace.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<String> mountingPlace;

    /**
     * Gets componentId.
     *
     * @return componentId
     */
    public Optional<Long> getComponentId() {
        // Returns the wrapper as stored, so callers see null before any setter or readObject has
        // run.
        return componentId;
    }

    /**
     * Sets componentId.
     *
     * @param aComponentId .
     *
     * @return qmComponentFailureTypeSnr
     */
    public QmComponentFailureTypeSnr setComponentId(final Long aComponentId) {
        // null becomes Optional.empty(), which equals keeps distinct from a field never set;
        // returning this allows chaining, e.g. setComponentId(5L).setMountingPlace("A1").
        this.componentId = Optional.ofNullable(aComponentId);
        return this;
    }

    /**
     * Gets failureTypeGroupId.
     *
     * @return failureTypeGroupId
     */
    public Optional<Long> getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    /**
     * Sets failureTypeGroupId.
     *
     * @param aFailureTypeGroupId .
     *
     * @return qmComponentFailureTypeSnr
     */
    public QmComponentFailureTypeSnr setFailureTypeGroupId(final Long aFailureTypeGroupId) {
        this.failureTypeGroupId = Optional.ofNullable(aFailureTypeGroupId);
        return this;
    }

    /**
     * Gets failureTypeId.
     *
     * @return failureTypeId
     */
    public Optional<Long> getFailureTypeId() {
        return failureTypeId;
    }

    /**
     * Sets failureTypeId.
     *
     * @param aFailureTypeId .
     *
     * @return qmComponentFailureTypeSnr
     */
    public QmComponentFailureTypeSnr setFailureTypeId(final Long aFailureTypeId) {
        this.failureTypeId = Optional.ofNullable(aFailureTypeId);
        return this;
    }

    /**
     * Gets mountingPlace.
     *
     * @return mountingPlace
     */
    public Optional<String> getMountingPlace() {
        return mountingPlace;
    }

    /**
     * Sets mountingPlace.
     *
     * @param aMountingPlace .
     *
     * @return qmComponentFailureTypeSnr
     */
    public QmComponentFailureTypeSnr setMountingPlace(final String aMountingPlace) {
        // Same ofNullable wrapping as the other setters; an empty string is stored as
        // Optional[""], not as empty.
        this.mountingPlace = Optional.ofNullable(aMountingPlace);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // With serialPersistentFields empty this writes no field data, but it must still run
        // before the custom values.
        out.defaultWriteObject();
        // The order here must match readObject exactly, because values are read back by position.
        OptionalFields.write(out, this.componentId);
        OptionalFields.write(out, this.failureTypeGroupId);
        OptionalFields.write(out, this.failureTypeId);
        OptionalFields.write(out, this.mountingPlace);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Mirrors writeObject: the default section first, then the four wrappers in the same
        // order.
        in.defaultReadObject();
        this.componentId = OptionalFields.read(in);
        this.failureTypeGroupId = OptionalFields.read(in);
        this.failureTypeId = OptionalFields.read(in);
        this.mountingPlace = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Each null or empty field adds 0, so with all four unset the steps are 3, 69, 1587,
        // 36501, giving 839523.
        hash = 23 * hash + Objects.hashCode(this.componentId);
        hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
        hash = 23 * hash + Objects.hashCode(this.failureTypeId);
        hash = 23 * hash + Objects.hashCode(this.mountingPlace);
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
            // getClass instead of instanceof, so subclass instances are never equal to this type.
            return false;
        }
        final QmComponentFailureTypeSnr other = (QmComponentFailureTypeSnr) obj;
        // Compares the wrappers, so an unset componentId (null) is not equal to one cleared with
        // setComponentId(null).
        if (!Objects.equals(this.componentId, other.componentId)) {
            return false;
        }
        if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) {
            return false;
        }
        if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
            return false;
        }
        if (!Objects.equals(this.mountingPlace, other.mountingPlace)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the Optional wrappers, e.g. componentId=Optional[5], or null for a field never
        // set.
        return "QmComponentFailureTypeSnr{" + "componentId=" + componentId + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeId=" + failureTypeId + ", mountingPlace=" + mountingPlace + '}';
    }
}
