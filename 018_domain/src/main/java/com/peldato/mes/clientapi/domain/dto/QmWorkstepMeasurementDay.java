/*
 * Holds one day's aggregated workstep-measurement record as nullable boxed values: an id, the
 * statistics average, minimum, maximum and deviation, the counters c1 to c13 and cUnknown, six
 * quantity counts, two linked ids, and two timestamps. Each setter assigns one field and returns
 * the same instance, so calls can be chained in any order. The two timestamps are stored wrapped
 * in ClientApiDateTime and unwrapped again by their getters, with null passed through both ways.
 * equals, hashCode and toString all walk the same 29 fields in the same order, so two instances
 * are equal exactly when every field matches.
 */
package com.peldato.mes.clientapi.domain.dto;

/**
 * DTO for QmWorkstepMeasurementDay.
 */
@javax.xml.bind.annotation.XmlRootElement
@io.swagger.annotations.ApiModel( description =
        "Day-aggregation of workstep-measurements in qm" +
        "<p><b>Primary Key:</b> id</p>"
)
public class QmWorkstepMeasurementDay implements java.io.Serializable
{
    // =========================================================================
    // Constants
    // =========================================================================

    private static final long serialVersionUID = -1L;

    // =========================================================================
    // Getter and Setter.
    // =========================================================================

    public Long getId()
    {
        return this.id;
    }

    /**
     * Each setter returns this rather than void, so a record can be filled in one expression, for
     * example new QmWorkstepMeasurementDay().setId( 7L ).setAverage( 1.5 ); null is accepted and
     * simply clears the field.
     */
    public QmWorkstepMeasurementDay setId( final Long aId )
    {
        this.id = aId;

        return this;
    }

    public Double getAverage()
    {
        return this.average;
    }

    public QmWorkstepMeasurementDay setAverage( final Double aAverage )
    {
        this.average = aAverage;

        return this;
    }

    public Integer getC1()
    {
        return this.c1;
    }

    public QmWorkstepMeasurementDay setC1( final Integer aC1 )
    {
        this.c1 = aC1;

        return this;
    }

    public Integer getC10()
    {
        return this.c10;
    }

    public QmWorkstepMeasurementDay setC10( final Integer aC10 )
    {
        this.c10 = aC10;

        return this;
    }

    public Integer getC11()
    {
        return this.c11;
    }

    public QmWorkstepMeasurementDay setC11( final Integer aC11 )
    {
        this.c11 = aC11;

        return this;
    }

    public Integer getC12()
    {
        return this.c12;
    }

    public QmWorkstepMeasurementDay setC12( final Integer aC12 )
    {
        this.c12 = aC12;

        return this;
    }

    public Integer getC13()
    {
        return this.c13;
    }

    public QmWorkstepMeasurementDay setC13( final Integer aC13 )
    {
        this.c13 = aC13;

        return this;
    }

    public Integer getC2()
    {
        return this.c2;
    }

    public QmWorkstepMeasurementDay setC2( final Integer aC2 )
    {
        this.c2 = aC2;

        return this;
    }

    public Integer getC3()
    {
        return this.c3;
    }

    public QmWorkstepMeasurementDay setC3( final Integer aC3 )
    {
        this.c3 = aC3;

        return this;
    }

    public Integer getC4()
    {
        return this.c4;
    }

    public QmWorkstepMeasurementDay setC4( final Integer aC4 )
    {
        this.c4 = aC4;

        return this;
    }

    public Integer getC5()
    {
        return this.c5;
    }

    public QmWorkstepMeasurementDay setC5( final Integer aC5 )
    {
        this.c5 = aC5;

        return this;
    }

    public Integer getC6()
    {
        return this.c6;
    }

    public QmWorkstepMeasurementDay setC6( final Integer aC6 )
    {
        this.c6 = aC6;

        return this;
    }

    public Integer getC7()
    {
        return this.c7;
    }

    public QmWorkstepMeasurementDay setC7( final Integer aC7 )
    {
        this.c7 = aC7;

        return this;
    }

    public Integer getC8()
    {
        return this.c8;
    }

    public QmWorkstepMeasurementDay setC8( final Integer aC8 )
    {
        this.c8 = aC8;

        return this;
    }

    public Integer getC9()
    {
        return this.c9;
    }

    public QmWorkstepMeasurementDay setC9( final Integer aC9 )
    {
        this.c9 = aC9;

        return this;
    }

    public Integer getCUnknown()
    {
        return this.cUnknown;
    }

