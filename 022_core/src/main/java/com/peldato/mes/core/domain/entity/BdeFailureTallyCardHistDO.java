package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * This class is intended for use as a data transfer object including JPA annotations.<br>
 * History counterpart for BdeFailureTallyCardDO.
 */
@Entity
@Table(name = "FAILURE_TALLY_CARD_HIST", schema = "BDE")
@IdClass(value = BdeFailureTallyCardHistDOBranchKey.class)
public class BdeFailureTallyCardHistDO
    implements Serializable, HistoryDataObject {

    /**
     * The history row's key is the pair of ID and CHANGE_STAMP, declared through the IdClass, so
     * one card ID can appear once for each change time.
     */
    @Transient
    private static final long serialVersionUID = -2076624158L;

    /**
     * Enumeration containing information about the columns of table FAILURE_TALLY_CARD_HIST.
     */
    public enum COLUMN implements ColumnInfo {

        //    resourceId    nullable  maxLen  type
        ID(0,                  false,     19, Long.class),
        STAMP(0,               false,     14, java.util.Date.class),
        CREATED(0,             false,     14, java.util.Date.class),
        USER_ID(0,             false,     19, Long.class),
        KAP_ID(0,              false,     19, Long.class),
        CHARGE_NR(0,           false,     19, Long.class),
        AS_NR(0,               false,      9, Integer.class),
        FAILURE_TALLY_CARD_SEQ(0,              false,      9, Integer.class),
        USER_ID_TESTER(0,      true,      19, Long.class),
        QTY_PASS(0,            true,       9, Integer.class),
        QTY_FAIL(0,            true,       9, Integer.class), 
        QTY_SCRAP(0,            true,       9, Integer.class),

        /**
         * These four columns exist only in the history table; unlike the copied columns, they have
         * non-zero resource ids, so their toString returns a label from the ResourcePool.
         */
        CHANGE_STAMP(93007,
                false, 11, Date.class),
        CHANGE_USER_ID(81537,
                false, 20, Long.class),
        CHANGE_COMMENT(93008,
                true, 80, String.class),
        DELETED_STAMP(93009,
                true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive resourceId makes toString depend on the ResourcePool singleton being
            // available; the columns with 0 fall back to the enum constant name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * There is no generator here: the ID must be copied from the card it records, not created
     * anew.
     */
    @Column(name = "ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Unlike the card, STAMP and CREATED start as null here, so they must be copied from the card
     * before the row satisfies its not-null columns.
     */
    @Column(name = "STAMP", precision = 3, scale = 0, length = 14, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, scale = 0, length = 14, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Long userId;

    @Column(name = "KAP_ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Long kapId;

    @Column(name = "CHARGE_NR", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Long chargeNr;

    @Column(name = "AS_NR", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Integer asNr;

    @Column(name = "FAILURE_TALLY_CARD_SEQ", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Integer failureTallyCardSeq;

    @Column(name = "USER_ID_TESTER", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    private Long userIdTester;

    @Column(name = "QTY_PASS", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    private Integer qtyPass;

    @Column(name = "QTY_FAIL", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    private Integer qtyFail;

    @Column(name = "QTY_SCRAP", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    private Integer qtyScrap;

    /**
     * CHANGE_STAMP is the second part of the key; two history rows for the same card written with
     * the same change stamp would collide.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, scale = 0, length = 11, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, scale = 0, length = 20, table = "FAILURE_TALLY_CARD_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, scale = 0, length = 80, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    private String changeComment;

    /**
     * DELETED_STAMP may be null; the setter below accepts null for it, while CHANGE_STAMP and
     * CHANGE_USER_ID are checked as not-null.
     */
    @Column(name = "DELETED_STAMP", precision = 3, scale = 0, length = 11, table = "FAILURE_TALLY_CARD_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Default constructor.
     */
    public BdeFailureTallyCardHistDO() {
    }

    /**
     * @return a value for column ID.
     */
    public Long getId() {
        // return the value
        return this.id;
    }

    /**
     * @param aValue the value for column ID.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "ID", 19, 0, false);
        // set the value
        this.id = aValue;
        return this;
    }

    /**
     * @return a value for column STAMP.
     */
    public Date getStamp() {
        // return the value
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * @param aValue the value for column STAMP.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "STAMP", 14, 3, false);
        // set the value
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return a value for column CREATED.
     */
    public Date getCreated() {
        // return the value
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * @param aValue the value for column CREATED.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "CREATED", 14, 3, false);
        // set the value
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return a value for column USER_ID.
     */
    public Long getUserId() {
        // return the value
        return this.userId;
    }

    /**
     * @param aValue the value for column USER_ID.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "USER_ID", 19, 0, false);
        // set the value
        this.userId = aValue;
        return this;
    }
    
    /**
     * @return a value for column KAP_ID.
     */
    public Long getKapId() {
        // return the value
        return this.kapId;
    }

    /**
     * @param aValue the value for column KAP_ID.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "KAP_ID", 19, 0, false);
        // set the value
        this.kapId = aValue;
        return this;
    }

    /**
     * @return a value for column CHARGE_NR.
     */
    public Long getChargeNr() {
        // return the value
        return this.chargeNr;
    }

    /**
     * @param aValue the value for column CHARGE_NR.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "CHARGE_NR", 19, 0, false);
        // set the value
        this.chargeNr = aValue;
        return this;
    }

    /**
     * @return a value for column AS_NR.
     */
    public Integer getAsNr() {
        // return the value
        return this.asNr;
    }

    /**
     * @param aValue the value for column AS_NR.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "AS_NR", 9, 0, false);
        // set the value
        this.asNr = aValue;
        return this;
    }
    
    /**
     * @return a value for column FAILURE_TALLY_CARD_SEQ.
     */
    public Integer getFailureTallyCardSeq() {
        // return the value
        return this.failureTallyCardSeq;
    }

    /**
     * @param aValue the value for column FAILURE_TALLY_CARD_SEQ.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setFailureTallyCardSeq(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "FAILURE_TALLY_CARD_SEQ", 9, 0, false);
        // set the value
        this.failureTallyCardSeq = aValue;
        return this;
    }

    /**
     * @return a value for column USER_ID_TESTER.
     */
    public Long getUserIdTester() {
        // return the value
        return this.userIdTester;
    }

    /**
     * @param aValue the value for column USER_ID_TESTER.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setUserIdTester(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "USER_ID_TESTER", 19, 0, false);
        // set the value
        this.userIdTester = aValue;
        return this;
    }

    /**
     * @return a value for column QTY_PASS.
     */
    public Integer getQtyPass() {
        // return the value
        return this.qtyPass;
    }

    /**
     * @param aValue the value for column QTY_PASS.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setQtyPass(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "QTY_PASS", 9, 0, false);
        // set the value
        this.qtyPass = aValue;
        return this;
    }

    /**
     * @return a value for column QTY_FAIL.
     */
    public Integer getQtyFail() {
        // return the value
        return this.qtyFail;
    }

    /**
     * @param aValue the value for column QTY_FAIL.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setQtyFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "QTY_FAIL", 9, 0, false);
        // set the value
        this.qtyFail = aValue;
        return this;
    }
    
    /**
     * @param aValue the value for column QTY_SCRAP.
     * @return the object itself.
     */
    public BdeFailureTallyCardHistDO setQtyScrap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "QTY_SCRAP", 9, 0, false);
        // set the value
        this.qtyScrap = aValue;
        return this;
    }
    
    /**
     * @return a value for column QTY_SCRAP.
     */
    public Integer getQtyScrap() {
        // return the value
        return this.qtyScrap;
    }


    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
     */
    @Override
    public Date getChangeStamp() {

        // Like the other dates, the change stamp is copied in both directions, so a stored key
        // part cannot be changed from outside through a shared Date.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public BdeFailureTallyCardHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP and DELETED_STAMP are checked with length 11 and precision 3, unlike the
        // length of 14 used for STAMP and CREATED.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "CHANGE_STAMP", 11, 3, false);
        // set the value
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
     */
    @Override
    public Long getChangeUserId() {

        return this.changeUserId;
    }

    @Override
    public BdeFailureTallyCardHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is checked with length 20, one more than the 19 used for the other user
        // id columns.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD_HIST", "CHANGE_USER_ID", 20, 0, false);
        // set the value
        this.changeUserId = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
     */
    @Override
    public String getChangeComment() {

        return this.changeComment;
    }

    @Override
    public BdeFailureTallyCardHistDO setChangeComment(String aValue) {
        // The change comment is the only String column and is limited to 80 characters by the
        // length check; null is allowed.
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "CHANGE_COMMENT", 80, 0, false);
        // set the value
        this.changeComment = aValue;
        return this;
    }

    /**
     * @return a value for column DELETED_STAMP.
     */
    public Date getDeletedStamp() {

        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public BdeFailureTallyCardHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD_HIST", "DELETED_STAMP", 11, 3, false);
        // set the value
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares this object to a given one. The comparison first tests the identity, then the class, then the primary key.
     *
     * @param aObject the object to compare with.
     * @return whether the given object is equal to this one.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeFailureTallyCardHistDO other = (BdeFailureTallyCardHistDO) aObject;
        // A null key part matches only another null, so two rows are equal only if both ID and
        // CHANGE_STAMP match, with null equal to null in each part.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        // Date.equals compares milliseconds, so change stamps that differ by one millisecond are
        // different rows.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * @return a hash code.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // hashCode needs both key parts and throws if either is null, so a history row must have
        // its ID and change stamp set before it goes into a hash-based collection.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // For example, ID 5 and a change stamp whose hash is 7 give (31 * 1 + 5) * 31 + 7 = 1123.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        return this.toString(true);
    }

    /**
     * trace is passed through unchanged; the no-argument toString always passes true.
     */
    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace);
    }
}
