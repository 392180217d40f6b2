/*
 * Maps one row of table BDE.KAST, a station, to a JPA entity, together with its column metadata,
 * flag enums and request validation groups. Each column is kept in its raw database form: Integer
 * 1 or 0, String "J" or "N", or a one-letter or numeric flag. The public accessors instead expose
 * Boolean values, copies of Date objects, or enum constants, and convert in both directions.
 * Setters for plain and date columns pass the new value, with the column's nullability, length and
 * precision, to DataObjectUtility.testFormat before assigning it; Boolean setters do so only for a
 * non-null value, and enum setters store the flag without that call. Identity rests on kapId
 * alone. The translation record, the attribute map and the part object live in transient fields
 * that are set through their own setters and are never written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Declares four native queries over BDE.KAST. Each takes positional parameters and returns whole
 * rows. fetchByKapNrKapTypAndWerk binds station number, type flag and plant id, in that order.
 * fetchByKapIdAndDate binds the id and then one date, and SQL BETWEEN includes both ends, so a
 * date equal to anlauf or to auslauf still matches. fetchForLicenseAndWerkId fixes kap_typ to 'T',
 * the flag of KAPTYP.T, and binds only the plant id. The I18nResource filter KAP_TYP='T' selects
 * by the same flag.
 */
@NamedNativeQueries(value = {
    @NamedNativeQuery(
        name="com.peldato.mes.core.domain.entity.BdeKastDO.fetchByKapNrKapTypAndWerk",
        query="SELECT * FROM BDE.KAST WHERE kap_nr = ? and kap_typ = ? and werk_id = ?"),
    @NamedNativeQuery(
        name="com.peldato.mes.core.domain.entity.BdeKastDO.fetchByMaGrpId",
        query="SELECT * FROM BDE.KAST WHERE ma_grp_id = ?"),
        @NamedNativeQuery(
                name="com.peldato.mes.core.domain.entity.BdeKastDO.fetchByKapIdAndDate",
                query="SELECT * FROM BDE.KAST WHERE kap_id = ? AND ? BETWEEN anlauf and auslauf"),
        @NamedNativeQuery(
                name="com.peldato.mes.core.domain.entity.BdeKastDO.fetchForLicenseAndWerkId()",
                query="SELECT * from BDE.KAST where kap_typ='T' and werk_id = ?")
    }
)
@MappedClass(
name="Station", 
description="A MES station", 
since="9.01.00")
@I18nResource(
		name = "station", 
		description = "A Station in the MES", 
		resource = 101403, 
		subResourceFilter = "KAP_TYP='T'")
@UniqueKeys(
        value = BdeKastUniqueKey1UniqueKey.class)
@Entity
@Table(name="KAST",schema="BDE")
@AttributeClass(attributeClass = BdeKastAttribDO.class, attributeCodeClass = BdeKastAttribCodeDO.class)
@I18nTranslatable(with = BdeKastI18nDO.class)
public class BdeKastDO implements Serializable, HasAttributes<BdeKastAttribDO, BdeKastAttribCodeDO, BdeKastDO>, HasHistory, OptimisticLockable {

   	// Fixed serial version, so serialized instances stay readable across recompiles for as long as
   	// this value is left unchanged.
   	@Transient
   	private static final long serialVersionUID = -2128190625L;
   	/**
    * Names of the native queries declared via @NamedNativeQuery.
    */
   	@Transient
    public static final String FETCH_BY_KAP_NR_KAP_TYP_AND_WERK = "com.peldato.mes.core.domain.entity.BdeKastDO.fetchByKapNrKapTypAndWerk";
    // Each constant must equal the name in its @NamedNativeQuery character for character, because
    // a lookup by name matches the whole string.
    @Transient
    public static final String FETCH_BY_MA_GRP_ID = "com.peldato.mes.core.domain.entity.BdeKastDO.fetchByMaGrpId";
    @Transient
    public static final String FETCH_BY_KAP_ID_AND_DATE = "com.peldato.mes.core.domain.entity.BdeKastDO.fetchByKapIdAndDate";
    // Both the query name and this constant end in "()"; if the suffix is changed in only one of
    // them, lookups by this constant no longer find the query.
    @Transient
    public static final String FETCH_FOR_LICENSE_AND_WERK_ID = "com.peldato.mes.core.domain.entity.BdeKastDO.fetchForLicenseAndWerkId()";
    /**
     * Enum describing the KAPTYP
     */
    public enum KAPTYP implements FlaggedEnum<KAPTYP, String> {

        /**
         * "M" and "T" are the one-letter values stored in KAP_TYP; fetchForLicenseAndWerkId
         * selects only rows whose flag is "T".
         */
        M("M",null),
        T("T",null),
        /**
         * UNDEF carries no flag, which is why the setKapTyp branch that skips it is needed. It is
         * the only KAPTYP constant with a resource id, so only its display text is loaded from
         * ResourcePool.
         */
        @Deprecated
        UNDEF(null, 75008);
        
        private final String flag;
        private final Integer resourceId;

        private KAPTYP(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * Returns the letter that setKapTyp writes to kapTyp; UNDEF returns null.
         */
        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * A constant with a resource id shows text from ResourcePool, and the others show their
         * Java name, so M and T print as "M" and "T".
         */
        @Override
        public String toString() {
        
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        
        }

        /**
         * Get enum value for a flag, if flag doesn't match any enum, UNDEF will be returned.
         * 
         * @param aFlag to search the enum constant
         */
        public static KAPTYP getForFlag(String aFlag) {
        
            // When no constant matches, the shared UNDEF constant is returned, and a later
            // setKapTyp(UNDEF) keeps the stored value. A null flag that matches nothing also
            // lands in UNDEF.
            return FlaggedEnumUtility.<KAPTYP, String>getForFlag(KAPTYP.class, aFlag, UNDEF);
        }
    
    }

	/**
	 * 
	 * Columns for the currently mapped table
	 * 
	 */
	public enum COLUMN implements ColumnInfo {
		AKTIV(0,false,1,Boolean.class),
		ANLAUF(0,false,11,Date.class),
		AUFT_CODE(0,true,10,OrderGenerationMode.class),
		AUSLAUF(0,false,11,Date.class),
		BARCODE(0,true,10,Long.class),
		BAUT_LOET(0,false,1,BdeMaGrpDO.TYPE_DEPENDENCY.class),
		BDE_KAP_TYP(0,true,1,String.class),
		BT_LEIST_VISIBLE(0,true,1,Boolean.class),
		BT_MIN_PROZ(0,true,126,Double.class),
		BT_NOM_H(0,true,126,Double.class),
		CLIENT_ID(0,false,19,Long.class),
		COMPANY_ID(0,false,19,Long.class),
		CREATED(0,true,11,Date.class),
		ERZ_LEIST_VISIBLE(0,true,1,Boolean.class),
		ERZ_MIN_PROZ(0,true,126,Double.class),
		ERZ_NOM_H(0,true,126,Double.class),
		E_VON_I(0,true,126,Double.class),
		FILE_ID_ESK(0,true,12,Long.class),
		FILE_ID_KON(0,true,10,Long.class),
		GAB_VISIBLE(0,true,1,Boolean.class),
		GESAMT_FEHLART_CODE(0,true,10,Long.class),
		KAP_BEZ(0,true,100,String.class),
		KAP_ID(0,false,19,Long.class),
		KAP_NR(0,false,100,String.class),
		KAP_TYP(0,false,1,KAPTYP.class),
		KAP_USER_ID(0,false,19,Long.class),
		KST_ID(0,true,10,Long.class),
		MA_GRP_ID(0,false,10,Long.class),
		MAX_SEQ(0,true,10,Long.class),
		MESS_ANZ(0,true,5,Integer.class),
		MESS_MAX_ERR(0,true,5,Integer.class),
		MESSTOOPM(0,true,1,Boolean.class),
		MESS_VISIBLE(0,true,1,Boolean.class),
		ON_LINE(0,true,15,String.class),
		OPM_LAST_LPID(0,true,10,Long.class),
		OPM_STATUS(0,true,1,Boolean.class),
		PASSWORD(0,true,8,String.class),
		PPM_WERT(0,true,10,Long.class),
		QM(0,true,100,String.class),
		Q_ZIEL(0,true,126,Double.class),
		QZIEL_E_VON_I(0,true,126,Double.class),
		QZIEL_FRY(0,true,126,Double.class),
		QZIEL_GAB(0,true,12,Double.class),
		REKURSION(0,true,1,Boolean.class),
		RM(0,true,100,String.class),
		RM_100(0,true,1,String.class),
		SEQUENTIELL(0,true,1,Boolean.class),
		STAMP(0,false,11,Date.class),
		STATUS_RELEVANT(0,true,1,StatusCalculation.class),
		TR(0,true,100,String.class),
		UPLOAD_CHECK(0,true,1,UploadCheck.class),
		UPLOAD_SAG_ARTIKEL(0,true,1,Boolean.class),
		USER_ID(0,false,19,Long.class),
		WERK_ID(0,false,19,Long.class),
		X_REF(0,true,126,Double.class),
		Y_REF(0,true,126,Double.class),
		ARCHIV_STAMP(0,true,14,Date.class),
		FAULT_LOCKED(0,false,1,Boolean.class),
		EMI_LICENSE(0,true,100,String.class),
		APS_LICENSE(0,true,100,String.class),
		PLC_LICENSE(0,true,100,String.class),
		MESDVC_LICENSE(0,true,100,String.class),
		RECDVC_LICENSE(0,true,100,String.class),
		TR_PASSIVE_LICENSE(0,true,100,String.class),
		PFDC_LICENSE(0,true,100,String.class),
		SFAS_LICENSE(0,true,100,String.class),
		MSL_LICENSE(0,true,100,String.class),
		COMPONENT_ATTACHED(0,false,1,Boolean.class),
		OBJECT_ID(0,true,19,Long.class),
		STORAGE_ID(0,true,19,Long.class),
		INTERFACE_LICENSE(0,true,100,String.class),
		KAP_ID_TWIN(0,false,19,Long.class),
		PM_ID(0,true,19,Long.class),
		MSG_LICENSE(0,true,100,String.class),
		MOLDING_LICENSE(0,true,100,String.class),
		MAINTENANCE_LICENSE(0,true,100,String.class),
		PWD_HASH(0,true,250,String.class),
		HAS_ATTRIBUTES(0,true,1,Boolean.class),
		;
	
