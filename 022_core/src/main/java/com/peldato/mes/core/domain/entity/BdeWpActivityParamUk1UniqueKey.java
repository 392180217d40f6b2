/*
 * Carries the pair of activity id and name that forms the UK1 unique key of the WP_ACTIVITY_PARAM
 * table, for use wherever the UniqueKey interface is expected. The constructor and setters run the
 * same testFormat checks as those columns, and the setters return this so calls can be chained.
 * Equals and hashCode are null-safe over both fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique Key object for the UK1 unique key.
 *
 */
public class BdeWpActivityParamUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -1422483689L;

    private Long wpActivityId;
    private String name;

    public BdeWpActivityParamUk1UniqueKey() {
    }

    public BdeWpActivityParamUk1UniqueKey(final Long aWpActivityId, final String aName) {
        // The table name passed here is WP_ACTIVITY_PARAM, the base table, not the history table
        // used by the other two classes.
        DataObjectUtility.testFormat(aWpActivityId, false, "WP_ACTIVITY_PARAM", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aWpActivityId;
        DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY_PARAM", "NAME", 80, 0, false);
        name = aName;
    }

    public Long getWpActivityId() {
        return wpActivityId;
    }

    public BdeWpActivityParamUk1UniqueKey setWpActivityId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityParamUk1UniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    @SuppressWarnings("MagicNumber")
    @Override
    public int hashCode() {
        // Unlike the history key, this hash tolerates null fields and never throws. For example,
        // wpActivityId 2 and name "A" give 7*37+2=261, then 261*37+65=9722.
        int hash = 7;
        hash = 37 * hash + (wpActivityId != null ? wpActivityId.hashCode() : 0);
        hash = 37 * hash + (name != null ? name.hashCode() : 0);
        return hash;
    }

    @SuppressWarnings("RedundantIfStatement")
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
        final BdeWpActivityParamUk1UniqueKey other = (BdeWpActivityParamUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys made with the no-argument
        // constructor are equal, and they also share a hash.
        if (!Objects.equals(wpActivityId, other.wpActivityId)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a primitive string representation of this object.
     *
     * @return  Primitive string representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
