/*
 * Maps one row of the TRAN.TRAN_BOM_HEAD table as a JPA entity whose primary key bomId comes from
 * the SEQ_TRANBOMHEAD generator. Each column setter first passes the value to
 * DataObjectUtility.testFormat with the same nullable flag and length that the COLUMN enum lists,
 * then stores it and returns this so calls can be chained. Date columns are copied on the way in
 * and out, and BOM_VARIANT is stored as a one-letter flag but exposed through the BOMVARIANT enum.
 * Identity in equals and hashCode rests on bomId alone. A second group of @Transient fields, such
 * as the BOM item lists, plant, client and company ids and an error code, travels with the object
 * but is not mapped to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*-----------------------------------------------------------------------+
| TranTranBomHeadDO - Object Class for Relation TRAN_BOM_HEAD.           |
+-----------------------------------------------------------------------*/

@Entity
@Table(name="TRAN_BOM_HEAD",schema="TRAN")
public class TranTranBomHeadDO implements Serializable, DO {

// If not declared, Java calculates a serial ID based on the field types
    @Transient
    private static final long serialVersionUID = -560010529L;



    public enum COLUMN implements ColumnInfo{
        BAREBOARD_NO(0, true, 80, String.class),
        BASE_QTY(0, true, 15, Long.class),
        BOM_ID(0, false, 19, Long.class),
        BOM_INDEX(0, true, 20, String.class),
        BOM_INFO(0, true, 20, String.class),
        BOM_STATUS(0, true, 1, String.class),
        BOM_VALID_FROM(0, false, 11, Date.class),
        BOM_VALID_TO(0, false, 11, Date.class),
        BOM_VERSION_ERP(0, false, 30, String.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        CREATED(0, true, 11, Date.class),
        IDOC_ID(0, true, 19, Long.class),
        MATERIAL_NO(0, false, 80, String.class),
        PLANT_NO(0, false, 20, String.class),
        SOURCE(0, false, 1, Integer.class),
        STAMP(0, true, 11, Date.class),
        STATUS(0, true, 3, Integer.class),
        ATTRIB_ID(0, true, 19, Long.class),
        MDA_ID(0, true, 19, Long.class),
        /**
         * The declared type is the BOMVARIANT enum, while the mapped bomVariant field holds the
         * enum's one-character String flag.
         */
        BOM_VARIANT(0, true, 1, BOMVARIANT.class),
        PRODUCT_VERS_ID(0, true, 19, Long.class),
        WORKPLAN_TYPE(0, true, 3, String.class),
        WORKPLAN_VERSION_ERP(0, true, 30, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType(){
            return type;
        }

        public int getMaxLength(){
            return maxLen;
        }

        @Override
        public String toString(){
            // Every constant above passes a resource id of 0, so this branch is not taken and each
            // constant prints its enum name, such as BOM_ID.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable(){
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }




    /** Column BAREBOARD_NO. */
    @Column(name="BAREBOARD_NO", precision=0, length=80, table="TRAN_BOM_HEAD", nullable = true)
    private String bareboardNo;

    /** Column BASE_QTY. */
    @Column(name="BASE_QTY", precision=0, length=15, table="TRAN_BOM_HEAD", nullable = true)
    private Long baseQty;

    /** Column BOM_ID. */
    @Column(name="BOM_ID", precision=0, length=19, table="TRAN_BOM_HEAD", nullable = false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRANBOMHEAD")
    private Long bomId;

    /** Column BOM_INDEX. */
    @Column(name="BOM_INDEX", precision=0, length=20, table="TRAN_BOM_HEAD", nullable = true)
    private String bomIndex;

    /** Column BOM_INFO. */
    @Column(name="BOM_INFO", precision=0, length=20, table="TRAN_BOM_HEAD", nullable = true)
    private String bomInfo;

    /** Column BOM_STATUS. */
    @Column(name="BOM_STATUS", precision=0, length=1, table="TRAN_BOM_HEAD", nullable = true)
    private String bomStatus;

    /** Column BOM_VALID_FROM. */
    @Column(name="BOM_VALID_FROM", precision=3, length=11, table="TRAN_BOM_HEAD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date bomValidFrom;

    /** Column BOM_VALID_TO. */
    @Column(name="BOM_VALID_TO", precision=3, length=11, table="TRAN_BOM_HEAD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date bomValidTo;

    /** Column BOM_VERSION_ERP. */
    @Column(name="BOM_VERSION_ERP", precision=0, length=30, table="TRAN_BOM_HEAD", nullable = false)
    private String bomVersionErp;

    /** Column CLIENT_NO. */
    @Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_BOM_HEAD", nullable = false)
    private String clientNo;

    /** Column COMPANY_NO. */
    @Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_BOM_HEAD", nullable = false)
    private String companyNo;

    /** Column CREATED. */
    @Column(name="CREATED", precision=3, length=11, table="TRAN_BOM_HEAD", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /** Column IDOC_ID. */
    @Column(name="IDOC_ID", precision=0, length=19, table="TRAN_BOM_HEAD", nullable = true)
    private Long idocId;

    /** Column MATERIAL_NO. */
    @Column(name="MATERIAL_NO", precision=0, length=80, table="TRAN_BOM_HEAD", nullable = false)
    private String materialNo;

    /** Column PLANT_NO. */
    @Column(name="PLANT_NO", precision=0, length=20, table="TRAN_BOM_HEAD", nullable = false)
    private String plantNo;

    /** Column SOURCE. */
    @Column(name="SOURCE", precision=0, length=1, table="TRAN_BOM_HEAD", nullable = false)
    private Integer source;

    /** Column STAMP. */
    @Column(name="STAMP", precision=3, length=11, table="TRAN_BOM_HEAD", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /** Column STATUS. */
    @Column(name="STATUS", precision=0, length=3, table="TRAN_BOM_HEAD", nullable = true)
    private Integer status;

    /** Column ATTRIB_ID. */
    @Column(name="ATTRIB_ID", precision=0, length=19, table="TRAN_BOM_HEAD", nullable = true)
    private Long attribId;

    /** Column MDA_ID. */
    @Column(name="MDA_ID", precision=0, length=19, table="TRAN_BOM_HEAD", nullable = true)
    private Long mdaId;


    /** Column BOM_VARIANT. */
    @Column(name="BOM_VARIANT", precision=0, length=1, table="TRAN_BOM_HEAD", nullable = true)
    private String bomVariant;


    /** Column PRODUCT_VERS_ID. */
    @Column(name="PRODUCT_VERS_ID", precision=0, length=19, table="TRAN_BOM_HEAD", nullable = true)
    private Long productVersId;


    /** Column WORKPLAN_TYPE. */
    @Column(name="WORKPLAN_TYPE", precision=0, length=3, table="TRAN_BOM_HEAD", nullable = true)
    private String workplanType;

    /** Column WORKPLAN_VERSION_ERP. */
    @Column(name="WORKPLAN_VERSION_ERP", precision=0, length=30, table="TRAN_BOM_HEAD", nullable = true)
    private String workplanVersionErp;



    /**
     * Pre-fills the validity window, client and company numbers, both timestamps and a status of
     * 0. bomId stays null until the generator assigns it, and the non-nullable MATERIAL_NO,
     * PLANT_NO, BOM_VERSION_ERP and SOURCE are left for their setters.
     */
    public TranTranBomHeadDO() {
        super();
        
        // bomValidFrom, created and stamp each get their own Date for the moment of construction,
        // so no two fields share one instance.
        bomValidFrom = new Date();
        // The end of the validity window is a fixed constant instant, the same for every new head,
        // and is not derived from bomValidFrom.
        bomValidTo = new Date(32535212399000L);
        clientNo = "01";
        companyNo = "01";
        created = new Date();
        stamp = new Date();
        status = 0;
    }




    /** Getter of colum BAREBOARD_NO. */
    public String getBareboardNo() {
        return bareboardNo;
    }

    /** Setter for BAREBOARD_NO. */
    public TranTranBomHeadDO setBareboardNo(String aValue) {
	// testFormat gets the same nullable flag (true) and maximum length (80) as
	// COLUMN.BAREBOARD_NO. Because the check runs before the assignment, a call that throws leaves
	// the old value in place. Every column setter below follows this pattern.
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "BAREBOARD_NO", 80, 0, false);
        bareboardNo = aValue;
	return this;
    }

    /** Getter of colum BASE_QTY. */
    public Long getBaseQty() {
        return baseQty;
    }

    /** Setter for BASE_QTY. */
    public TranTranBomHeadDO setBaseQty(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "BASE_QTY", 15, 0, false);
        baseQty = aValue;
	return this;
    }

    /** Getter of colum BOM_ID. */
    public Long getBomId() {
        return bomId;
    }

    /** Setter for BOM_ID. */
    public TranTranBomHeadDO setBomId(Long aValue) {
	// BOM_ID is checked as non-nullable. Changing it on a stored head also changes the result of
	// equals and hashCode, which use nothing else.
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "BOM_ID", 19, 0, false);
        bomId = aValue;
	return this;
    }

    /** Getter of colum BOM_INDEX. */
    public String getBomIndex() {
        return bomIndex;
    }

    /** Setter for BOM_INDEX. */
    public TranTranBomHeadDO setBomIndex(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "BOM_INDEX", 20, 0, false);
        bomIndex = aValue;
	return this;
    }

    /** Getter of colum BOM_INFO. */
    public String getBomInfo() {
        return bomInfo;
    }

    /** Setter for BOM_INFO. */
    public TranTranBomHeadDO setBomInfo(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "BOM_INFO", 20, 0, false);
        bomInfo = aValue;
	return this;
    }

    /** Getter of colum BOM_STATUS. */
    public String getBomStatus() {
        return bomStatus;
    }

    /** Setter for BOM_STATUS. */
    public TranTranBomHeadDO setBomStatus(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "BOM_STATUS", 1, 0, false);
        bomStatus = aValue;
	return this;
    }

    /** Getter of colum BOM_VALID_FROM. */
    public Date getBomValidFrom() {
        // Returns a fresh Date on each call, so a caller that mutates the result does not move the
        // stored validity start; null passes through as null.
        return bomValidFrom != null ? new Date(bomValidFrom.getTime()) : null;
    }

    /** Setter for BOM_VALID_FROM. */
    public TranTranBomHeadDO setBomValidFrom(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "BOM_VALID_FROM", 11, 3, false);
        // Stores a copy rather than the caller's instance, for the same reason. The timestamp
        // columns pass precision 3 to testFormat, while the text and number columns pass 0.
        bomValidFrom = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    /** Getter of colum BOM_VALID_TO. */
    public Date getBomValidTo() {
        return bomValidTo != null ? new Date(bomValidTo.getTime()) : null;
    }

    /** Setter for BOM_VALID_TO. */
    public TranTranBomHeadDO setBomValidTo(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "BOM_VALID_TO", 11, 3, false);
        bomValidTo = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    /** Getter of colum BOM_VERSION_ERP. */
    public String getBomVersionErp() {
        return bomVersionErp;
    }

    /** Setter for BOM_VERSION_ERP. */
    public TranTranBomHeadDO setBomVersionErp(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "BOM_VERSION_ERP", 30, 0, false);
        bomVersionErp = aValue;
	return this;
    }

