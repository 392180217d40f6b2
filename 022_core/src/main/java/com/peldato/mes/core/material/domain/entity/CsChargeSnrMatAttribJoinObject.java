/*
 * Maps one row of a join rooted at ML.CS_CHARGE onto a serializable DO. The join widens each row
 * with the manufacturer, ADIS article, serial-material, serial-number and attribute tables. The
 * @Join annotation holds the table list and ON conditions, and each field's @Column names the
 * source column and table. The nested COLUMN enum exposes the same columns as ColumnInfo by
 * forwarding type, length, nullability and resource id to the matching column of the single-table
 * DO. There are no setters, so values only arrive through whatever fills the fields from the
 * query.
 */
package com.peldato.mes.core.material.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlCsChargeDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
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
 * CS_CHARGE is the base table and each entry adds one table with its ON condition. Only CHARGE_SNR
 * is marked LEFT_OUTER_JOIN, so SNR_TYPE can come back null when a CHARGE_SNR_MAT row has no
 * matching SNR_ID. SNR_MAT_ATTRIB and SNR_MAT_ATTRIB_CODE feed no mapped field; they only shape
 * which rows come back. A material with three matching attribute rows therefore appears three
 * times with identical values.
 */
@Join(baseTable = @JoinBaseTable(name = "CS_CHARGE", schema = "ML"),
        joinTables = {
                @JoinTableInfo(name = "CUST_HERST", schema = "ML", condition = "CS_CHARGE.HERSTELLER_ID = CUST_HERST.CUST_HERST_ID"),
                @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "CS_CHARGE.OBJECT_ID = ADIS.OBJECT_ID"),
                @JoinTableInfo(name = "CHARGE_SNR_MAT", schema = "ML", condition = "CS_CHARGE.CS_CHARGE_ID = CHARGE_SNR_MAT.CS_CHARGE_ID"),
                @JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = CHARGE_SNR_MAT.SNR_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
                @JoinTableInfo(name = "SNR_MAT_ATTRIB", schema = "ML", condition = "SNR_MAT_ATTRIB.SNR_MAT_ID = CHARGE_SNR_MAT.SNR_MAT_ID"),
                @JoinTableInfo(name = "SNR_MAT_ATTRIB_CODE", schema = "ML", condition = "SNR_MAT_ATTRIB_CODE.ID = SNR_MAT_ATTRIB.ATTRIB_NR"),
        })

@SuppressWarnings("serial")
public class CsChargeSnrMatAttribJoinObject implements Serializable, DO {

	// Each constant wraps the ColumnInfo of the table column it is read from, so the metadata
	// stays defined once. Every constant name equals its field's @Column name, including
	// CS_CREATED and CS_STARTED for the CS_CHARGE dates.
	public enum COLUMN implements ColumnInfo {
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		SNR_TYPE(GloChargeSnrDO.COLUMN.SNR_TYPE),
		BEA_STATUS(MlChargeSnrMatDO.COLUMN.BEA_STATUS),
		CLASSIFICATION(MlChargeSnrMatDO.COLUMN.CLASSIFICATION),
		CREATED(MlChargeSnrMatDO.COLUMN.CREATED),
		END_DATE(MlChargeSnrMatDO.COLUMN.END_DATE),
		EXPIRATION_DATE(MlChargeSnrMatDO.COLUMN.EXPIRATION_DATE),
		EXPIRATION_DATE_FINAL(MlChargeSnrMatDO.COLUMN.EXPIRATION_DATE_FINAL),
		ME_REST(MlChargeSnrMatDO.COLUMN.ME_REST),
		SNR_MAT_EXT(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT),
		SNR_MAT_ID(MlChargeSnrMatDO.COLUMN.SNR_MAT_ID),
		HAS_MSL(MlChargeSnrMatDO.COLUMN.HAS_MSL),
		CS_CHARGE_BEZ(MlCsChargeDO.COLUMN.CS_CHARGE_BEZ),
		CS_CHARGE_EXT(MlCsChargeDO.COLUMN.CS_CHARGE_EXT),
		CS_CHARGE_ID(MlCsChargeDO.COLUMN.CS_CHARGE_ID),
		CS_CREATED(MlCsChargeDO.COLUMN.CREATED),
		CS_STARTED(MlCsChargeDO.COLUMN.STARTED),
		DATE_CODE(MlCsChargeDO.COLUMN.DATE_CODE),
		HERSTELLER_ID(MlCsChargeDO.COLUMN.HERSTELLER_ID),
		ME(MlCsChargeDO.COLUMN.ME),
		OBJECT_ID(MlCsChargeDO.COLUMN.OBJECT_ID),
		STAMP(MlCsChargeDO.COLUMN.STAMP),
		STATE(MlCsChargeDO.COLUMN.STATE),
		USER_ID(MlCsChargeDO.COLUMN.USER_ID),
		VALID_FROM(MlCsChargeDO.COLUMN.VALID_FROM),
		VALID_TO(MlCsChargeDO.COLUMN.VALID_TO),
		GESPERRT(MlCsChargeDO.COLUMN.GESPERRT),
		CUST_HERST_NR(MlCustHerstDO.COLUMN.CUST_HERST_NR),
		NAME(MlCustHerstDO.COLUMN.NAME);

