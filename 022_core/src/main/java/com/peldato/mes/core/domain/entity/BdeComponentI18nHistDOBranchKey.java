/*
 * Composite identifier matching the three @Id fields of the COMPONENT_I18N_HIST entity: locale, id
 * and change stamp. Values pass through DataObjectUtility.testFormat with that table's column
 * limits before being stored. The change stamp is kept as a private Date copy on the way in and
 * out. hashCode requires all three parts, while equals accepts nulls.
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
public class BdeComponentI18nHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 2114938395L;

    /**
     * <code>I18N_LOCALE</code>
     */
    private String i18nLocale;

    /**
     * <code>ID</code>
     */
    private Long id;

    /**
     * <code>CHANGE_STAMP</code>
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    public BdeComponentI18nHistDOBranchKey() {
    }

    /**
     * The three-argument form is the only constructor that fills the key. After the no-argument
     * constructor, each part must be set through its setter before the key can be hashed.
     */
    public BdeComponentI18nHistDOBranchKey(String aI18nLocale, Long aId,
                                           Date aChangeStamp) {
        DataObjectUtility.testFormat(aI18nLocale, false, "COMPONENT_I18N_HIST", "I18N_LOCALE",
                                     10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "COMPONENT_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "COMPONENT_I18N_HIST", "CHANGE_STAMP",
                                     11, 3, false);
        // Copies the caller's Date so later mutation of the argument does not alter the key. A
        // null change stamp cannot be stored: if testFormat returns on null, the getTime call
        // throws NullPointerException.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
        return i18nLocale;
    }

    public BdeComponentI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "I18N_LOCALE", 10, 0,
                                     false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeComponentI18nHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "ID", 19, 0,
                                     false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns null if the change stamp was never set, for example on an instance
     * from the no-argument constructor.
     */
    public Date getChangeStamp() {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public BdeComponentI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N_HIST", "CHANGE_STAMP", 11,
                                     3, false);
        // Same copy rule as the constructor, so the setter needs a non-null Date.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the entity. Keys with equal locale, id and millisecond stamp hash
        // alike, because Date.hashCode depends only on the time value.
        final int PRIME = 31;
        int hashCode = 1;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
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
        BdeComponentI18nHistDOBranchKey other = (BdeComponentI18nHistDOBranchKey) aObject;
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        // Date.equals compares millisecond values, so two separately built Date objects for the
        // same instant match.
        if (changeStamp == null) {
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
        // Delegates to DataObjectUtility with the trace flag set to true.
        return DataObjectUtility.toString(this, true);
    }

} // BdeComponentI18nHistDOBranchKey
