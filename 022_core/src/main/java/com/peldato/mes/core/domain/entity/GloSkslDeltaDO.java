package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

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
 * Entity class for the data of table GLO.SKSL_DELTA.<br>
 */

@SuppressWarnings("javadoc")
@NamedNativeQueries({
// The positional parameters bind in order: charge_nr first, then komp_name.
@NamedNativeQuery(name=GloSkslDeltaDO.FETCH_BY_CHARGE_NR, query="SELECT * FROM GLO.SKSL_DELTA WHERE charge_nr = ?"),
@NamedNativeQuery(name=GloSkslDeltaDO.FETCH_BY_CHARGE_NR_AND_KOMP_NAME, query="SELECT * FROM GLO.SKSL_DELTA WHERE charge_nr = ? and komp_name = ?")})

@UniqueKeys(GloSkslDeltaUniqueUniqueKey.class)

@Entity
@Table(name="SKSL_DELTA", schema="GLO")
@AttributeClass(attributeClass = com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO.class, attributeCodeClass = com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO.class)
@IdClass(GloSkslDeltaDOBranchKey.class)
public class GloSkslDeltaDO implements Serializable, HasAttributes<GloSkslDeltaAttribDO, GloSkslAttribCodeDO, GloSkslDeltaDO>, HasHistory {

	@Transient
    private static final long serialVersionUID=267007162;

	// The query names carry the full class name, so they stay unique among the named queries of
	// other entities.
	@Transient
	public final static String FETCH_BY_CHARGE_NR = "com.peldato.mes.core.domain.entity.GloSkslDeltaDO.fetchByChargeNr";
	@Transient
	public final static String FETCH_BY_CHARGE_NR_AND_KOMP_NAME = "com.peldato.mes.core.domain.entity.GloSkslDeltaDO.fetchByChargeNrAndKompName";
	
	
	// Column metadata for validation and display. Each constant passes a resource id, a nullable
	// flag, a maximum length (digits or characters) and a Java type, in that order. The type is
	// the type the accessor returns, not the field type. That is why the int(1) columns report
	// Boolean.class.
	public static enum COLUMN implements ColumnInfo {
		/** is mapped to "ALTERNATIV" of type int(5), is Primary Key: false, is NULLABLE: false */
		ALTERNATIV(0, false, 5, Integer.class),
		/** is mapped to "BEDARF_ID" of type decimal(19), is Primary Key: true, is NULLABLE: false */
		BEDARF_ID(0, false, 19, Long.class),
		/** is mapped to "CHARGE_NR" of type decimal(19), is Primary Key: true, is NULLABLE: false */
		CHARGE_NR(0, false, 19, Long.class),
		/** is mapped to "CREATED" of type datetime(11, 3), is Primary Key: false, is NULLABLE: true */
		CREATED(0, true, 11, Date.class),
		/** is mapped to "KOMP_ART" of type decimal(10), is Primary Key: false, is NULLABLE: true */
		KOMP_ART(0, true, 10, Long.class),
		/** is mapped to "KOMP_NAME" of type varchar(50), is Primary Key: false, is NULLABLE: true */
		KOMP_NAME(0, true, 50, String.class),
		/** is mapped to "KOMPONENTE_ID" of type decimal(10), is Primary Key: false, is NULLABLE: false */
		KOMPONENTE_ID(0, false, 10, Long.class),
		/** is mapped to "KOMP_SKSL_STG" of type datetime(11, 3), is Primary Key: false, is NULLABLE: true */
		KOMP_SKSL_STG(0, true, 11, Date.class),
		/** is mapped to "KOMP_STK_VERS" of type int(5), is Primary Key: false, is NULLABLE: false */
		KOMP_STK_VERS(0, false, 5, Integer.class),
		/** is mapped to "ME" of type numeric(16, 4), is Primary Key: false, is NULLABLE: false */
		ME(0, false, 16, Double.class),
		/** is mapped to "MEH" of type decimal(10), is Primary Key: false, is NULLABLE: false */
		MEH(0, false, 10, Long.class),
		/** is mapped to "OBJECT_ID" of type decimal(19), is Primary Key: true, is NULLABLE: false */
		OBJECT_ID(0, false, 19, Long.class),
		/** is mapped to "POSITION_NR" of type decimal(10), is Primary Key: true, is NULLABLE: false */
		POSITION_NR(0, false, 10, Long.class),
		/** is mapped to "STAMP" of type datetime(11, 3), is Primary Key: false, is NULLABLE: true */
		STAMP(0, true, 11, Date.class),
		/** is mapped to "TOKEN_ID" of type decimal(19), is Primary Key: false, is NULLABLE: true */
		TOKEN_ID(0, true, 19, Long.class),
		/** is mapped to "TXT_CODE" of type decimal(10), is Primary Key: false, is NULLABLE: true */
		TXT_CODE(0, true, 10, Long.class),
		/** is mapped to "USER_ID" of type decimal(19), is Primary Key: false, is NULLABLE: false */
		USER_ID(0, false, 19, Long.class),
		/** is mapped to "WA_NR" of type decimal(19), is Primary Key: true, is NULLABLE: false */
		WA_NR(0, false, 19, Long.class),
		/** is mapped to "WERK_ID" of type decimal(19), is Primary Key: true, is NULLABLE: false */
		WERK_ID(0, false, 19, Long.class),

