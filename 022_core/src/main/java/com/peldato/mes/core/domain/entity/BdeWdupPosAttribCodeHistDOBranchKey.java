package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Identifier class for table WDUP_POS_ATTRIB_CODE_HIST
 *
 */
@Embeddable
public class BdeWdupPosAttribCodeHistDOBranchKey implements Serializable {

    /**
     * Fixed serialization id for the key; it must change only with an incompatible field change.
     */
    @Transient
    private static final long serialVersionUID = 1803388777L;
    /**
     * Attribute id IDENTIFIER for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    private Long id;

    /**
     * Attribute changeStamp IDENTIFIER for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    public BdeWdupPosAttribCodeHistDOBranchKey() {
    }

    /**
     * Parameterized constructor for table WDUP_POS_ATTRIB_CODE_HIST
     *
     */
    public BdeWdupPosAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        // The constructor rejects a null id and a null stamp, so a key built this way can always
        // be hashed.
        DataObjectUtility.testFormat(aId, false, "WDUP_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date so the key cannot be changed by the caller afterwards; a null stamp
        // fails here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Get the value of id
     *
     * @return the value of id
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the value of id
     *
     * @param aValue new value for id
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);

        id = aValue;
        return this;
    }

    /**
     * Get the value of changeStamp
     *
     * @return the value of changeStamp
     *
     */
    public Date getChangeStamp() {
        // Returns null when the key was made with the no-argument constructor and
        // no stamp was set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the value of changeStamp
     *
     * @param aValue new value for changeStamp
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);

        // A null value fails at getTime if testFormat lets it through; the stored Date is always a
        // copy.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both key parts must be set before hashing; same rule and same formula as the entity, so
        // equal keys hash alike.
        if (id == null) {    throw new IllegalStateException("Identifier id is null!"); }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {    throw new IllegalStateException("Identifier changeStamp is null!"); }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeWdupPosAttribCodeHistDOBranchKey other = (BdeWdupPosAttribCodeHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Nulls compare equal here even though hashCode refuses them.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
