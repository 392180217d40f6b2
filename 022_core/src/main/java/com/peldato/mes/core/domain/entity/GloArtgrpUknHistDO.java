/*
 * Maps one row of GLO.ARTGRP_UKN_HIST, which repeats the ARTGRP_UKN columns and adds who changed
 * the row, when, with which comment, and when it was deleted. Identity is the triple artgrpId, ukn
 * and changeStamp through GloArtgrpUknHistDOBranchKey, so one artgrpId/ukn pair can fill many rows
 * that differ only by change stamp. Every setter passes its value to DataObjectUtility.testFormat
 * with the column's nullability, table, column name, length and precision before storing it, then
 * returns this so calls can be chained. Date values are copied on the way in and out, and the
 * boolean flag is stored as an Integer.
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

@Entity
@Table(name = "ARTGRP_UKN_HIST", schema = "GLO")
@IdClass(GloArtgrpUknHistDOBranchKey.class)
public class GloArtgrpUknHistDO
    implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 493015210L;

    /**
     * Column metadata for generic code that works through ColumnInfo. The constructor takes each
     * constant's resource id, nullability, maximum length and Java type, in that order.
     */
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
         * Reports Boolean.class although the mapped field is an Integer, matching the Boolean
         * accessor pair rather than the stored form.
         */
        AUTO_CREATE_SNR(0, false, 1, Boolean.class),
        /**
         * The four change columns carry nonzero resource ids, so their toString reads a label from
         * ResourcePool. The constants above use 0 and fall back to the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class), 
        CHANGE_USER_ID(81537, false, 20, Long.class), 
        CHANGE_COMMENT(93008, true, 80, String.class), 
        DELETED_STAMP(93009, true, 11, Date.class); 


        private final Class type;
        private final int   maxLen;
        private final int   resourceId;
        private final boolean nullable;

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
            // Only ids above zero are looked up, so an id of 0 never reaches ResourcePool.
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
     * No field here has an initializer, so a new instance has null in all three identity columns
     * and cannot be hashed until they are set.
     */
    @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ARTGRP_UKN_HIST", nullable = false)
    @Id
    private Long artgrpId;
    @Column(name = "CREATED", precision = 3, length = 11, table = "ARTGRP_UKN_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "FREIGABE_MOD", precision = 0, length = 10, table = "ARTGRP_UKN_HIST", nullable = true)
    private Long freigabeMod;
    @Column(name = "SNR_MODEL_ID", precision = 0, length = 10, table = "ARTGRP_UKN_HIST", nullable = true)
    private Long snrModelId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP_UKN_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "UKN", precision = 0, length = 20, table = "ARTGRP_UKN_HIST", nullable = false)
    @Id
    private String ukn;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARTGRP_UKN_HIST", nullable = false)
    private Long userId;
    @Column(name = "SNR_IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "ARTGRP_UKN_HIST", nullable = true)
    private Long snrIdentGenHeadId;
    /**
     * Holds 1 for true and 0 for false. It becomes null when setAutoCreateSnr receives null.
     */
    @Column(name = "AUTO_CREATE_SNR", precision = 0, length = 1, table = "ARTGRP_UKN_HIST", nullable = false)
    private Integer autoCreateSnr;
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARTGRP_UKN_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARTGRP_UKN_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARTGRP_UKN_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARTGRP_UKN_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /* attributes of associated classes */

    @Transient
    private String artgrp;

    /**
     * Both transient fields, artgrp and snrIdentGenHead, are plain holders set by callers and are
     * neither loaded nor written with the row.
     */
    @Transient
    private GloIdentGenHeadDO snrIdentGenHead;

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
    public GloArtgrpUknHistDO setArtgrpId(Long aValue)
    {
        // Passes false as the nullable flag, with length 10 and precision 0, matching the @Column
        // on artgrpId.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "ARTGRP_ID", 10, 0, false);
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
        // Returns a fresh Date so a caller who changes the result cannot alter the stored
        // timestamp. A null value comes back as null.
        return (created != null ? new Date(created.getTime()) : null);
    }

    /**
     * access method for attribute created
     * 
     * @param aValue is nullable
     * @return this
     */
    public GloArtgrpUknHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "CREATED", 11, 3, false);
        // Stores a copy so the caller may reuse its Date afterwards. Precision 3 matches the
        // TIMESTAMP column.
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
    public GloArtgrpUknHistDO setFreigabeMod(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "FREIGABE_MOD", 10, 0, false);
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
    public GloArtgrpUknHistDO setSnrModelId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "SNR_MODEL_ID", 10, 0, false);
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
    public GloArtgrpUknHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "STAMP", 11, 3, false);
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
    public GloArtgrpUknHistDO setUkn(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "UKN", 20, 0, false);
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
    public GloArtgrpUknHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "USER_ID", 19, 0, false);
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
    public GloArtgrpUknHistDO setSnrIdentGenHeadId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "SNR_IDENT_GEN_HEAD_ID", 19, 0, false);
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
        // Converts the stored number through its string form, so 1 becomes "1" and 0 becomes "0"
        // before ValueParser turns it into a Boolean. A null field is passed as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(autoCreateSnr));
    }

    /**
     * access method for attribute autoCreateSnr
     * 
     * @param aValue is not nullable
     * @return this
     */
    public GloArtgrpUknHistDO setAutoCreateSnr(Boolean aValue)
    {
        // Starts from null so that a null argument clears the field without calling testFormat.
        Integer temp = null;
        if (aValue != null) {
            // Maps true to 1 and false to 0 before the check, so testFormat sees the Integer of
            // length 1 in its stored form.
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ARTGRP_UKN_HIST", "AUTO_CREATE_SNR", 1, 0, false);
        }
        autoCreateSnr = temp;
        return this;
    }

    /* access methods from HistoryDataObject */

    /**
     * {@inheritDoc}
     */
    public Date getChangeStamp()
    {
        return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
    }

    /**
     * {@inheritDoc}
     */
    public GloArtgrpUknHistDO setChangeStamp(Date aValue)
    {
        // The nullable flag is false here because CHANGE_STAMP is part of the key, unlike created
        // and stamp. The copy below still has its own null branch.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * {@inheritDoc}
     */
    public GloArtgrpUknHistDO setChangeUserId(Long aValue)
    {
        // Checked with length 20, as in its @Column and its COLUMN constant, while USER_ID uses
        // 19.
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * {@inheritDoc}
     */
    public GloArtgrpUknHistDO setChangeComment(String aValue)
    {
        // Checked against the 80-character column. The comment may be null.
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp()
    {
        return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
    }

    /**
     * {@inheritDoc}
     */
    public GloArtgrpUknHistDO setDeletedStamp(Date aValue)
    {
        // Follows the same copy-in rule as the other timestamps, with the nullable flag true.
        DataObjectUtility.testFormat(aValue, true, "ARTGRP_UKN_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Check identities. Identities are:
     * <ul>
     * <li>artgrpId
     * <li>ukn
     * <li>changeStamp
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
        // Requires the exact same class, so an instance of a subclass never equals a plain history
        // row.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloArtgrpUknHistDO other = (GloArtgrpUknHistDO)aObject;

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
        // Rows with the same artgrpId and ukn stay separate history entries unless their change
        // stamps hold the same millisecond value, since Date.equals compares getTime().
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Return hashCode of all fields constituting the identity:
     * <ul>
     * <li>artgrpId
     * <li>ukn
     * <li>changeStamp
     * </ul>
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // All three parts must be non-null, since a null part makes hashCode throw
        // IllegalStateException. Rows must therefore be fully keyed before they go into a HashSet
        // or HashMap.
        if (artgrpId == null) {
            throw new IllegalStateException("Identifier " + "artgrpId" + " is null!");
        }
        hashCode = PRIME * hashCode + artgrpId.hashCode();
        if (ukn == null) {
            throw new IllegalStateException("Identifier " + "ukn" + " is null!");
        }
        hashCode = PRIME * hashCode + ukn.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
        }
        // Example: artgrpId 5, ukn "A" and a change stamp whose getTime() is 7 give 31+5 = 36,
        // then 31*36+65 = 1181, then 31*1181+7 = 36618.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Hands trace to DataObjectUtility.toString unchanged. The no-argument toString above passes
     * true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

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

    /**
     * Not linked to snrIdentGenHeadId: setting this object leaves the id column unchanged, and
     * changing the id leaves this object as it is.
     */
    public void setSnrIdentGenHead(GloIdentGenHeadDO snrIdentGenHead)
    {
        this.snrIdentGenHead = snrIdentGenHead;
    }
}
