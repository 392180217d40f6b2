/*
 * Holds one row of GLO.PROZ joined to GLO.SKSL, with columns from both tables copied into fields
 * whose names carry a proz or sksl prefix. The @Join annotation names the two tables and the join
 * condition. Each field's @Column gives a prefixed alias, the source table and, in
 * columnDefinition, the bare column name. The nested COLUMN enum lists the same aliases and
 * forwards type, length, nullability and resource id to the column descriptors of GloProzDO and
 * GloSkslDO. The class has no setters, so callers only read values through the getters, and the
 * Date getters hand out copies.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * The join pairs a PROZ row with SKSL rows that agree on KOMP_ART, KOMP_NAME, OBJECT_ID and
 * BOM_TYPE. In SQL, NULL = NULL is not true, so the extra IS NULL branch is what lets two null
 * BOM_TYPE values match. For example, PROZ.BOM_TYPE null with SKSL.BOM_TYPE null joins through the
 * first branch. Null against a non-null value satisfies neither branch, so that pair is dropped.
 * BOM_TYPE is used only in this condition and has no field here.
 */
@Join(
		baseTable = @JoinBaseTable(name = "PROZ", schema = "GLO"),
		joinTables = {
				@JoinTableInfo(name = "SKSL", schema = "GLO", condition = "PROZ.KOMP_ART = SKSL.KOMP_ART AND " +
																					"PROZ.KOMP_NAME = SKSL.KOMP_NAME AND " + 
																					"PROZ.OBJECT_ID = SKSL.OBJECT_ID AND " + 
																					"((SKSL.BOM_TYPE IS NULL AND PROZ.BOM_TYPE IS NULL) OR SKSL.BOM_TYPE = PROZ.BOM_TYPE)")			
				
		}
)
public class ProzSkslJoinObject implements Serializable, DO 
{
	// Explicit serialVersionUID, which Java serialization compares when reading, so changing it
	// makes previously serialized instances unreadable.
	private static final long serialVersionUID = 11300970L;
	
	// The name attribute is the table-prefixed alias that matches the COLUMN constant of the same
	// name, table names the source table, and columnDefinition carries the bare column name. The
	// prefix keeps pairs such as PROZ.ANLAUF and SKSL.ANLAUF, held in prozAnlauf and skslAnlauf,
	// distinct. Every field in this class follows this three-part pattern.
	@Column(name = "PROZ_ANLAUF", table = "PROZ", columnDefinition="ANLAUF")
	private Date 		prozAnlauf;
	
	@Column(name = "PROZ_AS_NR", table = "PROZ", columnDefinition="AS_NR")
	private Long 		prozAsNr;
	
	@Column(name = "PROZ_AUSLAUF", table = "PROZ", columnDefinition="AUSLAUF")
	private Date 		prozAuslauf;
	
	@Column(name = "PROZ_CLIENT_ID", table = "PROZ", columnDefinition="CLIENT_ID")
	private Long 		prozClientId;
	
	@Column(name = "PROZ_COMPANY_ID", table = "PROZ", columnDefinition="COMPANY_ID")
	private Long 		prozCompanyId;
	
	@Column(name = "PROZ_CREATED", table = "PROZ", columnDefinition="CREATED")
	private Date 		prozCreated;
	
	@Column(name = "PROZ_KOMP_ART", table = "PROZ", columnDefinition="KOMP_ART")
	private Long 		prozKompArt;
	
	@Column(name = "PROZ_KOMP_NAME", table = "PROZ", columnDefinition="KOMP_NAME")
	private String 		prozKompName;
	
	@Column(name = "PROZ_LAGE_BG", table = "PROZ", columnDefinition="LAGE_BG")
	private Long 		prozLageBg;
	
	@Column(name = "PROZ_MANU_FLAG", table = "PROZ", columnDefinition="MANU_FLAG")
	private String 		prozManuFlag;
	
	@Column(name = "PROZ_MANU_PRUEF", table = "PROZ", columnDefinition="MANU_PRUEF")
	private Long 		prozManuPruef;
	
	@Column(name = "PROZ_MASCH_PRUEF", table = "PROZ", columnDefinition="MASCH_PRUEF")
	private Long 		prozMaschPruef;
	
