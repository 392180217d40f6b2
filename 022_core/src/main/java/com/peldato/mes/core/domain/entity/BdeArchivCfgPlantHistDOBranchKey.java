package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Embedded class for DataObject of table BDE.ARCHIV_CFG_PLANT_HIST
 *
 */
@Embeddable
public class BdeArchivCfgPlantHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -217326812;

    private Long id;                                      //Not null
    private Date changeStamp;                             //Not null

    /**
     * Public constructor.
     */
    public BdeArchivCfgPlantHistDOBranchKey() {
    }

    /**
     * Public constructor.
     *
     * @param aId          id attribute (not null)
     * @param aChangeStamp changeStamp attribute (not null)
     */
    public BdeArchivCfgPlantHistDOBranchKey(
            final Long aId,
            final Date aChangeStamp) {
        // The constructor requires a non-null changeStamp, since it copies it through getTime()
        // and a null argument would fail there.
        DataObjectUtility.testFormat(aId, false, "ARCHIV_CFG_PLANT_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_CFG_PLANT_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Retrieves the attribute id (not null)
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the attribute id (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Retrieves the attribute changeStamp (not null)
     */
    public Date getChangeStamp() {
        // On an instance built with the no-argument constructor, this returns null
        // until setChangeStamp has been called.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Sets the attribute changeStamp (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "CHANGE_STAMP", 11, 3, false);
        // The argument is copied so later changes to the caller's Date cannot alter this key's
        // hash or equality.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // As in the entity, a key without both parts cannot be hashed, so it cannot serve as a map
        // key in that state.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = (PRIME * hashCode) + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeArchivCfgPlantHistDOBranchKey other = (BdeArchivCfgPlantHistDOBranchKey) aObject;

        // Key equality compares both parts and accepts matching nulls, mirroring the entity's
        // equals.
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

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
