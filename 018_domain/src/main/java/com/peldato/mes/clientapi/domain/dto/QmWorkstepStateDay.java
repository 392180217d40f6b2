/*
 * Holds one day-level quality-management record for a workstep at a station, with outcome counts,
 * a time window, and creation and stamp times. It mirrors QmWorkstepStateBase field for field,
 * except that it has no qmTimeEventId, which leaves eighteen fields. Setters return this for
 * chaining, and time values are wrapped as ClientApiDateTime on the way in and unwrapped to Date
 * on the way out. hashCode, equals and toString visit the same eighteen fields in the same order,
 * so a field added to the class has to be added to each of them.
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
 * As a JAXB root element the class can be marshalled on its own, using the public no-argument
 * constructor. The primary-key and unique-key text in the model annotation only documents these
 * keys, and no code here checks them.
 */
@XmlRootElement
@ApiModel( description = "Day-aggregation of workstep-states in qm"
				 + "<p><b>Primary Key:</b> id</p>"
				 + "<p><b>Unique Keys:</b>"
				 + "<ul>"
				 + "<li>qmWorkstepId, qmStationId</li>"
        + "</ul>"
        + "</p>" )
public class QmWorkstepStateDay
	implements Serializable
{
	/**
	 * A constant identifier keeps serialized instances tied to this value rather than to one the
	 * JVM would compute from the field layout.
	 */
	private static final long serialVersionUID = -1L;
	
	/**
	 * Held as a ClientApiDateTime, while the accessors exchange plain Date values. Although the
	 * annotation names a default, a new instance carries null until setCreated is called.
	 */
	@ApiModelProperty( "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
	private ClientApiDateTime created;
	
	@ApiModelProperty( "See ClientApiDateTime. Since 9.50.00." )
	private ClientApiDateTime dateTimeFrom;
	
	/**
	 * Nothing compares this with dateTimeFrom, so the order of the window ends is up to the
	 * caller.
	 */
	@ApiModelProperty( "See ClientApiDateTime. Since 9.50.00." )
	private ClientApiDateTime dateTimeTo;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long id;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long qmStationId;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long qmWorkstepId;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityFailure;
	
	/**
	 * A new instance holds null here, not the 0 the annotation names. Getters hand back the boxed
	 * Integer, so unboxing an unset count throws NullPointerException.
	 */
	@ApiModelProperty( "Standard: 0. Since 9.50.00." )
	private Integer quantityFailureSolderingPoint;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityInProcess;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityInRepair;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityInvalid;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityPass;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityPseudoErroneous;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityPseudoFailure;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityScrap;
	
	/**
	 * Kept as an independent value: it is neither derived from nor checked against the individual
	 * outcome counts.
	 */
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityTotal;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityUnconfirmed;
	
	@ApiModelProperty( "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
	private ClientApiDateTime stamp;
	
	
	// ..............................................................................................................
  // constructor
  // ..............................................................................................................
  
  public QmWorkstepStateDay()
  {
  }
  
  
  // ..............................................................................................................
  // getter / setter methods
  // ..............................................................................................................
		
	public Date getCreated()
	{
		// When no time was set, or it was cleared, the getter returns null instead of calling
		// getDate.
		return ( created != null ) ? created.getDate() : null;
	}
 
	/**
	 * Each setter returns this, so a record can be built in one expression, for example
	 * setQmWorkstepId(5L).setQuantityPass(10).
	 */
	public QmWorkstepStateDay setCreated( Date aCreated )
	{
		// Passing null resets the field to null rather than wrapping a null Date.
		created = ( aCreated != null ) ? new ClientApiDateTime( aCreated ) : null;
		
		return this;
	}
	
	public Date getDateTimeFrom()
	{
		return ( dateTimeFrom != null ) ? dateTimeFrom.getDate() : null;
	}
 
	public QmWorkstepStateDay setDateTimeFrom( Date aDateTimeFrom )
	{
		dateTimeFrom = ( aDateTimeFrom != null )
			? new ClientApiDateTime( aDateTimeFrom )
			: null;
		
		return this;
	}
	
	public Date getDateTimeTo()
	{
		return ( dateTimeTo != null ) ? dateTimeTo.getDate() : null;
	}

	public QmWorkstepStateDay setDateTimeTo( Date aDateTimeTo )
	{
		dateTimeTo = ( aDateTimeTo != null )
			? new ClientApiDateTime( aDateTimeTo )
			: null;

		return this;
	}
	
	public Long getId()
	{
		return id;
	}
 
	public QmWorkstepStateDay setId( Long aId )
	{
		// Assigned without checks. For equality the id counts no more than any other of the
		// eighteen fields.
		id = aId;
		
		return this;
	}
	
	public Long getQmStationId()
	{
		return qmStationId;
	}
	
	public QmWorkstepStateDay setQmStationId( Long aQmStationId )
	{
		qmStationId = aQmStationId;
		
		return this;
	}
	
	public Long getQmWorkstepId()
	{
		return qmWorkstepId;
	}
 
	public QmWorkstepStateDay setQmWorkstepId( Long aQmWorkstepId )
	{
		qmWorkstepId = aQmWorkstepId;
		
		return this;
	}
	
	public Integer getQuantityFailure()
	{
		return quantityFailure;
	}
 
	public QmWorkstepStateDay setQuantityFailure( Integer aQuantityFailure )
	{
		quantityFailure = aQuantityFailure;
		
		return this;
	}
	
	public Integer getQuantityFailureSolderingPoint()
	{
		return quantityFailureSolderingPoint;
	}
	
	public QmWorkstepStateDay setQuantityFailureSolderingPoint(
		Integer aQuantityFailureSolderingPoint )
	{
		quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
		
		return this;
	}
	
	public Integer getQuantityInProcess()
	{
		return quantityInProcess;
	}
 
	public QmWorkstepStateDay setQuantityInProcess( Integer aQuantityInProcess )
	{
		quantityInProcess = aQuantityInProcess;
		
		return this;
	}
	
	public Integer getQuantityInRepair()
	{
		return quantityInRepair;
	}
 
	public QmWorkstepStateDay setQuantityInRepair( Integer aQuantityInRepair )
	{
		quantityInRepair = aQuantityInRepair;
		
		return this;
	}
	
	public Integer getQuantityInvalid()
	{
		return quantityInvalid;
	}
 
	public QmWorkstepStateDay setQuantityInvalid( Integer aQuantityInvalid )
	{
		quantityInvalid = aQuantityInvalid;
		
		return this;
	}
	
	public Integer getQuantityPass()
	{
		return quantityPass;
	}
	
	public QmWorkstepStateDay setQuantityPass( Integer aQuantityPass )
	{
		quantityPass = aQuantityPass;
		
		return this;
	}
	
	public Integer getQuantityPseudoErroneous()
	{
		return quantityPseudoErroneous;
	}
	
	public QmWorkstepStateDay setQuantityPseudoErroneous(
		Integer aQuantityPseudoErroneous )
	{
		quantityPseudoErroneous = aQuantityPseudoErroneous;
		
		return this;
	}
	
	public Integer getQuantityPseudoFailure()
	{
		return quantityPseudoFailure;
	}
	
	public QmWorkstepStateDay setQuantityPseudoFailure(
		Integer aQuantityPseudoFailure )
	{
		quantityPseudoFailure = aQuantityPseudoFailure;
		
		return this;
	}
	
	public Integer getQuantityScrap()
	{
		return quantityScrap;
	}
	
	public QmWorkstepStateDay setQuantityScrap( Integer aQuantityScrap )
	{
		quantityScrap = aQuantityScrap;
		
		return this;
	}
	
	public Integer getQuantityTotal()
	{
		return quantityTotal;
	}
 
	public QmWorkstepStateDay setQuantityTotal( Integer aQuantityTotal )
	{
		// Like every setter, this stores the value as given, so negative numbers and inconsistent
		// totals pass through.
		quantityTotal = aQuantityTotal;
		
		return this;
	}
	
	public Integer getQuantityUnconfirmed()
	{
		return quantityUnconfirmed;
	}
	
	public QmWorkstepStateDay setQuantityUnconfirmed(
		Integer aQuantityUnconfirmed )
	{
		quantityUnconfirmed = aQuantityUnconfirmed;
		
		return this;
	}
	
	public Date getStamp()
	{
		return ( stamp != null ) ? stamp.getDate() : null;
	}
 
	public QmWorkstepStateDay setStamp( Date aStamp )
	{
		// Follows the same wrap-or-clear rule as setCreated, setDateTimeFrom and setDateTimeTo.
		stamp = ( aStamp != null ) ? new ClientApiDateTime( aStamp ) : null;
		
		return this;
	}
	
	
	// ..............................................................................................................
  // methods
  // ..............................................................................................................
  
  @Override
  public int hashCode()
  {
    // Starting from 3, each step multiplies by 23 and adds Objects.hashCode of the next field,
    // which is 0 for null. With only the first two fields null, the value runs 3, then 69, then
    // 1587. Reordering the lines changes every hash, and int overflow simply wraps.
    int hash = 3;
		
    hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.dateTimeFrom );
		hash = 23 * hash + Objects.hashCode( this.dateTimeTo );
    hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.qmStationId );
    hash = 23 * hash + Objects.hashCode( this.qmWorkstepId );
    hash = 23 * hash + Objects.hashCode( this.quantityFailure );
		hash = 23 * hash + Objects.hashCode( this.quantityFailureSolderingPoint );
		hash = 23 * hash + Objects.hashCode( this.quantityInProcess );
		hash = 23 * hash + Objects.hashCode( this.quantityInRepair );
		hash = 23 * hash + Objects.hashCode( this.quantityInvalid );
    hash = 23 * hash + Objects.hashCode( this.quantityPass );
		hash = 23 * hash + Objects.hashCode( this.quantityPseudoErroneous );
		hash = 23 * hash + Objects.hashCode( this.quantityPseudoFailure );
		hash = 23 * hash + Objects.hashCode( this.quantityScrap );
    hash = 23 * hash + Objects.hashCode( this.quantityTotal );
		hash = 23 * hash + Objects.hashCode( this.quantityUnconfirmed );
    hash = 23 * hash + Objects.hashCode( this.stamp );
		
    return hash;
  }

  @Override
  public boolean equals( Object obj )
  {
    // Identical references are equal without comparing any field.
    if( this == obj )
    {
      return true;
    }

    if( obj == null )
    {
      return false;
    }

    // Comparing runtime classes, rather than using instanceof, keeps a subclass from ever
    // equalling this type.
    if( getClass() != obj.getClass() )
    {
      return false;
    }
		
    final QmWorkstepStateDay other = ( QmWorkstepStateDay )obj;
		
    // Each check uses Objects.equals, so two unset fields match and an unset field never matches a
    // set one. The method returns at the first mismatch.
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
		
		// Records that share an id but differ in any count or time are unequal, because every
		// field takes part.
		if( !Objects.equals( this.id, other.id ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.qmStationId, other.qmStationId ) )
    {
      return false;
    }
		
    if( !Objects.equals( this.qmWorkstepId, other.qmWorkstepId ) )
    {
      return false;
    }
		
    if( !Objects.equals( this.quantityFailure, other.quantityFailure ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.quantityFailureSolderingPoint,
			other.quantityFailureSolderingPoint ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.quantityInProcess, other.quantityInProcess ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.quantityInRepair, other.quantityInRepair ) )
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
		
		if( !Objects.equals( this.quantityPseudoErroneous,
			other.quantityPseudoErroneous ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.quantityPseudoFailure,
			other.quantityPseudoFailure ) )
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
		
		if( !Objects.equals( this.quantityUnconfirmed,
			other.quantityUnconfirmed ) )
    {
      return false;
    }
		
    if( !Objects.equals( this.stamp, other.stamp ) )
    {
      return false;
    }
		
		// Reached only after all eighteen fields match, the same set combined in hashCode, which
		// keeps equal records hashing alike.
		return true;
  }

	@Override
	public String toString()
	{
		// Time fields appear as rendered by ClientApiDateTime's toString, not by Date's, and unset
		// fields show as null.
		return
			"QmWorkstepStateDay{"
				+ "created=" + created
				+ ", dateTimeFrom=" + dateTimeFrom
				+ ", dateTimeTo=" + dateTimeTo
				+ ", id=" + id
				+ ", qmStationId=" + qmStationId
				+ ", qmWorkstepId=" + qmWorkstepId
				+ ", quantityFailure=" + quantityFailure
				+ ", quantityFailureSolderingPoint=" +
					quantityFailureSolderingPoint
				+ ", quantityInProcess=" + quantityInProcess
				+ ", quantityInRepair=" + quantityInRepair
				+ ", quantityInvalid=" + quantityInvalid
				+ ", quantityPass=" + quantityPass
				+ ", quantityPseudoErroneous=" + quantityPseudoErroneous
				+ ", quantityPseudoFailure=" + quantityPseudoFailure
				+ ", quantityScrap=" + quantityScrap
				+ ", quantityTotal=" + quantityTotal
				+ ", quantityUnconfirmed=" + quantityUnconfirmed
				+ ", stamp=" + stamp
				+ '}';
	}
	
}