		/**
		 * Column metadata of the single-table DO. getType, getMaxLength, isNullable and
		 * getResourceId return its values unchanged.
		 */
		ColumnInfo ci;

		COLUMN(ColumnInfo columnInfo) {
			this.ci = columnInfo;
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
		 * Returns the ResourcePool text when the delegate's resource id is positive, otherwise the
		 * constant name. For example, a constant whose delegate reports id 0 prints as its own
		 * name, such as "ARTBEZ".
		 */
		@Override
		public String toString() {
			if (this.getResourceId() > 0) {
				return ResourcePool.getInstance().getString(this.getResourceId());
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

	// Changing this value makes instances serialized under the old value unreadable.
	private static final long serialVersionUID = 12732427L;

	@Column(name = "ARTBEZ", table = "ADIS")
	private String artbez;

	@Column(name = "ARTIKEL",table = "ADIS")
	private String artikel;

	// Comes from the left-outer-joined CHARGE_SNR, so null is an ordinary value here.
	@Column(name = "SNR_TYPE",table = "CHARGE_SNR")
	private String snrType;

	// Typed as the MlChargeSnrMatDO.BEASTATUS enum, whereas CsChargeSnrMatJoinObject holds the
	// same column as a String.
	@Column(name = "BEA_STATUS",table = "CHARGE_SNR_MAT")
	private MlChargeSnrMatDO.BEASTATUS beaStatus;

	@Column(name = "CLASSIFICATION",table = "CHARGE_SNR_MAT")
	private String classification;

	@Column(name = "CREATED",table = "CHARGE_SNR_MAT")
	private Date created;

	@Column(name = "END_DATE",table = "CHARGE_SNR_MAT")
	private Date endDate;

	@Column(name = "EXPIRATION_DATE",table = "CHARGE_SNR_MAT")
	private Date expirationDate;

	@Column(name = "EXPIRATION_DATE_FINAL",table = "CHARGE_SNR_MAT")
	private Date expirationDateFinal;

	@Column(name = "ME_REST",table = "CHARGE_SNR_MAT")
	private Double meRest;

	@Column(name = "SNR_MAT_EXT",table = "CHARGE_SNR_MAT")
	private String snrMatExt;

	@Column(name = "SNR_MAT_ID",table = "CHARGE_SNR_MAT")
	private Long snrMatId;

    @Column(name = "HAS_MSL",table = "CHARGE_SNR_MAT")
	private Integer hasMsl;
	
	@Column(name = "CS_CHARGE_BEZ",table = "CS_CHARGE")
	private String csChargeBez;

	@Column(name = "CS_CHARGE_EXT",table = "CS_CHARGE")
	private String csChargeExt;

	@Column(name = "CS_CHARGE_ID",table = "CS_CHARGE")
	private Long csChargeId;

	// CS_CHARGE and CHARGE_SNR_MAT both have a CREATED column. This field keeps the CS_CHARGE
	// value apart from created under the name CS_CREATED, while columnDefinition carries the
	// table's own column name. CS_STARTED follows the same pattern.
	@Column(name = "CS_CREATED",table = "CS_CHARGE",columnDefinition = "CREATED")
	private Date csCreated;

	@Column(name = "CS_STARTED",table = "CS_CHARGE",columnDefinition = "STARTED")
	private Date csStarted;

	@Column(name = "DATE_CODE",table = "CS_CHARGE")
	private String dateCode;

	@Column(name = "HERSTELLER_ID",table = "CS_CHARGE")
	private Long herstellerId;

	@Column(name = "ME",table = "CS_CHARGE")
	private Double me;

	@Column(name = "OBJECT_ID",table = "CS_CHARGE")
	private Long objectId;

	// Read from CS_CHARGE here, whereas CsChargeSnrMatJoinObject reads STAMP from CHARGE_SNR_MAT.
	@Column(name = "STAMP",table = "CS_CHARGE")
	private Date stamp;

	@Column(name = "STATE",table = "CS_CHARGE")
	private String state;

	@Column(name = "USER_ID",table = "CS_CHARGE")
	private String userId;

	@Column(name = "VALID_FROM",table = "CS_CHARGE")
	private Date validFrom;

	@Column(name = "VALID_TO",table = "CS_CHARGE")
	private Date validTo;

	// Only the CS_CHARGE GESPERRT is mapped in this class, so it keeps its plain name.
	// CsChargeSnrMatJoinObject maps both GESPERRT columns and aliases each.
	@Column(name = "GESPERRT",table = "CS_CHARGE")
	private Integer gesperrt;

	@Column(name = "CUST_HERST_NR",table = "CUST_HERST")
	private String custHerstNr;

	@Column(name = "NAME",table = "CUST_HERST")
	private String name;

	public String getArtbez() {
		return this.artbez;
	}

	public String getArtikel() {
		return this.artikel;
	}

	public String getSnrType(){return snrType;}

	public MlChargeSnrMatDO.BEASTATUS getBeaStatus() {
		return this.beaStatus;
	}

	public String getClassification() {
		return this.classification;
	}

	public Date getCreated() {
		return this.created;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public Date getExpirationDate() {
		return this.expirationDate;
	}

	public Date getExpirationDateFinal() {
		return this.expirationDateFinal;
	}

	public Double getMeRest() {
		return this.meRest;
	}

	public String getSnrMatExt() {
        return snrMatExt;
    }

	public Long getSnrMatId() {
		return this.snrMatId;
	}

	public Integer getHasMsl() {
		return hasMsl;
	}

	public String getCsChargeBez() {
		return this.csChargeBez;
	}

	public String getCsChargeExt() {
		return this.csChargeExt;
	}

	public Long getCsChargeId() {
		return this.csChargeId;
	}

	public Date getCsCreated() {
		return this.csCreated;
	}

	public Date getCsStarted() {
		return this.csStarted;
	}

	public String getDateCode() {
		return this.dateCode;
	}

	public Long getHerstellerId() {
		return this.herstellerId;
	}

	public Double getMe() {
		return this.me;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public Date getStamp() {
		return this.stamp;
	}

	public String getState() {
		return this.state;
	}

	public String getUserId() {
		return this.userId;
	}

	public Date getValidFrom() {
		return this.validFrom;
	}

	public Date getValidTo() {
		return this.validTo;
	}

	public Integer getGesperrt() {
		return this.gesperrt;
	}

	public String getCustHerstNr() {
		return this.custHerstNr;
	}

	public String getName() {
		return this.name;
	}
}
