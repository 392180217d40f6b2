/*
 * Holds one base-level quality-management failure record that ties a failure type, its group and a
 * component part to a product state, together with failure counts. For the part, the failure type
 * and the group, each record carries both the id and the readable number and description. The
 * timestamps use ClientApiDateTime wrappers behind Date accessors, setters return the instance for
 * chaining, and equals, hashCode and toString cover all seventeen fields.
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
 * Base-aggregation of product-failures in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmProductStateBaseId, failureTypeId, componentPartId, componentName</li></ul></p>
 */
@XmlRootElement
@ApiModel( description = "Base-aggregation of product-failures in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmProductStateBaseId, failureTypeId, componentPartId, componentName</li></ul></p>" )
public class QmProductFailureBase implements Serializable
{
   
   /**
    * Fixed serialization id; previously serialized instances deserialize only while this value is
    * unchanged.
    */
   private static final long serialVersionUID = -1L;
   
   /**
    * A free-text key column compared with String.equals, so case and surrounding whitespace make
    * two records differ.
    */
   @ApiModelProperty( value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00." )
   private String componentName;
   
   @ApiModelProperty( value = "Description of the component-part. Since 9.50.00." )
   private String componentPartDescription;
   
   /**
    * Each id is stored beside its number and description with no link between them, so setting
    * componentPartId does not touch componentPartNumber or componentPartDescription; callers keep
    * them consistent.
    */
   @ApiModelProperty( value = "Id of the component-part in MES. Since 9.50.00." )
   private Long componentPartId;
   
   @ApiModelProperty( value = "Number of the component-part. Since 9.50.00." )
   private String componentPartNumber;
   
   /**
    * created and stamp start as null; the NOW default in the API text is not applied by this
    * class.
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
   
   /**
    * A three-state flag: true, false, or null when never set.
    */
   @ApiModelProperty( value = "Since 9.50.00." )
   private Boolean pseudoFailure;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Long qmProductStateBaseId;
   
   /**
    * Starts as null despite the stated default of 0, so unboxing an unset count throws
    * NullPointerException.
    */
   @ApiModelProperty( value = "Standard: 0. Since 9.50.00." )
   private Integer quantitySolderingPointFailure;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityTotal;
   
   @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
   private ClientApiDateTime stamp;
   
   /**
    * Leaves every field null until the setters are called.
    */
   public QmProductFailureBase()
   {
      super();
   }
   
   public String getComponentName()
   {
      return componentName;
   }
   
   public QmProductFailureBase setComponentName( final String aComponentName )
   {
      componentName = aComponentName;
      return this;
   }
   
   public String getComponentPartDescription()
   {
      return componentPartDescription;
   }
   
   public QmProductFailureBase setComponentPartDescription( final String aComponentPartDescription )
   {
      componentPartDescription = aComponentPartDescription;
      return this;
   }
   
   public Long getComponentPartId()
   {
      return componentPartId;
   }
   
   public QmProductFailureBase setComponentPartId( final Long aComponentPartId )
   {
      componentPartId = aComponentPartId;
      return this;
   }
   
   public String getComponentPartNumber()
   {
      return componentPartNumber;
   }
   
   public QmProductFailureBase setComponentPartNumber( final String aComponentPartNumber )
   {
      componentPartNumber = aComponentPartNumber;
      return this;
   }
   
   /**
    * Unwraps the stored ClientApiDateTime, returning null when the field is unset; getStamp works
    * the same way.
    */
   public Date getCreated()
   {
      return created != null ? created.getDate() : null;
   }
   
   /**
    * Wraps a non-null Date in a new ClientApiDateTime and clears the field on null, then returns
    * this.
    */
   public QmProductFailureBase setCreated( final Date aCreated )
   {
      created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
      return this;
   }
   
   public String getFailureTypeDescription()
   {
      return failureTypeDescription;
   }
   
   public QmProductFailureBase setFailureTypeDescription( final String aFailureTypeDescription )
   {
      failureTypeDescription = aFailureTypeDescription;
      return this;
   }
   
   public String getFailureTypeGroupDescription()
   {
      return failureTypeGroupDescription;
   }
   
   public QmProductFailureBase setFailureTypeGroupDescription( final String aFailureTypeGroupDescription )
   {
      failureTypeGroupDescription = aFailureTypeGroupDescription;
      return this;
   }
   
   public Long getFailureTypeGroupId()
   {
      return failureTypeGroupId;
   }
   
   public QmProductFailureBase setFailureTypeGroupId( final Long aFailureTypeGroupId )
   {
      failureTypeGroupId = aFailureTypeGroupId;
      return this;
   }
   
   public String getFailureTypeGroupNumber()
   {
      return failureTypeGroupNumber;
   }
   
   public QmProductFailureBase setFailureTypeGroupNumber( final String aFailureTypeGroupNumber )
   {
      failureTypeGroupNumber = aFailureTypeGroupNumber;
      return this;
   }
   
   public Long getFailureTypeId()
   {
      return failureTypeId;
   }
   
   public QmProductFailureBase setFailureTypeId( final Long aFailureTypeId )
   {
      failureTypeId = aFailureTypeId;
      return this;
   }
   
   public String getFailureTypeNumber()
   {
      return failureTypeNumber;
   }
   
   public QmProductFailureBase setFailureTypeNumber( final String aFailureTypeNumber )
   {
      failureTypeNumber = aFailureTypeNumber;
      return this;
   }
   
   public Long getId()
   {
      return id;
   }
   
   public QmProductFailureBase setId( final Long aId )
   {
      id = aId;
      return this;
   }
   
   /**
    * Returns the same field as getPseudoFailure; because the type is the boxed Boolean, code such
    * as if( dto.isPseudoFailure() ) throws NullPointerException when the flag was never set.
    */
   public Boolean isPseudoFailure()
   {
      return pseudoFailure;
   }
   
   /**
    * JavaBeans introspection treats an is-prefixed getter as a property reader only for primitive
    * boolean, so this get-prefixed form is the one that bean-based tooling picks up for the
    * Boolean property.
    */
   public Boolean getPseudoFailure()
   {
      return pseudoFailure;
   }
   
   public QmProductFailureBase setPseudoFailure( final Boolean aPseudoFailure )
   {
      pseudoFailure = aPseudoFailure;
      return this;
   }
   
   public Long getQmProductStateBaseId()
   {
      return qmProductStateBaseId;
   }
   
   public QmProductFailureBase setQmProductStateBaseId( final Long aQmProductStateBaseId )
   {
      qmProductStateBaseId = aQmProductStateBaseId;
      return this;
   }
   
   public Integer getQuantitySolderingPointFailure()
   {
      return quantitySolderingPointFailure;
   }
   
   public QmProductFailureBase setQuantitySolderingPointFailure( final Integer aQuantitySolderingPointFailure )
   {
      quantitySolderingPointFailure = aQuantitySolderingPointFailure;
      return this;
   }
   
   public Integer getQuantityTotal()
   {
      return quantityTotal;
   }
   
   /**
    * Stored as given; nothing checks it against quantitySolderingPointFailure or requires it to be
    * non-negative.
    */
   public QmProductFailureBase setQuantityTotal( final Integer aQuantityTotal )
   {
      quantityTotal = aQuantityTotal;
      return this;
   }
   
   public Date getStamp()
   {
      return stamp != null ? stamp.getDate() : null;
   }
   
   /**
    * A null argument clears the stamp rather than keeping the earlier value.
    */
   public QmProductFailureBase setStamp( final Date aStamp )
   {
      stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
      return this;
   }
   
   /**
    * Seeds with 3 and, for each field in declaration order, multiplies by 23 and adds the field's
    * hash, with null adding 0; for example, a componentName of "A" (hash 65) gives 3 * 23 + 65 =
    * 134 before componentPartDescription is added. Overflow wraps silently.
    */
   @Override
   public int hashCode()
   {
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
      hash = 23 * hash + Objects.hashCode( this.qmProductStateBaseId );
      hash = 23 * hash + Objects.hashCode( this.quantitySolderingPointFailure );
      hash = 23 * hash + Objects.hashCode( this.quantityTotal );
      hash = 23 * hash + Objects.hashCode( this.stamp );
      // Any setter call can change this value, so instances must not be modified while stored in
      // hash-based collections.
      return hash;
   }
   
   /**
    * Uses the same seventeen fields as hashCode, so equal objects always hash alike; nulls on both
    * sides count as a match.
    */
   @Override
   public boolean equals( Object obj )
   {
      if( this == obj )
      {
         return true;
      }
      if( obj == null )
      {
         return false;
      }
      // Requires the exact same runtime class, so subclass instances never compare equal to this
      // class and the relation stays symmetric.
      if( getClass() != obj.getClass() )
      {
         return false;
      }
      final QmProductFailureBase other = (QmProductFailureBase) obj;
      // Strings compare case-sensitively, so "R12" and "r12" make two otherwise identical records
      // unequal.
      if( !Objects.equals( this.componentName, other.componentName ) )
      {
         return false;
      }
      if( !Objects.equals( this.componentPartDescription, other.componentPartDescription ) )
      {
         return false;
      }
      if( !Objects.equals( this.componentPartId, other.componentPartId ) )
      {
         return false;
      }
      if( !Objects.equals( this.componentPartNumber, other.componentPartNumber ) )
      {
         return false;
      }
      if( !Objects.equals( this.created, other.created ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeDescription, other.failureTypeDescription ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeGroupDescription, other.failureTypeGroupDescription ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeGroupId, other.failureTypeGroupId ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeGroupNumber, other.failureTypeGroupNumber ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeId, other.failureTypeId ) )
      {
         return false;
      }
      if( !Objects.equals( this.failureTypeNumber, other.failureTypeNumber ) )
      {
         return false;
      }
      if( !Objects.equals( this.id, other.id ) )
      {
         return false;
      }
      if( !Objects.equals( this.pseudoFailure, other.pseudoFailure ) )
      {
         return false;
      }
      if( !Objects.equals( this.qmProductStateBaseId, other.qmProductStateBaseId ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantitySolderingPointFailure, other.quantitySolderingPointFailure ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityTotal, other.quantityTotal ) )
      {
         return false;
      }
      // Reached only when the first sixteen fields all match; the stamp comparison decides the
      // result.
      return Objects.equals( this.stamp, other.stamp );
   }
   
   @Override
   public String toString()
   {
      // Date fields are printed through the wrapper's own toString, and unset fields appear as
      // "null".
      return "QmProductFailureBase{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmProductStateBaseId=" + qmProductStateBaseId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
   }
   
}
