/*
 * Holds one record of week-level aggregated process measurements as a serializable data object,
 * exchanged through an API and described for Swagger and JAXB by its annotations. Each field
 * starts as null and is written through a setter that returns the same instance, so calls can be
 * chained in any order with nothing checked. The two timestamps are kept wrapped in
 * ClientApiDateTime but go in and out as java.util.Date. equals, hashCode and toString each cover
 * the same 29 fields, so two instances with matching values count as equal.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlRootElement lets JAXB marshal an instance as a top-level element, and ApiModel supplies the
 * Swagger description, which names id as the primary key.
 */
@XmlRootElement
@ApiModel(description = "Week-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementWeek implements Serializable {

    /**
     * Fixed serial version used by Java serialization; changing it makes previously serialized
     * instances fail to deserialize against this class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Primary key of the record; it has no effect on equality beyond being one of the compared
     * fields, so two objects with the same id but different values are not equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * Statistic fields such as average, deviation, maximum and minimum are boxed Doubles, so a
     * missing value is null rather than 0.0.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;

    /**
     * The c-fields are declared in the order c1, c10 to c13, then c2 to c9, and hashCode, equals
     * and toString follow this same order; keeping that order consistent matters only for hashCode
     * and the printed text.
     */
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

    /**
     * The documented default of 0 is not assigned anywhere in this class, so a freshly constructed
     * object holds null here until setCUnknown is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;

    /**
     * Stored as a ClientApiDateTime wrapper rather than a Date; getCreated and setCreated convert
     * at the boundary, and equals, hashCode and toString act on the wrapper itself.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double deviation;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double maximum;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double minimum;

    /**
     * Both reference fields hold only a Long id, not a linked object, so comparing two records
     * compares these ids and nothing they point to.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProcessStateWeekId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;

    /**
     * The quantity counters are independent boxed Integers; no relation between them, such as a
     * total matching the sum of the others, is computed or checked here.
     */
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

    /**
     * Handled exactly like created: wrapped on set, unwrapped on get, and compared as the wrapper.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * The no-argument constructor leaves every field null, which gives serialization and binding
     * frameworks an empty instance to fill through the setters.
     */
    public QmProcessMeasurementWeek() {
    }

    /**
     * Since 9.50.00.
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Since 9.50.00.
     *
     * @param aId
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return average
     */
    public Double getAverage() {
        return average;
    }

    /**
     * Since 9.50.00.
     *
     * @param aAverage
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setAverage(Double aAverage) {
        average = aAverage;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c1
     */
    public Integer getC1() {
        return c1;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC1
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC1(Integer aC1) {
        c1 = aC1;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c10
     */
    public Integer getC10() {
        return c10;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC10
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC10(Integer aC10) {
        c10 = aC10;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c11
     */
    public Integer getC11() {
        return c11;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC11
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC11(Integer aC11) {
        c11 = aC11;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c12
     */
    public Integer getC12() {
        return c12;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC12
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC12(Integer aC12) {
        c12 = aC12;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c13
     */
    public Integer getC13() {
        return c13;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC13
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC13(Integer aC13) {
        c13 = aC13;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c2
     */
    public Integer getC2() {
        return c2;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC2
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC2(Integer aC2) {
        c2 = aC2;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c3
     */
    public Integer getC3() {
        return c3;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC3
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC3(Integer aC3) {
        c3 = aC3;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c4
     */
    public Integer getC4() {
        return c4;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC4
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC4(Integer aC4) {
        c4 = aC4;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c5
     */
    public Integer getC5() {
        return c5;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC5
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC5(Integer aC5) {
        c5 = aC5;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c6
     */
    public Integer getC6() {
        return c6;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC6
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC6(Integer aC6) {
        c6 = aC6;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c7
     */
    public Integer getC7() {
        return c7;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC7
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC7(Integer aC7) {
        c7 = aC7;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c8
     */
    public Integer getC8() {
        return c8;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC8
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC8(Integer aC8) {
        c8 = aC8;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return c9
     */
    public Integer getC9() {
        return c9;
    }

    /**
     * Since 9.50.00.
     *
     * @param aC9
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setC9(Integer aC9) {
        c9 = aC9;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return cUnknown
     */
    public Integer getCUnknown() {
        return cUnknown;
    }

    /**
     * Since 9.50.00.
     *
     * @param aCUnknown
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setCUnknown(Integer aCUnknown) {
        cUnknown = aCUnknown;
        return this;
    }

    /**
     * Since 9.50.00. See ClientApiDateTime. Standard: NOW.
     *
     * @return created
     */
    public Date getCreated() {
        // Returns null when no timestamp has been set; otherwise the Date is obtained from the
        // wrapper through getDate.
        return created != null ? created.getDate() : null;
    }

    /**
     * Since 9.50.00. See ClientApiDateTime. Standard: NOW.
     *
     * @param aCreated
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setCreated(Date aCreated) {
        // A null argument clears the field instead of building a wrapper around null, so
        // getCreated returns null afterwards.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return deviation
     */
    public Double getDeviation() {
        return deviation;
    }

    /**
     * Since 9.50.00.
     *
     * @param aDeviation
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setDeviation(Double aDeviation) {
        deviation = aDeviation;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return maximum
     */
    public Double getMaximum() {
        return maximum;
    }

    /**
     * Since 9.50.00.
     *
     * @param aMaximum
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setMaximum(Double aMaximum) {
        maximum = aMaximum;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return minimum
     */
    public Double getMinimum() {
        return minimum;
    }

    /**
     * Since 9.50.00.
     *
     * @param aMinimum
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setMinimum(Double aMinimum) {
        minimum = aMinimum;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return qmProcessStateWeekId
     */
    public Long getQmProcessStateWeekId() {
        return qmProcessStateWeekId;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQmProcessStateWeekId
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQmProcessStateWeekId(Long aQmProcessStateWeekId) {
        qmProcessStateWeekId = aQmProcessStateWeekId;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return qmTestplanDataId
     */
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQmTestplanDataId
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQmTestplanDataId(Long aQmTestplanDataId) {
        qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityAborted
     */
    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityAborted
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityAborted(Integer aQuantityAborted) {
        quantityAborted = aQuantityAborted;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityFail
     */
    public Integer getQuantityFail() {
        return quantityFail;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityFail
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityFail(Integer aQuantityFail) {
        quantityFail = aQuantityFail;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityInProcess
     */
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityInProcess
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityInProcess(Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityInvalid
     */
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityInvalid
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityInvalid(Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityPass
     */
    public Integer getQuantityPass() {
        return quantityPass;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityPass
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityPass(Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }

    /**
     * Since 9.50.00.
     *
     * @return quantityTotal
     */
    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Since 9.50.00.
     *
     * @param aQuantityTotal
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Since 9.50.00. See ClientApiDateTime. Standard: NOW.
     *
     * @return stamp
     */
    public Date getStamp() {
        // Same null handling as getCreated: an unset stamp yields null, otherwise the Date comes
        // from the wrapper.
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Since 9.50.00. See ClientApiDateTime. Standard: NOW.
     *
     * @param aStamp
     * @return this object for method-chain
     */
    public QmProcessMeasurementWeek setStamp(Date aStamp) {
        // Passing null clears the stamp; any other Date is wrapped in a new ClientApiDateTime each
        // time this is called.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Any field added to or removed from the class must be reflected here and in equals together,
     * or equal objects could end up with different hash codes.
     */
    @Override
    public int hashCode() {
        // Starts at 3 and for each field multiplies by 23 and adds that field's hash, with null
        // contributing 0 through Objects.hashCode. With only id set to 1L, the first step gives 23
        // * 3 + 1 = 70, and each of the remaining 28 null fields multiplies by 23 again.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(average);
        hash = 23 * hash + Objects.hashCode(c1);
        hash = 23 * hash + Objects.hashCode(c10);
        hash = 23 * hash + Objects.hashCode(c11);
        hash = 23 * hash + Objects.hashCode(c12);
        hash = 23 * hash + Objects.hashCode(c13);
        hash = 23 * hash + Objects.hashCode(c2);
        hash = 23 * hash + Objects.hashCode(c3);
        hash = 23 * hash + Objects.hashCode(c4);
        hash = 23 * hash + Objects.hashCode(c5);
        hash = 23 * hash + Objects.hashCode(c6);
        hash = 23 * hash + Objects.hashCode(c7);
        hash = 23 * hash + Objects.hashCode(c8);
        hash = 23 * hash + Objects.hashCode(c9);
        hash = 23 * hash + Objects.hashCode(cUnknown);
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(deviation);
        hash = 23 * hash + Objects.hashCode(maximum);
        hash = 23 * hash + Objects.hashCode(minimum);
        hash = 23 * hash + Objects.hashCode(qmProcessStateWeekId);
        hash = 23 * hash + Objects.hashCode(qmTestplanDataId);
        hash = 23 * hash + Objects.hashCode(quantityAborted);
        hash = 23 * hash + Objects.hashCode(quantityFail);
        hash = 23 * hash + Objects.hashCode(quantityInProcess);
        hash = 23 * hash + Objects.hashCode(quantityInvalid);
        hash = 23 * hash + Objects.hashCode(quantityPass);
        hash = 23 * hash + Objects.hashCode(quantityTotal);
        // Multiplication overflows int long before the last field; Java wraps such overflow
        // silently, so the result can be any int, including a negative one.
        hash = 23 * hash + Objects.hashCode(stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // Comparison with null must return false, which also keeps the getClass call below from
        // being reached with null.
        if (obj == null) {
            return false;
        }
        // Comparing exact classes instead of using instanceof means an instance of a subclass
        // never equals an instance of this class, so equality stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Fields are compared one by one, returning false at the first mismatch; Objects.equals
        // treats two nulls as equal and a null and a value as unequal.
        final QmProcessMeasurementWeek other = (QmProcessMeasurementWeek) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Double fields go through Double.equals, so two NaN values compare equal while 0.0 and
        // -0.0 do not, unlike the == operator.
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
        // created is compared as a ClientApiDateTime, so the result depends on how that class
        // defines equality.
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
        if (!Objects.equals(this.qmProcessStateWeekId, other.qmProcessStateWeekId)) {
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
        // stamp is likewise compared through its wrapper's equals rather than through the Date it
        // holds.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Reached only when all 29 fields match, which is the condition under which hashCode also
        // yields the same value.
        return true;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing null for unset values; created and
        // stamp appear through ClientApiDateTime's own toString, not as a Date.
        return "QmProcessMeasurementWeek{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProcessStateWeekId=" + qmProcessStateWeekId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