		/**
		 * Maximum length from the constructor, returned by getMaxLength.
		 */
		private final int maxLen;
		private final boolean nullable;
		/**
		 * Every current entry passes 0 here.
		 */
		private final int resourceId;
		private final Class type;
	
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
		
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		
		}

		/**
		 * Returns the accessor-side type, for example Boolean.class for FAULT_LOCKED even though
		 * the field is an Integer.
		 */
		@Override
		public Class getType() {
		
			return type;
		
		}
	
		@Override
		public int getMaxLength() {
		
			return maxLen;
		
		}

		/**
		 * No entry has a positive resource id, so for every current constant this returns the
		 * name, for example "KAP_NR".
		 */
		@Override
		public String toString() {
		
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

		/**
		 * Returns 0 for every current constant; 0 is the value that toString tests against.
		 */
		@Override
		public int getResourceId() {
		
			return resourceId;
		
		}
	
	}
	/**
	 * Enum describing the OrderGenerationMode
	 */
	@MappedClass(
	    name="OrderGenerationMode",  
	    description="Generation-Mode for workorders at a station", 
	    since="9.01.00")
	public enum OrderGenerationMode implements FlaggedEnum<OrderGenerationMode, Long> {
	
	    
	    /**
	     * Flag 0 is also the auftCode default set by the constructor, so a new station reads back
	     * as INACTIVE.
	     */
	    @MappedEnumConstant(
	        name="INACTIVE", 
	        since="9.01.00")
	     INACTIVE(Long.valueOf(0L),null),   
	    /**
	     * The Long flags 8888 and 8901 are what setAuftCode stores in AUFT_CODE for this constant
	     * and the next one.
	     */
	    @MappedEnumConstant(
	    		name="PRODUCTION_ORDER", 
	    	    since="9.01.00")
	     PRODUCTION_ORDER(Long.valueOf(8888L),null),
	    @MappedEnumConstant(
	    		name="REPAIR_ORDER", 
	    	    since="9.01.00")
	     REPAIR_ORDER(Long.valueOf(8901L), null),
	    /**
	     * Fallback with no flag; like the other UNDEF constants it takes its text from
	     * ResourcePool.
	     */
	    @Deprecated
	     UNDEF(null, 75008); 
	    
	    
	
	    /**
	     * Long rather than int, because auftCode is a Long field and getFlag feeds it directly.
	     */
	    private final Long flag;
	    private final Integer resourceId;
	
	    private OrderGenerationMode(Long aFlag, Integer aResourceId) {
	
	        flag = aFlag;
	        resourceId = aResourceId;
	
	    }
	
	    /**
	     * UNDEF returns null here, but setAuftCode skips UNDEF and so never writes that null.
	     */
	    @Override
	    public Long getFlag() {
	
	        return flag;
	
	    }
	
	    /**
	     * Only UNDEF has a resource id, so INACTIVE, PRODUCTION_ORDER and REPAIR_ORDER print their
	     * own names.
	     */
	    @Override
	    public String toString() {
	
	        if (resourceId != null) {
	            return ResourcePool.getInstance().getString(resourceId);
	        } else {
	            return name();
	        }
	
	    }
	
	    /**
	     * Get enum value for a flag, if flag doesn't match any enum, UNDEF will be returned.
	     * 
	     * @param aFlag to search the enum constant
	     */
	    public static OrderGenerationMode getForFlag(Long aFlag) {
	    
	        // Same lookup rule as KAPTYP.getForFlag. An AUFT_CODE with no matching constant, for
	        // example 1234, comes back as UNDEF.
	        return FlaggedEnumUtility.<OrderGenerationMode, Long>getForFlag(OrderGenerationMode.class, aFlag, UNDEF);
	    }
	
	}
	/**
	 * Enum describing the UploadCheck
	 */
	@MappedClass(
	   name="UploadCheck",
	   since="9.01.00")
	public enum UploadCheck implements FlaggedEnum<UploadCheck, Integer> {
	
	    
	    /**
	     * Flags 0 to 3 are the only values that map back to named constants. The constructor's
	     * default uploadCheck of 0 reads back as NONE.
	     */
	    @MappedEnumConstant(
	        name="NONE", 
	        since="9.01.00")
	     NONE(Integer.valueOf(0), null),
	    /**
	     * Each later constant takes the next integer: CHECK_BOM is 1, CHECK_BOM_AND_PLACE is 2,
	     * and the scrap-cause variant is 3.
	     */
	    @MappedEnumConstant(
		        name="CHECK_BOM", 
		        since="9.01.00")
	     CHECK_BOM(Integer.valueOf(1), null),
	    @MappedEnumConstant(
		        name="CHECK_BOM_AND_PLACE", 
		        since="9.01.00")
	     CHECK_BOM_AND_PLACE(Integer.valueOf(2), null),
	    @MappedEnumConstant(
	            name="CHECK_BOM_AND_PLACE_AND_SCRAP_CAUSE", 
	            since="9.01.00")
	     CHECK_BOM_AND_PLACE_AND_SCRAP_CAUSE(Integer.valueOf(3), null),
	    /**
	     * The fallback for UPLOAD_CHECK values that no constant claims; setUploadCheck never
	     * writes it.
	     */
	    @Deprecated
	     UNDEF(null, 75008); 
	    
	    
	
	    /**
	     * Integer, to match the uploadCheck field that getFlag fills.
	     */
	    private final Integer flag;
	    private final Integer resourceId;
	
	    private UploadCheck(Integer aFlag, Integer aResourceId) {
	
	        flag = aFlag;
	        resourceId = aResourceId;
	
	    }
	
	    @Override
	    public Integer getFlag() {
	
	        return flag;
	
	    }
	
	    /**
	     * Resolves the display text the same way as the other flag enums do.
	     */
	    @Override
	    public String toString() {
	
	        if (resourceId != null) {
	            return ResourcePool.getInstance().getString(resourceId);
	        } else {
	            return name();
	        }
	
	    }
	
