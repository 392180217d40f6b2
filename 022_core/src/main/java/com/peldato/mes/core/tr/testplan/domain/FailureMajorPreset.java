/*
 * Pairs a QS code id with a MAJORPRESET value as a small serializable value object. Both
 * constructors and the preset setter turn a null preset into NO_PRESET, so in normal use equality,
 * hashing and printing work on a set preset.
 */
package com.peldato.mes.core.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO.MAJORPRESET;

import java.io.Serializable;

public class FailureMajorPreset implements Serializable {

    private static final long serialVersionUID = -5120512245047615895L;

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private long qsCodeId;
    private MAJORPRESET majorpreset;

    /**
     * Just use this, when no majorpreset should be set!
     */
    public FailureMajorPreset() {
        this.majorpreset = MAJORPRESET.NO_PRESET;
    }

    public FailureMajorPreset(final long aQsCodeId, final MAJORPRESET aMajorpreset) {
        this.qsCodeId = aQsCodeId;
        if (aMajorpreset == null) {
            this.majorpreset = MAJORPRESET.NO_PRESET;
        }else {
            this.majorpreset = aMajorpreset;
        }
        
    }

    public MAJORPRESET getMajorpreset() {
        return majorpreset;
    }

    public void setMajorpreset(final MAJORPRESET aMajorpreset) {
        if (aMajorpreset == null) {
            this.majorpreset = MAJORPRESET.NO_PRESET;
        }else {
            this.majorpreset = aMajorpreset;
        }
    }

    public long getQsCodeId() {
        return qsCodeId;
    }

    public void setQsCodeId(final long aQsCodeId) {
        this.qsCodeId = aQsCodeId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FailureMajorPreset other = (FailureMajorPreset) obj;
        if (this.qsCodeId != other.qsCodeId) {
            return false;
        }
        if (this.majorpreset != other.majorpreset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Folds the high and low 32 bits of the id as Long.hashCode does; with id 1 and a preset
        // of ordinal k the result is 41*(41*5+1)+k+123 = 8569+k.
        hash = 41 * hash + (int) (this.qsCodeId ^ (this.qsCodeId >>> 32));
        hash = 41 * hash + (this.majorpreset != null ? this.majorpreset.ordinal() + 123 : 0);
        return hash;
    }

    @Override
    public String toString() {
        String mp = "null";
        if (this.majorpreset != null) {
            mp = this.majorpreset.name();
        }
        return "FailureMajorPreset{"
                + "qsCodeId = " + qsCodeId
                + ", majorpreset = " + mp + '}';
    }

}
