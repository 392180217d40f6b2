/*
 * Holds one yearly aggregate of quality-management product-state counts for a workstep and a work
 * order, as a serializable data object that JAXB and Swagger annotations describe for the client
 * API. Date-valued fields are stored as ClientApiDateTime wrappers, but callers only pass and
 * receive java.util.Date, so the accessors convert on each call. Every setter returns this, so a
 * record can be filled in one chained expression. hashCode, equals and toString cover the same
 * nineteen fields in the same order, so a new field must be added to all three together.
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
 * Year-aggregation of product-states in qm
 *
 *
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 *   <li>qmWorkstepId, qmWorkorderId</li>
 * </ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "Year-aggregation of product-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmWorkorderId</li></ul></p>")
public class QmProductStateYear implements Serializable {

    /**
     * Fixed stream version. Changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The four date fields (created, dateTimeFrom, dateTimeTo, stamp) keep the wrapper type rather
     * than Date, and equals, hashCode and toString work on that wrapper. No value is assigned
     * here, so a new instance holds null until a setter runs.
     */
    @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime created;

    /**
     * dateTimeFrom and dateTimeTo are set independently, and nothing here checks that From lies
     * before To.
     */
    @ApiModelProperty( value = "See ClientApiDateTime. Since 9.50.00." )
    private ClientApiDateTime dateTimeFrom;

    @ApiModelProperty( value = "See ClientApiDateTime. Since 9.50.00." )
    private ClientApiDateTime dateTimeTo;

    /**
     * Primary key. equals still compares every field, so two objects with the same id but
     * different counts are not equal.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private Long id;

    /**
     * Together with qmWorkstepId this forms the unique key named in the class description. The
     * class only holds the pair and does not enforce uniqueness.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private Long qmWorkorderId;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Long qmWorkstepId;

    /**
     * The quantity fields are boxed Integers, so each may be null. Reading one into an int unboxes
     * it and throws NullPointerException when it is unset.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityErroneous;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityFail;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityFailure;

    /**
     * The documented standard of 0 is not applied here. A new instance holds null until
     * setQuantityFailureSolderingPoint is called.
     */
    @ApiModelProperty( value = "Standard: 0. Since 9.50.00." )
    private Integer quantityFailureSolderingPoint;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityFirstPass;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityInProcess;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityInvalid;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityPass;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityPseudoErroneous;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityPseudoFailure;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityScrap;

    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityTotal;

    @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime stamp;


    /** See ClientApiDateTime. Standard: NOW. */
    public Date getCreated() {
        // Unwraps the stored ClientApiDateTime. An unset field gives null rather than a Date.
        return (created != null ? created.getDate() : null);
    }

    public QmProductStateYear setCreated( Date aCreated ) {
        // Wraps the Date in a new ClientApiDateTime on each call. Passing null clears the field
        // instead of creating a wrapper around null.
        created = (aCreated != null ? new ClientApiDateTime( aCreated ) : null);
        // Returning this lets calls chain. For example, new
        // QmProductStateYear().setId(7L).setQuantityTotal(100) yields one object with both values
        // set.
        return this;
    }

    /** See ClientApiDateTime. */
    public Date getDateTimeFrom() {
        return (dateTimeFrom != null ? dateTimeFrom.getDate() : null);
    }

    public QmProductStateYear setDateTimeFrom( Date aDateTimeFrom ) {
        dateTimeFrom = (aDateTimeFrom != null ? new ClientApiDateTime( aDateTimeFrom ) : null);
        return this;
    }

    /** See ClientApiDateTime. */
    public Date getDateTimeTo() {
        return (dateTimeTo != null ? dateTimeTo.getDate() : null);
    }

    public QmProductStateYear setDateTimeTo( Date aDateTimeTo ) {
        dateTimeTo = (aDateTimeTo != null ? new ClientApiDateTime( aDateTimeTo ) : null);
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProductStateYear setId( Long aId ) {
        // Plain assignment with no check, so null or a negative id is stored as given.
        id = aId;
        return this;
    }

    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }

    public QmProductStateYear setQmWorkorderId( Long aQmWorkorderId ) {
        qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }

    public QmProductStateYear setQmWorkstepId( Long aQmWorkstepId ) {
        qmWorkstepId = aQmWorkstepId;
        return this;
    }

    public Integer getQuantityErroneous() {
        return quantityErroneous;
    }

    public QmProductStateYear setQuantityErroneous( Integer aQuantityErroneous ) {
        quantityErroneous = aQuantityErroneous;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProductStateYear setQuantityFail( Integer aQuantityFail ) {
        quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    public QmProductStateYear setQuantityFailure( Integer aQuantityFailure ) {
        quantityFailure = aQuantityFailure;
        return this;
    }

    /** Standard: 0. */
    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmProductStateYear setQuantityFailureSolderingPoint( Integer aQuantityFailureSolderingPoint ) {
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityFirstPass() {
        return quantityFirstPass;
    }

    public QmProductStateYear setQuantityFirstPass( Integer aQuantityFirstPass ) {
        quantityFirstPass = aQuantityFirstPass;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProductStateYear setQuantityInProcess( Integer aQuantityInProcess ) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProductStateYear setQuantityInvalid( Integer aQuantityInvalid ) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProductStateYear setQuantityPass( Integer aQuantityPass ) {
        quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoErroneous() {
        return quantityPseudoErroneous;
    }

    public QmProductStateYear setQuantityPseudoErroneous( Integer aQuantityPseudoErroneous ) {
        quantityPseudoErroneous = aQuantityPseudoErroneous;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmProductStateYear setQuantityPseudoFailure( Integer aQuantityPseudoFailure ) {
        quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmProductStateYear setQuantityScrap( Integer aQuantityScrap ) {
        quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProductStateYear setQuantityTotal( Integer aQuantityTotal ) {
        // No check ties quantityTotal to the other counts. Any sum relation between them is left
        // to whoever fills the object.
        quantityTotal = aQuantityTotal;
        return this;
    }

    /** See ClientApiDateTime. Standard: NOW. */
    public Date getStamp() {
        // Unwraps the same way as getCreated. stamp and created are separate fields, and neither
        // is ever set from the other here.
        return (stamp != null ? stamp.getDate() : null);
    }

    public QmProductStateYear setStamp( Date aStamp ) {
        stamp = (aStamp != null ? new ClientApiDateTime( aStamp ) : null);
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds in each field as hash = 23 * hash + fieldHash, where
        // Objects.hashCode gives 0 for null. With created and dateTimeFrom both null, the first
        // two steps give 69 and then 1587. Larger values overflow and wrap silently in int
        // arithmetic, which only changes the hash value.
        int hash = 3;
        // Date fields hash their ClientApiDateTime wrapper, so the result depends on that class's
        // hashCode rather than Date's.
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.dateTimeFrom );
        hash = 23 * hash + Objects.hashCode( this.dateTimeTo );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.qmWorkorderId );
        hash = 23 * hash + Objects.hashCode( this.qmWorkstepId );
        hash = 23 * hash + Objects.hashCode( this.quantityErroneous );
        hash = 23 * hash + Objects.hashCode( this.quantityFail );
        hash = 23 * hash + Objects.hashCode( this.quantityFailure );
        hash = 23 * hash + Objects.hashCode( this.quantityFailureSolderingPoint );
        hash = 23 * hash + Objects.hashCode( this.quantityFirstPass );
        hash = 23 * hash + Objects.hashCode( this.quantityInProcess );
        hash = 23 * hash + Objects.hashCode( this.quantityInvalid );
        hash = 23 * hash + Objects.hashCode( this.quantityPass );
        hash = 23 * hash + Objects.hashCode( this.quantityPseudoErroneous );
        hash = 23 * hash + Objects.hashCode( this.quantityPseudoFailure );
        hash = 23 * hash + Objects.hashCode( this.quantityScrap );
        hash = 23 * hash + Objects.hashCode( this.quantityTotal );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        // Identity shortcut. The null check below must come before getClass so that obj.getClass()
        // is never called on null.
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        // Requires an exact class match, so a subclass instance is never equal to a
        // QmProductStateYear even with the same field values.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        // Compares all nineteen fields with Objects.equals, which treats two nulls as equal and
        // stops at the first difference. These are the same fields hashCode uses, so equal objects
        // hash alike.
        final QmProductStateYear other = (QmProductStateYear) obj;
        // Date fields compare their wrappers, so equality here follows ClientApiDateTime.equals.
        if ( !Objects.equals( this.created, other.created ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateTimeFrom, other.dateTimeFrom ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateTimeTo, other.dateTimeTo ) ) {
            return false;
        }
        if ( !Objects.equals( this.id, other.id ) ) {
            return false;
        }
        if ( !Objects.equals( this.qmWorkorderId, other.qmWorkorderId ) ) {
            return false;
        }
        if ( !Objects.equals( this.qmWorkstepId, other.qmWorkstepId ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityErroneous, other.quantityErroneous ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityFail, other.quantityFail ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityFailure, other.quantityFailure ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityFirstPass, other.quantityFirstPass ) ) {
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
        if ( !Objects.equals( this.quantityPseudoErroneous, other.quantityPseudoErroneous ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityPseudoFailure, other.quantityPseudoFailure ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityScrap, other.quantityScrap ) ) {
            return false;
        }
        if ( !Objects.equals( this.quantityTotal, other.quantityTotal ) ) {
            return false;
        }
        if ( !Objects.equals( this.stamp, other.stamp ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Date fields are appended as their ClientApiDateTime objects, so their text comes from
        // that class's toString. Null fields print as null.
        return ("QmProductStateYear{"
            + "created=" + created
            + ", dateTimeFrom=" + dateTimeFrom
            + ", dateTimeTo=" + dateTimeTo
            + ", id=" + id
            + ", qmWorkorderId=" + qmWorkorderId
            + ", qmWorkstepId=" + qmWorkstepId
            + ", quantityErroneous=" + quantityErroneous
            + ", quantityFail=" + quantityFail
            + ", quantityFailure=" + quantityFailure
            + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint
            + ", quantityFirstPass=" + quantityFirstPass
            + ", quantityInProcess=" + quantityInProcess
            + ", quantityInvalid=" + quantityInvalid
            + ", quantityPass=" + quantityPass
            + ", quantityPseudoErroneous=" + quantityPseudoErroneous
            + ", quantityPseudoFailure=" + quantityPseudoFailure
            + ", quantityScrap=" + quantityScrap
            + ", quantityTotal=" + quantityTotal
            + ", stamp=" + stamp
            + '}');
    }

}
