/*
 * Holds one row of QS_MESSDAT_REF in schema GLO joined with QS_MESSDAT, as declared by the @Join
 * annotation. The reference table is the base, and each reference row meets the QS_MESSDAT row
 * whose CODE equals its MESSDAT_CODE. The @Column fields receive the selected columns. The nested
 * COLUMN enum describes the same columns by forwarding to the single-table DO metadata. Plain
 * getters return the stored values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Because of this condition, code and messdatCode hold the same value in every joined row.
 */
@Join(baseTable = @JoinBaseTable(name = "QS_MESSDAT_REF", schema = "GLO"), joinTables = { @JoinTableInfo(name = "QS_MESSDAT", schema = "GLO", condition = "QS_MESSDAT_REF.MESSDAT_CODE = QS_MESSDAT.CODE") })
public class MessdatJoinObject implements Serializable, DO {

	private static final long serialVersionUID = 30421367L;

	// Constants are grouped by source table: the first four wrap GloQsMessdatDO columns, the rest
	// GloQsMessdatRefDO columns. Every metadata call forwards to the wrapped column.
	public enum COLUMN implements ColumnInfo {
		CODE(GloQsMessdatDO.COLUMN.CODE),
		DATA(GloQsMessdatDO.COLUMN.DATA),
		FAILCODE(GloQsMessdatDO.COLUMN.FAILCODE),
		RC_CATALOG_ID(GloQsMessdatDO.COLUMN.RC_CATALOG_ID),

		AS_NR(GloQsMessdatRefDO.COLUMN.AS_NR),
		CHARGE_NR(GloQsMessdatRefDO.COLUMN.CHARGE_NR),
		KAP_ID(GloQsMessdatRefDO.COLUMN.KAP_ID),
		MESSDAT_CODE(GloQsMessdatRefDO.COLUMN.MESSDAT_CODE),
		QS_HAUPT_ID(GloQsMessdatRefDO.COLUMN.QS_HAUPT_ID),
		RC_REV_ID(GloQsMessdatRefDO.COLUMN.RC_REV_ID),
		SEQ_NR(GloQsMessdatRefDO.COLUMN.SEQ_NR),
		SNR_ID(GloQsMessdatRefDO.COLUMN.SNR_ID);

		// ////////////////////////////////////////////////////////////////////////////
		// private members
		// ////////////////////////////////////////////////////////////////////////////
		ColumnInfo ci;

		// ////////////////////////////////////////////////////////////////////////////
		// constructing
		// ////////////////////////////////////////////////////////////////////////////
		private COLUMN(ColumnInfo column) {
			ci = column;
		}

		// ////////////////////////////////////////////////////////////////////////////
		// public methods
		// ////////////////////////////////////////////////////////////////////////////
		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// Shows the ResourcePool text of the wrapped column when its resource id is positive,
			// otherwise the constant name such as SEQ_NR.
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	@Column(name = "CODE", table = "QS_MESSDAT")
	private Long code;

	@Column(name = "DATA", table = "QS_MESSDAT")
	private String data;

	@Column(name = "RC_CATALOG_ID", table = "QS_MESSDAT")
	private Long rcCatalogId;

	@Column(name = "AS_NR", table = "QS_MESSDAT_REF")
	private Long asNr;

	@Column(name = "CHARGE_NR", table = "QS_MESSDAT_REF")
	private Long chargeNr;

	@Column(name = "KAP_ID", table = "QS_MESSDAT_REF")
	private Long kapId;

	@Column(name = "MESSDAT_CODE", table = "QS_MESSDAT_REF")
	private Long messdatCode;

	@Column(name = "QS_HAUPT_ID", table = "QS_MESSDAT_REF")
	private Long qsHauptId;

	@Column(name = "RC_REV_ID", table = "QS_MESSDAT_REF")
	private Long rcRevId;

	@Column(name = "SEQ_NR", table = "QS_MESSDAT_REF")
	private Long seqNr;

	@Column(name = "SNR_ID", table = "QS_MESSDAT_REF")
	private Long snrId;

	// Belongs to QS_MESSDAT per its table attribute, matching the FAILCODE constant in the first
	// enum group, although it sits after the reference-table fields.
	@Column(name = "FAILCODE", table = "QS_MESSDAT")
	private Long failcode;
	
	public Long getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	public Long getAsNr() {
		return asNr;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public Long getKapId() {
		return kapId;
	}

	public Long getMessdatCode() {
		return messdatCode;
	}

	public Long getQsHauptId() {
		return qsHauptId;
	}

	public Long getRcRevId() {
		return rcRevId;
	}

	public Long getSeqNr() {
		return seqNr;
	}

	public Long getSnrId() {
		return snrId;
	}

	// Like every getter here it returns the field unchanged, since all fields are Long or String
	// and need no copy or conversion.
	public Long getFailcode() {
		return failcode;
	}
}
