package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Entity DO (data object) for table "GLO.VAR_RULE".
 */

@javax.persistence.Entity
@javax.persistence.Table(name = "VAR_RULE", schema = "GLO")
public class GloVarRuleDO implements java.io.Serializable, DO {

	/**
	 * Column enum for table "GLO.VAR_RULE".
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Each constant passes resource id 0, so toString falls back to the enum name. The maxLen
		 * value matches the length in the field's Column annotation and the setter's testFormat
		 * call, so a size change must be made in all three places.
		 */
		CREATED(0, false, 11, java.util.Date.class),
		OBJECT_ID(0, false, 19, java.lang.Long.class),
		RESULT_VALUE(0, false, 15, java.lang.Double.class),
		RULE_DESC(0, true, 80, java.lang.String.class),
		RULE_ID(0, false, 19, java.lang.Long.class),
		RULE_NAME(0, true, 40, java.lang.String.class),
		STAMP(0, false, 11, java.util.Date.class),
		/**
		 * STK_POS is declared with the short Long name while the other columns use java.lang.Long.
		 * Both refer to the same class.
		 */
		STK_POS(0, false, 10, Long.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		WERK_ID(0, false, 19, java.lang.Long.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
        
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A positive resource id makes the label come from ResourcePool. Zero or a negative id
			// returns the constant name, which is what every constant here gets.
			if (resourceId > 0) {
				return  ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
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
	 * Both timestamp columns start at construction time. A row that is never given a date still
	 * satisfies the NOT NULL column.
	 */
	@javax.persistence.Column(
		name = "CREATED",
		nullable = false,
		length = 11,
		precision = 3,
		table = "VAR_RULE")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    
	@javax.persistence.Column(
		name = "OBJECT_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.Long objectId;
    
	/**
	 * RESULT_VALUE defaults to 0 so that a new object already meets the NOT NULL constraint.
	 * Precision 3 is also the value passed to testFormat in the setter.
	 */
	@javax.persistence.Column(
		name = "RESULT_VALUE",
		nullable = false,
		length = 15,
		precision = 3,
		table = "VAR_RULE")
	private java.lang.Double resultValue = 0D;
    
	@javax.persistence.Column(
		name = "RULE_DESC",
		nullable = true,
		length = 80,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.String ruleDesc;
    
	/**
	 * The key is left null until the provider assigns it from the SEQ_VAR_RULE generator. Until
	 * then hashCode throws, and equals treats two unsaved objects as equal.
	 */
	@javax.persistence.Column(
		name = "RULE_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE")
	@javax.persistence.Id
	@javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_VAR_RULE")
	private java.lang.Long ruleId;
    
	@javax.persistence.Column(
		name = "RULE_NAME",
		nullable = true,
		length = 40,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.String ruleName;
    
	@javax.persistence.Column(
		name = "STAMP",
		nullable = false,
		length = 11,
		precision = 3,
		table = "VAR_RULE")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
    
	@javax.persistence.Column(
		name = "STK_POS",
		nullable = false,
		length = 10,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.Long stkPos;
    
	/**
	 * USER_ID defaults to 0 rather than null to satisfy NOT NULL. OBJECT_ID, STK_POS and WERK_ID
	 * have no default and stay null until they are set.
	 */
	@javax.persistence.Column(
		name = "USER_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.Long userId = 0L;
    
	@javax.persistence.Column(
		name = "WERK_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE")
	private java.lang.Long werkId;
    
	/**
	 * Empty constructor.
	 */
	public GloVarRuleDO () {
	}

	// Generated methods for column attribute "CREATED".
		
	/**
     * Gets the value of the attribute "CREATED"
     * (column CREATED).<br>
	 *
     * @return Value of attribute "CREATED" as an object of
     *     {@link java.util.Date}.
     */
    public java.util.Date getCreated() {
		// A copy is returned because Date is mutable. A caller changing the result cannot alter
		// the stored timestamp.
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}
    
    /**
     * Sets the value of the attribute "CREATED"
     * (column CREATED).
     * <br>
	 *
     * @param aCreated
     *     Value of attribute to be set of
     *     type {@link java.util.Date}.
     */
    public GloVarRuleDO setCreated(
            final java.util.Date aCreated) {
		// Null is declared not allowed here. Whatever testFormat does with a bad value, the check
		// runs before the field is changed.
		DataObjectUtility.testFormat(aCreated, false, "VAR_RULE", "CREATED", 11, 3, false);
		// The setter keeps its own copy of the argument. Later changes to the caller's Date do not
		// reach this entity.
		this.created = aCreated != null ? new java.util.Date(aCreated.getTime()) : null;
		return this;
	}

    
	// Generated methods for column attribute "OBJECT_ID".
		
	/**
     * Gets the value of the attribute "OBJECT_ID"
     * (column OBJECT_ID).<br>
	 *
     * @return Value of attribute "OBJECT_ID" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getObjectId() {
		return this.objectId;
	}
    
    /**
     * Sets the value of the attribute "OBJECT_ID"
     * (column OBJECT_ID).
     * <br>
	 *
     * @param aObjectId
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleDO setObjectId(
            final java.lang.Long aObjectId) {
		DataObjectUtility.testFormat(aObjectId, false, "VAR_RULE", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
		return this;
	}

    
	// Generated methods for column attribute "RESULT_VALUE".
		
	/**
     * Gets the value of the attribute "RESULT_VALUE"
     * (column RESULT_VALUE).<br>
	 *
     * @return Value of attribute "RESULT_VALUE" as an object of
     *     {@link java.lang.Double}.
     */
    public java.lang.Double getResultValue() {
		return this.resultValue;
	}
    
    /**
     * Sets the value of the attribute "RESULT_VALUE"
     * (column RESULT_VALUE).
     * <br>
	 *
     * @param aResultValue
     *     Value of attribute to be set of
     *     type {@link java.lang.Double}.
     */
    public GloVarRuleDO setResultValue(
            final java.lang.Double aResultValue) {
		DataObjectUtility.testFormat(aResultValue, false, "VAR_RULE", "RESULT_VALUE", 15, 3, false);
		this.resultValue = aResultValue;
		return this;
	}

    
	// Generated methods for column attribute "RULE_DESC".
		
	/**
     * Gets the value of the attribute "RULE_DESC"
     * (column RULE_DESC).<br>
	 *
     * @return Value of attribute "RULE_DESC" as an object of
     *     {@link java.lang.String}.
     */
    public java.lang.String getRuleDesc() {
		return this.ruleDesc;
	}
    
    /**
     * Sets the value of the attribute "RULE_DESC"
     * (column RULE_DESC).
     * <br>
	 *
     * @param aRuleDesc
     *     Value of attribute to be set of
     *     type {@link java.lang.String}.
     */
    public GloVarRuleDO setRuleDesc(
            final java.lang.String aRuleDesc) {
		DataObjectUtility.testFormat(aRuleDesc, true, "VAR_RULE", "RULE_DESC", 80, 0, false);
		this.ruleDesc = aRuleDesc;
		return this;
	}

    
	// Generated methods for column attribute "RULE_ID".
		
	/**
     * Gets the value of the attribute "RULE_ID"
     * (column RULE_ID).<br>
	 *
     * @return Value of attribute "RULE_ID" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getRuleId() {
		return this.ruleId;
	}
    
    /**
     * Sets the value of the attribute "RULE_ID"
     * (column RULE_ID).
     * <br>
	 *
     * @param aRuleId
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleDO setRuleId(
            final java.lang.Long aRuleId) {
		// Setting the id by hand changes equals and hashCode. Do not do this while the object is
		// held in a hash-based collection.
		DataObjectUtility.testFormat(aRuleId, false, "VAR_RULE", "RULE_ID", 19, 0, false);
		this.ruleId = aRuleId;
		return this;
	}

    
	// Generated methods for column attribute "RULE_NAME".
		
	/**
     * Gets the value of the attribute "RULE_NAME"
     * (column RULE_NAME).<br>
	 *
     * @return Value of attribute "RULE_NAME" as an object of
     *     {@link java.lang.String}.
     */
    public java.lang.String getRuleName() {
		return this.ruleName;
	}
    
    /**
     * Sets the value of the attribute "RULE_NAME"
     * (column RULE_NAME).
     * <br>
	 *
     * @param aRuleName
     *     Value of attribute to be set of
     *     type {@link java.lang.String}.
     */
    public GloVarRuleDO setRuleName(
            final java.lang.String aRuleName) {
		DataObjectUtility.testFormat(aRuleName, true, "VAR_RULE", "RULE_NAME", 40, 0, false);
		this.ruleName = aRuleName;
		return this;
	}

    
	// Generated methods for column attribute "STAMP".
		
	/**
     * Gets the value of the attribute "STAMP"
     * (column STAMP).<br>
	 *
     * @return Value of attribute "STAMP" as an object of
     *     {@link java.util.Date}.
     */
    public java.util.Date getStamp() {
		// A defensive copy, the same as for CREATED.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}
    
    /**
     * Sets the value of the attribute "STAMP"
     * (column STAMP).
     * <br>
	 *
     * @param aStamp
     *     Value of attribute to be set of
     *     type {@link java.util.Date}.
     */
    public GloVarRuleDO setStamp(
            final java.util.Date aStamp) {
		// Checked for null and for a format of length 11 with precision 3, the same as CREATED.
		DataObjectUtility.testFormat(aStamp, false, "VAR_RULE", "STAMP", 11, 3, false);
		this.stamp = aStamp != null ? new java.util.Date(aStamp.getTime()) : null;
		return this;
	}

    
	// Generated methods for column attribute "STK_POS".
		
	/**
     * Gets the value of the attribute "STK_POS"
     * (column STK_POS).<br>
	 *
     * @return Value of attribute "STK_POS" as an object of
     *     {@link Long}.
     */
    public Long getStkPos() {
		return this.stkPos;
	}
    
    /**
     * Sets the value of the attribute "STK_POS"
     * (column STK_POS).
     * <br>
	 *
     * @param aStkPos
     *     Value of attribute to be set of
     *     type {@link Long}.
     */
    public GloVarRuleDO setStkPos(
            final Long aStkPos) {
		DataObjectUtility.testFormat(aStkPos, false, "VAR_RULE", "STK_POS", 10, 0, false);
		this.stkPos = aStkPos;
		return this;
	}

    
	// Generated methods for column attribute "USER_ID".
		
	/**
     * Gets the value of the attribute "USER_ID"
     * (column USER_ID).<br>
	 *
     * @return Value of attribute "USER_ID" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getUserId() {
		return this.userId;
	}
    
    /**
     * Sets the value of the attribute "USER_ID"
     * (column USER_ID).
     * <br>
	 *
     * @param aUserId
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleDO setUserId(
            final java.lang.Long aUserId) {
		DataObjectUtility.testFormat(aUserId, false, "VAR_RULE", "USER_ID", 19, 0, false);
		this.userId = aUserId;
		return this;
	}

    
	// Generated methods for column attribute "WERK_ID".
		
	/**
     * Gets the value of the attribute "WERK_ID"
     * (column WERK_ID).<br>
	 *
     * @return Value of attribute "WERK_ID" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getWerkId() {
		return this.werkId;
	}
    
    /**
     * Sets the value of the attribute "WERK_ID"
     * (column WERK_ID).
     * <br>
	 *
     * @param aWerkId
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleDO setWerkId(
            final java.lang.Long aWerkId) {
		DataObjectUtility.testFormat(aWerkId, false, "VAR_RULE", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
		return this;
	}


    /**
     * Test whether this GloVarRuleDO is equal to the given object. 
     * 
     * @param aObject    The reference object to test this GloVarRuleDO
     *                   against.
     * @return <code>true</code>, if the two objects are equal,
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject ) {
            return true;
        }
        if (aObject == null ) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloVarRuleDO other = (GloVarRuleDO)aObject;
        // Identity rests on ruleId alone; the other columns take no part. Two objects that both
        // have a null ruleId compare equal.
        if(ruleId == null) {
			if(other.ruleId != null) {
				return false;
			}
        }
		else if(!ruleId.equals(other.ruleId)) {
			return false;
		}
        return true;
    }

    /**
     * Create hashCode for this GloVarRuleDO object on base of the identifier values
     * of the object.
     * 
     * @return   The hashCode value.
     * @throws IllegalStateException if an identifier is null.
     */    
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // This throws instead of hashing null. An unsaved entity therefore cannot go into a
        // HashSet or be a HashMap key.
        if(ruleId == null) {
			throw new IllegalStateException("Identifier ruleId is null!");
		}
        // The result is 31 + ruleId.hashCode(); for example ruleId 5 gives 36.
        hashCode = PRIME * hashCode + ruleId.hashCode();
        return hashCode;
    }
    

    @SuppressWarnings("javadoc")
	@Override
	public String toString() {
		// Includes pool information by default. Use toString(false) to leave it out.
		return toString(true);
	}

    @SuppressWarnings("javadoc")
	public String toString (boolean withPoolInfos){
		return DataObjectUtility.toString(this, withPoolInfos);
	}
    
	/**
	 * Marked Transient so the persistence provider does not map it as a column. Java serialization
	 * still uses it as the version id.
	 */
	@javax.persistence.Transient
	private static final long serialVersionUID = -878995018L;
}