    /** Getter of colum CLIENT_NO. */
    public String getClientNo() {
        return clientNo;
    }

    /** Setter for CLIENT_NO. */
    public TranTranBomHeadDO setClientNo(String aValue) {
	// CLIENT_NO, like COMPANY_NO below, starts as "01" from the constructor and is checked here as
	// non-nullable with a limit of 20.
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
	return this;
    }

    /** Getter of colum COMPANY_NO. */
    public String getCompanyNo() {
        return companyNo;
    }

    /** Setter for COMPANY_NO. */
    public TranTranBomHeadDO setCompanyNo(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
	return this;
    }

    /** Getter of colum CREATED. */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /** Setter for CREATED. */
    public TranTranBomHeadDO setCreated(Date aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    /** Getter of colum IDOC_ID. */
    public Long getIdocId() {
        return idocId;
    }

    /** Setter for IDOC_ID. */
    public TranTranBomHeadDO setIdocId(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "IDOC_ID", 19, 0, false);
        idocId = aValue;
	return this;
    }

    /** Getter of colum MATERIAL_NO. */
    public String getMaterialNo() {
        return materialNo;
    }

    /** Setter for MATERIAL_NO. */
    public TranTranBomHeadDO setMaterialNo(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "MATERIAL_NO", 80, 0, false);
        materialNo = aValue;
	return this;
    }

