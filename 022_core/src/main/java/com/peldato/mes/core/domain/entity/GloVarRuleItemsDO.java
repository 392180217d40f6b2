package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Entity DO (data object) for table "GLO.VAR_RULE_ITEMS".
 */

@javax.persistence.Entity
@javax.persistence.Table(name = "VAR_RULE_ITEMS", schema = "GLO")
@javax.persistence.IdClass(GloVarRuleItemsDOBranchKey.class)
public class GloVarRuleItemsDO implements java.io.Serializable, DO {

	/**
	 * Column enum for table "GLO.VAR_RULE_ITEMS".
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * COMPARE_OPERATOR and COMPARE_VALUE are the only nullable columns. ISNOT allows length 1,
		 * which is checked in its setter.
		 */
		COMPARE_OPERATOR(0, true, 2, java.lang.Integer.class),
		COMPARE_VALUE(0, true, 30, java.lang.String.class),
		CREATED(0, false, 11, java.util.Date.class),
		/**
		 * ISNOT is stored as an Integer of length 1, not as a boolean. Its default is 0.
		 */
		ISNOT(0, false, 1, java.lang.Integer.class),
		ITEM(0, false, 10, java.lang.Long.class),
		RULE_ID(0, false, 19, java.lang.Long.class),
		STAMP(0, false, 11, java.util.Date.class),
		TOKEN_ID(0, false, 19, java.lang.Long.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		VALUE(0, false, 30, java.lang.String.class),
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
	 * The default is 0 although the column allows null. Only an explicit setCompareOperator(null)
	 * makes it null.
	 */
	@javax.persistence.Column(
		name = "COMPARE_OPERATOR",
		nullable = true,
		length = 2,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.Integer compareOperator = 0;
    
	@javax.persistence.Column(
		name = "COMPARE_VALUE",
		nullable = true,
		length = 30,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.String compareValue;
    
	@javax.persistence.Column(
		name = "CREATED",
		nullable = false,
		length = 11,
		precision = 3,
		table = "VAR_RULE_ITEMS")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    
	@javax.persistence.Column(
		name = "ISNOT",
		nullable = false,
		length = 1,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.Integer isnot = 0;
    
	/**
	 * ITEM and RULE_ID together form the key, matching the fields of GloVarRuleItemsDOBranchKey.
	 * Names and types must stay the same in both classes for the IdClass mapping.
	 */
	@javax.persistence.Column(
		name = "ITEM",
		nullable = false,
		length = 10,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	@javax.persistence.Id
	private java.lang.Long item;
    
	/**
	 * There is no generator, so the caller must set both key parts before persisting.
	 */
	@javax.persistence.Column(
		name = "RULE_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	@javax.persistence.Id
	private java.lang.Long ruleId;
    
	@javax.persistence.Column(
		name = "STAMP",
		nullable = false,
		length = 11,
		precision = 3,
		table = "VAR_RULE_ITEMS")
	@javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
    
	/**
	 * TOKEN_ID and VALUE are NOT NULL but have no default. They stay null until set.
	 */
	@javax.persistence.Column(
		name = "TOKEN_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.Long tokenId;
    
	/**
	 * Defaults to 0 so the NOT NULL column is satisfied without a setter call.
	 */
	@javax.persistence.Column(
		name = "USER_ID",
		nullable = false,
		length = 19,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.Long userId = 0L;
    
	@javax.persistence.Column(
		name = "VALUE",
		nullable = false,
		length = 30,
		precision = 0,
		table = "VAR_RULE_ITEMS")
	private java.lang.String value;
    
	/**
	 * Empty constructor.
	 */
	public GloVarRuleItemsDO () {
	}

	// Generated methods for column attribute "COMPARE_OPERATOR".
		
	/**
     * Gets the value of the attribute "COMPARE_OPERATOR"
     * (column COMPARE_OPERATOR).<br>
	 *
     * @return Value of attribute "COMPARE_OPERATOR" as an object of
     *     {@link java.lang.Integer}.
     */
    public java.lang.Integer getCompareOperator() {
		return this.compareOperator;
	}
    
    /**
     * Sets the value of the attribute "COMPARE_OPERATOR"
     * (column COMPARE_OPERATOR).
     * <br>
	 *
     * @param aCompareOperator
     *     Value of attribute to be set of
     *     type {@link java.lang.Integer}.
     */
    public GloVarRuleItemsDO setCompareOperator(
            final java.lang.Integer aCompareOperator) {
		// The true flag marks the column as nullable, so null passes this check. The non-null
		// setters pass false.
		DataObjectUtility.testFormat(aCompareOperator, true, "VAR_RULE_ITEMS", "COMPARE_OPERATOR", 2, 0, false);
		this.compareOperator = aCompareOperator;
		return this;
	}

    
	// Generated methods for column attribute "COMPARE_VALUE".
		
	/**
     * Gets the value of the attribute "COMPARE_VALUE"
     * (column COMPARE_VALUE).<br>
	 *
     * @return Value of attribute "COMPARE_VALUE" as an object of
     *     {@link java.lang.String}.
     */
    public java.lang.String getCompareValue() {
		return this.compareValue;
	}
    
    /**
     * Sets the value of the attribute "COMPARE_VALUE"
     * (column COMPARE_VALUE).
     * <br>
	 *
     * @param aCompareValue
     *     Value of attribute to be set of
     *     type {@link java.lang.String}.
     */
    public GloVarRuleItemsDO setCompareValue(
            final java.lang.String aCompareValue) {
		DataObjectUtility.testFormat(aCompareValue, true, "VAR_RULE_ITEMS", "COMPARE_VALUE", 30, 0, false);
		this.compareValue = aCompareValue;
		return this;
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
		// A copy is returned, so the stored Date cannot be changed through the getter.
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
    public GloVarRuleItemsDO setCreated(
            final java.util.Date aCreated) {
		DataObjectUtility.testFormat(aCreated, false, "VAR_RULE_ITEMS", "CREATED", 11, 3, false);
		// The argument is copied, which keeps the entity's timestamp apart from the caller's
		// object.
		this.created = aCreated != null ? new java.util.Date(aCreated.getTime()) : null;
		return this;
	}

    
	// Generated methods for column attribute "ISNOT".
		
	/**
     * Gets the value of the attribute "ISNOT"
     * (column ISNOT).<br>
	 *
     * @return Value of attribute "ISNOT" as an object of
     *     {@link java.lang.Integer}.
     */
    public java.lang.Integer getIsnot() {
		return this.isnot;
	}
    
    /**
     * Sets the value of the attribute "ISNOT"
     * (column ISNOT).
     * <br>
	 *
     * @param aIsnot
     *     Value of attribute to be set of
     *     type {@link java.lang.Integer}.
     */
    public GloVarRuleItemsDO setIsnot(
            final java.lang.Integer aIsnot) {
		DataObjectUtility.testFormat(aIsnot, false, "VAR_RULE_ITEMS", "ISNOT", 1, 0, false);
		this.isnot = aIsnot;
		return this;
	}

    
	// Generated methods for column attribute "ITEM".
		
	/**
     * Gets the value of the attribute "ITEM"
     * (column ITEM).<br>
	 *
     * @return Value of attribute "ITEM" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getItem() {
		return this.item;
	}
    
    /**
     * Sets the value of the attribute "ITEM"
     * (column ITEM).
     * <br>
	 *
     * @param aItem
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleItemsDO setItem(
            final java.lang.Long aItem) {
		// A key part. Changing it on an object held in a hash collection breaks lookup.
		DataObjectUtility.testFormat(aItem, false, "VAR_RULE_ITEMS", "ITEM", 10, 0, false);
		this.item = aItem;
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
    public GloVarRuleItemsDO setRuleId(
            final java.lang.Long aRuleId) {
		DataObjectUtility.testFormat(aRuleId, false, "VAR_RULE_ITEMS", "RULE_ID", 19, 0, false);
		this.ruleId = aRuleId;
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
    public GloVarRuleItemsDO setStamp(
            final java.util.Date aStamp) {
		DataObjectUtility.testFormat(aStamp, false, "VAR_RULE_ITEMS", "STAMP", 11, 3, false);
		// The argument is copied, as for CREATED.
		this.stamp = aStamp != null ? new java.util.Date(aStamp.getTime()) : null;
		return this;
	}

    
	// Generated methods for column attribute "TOKEN_ID".
		
	/**
     * Gets the value of the attribute "TOKEN_ID"
     * (column TOKEN_ID).<br>
	 *
     * @return Value of attribute "TOKEN_ID" as an object of
     *     {@link java.lang.Long}.
     */
    public java.lang.Long getTokenId() {
		return this.tokenId;
	}
    
    /**
     * Sets the value of the attribute "TOKEN_ID"
     * (column TOKEN_ID).
     * <br>
	 *
     * @param aTokenId
     *     Value of attribute to be set of
     *     type {@link java.lang.Long}.
     */
    public GloVarRuleItemsDO setTokenId(
            final java.lang.Long aTokenId) {
		DataObjectUtility.testFormat(aTokenId, false, "VAR_RULE_ITEMS", "TOKEN_ID", 19, 0, false);
		this.tokenId = aTokenId;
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
    public GloVarRuleItemsDO setUserId(
            final java.lang.Long aUserId) {
		DataObjectUtility.testFormat(aUserId, false, "VAR_RULE_ITEMS", "USER_ID", 19, 0, false);
		this.userId = aUserId;
		return this;
	}

    
	// Generated methods for column attribute "VALUE".
		
	/**
     * Gets the value of the attribute "VALUE"
     * (column VALUE).<br>
	 *
     * @return Value of attribute "VALUE" as an object of
     *     {@link java.lang.String}.
     */
    public java.lang.String getValue() {
		return this.value;
	}
    
    /**
     * Sets the value of the attribute "VALUE"
     * (column VALUE).
     * <br>
	 *
     * @param aValue
     *     Value of attribute to be set of
     *     type {@link java.lang.String}.
     */
    public GloVarRuleItemsDO setValue(
            final java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "VAR_RULE_ITEMS", "VALUE", 30, 0, false);
		this.value = aValue;
		return this;
	}


    /**
     * Test whether this GloVarRuleItemsDO is equal to the given object. 
     * 
     * @param aObject    The reference object to test this GloVarRuleItemsDO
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
        final GloVarRuleItemsDO other = (GloVarRuleItemsDO)aObject;
        // Equality compares item first, then ruleId. A null part only matches null on the other
        // side.
        if(item == null) {
			if(other.item != null) {
				return false;
			}
        }
		else if(!item.equals(other.item)) {
			return false;
		}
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
     * Create hashCode for this GloVarRuleItemsDO object on base of the identifier values
     * of the object.
     * 
     * @return   The hashCode value.
     * @throws IllegalStateException if an identifier is null.
     */    
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Either key part being null throws before any hashing happens.
        if(item == null) {
			throw new IllegalStateException("Identifier item is null!");
		}
        // With item 2 and ruleId 5 the result is (31 + 2) * 31 + 5 = 1028. The same formula in the
        // key class gives equal hashes for the same pair.
        hashCode = PRIME * hashCode + item.hashCode();
        if(ruleId == null) {
			throw new IllegalStateException("Identifier ruleId is null!");
		}
        hashCode = PRIME * hashCode + ruleId.hashCode();
        return hashCode;
    }
    

    @SuppressWarnings("javadoc")
	@Override
	public String toString() {
		// Same as toString(true).
		return toString(true);
	}

    @SuppressWarnings("javadoc")
	public String toString (boolean withPoolInfos){
		return DataObjectUtility.toString(this, withPoolInfos);
	}
    
	/**
	 * Not a column. The annotation keeps it out of the mapping.
	 */
	@javax.persistence.Transient
	private static final long serialVersionUID = 2120799847L;
}
