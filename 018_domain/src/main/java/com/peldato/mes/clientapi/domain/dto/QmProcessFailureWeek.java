/*
 * Carries one row of failure counts for a component part and a failure type between the MES client
 * API and its callers, and links it by id to a week-level state record. Callers build the row by
 * chaining the setters, each of which stores its argument and returns the same object, and they
 * read it back through the matching getters. The two timestamps, created and stamp, are kept
 * inside as ClientApiDateTime wrappers but are taken in and handed out as plain Date values.
 * Equality, hashing and the text form all cover every one of the seventeen instance fields, so two
 * copies match only when all of their fields match.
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
 * JAXB may use the class as the root element of an XML document, and Swagger reads the class and
 * field descriptions for the API documentation. The id field is named there as the primary key,
 * but nothing in this class checks that it is set or unique.
 */
@XmlRootElement
@ApiModel( description =
              "Week-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureWeek implements Serializable {

    /**
     * Because the value is fixed, Java serialization does not work one out from the class layout,
     * so adding or removing a field does not by itself make older serialized streams unreadable.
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
     * Starts as null. The NOW default described for the API is not applied anywhere in this class,
     * so the value exists only after a caller calls setCreated.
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
     * Holds only the numeric id of the related week state record, not a reference to it, so
     * finding that record is left to the caller.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private Long qmProcessStateWeekId;
    /**
     * Like every other field it starts as null here, not 0, so code that reads
     * getQuantitySolderingPointFailure must handle null before unboxing to int.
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
     * Returns this so setters can be chained, for example new
     * QmProcessFailureWeek().setId(7L).setQuantityTotal(12).
     */
    public QmProcessFailureWeek setComponentName( String aComponentName ) {
        componentName = aComponentName;
        return this;
    }

    public String getComponentPartDescription() {
        return componentPartDescription;
    }

    public QmProcessFailureWeek setComponentPartDescription( String aComponentPartDescription ) {
        componentPartDescription = aComponentPartDescription;
        return this;
    }

    public Long getComponentPartId() {
        return componentPartId;
    }

    public QmProcessFailureWeek setComponentPartId( Long aComponentPartId ) {
        componentPartId = aComponentPartId;
        return this;
    }

    public String getComponentPartNumber() {
        return componentPartNumber;
    }

    public QmProcessFailureWeek setComponentPartNumber( String aComponentPartNumber ) {
        componentPartNumber = aComponentPartNumber;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime. When created was never set, or was set to null, the
     * result is null rather than an exception.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps the Date in a new ClientApiDateTime. A null argument clears the field instead of
     * creating a wrapper, so null comes back unchanged from getCreated.
     */
    public QmProcessFailureWeek setCreated( Date aCreated ) {
        created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
        return this;
    }

    public String getFailureTypeDescription() {
        return failureTypeDescription;
    }

    public QmProcessFailureWeek setFailureTypeDescription( String aFailureTypeDescription ) {
        failureTypeDescription = aFailureTypeDescription;
        return this;
    }

    public String getFailureTypeGroupDescription() {
        return failureTypeGroupDescription;
    }

    public QmProcessFailureWeek setFailureTypeGroupDescription( String aFailureTypeGroupDescription ) {
        failureTypeGroupDescription = aFailureTypeGroupDescription;
        return this;
    }

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    public QmProcessFailureWeek setFailureTypeGroupId( Long aFailureTypeGroupId ) {
        failureTypeGroupId = aFailureTypeGroupId;
        return this;
    }

    public String getFailureTypeGroupNumber() {
        return failureTypeGroupNumber;
    }

    public QmProcessFailureWeek setFailureTypeGroupNumber( String aFailureTypeGroupNumber ) {
        failureTypeGroupNumber = aFailureTypeGroupNumber;
        return this;
    }

    public Long getFailureTypeId() {
        return failureTypeId;
    }

    public QmProcessFailureWeek setFailureTypeId( Long aFailureTypeId ) {
        failureTypeId = aFailureTypeId;
        return this;
    }

    public String getFailureTypeNumber() {
        return failureTypeNumber;
    }

    public QmProcessFailureWeek setFailureTypeNumber( String aFailureTypeNumber ) {
        failureTypeNumber = aFailureTypeNumber;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmProcessFailureWeek setId( Long aId ) {
        id = aId;
        return this;
    }

    /**
     * Returns the same Boolean as getPseudoFailure, and both can return null, so using the result
     * directly in an if throws NullPointerException when the flag was never set.
     */
    public Boolean isPseudoFailure() {
        return pseudoFailure;
    }

    public Boolean getPseudoFailure() {
        return pseudoFailure;
    }

    public QmProcessFailureWeek setPseudoFailure( Boolean aPseudoFailure ) {
        pseudoFailure = aPseudoFailure;
        return this;
    }

    public Long getQmProcessStateWeekId() {
        return qmProcessStateWeekId;
    }

    public QmProcessFailureWeek setQmProcessStateWeekId( Long aQmProcessStateWeekId ) {
        qmProcessStateWeekId = aQmProcessStateWeekId;
        return this;
    }

    public Integer getQuantitySolderingPointFailure() {
        return quantitySolderingPointFailure;
    }

    public QmProcessFailureWeek setQuantitySolderingPointFailure( Integer aQuantitySolderingPointFailure ) {
        quantitySolderingPointFailure = aQuantitySolderingPointFailure;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessFailureWeek setQuantityTotal( Integer aQuantityTotal ) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Unwraps the stamp field the same null-tolerant way as getCreated.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmProcessFailureWeek setStamp( Date aStamp ) {
        stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
        return this;
    }

    /**
     * Folds the hash of each of the seventeen fields into a running value. It uses the same
     * fields, in the same order, that equals compares, so equal objects always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Worked start: with componentName null, Objects.hashCode gives 0 and the first step
        // yields 23 * 3 + 0 = 69. The next step multiplies that by 23 again, and int arithmetic
        // wraps silently once the value grows past its range.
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
        hash = 23 * hash + Objects.hashCode( this.qmProcessStateWeekId );
        hash = 23 * hash + Objects.hashCode( this.quantitySolderingPointFailure );
        hash = 23 * hash + Objects.hashCode( this.quantityTotal );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        return hash;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Objects.equals treats two
     * nulls as equal and treats null against a non-null value as different.
     */
    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        // Compares the exact class rather than using instanceof, so a subclass instance never
        // equals a QmProcessFailureWeek even with identical fields, and neither does a
        // QmProcessFailureYear holding the same values.
        if( getClass() != obj.getClass() ) {
            return false;
        }
        final QmProcessFailureWeek other = (QmProcessFailureWeek)obj;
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
        // The timestamps are compared through ClientApiDateTime.equals on the wrappers, not
        // through the Date values the getters return.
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
        if( !Objects.equals( this.qmProcessStateWeekId, other.qmProcessStateWeekId ) ) {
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
     * Lists every field in declaration order. Created and stamp are printed through the wrapper's
     * own toString, and fields that are null print as the text null.
     */
    @Override
    public String toString() {
        return "QmProcessFailureWeek{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProcessStateWeekId=" + qmProcessStateWeekId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
