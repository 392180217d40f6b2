package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Branchkey for table {@code COMPONENT_ATTRIB_CODE_HIST}.
 * Complex key for columns
 * <ol>
 * <li>{@code ID}</li>
 * <li>{@code CHANGE_STAMP}</li>
 * </ol>
 * Used as branch with {@code COMPONENT_ATTRIB_CODE} over column {@code ID}
 */
@Embeddable
public class BdeComponentAttribCodeHistDOBranchKey implements Serializable {

    // CLASS
    @Transient
    private static final long serialVersionUID = 236667542L;

//##########################################
    // FIELDS
    private java.lang.Long id;
    /**
     * This key field is mapped as a TIMESTAMP, like CHANGE_STAMP in the entity.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

//##########################################
    // CONSTRUCTORS
    //##########################################
    /**
     * Default constructor.
     */
    public BdeComponentAttribCodeHistDOBranchKey() {
    }

    /**
     *  Complex key Constructor from table {@code COMPONENT_ATTRIB_CODE_HIST}
     * @param aId =<ul> <li>Database column {@code ID}</li></ul>
     * @param aChangeStamp =<ul> <li>Temporal Field</li>
	 * <li>Database column {@code CHANGE_STAMP}</li></ul>
     */
    public BdeComponentAttribCodeHistDOBranchKey (
        java.lang.Long aId
        ,java.util.Date aChangeStamp
    ) {
        // The constructor checks both key parts against the same limits as the entity columns.
        DataObjectUtility.testFormat(aId,false, "COMPONENT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp,false, "COMPONENT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied through getTime. A null stamp fails here with NullPointerException.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

//##########################################
    // METHODS
    //##########################################
    /**
     * get id
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getId() {
        // This may be null after the default constructor.
        return id;
    }

    /**
     * set id
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDOBranchKey}
     */
    public BdeComponentAttribCodeHistDOBranchKey setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * get changeStamp
     * access: @return {@code java.util.Date},
     * field length {@code 11}, precision {@code 3}
     * @return copy of {@code java.util.Date}
     */
    public java.util.Date getChangeStamp() {
        // This copies the stamp, or returns null when the stamp was never set, for
        // example after the default constructor.
        return changeStamp == null ? null : new Date (changeStamp.getTime());
    }

    /**
     * set changeStamp
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeHistDOBranchKey}
     */
    public BdeComponentAttribCodeHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied so that callers cannot change the key after it is set. A null value
        // fails at getTime.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * This throws IllegalStateException until both id and changeStamp are set. The arithmetic is
     * the same as in the entity, so an entity and its key built from the same values hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * This compares the same two fields as the entity's equals and treats two nulls as equal.
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is required, so subclasses are never equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeComponentAttribCodeHistDOBranchKey other = (BdeComponentAttribCodeHistDOBranchKey)aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * This uses trace mode true, like the entity's toString().
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