	    /**
	     * Get enum value for a flag, if flag doesn't match any enum, UNDEF will be returned.
	     * 
	     * @param aFlag to search the enum constant
	     */
	    public static UploadCheck getForFlag(Integer aFlag) {
	    
	        // Same lookup rule as KAPTYP.getForFlag. Any UPLOAD_CHECK value outside 0 to 3 is
	        // returned as UNDEF.
	        return FlaggedEnumUtility.<UploadCheck, Integer>getForFlag(UploadCheck.class, aFlag, UNDEF);
	    }
	
	}
	/**
	 * Enum describing the StateCalculation
	 */
	@MappedClass(
	    name="StateCalculation", 
	    since="9.01.00")
	public enum StatusCalculation implements FlaggedEnum<StatusCalculation, String> {
	
	    
	    /**
	     * This constant is mapped under the name USE_UPLOAD_STATE, while the Java constant is
	     * USE_UPLOAD_STATUS, so mapped text and code use different spellings.
	     */
	    @MappedEnumConstant(
	    		name="USE_UPLOAD_STATE", 
	    	    since="9.01.00")
	     USE_UPLOAD_STATUS("J",null),
	    /**
	     * The constructor's default statusRelevant of "N" reads back as this constant.
	     */
	    @MappedEnumConstant(
	    		name="CALCULATE_BY_FAILUREDATA", 
	    	    since="9.01.00")
	     CALCULATE_BY_FAILUREDATA("N",null),
	    /**
	     * Flag "U" completes the three letters that setStatusRelevant can store.
	     */
	    @MappedEnumConstant(
	    		name="TAKE_FROM_FAILUREDATA", 
	    	    since="9.01.00")
	     TAKE_FROM_FAILUREDATA("U",null),
	    /**
	     * Fallback with no flag, returned for any STATUS_RELEVANT text other than "J", "N" or "U".
	     */
	    @Deprecated
	     UNDEF(null, 75008); 
	    
	    
	
	    /**
	     * One-letter String flag, kept in statusRelevant exactly as getFlag returns it.
	     */
	    private final String flag;
	    private final Integer resourceId;
	
	    private StatusCalculation(String aFlag, Integer aResourceId) {
	
	        flag = aFlag;
	        resourceId = aResourceId;
	
	    }
	
	    @Override
	    public String getFlag() {
	
	        return flag;
	
	    }
	
	    /**
	     * As in the other flag enums, only UNDEF has a resource id and so a ResourcePool text.
	     */
	    @Override
	    public String toString() {
	
	        if (resourceId != null) {
	            return ResourcePool.getInstance().getString(resourceId);
	        } else {
	            return name();
	        }
	
	    }
	
	    /**
	     * Get enum value for a flag, if flag doesn't match any enum, UNDEF will be returned.
	     * 
	     * @param aFlag to search the enum constant
	     */
	    public static StatusCalculation getForFlag(String aFlag) {
	    
	        // Same lookup rule as KAPTYP.getForFlag. Only "J", "N" and "U" map to named constants,
	        // and anything else comes back as UNDEF.
	        return FlaggedEnumUtility.<StatusCalculation, String>getForFlag(StatusCalculation.class, aFlag, UNDEF);
	    }
	
	}

	
	// Translation record attached through setI18n. It is both @Transient and transient, so it is
	// never written to the table and is left out of Java serialization; a deserialized copy starts
	// with it null, so getKapBez(true) then returns the untranslated kapBez.
	@Transient
    private transient BdeKastI18nDO i18n = null;

	// Stored as 1 or 0. setAktiv converts a Boolean into that form, isAktiv parses it back, and
	// @MappedField declares the field as Boolean for the mapped view.
	@Column(name="AKTIV", precision=0, length=1, table="KAST", nullable=false)
	@MappedField(
		name="active", 
		type=Boolean.class, 
		since="9.01.00")
    private Integer aktiv;

