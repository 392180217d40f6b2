/*
 * Maps one row of the BDE.TXT table, identified by the pair txtCode and txtLfd, which JPA also
 * reads through BdeTxtDOBranchKey as the id class. The nested COLUMN enum repeats each column's
 * nullability, maximum length and Java type as metadata. The setters pass the same limits to
 * DataObjectUtility.testFormat before storing a value. Date values are copied in both directions,
 * so the entity never shares a Date with its callers. Equality and hashing use only the two
 * identifier fields.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TXT", schema = "BDE")
@IdClass(BdeTxtDOBranchKey.class)
public class BdeTxtDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1705039904L;

    /**
     * Constants are declared in the same order as the fields below. Each passes a resource id, a
     * nullable flag, a maximum length and a type to the constructor.
     */
    public enum COLUMN implements ColumnInfo {

        CREATED (0,true,11,Date.class),
        STAMP (0,true,11,Date.class),
        TXT_CODE (0,false,10,Long.class),
        TXT_LFD (0,false,10,Long.class),
        TXT_TEXT (0,true,80,String.class),
        USER_ID (0,false,19,Long.class),;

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

        @Override
        public String toString() {
            // Every constant here has resource id 0, so each prints its own name, such as
            // TXT_TEXT, rather than a string looked up in ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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

    // created
    @Column(name = "CREATED", precision = 3, length = 11, table = "TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    // stamp
    @Column(name = "STAMP", precision = 3, length = 11, table = "TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // txtCode
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "TXT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_TXT")
    private Long txtCode;

    // txtLfd
    @Column(name = "TXT_LFD", precision = 0, length = 10, table = "TXT", nullable = false)
    @Id
    private Long txtLfd;

    // txtText
    @Column(name = "TXT_TEXT", precision = 0, length = 80, table = "TXT", nullable = true)
    private String txtText;

    // userId
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TXT", nullable = false)
    private Long userId = 0L;

    // Default constructor

    public BdeTxtDO() {
    }

    // Getter and setter methods

    public Date getCreated() {
        // created starts at the moment the object is constructed because its field is initialised
        // with new Date(). stamp starts the same way.
        return ((created != null) ? new Date(created.getTime()) : null);
    }

    /**
     * Passing true as the nullable flag allows null, which is stored as null rather than copied.
     * The identifier setters pass false instead.
     */
    public BdeTxtDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TXT", "CREATED", 11, 3, false);
        created = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getStamp() {
        return ((stamp != null) ? new Date(stamp.getTime()) : null);
    }

    public BdeTxtDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TXT", "STAMP", 11, 3, false);
        stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public BdeTxtDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    public Long getTxtLfd() {
        return txtLfd;
    }

    public BdeTxtDO setTxtLfd(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;
        return this;
    }

    public String getTxtText() {
        return txtText;
    }

    public BdeTxtDO setTxtText(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TXT", "TXT_TEXT", 80, 0, false);
        txtText = aValue;
        return this;
    }

    /**
     * userId starts at 0L rather than null, in line with its non-nullable column.
     */
    public Long getUserId() {
        return userId;
    }

    public BdeTxtDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TXT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) return true;

        if (aObject == null) return false;

        if (getClass() != aObject.getClass()) return false;

        // Text, user and dates are ignored here. Two objects with equal txtCode and txtLfd are
        // equal even when their other fields differ, and so are two objects whose ids are both
        // null.
        final BdeTxtDO other = (BdeTxtDO) aObject;

        // txtCode
        if (txtCode == null) {

            if (other.txtCode != null) return false;

        } else if (!txtCode.equals(other.txtCode)) return false;

        // txtLfd
        if (txtLfd == null) {

            if (other.txtLfd != null) return false;

        } else if (!txtLfd.equals(other.txtLfd)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Uses the same order as equals and throws IllegalStateException while either id is null.
        // For example, txtCode 3 and txtLfd 1 give (31 + 3) * 31 + 1 = 1055.
        int hashCode = 1;
        int PRIME = 31;

        // txtCode
        if (txtCode == null) throw new IllegalStateException("Identifier txtCode is null!");
        hashCode = (PRIME * hashCode) + txtCode.hashCode();

        // txtLfd
        if (txtLfd == null) throw new IllegalStateException("Identifier txtLfd is null!");
        hashCode = (PRIME * hashCode) + txtLfd.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is handed to DataObjectUtility.toString, and the no-argument toString passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
