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
 * Holds a workorder id, workstep id and workstep number, each held as Optional<Long>.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmWorkorderWorkstepSnr
        implements Serializable {

    private static final long serialVersionUID = -1L;

    private static final ObjectStreamField[] serialPersistentFields = {
        new ObjectStreamField("workorderId", Long[].class),
        new ObjectStreamField("workstepId", Long[].class),
        new ObjectStreamField("workstepNumber", Long[].class)};

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("workorderId", toArray(workorderId));
        fields.put("workstepId", toArray(workstepId));
        fields.put("workstepNumber", toArray(workstepNumber));
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        workorderId = fromArray((Long[]) fields.get("workorderId", null));
        workstepId = fromArray((Long[]) fields.get("workstepId", null));
        workstepNumber = fromArray((Long[]) fields.get("workstepNumber", null));
    }

    private static Long[] toArray(Optional<Long> value) {
        return value == null ? null : new Long[] {value.orElse(null)};
    }

    private static Optional<Long> fromArray(Long[] value) {
        return value == null ? null : Optional.ofNullable(value[0]);
    }

    /**
     * This field stays null until its setter runs, so the getter can return null as well as an
     * Optional. Callers must check for null before using the returned value.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workorderId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workstepId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Optional<Long> workstepNumber;

    public Optional<Long> getWorkorderId() {
        return workorderId;
    }

    /**
     * The setter takes a plain Long and wraps it, so passing null stores Optional.empty() rather
     * than null.
     */
    public QmWorkorderWorkstepSnr setWorkorderId(
            Long aWorkorderId) {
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

    /**
     * A never-set field (null) hashes as 0, and so does Optional.empty(). The two still differ
     * under equals, which keeps the methods consistent.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workstepId);
        hash = 23 * hash + Objects.hashCode(this.workstepNumber);
        return hash;
    }

    /**
     * Equality separates a field that was never set (null) from one set to null
     * (Optional.empty()). Two otherwise blank instances are unequal if only one of them had a
     * setter called with null.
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
