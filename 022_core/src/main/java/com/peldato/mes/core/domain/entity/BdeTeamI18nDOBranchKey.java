/*
 * Holds the two-part identifier of a TEAM_I18N row, a locale plus a team id, as an embeddable and
 * serializable value. The full constructor and both setters pass each value through
 * DataObjectUtility.testFormat with the column's table name, nullability and length before storing
 * it. hashCode and equals are built over the same two fields, so the key can serve as a
 * persistence identity or as a hash key. Setters return this so that calls can be chained.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeTeamI18nDOBranchKey implements Serializable {

    @Transient
    private final static long serialVersionUID = -1585313204L;

    /**
     * Locale part of the key; every check in this class passes length 10 and disallows null for
     * it.
     */
    private String i18nLocale;

    /**
     * Team part of the key, checked with length 19 and no nulls allowed.
     */
    private Long teamId;

    /**
     * Constructor - empty.
     */
    public BdeTeamI18nDOBranchKey() {
    }

    /**
     * Constructor - all values are initialized.
     * @param aI18nLocale - see {@link #i18nLocale}
     * @param aTeamId - see {@link #teamId}
     */
    public BdeTeamI18nDOBranchKey(String aI18nLocale,
                                  Long aTeamId) {

        super();

        // Each value is validated before its field is assigned, so a value that testFormat rejects
        // never reaches the field.
        DataObjectUtility.testFormat(aI18nLocale, 
                                     false,
                                     "TEAM_I18N",
                                     "I18N_LOCALE", 10, 0,
                                     false);

        i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aTeamId, 
                                     false,
                                     "TEAM_I18N",
                                     "TEAM_ID", 19, 0,
                                     false);

        teamId = aTeamId;


    }

    /**
     * Get this attribute.
     * @return this attribute.
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Set this attribute.
     * @param aValue - the new value
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nDOBranchKey setI18nLocale(String aValue) {
        
        DataObjectUtility.testFormat(aValue, 
                                     false,
                                     "TEAM_I18N",
                                     "I18N_LOCALE", 10, 0,
                                     false);
        
        i18nLocale = aValue;
        
        return this;
    }

    /**
     * Get this attribute.
     * @return this attribute.
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Set this attribute.
     * @param aValue - the new value
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nDOBranchKey setTeamId(Long aValue) {
        
        DataObjectUtility.testFormat(aValue, 
                                     false,
                                     "TEAM_I18N",
                                     "TEAM_ID", 19, 0,
                                     false);
        
        teamId = aValue;
        
        return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines the two parts in a fixed order, locale first: hash = 31 * (31 + locale hash) +
        // team id hash. For locale "de" (hash 3201) and team id 5 this gives 31 * 3232 + 5 =
        // 100197.
        final int PRIME = 31;
        int hashCode = 1;
        // A null part throws IllegalStateException instead of being hashed, so both parts must be
        // set before the key is hashed, for example by a HashMap.
        if (this.getI18nLocale() == null) {
            throw new IllegalStateException("Identifier " +
                                            "i18nLocale" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getI18nLocale().hashCode();
        }
        if (this.getTeamId() == null) {
            throw new IllegalStateException("Identifier " +
                                            "teamId" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getTeamId().hashCode();
        }
        return hashCode;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeTeamI18nDOBranchKey other = 
            (BdeTeamI18nDOBranchKey) aObject;
        // Two keys whose locale is null on both sides count as equal on that part.
        if (this.getI18nLocale() == null) {
            if (other.getI18nLocale() != null) {
                return false;
            }
        } else if (!this.getI18nLocale().equals(other.getI18nLocale())) {
            return false;
        }
        if (this.getTeamId() == null) {
            if (other.getTeamId() != null) {
                return false;
            }
        } else if (!this.getTeamId().equals(other.getTeamId())) {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Formatting is handed to DataObjectUtility with tracing always on.
        return DataObjectUtility.toString(this, true);
    }

}
