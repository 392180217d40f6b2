package com.peldato.mes.core.domain.entity;

import static com.peldato.util.persistence.DataObjectUtility.testFormat;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * GLO : ADIS_SHIP Entitaet
 */

@Entity
@Table(name="ADIS_SHIP", schema="GLO")
@IdClass(value = GloAdisShipDOBranchKey.class)
public class GloAdisShipDO implements Serializable, HasHistory {

// <editor-fold defaultstate="collapsed" desc="column enum">
	public static enum COLUMN implements ColumnInfo {
		CONTAINER_TYPE(0, true, 20, String.class),
		COPIES(0, true, 2, Integer.class),
		CREATED(0, false, 11, Date.class),
		CUST_ID(0, false, 19, Long.class),
		CUST_MAT_HANDLING_CODE(0, true, 20, String.class),
		CUST_PART_DESC(0, false, 80, String.class),
		CUST_PART_ECN(0, false, 80, String.class),
		CUST_PART_NO(0, false, 80, String.class),
		DETAIL_LABEL_PRINT( 0, true, 1, Integer.class ),
		OBJECT_ID(0, false, 19, Long.class),
		PALLET_TYPE(0, true, 20, String.class),
		SHIPPER_CODE(0, true, 20, String.class),
		SHIP_TO1(0, true, 80, String.class),
		SHIP_TO2(0, true, 80, String.class),
		STAMP(0, false, 11, Date.class),
		SUPPLIER_CODE(0, true, 20, String.class),
		SUPPLIER_DESC(0, false, 20, String.class),
		SUPPLIER_INFO(0, true, 80, String.class),
		SUPPLIER_NAME(0, true, 40, String.class),
		SUPPLIER_NO(0, false, 20, String.class),
		USER_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 19, Long.class);

		/**
		 * The argument order is resource id, nullable, max length, type, while the fields are
		 * assigned in a different order; keep the constant declarations in the constructor's
		 * order.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		private final Class type;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Every constant here passes resource id 0, so toString always falls back to the enum
			// name; a positive id would make it return the text from ResourcePool instead.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

	@Override
	public int getResourceId() {
		return resourceId;
	}
	}// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="History impl_implHistory">
	
	@Override
	public Class<GloAdisShipHistDO> getHistoryDataObjectClass() {
		// Names the class that holds the history rows for this entity, as required by HasHistory.
		return GloAdisShipHistDO.class;
	}
//</editor-fold>

// <editor-fold defaultstate="collapsed" desc="Serialisation">
	@Transient
	private static final long serialVersionUID = -2022368592L;
//</editor-fold>

// <editor-fold defaultstate="collapsed" desc="Attributes">
	
	@Column(name="CONTAINER_TYPE", precision=0, length=20, table="ADIS_SHIP", nullable = true)
	private String containerType;/**
	 * 
	 * @return the containerType
	 */
    public String getContainerType()
	 {
		 return this.containerType;
	 }/**
	 * 
	 * @param aValue The containerType as String to set.
	 */
    public GloAdisShipDO setContainerType( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "CONTAINER_TYPE", 20, 0, false );
		this.containerType = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="COPIES definition">
	 
	/**
	 * The column is nullable, but a new object starts with one copy rather than null.
	 */
	@Column(name="COPIES", precision=0, length=2, table="ADIS_SHIP", nullable = true)
	private Integer copies = 1;/**
	 * 
	 * @return the copies
	 */
    public Integer getCopies()
	 {
		 return this.copies;
	 }/**
	 * 
	 * @param aValue The copies as Integer to set.
	 */
    public GloAdisShipDO setCopies( Integer aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "COPIES", 2, 0, false );
		this.copies = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CREATED definition">
	 
