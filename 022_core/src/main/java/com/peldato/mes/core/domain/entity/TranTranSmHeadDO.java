/*
 * Maps one row of TRAN.TRAN_SM_HEAD to a JPA entity whose primary key smId is generated by the
 * persistence provider. Each setter passes its value to DataObjectUtility.testFormat together with
 * the column name, length, scale and the nullable flag that the @Column annotation also carries.
 * It then stores the value and returns this, so calls can be chained. The nested COLUMN enum
 * restates the column metadata for code that works through ColumnInfo. Identity rests on smId
 * alone: equals compares it, and hashCode throws while smId is null, which holds until setSmId is
 * called or the provider assigns a key.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_SM_HEAD", schema = "TRAN")
public class TranTranSmHeadDO implements Serializable, DO {

    @Column(name = "AUFTRGGEB", precision = 0, length = 10, table = "TRAN_SM_HEAD", nullable = true)
    private String auftrggeb;

    /**
     * Defaults to the moment the object is constructed, not the moment the row is stored;
     * statusstamp starts the same way.
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "CREATEDAT", precision = 3, length = 11, table = "TRAN_SM_HEAD", nullable = true)
    private Date createdat = new Date();

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SM_HEAD", nullable = true)
    private Long idocId;

    @Column(name = "LIEFERANT", precision = 0, length = 10, table = "TRAN_SM_HEAD", nullable = true)
    private String lieferant;

    @Column(name = "PLANT", precision = 0, length = 20, table = "TRAN_SM_HEAD", nullable = false)
    private String plant;

    @Column(name = "SM_DESC", precision = 0, length = 40, table = "TRAN_SM_HEAD", nullable = true)
    private String smDesc;

    /**
     * GenerationType.AUTO leaves the strategy to the persistence provider and names
     * SEQ_TRAN_SM_HEAD as the generator, so new heads normally leave smId unset.
     */
    @Column(name = "SM_ID", precision = 0, length = 19, table = "TRAN_SM_HEAD", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SM_HEAD")
    private Long smId;

    @Column(name = "SM_NR", precision = 0, length = 20, table = "TRAN_SM_HEAD", nullable = false)
    private String smNr;

    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_SM_HEAD", nullable = false)
    private Integer source;

    /**
     * New heads start at status 0, so the non-nullable column has a value even if setStatus is
     * never called.
     */
    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SM_HEAD", nullable = false)
    private Integer status = 0;

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "STATUSSTAMP", precision = 3, length = 11, table = "TRAN_SM_HEAD", nullable = true)
    private Date statusstamp = new Date();

    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_SM_HEAD", nullable = true)
    private String workorderNo;

    @Transient
    private static final long serialVersionUID = -896663709L;

    public enum COLUMN implements ColumnInfo {
        AUFTRGGEB(0, true, 10, String.class),
        CREATEDAT(0, true, 11, Date.class),
        IDOC_ID(0, true, 19, Long.class),
        LIEFERANT(0, true, 10, String.class),
        PLANT(0, false, 20, String.class),
        SM_DESC(0, true, 40, String.class),
        SM_ID(0, false, 19, Long.class),
        SM_NR(0, false, 20, String.class),
        SOURCE(0, false, 1, Integer.class),
        STATUS(0, false, 4, Integer.class),
        STATUSSTAMP(0, true, 11, Date.class),
        WORKORDER_NO(0, true, 80, String.class);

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

        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Every constant here has resource id 0, so the else branch applies and SM_DESC, for
         * example, prints as "SM_DESC"; a positive id would fetch a text from ResourcePool
         * instead.
         */
        public String toString() {

            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    public String getAuftrggeb() {
        return this.auftrggeb;
    }

    public TranTranSmHeadDO setAuftrggeb(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "AUFTRGGEB", 10, 0, false);
        this.auftrggeb = aValue;
        return this;
    }

    /**
     * Returns a copy, so changing the returned Date does not alter the entity's field; a null
     * field stays null.
     */
    public Date getCreatedat() {
        return this.createdat != null ? new Date(this.createdat.getTime()) : null;
    }

    public TranTranSmHeadDO setCreatedat(Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "CREATEDAT", 11, 3, false);
        // Stores a copy for the same reason, so later changes to the caller's Date do not reach
        // the entity.
        this.createdat = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getIdocId() {
        return this.idocId;
    }

    public TranTranSmHeadDO setIdocId(Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public String getLieferant() {
        return this.lieferant;
    }

    public TranTranSmHeadDO setLieferant(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "LIEFERANT", 10, 0, false);
        this.lieferant = aValue;
        return this;
    }

    public String getPlant() {
        return this.plant;
    }

    public TranTranSmHeadDO setPlant(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_HEAD", "PLANT", 20, 0, false);
        this.plant = aValue;
        return this;
    }

    public String getSmDesc() {
        return this.smDesc;
    }

    public TranTranSmHeadDO setSmDesc(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "SM_DESC", 40, 0, false);
        this.smDesc = aValue;
        return this;
    }

    public Long getSmId() {
        return this.smId;
    }

    /**
     * Passes false as the nullable flag to match the non-null key column, even though the field
     * stays null until a key is set or generated.
     */
    public TranTranSmHeadDO setSmId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_HEAD", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    public String getSmNr() {
        return this.smNr;
    }

    public TranTranSmHeadDO setSmNr(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_HEAD", "SM_NR", 20, 0, false);
        this.smNr = aValue;
        return this;
    }

    public Integer getSource() {
        return this.source;
    }

    public TranTranSmHeadDO setSource(Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_HEAD", "SOURCE", 1, 0, false);
        this.source = aValue;
        return this;
    }

    public Integer getStatus() {
        return this.status;
    }

    public TranTranSmHeadDO setStatus(Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_HEAD", "STATUS", 4, 0, false);
        this.status = aValue;
        return this;
    }

    public Date getStatusstamp() {
        return this.statusstamp != null ? new Date(this.statusstamp.getTime()) : null;
    }

    public TranTranSmHeadDO setStatusstamp(Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "STATUSSTAMP", 11, 3, false);
        this.statusstamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getWorkorderNo() {
        return this.workorderNo;
    }

    public TranTranSmHeadDO setWorkorderNo(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "TRAN_SM_HEAD", "WORKORDER_NO", 80, 0, false);
        this.workorderNo = aValue;
        return this;
    }

    /**
     * Two heads are equal when their smId values match or when both are null, so two heads without
     * a key compare equal whatever their other fields hold.
     */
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

        final TranTranSmHeadDO other = (TranTranSmHeadDO) aObject;

        if (smId == null) {
            if (other.smId != null) {
                return false;
            }
        } else {
            if (!smId.equals(other.smId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses only smId: smId 10 gives 31 * 1 + 10 = 41. It throws IllegalStateException when smId is
     * null, although equals accepts that case.
     */
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        if (smId == null) {
            throw new IllegalStateException("Identifier smId is null!");
        }
        hashCode = PRIME * hashCode + smId.hashCode();

        return hashCode;
    }

    /**
     * Delegates with trace set to true; toString(boolean) lets callers choose the flag passed on
     * to DataObjectUtility.toString.
     */
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