		/** is mapped to "MATERIAL_RSV" of type int(1), is Primary Key: false, is NULLABLE: false */
		MATERIAL_RSV(0, false, 1, Boolean.class),
		/** is mapped to "ERZEUGNIS_FLAG" of type varchar(1), is Primary Key: false, is NULLABLE: true */
		ERZEUGNIS_FLAG(0, true, 1, String.class),
		/** is mapped to "RESERV_ITEM" of type varchar(20), is Primary Key: false, is NULLABLE: true */
		RESERV_ITEM(0, true, 20, String.class),
		/** is mapped to "AS_NR" of type int(5), is Primary Key: false, is NULLABLE: true */
		AS_NR(0, true, 5, Integer.class),
		/** is mapped to "AVO" of type decimal(10), is Primary Key: false, is NULLABLE: true */
		AVO(0, true, 10, Integer.class),
		/** is mapped to "REPAIR_ALLOWED" of type int(1), is Primary Key: false, is NULLABLE: true */
		REPAIR_ALLOWED(0, true, 1, Boolean.class),
		/** is mapped to "REPLACE_ALLOWED" of type int(1), is Primary Key: false, is NULLABLE: true */
		REPLACE_ALLOWED(0, true, 1, Boolean.class),
		/** is mapped to "REPAIR_MAX_COUNT" of type int(9), is Primary Key: false, is NULLABLE: true */
		REPAIR_MAX_COUNT(0, true, 9, Integer.class),
		/** is mapped to "FAILURE_SCRAP_ENABLE" of type int(1), is Primary Key: false, is NULLABLE: true */
		FAILURE_SCRAP_ENABLE(0, true, 1, Boolean.class),
		/** is mapped to "ALTIV_PROB" of type int(5), is Primary Key: false, is NULLABLE: true */
		ALTIV_PROB(0, true, 5, Integer.class),
		/** is mapped to "HAS_ATTRIBUTES" of type int(1), is Primary Key: false,  is NULLABLE: true */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class);

	    private final int maxLen;

	    private final boolean nullable;
	    
	    private final int resourceId;

	    private final Class type;

	    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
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

