/*
 * Maps one row of the TRAN_Q_MESSAGE table in the TRAN schema to a JPA entity, and the nested
 * COLUMN enum repeats each column's Java type, maximum length and nullability for code that
 * handles columns generically. Each setter first passes the value, its nullable flag, the table
 * and column name, the length and the precision to DataObjectUtility.testFormat, then stores the
 * value and returns this so calls can be chained. Date fields are copied on the way in and on the
 * way out, so callers never share a mutable Date with the entity. Identity rests on tranId alone:
 * equals compares it, and hashCode refuses to run until it is set.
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
@Table(name = "TRAN_Q_MESSAGE", schema = "TRAN")
public class TranTranQMessageDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -801847271L;

    public enum COLUMN implements ColumnInfo
    {
        BOOK_DATE(0, true, 11, Date.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        COMP_NAME(0, false, 50, String.class),
        CREATED(0, false, 11, Date.class),
        FAILCODE_NO(0, false, 10, Long.class),
        FAILCODE_TXT(0, true, 80, String.class),
        IDOC_ID(0, false, 19, Long.class),
        MATERIAL_NO(0, false, 80, String.class),
        PLANT_NO(0, false, 20, String.class),
        SERIAL_NO(0, true, 40, String.class),
        SERIAL_NO_POS(0, true, 10, String.class),
        SOURCE(0, false, 1, Integer.class),
        STAMP(0, false, 11, Date.class),
        STATUS(0, false, 3, Integer.class),
        TRAN_ID(0, false, 19, Long.class),
        WORKORDER_NO(0, false, 80, String.class),
        WORKSTEP_ERP(0, true, 10, Long.class),
        ERP_STATUS(0, true, 20, String.class),
        ERP_ERROR_TXT(0, true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        /**
         * Every constant in this enum is declared with 0 here, so toString always takes the name()
         * branch.
         */
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType()
        {
            return this.type;
        }

        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * Returns a localized text from ResourcePool only for a positive resourceId. With 0
         * throughout, SERIAL_NO.toString() yields "SERIAL_NO", the same as name().
         */
        public String toString()
        {
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }
        
        public boolean isNullable()
        {
            return this.nullable;
        }

        public int getResourceId()
        {
            return this.resourceId;
        }
    }
    
    /**
     * One of three nullable date columns, with BOOK_DATE stored as a timestamp at precision 3. The
     * getter and setter copy it, like the other dates.
     */
    @Column(name = "BOOK_DATE", precision = 3, length = 11, table = "TRAN_Q_MESSAGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date bookDate;

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_Q_MESSAGE", nullable = false)
    private String clientNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_Q_MESSAGE", nullable = false)
    private String companyNo;

    @Column(name = "COMP_NAME", precision = 0, length = 50, table = "TRAN_Q_MESSAGE", nullable = false)
    private String compName;

    /**
     * Set to the moment the object is constructed, so a fresh entity already carries a non-null
     * value for this non-nullable column before any setter runs.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_Q_MESSAGE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "FAILCODE_NO", precision = 0, length = 10, table = "TRAN_Q_MESSAGE", nullable = false)
    private Long failcodeNo;

    @Column(name = "FAILCODE_TXT", precision = 0, length = 80, table = "TRAN_Q_MESSAGE", nullable = true)
    private String failcodeTxt;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_Q_MESSAGE", nullable = false)
    private Long idocId;

    @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_Q_MESSAGE", nullable = false)
    private String materialNo;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_Q_MESSAGE", nullable = false)
    private String plantNo;

    @Column(name = "SERIAL_NO", precision = 0, length = 40, table = "TRAN_Q_MESSAGE", nullable = true)
    private String serialNo;

    @Column(name = "SERIAL_NO_POS", precision = 0, length = 10, table = "TRAN_Q_MESSAGE", nullable = true)
    private String serialNoPos;

    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_Q_MESSAGE", nullable = false)
    private Integer source;

    /**
     * Like created, filled at construction time. The two start about equal but are separate Date
     * objects, so a later setStamp leaves created unchanged.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_Q_MESSAGE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_Q_MESSAGE", nullable = false)
    private Integer status;

    /**
     * The only identifier. GenerationType.AUTO leaves the persistence provider to choose how the
     * generator named here produces values. Until the entity gets a value, hashCode throws.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_Q_MESSAGE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_Q_MESSAGE")
    private Long tranId;

    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_Q_MESSAGE", nullable = false)
    private String workorderNo;

    @Column(name = "WORKSTEP_ERP", precision = 0, length = 10, table = "TRAN_Q_MESSAGE", nullable = true)
    private Long workstepErp;
    
    @Column(name = "ERP_STATUS", precision = 0, length = 20, table = "TRAN_Q_MESSAGE", nullable = true)
    private String erpStatus;
    
    @Column(name = "ERP_ERROR_TXT", precision = 0, length = 80, table = "TRAN_Q_MESSAGE", nullable = true)
    private String erpErrorTxt;
    
    public TranTranQMessageDO()
    {
    }

    /**
     * Returns a new Date, so a caller that mutates the result cannot change the entity's state
     * behind the setter's check.
     */
    public Date getBookDate()
    {
        return bookDate != null ? new Date(bookDate.getTime()) : null;
    }

    public TranTranQMessageDO setBookDate(Date aValue)
    {
        // The check runs before assignment. If testFormat throws, bookDate keeps its old value.
        // The stored Date is a copy, so later changes to the caller's object do not leak in.
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "BOOK_DATE", 11, 3, false);
        bookDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getClientNo()
    {
        return this.clientNo;
    }

    public TranTranQMessageDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return this.companyNo;
    }

    public TranTranQMessageDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }

    public String getCompName()
    {
        return this.compName;
    }

    public TranTranQMessageDO setCompName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "COMP_NAME", 50, 0, false);
        this.compName = aValue;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranQMessageDO setCreated(Date aValue)
    {
        // Passes false as the nullable flag even though the expression below would accept null.
        // Whatever testFormat does with a null value decides whether created can be cleared.
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getFailcodeNo()
    {
        return this.failcodeNo;
    }

    public TranTranQMessageDO setFailcodeNo(Long aValue)
    {
        // FAILCODE_NO is declared non-nullable here, while its companion FAILCODE_TXT below passes
        // true.
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "FAILCODE_NO", 10, 0, false);
        this.failcodeNo = aValue;
        return this;
    }

    public String getFailcodeTxt()
    {
        return this.failcodeTxt;
    }

    public TranTranQMessageDO setFailcodeTxt(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "FAILCODE_TXT", 80, 0, false);
        this.failcodeTxt = aValue;
        return this;
    }

    public Long getIdocId()
    {
        return this.idocId;
    }

    public TranTranQMessageDO setIdocId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public String getMaterialNo()
    {
        return this.materialNo;
    }

    public TranTranQMessageDO setMaterialNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "MATERIAL_NO", 80, 0, false);
        this.materialNo = aValue;
        return this;
    }

    public String getPlantNo()
    {
        return this.plantNo;
    }

    public TranTranQMessageDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }

    public String getSerialNo()
    {
        return this.serialNo;
    }

    public TranTranQMessageDO setSerialNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "SERIAL_NO", 40, 0, false);
        this.serialNo = aValue;
        return this;
    }

    public String getSerialNoPos()
    {
        return this.serialNoPos;
    }

    public TranTranQMessageDO setSerialNoPos(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "SERIAL_NO_POS", 10, 0, false);
        this.serialNoPos = aValue;
        return this;
    }

    public Integer getSource()
    {
        return this.source;
    }

    /**
     * SOURCE allows a length of only 1 in this table, against 3 in the work-order request table,
     * so the same value may pass one entity's check and not the other's.
     */
    public TranTranQMessageDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "SOURCE", 1, 0, false);
        this.source = aValue;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranQMessageDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getStatus()
    {
        return this.status;
    }

    public TranTranQMessageDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "STATUS", 3, 0, false);
        this.status = aValue;
        return this;
    }

    public Long getTranId()
    {
        return this.tranId;
    }

    public TranTranQMessageDO setTranId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    public String getWorkorderNo()
    {
        return this.workorderNo;
    }

    public TranTranQMessageDO setWorkorderNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_Q_MESSAGE", "WORKORDER_NO", 80, 0, false);
        this.workorderNo = aValue;
        return this;
    }

    public Long getWorkstepErp()
    {
        return this.workstepErp;
    }

    public TranTranQMessageDO setWorkstepErp(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "WORKSTEP_ERP", 10, 0, false);
        this.workstepErp = aValue;
        return this;
    }

    public String getErpStatus()
    {
        return this.erpStatus;
    }

    public TranTranQMessageDO setErpStatus(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "ERP_STATUS", 20, 0, false);
        this.erpStatus = aValue;
        return this;
    }

    public String getErpErrorTxt()
    {
        return this.erpErrorTxt;
    }

    public TranTranQMessageDO setErpErrorTxt(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TRAN_Q_MESSAGE", "ERP_ERROR_TXT", 80, 0, false);
        this.erpErrorTxt = aValue;
        return this;
    }

    /**
     * Equality depends only on tranId; all other columns are ignored. Two rows with different
     * content but the same tranId are equal.
     */
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Because this compares exact classes, an instance of a subclass never equals a plain
        // TranTranQMessageDO, even with the same tranId.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final TranTranQMessageDO other = (TranTranQMessageDO)aObject;
        // Two instances that both lack a tranId count as equal, so unsaved objects are
        // indistinguishable to equals.
        if (this.tranId == null)
        {
            if (other.tranId != null)
            {
                return false;
            }
        }
        else if (!this.tranId.equals(other.tranId))
        {
            return false;
        }
        return true;
    }

    /**
     * Throws for an unsaved entity instead of returning a value. Such objects cannot be put into a
     * HashSet or used as HashMap keys until tranId is assigned.
     */
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (this.tranId == null)
        {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        // For tranId 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
        result = PRIME * result + this.tranId.hashCode();
        return result;
    }

    public String toString()
    {
        // The no-argument form always asks for formatted output.
        return toString(true);
    }

    public String toString(boolean format)
    {
        // The text is built by DataObjectUtility from this object, so this class contains no field
        // list that would need updating when a column is added.
        return DataObjectUtility.toString(this, format);
    }
}
