/*
 * Carries one row of failure counts for a component part and a failure type between the MES client
 * API and its callers, and links it by the id in qmProductStateYearId to a year-level state
 * record. Each setter stores its argument and returns the same object, so a row is filled in one
 * chained expression and read back through the getters. The created and stamp values are held as
 * ClientApiDateTime wrappers and converted to and from Date at the getter and setter boundary.
 * Equality, hashing and the text form all include all seventeen instance fields.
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
 * JAXB may marshal the class as an XML root element, and Swagger takes its API documentation from
 * the annotations. The id named there as the primary key is not checked for presence or uniqueness
 * by anything in this class.
 */
@XmlRootElement
@ApiModel( description =
              "Base-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureYear implements Serializable {

    /**
     * An explicit value stops the JVM from computing one from the class shape, so changing the
     * field list does not on its own make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty( value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00." )
    private String componentName;
    @ApiModelProperty( value = "Description of the component-part. Since 9.50.00." )
    private String componentPartDescription;
    @ApiModelProperty( value = "Id of the component-part in MES. Since 9.50.00." )
    private Long componentPartId;
    @ApiModelProperty( value = "Number of the component-part. Since 9.50.00." )
    private String componentPartNumber;
    /**
     * Null until setCreated is called. The NOW default described for the API is not filled in by
     * this class.
     */
    @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime created;
    @ApiModelProperty( value = "Since 9.50.00." )
    private String failureTypeDescription;
    @ApiModelProperty( value = "Since 9.50.00." )
    private String failureTypeGroupDescription;
    @ApiModelProperty( value = "Id of the failureTypeGroup in MES. Since 9.50.00." )
    private Long failureTypeGroupId;
    @ApiModelProperty( value = "Since 9.50.00." )
    private String failureTypeGroupNumber;
    @ApiModelProperty( value = "Id of the failureType in MES. Since 9.50.00." )
    private Long failureTypeId;
    @ApiModelProperty( value = "Since 9.50.00." )
    private String failureTypeNumber;
    @ApiModelProperty( value = "Since 9.50.00." )
    private Long id;
    @ApiModelProperty( value = "Since 9.50.00." )
    private Boolean pseudoFailure;
    /**
     * Only the numeric id of the related year state record is stored here; looking up the record
     * itself is left to the caller.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private Long qmProductStateYearId;
    /**
     * Starts as null rather than the documented 0, so code that reads it must check for null
     * before unboxing.
     */
    @ApiModelProperty( value = "Standard: 0. Since 9.50.00." )
    private Integer quantitySolderingPointFailure;
    @ApiModelProperty( value = "Since 9.50.00." )
    private Integer quantityTotal;
    @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
    private ClientApiDateTime stamp;

    public String getComponentName() {
        return componentName;
    }

    /**
     * Returning this lets calls chain, for example new
     * QmProcessFailureYear().setFailureTypeId(4L).setQuantityTotal(9).
     */
    public QmProcessFailureYear setComponentName( String aComponentName ) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmProcessFailureYear setComponentPartDescription( String aComponentPartDescription ) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmProcessFailureYear setComponentPartId( Long aComponentPartId ) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmProcessFailureYear setComponentPartNumber( String aComponentPartNumber ) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Returns null when no wrapper is stored; otherwise it returns the Date held by the
     * ClientApiDateTime.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * A non-null Date is wrapped in a fresh ClientApiDateTime, and null clears the field, so
     * setCreated(null) followed by getCreated() returns null.
     */
    public QmProcessFailureYear setCreated( Date aCreated ) {
        created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmProcessFailureYear setFailureTypeDescription( String aFailureTypeDescription ) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmProcessFailureYear setFailureTypeGroupDescription( String aFailureTypeGroupDescription ) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmProcessFailureYear setFailureTypeGroupId( Long aFailureTypeGroupId ) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmProcessFailureYear setFailureTypeGroupNumber( String aFailureTypeGroupNumber ) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmProcessFailureYear setFailureTypeId( Long aFailureTypeId ) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmProcessFailureYear setFailureTypeNumber( String aFailureTypeNumber ) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProcessFailureYear setId( Long aId ) {
        id = aId;
        return this;
    }

    /**
     * Same value as getPseudoFailure. It is a Boolean that may be null, so unboxing it to boolean
     * throws NullPointerException while the flag is unset.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmProcessFailureYear setPseudoFailure( Boolean aPseudoFailure ) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProductStateYearId() {
        return qmProductStateYearId;
    }

    public QmProcessFailureYear setQmProductStateYearId( Long aQmProductStateYearId ) {
        qmProductStateYearId = aQmProductStateYearId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmProcessFailureYear setQuantitySolderingPointFailure( Integer aQuantitySolderingPointFailure ) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessFailureYear setQuantityTotal( Integer aQuantityTotal ) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Follows the same null-or-wrap rule as setCreated, applied to stamp.
     */
    public QmProcessFailureYear setStamp( Date aStamp ) {
        stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
        return this;
    }

    /**
     * Builds the hash from all seventeen fields in the same order that equals checks them, which
     * keeps the two methods consistent: objects that compare equal hash alike.
     */
    @Override
    public int hashCode() {
        // For example, if componentName is null its hash is 0, so the first line gives 23 * 3 + 0
        // = 69. Each later line multiplies by 23 again and adds the next field's hash, and int
        // overflow simply wraps.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.componentName );
        hash = 23 * hash + Objects.hashCode( this.componentPartDescription );
        hash = 23 * hash + Objects.hashCode( this.componentPartId );
        hash = 23 * hash + Objects.hashCode( this.componentPartNumber );
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.failureTypeDescription );
        hash = 23 * hash + Objects.hashCode( this.failureTypeGroupDescription );
        hash = 23 * hash + Objects.hashCode( this.failureTypeGroupId );
        hash = 23 * hash + Objects.hashCode( this.failureTypeGroupNumber );
        hash = 23 * hash + Objects.hashCode( this.failureTypeId );
        hash = 23 * hash + Objects.hashCode( this.failureTypeNumber );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.pseudoFailure );
        hash = 23 * hash + Objects.hashCode( this.qmProductStateYearId );
        hash = 23 * hash + Objects.hashCode( this.quantitySolderingPointFailure );
        hash = 23 * hash + Objects.hashCode( this.quantityTotal );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        return hash;
    }

    /**
     * Stops at the first field that differs. Two nulls count as equal and a null against a value
     * counts as different, because Objects.equals is used throughout.
     */
    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass, or a QmProcessFailureWeek with
        // matching values, never compares equal to this object.
        if( getClass() != obj.getClass() ) {
            return false;
        }
        final QmProcessFailureYear other = (QmProcessFailureYear)obj;
        if( !Objects.equals( this.componentName, other.componentName ) ) {
            return false;
        }
        if( !Objects.equals( this.componentPartDescription, other.componentPartDescription ) ) {
            return false;
        }
        if( !Objects.equals( this.componentPartId, other.componentPartId ) ) {
            return false;
        }
        if( !Objects.equals( this.componentPartNumber, other.componentPartNumber ) ) {
            return false;
        }
        // The wrapper objects are compared through ClientApiDateTime.equals, not the Date values
        // exposed by getCreated and getStamp.
        if( !Objects.equals( this.created, other.created ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeDescription, other.failureTypeDescription ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeGroupDescription, other.failureTypeGroupDescription ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeGroupId, other.failureTypeGroupId ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeGroupNumber, other.failureTypeGroupNumber ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeId, other.failureTypeId ) ) {
            return false;
        }
        if( !Objects.equals( this.failureTypeNumber, other.failureTypeNumber ) ) {
            return false;
        }
        if( !Objects.equals( this.id, other.id ) ) {
            return false;
        }
        if( !Objects.equals( this.pseudoFailure, other.pseudoFailure ) ) {
            return false;
        }
        if( !Objects.equals( this.qmProductStateYearId, other.qmProductStateYearId ) ) {
            return false;
        }
        if( !Objects.equals( this.quantitySolderingPointFailure, other.quantitySolderingPointFailure ) ) {
            return false;
        }
        if( !Objects.equals( this.quantityTotal, other.quantityTotal ) ) {
            return false;
        }
        if( !Objects.equals( this.stamp, other.stamp ) ) {
            return false;
        }
        return true;
    }

    /**
     * Prints all fields in declaration order. The created and stamp parts come from the wrapper's
     * toString, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "QmProcessFailureYear{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProductStateYearId=" + qmProductStateYearId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
