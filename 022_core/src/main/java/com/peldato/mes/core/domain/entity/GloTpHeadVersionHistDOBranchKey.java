package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key data object.
 */
@Embeddable
public class GloTpHeadVersionHistDOBranchKey implements Serializable
{
    /**
     * These three fields must match, by name and type, the fields marked as the id in
     * GloTpHeadVersionHistDO, because that class names this one as its IdClass.
     */
    private Long  id;
    private Integer  tpVersion;
    private Date  changeStamp;
  @Transient
  private static final long serialVersionUID = -159396958L;

    /**
     * Default constructor.
     *
     */
    public GloTpHeadVersionHistDOBranchKey()
    {
        super();
    }

    /**
     * Contructor.
     *
     * @param aId id field
     * @param aTpVersion tpVersion field
     * @param aChangeStamp changeStamp field
     */
    public GloTpHeadVersionHistDOBranchKey(final Long aId, final Integer aTpVersion, final Date aChangeStamp)
    {
        super();

        DataObjectUtility.testFormat(aId, false, "TP_HEAD_VERSION_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aTpVersion, false, "TP_HEAD_VERSION_HIST", "TP_VERSION", 9, 0, false);
        this.tpVersion = aTpVersion;

        DataObjectUtility.testFormat(aChangeStamp, false, "TP_HEAD_VERSION_HIST", "CHANGE_STAMP", 11, 3, false);
        // A copy is stored; a null stamp throws NullPointerException here unless testFormat has
        // already rejected it.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Getter, see {@link #id id}.
     *
     * @return the id related id
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Setter, see {@link #id id}.
     *
     * @param aValue id field
     */
    public GloTpHeadVersionHistDOBranchKey setId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter, see {@link #tpVersion tpVersion}.
     *
     * @return the tpVersion related id
     */
    public Integer getTpVersion()
    {
        return this.tpVersion;
    }

    /**
     * Setter, see {@link #tpVersion tpVersion}.
     *
     * @param aValue tpVersion field
     */
    public GloTpHeadVersionHistDOBranchKey setTpVersion(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "TP_VERSION", 9, 0, false);
        this.tpVersion = aValue;
        return this;
    }

    /**
     * Getter, see {@link #changeStamp changeStamp}.
     *
     * @return the changeStamp related id
     */
    public Date getChangeStamp()
    {
        // Like the entity getter, calling this on a key made with the
        // default constructor, before a stamp is set, returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Setter, see {@link #changeStamp changeStamp}.
     *
     * @param aValue changeStamp field
     */
    public GloTpHeadVersionHistDOBranchKey setChangeStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying keeps the key from changing when the caller's Date is later modified, which
        // matters because the stamp takes part in hashCode.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Hashcode.
     *
     * @return the int
     */
    @Override
    public int hashCode()
    {
        int PRIME    = 31;
        int hashCode = 1;

        if (id != null)
        {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
        {
            // As in the entity, hashing needs all three parts set; a key made with the default
            // constructor cannot be hashed until every setter has run.
            throw new IllegalStateException("Identifier id is null!");
        }
        if (tpVersion != null)
        {
            hashCode = PRIME * hashCode + tpVersion.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier tpVersion is null!");
        }
        if (changeStamp != null)
        {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    /**
     * Equals.
     *
     * @param aObject object
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }

        if (aObject == null)
        {
            return false;
        }

        // Keys compare field by field on the same three parts as the entity, so a key built from
        // an entity's values equals that entity's own key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final GloTpHeadVersionHistDOBranchKey other = (GloTpHeadVersionHistDOBranchKey)aObject;

        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        if (tpVersion == null)
        {
            if (other.tpVersion != null)
            {
                return false;
            }
        }
        else if (!tpVersion.equals(other.tpVersion))
        {
            return false;
        }
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
