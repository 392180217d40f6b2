package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Join object between QS_CODE base table and QS_KENN in schema GLO
 */
@Join(
	baseTable = @JoinBaseTable(name = "QS_CODE", schema = "GLO"), 
	joinTables = {
		@JoinTableInfo(name = "QS_KENN", schema = "GLO", condition = "QS_CODE.CODE = QS_KENN.FEHLART")
		}	)
public class GloQsCodeWithGloQSKennJoinObject implements Serializable, DO
{
	// Changing this value makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 20829162L;

	// Each name carries the table prefix, so columns present in both tables, such as CREATED,
	// STAMP and USER_ID, stay distinct in the joined row; columnDefinition holds the column name
	// in the source table.
	@Column(name = "QS_CODE_CAT_CODE", table = "QS_CODE", columnDefinition = "CAT_CODE")
	private Long qsCodeCatCode;

	@Column(name = "QS_CODE_CODE", table = "QS_CODE", columnDefinition = "CODE")
	private Long qsCodeCode;

	@Column(name = "QS_CODE_CODE_NR", table = "QS_CODE", columnDefinition = "CODE_NR")
	private String qsCodeCodeNr;

	@Column(name = "QS_CODE_CREATED", table = "QS_CODE", columnDefinition = "CREATED")
	private Date qsCodeCreated;

	@Column(name = "QS_CODE_DEL_FLG", table = "QS_CODE", columnDefinition = "DEL_FLG")
	private String qsCodeDelFlg;

	@Column(name = "QS_CODE_FEHL_CODE", table = "QS_CODE", columnDefinition = "FEHL_CODE")
	private String qsCodeFehlCode;

	@Column(name = "QS_CODE_KURZBEZ", table = "QS_CODE", columnDefinition = "KURZBEZ")
	private String qsCodeKurzbez;

	@Column(name = "QS_CODE_PROZ_VER", table = "QS_CODE", columnDefinition = "PROZ_VER")
	private String qsCodeProzVer;

	@Column(name = "QS_CODE_Q_RELEVANT", table = "QS_CODE", columnDefinition = "Q_RELEVANT")
	private Integer qsCodeQRelevant;

	@Column(name = "QS_CODE_SCHLUPF_BAUT_LOET", table = "QS_CODE", columnDefinition = "SCHLUPF_BAUT_LOET")
	private String qsCodeSchlupfBautLoet;

	@Column(name = "QS_CODE_STAMP", table = "QS_CODE", columnDefinition = "STAMP")
	private Date qsCodeStamp;

	@Column(name = "QS_CODE_TEXT", table = "QS_CODE", columnDefinition = "TEXT")
	private Long qsCodeText;

	@Column(name = "QS_CODE_TYP", table = "QS_CODE", columnDefinition = "TYP")
	private String qsCodeTyp;

	@Column(name = "QS_CODE_T_CODE", table = "QS_CODE", columnDefinition = "T_CODE")
	private Long qsCodeTCode;

	@Column(name = "QS_CODE_USER_ID", table = "QS_CODE", columnDefinition = "USER_ID")
	private String qsCodeUserId;

	@Column(name = "QS_CODE_WERK_ID", table = "QS_CODE", columnDefinition = "WERK_ID")
	private Long qsCodeWerkId;

	@Column(name = "QS_CODE_FAILURE_WEIGHT", table = "QS_CODE", columnDefinition = "FAILURE_WEIGHT")
	private String qsCodeFailureWeight;

	@Column(name = "QS_CODE_FAILURE_ORIGIN", table = "QS_CODE", columnDefinition = "FAILURE_ORIGIN")
	private String qsCodeFailureOrigin;

	// Unlike its neighbours this field has no qsCode prefix, and its getter starts with "is" and
	// returns a Boolean, not the stored Integer.
	@Column(name = "QS_CODE_PREMIUM_WAGE_RELEVANT", table = "QS_CODE", columnDefinition = "PREMIUM_WAGE_RELEVANT")
	private Integer premiumWageRelevant;

	@Column(name = "QS_KENN_CATEGORY", table = "QS_KENN", columnDefinition = "CATEGORY")
	private String qsKennCategory;

	@Column(name = "QS_KENN_CREATED", table = "QS_KENN", columnDefinition = "CREATED")
	private Date qsKennCreated;

