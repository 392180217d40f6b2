/*
 * Holds one year-level row of quality-management process counts for a station and work order as a
 * mutable bean, which Swagger documents and JAXB can marshal as a root element. Timestamps are
 * stored internally as ClientApiDateTime wrappers, while the public accessors take and return
 * java.util.Date, converting in each direction and passing null straight through. Setters return
 * the instance so calls can be chained, for example new QmProcessStateYear().setId( 7L
 * ).setQuantityPass( 40 ). Equality, hashing and the text form all use every field, with no
 * special role for the primary key.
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
 * Year-aggregation of process-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmStationId, qmWorkorderId</li></ul></p>
 */
@XmlRootElement
@ApiModel( description = "Year-aggregation of process-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmStationId, qmWorkorderId</li></ul></p>" )
public class QmProcessStateYear implements Serializable
{
   
   /**
    * A fixed serialization id; changing it makes streams written with the old value fail to
    * deserialize against this class.
    */
   private static final long serialVersionUID = -1L;
   
   /**
    * Stored as the wrapper type rather than Date, so the serialized form and toString show
    * ClientApiDateTime; a fresh instance holds null here until setCreated is called, whatever
    * default the API text names.
    */
   @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
   private ClientApiDateTime created;
   
   /**
    * Start and end of the aggregated period; nothing in this class checks that either is set or
    * that dateTimeFrom lies before dateTimeTo.
    */
   @ApiModelProperty( value = "See ClientApiDateTime. Since 9.50.00." )
   private ClientApiDateTime dateTimeFrom;
   
   @ApiModelProperty( value = "See ClientApiDateTime. Since 9.50.00." )
   private ClientApiDateTime dateTimeTo;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Long id;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Long qmStationId;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Long qmWorkorderId;
   
   /**
    * Counts are boxed Integers and start as null, even where the API text names a default of 0, so
    * callers must check for null before unboxing into int arithmetic.
    */
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityFailure;
   
   @ApiModelProperty( value = "Standard: 0. Since 9.50.00." )
   private Integer quantityFailureSolderingPoint;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityInProcess;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityIndividualItem;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityInvalid;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityPass;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityPseudoFailure;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityScrap;
   
   @ApiModelProperty( value = "Since 9.50.00." )
   private Integer quantityTotal;
   
