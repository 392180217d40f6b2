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
 * Domain-Object for the table: TRAN.TRAN_CELL
 */
@Entity 
@Table(name = "TRAN_CELL", schema="TRAN")
public class TranTranCellDO implements Serializable, DO
{
	@Transient
	private final static long serialVersionUID = 1043941324L;
	public enum COLUMN implements ColumnInfo
	{ 	IDOC_ID		(0,false,19,Long.class),
		TRAN_ID (0,false,19,Long.class),
		SOURCE (0,false,3,Integer.class),
		STATUS (0,false,4,Integer.class),
		CREATED (0,false,14,Date.class),
		STAMP (0,false,14,Date.class),
		PLANT_NO	(0,false,20,String.class),
		COMPANY_NO		(0,false,20,String.class),
		CLIENT_NO	(0,false,20,String.class),
		CELL_NUMBER	(0,false,50,String.class),		
		CELL_DESC (0,true,50,String.class),
		ACTIVE (0,true,1,Integer.class),
		USER_REGISTRATION (0,true,1,Integer.class),
		INFO1 (0,true,100,String.class),
		INFO2 (0,true,100,String.class),
		INFO3 (0,true,100,String.class),
		INFO4 (0,true,100,String.class),
		INFO5 (0,true,100,String.class),
		INFO6 (0,true,100,String.class),
		INFO7 (0,true,100,String.class),
		INFO8 (0,true,100,String.class),
		INFO9 (0,true,100,String.class),
		INFO10 (0,true,100,String.class),
		ATTRIB_ID	(0,true,19,Long.class),
		MATERIAL_NO	(0,true,80,String.class);
		
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;
		