	@Column(name = "PROZ_MA_GRP_ID", table = "PROZ", columnDefinition="MA_GRP_ID")
	private Long 		prozMaGrpId;
	
	@Column(name = "PROZ_OBJECT_ID", table = "PROZ", columnDefinition="OBJECT_ID")
	private Long 		prozObjectId;
	
	@Column(name = "PROZ_RUEST_FLAG", table = "PROZ", columnDefinition="RUEST_FLAG")
	private String 		prozRuestFlag;
	
	@Column(name = "PROZ_STAMP", table = "PROZ", columnDefinition="STAMP")
	private Date 		prozStamp;
	
	@Column(name = "PROZ_TXT_CODE", table = "PROZ", columnDefinition="TXT_CODE")
	private Long 		prozTxtCode;
	
	@Column(name = "PROZ_USER_ID", table = "PROZ", columnDefinition="USER_ID")
	private String 		prozUserId;
	
	@Column(name = "PROZ_VER_CODE", table = "PROZ", columnDefinition="VER_CODE")
	private Long 		prozVerCode;
	
	@Column(name = "PROZ_WERK_ID", table = "PROZ", columnDefinition="WERK_ID")
	private Long 		prozWerkId;
	
	@Column(name = "PROZ_SETUP_POSITION", table = "PROZ", columnDefinition="SETUP_POSITION")
	private Long 		prozSetupPosition;
	
	// SKSL fields start here, with aliases prefixed SKSL_. Because the join condition requires
	// equal KOMP_ART and OBJECT_ID, skslKompArt and skslObjectId hold the same values as
	// prozKompArt and prozObjectId for any row the join produces.
	@Column(name = "SKSL_ALTERNATIV", table = "SKSL", columnDefinition="ALTERNATIV")
	private Integer 	skslAlternativ;
	
	@Column(name = "SKSL_ALTIVPOS_NR", table = "SKSL", columnDefinition="ALTIVPOS_NR")
	private Long 		skslAltivposNr;
	
	@Column(name = "SKSL_ALTIV_PROB", table = "SKSL", columnDefinition="ALTIV_PROB")
	private Integer 	skslAltivProb;
	
	@Column(name = "SKSL_ANLAUF", table = "SKSL", columnDefinition="ANLAUF")
	private Date 		skslAnlauf;
	
	@Column(name = "SKSL_AUSLAUF", table = "SKSL", columnDefinition="AUSLAUF")
	private Date 		skslAuslauf;
	
	@Column(name = "SKSL_CREATED", table = "SKSL", columnDefinition="CREATED")
	private Date 	    skslCreated;
	
	@Column(name = "SKSL_ERZEUGNIS_FLAG", table = "SKSL", columnDefinition="ERZEUGNIS_FLAG")
	private String 		skslErzeugnisFlag;
	
	@Column(name = "SKSL_KALK_PFLICHT", table = "SKSL", columnDefinition="KALK_PFLICHT")
	private Integer 	skslKalkPflicht;
	
	@Column(name = "SKSL_KOMPONENTE_ID", table = "SKSL", columnDefinition="KOMPONENTE_ID")
	private Long 		skslKomponenteId;
	
	@Column(name = "SKSL_KOMP_ART", table = "SKSL", columnDefinition="KOMP_ART")
	private Long 		skslKompArt;
	
	@Column(name = "SKSL_KOMP_AUSG", table = "SKSL", columnDefinition="KOMP_AUSG")
	private String 		skslKompAusg;
	
	@Column(name = "SKSL_KOMP_NAME", table = "SKSL", columnDefinition="KOMP_NAME")
	private String 		skslKompName;
	
	@Column(name = "SKSL_KOMP_NAME_XY", table = "SKSL", columnDefinition="KOMP_NAME_XY")
	private String 		skslKompNameXy;
	
	@Column(name = "SKSL_KOMP_SKSL_STG", table = "SKSL", columnDefinition="KOMP_SKSL_STG")
	private Date 		skslKompSkslStg;
	
	@Column(name = "SKSL_KOMP_STK_VERS", table = "SKSL", columnDefinition="KOMP_STK_VERS")
	private Integer 	skslKompStkVers;
	
