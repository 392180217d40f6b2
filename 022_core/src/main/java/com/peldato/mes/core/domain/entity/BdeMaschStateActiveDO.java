/*
 * Maps one row of BDE.MASCH_STATE_ACTIVE, identified by a generated id, with a unique key over
 * kapId, chargeNr and asNr. Each setter passes the value to DataObjectUtility.testFormat first and
 * returns this, so setters can be chained, as both builders here do. Date fields are copied on
 * every get and set. Two transient links to related objects travel with the entity but are not
 * mapped to columns. A new row can be built from a BdeMaschBelegtTestDO and turned into a
 * BdeMaschStateDeactiveDO, and the setup stamp's sign is read back as a Setup value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity()
@Table(name = "MASCH_STATE_ACTIVE", schema = "BDE")
@UniqueKeys(BdeMaschStateActiveUniqueUniqueKey.class)
public class BdeMaschStateActiveDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 906153159L;

    //<editor-fold defaultstate="collapsed" desc="Columns">
    @Column(name = "ID", nullable = false, length = 19, precision = 0, table = "MASCH_STATE_ACTIVE")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MASCH_STATE_ACTIVE")
    @Id
    private Long id;

    /**
     * Both this timestamp and CREATED are set to the current time by the no-arg constructor.
     */
    @Column(name = "STAMP", nullable = false, length = 14, precision = 3, table = "MASCH_STATE_ACTIVE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", nullable = false, length = 14, precision = 3, table = "MASCH_STATE_ACTIVE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", nullable = false, length = 19, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long userId;

    @Column(name = "KAP_ID", nullable = false, length = 19, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long kapId;

    @Column(name = "CHARGE_NR", nullable = false, length = 19, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long chargeNr;

    @Column(name = "FROM_DATE", nullable = false, length = 14, precision = 3, table = "MASCH_STATE_ACTIVE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date fromDate;

    @Column(name = "AS_NR", nullable = false, length = 9, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Integer asNr;

    @Column(name = "AG_NR", nullable = true, length = 9, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Integer agNr;

    @Column(name = "TO_DATE", nullable = true, length = 14, precision = 3, table = "MASCH_STATE_ACTIVE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date toDate;

    @Column(name = "BELEGNR", nullable = true, length = 15, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long belegnr;

    @Column(name = "STRANG_NR", nullable = true, length = 10, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long strangNr;

    @Column(name = "SPLIT_ID", nullable = true, length = 9, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Integer splitId;

    @Column(name = "ORDER_CLUSTER_ID", nullable = true, length = 19, precision = 0, table = "MASCH_STATE_ACTIVE")
    private Long orderClusterId;

    /**
     * The no-arg constructor sets this to epoch 0, which getSetup reads as PASS_THROUGH.
     */
    @Column(name = "SETUP_STAMP", nullable = true, length = 14, precision = 3, table = "MASCH_STATE_ACTIVE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date setupStamp;

    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        KAP_ID(0, false, 19, java.lang.Long.class),
        CHARGE_NR(0, false, 19, java.lang.Long.class),
        FROM_DATE(0, false, 14, Date.class),
        AS_NR(0, false, 9, java.lang.Integer.class),
        AG_NR(0, true, 9, java.lang.Integer.class),
        TO_DATE(0, true, 14, Date.class),
        BELEGNR(0, true, 15, java.lang.Long.class),
        STRANG_NR(0, true, 10, java.lang.Long.class),
        SPLIT_ID(0, true, 9, java.lang.Integer.class),
        ORDER_CLUSTER_ID(0, true, 19, java.lang.Long.class),
        SETUP_STAMP(0, true, 14, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Describes a persistence column.
         *
         * @param aResourceId the Resource id
         * @param aMaxLen the maximum length value
         * @param isNullable the nullable flag
         * @param aType the type
         */
        @SuppressWarnings("unchecked")
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Because every constant has resource id 0, this always takes the else branch and returns
         * the constant name, such as "KAP_ID", without calling ResourcePool.
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return super.toString();
            }
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    //</editor-fold>
    public BdeMaschStateActiveDO() {
        // Separate Date objects are used so that stamp and created never share an instance.
        stamp = new Date();
        created = new Date();
        setupStamp = new Date(0L);
    }

    /**
     * There is no copy here because Long is immutable. Only the Date fields need copying.
     */
    public Long getId() {
        return id;
    }

    public BdeMaschStateActiveDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * The check runs before the assignment, so a value that throws there leaves the old stamp in
     * place.
     */
    public BdeMaschStateActiveDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeMaschStateActiveDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public BdeMaschStateActiveDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getKapId() {
        return this.kapId;
    }

    public BdeMaschStateActiveDO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public BdeMaschStateActiveDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Date getFromDate() {
        return this.fromDate != null ? new Date(this.fromDate.getTime()) : null;
    }

    public BdeMaschStateActiveDO setFromDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "FROM_DATE", 14, 3, false);
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getAsNr() {
        return this.asNr;
    }

    public BdeMaschStateActiveDO setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Integer getAgNr() {
        return this.agNr;
    }

    /**
     * AG_NR is nullable, so this passes true where the setters for NOT NULL columns pass false.
     */
    public BdeMaschStateActiveDO setAgNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "AG_NR", 9, 0, false);
        this.agNr = aValue;
        return this;
    }

    public Date getToDate() {
        return this.toDate != null ? new Date(this.toDate.getTime()) : null;
    }

    public BdeMaschStateActiveDO setToDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "TO_DATE", 14, 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getBelegnr() {
        return this.belegnr;
    }

    public BdeMaschStateActiveDO setBelegnr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "BELEGNR", 15, 0, false);
        this.belegnr = aValue;
        return this;
    }

    public Long getStrangNr() {
        return this.strangNr;
    }

    public BdeMaschStateActiveDO setStrangNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "STRANG_NR", 10, 0, false);
        this.strangNr = aValue;
        return this;
    }

    public Integer getSplitId() {
        return this.splitId;
    }

    public BdeMaschStateActiveDO setSplitId(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "SPLIT_ID", 9, 0, false);
        this.splitId = aValue;
        return this;
    }

    public Long getOrderClusterId() {
        return this.orderClusterId;
    }

    public BdeMaschStateActiveDO setOrderClusterId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "ORDER_CLUSTER_ID", 19, 0, false);
        this.orderClusterId = aValue;
        return this;
    }

    public Date getSetupStamp() {
        return this.setupStamp != null ? new Date(this.setupStamp.getTime()) : null;
    }

    public BdeMaschStateActiveDO setSetupStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_ACTIVE", "SETUP_STAMP", 14, 3, false);
        this.setupStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Identity is the database id only. Two unsaved entities with null ids are equal whatever
     * their other fields hold.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (!(this.getClass() == aObject.getClass())) {
            return false;
        }
        final BdeMaschStateActiveDO other = (BdeMaschStateActiveDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while id is null, so an entity must have an id before it goes
     * into a HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

//<editor-fold defaultstate="collapsed" desc="Bindings">
    @Transient
    private BdeMaschStateDO maschState;
    @Transient
    private BdeMaschBelegtTestDO maschBelegtTest;

    public BdeMaschStateDO getMaschState() {
        return maschState;
    }

    public BdeMaschStateActiveDO setMaschState(BdeMaschStateDO maschState) {
        this.maschState = maschState;
        return this;
    }

    public BdeMaschBelegtTestDO getMaschBelegtTest() {
        return maschBelegtTest;
    }

    public BdeMaschStateActiveDO setMaschBelegtTest(BdeMaschBelegtTestDO aMaschBelegtTest) {
        this.maschBelegtTest = aMaschBelegtTest;
        return this;
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Setup">
    public static enum Setup implements FlaggedEnum<Setup, Integer> {

        SETUP(1),
        NO_SETUP(-1),
        PASS_THROUGH(0);

        private final Integer flag;

        private Setup(Integer aFlag) {
            flag = aFlag;
        }

        /**
         * A null date and any negative time give NO_SETUP, exactly 0 ms gives PASS_THROUGH, and
         * any positive time gives SETUP. For example, new Date(0L) from the constructor yields
         * PASS_THROUGH, and new Date(-1L) yields NO_SETUP.
         */
        private static Setup get(Date aDate) {
            Setup s = Setup.NO_SETUP;
            if (aDate != null) {
                long setupTime = aDate.getTime();
                if (setupTime == 0) {
                    s = Setup.PASS_THROUGH;
                } else if (setupTime > 0) {
                    s = Setup.SETUP;
                } else if (setupTime < 0) {
                    // This branch only repeats the default set at the top, so negative times and
                    // null end the same way.
                    s = Setup.NO_SETUP;
                }
            }
            return s;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }
    }

    /**
     * Reads through getSetupStamp, so it works on a copy. A null setup stamp, which setSetupStamp
     * allows, gives NO_SETUP.
     */
    public Setup getSetup() {
        return Setup.get(getSetupStamp());
    }
//</editor-fold>

    public boolean isOrderClusterMember() {
        return orderClusterId != null && orderClusterId > 0;
    }

    /**
     * Copies the key and order fields into a new deactive record, stamping it now and using
     * deactiveDate as its toDate. id, setupStamp and this row's own toDate are not carried over.
     * The primitive userId is boxed for setUserId.
     */
    public BdeMaschStateDeactiveDO getBdeMaschStateDeactiveDO(Date deactiveDate, long userId) {
        return new BdeMaschStateDeactiveDO()
                .setAgNr(getAgNr())
                .setAsNr(getAsNr())
                .setBelegnr(getBelegnr())
                .setChargeNr(getChargeNr())
                .setCreated(getCreated())
                .setFromDate(getFromDate())
                .setKapId(getKapId())
                .setOrderClusterId(getOrderClusterId())
                .setSplitId(getSplitId())
                .setStamp(new Date())
                .setStrangNr(getStrangNr())
                .setToDate(deactiveDate)
                .setUserId(userId);
    }

    /**
     * Builds a new active row from a BdeMaschBelegtTestDO, which must not be null because its
     * getters are called directly. toDate stays null and the maschBelegtTest link is not set.
     */
    public BdeMaschStateActiveDO
            (
                    BdeMaschBelegtTestDO maschBelegtTestDO,
                    Long orderClusterId,
                    Integer splitId,
                    Long userId
            ) {
        // this() runs first so that the default stamps and the epoch-0 setupStamp exist before the
        // setters below overwrite some of them.
        this();
        // A single timestamp is shared so that created, fromDate and stamp carry exactly the same
        // instant.
        Date now = new Date();
        this.setAgNr(maschBelegtTestDO.getAgNr())
                .setAsNr(maschBelegtTestDO.getAsNr())
                .setBelegnr(maschBelegtTestDO.getBelegnr())
                .setChargeNr(maschBelegtTestDO.getChargeNr())
                .setCreated(now)
                .setFromDate(now)
                .setKapId(maschBelegtTestDO.getKapId())
                .setOrderClusterId(orderClusterId)
                .setSplitId(splitId)
                .setStamp(now)
                .setStrangNr(maschBelegtTestDO.getStrangNr())
                .setUserId(userId);
    }
}