	@Column(name = "QS_KENN_E_VON_I", table = "QS_KENN", columnDefinition = "E_VON_I")
	private Double qsKennEVonI;

	@Column(name = "QS_KENN_FBG_KENN", table = "QS_KENN", columnDefinition = "FBG_KENN")
	private Long qsKennFbgKenn;

	// Holds the same value as qsCodeCode for every joined row, because the join condition equates
	// CODE with FEHLART.
	@Column(name = "QS_KENN_FEHLART", table = "QS_KENN", columnDefinition = "FEHLART")
	private Long qsKennFehlart;

	@Column(name = "QS_KENN_KAP_ID", table = "QS_KENN", columnDefinition = "KAP_ID")
	private Long qsKennKapId;

	@Column(name = "QS_KENN_LOOPCOUNT_AKTIV", table = "QS_KENN", columnDefinition = "LOOPCOUNT_AKTIV")
	private String qsKennLoopcountAktiv;

	@Column(name = "QS_KENN_MAX_FF", table = "QS_KENN", columnDefinition = "MAX_FF")
	private Long qsKennMaxFf;

	@Column(name = "QS_KENN_OPM_VIEW_VISIBLE", table = "QS_KENN", columnDefinition = "OPM_VIEW_VISIBLE")
	private String qsKennOpmViewVisible;

	@Column(name = "QS_KENN_PPM_WERT", table = "QS_KENN", columnDefinition = "PPM_WERT")
	private Long qsKennPpmWert;

	@Column(name = "QS_KENN_PSEUDO_FLAG", table = "QS_KENN", columnDefinition = "PSEUDO_FLAG")
	private String qsKennPseudoFlag;

	@Column(name = "QS_KENN_STAMP", table = "QS_KENN", columnDefinition = "STAMP")
	private Date qsKennStamp;

	@Column(name = "QS_KENN_USER_ID", table = "QS_KENN", columnDefinition = "USER_ID")
	private String qsKennUserId;

	/**
	 * Enumeration of all columns in schema GLO with prefix QS_CODE and QS_KENN
	 */
	public static enum COLUMN implements ColumnInfo
	{
		QS_CODE_CAT_CODE(GloQsCodeDO.COLUMN.CAT_CODE),
		QS_CODE_CODE(GloQsCodeDO.COLUMN.CODE),
		QS_CODE_CODE_NR(GloQsCodeDO.COLUMN.CODE_NR),
		QS_CODE_CREATED(GloQsCodeDO.COLUMN.CREATED),
		QS_CODE_DEL_FLG(GloQsCodeDO.COLUMN.DEL_FLG),
		QS_CODE_FEHL_CODE(GloQsCodeDO.COLUMN.FEHL_CODE),
		QS_CODE_KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
		QS_CODE_PROZ_VER(GloQsCodeDO.COLUMN.PROZ_VER),
		QS_CODE_Q_RELEVANT(GloQsCodeDO.COLUMN.Q_RELEVANT),
		QS_CODE_SCHLUPF_BAUT_LOET(GloQsCodeDO.COLUMN.SCHLUPF_BAUT_LOET),
		QS_CODE_STAMP(GloQsCodeDO.COLUMN.STAMP),
		QS_CODE_TEXT(GloQsCodeDO.COLUMN.TEXT),
		QS_CODE_TYP(GloQsCodeDO.COLUMN.TYP),
		QS_CODE_T_CODE(GloQsCodeDO.COLUMN.T_CODE),
		QS_CODE_USER_ID(GloQsCodeDO.COLUMN.USER_ID),
		QS_CODE_WERK_ID(GloQsCodeDO.COLUMN.WERK_ID),
		QS_CODE_FAILURE_ORIGIN(GloQsCodeDO.COLUMN.FAILURE_ORIGIN),
		QS_CODE_FAILURE_WEIGHT(GloQsCodeDO.COLUMN.FAILURE_WEIGHT),
		QS_CODE_PREMIUM_WAGE_RELEVANT(GloQsCodeDO.COLUMN.PREMIUM_WAGE_RELEVANT),
		QS_KENN_CATEGORY(GloQsKennDO.COLUMN.CATEGORY),
		QS_KENN_CREATED(GloQsKennDO.COLUMN.CREATED),
		QS_KENN_E_VON_I(GloQsKennDO.COLUMN.E_VON_I),
		QS_KENN_FBG_KENN(GloQsKennDO.COLUMN.FBG_KENN),
		QS_KENN_FEHLART(GloQsKennDO.COLUMN.FEHLART),
		QS_KENN_KAP_ID(GloQsKennDO.COLUMN.KAP_ID),
		QS_KENN_LOOPCOUNT_AKTIV(GloQsKennDO.COLUMN.LOOPCOUNT_AKTIV),
		QS_KENN_MAX_FF(GloQsKennDO.COLUMN.MAX_FF),
		QS_KENN_OPM_VIEW_VISIBLE(GloQsKennDO.COLUMN.OPM_VIEW_VISIBLE),
		QS_KENN_PPM_WERT(GloQsKennDO.COLUMN.PPM_WERT),
		QS_KENN_PSEUDO_FLAG(GloQsKennDO.COLUMN.PSEUDO_FLAG),
		QS_KENN_STAMP(GloQsKennDO.COLUMN.STAMP),
		QS_KENN_USER_ID(GloQsKennDO.COLUMN.USER_ID);