	// Start of the date range that fetchByKapIdAndDate tests. The constructor does not set it,
	// although the column is declared non-null.
	@Column(name="ANLAUF", precision=3, length=11, table="KAST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

	// Holds the Long flag of an OrderGenerationMode; getAuftCode and setAuftCode convert between
	// the flag and the constant.
	@Column(name="AUFT_CODE", precision=0, length=10, table="KAST", nullable=true)
	@MappedField(
	    name="orderGenerationMode",
	    type=OrderGenerationMode.class, 
	    since="9.01.00")
    private Long auftCode;

	// End of the date range that fetchByKapIdAndDate tests; a date equal to this value still
	// matches the query.
	@Column(name="AUSLAUF", precision=3, length=11, table="KAST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;

	@Column(name="BARCODE", precision=0, length=10, table="KAST", nullable=true)
	@MappedField(
	    name="barcode", 
	    since="9.01.00")
    private Long barcode;

	// One-letter flag of BdeMaGrpDO.TYPE_DEPENDENCY. isTester reads it through getBautLoet.
	@Column(name="BAUT_LOET", precision=0, length=1, table="KAST", nullable=false)
	@MappedField(
	    name="typeDependency", 
	    type=BdeMaGrpDO.TYPE_DEPENDENCY.class, 
	    since="9.01.00")
    private String bautLoet;

	@Column(name="BDE_KAP_TYP", precision=0, length=1, table="KAST", nullable=true)
    private String bdeKapTyp;

	// Holds "J" or "N" when written by its Boolean setter, and null when cleared.
	@Column(name="BT_LEIST_VISIBLE", precision=0, length=1, table="KAST", nullable=true)
    private String btLeistVisible;

	/**
     * Minimum of acceptable performance.
     */
	@Column(name="BT_MIN_PROZ", precision=126, length=126, table="KAST", nullable=true)
    private Double btMinProz;

	/**
	 * Nominal performance for 1 unit.
	 */
	@Column(name="BT_NOM_H", precision=126, length=126, table="KAST", nullable=true)
    private Double btNomH;

	@Column(name="CLIENT_ID", precision=0, length=19, table="KAST", nullable=false)
    private Long clientId;

	@Column(name="COMPANY_ID", precision=0, length=19, table="KAST", nullable=false)
    private Long companyId;

	// javax.validation checks a constraint only when the validator runs with one of the
	// constraint's listed groups. Here the JAX-RS annotations POST, PUT and DELETE serve as those
	// groups, so a create or update body must leave created null.
	@Column(name="CREATED", precision=3, length=11, table="KAST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(
		name="created", 
		description="Creation-date of the Station",
		since="9.01.00")
	@Null(groups={
		POST.class,
		PUT.class})
    private Date created;

	@Column(name="ERZ_LEIST_VISIBLE", precision=0, length=1, table="KAST", nullable=true)
    private String erzLeistVisible;

	/**
	 * Minimum limit for performance of production.
	 */
	@Column(name="ERZ_MIN_PROZ", precision=126, length=126, table="KAST", nullable=true)
    private Double erzMinProz;

	/**
	 * Nominal performance for 1 unit at production.
	 */
	@Column(name="ERZ_NOM_H", precision=126, length=126, table="KAST", nullable=true)
    private Double erzNomH;

	/**
	 * Mean default-value for the ratio of 'reported units' versus 'produced units'.
	 */
	@Column(name="E_VON_I", precision=126, length=126, table="KAST", nullable=true)
    private Double eVonI;

	@Column(name="FILE_ID_ESK", precision=0, length=12, table="KAST", nullable=true)
    private Long fileIdEsk;

	@Column(name="FILE_ID_KON", precision=0, length=10, table="KAST", nullable=true)
    private Long fileIdKon;

	@Column(name="GAB_VISIBLE", precision=0, length=1, table="KAST", nullable=true)
    private String gabVisible;

	@Column(name="GESAMT_FEHLART_CODE", precision=0, length=10, table="KAST", nullable=true)
    private Long gesamtFehlartCode;

	// Validation for POST requires a description, and validation for PUT rejects a non-null one.
	// The size limit of 100 is the same as the column length that setKapBez passes to testFormat.
	@Column(name="KAP_BEZ", precision=0, length=100, table="KAST", nullable=true)
	@MappedField(
		name="Description", 
		description="Description of the Station",
		since="9.01.00")
	@NotNull(groups={POST.class})
	@Null(groups={PUT.class})
	@Size(max=100)
	@I18nColumn(
		name = "description",
		resource = 101410)
    private String kapBez;

	/**
	 * Internal unique identifier.
	 */
	@Column(name="KAP_ID", precision=0, length=19, table="KAST", nullable=false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_KAST")
	@MappedField(
		name="Id", 
		description="Unique internal Id of the Station",
		since="9.01.00")
    @I18nColumn(name = "id")
    @NotNull(groups={PUT.class})
    @Null(groups={POST.class})
    private Long kapId;

	// Required when validating for POST and rejected when validating for PUT. Together with kapTyp
	// and werkId it is the search key of fetchByKapNrKapTypAndWerk, and I18nColumn marks it as the
	// key column.
	@Column(name="KAP_NR", precision=0, length=100, table="KAST", nullable=false)
	@MappedField(
		name="Number", 
		description="Unique Number of the station",
		since="9.01.00")
	@NotNull(groups={POST.class})
	@Null(groups={PUT.class})
	@Size(max=100)
	@I18nColumn(
		name = "number", 
		resource = 102893, 
		isKey = true)
    private String kapNr;

	// One-letter KAPTYP flag. The constructor leaves it null, so getKapTyp on a new object passes
	// null to getForFlag.
	@Column(name="KAP_TYP", precision=0, length=1, table="KAST", nullable=false)
    private String kapTyp;

	/**
	 * Determines the Id of a user that is logged in at this station.
	 */
	@Column(name="KAP_USER_ID", precision=0, length=19, table="KAST", nullable=false)
	@MappedField(
			name="StationUserId", 
			description="Unique internal Id of the user logged in at this station",
			since="9.01.00")
    private Long kapUserId;

	@Column(name="KST_ID", precision=0, length=10, table="KAST", nullable=true)
	@MappedField(
		name="CostCenterId", 
		description="Unique internal Id of the Station's cost-center",
		since="9.01.00")
    private Long kstId;

	// Validation for POST requires it. fetchByMaGrpId searches on this column, and the constructor
	// default is 0L.
	@Column(name="MA_GRP_ID", precision=0, length=10, table="KAST", nullable=false)
	@MappedField(
		name="MachineGroupId", 
		description="Unique internal Id of the Station's machine-group",
		since="9.01.00")
	@NotNull(groups={POST.class})
    private Long maGrpId;

	// The constructor sets 1L.
	@Column(name="MAX_SEQ", precision=0, length=10, table="KAST", nullable=true)
	@MappedField(
		name="maximalBookingCount", 
		description="Max. number of bookings for a SerialNumber at this station",
		since="9.01.00")
    private Long maxSeq;

	/**
	 * Measurement counter for erratic performance measurements.
	 */
	@Column(name="MESS_ANZ", precision=0, length=5, table="KAST", nullable=true)
    private Integer messAnz;

	@Column(name="MESS_MAX_ERR", precision=0, length=5, table="KAST", nullable=true)
    private Integer messMaxErr;

	// Stored as 1 or 0 and mapped as Boolean, like aktiv.
	@Column(name="MESSTOOPM", precision=0, length=1, table="KAST", nullable=true)
	@MappedField(
		name="opmActive",
		description="Convert measurements for Online Performance Monitoring",
		type=Boolean.class, 
		since="9.01.00")
    private Integer messtoopm;

	// "J" or "N" text, written by setMessVisible.
	@Column(name="MESS_VISIBLE", precision=0, length=1, table="KAST", nullable=true)
    private String messVisible;

	/**
	 * IP of the station.
	 */
	@Column(name="ON_LINE", precision=0, length=15, table="KAST", nullable=true)
	@MappedField(
	    name="online", 
	    since="9.01.00")
    private String onLine;

	/**
	 * Determines the Id of the last received production-piece-Id at this station.
	 */
	@Column(name="OPM_LAST_LPID", precision=0, length=10, table="KAST", nullable=true)
    private Long opmLastLpid;

	// Integer 1 or 0 that is not listed in any mapped view; it is read through isOpmStatus.
	@Column(name="OPM_STATUS", precision=0, length=1, table="KAST", nullable=true)
    private Integer opmStatus;

	@Column(name="PASSWORD", precision=0, length=8, table="KAST", nullable=true)
    private String password;

	@Column(name="PPM_WERT", precision=0, length=10, table="KAST", nullable=true)
    private Long ppmWert;

	@Column(name="QM", precision=0, length=100, table="KAST", nullable=true)
    private String qm;

	// Double columns declared with length and precision 126 pass 126 for both when their setters
	// call testFormat.
	@Column(name="Q_ZIEL", precision=126, length=126, table="KAST", nullable=true)
    private Double qZiel;

	/**
	 * Mean percentual default-value for 'scrap rate' versus 'production rate'.
	 */
	@Column(name="QZIEL_E_VON_I", precision=126, length=126, table="KAST", nullable=true)
    private Double qzielEVonI;

	/**
	 * Mean percentual default-value for 'rework rate' versus 'production rate'.
	 */
	@Column(name="QZIEL_FRY", precision=126, length=126, table="KAST", nullable=true)
    private Double qzielFry;

	/**
	 * Mean percentual default-value for 'penalizable scrap units'-rate of all 'scrap rates', versus 'production rate'.
	 */
	@Column(name="QZIEL_GAB", precision=2, length=12, table="KAST", nullable=true)
    private Double qzielGab;

	/**
	 * Determines, if this station is a recursive routing point.
	 */
	@Column(name="REKURSION", precision=0, length=1, table="KAST", nullable=true)
    private String rekursion;

	// Free text of up to 100 characters, with no conversion in its accessors.
	@Column(name="RM", precision=0, length=100, table="KAST", nullable=true)
    private String rm;

	/**
     * Flag, that determines, if failure-rates at the production of this station
     * should be calculated to '100 unit base'.
	 */
	@Column(name="RM_100", precision=0, length=1, table="KAST", nullable=true)
    private String rm100;

	// Stored as "J" or "N" text but mapped as Boolean, so the mapped type differs from the stored
	// type.
	@Column(name="SEQUENTIELL", precision=0, length=1, table="KAST", nullable=true)
	@MappedField(
	    name="sequential", 
	    type=Boolean.class, 
	    since="9.01.00")
    private String sequentiell;

	// @Version makes the JPA provider check this value on each update and refresh it afterwards,
	// so an update from a copy holding an older stamp fails with an optimistic lock error. This is
	// why a PUT or DELETE body must carry the stamp it read, and a POST body must leave it null.
	@Column(name="STAMP", precision=3, length=11, table="KAST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(
		name="stamp", 
		description="Last change-stamp the Station",
		since="9.01.00")
	@Null(groups={POST.class})
	@NotNull(groups={
		PUT.class,
		DELETE.class})
    private Date stamp;

	// Holds the one-letter StatusCalculation flag; getStatusRelevant and setStatusRelevant convert
	// it.
	@Column(name="STATUS_RELEVANT", precision=0, length=1, table="KAST", nullable=true)
	@MappedField(
	    name="stateCalculation", 
	    type=StatusCalculation.class, 
	    since="9.01.00")
    private String statusRelevant;

	@Column(name="TR", precision=0, length=100, table="KAST", nullable=true)
    private String tr;

	// Holds the Integer flag of an UploadCheck, 0 to 3 for the named constants.
	@Column(name="UPLOAD_CHECK", precision=0, length=1, table="KAST", nullable=true)
	@MappedField(
	    name="uploadCheck", 
	    type=UploadCheck.class, 
	    since="9.01.00")
    private Integer uploadCheck;

	@Column(name="UPLOAD_SAG_ARTIKEL", precision=0, length=1, table="KAST", nullable=true)
    private String uploadSagArtikel;

	/**
	 * Initial creator (change-audit).
	 */
	@Column(name="USER_ID", precision=0, length=19, table="KAST", nullable=false)
	@MappedField(
		name="userId", 
		description="Internal Id of the user that created the Station",
		since="9.01.00")
	@Null(groups={	
		POST.class,
		PUT.class})
    private Long userId;

	// Validation for POST and PUT rejects a non-null plant id. isSiteId marks this column as the
	// plant for the translation records. The only setter for this field is setWerkId_2.
	@Column(name="WERK_ID", precision=0, length=19, table="KAST", nullable=false)
	@MappedField(
		name="siteId", 
		description="Internal unique ID of the station's plant",
		since="9.01.00")
	@Null(groups={
		POST.class,
		PUT.class}) 
	@I18nColumn(
		name = "siteId",
		resource = 101409, 
		isSiteId = true)
    private Long werkId;

	/**
	 * X-coordinate of the station icon.
	 */
	@Column(name="X_REF", precision=126, length=126, table="KAST", nullable=true)
    private Double xRef;

	/**
	 * Y-coordinate of the station icon.
	 */
	@Column(name="Y_REF", precision=126, length=126, table="KAST", nullable=true)
    private Double yRef;

	@Column(name="ARCHIV_STAMP", precision=3, length=14, table="KAST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

	// Integer 1 or 0 on a non-null column, exposed as Boolean.
	@Column(name="FAULT_LOCKED", precision=0, length=1, table="KAST", nullable=false)
	@MappedField(
		name="faultLocked", 
		type=Boolean.class, 
		since="9.01.00")
    private Integer faultLocked;

	// The *_LICENSE columns hold free text of up to 100 characters each, with plain String
	// accessors.
	@Column(name="EMI_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String emiLicense;

	@Column(name="APS_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String apsLicense;

	@Column(name="PLC_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String plcLicense;

	@Column(name="MESDVC_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String mesdvcLicense;

	/**
	 * License for station-functionality 'reception-device'.
	 */
	@Column(name="RECDVC_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String recdvcLicense;

	@Column(name="TR_PASSIVE_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String trPassiveLicense;

	@Column(name="PFDC_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String pfdcLicense;

	@Column(name="SFAS_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String sfasLicense;

	@Column(name="MSL_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String mslLicense;

	// Non-null Integer 1 or 0, mapped as the Boolean resourceAttached.
	@Column(name="COMPONENT_ATTACHED", precision=0, length=1, table="KAST", nullable=false)
	@MappedField(
		name="resourceAttached", 
		description="true if station has sub-components",
		type=Boolean.class, 
		since="9.01.00")
    private Integer componentAttached;

	@Column(name="OBJECT_ID", precision=0, length=19, table="KAST", nullable=true)
	@MappedField(
		name="partId", 
		description="Unique internal Id of the Station's part",
		since="9.01.00")
    private Long objectId;

	@Column(name="STORAGE_ID", precision=0, length=19, table="KAST", nullable=true)
	@MappedField(
		name="storageId", 
		description="Unique internal Id of the Station's default-storage",
		since="9.01.00")
    private Long storageId;

	@Column(name="INTERFACE_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String interfaceLicense;

	/**
	 * If station is a 'tester', field can show the relation to the host.
	 */
	@Column(name="KAP_ID_TWIN", precision=0, length=19, table="KAST", nullable=false)
    private Long kapIdTwin;

	@Column(name="PM_ID", precision=0, length=19, table="KAST", nullable=true)
	@MappedField(
		name="assetEquipmentId", 
		description="Unique internal Id of the Station's asset-equipment",
		since="9.01.00")
    private Long pmId;

	@Column(name="MSG_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String msgLicense;
	
	@Column(name="MOLDING_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String moldingLicense;
	
	@Column(name="MAINTENANCE_LICENSE", precision=0, length=100, table="KAST", nullable=true)
    private String maintenanceLicense;
	
	// Length 250, the largest length of any column here, and the figure setPwdHash passes to
	// testFormat.
	@Column(name="PWD_HASH", precision=0, length=250, table="KAST", nullable=true)
    private String pwdHash;
	
   	// Integer 1 or 0, mapped as attributeAttached. Validation for POST and PUT rejects a non-null
   	// value.
   	@Column(name="HAS_ATTRIBUTES", precision=0, length=1, table="KAST", nullable=true)
   	@MappedField(
   	    name="attributeAttached",
   	    description="Boolean, indicating existing attached attributes.",
   	    type=Boolean.class, 
   	    since="9.01.00")
   	@Null(groups={
   	        POST.class,
   	        PUT.class})
   	private Integer hasAttributes;

   	
   	// Attribute values grouped by attribute code and then by a String key. The field is not
   	// persisted, so loading a station leaves it null, and only setAttributes fills it.
   	@Transient
    private Map<BdeKastAttribCodeDO, Map<String, BdeKastAttribDO>> attributes;

    
    
    // Sets defaults on most columns. kapId, kapNr, kapTyp, anlauf and kapIdTwin stay null even
    // though their columns are declared non-null, and so do the optional text, license and id
    // fields. The defaults 0L, "N" and 0 for auftCode, statusRelevant and uploadCheck are the
    // flags of INACTIVE, CALCULATE_BY_FAILUREDATA and NONE.
    public BdeKastDO() {
    
    	aktiv = 1;
		auftCode = 0L;
		// A fixed millisecond value, so every new instance gets the same auslauf.
		auslauf = new Date(32535212399000L);
		barcode = 0L;
		bautLoet = "B";
		bdeKapTyp = "M";
		btLeistVisible = "N";
		btMinProz = 1.0;
		btNomH = 100.0;
		clientId = 1L;
		companyId = 0L;
		// created and stamp come from two separate new Date() calls and can therefore differ by a
		// millisecond.
		created = new Date();
		erzLeistVisible = "N";
		erzMinProz = 1.0;
		erzNomH = 100.0;
		eVonI = 10.0;
		fileIdEsk = 0L;
		fileIdKon = 0L;
		gabVisible = "N";
		kapUserId = 0L;
		kstId = 0L;
		maGrpId = 0L;
		maxSeq = 1L;
		messAnz = 100;
		messMaxErr = 50;
		messtoopm = 0;
		messVisible = "N";
		onLine = "0.0.0.0";
		opmLastLpid = -1L;
		opmStatus = 0;
		password = "PASSWORD";
		ppmWert = 1000L;
		qZiel = 90.0;
		qzielEVonI = 10.0;
		qzielFry = 95.0;
		qzielGab = 80.0;
		rekursion = "N";
		// "J" is the letter that the Boolean setters store for true, but rm100 has only plain
		// String accessors.
		rm100 = "J";
		sequentiell = "N";
		stamp = new Date();
		statusRelevant = "N";
		uploadCheck = 0;
		uploadSagArtikel = "N";
		userId = 0L;
		werkId = 0L;
		xRef = 0.0;
		yRef = 0.0;
		faultLocked = 0;
		componentAttached = 0;
		hasAttributes = 0;
		
    }

	// Returns the entity class that holds the history rows for this station, as HasHistory
	// requires.
	public Class<BdeKastHistDO> getHistoryDataObjectClass() 
	{
		return BdeKastHistDO.class;
    
	}
   // Keeps the given reference as it is and returns this, so it can be chained after a load.
   public BdeKastDO setI18n(BdeKastI18nDO i18n) {

      this.i18n = i18n;
      return this;

   }

   public BdeKastI18nDO getI18n() {

      return i18n;

   }

    // String.valueOf turns a null aktiv into the text "null" rather than throwing, so ValueParser
    // receives "1", "0" or "null".
    public Boolean isAktiv() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(aktiv));
    
    }

    // true becomes 1 and false becomes 0. A null skips testFormat and clears the field, so the
    // non-null flag passed to testFormat only ever sees 1 or 0.
    public BdeKastDO setAktiv(Boolean aValue) {
    
    	Integer temp = null;
        if (aValue != null) {
        
        	temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "KAST", "AKTIV", 1, 0, false);
        
        }
        aktiv = temp;
        return this;
    
    }

    public Date getAnlauf() {
    
		// Returns a new Date, so a caller that changes the result does not change the entity.
		return anlauf != null ? new Date(anlauf.getTime()) : null;
    
    }

    public BdeKastDO setAnlauf(Date aValue) {
    
    	// testFormat sees the caller's object, and the field then keeps its own copy, so later
    	// changes to the argument do not reach the entity.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "ANLAUF", 11, 3, false);
		anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    
    }

    public OrderGenerationMode getAuftCode() {
    
    	// The stored flag is converted on every call; for example, an auftCode of 8901 returns
    	// REPAIR_ORDER.
    	return OrderGenerationMode.getForFlag(auftCode);
    
    }

    public BdeKastDO setAuftCode(OrderGenerationMode aValue) {
    
        // The enum's flag is stored; setting UNDEF keeps the flag already stored.
        if (aValue == null) {
        
			auftCode = null;
        
		} else if (aValue != OrderGenerationMode.UNDEF) {
        
			auftCode = aValue.getFlag();
        
		}
        return this;
    
    }

    public Date getAuslauf() {
    
		return auslauf != null ? new Date(auslauf.getTime()) : null;
    
    }

    public BdeKastDO setAuslauf(Date aValue) {
    
    	DataObjectUtility.testFormat(aValue, false, "KAST", "AUSLAUF", 11, 3, false);
		auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    
    }

    public Long getBarcode() {
    
    	return barcode;
    
    }

    public BdeKastDO setBarcode(Long aValue) {
    
    	// Passes nullable true, length 10 and precision 0, the BARCODE @Column figures, to
    	// testFormat. The assignment comes after that call, so if testFormat throws, the field
    	// keeps its old value.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "BARCODE", 10, 0, false);
        barcode = aValue;
        return this;
    
    }

    public BdeMaGrpDO.TYPE_DEPENDENCY getBautLoet() {
    
    	// Converts the stored letter through BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag, which isTester
    	// then checks.
    	return BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(bautLoet);
    
    }

    public BdeKastDO setBautLoet(BdeMaGrpDO.TYPE_DEPENDENCY aValue) {
    
        // Same three cases as setAuftCode: null clears the field, UNDEF keeps the stored flag, and
        // any other constant stores its flag.
        if (aValue == null) {
        
			bautLoet = null;
        
		} else if (aValue != BdeMaGrpDO.TYPE_DEPENDENCY.UNDEF) {
        
			bautLoet = aValue.getFlag();
        
		}
        return this;
    
    }

    public String getBdeKapTyp() {
    
    	return bdeKapTyp;
    
    }

    public BdeKastDO setBdeKapTyp(String aValue) {
    
    	// Accepts any text that passes the one-character check; unlike kapTyp, this field is not
    	// tied to KAPTYP constants.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "BDE_KAP_TYP", 1, 0, false);
        bdeKapTyp = aValue;
        return this;
    
    }

    public Boolean isBtLeistVisible() {
    
    	// The parser receives "J", "N" or, for a null field, the text "null".
    	return ValueParser.format(Boolean.class, String.valueOf(btLeistVisible));
    
    }

    public BdeKastDO setBtLeistVisible(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	// true is stored as "J" and false as "N"; a null value skips testFormat and clears the
        	// field.
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "BT_LEIST_VISIBLE", 1, 0, false);
        
        }
        btLeistVisible = temp;
        return this;
    
    }

    public Double getBtMinProz() {
    
    	return btMinProz;
    
    }

    public BdeKastDO setBtMinProz(Double aValue) {
    
    	// Like the other 126-figure Double columns, it passes length and precision 126 to
    	// testFormat.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "BT_MIN_PROZ", 126, 126, false);
        btMinProz = aValue;
        return this;
    
    }

    public Double getBtNomH() {
    
    	return btNomH;
    
    }

    public BdeKastDO setBtNomH(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "BT_NOM_H", 126, 126, false);
        btNomH = aValue;
        return this;
    
    }

    public Long getClientId() {
    
    	return clientId;
    
    }

    public BdeKastDO setClientId(Long aValue) {
    
    	// Passes nullable false, so the non-null rule of CLIENT_ID reaches testFormat;
    	// setCompanyId does the same for COMPANY_ID.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    
    }

    public Long getCompanyId() {
    
    	return companyId;
    
    }

    public BdeKastDO setCompanyId(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, false, "KAST", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    
    }

    public Date getCreated() {
    
		// Copy on read, like the other Date getters.
		return created != null ? new Date(created.getTime()) : null;
    
    }

    public BdeKastDO setCreated(Date aValue) {
    
    	// Passes nullable true, since CREATED is an optional column, and length 11 with precision
    	// 3, the same figures as its @Column.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    
    }

    public Boolean isErzLeistVisible() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(erzLeistVisible));
    
    }

    public BdeKastDO setErzLeistVisible(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	// Uses the same "J"/"N" encoding as setBtLeistVisible.
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "ERZ_LEIST_VISIBLE", 1, 0, false);
        
        }
        erzLeistVisible = temp;
        return this;
    
    }

    public Double getErzMinProz() {
    
    	return erzMinProz;
    
    }

    public BdeKastDO setErzMinProz(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "ERZ_MIN_PROZ", 126, 126, false);
        erzMinProz = aValue;
        return this;
    
    }

    public Double getErzNomH() {
    
    	return erzNomH;
    
    }

    public BdeKastDO setErzNomH(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "ERZ_NOM_H", 126, 126, false);
        erzNomH = aValue;
        return this;
    
    }

    public Double getEVonI() {
    
    	return eVonI;
    
    }

    public BdeKastDO setEVonI(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "E_VON_I", 126, 126, false);
        eVonI = aValue;
        return this;
    
    }

    public Long getFileIdEsk() {
    
    	return fileIdEsk;
    
    }

    public BdeKastDO setFileIdEsk(Long aValue) {
    
    	// Passes length 12, which differs from the length 10 used by setFileIdKon, following each
    	// column's own @Column value.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "FILE_ID_ESK", 12, 0, false);
        fileIdEsk = aValue;
        return this;
    
    }

    public Long getFileIdKon() {
    
    	return fileIdKon;
    
    }

    public BdeKastDO setFileIdKon(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "FILE_ID_KON", 10, 0, false);
        fileIdKon = aValue;
        return this;
    
    }

    public Boolean isGabVisible() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(gabVisible));
    
    }

