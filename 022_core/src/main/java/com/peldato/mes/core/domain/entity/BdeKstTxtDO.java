/*
 * Maps one row of BDE.KST_TXT to a JPA entity whose identity is the pair (id, lineNo), and
 * BdeKstTxtDOBranchKey mirrors that pair through @IdClass. The nested COLUMN enum publishes
 * per-column metadata: the nullable flag, the maximum length and the Java type, which match the
 * @Column annotations on the fields. Each setter first passes the value to
 * DataObjectUtility.testFormat with that column's table, name, nullable flag, length and
 * precision, then assigns it and returns this so calls can be chained. Date fields are copied on
 * the way in and on the way out. The named native query FETCH_BY_ID reads every row for one id.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(catalog = "", name = "KST_TXT", schema = "BDE")
@IdClass(BdeKstTxtDOBranchKey.class)
@NamedNativeQueries({
    // Takes one positional parameter, the id, and returns the rows sorted by line_no, so the lines
    // for one id come back in sequence.
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.BdeKstTxtDO.fetchById",
            query = "SELECT * FROM BDE.KST_TXT WHERE id = ? order by line_no "
    )
})
public class BdeKstTxtDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 170511779L;

    // Holds the same string as the query name above, so callers can look the query up without
    // repeating the literal.
    @Transient
    public static final String FETCH_BY_ID = "com.peldato.mes.core.domain.entity.BdeKstTxtDO.fetchById";

    // Column metadata exposed through ColumnInfo; the constructor arguments are resource id,
    // nullable flag, maximum length and Java type, in that order.
    public static enum COLUMN implements ColumnInfo {
        CREATED(0, true, 11, Date.class),
        ID(0, false, 19, Long.class),
        LINE_NO(0, false, 10, Integer.class),
        STAMP(0, true, 11, Date.class),
        A_TEXT(0, true, 80, String.class),
        USER_ID(0, true, 19, Long.class);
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

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Falls back to the constant's name when resourceId is 0 or less. Every constant here is
         * declared with 0, so CREATED.toString() returns "CREATED" and ResourcePool is never
         * consulted.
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

    // First half of the composite key, filled by the generator named SEQ_KST_TXT; equals and
    // hashCode depend on it.
    @Column(name = "ID", precision = 0, length = 19, table = "KST_TXT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_KST_TXT")
    private Long id;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "KST_TXT", nullable = true)
    private Long userId = 0L;
    // Second half of the composite key. It starts at 0, so a freshly built entity has a line
    // number but no id yet.
    @Column(name = "LINE_NO", precision = 0, length = 10, table = "KST_TXT", nullable = false)
    @Id
    private Integer lineNo = 0;
    @Column(name = "A_TEXT", precision = 0, length = 80, table = "KST_TXT", nullable = true)
    private String text;
    // created and stamp are both set to the construction time, so a new entity carries timestamps
    // even if no setter is called.
    @Column(name = "CREATED", precision = 3, length = 11, table = "KST_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "STAMP", precision = 3, length = 11, table = "KST_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // Returns a copy, so changing the returned Date leaves the entity unchanged; a null field
    // stays null.
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeKstTxtDO setCreated(Date aValue) {
        // The arguments true, 11 and 3 are the nullable flag, length and precision declared on the
        // CREATED @Column annotation.
        DataObjectUtility.testFormat(aValue, true, "KST_TXT", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeKstTxtDO setId(Long aValue) {
        // The key columns ID and LINE_NO are the only ones passed with nullable set to false.
        DataObjectUtility.testFormat(aValue, false, "KST_TXT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public BdeKstTxtDO setLineNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_TXT", "LINE_NO", 10, 0, false);
        this.lineNo = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeKstTxtDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "KST_TXT", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getText() {
        return text;
    }

    public BdeKstTxtDO setText(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "KST_TXT", "A_TEXT", 80, 0, false);
        this.text = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeKstTxtDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "KST_TXT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    // Identity is the pair (id, lineNo) only, and text, userId and the timestamps are ignored.
    // Because of the getClass() check, an instance of a subclass never equals an instance of this
    // class.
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
        final BdeKstTxtDO other = (BdeKstTxtDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (lineNo == null) {
            if (other.lineNo != null) {
                return false;
            }
        } else if (!lineNo.equals(other.lineNo)) {
            return false;
        }
        return true;
    }

    // Throws IllegalStateException while id or lineNo is null, so both key values must be set
    // before the entity goes into a hash-based collection. For id 5 and lineNo 2: 31*1+5 = 36,
    // then 31*36+2 = 1118.
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (lineNo == null) {
            throw new IllegalStateException("Identifier lineNo is null!");
        }
        hashCode = PRIME * hashCode + lineNo.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    // Hands trace to DataObjectUtility.toString unchanged; the no-argument toString always passes
    // true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
