/*
 * Carries a workorder id, workstep id and workstep number as Optional<Long> values; each setter
 * wraps a nullable Long with Optional.ofNullable. Because Optional is not Serializable, the class
 * sets an empty persistent field list and uses custom writeObject and readObject methods that pass
 * the three values through OptionalFields in a fixed order.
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
public class QmWorkorderWorkstepSnr
        implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * defaultWriteObject writes no fields because the persistent list is empty; the three
     * Optionals follow in an order readObject must mirror exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, workorderId);
        OptionalFields.write(out, workstepId);
        OptionalFields.write(out, workstepNumber);
    }

    /**
     * Reads the values back in the order writeObject wrote them; reordering only one of the two
     * methods would put values into the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        workorderId = OptionalFields.read(in);
        workstepId = OptionalFields.read(in);
        workstepNumber = OptionalFields.read(in);
    }

    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workorderId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workstepId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workstepNumber;

    /**
     * Returns null, not an empty Optional, until setWorkorderId has run, since the field has no
     * initializer; calling Optional methods on that result throws NullPointerException.
     */
    public Optional<Long> getWorkorderId() {
        return workorderId;
    }

    public QmWorkorderWorkstepSnr setWorkorderId(
            Long aWorkorderId) {
        // A null argument stores Optional.empty(), which is a different state from the unset null.
        workorderId = Optional.ofNullable(aWorkorderId);
        return this;
    }

    public Optional<Long> getWorkstepId() {
        return workstepId;
    }

    public QmWorkorderWorkstepSnr setWorkstepId(
            Long aWorkstepId) {
        workstepId = Optional.ofNullable(aWorkstepId);
        return this;
    }

    public Optional<Long> getWorkstepNumber() {
        return workstepNumber;
    }

    public QmWorkorderWorkstepSnr setWorkstepNumber(
            Long aWorkstepNumber) {
        workstepNumber = Optional.ofNullable(aWorkstepNumber);
        return this;
    }

    @Override
    public int hashCode() {
        // An unset field (null) and one set to null (Optional.empty()) both add 0, so both
        // all-unset and all-empty instances hash 3, 69, 1587, 36501, yet equals treats them as
        // different.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workstepId);
        hash = 23 * hash + Objects.hashCode(this.workstepNumber);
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
        final QmWorkorderWorkstepSnr other = (QmWorkorderWorkstepSnr) obj;
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workstepId, other.workstepId)) {
            return false;
        }
        if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "QmWorkorderWorkstepSnr{" + "workorderId=" + workorderId + ", workstepId=" + workstepId + ", workstepNumber=" + workstepNumber + '}';
    }
}
