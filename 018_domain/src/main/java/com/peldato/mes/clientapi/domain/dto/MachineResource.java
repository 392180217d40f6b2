/*
 * Pairs a part with a resource as a serializable DTO for XML binding and Swagger docs, holding
 * both values in Optionals. Setters wrap their argument with Optional.ofNullable and return this
 * for chaining. equals and hashCode compare the two Optionals directly.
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

import javax.validation.constraints.NotNull;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MachineResource implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Name of the MachineResource. Required on PUT, POST. Since 9.20.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class})Part> assignedPart;
    @ApiModelProperty(value = "Unique internal Id of the MachineResource. Required on PUT, POST. Since 9.20.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class})Resource> resource;


    /**
     * Leaves both fields null rather than empty, so the getters return null until a setter runs.
     */
    public MachineResource() {
    }

    public MachineResource(@NotNull Part aAssignedPart, @NotNull Resource aResource) {
        assignedPart = Optional.ofNullable(aAssignedPart);
        resource = Optional.ofNullable(aResource);
    }

    public Optional<Part> getAssignedPart() {
        return assignedPart;
    }

    public MachineResource setAssignedPart(Part aAssignedPart) {
        assignedPart = Optional.ofNullable(aAssignedPart);
        return this;
    }

    public Optional<Resource> getResource() {
        return resource;
    }

    public MachineResource setResource(Resource aResource) {
        resource = Optional.ofNullable(aResource);
        return this;
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, assignedPart);
        OptionalFields.write(out, resource);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        assignedPart = OptionalFields.read(in);
        resource = OptionalFields.read(in);
    }

    /**
     * A null field and an empty Optional both hash to 0, yet equals still treats them as
     * different.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.assignedPart);
        hash = 23 * hash + Objects.hashCode(this.resource);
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
        final MachineResource other = (MachineResource)obj;
        if (!Objects.equals(this.assignedPart, other.assignedPart)) {
            return false;
        }
        if (!Objects.equals(this.resource, other.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MachineResource{" + "assignedPart=" + assignedPart + ", resource=" + resource +'}';
    }

}
