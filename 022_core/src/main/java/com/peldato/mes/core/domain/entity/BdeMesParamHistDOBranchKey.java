/*
 * Carries the composite primary key of MES_PARAM_HIST, id plus changeStamp, as named by @IdClass
 * on BdeMesParamHistDO, whose @Id fields have the same names and types. Values pass through
 * DataObjectUtility.testFormat with the same limits the entity uses, and changeStamp is copied on
 * every store. equals and hashCode use the same two fields and the same formula as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *  Class for the de facto unique key of the MES_PARAM_HIST database table.
 */
@Embeddable
public class BdeMesParamHistDOBranchKey
        implements Serializable
{
    @Transient
    private static final long serialVersionUID = 1665409118L;

    // *** Attributes of the key

    private Long id;

    public Long getId() {
        return this.id;
    }

    public BdeMesParamHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    private Date changeStamp;

    public Date getChangeStamp() {
        // Like the entity getter, calling this on a key built with the
        // default constructor, before a stamp is set, returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * The argument is copied into a new Date, so later changes to the caller's object do not move
     * the key.
     */
    public BdeMesParamHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
    * Default constructor.
    */
    public BdeMesParamHistDOBranchKey() {
    }

    /**
     * Constructor with all attributes as arguments.
     */
    public BdeMesParamHistDOBranchKey(Long aId, Date aChangeStamp) {
        // Both parts are validated and assigned in order, id first, and the stamp is copied just
        // as in setChangeStamp.
        DataObjectUtility.testFormat(aId, false, "MES_PARAM_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MES_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    // *** Overriden Object methods

    @Override
    public int hashCode() {
        // Both parts must be set: a key with a null id or a null stamp throws
        // IllegalStateException. A default-constructed key therefore cannot be hashed until both
        // setters have run. Id 3L with stamp t yields 1054 + t.hashCode(), the same value the
        // entity gives for that pair.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
        }
        if (this.changeStamp != null) {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject) {
        // Two keys match when id and changeStamp are each equal, with null counting as equal to
        // null; Date.equals compares the millisecond values.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
           return false;
        }
        final BdeMesParamHistDOBranchKey other = (BdeMesParamHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always passes true as the trace flag.
        return DataObjectUtility.toString(this, true);
    }
}
