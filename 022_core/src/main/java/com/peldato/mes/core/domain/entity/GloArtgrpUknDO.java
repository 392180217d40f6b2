package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for table GLO.ARTGRP_UKN, one row per pair of artgrpId and ukn (see
 * GloArtgrpUknDOBranchKey). Each change is recorded as a GloArtgrpUknHistDO row.
 */
@Entity
@Table(name = "ARTGRP_UKN", schema = "GLO")
@IdClass(GloArtgrpUknDOBranchKey.class)
public class GloArtgrpUknDO
    implements Serializable, HasHistory
{
    @Transient
    private static final long serialVersionUID = -1723262369L;

    /**
     * Tells the history mechanism which class holds this entity's history rows. It must stay in
     * step with GloArtgrpUknHistDO, which repeats every column of this table.
     */
    public Class<GloArtgrpUknHistDO> getHistoryDataObjectClass()
    {
        return GloArtgrpUknHistDO.class;
    }

    public enum COLUMN
        implements ColumnInfo
    {

        /* attributes */

        ARTGRP_ID(0, false, 10, Long.class), 
        CREATED(0, true, 11, Date.class), 
        FREIGABE_MOD(0, true, 10, Long.class), 
        SNR_MODEL_ID(0, true, 10, Long.class), 
        STAMP(0, true, 11, Date.class), 
        UKN(0, false, 20, String.class), 
        USER_ID(0, false, 19, Long.class), 
        SNR_IDENT_GEN_HEAD_ID(0, true, 19, Long.class),
        /**
         * AUTO_CREATE_SNR is described as Boolean here but stored as a one-digit Integer (0 or 1).
         */
        AUTO_CREATE_SNR(0, false, 1, Boolean.class); 

        private final Class type;
        private final int   maxLen;
        private final int   resourceId;
        private final boolean nullable;

        /**
         * Argument order is resource id, nullable, max length, type. Every entry here passes 0 as
         * the resource id, so toString falls back to the constant name.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // A positive id is looked up in ResourcePool for a display label. Zero or a negative
            // id returns the enum name, for example "UKN".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return name();
            }
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * First half of the composite key. Its default of 0L means a new instance already has a
     * non-null artgrpId.
     */
    @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ARTGRP_UKN", nullable = false)
    @Id
    private Long   artgrpId         = 0L;

    /**
     * CREATED and STAMP default to the time the object is built, not the time it is saved.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "ARTGRP_UKN", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date   created          = new Date();

    @Column(name = "FREIGABE_MOD", precision = 0, length = 10, table = "ARTGRP_UKN", nullable = true)
    private Long   freigabeMod      = 1L;

    @Column(name = "SNR_MODEL_ID", precision = 0, length = 10, table = "ARTGRP_UKN", nullable = true)
    private Long   snrModelId       = 0L;

    @Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP_UKN", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date   stamp            = new Date();

    /**
     * Second half of the key, with no default. hashCode throws until setUkn has been called.
     */
    @Column(name = "UKN", precision = 0, length = 20, table = "ARTGRP_UKN", nullable = false)
    @Id
    private String ukn;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARTGRP_UKN", nullable = false)
    private Long   userId           = 0L;

    @Column(name = "SNR_IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "ARTGRP_UKN", nullable = true)
    private Long   snrIdentGenHeadId = 0L;

    /**
     * Stored as an Integer 0 or 1 behind a Boolean accessor pair. 0 means false.
     */
    @Column(name = "AUTO_CREATE_SNR", precision = 0, length = 1, table = "ARTGRP_UKN", nullable = false)
    private Integer   autoCreateSnr = 0;

    /* attributes of associated classes */

    @Transient
    private String artgrp;

    @Transient
    private GloIdentGenHeadDO snrIdentGenHead;

    /* additional attributes */

    @Transient
    private List<GloArtgrpUknHistDO> hist;
    /**
     * Unlike the other transient fields, this one is public, so it can be changed without going
     * through setAdisUknList.
     */
    @Transient
    public List<GloAdisUknDO> adisUknList;

    public GloArtgrpUknDO()
    {
    }

    /* access methods */

    /**
     * access method for attribute artgrpId
     * 
     * @return Ident field is not nullable
     */
    public Long getArtgrpId()
    {
        return artgrpId;
    }

    /**
     * access method for attribute artgrpId
     * 
     * @param aValue Ident field is not nullable
     * @return this
     */
    public GloArtgrpUknDO setArtgrpId(Long aValue)
    {
        // Checks nullability, a length of 10 and a scale of 0 against ARTGRP_UKN.ARTGRP_ID before
        // the value is stored.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN", "ARTGRP_ID", 10, 0, false);
        artgrpId = aValue;
        return this;
    }

    /**
     * access method for attribute created
     * 
     * @return is nullable
     */
    public Date getCreated()
    {
        // Returns a copy, so a caller changing the returned Date does not change this entity.
        return (created != null ? new Date(created.getTime()) : null);
    }

    /**
     * access method for attribute created
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN", "CREATED", 11, 3, false);
        // Stores a copy, so the caller can keep changing its own Date without affecting this
        // entity.
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * access method for attribute freigabeMod
     * 
     * @return is nullable
     */
    public Long getFreigabeMod()
    {
        return freigabeMod;
    }

    /**
     * access method for attribute freigabeMod
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknDO setFreigabeMod(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN", "FREIGABE_MOD", 10, 0, false);
        freigabeMod = aValue;
        return this;
    }

    /**
     * access method for attribute snrModelId
     * 
     * @return is nullable
     */
    public Long getSnrModelId()
    {
        return snrModelId;
    }

    /**
     * access method for attribute snrModelId
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknDO setSnrModelId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN", "SNR_MODEL_ID", 10, 0, false);
        snrModelId = aValue;
        return this;
    }

    /**
     * access method for attribute stamp
     * 
     * @return is nullable
     */
    public Date getStamp()
    {
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }

    /**
     * access method for attribute stamp
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN", "STAMP", 11, 3, false);
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * access method for attribute ukn
     * 
     * @return Ident field is not nullable
     */
    public String getUkn()
    {
        return ukn;
    }

    /**
     * access method for attribute ukn
     * 
     * @param aValue Ident field is not nullable
     * @return this
     */
    public GloArtgrpUknDO setUkn(String aValue)
    {
        // Allows at most 20 characters and no null, matching the UKN key column.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN", "UKN", 20, 0, false);
        ukn = aValue;
        return this;
    }

    /**
     * access method for attribute userId
     * 
     * @return is not nullable
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * access method for attribute userId
     * 
     * @param aValue is not nullable
     * @return this
     */
    public GloArtgrpUknDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * access method for attribute snrIdentGenHeadId
     * 
     * @return is nullable
     */
    public Long getSnrIdentGenHeadId()
    {
        return snrIdentGenHeadId;
    }

    /**
     * access method for attribute snrIdentGenHeadId
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknDO setSnrIdentGenHeadId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN", "SNR_IDENT_GEN_HEAD_ID", 19, 0, false);
        snrIdentGenHeadId = aValue;
        return this;
    }

    /**
     * access method for attribute autoCreateSnr
     * 
     * @return is not nullable
     */
    public Boolean isAutoCreateSnr()
    {
        // Turns the stored 0 or 1 into a Boolean by formatting its text form through ValueParser.
        return ValueParser.format(Boolean.class, String.valueOf(autoCreateSnr));
    }

    /**
     * access method for attribute autoCreateSnr
     * 
     * @param aValue is not nullable
     * @return this
     */
    public GloArtgrpUknDO setAutoCreateSnr(Boolean aValue)
    {
        // A null argument skips the format check and stores null in a column declared not
        // nullable.
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0. The result always fits the one-digit column
            // length.
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ARTGRP_UKN", "AUTO_CREATE_SNR", 1, 0, false);
        }
        autoCreateSnr = temp;
        return this;
    }


    /**
     * Check identities. Identities are:
     * <ul>
     * <li>artgrpId
     * <li>ukn
     * </ul>
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloArtgrpUknDO other = (GloArtgrpUknDO)aObject;

        if (artgrpId == null) {
            if (other.artgrpId != null) {
                return false;
            }
        } else if (!artgrpId.equals(other.artgrpId)) {
            return false;
        }
        if (ukn == null) {
            if (other.ukn != null) {
                return false;
            }
        } else if (!ukn.equals(other.ukn)) {
            return false;
        }
        return true;
    }

    /**
     * Return hashCode of all fields constituting the identity:
     * <ul>
     * <li>artgrpId
     * <li>ukn
     * </ul>
     */
    @Override
    public int hashCode()
    {
        // Unlike equals, this throws IllegalStateException when a key field is null. Do not put an
        // instance into a hash collection before both keys are set.
        final int PRIME = 31;
        int hashCode = 1;
        if (artgrpId == null) {
            throw new IllegalStateException("Identifier " + "artgrpId" + " is null!");
        }
        // Standard 31-based combination. For example, with artgrpId 5 the running value is 31 * 1
        // + 5 = 36.
        hashCode = PRIME * hashCode + artgrpId.hashCode();
        if (ukn == null) {
            throw new IllegalStateException("Identifier " + "ukn" + " is null!");
        }
        hashCode = PRIME * hashCode + ukn.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * The trace flag is passed through to DataObjectUtility.toString. toString() always passes
     * true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * The artgroup name of an associated class. It is transient and never persisted.
     */
    public String getArtgrp()
    {
        return artgrp;
    }

    public void setArtgrp(String artgrp)
    {
        this.artgrp = artgrp;
    }

    public GloIdentGenHeadDO getSnrIdentGenHead()
    {
        return snrIdentGenHead;
    }

    public void setSnrIdentGenHead(GloIdentGenHeadDO snrIdentGenHead)
    {
        this.snrIdentGenHead = snrIdentGenHead;
    }

    public void setHist(List<GloArtgrpUknHistDO> aHist)
    {
        hist = aHist;
    }

    public List<GloArtgrpUknHistDO> getHist()
    {
        return hist;
    }

	public List<GloAdisUknDO> getAdisUknList() {
		return adisUknList;
	}

	public void setAdisUknList(List<GloAdisUknDO> adisUknList) {
		this.adisUknList = adisUknList;
	}

}
