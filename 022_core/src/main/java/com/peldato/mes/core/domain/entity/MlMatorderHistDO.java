package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Entity
@Table(name = "MATORDER_HIST", schema = "ML")
@IdClass(MlMatorderHistDOBranchKey.class)
public class MlMatorderHistDO implements Serializable, HistoryDataObject {   //NOSONAR

    /**
     * Fixed version id for serialization; keep it when fields change only if old serialized
     * instances must still load.
     */
    @Transient
    private static final long serialVersionUID = -266211532L;

    public enum COLUMN implements ColumnInfo {
        ARTIKEL(0, false, 80, String.class),
        BEDARF_ID(0, true, 19, Long.class),
        CHANGEPURCOMMENT(0, true, 40, String.class),
        CHANGEPURDATE(0, true, 11, Date.class),
        CHANGEPURQTY(0, true, 15, Double.class),
        CHARGE_NR(0, true, 19, Long.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CONTRACTAVAIL(0, true, 15, Double.class),
        CONTRACTITEM(0, true, 10, Long.class),
        CONTRACTNO(0, true, 20, String.class),
        CONTRACTTYPE(0, true, 2, String.class),
        CREATED(0, false, 11, Date.class),
        ECCN_NO(0, true, 25, String.class),
        ERPORDERCONFIRMNO(0, true, 40, String.class),
        ERPORDERCONFIRMTEXT(0, true, 80, String.class),
        ERPORDERSTATE(0, true, 3, Integer.class),
        FROMDELIVERYFRAME(0, true, 11, Date.class),
        HERST_ID(0, true, 19, Long.class),
        LIEFERANT_ID(0, true, 19, Long.class),
        LOWERTOL(0, true, 6, Double.class),
        LTEXT(0, true, 2000, String.class),
        MATORDER_ID(0, false, 19, Long.class),
        ME_GELIEFERT(0, false, 16, Double.class),
        ME_GELIEFERT_LAST_MRP(0, true, 16, Double.class),
        OBJECT_ID(0, true, 19, Long.class),
        PURDELIVERYDATE(0, false, 11, Date.class),
        PURORDITEM(0, false, 10, String.class),
        PURORDNUM(0, false, 30, String.class),
        PURORDTYPE(0, false, 3, String.class),
        PURQUANTITY(0, false, 15, Double.class),
        /**
         * The declared type is the status enum, while the mapped field is an Integer flag; the
         * getter and setter convert between the two.
         */
        PURSTATUS(0, false, 4, MlMatRequestDO.STATUS.class),
        REQNUM(0, false, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        STAT_WE_GRP(0, true, 15, String.class),
        STK_VERS(0, true, 10, Long.class),
        TODELIVERYFRAME(0, true, 11, Date.class),
        TYP(0, true, 1, Integer.class),
        UPPERTOL(0, true, 6, Double.class),
        USER_ID(0, false, 19, Long.class),
        VENDOR_PART_DESC(0, true, 40, String.class),
        VENDOR_PART_NO(0, true, 80, String.class),
        WA_NR(0, true, 19, Long.class),
        WERK_ID(0, false, 19, Long.class),
        /**
         * Declared as Boolean here, while the mapped column is an Integer holding 1 or 0.
         */
        HAS_ATTRIBUTES(0, true, 1, Boolean.class),
        /**
         * The change-tracking columns required by HistoryDataObject come last.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        @Override
        public String toString() {
            // Columns with a resource id show a localized label from the ResourcePool; all others
            // show the enum constant name. Only the four change-tracking columns carry an id.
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

@Column(name = "ARTIKEL", precision = 0, length = 80, table = "MATORDER_HIST", nullable = false)
private String artikel;

@Column(name = "BEDARF_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long bedarfId;

@Column(name = "CHANGEPURCOMMENT", precision = 0, length = 40, table = "MATORDER_HIST", nullable = true)
private String changepurcomment;

/**
 * Date columns use precision 3, so the setters check timestamps at millisecond resolution.
 */
@Column(name = "CHANGEPURDATE", precision = 3, length = 11, table = "MATORDER_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date changepurdate;

@Column(name = "CHANGEPURQTY", precision = 3, length = 15, table = "MATORDER_HIST", nullable = true)
private Double changepurqty;

@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long chargeNr;

@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long clientId;

@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long companyId;

@Column(name = "CONTRACTAVAIL", precision = 3, length = 15, table = "MATORDER_HIST", nullable = true)
private Double contractavail;

@Column(name = "CONTRACTITEM", precision = 0, length = 10, table = "MATORDER_HIST", nullable = true)
private Long contractitem;

@Column(name = "CONTRACTNO", precision = 0, length = 20, table = "MATORDER_HIST", nullable = true)
private String contractno;

@Column(name = "CONTRACTTYPE", precision = 0, length = 2, table = "MATORDER_HIST", nullable = true)
private String contracttype;

@Column(name = "CREATED", precision = 3, length = 11, table = "MATORDER_HIST", nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date created;

@Column(name = "ECCN_NO", precision = 0, length = 25, table = "MATORDER_HIST", nullable = true)
private String eccnNo;

@Column(name = "ERPORDERCONFIRMNO", precision = 0, length = 40, table = "MATORDER_HIST", nullable = true)
private String erporderconfirmno;

@Column(name = "ERPORDERCONFIRMTEXT", precision = 0, length = 80, table = "MATORDER_HIST", nullable = true)
private String erporderconfirmtext;

@Column(name = "ERPORDERSTATE", precision = 0, length = 3, table = "MATORDER_HIST", nullable = true)
private Integer erporderstate;

@Column(name = "FROMDELIVERYFRAME", precision = 3, length = 11, table = "MATORDER_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date fromdeliveryframe;

@Column(name = "HERST_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long herstId;

@Column(name = "LIEFERANT_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long lieferantId;

/**
 * The tolerance columns have size 6 with precision 2, so the check allows at most two decimal
 * places.
 */
@Column(name = "LOWERTOL", precision = 2, length = 6, table = "MATORDER_HIST", nullable = true)
private Double lowertol;

@Column(name = "LTEXT", precision = 0, length = 2000, table = "MATORDER_HIST", nullable = true)
private String ltext;

@Id
@Column(name = "MATORDER_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long matorderId;

/**
 * Quantity with precision 4, so the format check allows up to four decimal places.
 */
@Column(name = "ME_GELIEFERT", precision = 4, length = 16, table = "MATORDER_HIST", nullable = false)
private Double meGeliefert;

@Column(name = "ME_GELIEFERT_LAST_MRP", precision = 4, length = 16, table = "MATORDER_HIST", nullable = true)
private Double meGeliefertLastMrp;

@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long objectId;

@Column(name = "PURDELIVERYDATE", precision = 3, length = 11, table = "MATORDER_HIST", nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date purdeliverydate;

@Column(name = "PURORDITEM", precision = 0, length = 10, table = "MATORDER_HIST", nullable = false)
private String purorditem;

@Column(name = "PURORDNUM", precision = 0, length = 30, table = "MATORDER_HIST", nullable = false)
private String purordnum;

@Column(name = "PURORDTYPE", precision = 0, length = 3, table = "MATORDER_HIST", nullable = false)
private String purordtype;

@Column(name = "PURQUANTITY", precision = 3, length = 15, table = "MATORDER_HIST", nullable = false)
private Double purquantity;

@Column(name = "PURSTATUS", precision = 0, length = 4, table = "MATORDER_HIST", nullable = false)
private Integer purstatus;

@Column(name = "REQNUM", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long reqnum;

@Column(name = "STAMP", precision = 3, length = 11, table = "MATORDER_HIST", nullable = false)
@Temporal(TemporalType.TIMESTAMP)
private Date stamp;

@Column(name = "STAT_WE_GRP", precision = 0, length = 15, table = "MATORDER_HIST", nullable = true)
private String statWeGrp;

@Column(name = "STK_VERS", precision = 0, length = 10, table = "MATORDER_HIST", nullable = true)
private Long stkVers;

@Column(name = "TODELIVERYFRAME", precision = 3, length = 11, table = "MATORDER_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date todeliveryframe;

@Column(name = "TYP", precision = 0, length = 1, table = "MATORDER_HIST", nullable = true)
private Integer typ;

@Column(name = "UPPERTOL", precision = 2, length = 6, table = "MATORDER_HIST", nullable = true)
private Double uppertol;

@Column(name = "USER_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long userId;

@Column(name = "VENDOR_PART_DESC", precision = 0, length = 40, table = "MATORDER_HIST", nullable = true)
private String vendorPartDesc;

@Column(name = "VENDOR_PART_NO", precision = 0, length = 80, table = "MATORDER_HIST", nullable = true)
private String vendorPartNo;

@Column(name = "WA_NR", precision = 0, length = 19, table = "MATORDER_HIST", nullable = true)
private Long waNr;

@Column(name = "WERK_ID", precision = 0, length = 19, table = "MATORDER_HIST", nullable = false)
private Long werkId;

@Column(name ="HAS_ATTRIBUTES", precision = 0, length = 1, table = "MATORDER_HIST", nullable = true)
private Integer     hasAttributes;

/**
 * Second half of the composite key. Each change to a material order writes a new row whose
 * identity is the order id plus this change time, so this value must differ between history rows
 * of the same order.
 */
@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MATORDER_HIST", nullable = false)
@Id
@Temporal(TemporalType.TIMESTAMP)
private Date changeStamp;

@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MATORDER_HIST", nullable = false)
private Long changeUserId;

@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MATORDER_HIST", nullable = true)
private String changeComment;

@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MATORDER_HIST", nullable = true)
@Temporal(TemporalType.TIMESTAMP)
private Date deletedStamp;


    /**
     * Gets field 'artikel'. Table column 'ARTIKEL', column size 80
     *
     * @return value of 'artikel'
     */
     public String getArtikel() {
        return artikel;
     }

     /**
     * Sets field 'artikel'. Table column "ARTIKEL", column size 80
     *
     * @param aValue
     *            new value of 'artikel'
     */
    public MlMatorderHistDO setArtikel(String aValue) {
        // The checks pass the nullable flag, table, column, size and precision that match the
        // @Column annotation. These values must be kept in line with the annotation and with the
        // COLUMN enum when a column changes.
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }

    /**
     * Gets field 'bedarfId'. Table column 'BEDARF_ID', column size 19
     *
     * @return value of 'bedarfId'
     */
     public Long getBedarfId() {
        return bedarfId;
     }

     /**
     * Sets field 'bedarfId'. Table column "BEDARF_ID", column size 19
     *
     * @param aValue
     *            new value of 'bedarfId'
     */
    public MlMatorderHistDO setBedarfId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "BEDARF_ID", 19, 0, false);
        this.bedarfId = aValue;
        return this;
    }

    /**
     * Gets field 'changepurcomment'. Table column 'CHANGEPURCOMMENT', column size 40
     *
     * @return value of 'changepurcomment'
     */
     public String getChangepurcomment() {
        return changepurcomment;
     }

     /**
     * Sets field 'changepurcomment'. Table column "CHANGEPURCOMMENT", column size 40
     *
     * @param aValue
     *            new value of 'changepurcomment'
     */
    public MlMatorderHistDO setChangepurcomment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CHANGEPURCOMMENT", 40, 0, false);
        this.changepurcomment = aValue;
        return this;
    }

    /**
     * Gets field 'changepurdate'. Table column 'CHANGEPURDATE', column size 11
     *
     * @return value of 'changepurdate'
     */
     public Date getChangepurdate() {
        // Date is mutable, so getters and setters copy it; changing a returned or passed Date
        // never changes this object. Every date field follows this rule.
        return changepurdate != null ? new Date(changepurdate.getTime()) : null;
     }

     /**
     * Sets field 'changepurdate'. Table column "CHANGEPURDATE", column size 11
     *
     * @param aValue
     *            new value of 'changepurdate'
     */
    public MlMatorderHistDO setChangepurdate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CHANGEPURDATE", 11, 3, false);
        this.changepurdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'changepurqty'. Table column 'CHANGEPURQTY', column size 15
     *
     * @return value of 'changepurqty'
     */
     public Double getChangepurqty() {
        return changepurqty;
     }

     /**
     * Sets field 'changepurqty'. Table column "CHANGEPURQTY", column size 15
     *
     * @param aValue
     *            new value of 'changepurqty'
     */
    public MlMatorderHistDO setChangepurqty(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CHANGEPURQTY", 15, 3, false);
        this.changepurqty = aValue;
        return this;
    }

    /**
     * Gets field 'chargeNr'. Table column 'CHARGE_NR', column size 19
     *
     * @return value of 'chargeNr'
     */
     public Long getChargeNr() {
        return chargeNr;
     }

     /**
     * Sets field 'chargeNr'. Table column "CHARGE_NR", column size 19
     *
     * @param aValue
     *            new value of 'chargeNr'
     */
    public MlMatorderHistDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Gets field 'clientId'. Table column 'CLIENT_ID', column size 19
     *
     * @return value of 'clientId'
     */
     public Long getClientId() {
        return clientId;
     }

     /**
     * Sets field 'clientId'. Table column "CLIENT_ID", column size 19
     *
     * @param aValue
     *            new value of 'clientId'
     */
    public MlMatorderHistDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Gets field 'companyId'. Table column 'COMPANY_ID', column size 19
     *
     * @return value of 'companyId'
     */
     public Long getCompanyId() {
        return companyId;
     }

     /**
     * Sets field 'companyId'. Table column "COMPANY_ID", column size 19
     *
     * @param aValue
     *            new value of 'companyId'
     */
    public MlMatorderHistDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Gets field 'contractavail'. Table column 'CONTRACTAVAIL', column size 15
     *
     * @return value of 'contractavail'
     */
     public Double getContractavail() {
        return contractavail;
     }

     /**
     * Sets field 'contractavail'. Table column "CONTRACTAVAIL", column size 15
     *
     * @param aValue
     *            new value of 'contractavail'
     */
    public MlMatorderHistDO setContractavail(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CONTRACTAVAIL", 15, 3, false);
        this.contractavail = aValue;
        return this;
    }

    /**
     * Gets field 'contractitem'. Table column 'CONTRACTITEM', column size 10
     *
     * @return value of 'contractitem'
     */
     public Long getContractitem() {
        return contractitem;
     }

     /**
     * Sets field 'contractitem'. Table column "CONTRACTITEM", column size 10
     *
     * @param aValue
     *            new value of 'contractitem'
     */
    public MlMatorderHistDO setContractitem(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CONTRACTITEM", 10, 0, false);
        this.contractitem = aValue;
        return this;
    }

    /**
     * Gets field 'contractno'. Table column 'CONTRACTNO', column size 20
     *
     * @return value of 'contractno'
     */
     public String getContractno() {
        return contractno;
     }

     /**
     * Sets field 'contractno'. Table column "CONTRACTNO", column size 20
     *
     * @param aValue
     *            new value of 'contractno'
     */
    public MlMatorderHistDO setContractno(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CONTRACTNO", 20, 0, false);
        this.contractno = aValue;
        return this;
    }

    /**
     * Gets field 'contracttype'. Table column 'CONTRACTTYPE', column size 2
     *
     * @return value of 'contracttype'
     */
     public String getContracttype() {
        return contracttype;
     }

     /**
     * Sets field 'contracttype'. Table column "CONTRACTTYPE", column size 2
     *
     * @param aValue
     *            new value of 'contracttype'
     */
    public MlMatorderHistDO setContracttype(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CONTRACTTYPE", 2, 0, false);
        this.contracttype = aValue;
        return this;
    }

    /**
     * Gets field 'created'. Table column 'CREATED', column size 11
     *
     * @return value of 'created'
     */
     public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
     }

     /**
     * Sets field 'created'. Table column "CREATED", column size 11
     *
     * @param aValue
     *            new value of 'created'
     */
    public MlMatorderHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'eccnNo'. Table column 'ECCN_NO', column size 25
     *
     * @return value of 'eccnNo'
     */
     public String getEccnNo() {
        return eccnNo;
     }

     /**
     * Sets field 'eccnNo'. Table column "ECCN_NO", column size 25
     *
     * @param aValue
     *            new value of 'eccnNo'
     */
    public MlMatorderHistDO setEccnNo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "ECCN_NO", 25, 0, false);
        this.eccnNo = aValue;
        return this;
    }

    /**
     * Gets field 'erporderconfirmno'. Table column 'ERPORDERCONFIRMNO', column size 40
     *
     * @return value of 'erporderconfirmno'
     */
     public String getErporderconfirmno() {
        return erporderconfirmno;
     }

     /**
     * Sets field 'erporderconfirmno'. Table column "ERPORDERCONFIRMNO", column size 40
     *
     * @param aValue
     *            new value of 'erporderconfirmno'
     */
    public MlMatorderHistDO setErporderconfirmno(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "ERPORDERCONFIRMNO", 40, 0, false);
        this.erporderconfirmno = aValue;
        return this;
    }

    /**
     * Gets field 'erporderconfirmtext'. Table column 'ERPORDERCONFIRMTEXT', column size 80
     *
     * @return value of 'erporderconfirmtext'
     */
     public String getErporderconfirmtext() {
        return erporderconfirmtext;
     }

     /**
     * Sets field 'erporderconfirmtext'. Table column "ERPORDERCONFIRMTEXT", column size 80
     *
     * @param aValue
     *            new value of 'erporderconfirmtext'
     */
    public MlMatorderHistDO setErporderconfirmtext(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "ERPORDERCONFIRMTEXT", 80, 0, false);
        this.erporderconfirmtext = aValue;
        return this;
    }

    /**
     * Gets field 'erporderstate'. Table column 'ERPORDERSTATE', column size 3
     *
     * @return value of 'erporderstate'
     */
     public Integer getErporderstate() {
        return erporderstate;
     }

     /**
     * Sets field 'erporderstate'. Table column "ERPORDERSTATE", column size 3
     *
     * @param aValue
     *            new value of 'erporderstate'
     */
    public MlMatorderHistDO setErporderstate(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "ERPORDERSTATE", 3, 0, false);
        this.erporderstate = aValue;
        return this;
    }

    /**
     * Gets field 'fromdeliveryframe'. Table column 'FROMDELIVERYFRAME', column size 11
     *
     * @return value of 'fromdeliveryframe'
     */
     public Date getFromdeliveryframe() {
        return fromdeliveryframe != null ? new Date(fromdeliveryframe.getTime()) : null;
     }

     /**
     * Sets field 'fromdeliveryframe'. Table column "FROMDELIVERYFRAME", column size 11
     *
     * @param aValue
     *            new value of 'fromdeliveryframe'
     */
    public MlMatorderHistDO setFromdeliveryframe(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "FROMDELIVERYFRAME", 11, 3, false);
        this.fromdeliveryframe = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'herstId'. Table column 'HERST_ID', column size 19
     *
     * @return value of 'herstId'
     */
     public Long getHerstId() {
        return herstId;
     }

     /**
     * Sets field 'herstId'. Table column "HERST_ID", column size 19
     *
     * @param aValue
     *            new value of 'herstId'
     */
    public MlMatorderHistDO setHerstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "HERST_ID", 19, 0, false);
        this.herstId = aValue;
        return this;
    }

    /**
     * Gets field 'lieferantId'. Table column 'LIEFERANT_ID', column size 19
     *
     * @return value of 'lieferantId'
     */
     public Long getLieferantId() {
        return lieferantId;
     }

     /**
     * Sets field 'lieferantId'. Table column "LIEFERANT_ID", column size 19
     *
     * @param aValue
     *            new value of 'lieferantId'
     */
    public MlMatorderHistDO setLieferantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "LIEFERANT_ID", 19, 0, false);
        this.lieferantId = aValue;
        return this;
    }

