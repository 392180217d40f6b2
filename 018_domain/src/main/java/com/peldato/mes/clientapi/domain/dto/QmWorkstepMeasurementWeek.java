/*
 * Holds one week's aggregated workstep-measurement figures as a serializable data object, marked
 * as a JAXB root element and described for Swagger. Lombok generates most getters and setters, and
 * chained accessors make every setter return the instance. The created and stamp dates are stored
 * wrapped in ClientApiDateTime and are reachable only through hand-written Date accessors.
 * Equality, hashing and the text form all cover the same 29 fields in the same order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lets JAXB marshal an instance as a top-level XML element rather than only as a nested one.
 */
@XmlRootElement
@ApiModel(description = "Week-aggregation of workstep-measurements in qm<p><b>Primary Key:</b> id</p>")
@Accessors(chain = true)
public class QmWorkstepMeasurementWeek implements Serializable {

    /**
     * Suppresses any Lombok accessor for the constant. The fixed value stops Java serialization
     * from deriving an id from the class shape, so changing it makes earlier serialized instances
     * unreadable.
     */
    @Getter(AccessLevel.NONE)
    private static final long serialVersionUID = -1L;

    /**
     * The ApiModel description names this field as the primary key.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Long id;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Double average;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c1;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c10;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c11;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c12;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c13;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c2;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c3;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c4;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c5;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c6;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c7;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c8;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer c9;

    /**
     * The annotation text documents a standard of 0, but nothing here assigns it, so a new
     * instance holds null until the setter is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    @Getter
    @Setter
    private Integer cUnknown;

    /**
     * Lombok accessors are switched off because callers exchange plain Date values while the field
     * keeps the ClientApiDateTime wrapper.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private ClientApiDateTime created;

    /**
     * Unwraps the stored value, and yields null when no date has been set rather than failing on
     * the missing wrapper.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * A null argument clears the field instead of wrapping null. The instance is returned so this
     * setter chains like the generated ones.
     */
    public QmWorkstepMeasurementWeek setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Double deviation;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Double maximum;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Double minimum;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Long qmTestplanDataId;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Long qmWorkstepStateWeekId;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityAborted;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityFail;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityInProcess;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityInvalid;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityPass;

    @ApiModelProperty(value = "Since 9.50.00.")
    @Getter
    @Setter
    private Integer quantityTotal;

    /**
     * Stored and exposed the same way as created, through the wrapper type and hand-written Date
     * accessors.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private ClientApiDateTime stamp;

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * As with setCreated, null clears the value, and otherwise a fresh wrapper is built around the
     * given Date.
     */
    public QmWorkstepMeasurementWeek setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Uses the same fields as equals, so equal objects always hash alike. Objects.hashCode maps
     * null to 0, and int arithmetic silently wraps on overflow.
     */
    @java.lang.Override
    public int hashCode() {
        // Starts at 3, and each field multiplies the running value by 23 before adding its own
        // hash. For example, id 1 gives 3*23+1 = 70, and then a null average gives 70*23 = 1610.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.average);
        hash = 23 * hash + Objects.hashCode(this.c1);
        hash = 23 * hash + Objects.hashCode(this.c10);
        hash = 23 * hash + Objects.hashCode(this.c11);
        hash = 23 * hash + Objects.hashCode(this.c12);
        hash = 23 * hash + Objects.hashCode(this.c13);
        hash = 23 * hash + Objects.hashCode(this.c2);
        hash = 23 * hash + Objects.hashCode(this.c3);
        hash = 23 * hash + Objects.hashCode(this.c4);
        hash = 23 * hash + Objects.hashCode(this.c5);
        hash = 23 * hash + Objects.hashCode(this.c6);
        hash = 23 * hash + Objects.hashCode(this.c7);
        hash = 23 * hash + Objects.hashCode(this.c8);
        hash = 23 * hash + Objects.hashCode(this.c9);
        hash = 23 * hash + Objects.hashCode(this.cUnknown);
        // The date fields contribute the wrapper's hash, not the hash of the Date inside it.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateWeekId);
        hash = 23 * hash + Objects.hashCode(this.quantityAborted);
        hash = 23 * hash + Objects.hashCode(this.quantityFail);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        // Identity shortcut that skips the field comparisons when both references point to the
        // same object.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a base instance, which keeps the relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepMeasurementWeek other = (QmWorkstepMeasurementWeek) obj;
        // Compares field by field and returns false at the first mismatch. Objects.equals treats
        // two nulls as equal and a null against a value as different.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // The Double fields go through Double.equals, so two NaN values count as equal, while 0.0
        // and -0.0 count as different.
        if (!Objects.equals(this.average, other.average)) {
            return false;
        }
        if (!Objects.equals(this.c1, other.c1)) {
            return false;
        }
        if (!Objects.equals(this.c10, other.c10)) {
            return false;
        }
        if (!Objects.equals(this.c11, other.c11)) {
            return false;
        }
        if (!Objects.equals(this.c12, other.c12)) {
            return false;
        }
        if (!Objects.equals(this.c13, other.c13)) {
            return false;
        }
        if (!Objects.equals(this.c2, other.c2)) {
            return false;
        }
        if (!Objects.equals(this.c3, other.c3)) {
            return false;
        }
        if (!Objects.equals(this.c4, other.c4)) {
            return false;
        }
        if (!Objects.equals(this.c5, other.c5)) {
            return false;
        }
        if (!Objects.equals(this.c6, other.c6)) {
            return false;
        }
        if (!Objects.equals(this.c7, other.c7)) {
            return false;
        }
        if (!Objects.equals(this.c8, other.c8)) {
            return false;
        }
        if (!Objects.equals(this.c9, other.c9)) {
            return false;
        }
        if (!Objects.equals(this.cUnknown, other.cUnknown)) {
            return false;
        }
        // Here the ClientApiDateTime wrappers are compared, so the result follows that class's own
        // equality.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.deviation, other.deviation)) {
            return false;
        }
        if (!Objects.equals(this.maximum, other.maximum)) {
            return false;
        }
        if (!Objects.equals(this.minimum, other.minimum)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkstepStateWeekId, other.qmWorkstepStateWeekId)) {
            return false;
        }
        if (!Objects.equals(this.quantityAborted, other.quantityAborted)) {
            return false;
        }
        if (!Objects.equals(this.quantityFail, other.quantityFail)) {
            return false;
        }
        if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
            return false;
        }
        if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
            return false;
        }
        if (!Objects.equals(this.quantityPass, other.quantityPass)) {
            return false;
        }
        if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
            return false;
        }
        // The last of the checks, which together cover every field used by hashCode.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public String toString() {
        // Builds the text in declaration order, except that created comes right after cUnknown.
        // Null fields print as "null", and the two date fields print through the wrapper's
        // toString rather than Date's.
        return "QmWorkstepMeasurementWeek{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmTestplanDataId=" + qmTestplanDataId + ", qmWorkstepStateWeekId=" + qmWorkstepStateWeekId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
