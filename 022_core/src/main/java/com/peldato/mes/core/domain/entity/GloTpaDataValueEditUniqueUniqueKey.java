/*
 * Holds the three-part unique key that GloTpaDataValueEditDO names in its @UniqueKeys annotation:
 * an RC revision id, a TPA parameter id and a name, matching columns RC_REV_ID, TPA_PARAM_ID and
 * A_NAME of TPA_DATA_VALUE_EDIT. The full constructor and each setter pass the value through
 * DataObjectUtility.testFormat with the same table, column and length limits before storing it.
 * The setters return this, so they can be chained. Equality and hashing use all three fields, so
 * two keys match only when revision, parameter and name all match.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaDataValueEditUniqueUniqueKey implements UniqueKey, Serializable {

    /** unique serial id */
    @Transient
    private static final long serialVersionUID = -1998069981L;

    private Long rcRevId;

    private Long tpaParamId;

    private String name;

    /**
     * Leaves all three fields null and runs no format checks, unlike the full constructor, so a
     * key built this way has to be filled through the setters.
     */
    public GloTpaDataValueEditUniqueUniqueKey() {
        super();
    }

    public GloTpaDataValueEditUniqueUniqueKey(final Long aRcRevId, final Long aTpaParamId,
            final String aName) {
        // The limits mirror the column definitions: 19 digits for both ids and 80 characters for
        // the name, each passed as not nullable.
        DataObjectUtility.testFormat(aRcRevId, false, "TPA_DATA_VALUE_EDIT", "RC_REV_ID", 19, 0,
                false);
        this.rcRevId = aRcRevId;
        DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA_VALUE_EDIT", "TPA_PARAM_ID", 19,
                0, false);
        this.tpaParamId = aTpaParamId;
        DataObjectUtility.testFormat(aName, false, "TPA_DATA_VALUE_EDIT", "A_NAME", 80, 0, false);
        this.name = aName;
    }

    /**
     * Getter for column RC_REV_ID
     * @return the rcRevId
     */
    public Long getRcRevId() {
        return this.rcRevId;
    }

    /**
     * Setter for column RC_REV_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueEditUniqueUniqueKey setRcRevId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_EDIT", "RC_REV_ID", 19, 0,
                false);
        this.rcRevId = aValue;
        return this;
    }

    /**
     * Getter for column TPA_PARAM_ID
     * @return the tpaParamId
     */
    public Long getTpaParamId() {
        return this.tpaParamId;
    }

    /**
     * Setter for column TPA_PARAM_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueEditUniqueUniqueKey setTpaParamId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_EDIT", "TPA_PARAM_ID", 19, 0,
                false);
        this.tpaParamId = aValue;
        return this;
    }

    /**
     * Getter for column A_NAME
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for column A_NAME
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueEditUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_EDIT", "A_NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * calculates the hashcode
     */
    @Override
    public int hashCode() {
        // Seed 7 and multiplier 37 fold the three fields in order, and a null field counts as 0;
        // with all fields null the result is 7·37³ = 354571. Unlike the entity classes, a null
        // field never throws here.
        int hash = 7;
        hash = 37 * hash + (this.rcRevId != null ? this.rcRevId.hashCode() : 0);
        hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloTpaDataValueEditUniqueUniqueKey other = (GloTpaDataValueEditUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys built with the no-argument
        // constructor compare equal, which matches hashCode counting null as 0.
        if (!Objects.equals(this.rcRevId, other.rcRevId)) {
            return false;
        }
        if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * @see UniqueKey#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
