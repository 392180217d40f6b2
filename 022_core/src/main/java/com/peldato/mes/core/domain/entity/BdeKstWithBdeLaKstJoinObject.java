/*
 * Read-only row type for a query joining BDE.KST with BDE.LA_KST on KST_ID, carrying every KST
 * column and every LA_KST column in one object. The @Join annotation names the base table, the
 * joined table and the condition. Each field's @Column gives a prefixed result name, the source
 * table and the source column. The nested COLUMN enum exposes the same columns as ColumnInfo by
 * forwarding each constant to the matching constant of BdeKstDO.COLUMN or BdeLaKstDO.COLUMN, so
 * type, length, nullability and resource id are whatever those enums declare. There are no
 * setters, and the getters for Date fields hand out copies.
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

@Join(
		baseTable = @JoinBaseTable(name = "KST", schema = "BDE"),
		joinTables = {
				// join condition between KST and LA_KST
				@JoinTableInfo(name = "LA_KST", schema = "BDE", condition = "KST.KST_ID = LA_KST.KST_ID")
		}
)
public class BdeKstWithBdeLaKstJoinObject implements Serializable, DO {

	private static final long serialVersionUID = 30389366L;

	// Constants are prefixed with KST_ or LA_KST_ because both tables have CREATED, STAMP, USER_ID
	// and KST_ID columns, and the prefix keeps the two sets apart in one enum. The order of the
	// constants matches the order of the fields below.
	public static enum COLUMN implements ColumnInfo {
		KST_ABRBER(BdeKstDO.COLUMN.ABRBER), 
		KST_AKTIV(BdeKstDO.COLUMN.AKTIV),
		KST_CLIENT_ID(BdeKstDO.COLUMN.CLIENT_ID), 
		KST_COMPANY_ID(BdeKstDO.COLUMN.COMPANY_ID),
		KST_CREATED(BdeKstDO.COLUMN.CREATED), 
		KST_FIX_CALC(BdeKstDO.COLUMN.FIX_CALC),
		KST_FREMD_KST_NR(BdeKstDO.COLUMN.FREMD_KST_NR), 
		KST_KSTELLE(BdeKstDO.COLUMN.KSTELLE),
		KST_KST_BEZ(BdeKstDO.COLUMN.KST_BEZ), 
		KST_KST_ID(BdeKstDO.COLUMN.KST_ID),
		KST_KST_NR(BdeKstDO.COLUMN.KST_NR), 
		KST_KST_ORGA(BdeKstDO.COLUMN.KST_ORGA),
		KST_KST_PRODUKTIV(BdeKstDO.COLUMN.KST_PRODUKTIV),
		KST_KST_TYP(BdeKstDO.COLUMN.KST_TYP),
		KST_PARENT_KST_ID(BdeKstDO.COLUMN.PARENT_KST_ID),
		KST_RATE_M(BdeKstDO.COLUMN.RATE_M),
		KST_RATE_P(BdeKstDO.COLUMN.RATE_P), 
		KST_STAMP(BdeKstDO.COLUMN.STAMP),
		KST_TXT_CODE(BdeKstDO.COLUMN.TXT_CODE),
		KST_USER_ID(BdeKstDO.COLUMN.USER_ID),
		KST_VAR_CALC(BdeKstDO.COLUMN.VAR_CALC), 
		
		LA_KST_ANLAUF(BdeLaKstDO.COLUMN.ANLAUF),
		LA_KST_AUSLAUF(BdeLaKstDO.COLUMN.AUSLAUF),
		LA_KST_CREATED(BdeLaKstDO.COLUMN.CREATED),
		LA_KST_KST_ID(BdeLaKstDO.COLUMN.KST_ID),
		LA_KST_LA_ID(BdeLaKstDO.COLUMN.LA_ID),
		LA_KST_STAMP(BdeLaKstDO.COLUMN.STAMP),
		LA_KST_USER_ID(BdeLaKstDO.COLUMN.USER_ID),
		;
		private static final long serialVersionUID = 8203309790589585568L;

		/**
		 * Metadata of the source column that every ColumnInfo method forwards to; each constant's
		 * constructor sets it once.
		 */
		ColumnInfo columnInfo;

		private COLUMN(final ColumnInfo aColumnInfo) {
			columnInfo = aColumnInfo;
		}

		/**
		 * Get the type of the column in java world.
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return columnInfo.getType();
		}

		/** Get the maximal length of the column.
		 */
		@Override
		public int getMaxLength() {
			return columnInfo.getMaxLength();
		}


		/**
		 * Return the resource string when the resource id is > 0, the name otherwise.
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// A positive resource id yields text looked up in ResourcePool, while zero or a
			// negative id falls back to the constant's name, for example KST_AKTIV. The id checked
			// is the one of the source BdeKstDO or BdeLaKstDO column, since getResourceId forwards
			// to it.
			String result = null;
			if (getResourceId() > 0 ) {
				final ResourcePool resourcePool  = ResourcePool.getInstance();
				result = resourcePool.getString(getResourceId());
			} else {
				result = name();
			}
			return result;
		}


		/** Returns TRUE when NULL values are allowed, false otherwise.
		 *
		 * @return the isNullable
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return columnInfo.isNullable();
		}


		/** Returns id of resource string.
		 *
		 * @return the resourceId
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return columnInfo.getResourceId();
		}
	}

	// The result name carries the table prefix, so the CREATED, STAMP, USER_ID and KST_ID columns
	// of KST and LA_KST map to different fields. columnDefinition holds the unprefixed column name
	// in the table given by table.
	@Column(name = "KST_ABRBER", table = "KST", columnDefinition =  "ABRBER")
	private String kstAbrber;
	@Column(name = "KST_AKTIV", table = "KST", columnDefinition =  "AKTIV")
	private String kstAktiv;
	@Column(name = "KST_CLIENT_ID", table = "KST", columnDefinition =  "CLIENT_ID")
	private Long kstClientId;
	@Column(name = "KST_COMPANY_ID", table = "KST", columnDefinition =  "COMPANY_ID")
	private Long kstCompanyId;
	@Column(name = "KST_CREATED", table = "KST", columnDefinition =  "CREATED")
	private Date kstCreated;
	@Column(name = "KST_FIX_CALC", table = "KST", columnDefinition =  "FIX_CALC")
	private Double kstFixCalc;
	@Column(name = "KST_FREMD_KST_NR", table = "KST", columnDefinition =  "FREMD_KST_NR")
	private String kstFremdKstNr;
	@Column(name = "KST_KSTELLE", table = "KST", columnDefinition =  "KSTELLE")
	private String kstKstelle;
	@Column(name = "KST_KST_BEZ", table = "KST", columnDefinition =  "KST_BEZ")
	private String kstKstBez;
	// Because of the join condition KST.KST_ID = LA_KST.KST_ID, any row where an LA_KST record
	// matched holds the same value here and in laKstKstId.
	@Column(name = "KST_KST_ID", table = "KST", columnDefinition =  "KST_ID")
	private Long kstKstId;
	@Column(name = "KST_KST_NR", table = "KST", columnDefinition =  "KST_NR")
	private String kstKstNr;
	@Column(name = "KST_KST_ORGA", table = "KST", columnDefinition =  "KST_ORGA")
	private String kstKstOrga;
	@Column(name = "KST_KST_PRODUKTIV", table = "KST", columnDefinition =  "KST_PRODUKTIV")
	private String kstKstProduktiv;
	@Column(name = "KST_KST_TYP", table = "KST", columnDefinition =  "KST_TYP")
	private String kstKstTyp;
	@Column(name = "KST_PARENT_KST_ID", table = "KST", columnDefinition =  "PARENT_KST_ID")
	private Long kstParentKstId;
	@Column(name = "KST_RATE_M", table = "KST", columnDefinition =  "RATE_M")
	private Double kstRateM;
	@Column(name = "KST_RATE_P", table = "KST", columnDefinition =  "RATE_P")
	private Double kstRateP;
	@Column(name = "KST_STAMP", table = "KST", columnDefinition =  "STAMP")
	private Date kstStamp;
	@Column(name = "KST_TXT_CODE", table = "KST", columnDefinition =  "TXT_CODE")
	private Long kstTxtCode;
	@Column(name = "KST_USER_ID", table = "KST", columnDefinition =  "USER_ID")
	private Long kstUserId;
	@Column(name = "KST_VAR_CALC", table = "KST", columnDefinition =  "VAR_CALC")
	private Double kstVarCalc;

	@Column(name = "LA_KST_ANLAUF", table = "LA_KST", columnDefinition =  "ANLAUF")
	private Date laKstAnlauf;
	@Column(name = "LA_KST_AUSLAUF", table = "LA_KST", columnDefinition =  "AUSLAUF")
	private Date laKstAuslauf;
	@Column(name = "LA_KST_CREATED", table = "LA_KST", columnDefinition =  "CREATED")
	private Date laKstCreated;
	@Column(name = "LA_KST_KST_ID", table = "LA_KST", columnDefinition =  "KST_ID")
	private Long laKstKstId;
	@Column(name = "LA_KST_LA_ID", table = "LA_KST", columnDefinition =  "LA_ID")
	private Long laKstLaId;
	@Column(name = "LA_KST_STAMP", table = "LA_KST", columnDefinition =  "STAMP")
	private Date laKstStamp;
	@Column(name = "LA_KST_USER_ID", table = "LA_KST", columnDefinition =  "USER_ID")
	private Long laKstUserId;

	// getters only

	public String getKstAbrber() {
		return kstAbrber;
	}

	public String getKstAktiv() {
		return kstAktiv;
	}

	public Long getKstClientId() {
		return kstClientId;
	}

	public Long getKstCompanyId() {
		return kstCompanyId;
	}

	// Date getters return a new Date with the same milliseconds, or null when the field is null,
	// so callers cannot alter the stored value. String, Long and Double fields are returned as
	// stored, since those types cannot be changed.
	public Date getKstCreated() {
		return kstCreated !=  null ? new Date(kstCreated.getTime()) : null;
	}

	public Double getKstFixCalc() {
		return kstFixCalc;
	}

	public String getKstFremdKstNr() {
		return kstFremdKstNr;
	}

	public String getKstKstelle() {
		return kstKstelle;
	}

	public String getKstKstBez() {
		return kstKstBez;
	}

	public Long getKstKstId() {
		return kstKstId;
	}

	public String getKstKstNr() {
		return kstKstNr;
	}

	public String getKstKstOrga() {
		return kstKstOrga;
	}

	public String getKstKstProduktiv() {
		return kstKstProduktiv;
	}

	public String getKstKstTyp() {
		return kstKstTyp;
	}

	public Long getKstParentKstId() {
		return kstParentKstId;
	}

	public Double getKstRateM() {
		return kstRateM;
	}

	public Double getKstRateP() {
		return kstRateP;
	}

	public Date getKstStamp() {
		return kstStamp !=  null ? new Date(kstStamp.getTime()) : null;
	}

	public Long getKstTxtCode() {
		return kstTxtCode;
	}

	public Long getKstUserId() {
		return kstUserId;
	}

	public Double getKstVarCalc() {
		return kstVarCalc;
	}

	// ANLAUF and AUSLAUF come only from LA_KST; the KST side carries just CREATED and STAMP as
	// dates.
	public Date getLaKstAnlauf() {
		return laKstAnlauf !=  null ? new Date(laKstAnlauf.getTime()) : null;
	}

	public Date getLaKstAuslauf() {
		return laKstAuslauf !=  null ? new Date(laKstAuslauf.getTime()) : null;
	}

	public Date getLaKstCreated() {
		return laKstCreated !=  null ? new Date(laKstCreated.getTime()) : null;
	}

	public Long getLaKstKstId() {
		return laKstKstId;
	}

	public Long getLaKstLaId() {
		return laKstLaId;
	}

	public Date getLaKstStamp() {
		return laKstStamp !=  null ? new Date(laKstStamp.getTime()) : null;
	}

	public Long getLaKstUserId() {
		return laKstUserId;
	}

}
