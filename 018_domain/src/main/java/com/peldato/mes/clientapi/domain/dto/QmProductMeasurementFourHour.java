package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object for 4H-aggregation of product-measurements in qm
 */
@XmlRootElement
@ApiModel( description = "4H-aggregation of product-measurements in qm" + "<p><b>Primary Key:</b> id</p>" )
public class QmProductMeasurementFourHour implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = (long) -1;

    /**
     * Primary Key
     */
    @ApiModelProperty( "Since 9.50.00." )
    private Long id;
    @ApiModelProperty( "Since 9.50.00." )
    private Double average;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c1;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c10;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c11;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c12;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c13;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c2;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c3;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c4;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c5;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c6;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c7;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c8;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer c9;
    /**
     * Standard: 0
     */
    @ApiModelProperty( "Standard: 0. Since 9.50.00." )
    private Integer cUnknown;
    /**
     * This is kept as a ClientApiDateTime wrapper rather than a plain Date, but the accessors
     * expose and accept java.util.Date. The wrapper stays internal to the transfer object.
     */
    @ApiModelProperty( "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime created;
    @ApiModelProperty( "Since 9.50.00." )
    private Double deviation;
    @ApiModelProperty( "Since 9.50.00." )
    private Double maximum;
    @ApiModelProperty( "Since 9.50.00." )
    private Double minimum;
    /**
     * Foreign Key: QmProductStateFourHour
     */
    @ApiModelProperty( "Since 9.50.00." )
    private Long qmProductStateFourHourId;
    /**
     * Foreign Key: QmTestplanData
     */
    @ApiModelProperty( "Since 9.50.00." )
    private Long qmTestplanDataId;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityAborted;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityFail;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityInProcess;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityInvalid;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityPass;
    @ApiModelProperty( "Since 9.50.00." )
    private Integer quantityTotal;
    /**
     * This field is stored the same way as created: wrapped internally and exposed as Date.
     */
    @ApiModelProperty( "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime stamp;

    /**
     * Getter for id
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter for id
     *
     * @param aId
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setId( Long aId ) {
        // Like all setters here, this returns this so that calls can be chained in one expression.
        // No value is validated, so null and negative numbers are stored as given.
        id = aId;
        return this;
    }

    /**
     * Getter for average
     *
     * @return average
     */
    public Double getAverage() {
        return average;
    }

    /**
     * Setter for average
     *
     * @param aAverage
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setAverage( Double aAverage ) {
        // The aggregate values average, deviation, maximum and minimum are stored as passed. No
        // relation such as minimum not exceeding maximum is checked here.
        average = aAverage;
        return this;
    }

    /**
     * Getter for c1
     *
     * @return c1
     */
    public Integer getC1() {
        return c1;
    }

    /**
     * Setter for c1
     *
     * @param aC1
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC1( Integer aC1 ) {
        c1 = aC1;
        return this;
    }

    /**
     * Getter for c10
     *
     * @return c10
     */
    public Integer getC10() {
        return c10;
    }

    /**
     * Setter for c10
     *
     * @param aC10
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC10( Integer aC10 ) {
        c10 = aC10;
        return this;
    }

    /**
     * Getter for c11
     *
     * @return c11
     */
    public Integer getC11() {
        return c11;
    }

    /**
     * Setter for c11
     *
     * @param aC11
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC11( Integer aC11 ) {
        c11 = aC11;
        return this;
    }

    /**
     * Getter for c12
     *
     * @return c12
     */
    public Integer getC12() {
        return c12;
    }

    /**
     * Setter for c12
     *
     * @param aC12
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC12( Integer aC12 ) {
        c12 = aC12;
        return this;
    }

    /**
     * Getter for c13
     *
     * @return c13
     */
    public Integer getC13() {
        return c13;
    }

    /**
     * Setter for c13
     *
     * @param aC13
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC13( Integer aC13 ) {
        c13 = aC13;
        return this;
    }

    /**
     * Getter for c2
     *
     * @return c2
     */
    public Integer getC2() {
        return c2;
    }

    /**
     * Setter for c2
     *
     * @param aC2
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC2( Integer aC2 ) {
        c2 = aC2;
        return this;
    }

    /**
     * Getter for c3
     *
     * @return c3
     */
    public Integer getC3() {
        return c3;
    }

    /**
     * Setter for c3
     *
     * @param aC3
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC3( Integer aC3 ) {
        c3 = aC3;
        return this;
    }

    /**
     * Getter for c4
     *
     * @return c4
     */
    public Integer getC4() {
        return c4;
    }

    /**
     * Setter for c4
     *
     * @param aC4
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC4( Integer aC4 ) {
        c4 = aC4;
        return this;
    }

    /**
     * Getter for c5
     *
     * @return c5
     */
    public Integer getC5() {
        return c5;
    }

    /**
     * Setter for c5
     *
     * @param aC5
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC5( Integer aC5 ) {
        c5 = aC5;
        return this;
    }

    /**
     * Getter for c6
     *
     * @return c6
     */
    public Integer getC6() {
        return c6;
    }

    /**
     * Setter for c6
     *
     * @param aC6
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC6( Integer aC6 ) {
        c6 = aC6;
        return this;
    }

    /**
     * Getter for c7
     *
     * @return c7
     */
    public Integer getC7() {
        return c7;
    }

    /**
     * Setter for c7
     *
     * @param aC7
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC7( Integer aC7 ) {
        c7 = aC7;
        return this;
    }

    /**
     * Getter for c8
     *
     * @return c8
     */
    public Integer getC8() {
        return c8;
    }

    /**
     * Setter for c8
     *
     * @param aC8
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC8( Integer aC8 ) {
        c8 = aC8;
        return this;
    }

    /**
     * Getter for c9
     *
     * @return c9
     */
    public Integer getC9() {
        return c9;
    }

    /**
     * Setter for c9
     *
     * @param aC9
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setC9( Integer aC9 ) {
        c9 = aC9;
        return this;
    }

    /**
     * Getter for cUnknown
     *
     * @return cUnknown
     */
    public Integer getCUnknown() {
        return cUnknown;
    }

    /**
     * Setter for cUnknown
     *
     * @param aCUnknown
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setCUnknown( Integer aCUnknown ) {
        // The model documents a standard value of 0 for this field, but this setter accepts null
        // and stores it as given.
        cUnknown = aCUnknown;
        return this;
    }

    /**
     * Getter for created
     *
     * @return created
     */
    public Date getCreated() {
        // A null wrapper yields null rather than an exception, so an unset timestamp reads back as
        // null.
        return created != null ? created.getDate() : null;
    }

    /**
     * Setter for created
     *
     * @param aCreated
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setCreated( Date aCreated ) {
        // Each call builds a new wrapper around the given Date. A null argument clears the field
        // instead of wrapping null, which keeps the getter's null check sufficient.
        created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
        return this;
    }

    /**
     * Getter for deviation
     *
     * @return deviation
     */
    public Double getDeviation() {
        return deviation;
    }

    /**
     * Setter for deviation
     *
     * @param aDeviation
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setDeviation( Double aDeviation ) {
        deviation = aDeviation;
        return this;
    }

    /**
     * Getter for maximum
     *
     * @return maximum
     */
    public Double getMaximum() {
        return maximum;
    }

    /**
     * Setter for maximum
     *
     * @param aMaximum
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setMaximum( Double aMaximum ) {
        maximum = aMaximum;
        return this;
    }

    /**
     * Getter for minimum
     *
     * @return minimum
     */
    public Double getMinimum() {
        return minimum;
    }

    /**
     * Setter for minimum
     *
     * @param aMinimum
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setMinimum( Double aMinimum ) {
        minimum = aMinimum;
        return this;
    }

    /**
     * Getter for qmProductStateFourHourId
     *
     * @return qmProductStateFourHourId
     */
    public Long getQmProductStateFourHourId() {
        return qmProductStateFourHourId;
    }

    /**
     * Setter for qmProductStateFourHourId
     *
     * @param aQmProductStateFourHourId
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQmProductStateFourHourId( Long aQmProductStateFourHourId ) {
        // This field holds a foreign key to QmProductStateFourHour as a plain id. No lookup or
        // existence check happens here.
        qmProductStateFourHourId = aQmProductStateFourHourId;
        return this;
    }

    /**
     * Getter for qmTestplanDataId
     *
     * @return qmTestplanDataId
     */
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    /**
     * Setter for qmTestplanDataId
     *
     * @param aQmTestplanDataId
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQmTestplanDataId( Long aQmTestplanDataId ) {
        // This field holds a foreign key to QmTestplanData as a plain id. It is not checked
        // against any stored record.
        qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    /**
     * Getter for quantityAborted
     *
     * @return quantityAborted
     */
    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    /**
     * Setter for quantityAborted
     *
     * @param aQuantityAborted
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityAborted( Integer aQuantityAborted ) {
        quantityAborted = aQuantityAborted;
        return this;
    }

    /**
     * Getter for quantityFail
     *
     * @return quantityFail
     */
    public Integer getQuantityFail() {
        return quantityFail;
    }

    /**
     * Setter for quantityFail
     *
     * @param aQuantityFail
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityFail( Integer aQuantityFail ) {
        quantityFail = aQuantityFail;
        return this;
    }

    /**
     * Getter for quantityInProcess
     *
     * @return quantityInProcess
     */
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    /**
     * Setter for quantityInProcess
     *
     * @param aQuantityInProcess
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityInProcess( Integer aQuantityInProcess ) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    /**
     * Getter for quantityInvalid
     *
     * @return quantityInvalid
     */
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    /**
     * Setter for quantityInvalid
     *
     * @param aQuantityInvalid
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityInvalid( Integer aQuantityInvalid ) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    /**
     * Getter for quantityPass
     *
     * @return quantityPass
     */
    public Integer getQuantityPass() {
        return quantityPass;
    }

    /**
     * Setter for quantityPass
     *
     * @param aQuantityPass
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityPass( Integer aQuantityPass ) {
        quantityPass = aQuantityPass;
        return this;
    }

    /**
     * Getter for quantityTotal
     *
     * @return quantityTotal
     */
    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Setter for quantityTotal
     *
     * @param aQuantityTotal
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setQuantityTotal( Integer aQuantityTotal ) {
        // The quantity fields are independent: setting the total does not check it against the
        // pass, fail, aborted, invalid or in-process counts.
        quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Getter for stamp
     *
     * @return stamp
     */
    public Date getStamp() {
        // A null wrapper yields null, matching getCreated.
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Setter for stamp
     *
     * @param aStamp
     * @return The object the method is called on.
     */
    public QmProductMeasurementFourHour setStamp( Date aStamp ) {
        // A null argument clears the field, and any other value is wrapped anew, as in setCreated.
        stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Every field takes part in the hash, so changing any field through a setter changes the
        // hash code. An instance held in a HashSet or used as a HashMap key must not be changed
        // while it is stored there, or it can no longer be found.
        int hash = 3;
        // Objects.hashCode gives 0 for a null field, so unset fields still feed a fixed value into
        // the running product. Fields are mixed in the same order they are compared in equals. As
        // an example, with only id = 5 set and every other field null, the first step gives 23 * 3
        // + 5 = 74. Each later step multiplies by 23 and overflows silently in int arithmetic,
        // which is harmless for a hash.
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.average );
        hash = 23 * hash + Objects.hashCode( this.c1 );
        hash = 23 * hash + Objects.hashCode( this.c10 );
        hash = 23 * hash + Objects.hashCode( this.c11 );
        hash = 23 * hash + Objects.hashCode( this.c12 );
        hash = 23 * hash + Objects.hashCode( this.c13 );
        hash = 23 * hash + Objects.hashCode( this.c2 );
        hash = 23 * hash + Objects.hashCode( this.c3 );
        hash = 23 * hash + Objects.hashCode( this.c4 );
        hash = 23 * hash + Objects.hashCode( this.c5 );
        hash = 23 * hash + Objects.hashCode( this.c6 );
        hash = 23 * hash + Objects.hashCode( this.c7 );
        hash = 23 * hash + Objects.hashCode( this.c8 );
        hash = 23 * hash + Objects.hashCode( this.c9 );
        hash = 23 * hash + Objects.hashCode( this.cUnknown );
        // The wrapper objects are hashed here, not the Date values returned by the getters. The
        // result therefore depends on how ClientApiDateTime implements hashCode.
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.deviation );
        hash = 23 * hash + Objects.hashCode( this.maximum );
        hash = 23 * hash + Objects.hashCode( this.minimum );
        hash = 23 * hash + Objects.hashCode( this.qmProductStateFourHourId );
        hash = 23 * hash + Objects.hashCode( this.qmTestplanDataId );
        hash = 23 * hash + Objects.hashCode( this.quantityAborted );
        hash = 23 * hash + Objects.hashCode( this.quantityFail );
        hash = 23 * hash + Objects.hashCode( this.quantityInProcess );
        hash = 23 * hash + Objects.hashCode( this.quantityInvalid );
        hash = 23 * hash + Objects.hashCode( this.quantityPass );
        hash = 23 * hash + Objects.hashCode( this.quantityTotal );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        // A reference to the same object short-circuits the field-by-field comparison.
        if ( this == obj ) {
            return true;
        }
        // Null is never equal, as the equals contract requires. This check must come before
        // getClass is called on obj.
        if ( obj == null ) {
            return false;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric if a
        // subclass adds fields. A subclass instance is never equal to a base instance, even when
        // all shared fields match.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        // The cast is safe at this point because the class check above guarantees the exact type.
        final QmProductMeasurementFourHour other = (QmProductMeasurementFourHour) obj;
        // Objects.equals treats two nulls as equal, so two freshly built instances with no fields
        // set are equal to each other. A null field is never equal to a set one.
        if ( !Objects.equals( this.id, other.id ) ) {
            return false;
        }
        // The Double fields are compared with Double.equals rather than ==. As a result NaN equals
        // NaN, while 0.0 and -0.0 are not equal. This matches Double.hashCode, so hashCode and
        // equals stay consistent.
        if ( !Objects.equals( this.average, other.average ) ) {
            return false;
        }
        if ( !Objects.equals( this.c1, other.c1 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c10, other.c10 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c11, other.c11 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c12, other.c12 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c13, other.c13 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c2, other.c2 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c3, other.c3 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c4, other.c4 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c5, other.c5 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c6, other.c6 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c7, other.c7 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c8, other.c8 ) ) {
            return false;
        }
        if ( !Objects.equals( this.c9, other.c9 ) ) {
            return false;
        }
        if ( !Objects.equals( this.cUnknown, other.cUnknown ) ) {
            return false;
        }
        // The comparison runs on the ClientApiDateTime wrappers, so its result follows
        // ClientApiDateTime.equals. When a field is added to the class, it must be added to
        // equals, hashCode and toString alike, or the equal-implies-same-hash rule can break.
        if ( !Objects.equals( this.created, other.created ) ) {
            return false;
        }
        if ( !Objects.equals( this.deviation, other.deviation ) ) {
            return false;
        }
        if ( !Objects.equals( this.maximum, other.maximum ) ) {
            return false;
        }
        if ( !Objects.equals( this.minimum, other.minimum ) ) {
            return false;
        }
        if ( !Objects.equals( this.qmProductStateFourHourId, other.qmProductStateFourHourId ) ) {
            return false;
        }
        if ( !Objects.equals( this.qmTestplanDataId, other.qmTestplanDataId ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityAborted, other.quantityAborted ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityFail, other.quantityFail ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityInProcess, other.quantityInProcess ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityInvalid, other.quantityInvalid ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityPass, other.quantityPass ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityTotal, other.quantityTotal ) ) {
            return false;
        }
        if ( !Objects.equals( this.stamp, other.stamp ) ) {
            return false;
        }
        // The method reaches this point only when every field matched, so equality is full value
        // equality over all fields, including id.
        return true;
    }

    @Override
    public String toString() {
        // The timestamps are printed through the wrapper's own toString, not as Date. Null fields
        // print as the text null instead of throwing.
        return "QmProductMeasurementFourHour{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProductStateFourHourId=" + qmProductStateFourHourId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