    public QmWorkstepMeasurementDay setCUnknown( final Integer aCUnknown )
    {
        this.cUnknown = aCUnknown;

        return this;
    }

    /**
     * Callers see a plain java.util.Date even though the field holds a ClientApiDateTime wrapper;
     * the Date comes from the wrapper's getDate.
     */
    public java.util.Date getCreated()
    {
        // Without this guard an unset created field would throw a NullPointerException on the
        // getDate call below, so an absent value comes back as null instead.
        if( null == this.created )
        {
            return null;
        }

        return this.created.getDate();
    }

    /**
     * Takes a plain Date and stores it wrapped, so the wrapper type never appears in the public
     * setter signature.
     */
    public QmWorkstepMeasurementDay setCreated( final java.util.Date aCreated )
    {
        // A null argument clears the field rather than wrapping null, which keeps the getter's
        // null check the only case it must handle.
        if( null == aCreated )
        {
            this.created = null;
        }
        else
        {
            // A new wrapper is built on every call, so setting the same Date twice gives two
            // distinct wrapper objects; equality between records then rests on the wrapper's own
            // equals.
            this.created = new com.peldato.restframework.domain.dto.ClientApiDateTime( aCreated );
        }

        return this;
    }

    public Double getDeviation()
    {
        return this.deviation;
    }

    public QmWorkstepMeasurementDay setDeviation( final Double aDeviation )
    {
        this.deviation = aDeviation;

        return this;
    }

    public Double getMaximum()
    {
        return this.maximum;
    }

    public QmWorkstepMeasurementDay setMaximum( final Double aMaximum )
    {
        this.maximum = aMaximum;

        return this;
    }

    public Double getMinimum()
    {
        return this.minimum;
    }

    public QmWorkstepMeasurementDay setMinimum( final Double aMinimum )
    {
        this.minimum = aMinimum;

        return this;
    }

    public Long getQmTestplanDataId()
    {
        return this.qmTestplanDataId;
    }

    public QmWorkstepMeasurementDay setQmTestplanDataId( final Long aQmTestplanDataId )
    {
        this.qmTestplanDataId = aQmTestplanDataId;

        return this;
    }

    public Long getQmWorkstepStateDayId()
    {
        return this.qmWorkstepStateDayId;
    }

    public QmWorkstepMeasurementDay setQmWorkstepStateDayId( final Long aQmWorkstepStateDayId )
    {
        this.qmWorkstepStateDayId = aQmWorkstepStateDayId;

        return this;
    }

    public Integer getQuantityAborted()
    {
        return this.quantityAborted;
    }

    public QmWorkstepMeasurementDay setQuantityAborted( final Integer aQuantityAborted )
    {
        this.quantityAborted = aQuantityAborted;

        return this;
    }

    public Integer getQuantityFail()
    {
        return this.quantityFail;
    }

    public QmWorkstepMeasurementDay setQuantityFail( final Integer aQuantityFail )
    {
        this.quantityFail = aQuantityFail;

        return this;
    }

    public Integer getQuantityInProcess()
    {
        return this.quantityInProcess;
    }

    public QmWorkstepMeasurementDay setQuantityInProcess( final Integer aQuantityInProcess )
    {
        this.quantityInProcess = aQuantityInProcess;

        return this;
    }

    public Integer getQuantityInvalid()
    {
        return this.quantityInvalid;
    }

    public QmWorkstepMeasurementDay setQuantityInvalid( final Integer aQuantityInvalid )
    {
        this.quantityInvalid = aQuantityInvalid;

        return this;
    }

    public Integer getQuantityPass()
    {
        return this.quantityPass;
    }

    public QmWorkstepMeasurementDay setQuantityPass( final Integer aQuantityPass )
    {
        this.quantityPass = aQuantityPass;

        return this;
    }

    public Integer getQuantityTotal()
    {
        return this.quantityTotal;
    }

    public QmWorkstepMeasurementDay setQuantityTotal( final Integer aQuantityTotal )
    {
        this.quantityTotal = aQuantityTotal;

        return this;
    }

    /**
     * Works like getCreated: a null stamp returns null, otherwise the Date held by the
     * ClientApiDateTime wrapper is returned.
     */
    public java.util.Date getStamp()
    {
        if( null == this.stamp )
        {
            return null;
        }

        return this.stamp.getDate();
    }

