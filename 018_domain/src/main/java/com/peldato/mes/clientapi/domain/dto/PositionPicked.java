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
 * Data Transfer Object.
 * 
 */
@XmlRootElement
@ApiModel(description = "Postion picked true/false")
public class PositionPicked implements Serializable {

    /**
     * Fixed at -1; changing it breaks deserialization of instances serialized with the old value.
     */
    private final static long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Starts as null, meaning "not set", as distinct from an empty Optional set explicitly through
     * the setter.
     */
    @ApiModelProperty(value = "Actual quantity picked?. Since 9.20.00.")
    private Optional<Double> actualQuantityPicked;
    @ApiModelProperty(value = "Is the Position picked?. Since 9.20.00.")
    private Optional<Boolean> pickedState;

    /**
     * Get Actual quantity picked?
     *
     * @return Actual quantity picked?
     * @since 9.20.00
     */
    public Optional<Double> getActualQuantityPicked() {
        // Can return null when the setter was never called, so callers must check before using
        // Optional methods.
        return actualQuantityPicked;
    }

    /**
     * Set Actual quantity picked?
     *
     * @param aActualQuantityPicked Actual quantity picked?
     * @return this PositionPicked
     * @since 9.20.00
     */
    public PositionPicked setActualQuantityPicked(Double aActualQuantityPicked) {
        this.actualQuantityPicked = Optional.ofNullable(aActualQuantityPicked);
        return this;
    }

    /**
     * Get Is the Position picked?
     *
     * @return Is the Position picked?
     * @since 9.20.00
     */
    public Optional<Boolean> isPickedState() {
        // Returns the same field as getPickedState; the two accessors stay aliases.
        return pickedState;
    }

    /**
     * Get Is the Position picked?
     *
     * @return Is the Position picked?
     * @since 9.20.00
     */
    public Optional<Boolean> getPickedState() {
        return pickedState;
    }

    /**
     * Set Is the Position picked?
     *
     * @param aPickedState Is the Position picked?
     * @return this PositionPicked
     * @since 9.20.00
     */
    public PositionPicked setPickedState(Boolean aPickedState) {
        this.pickedState = Optional.ofNullable(aPickedState);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.actualQuantityPicked);
        OptionalFields.write(out, this.pickedState);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.actualQuantityPicked = OptionalFields.read(in);
        this.pickedState = OptionalFields.read(in);
    }

    /**
     * Double equality inside Optional uses Double.equals, so 0.0 and -0.0 differ and NaN equals
     * NaN, both here and in equals.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.actualQuantityPicked);
        hash = 23 * hash + Objects.hashCode(this.pickedState);
        return hash;
    }

    /**
     * Exact class match; a null field and an empty Optional are not equal.
     */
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
        final PositionPicked other = (PositionPicked) obj;
        if (!Objects.equals(this.actualQuantityPicked, other.actualQuantityPicked)) {
            return false;
        }
        if (!Objects.equals(this.pickedState, other.pickedState)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PositionPicked{" + "actualQuantityPicked=" + actualQuantityPicked
                + ", pickedState=" + pickedState + '}';
    }
}
