/*
 * Maps one row of a join rooted at ML.CS_CHARGE onto a serializable DO. The join adds the
 * manufacturer, ADIS article, serial-material and serial-number tables, but not the attribute
 * tables of CsChargeSnrMatAttribJoinObject, and it carries more CHARGE_SNR_MAT columns.
 * Query-mapped fields are exposed only through getters. Four @Transient fields hold related
 * objects (customer, producer, storage, unit) that callers attach afterwards through setters. The
 * nested COLUMN enum exposes a subset of the mapped columns as ColumnInfo, forwarding to the
 * single-table DOs' column metadata and rendering labels from ResourcePool.
 */
package com.peldato.mes.core.material.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlCsChargeDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.LagerOrtGrpCellJoinData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * Same tables and conditions as the attribute variant, minus SNR_MAT_ATTRIB and
 * SNR_MAT_ATTRIB_CODE, so attribute rows no longer repeat a serial-material row. CHARGE_SNR alone
 * is left outer, which keeps rows whose SNR_ID has no serial-number entry and can leave SNR_TYPE
 * null.
 */
@Join(baseTable = @JoinBaseTable(name = "CS_CHARGE", schema = "ML"),
		joinTables = {
				@JoinTableInfo(name = "CUST_HERST", schema = "ML", condition = "CS_CHARGE.HERSTELLER_ID = CUST_HERST.CUST_HERST_ID"),
				@JoinTableInfo(name = "ADIS", schema = "GLO", condition = "CS_CHARGE.OBJECT_ID = ADIS.OBJECT_ID"),
				@JoinTableInfo(name = "CHARGE_SNR_MAT", schema = "ML", condition = "CS_CHARGE.CS_CHARGE_ID = CHARGE_SNR_MAT.CS_CHARGE_ID"),
				@JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = CHARGE_SNR_MAT.SNR_ID", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN),
		})

@SuppressWarnings("serial")
public class CsChargeSnrMatJoinObject implements Serializable, DO {

	// Each constant reuses the ColumnInfo of its source table's column, and the constant name
	// equals the field's @Column name. Some mapped fields have no constant and are reached only
	// through their getters: ME_TOTAL, SNR_MAT_BEZ, WE_ID, WE_POS, CHARGE_NR_RSV, MEH, LAGER_ID,
	// CUST_ID, HERST_ID and CSM_GESPERRT.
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
		CS_CHARGE_BEZ(MlCsChargeDO.COLUMN.CS_CHARGE_BEZ),
		CS_CHARGE_EXT(MlCsChargeDO.COLUMN.CS_CHARGE_EXT),
		CS_CHARGE_ID(MlCsChargeDO.COLUMN.CS_CHARGE_ID),
		CS_CREATED(MlCsChargeDO.COLUMN.CREATED),
		CS_STARTED(MlCsChargeDO.COLUMN.STARTED),
		DATE_CODE(MlCsChargeDO.COLUMN.DATE_CODE),
		HERSTELLER_ID(MlCsChargeDO.COLUMN.HERSTELLER_ID),
		ME(MlCsChargeDO.COLUMN.ME),
		OBJECT_ID(MlCsChargeDO.COLUMN.OBJECT_ID),
		/**
		 * Delegates to MlChargeSnrMatDO, matching the stamp field read from CHARGE_SNR_MAT. The
		 * attribute variant takes STAMP from CS_CHARGE instead.
		 */
		STAMP(MlChargeSnrMatDO.COLUMN.STAMP),
		STATE(MlCsChargeDO.COLUMN.STATE),
		USER_ID(MlCsChargeDO.COLUMN.USER_ID),
		VALID_FROM(MlCsChargeDO.COLUMN.VALID_FROM),
		VALID_TO(MlCsChargeDO.COLUMN.VALID_TO),
		CS_GESPERRT(MlCsChargeDO.COLUMN.GESPERRT),
		CUST_HERST_NR(MlCustHerstDO.COLUMN.CUST_HERST_NR),
		NAME(MlCustHerstDO.COLUMN.NAME),
		HAS_MSL(MlChargeSnrMatDO.COLUMN.HAS_MSL),
		SNR_MAT_EXT2(MlChargeSnrMatDO.COLUMN.SNR_MAT_EXT2);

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
		 * Returns the localized label when the delegate has a positive resource id, otherwise the
		 * constant name. For example, an id of 0 or -1 yields "SNR_MAT_EXT2".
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

	private static final long serialVersionUID = 12732427L;

	@Column(name = "ARTBEZ", table = "ADIS")
	private String artbez;

	@Column(name = "ARTIKEL",table = "ADIS")
	private String artikel;

	@Column(name = "SNR_TYPE",table = "CHARGE_SNR")
	private String snrType;

	// Plain String here, while the attribute join object types the same column as
	// MlChargeSnrMatDO.BEASTATUS.
	@Column(name = "BEA_STATUS",table = "CHARGE_SNR_MAT")
	private String beaStatus;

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

	@Column(name = "ME_TOTAL",table = "CHARGE_SNR_MAT")
	private Double meTotal;

	@Column(name = "SNR_MAT_EXT",table = "CHARGE_SNR_MAT")
	private String snrMatExt;

	@Column(name = "SNR_MAT_EXT2",table = "CHARGE_SNR_MAT")
	private String snrMatExt2;

	@Column(name = "SNR_MAT_BEZ",table = "CHARGE_SNR_MAT")
	private String snrMatBez;

