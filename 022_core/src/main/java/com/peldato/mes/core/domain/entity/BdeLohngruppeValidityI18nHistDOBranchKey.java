package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.TemporalType;

/**
 * Embeddable key class. Containing the idendifier fields of this i18n entity.
 */
@Embeddable
public class BdeLohngruppeValidityI18nHistDOBranchKey implements Serializable
{
	@javax.persistence.Transient
	private static final long serialVersionUID = -1901450045l;

	/**
	 * <code>I18N_LOCALE</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 */
	private String i18nLocale;
	/**
	 * <code>CHANGE_STAMP</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 */
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * Default constructor
	 *
	 * Warning:	 the identifier columns must be initialized explicitly
	 */
	public BdeLohngruppeValidityI18nHistDOBranchKey() { }
	/**
	 * Constructor
	 *
     * @param aI18nLocale the <code>I18N_LOCALE</code> to set
     * @param aChangeStamp the <code>CHANGE_STAMP</code> to set
	 */
	public BdeLohngruppeValidityI18nHistDOBranchKey(String aI18nLocale, Date aChangeStamp)
	{
		// Both arguments are validated before either is stored, so a bad locale throws before the
		// stamp is read.
		DataObjectUtility.testFormat(aI18nLocale,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","I18N_LOCALE",10,0,false);
		i18nLocale =  aI18nLocale;
		DataObjectUtility.testFormat(aChangeStamp,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","CHANGE_STAMP",11,3,false);
		// Copied defensively. A null aChangeStamp would throw here if testFormat let it through.
		changeStamp = new Date(aChangeStamp.getTime());
    }
	/**
	 * Returns <code>I18N_LOCALE</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @return <code>I18N_LOCALE</code>	 */
	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	 * Sets <code>I18N_LOCALE</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @param aValue the <code>I18N_LOCALE</code> to set
	 * @return this
	 */
	public BdeLohngruppeValidityI18nHistDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","I18N_LOCALE",10,0,false);
		i18nLocale = aValue;
		return this;
	}
	/**
	 * Returns <code>CHANGE_STAMP</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @return <code>CHANGE_STAMP</code>	 */
	public Date getChangeStamp()
	{
		// Calling this on a key made by the default constructor returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Sets <code>CHANGE_STAMP</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @param aValue the <code>CHANGE_STAMP</code> to set
	 * @return this
	 */
	public BdeLohngruppeValidityI18nHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","CHANGE_STAMP",11,3,false);
		// Always copies without a null guard, unlike the entity setter, so this relies on
		// testFormat rejecting null.
		changeStamp = new Date(aValue.getTime());
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Throws while either key field is unset, for example right after the no-argument
		// constructor.
		if (i18nLocale == null)
            throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (changeStamp == null)
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeLohngruppeValidityI18nHistDOBranchKey other = (BdeLohngruppeValidityI18nHistDOBranchKey) aObject;
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
