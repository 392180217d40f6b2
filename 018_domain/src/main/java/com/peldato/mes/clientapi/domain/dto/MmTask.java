/*
 * Holds one task as a serializable bean of six Optional properties: three MmBaseI18n texts, a
 * one-time task, a PNS value, and an id nested as Optional<Optional<Long>>. Setters wrap their
 * argument with Optional.ofNullable and return this for chaining; an unset property stays null.
 * Optional is not Serializable, so writeObject and readObject stream every property through
 * OptionalFields in one fixed order, and the id uses the nested variants. equals, hashCode and
 * toString delegate to the contained objects, so their results depend on how those types implement
 * the same methods.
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
public class MmTask implements Serializable {

    /**
     * A fixed stream version; readers and writers must agree on it.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "The Component of The Maintenance Task. Since 9.20.01.")
    private Optional<MmBaseI18n> component;

    @ApiModelProperty(value = "The Maintenance Task Description. Since 9.20.01.")
    private Optional<MmBaseI18n> description;

    /**
     * Holds one of three states: null when never set, Optional.empty after setId(null), or
     * Optional.of(inner), where inner may be empty or hold a Long.
     */
    @ApiModelProperty(value = "The Maintenance Task Id. Since 9.20.01.")
    private Optional<Optional<Long>> id;

    @ApiModelProperty(value = "The one-time Task. Since 9.20.01.")
    private Optional<MmOneTimeTask> oneTimeTask;

    @ApiModelProperty(value = "The PNS. Since 9.20.01.")
    private Optional<PNS> pns;

    @ApiModelProperty(value = "The Maintenance Task Short Description. Since 9.20.01.")
    private Optional<MmBaseI18n> shortDescription;

    public Optional<MmBaseI18n> getComponent() {
        return component;
    }

    public MmTask setComponent(MmBaseI18n aComponent) {
        this.component = Optional.ofNullable(aComponent);
        return this;
    }

    public Optional<MmBaseI18n> getDescription() {
        return description;
    }

    public MmTask setDescription(MmBaseI18n aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Optional<Long>> getId() {
        return id;
    }

    /**
     * setId(Optional.of(5L)) stores Optional[Optional[5]]. setId(Optional.empty()) stores
     * Optional[Optional.empty], which is not equal to the Optional.empty that setId(null) gives.
     */
    public MmTask setId(Optional<Long> aId) {
        this.id = Optional.ofNullable(aId);
        return this;
    }

    public Optional<MmOneTimeTask> getOneTimeTask() {
        return oneTimeTask;
    }

    public MmTask setOneTimeTask(MmOneTimeTask aOneTimeTask) {
        this.oneTimeTask = Optional.ofNullable(aOneTimeTask);
        return this;
    }

    public Optional<PNS> getPns() {
        return pns;
    }

    public MmTask setPns(PNS aPns) {
        this.pns = Optional.ofNullable(aPns);
        return this;
    }

    public Optional<MmBaseI18n> getShortDescription() {
        return shortDescription;
    }

    public MmTask setShortDescription(MmBaseI18n aShortDescription) {
        this.shortDescription = Optional.ofNullable(aShortDescription);
        return this;
    }

    /**
     * The order here must match readObject exactly. The id goes through writeNested because
     * writing both Optional layers takes the nested form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.component);
        OptionalFields.write(out, this.description);
        OptionalFields.writeNested(out, this.id);
        OptionalFields.write(out, this.oneTimeTask);
        OptionalFields.write(out, this.pns);
        OptionalFields.write(out, this.shortDescription);
    }

    /**
     * Reads the six properties in write order; the id comes back through readNested to match
     * writeNested.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.component = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.readNested(in);
        this.oneTimeTask = OptionalFields.read(in);
        this.pns = OptionalFields.read(in);
        this.shortDescription = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // With all six unset the result is 3 * 23^6 = 444107667, which still fits in an int. Each
        // set property adds the hash of its contained object at its position in the chain.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.component);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.oneTimeTask);
        hash = 23 * hash + Objects.hashCode(this.pns);
        hash = 23 * hash + Objects.hashCode(this.shortDescription);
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
        final MmTask other = (MmTask) obj;
        if (!Objects.equals(this.component, other.component)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.oneTimeTask, other.oneTimeTask)) {
            return false;
        }
        if (!Objects.equals(this.pns, other.pns)) {
            return false;
        }
        if (!Objects.equals(this.shortDescription, other.shortDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The nested values print through their own toString; an unset property prints null.
        return "MmTask{" + "component=" + component + ", description=" + description + ", id=" + id + ", oneTimeTask=" + oneTimeTask + ", pns=" + pns + ", shortDescription=" + shortDescription + '}';
    }

}
