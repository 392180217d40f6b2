/*
 * Maps one row of table GLO.QS_FEHLICT to a mutable object whose key is six columns: AS_NR,
 * CHARGE_NR, KAP_ID, POS, SEQ_NR and SNR_ID. The key is mirrored by GloQsFehlictDOBranchKey
 * through @IdClass. Each setter passes its value to DataObjectUtility.testFormat along with that
 * column's nullable flag, length and precision before storing it, and returns the object so calls
 * can be chained. The COLUMN enum repeats the same per-column limits for code that needs them
 * without reflection. equals and hashCode use only the six key fields, so two objects for the same
 * row compare equal whatever their other columns hold.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The named native query binds its parameters by position in SQL order: snr_id, kap_id, charge_nr,
 * as_nr, pos. It returns every row sharing those five key parts, sorted by seq_nr.
 */
@Entity
@IdClass(GloQsFehlictDOBranchKey.class)
@Table(name = "QS_FEHLICT", schema = "GLO")
@NamedNativeQueries(@NamedNativeQuery(name = GloQsFehlictDO.FETCH_BY_SNR_POS_KAP_AS, query = "select * from glo.qs_fehlict where snr_id=? and kap_id=? and charge_nr=? and as_nr=? and pos=? order by seq_nr"))
public class GloQsFehlictDO implements Serializable, DO {
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes resource id 0, so toString below always falls back to the constant
         * name.
         */
        ANZ_TESTER(0 /* automatic naming */, true, 10, Long.class),
        AS_NR(0 /* automatic naming */, false, 10, Long.class),
        CHARGE_NR(0 /* automatic naming */, false, 10, Long.class),
        CREATED(0 /* automatic naming */, true, 11, Date.class),
        FIRST_CREATED(0 /* automatic naming */, true, 11, Date.class),
        KAP_ID(0 /* automatic naming */, false, 10, Long.class),
        KAP_ID_DIAG(0 /* automatic naming */, true, 10, Long.class),
        POS(0 /* automatic naming */, false, 10, Long.class),
        QS_HAUPT_ID(0 /* automatic naming */, true, 19, Long.class),
        SEQ_NR(0 /* automatic naming */, false, 5, Integer.class),
        SNR_ID(0 /* automatic naming */, false, 19, Long.class),
        STAMP(0 /* automatic naming */, true, 11, Date.class),
        TXT_CODE(0 /* automatic naming */, true, 10, Long.class),
        USER_ID(0 /* automatic naming */, false, 12, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * Uses a localized label only for a positive resource id and otherwise returns the enum
         * name, so COLUMN.SEQ_NR prints as "SEQ_NR".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    @Transient
    private static final long serialVersionUID = -1560275986l;
    /**
     * Callers look up the named native query on the class annotation by this name.
     */
    @Transient
    public static final String FETCH_BY_SNR_POS_KAP_AS = "com.peldato.mes.core.domain.entity.GloQsFehlictDO.FetchBySnrPosKapAs";
    @Column(name = "ANZ_TESTER", precision = 0, length = 10, table = "QS_FEHLICT", nullable = true)
    private Long anzTester = 0L;
    @Column(name = "AS_NR", precision = 0, length = 10, table = "QS_FEHLICT", nullable = false)
    @Id
    private Long asNr = 0L;
    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "QS_FEHLICT", nullable = false)
    @Id
    private Long chargeNr;
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_FEHLICT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "FIRST_CREATED", precision = 3, length = 11, table = "QS_FEHLICT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date firstCreated;
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_FEHLICT", nullable = false)
    @Id
    private Long kapId;
    @Column(name = "KAP_ID_DIAG", precision = 0, length = 10, table = "QS_FEHLICT", nullable = true)
    private Long kapIdDiag;
    @Column(name = "POS", precision = 0, length = 10, table = "QS_FEHLICT", nullable = false)
    @Id
    private Long pos = 0L;
    @Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_FEHLICT", nullable = true)
    private Long qsHauptId;
    @Column(name = "SEQ_NR", precision = 0, length = 5, table = "QS_FEHLICT", nullable = false)
    @Id
    private Integer seqNr = 0;
    @Column(name = "SNR_ID", precision = 0, length = 19, table = "QS_FEHLICT", nullable = false)
    @Id
    private Long snrId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_FEHLICT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "QS_FEHLICT", nullable = true)
    private Long txtCode = 0L;
    @Column(name = "USER_ID", precision = 0, length = 12, table = "QS_FEHLICT", nullable = false)
    private String userId = "0";

    public GloQsFehlictDO() {

    }

    public Long getAnzTester() {
        return anzTester;
    }

    public GloQsFehlictDO setAnzTester(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "ANZ_TESTER", 10, 0, false);
        anzTester = aValue;
        return this;
    }

    public Long getAsNr() {
        return asNr;
    }

    public GloQsFehlictDO setAsNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "AS_NR", 10, 0, false);
        asNr = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public GloQsFehlictDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * Returns a copy, so changing the returned Date does not change the entity's timestamp.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsFehlictDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "CREATED", 11, 3, false);
        // The incoming Date is copied as well, so the caller cannot change the stored value
        // afterwards; null is stored as null, which the nullable column allows.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getFirstCreated() {
        return firstCreated != null ? new Date(firstCreated.getTime()) : null;
    }

    public GloQsFehlictDO setFirstCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "FIRST_CREATED", 11, 3, false);
        firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloQsFehlictDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getKapIdDiag() {
        return kapIdDiag;
    }

    public GloQsFehlictDO setKapIdDiag(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "KAP_ID_DIAG", 10, 0, false);
        kapIdDiag = aValue;
        return this;
    }

    public Long getPos() {
        return pos;
    }

    public GloQsFehlictDO setPos(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "POS", 10, 0, false);
        pos = aValue;
        return this;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    public GloQsFehlictDO setQsHauptId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    public Integer getSeqNr() {
        return seqNr;
    }

    /**
     * SEQ_NR is the only key column held as an Integer, with length 5, so the branch key must use
     * Integer for it too.
     */
    public GloQsFehlictDO setSeqNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "SEQ_NR", 5, 0, false);
        seqNr = aValue;
        return this;
    }

    public Long getSnrId() {
        return snrId;
    }

    public GloQsFehlictDO setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsFehlictDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public GloQsFehlictDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLICT", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GloQsFehlictDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Only the six key fields are compared, and each comparison tolerates null on both sides. The
     * getClass test means an instance of a subclass never equals a plain GloQsFehlictDO.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsFehlictDO other = (GloQsFehlictDO) aObject;

        if (asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!asNr.equals(other.asNr)) {
            return false;
        }

        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }

        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }

        if (pos == null) {
            if (other.pos != null) {
                return false;
            }
        } else if (!pos.equals(other.pos)) {
            return false;
        }

        if (seqNr == null) {
            if (other.seqNr != null) {
                return false;
            }
        } else if (!seqNr.equals(other.seqNr)) {
            return false;
        }

        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same six fields in the same order as equals, but throws on any null key field
     * instead of hashing it. For example, asNr=1, chargeNr=2, kapId=3, pos=0, seqNr=0 and snrId=5
     * give 32, 994, 30817, 955327, 29615137 and finally 918069252. Putting the object in a
     * hash-based collection before every key field is set therefore fails.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if (asNr != null) {
            hashCode = PRIME * hashCode + asNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        if (chargeNr != null) {
            hashCode = PRIME * hashCode + chargeNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        if (kapId != null) {
            hashCode = PRIME * hashCode + kapId.hashCode();
        } else {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        if (pos != null) {
            hashCode = PRIME * hashCode + pos.hashCode();
        } else {
            throw new IllegalStateException("Identifier pos is null!");
        }
        if (seqNr != null) {
            hashCode = PRIME * hashCode + seqNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier seqNr is null!");
        }
        if (snrId != null) {
            hashCode = PRIME * hashCode + snrId.hashCode();
        } else {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The no-argument toString passes true here; formatting is done entirely by DataObjectUtility.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
