/*
 * Describes one row of GLO.CHARGE_SNR joined to BDE.CHARGE on CHARGE_NR, to BDE.KAST on
 * PACK_KAP_ID = KAP_ID as a left outer join, and to GLO.ADIS on CHARGE.OBJECT_ID = ADIS.OBJECT_ID.
 * The ADIS row is therefore reached through the charge, not directly from the serial-number row.
 * Fields are mapped through @Column, and the nested COLUMN enum passes metadata through to the
 * entity descriptors of the four tables. Getters return fields as stored, except getGesperrt,
 * which turns the stored flag into a GloChargeSnrDO.GESPERRT value.
 */
package com.peldato.mes.erp.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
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
 * Join über Charge,Kasten und ADIS
 * 
 */

@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR", schema = "GLO"), joinTables = {
		@JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "CHARGE_SNR.CHARGE_NR = CHARGE.CHARGE_NR"),
		@JoinTableInfo(name = "KAST", schema = "BDE", condition = "CHARGE_SNR.PACK_KAP_ID = KAST.KAP_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
		@JoinTableInfo(name = "ADIS", schema = "GLO", condition = "CHARGE.OBJECT_ID = ADIS.OBJECT_ID") })
public class ChargesnrkastadisJoinObject implements Serializable,DO {

	// Fixed serialization id; a different value makes instances serialized under the old one
	// unreadable.
	private static final long serialVersionUID = 22871800L;

	@Column(name = "ARTIKEL", table = "CHARGE")
	private String artikel;

	@Column(name = "CHARGE_BEZ", table = "CHARGE")
	private String chargeBez;

	@Column(name = "CHARGE_EXT", table = "CHARGE")
	private String chargeExt;

	@Column(name = "CHARGE_NR", table = "CHARGE")
	private Long chargeNr;
	
	// CHARGE.OBJECT_ID is the key of the ADIS join, so in every row it equals the OBJECT_ID of the
	// ADIS row whose artbez is mapped below.
	@Column(name = "OBJECT_ID", table = "CHARGE")
	private Long objectId;

	// KAST is left-outer-joined, so with the usual SQL meaning a serial-number row without a
	// matching KAST row still appears. In that case kapBez, kapId and kapNr stay null, and their
	// getters return null.
	@Column(name = "KAP_BEZ", table = "KAST")
	private String kapBez;

	@Column(name = "KAP_ID", table = "KAST")
	private Long kapId;

	@Column(name = "KAP_NR", table = "KAST")
	private String kapNr;
	
	// The only ADIS column mapped here; its value depends on which OBJECT_ID the joined charge
	// carries.
	@Column(name = "ARTBEZ", table = "ADIS")
	private String artbez;

	@Column(name = "AKTIV", table = "CHARGE_SNR")
	private String aktiv;

	@Column(name = "GESPERRT", table = "CHARGE_SNR")
	private Integer gesperrt;

	@Column(name = "PACK_DATE", table = "CHARGE_SNR")
	private Date packDate;

	@Column(name = "PACK_KAP_ID", table = "CHARGE_SNR")
	private Long packKapId;
	
	@Column(name = "PACK_POSITION", table = "CHARGE_SNR")
	private String packPosition;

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
	
	// Taken from CHARGE_SNR, not from any of the joined tables.
	@Column(name = "WERK_ID", table = "CHARGE_SNR")
	private Long werkId;

	
	
	// One constant per mapped column, each with the same name as that column and wrapping the
	// descriptor of its source table: BdeChargeDO, then BdeKastDO, then GloAdisDO for ARTBEZ, then
	// GloChargeSnrDO. A new field needs a matching constant here.
	public enum COLUMN implements ColumnInfo {

		ARTIKEL(BdeChargeDO.COLUMN.ARTIKEL), 
		CHARGE_BEZ(BdeChargeDO.COLUMN.CHARGE_BEZ), 
		CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT), 
		CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR), 
		OBJECT_ID(BdeChargeDO.COLUMN.OBJECT_ID),
		KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ), 
		KAP_ID(BdeKastDO.COLUMN.KAP_ID), 
		KAP_NR(BdeKastDO.COLUMN.KAP_NR), 
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		AKTIV(GloChargeSnrDO.COLUMN.AKTIV), 
		GESPERRT(GloChargeSnrDO.COLUMN.GESPERRT), 
		PACK_DATE(GloChargeSnrDO.COLUMN.PACK_DATE), 
		PACK_KAP_ID(GloChargeSnrDO.COLUMN.PACK_KAP_ID), 
		PACK_POSITION(GloChargeSnrDO.COLUMN.PACK_POSITION),
		SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT), 
		SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID), 
		SNR_MAT_ID(GloChargeSnrDO.COLUMN.SNR_MAT_ID), 
		SNR_STATE(GloChargeSnrDO.COLUMN.SNR_STATE), 
		SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
		WERK_ID(GloChargeSnrDO.COLUMN.WERK_ID);
		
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
		 * Returns text from ResourcePool when the wrapped column has a resource id above zero;
		 * with 0 or a negative id it falls back to the constant name, e.g. "ARTBEZ".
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

	public Long getObjectId() {
		return objectId;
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

	public String getArtbez() {
		return artbez;
	}
	
	public String getAktiv() {
		return aktiv;
	}

	// Unlike the other getters, this converts the stored Integer flag through
	// GloChargeSnrDO.GESPERRT.getForFlag instead of returning the raw number. What comes back for
	// a null or unrecognised flag is decided by getForFlag.
	public GloChargeSnrDO.GESPERRT getGesperrt() {
		return GloChargeSnrDO.GESPERRT.getForFlag(gesperrt);
	}

	// Returns the stored Date object itself, not a copy.
	public Date getPackDate() {
		return packDate;
	}

	public Long getPackKapId() {
		return packKapId;
	}

	public String getPackPosition() {
		return packPosition;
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

	public Long getWerkId() {
		return werkId;
	}

}