	@Column(name = "SKSL_LASTSTKVERS", table = "SKSL", columnDefinition="LASTSTKVERS")
	private Long 		skslLaststkvers;
	
	@Column(name = "SKSL_ME", table = "SKSL", columnDefinition="ME")
	private Double 		skslMe;
	
	@Column(name = "SKSL_MEH", table = "SKSL", columnDefinition="MEH")
	private Long 		skslMeh;
	
	@Column(name = "SKSL_OBJECT_ID", table = "SKSL", columnDefinition="OBJECT_ID")
	private Long 		skslObjectId;
	
	@Column(name = "SKSL_POSITION_NR", table = "SKSL", columnDefinition="POSITION_NR")
	private Long 		skslPositionNr;
	
	@Column(name = "SKSL_PROZ_HINW", table = "SKSL", columnDefinition="PROZ_HINW")
	private String 		skslProzHinw;
	
	@Column(name = "SKSL_SAP_POS", table = "SKSL", columnDefinition="SAP_POS")
	private String 		skslSapPos;
	
	@Column(name = "SKSL_STAMP", table = "SKSL", columnDefinition="STAMP")
	private Date 		skslStamp;
	
	@Column(name = "SKSL_TXT_CODE", table = "SKSL", columnDefinition="TXT_CODE")
	private Long 		skslTxtCode;
	
	@Column(name = "SKSL_USER_ID", table = "SKSL", columnDefinition="USER_ID")
	private String 		skslUserId;
	
	@Column(name = "SKSL_VST_KENN", table = "SKSL", columnDefinition="VST_KENN")
	private String 		skslVstKenn;
	
	@Column(name = "SKSL_WERK_ID", table = "SKSL", columnDefinition="WERK_ID")
	private Long 		skslWerkId;
	
	
	// Column descriptors for the join, one per field alias. Each constant wraps the ColumnInfo of
	// the matching single-table constant, for example SKSL_ME wraps GloSkslDO.COLUMN.ME. It
	// forwards getType, getMaxLength, isNullable and getResourceId to that wrapped descriptor.
	public enum COLUMN implements ColumnInfo {
		
