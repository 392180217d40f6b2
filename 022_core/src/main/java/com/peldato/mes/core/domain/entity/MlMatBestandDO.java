/*
 * Maps one row of ML.MAT_BESTAND. Its identity is the three @Id fields custId, objectId and
 * stkVers, taken from MlMatBestandDOBranchKey. Every field starts with a default, so a new
 * instance already has a non-null value for each column. Each setter checks the value with
 * DataObjectUtility.testFormat, using the same length and precision as the field's @Column, before
 * storing it, and returns this so calls can be chained. The COLUMN enum exposes the same column
 * facts (type, maximum length, nullability) through ColumnInfo for code that works with columns
 * generically.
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
 * The native query selects all columns and takes four positional parameters in the order
 * object_id, cust_id, stk_vers, werk_id. werk_id narrows the result even though it is not part of
 * the entity's identity.
 */
@NamedNativeQueries(value={
                           @NamedNativeQuery(name =MlMatBestandDO.FETCH_BY_OBJECT_ID_CUST_ID_STK_VERS_AND_WERK_ID,query ="SELECT * FROM ml.mat_bestand where object_id=? and cust_id=? and stk_vers=? and werk_id=?"
                         )
}
)
@Entity
@Table(name = "MAT_BESTAND", schema = "ML")
@IdClass(MlMatBestandDOBranchKey.class)
public class MlMatBestandDO implements Serializable, DO {
    // This full string is the name the query is registered under, so it must stay identical to the
    // name used in the annotation above.
    @Transient
    public static final String FETCH_BY_OBJECT_ID_CUST_ID_STK_VERS_AND_WERK_ID = "com.peldato.mes.core.domain.entity.MlMatBestandDO.FETCH_BY_OBJECT_ID_CUST_ID_STK_VERS_AND_WERK_ID";
    @Transient
    private static final long serialVersionUID = -2125352061;
    // clientId starts at 1 and companyId at 0, so an unsaved instance already holds values for
    // these non-null columns.
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MAT_BESTAND", nullable = false)
    private Long clientId = Long.valueOf(1);
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MAT_BESTAND", nullable = false)
    private Long companyId = Long.valueOf(0);
    // The default is the moment the Java object is constructed, not a time set by the database.
    // The same holds for stamp.
    @Column(name = "CREATED", precision = 3, length = 11, table = "MAT_BESTAND", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    // Identity field with a default of 0, so hashCode works on a fresh instance. The same holds
    // for objectId and stkVers.
    @Column(name = "CUST_ID", precision = 0, length = 19, table = "MAT_BESTAND", nullable = false)
    @Id
    private Long custId = Long.valueOf(0);
    // The quantity is stored as a Double although the column has 4 decimal places of precision.
    // The setter checks the value against length 16 and precision 4.
    @Column(name = "ME", precision = 4, length = 16, table = "MAT_BESTAND", nullable = false)
    private Double me = Double.valueOf(0.0D);
    @Column(name = "MEH", precision = 0, length = 10, table = "MAT_BESTAND", nullable = false)
    private Long meh = Long.valueOf(11002);
    // This is the only column declared nullable, yet it still defaults to 0.0.
    @Column(name = "ME_LAST_MRP_RUN", precision = 4, length = 16, table = "MAT_BESTAND", nullable = true)
    private Double meLastMrpRun = Double.valueOf(0.0D);
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MAT_BESTAND", nullable = false)
    @Id
    private Long objectId = Long.valueOf(0);
    @Column(name = "QS_ME", precision = 4, length = 16, table = "MAT_BESTAND", nullable = false)
    private Double qsMe = Double.valueOf(0.0D);
    @Column(name = "QS_ME_LAST_MRP_RUN", precision = 4, length = 16, table = "MAT_BESTAND", nullable = false)
    private Double qsMeLastMrpRun = Double.valueOf(0.0D);
    @Column(name = "STAMP", precision = 3, length = 11, table = "MAT_BESTAND", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "STK_VERS", precision = 0, length = 10, table = "MAT_BESTAND", nullable = false)
    @Id
    private Long stkVers = Long.valueOf(0);
    // userId is the only String column, limited to 12 characters by both the annotation and the
    // setter's check.
    @Column(name = "USER_ID", precision = 0, length = 12, table = "MAT_BESTAND", nullable = false)
    private String userId = "0";
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "MAT_BESTAND", nullable = false)
    private Long werkId = Long.valueOf(3000000);

    public Long getClientId() {
        return clientId;
    }

