/*
 * Maps one row of the TRAN.TRAN_CONTACT table to a JPA entity with plant, client and company
 * numbers, contact code and name, address, role flags and coordinates, keyed by a generated
 * TRAN_ID. The nested COLUMN enum describes each column's Java type, maximum length, nullability
 * and label resource for generic code that works through ColumnInfo. Every persisted setter
 * validates its value with DataObjectUtility.testFormat before assigning it and returns this, so
 * calls can be chained. Identity rests on tranId alone, which constrains when instances can be
 * hashed. Four transient fields carry runtime values that are never stored.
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
@Table(name = "TRAN_CONTACT", schema = "TRAN")
public class TranTranContactDO implements Serializable, DO
{
	@Transient
    private final static long serialVersionUID = -461846737L;
	
    /**
     * One constant per persisted column, in the same order as the fields below; constructor
     * arguments are (resourceId, nullable, maxLen, type), which differs from the order of the
     * javadoc parameters.
     */
    public enum COLUMN implements ColumnInfo
    {
 		TRAN_ID(0, false, 19, Long.class),
 		IDOC_ID(0, false, 19, Long.class),
 		SOURCE(0, false, 1, Integer.class),
 		STATUS(0, false, 3, Integer.class),
 		CREATED(0, false, 14, java.util.Date.class),
 		STAMP(0, false, 14, java.util.Date.class),
 		PLANT_NO(0, false, 20, String.class),
 		CLIENT_NO(0, false, 20, String.class),
 		COMPANY_NO(0, false, 20, String.class),
 		CONTACT_CODE(0, false, 80, String.class),
 		CONTACT_NAME(0, false, 80, String.class),
 		CONTACT_GROUP(0, true, 80, String.class),
 		STREET(0, true, 50, String.class),
 		ZIP_CODE(0, true, 20, String.class),
 		COUNTRY(0, true, 40, String.class),
 		CITY(0, true, 40, String.class),
 		IS_SUPPLIER(0, true, 1, Integer.class),
 		IS_CUSTOMER(0, true, 1, Integer.class),
 		IS_MANUFACTURER(0, true, 1, Integer.class),
 		CONTACT_CODE_ERP(0, true, 80, String.class),
 		INVENTORY(0, true, 1, Integer.class),
 		CONTACT_STATE(0, true, 1, Integer.class),
 		LATITUDE(0, true, 19, Double.class),
 		LONGITUDE(0, true, 19, Double.class),
 		;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Construct new column enumerator.
         * @param aMaxLen the column maximum length
         * @param isNullable is column nullable
         * @param aType the Java Type
         * @param aResourceId id of label which represent the column in the UI
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;             
        }

        @Override
        public Class getType() { return type; }
        
        @Override
        public int getMaxLength() { return maxLen; }
        
        @Override
        public String toString()
        {
            // Only a positive id is looked up in ResourcePool. Every constant here passes 0, so
            // toString falls through to the constant name, for example "CONTACT_CODE".
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);            
            
            return name();
        }
        
        @Override
        public boolean isNullable() { return nullable; }

        @Override
        public int getResourceId() { return resourceId;}
    }
    
    /**
     * Primary key, filled by the persistence provider with the AUTO strategy and the generator
     * named SEQ_TRAN_CONTACT. It stays null on a new instance until it is persisted or set by
     * hand, which equals and hashCode depend on.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_CONTACT", nullable = false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_CONTACT")
    private Long tranId;
    
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_CONTACT", nullable = false)
    private Long idocId;
    
	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = false)
    private Integer source;
    
	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_CONTACT", nullable = false)
    private Integer status;
    
	/**
	 * Both timestamps default to the moment the object is constructed, so a fresh instance already
	 * meets nullable = false for CREATED and STAMP. TemporalType.TIMESTAMP keeps the time of day
	 * as well as the date.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_CONTACT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new Date();
    
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_CONTACT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new Date();
    
	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_CONTACT", nullable = false)
    private String plantNo;
    
	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_CONTACT", nullable = false)
    private String clientNo;
    
	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_CONTACT", nullable = false)
    private String companyNo;
    
	@Column(name = "CONTACT_CODE", precision = 0, length = 80, table = "TRAN_CONTACT", nullable = false)
    private String contactCode;
    
	@Column(name = "CONTACT_NAME", precision = 0, length = 80, table = "TRAN_CONTACT", nullable = false)
    private String contactName;
    
	@Column(name = "CONTACT_GROUP", precision = 0, length = 80, table = "TRAN_CONTACT", nullable = true)
    private String contactGroup;
    
	@Column(name = "STREET", precision = 0, length = 50, table = "TRAN_CONTACT", nullable = true)
    private String street;
    
	@Column(name = "ZIP_CODE", precision = 0, length = 20, table = "TRAN_CONTACT", nullable = true)
    private String zipCode;
    
	@Column(name = "COUNTRY", precision = 0, length = 40, table = "TRAN_CONTACT", nullable = true)
    private String country;
    
	@Column(name = "CITY", precision = 0, length = 40, table = "TRAN_CONTACT", nullable = true)
    private String city;
    
	@Column(name = "IS_SUPPLIER", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = true)
    private Integer isSupplier;
    
	@Column(name = "IS_CUSTOMER", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = true)
    private Integer isCustomer;
    
	@Column(name = "IS_MANUFACTURER", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = true)
    private Integer isManufacturer;
    
	@Column(name = "CONTACT_CODE_ERP", precision = 0, length = 80, table = "TRAN_CONTACT", nullable = true)
    private String contactCodeErp;
    
	@Column(name = "INVENTORY", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = true)
    private Integer inventory;
    
	@Column(name = "CONTACT_STATE", precision = 0, length = 1, table = "TRAN_CONTACT", nullable = true)
    private Integer contactState;
    
	/**
	 * Latitude and longitude use precision 5, and the same 5 is passed to testFormat in their
	 * setters.
	 */
	@Column(name = "LATITUDE", precision = 5, length = 19, table = "TRAN_CONTACT", nullable = true)
    private Double latitude;
    
	@Column(name = "LONGITUDE", precision = 5, length = 19, table = "TRAN_CONTACT", nullable = true)
    private Double longitude;
    
    /**
     * These four fields are transient. Their setters return void and skip
     * testFormat, unlike the fluent column setters.
     */
    @Transient
    private long werkId;
	@Transient
	private long clientId;
	@Transient
	private long companyId;
    @Transient
    private int errorCode;
    
    public Long getTranId() { return tranId; }
    public TranTranContactDO setTranId(Long aValue) {
        // testFormat receives the value, the nullable flag, table and column names, length,
        // precision and a final false shared by every call here. Because the check runs before the
        // assignment, if it throws, the field keeps its previous value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "TRAN_ID", 19, 0, false);
        // Storing and returning this allows chains such as new
        // TranTranContactDO().setIdocId(id).setSource(1).setStatus(0).
        tranId = aValue;
        return this;
    }
    
	public Long getIdocId() { return idocId; }
    public TranTranContactDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }
    
	public Integer getSource() { return source; }
    public TranTranContactDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }
    
	public Integer getStatus() { return status; }
    public TranTranContactDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }
    
	/**
	 * Returns a copy, so a caller that changes the returned Date does not change the entity; a
	 * null field is returned as null.
	 */
	public java.util.Date getCreated() { return created != null ? new java.util.Date(created.getTime()) : null; }
    public TranTranContactDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "CREATED", 14, 3, false);
        // Copies the incoming Date so later changes to the caller's object do not reach this
        // entity. Null passes the ternary unchanged, and testFormat, told the column is not
        // nullable, makes the decision on it.
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    
	public java.util.Date getStamp() { return stamp != null ? new java.util.Date(stamp.getTime()) : null; }
    public TranTranContactDO setStamp(java.util.Date aValue) {
        // STAMP is handled the same way as CREATED: the value is validated with length 14 and
        // precision 3, then copied.
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "STAMP", 14, 3, false);
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    
	public String getPlantNo() { return plantNo; }
    public TranTranContactDO setPlantNo(String aValue) {
        // The three numbers PLANT_NO, CLIENT_NO and COMPANY_NO are each checked against a length
        // of 20, the same as their @Column definitions.
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }
    
	public String getClientNo() { return clientNo; }
    public TranTranContactDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }
    
	public String getCompanyNo() { return companyNo; }
    public TranTranContactDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }
    
	public String getContactCode() { return contactCode; }
    public TranTranContactDO setContactCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "CONTACT_CODE", 80, 0, false);
        contactCode = aValue;
        return this;
    }
    
	public String getContactName() { return contactName; }
    public TranTranContactDO setContactName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_CONTACT", "CONTACT_NAME", 80, 0, false);
        contactName = aValue;
        return this;
    }
    
	public String getContactGroup() { return contactGroup; }
    public TranTranContactDO setContactGroup(String aValue) {
        // From here on the second argument is true, which tells testFormat that null is allowed
        // for these optional columns, unlike the mandatory columns above.
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "CONTACT_GROUP", 80, 0, false);
        contactGroup = aValue;
        return this;
    }
    
	public String getStreet() { return street; }
    public TranTranContactDO setStreet(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "STREET", 50, 0, false);
        street = aValue;
        return this;
    }
    
	public String getZipCode() { return zipCode; }
    public TranTranContactDO setZipCode(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "ZIP_CODE", 20, 0, false);
        zipCode = aValue;
        return this;
    }
    
	public String getCountry() { return country; }
    public TranTranContactDO setCountry(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "COUNTRY", 40, 0, false);
        country = aValue;
        return this;
    }
    
	public String getCity() { return city; }
    public TranTranContactDO setCity(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "CITY", 40, 0, false);
        city = aValue;
        return this;
    }
    
	public Integer getIsSupplier() { return isSupplier; }
    public TranTranContactDO setIsSupplier(Integer aValue) {
        // The role flags IS_SUPPLIER, IS_CUSTOMER and IS_MANUFACTURER, like INVENTORY and
        // CONTACT_STATE, are Integers validated with length 1 and may be null.
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "IS_SUPPLIER", 1, 0, false);
        isSupplier = aValue;
        return this;
    }
    
	public Integer getIsCustomer() { return isCustomer; }
    public TranTranContactDO setIsCustomer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "IS_CUSTOMER", 1, 0, false);
        isCustomer = aValue;
        return this;
    }
    
	public Integer getIsManufacturer() { return isManufacturer; }
    public TranTranContactDO setIsManufacturer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "IS_MANUFACTURER", 1, 0, false);
        isManufacturer = aValue;
        return this;
    }
    
	public String getContactCodeErp() { return contactCodeErp; }
    public TranTranContactDO setContactCodeErp(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "CONTACT_CODE_ERP", 80, 0, false);
        contactCodeErp = aValue;
        return this;
    }
    
	public Integer getInventory() { return inventory; }
    public TranTranContactDO setInventory(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "INVENTORY", 1, 0, false);
        inventory = aValue;
        return this;
    }
    
	public Integer getContactState() { return contactState; }
    public TranTranContactDO setContactState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "CONTACT_STATE", 1, 0, false);
        contactState = aValue;
        return this;
    }
    
	public Double getLatitude() { return latitude; }
    public TranTranContactDO setLatitude(Double aValue) {
        // Validated with length 19 and precision 5, matching the LATITUDE column definition.
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "LATITUDE", 19, 5, false);
        latitude = aValue;
        return this;
    }
    
	public Double getLongitude() { return longitude; }
    public TranTranContactDO setLongitude(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_CONTACT", "LONGITUDE", 19, 5, false);
        longitude = aValue;
        return this;
    }    
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Equality uses only tranId after the exact-class check, so a subclass instance never
        // equals this class. Two new, unsaved instances both have a null tranId and therefore
        // compare equal even when every other field differs.
        if (this == aObject) return true;
        if (aObject == null)	return false;
        
        if (getClass() != aObject.getClass())
            return false;
        final TranTranContactDO other = (TranTranContactDO) aObject;
        if (tranId == null)
        {
            if (other.tranId != null) return false;
        }
        else if (!tranId.equals(other.tranId))
            return false;
        return true;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int hashCode=1;
        final int PRIME = 31;

        // An instance without an id cannot be hashed, so it cannot serve as a HashMap key or
        // HashSet element before tranId is assigned. Worked example: tranId 7L gives Long.hashCode
        // 7, and 31 * 1 + 7 = 38.
        if (tranId == null) throw new IllegalStateException("Identifier tranId is null!");
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString()
    {
    	// The no-argument form always asks DataObjectUtility for the traced representation by
    	// passing true.
    	return toString(true);
    }
    
    /**
     * Get string representation of this entity.
     */
    public String toString(boolean trace)
    {
        // The formatting and the meaning of the trace flag are left to DataObjectUtility.toString,
        // which receives the whole entity.
        return DataObjectUtility.toString(this, trace);
    }
	/**
	 * Being primitives, these four values start at 0 and read as 0 on any instance loaded from the
	 * database, since the provider neither reads nor writes transient fields.
	 */
	public long getWerkId() {
		return werkId;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	public long getClientId() {
		return clientId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	public long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	/**
	 * errorCode follows the same rule: it lives only in memory on this instance and is lost when
	 * the entity is reloaded.
	 */
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
