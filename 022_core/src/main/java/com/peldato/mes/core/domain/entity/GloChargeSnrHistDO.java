/*
 * Maps one row of the GLO.CHARGE_SNR_HIST table as a JPA entity whose identity is the pair snrId
 * and changeStamp, so one serial-number id can own many history rows told apart by their change
 * time. Most setters first pass the value, its nullability, the column name, length and precision
 * to DataObjectUtility.testFormat, then store it and return this so calls can be chained. Date
 * fields are copied on the way in and out. Flag-backed columns store the raw flag and rebuild the
 * enum with getForFlag on read. The nested COLUMN enum repeats each column's length, nullability
 * and accessor type as ColumnInfo metadata, plus an optional resource id for a localized label.
 */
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

@Entity
@Table(name = "CHARGE_SNR_HIST", schema = "GLO")
@IdClass(GloChargeSnrHistDOBranchKey.class)
public class GloChargeSnrHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1723935255;

	/** table name used for format checks */
	private static final String TABLE_NAME = "CHARGE_SNR_HIST";

    @Column(name="AKTIV", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private String aktiv;
    /**
     * Every Date column uses TemporalType.TIMESTAMP, so the time of day is kept with the date;
     * precision 3 is also what the setter passes to testFormat.
     */
    @Column(name="ARCHIV_STAMP", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;
    @Column(name="CHARGE_NR", precision=0, length=10, table="CHARGE_SNR_HIST", nullable=false)
    private Long chargeNr;
    @Column(name="CLIENT_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=false)
    private Long clientId;
    @Column(name="CREATED", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    /**
     * Holds the raw Integer flag, not the enum; getGesperrt and setGesperrt convert with
     * GESPERRT.getForFlag and getFlag, and the setter runs no testFormat check.
     */
    @Column(name="GESPERRT", precision=0, length=5, table="CHARGE_SNR_HIST", nullable=false)
    private Integer gesperrt;
    @Column(name="NUTZEN_BEZ", precision=0, length=5, table="CHARGE_SNR_HIST", nullable=true)
    private String nutzenBez;
    @Column(name="NUTZEN_POS", precision=0, length=4, table="CHARGE_SNR_HIST", nullable=true)
    private Integer nutzenPos;
    @Column(name="PACK_DATE", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date packDate;
    @Column(name="PACK_KAP_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long packKapId;
    @Column(name="REF_SNR_ID", precision=0, length=10, table="CHARGE_SNR_HIST", nullable=true)
    private Long refSnrId;
    @Column(name="SNR_EXT", precision=0, length=200, table="CHARGE_SNR_HIST", nullable=false)
    private String snrExt;
    /**
     * First half of the composite key; equals compares it and hashCode refuses to run while it is
     * null.
     */
    @Id
    @Column(name="SNR_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=false)
    private Long snrId;
    @Column(name="SNR_MAT_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long snrMatId;
    @Column(name="SNR_STATE", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private String snrState;
    @Column(name="SNR_TYPE", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private String snrType;
    @Column(name="STAMP", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name="USER_ID", precision=0, length=12, table="CHARGE_SNR_HIST", nullable=false)
    private String userId;
    @Column(name="WERK_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=false)
    private Long werkId;
    @Column(name="REMOVE_STAMP", precision=3, length=14, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date removeStamp;
    @Column(name="AP_TYP", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private String apTyp;
    @Column(name="MDA_ELEMENT_CNT", precision=0, length=9, table="CHARGE_SNR_HIST", nullable=true)
    private Integer mdaElementCnt;
    @Column(name="SCRAP_STAMP", precision=3, length=14, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date scrapStamp;
    @Column(name="FLOOR_LIFETIME_REMAIN", precision=0, length=9, table="CHARGE_SNR_HIST", nullable=true)
    private Integer floorLifetimeRemain;
    @Column(name="DRYPACK_EXPIREDATE", precision=3, length=14, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date drypackExpiredate;
    @Column(name="CHARGE_SNR_MSL_SEQ_NO", precision=0, length=9, table="CHARGE_SNR_HIST", nullable=true)
    private Integer chargeSnrMslSeqNo;
    @Column(name="SCT_STATE", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private String sctState;
    /**
     * setHasAttributes stores 1 or 0 here, while COLUMN.HAS_ATTRIBUTES advertises Boolean, the
     * type its accessors use.
     */
    @Column(name="HAS_ATTRIBUTES", precision=0, length=1, table="CHARGE_SNR_HIST", nullable=true)
    private Integer hasAttributes;
    @Column(name="MULTIPANEL", precision=0, length=9, table="CHARGE_SNR_HIST", nullable=true)
    private Integer multipanel;
    @Column(name="SNR_MAT_ID_STOCK", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long snrMatIdStock;
    @Column(name="ORDER_CLUSTER_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long orderClusterId;
    @Column(name="SCT_CUSTOMER_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long sctCustomerId;
    @Column(name="SCT_ACKNOWLEDGE_STAMP", precision=3, length=14, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date sctAcknowledgeStamp;
    @Column(name="BATCH_SNR_MAT_ID", precision=0, length=19, table="CHARGE_SNR_HIST", nullable=true)
    private Long batchSnrMatId;
    @Column(name="PACK_POSITION", precision=0, length=50, table="CHARGE_SNR_HIST", nullable=true)
    private String packPosition;
    
    /**
     * Second half of the key: it separates successive history rows of the same snrId, and equals
     * and hashCode look at only this field and snrId.
     */
    @Id
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)        
    private Date changeStamp;
    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="CHARGE_SNR_HIST", nullable=false)
    private Long changeUserId;
    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="CHARGE_SNR_HIST", nullable=true)
    private String changeComment;
    @Column(name="DELETED_STAMP", precision=3, length=11, table="CHARGE_SNR_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
	/**
	 * COLUMN enumerator with column metadata and ResourcePool resource IDs.
	 */
	public enum COLUMN implements ColumnInfo {
		AKTIV(83660, true, 1, String.class),
		ARCHIV_STAMP(0, true, 11, Date.class),
		CHARGE_NR(0, false, 10, Long.class),
		CLIENT_ID(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		/**
		 * Flag-backed columns list the enum class rather than the stored Integer or String, so a
		 * ColumnInfo consumer sees the type the getter and setter expose; the same holds for
		 * SNR_STATE, SNR_TYPE, AP_TYP, SCT_STATE and MULTIPANEL.
		 */
		GESPERRT(83662, false, 5, GloChargeSnrDO.GESPERRT.class),
		NUTZEN_BEZ(0, true, 5, String.class),
		NUTZEN_POS(0, true, 4, Integer.class),
		PACK_DATE(0, true, 11, Date.class),
		PACK_KAP_ID(0, true, 19, Long.class),
		REF_SNR_ID(0, true, 10, Long.class),
		SNR_EXT(83661, false, 200, String.class),
		SNR_ID(0, false, 19, Long.class),
		SNR_MAT_ID(0, true, 19, Long.class),
		SNR_STATE(0, true, 1, GloChargeSnrDO.SNRSTATE.class),
		SNR_TYPE(0, true, 1, GloChargeSnrDO.SNRTYPE.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 12, String.class),
		WERK_ID(0, false, 19, Long.class),
		REMOVE_STAMP(0, true, 14, Date.class),
		AP_TYP(0, true, 1, BdeWdupRefDO.APTYP.class),
		MDA_ELEMENT_CNT(0, true, 9, Integer.class),
		SCRAP_STAMP(0, true, 14, Date.class),
		FLOOR_LIFETIME_REMAIN(0, true, 9, Integer.class),
		DRYPACK_EXPIREDATE(0, true, 14, Date.class),
		CHARGE_SNR_MSL_SEQ_NO(0, true, 9, Integer.class),
		SCT_STATE(0, true, 1, GloChargeSnrDO.SCTSTATE.class),
		/**
		 * Listed as Boolean although the field is an Integer holding 1 or 0, because
		 * isHasAttributes and setHasAttributes work in Boolean.
		 */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class),
		MULTIPANEL(0, true, 9, GloChargeSnrDO.MULTIPANEL.class),
		SNR_MAT_ID_STOCK(0, true, 19, Long.class),
		ORDER_CLUSTER_ID(0, true, 19, Long.class),
		SCT_CUSTOMER_ID(0, true, 19, Long.class),
		SCT_ACKNOWLEDGE_STAMP(0, true, 14, Date.class),
		BATCH_SNR_MAT_ID(0, true, 19, Long.class),
		PACK_POSITION(0, true, 50, String.class),
		/**
		 * These four history bookkeeping columns carry resource ids, so toString gives them
		 * localized labels; CHANGE_STAMP and CHANGE_USER_ID are declared non-nullable, the other
		 * two nullable.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		/** max length of CHARGE_SNR_HIST table column */
		private final int maxLen;
		/** nullable flag */
		private final boolean nullable;
		/** resource ID from ResourcePool */
		private final int resourceId;
		/** field Class reference */
		private final Class type;

		/**
		 * simple Column enumerator constructor
		 * 
		 * @param aResourceId
		 *            resource ID from ResourcePool
		 * @param isNullable
		 *            true if the DB column allows NULL values
		 * @param aMaxLen
		 *            maximal length of field
		 * @param aType
		 *            field Class reference
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {

			// All four fields are final, so each constant's metadata is fixed at class
			// initialization and shared by every caller.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * implementation of ColumnInfo interface
		 */
		@Override
		public Class getType() {
			// Returns the accessor type, which for flag and Boolean columns differs from the Java
			// type of the stored field.
			return type;
		}

		/**
		 * implementation of ColumnInfo interface
		 */
		@Override
		public int getMaxLength() {
			// The same length that @Column and the setter's testFormat call use for this column.
			return maxLen;
		}

		/**
		 * @return localized resource string if a resource ID is set, otherwise the column name
		 */
		@Override
		public String toString() {
			// Example: CREATED has resource id 0, so toString returns "CREATED". AKTIV has a
			// positive id, so its text comes from ResourcePool. Any id of 0 or below skips the
			// lookup.
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}

		/**
		 * implementation of ColumnInfo interface
		 */
		@Override
		public boolean isNullable() {
			// Mirrors nullable in @Column and the nullable argument the setter passes to
			// testFormat.
			return nullable;
		}

		/**
		 * implementation of ColumnInfo interface
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

    /**
     * @return value of aktiv
     */
    public String getAktiv(){
        return this.aktiv;
    }

    /**
     * @param aValue new value for aktiv
     */
    public GloChargeSnrHistDO setAktiv(String aValue){
        // The leading true matches nullable=true in @Column, and 1 and 0 repeat its length and
        // precision. The check runs before the assignment, so if testFormat throws, the field
        // keeps its old value.
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "AKTIV", 1, 0, false);
        this.aktiv = aValue;
        // Returning this lets setters be chained, for example setSnrId(id).setChangeStamp(stamp)
        // on one instance.
        return this;
    }

    /**
     * @return value of archivStamp
     */
    public Date getArchivStamp(){
        // Returns a fresh copy, so a caller who changes the returned Date cannot alter the stored
        // timestamp; a null field yields null.
        return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for archivStamp
     */
    public GloChargeSnrHistDO setArchivStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "ARCHIV_STAMP", 11, 3, false);
        // Only a copy is stored, so later changes to the caller's Date object do not reach this
        // entity.
        this.archivStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of chargeNr
     */
    public Long getChargeNr(){
        return this.chargeNr;
    }

    /**
     * @param aValue new value for chargeNr
     */
    public GloChargeSnrHistDO setChargeNr(Long aValue){
        // false is passed as the nullable argument, matching nullable=false in @Column, so null
        // goes through testFormat as a non-nullable value.
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * @return value of clientId
     */
    public Long getClientId(){
        return this.clientId;
    }

    /**
     * @param aValue new value for clientId
     */
    public GloChargeSnrHistDO setClientId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * @return value of created
     */
    public Date getCreated(){
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * @param aValue new value for created
     */
    public GloChargeSnrHistDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "CREATED", 11, 3, false);
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of gesperrt
     */
    public GloChargeSnrDO.GESPERRT getGesperrt(){
        // Converts the stored Integer flag back to the enum through GESPERRT.getForFlag; whatever
        // that returns for a null or unmatched flag is passed straight to the caller.
        return GloChargeSnrDO.GESPERRT.getForFlag(gesperrt);
    }

    /**
     * @param aValue new value for gesperrt
     */
    public GloChargeSnrHistDO setGesperrt(GloChargeSnrDO.GESPERRT aValue){
        // null clears the column. UNDEF matches neither branch, so the previous flag stays in
        // place instead of being overwritten. Any other constant stores its getFlag value. Unlike
        // the plain setters, no testFormat check runs.
        if (aValue == null) {
            this.gesperrt = null;
        } else if (aValue != GloChargeSnrDO.GESPERRT.UNDEF) {
            this.gesperrt = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return value of nutzenBez
     */
    public String getNutzenBez(){
        return this.nutzenBez;
    }

    /**
     * @param aValue new value for nutzenBez
     */
    public GloChargeSnrHistDO setNutzenBez(String aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "NUTZEN_BEZ", 5, 0, false);
        this.nutzenBez = aValue;
        return this;
    }

    /**
     * @return value of nutzenPos
     */
    public Integer getNutzenPos(){
        return this.nutzenPos;
    }

    /**
     * @param aValue new value for nutzenPos
     */
    public GloChargeSnrHistDO setNutzenPos(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "NUTZEN_POS", 4, 0, false);
        this.nutzenPos = aValue;
        return this;
    }

    /**
     * @return value of packDate
     */
    public Date getPackDate(){
        return this.packDate != null ? new Date(this.packDate.getTime()) : null;
    }

    /**
     * @param aValue new value for packDate
     */
    public GloChargeSnrHistDO setPackDate(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "PACK_DATE", 11, 3, false);
        this.packDate = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of packKapId
     */
    public Long getPackKapId(){
        return this.packKapId;
    }

    /**
     * @param aValue new value for packKapId
     */
    public GloChargeSnrHistDO setPackKapId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "PACK_KAP_ID", 19, 0, false);
        this.packKapId = aValue;
        return this;
    }

    /**
     * @return value of refSnrId
     */
    public Long getRefSnrId(){
        return this.refSnrId;
    }

    /**
     * @param aValue new value for refSnrId
     */
    public GloChargeSnrHistDO setRefSnrId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "REF_SNR_ID", 10, 0, false);
        this.refSnrId = aValue;
        return this;
    }

    /**
     * @return value of snrExt
     */
    public String getSnrExt(){
        return this.snrExt;
    }

    /**
     * @param aValue new value for snrExt
     */
    public GloChargeSnrHistDO setSnrExt(String aValue){
        // One of the non-nullable String columns, with the widest length in the table (200); both
        // limits go to testFormat.
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "SNR_EXT", 200, 0, false);
        this.snrExt = aValue;
        return this;
    }

    /**
     * @return value of snrId
     */
    public Long getSnrId(){
        return this.snrId;
    }

    /**
     * @param aValue new value for snrId
     */
    public GloChargeSnrHistDO setSnrId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "SNR_ID", 19, 0, false);
        this.snrId = aValue;
        return this;
    }

    /**
     * @return value of snrMatId
     */
    public Long getSnrMatId(){
        return this.snrMatId;
    }

    /**
     * @param aValue new value for snrMatId
     */
    public GloChargeSnrHistDO setSnrMatId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "SNR_MAT_ID", 19, 0, false);
        this.snrMatId = aValue;
        return this;
    }

    /**
     * @return value of snrState
     */
    public GloChargeSnrDO.SNRSTATE getSnrState(){
        // Same conversion as getGesperrt, but the stored flag is a String rather than an Integer.
        return GloChargeSnrDO.SNRSTATE.getForFlag(snrState);
    }

    /**
     * @param aValue new value for snrState
     */
    public GloChargeSnrHistDO setSnrState(GloChargeSnrDO.SNRSTATE aValue){
        // Same null and UNDEF handling as setGesperrt; UNDEF leaves the previous String flag
        // untouched.
        if (aValue == null) {
            this.snrState = null;
        } else if (aValue != GloChargeSnrDO.SNRSTATE.UNDEF) {
            this.snrState = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return value of snrType
     */
    public GloChargeSnrDO.SNRTYPE getSnrType(){
        return GloChargeSnrDO.SNRTYPE.getForFlag(snrType);
    }

    /**
     * @param aValue new value for snrType
     */
    public GloChargeSnrHistDO setSnrType(GloChargeSnrDO.SNRTYPE aValue){
        // null clears, UNDEF is ignored, and any other SNRTYPE stores its String flag.
        if (aValue == null) {
            this.snrType = null;
        } else if (aValue != GloChargeSnrDO.SNRTYPE.UNDEF) {
            this.snrType = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return value of stamp
     */
    public Date getStamp(){
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * @param aValue new value for stamp
     */
    public GloChargeSnrHistDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "STAMP", 11, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of userId
     */
    public String getUserId(){
        return this.userId;
    }

    /**
     * @param aValue new value for userId
     */
    public GloChargeSnrHistDO setUserId(String aValue){
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @return value of werkId
     */
    public Long getWerkId(){
        return this.werkId;
    }

    /**
     * @param aValue new value for werkId
     */
    public GloChargeSnrHistDO setWerkId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * @return value of removeStamp
     */
    public Date getRemoveStamp(){
        return this.removeStamp != null ? new Date(this.removeStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for removeStamp
     */
    public GloChargeSnrHistDO setRemoveStamp(Date aValue){
        // Several later timestamp columns use length 14 instead of 11, and their setters pass 14
        // to testFormat to match @Column.
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "REMOVE_STAMP", 14, 3, false);
        this.removeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of apTyp
     */
    public BdeWdupRefDO.APTYP getApTyp(){
        // Unlike the other flag columns here, this one takes its enum from BdeWdupRefDO rather
        // than GloChargeSnrDO.
        return BdeWdupRefDO.APTYP.getForFlag(apTyp);
    }

    /**
     * @param aValue new value for apTyp
     */
    public GloChargeSnrHistDO setApTyp(BdeWdupRefDO.APTYP aValue){
        // null clears, BdeWdupRefDO.APTYP.UNDEF leaves the stored flag as it was, and any other
        // value stores its getFlag result.
        if (aValue == null) {
            this.apTyp = null;
        } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
            this.apTyp = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return value of mdaElementCnt
     */
    public Integer getMdaElementCnt(){
        return this.mdaElementCnt;
    }

    /**
     * @param aValue new value for mdaElementCnt
     */
    public GloChargeSnrHistDO setMdaElementCnt(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "MDA_ELEMENT_CNT", 9, 0, false);
        this.mdaElementCnt = aValue;
        return this;
    }

    /**
     * @return value of scrapStamp
     */
    public Date getScrapStamp(){
        return this.scrapStamp != null ? new Date(this.scrapStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for scrapStamp
     */
    public GloChargeSnrHistDO setScrapStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "SCRAP_STAMP", 14, 3, false);
        this.scrapStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of floorLifetimeRemain
     */
    public Integer getFloorLifetimeRemain(){
        return this.floorLifetimeRemain;
    }

    /**
     * @param aValue new value for floorLifetimeRemain
     */
    public GloChargeSnrHistDO setFloorLifetimeRemain(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "FLOOR_LIFETIME_REMAIN", 9, 0, false);
        this.floorLifetimeRemain = aValue;
        return this;
    }

    /**
     * @return value of drypackExpiredate
     */
    public Date getDrypackExpiredate(){
        return this.drypackExpiredate != null ? new Date(this.drypackExpiredate.getTime()) : null;
    }

    /**
     * @param aValue new value for drypackExpiredate
     */
    public GloChargeSnrHistDO setDrypackExpiredate(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "DRYPACK_EXPIREDATE", 14, 3, false);
        this.drypackExpiredate = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of chargeSnrMslSeqNo
     */
    public Integer getChargeSnrMslSeqNo(){
        return this.chargeSnrMslSeqNo;
    }

    /**
     * @param aValue new value for chargeSnrMslSeqNo
     */
    public GloChargeSnrHistDO setChargeSnrMslSeqNo(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "CHARGE_SNR_MSL_SEQ_NO", 9, 0, false);
        this.chargeSnrMslSeqNo = aValue;
        return this;
    }

    /**
     * @return value of sctState
     */
    public GloChargeSnrDO.SCTSTATE getSctState(){
        return GloChargeSnrDO.SCTSTATE.getForFlag(sctState);
    }

    /**
     * @param aValue new value for sctState
     */
    public GloChargeSnrHistDO setSctState(GloChargeSnrDO.SCTSTATE aValue){
        // Same pattern as the other flag setters: null clears, UNDEF is a no-op, and other values
        // store their String flag.
        if (aValue == null) {
            this.sctState = null;
        } else if (aValue != GloChargeSnrDO.SCTSTATE.UNDEF) {
            this.sctState = aValue.getFlag();
        }
        return this;
    }

	/**
	 * @return true if this panel has attributes
	 */
	public Boolean isHasAttributes() {
		// String.valueOf on the Integer yields "1", "0" or, when the field is null, the text
		// "null". ValueParser.format turns that text into the Boolean returned.
		return ValueParser.format(Boolean.class,
				String.valueOf(hasAttributes));
	}

	/**
	 * @param aValue
	 *            the hasAttributes to set, stored as 1 or 0
	 */
	public GloChargeSnrHistDO setHasAttributes(Boolean aValue) {
		Integer temp = null;
		// null skips the check and clears the field. true becomes 1 and false becomes 0 before
		// testFormat runs, so the check sees the number that will be stored, not the Boolean.
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, TABLE_NAME,
					"HAS_ATTRIBUTES", 1, 0, false);
		}
		// Assigned only after the check, so if testFormat throws for the converted value, the
		// field keeps its previous content.
		this.hasAttributes = temp;
		return this;
	}
    /**
     * @return value of multipanel
     */
    public GloChargeSnrDO.MULTIPANEL getMultipanel(){
        // The stored value is an Integer flag, turned back into MULTIPANEL by getForFlag on every
        // read.
        return GloChargeSnrDO.MULTIPANEL.getForFlag(multipanel);
    }

    /**
     * @param aValue new value for multipanel
     */
    public GloChargeSnrHistDO setMultipanel(GloChargeSnrDO.MULTIPANEL aValue){
        // null clears, MULTIPANEL.UNDEF keeps the earlier flag, and other values store their
        // Integer flag.
        if (aValue == null) {
            this.multipanel = null;
        } else if (aValue != GloChargeSnrDO.MULTIPANEL.UNDEF) {
            this.multipanel = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return value of snrMatIdStock
     */
    public Long getSnrMatIdStock(){
        return this.snrMatIdStock;
    }

    /**
     * @param aValue new value for snrMatIdStock
     */
    public GloChargeSnrHistDO setSnrMatIdStock(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "SNR_MAT_ID_STOCK", 19, 0, false);
        this.snrMatIdStock = aValue;
        return this;
    }

    /**
     * @return value of orderClusterId
     */
    public Long getOrderClusterId(){
        return this.orderClusterId;
    }

    /**
     * @param aValue new value for orderClusterId
     */
    public GloChargeSnrHistDO setOrderClusterId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "ORDER_CLUSTER_ID", 19, 0, false);
        this.orderClusterId = aValue;
        return this;
    }

    /**
     * @return value of sctCustomerId
     */
    public Long getSctCustomerId(){
        return this.sctCustomerId;
    }

    /**
     * @param aValue new value for sctCustomerId
     */
    public GloChargeSnrHistDO setSctCustomerId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "SCT_CUSTOMER_ID", 19, 0, false);
        this.sctCustomerId = aValue;
        return this;
    }

    /**
     * @return value of sctAcknowledgeStamp
     */
    public Date getSctAcknowledgeStamp(){
        return this.sctAcknowledgeStamp != null ? new Date(this.sctAcknowledgeStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for sctAcknowledgeStamp
     */
    public GloChargeSnrHistDO setSctAcknowledgeStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "SCT_ACKNOWLEDGE_STAMP", 14, 3, false);
        this.sctAcknowledgeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return value of batchSnrMatId
     */
    public Long getBatchSnrMatId(){
        return this.batchSnrMatId;
    }

    /**
     * @param aValue new value for batchSnrMatId
     */
    public GloChargeSnrHistDO setBatchSnrMatId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "BATCH_SNR_MAT_ID", 19, 0, false);
        this.batchSnrMatId = aValue;
        return this;
    }

    /**
     * @return value of packPosition
     */
    public String getPackPosition(){
        return this.packPosition;
    }

    /**
     * @param aValue new value for packPosition
     */
    public GloChargeSnrHistDO setPackPosition(String aValue){
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "PACK_POSITION", 50, 0, false);
        this.packPosition = aValue;
        return this;
    }

    /**
     * @return value of changeStamp
     */
    @Override
    public Date getChangeStamp() {
        // Copied like the other dates; note that while this stays null, hashCode throws.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for changeStamp
     */
    @Override
    public GloChargeSnrHistDO setChangeStamp(Date aValue) {
        // Part of the key, so it is checked as non-nullable; the stored copy keeps callers from
        // shifting the key by changing their Date afterwards.
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /** 
     * @return value of changeUserId
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * @param aValue new value for changeUserId
     */
    @Override
    public GloChargeSnrHistDO setChangeUserId(Long aValue) {
        // Length 20 here matches @Column and COLUMN.CHANGE_USER_ID, and false marks the column as
        // non-nullable.
        DataObjectUtility.testFormat(aValue, false, TABLE_NAME, "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * @return value of changeComment
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * @param aValue new value for changeComment
     */
    @Override
    public GloChargeSnrHistDO setChangeComment(String aValue) {
        // Nullable free-text column limited to 80 characters by the testFormat check.
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * @return value of deletedStamp
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * @param aValue new value for deletedStamp
     */
    @Override
    public GloChargeSnrHistDO setDeletedStamp(Date aValue) {
        // Nullable timestamp with length 11 and precision 3, checked and then stored as a copy
        // like the other dates.
        DataObjectUtility.testFormat(aValue, true, TABLE_NAME, "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    @Override
	public boolean equals(Object aObject) {
		// Identity short-circuit first, then null and exact-class checks; because getClass is used
		// rather than instanceof, an instance of a subclass never equals a plain
		// GloChargeSnrHistDO.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		// Only the two key fields are compared, so two rows with the same snrId and changeStamp
		// are equal even if every other column differs; a null key on both sides counts as equal.
		final GloChargeSnrHistDO other = (GloChargeSnrHistDO) aObject;

        // snrId
        if (snrId == null) {
            if (other.snrId != null)
                return false;
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }
        
        // changeStamp
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

		return true;
	}

    @Override
	public int hashCode() {
		// Worked example: snrId 5 gives 31*1+5 = 36. A changeStamp whose getTime() is 1000 hashes
		// to 1000, giving 31*36+1000 = 2116. Other columns never affect the result, in line with
		// equals.
		int hashCode = 1;
		final int PRIME = 31;

        // Throws instead of hashing a null key, so both snrId and changeStamp must be set before
        // an instance goes into a HashSet or serves as a HashMap key, even though equals accepts
        // null keys.
        if (snrId == null)
            throw new IllegalStateException("Identifier snrId is null!");
        hashCode = PRIME * hashCode + snrId.hashCode();
        
        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}
    

	@Override
    public String toString() {
    	// The no-argument form always delegates with trace set to true.
    	return toString(true);
    }

	public String toString(boolean trace) {
        // Formatting is left to DataObjectUtility.toString, with the trace flag passed through
        // unchanged.
        return DataObjectUtility.toString(this, trace);
    }


}