    public BdeKastDO setGabVisible(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "GAB_VISIBLE", 1, 0, false);
        
        }
        gabVisible = temp;
        return this;
    
    }

    public Long getGesamtFehlartCode() {
    
    	return gesamtFehlartCode;
    
    }

    public BdeKastDO setGesamtFehlartCode(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "GESAMT_FEHLART_CODE", 10, 0, false);
        gesamtFehlartCode = aValue;
        return this;
    
    }

    public String getKapBez() {
    
    	return kapBez;
    
    }

	/**
	 * Returns the description, translated if requested and a translation is attached.
	 */
	public String getKapBez(boolean i18nTranslated) {

		// The stored description is passed in as the argument. When i18nTranslated is false, or
		// when no translation record is attached, as in a deserialized copy, kapBez is returned
		// unchanged.
		return i18nTranslated && i18n != null
				? i18n.getKapBez(kapBez) : kapBez;
    
    }

    public BdeKastDO setKapBez(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "KAP_BEZ", 100, 0, false);
        kapBez = aValue;
        return this;
    
    }

    public Long getKapId() {
    
    	return kapId;
    
    }

    public BdeKastDO setKapId(Long aValue) {
    
    	// equals and hashCode depend on kapId, so changing it while the object is in a HashSet or
    	// serves as a HashMap key leaves it stored under the old hash.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    
    }

    public String getKapNr() {
    
    	return kapNr;
    
    }

    public BdeKastDO setKapNr(String aValue) {
    
    	// Passes nullable false and length 100; kapNr is part of the search key of
    	// fetchByKapNrKapTypAndWerk.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "KAP_NR", 100, 0, false);
        kapNr = aValue;
        return this;
    
    }

    public KAPTYP getKapTyp() {
    
    	// For example, a stored "T" returns KAPTYP.T, and a letter that no constant has returns
    	// UNDEF.
    	return KAPTYP.getForFlag(kapTyp);
    
    }

    public BdeKastDO setKapTyp(KAPTYP aValue) {
    
        // null clears the field even though KAP_TYP is declared non-null; UNDEF leaves the stored
        // letter in place.
        if (aValue == null) {
        
			kapTyp = null;
        
		} else if (aValue != KAPTYP.UNDEF) {
        
			kapTyp = aValue.getFlag();
        
		}
        return this;
    
    }

    public Long getKapUserId() {
    
    	return kapUserId;
    
    }

    public BdeKastDO setKapUserId(Long aValue) {
    
    	// Non-null column; the constructor default is 0L.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "KAP_USER_ID", 19, 0, false);
        kapUserId = aValue;
        return this;
    
    }

    public Long getKstId() {
    
    	return kstId;
    
    }

    public BdeKastDO setKstId(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "KST_ID", 10, 0, false);
        kstId = aValue;
        return this;
    
    }

    public Long getMaGrpId() {
    
    	return maGrpId;
    
    }

    public BdeKastDO setMaGrpId(Long aValue) {
    
    	// Passes length 10, the MA_GRP_ID column figure, which is shorter than the 19 used for the
    	// other id columns.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "MA_GRP_ID", 10, 0, false);
        maGrpId = aValue;
        return this;
    
    }

    public Long getMaxSeq() {
    
    	return maxSeq;
    
    }

    public BdeKastDO setMaxSeq(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MAX_SEQ", 10, 0, false);
        maxSeq = aValue;
        return this;
    
    }

    public Integer getMessAnz() {
    
    	return messAnz;
    
    }

    public BdeKastDO setMessAnz(Integer aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MESS_ANZ", 5, 0, false);
        messAnz = aValue;
        return this;
    
    }

    public Integer getMessMaxErr() {
    
    	return messMaxErr;
    
    }

    public BdeKastDO setMessMaxErr(Integer aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MESS_MAX_ERR", 5, 0, false);
        messMaxErr = aValue;
        return this;
    
    }

    public Boolean isMesstoopm() {
    
    	// Same parsing as isAktiv: the parser receives "1", "0" or "null".
    	return ValueParser.format(Boolean.class, String.valueOf(messtoopm));
    
    }

    public BdeKastDO setMesstoopm(Boolean aValue) {
    
    	Integer temp = null;
        if (aValue != null) {
        
        	// Same 1/0 encoding as setAktiv, except that nullable true is passed, since MESSTOOPM
        	// is optional.
        	temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "KAST", "MESSTOOPM", 1, 0, false);
        
        }
        messtoopm = temp;
        return this;
    
    }

    public Boolean isMessVisible() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(messVisible));
    
    }

    public BdeKastDO setMessVisible(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "MESS_VISIBLE", 1, 0, false);
        
        }
        messVisible = temp;
        return this;
    
    }

    public String getOnLine() {
    
    	return onLine;
    
    }

    public BdeKastDO setOnLine(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "ON_LINE", 15, 0, false);
        onLine = aValue;
        return this;
    
    }

    public Long getOpmLastLpid() {
    
    	return opmLastLpid;
    
    }

    public BdeKastDO setOpmLastLpid(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "OPM_LAST_LPID", 10, 0, false);
        opmLastLpid = aValue;
        return this;
    
    }

    public Boolean isOpmStatus() {
    
    	// Parses the Integer flag in the same way as isAktiv.
    	return ValueParser.format(Boolean.class, String.valueOf(opmStatus));
    
    }

    public BdeKastDO setOpmStatus(Boolean aValue) {
    
    	Integer temp = null;
        if (aValue != null) {
        
        	temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "KAST", "OPM_STATUS", 1, 0, false);
        
        }
        opmStatus = temp;
        return this;
    
    }

    public String getPassword() {
    
    	return password;
    
    }

    public BdeKastDO setPassword(String aValue) {
    
    	// Passes length 8, the PASSWORD column figure.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PASSWORD", 8, 0, false);
        password = aValue;
        return this;
    
    }

    public Long getPpmWert() {
    
    	return ppmWert;
    
    }

    public BdeKastDO setPpmWert(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PPM_WERT", 10, 0, false);
        ppmWert = aValue;
        return this;
    
    }

    public String getQm() {
    
    	return qm;
    
    }

    public BdeKastDO setQm(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "QM", 100, 0, false);
        qm = aValue;
        return this;
    
    }

    public Double getQZiel() {
    
    	return qZiel;
    
    }

    public BdeKastDO setQZiel(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "Q_ZIEL", 126, 126, false);
        qZiel = aValue;
        return this;
    
    }

    public Double getQzielEVonI() {
    
    	return qzielEVonI;
    
    }

    public BdeKastDO setQzielEVonI(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "QZIEL_E_VON_I", 126, 126, false);
        qzielEVonI = aValue;
        return this;
    
    }

    public Double getQzielFry() {
    
    	return qzielFry;
    
    }

    public BdeKastDO setQzielFry(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "QZIEL_FRY", 126, 126, false);
        qzielFry = aValue;
        return this;
    
    }

    public Double getQzielGab() {
    
    	return qzielGab;
    
    }

    public BdeKastDO setQzielGab(Double aValue) {
    
    	// Passes length 12 and precision 2, the only Double setter that does not pass 126.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "QZIEL_GAB", 12, 2, false);
        qzielGab = aValue;
        return this;
    
    }

    public Boolean isRekursion() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(rekursion));
    
    }

    public BdeKastDO setRekursion(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	// Stores "J" or "N"; a null value skips testFormat and clears the field.
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "REKURSION", 1, 0, false);
        
        }
        rekursion = temp;
        return this;
    
    }

    public String getRm() {
    
    	return rm;
    
    }

    public BdeKastDO setRm(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "RM", 100, 0, false);
        rm = aValue;
        return this;
    
    }

    public String getRm100() {
    
    	// Returns the raw letter without any Boolean conversion.
    	return rm100;
    
    }

    public BdeKastDO setRm100(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "RM_100", 1, 0, false);
        rm100 = aValue;
        return this;
    
    }

    public Boolean isSequentiell() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(sequentiell));
    
    }

    public BdeKastDO setSequentiell(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "SEQUENTIELL", 1, 0, false);
        
        }
        sequentiell = temp;
        return this;
    
    }

    public Date getStamp() {
    
		// Copy on read. The JPA version check compares the stamp held by the entity, so a PUT must
		// carry the stamp it read.
		return stamp != null ? new Date(stamp.getTime()) : null;
    
    }

    public BdeKastDO setStamp(Date aValue) {
    
    	// Passes nullable false; a hand-set stamp replaces the version value that the next update
    	// is checked against.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    
    }

    public StatusCalculation getStatusRelevant() {
    
    	// For example, a stored "U" returns TAKE_FROM_FAILUREDATA.
    	return StatusCalculation.getForFlag(statusRelevant);
    
    }

    public BdeKastDO setStatusRelevant(StatusCalculation aValue) {
    
        // Same null and UNDEF handling as setAuftCode.
        if (aValue == null) {
        
			statusRelevant = null;
        
		} else if (aValue != StatusCalculation.UNDEF) {
        
			statusRelevant = aValue.getFlag();
        
		}
        return this;
    
    }

    public String getTr() {
    
    	return tr;
    
    }

    public BdeKastDO setTr(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "TR", 100, 0, false);
        tr = aValue;
        return this;
    
    }

    public UploadCheck getUploadCheck() {
    
    	// For example, a stored 2 returns CHECK_BOM_AND_PLACE, and a stored 7 returns UNDEF.
    	return UploadCheck.getForFlag(uploadCheck);
    
    }

    public BdeKastDO setUploadCheck(UploadCheck aValue) {
    
        // null clears the column, UNDEF keeps the stored value, and the named constants store 0 to
        // 3.
        if (aValue == null) {
        
			uploadCheck = null;
        
		} else if (aValue != UploadCheck.UNDEF) {
        
			uploadCheck = aValue.getFlag();
        
		}
        return this;
    
    }

    public Boolean isUploadSagArtikel() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(uploadSagArtikel));
    
    }

    public BdeKastDO setUploadSagArtikel(Boolean aValue) {
    
    	String temp = null;
        if (aValue != null) {
        
        	// Same "J"/"N" encoding as the other String-backed Boolean setters.
        	temp = aValue ? "J" : "N";
			DataObjectUtility.testFormat(temp, true, "KAST", "UPLOAD_SAG_ARTIKEL", 1, 0, false);
        
        }
        uploadSagArtikel = temp;
        return this;
    
    }

    public Long getUserId() {
    
    	return userId;
    
    }

    public BdeKastDO setUserId(Long aValue) {
    
    	// Non-null column; validation for POST and PUT rejects a non-null userId.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    
    }

    public Long getWerkId() {
    
    	return werkId;
    
    }

    // The only setter for werkId; it is named setWerkId_2, so no setWerkId pairs with getWerkId.
    public BdeKastDO setWerkId_2(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, false, "KAST", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    
    }

    public Double getXRef() {
    
    	return xRef;
    
    }

    public BdeKastDO setXRef(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "X_REF", 126, 126, false);
        xRef = aValue;
        return this;
    
    }

    public Double getYRef() {
    
    	return yRef;
    
    }

    public BdeKastDO setYRef(Double aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "Y_REF", 126, 126, false);
        yRef = aValue;
        return this;
    
    }

    public Date getArchivStamp() {
    
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    
    }

    public BdeKastDO setArchivStamp(Date aValue) {
    
    	// Passes length 14, unlike the 11 used for the other timestamp columns.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "ARCHIV_STAMP", 14, 3, false);
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    
    }

    public Boolean isFaultLocked() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(faultLocked));
    
    }

    public BdeKastDO setFaultLocked(Boolean aValue) {
    
    	Integer temp = null;
        if (aValue != null) {
        
        	temp = aValue ? 1 : 0;
			// Passes nullable false, but a null value still skips the call and clears the field.
			DataObjectUtility.testFormat(temp, false, "KAST", "FAULT_LOCKED", 1, 0, false);
        
        }
        faultLocked = temp;
        return this;
    
    }

    public String getEmiLicense() {
    
    	return emiLicense;
    
    }

    public BdeKastDO setEmiLicense(String aValue) {
    
    	// Each license setter passes nullable true and length 100 to testFormat before storing the
    	// text.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "EMI_LICENSE", 100, 0, false);
        emiLicense = aValue;
        return this;
    
    }

    public String getApsLicense() {
    
    	return apsLicense;
    
    }

    public BdeKastDO setApsLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "APS_LICENSE", 100, 0, false);
        apsLicense = aValue;
        return this;
    
    }

    public String getPlcLicense() {
    
    	return plcLicense;
    
    }

    public BdeKastDO setPlcLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PLC_LICENSE", 100, 0, false);
        plcLicense = aValue;
        return this;
    
    }

    public String getMesdvcLicense() {
    
    	return mesdvcLicense;
    
    }

    public BdeKastDO setMesdvcLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MESDVC_LICENSE", 100, 0, false);
        mesdvcLicense = aValue;
        return this;
    
    }

    public String getRecdvcLicense() {
    
    	return recdvcLicense;
    
    }

    public BdeKastDO setRecdvcLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "RECDVC_LICENSE", 100, 0, false);
        recdvcLicense = aValue;
        return this;
    
    }

    public String getTrPassiveLicense() {
    
    	return trPassiveLicense;
    
    }

    public BdeKastDO setTrPassiveLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "TR_PASSIVE_LICENSE", 100, 0, false);
        trPassiveLicense = aValue;
        return this;
    
    }

    public String getPfdcLicense() {
    
    	return pfdcLicense;
    
    }

    public BdeKastDO setPfdcLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PFDC_LICENSE", 100, 0, false);
        pfdcLicense = aValue;
        return this;
    
    }

    public String getSfasLicense() {
    
    	return sfasLicense;
    
    }

    public BdeKastDO setSfasLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "SFAS_LICENSE", 100, 0, false);
        sfasLicense = aValue;
        return this;
    
    }

    public String getMslLicense() {
    
    	return mslLicense;
    
    }

    public BdeKastDO setMslLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MSL_LICENSE", 100, 0, false);
        mslLicense = aValue;
        return this;
    
    }

    public Boolean isComponentAttached() {
    
    	return ValueParser.format(Boolean.class, String.valueOf(componentAttached));
    
    }

    public BdeKastDO setComponentAttached(Boolean aValue) {
    
    	Integer temp = null;
        if (aValue != null) {
        
        	temp = aValue ? 1 : 0;
			// Same 1/0 encoding, with nullable false passed for COMPONENT_ATTACHED.
			DataObjectUtility.testFormat(temp, false, "KAST", "COMPONENT_ATTACHED", 1, 0, false);
        
        }
        componentAttached = temp;
        return this;
    
    }

    public Long getObjectId() {
    
    	return objectId;
    
    }

    public BdeKastDO setObjectId(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    
    }

    public Long getStorageId() {
    
    	return storageId;
    
    }

    public BdeKastDO setStorageId(Long aValue) {
    
    	// Optional column with length 19, like the other optional id columns OBJECT_ID and PM_ID.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "STORAGE_ID", 19, 0, false);
        storageId = aValue;
        return this;
    
    }

    public String getInterfaceLicense() {
    
    	return interfaceLicense;
    
    }

    public BdeKastDO setInterfaceLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "INTERFACE_LICENSE", 100, 0, false);
        interfaceLicense = aValue;
        return this;
    
    }

    public Long getKapIdTwin() {
    
    	return kapIdTwin;
    
    }

    public BdeKastDO setKapIdTwin(Long aValue) {
    
    	// Passes nullable false; the constructor leaves this field null.
    	DataObjectUtility.testFormat(aValue, false, "KAST", "KAP_ID_TWIN", 19, 0, false);
        kapIdTwin = aValue;
        return this;
    
    }

    public Long getPmId() {
    
    	return pmId;
    
    }

    public BdeKastDO setPmId(Long aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    
    }

    public String getMsgLicense() {
    
    	return msgLicense;
    
    }

    public BdeKastDO setMsgLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MSG_LICENSE", 100, 0, false);
        msgLicense = aValue;
        return this;
    
    }

    public String getMoldingLicense() {
    
    	return moldingLicense;
    
    }

    public BdeKastDO setMoldingLicense(String aValue) {
    
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MOLDING_LICENSE", 100, 0, false);
        moldingLicense = aValue;
        return this;
    
    }
    
    public String getMaintenanceLicense() {
		
    	return maintenanceLicense;
		
    }
	
    public BdeKastDO setMaintenanceLicense(String aValue) {
		
    	DataObjectUtility.testFormat(aValue, true, "KAST", "MAINTENANCE_LICENSE", 100, 0, false);
    	maintenanceLicense = aValue;
		return this;
	
    }

    public String getPwdHash() {
	    
    	return pwdHash;
    
    }

    public BdeKastDO setPwdHash(String aValue) {
	
    	// Passes length 250, the PWD_HASH column figure.
    	DataObjectUtility.testFormat(aValue, true, "KAST", "PWD_HASH", 250, 0, false);
		pwdHash = aValue;
	    return this;
	
    }
    
    public Boolean isHasAttributes()
	{
		// Same parsing as isAktiv, on the Integer hasAttributes.
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	// Implements the HasAttributes setter with the same 1/0 encoding; a null value clears the
	// field without calling testFormat.
	@Override
	public BdeKastDO setHasAttributes(Boolean aValue) {
		
		Integer temp = null;
    	if (aValue != null) {
    		
    		temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "KAST", "HAS_ATTRIBUTES", 1, 0, false);
        
        }
        hasAttributes = temp;
        return this;
        
	}

	// Stores the map reference as given and does not copy it, so later changes the caller makes to
	// that map show up here.
	@Override
	public BdeKastDO setAttributes(Map<BdeKastAttribCodeDO, Map<String, BdeKastAttribDO>> aAttributeMap) {
		
		this.attributes = aAttributeMap;
		return this;
		
	}

	// Returns null until setAttributes has been called, because loading a station does not fill
	// the map.
	public Map<BdeKastAttribCodeDO, Map<String, BdeKastAttribDO>> getAttributes() {
		
		return attributes;
	
	}
	// The getClass comparison means that an instance of any subclass never equals a BdeKastDO.
	// Only kapId is compared, so two objects with the same id are equal whatever their other
	// fields hold, and two objects whose kapId is null are also equal.
	@Override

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
	
	    final BdeKastDO other = (BdeKastDO) aObject;
	
	    if (kapId == null) {
	        if (other.kapId != null) {
	            return false;
	        }
	    } else if (!kapId.equals(other.kapId)) {
	        return false;
	    }
	
	    return true;
	
	}

	// Uses kapId alone, matching equals. For example, kapId 5 gives 31 * 1 + 5 = 36. A null kapId
	// throws IllegalStateException, so an object must have an id before it is hashed.
	@Override
	public int hashCode() {

	    int hashCode = 1;
	    final int PRIME = 31;
	    if (kapId == null) {
	        throw new IllegalStateException("Identifier kapId is null!");
	    }
	    hashCode = PRIME * hashCode + kapId.hashCode();
	
	    return hashCode;
	
	}

    // Delegates with trace set to true.
    @Override
    public String toString() {
    
    	return toString(true);
    
    }

    // Passes the whole object to DataObjectUtility.toString, which builds the text.
    public String toString(boolean trace) {
    
    	return DataObjectUtility.toString(this, trace);
    
    }

	// Builds a set of TYPE_DEPENDENT and TYPE_INDEPENDENT and checks whether the converted
	// bautLoet flag is in it; any other constant, UNDEF included, gives false.
	public boolean isTester() {
		
		return EnumSet.of(BdeMaGrpDO.TYPE_DEPENDENCY.TYPE_DEPENDENT, BdeMaGrpDO.TYPE_DEPENDENCY.TYPE_INDEPENDENT)
				.contains(getBautLoet());
		
	}
	// Part object, neither persisted nor part of the table's columns, held only through setPart
	// and mapped as Part.
	@Transient
	@MappedField(
			name="Part", 
			description="Part of the station", 
			since="9.01.00")
    private GloAdisDO part;

    
	public GloAdisDO getPart() {
		
		return part;
	
	}

	// Stores the reference and returns this for chaining.
	public BdeKastDO setPart(GloAdisDO aPart) {

		this.part = aPart;
		return this;
		
	}
	// Package-private constant with the same text as the @MappedClass name of this entity.
	final static String STATION = "Station";

}
