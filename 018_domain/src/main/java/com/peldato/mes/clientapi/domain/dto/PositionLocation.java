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
public class PositionLocation implements Serializable {

    /**
     * Fixed at -1; changing it breaks deserialization of instances serialized with the old value.
     */
    private final static long serialVersionUID = -1L;
    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    /**
     * Both fields start as null, meaning "not set", distinct from an explicit empty value after a
     * setter is called with null.
     */
    @ApiModelProperty(value = "The new Location for the position. Since 9.20.00.")
    private Optional<String> location;
    @ApiModelProperty(value = "The new Material Bin for the position. Since 9.20.00.")
    private Optional<String> materialBin;

    /**
     * Get The new Location for the position
     *
     * @return The new Location for the position
     * @since 9.20.00
     */
    public Optional<String> getLocation() {
        // Can return null when the setter was never called, not only an empty Optional.
        return location;
    }

    /**
     * Set The new Location for the position
     *
     * @param aLocation The new Location for the position
     * @return this PositionLocation
     * @since 9.20.00
     */
    public PositionLocation setLocation(String aLocation) {
        this.location = Optional.ofNullable(aLocation);
        return this;
    }

    /**
     * Get The new Material Bin for the position
     *
     * @return The new Material Bin for the position
     * @since 9.20.00
     */
    public Optional<String> getMaterialBin() {
        return materialBin;
    }

    /**
     * Set The new Material Bin for the position
     *
     * @param aMaterialBin The new Material Bin for the position
     * @return this PositionLocation
     * @since 9.20.00
     */
    public PositionLocation setMaterialBin(String aMaterialBin) {
        this.materialBin = Optional.ofNullable(aMaterialBin);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, location);
        OptionalFields.write(out, materialBin);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        location = OptionalFields.read(in);
        materialBin = OptionalFields.read(in);
    }

    /**
     * Null (not set) hashes as 0, an empty Optional as its own hash; equals keeps the same
     * distinction.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.location);
        hash = 23 * hash + Objects.hashCode(this.materialBin);
        return hash;
    }

    /**
     * Exact class match; unset and explicitly emptied fields compare as different.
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
        final PositionLocation other = (PositionLocation) obj;
        if (!Objects.equals(this.location, other.location)) {
            return false;
        }
        if (!Objects.equals(this.materialBin, other.materialBin)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PositionLocation{" + "location=" + location
                + ", materialBin=" + materialBin + '}';
    }
}
