/*
 * Serves as the composite identifier class for BdeShiftmodelI18nHistDO and holds its three @Id
 * fields: locale, id and change stamp. The constructor and setters validate each value through
 * DataObjectUtility.testFormat with the same table, column, length and precision as the entity
 * before storing it, and setters return this for chaining. The change stamp is held as a private
 * copy, and equality and hashing cover all three fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeShiftmodelI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1292946273L;

    /*
      BranchKeyField
     */
    private String i18nLocale;
    /*
      BranchKeyField
     */
    private Long id;
    /*
      BranchKeyField
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves all three fields null, so hashCode throws until every setter has been called.
     */
    public BdeShiftmodelI18nHistDOBranchKey() {
    }

    public BdeShiftmodelI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aI18nLocale, false, "SHIFTMODEL_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "SHIFTMODEL_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "SHIFTMODEL_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the stamp so later changes to the caller's Date cannot alter the key. A null that
        // gets past testFormat fails here with NullPointerException, because getTime is called on
        // it.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeShiftmodelI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeShiftmodelI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Returns a copy, so callers cannot change the stored key, or null
     * on a key built with the no-argument constructor, before changeStamp is set.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeShiftmodelI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setter, this copy has no null branch. A null argument that
        // testFormat lets through raises NullPointerException and leaves the old stamp in place.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        result = PRIME * result + i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Adds the stamp last. For example, locale "de" (3201), id 5 and the epoch stamp new
        // Date(0), whose hash is 0, give 31 * 100197 + 0 = 3106107.
        result = PRIME * result + changeStamp.hashCode();
        return result;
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
        BdeShiftmodelI18nHistDOBranchKey other = (BdeShiftmodelI18nHistDOBranchKey) aObject;
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Nulls are compared rather than rejected here, so two freshly built keys are equal even
        // though neither can be hashed.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
