/*
 * Holds the three-part primary key (locale, id, change stamp) that MlMatorderAcI18nHistDO names
 * through @IdClass, so a history row is identified by all three values together. Values enter
 * through the full constructor or the chained setters, each of which first runs
 * DataObjectUtility.testFormat with the same table, column, length and precision as the entity's
 * matching setter. equals and hashCode use the same three fields, in the same order, as the
 * entity's own pair.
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
public class MlMatorderAcI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 706377254L;

	private String           i18nLocale;

	private Long             id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date             changeStamp;

	/**
	 * The no args constructor.
	 */
	public MlMatorderAcI18nHistDOBranchKey() {
	}

	/**
	 * Constructor for primary key.
	 */
	public MlMatorderAcI18nHistDOBranchKey(final String aI18nLocale, final Long aId, final Date aChangeStamp) {
		super();
		DataObjectUtility.testFormat(aI18nLocale, false, "MATORDER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "MATORDER_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The timestamp is copied rather than kept, so a later change to the caller's Date object
		// cannot alter this key after it has been hashed.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public MlMatorderAcI18nHistDOBranchKey setI18nLocale(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;

		return this;
	}

	public Long getId() {
		return this.id;
	}

	public MlMatorderAcI18nHistDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;

		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, calling this on a key built with the
		// no-args constructor, before changeStamp is set, returns null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public MlMatorderAcI18nHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied for the same reason as in the constructor.
		this.changeStamp = new Date(aValue.getTime());

		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 1;
	    final int PRIME = 31;
	    // Hashing needs all three parts set, so a key made by the no-args constructor throws here
	    // until every setter has run.
	    if(this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
	    result = PRIME * result + ((this.i18nLocale == null) ? 0 : this.i18nLocale.hashCode());
	    if(this.id == null) throw new IllegalStateException("Identifier id is null!");
	    result = PRIME * result + ((this.id == null) ? 0 : this.id.hashCode());
	    if(this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
	    // With part hashes a, b and c the result is 31*(31*(31+a)+b)+c, that is 29791 + 961a + 31b
	    // + c in wrapping int arithmetic, so the same parts in another order give another hash.
	    result = PRIME * result + ((this.changeStamp == null) ? 0 : this.changeStamp.hashCode());
	    return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // This is an exact class match, not instanceof, so a subclass instance never equals a
        // plain key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatorderAcI18nHistDOBranchKey other = (MlMatorderAcI18nHistDOBranchKey) aObject;
        // Each part matches when both sides are null or both are equal, so equals, unlike
        // hashCode, accepts partly filled keys.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Formats through the shared utility with trace on, the same form the entity's toString()
		// uses by default.
		return DataObjectUtility.toString(this, true);
	}
}
