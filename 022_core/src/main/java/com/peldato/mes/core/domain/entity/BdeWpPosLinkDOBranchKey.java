package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key BdeWpPosLinkDOBranchKey<br>
 * for table '<b>BDE.WP_POS_LINK</b>'.<br>
 * <p>
 * The component list:<br>
 * {<br>
 *   <b>wdupId</b><br>
 *   <b>wdupIdLinked</b><br>
 *   <b>wdupPosId</b><br>
 *   <b>wdupPosIdLinked</b><br>
 * }
 */
@Embeddable
public class BdeWpPosLinkDOBranchKey implements Serializable {
    /**
	 * Unique serial Id of the class for Serializable. Do not change!
	 */
	@Transient
	private static final long serialVersionUID = 2027924739L;

	/**
	 * Default constructor for NO-ARG construction.
	 */
    public BdeWpPosLinkDOBranchKey() {
    }

    /**
     * Constructor setting all key components.
     * <p>
     * Every parameter is checked against the column format before it is stored.
     * 
     * @param aWdupId Variable for Field WDUP_ID
     * @param aWdupIdLinked Variable for Field WDUP_ID_LINKED
     * @param aWdupPosId Variable for Field WDUP_POS_ID
     * @param aWdupPosIdLinked Variable for Field WDUP_POS_ID_LINKED
     */
	public BdeWpPosLinkDOBranchKey(
		final Long aWdupId, 
		final Long aWdupIdLinked, 
		final Long aWdupPosId, 
		final Long aWdupPosIdLinked 
	) {
		// WARNING: Do not change generated test!
		// Test constructor parameter aWdupId
		DataObjectUtility.testFormat(aWdupId, false, "WP_POS_LINK", "WDUP_ID", 19, 0, false);
		// Each component is format-checked as non-null with length 19 before being stored, so this
		// constructor rejects a partial key.
		this.wdupId = aWdupId;
		// Test constructor parameter aWdupIdLinked
		DataObjectUtility.testFormat(aWdupIdLinked, false, "WP_POS_LINK", "WDUP_ID_LINKED", 19, 0, false);
		this.wdupIdLinked = aWdupIdLinked;
		// Test constructor parameter aWdupPosId
		DataObjectUtility.testFormat(aWdupPosId, false, "WP_POS_LINK", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aWdupPosId;
		// Test constructor parameter aWdupPosIdLinked
		DataObjectUtility.testFormat(aWdupPosIdLinked, false, "WP_POS_LINK", "WDUP_POS_ID_LINKED", 19, 0, false);
		this.wdupPosIdLinked = aWdupPosIdLinked;
	}
	
	/*
	 * Key attribute wdupId
	 */
	/**
	 * Getter method to access key attribute wdupId.
	 * 
	 * @return Value of key attribute <code>wdupId</code>.
	 */
	public Long getWdupId() { 
		return wdupId;
	}
	/**
     * The wdupId attribute hold the key of the WP to which the link is pointing.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupId attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for key attribute <b>wdupId</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDOBranchKey setWdupId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}
	/**
	 * The no-arg constructor leaves all four components null; only the setters or the full
	 * constructor fill them.
	 */
	private Long wdupId;

	/*
	 * Key attribute wdupIdLinked
	 */
	/**
	 * Getter method to access key attribute wdupIdLinked.
	 * 
	 * @return Value of key attribute <code>wdupIdLinked</code>.
	 */
	public Long getWdupIdLinked() { 
		return wdupIdLinked;
	}
	/**
     * The wdupIdLinked attribute hold the key of the linked WP.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupIdLinked attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for key attribute <b>wdupIdLinked</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDOBranchKey setWdupIdLinked(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_ID_LINKED", 19, 0, false);
		this.wdupIdLinked = aValue;
		return this;
	}
	private Long wdupIdLinked;

	/*
	 * Key attribute wdupPosId
	 */
	/**
	 * Getter method to access key attribute wdupPosId.
	 * 
	 * @return Value of key attribute <code>wdupPosId</code>.
	 */
	public Long getWdupPosId() { 
		return wdupPosId;
	}
	/**
     * The wdupPosId attribute hold the key of the WP position to which the link is pointing.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupPosId attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for key attribute <b>wdupPosId</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDOBranchKey setWdupPosId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aValue;
		return this;
	}
	private Long wdupPosId;

	/*
	 * Key attribute wdupPosIdLinked
	 */
	/**
	 * Getter method to access key attribute wdupPosIdLinked.
	 * 
	 * @return Value of key attribute <code>wdupPosIdLinked</code>.
	 */
	public Long getWdupPosIdLinked() { 
		return wdupPosIdLinked;
	}
	/**
     * The wdupPosIdLinked attribute hold the key of the position of the linked WP.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupPosIdLinked attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for key attribute <b>wdupPosIdLinked</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDOBranchKey setWdupPosIdLinked(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_POS_ID_LINKED", 19, 0, false);
		this.wdupPosIdLinked = aValue;
		return this;
	}
	private Long wdupPosIdLinked;

	@Override
	@SuppressWarnings("MagicNumber")
	public int hashCode() {
		// Same fold as BdeWpPosLinkDO.hashCode (seed 1, factor 31, same order), so a key and its
		// entity with equal identifiers hash alike; keep both in step if the order changes.
		int hashCode = 1;
		final int PRIME = 31;
		// Throws for an unset component, so a key built with the no-arg constructor cannot be
		// hashed until all four values are set.
		if (wdupId == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupId" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupId.hashCode();
		if (wdupIdLinked == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupIdLinked" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupIdLinked.hashCode();
		if (wdupPosId == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupPosId" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupPosId.hashCode();
		if (wdupPosIdLinked == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupPosIdLinked" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupPosIdLinked.hashCode();
		return hashCode;
	}

	@SuppressWarnings("SimplifiableIfStatement")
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
		final BdeWpPosLinkDOBranchKey other = (BdeWpPosLinkDOBranchKey) aObject;
		// Null components are compared as equal to null, so equals works on incomplete keys even
		// though hashCode would throw for them.
		if (wdupId == null) {
			if (other.wdupId != null) {
				return false;
			}
		} else if (!wdupId.equals(other.wdupId)) {
			return false;
		}
		if (wdupIdLinked == null) {
			if (other.wdupIdLinked != null) {
				return false;
			}
		} else if (!wdupIdLinked.equals(other.wdupIdLinked)) {
			return false;
		}
		if (wdupPosId == null) {
			if (other.wdupPosId != null) {
				return false;
			}
		} else if (!wdupPosId.equals(other.wdupPosId)) {
			return false;
		}
		if (wdupPosIdLinked == null) {
			if (other.wdupPosIdLinked != null) {
				return false;
			}
		} else if (!wdupPosIdLinked.equals(other.wdupPosIdLinked)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
