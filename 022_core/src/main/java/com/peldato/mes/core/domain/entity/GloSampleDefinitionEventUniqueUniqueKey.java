package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * GloSampleDefinitionEventUniqueUniqueKey, unique key for table glo.SAMPLE_DEFINITION_EVENT
 *
 */
public class GloSampleDefinitionEventUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 1813048118L;

    /**
     * Enum values are kept as their column flags, so the key compares exactly what the table
     * stores.
     */
    private Long sampleDefinitionId;
    private String sampleEvent;
    private String sampleType;


    /**
     * Constructor.
     */
    public GloSampleDefinitionEventUniqueUniqueKey() {
    }

    /**
     * Constructor.
     * @param aSampleDefinitionId @see GloSampleDefinitionEventUniqueUniqueKey#sampleDefinitionId
     * @param aSampleEvent @see GloSampleDefinitionEventUniqueUniqueKey#sampleEvent
     * @param aSampleType @see GloSampleDefinitionEventUniqueUniqueKey#sampleType
     */
    public GloSampleDefinitionEventUniqueUniqueKey(Long aSampleDefinitionId, GloSampleDefinitionEventDO.SAMPLEEVENT aSampleEvent, GloSampleDefinitionEventDO.SAMPLETYPE aSampleType) {
        // The definition id gets the same format check as the entity column. The enum arguments
        // are not checked, only converted.
        super();

        // check if value fits in column
        DataObjectUtility.testFormat(aSampleDefinitionId, false,
                "SAMPLE_DEFINITION_EVENT", "SAMPLE_DEFINITION_ID", 19, 0, false);
        this.sampleDefinitionId = aSampleDefinitionId;

        // apply flag for enumeration to column
        if (aSampleEvent != null) {
            // A null enum leaves the flag null, and null then takes part in hashing and equality
            // below.
            this.sampleEvent = aSampleEvent.getFlag();
        } else {
            this.sampleEvent = null;
        }

        // apply flag for enumeration to column
        if (aSampleType != null) {
            this.sampleType = aSampleType.getFlag();
        } else {
            this.sampleType = null;
        }
    }

    /**
     * Returns the actual value of property <code>sampleDefinitionId</code>.
     *
     * @return sampleDefinitionId Value to return.
     *
     * @see sampleDefinitionId
     */
    public Long getSampleDefinitionId() {
        return sampleDefinitionId;
    }

    /**
     * Set property <code>sampleDefinitionId</code> with the value.
     * @param aValue Value to set.
     *
     * @see sampleDefinitionId
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventUniqueUniqueKey setSampleDefinitionId(Long aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "SAMPLE_DEFINITION_ID", 19, 0, false);
        this.sampleDefinitionId = aValue;

        return this;
    }

    /**
     * @return Returns the decoded entry for flag stored in column <code>SAMPLE_EVENT</code>.
     *
     * @see sampleEvent
     */
    public GloSampleDefinitionEventDO.SAMPLEEVENT getSampleEvent() {
        // Decoding goes through the entity enum, so a null or unknown flag yields UNDEF.
        return GloSampleDefinitionEventDO.SAMPLEEVENT.getForFlag(sampleEvent);
    }

    /**
     * Sets column SAMPLE_EVENT with enumeration entry.
     *
     * @param aValue Value which will be set.
     * @see sampleEvent
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventUniqueUniqueKey setSampleEvent(GloSampleDefinitionEventDO.SAMPLEEVENT aValue) {
        // apply flag for enumeration to column
        if (aValue == null) {
            this.sampleEvent = null;
        } else if (aValue != GloSampleDefinitionEventDO.SAMPLEEVENT.UNDEF) {
            this.sampleEvent = aValue.getFlag();
        }

        return this;
    }

    /**
     * @return Returns the decoded entry for flag stored in column <code>SAMPLE_TYPE</code>.
     *
     * @see sampleType
     */
    public GloSampleDefinitionEventDO.SAMPLETYPE getSampleType() {
        // Decoding goes through the entity enum, so a null or unknown flag yields UNDEF.
        return GloSampleDefinitionEventDO.SAMPLETYPE.getForFlag(sampleType);
    }

    /**
     * Sets column SAMPLE_TYPE with enumeration entry.
     *
     * @param aValue Value which will be set.
     * @see sampleType
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventUniqueUniqueKey setSampleType(GloSampleDefinitionEventDO.SAMPLETYPE aValue) {
        // apply flag for enumeration to column
        if (aValue == null) {
            this.sampleType = null;
        } else if (aValue != GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF) {
            this.sampleType = aValue.getFlag();
        }

        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field is folded in with multiplier 37, and a null field adds 0. For example, with
        // all fields null the hash is 37 * 37 * 37 * 7.
        hash = 37 * hash + (this.sampleDefinitionId != null ? this.sampleDefinitionId.hashCode() : 0);
        hash = 37 * hash + (this.sampleEvent != null ? this.sampleEvent.hashCode() : 0);
        hash = 37 * hash + (this.sampleType != null ? this.sampleType.hashCode() : 0);
        return hash;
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

        GloSampleDefinitionEventUniqueUniqueKey other = (GloSampleDefinitionEventUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys with the same null fields match.
        if (!Objects.equals(this.sampleDefinitionId, other.sampleDefinitionId)) {
            return false;
        }

        if (!Objects.equals(this.sampleEvent, other.sampleEvent)) {
            return false;
        }

        if (!Objects.equals(this.sampleType, other.sampleType)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