		/**
		 * Each constant delegates type, length, nullability and resource ID to the matching column
		 * of the single-table DO, so those settings are kept in one place.
		 */
		ColumnInfo ci;
		
		private COLUMN(ColumnInfo e) { ci = e; }

		/** Returns the column type */
		@Override
		public Class getType() {
			return ci.getType();
		}
		
		/** Returns the maximum length of the column data value */
		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}
		
		/** Returns the display name of the column, from the resource pool if a resource ID is set */
		@Override
		public String toString() {
			// A resource ID of zero or below means no localized label, and the enum constant name
			// is shown instead, e.g. QS_KENN_PPM_WERT.
			if (getResourceId() > 0)
				return ResourcePool.getInstance().getString(getResourceId());
			else
				return name();
		}
		
		/** Returns if the column can be empty */
		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}
		
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	/**
	 * Returns the value of 'QS_CODE/CAT_CODE'
	 */
	public Long getQsCodeCatCode()
	{
		return this.qsCodeCatCode;
	}

	/**
	 * Returns the value of 'QS_CODE/CODE'
	 */
	public Long getQsCodeCode()
	{
		return this.qsCodeCode;
	}

	/**
	 * Returns the value of 'QS_CODE/CODE_NR'
	 */
	public String getQsCodeCodeNr()
	{
		return this.qsCodeCodeNr;
	}

	/**
	 * Returns the value of 'QS_CODE/CREATED'
	 */
	public Date getQsCodeCreated()
	{
		// Date is mutable, so a copy is returned; a caller changing the result leaves this object
		// unchanged. A null column stays null.
		return this.qsCodeCreated != null ? new Date(this.qsCodeCreated.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_CODE/DEL_FLG'
	 */
	public String getQsCodeDelFlg()
	{
		return this.qsCodeDelFlg;
	}

	/**
	 * Returns the value of 'QS_CODE/FEHL_CODE'
	 */
	public String getQsCodeFehlCode()
	{
		return this.qsCodeFehlCode;
	}

	/**
	 * Returns the value of 'QS_CODE/KURZBEZ'
	 */
	public String getQsCodeKurzbez()
	{
		return this.qsCodeKurzbez;
	}

	/**
	 * Returns the value of 'QS_CODE/PROZ_VER'
	 */
	public String getQsCodeProzVer()
	{
		return this.qsCodeProzVer;
	}

	/**
	 * Returns the value of 'QS_CODE/Q_RELEVANT'
	 */
	public Integer getQsCodeQRelevant()
	{
		return this.qsCodeQRelevant;
	}

	/**
	 * Returns the value of 'QS_CODE/SCHLUPF_BAUT_LOET'
	 */
	public String getQsCodeSchlupfBautLoet()
	{
		return this.qsCodeSchlupfBautLoet;
	}

	/**
	 * Returns the value of 'QS_CODE/STAMP'
	 */
	public Date getQsCodeStamp()
	{
		return this.qsCodeStamp != null ? new Date(this.qsCodeStamp.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_CODE/TEXT'
	 */
	public Long getQsCodeText()
	{
		return this.qsCodeText;
	}

	/**
	 * Returns the value of 'QS_CODE/TYP'
	 */
	public String getQsCodeTyp()
	{
		return this.qsCodeTyp;
	}

	/**
	 * Returns the value of 'QS_CODE/T_CODE'
	 */
	public Long getQsCodeTCode()
	{
		return this.qsCodeTCode;
	}

	/**
	 * Returns the value of 'QS_CODE/USER_ID'
	 */
	public String getQsCodeUserId()
	{
		return this.qsCodeUserId;
	}

	/**
	 * Returns the value of 'QS_CODE/WERK_ID'
	 */
	public Long getQsCodeWerkId()
	{
		return this.qsCodeWerkId;
	}

	/**
	 * Returns the value of 'QS_CODE/FAILURE_WEIGHT'
	 */
	public GloQsCodeDO.FAILUREWEIGHT getQsCodeFailureWeight()
	{
		// The raw flag text is mapped to an enum by getForFlag, so callers never see the stored
		// string; what comes back for a null or unknown flag is decided by FAILUREWEIGHT.
		return GloQsCodeDO.FAILUREWEIGHT.getForFlag(qsCodeFailureWeight);
	}

	/**
	 * Returns the value of 'QS_CODE/FAILURE_ORIGIN'
	 */
	public GloQsCodeDO.FAILUREORIGIN getQssCodeFailureOrigin()
	{
		// The name spells "Qss" unlike every other getter; callers bind to this exact name, so
		// renaming it breaks them. The flag text is mapped through FAILUREORIGIN.getForFlag.
		return GloQsCodeDO.FAILUREORIGIN.getForFlag(qsCodeFailureOrigin);
	}

	/**
	 * Returns the value of 'QS_CODE/PREMIUM_WAGE_RELEVANT'
	 */
	public Boolean isQsCodePremiumWageRelevant()
	{		
		// String.valueOf turns a null field into the text "null" rather than null, so ValueParser
		// receives "null" when the column is empty; what it returns for that text and for values
		// like "0" or "1" depends on ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(premiumWageRelevant));
	}

	/**
	 * Returns the value of 'QS_KENN/CATEGORY'
	 */
	public String getQsKennCategory()
	{
		return this.qsKennCategory;
	}

	/**
	 * Returns the value of 'QS_KENN/CREATED'
	 */
	public Date getQsKennCreated()
	{
		return this.qsKennCreated != null ? new Date(this.qsKennCreated.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_KENN/E_VON_I'
	 */
	public Double getQsKennEVonI()
	{
		return this.qsKennEVonI;
	}

	/**
	 * Returns the value of 'QS_KENN/FBG_KENN'
	 */
	public Long getQsKennFbgKenn()
	{
		return this.qsKennFbgKenn;
	}

	/**
	 * Returns the value of 'QS_KENN/FEHLART'
	 */
	public Long getQsKennFehlart()
	{
		return this.qsKennFehlart;
	}

	/**
	 * Returns the value of 'QS_KENN/KAP_ID'
	 */
	public Long getQsKennKapId()
	{
		return this.qsKennKapId;
	}

	/**
	 * Returns the value of 'QS_KENN/LOOPCOUNT_AKTIV'
	 */
	public String getQsKennLoopcountAktiv()
	{
		return this.qsKennLoopcountAktiv;
	}

	/**
	 * Returns the value of 'QS_KENN/MAX_FF'
	 */
	public Long getQsKennMaxFf()
	{
		return this.qsKennMaxFf;
	}

	/**
	 * Returns the value of 'QS_KENN/OPM_VIEW_VISIBLE'
	 */
	public String getQsKennOpmViewVisible()
	{
		return this.qsKennOpmViewVisible;
	}

	/**
	 * Returns the value of 'QS_KENN/PPM_WERT'
	 */
	public Long getQsKennPpmWert()
	{
		return this.qsKennPpmWert;
	}

	/**
	 * Returns the value of 'QS_KENN/PSEUDO_FLAG'
	 */
	public String getQsKennPseudoFlag()
	{
		return this.qsKennPseudoFlag;
	}

	/**
	 * Returns the value of 'QS_KENN/STAMP'
	 */
	public Date getQsKennStamp()
	{
		return this.qsKennStamp != null ? new Date(this.qsKennStamp.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_KENN/USER_ID'
	 */
	public String getQsKennUserId()
	{
		return this.qsKennUserId;
	}

}
