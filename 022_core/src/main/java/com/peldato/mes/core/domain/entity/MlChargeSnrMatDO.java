package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Do class for ML Table MlChargeSnrMatDO
 * 
 */
@NamedNativeQueries(@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.FETCH_BY_SNR_EXT_AND_WERK_ID", query = "SELECT * FROM ml.charge_snr_mat where snr_mat_ext = ? and werk_id = ?"))
@AttributeClass(attributeClass=MlSnrMatAttribDO.class, attributeCodeClass=MlSnrMatAttribCodeDO.class, joinColumn="ATTRIB_NR", hasAttributesColumn="HAS_ATTRIB", dataColumn="DATA")
@MappedClass(since="9.10.01",name="Container")
@Entity
@Table(name = "CHARGE_SNR_MAT", schema = "ML")
public class MlChargeSnrMatDO implements Serializable, HasHistory, HasAttributes<MlSnrMatAttribDO, MlSnrMatAttribCodeDO, MlChargeSnrMatDO> {

	/**
	 * The version id is kept fixed so serialized instances stay compatible while fields are
	 * unchanged.
	 */
	@Transient
	private static final long serialVersionUID = 1714327452L;
	
	@Transient
	public final static String FETCH_BY_SNR_EXT_AND_WERK_ID= "com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.FETCH_BY_SNR_EXT_AND_WERK_ID";

	/**
	 * Type meta data
	 */
	public enum COLUMN implements ColumnInfo {
		AG_NR(0, false, 5, Integer.class),AKT_AS_NR_MBTM(0, false, 10, Long.class),AKT_KAP_ID_MBTM(0, false, 19, Long.class),AS_NR(0, false, 5, Integer.class),BEA_STATUS(0, false, 1, BEASTATUS.class),BULK_GOOD(0, true, 1, String.class),CALC_KOSTEN(0, true, 10, Double.class),CALC_KOSTEN_BASIS(0, true, 10, Long.class),CHANGE_DATE(0, false, 11, Date.class),CHARGE_NR(0, false, 19, Long.class),CHARGE_NR_FRT(0, true, 19, Long.class),CLASSIFICATION(0, true, 40, String.class),CLIENT_ID(0, false, 19, Long.class),COMPANY_ID(0, false, 19, Long.class),CREATED(74844, false, 11, Date.class),CS_CHARGE_ID(0, false, 19, Long.class),CUST_ID(0, false, 19, Long.class),EIGNER_ID(0, false, 19, Long.class),END_DATE(0, true, 11, Date.class),EXPIRATION_DATE(0, true, 11, Date.class),EXPIRATION_DATE_FINAL(0, true, 11, Date.class),EXPIRATION_LEVEL(0, true, 2, MlMslDefinitionDO.MSLLEVEL.class),HERST_ID(0, false, 19, Long.class),INV_COMMENT(0, true, 100, String.class),INV_DATE(0, false, 11, Date.class),INV_START_DATE(0, true, 11, Date.class),KAP_ID(0, false, 19, Long.class),LAGER_ID(0, false, 19, Long.class),MA_GRP_ID(0, false, 19, Long.class),ME_AUS(0, false, 16, Double.class),ME_GUT(0, false, 16, Double.class),MEH(74846, false, 10, Long.class),ME_LAST_MRP_RUN(0, true, 16, Double.class),ME_REST(78115, false, 16, Double.class),ME_TOTAL(0, false, 16, Double.class),MISSPICKS_ACTUAL(0, true, 19, Long.class),MISSPICKS_TOTAL(0, true, 19, Long.class),MISSPICKS_TOTAL_SUM(0, false, 19, Long.class),OBJECT_ID(0, false, 10, Long.class),PARENT_CHARGE_NR_NETZ(0, true, 19, Long.class),PARENT_SNR_MAT_ID(0, true, 19, Long.class),PICKS_ACTUAL(0, true, 19, Long.class),PICKS_TOTAL(0, true, 19, Long.class),PICKS_TOTAL_SUM(0, false, 19, Long.class),PREPARED_DATE(0, true, 11, Date.class),PROD_OBJECT_ID(0, false, 19, Long.class),PROD_STK_VERS(0, false, 5, Integer.class),READYFORUSE_DATE(0, true, 11, Date.class),SNR_ID(0, true, 19, Long.class),SNR_MAT_BEZ(78113, true, 80, String.class),SNR_MAT_EXT(78111, false, 200, String.class),SNR_MAT_EXT2(0, true, 200, String.class),SNR_MAT_ID(0, false, 19, Long.class),SNR_MAT_TYP(78114, false, 1, String.class),SPUR(0, true, 20, String.class),SPUR_LOCKED(0, true, 1, String.class),STAMP(74844, false, 11, Date.class),START_DATE(0, true, 11, Date.class),STK_VERS(0, true, 10, Long.class),USER_ID(0, false, 12, String.class),WAIT_TIME(0, false, 10, Long.class),WE_ID(0, true, 19, Long.class),WE_POS(0, false, 5, Integer.class),WERK_ID(0, false, 19, Long.class),HAS_ATTRIB(0,true,1,Boolean.class),GESPERRT(0,false,1,Integer.class),ARCHIV_DATE(0,true,14,Date.class),ARCHIV_STAMP(0,true,14,Date.class),MDA_ELEMENT_COUNT(79761,false,9,Integer.class),LAST_BEA_STATUS(0,true,1,String.class),CHARGE_NR_RSV(0,true,19,Long.class),WO_POS_ID(0,true,19,Long.class),HAS_MSL(0,true,1,Boolean.class),MAT_TEST_ID(0,true,19,Long.class),APS_TRANSFER(0,false,1,Boolean.class),SPLIT_PARENT_SNR_MAT_ID(0,true,19,Long.class),ME_NA(0,true,16,Double.class);
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}
		public int getMaxLength() {
			return maxLen;
		}
		public String toString() {
			// A positive resource id gives the localized label. Any other value falls back to the
			// constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		public boolean isNullable() {
			return nullable;
		}
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "AG_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer agNr;

	@Column(name = "AKT_AS_NR_MBTM", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long aktAsNrMbtm = (long) 0;

	@Column(name = "AKT_KAP_ID_MBTM", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long aktKapIdMbtm = (long) 0;

	@Column(name = "AS_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer asNr;

	/**
	 * Container status
	 */
	@Column(name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private  String beaStatus;

	/**
	 * Bulk good flag
	 */
	@Column(name = "BULK_GOOD", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private  String bulkGood = "N";

	/**
	 * Calculated cost number
	 */
	@Column(name = "CALC_KOSTEN", precision = 3, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
	private  Double calcKosten;

	/**
	 * Calculated cost basis
	 */
	@Column(name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long calcKostenBasis;

	/**
	 * Date of change of container
	 */
	@Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date changeDate = new Date(0);

	/**
	 * Unique number of material site batch
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long chargeNr = (long) 0;

	/**
	 * Unique number of material site batch for externally procured materials
	 */
	@Column(name = "CHARGE_NR_FRT", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long chargeNrFrt = (long) 0;

	/**
	 * Approval Classification for Customs Badge etc.
	 */
	@Column(name = "CLASSIFICATION", precision = 0, length = 40, table = "CHARGE_SNR_MAT", nullable = true)
	private  String classification;

	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long clientId = (long) 1;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long companyId = (long) 0;

	/**
	 * Date of creation of container
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date created = new Date(0);

  @Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
  private Long csChargeId;

	@Column(name = "CUST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long custId = (long) 0;

	@Column(name = "EIGNER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long eignerId = (long) 0;

	/**
	 * Date of consume of container (real)
	 */
	@Column(name = "END_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date endDate;

	/**
	 * Expiration date
	 */
	@Column(name = "EXPIRATION_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date expirationDate = new Date(32535212399000L);

	/**
	 * Expiration date final
	 */
	@Column(name = "EXPIRATION_DATE_FINAL", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date expirationDateFinal = new Date(32535212399000L);

	/**
	 * Expiration level
	 */
	@Column(name = "EXPIRATION_LEVEL", precision = 0, length = 2, table = "CHARGE_SNR_MAT", nullable = true)
	private  String expirationLevel;

	@Column(name = "HERST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long herstId = (long) 0;

	/**
	 * Inventory comment
	 */
	@Column(name = "INV_COMMENT", precision = 0, length = 100, table = "CHARGE_SNR_MAT", nullable = true)
	private  String invComment;

	/**
	 * Date of inventory
	 */
	@Column(name = "INV_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date invDate = new Date();

	/**
	 * Start date of an inventory of this container. Is null if  no inventory is running.
	 */
	@Column(name = "INV_START_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date invStartDate;

	/**
	 * Id of a capacity (storage or transfer place)
	 */
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long kapId;

	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long lagerId = (long) 0;

	/**
	 * Assignment of manufacturers and articles to a group
	 */
	@Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long maGrpId = (long) 0;

	/**
	 * Quantity of the issuings for current stock level.
	 */
	@Column(name = "ME_AUS", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = false)
	private  Double meAus = 0d;

	/**
	 * Good quantity. On grid the quantity  minus EITOW qty is shown.
	 */
	@Column(name = "ME_GUT", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = false)
	private  Double meGut = 0d;

	@Column(name = "MEH", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long meh = (long) 11002;

	/**
	 * Qty, when InventAss was used last in this container
	 */
	@Column(name = "ME_LAST_MRP_RUN", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = true)
	private  Double meLastMrpRun = 0d;

	/**
	 * Quantity booked in the system
	 */
	@Column(name = "ME_REST", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = false)
	private  Double meRest = 1d;

	/**
	 * Initial quantity of container
	 */
	@Column(name = "ME_TOTAL", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = false)
	private  Double meTotal = 0d;

	/**
	 * Number of misspicks for current stock level
	 */
	@Column(name = "MISSPICKS_ACTUAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long misspicksActual = (long) 0;

	/**
	 * Number of misspicks for current stock level
	 */
	@Column(name = "MISSPICKS_TOTAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long misspicksTotal = (long) 0;

	/**
	 * Number of misspicks from the beginning
	 */
	@Column(name = "MISSPICKS_TOTAL_SUM", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long misspicksTotalSum = (long) 0;

	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long objectId = (long) 0;

	/**
	 * Ref to the connected container for network containers. Is used for the pegging of consumptions.
	 */
	@Column(name = "PARENT_CHARGE_NR_NETZ", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long parentChargeNrNetz = (long) 0;

	/**
	 * Ref to the parent sub container
	 */
	@Column(name = "PARENT_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long parentSnrMatId = (long) 0;

	/**
	 * Number of picks for current stock level
	 */
	@Column(name = "PICKS_ACTUAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long picksActual = (long) 0;

	/**
	 * Number of picks for current stock level
	 */
	@Column(name = "PICKS_TOTAL", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long picksTotal = (long) 0;

	/**
	 * Number of picks from the beginning
	 */
	@Column(name = "PICKS_TOTAL_SUM", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long picksTotalSum = (long) 0;

	/**
	 * Prepared date, when container was prepared for use
	 */
	@Column(name = "PREPARED_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date preparedDate;

	/**
	 * Id of the capacity of the delivered product.
	 */
	@Column(name = "PROD_OBJECT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long prodObjectId = (long) 0;

	/**
	 * Raw good version of the container at delivery
	 */
	@Column(name = "PROD_STK_VERS", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer prodStkVers = 0;

	/**
	 *  Ready for use date
	 */
	@Column(name = "READYFORUSE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date readyforuseDate;

	/**
	 * Id of the assigned serial number
	 */
	@Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long snrId = (long) 0;

	/**
	 * Article description
	 */
	@Column(name = "SNR_MAT_BEZ", precision = 0, length = 80, table = "CHARGE_SNR_MAT", nullable = true)
	private  String snrMatBez;

	/**
	 * Serial number of container
	 */
	@Column(name = "SNR_MAT_EXT", precision = 0, length = 200, table = "CHARGE_SNR_MAT", nullable = false)
	private  String snrMatExt;

	/**
	 * Second serial number of container or manufacturer
	 */
	@Column(name = "SNR_MAT_EXT2", precision = 0, length = 200, table = "CHARGE_SNR_MAT", nullable = true)
	private  String snrMatExt2;

	/**
	 * PK of a CHARGE_SNR_MAT
	 */
	@Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	@Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE_SNR_MAT")
	private  Long snrMatId;

	/**
	 * Container type SERIAL, CHARGE (unique serial number and batch)
	 */
	@Column(name = "SNR_MAT_TYP", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private  String snrMatTyp = "K";

	/**
	 * Pass of article in process, where is article already engaged.
	 */
	@Column(name = "SPUR", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = true)
	private  String spur;

	/**
	 * Pass of article in process, where is article already engaged.
	 */
	@Column(name = "SPUR_LOCKED", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private  String spurLocked = "N";

	/**
	 * Data istamp of container
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date stamp = new Date(0);

	/**
	 * Date of the start of consumption containe (real)
	 */
	@Column(name = "START_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date startDate;

	/**
	 * Version of supply (originally quality)
	 */
	@Column(name = "STK_VERS", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long stkVers = (long) 0;

	/**
	 * Id of an user. (username)
	 */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "CHARGE_SNR_MAT", nullable = false)
	private  String userId = "0";

	/**
	 * Container downtime for processing
	 */
	@Column(name = "WAIT_TIME", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long waitTime = (long) 0;

	@Column(name = "WE_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long weId = (long) 0;

	@Column(name = "WE_POS", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer wePos = 0;

	/**
	 * Id of the manufacturing body
	 */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = false)
	private  Long werkId = (long) 3000000;

	/**
	 * Flag for container if has attributes or not
	 */
	@Column(name = "HAS_ATTRIB", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private  Integer hasAttrib;

	/**
	 * Flag for lock status (numeric 1 and 0)
	 */
	@Column(name = "GESPERRT", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer gesperrt =0;

	/**
	 * When a container was archived, the date of the archiv entry.
	 */
	@Column(name = "ARCHIV_DATE", precision = 3, length = 14, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date archivDate;

	/**
	 * When an container was archived, the date of the archiv entry.
	 */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date archivStamp;

	/**
	 * Number of mda elements for container if container is in status used up or older. This field is in MSSQL only relevant.
	 */
	@Column(name = "MDA_ELEMENT_COUNT", precision = 0, length = 9, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer mdaElementCount = 0;

	/**
	 * Former Container status
	 */
	@Column(name = "LAST_BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private  String lastBeaStatus;

	/**
	 * Container rank child batch (for end customer)
	 */
	@Column(name = "CHARGE_NR_RSV", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long chargeNrRsv;

	/**
	 *  Reference to workorder position, where container is engaged.
	 */
	@Column(name = "WO_POS_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long woPosId;

	/**
	 * Flag for container if it has an MSL entry or not
	 */
	@Column(name = "HAS_MSL", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private  Integer hasMsl;

	/**
	 * Reference to material test of Containers material test. ( collective records )
	 */
	@Column(name = "MAT_TEST_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long matTestId;

	/**
	 * Notification for APS outgoing or block
	 */
	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private  Integer apsTransfer = 1;

	/**
	 * Reference upon the parent container for a splited container.
	 */
	@Column(name = "SPLIT_PARENT_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MAT", nullable = true)
	private  Long splitParentSnrMatId;

    @Column(name = "ME_NA", precision = 4, length = 16, table = "CHARGE_SNR_MAT", nullable = true)
    private Double meNa;
    
	/**
	 * The attribute map, part and parent container are kept in memory only and are never written
	 * to the table. After loading they are empty until a caller sets them.
	 */
	@Transient
	private Map<MlSnrMatAttribCodeDO, Map<String, MlSnrMatAttribDO>> attributeMap;

	@Transient
	private GloAdisDO part;
	
	@Transient
	private MlChargeSnrMatDO parentSnrMat;
	
	/**
	 * This history class is the one used for this entity's history records.
	 */
	public Class<MlChargeSnrMatHistDO> getHistoryDataObjectClass() {
		return MlChargeSnrMatHistDO.class;
	}

	/**
	 * Default constructor
	 */
	public MlChargeSnrMatDO() {
	}

	public Integer getAgNr() {
		return agNr;
	}

	public MlChargeSnrMatDO setAgNr(Integer aValue) {
		// Each setter validates against the column's nullability, length and scale before
		// assigning. A failing check leaves the field unchanged, and the fluent return allows
		// chained calls.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "AG_NR", 5, 0, false);
		agNr = aValue;
		return this;
	}

	public Long getAktAsNrMbtm() {
		return aktAsNrMbtm;
	}

	public MlChargeSnrMatDO setAktAsNrMbtm(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "AKT_AS_NR_MBTM", 10, 0, false);
		aktAsNrMbtm = aValue;
		return this;
	}

	public Long getAktKapIdMbtm() {
		return aktKapIdMbtm;
	}

	public MlChargeSnrMatDO setAktKapIdMbtm(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "AKT_KAP_ID_MBTM", 19, 0, false);
		aktKapIdMbtm = aValue;
		return this;
	}

	public Integer getAsNr() {
		return asNr;
	}

	public MlChargeSnrMatDO setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "AS_NR", 5, 0, false);
		asNr = aValue;
		return this;
	}

  /**
   * Container status
   *
   */
  public enum BEASTATUS implements FlaggedEnum<BEASTATUS,String> {

    /**
		 * M_DEF_COT_BEA_STATUS.U
		 */
    CONSUMED("U",98825),
		
		/**
		 * M_DEF_COT_BEA_STATUS.L
		 */
    DISPO_LOCKED("L",61872),
		
		/**
		 * M_DEF_COT_BEA_STATUS.E
		 */
    FINISHED("E",61786),
		
		/**
		 * M_DEF_COT_BEA_STATUS.F
		 */
    INIT("F",61825),
		
		/**
		 * M_DEF_COT_BEA_STATUS.S
		 */
    IN_PROCESS("S",61844),
		
		/**
		 * M_DEF_COT_BEA_STATUS.B
		 */
    LOCKED("B",61800),
		
		/**
		 * M_DEF_COT_BEA_STATUS.C
		 */
    LOT_COMPLETE("C",61881),
		
		/**
		 * M_DEF_COT_BEA_STATUS.N
		 */
    NOT_INIT("N",61792),
		
		/**
		 * M_DEF_COT_BEA_STATUS.P
		 */
    PREPARED("P",61857),

		/**
		 * M_DEF_COT_BEA_STATUS.V
		 */
    PRE_RELEASE("V",86779),
        
		/**
		 * M_DEF_COT_BEA_STATUS.Q
		 */
    QS_LOCKED("Q",61875),
        
		/**
		 * M_DEF_COT_BEA_STATUS.R
		 */
    READY("R",61829),
        
		/**
		 * undefined status, also returned for unknown flags
		 */
    @Deprecated UNDEF(null,75008);
    private final String flag;
    private final Integer resourceId;
    private BEASTATUS(String aFlag,Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }
    public String getFlag() {
      return flag;
    }
    public String toString() {
      // Labels come from ResourcePool, so the text depends on the active locale. Use getFlag or
      // name() for values that must be stable.
      if (resourceId != null) {
	      return ResourcePool.getInstance().getString(resourceId.intValue());
      } else {
	      return name();
      }
    }
    /**
     * Returns enum value by given flag
     * @param aFlag
     * @return enum value
     */
    public static BEASTATUS getForFlag(String aFlag) {
      // Flags that match no constant fall back to UNDEF.
      return FlaggedEnumUtility.getForFlag(BEASTATUS.class,aFlag,UNDEF);
    }
  }

	/**
	 * Returns Container status
	 * 
	 * @return BEASTATUS
	 */
	public BEASTATUS getBeaStatus() {
		// The status is kept as its one-character flag and converted on every read. A null or
		// unknown flag never yields null here; it yields UNDEF.
		return BEASTATUS.getForFlag(beaStatus);
	}

	/**
	 * Sets Container status
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setBeaStatus(BEASTATUS aValue) {
		// Null clears the column without a format check, even though BEA_STATUS is declared not
		// nullable.
		if (aValue == null) {
			beaStatus = null;
		} else if (aValue != BEASTATUS.UNDEF) {
			beaStatus = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns Bulk good flag
	 * 
	 * @return String
	 */
	public String getBulkGood() {
		return bulkGood;
	}

	/**
	 * Sets Bulk good flag
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setBulkGood(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "BULK_GOOD", 1, 0, false);
		bulkGood = aValue;
		return this;
	}

	/**
	 * Returns Calculated cost number
	 * 
	 * @return Double
	 */
	public Double getCalcKosten() {
		return calcKosten;
	}

	/**
	 * Sets Calculated cost number
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setCalcKosten(Double aValue) {
		// Cost is checked with scale 3, unlike the quantity columns, which use scale 4.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "CALC_KOSTEN", 10, 3, false);
		calcKosten = aValue;
		return this;
	}

	/**
	 * Returns Calculated cost basis
	 * 
	 * @return Long
	 */
	public Long getCalcKostenBasis() {
		return calcKostenBasis;
	}

	/**
	 * Sets Calculated cost basis
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setCalcKostenBasis(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "CALC_KOSTEN_BASIS", 10, 0, false);
		calcKostenBasis = aValue;
		return this;
	}

	/**
	 * Returns Date of change of container
	 * 
	 * @return Date
	 */
	public Date getChangeDate() {
		// Date getters and setters copy the value, so a caller changing the returned or passed
		// Date does not change this entity.
		return changeDate != null ? new Date(changeDate.getTime()) : null;
	}

	/**
	 * Sets Date of change of container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setChangeDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CHANGE_DATE", 11, 3, false);
		// The format check runs before the copy. A rejected value leaves the previous date in
		// place.
		changeDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Unique number of material site batch
	 * 
	 * @return Long
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * Sets Unique number of material site batch
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Returns Unique number of material site batch for externally procured materials
	 * 
	 * @return Long
	 */
	public Long getChargeNrFrt() {
		return chargeNrFrt;
	}

	/**
	 * Sets Unique number of material site batch for externally procured materials
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setChargeNrFrt(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "CHARGE_NR_FRT", 19, 0, false);
		chargeNrFrt = aValue;
		return this;
	}

	/**
	 * Returns Approval Classification for Customs Badge etc.
	 * 
	 * @return String
	 */
	public String getClassification() {
		return classification;
	}

	/**
	 * Sets Approval Classification for Customs Badge etc.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setClassification(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "CLASSIFICATION", 40, 0, false);
		classification = aValue;
		return this;
	}

	public Long getClientId() {
		return clientId;
	}

	public MlChargeSnrMatDO setClientId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CLIENT_ID", 19, 0, false);
		clientId = aValue;
		return this;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public MlChargeSnrMatDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "COMPANY_ID", 19, 0, false);
		companyId = aValue;
		return this;
	}

	/**
	 * Returns Date of creation of container
	 * 
	 * @return Date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets Date of creation of container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

  public Long getCsChargeId() {
    return csChargeId;
  }

  public MlChargeSnrMatDO setCsChargeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CS_CHARGE_ID", 19, 0, false);
    csChargeId = aValue;
    return this;
  }

	public Long getCustId() {
		return custId;
	}

	public MlChargeSnrMatDO setCustId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "CUST_ID", 19, 0, false);
		custId = aValue;
		return this;
	}

	public Long getEignerId() {
		return eignerId;
	}

	public MlChargeSnrMatDO setEignerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "EIGNER_ID", 19, 0, false);
		eignerId = aValue;
		return this;
	}

	/**
	 * Returns Date of consume of container (real)
	 * 
	 * @return Date
	 */
	public Date getEndDate() {
		return endDate != null ? new Date(endDate.getTime()) : null;
	}

	/**
	 * Sets Date of consume of container (real)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setEndDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "END_DATE", 11, 3, false);
		endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Expiration date
	 * 
	 * @return Date
	 */
	public Date getExpirationDate() {
		return expirationDate != null ? new Date(expirationDate.getTime()) : null;
	}

	/**
	 * Sets Expiration date
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setExpirationDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "EXPIRATION_DATE", 11, 3, false);
		expirationDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Expiration date final
	 * 
	 * @return Date
	 */
	public Date getExpirationDateFinal() {
		return expirationDateFinal != null ? new Date(expirationDateFinal.getTime()) : null;
	}

	/**
	 * Sets Expiration date final
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setExpirationDateFinal(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "EXPIRATION_DATE_FINAL", 11, 3, false);
		expirationDateFinal = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Expiration level
	 * 
	 * @return MlMslDefinitionDO.MSLLEVEL
	 */
	public MlMslDefinitionDO.MSLLEVEL getExpirationLevel() {
		// The level is stored as its flag string and mapped back through MSLLEVEL on each read.
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(expirationLevel);
	}

	/**
	 * Sets Expiration level
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setExpirationLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
		if (aValue == null) {
			expirationLevel = null;
		} else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
			expirationLevel = aValue.getFlag();
		}
		return this;
	}

	public Long getHerstId() {
		return herstId;
	}

	public MlChargeSnrMatDO setHerstId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "HERST_ID", 19, 0, false);
		herstId = aValue;
		return this;
	}

	/**
	 * Returns Inventory comment
	 * 
	 * @return String
	 */
	public String getInvComment() {
		return invComment;
	}

	/**
	 * Sets Inventory comment
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setInvComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "INV_COMMENT", 100, 0, false);
		invComment = aValue;
		return this;
	}

	/**
	 * Returns Date of inventory
	 * 
	 * @return Date
	 */
	public Date getInvDate() {
		return invDate != null ? new Date(invDate.getTime()) : null;
	}

	/**
	 * Sets Date of inventory
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setInvDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "INV_DATE", 11, 3, false);
		invDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Start date of an inventory of this container. Is null if  no inventory is running.
	 * 
	 * @return Date
	 */
	public Date getInvStartDate() {
		return invStartDate != null ? new Date(invStartDate.getTime()) : null;
	}

	/**
	 * Sets Start date of an inventory of this container. Is null if  no inventory is running.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setInvStartDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "INV_START_DATE", 11, 3, false);
		invStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Id of a capacity (storage or transfer place)
	 * 
	 * @return Long
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * Sets Id of a capacity (storage or transfer place)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getLagerId() {
		return lagerId;
	}

	public MlChargeSnrMatDO setLagerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "LAGER_ID", 19, 0, false);
		lagerId = aValue;
		return this;
	}

	/**
	 * Returns Assignment of manufacturers and articles to a group
	 * 
	 * @return Long
	 */
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * Sets Assignment of manufacturers and articles to a group
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "MA_GRP_ID", 19, 0, false);
		maGrpId = aValue;
		return this;
	}

	/**
	 * Returns Quantity of the issuings for current stock level.
	 * 
	 * @return Double
	 */
	public Double getMeAus() {
		return meAus;
	}

	/**
	 * Sets Quantity of the issuings for current stock level.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMeAus(Double aValue) {
		// Quantities are checked against length 16 with 4 decimal places, matching the column
		// definition.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "ME_AUS", 16, 4, false);
		meAus = aValue;
		return this;
	}

	/**
	 * Returns Good quantity. On grid the quantity  minus EITOW qty is shown.
	 * 
	 * @return Double
	 */
	public Double getMeGut() {
		return meGut;
	}

	/**
	 * Sets Good quantity. On grid the quantity  minus EITOW qty is shown.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMeGut(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "ME_GUT", 16, 4, false);
		meGut = aValue;
		return this;
	}

	public Long getMeh() {
		return meh;
	}

	public MlChargeSnrMatDO setMeh(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "MEH", 10, 0, false);
		meh = aValue;
		return this;
	}

	/**
	 * Returns Qty, when InventAss was used last in this container
	 * 
	 * @return Double
	 */
	public Double getMeLastMrpRun() {
		return meLastMrpRun;
	}

	/**
	 * Sets Qty, when InventAss was used last in this container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMeLastMrpRun(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "ME_LAST_MRP_RUN", 16, 4, false);
		meLastMrpRun = aValue;
		return this;
	}

	/**
	 * Returns Quantity booked in the system
	 * 
	 * @return Double
	 */
	public Double getMeRest() {
		return meRest;
	}

	/**
	 * Sets Quantity booked in the system
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMeRest(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "ME_REST", 16, 4, false);
		meRest = aValue;
		return this;
	}

	/**
	 * Returns Initial quantity of container
	 * 
	 * @return Double
	 */
	public Double getMeTotal() {
		return meTotal;
	}

	/**
	 * Sets Initial quantity of container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMeTotal(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "ME_TOTAL", 16, 4, false);
		meTotal = aValue;
		return this;
	}

	/**
	 * Returns Number of misspicks for current stock level
	 * 
	 * @return Long
	 */
	public Long getMisspicksActual() {
		return misspicksActual;
	}

	/**
	 * Sets Number of misspicks for current stock level
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMisspicksActual(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "MISSPICKS_ACTUAL", 19, 0, false);
		misspicksActual = aValue;
		return this;
	}

	/**
	 * Returns Number of misspicks for current stock level
	 * 
	 * @return Long
	 */
	public Long getMisspicksTotal() {
		return misspicksTotal;
	}

	/**
	 * Sets Number of misspicks for current stock level
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMisspicksTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "MISSPICKS_TOTAL", 19, 0, false);
		misspicksTotal = aValue;
		return this;
	}

	/**
	 * Returns Number of misspicks from the beginning
	 * 
	 * @return Long
	 */
	public Long getMisspicksTotalSum() {
		return misspicksTotalSum;
	}

	/**
	 * Sets Number of misspicks from the beginning
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMisspicksTotalSum(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "MISSPICKS_TOTAL_SUM", 19, 0, false);
		misspicksTotalSum = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public MlChargeSnrMatDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "OBJECT_ID", 10, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Returns Ref to the connected container for network containers. Is used for the pegging of consumptions.
	 * 
	 * @return Long
	 */
	public Long getParentChargeNrNetz() {
		return parentChargeNrNetz;
	}

	/**
	 * Sets Ref to the connected container for network containers. Is used for the pegging of consumptions.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setParentChargeNrNetz(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "PARENT_CHARGE_NR_NETZ", 19, 0, false);
		parentChargeNrNetz = aValue;
		return this;
	}

	/**
	 * Returns Ref to the parent sub container
	 * 
	 * @return Long
	 */
	public Long getParentSnrMatId() {
		return parentSnrMatId;
	}

	/**
	 * Sets Ref to the parent sub container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setParentSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "PARENT_SNR_MAT_ID", 19, 0, false);
		parentSnrMatId = aValue;
		return this;
	}

	/**
	 * Returns Number of picks for current stock level
	 * 
	 * @return Long
	 */
	public Long getPicksActual() {
		return picksActual;
	}

	/**
	 * Sets Number of picks for current stock level
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setPicksActual(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "PICKS_ACTUAL", 19, 0, false);
		picksActual = aValue;
		return this;
	}

	/**
	 * Returns Number of picks for current stock level
	 * 
	 * @return Long
	 */
	public Long getPicksTotal() {
		return picksTotal;
	}

	/**
	 * Sets Number of picks for current stock level
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setPicksTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "PICKS_TOTAL", 19, 0, false);
		picksTotal = aValue;
		return this;
	}

	/**
	 * Returns Number of picks from the beginning
	 * 
	 * @return Long
	 */
	public Long getPicksTotalSum() {
		return picksTotalSum;
	}

	/**
	 * Sets Number of picks from the beginning
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setPicksTotalSum(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "PICKS_TOTAL_SUM", 19, 0, false);
		picksTotalSum = aValue;
		return this;
	}

	/**
	 * Returns Prepared date, when container was prepared for use
	 * 
	 * @return Date
	 */
	public Date getPreparedDate() {
		return preparedDate != null ? new Date(preparedDate.getTime()) : null;
	}

	/**
	 * Sets Prepared date, when container was prepared for use
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setPreparedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "PREPARED_DATE", 11, 3, false);
		preparedDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Id of the capacity of the delivered product.
	 * 
	 * @return Long
	 */
	public Long getProdObjectId() {
		return prodObjectId;
	}

	/**
	 * Sets Id of the capacity of the delivered product.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setProdObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "PROD_OBJECT_ID", 19, 0, false);
		prodObjectId = aValue;
		return this;
	}

	/**
	 * Returns Raw good version of the container at delivery
	 * 
	 * @return Integer
	 */
	public Integer getProdStkVers() {
		return prodStkVers;
	}

	/**
	 * Sets Raw good version of the container at delivery
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setProdStkVers(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "PROD_STK_VERS", 5, 0, false);
		prodStkVers = aValue;
		return this;
	}

	/**
	 * Returns  Ready for use date
	 * 
	 * @return Date
	 */
	public Date getReadyforuseDate() {
		return readyforuseDate != null ? new Date(readyforuseDate.getTime()) : null;
	}

	/**
	 * Sets  Ready for use date
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setReadyforuseDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "READYFORUSE_DATE", 11, 3, false);
		readyforuseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Id of the assigned serial number
	 * 
	 * @return Long
	 */
	public Long getSnrId() {
		return snrId;
	}

	/**
	 * Sets Id of the assigned serial number
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}

	/**
	 * Returns Article description
	 * 
	 * @return String
	 */
	public String getSnrMatBez() {
		return snrMatBez;
	}

	/**
	 * Sets Article description
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrMatBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SNR_MAT_BEZ", 80, 0, false);
		snrMatBez = aValue;
		return this;
	}

	/**
	 * Returns Serial number of container
	 * 
	 * @return String
	 */
	public String getSnrMatExt() {
		return snrMatExt;
	}

	/**
	 * Sets Serial number of container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrMatExt(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "SNR_MAT_EXT", 200, 0, false);
		snrMatExt = aValue;
		return this;
	}

	/**
	 * Returns Second serial number of container or manufacturer
	 * 
	 * @return String
	 */
	public String getSnrMatExt2() {
		return snrMatExt2;
	}

	/**
	 * Sets Second serial number of container or manufacturer
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrMatExt2(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SNR_MAT_EXT2", 200, 0, false);
		snrMatExt2 = aValue;
		return this;
	}

	/**
	 * Returns PK of a CHARGE_SNR_MAT
	 * 
	 * @return Long
	 */
	public Long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Sets PK of a CHARGE_SNR_MAT
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	/**
	 * Returns Container type SERIAL, CHARGE (unique serial number and batch)
	 * 
	 * @return String
	 */
	public String getSnrMatTyp() {
		return snrMatTyp;
	}

	/**
	 * Sets Container type SERIAL, CHARGE (unique serial number and batch)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSnrMatTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "SNR_MAT_TYP", 1, 0, false);
		snrMatTyp = aValue;
		return this;
	}

	/**
	 * Returns Pass of article in process, where is article already engaged.
	 * 
	 * @return String
	 */
	public String getSpur() {
		return spur;
	}

	/**
	 * Sets Pass of article in process, where is article already engaged.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSpur(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SPUR", 20, 0, false);
		spur = aValue;
		return this;
	}

	/**
	 * Returns Pass of article in process, where is article already engaged.
	 * 
	 * @return String
	 */
	public String getSpurLocked() {
		return spurLocked;
	}

	/**
	 * Sets Pass of article in process, where is article already engaged.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSpurLocked(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SPUR_LOCKED", 1, 0, false);
		spurLocked = aValue;
		return this;
	}

	/**
	 * Returns Data istamp of container
	 * 
	 * @return Date
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets Data istamp of container
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Date of the start of consumption containe (real)
	 * 
	 * @return Date
	 */
	public Date getStartDate() {
		return startDate != null ? new Date(startDate.getTime()) : null;
	}

	/**
	 * Sets Date of the start of consumption containe (real)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setStartDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "START_DATE", 11, 3, false);
		startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Version of supply (originally quality)
	 * 
	 * @return Long
	 */
	public Long getStkVers() {
		return stkVers;
	}

	/**
	 * Sets Version of supply (originally quality)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "STK_VERS", 10, 0, false);
		stkVers = aValue;
		return this;
	}

	/**
	 * Returns Id of an user. (username)
	 * 
	 * @return String
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets Id of an user. (username)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Returns Container downtime for processing
	 * 
	 * @return Long
	 */
	public Long getWaitTime() {
		return waitTime;
	}

	/**
	 * Sets Container downtime for processing
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setWaitTime(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "WAIT_TIME", 10, 0, false);
		waitTime = aValue;
		return this;
	}

	public Long getWeId() {
		return weId;
	}

	public MlChargeSnrMatDO setWeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "WE_ID", 19, 0, false);
		weId = aValue;
		return this;
	}

	public Integer getWePos() {
		return wePos;
	}

	public MlChargeSnrMatDO setWePos(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "WE_POS", 5, 0, false);
		wePos = aValue;
		return this;
	}

	/**
	 * Returns Id of the manufacturing body
	 * 
	 * @return Long
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets Id of the manufacturing body
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Returns Flag for container if has attributes or not
	 * 
	 * @return Boolean
	 */
	public Boolean isHasAttrib() {
		// The Integer column is turned into text and parsed as a Boolean. A null column gives the
		// text "null", and the parser decides the result for that case.
		return ValueParser.format(Boolean.class,String.valueOf(hasAttrib));
	}

	/**
	 * Sets Flag for container if has attributes or not
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setHasAttrib(Boolean aValue) {
		// The Boolean is stored as 1 or 0. Null is stored as null and skips the format check.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_MAT", "HAS_ATTRIB", 1, 0, false);
		}
		hasAttrib = temp;
		return this;
	}

	/**
	 * Returns Flag for lock status (numeric 1 and 0)
	 * 
	 * @return Integer
	 */
	public Integer getGesperrt() {
		return gesperrt;
	}

	/**
	 * Sets Flag for lock status (numeric 1 and 0)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setGesperrt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "GESPERRT", 1, 0, false);
		gesperrt = aValue;
		return this;
	}

	/**
	 * Returns When a container was archived, the date of the archiv entry.
	 * 
	 * @return Date
	 */
	public Date getArchivDate() {
		return archivDate != null ? new Date(archivDate.getTime()) : null;
	}

	/**
	 * Sets When a container was archived, the date of the archiv entry.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setArchivDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "ARCHIV_DATE", 14, 3, false);
		archivDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns When an container was archived, the date of the archiv entry.
	 * 
	 * @return Date
	 */
	public Date getArchivStamp() {
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}

	/**
	 * Sets When an container was archived, the date of the archiv entry.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "ARCHIV_STAMP", 14, 3, false);
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns Number of mda elements for container if container is in status used up or older. This field is in MSSQL only relevant.
	 * 
	 * @return Integer
	 */
	public Integer getMdaElementCount() {
		return mdaElementCount;
	}

	/**
	 * Sets Number of mda elements for container if container is in status used up or older. This field is in MSSQL only relevant.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMdaElementCount(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MAT", "MDA_ELEMENT_COUNT", 9, 0, false);
		mdaElementCount = aValue;
		return this;
	}

	/**
	 * Returns Former Container status
	 * 
	 * @return String
	 */
	public String getLastBeaStatus() {
		return lastBeaStatus;
	}

	/**
	 * Sets Former Container status
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setLastBeaStatus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "LAST_BEA_STATUS", 1, 0, false);
		lastBeaStatus = aValue;
		return this;
	}

	/**
	 * Returns Container rank child batch (for end customer)
	 * 
	 * @return Long
	 */
	public Long getChargeNrRsv() {
		return chargeNrRsv;
	}

	/**
	 * Sets Container rank child batch (for end customer)
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setChargeNrRsv(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "CHARGE_NR_RSV", 19, 0, false);
		chargeNrRsv = aValue;
		return this;
	}

	/**
	 * Returns  Reference to workorder position, where container is engaged.
	 * 
	 * @return Long
	 */
	public Long getWoPosId() {
		return woPosId;
	}

	/**
	 * Sets  Reference to workorder position, where container is engaged.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setWoPosId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "WO_POS_ID", 19, 0, false);
		woPosId = aValue;
		return this;
	}

	/**
	 * Returns Flag for container if it has an MSL entry or not
	 * 
	 * @return Boolean
	 */
	public Boolean isHasMsl() {
		// Same conversion as isHasAttrib, from the numeric HAS_MSL column.
		return ValueParser.format(Boolean.class,String.valueOf(hasMsl));
	}

	/**
	 * Sets Flag for container if it has an MSL entry or not
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setHasMsl(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_MAT", "HAS_MSL", 1, 0, false);
		}
		hasMsl = temp;
		return this;
	}

	/**
	 * Returns Reference to material test of Containers material test. ( collective records )
	 * 
	 * @return Long
	 */
	public Long getMatTestId() {
		return matTestId;
	}

	/**
	 * Sets Reference to material test of Containers material test. ( collective records )
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setMatTestId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "MAT_TEST_ID", 19, 0, false);
		matTestId = aValue;
		return this;
	}

	/**
	 * Returns Notification for APS outgoing or block
	 * 
	 * @return Boolean
	 */
	public Boolean isApsTransfer() {
		// Same conversion, from APS_TRANSFER. The field default of 1 is the value read back for a
		// new container.
		return ValueParser.format(Boolean.class,String.valueOf(apsTransfer));
	}

	/**
	 * Sets Notification for APS outgoing or block
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			// The check is run with not-nullable, but a null argument skips it and stores null
			// anyway.
			DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_MAT", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;
		return this;
	}

	/**
	 * Returns Reference upon the parent container for a splited container.
	 * 
	 * @return Long
	 */
	public Long getSplitParentSnrMatId() {
		return splitParentSnrMatId;
	}

	/**
	 * Sets Reference upon the parent container for a splited container.
	 * 
	 * @param aValue
	 *            The value for the property.
	 * @return MlChargeSnrMatDO - Fluent interface method.
	 */
	public MlChargeSnrMatDO setSplitParentSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "SPLIT_PARENT_SNR_MAT_ID", 19, 0, false);
		splitParentSnrMatId = aValue;
		return this;
	}

	public Double getMeNa() {
		return meNa;
	}

	public MlChargeSnrMatDO setMeNa(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MAT", "ME_NA", 16, 4, false);
		meNa = aValue;
		return this;
	}


	/**
	 * Identity is the primary key alone. Two unsaved instances, both with a null snrMatId, compare
	 * equal even if all other fields differ.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// The exact runtime class is compared, so a subclass or proxy instance is never equal to a
		// plain instance with the same id.
		if (getClass() != aObject.getClass())
			return false;

		final MlChargeSnrMatDO other = (MlChargeSnrMatDO) aObject;

		if (snrMatId == null) {
			if (other.snrMatId != null)
				return false;
		} else if (!snrMatId.equals(other.snrMatId))
			return false;

		return true;
	}

	/**
	 * Only snrMatId feeds the hash, matching equals. The hash throws while the id is null, so an
	 * entity must have its generated id before it goes into a hash-based set or map. It must also
	 * keep the same id while it is in one.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (snrMatId == null)
			throw new IllegalStateException("Identifier snrMatId is null!");
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	public boolean isNeverOpened() {
		// A container counts as never opened when the remaining quantity still equals the initial
		// quantity. For example, meTotal 500.0 and meRest 500.0 gives true, and meRest 499.5 gives
		// false. If either value is null the result is false.
		return meTotal != null && meRest != null && meTotal.equals(meRest);
	}
	
	/**
	 * @return a sorted List of BEASTATUS for compare purposes
	 */
	public static List<BEASTATUS> getBeaStatusSorted() {
	  // The list order sets the ranking used for comparisons: the state's position in the list is
	  // its rank. CONSUMED and UNDEF are not in the list, so indexOf returns -1 for them. A new
	  // list is built on each call, so callers may change it.
	  List<BEASTATUS> sortedList = new ArrayList<BEASTATUS>();
	  sortedList.add(BEASTATUS.NOT_INIT);
	  sortedList.add(BEASTATUS.INIT);
	  sortedList.add(BEASTATUS.PREPARED);
	  sortedList.add(BEASTATUS.READY);
	  sortedList.add(BEASTATUS.IN_PROCESS);
    sortedList.add(BEASTATUS.PRE_RELEASE);
    sortedList.add(BEASTATUS.QS_LOCKED);
    sortedList.add(BEASTATUS.DISPO_LOCKED);
    sortedList.add(BEASTATUS.LOCKED);
    sortedList.add(BEASTATUS.LOT_COMPLETE);
    sortedList.add(BEASTATUS.FINISHED);
    
	  return sortedList;
	}
	
	/**
	 * These methods bridge HasAttributes to the HAS_ATTRIB column, so both names read and write
	 * the same flag.
	 */
	public Boolean isHasAttributes() {
		return isHasAttrib();
	}
	
	public MlChargeSnrMatDO setHasAttributes(Boolean aHasAttributes) {
		setHasAttrib(aHasAttributes);
		return this;
	}
	
  /**
   * The given map is stored by reference. Later changes the caller makes to it show up here.
   */
  public MlChargeSnrMatDO setAttributes(Map<MlSnrMatAttribCodeDO, Map<String, MlSnrMatAttribDO>> aAttributeMap) {
		attributeMap = aAttributeMap;
		return this;
  }
  
	public Map<MlSnrMatAttribCodeDO, Map<String, MlSnrMatAttribDO>> getAttributes() {
		return attributeMap;
	}

	public GloAdisDO getPart() {
		return part;
	}

	public void setPart(GloAdisDO aPart) {
		part = aPart;
	}

	public MlChargeSnrMatDO getParentSnrMat() {
		return parentSnrMat;
	}

	public void setParentSnrMat(MlChargeSnrMatDO parentSnrMat) {
		this.parentSnrMat = parentSnrMat;
	}
	
  /**
   * check if a container is "valid" for a kapa (commonly for a parts usage in setup)
   * @param kast
   * @return true if usable
   */
  public boolean isUsableForSetup (Kapazitaet kast) {
    // Only COMMON_SUCCESSFULL_COMPLETED counts as usable. Every other code from
    // checkUsableForSetup, whatever the cause, gives false, so callers that need the reason must
    // call checkUsableForSetup themselves.
    return (checkUsableForSetup(kast) == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED);
  }

  /**
   * check if a container is "valid" for a kapa (commonly for a parts usage in setup)
   * @param kast
   * @return an error code depending on the problem found
   */
  public ItacMesErrorCodeIMSApi checkUsableForSetup (Kapazitaet kast) {
    // The three flags on the capacity switch each check on or off on their own. With all three
    // false the container is always reported as usable.
    boolean checkExp = kast.toCheckExpiration();
    boolean checkState = kast.isBomCheckWithStatus();
    boolean checkQty = kast.isBomCheckWithQty();
    // The checks run in a fixed order: expiration, then quantity, then status. A container that
    // fails several checks gets the code of the first one, so reordering the blocks changes which
    // error a caller sees.
    if(checkExp) {
      // A null expiration date skips this test instead of failing it. The field default is a fixed
      // date built from a constant, so a new container only fails here once that date has passed.
      // The getter returns a copy, so calling it twice is harmless.
      if (getExpirationDate() != null && getExpirationDate().before(new Date())) {
        return ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EXPIRED;
      }
      
      // The final expiration date is tested on its own and gives the same error code. The error
      // alone does not tell which of the two dates triggered it.
      if(getExpirationDateFinal() != null && getExpirationDateFinal().before(new Date())) {
        return ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EXPIRED;
      }
    }
    // Zero counts as empty as well as negative values. The default meRest of 1 passes this test
    // until a real quantity is set.
    if (checkQty && getMeRest() <= 0.0) {
      return ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EMPTY;
    }
    // The allowed states are READY, PREPARED, PRE_RELEASE, IN_PROCESS and CONSUMED. Every other
    // state, including an unknown flag mapped to UNDEF, is reported as locked.
    if (checkState && getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.READY &&
          getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PREPARED &&
          getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE &&
          getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.IN_PROCESS &&
          getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.CONSUMED) {
      return ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_LOCKED;
    }
    return ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED;
  }

}