		private COLUMN(final int aResourceId,final boolean isNullable,final int aMaxLen,final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType()
		{
			return type;
		}		
	
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength()
		{
			return maxLen;
		}
		
		/**
		 * Translate this column name into local language if
		 * a resource-id was provided in the constructor. 
		 * 
		 * @return string name
		 */
		public String toString()
		{
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		public int getResourceId()
		{
			return resourceId;
		}
	}
	@Column(name="IDOC_ID", precision=0, length=19, table="TRAN_CELL", nullable=false) private Long idocId;
	/**
	 * TRAN_ID is the identity used by equals() and hashCode(). It is generated from SEQ_TRAN_CELL,
	 * so it stays null until the persistence layer assigns it.
	 */
	@Column(name="TRAN_ID", precision=0, length=19, table="TRAN_CELL", nullable=false) @Id @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_CELL") private Long tranId;
	@Column(name="SOURCE", precision=0, length=3, table="TRAN_CELL", nullable=false) private Integer source;
	@Column(name="STATUS", precision=0, length=4, table="TRAN_CELL", nullable=false) private Integer status;
	/**
	 * CREATED and STAMP start as the construction time, so a new object already holds values for
	 * these non-null columns.
	 */
	@Column(name="CREATED", precision=3, length=14, table="TRAN_CELL", nullable=false) @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
	@Column(name="STAMP", precision=3, length=14, table="TRAN_CELL", nullable=false) @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
	@Column(name="PLANT_NO", precision=0, length=20, table="TRAN_CELL", nullable=false) private String plantNo;
	@Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_CELL", nullable=false) private String companyNo;
	@Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_CELL", nullable=false) private String clientNo;
	@Column(name="CELL_NUMBER", precision=0, length=50, table="TRAN_CELL", nullable=false) private String cellNumber;
	@Column(name="CELL_DESC", precision=0, length=50, table="TRAN_CELL", nullable=true) private String cellDesc;
	/**
	 * ACTIVE starts at 1 and USER_REGISTRATION at 0 on new objects. Both columns are nullable, so
	 * their setters accept null and overwrite these defaults.
	 */
	@Column(name="ACTIVE", precision=0, length=1, table="TRAN_CELL", nullable=true) private Integer active = 1;
	@Column(name="USER_REGISTRATION", precision=0, length=1, table="TRAN_CELL", nullable=true) private Integer userRegistration = 0;
	@Column(name="INFO1", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info1;
	@Column(name="INFO2", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info2;
	@Column(name="INFO3", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info3;
	@Column(name="INFO4", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info4;
	@Column(name="INFO5", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info5;
	@Column(name="INFO6", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info6;
	@Column(name="INFO7", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info7;
	@Column(name="INFO8", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info8;
	@Column(name="INFO9", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info9;	
	@Column(name="INFO10", precision=0, length=100, table="TRAN_CELL", nullable=true) private String info10;
	@Column(name="ATTRIB_ID", precision=0, length=19, table="TRAN_CELL", nullable=true) private Long attribId;
	@Column(name="MATERIAL_NO", precision=0, length=80, table="TRAN_CELL", nullable=true) private String materialNo;
	
	@javax.persistence.Transient
	long werkId;
	@javax.persistence.Transient
	long companyId;
	@javax.persistence.Transient
	long clientId;
	@javax.persistence.Transient
	long objectId;
	/**
	 * <p>Bestimme Wert für IDOC_ID</p>
	 * @return idocId 
	 */
	public Long getIdocId()
	{
		return idocId;
	}

	/**
	 * <p>Setze Wert für IDOC_ID</p>
	 * @param aValue 
	 */
	public TranTranCellDO setIdocId(final Long aValue)
	{
		// The check runs before the assignment. If testFormat throws, the field keeps its previous
		// value. The arguments repeat the column's nullability (false), length (19) and precision
		// (0).
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","IDOC_ID",19,0,false);
			idocId = aValue;

		return this;
	}

	public Long getTranId()
	{
		return tranId;
	}

	/**
	 * <p>Setze Wert für TRAN_ID</p>
	 * @param aValue 
	 */
	public TranTranCellDO setTranId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","TRAN_ID",19,0,false);
			tranId = aValue;

		return this;
	}

	public Integer getSource()
	{
		return source;
	}

	/**
	 * <p>Setze Wert für SOURCE</p>
	 * @param aValue 
	 */
	public TranTranCellDO setSource(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","SOURCE",3,0,false);
			source = aValue;

		return this;
	}

	public Integer getStatus()
	{
		return status;
	}

	/**
	 * <p>Setze Wert für STATUS</p>
	 * @param aValue 
	 */
	public TranTranCellDO setStatus(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","STATUS",4,0,false);
			status = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für CREATED</p>
	 * @return created 
	 */
	public Date getCreated()
	{
		// The getter returns a copy, so a caller who changes the returned Date cannot change this
		// object's timestamp.
		return created != null ? new Date(created.getTime()):null;
	}

	/**
	 * <p>Setze Wert für CREATED</p>
	 * @param aValue 
	 */
	public TranTranCellDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","CREATED",14,3,false);
			// The setter stores a copy of the caller's Date, so later changes to that Date do not
			// reach this object. The null check ahead of the copy only avoids a
			// NullPointerException when testFormat lets null through.
			created = aValue != null ? new Date(aValue.getTime()):null;

		return this;
	}

	/**
	 * <p>Bestimme Wert für STAMP</p>
	 * @return stamp 
	 */
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()):null;
	}

	/**
	 * <p>Setze Wert für STAMP</p>
	 * @param aValue 
	 */
	public TranTranCellDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","STAMP",14,3,false);
			stamp = aValue != null ? new Date(aValue.getTime()):null;

		return this;
	}

	/**
	 * <p>Bestimme Wert für PLANT_NO</p>
	 * @return plantNo 
	 */
	public String getPlantNo()
	{
		return plantNo;
	}

	/**
	 * <p>Setze Wert für PLANT_NO</p>
	 * @param aValue 
	 */
	public TranTranCellDO setPlantNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","PLANT_NO",20,0,false);
			plantNo = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für COMPANY_NO</p>
	 * @return companyNo 
	 */
	public String getCompanyNo()
	{
		return companyNo;
	}

	/**
	 * <p>Setze Wert für COMPANY_NO</p>
	 * @param aValue 
	 */
	public TranTranCellDO setCompanyNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","COMPANY_NO",20,0,false);
			companyNo = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für CLIENT_NO</p>
	 * @return clientNo 
	 */
	public String getClientNo()
	{
		return clientNo;
	}

	/**
	 * <p>Setze Wert für CLIENT_NO</p>
	 * @param aValue 
	 */
	public TranTranCellDO setClientNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","CLIENT_NO",20,0,false);
			clientNo = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für CELL_NUMBER</p>
	 * @return cellNumber 
	 */
	public String getCellNumber()
	{
		return cellNumber;
	}

	/**
	 * <p>Setze Wert für CELL_NUMBER</p>
	 * @param aValue 
	 */
	public TranTranCellDO setCellNumber(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_CELL","CELL_NUMBER",50,0,false);
			cellNumber = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für CELL_DESC</p>
	 * @return cellDesc 
	 */
	public String getCellDesc()
	{
		return cellDesc;
	}

	/**
	 * <p>Setze Wert für CELL_DESC</p>
	 * @param aValue 
	 */
	public TranTranCellDO setCellDesc(final String aValue)
	{
		// CELL_DESC is nullable, so this call passes true where the non-null columns pass false.
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","CELL_DESC",50,0,false);
			cellDesc = aValue;

		return this;
	}
	
	public Integer getActive()
	{
		return active;
	}

	/**
	 * <p>Setze Wert für ACTIVE</p>
	 * @param aValue 
	 */
	public TranTranCellDO setActive(final Integer aValue)
	{
		// ACTIVE has length 1 and allows null. The same pattern applies to USER_REGISTRATION
		// below.
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","ACTIVE",1,0,false);
			active = aValue;

		return this;
	}

	public Integer getUserRegistration()
	{
		return userRegistration;
	}

	/**
	 * <p>Setze Wert für USER_REGISTRATION</p>
	 * @param aValue 
	 */
	public TranTranCellDO setUserRegistration(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","USER_REGISTRATION",1,0,false);
			userRegistration = aValue;

		return this;
	}
	

	/**
	 * <p>Bestimme Wert für INFO1</p>
	 * @return info1 
	 */
	public String getInfo1()
	{
		return info1;
	}

	/**
	 * <p>Setze Wert für INFO1</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo1(final String aValue)
	{
		// The INFO1 to INFO10 setters are identical apart from the column name. Each allows null
		// and a length of 100.
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO1",100,0,false);
			info1 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO2</p>
	 * @return info2 
	 */
	public String getInfo2()
	{
		return info2;
	}

	/**
	 * <p>Setze Wert für INFO2</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo2(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO2",100,0,false);
			info2 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO3</p>
	 * @return info3 
	 */
	public String getInfo3()
	{
		return info3;
	}

	/**
	 * <p>Setze Wert für INFO3</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo3(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO3",100,0,false);
			info3 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO4</p>
	 * @return info4 
	 */
	public String getInfo4()
	{
		return info4;
	}

	/**
	 * <p>Setze Wert für INFO4</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo4(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO4",100,0,false);
			info4 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO5</p>
	 * @return info5 
	 */
	public String getInfo5()
	{
		return info5;
	}

	/**
	 * <p>Setze Wert für INFO5</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo5(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO5",100,0,false);
			info5 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO6</p>
	 * @return info6 
	 */
	public String getInfo6()
	{
		return info6;
	}

	/**
	 * <p>Setze Wert für INFO6</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo6(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO6",100,0,false);
			info6 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO7</p>
	 * @return info7 
	 */
	public String getInfo7()
	{
		return info7;
	}

	/**
	 * <p>Setze Wert für INFO7</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo7(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO7",100,0,false);
			info7 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO8</p>
	 * @return info8 
	 */
	public String getInfo8()
	{
		return info8;
	}

	/**
	 * <p>Setze Wert für INFO8</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo8(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO8",100,0,false);
			info8 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO9</p>
	 * @return info9 
	 */
	public String getInfo9()
	{
		return info9;
	}

	/**
	 * <p>Setze Wert für INFO9</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo9(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO9",100,0,false);
			info9 = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für INFO10</p>
	 * @return info10 
	 */
	public String getInfo10()
	{
		return info10;
	}

	/**
	 * <p>Setze Wert für INFO10</p>
	 * @param aValue 
	 */
	public TranTranCellDO setInfo10(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","INFO10",100,0,false);
			info10 = aValue;

		return this;
	}

	public Long getAttribId()
	{
		return attribId;
	}

	/**
	 * <p>Setze Wert für ATTRIB_ID</p>
	 * @param aValue 
	 */
	public TranTranCellDO setAttribId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","ATTRIB_ID",19,0,false);
			attribId = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für MATERIAL_NO</p>
	 * @return materialNo 
	 */
	public String getMaterialNo()
	{
		return materialNo;
	}

	/**
	 * <p>Setze Wert für MATERIAL_NO</p>
	 * @param aValue 
	 */
	public TranTranCellDO setMaterialNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_CELL","MATERIAL_NO",80,0,false);
			materialNo = aValue;

		return this;
	}
	
	/**
	 * Identifies if given object is equal to this object using
	 * the identifier tranId only.
	 * 
	 * @param aObject
	 * @return <code>true</code> if equal, <code>false</code> otherwise 
	 */
	public boolean equals(Object aObject) 
	{
		// Equality rests on tranId alone, so two objects with different column values but the same
		// tranId are equal. Two unsaved objects, both with a null tranId, are also equal.
		if (this == aObject) 
			return true;
		if (aObject == null) 
			return false;
		// Comparing getClass() instead of using instanceof means a subclass instance is never
		// equal to a TranTranCellDO.
		if (getClass() != aObject.getClass()) 
			return false;

		TranTranCellDO other = (TranTranCellDO) aObject;

		// compare ID
		if (tranId == null)
		{
			if (other.tranId != null)
				return false;
		}
		else if (! tranId.equals(other.tranId))
			return false;

		return true;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.DO#hashCode()
	 */
	public int hashCode() 
	{
		final int PRIME = 31;
		int hashCode = 1;

		// hashCode() throws while tranId is null. Hash-based collections can therefore hold an
		// object only after its id is assigned, even though equals() accepts a null id. With PRIME
		// 31 and a start of 1, the result is 31 + tranId.hashCode().
		if (tranId == null)
			throw new IllegalStateException("Identifier tranId is null!");
		hashCode = PRIME * hashCode + tranId.hashCode();
		
		return hashCode;
	}

	/**
	 * Generate string representation of all object fields
	 * 
	 * @return string representation of all object fields
	 */
	public String toString()
	{
		// This delegates with trace set to true. Use toString(false) where the DataObjectUtility
		// output should not use trace mode.
		return toString(true);
	}

	/**
	 * Generate string representation of all object fields.
	 * 
	 * @param trace flag passed on to the string generation
	 * @return String representation of all object fields 
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}
	/**
	 * The objectId, werkId, companyId and clientId accessors work on the transient fields only.
	 * Values set here are lost when the object is reloaded from TRAN_CELL.
	 */
	public long getObjectId()
	{
		return objectId;
	}

	public void setObjectId(long objectId)
	{
		this.objectId = objectId;
	}

	public long getWerkId()
	{
		return werkId;
	}

	public void setWerkId(long werkId)
	{
		this.werkId = werkId;
	}

	public long getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
	}

	public long getClientId()
	{
		return clientId;
	}

	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}
	
	

}
