package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class is intended for use as a data transfer object including JPA annotations.
 */
@Entity
@Table(name = "FAILURE_TALLY_CARD", schema = "BDE")
@UniqueKeys(BdeFailureTallyCardUniqueUniqueKey.class)
public class BdeFailureTallyCardDO
    implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -1308500949L;

    /**
     * Enumeration containing information about the columns of table FAILURE_TALLY_CARD.
     */
    public enum COLUMN implements ColumnInfo {

        //    resourceId    nullable  maxLen  type
        ID(0,                  false,     19, Long.class),
        /**
         * STAMP and CREATED are Date columns whose maxLen of 14 matches the column length; the
         * setters pass 14 with precision 3 to testFormat.
         */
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
        QTY_SCRAP(0,            true,       9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The argument order here (resource id, nullable, length, type) differs from the order in
         * which the fields are assigned, so new constants must follow the header comment above the
         * constants, not the field order.
         */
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
            // A resourceId of 0 means no localized label, so the constant name is shown; every
            // column of this table uses 0, so toString always returns the plain name here.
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
     * The ID is produced by the SEQ_FAILURE_TALLY_CARD generator, so it stays null until the
     * entity is persisted unless it is set by hand.
     */
    @Column(name = "ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_FAILURE_TALLY_CARD")
    private Long id;

    /**
     * STAMP and CREATED start as the construction time, so a new card already satisfies their
     * not-null constraint before any setter is called.
     */
    @Column(name = "STAMP", precision = 3, scale = 0, length = 14, table = "FAILURE_TALLY_CARD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, scale = 0, length = 14, table = "FAILURE_TALLY_CARD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD", nullable = false)
    private Long userId;

    @Column(name = "KAP_ID", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD", nullable = false)
    private Long kapId;

    @Column(name = "CHARGE_NR", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD", nullable = false)
    private Long chargeNr;

    @Column(name = "AS_NR", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD", nullable = false)
    private Integer asNr;

    @Column(name = "FAILURE_TALLY_CARD_SEQ", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD", nullable = false)
    private Integer failureTallyCardSeq;

    @Column(name = "USER_ID_TESTER", precision = 0, scale = 0, length = 19, table = "FAILURE_TALLY_CARD", nullable = true)
    private Long userIdTester;

    @Column(name = "QTY_PASS", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD", nullable = true)
    private Integer qtyPass;

    @Column(name = "QTY_FAIL", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD", nullable = true)
    private Integer qtyFail;
    
    @Column(name = "QTY_SCRAP", precision = 0, scale = 0, length = 9, table = "FAILURE_TALLY_CARD", nullable = true)
    private Integer qtyScrap;

    /**
     * The transient fields below are never persisted and are not part of equals or hashCode; they
     * only carry related objects loaded alongside the card.
     */
    @Transient
    private BdeChargeDO chargeDO;

    @Transient
    private GloAdisDO adisDO;

    @Transient
    private BdeKastDO kastDO;

    @Transient
    private List<BdePmFailureDO> pmFailureList;

    @Transient
    private BdePersStammDO testerPersStammDO;

    /**
     * Default constructor.
     */
    public BdeFailureTallyCardDO() {
    }

    /**
     * This links the card to its history entity, which mirrors every column here and adds the
     * change columns.
     */
    public Class<BdeFailureTallyCardHistDO> getHistoryDataObjectClass() {
        return BdeFailureTallyCardHistDO.class;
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
    public BdeFailureTallyCardDO setId(Long aValue) {
        // Each setter validates its value against the column's nullability and length before
        // assigning it, so an invalid value leaves the field unchanged; for ID the not-null flag
        // is false.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "ID", 19, 0, false);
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
    public BdeFailureTallyCardDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "STAMP", 14, 3, false);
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
    public BdeFailureTallyCardDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "CREATED", 14, 3, false);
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
    public BdeFailureTallyCardDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "USER_ID", 19, 0, false);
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
    public BdeFailureTallyCardDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "KAP_ID", 19, 0, false);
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
    public BdeFailureTallyCardDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "CHARGE_NR", 19, 0, false);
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
    public BdeFailureTallyCardDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "AS_NR", 9, 0, false);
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
    public BdeFailureTallyCardDO setFailureTallyCardSeq(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "FAILURE_TALLY_CARD", "FAILURE_TALLY_CARD_SEQ", 9, 0, false);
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
    public BdeFailureTallyCardDO setUserIdTester(Long aValue) {
        // USER_ID_TESTER and the three quantity columns pass true for nullable, so null is
        // accepted there, unlike the key and reference columns above.
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD", "USER_ID_TESTER", 19, 0, false);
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
    public BdeFailureTallyCardDO setQtyPass(Integer aValue) {
        // Only the nullability and length of the quantity are checked here; nothing relates pass,
        // fail and scrap to each other.
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD", "QTY_PASS", 9, 0, false);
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
    public BdeFailureTallyCardDO setQtyFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD", "QTY_FAIL", 9, 0, false);
        // set the value
        this.qtyFail = aValue;
        return this;
    }
    
    /**
     * @param aValue the value for column QTY_SCRAP.
     * @return the object itself.
     */
    public BdeFailureTallyCardDO setQtyScrap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "FAILURE_TALLY_CARD", "QTY_SCRAP", 9, 0, false);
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
        final BdeFailureTallyCardDO other = (BdeFailureTallyCardDO) aObject;
        // Equality depends only on the generated ID, so two unsaved cards with null IDs compare
        // equal even when every other column differs.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } 
        else if (!this.id.equals(other.id)) {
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
        // hashCode throws while the ID is null, so an unsaved card must not be put in a HashSet or
        // used as a HashMap key until an ID is assigned.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With one key the result is 31 plus the ID's hash; for example, an ID of 5 gives 31 * 1 +
        // 5 = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        return this.toString(true);
    }

    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace);
    }

    public BdeChargeDO getChargeDO() {
        return chargeDO;
    }

    public void setChargeDO(BdeChargeDO chargeDO) {
        this.chargeDO = chargeDO;
    }

    public GloAdisDO getAdisDO() {
        return adisDO;
    }

    public void setAdisDO(GloAdisDO adisDO) {
        this.adisDO = adisDO;
    }

    public BdeKastDO getKastDO() {
        return kastDO;
    }

    public void setKastDO(BdeKastDO kastDO) {
        this.kastDO = kastDO;
    }

    public List<BdePmFailureDO> getPmFailureList() {
        return pmFailureList;
    }

    /**
     * The list is created on the first add, so getPmFailureList returns null until at least one
     * failure has been added, not an empty list.
     */
    public void addPmFailure(BdePmFailureDO pmFailure) {
        if(pmFailureList == null) {
            pmFailureList = new ArrayList<>();
        }

        // Duplicates and null entries are appended as given; nothing filters them.
        pmFailureList.add(pmFailure);
    }

    public BdePersStammDO getTesterPersStammDO() {
        return testerPersStammDO;
    }

    public void setTesterPersStammDO(BdePersStammDO testerPersStammDO) {
        this.testerPersStammDO = testerPersStammDO;
    }
}
