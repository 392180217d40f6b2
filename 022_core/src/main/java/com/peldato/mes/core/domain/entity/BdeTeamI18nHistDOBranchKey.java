/*
 * Holds the three-part identifier of a TEAM_I18N_HIST row, made of locale, team id and change
 * stamp, as an embeddable and serializable value. Every value that goes in through the full
 * constructor or a setter first passes DataObjectUtility.testFormat with that column's
 * nullability, length and precision. The change stamp is a mutable Date, so it is copied both on
 * the way in and on the way out. hashCode and equals work over all three parts, which lets the key
 * act as a persistence identity or a hash key.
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
public class BdeTeamI18nHistDOBranchKey implements Serializable {

    @Transient
    private final static long serialVersionUID = -2127271438L;

    private String i18nLocale;

    private Long teamId;

    /**
     * Mapped as a timestamp; the checks below pass length 11 and precision 3 for this field.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Constructor - empty.
     */
    public BdeTeamI18nHistDOBranchKey() {
    }

    /**
     * Constructor - all values are initialized.
     * @param aI18nLocale - see {@link #i18nLocale}
     * @param aTeamId - see {@link #teamId}
     * @param aChangeStamp - see {@link #changeStamp}
     */
    public BdeTeamI18nHistDOBranchKey(String aI18nLocale,
                                      Long aTeamId,
                                      Date aChangeStamp) {

        super();

        // The parts are validated and assigned one after another, in the order locale, team id,
        // change stamp.
        DataObjectUtility.testFormat(aI18nLocale, 
                                     false,
                                     "TEAM_I18N_HIST",
                                     "I18N_LOCALE", 10, 0,
                                     false);

        i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aTeamId, 
                                     false,
                                     "TEAM_I18N_HIST",
                                     "TEAM_ID", 19, 0,
                                     false);

        teamId = aTeamId;

        DataObjectUtility.testFormat(aChangeStamp, 
                                     false,
                                     "TEAM_I18N_HIST",
                                     "CHANGE_STAMP", 11, 3,
                                     false);

        // Keeps a private copy, so later changes to the caller's Date cannot alter this key or its
        // hash.
        changeStamp = new Date(aChangeStamp.getTime());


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
    public BdeTeamI18nHistDOBranchKey setI18nLocale(String aValue) {
        
        DataObjectUtility.testFormat(aValue, 
                                     false,
                                     "TEAM_I18N_HIST",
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
    public BdeTeamI18nHistDOBranchKey setTeamId(Long aValue) {
        
        DataObjectUtility.testFormat(aValue, 
                                     false,
                                     "TEAM_I18N_HIST",
                                     "TEAM_ID", 19, 0,
                                     false);
        
        teamId = aValue;
        
        return this;
    }

    /**
     * Get this attribute.
     * @return this attribute.
     */
    public Date getChangeStamp() {
        // Returns a copy, so a caller that changes the returned Date leaves the key untouched; a
        // null field gives null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set this attribute.
     * @param aValue - the new value
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDOBranchKey setChangeStamp(Date aValue) {
        
        DataObjectUtility.testFormat(aValue, 
                                     false,
                                     "TEAM_I18N_HIST",
                                     "CHANGE_STAMP", 11, 3,
                                     false);
        
        // Copies the value for the same reason the constructor does.
        changeStamp = new Date(aValue.getTime());
        
        return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same order as equals: the result is 31 * (31 * (31 + locale hash) + team id
        // hash) + change stamp hash. The stamp's hash comes from its millisecond value, so any two
        // Dates for the same instant hash alike.
        final int PRIME = 31;
        int hashCode = 1;
        // Any null part throws IllegalStateException, so all three parts must be set before the
        // key is hashed.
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
        // Reads the field directly rather than through getChangeStamp, which avoids the copy.
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier " +
                                            "changeStamp" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
            // The classes must match exactly, so subclass instances never compare equal.
            return false;
        }
        final BdeTeamI18nHistDOBranchKey other = 
            (BdeTeamI18nHistDOBranchKey) aObject;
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
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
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
