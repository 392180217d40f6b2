package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * Domain-Object for the table: TRAN.TRAN_COMMUNICATION
 */
@Entity 
@Table(name = "TRAN_COMMUNICATION", schema="TRAN")
public class TranTranCommunicationDO implements Serializable, DO
{
	@Transient
	private final static long serialVersionUID = -1422226408L;
	public enum COLUMN implements ColumnInfo
	{ 	
		STAMP (0,false,14,Date.class),
		CREATED (0,false,14,Date.class),
		USER_ID	(0,false,50,String.class),
		IDOC_ID		(0,false,19,Long.class),		
		A_TYPE (0,true,1,String.class),
		/**
		 * COLUMN declares A_DEFAULT as Boolean, but the mapped field default_ holds an Integer.
		 * The accessors convert between the two.
		 */
		A_DEFAULT (0,true,1,Boolean.class),
		EMAIL (0,true,150,String.class),
		TEL (0,true,150,String.class),
		MOBILE (0,true,150,String.class),
		FAX (0,true,150,String.class),
		TRAN_ID (0,false,19,Long.class);
		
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
	/**
	 * STAMP and CREATED start as the construction time, so a new object already holds values for
	 * these non-null columns.
	 */
	@Column(name="STAMP", precision=3, length=14, table="TRAN_COMMUNICATION", nullable=false) @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
	@Column(name="CREATED", precision=3, length=14, table="TRAN_COMMUNICATION", nullable=false) @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
	@Column(name="USER_ID", precision=0, length=50, table="TRAN_COMMUNICATION", nullable=false) private String userId;
	@Column(name="IDOC_ID", precision=0, length=19, table="TRAN_COMMUNICATION", nullable=false) private Long idocId;
	@Column(name="A_TYPE", precision=0, length=1, table="TRAN_COMMUNICATION", nullable=true) private String type;
	/**
	 * default_ starts at 0, so a new object maps to false unless setDefault_ changes it.
	 */
	@Column(name="A_DEFAULT", precision=0, length=1, table="TRAN_COMMUNICATION", nullable=true) private Integer default_=0;
	@Column(name="EMAIL", precision=0, length=150, table="TRAN_COMMUNICATION", nullable=true) private String email;
	@Column(name="TEL", precision=0, length=150, table="TRAN_COMMUNICATION", nullable=true) private String tel;
	@Column(name="MOBILE", precision=0, length=150, table="TRAN_COMMUNICATION", nullable=true) private String mobile;
	@Column(name="FAX", precision=0, length=150, table="TRAN_COMMUNICATION", nullable=true) private String fax;
	/**
	 * TRAN_ID is the identity used by equals() and hashCode(). It is generated from
	 * SEQ_TRAN_COMMUNICATION, so it stays null until the persistence layer assigns it.
	 */
	@Column(name="TRAN_ID", precision=0, length=19, table="TRAN_COMMUNICATION", nullable=false) @Id @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_COMMUNICATION") private Long tranId;
	/**
	 * <p>Bestimme Wert für STAMP</p>
	 * @return stamp 
	 */
	public Date getStamp()
	{
		// The getter returns a copy, so a caller who changes the returned Date cannot change this
		// object's stamp.
		return stamp != null ? new Date(stamp.getTime()):null;
	}

