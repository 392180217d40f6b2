package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The class
 * {@link com.peldato.mes.core.domain.entity.BdePriorityAttribCodeHistDOBranchKey BdePriorityAttribCodeHistDOBranchKey}
 * is the primary key class for the JPA-entity
 * {@link com.peldato.mes.core.domain.entity.BdePriorityAttribCodeHistDO BdePriorityAttribCodeHistDO}.
 *
 * @see BdePriorityAttribCodeHistDO
 */
@Embeddable
public class BdePriorityAttribCodeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -2137902505;

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The default constructor creates an empty key, i.e. setting attributes
     * requires the use of set methods with constraint checks.
     */
    public BdePriorityAttribCodeHistDOBranchKey() {
        super();
    }

    /**
     * Constructs a new primary key of the type {@link com.peldato.mes.core.domain.entity.BdePriorityAttribCodeHistDO} with all required fields.
     *
     * <table border="1">
     * <tr><th align="left">Parameter</th><th align="left">Remark</th></tr>
     * <tr><td>aId</td><td>internal identifier</td></tr>
     * <tr><td>aChangeStamp</td><td>last change when the entity was changed</td></tr>
     * </table>
     *
     * @param aId - - as described above
     * @param aChangeStamp - as described above
     */
    public BdePriorityAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        // Both parts are validated as non-null. After the check, the stamp is copied, so the
        // caller's Date stays independent of the key.
        super();

        DataObjectUtility.testFormat(aId, false, "PRIORITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PRIORITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is dereferenced directly, so a null stamp fails here if testFormat has not
        // already rejected it.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Get the value of the field ID.
     * @return - value
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the internal identifier.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Get the value of the field CHANGE_STAMP.
     * @return - value
     */
    public Date getChangeStamp() {
        // This returns null on a key built with the default constructor until
        // setChangeStamp has been called.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the last change when the entity was changed.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The copy dereferences aValue, so null never gets stored.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * This is the same formula as the entity's hashCode, so a key and its entity hash alike. It
     * throws while either part is null.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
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
     * Null parts compare equal to null parts, even though hashCode rejects them.
     */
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
        BdePriorityAttribCodeHistDOBranchKey other = (BdePriorityAttribCodeHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Returns content of the data object as a single String
     * @return - content of the data object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
