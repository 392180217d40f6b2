/*
 * Composite primary key for ADIS_SHIP, made of the three Long identifiers custId, objectId and
 * werkId; GloAdisShipDO names it as its IdClass. Values enter through the chained setters or the
 * full constructor, and each one is handed to testFormat with the column name, length 19,
 * precision 0 and non-nullable flag before it is stored. A key built with the no-arg constructor
 * must have all three setters called before it goes into a hash-based collection, because hashCode
 * refuses null parts.
 */
package com.peldato.mes.core.domain.entity;

import static com.peldato.util.persistence.DataObjectUtility.testFormat;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * GLO : ADIS_SHIP Entitaet (MIXKEY)
 */

@Embeddable
public class GloAdisShipDOBranchKey implements Serializable
{
	// <editor-fold defaultstate="collapsed" desc="Serialisation">
	@Transient
	private static final long serialVersionUID = -452025056L;
	// </editor-fold>
	

	// <editor-fold defaultstate="collapsed" desc="attributes">
	// <editor-fold defaultstate="collapsed" desc="CUST_ID definition">
	
	private Long custId;/**
	 * 
	 * @return the custId
	 */
    public Long getCustId()
	 {
		 return this.custId;
	 }/**
	 * 
	 * @param aValue The custId as Long to set.
	 */
    public GloAdisShipDOBranchKey setCustId( Long aValue )
	 {
		 // Same column rules as the CUST_ID field in GloAdisShipDO. The setter returns this, so
		 // calls can be chained.
		 testFormat( aValue, false, "ADIS_SHIP", "CUST_ID", 19, 0, false );
		this.custId = aValue;
		return this;
	 }// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="OBJECT_ID definition">
	
	private Long objectId;/**
	 * 
	 * @return the objectId
	 */
    public Long getObjectId()
	 {
		 return this.objectId;
	 }/**
	 * 
	 * @param aValue The objectId as Long to set.
	 */
    public GloAdisShipDOBranchKey setObjectId( Long aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "OBJECT_ID", 19, 0, false );
		this.objectId = aValue;
		return this;
	 }// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="WERK_ID definition">
	
	private Long werkId;/**
	 * 
	 * @return the werkId
	 */
    public Long getWerkId()
	 {
		 return this.werkId;
	 }/**
	 * 
	 * @param aValue The werkId as Long to set.
	 */
    public GloAdisShipDOBranchKey setWerkId( Long aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "WERK_ID", 19, 0, false );
		this.werkId = aValue;
		return this;
	 }// </editor-fold>
	 // </editor-fold>

	public GloAdisShipDOBranchKey()
	 {
		 // Leaves all three identifiers null, so hashCode throws until every setter has run.
		 super();
	 }

	// <editor-fold defaultstate="collapsed" desc="full constructor">
	public GloAdisShipDOBranchKey(Long aCustId,Long aObjectId,Long aWerkId)
	 {
		 super();
		 // Each argument is checked just before its own field is assigned, in custId, objectId,
		 // werkId order.
		 testFormat( aCustId, false, "ADIS_SHIP", "CUST_ID", 19, 0, false );
		 this.custId = aCustId;
		 testFormat( aObjectId, false, "ADIS_SHIP", "OBJECT_ID", 19, 0, false );
		 this.objectId = aObjectId;
		 testFormat( aWerkId, false, "ADIS_SHIP", "WERK_ID", 19, 0, false );
		 this.werkId = aWerkId;
	 }
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="object identity">
	@Override
	public int hashCode()
	 {
		// The hash folds the parts in a fixed order. For example, custId=1, objectId=2, werkId=3
		// (a small Long hashes to its own value) gives 31*1+1=32, then 31*32+2=994, then
		// 31*994+3=30817.
		final int PRIME = 31;
		 int hashCode = 1;
		if( this.custId == null )
		{
			throw new IllegalStateException( "Identifier custId is null!" );
		}
		else
		{
			hashCode = PRIME * hashCode + this.custId.hashCode();

		}
		if( this.objectId == null )
		{
			throw new IllegalStateException( "Identifier objectId is null!" );
		}
		else
		{
			hashCode = PRIME * hashCode + this.objectId.hashCode();

		}
		if( this.werkId == null )
		{
			throw new IllegalStateException( "Identifier werkId is null!" );
		}
		else
		{
			hashCode = PRIME * hashCode + this.werkId.hashCode();

		}
		 return hashCode;
	 }

	@Override
	 public boolean equals( Object aObject )
	 {
		 if ( this == aObject )
		 { 
			 return true; 
		 }
		 if ( aObject == null )
		 { 
			 return false; 
		 }
		 if ( getClass() != aObject.getClass() )
		 { 
			 return false; 
		 }
		 final GloAdisShipDOBranchKey other = (GloAdisShipDOBranchKey)aObject;
		// Each part matches when both are null or both are equal. Any mismatch ends the comparison
		// with false.
		if( this.custId == null )
		{
			if( other.custId != null )
				return false;
		}
		else
			if( !this.custId.equals(other.custId ))
				 return false;
		if( this.objectId == null )
		{
			if( other.objectId != null )
				return false;
		}
		else
			if( !this.objectId.equals(other.objectId ))
				 return false;
		if( this.werkId == null )
		{
			if( other.werkId != null )
				return false;
		}
		else
			if( !this.werkId.equals(other.werkId ))
				 return false;
		 return true;
	 }
	
	// </editor-fold>

	public String toString()
	 {
		 // Always delegates with trace set to true.
		 return DataObjectUtility.toString( this, true );
	 }
}
