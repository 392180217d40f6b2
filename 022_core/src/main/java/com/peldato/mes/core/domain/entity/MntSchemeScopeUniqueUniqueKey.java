/*
 * Holds the schemeId and pos pair of the SCHEME_SCOPE table as a UniqueKey value. The argument
 * constructor and both setters pass their values to DataObjectUtility.testFormat as non-nullable
 * columns before storing them. equals and hashCode compare and mix both fields, and both accept
 * null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntSchemeScopeUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 151406348;

    private             Long   schemeId;
    private             Integer     pos;

    public MntSchemeScopeUniqueUniqueKey() {
        //Empty Constructor
    }

    /**
     * Checks and stores schemeId first, then pos, using the SCHEME_SCOPE table name rather than
     * the history table.
     */
    public MntSchemeScopeUniqueUniqueKey(final Long aSchemeId,final Integer aPos) {
        DataObjectUtility.testFormat(aSchemeId,false,"SCHEME_SCOPE","SCHEME_ID",19,0,false);
        this.schemeId = aSchemeId;
        DataObjectUtility.testFormat(aPos,false,"SCHEME_SCOPE","POS",9,0,false);
        this.pos = aPos;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public MntSchemeScopeUniqueUniqueKey setSchemeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE","SCHEME_ID",19,0,false);
        this.schemeId = aValue;
        return this;
    }

    public Integer getPos() {
        return pos;
    }

    public MntSchemeScopeUniqueUniqueKey setPos(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,false,"SCHEME_SCOPE","POS",9,0,false);
        this.pos = aValue;
        return this;
    }

    /**
     * Unlike the history key classes, this never throws on null and uses 0 for a missing field.
     * Example: schemeId 2 and pos 3 give 37*7+2 = 261, then 37*261+3 = 9660.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (schemeId != null ? schemeId.hashCode() : 0);
        hash = 37 * hash + (pos != null ? pos.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, so keys are equal exactly when both fields match,
     * including when they are null.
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
        final MntSchemeScopeUniqueUniqueKey other = (MntSchemeScopeUniqueUniqueKey) aObject;
        if (!Objects.equals(schemeId,other.schemeId)) {
            return false;
        }
        if (!Objects.equals(pos,other.pos)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this,true);
    }
}