   @ApiModelProperty( value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
   private ClientApiDateTime stamp;
   
   /**
    * Leaves every field null; values arrive only through the chained setters or through a binding
    * framework that calls them.
    */
   public QmProcessStateYear()
   {
      super();
   }
   
   /**
    * Unwraps the stored wrapper via getDate; an unset field yields null instead of a
    * NullPointerException, and the other three date getters follow the same pattern.
    */
   public Date getCreated()
   {
      return created != null ? created.getDate() : null;
   }
   
   /**
    * Wraps the given Date in a new ClientApiDateTime, or clears the field when given null, then
    * returns this for chaining; the other date setters work the same way.
    */
   public QmProcessStateYear setCreated( final Date aCreated )
   {
      created = aCreated != null ? new ClientApiDateTime( aCreated ) : null;
      return this;
   }
   
   public Date getDateTimeFrom()
   {
      return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
   }
   
   public QmProcessStateYear setDateTimeFrom( final Date aDateTimeFrom )
   {
      dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime( aDateTimeFrom ) : null;
      return this;
   }
   
   public Date getDateTimeTo()
   {
      return dateTimeTo != null ? dateTimeTo.getDate() : null;
   }
   
   public QmProcessStateYear setDateTimeTo( final Date aDateTimeTo )
   {
      dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime( aDateTimeTo ) : null;
      return this;
   }
   
   /**
    * id takes part in equals like any other field, so two objects with the same id but different
    * counts are not equal.
    */
   public Long getId()
   {
      return id;
   }
   
   public QmProcessStateYear setId( final Long aId )
   {
      id = aId;
      return this;
   }
   
   public Long getQmStationId()
   {
      return qmStationId;
   }
   
   public QmProcessStateYear setQmStationId( final Long aQmStationId )
   {
      qmStationId = aQmStationId;
      return this;
   }
   
   public Long getQmWorkorderId()
   {
      return qmWorkorderId;
   }
   
   public QmProcessStateYear setQmWorkorderId( final Long aQmWorkorderId )
   {
      qmWorkorderId = aQmWorkorderId;
      return this;
   }
   
   public Integer getQuantityFailure()
   {
      return quantityFailure;
   }
   
   public QmProcessStateYear setQuantityFailure( final Integer aQuantityFailure )
   {
      quantityFailure = aQuantityFailure;
      return this;
   }
   
   public Integer getQuantityFailureSolderingPoint()
   {
      return quantityFailureSolderingPoint;
   }
   
   public QmProcessStateYear setQuantityFailureSolderingPoint( final Integer aQuantityFailureSolderingPoint )
   {
      quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
      return this;
   }
   
   public Integer getQuantityInProcess()
   {
      return quantityInProcess;
   }
   
   public QmProcessStateYear setQuantityInProcess( final Integer aQuantityInProcess )
   {
      quantityInProcess = aQuantityInProcess;
      return this;
   }
   
   public Integer getQuantityIndividualItem()
   {
      return quantityIndividualItem;
   }
   
   public QmProcessStateYear setQuantityIndividualItem( final Integer aQuantityIndividualItem )
   {
      quantityIndividualItem = aQuantityIndividualItem;
      return this;
   }
   
   public Integer getQuantityInvalid()
   {
      return quantityInvalid;
   }
   
   public QmProcessStateYear setQuantityInvalid( final Integer aQuantityInvalid )
   {
      quantityInvalid = aQuantityInvalid;
      return this;
   }
   
   public Integer getQuantityPass()
   {
      return quantityPass;
   }
   
   public QmProcessStateYear setQuantityPass( final Integer aQuantityPass )
   {
      quantityPass = aQuantityPass;
      return this;
   }
   
   public Integer getQuantityPseudoFailure()
   {
      return quantityPseudoFailure;
   }
   
   public QmProcessStateYear setQuantityPseudoFailure( final Integer aQuantityPseudoFailure )
   {
      quantityPseudoFailure = aQuantityPseudoFailure;
      return this;
   }
   
   public Integer getQuantityScrap()
   {
      return quantityScrap;
   }
   
   public QmProcessStateYear setQuantityScrap( final Integer aQuantityScrap )
   {
      quantityScrap = aQuantityScrap;
      return this;
   }
   
   public Integer getQuantityTotal()
   {
      return quantityTotal;
   }
   
   /**
    * Stored exactly as given; it is neither derived from nor checked against the other quantity
    * fields.
    */
   public QmProcessStateYear setQuantityTotal( final Integer aQuantityTotal )
   {
      quantityTotal = aQuantityTotal;
      return this;
   }
   
   public Date getStamp()
   {
      return stamp != null ? stamp.getDate() : null;
   }
   
   /**
    * Like setCreated, a null argument clears the stamp rather than keeping the previous value.
    */
   public QmProcessStateYear setStamp( final Date aStamp )
   {
      stamp = aStamp != null ? new ClientApiDateTime( aStamp ) : null;
      return this;
   }
   
   /**
    * Folds every field into the hash in declaration order by multiplying the running value by 23
    * and adding that field's hash, with null adding 0; for instance, a null created turns the seed
    * 3 into 3 * 23 + 0 = 69 before dateTimeFrom is mixed in. Int overflow simply wraps around.
    */
   @Override
   public int hashCode()
   {
      int hash = 3;
      hash = 23 * hash + Objects.hashCode( this.created );
      hash = 23 * hash + Objects.hashCode( this.dateTimeFrom );
      hash = 23 * hash + Objects.hashCode( this.dateTimeTo );
      hash = 23 * hash + Objects.hashCode( this.id );
      hash = 23 * hash + Objects.hashCode( this.qmStationId );
      hash = 23 * hash + Objects.hashCode( this.qmWorkorderId );
      hash = 23 * hash + Objects.hashCode( this.quantityFailure );
      hash = 23 * hash + Objects.hashCode( this.quantityFailureSolderingPoint );
      hash = 23 * hash + Objects.hashCode( this.quantityInProcess );
      hash = 23 * hash + Objects.hashCode( this.quantityIndividualItem );
      hash = 23 * hash + Objects.hashCode( this.quantityInvalid );
      hash = 23 * hash + Objects.hashCode( this.quantityPass );
      hash = 23 * hash + Objects.hashCode( this.quantityPseudoFailure );
      hash = 23 * hash + Objects.hashCode( this.quantityScrap );
      hash = 23 * hash + Objects.hashCode( this.quantityTotal );
      // Because all fields feed the hash, any setter call can change it, so an instance must not
      // be mutated while it sits in a HashSet or serves as a HashMap key.
      hash = 23 * hash + Objects.hashCode( this.stamp );
      return hash;
   }
   
   /**
    * Stays consistent with hashCode by comparing the same sixteen fields; two nulls count as
    * equal, and the date fields compare the ClientApiDateTime wrappers, so their equality follows
    * that class's equals.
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
      // Exact class comparison rather than instanceof, so a subclass instance is never equal to a
      // plain QmProcessStateYear and equals stays symmetric.
      if( getClass() != obj.getClass() )
      {
         return false;
      }
      final QmProcessStateYear other = (QmProcessStateYear) obj;
      if( !Objects.equals( this.created, other.created ) )
      {
         return false;
      }
      if( !Objects.equals( this.dateTimeFrom, other.dateTimeFrom ) )
      {
         return false;
      }
      if( !Objects.equals( this.dateTimeTo, other.dateTimeTo ) )
      {
         return false;
      }
      if( !Objects.equals( this.id, other.id ) )
      {
         return false;
      }
      if( !Objects.equals( this.qmStationId, other.qmStationId ) )
      {
         return false;
      }
      if( !Objects.equals( this.qmWorkorderId, other.qmWorkorderId ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityFailure, other.quantityFailure ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityInProcess, other.quantityInProcess ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityIndividualItem, other.quantityIndividualItem ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityInvalid, other.quantityInvalid ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityPass, other.quantityPass ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityPseudoFailure, other.quantityPseudoFailure ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityScrap, other.quantityScrap ) )
      {
         return false;
      }
      if( !Objects.equals( this.quantityTotal, other.quantityTotal ) )
      {
         return false;
      }
      // The last check's result is returned directly, so true comes back only after all sixteen
      // fields match.
      return Objects.equals( this.stamp, other.stamp );
   }
   
   @Override
   public String toString()
   {
      // Concatenates the wrapper objects for the date fields, so their text depends on
      // ClientApiDateTime.toString; unset fields print as "null".
      return "QmProcessStateYear{created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
   }
   
}
