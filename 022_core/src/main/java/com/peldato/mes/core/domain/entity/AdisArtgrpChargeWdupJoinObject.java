/*
 * Defines a read-only result row for a query that starts at the bde v_auft view and joins in
 * wdup_ref, the adis part record, the part group in artgrp and the matching sksl_ver row. The
 * nested COLUMN enum lists the selectable columns by wrapping column descriptors of other DO
 * classes and forwarding type, length, nullability and resource id to them. Each field carries a
 * @Column annotation naming its source table. The class offers getters only, no setters, and the
 * two Date getters hand out copies rather than the stored instances.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.util.Date;

import javax.persistence.Column;

/**
 * The DO for Query of AdisArtgrpChargeWdupJoin
 */
@Join(baseTable = @JoinBaseTable(schema = "bde", name = "v_auft"), joinTables = {
		@JoinTableInfo(schema = "bde", name = "wdup_ref", condition = "wdup_ref.wdup_id = v_auft.wdup_id"),
		@JoinTableInfo(schema = "glo", name = "adis", condition = "adis.object_id = v_auft.object_id"),
		@JoinTableInfo(schema = "glo", name = "artgrp", condition = "artgrp.artgrp_id = adis.artgrp_id"),
		@JoinTableInfo(schema = "glo", name = "sksl_ver", condition = "sksl_ver.stk_vers = v_auft.art_stk_vers and sksl_ver.object_id = v_auft.object_id") })
public class AdisArtgrpChargeWdupJoinObject implements DO {

	/**
	 * The enum representing the available columns of this joined view.
	 */
	public enum COLUMN implements ColumnInfo {

		// * from V_AUFT:
		CHARGE_NR(BdeVAuftDO.COLUMN.CHARGE_NR),
		WORKORDER_NUMBER(BdeVAuftDO.COLUMN.CHARGE_EXT),
		WORKORDER_DESC(BdeVAuftDO.COLUMN.CHARGE_BEZ),
		// * from ARTGRP:
		ARTGRP_ID(GloArtgrpDO.COLUMN.ARTGRP_ID),
		PARTGROUP_NUMBER(GloArtgrpDO.COLUMN.ARTGRP),
		PARTGROUP(GloArtgrpDO.COLUMN.BEZEICHNUNG),
		// * from ADIS:
		OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
		PART_NUMBER(GloAdisDO.COLUMN.ARTIKEL),
		PART(GloAdisDO.COLUMN.ARTBEZ),
		SAG_PART(GloAdisDO.COLUMN.SAG_ARTIKEL),
		// * from V_AUFT:
		WORKORDER_AMOUNT(BdeVAuftDO.COLUMN.ME),
		// * from SKSL_VER:
		BOM_VERSION(GloSkslVerDO.COLUMN.STK_VERS),
		BOM_HOST(GloSkslVerDO.COLUMN.STK_HOST),
		// * from V_AUFT:
		PROCESS_VERSION(BdeVAuftDO.COLUMN.ART_FART),
		SKSL_ART_STG(BdeVAuftDO.COLUMN.SKSL_ART_STG),
		FART_ART_STG(BdeVAuftDO.COLUMN.FART_ART_STG),
		/**
		 * Two constants share this line, and both wrap v_auft columns.
		 */
		WERK_ID(BdeVAuftDO.COLUMN.WERK_ID), AP_TYP(BdeVAuftDO.COLUMN.AP_TYP),
		// * from WDUP_REF:
		WORKPLAN_ALTERNATIVE(BdeWdupRefDO.COLUMN.AP_ALTERNATIVE),
		// * from V_AUFT:
		CONTROL_CODE(BdeVAuftDO.COLUMN.B_ART),
		// * from ADIS:
		ARTIKEL_TYP(GloAdisDO.COLUMN.ARTIKEL_TYP),
		// * from SKSL_VER:
		PAD_COUNT_TOP(GloSkslVerDO.COLUMN.PAD_COUNT_TOP),
		/**
		 * The semicolon below ends the constant list, so new constants go before it, each wrapping
		 * an existing ColumnInfo.
		 */
		PAD_COUNT_BOTTOM(GloSkslVerDO.COLUMN.PAD_COUNT_BOTTOM)
		;
		/**
		 * Set once in the constructor and read by every method below, including toString through
		 * getResourceId, so a null argument would make each of them throw NullPointerException.
		 */
		ColumnInfo ci;

		/**
		 * Create instance of this enum delegating all calls to the passed column.
		 *
		 * @param aColumnInfo
		 *            the column to delegate calls to.
		 */
		COLUMN(final ColumnInfo aColumnInfo) {
			this.ci = aColumnInfo;
		}

		/**
		 * delegates to the wrapped column
		 */
		@Override
		public Class getType() {
			// Type, length, nullability and resource id all come from the wrapped column, so
			// changing a source DO's column definition changes this view's metadata as well.
			return this.ci.getType();
		}

