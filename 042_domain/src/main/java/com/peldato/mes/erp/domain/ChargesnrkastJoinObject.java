/*
 * Describes one row of GLO.CHARGE_SNR joined to BDE.CHARGE on CHARGE_NR and to BDE.KAST on
 * CHARGE_SNR.PACK_KAP_ID = KAST.KAP_ID. Each field is mapped through @Column to one of the three
 * tables. The nested COLUMN enum passes each column's metadata through to the descriptor in
 * BdeChargeDO, BdeKastDO or GloChargeSnrDO. There are no setters, and the getters return the
 * stored values unchanged.
 */
package com.peldato.mes.erp.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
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
 * Join über Charge,Snr, Kasten,
 * 
 */

@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR", schema = "GLO"), joinTables = {
		@JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "CHARGE_SNR.CHARGE_NR = CHARGE.CHARGE_NR"),
		@JoinTableInfo(name = "KAST", schema = "BDE", condition = "CHARGE_SNR.PACK_KAP_ID = KAST.KAP_ID") })
public class ChargesnrkastJoinObject implements Serializable, DO {

	// Fixed serialization id; altering it breaks reading instances serialized under the old value.
	private static final long serialVersionUID = 27528595L;

	@Column(name = "ARTIKEL", table = "CHARGE")
	private String artikel;

	@Column(name = "CHARGE_BEZ", table = "CHARGE")
	private String chargeBez;

	@Column(name = "CHARGE_EXT", table = "CHARGE")
	private String chargeExt;

	// Only CHARGE.CHARGE_NR is mapped. The CHARGE_SNR column it is joined on has no field here,
	// but in matched rows both hold the same number.
	@Column(name = "CHARGE_NR", table = "CHARGE")
	private Long chargeNr;

	@Column(name = "KAP_BEZ", table = "KAST")
	private String kapBez;

	// In every row matched by the KAST join condition this equals packKapId.
	@Column(name = "KAP_ID", table = "KAST")
	private Long kapId;

	@Column(name = "KAP_NR", table = "KAST")
	private String kapNr;

	@Column(name = "AKTIV", table = "CHARGE_SNR")
	private String aktiv;

	@Column(name = "GESPERRT", table = "CHARGE_SNR")
	private Integer gesperrt;

	@Column(name = "PACK_DATE", table = "CHARGE_SNR")
	private Date packDate;

	@Column(name = "PACK_KAP_ID", table = "CHARGE_SNR")
	private Long packKapId;

	@Column(name = "SNR_EXT", table = "CHARGE_SNR")
	private String snrExt;

	@Column(name = "SNR_ID", table = "CHARGE_SNR")
	private Long snrId;

	@Column(name = "SNR_MAT_ID", table = "CHARGE_SNR")
	private Long snrMatId;

	@Column(name = "SNR_STATE", table = "CHARGE_SNR")
	private String snrState;

	@Column(name = "SNR_TYPE", table = "CHARGE_SNR")
	private String snrType;

	// Each constant matches a mapped column by name and wraps its entity descriptor: the first
	// four come from BdeChargeDO, the next three from BdeKastDO and the last eight from
	// GloChargeSnrDO. Fields and constants must be kept in pairs when columns are added.
	public enum COLUMN implements ColumnInfo {

		ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL), CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ), CHARGE_EXT(
				BdeChargeDO.COLUMN.CHARGE_EXT), CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR), KAP_BEZ(
						BdeKastDO.COLUMN.KAP_BEZ), KAP_ID(BdeKastDO.COLUMN.KAP_ID), KAP_NR(
								BdeKastDO.COLUMN.KAP_NR), AKTIV(GloChargeSnrDO.COLUMN.AKTIV), GESPERRT(
										GloChargeSnrDO.COLUMN.GESPERRT), PACK_DATE(
												GloChargeSnrDO.COLUMN.PACK_DATE), PACK_KAP_ID(
														GloChargeSnrDO.COLUMN.PACK_KAP_ID), SNR_EXT(
																GloChargeSnrDO.COLUMN.SNR_EXT), SNR_ID(
																		GloChargeSnrDO.COLUMN.SNR_ID), SNR_MAT_ID(
																				GloChargeSnrDO.COLUMN.SNR_MAT_ID), SNR_STATE(
																						GloChargeSnrDO.COLUMN.SNR_STATE), SNR_TYPE(
																								GloChargeSnrDO.COLUMN.SNR_TYPE);
		ColumnInfo ci;

		COLUMN(ColumnInfo e) {
			this.ci = e;
		}
		@Override
		public Class getType() {
			return ci.getType();
		}
		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}
		/**
		 * Returns the ResourcePool text when the wrapped column's resource id is above zero;
		 * otherwise it returns the constant name, e.g. "SNR_ID".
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
			return ci.isNullable();
		}
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}

	public String getArtikel() {
		return artikel;
	}

	public String getChargeBez() {
		return chargeBez;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public String getKapBez() {
		return kapBez;
	}

	public Long getKapId() {
		return kapId;
	}

	public String getKapNr() {
		return kapNr;
	}

	public String getAktiv() {
		return aktiv;
	}

	// Returns the raw Integer flag without any conversion, so it may be null.
	public Integer getGesperrt() {
		return gesperrt;
	}

	// Hands out the stored Date itself, so changes a caller makes to it show up in this object.
	public Date getPackDate() {
		return packDate;
	}

	public Long getPackKapId() {
		return packKapId;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public Long getSnrId() {
		return snrId;
	}

	public Long getSnrMatId() {
		return snrMatId;
	}

	public String getSnrState() {
		return snrState;
	}

	public String getSnrType() {
		return snrType;
	}

}
