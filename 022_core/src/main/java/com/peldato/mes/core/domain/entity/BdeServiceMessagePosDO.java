/*
 * Maps one row of BDE.SERVICE_MESSAGE_POS to a JPA entity, and the nested COLUMN enum describes
 * each column again with its Java type, maximum length and nullable flag. Every setter passes the
 * new value and its column metadata to DataObjectUtility.testFormat before it assigns the value,
 * and returns this so calls can be chained. Date fields are copied on the way in and on the way
 * out, so callers do not share a mutable Date with the entity. Identity rests only on the
 * generated id, which equals and hashCode compare alone, and two named native queries load rows by
 * service message id or by charge number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity main class for table SERVICE_MESSAGE_POS.
 */
@NamedNativeQueries({
        // Both queries are native SQL with one positional parameter and select every column, so
        // their rows map onto this entity. The name strings must match the FETCH_BY_SM_ID and
        // FETCH_BY_CHARGE_NR constants below character for character, or a lookup by constant will
        // not find the query.
        @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO.FETCH_BY_SM_ID", query = "select * from bde.service_message_pos where sm_id = ?"),
        @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO.FETCH_BY_CHARGE_NR", query = "select * from bde.service_message_pos where charge_nr = ?") })
@UniqueKeys(BdeServiceMessagePosUk1UniqueKey.class)
@Entity
@Table(name = "SERVICE_MESSAGE_POS", schema = "BDE")
public class BdeServiceMessagePosDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 765980224L;
    // Pass this constant, not a literal, to run the query that selects every position of one
    // service message by SM_ID.
    @Transient
    public static final String FETCH_BY_SM_ID = "com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO.FETCH_BY_SM_ID";
    // Names the query for positions with a given CHARGE_NR. CHARGE_NR is nullable, and an SQL
    // equality against a null parameter matches no rows, so this query cannot find positions whose
    // charge number is null.
    @Transient
    public static final String FETCH_BY_CHARGE_NR = "com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO.FETCH_BY_CHARGE_NR";

    /** All columns, used as a type */
    public enum COLUMN implements ColumnInfo {

        ARTBEZ(0, false, 80, String.class),
        ARTIKEL(0, false, 80, String.class),
        CHARGE_NR(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        END_DATE(0, true, 11, Date.class),
        ERP_TXT_ID(0, false, 19, Long.class),
        ID(0, false, 19, Long.class),
        OBJECT_ID(0, false, 19, Long.class),
        POS_DESC(0, true, 80, String.class),
        POS_NO(0, false, 10, String.class),
        SM_ID(0, false, 19, Long.class),
        SNR_EXT(0, false, 40, String.class),
        SNR_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        START_DATE(0, true, 11, Date.class),
        STATE(0, false, 1, String.class),
        USER_ID(0, false, 19, Long.class),
        USR_TXT_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resourceId swaps in a text from ResourcePool. Zero, which every constant
            // here uses, returns name(), so POS_NO prints as "POS_NO".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /** Contains artikel description from erp */
    @Column(name = "ARTBEZ", precision = 0, length = 80, table = "SERVICE_MESSAGE_POS", nullable = false)
    private String artbez;
    /** Contains artikel number from erp */
    @Column(name = "ARTIKEL", precision = 0, length = 80, table = "SERVICE_MESSAGE_POS", nullable = false)
    private String artikel;
    /** Defines a charge number to fill */
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = true)
    private Long chargeNr = 0L;
    /** Defines creation time */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SERVICE_MESSAGE_POS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /** Contains the endtime from erp */
    @Column(name = "END_DATE", precision = 3, length = 11, table = "SERVICE_MESSAGE_POS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;
    /** Contains the textid of an erp text */
    @Column(name = "ERP_TXT_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long erpTxtId = 0L;
    /** Technical key */
    @Column(name = "ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SERVICE_MESSAGE_POS")
    private Long id;
    /** Reference to object in BDE (e.g. human) */
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long objectId = 0L;
    /** Position Description */
    @Column(name = "POS_DESC", precision = 0, length = 80, table = "SERVICE_MESSAGE_POS", nullable = true)
    private String posDesc;
    /** Unique position number */
    @Column(name = "POS_NO", precision = 0, length = 10, table = "SERVICE_MESSAGE_POS", nullable = false)
    private String posNo;
    /** Technical key of bde service message */
    @Column(name = "SM_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long smId;
    /** Contains external serial if there is no SerialNumber stored in Application */
    @Column(name = "SNR_EXT", precision = 0, length = 40, table = "SERVICE_MESSAGE_POS", nullable = false)
    private String snrExt;
    /** Optional if there is a SerialManagement and storing data */
    @Column(name = "SNR_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long snrId = 0L;
    /** Defines stamp time */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SERVICE_MESSAGE_POS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /** Defines the starttime from erp */
    @Column(name = "START_DATE", precision = 3, length = 11, table = "SERVICE_MESSAGE_POS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;
    /** Defines the state of position, "C" by default */
    @Column(name = "STATE", precision = 0, length = 1, table = "SERVICE_MESSAGE_POS", nullable = false)
    private String state = "C";
    /** User that saved */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long userId;
    /** Contains the textid of a user position-text */
    @Column(name = "USR_TXT_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long usrTxtId = 0L;
    /** Factory */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SERVICE_MESSAGE_POS", nullable = false)
    private Long werkId;

    public String getArtbez() {
        return artbez;
    }

    // Validation runs before the assignment, so if testFormat throws, the field keeps its previous
    // value. The arguments are the value, nullable flag false, table, column, length 80 and
    // precision 0, matching the ARTBEZ entry in COLUMN.
    public BdeServiceMessagePosDO setArtbez(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "ARTBEZ", 80, 0, false);
        this.artbez = aValue;
        return this;
    }

    public String getArtikel() {
        return artikel;
    }

    public BdeServiceMessagePosDO setArtikel(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    // CHARGE_NR is the only Long column here that is validated as nullable, so null may be passed
    // even though the field starts at 0L.
    public BdeServiceMessagePosDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a fresh copy, so a caller who changes the returned Date does not alter the
        // entity, and null stays null. created starts as the time this object was constructed.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeServiceMessagePosDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "CREATED", 11, 3, false);
        // Copies the incoming Date for the same reason as the getter. Precision 3 is passed to
        // testFormat for all four timestamp columns, while every other column passes 0.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getEndDate() {
        return endDate != null ? new Date(endDate.getTime()) : null;
    }

    public BdeServiceMessagePosDO setEndDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "END_DATE", 11, 3, false);
        this.endDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getErpTxtId() {
        return erpTxtId;
    }

    public BdeServiceMessagePosDO setErpTxtId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "ERP_TXT_ID", 19, 0, false);
        this.erpTxtId = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    // JPA fills this field from the SEQ_SERVICE_MESSAGE_POS generator on persist. A new id also
    // changes equals and hashCode, so do not set it while the object sits in a hash-based
    // collection.
    public BdeServiceMessagePosDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeServiceMessagePosDO setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getPosDesc() {
        return posDesc;
    }

    public BdeServiceMessagePosDO setPosDesc(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "POS_DESC", 80, 0, false);
        this.posDesc = aValue;
        return this;
    }

    public String getPosNo() {
        return posNo;
    }

    // POS_NO and SM_ID together form BdeServiceMessagePosUk1UniqueKey, the key named in
    // @UniqueKeys, and the value is limited to 10 characters.
    public BdeServiceMessagePosDO setPosNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "POS_NO", 10, 0, false);
        this.posNo = aValue;
        return this;
    }

    public Long getSmId() {
        return smId;
    }

    // SM_ID links the position to its service message and is the parameter of FETCH_BY_SM_ID. The
    // field starts as null, as do userId, werkId and id, although its column is declared non-null,
    // so set it before saving.
    public BdeServiceMessagePosDO setSmId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public BdeServiceMessagePosDO setSnrExt(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "SNR_EXT", 40, 0, false);
        this.snrExt = aValue;
        return this;
    }

    public Long getSnrId() {
        return snrId;
    }

    public BdeServiceMessagePosDO setSnrId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "SNR_ID", 19, 0, false);
        this.snrId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeServiceMessagePosDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "STAMP", 11, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStartDate() {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    public BdeServiceMessagePosDO setStartDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE_POS", "START_DATE", 11, 3, false);
        this.startDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getState() {
        return state;
    }

    // STATE is at most one character long (length 1) and starts as "C".
    public BdeServiceMessagePosDO setState(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "STATE", 1, 0, false);
        this.state = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeServiceMessagePosDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getUsrTxtId() {
        return usrTxtId;
    }

    public BdeServiceMessagePosDO setUsrTxtId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "USR_TXT_ID", 19, 0, false);
        this.usrTxtId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeServiceMessagePosDO setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE_POS", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    @Override
    public boolean equals(final Object aObject) {
        // Two entities are equal when they have the same id or when both ids are null. Every other
        // field is ignored, so two unsaved positions with different contents compare as equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain BdeServiceMessagePosDO.
        if (getClass() != aObject.getClass())
            return false;
        final BdeServiceMessagePosDO other = (BdeServiceMessagePosDO) aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws IllegalStateException for a null id, so an instance needs an id before it goes
        // into a HashSet or serves as a HashMap key. For id 5 the result is 31 * 1 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = hashCode * PRIME + id.hashCode();
        return hashCode;

    }

    @Override
    public String toString() {
        // Delegates with trace set to true, the same flag the unique key classes pass to
        // DataObjectUtility.toString.
        return toString(true);
    }

    /**
     * Builds and returns a readable version of the content of the object.
     * This method is called by the toString-Method.
     * 
     * @param trace shall the object tree printed
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