		PROZ_ANLAUF(GloProzDO.COLUMN.ANLAUF),
		PROZ_AS_NR(GloProzDO.COLUMN.AS_NR),
		PROZ_AUSLAUF(GloProzDO.COLUMN.AUSLAUF),
		PROZ_CLIENT_ID(GloProzDO.COLUMN.CLIENT_ID),
		PROZ_COMPANY_ID(GloProzDO.COLUMN.COMPANY_ID),
		PROZ_CREATED(GloProzDO.COLUMN.CREATED),
		PROZ_KOMP_ART(GloProzDO.COLUMN.KOMP_ART),
		PROZ_KOMP_NAME(GloProzDO.COLUMN.KOMP_NAME),
		PROZ_LAGE_BG(GloProzDO.COLUMN.LAGE_BG),
		PROZ_MANU_FLAG(GloProzDO.COLUMN.MANU_FLAG),
		PROZ_MANU_PRUEF(GloProzDO.COLUMN.MANU_PRUEF),
		PROZ_MASCH_PRUEF(GloProzDO.COLUMN.MASCH_PRUEF),
		PROZ_MA_GRP_ID(GloProzDO.COLUMN.MA_GRP_ID),
		PROZ_OBJECT_ID(GloProzDO.COLUMN.OBJECT_ID),
		PROZ_RUEST_FLAG(GloProzDO.COLUMN.RUEST_FLAG),
		PROZ_STAMP(GloProzDO.COLUMN.STAMP),
		PROZ_TXT_CODE(GloProzDO.COLUMN.TXT_CODE),
		PROZ_USER_ID(GloProzDO.COLUMN.USER_ID),
		PROZ_VER_CODE(GloProzDO.COLUMN.VER_CODE),
		PROZ_WERK_ID(GloProzDO.COLUMN.WERK_ID),
		PROZ_SETUP_POSITION(GloProzDO.COLUMN.SETUP_POSITION),
		SKSL_ALTERNATIV(GloSkslDO.COLUMN.ALTERNATIV),
		SKSL_ALTIVPOS_NR(GloSkslDO.COLUMN.ALTIVPOS_NR),
		SKSL_ALTIV_PROB(GloSkslDO.COLUMN.ALTIV_PROB),
		SKSL_ANLAUF(GloSkslDO.COLUMN.ANLAUF),
		SKSL_AUSLAUF(GloSkslDO.COLUMN.AUSLAUF),
		SKSL_CREATED(GloSkslDO.COLUMN.CREATED),
		SKSL_ERZEUGNIS_FLAG(GloSkslDO.COLUMN.ERZEUGNIS_FLAG),
		SKSL_KALK_PFLICHT(GloSkslDO.COLUMN.KALK_PFLICHT),
		SKSL_KOMPONENTE_ID(GloSkslDO.COLUMN.KOMPONENTE_ID),
		SKSL_KOMP_ART(GloSkslDO.COLUMN.KOMP_ART),
		SKSL_KOMP_AUSG(GloSkslDO.COLUMN.KOMP_AUSG),
		SKSL_KOMP_NAME(GloSkslDO.COLUMN.KOMP_NAME),
		SKSL_KOMP_NAME_XY(GloSkslDO.COLUMN.KOMP_NAME_XY),
		SKSL_KOMP_SKSL_STG(GloSkslDO.COLUMN.KOMP_SKSL_STG),
		SKSL_KOMP_STK_VERS(GloSkslDO.COLUMN.KOMP_STK_VERS),
		SKSL_LASTSTKVERS(GloSkslDO.COLUMN.LASTSTKVERS),
		SKSL_ME(GloSkslDO.COLUMN.ME),
		SKSL_MEH(GloSkslDO.COLUMN.MEH),
		SKSL_OBJECT_ID(GloSkslDO.COLUMN.OBJECT_ID),
		SKSL_POSITION_NR(GloSkslDO.COLUMN.POSITION_NR),
		SKSL_PROZ_HINW(GloSkslDO.COLUMN.PROZ_HINW),
		SKSL_SAP_POS(GloSkslDO.COLUMN.SAP_POS),
		SKSL_STAMP(GloSkslDO.COLUMN.STAMP),
		SKSL_TXT_CODE(GloSkslDO.COLUMN.TXT_CODE),
		SKSL_USER_ID(GloSkslDO.COLUMN.USER_ID),
		SKSL_VST_KENN(GloSkslDO.COLUMN.VST_KENN),
		SKSL_WERK_ID(GloSkslDO.COLUMN.WERK_ID);
		
		/**
		 * Descriptor passed to the constructor, stored without a null check and read by every
		 * forwarding method below.
		 */
		ColumnInfo columnInfo;
		
		COLUMN(ColumnInfo info) {
			columnInfo = info;
		}
		
		/**
		 * Raw Class taken from the wrapped descriptor, so each alias reports the same Java type as
		 * the single-table column it wraps.
		 */
		@Override
		public Class getType() {
			return columnInfo.getType();
		}

		@Override
		public int getMaxLength() {
			return columnInfo.getMaxLength();
		}

		/**
		 * Display text. A positive resource id is looked up in the ResourcePool singleton;
		 * otherwise the constant's own name is returned, so with resource id 0, SKSL_ME prints as
		 * SKSL_ME. The fallback uses Enum.name(), so this override leaves name() and valueOf
		 * lookups unchanged.
		 */
		@Override
		public String toString() {
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return columnInfo.isNullable();
		}

		/**
		 * Resource id comes from the wrapped descriptor; toString relies on it being above 0 to
		 * choose the localized text.
		 */
		@Override
		public int getResourceId() {
			return columnInfo.getResourceId();
		}
	}


	// Date is mutable, so each Date getter returns a new Date with the same millisecond value.
	// Changing the returned object leaves prozAnlauf untouched, and a null field yields null
	// rather than an exception.
	public Date getProzAnlauf() {
		return (null != prozAnlauf) ? new Date(prozAnlauf.getTime()) : null;
	}


	// Long, String, Integer and Double are immutable, so the non-Date getters return the field
	// itself without copying. A field that was never set comes back as null.
	public Long getProzAsNr() {
		return prozAsNr;
	}


