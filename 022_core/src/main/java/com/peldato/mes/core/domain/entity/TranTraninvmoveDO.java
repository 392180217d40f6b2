/*
 * Maps one row of the TRAN.TRANINVMOVE table to a JPA entity with one typed field per column. The
 * nested COLUMN enum publishes each column's resource id, nullability, maximum length and Java
 * type through ColumnInfo. Every setter first passes the value, its nullability, table and column
 * names, length and precision to DataObjectUtility.testFormat, then stores it and returns this so
 * calls can be chained. Date fields are copied on the way in and out, so callers never share the
 * stored instance. Identity rests only on tranId, which the provider fills through the
 * SEQ_TRANINVMOVE generator; hashCode throws while tranId is still null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
* Entity class for the Table "TRANINVMOVE".
* Description: Inventory movements for inventory management.
* 
*/
@Entity
@Table(name = "TRANINVMOVE", schema = "TRAN")
public class TranTraninvmoveDO
implements Serializable, DO
{
	
    /**
     * Fixes the serialized form's class identity; changing this value makes previously serialized
     * instances fail to deserialize. A static field is never mapped as a column.
     */
    @Transient()
    private static final long serialVersionUID = 923459624L;
	
	
	/**
	 * The columns of the table "TRANINVMOVE".
	 * <p>The columns are defined with the following parameters:</p>
	 * 
	 * First element:  resource ID or 0<br>
	 * Second element: is nullable<br>
	 * Third element:  maximum length if relevant or 0<br>
	 * Fourth element: type<br>
	 * 
	 */
	
			 
			 public enum COLUMN
	implements ColumnInfo
	{
		COMPANY(0, true, 20, String.class),
		COSTCENTER(0, true, 20, String.class), /**
	 *  Time of creation 
	 */
		CREATEDAT(0, true, 11, Date.class),
		/**
		 * DESTINATION, IDOC_ID and TRAN_ID are the only constants declared non-nullable; their
		 * setters also pass false as the nullable flag to testFormat.
		 */
		DESTINATION(0, false, 1, Integer.class),
		IDOC_ID(0, false, 19, Long.class),
		LOCATION(0, true, 20, String.class), /**
	 *  Identifier of the material 
	 */
		MATERIAL(0, true, 80, String.class), /**
	 *  Posting date of inventory transaction 
	 */
		MOVE_STAMP(0, true, 11, Date.class), /**
	 *  Identifier of the plant 
	 */
		PLANT(0, true, 20, String.class),
		PUNUMBER(0, true, 200, String.class), /**
	 *  Inventory quantity of inventory location 
	 */
		QUANTITY(0, true, 21, Double.class),
		QUANTITY_TOTAL(0, true, 21, Double.class), /**
	 *  Sequence number of the booking 
	 */
		SEQ_NO(0, true, 19, Long.class), /**
	 *  Originator of inventory movement (inventory transaction) 
	 */
		SOURCE(0, true, 1, Integer.class), /**
	 *  Transfer status for inventory transactions 
	 */
		STATUS(0, true, 4, Integer.class), /**
	 *  Status timestamp (processing time of booking) 
	 */
		STATUSSTAMP(0, true, 11, Date.class), /**
	 *  Unique identifier 
	 */
		TRAN_ID(0, false, 19, Long.class), /**
	 *  Inventory transaction identifier 
	 */
		TRANSACT(0, true, 5, String.class),
		WAREHOUSE(0, true, 4, Integer.class),
		WORKORDER_NO(0, true, 80, String.class),
		WORKSTEP_ERP(0, true, 10, String.class),
		ERP_STATUS(0, true, 20, String.class),
		ERP_ERROR_TXT(0, true, 80, String.class),
		ATTRIB_ID(0, true, 19, Long.class), /**
	 *  Split work order 
	 */
		SPLIT_WORKORDER(0, true, 40, String.class), /**
	 *  Reservation number 
	 */
		RESERV_NO(0, true, 20, String.class), /**
	 *  Reservation item 
	 */
		RESERV_ITEM(0, true, 20, String.class), /**
	 *  External user number 
	 */
		EXT_USER_NUMBER(0, true, 120, String.class), /**
	 *  User ID 
	 */
		USER_ID(0, true, 50, String.class), /**
	 *  Source location of the posting 
	 */
		LOCATION_SOURCE(0, true, 20, String.class), /**
	 *  Unit of the inventory quantity 
	 */
		UNIT(0, true, 5, String.class), /**
	 *  Info text 
	 */
		INFO_TXT(0, true, 60, String.class), /**
	 *  Information about booking 
	 */
		BOOKING_INFO(0, true, 60, String.class);
		
				/**
				 * The values are set once by the constructor and never change, so each constant's
				 * metadata is fixed for the life of the JVM.
				 */
				private final int maxLen;
				private final boolean nullable;
				private final int resourceId;
				private final Class type;
										
								/**
								 * Parameters come in the order of the enum's Javadoc table
								 * (resource id, nullable, length, type). Only the field
								 * assignments are reordered. toString asks ResourcePool for a text
								 * only when resourceId > 0. With every constant at 0, MOVE_STAMP
								 * prints as "MOVE_STAMP".
								 */
								COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) { maxLen = aMaxLen; nullable = isNullable; type = aType; resourceId = aResourceId; }  
								/** @see ColumnInfo#getType() */
																@Override()
								public Class getType() { return type; }
								/** @see ColumnInfo#getMaxLength() */
																@Override()
								public int getMaxLength() { return maxLen; }
								/** @see ColumnInfo#toString() */
																@Override()
								public String toString() { if ( resourceId > 0 ) { return ResourcePool.getInstance().getString(resourceId); } else { return name(); } }
								/** @see ColumnInfo#isNullable() */
																@Override()
								public boolean isNullable() { return nullable; }
								/** @see ColumnInfo#getResourceId() */
																@Override()
								public int getResourceId() { return resourceId; }
								
														
									
	}
	
	
			
				/**
				 * Defaults to "01", so a new row carries that company unless setCompany is called.
				 * PLANT has the same default.
				 */
				@Column(
			name = "COMPANY", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String company = "01";
			
				@Column(
			name = "COSTCENTER", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String costcenter;
			
				/**
				 * Initialised to the moment the Java object is built, not the moment it is
				 * persisted. Precision 3 and TIMESTAMP keep the time of day as well as the date.
				 * MOVE_STAMP and STATUSSTAMP start the same way.
				 */
				@Column(
			name = "CREATEDAT", 
			precision = 3, 
			length = 11, 
			table = "TRANINVMOVE", 
			nullable = true
		)
				@Temporal(TemporalType.TIMESTAMP)
		private Date createdat =  new Date();
			
				/**
				 * Starts at -1, so this non-nullable column already holds a value on a fresh
				 * instance. The declared length is 1.
				 */
				@Column(
			name = "DESTINATION", 
			precision = 0, 
			length = 1, 
			table = "TRANINVMOVE", 
			nullable = false
		)
		private Integer destination = -1;
			
				/**
				 * Non-nullable but has no default, so it stays null until setIdocId is called.
				 */
				@Column(
			name = "IDOC_ID", 
			precision = 0, 
			length = 19, 
			table = "TRANINVMOVE", 
			nullable = false
		)
		private Long idocId;
			
				@Column(
			name = "LOCATION", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String location;
			
				@Column(
			name = "MATERIAL", 
			precision = 0, 
			length = 80, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String material;
			
				@Column(
			name = "MOVE_STAMP", 
			precision = 3, 
			length = 11, 
			table = "TRANINVMOVE", 
			nullable = true
		)
				@Temporal(TemporalType.TIMESTAMP)
		private Date moveStamp = new Date();
			
				@Column(
			name = "PLANT", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String plant = "01";
			
				@Column(
			name = "PUNUMBER", 
			precision = 0, 
			length = 200, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String punumber;
			
				/**
				 * Precision 8 with length 21, the same values its setter passes to testFormat.
				 * QUANTITY_TOTAL uses the same pair.
				 */
				@Column(
			name = "QUANTITY", 
			precision = 8, 
			length = 21, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Double quantity;
			
				@Column(
			name = "QUANTITY_TOTAL", 
			precision = 8, 
			length = 21, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Double quantityTotal;
			
				@Column(
			name = "SEQ_NO", 
			precision = 0, 
			length = 19, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Long seqNo;
			
				@Column(
			name = "SOURCE", 
			precision = 0, 
			length = 1, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Integer source;
			
				@Column(
			name = "STATUS", 
			precision = 0, 
			length = 4, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Integer status;
			
				@Column(
			name = "STATUSSTAMP", 
			precision = 3, 
			length = 11, 
			table = "TRANINVMOVE", 
			nullable = true
		)
				@Temporal(TemporalType.TIMESTAMP)
		private Date statusstamp =  new Date();
			
				/**
				 * Primary key. equals and hashCode use only this field, and the provider fills it
				 * from the generator named SEQ_TRANINVMOVE.
				 */
				@Column(
			name = "TRAN_ID", 
			precision = 0, 
			length = 19, 
			table = "TRANINVMOVE", 
			nullable = false
		)
				@Id()
				@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ_TRANINVMOVE")
		private Long tranId;
			
				@Column(
			name = "TRANSACT", 
			precision = 0, 
			length = 5, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String transact;
			
				@Column(
			name = "WAREHOUSE", 
			precision = 0, 
			length = 4, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Integer warehouse;
			
				@Column(
			name = "WORKORDER_NO", 
			precision = 0, 
			length = 80, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String workorderNo;
			
				@Column(
			name = "WORKSTEP_ERP", 
			precision = 0, 
			length = 10, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String workstepErp;
			
				@Column(
			name = "ERP_STATUS", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String erpStatus;
			
				@Column(
			name = "ERP_ERROR_TXT", 
			precision = 0, 
			length = 80, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String erpErrorTxt;
			
				@Column(
			name = "ATTRIB_ID", 
			precision = 0, 
			length = 19, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private Long attribId;
			
				@Column(
			name = "SPLIT_WORKORDER", 
			precision = 0, 
			length = 40, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String splitWorkorder;
			
				@Column(
			name = "RESERV_NO", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String reservNo;
			
				@Column(
			name = "RESERV_ITEM", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String reservItem;
			
				@Column(
			name = "EXT_USER_NUMBER", 
			precision = 0, 
			length = 120, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String extUserNumber;
			
				@Column(
			name = "USER_ID", 
			precision = 0, 
			length = 50, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String userId;
			
				@Column(
			name = "LOCATION_SOURCE", 
			precision = 0, 
			length = 20, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String locationSource;
			
				@Column(
			name = "UNIT", 
			precision = 0, 
			length = 5, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String unit;
			
				@Column(
			name = "INFO_TXT", 
			precision = 0, 
			length = 60, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String infoTxt;
			
				@Column(
			name = "BOOKING_INFO", 
			precision = 0, 
			length = 60, 
			table = "TRANINVMOVE", 
			nullable = true
		)
		private String bookingInfo;
	
			
	public String getCompany()
	{
		return company;
	}
	public TranTraninvmoveDO setCompany( final String aValue )
	{
		// Validation runs before the assignment, so any exception it raises leaves the field
		// unchanged. The arguments are: value, nullable flag, table, column, maximum length (20),
		// precision (0), and a trailing flag passed as false by every setter here.
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"COMPANY",
			20,
			0,
			false			
		);
		this.company = aValue;
		// Returning this allows chaining, e.g. new
		// TranTraninvmoveDO().setMaterial("M1").setQuantity(2.0).
		return this;
	}	
			
			
	public String getCostcenter()
	{
		return costcenter;
	}
	public TranTraninvmoveDO setCostcenter( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"COSTCENTER",
			20,
			0,
			false			
		);
		this.costcenter = aValue;
		return this;
	}	
			
			
	/** 
	* Time of creation 
	*/
	public Date getCreatedat()
	{
		// Returns a new Date each call, so a caller mutating the result cannot change the stored
		// timestamp. A null field yields null instead of a copy.
		return createdat != null ? new Date(createdat.getTime()) : null;
	}
	public TranTraninvmoveDO setCreatedat( final Date aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"CREATEDAT",
			11,
			3,
			false			
		);
		// Stores a copy, so later changes to the caller's Date do not reach the entity. Precision
		// 3 is passed to testFormat for all three timestamp columns.
		this.createdat = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}	
			
			
	public Integer getDestination()
	{
		return destination;
	}
	public TranTraninvmoveDO setDestination( final Integer aValue )
	{
		// Passes false as the nullable flag, so the check treats null as a value for a
		// non-nullable column.
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TRANINVMOVE",
			"DESTINATION",
			1,
			0,
			false			
		);
		this.destination = aValue;
		return this;
	}	
			
			
	public Long getIdocId()
	{
		return idocId;
	}
	public TranTraninvmoveDO setIdocId( final Long aValue )
	{
		// Same non-nullable check as DESTINATION, with length 19, the digit count used for Long
		// columns here.
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TRANINVMOVE",
			"IDOC_ID",
			19,
			0,
			false			
		);
		this.idocId = aValue;
		return this;
	}	
			
			
	public String getLocation()
	{
		return location;
	}
	public TranTraninvmoveDO setLocation( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"LOCATION",
			20,
			0,
			false			
		);
		this.location = aValue;
		return this;
	}	
			
			
	/** 
	* Identifier of the material 
	*/
	public String getMaterial()
	{
		return material;
	}
	public TranTraninvmoveDO setMaterial( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"MATERIAL",
			80,
			0,
			false			
		);
		this.material = aValue;
		return this;
	}	
			
			
	/** 
	* Posting date of inventory transaction 
	*/
	public Date getMoveStamp()
	{
		return moveStamp != null ? new Date(moveStamp.getTime()) : null;
	}
	public TranTraninvmoveDO setMoveStamp( final Date aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"MOVE_STAMP",
			11,
			3,
			false			
		);
		// Same copy-on-write as setCreatedat, which keeps the posting date isolated from the
		// caller's object.
		this.moveStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}	
			
			
	/** 
	* Identifier of the plant 
	*/
	public String getPlant()
	{
		return plant;
	}
	public TranTraninvmoveDO setPlant( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"PLANT",
			20,
			0,
			false			
		);
		this.plant = aValue;
		return this;
	}	
			
			
	public String getPunumber()
	{
		return punumber;
	}
	public TranTraninvmoveDO setPunumber( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"PUNUMBER",
			200,
			0,
			false			
		);
		this.punumber = aValue;
		return this;
	}	
			
			
	/** 
	* Inventory quantity of inventory location 
	*/
	public Double getQuantity()
	{
		return quantity;
	}
	public TranTraninvmoveDO setQuantity( final Double aValue )
	{
		// Both length 21 and precision 8 go to the check, matching the QUANTITY @Column
		// attributes.
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"QUANTITY",
			21,
			8,
			false			
		);
		this.quantity = aValue;
		return this;
	}	
			
			
	public Double getQuantityTotal()
	{
		return quantityTotal;
	}
	public TranTraninvmoveDO setQuantityTotal( final Double aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"QUANTITY_TOTAL",
			21,
			8,
			false			
		);
		this.quantityTotal = aValue;
		return this;
	}	
			
			
	/** 
	* Sequence number of the booking 
	*/
	public Long getSeqNo()
	{
		return seqNo;
	}
	public TranTraninvmoveDO setSeqNo( final Long aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"SEQ_NO",
			19,
			0,
			false			
		);
		this.seqNo = aValue;
		return this;
	}	
			
			
	/** 
	* Originator of inventory movement (inventory transaction) 
	*/
	public Integer getSource()
	{
		return source;
	}
	public TranTraninvmoveDO setSource( final Integer aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"SOURCE",
			1,
			0,
			false			
		);
		this.source = aValue;
		return this;
	}	
			
			
	/** 
	* Transfer status for inventory transactions 
	*/
	public Integer getStatus()
	{
		return status;
	}
	public TranTraninvmoveDO setStatus( final Integer aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"STATUS",
			4,
			0,
			false			
		);
		this.status = aValue;
		return this;
	}	
			
			
	/** 
	* Status timestamp (processing time of booking) 
	*/
	public Date getStatusstamp()
	{
		return statusstamp != null ? new Date(statusstamp.getTime()) : null;
	}
	public TranTraninvmoveDO setStatusstamp( final Date aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"STATUSSTAMP",
			11,
			3,
			false			
		);
		// The status timestamp is copied like the other dates. Passing null stores null and
		// bypasses the copy.
		this.statusstamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}	
			
			
	/** 
	* Unique identifier 
	*/
	public Long getTranId()
	{
		return tranId;
	}
	public TranTraninvmoveDO setTranId( final Long aValue )
	{
		// Changing tranId changes equals and hashCode. An instance already held in a hash-based
		// collection must be removed first and added back after the change, or it can no longer be
		// found.
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TRANINVMOVE",
			"TRAN_ID",
			19,
			0,
			false			
		);
		this.tranId = aValue;
		return this;
	}	
			
			
	/** 
	* Inventory transaction identifier 
	*/
	public String getTransact()
	{
		return transact;
	}
	public TranTraninvmoveDO setTransact( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"TRANSACT",
			5,
			0,
			false			
		);
		this.transact = aValue;
		return this;
	}	
			
			
	public Integer getWarehouse()
	{
		return warehouse;
	}
	public TranTraninvmoveDO setWarehouse( final Integer aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"WAREHOUSE",
			4,
			0,
			false			
		);
		this.warehouse = aValue;
		return this;
	}	
			
			
	public String getWorkorderNo()
	{
		return workorderNo;
	}
	public TranTraninvmoveDO setWorkorderNo( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"WORKORDER_NO",
			80,
			0,
			false			
		);
		this.workorderNo = aValue;
		return this;
	}	
			
			
	public String getWorkstepErp()
	{
		return workstepErp;
	}
	public TranTraninvmoveDO setWorkstepErp( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"WORKSTEP_ERP",
			10,
			0,
			false			
		);
		this.workstepErp = aValue;
		return this;
	}	
			
			
	public String getErpStatus()
	{
		return erpStatus;
	}
	public TranTraninvmoveDO setErpStatus( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"ERP_STATUS",
			20,
			0,
			false			
		);
		this.erpStatus = aValue;
		return this;
	}	
			
			
	public String getErpErrorTxt()
	{
		return erpErrorTxt;
	}
	public TranTraninvmoveDO setErpErrorTxt( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"ERP_ERROR_TXT",
			80,
			0,
			false			
		);
		this.erpErrorTxt = aValue;
		return this;
	}	
			
			
	public Long getAttribId()
	{
		return attribId;
	}
	public TranTraninvmoveDO setAttribId( final Long aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"ATTRIB_ID",
			19,
			0,
			false			
		);
		this.attribId = aValue;
		return this;
	}	
			
			
	/** 
	* Split work order 
	*/
	public String getSplitWorkorder()
	{
		return splitWorkorder;
	}
	public TranTraninvmoveDO setSplitWorkorder( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"SPLIT_WORKORDER",
			40,
			0,
			false			
		);
		this.splitWorkorder = aValue;
		return this;
	}	
			
			
	/** 
	* Reservation number 
	*/
	public String getReservNo()
	{
		return reservNo;
	}
	public TranTraninvmoveDO setReservNo( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"RESERV_NO",
			20,
			0,
			false			
		);
		this.reservNo = aValue;
		return this;
	}	
			
			
	/** 
	* Reservation item 
	*/
	public String getReservItem()
	{
		return reservItem;
	}
	public TranTraninvmoveDO setReservItem( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"RESERV_ITEM",
			20,
			0,
			false			
		);
		this.reservItem = aValue;
		return this;
	}	
			
			
	/** 
	* External user number 
	*/
	public String getExtUserNumber()
	{
		return extUserNumber;
	}
	public TranTraninvmoveDO setExtUserNumber( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"EXT_USER_NUMBER",
			120,
			0,
			false			
		);
		this.extUserNumber = aValue;
		return this;
	}	
			
			
	/** 
	* User ID 
	*/
	public String getUserId()
	{
		return userId;
	}
	public TranTraninvmoveDO setUserId( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"USER_ID",
			50,
			0,
			false			
		);
		this.userId = aValue;
		return this;
	}	
			
			
	/** 
	* Source location of the posting 
	*/
	public String getLocationSource()
	{
		return locationSource;
	}
	public TranTraninvmoveDO setLocationSource( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"LOCATION_SOURCE",
			20,
			0,
			false			
		);
		this.locationSource = aValue;
		return this;
	}	
			
			
	/** 
	* Unit of the inventory quantity 
	*/
	public String getUnit()
	{
		return unit;
	}
	public TranTraninvmoveDO setUnit( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"UNIT",
			5,
			0,
			false			
		);
		this.unit = aValue;
		return this;
	}	
			
			
	/** 
	* Info text 
	*/
	public String getInfoTxt()
	{
		return infoTxt;
	}
	public TranTraninvmoveDO setInfoTxt( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"INFO_TXT",
			60,
			0,
			false			
		);
		this.infoTxt = aValue;
		return this;
	}	
			
			
	/** 
	* Information about booking 
	*/
	public String getBookingInfo()
	{
		return bookingInfo;
	}
	public TranTraninvmoveDO setBookingInfo( final String aValue )
	{
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TRANINVMOVE",
			"BOOKING_INFO",
			60,
			0,
			false			
		);
		this.bookingInfo = aValue;
		return this;
	}	
		/** @see java.lang.Object#equals(java.lang.Object) */
	@Override()
	public boolean equals( Object aObject )
	{
		// Checks run from cheapest to most specific: identity, then null, then exact class, then
		// the key.
		if ( this == aObject )
		return true;
		if ( aObject == null )
		return false;
		// Compares exact runtime classes, so an instance of a subclass never equals an instance of
		// this class, even with the same tranId.
		if ( getClass() != aObject.getClass() )
		return false;
		TranTraninvmoveDO other = (TranTraninvmoveDO)aObject;
		// Two instances that both have a null tranId compare equal here, so two unsaved rows are
		// equal to each other regardless of their other fields.
		if ( tranId == null )
		{
			if ( other.tranId != null )
			return false;
		}
		else if ( !tranId.equals( other.tranId ) )
		return false;
		return true;
	}
	
	/** @see java.lang.Object#hashCode() */
	@Override()
	public int hashCode()
	{
		// With tranId 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36. Equal tranIds
		// always give equal hashes, which keeps hashCode consistent with equals.
		final int PRIME = 31;
		int hashCode = 1;
		if ( tranId == null )
		{
			// Unsaved instances, whose tranId is still null, cannot be put into a HashSet or used
			// as HashMap keys. Doing so throws here instead of returning a hash.
			throw new IllegalStateException( ("Identifier tranId is null!") );
		}
		hashCode = PRIME * hashCode + tranId.hashCode();
		return hashCode;
	}
	
	/** @see java.lang.Object#toString() */
	@Override()
	public String toString()
	{
		// The no-argument form always passes true as the trace flag.
		return toString( true );
	}
	
	public String toString( final boolean trace )
	{
		// Formatting is left entirely to DataObjectUtility.toString, which receives this instance
		// and the trace flag. This class builds no text of its own.
		return DataObjectUtility.toString( this, trace );
	}
}
