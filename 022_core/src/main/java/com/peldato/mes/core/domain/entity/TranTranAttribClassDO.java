/*
 * Maps one row of TRAN.TRAN_ATTRIB_CLASS to a JPA entity keyed by tranId, which the
 * SEQ_TRAN_ATTRIB_CLASS generator fills. The nested COLUMN enum lists each mapped column with its
 * nullability, maximum length and Java type. Every column setter runs DataObjectUtility.testFormat
 * with that column's nullability, length and precision before assigning the field, then returns
 * this for chaining. Equality and hashing use tranId alone, and the text form comes from
 * DataObjectUtility. Several @Transient fields sit beside the columns: a list of
 * TranTranAttribClassItemDO and the long values werkId, clientId and companyId. They exist only in
 * memory and are not written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_ATTRIB_CLASS", schema = "TRAN")
@SuppressWarnings("unused")

public class TranTranAttribClassDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1288970944;
	/**
	 * Enum to represent columns of TRAN_ATTRIB_CLASS table.
	 */
	public enum COLUMN implements
			ColumnInfo {
		TRAN_ID(0, false, 19, Long.class), 
		IDOC_ID(0, false, 19, Long.class), 
		SOURCE(0, false, 3, Integer.class), 
		STATUS(0, false, 4, Integer.class), 
		CREATED(0, false, 14, java.util.Date.class), 
		STAMP(0, false, 14, java.util.Date.class), 
		PLANT_NO(0, false, 20, String.class), 
		CLIENT_NO(0, false, 20, String.class), 
		COMPANY_NO(0, false, 20, String.class), 
		CLASS_NAME(0, false, 80, String.class), 
		CLASS_VERSION_ERP(0, true, 40, String.class), 
		/**
		 * ACTIVE is optional and held as an Integer of length 1 rather than as a boolean.
		 */
		ACTIVE(0, true, 1, Integer.class), 
		DESCRIPTION(0, true, 120, String.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		/**
		 * Returns the type.
		 * @return type of column
		 */
		public Class getType() {
			return type;
		}
		
		/**
		 * Returns maximum length of this column.
		 * @return maximum length
		 */
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * Returns the localized column name if a resource ID is set, otherwise the constant name.
		 * @return Column name
		 */
		public String toString() {
			// Every constant here passes resource ID 0, so ResourcePool is never consulted and the
			// result is the constant name, e.g. "CLASS_NAME".
			if(resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return this.name();
		}
		
		/**
		 * Test if column is nullable.
		 * @return true if column is nullable
		 */
		public boolean isNullable(){
			return nullable;
		}

		/**
		 * Returns resource ID for Column.
		 * @return resource ID
		 */
		public int getResourceId()	{
			return this.resourceId;
		}
		
	};

	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CLASS", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ATTRIB_CLASS")
	private Long tranId;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private Long idocId;

	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private Integer source;

	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private Integer status;

	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_ATTRIB_CLASS", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_ATTRIB_CLASS", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private String plantNo;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private String clientNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private String companyNo;

	@Column(name = "CLASS_NAME", precision = 0, length = 80, table = "TRAN_ATTRIB_CLASS", nullable = false)
	private String className;

	@Column(name = "CLASS_VERSION_ERP", precision = 0, length = 40, table = "TRAN_ATTRIB_CLASS", nullable = true)
	private String classVersionErp;

	@Column(name = "ACTIVE", precision = 0, length = 1, table = "TRAN_ATTRIB_CLASS", nullable = true)
	private Integer active;

	@Column(name = "DESCRIPTION", precision = 0, length = 120, table = "TRAN_ATTRIB_CLASS", nullable = true)
	private String description;

	public TranTranAttribClassDO() {
	}

	public Long getTranId() {
		return tranId;
	}

	public TranTranAttribClassDO setTranId(Long aValue) {
		// The arguments are nullable=false, table, column, length 19 and precision 0, as in the
		// @Column above; the field is assigned only if testFormat returns normally.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranAttribClassDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranAttribClassDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranAttribClassDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "STATUS", 4, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Hands out a copy, so callers cannot change the stored timestamp through the returned
		// Date.
		return created != null ? new Date(created.getTime()) : null;
	}

	public TranTranAttribClassDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "CREATED", 14, 3, false);
		// Copies the argument, so the caller keeps no handle on the stored value; null is passed
		// through as null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public TranTranAttribClassDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getPlantNo() {
		return plantNo;
	}

	public TranTranAttribClassDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	public String getClientNo() {
		return clientNo;
	}

	public TranTranAttribClassDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public TranTranAttribClassDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}

	public String getClassName() {
		return className;
	}

	public TranTranAttribClassDO setClassName(String aValue) {
		// CLASS_NAME is the one non-null text column besides the plant, client and company
		// numbers, with the widest limit of these at 80.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS", "CLASS_NAME", 80, 0, false);
		this.className = aValue;
		return this;
	}

	public String getClassVersionErp() {
		return classVersionErp;
	}

	public TranTranAttribClassDO setClassVersionErp(String aValue) {
		// This setter and the two below are the only ones here passing nullable=true, matching the
		// three optional columns.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_CLASS", "CLASS_VERSION_ERP", 40, 0, false);
		this.classVersionErp = aValue;
		return this;
	}

	public Integer getActive() {
		return active;
	}

	public TranTranAttribClassDO setActive(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_CLASS", "ACTIVE", 1, 0, false);
		this.active = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public TranTranAttribClassDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_CLASS", "DESCRIPTION", 120, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * Two entities are equal if they are the same object or of the same class with equal identifiers.
	 * 
	 * @param aObject the object to compare with
	 * @return true if this instance is the same as the aObject argument; otherwise,
	 * false.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final TranTranAttribClassDO other = (TranTranAttribClassDO) aObject;
		// Instances that both lack a tranId are equal. Otherwise only the tranId values decide the
		// result, so an entity with a changed description still equals its earlier copy.
		if (tranId == null) {
			if ( other.tranId != null)
				return false;
		}
		else if(!tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * The hash code is derived from the identifier; an unset identifier is rejected.
	 * 
	 * @return Returns a hash code for this instance.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (tranId == null) {
			// Hashing an instance without a tranId throws IllegalStateException, so new entities
			// must get their identifier before being placed in hash-based collections.
			throw new IllegalStateException("Identifier " + "tranId" + " is null!");
		}
		// For tranId 10 the result is 31 * 1 + 10 = 41.
		return PRIME * hashCode + tranId.hashCode();
	}
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return Returns the string representation.
	 */
	@Override
	public String toString() {
		// Defaults to the identifier-only form.
		return toString(true);
	}
	
	
	/**
	 * Returns a string representation of the object built by DataObjectUtility.
	 * @param aIsIdentifierOnly flag passed on to DataObjectUtility
	 * @return the string representation.
	 */
	public String toString(boolean aIsIdentifierOnly) {
		// The flag is forwarded unchanged to DataObjectUtility, which builds the text.
		return DataObjectUtility.toString(this, aIsIdentifierOnly);
	}

	@Transient
	private List<TranTranAttribClassItemDO> tranAttribClassItemList = new ArrayList<>();
	
	public List<TranTranAttribClassItemDO> getTranAttribClassItemList() {
		// Returns the stored list itself, so adding items through the result changes this entity's
		// list.
		return tranAttribClassItemList;
	}
	
	public void setTranAttribClassItemList(List<TranTranAttribClassItemDO> tranAttribClassItemList) {
		// Keeps the caller's list reference without copying, so the caller and the entity share
		// the same list afterwards.
		this.tranAttribClassItemList = tranAttribClassItemList;
	}

	@Transient
	private long werkId;
	
	public long getWerkId() {
		return werkId;
	}
	
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	@Transient
	private long clientId;
	
	public long getClientId() {
		return clientId;
	}
	
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	@Transient
	private long companyId;
	
	public long getCompanyId() {
		return companyId;
	}
	
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	@Transient
	private int errorCode;
}
