/*
 * Maps one row of the TRAN.TRAN_INCOMING_GOOD table as a JPA entity. The nested COLUMN enum gives
 * each column's nullability, maximum length and Java type, matching the @Column annotations. Each
 * column setter first passes its value to DataObjectUtility.testFormat together with that column's
 * nullability, length and precision, then stores the value and returns this so calls can be
 * chained. Date fields are copied on the way in and on the way out. Identity rests only on tranId,
 * and three transient ids ride along without being persisted.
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

@Entity
@Table(name = "TRAN_INCOMING_GOOD", schema = "TRAN")
public class TranTranIncomingGoodDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1737733563L;

	public static enum COLUMN implements ColumnInfo {

		TRAN_ID(0, false, 19, Long.class), 
		IDOC_ID(0, false, 19, Long.class), 
		SOURCE(0, false, 1, Integer.class), 
		STATUS(0, false, 3, Integer.class), 
		CREATED(0, false, 14, Date.class), 
		STAMP(0, false, 14, Date.class), 
		MATERIAL_NO(0, false, 80, String.class), 
		INCOMING_GOOD_NO(0, false, 200, String.class), 
		INCOMING_GOOD_POS(0, false, 5, Integer.class), 
		INCOMING_GOOD_DATE(0, true, 14, Date.class), 
		DELIVERY_SLIP_NO(0, false, 30, String.class), 
		DELIVERY_SLIP_DATE(0, true, 14, Date.class), 
		DELIVERY_QTY(0, false, 15, Double.class), 
		SUPPLIER_CODE(0, false, 20, String.class), 
		SUPPLIER_NAME(0, true, 40, String.class), 
		QTY_UNIT(0, false, 10, Long.class),
		PLANT(0, false, 20, String.class), 
		TRANSACTION_CODE(0, true, 19, Long.class),
		PURORD_TYPE(0, true, 3, String.class), 
		PURORD_NO(0, true, 30, String.class), 
		PURORD_ITEM(0, true, 20, String.class), 
		INFO(0, true, 40, String.class), 
		ECCN_NO(0, true, 25, String.class), 
		PUNUMBER(0, true, 200, String.class), 
		HUNUMBER(0, true, 200, String.class), 
		/**
		 * COMPANY and CLIENT share one line but are two separate constants, both non-nullable with
		 * length 20.
		 */
		COMPANY(0, false, 20, String.class), CLIENT(0, false, 20, String.class), 
		ATTRIB_ID(0, true, 19, Long.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * The parameters come in a different order from the field declarations: resource id,
		 * nullability, length, type. Reordering them would silently shift values across all
		 * constants above.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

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
			// A positive resource id selects a label from ResourcePool. Zero or negative falls
			// back to the constant's name. Since every constant here uses 0,
			// COLUMN.TRAN_ID.toString() yields "TRAN_ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Primary key, generated by the persistence provider with AUTO strategy under the generator
	 * name SEQ_TRAN_INCOMING_GOOD. On a new object it stays null until assigned, which matters for
	 * equals and hashCode below.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_INCOMING_GOOD", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_INCOMING_GOOD")
	private Long tranId;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Long idocId;

	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Integer source;

	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Integer status;

	/**
	 * Timestamp columns use precision 3 and length 14, and their setters pass the same 14 and 3 to
	 * testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_INCOMING_GOOD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_INCOMING_GOOD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String materialNo;

	@Column(name = "INCOMING_GOOD_NO", precision = 0, length = 200, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String incomingGoodNo;

	/**
	 * New objects start at position 1, so a caller that never sets the position still holds a
	 * non-null value for this non-nullable column.
	 */
	@Column(name = "INCOMING_GOOD_POS", precision = 0, length = 5, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Integer incomingGoodPos = 1;

	/**
	 * Defaults to the moment the object is constructed, although the column allows null. Setting
	 * null explicitly clears it.
	 */
	@Column(name = "INCOMING_GOOD_DATE", precision = 3, length = 14, table = "TRAN_INCOMING_GOOD", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date incomingGoodDate = new Date();

	@Column(name = "DELIVERY_SLIP_NO", precision = 0, length = 30, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String deliverySlipNo;

	@Column(name = "DELIVERY_SLIP_DATE", precision = 3, length = 14, table = "TRAN_INCOMING_GOOD", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deliverySlipDate;

	/**
	 * Precision 4 within length 15, mirrored by the setter's testFormat arguments (15, 4).
	 */
	@Column(name = "DELIVERY_QTY", precision = 4, length = 15, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Double deliveryQty;

	@Column(name = "SUPPLIER_CODE", precision = 0, length = 20, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String supplierCode;

	@Column(name = "SUPPLIER_NAME", precision = 0, length = 40, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String supplierName;

	@Column(name = "QTY_UNIT", precision = 0, length = 10, table = "TRAN_INCOMING_GOOD", nullable = false)
	private Long qtyUnit;

	@Column(name = "PLANT", precision = 0, length = 20, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String plant;

	/**
	 * Defaults to 101 on every new object, and setTransactionCode(null) overrides that with null
	 * since the column is nullable.
	 */
	@Column(name = "TRANSACTION_CODE", precision = 0, length = 19, table = "TRAN_INCOMING_GOOD", nullable = true)
	private Long transactionCode = 101L;

	@Column(name = "PURORD_TYPE", precision = 0, length = 3, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String purordType;

	@Column(name = "PURORD_NO", precision = 0, length = 30, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String purordNo;

	@Column(name = "PURORD_ITEM", precision = 0, length = 20, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String purordItem;

	@Column(name = "INFO", precision = 0, length = 40, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String info;

	@Column(name = "ECCN_NO", precision = 0, length = 25, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String eccnNo;

	@Column(name = "PUNUMBER", precision = 0, length = 200, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String punumber;

	@Column(name = "HUNUMBER", precision = 0, length = 200, table = "TRAN_INCOMING_GOOD", nullable = true)
	private String hunumber;

	@Column(name = "COMPANY", precision = 0, length = 20, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String company;

	@Column(name = "CLIENT", precision = 0, length = 20, table = "TRAN_INCOMING_GOOD", nullable = false)
	private String client;
	
	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_INCOMING_GOOD", nullable = true)
	private Long attribId;

	/**
	 * The transient ids are not written to the table, take no part in equals or hashCode, and
	 * their setters run no format check.
	 */
	@Transient
	private Long werkId;
	@Transient
	private Long companyId;
	@Transient
	private Long clientId;

	public Long getTranId() {
		return tranId;
	}

	public TranTranIncomingGoodDO setTranId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	/**
	 * Same pattern as setTranId: a non-nullable 19-digit check runs before the store.
	 */
	public TranTranIncomingGoodDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	/**
	 * Length 1 is passed for SOURCE, so the check is made against a single-digit column.
	 */
	public TranTranIncomingGoodDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranIncomingGoodDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a fresh Date, so a caller changing the returned object cannot alter the stored
		// timestamp. Null stays null.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public TranTranIncomingGoodDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public TranTranIncomingGoodDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getMaterialNo() {
		return materialNo;
	}

	/**
	 * Strings are checked against the column length, here 80 for MATERIAL_NO, with precision 0.
	 */
	public TranTranIncomingGoodDO setMaterialNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "MATERIAL_NO", 80, 0, false);
		this.materialNo = aValue;
		return this;
	}

	public String getIncomingGoodNo() {
		return incomingGoodNo;
	}

	public TranTranIncomingGoodDO setIncomingGoodNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "INCOMING_GOOD_NO", 200, 0, false);
		this.incomingGoodNo = aValue;
		return this;
	}

	public Integer getIncomingGoodPos() {
		return incomingGoodPos;
	}

	public TranTranIncomingGoodDO setIncomingGoodPos(Integer aValue) {
		// Non-nullable with length 5, so the check sees false here even though the field starts at
		// 1.
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "INCOMING_GOOD_POS", 5, 0, false);
		this.incomingGoodPos = aValue;
		return this;
	}

	public Date getIncomingGoodDate() {
		return (incomingGoodDate != null) ? new Date(incomingGoodDate.getTime()) : null;
	}

	public TranTranIncomingGoodDO setIncomingGoodDate(Date aValue) {
		// Nullable flag true, so null is handed to testFormat as permitted and then stored as null
		// without copying.
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "INCOMING_GOOD_DATE", 14, 3, false);
		this.incomingGoodDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getDeliverySlipNo() {
		return deliverySlipNo;
	}

	public TranTranIncomingGoodDO setDeliverySlipNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "DELIVERY_SLIP_NO", 30, 0, false);
		this.deliverySlipNo = aValue;
		return this;
	}

	public Date getDeliverySlipDate() {
		return (deliverySlipDate != null) ? new Date(deliverySlipDate.getTime()) : null;
	}

	public TranTranIncomingGoodDO setDeliverySlipDate(Date aValue) {
		// Also nullable. A non-null value is copied the same way as CREATED and STAMP.
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "DELIVERY_SLIP_DATE", 14, 3, false);
		this.deliverySlipDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Double getDeliveryQty() {
		return deliveryQty;
	}

	public TranTranIncomingGoodDO setDeliveryQty(Double aValue) {
		// The only setter passing a non-zero precision for a number, 4, against length 15.
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "DELIVERY_QTY", 15, 4, false);
		this.deliveryQty = aValue;
		return this;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public TranTranIncomingGoodDO setSupplierCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "SUPPLIER_CODE", 20, 0, false);
		this.supplierCode = aValue;
		return this;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public TranTranIncomingGoodDO setSupplierName(String aValue) {
		// Nullable flag true, in line with SUPPLIER_NAME(0, true, 40, String.class) in COLUMN.
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "SUPPLIER_NAME", 40, 0, false);
		this.supplierName = aValue;
		return this;
	}

	public Long getQtyUnit() {
		return qtyUnit;
	}

	public TranTranIncomingGoodDO setQtyUnit(Long aValue) {
		// QTY_UNIT is a Long checked with length 10, shorter than the 19 used for the id columns.
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "QTY_UNIT", 10, 0, false);
		this.qtyUnit = aValue;
		return this;
	}

	public String getPlant() {
		return plant;
	}

	public TranTranIncomingGoodDO setPlant(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "PLANT", 20, 0, false);
		this.plant = aValue;
		return this;
	}

	public Long getTransactionCode() {
		return transactionCode;
	}

	public TranTranIncomingGoodDO setTransactionCode(Long aValue) {
		// Nullable check. Passing null here replaces the default 101.
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "TRANSACTION_CODE", 19, 0, false);
		this.transactionCode = aValue;
		return this;
	}

	public String getPurordType() {
		return purordType;
	}

	public TranTranIncomingGoodDO setPurordType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "PURORD_TYPE", 3, 0, false);
		this.purordType = aValue;
		return this;
	}

	public String getPurordNo() {
		return purordNo;
	}

	public TranTranIncomingGoodDO setPurordNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "PURORD_NO", 30, 0, false);
		this.purordNo = aValue;
		return this;
	}

	public String getPurordItem() {
		return purordItem;
	}

	public TranTranIncomingGoodDO setPurordItem(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "PURORD_ITEM", 20, 0, false);
		this.purordItem = aValue;
		return this;
	}

	public String getInfo() {
		return info;
	}

	public TranTranIncomingGoodDO setInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "INFO", 40, 0, false);
		this.info = aValue;
		return this;
	}

	public String getEccnNo() {
		return eccnNo;
	}

	public TranTranIncomingGoodDO setEccnNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "ECCN_NO", 25, 0, false);
		this.eccnNo = aValue;
		return this;
	}

	public String getPunumber() {
		return punumber;
	}

	public TranTranIncomingGoodDO setPunumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "PUNUMBER", 200, 0, false);
		this.punumber = aValue;
		return this;
	}

	public String getHunumber() {
		return hunumber;
	}

	public TranTranIncomingGoodDO setHunumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "HUNUMBER", 200, 0, false);
		this.hunumber = aValue;
		return this;
	}

	public String getCompany() {
		return company;
	}

	public TranTranIncomingGoodDO setCompany(String aValue) {
		// COMPANY and CLIENT are both non-nullable strings of length 20, checked identically.
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "COMPANY", 20, 0, false);
		this.company = aValue;
		return this;
	}

	public String getClient() {
		return client;
	}

	public TranTranIncomingGoodDO setClient(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_INCOMING_GOOD", "CLIENT", 20, 0, false);
		this.client = aValue;
		return this;
	}

	public Long getAttribId() {
		return attribId;
	}
	
	public TranTranIncomingGoodDO setAttribId(Long aValue) {
		// Nullable 19-digit reference. Null is passed to the check as permitted.
		DataObjectUtility.testFormat(aValue, true, "TRAN_INCOMING_GOOD", "ATTRIB_ID", 19, 0, false);
		this.attribId = aValue;
		return this;
	}
	
	@Override
	public boolean equals(Object aObject) {
		// The same reference is trivially equal. After that, null and objects of another runtime
		// class are rejected; getClass is compared instead of using instanceof, so a subclass
		// instance is never equal to this class.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		TranTranIncomingGoodDO other = (TranTranIncomingGoodDO) aObject;
		// A null-safe comparison of tranId and nothing else. Two objects that both have a null
		// tranId therefore compare equal even if every other field differs, and two rows with the
		// same tranId are equal regardless of content.
		if (this.tranId == null) {
			if (other.tranId != null) {
				return false;
			}
		} else if (!this.tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is derived from tranId alone. For tranId 5L, Long.hashCode gives 5, so the
		// result is 31 * 1 + 5 = 36.
		int hashCode = 1;
		final int PRIME = 31;
		// A null id throws instead of hashing. Objects must have tranId set before being put into
		// a HashSet or used as a HashMap key, or that call fails with IllegalStateException.
		if (this.tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		}
		hashCode = PRIME * hashCode + this.tranId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// The plain toString always passes trace as true to the overload below.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is done entirely by DataObjectUtility, which receives this object and the
		// trace flag.
		return DataObjectUtility.toString(this, trace);
	}

	public Long getWerkId() {
		return this.werkId;
	}
	
	/**
	 * Unlike the column setters, the transient setters return void and cannot be chained, and they
	 * accept any value including null.
	 */
	public void setWerkId(Long werkId) {
		this.werkId = werkId;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

}