    /** Getter of colum PLANT_NO. */
    public String getPlantNo() {
        return plantNo;
    }

    /** Setter for PLANT_NO. */
    public TranTranBomHeadDO setPlantNo(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
	return this;
    }

    /** Getter of colum SOURCE. */
    public Integer getSource() {
        return source;
    }

    /** Setter for SOURCE. */
    public TranTranBomHeadDO setSource(Integer aValue) {
	// SOURCE is an Integer column checked against a length of 1 and may not be null.
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_HEAD", "SOURCE", 1, 0, false);
        source = aValue;
	return this;
    }

    /** Getter of colum STAMP. */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /** Setter for STAMP. */
    public TranTranBomHeadDO setStamp(Date aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "STAMP", 11, 3, false);
        // As with the other timestamp columns, the value is copied. STAMP and CREATED accept null,
        // while the two validity dates are checked as non-nullable.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    /** Getter of colum STATUS. */
    public Integer getStatus() {
        return status;
    }

    /** Setter for STATUS. */
    public TranTranBomHeadDO setStatus(Integer aValue) {
	// STATUS starts at 0 from the constructor and is checked here against a length of 3.
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "STATUS", 3, 0, false);
        status = aValue;
	return this;
    }

    /** Getter of colum ATTRIB_ID. */
    public Long getAttribId() {
        return attribId;
    }

    /** Setter for ATTRIB_ID. */
    public TranTranBomHeadDO setAttribId(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "ATTRIB_ID", 19, 0, false);
        attribId = aValue;
	return this;
    }

    /** Getter of colum MDA_ID. */
    public Long getMdaId() {
        return mdaId;
    }

    /** Setter for MDA_ID. */
    public TranTranBomHeadDO setMdaId(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "MDA_ID", 19, 0, false);
        mdaId = aValue;
	return this;
    }


    /**
     * Pairs each BOM variant with the one-character flag stored in the BOM_VARIANT column and with
     * a resource id for its display text. UNDEF carries a null flag and serves as the fallback
     * that getForFlag hands to FlaggedEnumUtility.
     */
    public static enum BOMVARIANT implements FlaggedEnum<BOMVARIANT,String>{
        CHANGE_ORDER     ("U", 94996),
        EXTERNAL         ("E", 77370),
        INCOMING_GOOD    ("I", 86246),
        MAINTAINANCE     ("M", 92738),
        PRODUCTION       ("F", 79639),
        REPAIR           ("R", 77482),
        SCT_ORDER        ("X", 85945),
        /**
         * Its null flag is never written by setBomVariant.
         */
        @Deprecated UNDEF (null, 75008);

        private final String flag;
        private final Integer resourceId;


        private BOMVARIANT(String aFlag, Integer aResourceId){
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag(){
            return flag;
        }

        @Override
        public String toString(){
            // Each constant declares a non-null resource id, so display text comes from
            // ResourcePool. name() is reached only if a constant is added with a null id.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static BOMVARIANT getForFlag(String aFlag){
            // UNDEF is passed to the lookup as the value to fall back on.
            return FlaggedEnumUtility.getForFlag(BOMVARIANT.class, aFlag, UNDEF);
        }

    }

    /**
     * The raw column string is resolved on each call. A value matching no declared flag comes back
     * as UNDEF.
     */
    public BOMVARIANT getBomVariant(){
        return BOMVARIANT.getForFlag(bomVariant);
    }

    /**
     * No testFormat runs here because every declared flag is one character, matching the column
     * length of 1. UNDEF keeps the flag already stored.
     */
    public TranTranBomHeadDO setBomVariant(BOMVARIANT aValue) {
        // A null argument clears the column, which differs from passing UNDEF.
        if (aValue == null) {
            bomVariant = null;
        }
        else if (aValue != BOMVARIANT.UNDEF) {
            // For example, PRODUCTION stores "F" and SCT_ORDER stores "X"; getBomVariant later
            // turns the letter back into the constant.
            bomVariant = aValue.getFlag(); 
        }
	return this;
    }



    /** Getter of colum PRODUCT_VERS_ID. */
    public Long getProductVersId() {
        return productVersId;
    }

    /** Setter for PRODUCT_VERS_ID. */
    public TranTranBomHeadDO setProductVersId(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "PRODUCT_VERS_ID", 19, 0, false);
        productVersId = aValue;
	return this;
    }




    /** Getter of colum WORKPLAN_TYPE. */
    public String getWorkplanType() {
        return workplanType;
    }

    /** Setter for WORKPLAN_TYPE. */
    public TranTranBomHeadDO setWorkplanType(String aValue) {
	// WORKPLAN_TYPE is limited to 3 characters here and WORKPLAN_VERSION_ERP below to 30, matching
	// their COLUMN entries.
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "WORKPLAN_TYPE", 3, 0, false);
        workplanType = aValue;
	return this;
    }

    /** Getter of colum WORKPLAN_VERSION_ERP. */
    public String getWorkplanVersionErp() {
        return workplanVersionErp;
    }

    /** Setter for WORKPLAN_VERSION_ERP. */
    public TranTranBomHeadDO setWorkplanVersionErp(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_HEAD", "WORKPLAN_VERSION_ERP", 30, 0, false);
        workplanVersionErp = aValue;
	return this;
    }




    /**
     * Two heads are equal when they are the same class and have equal bomId values, whatever their
     * other columns hold. For example, two instances with bomId 5 are equal even if their
     * materialNo differs. Two heads whose bomId is null are also equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
	// Using getClass rather than instanceof means an instance of a subclass never equals a
	// TranTranBomHeadDO.
	if (getClass() != aObject.getClass()) {
            return false;
        }
	TranTranBomHeadDO other = (TranTranBomHeadDO) aObject;
        if (bomId == null) {
            if (other.bomId != null) {
                return false;
            }
        } else if (!bomId.equals(other.bomId)) {
            return false;
        }
	return true;
    }

    /**
     * Hashes bomId alone, matching equals. For example, bomId 5L gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
	final int PRIME = 31;
	int hashCode = 1;
	// A head without an id throws IllegalStateException here, so it cannot go into a HashSet or
	// serve as a HashMap key until bomId is assigned, even though equals accepts null ids.
	if (bomId == null) {
            throw new IllegalStateException("Identifier bomId is null!");
        } else {
	    hashCode = PRIME * hashCode + bomId.hashCode();
        }
	return hashCode;
    }

    @Override
    public String toString(){
        return toString(true);
    }
    
    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    private List<TranTranBomItemDO> bomItems = new ArrayList<TranTranBomItemDO>();
    
    /**
     * plantId, clientId and companyId are primitive longs, so each reads 0 until its setter runs.
     */
    @Transient
    long plantId;
    
    @Transient
    long clientId;
    
    @Transient
    long companyId;
    
    /**
     * errorCode is a primitive int and reads 0 until setErrorCode runs.
     */
    @Transient
    int errorCode;

    @Transient
    GloAdisDO adisDO;

    @Transient
    long bareboardId;

    /**
     * Starts as an empty list, so the getter returns a list rather than null unless a setter has
     * stored null.
     */
    @Transient
    List<GloSkslDO> skslDeltaAddQtyZeroList = new ArrayList<GloSkslDO>();
    
    @Transient
    GloSkslVerDO usedSkslVer;

    @Transient
    GloFartVerDO usedFartVer;

    /**
     * Starts empty. setInsertedBomItemList replaces the list reference rather than copying its
     * contents.
     */
    @Transient 
    List<TranTranBomItemDO> insertedBomItemList = new ArrayList<TranTranBomItemDO>();
    

    
    
    public List<TranTranBomItemDO> getInsertedBomItemList() {
        return insertedBomItemList;
    }

    public void setInsertedBomItemList(List<TranTranBomItemDO> insertedBomItemList) {
        this.insertedBomItemList = insertedBomItemList;
    }

    public GloFartVerDO getUsedFartVer() {
        return usedFartVer;
    }

    public void setUsedFartVer(GloFartVerDO usedFartVer) {
        this.usedFartVer = usedFartVer;
    }

    

    public GloSkslVerDO getUsedSkslVer() {
        return usedSkslVer;
    }

    public void setUsedSkslVer(GloSkslVerDO usedSkslVer) {
        this.usedSkslVer = usedSkslVer;
    }

    public List<GloSkslDO> getSkslDeltaAddQtyZeroList() {
        return skslDeltaAddQtyZeroList;
    }

    public void setSkslDeltaAddQtyZeroList(List<GloSkslDO> skslDeltaAddQtyZeroList) {
        this.skslDeltaAddQtyZeroList = skslDeltaAddQtyZeroList;
    }

    public long getBareboardId() {
        return bareboardId;
    }

    public void setBareboardId(long bareboardId) {
        this.bareboardId = bareboardId;
    }

    public GloAdisDO getAdisDO() {
        return adisDO;
    }

    public void setAdisDO(GloAdisDO adisDO) {
        this.adisDO = adisDO;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    
    /**
     * Returns the stored list itself, so adding to it changes this object's items. The list starts
     * empty and is replaced, not copied, by setBomItems.
     */
    public List<TranTranBomItemDO> getBomItems() {
        return bomItems;
    }
    
    /**
     * Unlike the other transient setters, this one returns this, so it can be chained like the
     * column setters.
     */
    public TranTranBomHeadDO setBomItems(List<TranTranBomItemDO>  aBomItems){
        bomItems = aBomItems;
        return this;
    }
    
    
   
}
