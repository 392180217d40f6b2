/*
 * Maps a failure action onto the GLO.QS_CODE table, which the sibling failure classes also map.
 * The constructor marks each new instance with the FAILURE_ACTION type, and equality and hashing
 * defer to GloQsCodeDO.
 */
package com.peldato.mes.core.failuredefinition.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeUniqueKey1UniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * This data object represents the Failure Action in the data model.
 *
 */
@UniqueKeys(GloQsCodeUniqueKey1UniqueKey.class)
@Entity
@Table(name = "QS_CODE", schema = "GLO")
@MappedClass(name = "FailureAction", since = "9.50.00")
public class GloQsCodeFailureActionDO extends GloQsCodeDO {

    /**
     * Fixed serialization version. Changing it makes Java reject instances that were serialized
     * with the old value.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Default constructor.
     */
    public GloQsCodeFailureActionDO() {
        // Sets the type code at construction, so a fresh instance starts out as a failure action
        // rather than another kind.
        super.setTyp(TYP.FAILURE_ACTION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object aObject) {
        // Delegates to GloQsCodeDO, so this subclass adds nothing to the comparison.
        return super.equals(aObject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same superclass logic as equals, which keeps the two consistent.
        return super.hashCode();
    }
}