	/**
	 * <p>Setze Wert für STAMP</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_COMMUNICATION","STAMP",14,3,false);
			// The setter stores a copy of the caller's Date, so later changes to that Date do not
			// reach this object.
			stamp = aValue != null ? new Date(aValue.getTime()):null;

		return this;
	}

	/**
	 * <p>Bestimme Wert für CREATED</p>
	 * @return created 
	 */
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()):null;
	}

	/**
	 * <p>Setze Wert für CREATED</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setCreated(final Date aValue)
	{
		// CREATED follows the same rule as STAMP: a non-null check, then storage of a copy.
		DataObjectUtility.testFormat(aValue,false,"TRAN_COMMUNICATION","CREATED",14,3,false);
			created = aValue != null ? new Date(aValue.getTime()):null;

		return this;
	}

	/**
	 * <p>Bestimme Wert für USER_ID</p>
	 * @return userId 
	 */
	public String getUserId()
	{
		return userId;
	}

	/**
	 * <p>Setze Wert für USER_ID</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setUserId(final String aValue)
	{
		// USER_ID is non-null with a maximum length of 50. The check runs before the assignment,
		// so the field keeps its old value if testFormat throws.
		DataObjectUtility.testFormat(aValue,false,"TRAN_COMMUNICATION","USER_ID",50,0,false);
			userId = aValue;

		return this;
	}

	public Long getIdocId()
	{
		return idocId;
	}

	/**
	 * <p>Setze Wert für IDOC_ID</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setIdocId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_COMMUNICATION","IDOC_ID",19,0,false);
			idocId = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für A_TYPE</p>
	 * @return type 
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * <p>Setze Wert für A_TYPE</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setType(final String aValue)
	{
		// A_TYPE is nullable and has a length of one.
		DataObjectUtility.testFormat(aValue,true,"TRAN_COMMUNICATION","A_TYPE",1,0,false);
			type = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für A_DEFAULT</p>
	 * @return default_ 
	 */
	public Boolean isDefault_()
	{
		// The stored Integer is turned into text and parsed back as a Boolean by ValueParser. A
		// stored 1 or 0 therefore passes through its string form, "1" or "0".
		return ValueParser.format(Boolean.class, String.valueOf(default_));
	}

	/**
	 * <p>Setze Wert für A_DEFAULT</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setDefault_(final Boolean aValue)
	{
		// A null argument skips the check and stores null. Any other value is stored as 1 for true
		// or 0 for false.
		Integer temp = null;
		if(aValue != null)
		{
			temp = aValue.booleanValue() ? 1 : 0;
			// The check runs on the converted Integer, not on the Boolean, because the column
			// holds a single digit.
			DataObjectUtility.testFormat(temp,true,"TRAN_COMMUNICATION","A_DEFAULT",1,0,false);
		}
		default_ = temp;
		
		return this;
	}

	/**
	 * <p>Bestimme Wert für EMAIL</p>
	 * @return email 
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * <p>Setze Wert für EMAIL</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setEmail(final String aValue)
	{
		// EMAIL, TEL, MOBILE and FAX all share the same rule: nullable, with a length of up to
		// 150.
		DataObjectUtility.testFormat(aValue,true,"TRAN_COMMUNICATION","EMAIL",150,0,false);
			email = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für TEL</p>
	 * @return tel 
	 */
	public String getTel()
	{
		return tel;
	}

	/**
	 * <p>Setze Wert für TEL</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setTel(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_COMMUNICATION","TEL",150,0,false);
			tel = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für MOBILE</p>
	 * @return mobile 
	 */
	public String getMobile()
	{
		return mobile;
	}

	/**
	 * <p>Setze Wert für MOBILE</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setMobile(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_COMMUNICATION","MOBILE",150,0,false);
			mobile = aValue;

		return this;
	}

	/**
	 * <p>Bestimme Wert für FAX</p>
	 * @return fax 
	 */
	public String getFax()
	{
		return fax;
	}

	/**
	 * <p>Setze Wert für FAX</p>
	 * @param aValue 
	 */
	public TranTranCommunicationDO setFax(final String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TRAN_COMMUNICATION","FAX",150,0,false);
			fax = aValue;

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
	public TranTranCommunicationDO setTranId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TRAN_COMMUNICATION","TRAN_ID",19,0,false);
			tranId = aValue;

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
		// Equality rests on tranId alone. Two unsaved objects with a null tranId are equal, and a
		// subclass instance is never equal because of the getClass() check.
		if (this == aObject) 
			return true;
		if (aObject == null) 
			return false;
		if (getClass() != aObject.getClass()) 
			return false;

		TranTranCommunicationDO other = (TranTranCommunicationDO) aObject;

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

		// A null tranId counts as 0, matching equals(), so the hash changes once the id is
		// assigned. Otherwise the result is 31 + tranId.hashCode().
		hashCode = PRIME * hashCode + (tranId == null ? 0 : tranId.hashCode());
		
		return hashCode;
	}

	/**
	 * Generate string representation of all object fields
	 * 
	 * @return string representation of all object fields
	 */
	public String toString()
	{
		// This delegates with trace set to true. Call toString(false) where the DataObjectUtility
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
	
}
