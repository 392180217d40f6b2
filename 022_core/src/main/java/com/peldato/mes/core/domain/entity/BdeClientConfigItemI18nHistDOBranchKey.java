/*
 * Holds the composite primary key of the history entity: locale, client config id, name and change
 * stamp. The entity names it through @IdClass. The constructor and setters check each value with
 * DataObjectUtility.testFormat before storing it, and they copy the Date so the caller's object is
 * not shared. equals and hashCode use the same four fields in the same order as the entity, so a
 * key and an entity built from equal values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Each instance of BdeClientConfigItemI18nHistDOBranchKey corresponds to a branch key
 * of the table CLIENT_C4G_I2M_I18N_HIST.
 * <P>
 */
@Embeddable @SuppressWarnings({"unchecked"})
public class BdeClientConfigItemI18nHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 980609006L;

    // These names and types must match the entity's @Id fields exactly for JPA to link the two.
    private String i18nLocale;
    private Long clientConfigId;
    private String name;
    @Temporal(value=TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    // The no-argument constructor leaves every field null, and hashCode throws until all four are
    // set.
    public BdeClientConfigItemI18nHistDOBranchKey()
    {
        // default constructor
    }

    public BdeClientConfigItemI18nHistDOBranchKey(java.lang.String aI18nLocale, java.lang.Long aClientConfigId, java.lang.String aName, java.util.Date aChangeStamp)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aI18nLocale, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aClientConfigId, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aClientConfigId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "NAME", 255, 0, false);
        this.name = aName;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setters, there is no null branch here. A null stamp that gets past
        // testFormat fails with a NullPointerException at getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public java.lang.String getI18nLocale()
    {
        return i18nLocale;
    }

    public BdeClientConfigItemI18nHistDOBranchKey setI18nLocale(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        this.i18nLocale = aValue;
        return this;
    }

    public java.lang.Long getClientConfigId()
    {
        return clientConfigId;
    }

    public BdeClientConfigItemI18nHistDOBranchKey setClientConfigId(java.lang.Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CLIENT_CONFIG_ID", 19, 0, false);

        this.clientConfigId = aValue;
        return this;
    }

    public java.lang.String getName()
    {
        return name;
    }

    public BdeClientConfigItemI18nHistDOBranchKey setName(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "NAME", 255, 0, false);

        this.name = aValue;
        return this;
    }

    // The copy keeps callers from mutating the stored stamp.
    public java.util.Date getChangeStamp()
    {
        // The getter returns null on a key built with the default constructor before the
        // stamp is set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeClientConfigItemI18nHistDOBranchKey setChangeStamp(java.util.Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        // The Date is copied, and null fails at getTime, as in the constructor.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    // Same formula and prime as the entity's hashCode: 1 folded with 31 over locale, config id,
    // name and stamp. A null field throws IllegalStateException, whereas equals accepts nulls.
    public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;

        if (i18nLocale == null)
		{
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
        hashCode = PRIME*hashCode+i18nLocale.hashCode();
        if (clientConfigId == null)
		{
			throw new IllegalStateException("Identifier clientConfigId is null!");
		}
        hashCode = PRIME*hashCode+clientConfigId.hashCode();
        if (name == null)
		{
			throw new IllegalStateException("Identifier name is null!");
		}
        hashCode = PRIME*hashCode+name.hashCode();
        if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = PRIME*hashCode+changeStamp.hashCode();

		return hashCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
     */
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
            return true;
        }
		if (aObject == null)
		{
			return false;
        }
		// Exact class comparison: a subclass instance never equals this key.
		if (getClass() != aObject.getClass())
		{
            return false;
        }

		final BdeClientConfigItemI18nHistDOBranchKey other = (BdeClientConfigItemI18nHistDOBranchKey) aObject;

		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
            {
                return false;
            }
		} else if (!i18nLocale.equals(other.i18nLocale))
		{
            return false;
        }
		if (clientConfigId == null)
		{
			if (other.clientConfigId != null)
            {
                return false;
            }
		} else if (!clientConfigId.equals(other.clientConfigId))
		{
            return false;
        }
		if (name == null)
		{
			if (other.name != null)
            {
                return false;
            }
		} else if (!name.equals(other.name))
		{
            return false;
        }
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
            {
                return false;
            }
		} else if (!changeStamp.equals(other.changeStamp))
		{
            return false;
        }
		return true;
	}

	/**
     * Returns a human readable string representation for this object.
     *
     * @return a human readable string representation for this object
     */
    public String toString()
    {
        // Delegates to DataObjectUtility with the trace always turned on.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }


}
