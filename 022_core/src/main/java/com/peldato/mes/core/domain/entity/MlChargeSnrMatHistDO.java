package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** JPA DataObject for database Table CHARGE_SNR_MAT_HIST. */
@Entity
@Table(name = "CHARGE_SNR_MAT_HIST", schema = "ML")
@IdClass(MlChargeSnrMatHistDOBranchKey.class)
public class MlChargeSnrMatHistDO implements Serializable, HistoryDataObject {

	/** The serialVersionUID. */
@Transient	private static final long serialVersionUID = -453583787L;

	/**
	 * This enum maps the columns of Table CHARGE_SNR_MAT_HIST to fields and other information like type or maxLen.
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Column AG_NR mapping to field agNr.
		 */
		AG_NR(0, false, 5, java.lang.Integer.class),

		/**
		 * Column AKT_AS_NR_MBTM mapping to field aktAsNrMbtm.
		 */
		AKT_AS_NR_MBTM(0, false, 10, java.lang.Long.class),

		/**
		 * Column AKT_KAP_ID_MBTM mapping to field aktKapIdMbtm.
		 */
		AKT_KAP_ID_MBTM(0, false, 19, java.lang.Long.class),

		/**
		 * Column AS_NR mapping to field asNr.
		 */
		AS_NR(0, false, 5, java.lang.Integer.class),

		/**
		 * Column BEA_STATUS mapping to field beaStatus.
		 */
		BEA_STATUS(0, false, 1, MlChargeSnrMatDO.BEASTATUS.class),

		/**
		 * Column BULK_GOOD mapping to field bulkGood.
		 */
		BULK_GOOD(0, true, 1, java.lang.String.class),

		/**
		 * Column CALC_KOSTEN mapping to field calcKosten.
		 */
		CALC_KOSTEN(0, true, 10, java.lang.Double.class),

		/**
		 * Column CALC_KOSTEN_BASIS mapping to field calcKostenBasis.
		 */
		CALC_KOSTEN_BASIS(0, true, 10, java.lang.Long.class),

		/**
		 * Column CHANGE_DATE mapping to field changeDate.
		 */
		CHANGE_DATE(0, false, 11, java.util.Date.class),

		/**
		 * Column CHARGE_NR mapping to field chargeNr.
		 */
		CHARGE_NR(0, false, 19, java.lang.Long.class),

		/**
		 * Column CHARGE_NR_FRT mapping to field chargeNrFrt.
		 */
		CHARGE_NR_FRT(0, true, 19, java.lang.Long.class),

		/**
		 * Column CLASSIFICATION mapping to field classification.
		 */
		CLASSIFICATION(0, true, 40, java.lang.String.class),

		/**
		 * Column CLIENT_ID mapping to field clientId.
		 */
		CLIENT_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column COMPANY_ID mapping to field companyId.
		 */
		COMPANY_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column CREATED mapping to field created.
		 */
		CREATED(74844, false, 11, java.util.Date.class),

		/**
		 * Column CS_CHARGE_ID mapping to field csChargeId.
		 */
		CS_CHARGE_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column CUST_ID mapping to field custId.
		 */
		CUST_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column EIGNER_ID mapping to field eignerId.
		 */
		EIGNER_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column END_DATE mapping to field endDate.
		 */
		END_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column EXPIRATION_DATE mapping to field expirationDate.
		 */
		EXPIRATION_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column EXPIRATION_DATE_FINAL mapping to field expirationDateFinal.
		 */
		EXPIRATION_DATE_FINAL(0, true, 11, java.util.Date.class),

		/**
		 * Column EXPIRATION_LEVEL mapping to field expirationLevel.
		 */
		EXPIRATION_LEVEL(0, true, 2, MlMslDefinitionDO.MSLLEVEL.class),

		/**
		 * Column HERST_ID mapping to field herstId.
		 */
		HERST_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column INV_COMMENT mapping to field invComment.
		 */
		INV_COMMENT(0, true, 100, java.lang.String.class),

		/**
		 * Column INV_DATE mapping to field invDate.
		 */
		INV_DATE(0, false, 11, java.util.Date.class),

		/**
		 * Column INV_START_DATE mapping to field invStartDate.
		 */
		INV_START_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column KAP_ID mapping to field kapId.
		 */
		KAP_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column LAGER_ID mapping to field lagerId.
		 */
		LAGER_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column MA_GRP_ID mapping to field maGrpId.
		 */
		MA_GRP_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column ME_AUS mapping to field meAus.
		 */
		ME_AUS(0, false, 16, java.lang.Double.class),

		/**
		 * Column ME_GUT mapping to field meGut.
		 */
		ME_GUT(0, false, 16, java.lang.Double.class),

		/**
		 * Column MEH mapping to field meh.
		 */
		MEH(74846, false, 10, java.lang.Long.class),

		/**
		 * Column ME_LAST_MRP_RUN mapping to field meLastMrpRun.
		 */
		ME_LAST_MRP_RUN(0, true, 16, java.lang.Double.class),

		/**
		 * Column ME_REST mapping to field meRest.
		 */
		ME_REST(78115, false, 16, java.lang.Double.class),

		/**
		 * Column ME_TOTAL mapping to field meTotal.
		 */
		ME_TOTAL(0, false, 16, java.lang.Double.class),

		/**
		 * Column MISSPICKS_ACTUAL mapping to field misspicksActual.
		 */
		MISSPICKS_ACTUAL(0, true, 19, java.lang.Long.class),

		/**
		 * Column MISSPICKS_TOTAL mapping to field misspicksTotal.
		 */
		MISSPICKS_TOTAL(0, true, 19, java.lang.Long.class),

