/*
 * Maps one row of GLO.ADIS_UKN_HIST, a history record with the same columns as GloAdisUknDO plus
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Its identity is objectId, ukn
 * and changeStamp, declared through GloAdisUknHistDOBranchKey, so one objectId and ukn pair can
 * have several records that differ by change stamp. The change accessors implement
 * HistoryDataObject; as in the entity, setters of persisted columns run
 * DataObjectUtility.testFormat with the column's figures before storing and return this. Date
 * fields are copied on the way in and out, and Boolean columns are kept as Integer 1 or 0.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History DO.
 */
@Entity(name = "GloAdisUknHistDO")
@Table(schema = "GLO", name = "ADIS_UKN_HIST")
@IdClass(GloAdisUknHistDOBranchKey.class)
public class GloAdisUknHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 355055227L;

    /**
     * Extends the entity's column list by the four change columns, which carry positive resource
     * ids, so their toString gives a ResourcePool label while the others, with 0, show the
     * constant name. CHANGE_COMMENT and DELETED_STAMP are the only nullable entries.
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
        ACTIVE(0, false, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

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
            // Positive ids are looked up in ResourcePool; only the four change columns take this
            // branch.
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
     * Unlike GloAdisUknDO, no field here has a starting value, so every column stays null until
     * its setter is called.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_UKN_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_UKN_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_UKN_HIST", nullable = false)
    private Long userId;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_UKN_HIST", nullable = false)
    @Id
    private Long objectId;

    @Column(name = "SNR_IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "ADIS_UKN_HIST", nullable = false)
    private Long snrIdentGenHeadId;

    @Column(name = "UKN", precision = 0, length = 20, table = "ADIS_UKN_HIST", nullable = false)
    @Id
    private String ukn;

    @Column(name = "AUTO_CREATE_SNR", precision = 0, length = 1, table = "ADIS_UKN_HIST", nullable = false)
    private Integer autoCreateSnr;

    @Column(name = "ACTIVE", precision = 0, length = 1, table = "ADIS_UKN_HIST", nullable = false)
    private Integer active;

    /**
     * Third key part; declared with length 11, against 14 for STAMP, and its setter checks with
     * the same figures.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_UKN_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Checked with length 20, while USER_ID uses 19.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_UKN_HIST", nullable = false)
    private Long changeUserId;

    /**
     * changeComment and deletedStamp are the only persisted fields that allow null, and their
     * setters pass true as the nullable flag.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_UKN_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_UKN_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Held only in memory and outside equals and hashCode; unlike the entity, this class keeps no
     * history list or artgrpUkn.
     */
    @Transient
    private String artikel;

    @Transient
    private GloIdentGenHeadDO snrIdentGenHead;

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloAdisUknHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloAdisUknHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public GloAdisUknHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public GloAdisUknHistDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getSnrIdentGenHeadId()
    {
        return snrIdentGenHeadId;
    }

    public GloAdisUknHistDO setSnrIdentGenHeadId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "SNR_IDENT_GEN_HEAD_ID", 19, 0, false);
        this.snrIdentGenHeadId = aValue;
        return this;
    }

    public String getUkn()
    {
        return ukn;
    }

    public GloAdisUknHistDO setUkn(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "UKN", 20, 0, false);
        this.ukn = aValue;
        return this;
    }

    public Boolean isAutoCreateSnr()
    {
        // String.valueOf yields 1, 0 or the text null when the field is null, and
        // ValueParser.format turns that text into the returned Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(autoCreateSnr));
    }

    /**
     * true is stored as 1 and false as 0; a null argument stores null without running the format
     * check.
     */
    public GloAdisUknHistDO setAutoCreateSnr(Boolean aValue)
    {
        Integer temp = null;

        if (aValue != null)
        {
            temp = (aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ADIS_UKN_HIST", "AUTO_CREATE_SNR", 1, 0, false);
        }

        this.autoCreateSnr = temp;

        return this;
    }

    public Boolean isActive()
    {
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public GloAdisUknHistDO setActive(Boolean aValue)
    {
        Integer temp = null;

        if (aValue != null)
        {
            temp = (aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ADIS_UKN_HIST", "ACTIVE", 1, 0, false);
        }

        this.active = temp;

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getChangeStamp()
    {
        // Returns a copy so a caller cannot shift this key part in place; replacing it through the
        // setter changes hashCode, which matters once the record sits in a hash-based collection.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAdisUknHistDO setChangeStamp(Date aValue)
    {
        // Copies the argument after the check, so later changes to the caller's Date do not touch
        // this record's key.
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAdisUknHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAdisUknHistDO setChangeComment(String aValue)
    {
        // Passes true as the nullable flag, unlike the key and data columns, and 80 as maximum
        // length.
        DataObjectUtility.testFormat(aValue, true, "ADIS_UKN_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAdisUknHistDO setDeletedStamp(Date aValue)
    {
        // Nullable like the comment, so a null argument passes the check and stores null;
        // precision 3 and length 11 match the annotation.
        DataObjectUtility.testFormat(aValue, true, "ADIS_UKN_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equal when objectId, ukn and changeStamp all match, null matching null; all other columns,
     * including deletedStamp, are ignored.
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

        final GloAdisUknHistDO other = (GloAdisUknHistDO) aObject;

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

    /**
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public int hashCode()
    {

        // Folds the three key parts in order with factor 31: for objectId 5, ukn "A" and new
        // Date(0), whose hashCode is 0, the result is 31 * 1181 + 0 = 36611. Any null key part
        // throws IllegalStateException.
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

        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;

    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Hands this record and the trace flag to DataObjectUtility.toString; the no-argument form
     * passes true.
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
     * @return String
     *            The article.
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
        // Replaces only the transient object; snrIdentGenHeadId keeps its value until set
        // separately.
        this.snrIdentGenHead = snrIdentGenHead;
        return;
    }
}
