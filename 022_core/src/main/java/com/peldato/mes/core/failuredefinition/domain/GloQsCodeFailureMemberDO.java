/*
 * Maps a failure member onto the GLO.QS_CODE table, which also holds the other failure kinds. The
 * constructor sets the FAILURE_MEMBER type, and equals and hashCode pass straight through to
 * GloQsCodeDO.
 */
package com.peldato.mes.core.failuredefinition.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeUniqueKey1UniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * This data object represents the failure member in the data model.
 *
 */
@UniqueKeys(GloQsCodeUniqueKey1UniqueKey.class)
@Entity
@Table(name = "QS_CODE", schema = "GLO")
@MappedClass(name = "FailureMember", since = "9.50.00")
public class GloQsCodeFailureMemberDO extends GloQsCodeDO {

    /**
     * Default constructor.
     */
    public GloQsCodeFailureMemberDO() {
        // Presets the type, so a new instance starts out as a failure member within the shared
        // table.
        super.setTyp(TYP.FAILURE_MEMBER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object aObject) {
        // Comparison is handled wholly by GloQsCodeDO.
        return super.equals(aObject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Same superclass logic as equals, which keeps the two consistent.
        return super.hashCode();
    }
}
