/*
 * Maps one read-only result row of a join that starts at bde.kast and passes through ma_grp, the
 * line_ma_grp link table, line and werk. Each row therefore carries the id, number and description
 * of all four levels. Each field's @Column names its source table and column. The nested COLUMN
 * enum exposes the same twelve columns as ColumnInfo metadata taken from the single-table DO
 * classes. The class has no setters, so values are only read through its getters.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import javax.persistence.Column;

/**
 * The conditions chain from kast upward one hop at a time. Because line_ma_grp is a separate link
 * table, a ma_grp_id found in several line_ma_grp rows yields one result row per line. The kast
 * and ma_grp fields then repeat on each of those rows.
 */
@Join(baseTable = @JoinBaseTable(schema = "bde", name = "kast"), joinTables = {
		@JoinTableInfo(schema = "bde", name = "ma_grp", condition = "ma_grp.ma_grp_id = kast.ma_grp_id"),
		@JoinTableInfo(schema = "bde", name = "line_ma_grp", condition = "line_ma_grp.ma_grp_id = ma_grp.ma_grp_id"),
		@JoinTableInfo(schema = "bde", name = "line", condition = "line.line_id = line_ma_grp.line_id"),
		@JoinTableInfo(schema = "bde", name = "werk", condition = "werk.werk_id = line.werk_id")

})
public class WerkLinieMaGrpKastJoinObject implements DO {

	@Column(name = "KAP_ID", table = "KAST")
	private Long kapId;

	@Column(name = "KAP_NR", table = "KAST")
	private String kapNr;

	@Column(name = "KAP_BEZ", table = "KAST")
	private String kapBez;

	@Column(name = "MA_GRP_ID", table = "MA_GRP")
	private Long maGrpId;

	@Column(name = "MA_GRP_NR", table = "MA_GRP")
	private String maGrpNr;

	@Column(name = "MA_GRP_BEZ", table = "MA_GRP")
	private String maGrpBez;

	@Column(name = "LINE_ID", table = "LINE")
	private Long lineId;

	@Column(name = "LINE_NR", table = "LINE")
	private String lineNr;

	@Column(name = "LINE_BEZ", table = "LINE")
	private String lineBez;

	@Column(name = "WERK_ID", table = "WERK")
	private Long werkId;

	@Column(name = "WERK_NR", table = "WERK")
	private String werkNr;

	@Column(name = "WERK_BEZ", table = "WERK")
	private String werkBez;

	// Column metadata for this join. Each constant wraps the matching constant of the single-table
	// DO, so type, maximum length, nullability and resource id follow that definition and are not
	// repeated here.
	public enum COLUMN implements ColumnInfo {
		KAP_ID(BdeKastDO.COLUMN.KAP_ID), KAP_NR(BdeKastDO.COLUMN.KAP_NR), KAP_BEZ(
				BdeKastDO.COLUMN.KAP_BEZ), MA_GRP_ID(
						BdeMaGrpDO.COLUMN.MA_GRP_ID), MA_GRP_NR(
								BdeMaGrpDO.COLUMN.MA_GRP_NR), MA_GRP_BEZ(
										BdeMaGrpDO.COLUMN.MA_GRP_BEZ), LINE_ID(
												BdeLineDO.COLUMN.LINE_ID), LINE_NR(
														BdeLineDO.COLUMN.LINE_NR), LINE_BEZ(
																BdeLineDO.COLUMN.LINE_BEZ), WERK_ID(
																		BdeWerkDO.COLUMN.WERK_ID), WERK_NR(
																				BdeWerkDO.COLUMN.WERK_NR), WERK_BEZ(
																						BdeWerkDO.COLUMN.WERK_BEZ);

		/**
		 * Delegate set once in the constructor; every metadata method below reads from it.
		 */
		ColumnInfo ci;

		COLUMN(ColumnInfo ci) {
			this.ci = ci;
		}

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
			// A positive resource id selects a localized label from ResourcePool. Zero or a
			// negative id falls back to the constant name, so KAP_ID prints as "KAP_ID".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
				return this.name();
			}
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

	/**
	 * @return the kapBez
	 */
	public String getKapBez() {
		return kapBez;
	}

	/**
	 * @return the kapId
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * @return the kapNr
	 */
	public String getKapNr() {
		return kapNr;
	}

	/**
	 * @return the lineBez
	 */
	public String getLineBez() {
		return lineBez;
	}

	/**
	 * @return the lineId
	 */
	public Long getLineId() {
		return lineId;
	}

	/**
	 * @return the lineNr
	 */
	public String getLineNr() {
		return lineNr;
	}

	/**
	 * @return the maGrpBez
	 */
	public String getMaGrpBez() {
		return maGrpBez;
	}

	/**
	 * @return the maGrpId
	 */
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * @return the maGrpNr
	 */
	public String getMaGrpNr() {
		return maGrpNr;
	}

	/**
	 * @return the werkBez
	 */
	public String getWerkBez() {
		return werkBez;
	}

	/**
	 * @return the werkId
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * @return the werkNr
	 */
	public String getWerkNr() {
		return werkNr;
	}

}