	    public String toString() {

	        // A resourceId above 0 gives a localized label from ResourcePool. Every constant here
	        // passes 0, so toString returns the enum name.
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


	//--------------------------------------------------
	// Columns.                                     
	//--------------------------------------------------

@Column(name="ALTERNATIV", precision=0, length=5, table="SKSL_DELTA", nullable=false)
private Integer alternativ = 0;

	@Id
@Column(name="BEDARF_ID", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long bedarfId = 0L;

	@Id
@Column(name="CHARGE_NR", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long chargeNr = 0L;

	@Temporal(TemporalType.TIMESTAMP)
@Column(name="CREATED", precision=3, length=11, table="SKSL_DELTA", nullable=true)
private Date created = new Date();

	@Column(name="KOMP_ART", precision=0, length=10, table="SKSL_DELTA", nullable=true)
private Long kompArt;

	@Column(name="KOMP_NAME", precision=0, length=50, table="SKSL_DELTA", nullable=true)
private String kompName;

	@Column(name="KOMPONENTE_ID", precision=0, length=10, table="SKSL_DELTA", nullable=false)
private Long komponenteId;

	@Temporal(TemporalType.TIMESTAMP)
@Column(name="KOMP_SKSL_STG", precision=3, length=11, table="SKSL_DELTA", nullable=true)
private Date kompSkslStg = new Date(0L);

	@Column(name="KOMP_STK_VERS", precision=0, length=5, table="SKSL_DELTA", nullable=false)
private Integer kompStkVers = 0;

	@Column(name="ME", precision=4, length=16, table="SKSL_DELTA", nullable=false)
private Double me = 1.0;

	@Column(name="MEH", precision=0, length=10, table="SKSL_DELTA", nullable=false)
private Long meh = 11002L;

	@Id
@Column(name="OBJECT_ID", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long objectId;

	@Id
@Column(name="POSITION_NR", precision=0, length=10, table="SKSL_DELTA", nullable=false)
private Long positionNr;

	@Temporal(TemporalType.TIMESTAMP)
@Column(name="STAMP", precision=3, length=11, table="SKSL_DELTA", nullable=true)
private Date stamp = new Date();

	@Column(name="TOKEN_ID", precision=0, length=19, table="SKSL_DELTA", nullable=true)
private Long tokenId = 0L;

	@Column(name="TXT_CODE", precision=0, length=10, table="SKSL_DELTA", nullable=true)
private Long txtCode;

	@Column(name="USER_ID", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long userId = 0L;

	@Id
@Column(name="WA_NR", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long waNr = 0L;

	@Id
@Column(name="WERK_ID", precision=0, length=19, table="SKSL_DELTA", nullable=false)
private Long werkId;

	@Column(name="MATERIAL_RSV", precision=0, length=1, table="SKSL_DELTA", nullable=false)
private Integer materialRsv = 0;

	@Column(name="ERZEUGNIS_FLAG", precision=0, length=1, table="SKSL_DELTA", nullable=true)
private String erzeugnisFlag;

	@Column(name="RESERV_ITEM", precision=0, length=20, table="SKSL_DELTA", nullable=true)
private String reservItem;

	@Column(name="AS_NR", precision=0, length=5, table="SKSL_DELTA", nullable=true)
private Integer asNr;

	@Column(name="AVO", precision=0, length=10, table="SKSL_DELTA", nullable=true)
private Integer avo;

	@Column(name="REPAIR_ALLOWED", precision=0, length=1, table="SKSL_DELTA", nullable=true)
private Integer repairAllowed;

	@Column(name="REPLACE_ALLOWED", precision=0, length=1, table="SKSL_DELTA", nullable=true)
private Integer replaceAllowed = 0;

	@Column(name="REPAIR_MAX_COUNT", precision=0, length=9, table="SKSL_DELTA", nullable=true)
private Integer repairMaxCount;

	@Column(name="FAILURE_SCRAP_ENABLE", precision=0, length=1, table="SKSL_DELTA", nullable=true)
private Integer failureScrapEnable;

	@Column(name="ALTIV_PROB", precision=0, length=5, table="SKSL_DELTA", nullable=true)
private Integer altivProb;

	@Column(name="HAS_ATTRIBUTES", precision=0, length=1, table="SKSL_DELTA", nullable=true)
private Integer hasAttributes = 0;
	
	// Attribute values are held in two levels: first by attribute code, then by a String key. The
	// map is not persisted with this row.
	@Transient
	private Map<GloSkslAttribCodeDO, Map<String, GloSkslDeltaAttribDO>> attributes;
	
	@Transient
	private GloAdisDO bomComponentPart;
	
	@Transient
	private GloSkslVerDO bom;

	@Transient
	private BdeVAuftDO workorder;
	
	// Not persisted and held in memory only. It defaults to 0 until setAttribId is called.
	@Transient
	long attribId;

	// --------------------------------------------------
	// Default constructor. 
	// --------------------------------------------------

	public GloSkslDeltaDO() {}

	// The history rows for this entity use GloSkslDeltaHistDO.
	public Class<GloSkslDeltaHistDO > getHistoryDataObjectClass() {
		return GloSkslDeltaHistDO.class;
	}
	
	// --------------------------------------------------
	// Getter/Setters.                                  
	// --------------------------------------------------

	/**
	 * nullable false, decimal(5)*/
	public Integer getAlternativ() {
		return this.alternativ;
	}
	
	/**
	 * nullable false, decimal(5)*/
	public GloSkslDeltaDO setAlternativ(Integer aValue) {
		// testFormat is given the nullability, the column name, the length and the scale, here 5
		// digits and scale 0, before the field is changed.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "ALTERNATIV", 5, 0, false);
		alternativ = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getBedarfId() {
		return this.bedarfId;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setBedarfId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "BEDARF_ID", 19, 0, false);
		bedarfId = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getChargeNr() {
		return this.chargeNr;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue ;
		return this;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public Date getCreated() {
		// Returns a copy, so a caller changing the returned Date cannot alter the stored
		// timestamp.
		return this.created!=null ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public GloSkslDeltaDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// row.
		created = aValue!=null ? new Date(aValue.getTime()) : null ;
		return this;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public Long getKompArt() {
		return this.kompArt;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public GloSkslDeltaDO setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "KOMP_ART", 10, 0, false);
		kompArt = aValue ;
		return this;
	}
	
	/**
	 * nullable true, varchar(50)*/
	public String getKompName() {
		return this.kompName;
	}
	
	/**
	 * nullable true, varchar(50)*/
	public GloSkslDeltaDO setKompName(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "KOMP_NAME", 50, 0, false);
		kompName = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public Long getKomponenteId() {
		return this.komponenteId;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public GloSkslDeltaDO setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "KOMPONENTE_ID", 10, 0, false);
		komponenteId = aValue ;
		return this;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public Date getKompSkslStg() {
		return this.kompSkslStg!=null ? new Date(this.kompSkslStg.getTime()) : null;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public GloSkslDeltaDO setKompSkslStg(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "KOMP_SKSL_STG", 11, 3, false);
		kompSkslStg = aValue!=null ? new Date(aValue.getTime()) : null ;
		return this;
	}
	
	/**
	 * nullable false, decimal(5)*/
	public Integer getKompStkVers() {
		return this.kompStkVers;
	}
	
	/**
	 * nullable false, decimal(5)*/
	public GloSkslDeltaDO setKompStkVers(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "KOMP_STK_VERS", 5, 0, false);
		kompStkVers = aValue ;
		return this;
	}
	
	/**
	 * nullable false, numeric(16,4)*/
	public Double getMe() {
		return this.me;
	}
	
	/**
	 * nullable false, numeric(16,4)*/
	public GloSkslDeltaDO setMe(Double aValue) {
		// ME allows 16 digits with 4 of them after the decimal point.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "ME", 16, 4, false);
		me = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public Long getMeh() {
		return this.meh;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public GloSkslDeltaDO setMeh(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "MEH", 10, 0, false);
		meh = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getObjectId() {
		return this.objectId;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "OBJECT_ID", 19, 0, false);
		objectId = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public Long getPositionNr() {
		return this.positionNr;
	}
	
	/**
	 * nullable false, decimal(10)*/
	public GloSkslDeltaDO setPositionNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "POSITION_NR", 10, 0, false);
		positionNr = aValue ;
		return this;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public Date getStamp() {
		return this.stamp!=null ? new Date(this.stamp.getTime()) : null;
	}
	
	/**
	 * nullable true, datetime(11,3) */
	public GloSkslDeltaDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "STAMP", 11, 3, false);
		stamp = aValue!=null ? new Date(aValue.getTime()) : null ;
		return this;
	}
	
	/**
	 * nullable true, decimal(19)*/
	public Long getTokenId() {
		return this.tokenId;
	}
	
	/**
	 * nullable true, decimal(19)*/
	public GloSkslDeltaDO setTokenId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "TOKEN_ID", 19, 0, false);
		tokenId = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public Long getTxtCode() {
		return this.txtCode;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public GloSkslDeltaDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "TXT_CODE", 10, 0, false);
		txtCode = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getUserId() {
		return this.userId;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "USER_ID", 19, 0, false);
		userId = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getWaNr() {
		return this.waNr;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setWaNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "WA_NR", 19, 0, false);
		waNr = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public Long getWerkId() {
		return this.werkId;
	}
	
	/**
	 * nullable false, decimal(19)*/
	public GloSkslDeltaDO setWerkId_2(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "WERK_ID", 19, 0, false);
		werkId = aValue ;
		return this;
	}
	
	/**
	 * nullable false, decimal(1)*/
	public Boolean isMaterialRsv() {
		// The stored 0 or 1 is turned into a string and parsed back through ValueParser. A null
		// field is passed on as the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(materialRsv));
	}
	
	/**
	 * nullable false, decimal(1)*/
	public GloSkslDeltaDO setMaterialRsv(Boolean aValue) {
		// Booleans are stored as 1 for true and 0 for false to fit the int(1) column. A null
		// argument skips the format check and stores null.
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0; 
			DataObjectUtility.testFormat(temp, false, "SKSL_DELTA", "MATERIAL_RSV", 1, 0, false);
		}
		materialRsv = temp;
		return this;
	}
	
	/**
	 * nullable true, varchar(1)*/
	public String getErzeugnisFlag() {
		return this.erzeugnisFlag;
	}
	
	/**
	 * nullable true, varchar(1)*/
	public GloSkslDeltaDO setErzeugnisFlag(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "ERZEUGNIS_FLAG", 1, 0, false);
		erzeugnisFlag = aValue ;
		return this;
	}
	
	/**
	 * nullable true, varchar(20)*/
	public String getReservItem() {
		return this.reservItem;
	}
	
	/**
	 * nullable true, varchar(20)*/
	public GloSkslDeltaDO setReservItem(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "RESERV_ITEM", 20, 0, false);
		reservItem = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(5)*/
	public Integer getAsNr() {
		return this.asNr;
	}
	
	/**
	 * nullable true, decimal(5)*/
	public GloSkslDeltaDO setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "AS_NR", 5, 0, false);
		asNr = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public Integer getAvo() {
		return this.avo;
	}
	
	/**
	 * nullable true, decimal(10)*/
	public GloSkslDeltaDO setAvo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "AVO", 10, 0, false);
		avo = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(1)*/
	public Boolean isRepairAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(repairAllowed));
	}
	
	/**
	 * nullable true, decimal(1)*/
	public GloSkslDeltaDO setRepairAllowed(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0; 
			DataObjectUtility.testFormat(temp, true, "SKSL_DELTA", "REPAIR_ALLOWED", 1, 0, false);
		}
		repairAllowed = temp;
		return this;
	}
	
	/**
	 * nullable true, decimal(1)*/
	public Boolean isReplaceAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(replaceAllowed));
	}
	
	/**
	 * nullable true, decimal(1)*/
	public GloSkslDeltaDO setReplaceAllowed(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0; 
			DataObjectUtility.testFormat(temp, true, "SKSL_DELTA", "REPLACE_ALLOWED", 1, 0, false);
		}
		replaceAllowed = temp;
		return this;
	}
	
	/**
	 * nullable true, decimal(9)*/
	public Integer getRepairMaxCount() {
		return this.repairMaxCount;
	}
	
	/**
	 * nullable true, decimal(9)*/
	public GloSkslDeltaDO setRepairMaxCount(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "REPAIR_MAX_COUNT", 9, 0, false);
		repairMaxCount = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(1)*/
	public Boolean isFailureScrapEnable() {
		return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
	}
	
	/**
	 * nullable true, decimal(1)*/
	public GloSkslDeltaDO setFailureScrapEnable(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0; 
			DataObjectUtility.testFormat(temp, true, "SKSL_DELTA", "FAILURE_SCRAP_ENABLE", 1, 0, false);
		}
		failureScrapEnable = temp;
		return this;
	}
	
	/**
	 * nullable true, decimal(5)*/
	public Integer getAltivProb() {
		return this.altivProb;
	}
	
	/**
	 * nullable true, decimal(5)*/
	public GloSkslDeltaDO setAltivProb(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA", "ALTIV_PROB", 5, 0, false);
		altivProb = aValue ;
		return this;
	}
	
	/**
	 * nullable true, decimal(1)*/
	public Boolean isHasAttributes() {
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}
	
	/**
	 * nullable true, decimal(1)*/
	@Override
	public GloSkslDeltaDO setHasAttributes(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0; 
			DataObjectUtility.testFormat(temp, true, "SKSL_DELTA", "HAS_ATTRIBUTES", 1, 0, false);
		}
		hasAttributes = temp;
		return this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public GloSkslDeltaDO setAttributes(Map<GloSkslAttribCodeDO, Map<String, GloSkslDeltaAttribDO>> aAttributeMap) {
		// The map is stored as given, without a copy.
		attributes = aAttributeMap;
		return this;
	}

	/**
	 * @return the attributes by code
	 */
	public Map<GloSkslAttribCodeDO, Map<String, GloSkslDeltaAttribDO>> getAttributes() {
		return attributes;
	}
	
	/**
	 * Compares two instances.
	 */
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

        // Equality covers only the six key columns marked as identifiers, which match the key
        // class. Two rows with the same key but different quantities, flags or timestamps compare
        // equal. Here, unlike hashCode, a null key part matches another null.
        final GloSkslDeltaDO other = (GloSkslDeltaDO) aObject;
        if (bedarfId == null) {
            if (other.bedarfId != null) {
                return false;
            }
        }
        else if (!bedarfId.equals(other.bedarfId)) {
            return false;
        }
        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        }
        else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        }
        else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (positionNr == null) {
            if (other.positionNr != null) {
                return false;
            }
        }
        else if (!positionNr.equals(other.positionNr)) {
            return false;
        }
        if (waNr == null) {
            if (other.waNr != null) {
                return false;
            }
        }
        else if (!waNr.equals(other.waNr)) {
            return false;
        }
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        }
        else if (!werkId.equals(other.werkId)) {
            return false;
        }
        return true;
    }

	/**
	 * Generates a hashcode.
	 */
	@SuppressWarnings("hiding")
	@Override
    public int hashCode() {

        // The hash covers exactly the six key parts that equals compares, in the same order, so
        // equal instances give equal hashes. Each null check throws IllegalStateException before
        // the part is mixed in. An instance therefore cannot be put into a hash-based collection
        // until bedarfId, chargeNr, objectId, positionNr, waNr and werkId are all set. objectId,
        // positionNr and werkId have no default, so a row built with the no-argument constructor
        // throws here until those three are assigned.
        int hashCode = 1;
		final int PRIME = 31;

        if (bedarfId == null) {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
        hashCode = PRIME * hashCode + bedarfId.hashCode();

        if (chargeNr == null) {
        	throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + chargeNr.hashCode();

        if (objectId == null) {
        	throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + objectId.hashCode();

        if (positionNr == null) {
        	throw new IllegalStateException("Identifier positionNr is null!");
        }
        hashCode = PRIME * hashCode + positionNr.hashCode();

        if (waNr == null) {
        	throw new IllegalStateException("Identifier waNr is null!");
        }
        hashCode = PRIME * hashCode + waNr.hashCode();

        if (werkId == null) {
        	throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();

        return hashCode;
    }

    /**
	 * Returns a string representation of the instance.
	 * 
	 * @return A formatted string.
	 */
	@Override
	public String toString() {
		// Delegates with trace set to true.
		return toString(true);
	}

	/**
	 * Returns a string representation of the instance.
	 * 
	 * @param trace
	 *            Passed on to DataObjectUtility.toString.
	 * 
	 * @return A formatted string.
	 */
    public String toString(boolean trace) {
    	return DataObjectUtility.toString(this, trace);
	}

	/*
	 * Creates an instance with required values.
	 * @param aSksl - GloSkslDO
	 * @param aChargeNr - long
	 * @param aWaNr - long
	 * @param aUserId - long
	 */
	public GloSkslDeltaDO(GloSkslDO aSksl, long aChargeNr, long aWaNr, long aUserId) {
		// The fields are assigned directly rather than through the setters, so no testFormat check
		// runs on the values copied from aSksl or on the passed numbers.
		this();
		
		alternativ = aSksl.getAlternativ();
		erzeugnisFlag = aSksl.getErzeugnisFlag();
		kompArt = aSksl.getKompArt();
		kompName = aSksl.getKompName();
		kompSkslStg = aSksl.getKompSkslStg();
		kompStkVers = aSksl.getKompStkVers();
		komponenteId = aSksl.getKomponenteId();
		me = aSksl.getMe();
		meh = aSksl.getMeh();
		objectId = aSksl.getObjectId();
		positionNr = aSksl.getPositionNr();
		txtCode = aSksl.getTxtCode();
		werkId = aSksl.getWerkId();
		
		// bedarfId always starts at 0 and tokenId at 0 for a row built from a GloSkslDO. created
		// and stamp are both set to the time of construction.
		bedarfId = 0L;
		created = new Date();
		stamp = new Date();
		tokenId = 0L;
		materialRsv = 0;
		
		// The long parameters are autoboxed, so chargeNr, userId and waNr are never null after
		// this constructor.
		chargeNr = aChargeNr;
		userId = aUserId;
		waNr = aWaNr;
	}


	public GloSkslDeltaDO setBomComponentPart(GloAdisDO aBomComponentPart) {
		bomComponentPart = aBomComponentPart;
		return this;
	}

	public GloAdisDO getBomComponentPart() {
		return bomComponentPart;
	}

	public GloSkslVerDO getBom() {
		return bom;
	}


	public GloSkslDeltaDO setBom(GloSkslVerDO aBom) {
		bom = aBom;
		return this;
	}


	public BdeVAuftDO getWorkorder() {
		return workorder;
	}


	public GloSkslDeltaDO setWorkorder(BdeVAuftDO aWorkorder) {
		workorder = aWorkorder;
		return this;
	}

	public long getAttribId() {
		return attribId;
	}

	public void setAttribId(long attribId) {
		this.attribId = attribId;
	}
	
	// Builds a copy of org and then re-sets all six key parts: bedarfId, objectId, positionNr and
	// the werkId are taken from org, while waNr, chargeNr and userId come from the arguments. The
	// copy itself comes from DataObjectUtility.createNewCopy. Each chained setter runs its own
	// format check, so a null argument for a non-nullable column goes through testFormat with
	// nullable set to false. The instance this is called on is not read.
	public GloSkslDeltaDO copyOfSkslDelta(GloSkslDeltaDO org, Long aWaNr, Long aChargeNr, Long aUserId) {

		return new DataObjectUtility().createNewCopy(org)
				.setBedarfId(org.getBedarfId())
				.setChargeNr(aChargeNr)
				.setObjectId(org.getObjectId())
				.setPositionNr(org.getPositionNr())
				.setWaNr(aWaNr)
				.setWerkId_2(org.getWerkId())
				.setUserId(aUserId);
	}


}