    /**
     * Gets field 'lowertol'. Table column 'LOWERTOL', column size 6
     *
     * @return value of 'lowertol'
     */
     public Double getLowertol() {
        return lowertol;
     }

     /**
     * Sets field 'lowertol'. Table column "LOWERTOL", column size 6
     *
     * @param aValue
     *            new value of 'lowertol'
     */
    public MlMatorderHistDO setLowertol(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "LOWERTOL", 6, 2, false);
        this.lowertol = aValue;
        return this;
    }

    /**
     * Gets field 'ltext'. Table column 'LTEXT', column size 2000
     *
     * @return value of 'ltext'
     */
     public String getLtext() {
        return ltext;
     }

     /**
     * Sets field 'ltext'. Table column "LTEXT", column size 2000
     *
     * @param aValue
     *            new value of 'ltext'
     */
    public MlMatorderHistDO setLtext(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "LTEXT", 2000, 0, false);
        this.ltext = aValue;
        return this;
    }

    /**
     * Gets field 'matorderId'. Table column 'MATORDER_ID', column size 19
     *
     * @return value of 'matorderId'
     */
     public Long getMatorderId() {
        return matorderId;
     }

     /**
     * Sets field 'matorderId'. Table column "MATORDER_ID", column size 19
     *
     * @param aValue
     *            new value of 'matorderId'
     */
    public MlMatorderHistDO setMatorderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "MATORDER_ID", 19, 0, false);
        this.matorderId = aValue;
        return this;
    }

    /**
     * Gets field 'meGeliefert'. Table column 'ME_GELIEFERT', column size 16
     *
     * @return value of 'meGeliefert'
     */
     public Double getMeGeliefert() {
        return meGeliefert;
     }

     /**
     * Sets field 'meGeliefert'. Table column "ME_GELIEFERT", column size 16
     *
     * @param aValue
     *            new value of 'meGeliefert'
     */
    public MlMatorderHistDO setMeGeliefert(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "ME_GELIEFERT", 16, 4, false);
        this.meGeliefert = aValue;
        return this;
    }

    /**
     * Gets field 'meGeliefertLastMrp'. Table column 'ME_GELIEFERT_LAST_MRP', column size 16
     *
     * @return value of 'meGeliefertLastMrp'
     */
     public Double getMeGeliefertLastMrp() {
        return meGeliefertLastMrp;
     }

     /**
     * Sets field 'meGeliefertLastMrp'. Table column "ME_GELIEFERT_LAST_MRP", column size 16
     *
     * @param aValue
     *            new value of 'meGeliefertLastMrp'
     */
    public MlMatorderHistDO setMeGeliefertLastMrp(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "ME_GELIEFERT_LAST_MRP", 16, 4, false);
        this.meGeliefertLastMrp = aValue;
        return this;
    }

    /**
     * Gets field 'objectId'. Table column 'OBJECT_ID', column size 19
     *
     * @return value of 'objectId'
     */
     public Long getObjectId() {
        return objectId;
     }

     /**
     * Sets field 'objectId'. Table column "OBJECT_ID", column size 19
     *
     * @param aValue
     *            new value of 'objectId'
     */
    public MlMatorderHistDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Gets field 'purdeliverydate'. Table column 'PURDELIVERYDATE', column size 11
     *
     * @return value of 'purdeliverydate'
     */
     public Date getPurdeliverydate() {
        return purdeliverydate != null ? new Date(purdeliverydate.getTime()) : null;
     }

     /**
     * Sets field 'purdeliverydate'. Table column "PURDELIVERYDATE", column size 11
     *
     * @param aValue
     *            new value of 'purdeliverydate'
     */
    public MlMatorderHistDO setPurdeliverydate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "PURDELIVERYDATE", 11, 3, false);
        this.purdeliverydate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'purorditem'. Table column 'PURORDITEM', column size 10
     *
     * @return value of 'purorditem'
     */
     public String getPurorditem() {
        return purorditem;
     }

     /**
     * Sets field 'purorditem'. Table column "PURORDITEM", column size 10
     *
     * @param aValue
     *            new value of 'purorditem'
     */
    public MlMatorderHistDO setPurorditem(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "PURORDITEM", 10, 0, false);
        this.purorditem = aValue;
        return this;
    }

    /**
     * Gets field 'purordnum'. Table column 'PURORDNUM', column size 30
     *
     * @return value of 'purordnum'
     */
     public String getPurordnum() {
        return purordnum;
     }

     /**
     * Sets field 'purordnum'. Table column "PURORDNUM", column size 30
     *
     * @param aValue
     *            new value of 'purordnum'
     */
    public MlMatorderHistDO setPurordnum(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "PURORDNUM", 30, 0, false);
        this.purordnum = aValue;
        return this;
    }

    /**
     * Gets field 'purordtype'. Table column 'PURORDTYPE', column size 3
     *
     * @return value of 'purordtype'
     */
     public String getPurordtype() {
        return purordtype;
     }

     /**
     * Sets field 'purordtype'. Table column "PURORDTYPE", column size 3
     *
     * @param aValue
     *            new value of 'purordtype'
     */
    public MlMatorderHistDO setPurordtype(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "PURORDTYPE", 3, 0, false);
        this.purordtype = aValue;
        return this;
    }

    /**
     * Gets field 'purquantity'. Table column 'PURQUANTITY', column size 15
     *
     * @return value of 'purquantity'
     */
     public Double getPurquantity() {
        return purquantity;
     }

     /**
     * Sets field 'purquantity'. Table column "PURQUANTITY", column size 15
     *
     * @param aValue
     *            new value of 'purquantity'
     */
    public MlMatorderHistDO setPurquantity(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "PURQUANTITY", 15, 3, false);
        this.purquantity = aValue;
        return this;
    }

    /**
     * Gets field 'purstatus'. Table column 'PURSTATUS', column size 4
     *
     * @return value of 'purstatus'
     */
     public MlMatRequestDO.STATUS getPurstatus() {
        // The stored flag is mapped back to MlMatRequestDO.STATUS on every read, so changing an
        // enum flag changes how existing rows are read.
        return MlMatRequestDO.STATUS.getForFlag(purstatus);
     }

     /**
     * Sets field 'purstatus'. Table column "PURSTATUS", column size 4
     *
     * @param aValue
     *            new value of 'purstatus'
     */
    public MlMatorderHistDO setPurstatus(MlMatRequestDO.STATUS aValue) {
       // The status enum is stored as its integer flag. This setter does no format check, unlike
       // the others, and null clears the column.
       if (aValue == null) {
          this.purstatus = null;
       } else if (aValue != MlMatRequestDO.STATUS.UNDEF) {
          this.purstatus = aValue.getFlag();
       }
        return this;
    }

    /**
     * Gets field 'reqnum'. Table column 'REQNUM', column size 19
     *
     * @return value of 'reqnum'
     */
     public Long getReqnum() {
        return reqnum;
     }

     /**
     * Sets field 'reqnum'. Table column "REQNUM", column size 19
     *
     * @param aValue
     *            new value of 'reqnum'
     */
    public MlMatorderHistDO setReqnum(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "REQNUM", 19, 0, false);
        this.reqnum = aValue;
        return this;
    }

    /**
     * Gets field 'stamp'. Table column 'STAMP', column size 11
     *
     * @return value of 'stamp'
     */
     public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
     }

     /**
     * Sets field 'stamp'. Table column "STAMP", column size 11
     *
     * @param aValue
     *            new value of 'stamp'
     */
    public MlMatorderHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'statWeGrp'. Table column 'STAT_WE_GRP', column size 15
     *
     * @return value of 'statWeGrp'
     */
     public String getStatWeGrp() {
        return statWeGrp;
     }

     /**
     * Sets field 'statWeGrp'. Table column "STAT_WE_GRP", column size 15
     *
     * @param aValue
     *            new value of 'statWeGrp'
     */
    public MlMatorderHistDO setStatWeGrp(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "STAT_WE_GRP", 15, 0, false);
        this.statWeGrp = aValue;
        return this;
    }

    /**
     * Gets field 'stkVers'. Table column 'STK_VERS', column size 10
     *
     * @return value of 'stkVers'
     */
     public Long getStkVers() {
        return stkVers;
     }

     /**
     * Sets field 'stkVers'. Table column "STK_VERS", column size 10
     *
     * @param aValue
     *            new value of 'stkVers'
     */
    public MlMatorderHistDO setStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "STK_VERS", 10, 0, false);
        this.stkVers = aValue;
        return this;
    }

    /**
     * Gets field 'todeliveryframe'. Table column 'TODELIVERYFRAME', column size 11
     *
     * @return value of 'todeliveryframe'
     */
     public Date getTodeliveryframe() {
        return todeliveryframe != null ? new Date(todeliveryframe.getTime()) : null;
     }

     /**
     * Sets field 'todeliveryframe'. Table column "TODELIVERYFRAME", column size 11
     *
     * @param aValue
     *            new value of 'todeliveryframe'
     */
    public MlMatorderHistDO setTodeliveryframe(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "TODELIVERYFRAME", 11, 3, false);
        this.todeliveryframe = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'typ'. Table column 'TYP', column size 1
     *
     * @return value of 'typ'
     */
     public Integer getTyp() {
        return typ;
     }

     /**
     * Sets field 'typ'. Table column "TYP", column size 1
     *
     * @param aValue
     *            new value of 'typ'
     */
    public MlMatorderHistDO setTyp(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "TYP", 1, 0, false);
        this.typ = aValue;
        return this;
    }

    /**
     * Gets field 'uppertol'. Table column 'UPPERTOL', column size 6
     *
     * @return value of 'uppertol'
     */
     public Double getUppertol() {
        return uppertol;
     }

     /**
     * Sets field 'uppertol'. Table column "UPPERTOL", column size 6
     *
     * @param aValue
     *            new value of 'uppertol'
     */
    public MlMatorderHistDO setUppertol(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "UPPERTOL", 6, 2, false);
        this.uppertol = aValue;
        return this;
    }

    /**
     * Gets field 'userId'. Table column 'USER_ID', column size 19
     *
     * @return value of 'userId'
     */
     public Long getUserId() {
        return userId;
     }

     /**
     * Sets field 'userId'. Table column "USER_ID", column size 19
     *
     * @param aValue
     *            new value of 'userId'
     */
    public MlMatorderHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Gets field 'vendorPartDesc'. Table column 'VENDOR_PART_DESC', column size 40
     *
     * @return value of 'vendorPartDesc'
     */
     public String getVendorPartDesc() {
        return vendorPartDesc;
     }

     /**
     * Sets field 'vendorPartDesc'. Table column "VENDOR_PART_DESC", column size 40
     *
     * @param aValue
     *            new value of 'vendorPartDesc'
     */
    public MlMatorderHistDO setVendorPartDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "VENDOR_PART_DESC", 40, 0, false);
        this.vendorPartDesc = aValue;
        return this;
    }

    /**
     * Gets field 'vendorPartNo'. Table column 'VENDOR_PART_NO', column size 80
     *
     * @return value of 'vendorPartNo'
     */
     public String getVendorPartNo() {
        return vendorPartNo;
     }

     /**
     * Sets field 'vendorPartNo'. Table column "VENDOR_PART_NO", column size 80
     *
     * @param aValue
     *            new value of 'vendorPartNo'
     */
    public MlMatorderHistDO setVendorPartNo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "VENDOR_PART_NO", 80, 0, false);
        this.vendorPartNo = aValue;
        return this;
    }

    /**
     * Gets field 'waNr'. Table column 'WA_NR', column size 19
     *
     * @return value of 'waNr'
     */
     public Long getWaNr() {
        return waNr;
     }

     /**
     * Sets field 'waNr'. Table column "WA_NR", column size 19
     *
     * @param aValue
     *            new value of 'waNr'
     */
    public MlMatorderHistDO setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }

    /**
     * Gets field 'werkId'. Table column 'WERK_ID', column size 19
     *
     * @return value of 'werkId'
     */
     public Long getWerkId() {
        return werkId;
     }

     /**
     * Sets field 'werkId'. Table column "WERK_ID", column size 19
     *
     * @param aValue
     *            new value of 'werkId'
     */
    public MlMatorderHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Gets field 'hasAttributes'. Table column 'HAS_ATTRIBUTES', column size 1
     *
     * @return value of 'hasAttributes'
     */
    public Boolean isHasAttributes() {
        // The column holds 1, 0 or null. String.valueOf turns the Integer into "1", "0" or "null"
        // before ValueParser converts it, so what a null column returns depends on how ValueParser
        // treats the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /**
     * Sets field 'hasAttributes'. Table column "HAS_ATTRIBUTES", column size 1
     *
     * @param aValue new value of 'hasAttributes'
     */
    public MlMatorderHistDO setHasAttributes(Boolean aValue) {
        // Booleans are stored as 1 or 0 in a one-digit column; null stays null and skips the
        // format check, since a nullable column needs none.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_HIST", "HAS_ATTRIBUTES", 1, 0, false);
        }
        // A null Boolean clears the column instead of storing 0.
        this.hasAttributes = temp;
        return this;
    }

    /**
     * Gets field 'changeStamp'. Table column 'CHANGE_STAMP', column size 11
     *
     * @return value of 'changeStamp'
     */
     @Override
     public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
     }

     /**
     * Sets field 'changeStamp'. Table column "CHANGE_STAMP", column size 11
     *
     * @param aValue
     *            new value of 'changeStamp'
     */
    @Override
    public MlMatorderHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets field 'changeUserId'. Table column 'CHANGE_USER_ID', column size 20
     *
     * @return value of 'changeUserId'
     */
     @Override
     public Long getChangeUserId() {
        return changeUserId;
     }

     /**
     * Sets field 'changeUserId'. Table column "CHANGE_USER_ID", column size 20
     *
     * @param aValue
     *            new value of 'changeUserId'
     */
    @Override
    public MlMatorderHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Gets field 'changeComment'. Table column 'CHANGE_COMMENT', column size 80
     *
     * @return value of 'changeComment'
     */
     @Override
     public String getChangeComment() {
        return changeComment;
     }

     /**
     * Sets field 'changeComment'. Table column "CHANGE_COMMENT", column size 80
     *
     * @param aValue
     *            new value of 'changeComment'
     */
    @Override
    public MlMatorderHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Gets field 'deletedStamp'. Table column 'DELETED_STAMP', column size 11
     *
     * @return value of 'deletedStamp'
     */
     public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
     }

     /**
     * Sets field 'deletedStamp'. Table column "DELETED_STAMP", column size 11
     *
     * @param aValue
     *            new value of 'deletedStamp'
     */
    @Override
    public MlMatorderHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // Comparing exact runtime classes rather than using instanceof keeps equals symmetric if a
      // subclass is ever compared with this class.
      if (this.getClass() != aObject.getClass()) {
         return false;
      }

      final MlMatorderHistDO other = (MlMatorderHistDO) aObject;

      // Equality uses only the two @Id fields, matorderId and changeStamp, matching the composite
      // key in MlMatorderHistDOBranchKey. Two history rows for the same order with different
      // change stamps are different objects, and all other columns are ignored.
      if (this.matorderId == null) {
         if (other.matorderId != null) {
            return false;
         }
      } else if (!this.matorderId.equals(other.matorderId)) {
         return false;
      }
      // Unlike hashCode, equals tolerates null keys: two objects whose keys are both null compare
      // equal, so unkeyed instances may be equal yet throw when hashed.
      if (this.changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!this.changeStamp.equals(other.changeStamp)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;

      if (matorderId == null) {
         throw new IllegalStateException("Identifier matorderId is null!");
      }
      hashCode = (hashCode * PRIME) + matorderId.hashCode();

      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = (hashCode * PRIME) + changeStamp.hashCode();

      return hashCode;
   }

   /**
    * Returns this object formatted as a <code>String</code> using a full trace.
    */
    @Override
    public String toString() {
        // The plain toString always uses the full trace.
        return toString(true);
    }

   /**
    * Returns this object formatted as a <code>String</code>.
    *
    * @param trace Flag for full trace or not.
    */
   public String toString(boolean trace) {
      // The trace flag picks between the full and short formats that DataObjectUtility produces.
      return DataObjectUtility.toString(this, trace);
   }



   //non-tablespecific
   //-----------------

   @Transient
   private MlCustHerstDO supplier;
   @Transient
   private MlCustHerstDO manufacturer;

   public MlCustHerstDO getSupplier() {
      return supplier;
   }

   /**
    * Plain assignment, with no format check and no copy.
    */
   public void setSupplier(MlCustHerstDO custherst) {
      supplier = custherst;
   }

   public MlCustHerstDO getManufacturer() {
      return manufacturer;
   }

   public void setManufacturer(MlCustHerstDO custherst) {
      manufacturer = custherst;
   }

}