		/**
		 * delegates to the wrapped column
		 */
		@Override
		public int getMaxLength() {
			return this.ci.getMaxLength();
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Only a positive resource id counts as a text resource; with an id of 0, for example,
			// PART_NUMBER prints as its own constant name, not the wrapped ADIS column's name.
			if (this.getResourceId() > 0) {
				return ResourcePool.getInstance().getString(this.getResourceId());
			}
			return name();
		}

		/**
		 * delegates to the wrapped column
		 */
		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		/**
		 * delegates to the wrapped column
		 */
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	// artgrpId comes from artgrp, which the join reaches through adis.artgrp_id rather than
	// directly from v_auft.
	@Column(name = "ARTGRP_ID", table = "ARTGRP")
	private Long artgrpId;

	@Column(name = "CHARGE_NR", table = "V_AUFT")
	private Long chargeNr;

	@Column(name = "FART_ART_STG", table = "V_AUFT")
	private Date fartArtStg;

	// objectId is the v_auft key that the join conditions match against both adis.object_id and
	// sksl_ver.object_id.
	@Column(name = "OBJECT_ID", table = "V_AUFT")
	private Long objectId;

	@Column(name = "ARTBEZ", table = "ADIS")
	private String part;

	@Column(name = "BEZEICHNUNG", table = "ARTGRP")
	private String partgroup;

	@Column(name = "ARTGRP", table = "ARTGRP")
	private String partgroupNumber;

	@Column(name = "ARTIKEL", table = "V_AUFT")
	private String partNumber;

	@Column(name = "ART_FART", table = "V_AUFT")
	private Integer processVersion;

	@Column(name = "SAG_ARTIKEL", table = "ADIS")
	private String sagPart;

	@Column(name = "SKSL_ART_STG", table = "V_AUFT")
	private Date skslArtStg;

	// wdupId is the key that links v_auft to wdup_ref in the join condition.
	@Column(name = "WDUP_ID", table = "V_AUFT")
	private Long wdupId;

	@Column(name = "ME", table = "V_AUFT")
	private Long workorderAmount;

	@Column(name = "CHARGE_BEZ", table = "V_AUFT")
	private String workorderDesc;

	@Column(name = "CHARGE_EXT", table = "V_AUFT")
	private String workorderNumber;

	@Column(name = "ART_BEZ", table = "WDUP_REF")
	private String workplanDesc;

	// bomVersion is the STK_VERS value that, together with the object id, selects the sksl_ver row
	// matching the work order's art_stk_vers.
	@Column(name = "STK_VERS", table = "SKSL_VER")
	private Integer bomVersion;

	@Column(name = "STK_HOST", table = "SKSL_VER")
	private String bomHost;

	@Column(name = "WERK_ID", table = "V_AUFT")
	private Long werkId;

	@Column(name = "AP_TYP", table = "V_AUFT")
	private String apTyp;

	@Column(name = "AP_ALTERNATIVE", table = "WDUP_REF")
	private String workplanAlternative;

	@Column(name = "B_ART", table = "V_AUFT")
	private Integer controlCode;

	@Column(name = "ARTIKEL_TYP", table = "ADIS")
	private Long artikelTyp;

	@Column(name = "PAD_COUNT_TOP", table = "SKSL_VER")
	private Integer padCountTop;

	@Column(name = "PAD_COUNT_BOTTOM", table = "SKSL_VER")
	private Integer padCountBottom;

	public Long getArtgrpId() {
		return artgrpId;
	}

	public String getBomHost() {
		return bomHost;
	}

	public Integer getBomVersion() {
		return bomVersion;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	public Date getFartArtStg() {
		// Returns a copy, so a caller changing the returned Date cannot alter this row's value; a
		// null field stays null.
		return this.fartArtStg != null ? new Date(this.fartArtStg.getTime()) : null;
	}

	public Long getWerkId() {
		return werkId;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getPart() {
		return part;
	}

	public String getPartgroup() {
		return partgroup;
	}

	public String getPartgroupNumber() {
		return partgroupNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public Integer getProcessVersion() {
		return processVersion;
	}

	public String getSagPart() {
		return sagPart;
	}

	public Date getSkslArtStg() {
		// Same copying rule as getFartArtStg.
		return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
	}

	public Long getWdupId() {
		return wdupId;
	}

	public Long getWorkorderAmount() {
		return workorderAmount;
	}

	public String getWorkorderDesc() {
		return workorderDesc;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public String getWorkplanDesc() {
		return workplanDesc;
	}

	public String getApTyp() {
		return apTyp;
	}

	public String getWorkplanAlternative() {
		return workplanAlternative;
	}

	public Integer getControlCode() {
		return controlCode;
	}

	public Long getArtikelTyp() {
		return artikelTyp;
	}

	// Returned boxed, so the value may be null and callers that unbox it need a null check; the
	// same holds for getPadCountBottom.
	public Integer getPadCountTop() {
		return padCountTop;
	}

	public Integer getPadCountBottom() {
		return padCountBottom;
	}
}
