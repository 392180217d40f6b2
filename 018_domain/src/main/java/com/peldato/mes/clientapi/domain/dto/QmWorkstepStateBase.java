/*
 * Holds one aggregated quality-management record that ties a workstep to a station, with a count
 * for each outcome (pass, failure, scrap, repair and so on), a time window, and creation and stamp
 * times. Callers fill an instance through setters that each return this, so calls can be chained,
 * and read it back through the getters. The four time fields are stored as ClientApiDateTime
 * wrappers but go in and come out as java.util.Date. hashCode, equals and toString all walk the
 * same nineteen fields in the same order, so a new field must be added to all three to keep equal
 * objects hashing alike.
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
 * JAXB can marshal an instance as a root element, and the public no-argument constructor is what
 * such frameworks call before applying the setters. The key description in the model annotation is
 * documentation only: nothing in this class enforces that a qmWorkstepId and qmStationId pair is
 * unique.
 */
@XmlRootElement
@ApiModel( description = "Base-aggregation of workstep-states in qm"
				 + "<p><b>Primary Key:</b> id</p>"
				 + "<p><b>Unique Keys:</b>"
				 + "<ul>"
				 + "<li>qmWorkstepId, qmStationId</li>"
         + "</ul>"
         + "</p>" )
public class QmWorkstepStateBase
	implements Serializable
{
	/**
	 * Fixing the identifier stops the JVM from deriving one from the field layout, so serialized
	 * forms keep the same identifier when fields are added or removed.
	 */
	private static final long serialVersionUID = -1L;
	
	/**
	 * Stored wrapped, and getCreated and setCreated convert at the boundary, so callers never
	 * handle ClientApiDateTime directly. The default named in the annotation is not applied here:
	 * a fresh instance holds null.
	 */
	@ApiModelProperty( "See ClientApiDateTime. Standard: NOW. Since 9.50.00." )
	private ClientApiDateTime created;
	
	@ApiModelProperty( "See ClientApiDateTime. Since 9.50.00." )
	private ClientApiDateTime dateTimeFrom;
	
	/**
	 * No check relates this to dateTimeFrom, so a window whose end lies before its start is stored
	 * exactly as given.
	 */
	@ApiModelProperty( "See ClientApiDateTime. Since 9.50.00." )
	private ClientApiDateTime dateTimeTo;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long id;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long qmStationId;
	
	/**
	 * QmWorkstepStateDay has no such field, so this is the one field where hashing, equality and
	 * text output of the two aggregations differ.
	 */
	@ApiModelProperty( "QM-internal id of the time-event. Since 9.50.00." )
	private Long qmTimeEventId;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Long qmWorkstepId;
	
	@ApiModelProperty( "Since 9.50.00." )
	private Integer quantityFailure;
	
	/**
	 * Like every count here, this starts as null on a new instance rather than 0, and callers that
	 * unbox the Integer to int must handle that null.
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
	 * Stored on its own: nothing recomputes it from the per-outcome counts or checks it against
	 * their sum.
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
  
  public QmWorkstepStateBase()
  {
  }
  
  
  // ..............................................................................................................
  // getter / setter methods
  // ..............................................................................................................
		
	public Date getCreated()
	{
		// An unset field yields null instead of a Date, so a time that was never set reads the
		// same as one cleared by passing null.
		return ( created != null ) ? created.getDate() : null;
	}
 
	/**
	 * Returning this allows chains such as new QmWorkstepStateBase().setId(1L).setQmStationId(2L).
	 */
	public QmWorkstepStateBase setCreated( Date aCreated )
	{
		// A null argument clears the field instead of wrapping a null Date.
		created = ( aCreated != null ) ? new ClientApiDateTime( aCreated ) : null;
		
		return this;
	}
	
	public Date getDateTimeFrom()
	{
		return ( dateTimeFrom != null ) ? dateTimeFrom.getDate() : null;
	}
 
	public QmWorkstepStateBase setDateTimeFrom( Date aDateTimeFrom )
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

	public QmWorkstepStateBase setDateTimeTo( Date aDateTimeTo )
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
 
	public QmWorkstepStateBase setId( Long aId )
	{
		// The id is stored as given and has no special role in equals or hashCode, where it is one
		// field among nineteen.
		id = aId;
		
		return this;
	}
	
	public Long getQmStationId()
	{
		return qmStationId;
	}
	
	public QmWorkstepStateBase setQmStationId( Long aQmStationId )
	{
		qmStationId = aQmStationId;
		
		return this;
	}
	
	public Long getQmTimeEventId()
	{
		return qmTimeEventId;
	}
	
	public QmWorkstepStateBase setQmTimeEventId( Long aQmTimeEventId )
	{
		qmTimeEventId = aQmTimeEventId;
		
		return this;
	}
	
	public Long getQmWorkstepId()
	{
		return qmWorkstepId;
	}
 
	public QmWorkstepStateBase setQmWorkstepId( Long aQmWorkstepId )
	{
		qmWorkstepId = aQmWorkstepId;
		
		return this;
	}
	
	public Integer getQuantityFailure()
	{
		return quantityFailure;
	}
 
	public QmWorkstepStateBase setQuantityFailure( Integer aQuantityFailure )
	{
		quantityFailure = aQuantityFailure;
		
		return this;
	}
	
	public Integer getQuantityFailureSolderingPoint()
	{
		return quantityFailureSolderingPoint;
	}
	
	public QmWorkstepStateBase setQuantityFailureSolderingPoint(
		Integer aQuantityFailureSolderingPoint )
	{
		quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
		
		return this;
	}
	
	public Integer getQuantityInProcess()
	{
		return quantityInProcess;
	}
 
	public QmWorkstepStateBase setQuantityInProcess( Integer aQuantityInProcess )
	{
		quantityInProcess = aQuantityInProcess;
		
		return this;
	}
	
	public Integer getQuantityInRepair()
	{
		return quantityInRepair;
	}
 
	public QmWorkstepStateBase setQuantityInRepair( Integer aQuantityInRepair )
	{
		quantityInRepair = aQuantityInRepair;
		
		return this;
	}
	
	public Integer getQuantityInvalid()
	{
		return quantityInvalid;
	}
 
	public QmWorkstepStateBase setQuantityInvalid( Integer aQuantityInvalid )
	{
		quantityInvalid = aQuantityInvalid;
		
		return this;
	}
	
	public Integer getQuantityPass()
	{
		return quantityPass;
	}
	
	public QmWorkstepStateBase setQuantityPass( Integer aQuantityPass )
	{
		quantityPass = aQuantityPass;
		
		return this;
	}
	
	public Integer getQuantityPseudoErroneous()
	{
		return quantityPseudoErroneous;
	}
	
	public QmWorkstepStateBase setQuantityPseudoErroneous(
		Integer aQuantityPseudoErroneous )
	{
		quantityPseudoErroneous = aQuantityPseudoErroneous;
		
		return this;
	}
	
	public Integer getQuantityPseudoFailure()
	{
		return quantityPseudoFailure;
	}
	
	public QmWorkstepStateBase setQuantityPseudoFailure(
		Integer aQuantityPseudoFailure )
	{
		quantityPseudoFailure = aQuantityPseudoFailure;
		
		return this;
	}
	
	public Integer getQuantityScrap()
	{
		return quantityScrap;
	}
	
	public QmWorkstepStateBase setQuantityScrap( Integer aQuantityScrap )
	{
		quantityScrap = aQuantityScrap;
		
		return this;
	}
	
	public Integer getQuantityTotal()
	{
		return quantityTotal;
	}
 
	public QmWorkstepStateBase setQuantityTotal( Integer aQuantityTotal )
	{
		// No setter validates its value, so negative counts or a total smaller than its parts are
		// accepted.
		quantityTotal = aQuantityTotal;
		
		return this;
	}
	
	public Integer getQuantityUnconfirmed()
	{
		return quantityUnconfirmed;
	}
	
	public QmWorkstepStateBase setQuantityUnconfirmed(
		Integer aQuantityUnconfirmed )
	{
		quantityUnconfirmed = aQuantityUnconfirmed;
		
		return this;
	}
	
	public Date getStamp()
	{
		return ( stamp != null ) ? stamp.getDate() : null;
	}
 
	public QmWorkstepStateBase setStamp( Date aStamp )
	{
		// Same wrap-or-clear rule as the other time setters, so getStamp returns null after
		// setStamp(null).
		stamp = ( aStamp != null ) ? new ClientApiDateTime( aStamp ) : null;
		
		return this;
	}
	
	
	// ..............................................................................................................
  // methods
  // ..............................................................................................................
  
  @Override
  public int hashCode()
  {
    // The hash folds each field into a running value by multiplying by 23 and adding the field's
    // hash, with Objects.hashCode giving 0 for null, so field order changes the result. With
    // created and dateTimeFrom both null, the first steps give 23*3+0 = 69, then 23*69+0 = 1587.
    // Overflow wraps silently in int arithmetic, which changes only the value, not the hashing
    // contract.
    int hash = 3;
		
    hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.dateTimeFrom );
		hash = 23 * hash + Objects.hashCode( this.dateTimeTo );
    hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.qmStationId );
		hash = 23 * hash + Objects.hashCode( this.qmTimeEventId );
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
    // A shared reference skips all nineteen field comparisons.
    if( this == obj )
    {
      return true;
    }

    if( obj == null )
    {
      return false;
    }

    // Requiring the exact class means a subclass instance never equals a plain
    // QmWorkstepStateBase, and the reverse holds too, so the relation stays symmetric.
    if( getClass() != obj.getClass() )
    {
      return false;
    }
		
    final QmWorkstepStateBase other = ( QmWorkstepStateBase )obj;
		
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so fields
    // left unset on both sides do not block equality. The first field that differs ends the walk.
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
		
		// Equality covers every field, not just id, so two records with the same id but different
		// counts or times are unequal.
		if( !Objects.equals( this.id, other.id ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.qmStationId, other.qmStationId ) )
    {
      return false;
    }
		
		if( !Objects.equals( this.qmTimeEventId, other.qmTimeEventId ) )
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
		
		// Reached only when all nineteen fields match, which are the same fields hashCode
		// combines, so equal objects produce equal hashes.
		return true;
  }

	@Override
	public String toString()
	{
		// Time fields print through ClientApiDateTime's own toString rather than as Date, so their
		// format depends on that class. Unset fields print as the text null.
		return
			"QmWorkstepStateBase{"
				+ "created=" + created
				+ ", dateTimeFrom=" + dateTimeFrom
				+ ", dateTimeTo=" + dateTimeTo
				+ ", id=" + id
				+ ", qmStationId=" + qmStationId
				+ ", qmTimeEventId=" + qmTimeEventId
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
