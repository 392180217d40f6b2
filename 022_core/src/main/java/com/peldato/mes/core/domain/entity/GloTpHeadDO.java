/*
 * JPA entity for one row of table GLO.TP_HEAD, with the row's columns held as fields and several
 * related objects carried alongside in transient fields that are never persisted. Each mapped
 * setter first passes the value to DataObjectUtility.testFormat with that column's nullability,
 * length and precision, then stores it and returns this so calls can be chained. The nested COLUMN
 * enum describes the same columns as ColumnInfo metadata. Identity rests on id alone, so equality
 * and hashing only behave once the id is set. Two static helpers translate between work-plan types
 * (APTYP) and the type kept in TP_TYPE.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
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

/**
* This POJO holds the details of the GLO_TP_HEAD table. 
* Usage: An entity represents the properties of one or many(Versions) instances of test programs.
* Package: com.peldato.mes.core.domain.entity
* Column: ID, STAMP, CREATED, USER_ID, TP_TYPE, A_NAME, DESCRIPTION, ACTIVE_VERSION, TP_ALTERNATIVE_ID, 
* 			ERP_TP_NUMBER, TP_TXT_ID, CHARGE_NR, WDUP_ID, OBJECT_ID, PLANT_ID, CUST_ID, PRODUCER_ID
*/
@UniqueKeys(GloTpHeadUniqueUniqueKey.class)
@SuppressWarnings("serial")
@Entity
@Table(schema="GLO", name="TP_HEAD")
public class GloTpHeadDO 
		implements Serializable,HasHistory
{
    @Transient
    private static final long serialVersionUID = 2026454352L;

	/**
	 * Filled in by the persistence provider through the sequence generator SEQ_TP_HEAD, so it
	 * stays null on a new object until it is persisted or set by hand.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TP_HEAD")
	private Long id;

	public enum COLUMN implements ColumnInfo 
	{
		ID(0,false,19,Long.class),
		STAMP(0,false,14,Date.class),
		CREATED(0,false,14,Date.class),
		USER_ID(0,false,19,Long.class),
		TP_TYPE(0,false,2,GloTpaParamDO.TPTYPE.class),
		A_NAME(0,false,80,String.class),
		DESCRIPTION(0,true,200,String.class),
		ACTIVE_VERSION(0,false,9,Integer.class),
		TP_ALTERNATIVE_ID(0,false,19,Long.class),
		ERP_TP_NUMBER(0,true,80,String.class),
		TP_TXT_ID(0,true,19,Long.class),
		CHARGE_NR(0,false,19,Long.class),
		WDUP_ID(0,false,19,Long.class),
		OBJECT_ID(0,false,19,Long.class),
		PLANT_ID(0,false,19,Long.class),
		CUST_ID(0,true,19,Long.class),
		PRODUCER_ID(0,true,19,Long.class);
		
		private final int 		maxLen;
		private final boolean 	nullable;
		private final int 		resourceId;
		private final Class 	type;
		
		/**
		 * Arguments come in a different order from the field declarations: resource id, nullable,
		 * length, type.
		 */
		COLUMN(	int 		aResourceId,
				boolean 	isNullable,
				int 		aMaxLen,
				Class 		aType)
		{
			maxLen 		= aMaxLen;
			nullable	= isNullable;
			type 		= aType;
			resourceId 	= aResourceId;
		}

		@Override
		public Class getType()
		{
			return type;
		}
	
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}
		
		
		/**
		 * A positive resource id is looked up as localized text in ResourcePool; every constant
		 * here passes 0, so each falls back to its constant name, e.g. A_NAME.toString() yields
		 * "A_NAME".
		 */
		@Override
		public String toString() 
		{
			if(resourceId>0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else 
			{
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() 
		{
			return resourceId;
		}
	}

	/**
	 * Stamp and created default to the moment the object is built, so both non-null timestamp
	 * columns hold a value before any setter runs.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TP_HEAD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "TP_HEAD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long userId;

	/**
	 * Holds the TPTYPE flag, at most 2 characters; only getTpType and setTpType convert between
	 * the flag and the enum.
	 */
	@Column(name = "TP_TYPE", precision = 0, length = 2, table = "TP_HEAD", nullable = false)
	private String tpType;

	@Column(name = "A_NAME", precision = 0, length = 80, table = "TP_HEAD", nullable = false)
	private String name;

	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TP_HEAD", nullable = true)
	private String description;

	@Column(name = "ACTIVE_VERSION", precision = 0, length = 9, table = "TP_HEAD", nullable = false)
	private Integer activeVersion;

	@Column(name = "TP_ALTERNATIVE_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long tpAlternativeId;

	@Column(name = "ERP_TP_NUMBER", precision = 0, length = 80, table = "TP_HEAD", nullable = true)
	private String erpTpNumber;

	@Column(name = "TP_TXT_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = true)
	@TextReference(table=GloTpTxtDO.class)
	private Long tpTxtId;

	/**
	 * Starts at 0 so the non-null CHARGE_NR column has a value even if setChargeNr is never
	 * called.
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long chargeNr = 0L;

	@Column(name = "WDUP_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long wdupId;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long objectId;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = false)
	private Long plantId;

	@Column(name = "CUST_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = true)
	private Long custId;

	@Column(name = "PRODUCER_ID", precision = 0, length = 19, table = "TP_HEAD", nullable = true)
	private Long producerId;
	
	/**
	 * This and the following transient fields are not mapped to columns; they are neither loaded
	 * nor saved with the row and stay null until a caller sets them.
	 */
	@Transient
	private String tpAlternativeDescription;

	@Transient
	private String tpAlternativeName;
	
	@Transient
	private String partNumber;
	
	@Transient
	private String chargeExt;
	
	@Transient
	private List<GloTpHeadVersionDO> tpHeadVersions;
	
	@Transient
	private MlCustHerstDO customer;
	
	@Transient
	private MlCustHerstDO producer;
	
	@Transient
	private BdeWdupRefDO workplan;

	public GloTpHeadDO()
	{
    }

	public Long getId()
	{
		return id;
	}
	
	public GloTpHeadDO setId(Long aValue)
	{
		// The field is assigned only after the format check returns; the check receives nullable
		// false, length 19 and precision 0, matching the @Column mapping.
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","ID",19,0,false);
		id = aValue;
		return this;
	}

	public Date getStamp()
	{
		// Date is mutable, so a copy is returned and a caller changing it cannot alter the stored
		// stamp; the setter copies on the way in for the same reason.
		return (stamp!=null)?new Date(stamp.getTime()):null;
	}
	
	public GloTpHeadDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","STAMP",14,3,false);
		stamp = (aValue!=null)?new Date(aValue.getTime()):null;
		return this;
	}

	public Date getCreated()
	{
		return (created!=null)?new Date(created.getTime()):null;
	}
	
	public GloTpHeadDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","CREATED",14,3,false);
		created = (aValue!=null)?new Date(aValue.getTime()):null;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}
	
	public GloTpHeadDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","USER_ID",19,0,false);
        userId = aValue;
		return this;
	}

	public GloTpaParamDO.TPTYPE getTpType()
	{
		// The stored flag string is turned back into its TPTYPE through getForFlag.
		return GloTpaParamDO.TPTYPE.getForFlag(tpType);
	}
	
	/**
	 * Null clears the flag, UNDEF leaves the previous value untouched, and any other constant
	 * stores its flag; unlike the other mapped setters, no testFormat check runs here.
	 */
	public GloTpHeadDO setTpType(GloTpaParamDO.TPTYPE aValue)
	{
		if(aValue==null)
		{
			tpType = null;
		}
		else if(aValue!=GloTpaParamDO.TPTYPE.UNDEF)
		{
			tpType = aValue.getFlag();
		}
		return this;
	}

	public String getName()
	{
		return name;
	}
	
	public GloTpHeadDO setName(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","A_NAME",80,0,false);
		name = aValue;
		return this;
	}

	public String getDescription()
	{
		return description;
	}
	
	public GloTpHeadDO setDescription(String aValue)
	{
		// Nullable is passed as true here, so a null description is allowed, in line with the
		// column; the same holds for ERP_TP_NUMBER, TP_TXT_ID, CUST_ID and PRODUCER_ID.
		DataObjectUtility.testFormat(aValue,true,"TP_HEAD","DESCRIPTION",200,0,false);
		description = aValue;
		return this;
	}

	public Integer getActiveVersion()
	{
		return activeVersion;
	}
	
	public GloTpHeadDO setActiveVersion(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","ACTIVE_VERSION",9,0,false);
		activeVersion = aValue;
		return this;
	}

	public Long getTpAlternativeId()
	{
		return tpAlternativeId;
	}
	
	public GloTpHeadDO setTpAlternativeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","TP_ALTERNATIVE_ID",19,0,false);
		tpAlternativeId = aValue;
		return this;
	}

	public String getErpTpNumber()
	{
		return erpTpNumber;
	}
	
	public GloTpHeadDO setErpTpNumber(String aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TP_HEAD","ERP_TP_NUMBER",80,0,false);
		erpTpNumber = aValue;
		return this;
	}

	public Long getTpTxtId()
	{
		return tpTxtId;
	}
	
	public GloTpHeadDO setTpTxtId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TP_HEAD","TP_TXT_ID",19,0,false);
		tpTxtId = aValue;
		return this;
	}

	public Long getChargeNr()
	{
		return chargeNr;
	}
	
	public GloTpHeadDO setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","CHARGE_NR",19,0,false);
		chargeNr = aValue;
		return this;
	}

	public Long getWdupId()
	{
		return wdupId;
	}
	
	public GloTpHeadDO setWdupId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","WDUP_ID",19,0,false);
		wdupId = aValue;
		return this;
	}

	public Long getObjectId()
	{
		return objectId;
	}
	
	public GloTpHeadDO setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","OBJECT_ID",19,0,false);
		objectId = aValue;
		return this;
	}

	public Long getPlantId()
	{
		return plantId;
	}
	
	public GloTpHeadDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"TP_HEAD","PLANT_ID",19,0,false);
		plantId = aValue;
		return this;
	}

	public Long getCustId()
	{
		return custId;
	}
	
	public GloTpHeadDO setCustId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TP_HEAD","CUST_ID",19,0,false);
		custId = aValue;
		return this;
	}

	public Long getProducerId()
	{
		return producerId;
	}
	
	public GloTpHeadDO setProducerId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true,"TP_HEAD","PRODUCER_ID",19,0,false);
		producerId = aValue;
		return this;
	}

	/**
	 * Only id is compared, so two objects with equal ids are equal whatever their other fields
	 * hold, and two unsaved objects whose ids are both null are also equal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		GloTpHeadDO other = (GloTpHeadDO) aObject;
		
		if (id == null)
		{
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
			return false;
		
		return true;
	}

    /**
     * Throws IllegalStateException while id is null, so a new object must not go into a HashSet or
     * serve as a HashMap key before it has an id; with id 5 the result is 31 * 1 + 5 = 36.
     */
    @Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		
		// Id
		if(this.id==null){throw new IllegalStateException("Identifier id is null!");}else{hashCode = PRIME * hashCode + ((this.id == null) ? 0 : this.id.hashCode());}
		
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}
	
	/**
	 * Formatting is left to DataObjectUtility; the no-argument toString always passes trace as
	 * true.
	 */
	public String toString(boolean trace)
    {
    	return DataObjectUtility.toString(this,trace);
    }

	/**
	 * Tells HasHistory users which class holds the history rows for this entity.
	 */
	@Override
	public Class<GloTpHeadHistDO> getHistoryDataObjectClass()
	{
		return GloTpHeadHistDO.class;
	}

	/**
	 * The accessors for the transient fields skip format checks and return void, so they cannot be
	 * chained like the column setters.
	 */
	public String getChargeExt() {
		return chargeExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getTpAlternativeDescription() {
		return tpAlternativeDescription;
	}

	public void setTpAlternativeDescription(String tpAlternativeDescription) {
		this.tpAlternativeDescription = tpAlternativeDescription;
	}

	public String getTpAlternativeName() {
		return tpAlternativeName;
	}

	public void setTpAlternativeName(String tpAlternativeName) {
		this.tpAlternativeName = tpAlternativeName;
	}

	public List<GloTpHeadVersionDO> getTpHeadVersions() {
		return tpHeadVersions;
	}

	public void setTpHeadVersions(List<GloTpHeadVersionDO> tpHeadVersions) {
		this.tpHeadVersions = tpHeadVersions;
	}

	/**
	 * CHANGE_ORDER, PRODUCTION and REPAIR map to PRODUCTION, INCOMING_GOOD to INCOMING_GOODS and
	 * MATERIAL_TEST to APPROVAL; any other APTYP gives null. A null argument throws
	 * NullPointerException, because equals is called on it.
	 */
	public static GloTpaParamDO.TPTYPE getTpTypeForApTyp(BdeWdupRefDO.APTYP aApTyp) {
		if (aApTyp.equals(BdeWdupRefDO.APTYP.CHANGE_ORDER)
				|| aApTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)
				|| aApTyp.equals(BdeWdupRefDO.APTYP.REPAIR))
		{
			return GloTpaParamDO.TPTYPE.PRODUCTION;
		}
		else if (aApTyp.equals(BdeWdupRefDO.APTYP.INCOMING_GOOD)) 
		{
			return GloTpaParamDO.TPTYPE.INCOMING_GOODS;
		}
		else if (aApTyp.equals(BdeWdupRefDO.APTYP.MATERIAL_TEST)) 
		{
			return GloTpaParamDO.TPTYPE.APPROVAL;
		}
		return null;
	}
	
	/**
	 * Inverse check of getTpTypeForApTyp: for every APTYP that method maps to a type T, this
	 * returns true for (T, that APTYP). EQUIPMENT accepts no APTYP, and every other pairing
	 * returns false, e.g. (APPROVAL, REPAIR). A null aTptype throws NullPointerException, as does
	 * a null aApTyp whenever its branch is reached.
	 */
	public static boolean isApTypValidForTpType(GloTpaParamDO.TPTYPE aTptype,
			BdeWdupRefDO.APTYP aApTyp)
	{
		if (aTptype.equals(GloTpaParamDO.TPTYPE.PRODUCTION))
		{
			if (aApTyp.equals(BdeWdupRefDO.APTYP.CHANGE_ORDER)
					|| aApTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)
					|| aApTyp.equals(BdeWdupRefDO.APTYP.REPAIR))
			{
				return true;
			}
		}
		else if (aTptype.equals(GloTpaParamDO.TPTYPE.APPROVAL))
		{
			if (aApTyp.equals(BdeWdupRefDO.APTYP.MATERIAL_TEST))
			{
				return true;
			}
		}
		else if (aTptype.equals(GloTpaParamDO.TPTYPE.EQUIPMENT))
		{
			
		}
		else if (aTptype.equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS))
		{
			if (aApTyp.equals(BdeWdupRefDO.APTYP.INCOMING_GOOD))
			{
				return true;
			}
		}
		return false;
	}

	public MlCustHerstDO getCustomer() {
		return customer;
	}

	/**
	 * custId is kept in step by copying the customer's getCustHerstId, or cleared on null; this
	 * path skips testFormat. A later setCustId call does not update the customer object, so the
	 * two can then disagree.
	 */
	public void setCustomer(MlCustHerstDO customer) {
		if(customer!=null)
		{
			this.custId = customer.getCustHerstId();
		}
		else
		{
			this.custId = null;
		}
		this.customer = customer;
	}

	public MlCustHerstDO getProducer() {
		return producer;
	}

	/**
	 * producerId follows the producer in the same way that custId follows the customer.
	 */
	public void setProducer(MlCustHerstDO producer) {
		if(producer!=null)
		{
			this.producerId = producer.getCustHerstId();
		}
		else
		{
			this.producerId = null;
		}
		this.producer = producer;
	}

	public BdeWdupRefDO getWorkplan() {
		return workplan;
	}

	/**
	 * Only the reference is stored; wdupId is left unchanged, unlike the customer and producer
	 * setters, which also update their id.
	 */
	public void setWorkplan(BdeWdupRefDO bdeWdupRefDO) {
		this.workplan = bdeWdupRefDO;
	}
}
