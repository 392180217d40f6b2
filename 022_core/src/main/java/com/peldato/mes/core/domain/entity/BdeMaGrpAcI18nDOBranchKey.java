package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Embeddable key class. Containing the idendifier fields of this i18n entity.
 */
@Embeddable
public class BdeMaGrpAcI18nDOBranchKey implements Serializable
{
	@javax.persistence.Transient
	private static final long serialVersionUID = -2083850965l;

	/**
	 * <code>I18N_LOCALE</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 */
	private String i18nLocale;
	/**
	 * <code>ID</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 */
	private Long id;
	/**
	 * Default constructor
	 *
	 * Warning:	 the identifier columns must be initialized explicitly
	 */
	public BdeMaGrpAcI18nDOBranchKey() { }
	/**
	 * Constructor
	 *
     * @param aI18nLocale the <code>I18N_LOCALE</code> to set
     * @param aId the <code>ID</code> to set
	 */
	public BdeMaGrpAcI18nDOBranchKey(String aI18nLocale, Long aId)
	{
		// Each argument is validated before it is assigned, in declaration order.
		DataObjectUtility.testFormat(aI18nLocale,false,"MA_GRP_AC_I18N","I18N_LOCALE",10,0,false);
		i18nLocale =  aI18nLocale;
		DataObjectUtility.testFormat(aId,false,"MA_GRP_AC_I18N","ID",19,0,false);
		id =  aId;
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
	public BdeMaGrpAcI18nDOBranchKey setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","I18N_LOCALE",10,0,false);
		i18nLocale = aValue;
		return this;
	}
	/**
	 * Returns <code>ID</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @return <code>ID</code>	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Sets <code>ID</code>.
	 *
	 * This field belongs in the identifier of the entity.
	 *
	 * @param aValue the <code>ID</code> to set
	 * @return this
	 */
	public BdeMaGrpAcI18nDOBranchKey setId(Long aValue)
	{
		// Rejects values that do not fit the ID column's 19 digits or that testFormat treats as
		// missing.
		DataObjectUtility.testFormat(aValue,false,"MA_GRP_AC_I18N","ID",19,0,false);
		id = aValue;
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
		// Returns 31 * (31 + locale hash) + id hash, and throws while either part is null.
		if (i18nLocale == null)
            throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null)
            throw new java.lang.IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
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
		final BdeMaGrpAcI18nDOBranchKey other = (BdeMaGrpAcI18nDOBranchKey) aObject;
		// Null key fields compare as equal, which stays consistent with hashCode only because
		// hashCode refuses null keys.
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (id == null)
		{
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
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
