package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Allows JAXB to marshal the object as an XML root element, in addition to the JSON model
 * described by the Swagger annotations.
 */
@XmlRootElement
@ApiModel(description = "Year-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementYear implements Serializable {

    /**
     * A fixed serial version. Serialized instances stay compatible only while the field layout
     * keeps working under Java's default serialization.
     */
    private static final long serialVersionUID = -1L;
    
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c1;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c10;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c11;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c12;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c13;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c2;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c3;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c4;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c5;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c6;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c7;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c8;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c9;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double deviation;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double maximum;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double minimum;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProcessStateYearId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityAborted;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFail;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param aId the id to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setId(final Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * @return the average
     */
    public Double getAverage() {
        return average;
    }

    /**
     * @param aAverage the average to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setAverage(final Double aAverage) {
        this.average = aAverage;
        return this;
    }

    /**
     * @return the c1
     */
    public Integer getC1() {
        return c1;
    }

    /**
     * @param aC1 the c1 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC1(final Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    /**
     * @return the c10
     */
    public Integer getC10() {
        return c10;
    }

    /**
     * @param aC10 the c10 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC10(final Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    /**
     * @return the c11
     */
    public Integer getC11() {
        return c11;
    }

    /**
     * @param aC11 the c11 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC11(final Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    /**
     * @return the c12
     */
    public Integer getC12() {
        return c12;
    }

    /**
     * @param aC12 the c12 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC12(final Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    /**
     * @return the c13
     */
    public Integer getC13() {
        return c13;
    }

    /**
     * @param aC13 the c13 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC13(final Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    /**
     * @return the c2
     */
    public Integer getC2() {
        return c2;
    }

    /**
     * @param aC2 the c2 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC2(final Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    /**
     * @return the c3
     */
    public Integer getC3() {
        return c3;
    }

    /**
     * @param aC3 the c3 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC3(final Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    /**
     * @return the c4
     */
    public Integer getC4() {
        return c4;
    }

    /**
     * @param aC4 the c4 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC4(final Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    /**
     * @return the c5
     */
    public Integer getC5() {
        return c5;
    }

    /**
     * @param aC5 the c5 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC5(final Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    /**
     * @return the c6
     */
    public Integer getC6() {
        return c6;
    }

    /**
     * @param aC6 the c6 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC6(final Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    /**
     * @return the c7
     */
    public Integer getC7() {
        return c7;
    }

    /**
     * @param aC7 the c7 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC7(final Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    /**
     * @return the c8
     */
    public Integer getC8() {
        return c8;
    }

    /**
     * @param aC8 the c8 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC8(final Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    /**
     * @return the c9
     */
    public Integer getC9() {
        return c9;
    }

    /**
     * @param aC9 the c9 to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setC9(final Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    /**
     * @return the cUnknown
     */
    public Integer getCUnknown() {
        return cUnknown;
    }

    /**
     * @param aCUnknown the cUnknown to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setCUnknown(final Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        // Stored internally as a ClientApiDateTime but exposed as a plain Date, so callers never
        // see the wrapper type. A null wrapper yields null rather than a default time.
        return created != null ? created.getDate() : null;
    }

    /**
     * @param aCreated the created to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setCreated(final Date aCreated) {
        // A null argument clears the field instead of wrapping null, which keeps getCreated
        // returning null and keeps equals and hashCode treating an unset value consistently.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    /**
     * @return the deviation
     */
    public Double getDeviation() {
        return deviation;
    }

    /**
     * @param aDeviation the deviation to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setDeviation(final Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    /**
     * @return the maximum
     */
    public Double getMaximum() {
        return maximum;
    }

    /**
     * @param aMaximum the maximum to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setMaximum(final Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    /**
     * @return the minimum
     */
    public Double getMinimum() {
        return minimum;
    }

    /**
     * @param aMinimum the minimum to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setMinimum(final Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    /**
     * @return the qmProcessStateYearId
     */
    public Long getQmProcessStateYearId() {
        return qmProcessStateYearId;
    }

    /**
     * @param aQmProcessStateYearId the qmProcessStateYearId to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQmProcessStateYearId(final Long aQmProcessStateYearId) {
        this.qmProcessStateYearId = aQmProcessStateYearId;
        return this;
    }

    /**
     * @return the qmTestplanDataId
     */
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    /**
     * @param aQmTestplanDataId the qmTestplanDataId to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQmTestplanDataId(final Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    /**
     * @return the quantityAborted
     */
    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    /**
     * @param aQuantityAborted the quantityAborted to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityAborted(final Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    /**
     * @return the quantityFail
     */
    public Integer getQuantityFail() {
        return quantityFail;
    }

    /**
     * @param aQuantityFail the quantityFail to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityFail(final Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    /**
     * @return the quantityInProcess
     */
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    /**
     * @param aQuantityInProcess the quantityInProcess to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityInProcess(final Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    /**
     * @return the quantityInvalid
     */
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    /**
     * @param aQuantityInvalid the quantityInvalid to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityInvalid(final Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    /**
     * @return the quantityPass
     */
    public Integer getQuantityPass() {
        return quantityPass;
    }

    /**
     * @param aQuantityPass the quantityPass to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityPass(final Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    /**
     * @return the quantityTotal
     */
    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * @param aQuantityTotal the quantityTotal to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setQuantityTotal(final Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        // Unwraps the stored ClientApiDateTime. An unset stamp returns null, not a current time,
        // even though the API model lists NOW as its standard value.
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * @param aStamp the stamp to set
     * @return This instance (fluent)
     */
    public QmProcessMeasurementYear setStamp(final Date aStamp) {
        // Same null rule as setCreated: a null date clears the field rather than producing a
        // wrapper around nothing.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Every field takes part in the hash, in declaration order, folded with the multiplier 23.
        // The sequence must list exactly the fields compared in equals, or equal objects could
        // hash differently. Int overflow during the folding is expected and harmless.
        int hash = 3;
        // The key field id is hashed the same way as the data fields, so two rows with the same id
        // but different measurements hash differently.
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
        // Hashes the ClientApiDateTime wrapper, not the Date returned by getCreated, so the hash
        // depends on how that wrapper defines hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateYearId);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
        hash = 23 * hash + Objects.hashCode(this.quantityAborted);
        hash = 23 * hash + Objects.hashCode(this.quantityFail);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Value equality over all fields, not only the primary key id. Two instances describing the
     * same row compare unequal as soon as any measurement, counter or timestamp differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a base instance.
        // This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessMeasurementYear other = (QmProcessMeasurementYear) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Double fields are compared through Double.equals. That treats NaN as equal to NaN and
        // 0.0 as different from -0.0, unlike the == operator.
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
        // The timestamps are compared as ClientApiDateTime wrappers, matching how they are hashed.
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
        if (!Objects.equals(this.qmProcessStateYearId, other.qmProcessStateYearId)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The timestamps appear through the wrapper's own toString, so their format depends on
        // ClientApiDateTime rather than on Date.
        return "QmProcessMeasurementYear{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProcessStateYearId=" + qmProcessStateYearId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
