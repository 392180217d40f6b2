/*
 * Holds one record of aggregated measurement values exchanged through the client API. The record
 * carries an id, four statistics (average, deviation, minimum, maximum), the counters c1 to c13
 * and cUnknown, six quantity counts, two ids of related records and two timestamps. Every property
 * is a nullable wrapper with a getter and a setter that returns the same object, so values can be
 * set in one chained expression. The two time properties are passed in and out as java.util.Date
 * but stored as ClientApiDateTime, converting on every get and set. equals, hashCode and toString
 * each cover all 29 fields, so a field added later must be added to all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlRootElement lets JAXB marshal an instance as a top-level XML element, and ApiModel only feeds
 * the generated Swagger description. There is no explicit constructor, so the implicit no-argument
 * one leaves every field null; JAXB and bean-style frameworks need that constructor to create an
 * instance before they call the setters.
 */
@XmlRootElement
@io.swagger.annotations.ApiModel(description = "Quarter-aggregation of product-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProductMeasurementQuarter implements Serializable {    
    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously written instances fail to deserialize. Keeping it while adding fields lets old
     * streams load, with the new fields left null.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Compared first in equals, so two records with different ids are rejected after a single
     * check.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Long id;
    
    /**
     * The statistics are Double objects compared with Double.equals in equals, so NaN counts as
     * equal to NaN, while 0.0 and -0.0 count as different.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Double average;
    
    /**
     * The counters are declared as c1, c10 to c13, then c2 to c9, and hashCode, equals and
     * toString follow the same order. Reordering them does not change equality, but it does change
     * the computed hash values.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c1;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c10;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c11;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c12;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c13;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c2;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c3;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c4;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c5;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c6;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c7;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c8;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer c9;
    
    /**
     * There is no initializer, so a new instance holds null here, and getCUnknown returns null
     * until setCUnknown is called.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Standard: 0. Since 9.50.00.")    
    private Integer cUnknown;
    
    /**
     * Stored as ClientApiDateTime rather than Date, and reachable only through getCreated and
     * setCreated, which convert. Java serialization writes this wrapper object itself, while
     * callers only ever handle Date.
     */
    @io.swagger.annotations.ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")    
    private ClientApiDateTime  created;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Double deviation;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Double maximum;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Double minimum;
    
    /**
     * A plain Long id of another record, not an object reference, so nothing in this class checks
     * that the referenced record exists.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Long qmProductStateQuarterId;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Long qmTestplanDataId;
    
    /**
     * The six quantity fields are set independently; nothing in this class relates them to one
     * another or checks that they add up to quantityTotal.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityAborted;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityFail;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityInProcess;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityInvalid;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityPass;
    
    @io.swagger.annotations.ApiModelProperty(value = "Since 9.50.00.")    
    private Integer quantityTotal;
    
    /**
     * Handled exactly like created: stored as ClientApiDateTime and converted to and from Date by
     * its accessors.
     */
    @io.swagger.annotations.ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")    
    private ClientApiDateTime  stamp;
    
    public Long getId() {
        return id;
    }
    
    /**
     * Each setter assigns the argument and returns this, so calls can be chained: new
     * QmProductMeasurementQuarter().setId(7L).setQuantityTotal(40) yields one object with both
     * values set. Null is accepted and stored as given.
     */
    public QmProductMeasurementQuarter setId( final Long aId ) {
        id = aId;
        return this;
    }
    
    public Double getAverage() {
        return average;
    }
    
    public QmProductMeasurementQuarter setAverage( final Double aAverage ) {
        average = aAverage;
        return this;
    }
    
    public Integer getC1() {
        return c1;
    }
    
    public QmProductMeasurementQuarter setC1( final Integer aC1 ) {
        c1 = aC1;
        return this;
    }
    
    public Integer getC10() {
        return c10;
    }
    
    public QmProductMeasurementQuarter setC10( final Integer aC10 ) {
        c10 = aC10;
        return this;
    }
    
    public Integer getC11() {
        return c11;
    }
    
    public QmProductMeasurementQuarter setC11( final Integer aC11 ) {
        c11 = aC11;
        return this;
    }
    
    public Integer getC12() {
        return c12;
    }
    
    public QmProductMeasurementQuarter setC12( final Integer aC12 ) {
        c12 = aC12;
        return this;
    }
    
    public Integer getC13() {
        return c13;
    }
    
    public QmProductMeasurementQuarter setC13( final Integer aC13 ) {
        c13 = aC13;
        return this;
    }
    
    public Integer getC2() {
        return c2;
    }
    
    public QmProductMeasurementQuarter setC2( final Integer aC2 ) {
        c2 = aC2;
        return this;
    }
    
    public Integer getC3() {
        return c3;
    }
    
    public QmProductMeasurementQuarter setC3( final Integer aC3 ) {
        c3 = aC3;
        return this;
    }
    
    public Integer getC4() {
        return c4;
    }
    
    public QmProductMeasurementQuarter setC4( final Integer aC4 ) {
        c4 = aC4;
        return this;
    }
    
    public Integer getC5() {
        return c5;
    }
    
    public QmProductMeasurementQuarter setC5( final Integer aC5 ) {
        c5 = aC5;
        return this;
    }
    
    public Integer getC6() {
        return c6;
    }
    
    public QmProductMeasurementQuarter setC6( final Integer aC6 ) {
        c6 = aC6;
        return this;
    }
    
    public Integer getC7() {
        return c7;
    }
    
    public QmProductMeasurementQuarter setC7( final Integer aC7 ) {
        c7 = aC7;
        return this;
    }
    
    public Integer getC8() {
        return c8;
    }
    
    public QmProductMeasurementQuarter setC8( final Integer aC8 ) {
        c8 = aC8;
        return this;
    }
    
    public Integer getC9() {
        return c9;
    }
    
    public QmProductMeasurementQuarter setC9( final Integer aC9 ) {
        c9 = aC9;
        return this;
    }
    
    public Integer getCUnknown() {
        return cUnknown;
    }
    
    public QmProductMeasurementQuarter setCUnknown( final Integer aCUnknown ) {
        cUnknown = aCUnknown;
        return this;
    }
    
    /**
     * Unwraps the stored ClientApiDateTime. It returns null both when the value was never set and
     * when it was cleared with null. Whether the caller receives a shared Date or a copy depends
     * on ClientApiDateTime.getDate.
     */
    public Date getCreated() {
        return ( created != null  )  ?  created.getDate() : null;
    }
    
    /**
     * A non-null Date is wrapped in a new ClientApiDateTime, and null clears the field. The check
     * keeps ClientApiDateTime from ever being constructed with a null argument.
     */
    public QmProductMeasurementQuarter setCreated( final Date aCreated ) {
        created = ( aCreated != null )  ?  new ClientApiDateTime(aCreated)  :  null;
        return this;
    }
    
    public Double getDeviation() {
        return deviation;
    }
    
    public QmProductMeasurementQuarter setDeviation( final Double aDeviation ) {
        deviation = aDeviation;
        return this;
    }
    
    public Double getMaximum() {
        return maximum;
    }
    
    public QmProductMeasurementQuarter setMaximum( final Double aMaximum ) {
        maximum = aMaximum;
        return this;
    }
    
    public Double getMinimum() {
        return minimum;
    }
    
    public QmProductMeasurementQuarter setMinimum( final Double aMinimum ) {
        minimum = aMinimum;
        return this;
    }
    
    public Long getQmProductStateQuarterId() {
        return qmProductStateQuarterId;
    }
    
    public QmProductMeasurementQuarter setQmProductStateQuarterId( final Long aQmProductStateQuarterId ) {
        qmProductStateQuarterId = aQmProductStateQuarterId;
        return this;
    }
    
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }
    
    public QmProductMeasurementQuarter setQmTestplanDataId( final Long aQmTestplanDataId ) {
        qmTestplanDataId = aQmTestplanDataId;
        return this;
    }
    
    public Integer getQuantityAborted() {
        return quantityAborted;
    }
    
    public QmProductMeasurementQuarter setQuantityAborted( final Integer aQuantityAborted ) {
        quantityAborted = aQuantityAborted;
        return this;
    }
    
    public Integer getQuantityFail() {
        return quantityFail;
    }
    
    public QmProductMeasurementQuarter setQuantityFail( final Integer aQuantityFail ) {
        quantityFail = aQuantityFail;
        return this;
    }
    
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }
    
    public QmProductMeasurementQuarter setQuantityInProcess( final Integer aQuantityInProcess ) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }
    
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }
    
    public QmProductMeasurementQuarter setQuantityInvalid( final Integer aQuantityInvalid ) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }
    
    public Integer getQuantityPass() {
        return quantityPass;
    }
    
    public QmProductMeasurementQuarter setQuantityPass( final Integer aQuantityPass ) {
        quantityPass = aQuantityPass;
        return this;
    }
    
    public Integer getQuantityTotal() {
        return quantityTotal;
    }
    
    public QmProductMeasurementQuarter setQuantityTotal( final Integer aQuantityTotal ) {
        quantityTotal = aQuantityTotal;
        return this;
    }
    
    /**
     * Same unwrapping as getCreated: null in, null out, otherwise the Date held by the wrapper.
     */
    public Date getStamp() {
        return ( stamp != null  )  ?  stamp.getDate() : null;
    }
    
    /**
     * Same conversion as setCreated. Each call replaces the wrapper, so a later change to the
     * stored value goes through this setter, not through the old ClientApiDateTime.
     */
    public QmProductMeasurementQuarter setStamp( final Date aStamp ) {
        stamp = ( aStamp != null )  ?  new ClientApiDateTime(aStamp)  :  null;
        return this;
    }

    /**
     * Folds every field into one int, following the same order as equals, so objects that are
     * equal always hash alike. Each step multiplies the running value by 23 and adds the field's
     * hash; int overflow simply wraps around. Because all fields are mutable, an instance used as
     * a HashMap key or HashSet element must not be changed while it is stored there, or it can no
     * longer be found.
     */
    @Override
    public int hashCode() {
        // Worked example of the first steps: with id = 1L and average null, the running value goes
        // 3, then 23 * 3 + 1 = 70, then 23 * 70 + 0 = 1610. A null field contributes 0 through
        // Objects.hashCode.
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
        // The time fields are hashed as ClientApiDateTime objects, so their contribution depends
        // on that class's own hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProductStateQuarterId);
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
     * Two records are equal only when every one of the 29 fields matches under Objects.equals. In
     * that comparison, two nulls count as equal, and a null against a value does not. The method
     * returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // This cast cannot fail, because the getClass check above has already confirmed the type.
        final QmProductMeasurementQuarter other = (QmProductMeasurementQuarter) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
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
        // The timestamps are compared as ClientApiDateTime objects, so their equality rests on
        // that class's equals, not on Date.equals.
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
        if (!Objects.equals(this.qmProductStateQuarterId, other.qmProductStateQuarterId)) {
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
        // This point is reached only after all fields, stamp included, have matched.
        return true;
    }

    /**
     * Lists all fields in declaration order for logging and debugging. A null field prints as the
     * text null, and created and stamp print through ClientApiDateTime.toString rather than as a
     * Date.
     */
    @Override
    public String toString() {
        // Example output starts like QmProductMeasurementQuarter{id=7, average=null, c1=null, ...
        // and always ends with a closing brace, whatever values the fields hold.
        return "QmProductMeasurementQuarter{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProductStateQuarterId=" + qmProductStateQuarterId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