    /**
     * Works like setCreated: null clears the field, any other Date is stored in a fresh
     * ClientApiDateTime wrapper.
     */
    public QmWorkstepMeasurementDay setStamp( final java.util.Date aStamp )
    {
        if( null == aStamp )
        {
            this.stamp = null;
        }
        else
        {
            this.stamp = new com.peldato.restframework.domain.dto.ClientApiDateTime( aStamp );
        }

        return this;
    }

    // =========================================================================
    // hashCode() equals()
    // =========================================================================

    @Override
    public int hashCode()
    {
        // The hash starts at 3 and each field folds in as 23 * hash + fieldHash; with only id set
        // to 5L the first step gives 23 * 3 + 5 = 74, and each later null field multiplies the
        // running value by 23 again, letting int arithmetic wrap silently.
        int hash = 3;

        // Objects.hashCode gives 0 for null, so an unset field still takes part, and because every
        // step multiplies by 23 the field order matters: swapping the values of c1 and c2 usually
        // changes the result.
        hash = 23 * hash + java.util.Objects.hashCode( this.id                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.average              );
        hash = 23 * hash + java.util.Objects.hashCode( this.c1                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c10                  );
        hash = 23 * hash + java.util.Objects.hashCode( this.c11                  );
        hash = 23 * hash + java.util.Objects.hashCode( this.c12                  );
        hash = 23 * hash + java.util.Objects.hashCode( this.c13                  );
        hash = 23 * hash + java.util.Objects.hashCode( this.c2                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c3                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c4                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c5                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c6                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c7                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c8                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.c9                   );
        hash = 23 * hash + java.util.Objects.hashCode( this.cUnknown             );
        // The two timestamp fields are hashed through their ClientApiDateTime wrappers, not
        // through the unwrapped Date, so the result depends on that class's own hashCode.
        hash = 23 * hash + java.util.Objects.hashCode( this.created              );
        hash = 23 * hash + java.util.Objects.hashCode( this.deviation            );
        hash = 23 * hash + java.util.Objects.hashCode( this.maximum              );
        hash = 23 * hash + java.util.Objects.hashCode( this.minimum              );
        hash = 23 * hash + java.util.Objects.hashCode( this.qmTestplanDataId     );
        hash = 23 * hash + java.util.Objects.hashCode( this.qmWorkstepStateDayId );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityAborted      );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityFail         );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityInProcess    );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityInvalid      );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityPass         );
        hash = 23 * hash + java.util.Objects.hashCode( this.quantityTotal        );
        hash = 23 * hash + java.util.Objects.hashCode( this.stamp                );

        // Every field is mutable and hashed, so changing any field after the object has been put
        // into a HashSet or used as a HashMap key changes its hash and the entry can no longer be
        // found.
        return hash;
    }

    /**
     * Compares all 29 fields one by one and returns false at the first mismatch, which keeps it
     * consistent with hashCode since both use exactly the same fields.
     */
    @Override
    public boolean equals( final Object obj )
    {
        // Same reference is equal at once, which also covers comparing an object with itself
        // without touching any field.
        if( this == obj )
        {
            return true;
        }

        // Null is never equal; this check has to come before obj.getClass() below, which would
        // otherwise throw.
        if( null == obj )
        {
            return false;
        }

        // getClass comparison rather than instanceof means an instance of any subclass is never
        // equal to an instance of this class, even with identical field values, which keeps equals
        // symmetric.
        if( getClass() != obj.getClass() )
        {
            return false;
        }

        // The cast cannot fail here because the class check above has already proved obj is
        // exactly this type.
        final QmWorkstepMeasurementDay other = (QmWorkstepMeasurementDay) obj;

        // Objects.equals treats two nulls as equal and null against a value as unequal, so two
        // fresh records with nothing set compare equal.
        if( !java.util.Objects.equals( this.id                   , other.id                    ) )
        {
            return false;
        }

        // For the Double fields Objects.equals falls through to Double.equals, which compares bit
        // patterns: NaN equals NaN, while 0.0 and -0.0 are unequal.
        if( !java.util.Objects.equals( this.average              , other.average              ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c1                   , other.c1                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c10                  , other.c10                  ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c11                  , other.c11                  ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c12                  , other.c12                  ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c13                  , other.c13                  ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c2                   , other.c2                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c3                   , other.c3                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c4                   , other.c4                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c5                   , other.c5                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c6                   , other.c6                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c7                   , other.c7                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c8                   , other.c8                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.c9                   , other.c9                   ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.cUnknown             , other.cUnknown             ) )
        {
            return false;
        }

        // Timestamps are compared via ClientApiDateTime.equals on the stored wrappers, so the
        // outcome follows that class's definition of equality.
        if( !java.util.Objects.equals( this.created              , other.created              ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.deviation            , other.deviation            ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.maximum              , other.maximum              ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.minimum              , other.minimum              ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.qmTestplanDataId     , other.qmTestplanDataId     ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.qmWorkstepStateDayId , other.qmWorkstepStateDayId ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityAborted      , other.quantityAborted      ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityFail         , other.quantityFail         ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityInProcess    , other.quantityInProcess    ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityInvalid      , other.quantityInvalid      ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityPass         , other.quantityPass         ) )
        {
            return false;
        }

        if( !java.util.Objects.equals( this.quantityTotal        , other.quantityTotal        ) )
        {
            return false;
        }

        // The stamp check is the last field; reaching the return below means all 29 comparisons
        // matched.
        if( !java.util.Objects.equals( this.stamp                , other.stamp                ) )
        {
            return false;
        }

        return true;
    }

    // =========================================================================
    // toString()
    // =========================================================================

    @Override
    public String toString()
    {
        // String concatenation prints unset fields as the text null, and the two timestamps appear
        // through ClientApiDateTime's own toString rather than as raw Date values.
        return "QmWorkstepMeasurementDay{" +
            "id=" + id +
            ", average=" + average +
            ", c1=" + c1 +
            ", c10=" + c10 +
            ", c11=" + c11 +
            ", c12=" + c12 +
            ", c13=" + c13 +
            ", c2=" + c2 +
            ", c3=" + c3 +
            ", c4=" + c4 +
            ", c5=" + c5 +
            ", c6=" + c6 +
            ", c7=" + c7 +
            ", c8=" + c8 +
            ", c9=" + c9 +
            ", cUnknown=" + cUnknown +
            ", created=" + created +
            ", deviation=" + deviation +
            ", maximum=" + maximum +
            ", minimum=" + minimum +
            ", qmTestplanDataId=" + qmTestplanDataId +
            ", qmWorkstepStateDayId=" + qmWorkstepStateDayId +
            ", quantityAborted=" + quantityAborted +
            ", quantityFail=" + quantityFail +
            ", quantityInProcess=" + quantityInProcess +
            ", quantityInvalid=" + quantityInvalid +
            ", quantityPass=" + quantityPass +
            ", quantityTotal=" + quantityTotal +
            ", stamp=" + stamp +
            '}';
    }

    // =========================================================================
    // Fields
    // =========================================================================

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Long id;

    /**
     * average, minimum, maximum and deviation are Double rather than double, so an unset statistic
     * stays null instead of reading as 0.0.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Double average;

    /**
     * The counters c1 to c13 are all nullable Integer fields and are declared, hashed, compared
     * and printed in the sorted order c1, c10 to c13, c2 to c9, not numeric order.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c1;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c10;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c11;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c12;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c13;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c2;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c3;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c4;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c5;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c6;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c7;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c8;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer c9;

    /**
     * The API description gives a standard value of 0, but no code here assigns it, so a newly
     * constructed object holds null until setCUnknown is called.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "Standard: 0." +
            " Since 9.50.00."
    )
    private Integer cUnknown;

    /**
     * Stored as ClientApiDateTime so that serialization works through the wrapper type; the public
     * accessors only ever exchange java.util.Date.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "See ClientApiDateTime." +
            " Standard: NOW." +
            " Since 9.50.00."
    )
    private com.peldato.restframework.domain.dto.ClientApiDateTime created;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Double deviation;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Double maximum;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Double minimum;

    /**
     * qmTestplanDataId and qmWorkstepStateDayId are nullable Long values and are handled in equals
     * and hashCode exactly like the other fields, with no lookup or validation against other
     * records.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Long qmTestplanDataId;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Long qmWorkstepStateDayId;

    /**
     * The six quantity counts are independent nullable Integer fields; nothing here checks that
     * they add up to quantityTotal or that any of them is non-negative.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityAborted;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityFail;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityInProcess;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityInvalid;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityPass;

    @io.swagger.annotations.ApiModelProperty( value =
            "Since 9.50.00."
    )
    private Integer quantityTotal;

    /**
     * Handled the same way as created: wrapped on set, unwrapped on get, and the description's
     * standard value of NOW is not applied by any code here, so it stays null until set.
     */
    @io.swagger.annotations.ApiModelProperty( value =
            "See ClientApiDateTime." +
            " Standard: NOW." +
            " Since 9.50.00."
    )
    private com.peldato.restframework.domain.dto.ClientApiDateTime stamp;
}