		/**
		 * Column MISSPICKS_TOTAL_SUM mapping to field misspicksTotalSum.
		 */
		MISSPICKS_TOTAL_SUM(0, false, 19, java.lang.Long.class),

		/**
		 * Column OBJECT_ID mapping to field objectId.
		 */
		OBJECT_ID(0, false, 10, java.lang.Long.class),

		/**
		 * Column PARENT_CHARGE_NR_NETZ mapping to field parentChargeNrNetz.
		 */
		PARENT_CHARGE_NR_NETZ(0, true, 19, java.lang.Long.class),

		/**
		 * Column PARENT_SNR_MAT_ID mapping to field parentSnrMatId.
		 */
		PARENT_SNR_MAT_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column PICKS_ACTUAL mapping to field picksActual.
		 */
		PICKS_ACTUAL(0, true, 19, java.lang.Long.class),

		/**
		 * Column PICKS_TOTAL mapping to field picksTotal.
		 */
		PICKS_TOTAL(0, true, 19, java.lang.Long.class),

		/**
		 * Column PICKS_TOTAL_SUM mapping to field picksTotalSum.
		 */
		PICKS_TOTAL_SUM(0, false, 19, java.lang.Long.class),

		/**
		 * Column PREPARED_DATE mapping to field preparedDate.
		 */
		PREPARED_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column PROD_OBJECT_ID mapping to field prodObjectId.
		 */
		PROD_OBJECT_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column PROD_STK_VERS mapping to field prodStkVers.
		 */
		PROD_STK_VERS(0, false, 5, java.lang.Integer.class),

		/**
		 * Column READYFORUSE_DATE mapping to field readyforuseDate.
		 */
		READYFORUSE_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column SNR_ID mapping to field snrId.
		 */
		SNR_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column SNR_MAT_BEZ mapping to field snrMatBez.
		 */
		SNR_MAT_BEZ(78113, true, 80, java.lang.String.class),

		/**
		 * Column SNR_MAT_EXT mapping to field snrMatExt.
		 */
		SNR_MAT_EXT(78111, false, 200, java.lang.String.class),

		/**
		 * Column SNR_MAT_EXT2 mapping to field snrMatExt2.
		 */
		SNR_MAT_EXT2(0, true, 200, java.lang.String.class),

		/**
		 * Column SNR_MAT_ID mapping to field snrMatId.
		 */
		SNR_MAT_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column SNR_MAT_TYP mapping to field snrMatTyp.
		 */
		SNR_MAT_TYP(78114, false, 1, java.lang.String.class),

		/**
		 * Column SPUR mapping to field spur.
		 */
		SPUR(0, true, 20, java.lang.String.class),

		/**
		 * Column SPUR_LOCKED mapping to field spurLocked.
		 */
		SPUR_LOCKED(0, true, 1, java.lang.String.class),

		/**
		 * Column STAMP mapping to field stamp.
		 */
		STAMP(74844, false, 11, java.util.Date.class),

		/**
		 * Column START_DATE mapping to field startDate.
		 */
		START_DATE(0, true, 11, java.util.Date.class),

		/**
		 * Column STK_VERS mapping to field stkVers.
		 */
		STK_VERS(0, true, 10, java.lang.Long.class),

		/**
		 * Column USER_ID mapping to field userId.
		 */
		USER_ID(0, false, 12, java.lang.String.class),

		/**
		 * Column WAIT_TIME mapping to field waitTime.
		 */
		WAIT_TIME(0, false, 10, java.lang.Long.class),

		/**
		 * Column WE_ID mapping to field weId.
		 */
		WE_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column WE_POS mapping to field wePos.
		 */
		WE_POS(0, false, 5, java.lang.Integer.class),

		/**
		 * Column WERK_ID mapping to field werkId.
		 */
		WERK_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column HAS_ATTRIB mapping to field hasAttrib.
		 */
		HAS_ATTRIB(0, true, 1, java.lang.Boolean.class),

		/**
		 * Column GESPERRT mapping to field gesperrt.
		 */
		GESPERRT(0, false, 1, java.lang.Integer.class),

		/**
		 * Column ARCHIV_DATE mapping to field archivDate.
		 */
		ARCHIV_DATE(0, true, 14, java.util.Date.class),

		/**
		 * Column ARCHIV_STAMP mapping to field archivStamp.
		 */
		ARCHIV_STAMP(0, true, 14, java.util.Date.class),

		/**
		 * Column MDA_ELEMENT_COUNT mapping to field mdaElementCount.
		 */
		MDA_ELEMENT_COUNT(79761, false, 9, java.lang.Integer.class),

		/**
		 * Column LAST_BEA_STATUS mapping to field lastBeaStatus.
		 */
		LAST_BEA_STATUS(0, true, 1, java.lang.String.class),

		/**
		 * Column CHARGE_NR_RSV mapping to field chargeNrRsv.
		 */
		CHARGE_NR_RSV(0, true, 19, java.lang.Long.class),

		/**
		 * Column WO_POS_ID mapping to field woPosId.
		 */
		WO_POS_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column HAS_MSL mapping to field hasMsl.
		 */
		HAS_MSL(0, true, 1, java.lang.Boolean.class),

		/**
		 * Column MAT_TEST_ID mapping to field matTestId.
		 */
		MAT_TEST_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column APS_TRANSFER mapping to field apsTransfer.
		 */
		APS_TRANSFER(0, false, 1, java.lang.Boolean.class),

		/**
		 * Column SPLIT_PARENT_SNR_MAT_ID mapping to field splitParentSnrMatId.
		 */
		SPLIT_PARENT_SNR_MAT_ID(0, true, 19, java.lang.Long.class),

