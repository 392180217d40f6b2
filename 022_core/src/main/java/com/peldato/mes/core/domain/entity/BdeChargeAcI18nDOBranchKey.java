package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class defines the identifiers of the data object class
 * <em>BdeChargeAcI18nDO</em>.
 * <p>
 *
 * @see <em>BDE.CHARGE_AC_I18N</em>
 */
@Embeddable
public class BdeChargeAcI18nDOBranchKey implements Serializable {

	/**
	 * Marked transient so that serialVersionUID is not treated as a key field.
	 */
	@Transient
	private final static long serialVersionUID = -205882992;

	private String i18nLocale;
	private Long id;

	/** Default constructor to support (de)serialization. */
	public BdeChargeAcI18nDOBranchKey() {
	}

	/**
	 * Creates a new instance of <em>BdeChargeAcI18nDOBranchKey</em>.
	 **/
	public BdeChargeAcI18nDOBranchKey(String aI18nLocale, Long aId) {
		// Both key parts are checked as non-nullable before assignment. The locale is limited to
		// 10 characters and the id to 19 digits.
		DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "CHARGE_AC_I18N", "ID", 19, 0, false);
		id = aId;
	}

	/**
	 * Mapped from column <em>I18N_LOCALE</em>.
	 * 
	 * @return value of property <em>i18nLocale</em>.
	 */
	public String getI18nLocale() {
		return this.i18nLocale;
	}

	/**
	 * Mapped from column <em>I18N_LOCALE</em>.
	 * 
	 * @param aValue New value of property <em>i18nLocale</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeChargeAcI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * Mapped from column <em>ID</em>.
	 * 
	 * @return value of property <em>id</em>.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Mapped from column <em>ID</em>.
	 * 
	 * @param aValue New value of property <em>id</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeChargeAcI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * The operator calculates a hash code value for this object.
	 * 
	 *  @return Returns a hash code value for this object.
	 */
	 @Override public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Hashes in the same order as BdeChargeAcI18nDO, locale then id, so an entity and its key
		// hash equally. Like the entity, it throws while either part is null.
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * The operator checks if obj is equal to this object.
	 * 
	 * @param aObject - Object to check for equality
	 * @return Returns true if obj is equal to this object.
	 */
	@Override public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeChargeAcI18nDOBranchKey other = (BdeChargeAcI18nDOBranchKey) aObject;
		// Null-tolerant comparison, so two empty keys are equal even though neither can be hashed.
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
		return true;
	}

	/**
	 * The operator returns an string representation of this object.
	 * 
	 * @return String representation of this object.
	 */
	@Override public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