	/**
	 * Precision 3 with TIMESTAMP keeps milliseconds, and the field is filled with the creation
	 * time of the object so the non-null column has a value before any setter runs.
	 */
	@Column(name="CREATED", precision=3, length=11, table="ADIS_SHIP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new java.util.Date();/**
	 * 
	 * @return the created
	 */
    public Date getCreated() {
        // Returns a copy, so a caller that changes the returned Date does not change this entity.
        return created != null ? new Date(created.getTime()) : null;
    }/**
	 * 
	 * @param aValue The created as Date to set.
	 */
    public GloAdisShipDO setCreated( Date aValue )
	 {
		 // CREATED is not nullable, so null is passed as not allowed here; what testFormat does on
		 // a null value is decided there.
		 testFormat( aValue, false, "ADIS_SHIP", "CREATED", 11, 3, false );
		// Stores a copy, so the caller's Date can change later without touching this entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null
;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CUST_ID definition">
	 
	@Column(name="CUST_ID", precision=0, length=19, table="ADIS_SHIP", nullable = false)
	@Id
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
    public GloAdisShipDO setCustId( Long aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "CUST_ID", 19, 0, false );
		this.custId = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CUST_MAT_HANDLING_CODE definition">
	 
	@Column(name="CUST_MAT_HANDLING_CODE", precision=0, length=20, table="ADIS_SHIP", nullable = true)
	private String custMatHandlingCode;/**
	 * 
	 * @return the custMatHandlingCode
	 */
    public String getCustMatHandlingCode()
	 {
		 return this.custMatHandlingCode;
	 }/**
	 * 
	 * @param aValue The custMatHandlingCode as String to set.
	 */
    public GloAdisShipDO setCustMatHandlingCode( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "CUST_MAT_HANDLING_CODE", 20, 0, false );
		this.custMatHandlingCode = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CUST_PART_DESC definition">
	 
	@Column(name="CUST_PART_DESC", precision=0, length=80, table="ADIS_SHIP", nullable = false)
	private String custPartDesc;/**
	 * 
	 * @return the custPartDesc
	 */
    public String getCustPartDesc()
	 {
		 return this.custPartDesc;
	 }/**
	 * 
	 * @param aValue The custPartDesc as String to set.
	 */
    public GloAdisShipDO setCustPartDesc( String aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "CUST_PART_DESC", 80, 0, false );
		this.custPartDesc = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CUST_PART_ECN definition">
	 
	@Column(name="CUST_PART_ECN", precision=0, length=80, table="ADIS_SHIP", nullable = false)
	private String custPartEcn;/**
	 * 
	 * @return the custPartEcn
	 */
    public String getCustPartEcn()
	 {
		 return this.custPartEcn;
	 }/**
	 * 
	 * @param aValue The custPartEcn as String to set.
	 */
    public GloAdisShipDO setCustPartEcn( String aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "CUST_PART_ECN", 80, 0, false );
		this.custPartEcn = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="CUST_PART_NO definition">
	 
	@Column(name="CUST_PART_NO", precision=0, length=80, table="ADIS_SHIP", nullable = false)
	private String custPartNo;/**
	 * 
	 * @return the custPartNo
	 */
    public String getCustPartNo()
	 {
		 return this.custPartNo;
	 }/**
	 * 
	 * @param aValue The custPartNo as String to set.
	 */
    public GloAdisShipDO setCustPartNo( String aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "CUST_PART_NO", 80, 0, false );
		this.custPartNo = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="DETAIL_LABEL_PRINT definition">
	 
	/**
	 * Nullable column with a default of 0; the length of 1 limits it to a single digit.
	 */
	@Column(name="DETAIL_LABEL_PRINT", precision=0, length=1, table="ADIS_SHIP", nullable = true)
	private Integer detailLabelPrint = 0;/**
	 * 
	 * @return the detailLabelPrint
	 */
    public Integer getDetailLabelPrint()
	 {
		 return this.detailLabelPrint;
	 }/**
	 * 
	 * @param aValue The detailLabelPrint as Integer to set.
	 */
    public GloAdisShipDO setDetailLabelPrint( Integer aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "DETAIL_LABEL_PRINT", 1, 0, false );
		this.detailLabelPrint = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="OBJECT_ID definition">
	 
	@Column(name="OBJECT_ID", precision=0, length=19, table="ADIS_SHIP", nullable = false)
	@Id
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
    public GloAdisShipDO setObjectId( Long aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "OBJECT_ID", 19, 0, false );
		this.objectId = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="PALLET_TYPE definition">
	 
	@Column(name="PALLET_TYPE", precision=0, length=20, table="ADIS_SHIP", nullable = true)
	private String palletType;/**
	 * 
	 * @return the palletType
	 */
    public String getPalletType()
	 {
		 return this.palletType;
	 }/**
	 * 
	 * @param aValue The palletType as String to set.
	 */
    public GloAdisShipDO setPalletType( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "PALLET_TYPE", 20, 0, false );
		this.palletType = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SHIPPER_CODE definition">
	 
	@Column(name="SHIPPER_CODE", precision=0, length=20, table="ADIS_SHIP", nullable = true)
	private String shipperCode;/**
	 * 
	 * @return the shipperCode
	 */
    public String getShipperCode()
	 {
		 return this.shipperCode;
	 }/**
	 * 
	 * @param aValue The shipperCode as String to set.
	 */
    public GloAdisShipDO setShipperCode( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SHIPPER_CODE", 20, 0, false );
		this.shipperCode = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SHIP_TO1 definition">
	 
	@Column(name="SHIP_TO1", precision=0, length=80, table="ADIS_SHIP", nullable = true)
	private String shipTo1;/**
	 * 
	 * @return the shipTo1
	 */
    public String getShipTo1()
	 {
		 return this.shipTo1;
	 }/**
	 * 
	 * @param aValue The shipTo1 as String to set.
	 */
    public GloAdisShipDO setShipTo1( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SHIP_TO1", 80, 0, false );
		this.shipTo1 = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SHIP_TO2 definition">
	 
	@Column(name="SHIP_TO2", precision=0, length=80, table="ADIS_SHIP", nullable = true)
	private String shipTo2;/**
	 * 
	 * @return the shipTo2
	 */
    public String getShipTo2()
	 {
		 return this.shipTo2;
	 }/**
	 * 
	 * @param aValue The shipTo2 as String to set.
	 */
    public GloAdisShipDO setShipTo2( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SHIP_TO2", 80, 0, false );
		this.shipTo2 = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="STAMP definition">
	 
	/**
	 * Same handling as CREATED: millisecond timestamp, set to the creation time, and copied on get
	 * and set.
	 */
	@Column(name="STAMP", precision=3, length=11, table="ADIS_SHIP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new java.util.Date();/**
	 * 
	 * @return the stamp
	 */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }/**
	 * 
	 * @param aValue The stamp as Date to set.
	 */
    public GloAdisShipDO setStamp( Date aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "STAMP", 11, 3, false );
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null
;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SUPPLIER_CODE definition">
	 
	@Column(name="SUPPLIER_CODE", precision=0, length=20, table="ADIS_SHIP", nullable = true)
	private String supplierCode;/**
	 * 
	 * @return the supplierCode
	 */
    public String getSupplierCode()
	 {
		 return this.supplierCode;
	 }/**
	 * 
	 * @param aValue The supplierCode as String to set.
	 */
    public GloAdisShipDO setSupplierCode( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SUPPLIER_CODE", 20, 0, false );
		this.supplierCode = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SUPPLIER_DESC definition">
	 
	/**
	 * Unlike the other supplier text fields this one is not nullable, and it is limited to 20
	 * characters.
	 */
	@Column(name="SUPPLIER_DESC", precision=0, length=20, table="ADIS_SHIP", nullable = false)
	private String supplierDesc;/**
	 * 
	 * @return the supplierDesc
	 */
    public String getSupplierDesc()
	 {
		 return this.supplierDesc;
	 }/**
	 * 
	 * @param aValue The supplierDesc as String to set.
	 */
    public GloAdisShipDO setSupplierDesc( String aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "SUPPLIER_DESC", 20, 0, false );
		this.supplierDesc = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SUPPLIER_INFO definition">
	 
	@Column(name="SUPPLIER_INFO", precision=0, length=80, table="ADIS_SHIP", nullable = true)
	private String supplierInfo;/**
	 * 
	 * @return the supplierInfo
	 */
    public String getSupplierInfo()
	 {
		 return this.supplierInfo;
	 }/**
	 * 
	 * @param aValue The supplierInfo as String to set.
	 */
    public GloAdisShipDO setSupplierInfo( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SUPPLIER_INFO", 80, 0, false );
		this.supplierInfo = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SUPPLIER_NAME definition">
	 
	@Column(name="SUPPLIER_NAME", precision=0, length=40, table="ADIS_SHIP", nullable = true)
	private String supplierName;/**
	 * 
	 * @return the supplierName
	 */
    public String getSupplierName()
	 {
		 return this.supplierName;
	 }/**
	 * 
	 * @param aValue The supplierName as String to set.
	 */
    public GloAdisShipDO setSupplierName( String aValue )
	 {
		 testFormat( aValue, true, "ADIS_SHIP", "SUPPLIER_NAME", 40, 0, false );
		this.supplierName = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="SUPPLIER_NO definition">
	 
	@Column(name="SUPPLIER_NO", precision=0, length=20, table="ADIS_SHIP", nullable = false)
	private String supplierNo;/**
	 * 
	 * @return the supplierNo
	 */
    public String getSupplierNo()
	 {
		 return this.supplierNo;
	 }/**
	 * 
	 * @param aValue The supplierNo as String to set.
	 */
    public GloAdisShipDO setSupplierNo( String aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "SUPPLIER_NO", 20, 0, false );
		this.supplierNo = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="USER_ID definition">
	 
	@Column(name="USER_ID", precision=0, length=19, table="ADIS_SHIP", nullable = false)
	private Long userId;/**
	 * 
	 * @return the userId
	 */
    public Long getUserId()
	 {
		 return this.userId;
	 }/**
	 * 
	 * @param aValue The userId as Long to set.
	 */
    public GloAdisShipDO setUserId( Long aValue )
	 {
		 testFormat( aValue, false, "ADIS_SHIP", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	 }// <editor-fold defaultstate="collapsed" desc="WERK_ID definition">
	 
	/**
	 * Third part of the composite key.
	 */
	@Column(name="WERK_ID", precision=0, length=19, table="ADIS_SHIP", nullable = false)
	@Id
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
    public GloAdisShipDO setWerkId_2( Long aValue )
	 {
		 // The setter for this field is named setWerkId_2, not setWerkId, so code that looks up
		 // the setter by the usual bean name will not find it.
		 testFormat( aValue, false, "ADIS_SHIP", "WERK_ID", 19, 0, false );
		this.werkId = aValue;
		return this;
	 }
//</editor-fold>

// <editor-fold defaultstate="collapsed" desc="OBJECT IMPL">
	
	@Override
	 public boolean equals( Object aObject )
	 {
		 // Equality uses only the three key fields; two objects with the same key but different
		 // data are equal.
		 if ( this == aObject )
		 { 
			 return true; 
		 }
		 if ( aObject == null )
		 { 
			 return false; 
		 }
		 // Uses getClass rather than instanceof, so a subclass instance is never equal to a
		 // GloAdisShipDO.
		 if ( getClass() != aObject.getClass() )
		 { 
			 return false; 
		 }
		 final GloAdisShipDO other = (GloAdisShipDO)aObject;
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

	@Override
	public int hashCode()
	 {
		final int PRIME = 31;
		 int hashCode = 1;
		// Unlike equals, which accepts null keys, hashCode throws when any key field is null, so
		// an entity can only go into a hash-based collection once its whole key is set.
		if( this.custId == null )
		{
			throw new IllegalStateException( "Identifier custId is null!" );
		}
		else
		{
			// The usual 31-based combination: with custId, objectId and werkId hashing to 1, 2 and
			// 3 the result is ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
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
	public String toString()
	 {
		 return toString( true );
	 }

	public String toString( boolean trace )
	 {
		 // trace is passed straight to DataObjectUtility.toString; the no-argument toString always
		 // passes true.
		 return DataObjectUtility.toString( this, trace );
	 }// </editor-fold>


	



	// <editor-fold defaultstate="collapsed" desc="references">
	/**
	 * Transient reference to the MlCustHerstDO
	 */
	@Transient
	private MlCustHerstDO custHerst;/**
	 * MlCustHerstDO reference (Getter)
	 */
	public MlCustHerstDO getCustHerst()
	{
		return custHerst;
	}/**
	 * MlCustHerstDO reference (Setter)
	 */
	public GloAdisShipDO setCustHerst( MlCustHerstDO aCustHerst )
	{
		this.custHerst = aCustHerst;
		return this;
	}
	
	// </editor-fold>
}