	@Column(name = "SNR_MAT_ID",table = "CHARGE_SNR_MAT")
	private Long snrMatId;

    @Column(name = "HAS_MSL",table = "CHARGE_SNR_MAT")
	private Integer hasMsl;

	@Column(name = "STAMP",table = "CHARGE_SNR_MAT")
	private Date stamp;

	@Column(name = "CS_CHARGE_BEZ",table = "CS_CHARGE")
	private String csChargeBez;

	@Column(name = "CS_CHARGE_EXT",table = "CS_CHARGE")
	private String csChargeExt;

	@Column(name = "CS_CHARGE_ID",table = "CS_CHARGE")
	private Long csChargeId;

	// Aliased CS_CREATED so it does not collide with CREATED, which is mapped from CHARGE_SNR_MAT
	// to created. columnDefinition names the CS_CHARGE column itself, and CS_STARTED below works
	// the same way.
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

	@Column(name = "STATE",table = "CS_CHARGE")
	private String state;

	@Column(name = "USER_ID",table = "CS_CHARGE")
	private String userId;

	@Column(name = "VALID_FROM",table = "CS_CHARGE")
	private Date validFrom;

	@Column(name = "VALID_TO",table = "CS_CHARGE")
	private Date validTo;


	@Column(name = "CUST_HERST_NR",table = "CUST_HERST")
	private String custHerstNr;

	@Column(name = "NAME",table = "CUST_HERST")
	private String name;

	// WE_ID through HERST_ID are read straight from CHARGE_SNR_MAT with no join behind them, so
	// only their numeric values are available in this object.
	@Column(name = "WE_ID",table = "CHARGE_SNR_MAT")
	private Long weId;

	@Column(name = "WE_POS",table = "CHARGE_SNR_MAT")
	private Integer wePos;

	@Column(name = "CHARGE_NR_RSV",table = "CHARGE_SNR_MAT")
	private Long chargeNrRsv;

	@Column(name = "MEH",table = "CHARGE_SNR_MAT")
	private Long meh;

	@Column(name = "LAGER_ID",table = "CHARGE_SNR_MAT")
	private Long lagerId;

	@Column(name = "CUST_ID",table = "CHARGE_SNR_MAT")
	private Long custId;

	@Column(name = "HERST_ID",table = "CHARGE_SNR_MAT")
	private Long herstId;

	// @Transient keeps customer, producer, storage and unit out of the column mapping. They are
	// not part of the query and stay null after loading until the matching setter is called.
	@Transient
	private MlCustHerstDO customer;

	@Transient
	private MlCustHerstDO producer;

	@Transient
	private LagerOrtGrpCellJoinData storage;

	@Transient
	private GloMengeneinheitDO unit;

	// CS_CHARGE and CHARGE_SNR_MAT both have GESPERRT, and the aliases CS_GESPERRT and
	// CSM_GESPERRT keep the two values in separate fields. getGesperrt returns the CS_CHARGE value
	// and getChargeSnrMatGesperrt the CHARGE_SNR_MAT one.
	@Column(name = "CS_GESPERRT",table = "CS_CHARGE", columnDefinition = "GESPERRT")
	private Integer gesperrt;

	@Column(name = "CSM_GESPERRT",table = "CHARGE_SNR_MAT", columnDefinition = "GESPERRT")
	private Integer chargeSnrMatGesperrt;

	public String getArtbez() {
		return this.artbez;
	}

	public String getArtikel() {
		return this.artikel;
	}

	public String getSnrType(){return snrType;}

	public String getBeaStatus() {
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

	public Double getMeTotal() {
		return this.meTotal;
	}

	public String getSnrMatExt() {
        return snrMatExt;
    }

    public String getSnrMatExt2() {
        return snrMatExt2;
    }

    public String getSnrMatBez() {
        return snrMatBez;
    }

    public Long getSnrMatId() {
		return this.snrMatId;
	}

	public Integer getHasMsl() {
		return hasMsl;
	}

	public Date getStamp() {
		return stamp;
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

	public String getCustHerstNr() {
		return this.custHerstNr;
	}

	public String getName() {
		return this.name;
	}

	public Long getWeId() {
		return weId;
	}

	public Integer getWePos() {
		return wePos;
	}

	public Long getChargeNrRsv() {
		return chargeNrRsv;
	}

	public Long getMeh() {
		return meh;
	}

	public Long getLagerId() {
		return lagerId;
	}

	public Long getCustId() {
		return custId;
	}

	public Long getHerstId() {
		return herstId;
	}

	public MlCustHerstDO getCustomer() {
		return customer;
	}

	// Stores the reference as given, null included. custId is neither compared with it nor
	// updated; setProducer, setStorage and setUnit behave the same way.
	public void setCustomer(MlCustHerstDO customer) {
		this.customer = customer;
	}

	public MlCustHerstDO getProducer() {
		return producer;
	}

	public void setProducer(MlCustHerstDO producer) {
		this.producer = producer;
	}

	public LagerOrtGrpCellJoinData getStorage() {
		return storage;
	}

	public void setStorage(LagerOrtGrpCellJoinData storage) {
		this.storage = storage;
	}

	public GloMengeneinheitDO getUnit() {
		return unit;
	}

	public void setUnit(GloMengeneinheitDO unit) {
		this.unit = unit;
	}

	public Integer getGesperrt() {
		return gesperrt;
	}

	public Integer getChargeSnrMatGesperrt() {
		return chargeSnrMatGesperrt;
	}
}
