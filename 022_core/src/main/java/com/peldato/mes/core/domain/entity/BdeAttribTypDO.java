/*
 * Maps one row of table BDE.ATTRIB_TYP: a type code, an optional description, a plant id, a user
 * id, and creation and change timestamps, identified by a generated id. @UniqueKeys ties it to
 * BdeAttribTypUk1UniqueKey, and the nested COLUMN enum lists each column's maximum length,
 * nullability and Java type. Every setter checks its value with DataObjectUtility.testFormat,
 * using the same table, column, length and precision as the field's @Column, before assigning it.
 * Date values are copied in both directions. Equality and hashing depend only on the id, which the
 * persistence provider or setId fills in.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("all")
@UniqueKeys({
    BdeAttribTypUk1UniqueKey.class
})
@Entity
@Table(name = "ATTRIB_TYP", schema = "BDE")
public class BdeAttribTypDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 284750013L;

    /**
     * Contains information about the technical properties of all columns of the table
     */
    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 11, Date.class),
        ID(0, false, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        TYP(0, false, 20, String.class),
        TYP_DESC(0, true, 80, String.class),
        USER_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, Long.class),
        ;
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

        /**
         * Retrieves the maximum length
         * @return
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Retrieves the name of the column
         *
         * @return
         */
        public String toString() {
            // A positive resource id looks up a display name in ResourcePool; zero or a negative
            // id falls back to the constant's name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            else {
                return this.name();
            }
        }

        /**
         * @return
         */
        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }

    }

    // Initialised to the construction time, so a new object already carries a non-null creation
    // timestamp before setCreated is called.
    @Column(name = "CREATED", precision = 3, length = 11, table = "ATTRIB_TYP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    // The generator SEQ_ATTRIB_TYP with strategy AUTO fills the id on persist, so the id stays
    // null on a freshly built object until then or until setId is called.
    @Column(name = "ID", precision = 0, length = 19, table = "ATTRIB_TYP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ATTRIB_TYP")
    private Long id;

    // Also starts at the construction time, but from its own new Date() call, so stamp and created
    // can differ by a few milliseconds.
    @Column(name = "STAMP", precision = 3, length = 11, table = "ATTRIB_TYP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "TYP", precision = 0, length = 20, table = "ATTRIB_TYP", nullable = false)
    private String typ;

    @Column(name = "TYP_DESC", precision = 0, length = 80, table = "ATTRIB_TYP", nullable = true)
    private String typDesc;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIB_TYP", nullable = false)
    private Long userId;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "ATTRIB_TYP", nullable = false)
    private Long werkId;


    public BdeAttribTypDO() {
    }

    public Date getCreated() {
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets created
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "CREATED", 11, 3, false);
        // testFormat runs before the copy, and the ternary passes a null through as null instead
        // of failing on getTime.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Sets Id
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets stamp
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "STAMP", 11, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getTyp() {
        return this.typ;
    }

    /**
     * Sets typ
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "TYP", 20, 0, false);
        this.typ = aValue;
        return this;
    }

    public String getTypDesc() {
        return this.typDesc;
    }

    /**
     * Sets typDesc
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setTypDesc(String aValue) {
        // Passes true for nullable, the only setter here that does, in line with TYP_DESC being
        // the only nullable column.
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_TYP", "TYP_DESC", 80, 0, false);
        this.typDesc = aValue;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets userId
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * Sets werkId
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        final BdeAttribTypDO other = (BdeAttribTypDO)aObject;
        // Compares ids only, so two unsaved objects with null ids are equal to each other whatever
        // their other fields hold.
        if (this.id == null) {
            if (other.id != null) return false;
        } else {
            if (!this.id.equals(other.id)) {
                return false;
            }
        }
        return true;
    }

    // Yields 31 + id.hashCode(), for example 31 + 5 = 36 for id 5. With a null id it throws
    // IllegalStateException, so an object must have its id before it is placed in a HashSet or
    // used as a HashMap key.
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id != null) {
            hashCode =  PRIME * (hashCode) + this.id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        return hashCode;
    }

    /**
     * Returns a string representation of the object
     * @return the string built by DataObjectUtility.toString with trace enabled
     */
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    /**
     * Returns a string representation of the object
     * @param trace passed on to DataObjectUtility.toString
     * @return the string built by DataObjectUtility.toString
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
