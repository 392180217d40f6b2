/*
 * Maps one row of table ML.CS_LOG to a Java object whose identity is the composite key of seven
 * @Id fields (anlauf, asNr, auslauf, chargeNr, csKapStateId, kapId, position), with
 * MlCsLogDOBranchKey as the id class. Each setter hands its value and the column limits to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. Date
 * fields are copied on the way in and on the way out, so callers never share a mutable Date with
 * the entity. The nested COLUMN enum gives per-column metadata through ColumnInfo. Three native
 * queries select rows by charge number and, optionally, station, work step and an instant that
 * must lie inside the row's anlauf/auslauf window.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/******************************************************************************
 * Data object for database table CS_LOG
 *
 *****************************************************************************/
@Entity
@IdClass(MlCsLogDOBranchKey.class)
@Table(name = "CS_LOG", schema = "ML")
@NamedNativeQueries({
                        // Takes one positional parameter, the charge number, and returns every row
                        // for it with no ordering, whatever the validity window.
                        @NamedNativeQuery(name = MlCsLogDO.FETCH_BY_CHARGE_NR, query = "SELECT * " +// NOSONAR
                                                                                            "FROM ML.CS_LOG " + //NOSONAR
                                                                                            "where charge_nr = ?"), //NOSONAR
                        @NamedNativeQuery(name = MlCsLogDO.FETCH_BY_CHARGE_NR_STATION, query = "SELECT * " +// NOSONAR
                                                                                                   "FROM ML.CS_LOG " + //NOSONAR
                                                                                                   "where charge_nr = ? " + //NOSONAR
                                                                                                   "and kap_id = ? " + //NOSONAR
                                                                                                   "and ? between anlauf and auslauf " + //NOSONAR
                                                                                                   "order by drypack_expiredate"), //NOSONAR
                        @NamedNativeQuery(name = MlCsLogDO.FETCH_BY_CHARGE_NR_STATION_WORKSTEP, query = "SELECT * " +// NOSONAR
                                                                                                            "FROM ML.CS_LOG " + //NOSONAR
                                                                                                            "where charge_nr = ? " + //NOSONAR
                                                                                                            "and kap_id = ? " + //NOSONAR
                                                                                                            "and as_nr = ? " + //NOSONAR
                                                                                                            "and ? between anlauf and auslauf " + //NOSONAR
                                                                                                            "order by drypack_expiredate") //NOSONAR
                    })
