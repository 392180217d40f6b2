/*
 * Maps one row of GLO.ADIS_UKN to a JPA entity whose identity is the pair objectId and ukn,
 * declared through GloAdisUknDOBranchKey as its IdClass and used alone by equals and hashCode.
 * Setters of persisted columns run DataObjectUtility.testFormat with that column's nullability,
 * length and precision before storing the value (the two Boolean setters only for a non-null
 * value), and they return this so calls can be chained. The COLUMN enum carries the same
 * per-column metadata for code that works through ColumnInfo. Fields marked @Transient are held
 * only in memory and never written to the table. getHistoryDataObjectClass links this entity to
 * GloAdisUknHistDO, whose rows repeat these columns and add change data.
 */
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
 * DO of table GLO.ADIS_UKN with history.
 */
@Entity(name = "GloAdisUknDO")
@Table(schema = "GLO", name = "ADIS_UKN")
@IdClass(GloAdisUknDOBranchKey.class)
public class GloAdisUknDO implements Serializable, HasHistory
{
    @Transient
    private static final long serialVersionUID = -636978045L;

    /**
     * Per-column metadata, given to the constructor in the order resource id, nullable flag,
     * maximum length and Java type. Every entry here passes 0 as resource id, so toString yields
     * the constant name. AUTO_CREATE_SNR and ACTIVE report Boolean while their fields hold
     * Integer, matching the Boolean accessors.
     */
    public enum COLUMN implements ColumnInfo
    {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        OBJECT_ID(0, false, 19, Long.class),
        SNR_IDENT_GEN_HEAD_ID(0, false, 19, Long.class),
        UKN(0, false, 20, String.class),
        AUTO_CREATE_SNR(0, false, 1, Boolean.class),
        ACTIVE(0, false, 1, Boolean.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // A positive resource id selects a label from ResourcePool; otherwise the constant
            // name is returned, which is the case for every entry in this enum.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * stamp and created start at the construction time, so a new instance already has values for
     * both non-null columns.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_UKN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_UKN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_UKN", nullable = false)
    private Long userId;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_UKN", nullable = false)
    @Id
    private Long objectId;

    @Column(name = "SNR_IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "ADIS_UKN", nullable = false)
    private Long snrIdentGenHeadId;

    @Column(name = "UKN", precision = 0, length = 20, table = "ADIS_UKN", nullable = false)
    @Id
    private String ukn;

    /**
     * Boolean columns are kept as Integer 1 or 0; a new instance starts with autoCreateSnr 0 and
     * active 1.
     */
    @Column(name = "AUTO_CREATE_SNR", precision = 0, length = 1, table = "ADIS_UKN", nullable = false)
    private Integer autoCreateSnr = 0;

    @Column(name = "ACTIVE", precision = 0, length = 1, table = "ADIS_UKN", nullable = false)
    private Integer active = 1;

    /**
     * Transient fields are not persisted and take no part in equals or hashCode; they only hold
     * what their setters assign.
     */
    @Transient
    private String artikel;

    @Transient
    private GloIdentGenHeadDO snrIdentGenHead;

    @Transient
    private List<GloAdisUknHistDO> hist;
    
    @Transient
    private GloArtgrpUknDO artgrpUkn;

    /**
     * Required by HasHistory; lets code typed against that interface find the history class that
     * belongs to this entity.
     */
    public Class<GloAdisUknHistDO> getHistoryDataObjectClass()
    {
        return GloAdisUknHistDO.class;
    }

    public Date getStamp()
    {
        // Returns a copy, so a caller changing the returned Date cannot alter the entity; null
        // stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloAdisUknDO setStamp(Date aValue)
    {
        // The check uses the column's own figures (not nullable, length 14, precision 3) and runs
        // before the copy is stored, so the stored Date is separate from the caller's.
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloAdisUknDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public GloAdisUknDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public GloAdisUknDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getSnrIdentGenHeadId()
    {
        return snrIdentGenHeadId;
    }

    public GloAdisUknDO setSnrIdentGenHeadId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "SNR_IDENT_GEN_HEAD_ID", 19, 0, false);
        this.snrIdentGenHeadId = aValue;
        return this;
    }

    public String getUkn()
    {
        return ukn;
    }

    public GloAdisUknDO setUkn(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN", "UKN", 20, 0, false);
        this.ukn = aValue;
        return this;
    }

    public Boolean isAutoCreateSnr()
    {
        // String.valueOf yields 1, 0 or the text null when the field is null, and
        // ValueParser.format converts that text into the returned Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(autoCreateSnr));
    }

    /**
     * true is stored as 1 and false as 0; a null argument stores null and skips the format check.
     */
    public GloAdisUknDO setAutoCreateSnr(Boolean aValue)
    {
        Integer temp = null;

        if (aValue != null)
        {
            temp = (aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ADIS_UKN", "AUTO_CREATE_SNR", 1, 0, false);
        }

        this.autoCreateSnr = temp;

        return this;
    }

    public Boolean isActive()
    {
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public GloAdisUknDO setActive(Boolean aValue)
    {
        Integer temp = null;

        if (aValue != null)
        {
            temp = (aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ADIS_UKN", "ACTIVE", 1, 0, false);
        }

        this.active = temp;

        return this;
    }

    /**
     * Only the key fields objectId and ukn decide equality, with null matching null; the exact
     * getClass comparison means a subclass instance never equals this class.
     */
    @Override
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
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }

        final GloAdisUknDO other = (GloAdisUknDO) aObject;

        if (objectId == null)
        {
            if (other.objectId != null)
            {
                return false;
            }
        }
        else if (!objectId.equals(other.objectId))
        {
            return false;
        }
        if (ukn == null)
        {
            if (other.ukn != null)
            {
                return false;
            }
        }
        else if (!ukn.equals(other.ukn))
        {
            return false;
        }
        return true;
    }

    /**
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public int hashCode()
    {

        // Computes 31 * (31 + objectId.hashCode()) + ukn.hashCode(); for objectId 5 and ukn "A"
        // that is 31 * 36 + 65 = 1181. A null key part throws IllegalStateException, so an
        // instance cannot be hashed into a set or map before both key parts are set.
        int hashCode = 1;
        final int PRIME = 31;
        if (objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();

        if (ukn == null)
        {
            throw new IllegalStateException("Identifier ukn is null!");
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
     * Delegates to DataObjectUtility.toString with the given trace flag; toString() above passes
     * true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * <p>
     * Retrieves the article of this instance.
     * </p>
     *
     * @return String The article.
     */
    public String getArtikel()
    {
        return artikel;
    }

    /**
     * <p>
     * Assigns the article of this instance.
     * </p>
     *
     * @param artikel
     *            The article.
     */
    public void setArtikel(String artikel)
    {
        this.artikel = artikel;
    }

    /**
     * <p>
     * Retrieves the <code>GloIdentGenHeadDO</code> of this instance.
     * </p>
     *
     * @return GloIdentGenHeadDO The serial number ident generator head.
     */
    public GloIdentGenHeadDO getSnrIdentGenHead()
    {
        return snrIdentGenHead;
    }

    /**
     * <p>
     * Assigns the <code>GloIdentGenHeadDO</code> of this instance.
     * </p>
     *
     * @param snrIdentGenHead
     *            The serial number ident generator head.
     */
    public void setSnrIdentGenHead(GloIdentGenHeadDO snrIdentGenHead)
    {
        // Replaces only the transient object; snrIdentGenHeadId keeps its value, so the two can
        // differ until setSnrIdentGenHeadId is called as well.
        this.snrIdentGenHead = snrIdentGenHead;
        return;
    }

    /**
     * <p>Assigns the list of <code>GloAdisUknHistDO</code> history entries of this instance.</p>
     *
     * @param aHist the list of <code>GloAdisUknHistDO</code> history entries.
     */
    public void setHist(List<GloAdisUknHistDO> aHist)
    {
        // The list reference is stored as given, so later changes to the caller's list show
        // through getHist.
        hist = aHist;
        return;
    }

    /**
     * <p>Retrieves the list of <code>GloAdisUknHistDO</code> history entries of this instance.</p>
     *
     * @return List<GloAdisUknHistDO> The list of history entries.
     */
    public List<GloAdisUknHistDO> getHist()
    {
        return hist;
    }

	public GloArtgrpUknDO getArtgrpUkn() {
		return artgrpUkn;
	}

	public void setArtgrpUkn(GloArtgrpUknDO artgrpUkn) {
		this.artgrpUkn = artgrpUkn;
	}
}
