package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

/**
 * Embeddable class for database table objects from
 * the table "VAR_RULE_ITEMS".
 */
@javax.persistence.Embeddable
public class GloVarRuleItemsDOBranchKey implements java.io.Serializable {

    /**
     * No-argument constructor for the persistence provider. Both parts stay null, and hashCode
     * throws until they are set.
     */
    public GloVarRuleItemsDOBranchKey () {
    }

    /**
	 * Basic constructor with key components.
	 * @param aItem item value.
	 * @param aRuleId ruleId value.
	 */
	public GloVarRuleItemsDOBranchKey(
		final java.lang.Long aItem,
		final java.lang.Long aRuleId) {
		// Each part is checked before it is stored. The limits are the same ones the entity's
		// setters use.
		DataObjectUtility.testFormat(aItem, false, "VAR_RULE_ITEMS", "ITEM", 10, 0, false);
		this.item = aItem;
		DataObjectUtility.testFormat(aRuleId, false, "VAR_RULE_ITEMS", "RULE_ID", 19, 0, false);
		this.ruleId = aRuleId;
		}
    
	/**
	 * These fields mirror the entity's Id fields by name and type, as the IdClass mapping
	 * requires.
	 */
	private java.lang.Long item;
    
	private java.lang.Long ruleId;
    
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
	public GloVarRuleItemsDOBranchKey setItem(final java.lang.Long aItem) {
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
	public GloVarRuleItemsDOBranchKey setRuleId(final java.lang.Long aRuleId) {
		DataObjectUtility.testFormat(aRuleId, false, "VAR_RULE_ITEMS", "RULE_ID", 19, 0, false);
		this.ruleId = aRuleId;
		return this;
	}

	/**
	 * Create hashCode for this GloVarRuleItemsDOBranchKey object.
	 * 
	 * @return   The hashCode value.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Like the entity, a key with a null part cannot be hashed. Build keys with both parts
		// set.
		if(item == null) {
			throw new IllegalStateException("Identifier item is null!");
		}
        hashCode = PRIME * hashCode + item.hashCode();
		if(ruleId == null) {
			throw new IllegalStateException("Identifier ruleId is null!");
		}
        hashCode = PRIME * hashCode + ruleId.hashCode();
        return hashCode;
	}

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
        final GloVarRuleItemsDOBranchKey other = (GloVarRuleItemsDOBranchKey)aObject;
        // The comparison rules match GloVarRuleItemsDO.equals, so a key and its entity agree on
        // identity.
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

	@Override
	public String toString() {
    	// Always includes pool information.
    	return DataObjectUtility.toString(this, true);
	}

	@javax.persistence.Transient
    private static final long serialVersionUID = -1731839962L;

}
