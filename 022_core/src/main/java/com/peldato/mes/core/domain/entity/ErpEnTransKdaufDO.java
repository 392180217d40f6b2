/*
 * Maps one row of table ERP.EN_TRANS_KDAUF to a JPA entity with a two-part key, DOCNUM plus
 * ITEMNUM, declared through the ErpEnTransKdaufDOBranchKey id class. Setters validate the value
 * with DataObjectUtility.testFormat against the column's length and nullability, store it and
 * return this for chaining. equals and hashCode use both key fields and ignore FLAG, and hashCode
 * throws while either key field is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity()
@Table(name = "EN_TRANS_KDAUF", schema = "ERP")
@IdClass(value = ErpEnTransKdaufDOBranchKey.class)
public class ErpEnTransKdaufDO implements Serializable, DO {

    public enum COLUMN implements ColumnInfo {
        DOCNUM(0, false, 8, String.class), // $NON-NLS-1 
        FLAG(0, true, 1, String.class), // $NON-NLS-1 
        ITEMNUM(0, false, 22, Long.class), // $NON-NLS-1 
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override()
        public Class getType() {
            return type;
        }

        @Override()
        public int getMaxLength() {
            return maxLen;
        }

        @Override()
        public String toString() {
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
        }

        @Override()
        public boolean isNullable() {
            return nullable;
        }

        @Override()
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = -1967884096L;
    @Column(name = "DOCNUM", precision = 0, length = 8, table = "EN_TRANS_KDAUF", nullable = false)
    @Id()
    private String docnum;
    @Column(name = "FLAG", precision = 0, length = 1, table = "EN_TRANS_KDAUF", nullable = true)
    private String flag;
    @Column(name = "ITEMNUM", precision = 0, length = 22, table = "EN_TRANS_KDAUF", nullable = false)
    @Id()
    private Long itemnum;

    public ErpEnTransKdaufDO() {
    }


    public String getDocnum() {
        return docnum;
    }

    public ErpEnTransKdaufDO setDocnum(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_KDAUF", "DOCNUM", 8, 0, false);
        this.docnum = aValue;
        return this;
    }


    public String getFlag() {
        return flag;
    }

    public ErpEnTransKdaufDO setFlag(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_KDAUF", "FLAG", 1, 0, false);
        this.flag = aValue;
        return this;
    }


    public Long getItemnum() {
        return itemnum;
    }

    public ErpEnTransKdaufDO setItemnum(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_KDAUF", "ITEMNUM", 22, 0, false);
        this.itemnum = aValue;
        return this;
    }


    // ----------------------------------------------------------------
    // equals/hashCode/toString
    // ----------------------------------------------------------------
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

        // docnum is compared first and itemnum second, each with null equal only to null; FLAG
        // plays no part.
        ErpEnTransKdaufDO other = (ErpEnTransKdaufDO) aObject;
        // Überprüfung der PRIMARY_ARY_ID Columns
        if (docnum == null) {
            if (other.docnum != null) {
                return false;
            }
        }
        else if (!docnum.equals(other.docnum)) {
            return false;
        }
        if (itemnum == null) {
            if (other.itemnum != null) {
                return false;
            }
        }
        else if (!itemnum.equals(other.itemnum)) {
            return false;
        }
        return true;
    }

    /**
     * Liefert den HashCode  für die Objektinstanz unter Berücksichtigung der PRIMARY_ARY_ID Columns
     *
     * @return der HashCode für die Objektinstanz
     */
    @Override
    public int hashCode() {
        // The two key hashes are folded in order: docnum "A" (65) and itemnum 2L (2) give 31 * (31
        // * 1 + 65) + 2 = 2978.
        int hashCode = 1;
        int PRIME = 31;
        // Either key field being null raises IllegalStateException, although equals accepts nulls.
        if (docnum == null) {
            throw new IllegalStateException("Identifier " + "docnum" + " is null!");
        }
        hashCode = PRIME * hashCode + docnum.hashCode();
        if (itemnum == null) {
            throw new IllegalStateException("Identifier " + "itemnum" + " is null!");
        }
        hashCode = PRIME * hashCode + itemnum.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