public class MlCsLogDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1026444917L;

    // These strings are the query names used in the @NamedNativeQuery annotations above, so
    // callers look a query up by the constant rather than by a literal. Renaming a value changes
    // the registered name.
    @Transient
    public static final String FETCH_BY_CHARGE_NR = "com.peldato.mes.core.domain.entity.MlCsLogDO.fetchByChargeNr";//NOSONAR

    @Transient
    public static final String FETCH_BY_CHARGE_NR_STATION = "com.peldato.mes.core.domain.entity.MlCsLogDO.fetchByChargeNrAndStation";//NOSONAR

    @Transient
    public static final String FETCH_BY_CHARGE_NR_STATION_WORKSTEP = "com.peldato.mes.core.domain.entity.MlCsLogDO.fetchByChargeNrStationAndWorkstep";//NOSONAR

    /**
     * An enumeration to contain meta information for the columns of the wrapped table.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Constructor arguments are in the order resource id, nullable, max length, Java type.
         * Every constant passes 0 as the resource id, so toString() falls back to name() for all
         * of them; for example, ANLAUF prints as "ANLAUF".
         */
        ANLAUF(0, false, 11, java.util.Date.class),
        AS_NR(0, false, 5, java.lang.Integer.class),
        AUSLAUF(0, false, 11, java.util.Date.class),
        BOOK_QTY(0, false, 19, java.lang.Double.class),
        BOOK_QTY_TOTAL(0, false, 22, java.lang.Double.class),
        BOOK_STAMP(0, true, 11, java.util.Date.class),
        BOOK_TRANSFERED(0, false, 11, java.util.Date.class),
        CHARGE_NR(0, false, 19, java.lang.Long.class),
        CREATED(0, true, 11, java.util.Date.class),
        CS_CHARGE_ID(0, false, 19, java.lang.Long.class),
        CS_KAP_STATE_ID(0, false, 19, java.lang.Long.class),
        KAP_ID(0, false, 19, java.lang.Long.class),
        KOMP_ANZ(0, true, 18, java.lang.Double.class),
        KOMP_INDEX(0, false, 19, java.lang.Long.class),
        KOMPONENTE_ID(0, true, 19, java.lang.Long.class),
        POSITION(0, false, 80, java.lang.String.class),
        SNR_MAT_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, true, 11, java.util.Date.class),
        USER_ID(0, false, 12, java.lang.String.class),
        PARENT_ID(0, false, 19, java.lang.Long.class),
        SNR_MAT_MSL_SEQ_NO(0, true, 9, java.lang.Integer.class),
        FLOOR_LIFETIME_REMAIN(0, true, 19, java.lang.Integer.class),
        DRYPACK_EXPIREDATE(0, true, 14, java.util.Date.class),
        CS_LOG_ID(0, false, 19, java.lang.Long.class),
        ORDER_CLUSTER_ID(0, true, 19, java.lang.Long.class),
        PRE_SETUP_ITEM_SECTION_ID(0, true, 19, java.lang.Long.class);

        /**
         * Set once in the constructor and never changed; the raw Class type is what getType()
         * exposes through ColumnInfo.
         */
        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Return the data type of this column.
         *
         * @return the type of this column
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * Return the maximum length for the value of this column.
         *
         * @return the max length
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Return a user readable, localized description of this column.
         * If a resource id is set, returns the localized value from the resource pool,
         * otherwise returns name()
         *
         * @return the description
         */
        @Override
        public String toString() {
            // Only a positive id is looked up in the ResourcePool singleton. Zero, or any negative
            // value, skips the lookup, so no resource access happens for these constants.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Shows whether the column is nullable.
         *
         * @return the flag indicating whether the column is nullable or not
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * Resource pool id of the column description.
         *
         * @return the resource id, 0 if none is set
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // First of the seven key fields. It defaults to the instant the object is built, so a new
    // entity already has a start of its validity window. Together with auslauf it is the range the
    // station queries test with BETWEEN.
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "CS_LOG", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new Date(); //NOSONAR

    @Column(name = "AS_NR", precision = 0, length = 5, table = "CS_LOG", nullable = false)
    @Id
    private Integer asNr;

    // Defaults to a fixed constant instant, so a new row is open-ended unless a caller sets an
    // end. As a key field it must be non-null before hashCode is called.
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "CS_LOG", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new Date(32535212399000L); //NOSONAR

    @Column(name = "BOOK_QTY", precision = 4, length = 19, table = "CS_LOG", nullable = false)
    private Double bookQty = 0.0; //NOSONAR

    @Column(name = "BOOK_QTY_TOTAL", precision = 4, length = 22, table = "CS_LOG", nullable = false)
    private Double bookQtyTotal = 0.0; //NOSONAR

    @Column(name = "BOOK_STAMP", precision = 3, length = 11, table = "CS_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date bookStamp;

    // The column is not nullable, so the default is the epoch instant, new Date(0), rather than
    // null. That keeps a fresh object valid for its own non-null check.
    @Column(name = "BOOK_TRANSFERED", precision = 3, length = 11, table = "CS_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date bookTransfered = new Date(0); //NOSONAR

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    @Id
    private Long chargeNr;

    // Nullable, but it still defaults to the construction time, like stamp below. It is not part
    // of the key.
    @Column(name = "CREATED", precision = 3, length = 11, table = "CS_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date(); //NOSONAR

    @Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    private Long csChargeId;

    // This key field starts at 0, while the key fields asNr, chargeNr, kapId and position start as
    // null. hashCode therefore throws on a fresh object until all four are set.
    @Column(name = "CS_KAP_STATE_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    @Id
    private Long csKapStateId = 0l; //NOSONAR

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    @Id
    private Long kapId;

    // The column is nullable, yet the default is 1.0, so it only becomes null when a caller sets
    // null explicitly.
    @Column(name = "KOMP_ANZ", precision = 4, length = 18, table = "CS_LOG", nullable = true)
    private Double kompAnz = 1.0; //NOSONAR

    @Column(name = "KOMP_INDEX", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    private Long kompIndex = 0l; //NOSONAR

    // Nullable with a default of 0. The fallback in getKomponenteId(long) therefore applies only
    // after an explicit setKomponenteId(null).
    @Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "CS_LOG", nullable = true)
    private Long komponenteId = 0l; //NOSONAR

    @Column(name = "POSITION", precision = 0, length = 80, table = "CS_LOG", nullable = false)
    @Id
    private String position;

    @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    private Long snrMatId = 0l; //NOSONAR

    @Column(name = "STAMP", precision = 3, length = 11, table = "CS_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date(); //NOSONAR

    // Non-nullable string with the default "0", so a new object meets its length-12 limit without
    // a caller setting a user.
    @Column(name = "USER_ID", precision = 0, length = 12, table = "CS_LOG", nullable = false)
    private String userId = "0"; //NOSONAR

    @Column(name = "PARENT_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    private Long parentId = 0l; //NOSONAR

    @Column(name = "SNR_MAT_MSL_SEQ_NO", precision = 0, length = 9, table = "CS_LOG", nullable = true)
    private java.lang.Integer snrMatMslSeqNo;

    @Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 19, table = "CS_LOG", nullable = true)
    private Integer floorLifetimeRemain;

    @Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "CS_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date drypackExpiredate;

    // Not an @Id field. equals and hashCode ignore it, so two objects that differ only in csLogId
    // compare equal. The annotation names the generator SEQ_CS_LOG.
    @Column(name = "CS_LOG_ID", precision = 0, length = 19, table = "CS_LOG", nullable = false)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CS_LOG")
    private Long csLogId;

    @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "CS_LOG", nullable = true)
    private Long orderClusterId;

    @Column(name = "PRE_SETUP_ITEM_SECTION_ID", precision = 0, length = 19, table = "CS_LOG", nullable = true)
    private Long preSetupItemSectionId;

    // Leaves every field at the defaults declared above; no key field other than anlauf, auslauf
    // and csKapStateId has a value yet.
    public MlCsLogDO() {
        super();
    }

    public Date getAnlauf() {
        // Returns a copy, so changing the returned Date cannot alter the key field behind equals
        // and hashCode.
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    public MlCsLogDO setAnlauf(final Date aValue) {
        // The arguments are the value, the nullable flag, table name, column name, length limit,
        // precision and a final false. The assignment runs only if testFormat returns normally.
        // The copy keeps the caller's Date from changing the stored key later.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "ANLAUF", 11, 3, false);
        anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Integer getAsNr() {
        return asNr;
    }

    public MlCsLogDO setAsNr(final Integer aValue) {
        // A key field; the nullable flag is false and the limit is 5, matching AS_NR in COLUMN.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "AS_NR", 5, 0, false);
        asNr = aValue;
        return this;
    }

    public Date getAuslauf() {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    public MlCsLogDO setAuslauf(final Date aValue) {
        // Same check and copy as setAnlauf. Nothing here checks that auslauf comes after anlauf,
        // so a reversed window is stored as given.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "AUSLAUF", 11, 3, false);
        auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Double getBookQty() {
        return bookQty;
    }

    public MlCsLogDO setBookQty(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "BOOK_QTY", 19, 4, false);
        bookQty = aValue;
        return this;
    }

    public java.lang.Double getBookQtyTotal() {
        return bookQtyTotal;
    }

    public MlCsLogDO setBookQtyTotal(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "BOOK_QTY_TOTAL", 22, 4, false);
        bookQtyTotal = aValue;
        return this;
    }

    public Date getBookStamp() {
        return bookStamp != null ? new Date(bookStamp.getTime()) : null;
    }

    public MlCsLogDO setBookStamp(final Date aValue) {
        // Passes true as the nullable flag, matching the nullable BOOK_STAMP column. A null
        // argument is stored as null instead of being copied.
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "BOOK_STAMP", 11, 3, false);
        bookStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getBookTransfered() {
        return bookTransfered != null ? new Date(bookTransfered.getTime()) : null;
    }

    public MlCsLogDO setBookTransfered(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "BOOK_TRANSFERED", 11, 3, false);
        bookTransfered = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public MlCsLogDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlCsLogDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getCsChargeId() {
        return csChargeId;
    }

    public MlCsLogDO setCsChargeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CS_CHARGE_ID", 19, 0, false);
        csChargeId = aValue;
        return this;
    }

    public Long getCsKapStateId() {
        return csKapStateId;
    }

    public MlCsLogDO setCsKapStateId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CS_KAP_STATE_ID", 19, 0, false);
        csKapStateId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public MlCsLogDO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public java.lang.Double getKompAnz() {
        return kompAnz;
    }

    public MlCsLogDO setKompAnz(final Double aValue) {
        // Checked with limit 18 and precision 4, the same values as the @Column annotation on
        // kompAnz.
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "KOMP_ANZ", 18, 4, false);
        kompAnz = aValue;
        return this;
    }

    public Long getKompIndex() {
        return kompIndex;
    }

    public MlCsLogDO setKompIndex(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "KOMP_INDEX", 19, 0, false);
        kompIndex = aValue;
        return this;
    }

    public Long getKomponenteId() {
        return komponenteId;
    }

    public MlCsLogDO setKomponenteId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "KOMPONENTE_ID", 19, 0, false);
        komponenteId = aValue;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public MlCsLogDO setPosition(final String aValue) {
        // Key string limited to 80, matching POSITION in COLUMN. It is stored as given, with no
        // trimming.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "POSITION", 80, 0, false);
        position = aValue;
        return this;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    public MlCsLogDO setSnrMatId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlCsLogDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public MlCsLogDO setUserId(final String aValue) {
        // Limit 12, matching USER_ID. The default "0" only lasts until this setter is called.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public Long getParentId() {
        return parentId;
    }

    public MlCsLogDO setParentId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "PARENT_ID", 19, 0, false);
        parentId = aValue;
        return this;
    }

    public Integer getSnrMatMslSeqNo() {
        return snrMatMslSeqNo;
    }

    public MlCsLogDO setSnrMatMslSeqNo(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "SNR_MAT_MSL_SEQ_NO", 9, 0, false);
        snrMatMslSeqNo = aValue;
        return this;
    }

    public Integer getFloorLifetimeRemain() {
        return floorLifetimeRemain;
    }

    public MlCsLogDO setFloorLifetimeRemain(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "FLOOR_LIFETIME_REMAIN", 19, 0, false);
        floorLifetimeRemain = aValue;
        return this;
    }

    public Date getDrypackExpiredate() {
        return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
    }

    public MlCsLogDO setDrypackExpiredate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "DRYPACK_EXPIREDATE", 14, 3, false);
        drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getCsLogId() {
        return csLogId;
    }

    public MlCsLogDO setCsLogId(final Long aValue) {
        // Validated as non-nullable even though the id has a generator, so passing null here goes
        // through the same non-null check as the key fields.
        DataObjectUtility.testFormat(aValue, false, "CS_LOG", "CS_LOG_ID", 19, 0, false);
        csLogId = aValue;
        return this;
    }

    public Long getOrderClusterId() {
        return orderClusterId;
    }

    public MlCsLogDO setOrderClusterId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "ORDER_CLUSTER_ID", 19, 0, false);
        orderClusterId = aValue;
        return this;
    }

    public Long getPreSetupItemSectionId() {
        return preSetupItemSectionId;
    }

    public MlCsLogDO setPreSetupItemSectionId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_LOG", "PRE_SETUP_ITEM_SECTION_ID", 19, 0, false);
        preSetupItemSectionId = aValue;
        return this;
    }

    // Equality depends only on the seven key fields, so two rows with the same key but different
    // quantities or timestamps are equal. The getClass() test rejects subclasses, so equality
    // stays symmetric.
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlCsLogDO other = (MlCsLogDO) aObject;
        // Each key field is compared null-safely: two nulls count as equal, which differs from
        // hashCode, where a null key field throws.
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!asNr.equals(other.asNr)) {
            return false;
        }
        if (auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
            return false;
        }
        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (csKapStateId == null) {
            if (other.csKapStateId != null) {
                return false;
            }
        } else if (!csKapStateId.equals(other.csKapStateId)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!position.equals(other.position)) {
            return false;
        }
        return true;
    }

    // Combines the seven key fields in the same order as equals, using the usual multiply-by-31
    // fold. It throws IllegalStateException if any key field is null, so a new object whose key is
    // not complete cannot be put in a hash-based collection.
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        // Worked fold: starting from 1, the result after the first step is 31 + anlauf.hashCode().
        // Each later field multiplies the running value by 31 before adding its own hash.
        hashCode = PRIME * hashCode + anlauf.hashCode();
        if (asNr == null) {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + asNr.hashCode();
        if (auslauf == null) {
            throw new IllegalStateException("Identifier auslauf is null!");
        }
        hashCode = PRIME * hashCode + auslauf.hashCode();
        // chargeNr, kapId, asNr and position have no default, so for a freshly built object these
        // are the checks that fail until the setters run.
        if (chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + chargeNr.hashCode();
        if (csKapStateId == null) {
            throw new IllegalStateException("Identifier csKapStateId is null!");
        }
        hashCode = PRIME * hashCode + csKapStateId.hashCode();
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();
        if (position == null) {
            throw new IllegalStateException("Identifier position is null!");
        }
        hashCode = PRIME * hashCode + position.hashCode();
        return hashCode;
    }

    // Delegates with trace set to true. The text is built by DataObjectUtility.toString, not from
    // the fields here.
    public String toString() {
        return toString(true);
    }

    public String toString(final boolean trace) {
        // The trace flag is passed through unchanged; how it changes the output is decided inside
        // DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }

    // Unboxes komponenteId when it is set and otherwise returns the caller's fallback. Example:
    // after setKomponenteId(null), a call with -1 returns -1; with the default field value it
    // returns 0 whatever the fallback is.
    public long getKomponenteId(long aDefaultValue) {
        if (komponenteId != null) {
            return komponenteId;
        }
        return aDefaultValue;

    }

}
