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
 * Join object between QS_CODE base table and QS_FEHLURS in schema GLO
 */
@Join(
	baseTable = @JoinBaseTable(name = "QS_CODE", schema = "GLO"), 
	joinTables = {
		@JoinTableInfo(name = "QS_FEHLURS", schema = "GLO", condition = "QS_CODE.CODE = QS_FEHLURS.FEHLURS")
		}	)
public class GloQsCodeWithGloQsFehlursJoinObject implements Serializable, DO
{
	// Changing this value makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 279219L;

	// Names carry the table prefix so that CREATED, STAMP and USER_ID, which exist in both tables,
	// do not clash in the result; columnDefinition holds the column name in the source table.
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

	@Column(name = "QS_FEHLURS_CREATED", table = "QS_FEHLURS", columnDefinition = "CREATED")
	private Date qsFehlursCreated;

	// Always equal to qsCodeCode in a joined row, because the join condition matches CODE against
	// FEHLURS.
	@Column(name = "QS_FEHLURS_FEHLURS", table = "QS_FEHLURS", columnDefinition = "FEHLURS")
	private Long qsFehlursFehlurs;

	@Column(name = "QS_FEHLURS_KAP_ID", table = "QS_FEHLURS", columnDefinition = "KAP_ID")
	private Long qsFehlursKapId;

	@Column(name = "QS_FEHLURS_STAMP", table = "QS_FEHLURS", columnDefinition = "STAMP")
	private Date qsFehlursStamp;

	// Unlike qsCodeUserId, which is a String, USER_ID in this table maps to a Long.
	@Column(name = "QS_FEHLURS_USER_ID", table = "QS_FEHLURS", columnDefinition = "USER_ID")
	private Long qsFehlursUserId;

	/**
	 * Enumeration of all columns in schema GLO with prefix QS_CODE and QS_FEHLURS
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
		QS_FEHLURS_CREATED(GloQsFehlursDO.COLUMN.CREATED),
		QS_FEHLURS_FEHLURS(GloQsFehlursDO.COLUMN.FEHLURS),
		QS_FEHLURS_KAP_ID(GloQsFehlursDO.COLUMN.KAP_ID),
		QS_FEHLURS_STAMP(GloQsFehlursDO.COLUMN.STAMP),
		QS_FEHLURS_USER_ID(GloQsFehlursDO.COLUMN.USER_ID);

		/**
		 * Type, length, nullability and resource ID all come from the matching column of the
		 * single-table DO, so changes made there show up here.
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
			// A resource ID of zero or below falls back to the constant name, e.g.
			// QS_FEHLURS_KAP_ID, instead of a localized label.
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
		// Returns a copy so that callers cannot change the stored Date; null stays null.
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
	 * Returns the value of 'QS_FEHLURS/CREATED'
	 */
	public Date getQsFehlursCreated()
	{
		// Returns a copy because Date is mutable; a null column gives null.
		return this.qsFehlursCreated != null ? new Date(this.qsFehlursCreated.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_FEHLURS/FEHLURS'
	 */
	public Long getQsFehlursFehlurs()
	{
		return this.qsFehlursFehlurs;
	}

	/**
	 * Returns the value of 'QS_FEHLURS/KAP_ID'
	 */
	public Long getQsFehlursKapId()
	{
		return this.qsFehlursKapId;
	}

	/**
	 * Returns the value of 'QS_FEHLURS/STAMP'
	 */
	public Date getQsFehlursStamp()
	{
		return this.qsFehlursStamp != null ? new Date(this.qsFehlursStamp.getTime()) : null;
	}

	/**
	 * Returns the value of 'QS_FEHLURS/USER_ID'
	 */
	public Long getQsFehlursUserId()
	{
		return this.qsFehlursUserId;
	}

}