		/**
		 * Column ME_NA mapping to field meNa.
		 */
		ME_NA(0, true, 16, java.lang.Double.class),

		/**
		 * Column CHANGE_STAMP mapping to field changeStamp.
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),

		/**
		 * Column CHANGE_USER_ID mapping to field changeUserId.
		 */
		CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),

		/**
		 * Column CHANGE_COMMENT mapping to field changeComment.
		 */
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),

		/**
		 * Column DELETED_STAMP mapping to field deletedStamp.
		 */
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		/**
		 * Value returned by {@link #getMaxLength()}.
		 */
		private final int maxLen;

		/**
		 * Value returned by {@link #isNullable()}.
		 */
		private final boolean nullable;

		/**
		 * Resource ID of column description.
		 */
		private final int resourceId;

		/**
		 * Type of the mapped field.
		 */
		private final Class type;

		/**
		 * Creates the column info.
		 *
		 * @param aResourceId - Resource ID of column description
		 * @param isNullable  - Value returned by {@link #isNullable()}
		 * @param aMaxLen     - Value returned by {@link #getMaxLength()}
		 * @param aType       - Type of the mapped field
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			// All four values are fixed per constant and only read through the ColumnInfo getters.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
    public Class getType() {
			return type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
    public int getMaxLength() {
			return maxLen;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#toString()
		 */
		@Override
    public String toString() {
			// A positive resource ID gives the localized column description; zero, used by most
			// constants, falls back to the enum constant name, e.g. AG_NR.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
    public boolean isNullable() {
			return nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
    public int getResourceId() {
			return resourceId;
		}
	};

	/** property AG_NR is related with database column AG_NR. */
	@Column(name = "AG_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer agNr;

	/** property AKT_AS_NR_MBTM is related with database column AKT_AS_NR_MBTM. */
	@Column(name = "AKT_AS_NR_MBTM", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long aktAsNrMbtm;

	/** property AKT_KAP_ID_MBTM is related with database column AKT_KAP_ID_MBTM. */
	@Column(name = "AKT_KAP_ID_MBTM", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long aktKapIdMbtm;

	/** property AS_NR is related with database column AS_NR. */
	@Column(name = "AS_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer asNr;

	/** property BEA_STATUS is related with database column BEA_STATUS. */
	@Column(name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.String beaStatus;

	/** property BULK_GOOD is related with database column BULK_GOOD. */
	@Column(name = "BULK_GOOD", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String bulkGood;

	/** property CALC_KOSTEN is related with database column CALC_KOSTEN. */
	@Column(name = "CALC_KOSTEN", precision = 3, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Double calcKosten;

	/** property CALC_KOSTEN_BASIS is related with database column CALC_KOSTEN_BASIS. */
	@Column(name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long calcKostenBasis;

	/** property CHANGE_DATE is related with database column CHANGE_DATE. */
	@Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeDate;

	/** property CHARGE_NR is related with database column CHARGE_NR. */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long chargeNr;

	/** property CHARGE_NR_FRT is related with database column CHARGE_NR_FRT. */
	@Column(name = "CHARGE_NR_FRT", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long chargeNrFrt;

	/** property CLASSIFICATION is related with database column CLASSIFICATION. */
	@Column(name = "CLASSIFICATION", precision = 0, length = 40, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String classification;

	/** property CLIENT_ID is related with database column CLIENT_ID. */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long clientId;

	/** property COMPANY_ID is related with database column COMPANY_ID. */
	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long companyId;

	/** property CREATED is related with database column CREATED. */
	@Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	/** property CS_CHARGE_ID is related with database column CS_CHARGE_ID. */
	@Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long csChargeId;

	/** property CUST_ID is related with database column CUST_ID. */
	@Column(name = "CUST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long custId;

	/** property EIGNER_ID is related with database column EIGNER_ID. */
	@Column(name = "EIGNER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long eignerId;

	/** property END_DATE is related with database column END_DATE. */
	@Column(name = "END_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date endDate;

	/** property EXPIRATION_DATE is related with database column EXPIRATION_DATE. */
	@Column(name = "EXPIRATION_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date expirationDate;

	/** property EXPIRATION_DATE_FINAL is related with database column EXPIRATION_DATE_FINAL. */
	@Column(name = "EXPIRATION_DATE_FINAL", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date expirationDateFinal;

	/** property EXPIRATION_LEVEL is related with database column EXPIRATION_LEVEL. */
	@Column(name = "EXPIRATION_LEVEL", precision = 0, length = 2, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String expirationLevel;

	/** property HERST_ID is related with database column HERST_ID. */
	@Column(name = "HERST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long herstId;

	/** property INV_COMMENT is related with database column INV_COMMENT. */
	@Column(name = "INV_COMMENT", precision = 0, length = 100, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String invComment;

	/** property INV_DATE is related with database column INV_DATE. */
	@Column(name = "INV_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date invDate;

	/** property INV_START_DATE is related with database column INV_START_DATE. */
	@Column(name = "INV_START_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date invStartDate;

	/** property KAP_ID is related with database column KAP_ID. */
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long kapId;

	/** property LAGER_ID is related with database column LAGER_ID. */
	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long lagerId;

	/** property MA_GRP_ID is related with database column MA_GRP_ID. */
	@Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long maGrpId;

	/** property ME_AUS is related with database column ME_AUS. */
	@Column(name = "ME_AUS", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Double meAus;

	/** property ME_GUT is related with database column ME_GUT. */
	@Column(name = "ME_GUT", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Double meGut;

	/** property MEH is related with database column MEH. */
	@Column(name = "MEH", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long meh;

	/** property ME_LAST_MRP_RUN is related with database column ME_LAST_MRP_RUN. */
	@Column(name = "ME_LAST_MRP_RUN", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Double meLastMrpRun;

	/** property ME_REST is related with database column ME_REST. */
	@Column(name = "ME_REST", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Double meRest;

	/** property ME_TOTAL is related with database column ME_TOTAL. */
	@Column(name = "ME_TOTAL", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Double meTotal;

	/** property MISSPICKS_ACTUAL is related with database column MISSPICKS_ACTUAL. */
	@Column(name = "MISSPICKS_ACTUAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long misspicksActual;

	/** property MISSPICKS_TOTAL is related with database column MISSPICKS_TOTAL. */
	@Column(name = "MISSPICKS_TOTAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long misspicksTotal;

	/** property MISSPICKS_TOTAL_SUM is related with database column MISSPICKS_TOTAL_SUM. */
	@Column(name = "MISSPICKS_TOTAL_SUM", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long misspicksTotalSum;

	/** property OBJECT_ID is related with database column OBJECT_ID. */
	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long objectId;

	/** property PARENT_CHARGE_NR_NETZ is related with database column PARENT_CHARGE_NR_NETZ. */
	@Column(name = "PARENT_CHARGE_NR_NETZ", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long parentChargeNrNetz;

	/** property PARENT_SNR_MAT_ID is related with database column PARENT_SNR_MAT_ID. */
	@Column(name = "PARENT_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long parentSnrMatId;

	/** property PICKS_ACTUAL is related with database column PICKS_ACTUAL. */
	@Column(name = "PICKS_ACTUAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long picksActual;

	/** property PICKS_TOTAL is related with database column PICKS_TOTAL. */
	@Column(name = "PICKS_TOTAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long picksTotal;

	/** property PICKS_TOTAL_SUM is related with database column PICKS_TOTAL_SUM. */
	@Column(name = "PICKS_TOTAL_SUM", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long picksTotalSum;

	/** property PREPARED_DATE is related with database column PREPARED_DATE. */
	@Column(name = "PREPARED_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date preparedDate;

	/** property PROD_OBJECT_ID is related with database column PROD_OBJECT_ID. */
	@Column(name = "PROD_OBJECT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long prodObjectId;

	/** property PROD_STK_VERS is related with database column PROD_STK_VERS. */
	@Column(name = "PROD_STK_VERS", precision = 0, length = 5, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer prodStkVers;

	/** property READYFORUSE_DATE is related with database column READYFORUSE_DATE. */
	@Column(name = "READYFORUSE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date readyforuseDate;

	/** property SNR_ID is related with database column SNR_ID. */
	@Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long snrId;

	/** property SNR_MAT_BEZ is related with database column SNR_MAT_BEZ. */
	@Column(name = "SNR_MAT_BEZ", precision = 0, length = 80, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String snrMatBez;

	/** property SNR_MAT_EXT is related with database column SNR_MAT_EXT. */
	@Column(name = "SNR_MAT_EXT", precision = 0, length = 200, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.String snrMatExt;

	/** property SNR_MAT_EXT2 is related with database column SNR_MAT_EXT2. */
	@Column(name = "SNR_MAT_EXT2", precision = 0, length = 200, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String snrMatExt2;

	/** property SNR_MAT_ID is related with database column SNR_MAT_ID. */
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Id
	private java.lang.Long snrMatId;

	/** property SNR_MAT_TYP is related with database column SNR_MAT_TYP. */
	@Column(name = "SNR_MAT_TYP", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.String snrMatTyp;

	/** property SPUR is related with database column SPUR. */
	@Column(name = "SPUR", precision = 0, length = 20, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String spur;

	/** property SPUR_LOCKED is related with database column SPUR_LOCKED. */
	@Column(name = "SPUR_LOCKED", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String spurLocked;

	/** property STAMP is related with database column STAMP. */
	@Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/** property START_DATE is related with database column START_DATE. */
	@Column(name = "START_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date startDate;

	/** property STK_VERS is related with database column STK_VERS. */
	@Column(name = "STK_VERS", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long stkVers;

	/** property USER_ID is related with database column USER_ID. */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.String userId;

	/** property WAIT_TIME is related with database column WAIT_TIME. */
	@Column(name = "WAIT_TIME", precision = 0, length = 10, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long waitTime;

	/** property WE_ID is related with database column WE_ID. */
	@Column(name = "WE_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long weId;

	/** property WE_POS is related with database column WE_POS. */
	@Column(name = "WE_POS", precision = 0, length = 5, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer wePos;

	/** property WERK_ID is related with database column WERK_ID. */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long werkId;

	/** property HAS_ATTRIB is related with database column HAS_ATTRIB. */
	@Column(name = "HAS_ATTRIB", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Integer hasAttrib;

	/** property GESPERRT is related with database column GESPERRT. */
	@Column(name = "GESPERRT", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer gesperrt;

	/** property ARCHIV_DATE is related with database column ARCHIV_DATE. */
	@Column(name = "ARCHIV_DATE", precision = 3, length = 14, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date archivDate;

	/** property ARCHIV_STAMP is related with database column ARCHIV_STAMP. */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date archivStamp;

	/** property MDA_ELEMENT_COUNT is related with database column MDA_ELEMENT_COUNT. */
	@Column(name = "MDA_ELEMENT_COUNT", precision = 0, length = 9, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer mdaElementCount;

	/** property LAST_BEA_STATUS is related with database column LAST_BEA_STATUS. */
	@Column(name = "LAST_BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String lastBeaStatus;

	/** property CHARGE_NR_RSV is related with database column CHARGE_NR_RSV. */
	@Column(name = "CHARGE_NR_RSV", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long chargeNrRsv;

	/** property WO_POS_ID is related with database column WO_POS_ID. */
	@Column(name = "WO_POS_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long woPosId;

	/** property HAS_MSL is related with database column HAS_MSL. */
	@Column(name = "HAS_MSL", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Integer hasMsl;

	/** property MAT_TEST_ID is related with database column MAT_TEST_ID. */
	@Column(name = "MAT_TEST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long matTestId;

	/** property APS_TRANSFER is related with database column APS_TRANSFER. */
	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Integer apsTransfer;

	/** property SPLIT_PARENT_SNR_MAT_ID is related with database column SPLIT_PARENT_SNR_MAT_ID. */
	@Column(name = "SPLIT_PARENT_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Long splitParentSnrMatId;

	/** property ME_NA is related with database column ME_NA. */
	@Column(name = "ME_NA", precision = 4, length = 16, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.Double meNa;

	/** property CHANGE_STAMP is related with database column CHANGE_STAMP. */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/** property CHANGE_USER_ID is related with database column CHANGE_USER_ID. */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT_HIST", nullable = false)
	private java.lang.Long changeUserId;

	/** property CHANGE_COMMENT is related with database column CHANGE_COMMENT. */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	private java.lang.String changeComment;

	/** property DELETED_STAMP is related with database column DELETED_STAMP. */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public java.lang.Integer getAgNr() {
		return this.agNr;
	}

	public MlChargeSnrMatHistDO setAgNr(java.lang.Integer aValue) {
		// Each setter passes nullability, table, column, length and scale to testFormat before
		// assigning, so a rejected value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "AG_NR", 5, 0, false);
		this.agNr = aValue;
		return this;
	}

	public java.lang.Long getAktAsNrMbtm() {
		return this.aktAsNrMbtm;
	}

	public MlChargeSnrMatHistDO setAktAsNrMbtm(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "AKT_AS_NR_MBTM", 10, 0, false);
		this.aktAsNrMbtm = aValue;
		return this;
	}

	public java.lang.Long getAktKapIdMbtm() {
		return this.aktKapIdMbtm;
	}

	public MlChargeSnrMatHistDO setAktKapIdMbtm(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "AKT_KAP_ID_MBTM", 19, 0, false);
		this.aktKapIdMbtm = aValue;
		return this;
	}

	public java.lang.Integer getAsNr() {
		return this.asNr;
	}

	public MlChargeSnrMatHistDO setAsNr(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "AS_NR", 5, 0, false);
		this.asNr = aValue;
		return this;
	}

	public MlChargeSnrMatDO.BEASTATUS getBeaStatus() {
		// Returns whatever BEASTATUS.getForFlag yields for the stored flag, including when the
		// stored value is null.
		return MlChargeSnrMatDO.BEASTATUS.getForFlag(this.beaStatus);
	}

	/**
	 * No testFormat call here; the enum supplies its own one-character flag, and null clears the
	 * column even though BEA_STATUS is declared not nullable.
	 */
	public MlChargeSnrMatHistDO setBeaStatus(MlChargeSnrMatDO.BEASTATUS aValue) {
		if (aValue == null) {
			this.beaStatus = null;
		} else if (aValue != MlChargeSnrMatDO.BEASTATUS.UNDEF) {
			this.beaStatus = aValue.getFlag();
		}

		return this;
	}

	public java.lang.String getBulkGood() {
		return this.bulkGood;
	}

	public MlChargeSnrMatHistDO setBulkGood(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "BULK_GOOD", 1, 0, false);
		this.bulkGood = aValue;
		return this;
	}

	public java.lang.Double getCalcKosten() {
		return this.calcKosten;
	}

	public MlChargeSnrMatHistDO setCalcKosten(java.lang.Double aValue) {
		// Scale 3 with length 10 matches the @Column precision 3 declared for this column.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CALC_KOSTEN", 10, 3, false);
		this.calcKosten = aValue;
		return this;
	}

	public java.lang.Long getCalcKostenBasis() {
		return this.calcKostenBasis;
	}

	public MlChargeSnrMatHistDO setCalcKostenBasis(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CALC_KOSTEN_BASIS", 10, 0, false);
		this.calcKostenBasis = aValue;
		return this;
	}

	public java.util.Date getChangeDate() {
		// Dates are copied on the way out so callers cannot change the stored timestamp through
		// the returned object.
		return this.changeDate != null ? new Date(this.changeDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setChangeDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CHANGE_DATE", 11, 3, false);
		// The incoming Date is copied so later changes to the caller's object do not reach this
		// entity; null is validated by testFormat first and then stored as null.
		this.changeDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getChargeNr() {
		return this.chargeNr;
	}

	public MlChargeSnrMatHistDO setChargeNr(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public java.lang.Long getChargeNrFrt() {
		return this.chargeNrFrt;
	}

	public MlChargeSnrMatHistDO setChargeNrFrt(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CHARGE_NR_FRT", 19, 0, false);
		this.chargeNrFrt = aValue;
		return this;
	}

	public java.lang.String getClassification() {
		return this.classification;
	}

	public MlChargeSnrMatHistDO setClassification(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CLASSIFICATION", 40, 0, false);
		this.classification = aValue;
		return this;
	}

	public java.lang.Long getClientId() {
		return this.clientId;
	}

	public MlChargeSnrMatHistDO setClientId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	public java.lang.Long getCompanyId() {
		return this.companyId;
	}

	public MlChargeSnrMatHistDO setCompanyId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	public java.util.Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getCsChargeId() {
		return this.csChargeId;
	}

	public MlChargeSnrMatHistDO setCsChargeId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CS_CHARGE_ID", 19, 0, false);
		this.csChargeId = aValue;
		return this;
	}

	public java.lang.Long getCustId() {
		return this.custId;
	}

	public MlChargeSnrMatHistDO setCustId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CUST_ID", 19, 0, false);
		this.custId = aValue;
		return this;
	}

	public java.lang.Long getEignerId() {
		return this.eignerId;
	}

	public MlChargeSnrMatHistDO setEignerId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "EIGNER_ID", 19, 0, false);
		this.eignerId = aValue;
		return this;
	}

	public java.util.Date getEndDate() {
		return this.endDate != null ? new Date(this.endDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setEndDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "END_DATE", 11, 3, false);
		this.endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getExpirationDate() {
		return this.expirationDate != null ? new Date(this.expirationDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setExpirationDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "EXPIRATION_DATE", 11, 3, false);
		this.expirationDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getExpirationDateFinal() {
		return this.expirationDateFinal != null ? new Date(this.expirationDateFinal.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setExpirationDateFinal(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "EXPIRATION_DATE_FINAL", 11, 3, false);
		this.expirationDateFinal = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public MlMslDefinitionDO.MSLLEVEL getExpirationLevel() {
		// Converts the stored flag back through MSLLEVEL.getForFlag on every read.
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(this.expirationLevel);
	}

	/**
	 * The MSL level is kept as its flag string in a two-character column; no length check is made
	 * before storing it.
	 */
	public MlChargeSnrMatHistDO setExpirationLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
		if (aValue == null) {
			this.expirationLevel = null;
		} else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
			this.expirationLevel = aValue.getFlag();
		}

		return this;
	}

	public java.lang.Long getHerstId() {
		return this.herstId;
	}

	public MlChargeSnrMatHistDO setHerstId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "HERST_ID", 19, 0, false);
		this.herstId = aValue;
		return this;
	}

	public java.lang.String getInvComment() {
		return this.invComment;
	}

	public MlChargeSnrMatHistDO setInvComment(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "INV_COMMENT", 100, 0, false);
		this.invComment = aValue;
		return this;
	}

	public java.util.Date getInvDate() {
		return this.invDate != null ? new Date(this.invDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setInvDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "INV_DATE", 11, 3, false);
		this.invDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getInvStartDate() {
		return this.invStartDate != null ? new Date(this.invStartDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setInvStartDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "INV_START_DATE", 11, 3, false);
		this.invStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getKapId() {
		return this.kapId;
	}

	public MlChargeSnrMatHistDO setKapId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	public java.lang.Long getLagerId() {
		return this.lagerId;
	}

	public MlChargeSnrMatHistDO setLagerId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "LAGER_ID", 19, 0, false);
		this.lagerId = aValue;
		return this;
	}

	public java.lang.Long getMaGrpId() {
		return this.maGrpId;
	}

	public MlChargeSnrMatHistDO setMaGrpId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "MA_GRP_ID", 19, 0, false);
		this.maGrpId = aValue;
		return this;
	}

	public java.lang.Double getMeAus() {
		return this.meAus;
	}

	public MlChargeSnrMatHistDO setMeAus(java.lang.Double aValue) {
		// Quantity columns are checked with length 16 and scale 4.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "ME_AUS", 16, 4, false);
		this.meAus = aValue;
		return this;
	}

	public java.lang.Double getMeGut() {
		return this.meGut;
	}

	public MlChargeSnrMatHistDO setMeGut(java.lang.Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "ME_GUT", 16, 4, false);
		this.meGut = aValue;
		return this;
	}

	public java.lang.Long getMeh() {
		return this.meh;
	}

	public MlChargeSnrMatHistDO setMeh(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "MEH", 10, 0, false);
		this.meh = aValue;
		return this;
	}

	public java.lang.Double getMeLastMrpRun() {
		return this.meLastMrpRun;
	}

	public MlChargeSnrMatHistDO setMeLastMrpRun(java.lang.Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "ME_LAST_MRP_RUN", 16, 4, false);
		this.meLastMrpRun = aValue;
		return this;
	}

	public java.lang.Double getMeRest() {
		return this.meRest;
	}

	public MlChargeSnrMatHistDO setMeRest(java.lang.Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "ME_REST", 16, 4, false);
		this.meRest = aValue;
		return this;
	}

	public java.lang.Double getMeTotal() {
		return this.meTotal;
	}

	public MlChargeSnrMatHistDO setMeTotal(java.lang.Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "ME_TOTAL", 16, 4, false);
		this.meTotal = aValue;
		return this;
	}

	public java.lang.Long getMisspicksActual() {
		return this.misspicksActual;
	}

	public MlChargeSnrMatHistDO setMisspicksActual(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "MISSPICKS_ACTUAL", 19, 0, false);
		this.misspicksActual = aValue;
		return this;
	}

	public java.lang.Long getMisspicksTotal() {
		return this.misspicksTotal;
	}

	public MlChargeSnrMatHistDO setMisspicksTotal(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "MISSPICKS_TOTAL", 19, 0, false);
		this.misspicksTotal = aValue;
		return this;
	}

	public java.lang.Long getMisspicksTotalSum() {
		return this.misspicksTotalSum;
	}

	public MlChargeSnrMatHistDO setMisspicksTotalSum(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "MISSPICKS_TOTAL_SUM", 19, 0, false);
		this.misspicksTotalSum = aValue;
		return this;
	}

	public java.lang.Long getObjectId() {
		return this.objectId;
	}

	public MlChargeSnrMatHistDO setObjectId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	public java.lang.Long getParentChargeNrNetz() {
		return this.parentChargeNrNetz;
	}

	public MlChargeSnrMatHistDO setParentChargeNrNetz(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "PARENT_CHARGE_NR_NETZ", 19, 0, false);
		this.parentChargeNrNetz = aValue;
		return this;
	}

	public java.lang.Long getParentSnrMatId() {
		return this.parentSnrMatId;
	}

	public MlChargeSnrMatHistDO setParentSnrMatId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "PARENT_SNR_MAT_ID", 19, 0, false);
		this.parentSnrMatId = aValue;
		return this;
	}

	public java.lang.Long getPicksActual() {
		return this.picksActual;
	}

	public MlChargeSnrMatHistDO setPicksActual(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "PICKS_ACTUAL", 19, 0, false);
		this.picksActual = aValue;
		return this;
	}

	public java.lang.Long getPicksTotal() {
		return this.picksTotal;
	}

	public MlChargeSnrMatHistDO setPicksTotal(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "PICKS_TOTAL", 19, 0, false);
		this.picksTotal = aValue;
		return this;
	}

	public java.lang.Long getPicksTotalSum() {
		return this.picksTotalSum;
	}

	public MlChargeSnrMatHistDO setPicksTotalSum(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "PICKS_TOTAL_SUM", 19, 0, false);
		this.picksTotalSum = aValue;
		return this;
	}

	public java.util.Date getPreparedDate() {
		return this.preparedDate != null ? new Date(this.preparedDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setPreparedDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "PREPARED_DATE", 11, 3, false);
		this.preparedDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getProdObjectId() {
		return this.prodObjectId;
	}

	public MlChargeSnrMatHistDO setProdObjectId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "PROD_OBJECT_ID", 19, 0, false);
		this.prodObjectId = aValue;
		return this;
	}

	public java.lang.Integer getProdStkVers() {
		return this.prodStkVers;
	}

	public MlChargeSnrMatHistDO setProdStkVers(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "PROD_STK_VERS", 5, 0, false);
		this.prodStkVers = aValue;
		return this;
	}

	public java.util.Date getReadyforuseDate() {
		return this.readyforuseDate != null ? new Date(this.readyforuseDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setReadyforuseDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "READYFORUSE_DATE", 11, 3, false);
		this.readyforuseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getSnrId() {
		return this.snrId;
	}

	public MlChargeSnrMatHistDO setSnrId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}

	public java.lang.String getSnrMatBez() {
		return this.snrMatBez;
	}

	public MlChargeSnrMatHistDO setSnrMatBez(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SNR_MAT_BEZ", 80, 0, false);
		this.snrMatBez = aValue;
		return this;
	}

	public java.lang.String getSnrMatExt() {
		return this.snrMatExt;
	}

	public MlChargeSnrMatHistDO setSnrMatExt(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "SNR_MAT_EXT", 200, 0, false);
		this.snrMatExt = aValue;
		return this;
	}

	public java.lang.String getSnrMatExt2() {
		return this.snrMatExt2;
	}

	public MlChargeSnrMatHistDO setSnrMatExt2(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SNR_MAT_EXT2", 200, 0, false);
		this.snrMatExt2 = aValue;
		return this;
	}

	public java.lang.Long getSnrMatId() {
		return this.snrMatId;
	}

	/**
	 * snrMatId is the other identifier half; the same rule as for changeStamp applies.
	 */
	public MlChargeSnrMatHistDO setSnrMatId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}

	public java.lang.String getSnrMatTyp() {
		return this.snrMatTyp;
	}

	public MlChargeSnrMatHistDO setSnrMatTyp(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "SNR_MAT_TYP", 1, 0, false);
		this.snrMatTyp = aValue;
		return this;
	}

	public java.lang.String getSpur() {
		return this.spur;
	}

	public MlChargeSnrMatHistDO setSpur(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SPUR", 20, 0, false);
		this.spur = aValue;
		return this;
	}

	public java.lang.String getSpurLocked() {
		return this.spurLocked;
	}

	public MlChargeSnrMatHistDO setSpurLocked(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SPUR_LOCKED", 1, 0, false);
		this.spurLocked = aValue;
		return this;
	}

	public java.util.Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getStartDate() {
		return this.startDate != null ? new Date(this.startDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setStartDate(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "START_DATE", 11, 3, false);
		this.startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getStkVers() {
		return this.stkVers;
	}

	public MlChargeSnrMatHistDO setStkVers(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "STK_VERS", 10, 0, false);
		this.stkVers = aValue;
		return this;
	}

	public java.lang.String getUserId() {
		return this.userId;
	}

	public MlChargeSnrMatHistDO setUserId(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public java.lang.Long getWaitTime() {
		return this.waitTime;
	}

	public MlChargeSnrMatHistDO setWaitTime(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "WAIT_TIME", 10, 0, false);
		this.waitTime = aValue;
		return this;
	}

	public java.lang.Long getWeId() {
		return this.weId;
	}

	public MlChargeSnrMatHistDO setWeId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "WE_ID", 19, 0, false);
		this.weId = aValue;
		return this;
	}

	public java.lang.Integer getWePos() {
		return this.wePos;
	}

	public MlChargeSnrMatHistDO setWePos(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "WE_POS", 5, 0, false);
		this.wePos = aValue;
		return this;
	}

	public java.lang.Long getWerkId() {
		return this.werkId;
	}

	public MlChargeSnrMatHistDO setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public java.lang.Boolean isHasAttrib() {
		// The Integer column is turned into text and parsed back, so a null field becomes the
		// string "null" before parsing; the result for 1, 0 or null depends on ValueParser.format.
		return ValueParser.format(Boolean.class, String.valueOf(this.hasAttrib));
	}

	public MlChargeSnrMatHistDO setHasAttrib(java.lang.Boolean aValue) {
		// The Boolean is stored as the integer 1 or 0 in a one-digit column; null stays null and
		// skips the format check entirely.
		java.lang.Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_MAT_HIST", "HAS_ATTRIB", 1, 0, false);
		}

		this.hasAttrib = temp;
		return this;
	}

	public java.lang.Integer getGesperrt() {
		return this.gesperrt;
	}

	public MlChargeSnrMatHistDO setGesperrt(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "GESPERRT", 1, 0, false);
		this.gesperrt = aValue;
		return this;
	}

	public java.util.Date getArchivDate() {
		return this.archivDate != null ? new Date(this.archivDate.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setArchivDate(java.util.Date aValue) {
		// The archive date columns use length 14 where the other timestamps use 11.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "ARCHIV_DATE", 14, 3, false);
		this.archivDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getArchivStamp() {
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	public MlChargeSnrMatHistDO setArchivStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Integer getMdaElementCount() {
		return this.mdaElementCount;
	}

	public MlChargeSnrMatHistDO setMdaElementCount(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "MDA_ELEMENT_COUNT", 9, 0, false);
		this.mdaElementCount = aValue;
		return this;
	}

	public java.lang.String getLastBeaStatus() {
		return this.lastBeaStatus;
	}

	public MlChargeSnrMatHistDO setLastBeaStatus(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "LAST_BEA_STATUS", 1, 0, false);
		this.lastBeaStatus = aValue;
		return this;
	}

	public java.lang.Long getChargeNrRsv() {
		return this.chargeNrRsv;
	}

	public MlChargeSnrMatHistDO setChargeNrRsv(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CHARGE_NR_RSV", 19, 0, false);
		this.chargeNrRsv = aValue;
		return this;
	}

	public java.lang.Long getWoPosId() {
		return this.woPosId;
	}

	public MlChargeSnrMatHistDO setWoPosId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "WO_POS_ID", 19, 0, false);
		this.woPosId = aValue;
		return this;
	}

	public java.lang.Boolean isHasMsl() {
		// Same Integer-to-Boolean round trip as isHasAttrib: String.valueOf on a null field yields
		// "null", which is handed to ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(this.hasMsl));
	}

	public MlChargeSnrMatHistDO setHasMsl(java.lang.Boolean aValue) {
		// true maps to 1 and false to 0; null bypasses testFormat and clears the field.
		java.lang.Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_MAT_HIST", "HAS_MSL", 1, 0, false);
		}

		this.hasMsl = temp;
		return this;
	}

	public java.lang.Long getMatTestId() {
		return this.matTestId;
	}

	public MlChargeSnrMatHistDO setMatTestId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "MAT_TEST_ID", 19, 0, false);
		this.matTestId = aValue;
		return this;
	}

	public java.lang.Boolean isApsTransfer() {
		// The stored 0 or 1 is read back as a Boolean through its string form.
		return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
	}

	public MlChargeSnrMatHistDO setApsTransfer(java.lang.Boolean aValue) {
		// Unlike the other two flag setters, testFormat is told the column is not nullable, but a
		// null input never reaches it, so null is still stored unchecked.
		java.lang.Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_MAT_HIST", "APS_TRANSFER", 1, 0, false);
		}

		this.apsTransfer = temp;
		return this;
	}

	public java.lang.Long getSplitParentSnrMatId() {
		return this.splitParentSnrMatId;
	}

	public MlChargeSnrMatHistDO setSplitParentSnrMatId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "SPLIT_PARENT_SNR_MAT_ID", 19, 0, false);
		this.splitParentSnrMatId = aValue;
		return this;
	}

	public java.lang.Double getMeNa() {
		return this.meNa;
	}

	public MlChargeSnrMatHistDO setMeNa(java.lang.Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "ME_NA", 16, 4, false);
		this.meNa = aValue;
		return this;
	}

	@Override
  public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
  public MlChargeSnrMatHistDO setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CHANGE_STAMP", 11, 3, false);
		// changeStamp is half of the identifier, so changing it after the object sits in a
		// hash-based collection makes it unfindable there.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
  public java.lang.Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
  public MlChargeSnrMatHistDO setChangeUserId(java.lang.Long aValue) {
		// CHANGE_USER_ID is checked against length 20, while the mapped @Column also declares 20.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
  public java.lang.String getChangeComment() {
		return this.changeComment;
	}

	@Override
  public MlChargeSnrMatHistDO setChangeComment(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
  public MlChargeSnrMatHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** @see java.lang.Object#equals(Object) */
	@Override
  public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// Exact class comparison rather than instanceof, so a subclass instance is never equal to
		// this class even with the same key.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final MlChargeSnrMatHistDO other = (MlChargeSnrMatHistDO) aObject;

		// Equality rests only on the composite key snrMatId plus changeStamp, matching the two @Id
		// fields and the IdClass; two history rows for the same snrMatId differ only by their
		// change stamp, and all other columns are ignored.
		if (this.snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		} else if (!this.snrMatId.equals(other.snrMatId)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/** @see java.lang.Object#hashCode() */
	@Override
  public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Both identifier checks throw instead of hashing null, so an instance without snrMatId
		// and changeStamp cannot be put in a HashSet or used as a HashMap key; equals, by
		// contrast, treats two null identifiers as equal and never throws.
		if (this.snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}

		// Standard 31-multiplier combination, e.g. snrMatId hash 5 and changeStamp hash 7 give
		// (31*1+5)*31+7 = 1123.
		hashCode = PRIME * hashCode + this.snrMatId.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/** @see java.lang.Object#toString() */
	@Override
  public String toString() {
		// The plain toString always passes trace as true.
		return toString(true);
	}

	/** @param trace - trace flag passed on to DataObjectUtility.toString */
	public String toString(boolean trace) {
		// All formatting of the fields is left to DataObjectUtility.
		return DataObjectUtility.toString(this, trace);
	}
}