	public Date getProzAuslauf() {
		return (null != prozAuslauf) ? new Date(prozAuslauf.getTime()) : null;
	}


	public Long getProzClientId() {
		return prozClientId;
	}


	public Long getProzCompanyId() {
		return prozCompanyId;
	}


	public Date getProzCreated() {
		return (null != prozCreated) ? new Date(prozCreated.getTime()) : null;
	}


	public Long getProzKompArt() {
		return prozKompArt;
	}


	public String getProzKompName() {
		return prozKompName;
	}


	public Long getProzLageBg() {
		return prozLageBg;
	}


	public String getProzManuFlag() {
		return prozManuFlag;
	}


	public Long getProzManuPruef() {
		return prozManuPruef;
	}


	public Long getProzMaschPruef() {
		return prozMaschPruef;
	}


	public Long getProzMaGrpId() {
		return prozMaGrpId;
	}


	public Long getProzObjectId() {
		return prozObjectId;
	}


	public String getProzRuestFlag() {
		return prozRuestFlag;
	}


	public Date getProzStamp() {
		return (null != prozStamp) ? new Date(prozStamp.getTime()) : null;
	}


	public Long getProzTxtCode() {
		return prozTxtCode;
	}


	public String getProzUserId() {
		return prozUserId;
	}


	public Long getProzVerCode() {
		return prozVerCode;
	}


	public Long getProzWerkId() {
		return prozWerkId;
	}


	public Long getProzSetupPosition() {
		return prozSetupPosition;
	}


	public Integer getSkslAlternativ() {
		return skslAlternativ;
	}


	public Long getSkslAltivposNr() {
		return skslAltivposNr;
	}


	public Integer getSkslAltivProb() {
		return skslAltivProb;
	}


	public Date getSkslAnlauf() {
		return (null != skslAnlauf) ? new Date(skslAnlauf.getTime()) : null;
	}


	public Date getSkslAuslauf() {
		return (null != skslAuslauf) ? new Date(skslAuslauf.getTime()) : null;
	}


	public Date getSkslCreated() {
		return (null != skslCreated) ? new Date(skslCreated.getTime()) : null;
	}


	public String getSkslErzeugnisFlag() {
		return skslErzeugnisFlag;
	}


	public Integer getSkslKalkPflicht() {
		return skslKalkPflicht;
	}


	public Long getSkslKomponenteId() {
		return skslKomponenteId;
	}


	public Long getSkslKompArt() {
		return skslKompArt;
	}


	public String getSkslKompAusg() {
		return skslKompAusg;
	}


	public String getSkslKompName() {
		return skslKompName;
	}


	public String getSkslKompNameXy() {
		return skslKompNameXy;
	}


	// skslKompSkslStg is a Date like the ANLAUF and AUSLAUF fields and is copied the same way
	// before returning.
	public Date getSkslKompSkslStg() {
		return (null != skslKompSkslStg) ? new Date(skslKompSkslStg.getTime()) : null;
	}


	public Integer getSkslKompStkVers() {
		return skslKompStkVers;
	}


	public Long getSkslLaststkvers() {
		return skslLaststkvers;
	}


	// skslMe is the only floating-point field. It is a boxed Double that may be null, so
	// auto-unboxing it to double needs a null check first.
	public Double getSkslMe() {
		return skslMe;
	}


	public Long getSkslMeh() {
		return skslMeh;
	}


	public Long getSkslObjectId() {
		return skslObjectId;
	}


	public Long getSkslPositionNr() {
		return skslPositionNr;
	}


	public String getSkslProzHinw() {
		return skslProzHinw;
	}


	public String getSkslSapPos() {
		return skslSapPos;
	}


	public Date getSkslStamp() {
		return (null != skslStamp) ? new Date(skslStamp.getTime()) : null;
	}


	public Long getSkslTxtCode() {
		return skslTxtCode;
	}


	public String getSkslUserId() {
		return skslUserId;
	}


	public String getSkslVstKenn() {
		return skslVstKenn;
	}


	public Long getSkslWerkId() {
		return skslWerkId;
	}

}