    public MlMatBestandDO setClientId(Long aValue) {
        // testFormat receives the value, a nullable flag, the table and column names, and then the
        // length and precision from the matching @Column. The check runs before the assignment, so
        // a rejected value leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public MlMatBestandDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    // Returns a copy so callers cannot change the entity's timestamp in place.
    public Date getCreated() {
        return created != null ? new Date(created.getTime())
               : null;
    }

    // Stores a copy, so later changes to the caller's Date do not reach the entity.
    public MlMatBestandDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime())
                  : null;
        return this;
    }

    public Long getCustId() {
        return custId;
    }

    public MlMatBestandDO setCustId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "CUST_ID", 19, 0, false);
        custId = aValue;
        return this;
    }

    public Double getMe() {
        return me;
    }

    public MlMatBestandDO setMe(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "ME", 16, 4, false);
        me = aValue;
        return this;
    }

    public Long getMeh() {
        return meh;
    }

    public MlMatBestandDO setMeh(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "MEH", 10, 0, false);
        meh = aValue;
        return this;
    }

    public Double getMeLastMrpRun() {
        return meLastMrpRun;
    }

    // This is the only setter that passes true as the nullable flag, matching the nullable
    // ME_LAST_MRP_RUN column.
    public MlMatBestandDO setMeLastMrpRun(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND", "ME_LAST_MRP_RUN", 16, 4, false);
        meLastMrpRun = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public MlMatBestandDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public Double getQsMe() {
        return qsMe;
    }

    public MlMatBestandDO setQsMe(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "QS_ME", 16, 4, false);
        qsMe = aValue;
        return this;
    }

    public Double getQsMeLastMrpRun() {
        return qsMeLastMrpRun;
    }

    public MlMatBestandDO setQsMeLastMrpRun(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "QS_ME_LAST_MRP_RUN", 16, 4, false);
        qsMeLastMrpRun = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime())
               : null;
    }

    public MlMatBestandDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime())
                : null;
        return this;
    }

    public Long getStkVers() {
        return stkVers;
    }

    public MlMatBestandDO setStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "STK_VERS", 10, 0, false);
        stkVers = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public MlMatBestandDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public MlMatBestandDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    // Only the three identity fields are compared, so two instances with the same key but
    // different quantities or dates are equal. The exact-class check keeps subclass instances
    // unequal.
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
        MlMatBestandDO other = (MlMatBestandDO) aObject;
        if (custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!custId.equals(other.custId)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (stkVers == null) {
            if (other.stkVers != null) {
                return false;
            }
        } else if (!stkVers.equals(other.stkVers)) {
            return false;
        }
        return true;
    }

    // Uses the same three fields as equals, in the order custId, objectId, stkVers. With the
    // defaults 0, 0 and 0 the steps give 31, 961 and then 29791. A field set to null through its
    // setter makes this throw instead.
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (custId == null) {
            throw new IllegalStateException("Identifier custId is null!");
        }
        hashCode = (PRIME * hashCode) + custId.hashCode();
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = (PRIME * hashCode) + objectId.hashCode();
        if (stkVers == null) {
            throw new IllegalStateException("Identifier stkVers is null!");
        }
        hashCode = (PRIME * hashCode) + stkVers.hashCode();
        return hashCode;
    }

    // Delegates to the overload with trace set to true.
    @Override
    public String toString() {
        return toString(true);
    }

    // Passes the trace flag straight to the shared formatter.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // Holds one constant per mapped column. The arguments are resource id, nullable, maximum
    // length and type, and the maximum length equals the @Column length. ME_LAST_MRP_RUN is the
    // only nullable constant, and every resource id is 0.
    public static enum COLUMN
        implements ColumnInfo
    {
        CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19, Long.class), CREATED(0, false, 11, Date.class), CUST_ID(0, false, 19, Long.class),
        ME(0, false, 16, Double.class), MEH(0, false, 10, Long.class), ME_LAST_MRP_RUN(0, true, 16, Double.class), OBJECT_ID(0, false, 19, Long.class),
        QS_ME(0, false, 16, Double.class), QS_ME_LAST_MRP_RUN(0, false, 16, Double.class), STAMP(0, false, 11, Date.class), STK_VERS(0, false, 10, Long.class),
        USER_ID(0, false, 12, String.class), WERK_ID(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order (resource id, nullable, length, type) differs from the order in
         * which the fields are declared, so new constants must follow this constructor's order.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A positive resource id is resolved to a text through ResourcePool. Because every
         * constant here has id 0, this returns the enum name.
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
}
