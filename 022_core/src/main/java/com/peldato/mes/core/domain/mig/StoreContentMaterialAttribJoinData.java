/*
 * Serializable row type whose fields come from a join declared in the @Join annotation.
 * CHARGE_SNR_MAT is the base table, and seventeen further entries join other tables to it, two of
 * them as left outer joins. Each field's @Column names both its column and the table or join alias
 * it is read from. All fields are exposed through getters; only the two MSL dates also have
 * setters. getMslLevel turns its raw text flag into an enum on every call.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Every condition names only the base table or a table listed above it; for example, STORAGE_CELL
 * joins through lager_grp, which joins through lagerort. Keep that order when adding entries,
 * since an SQL join condition can only use tables already joined. Only CHARGE_RSV and SNR_MAT_MSL
 * are LEFT_OUTER_JOIN; the rest use the annotation's default. ARTGRP, SNR_MAT_ATTRIB and
 * SNR_MAT_ATTRIB_CODE map to no field and only shape the result. Each matching SNR_MAT_ATTRIB row
 * pairs with its material row, so one material can come back several times.
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR_MAT", schema = "ML"),
      joinTables = { 
	             @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "charge_snr_mat.object_id=adis.object_id"),
	             @JoinTableInfo(name = "ARTGRP", schema = "GLO", condition = "adis.artgrp_id=artgrp.artgrp_id"),	             
	             @JoinTableInfo(name = "MENGENEINHEIT", schema = "GLO", condition = "charge_snr_mat.meh=mengeneinheit.code"),
						 @JoinTableInfo(name = "kast", schema = "BDE", condition    = "charge_snr_mat.kap_id=kast.kap_id"),
						 @JoinTableInfo(name = "ma_grp", schema = "BDE", condition    = "charge_snr_mat.ma_grp_id=ma_grp.ma_grp_id"),
	             @JoinTableInfo(name = "CS_CHARGE", schema = "ML", condition = "charge_snr_mat.cs_charge_id=cs_charge.cs_charge_id"),
	             @JoinTableInfo(name = "CHARGE", schema = "BDE", 
	            		 condition = "charge_snr_mat.charge_nr=charge.charge_nr"),
	             @JoinTableInfo(name = "CHARGE", alias = "CHARGE_RSV", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN,
	            		 condition = "charge_snr_mat.charge_nr_rsv=charge_rsv.charge_nr"),
		         @JoinTableInfo(name = "SNR_MAT_MSL", schema = "ML", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "charge_snr_mat.snr_mat_id = snr_mat_msl.snr_mat_id"),
		         // join for field values
	             @JoinTableInfo(name = "LAGERORT", schema = "ML", condition = "charge_snr_mat.lager_id=lagerort.lager_id"),
		         @JoinTableInfo(name = "STORAGE_TYPE", schema = "ML", condition = "lagerort.storage_type_id = storage_type.id"),
		         @JoinTableInfo(name = "LAGER_GRP", schema = "ML", condition = "lagerort.lager_grp_id = lager_grp.lager_grp_id"),
		         @JoinTableInfo(name = "STORAGE_CELL", schema = "ML", condition = "lager_grp.storage_cell_id = storage_cell.id"),
	             @JoinTableInfo(name = "CUST_HERST", schema = "ML", condition = "cs_charge.hersteller_id=cust_herst.cust_herst_id and cust_herst.cust_herst_flag in ('H','B')"),
	             @JoinTableInfo(name = "WARENEINGANG", schema = "ML", condition = "charge_snr_mat.we_id=wareneingang.we_id"),  
	             @JoinTableInfo(name = "SNR_MAT_ATTRIB", schema = "ML", 
	                            condition = "charge_snr_mat.snr_mat_id = snr_mat_attrib.snr_mat_id"),
	             @JoinTableInfo(name = "SNR_MAT_ATTRIB_CODE", schema = "ML", 
	                            condition = "snr_mat_attrib.attrib_nr = snr_mat_attrib_code.id")})
public class StoreContentMaterialAttribJoinData implements Serializable,DO {
	
	private static final long serialVersionUID = -3269279668163992881L;
	
	// field values
	@Column(name = "SNR_MAT_EXT", precision = 0, length = 40, table = "CHARGE_SNR_MAT", nullable = false)
	private String snrMatExt;

	@Column(name = "SNR_MAT_EXT2", precision = 0, length = 40, table = "CHARGE_SNR_MAT", nullable = true)
	private String snrMatExt2;

	// Quantities are boxed Doubles so they can hold null; unboxing a getter's result into a double
	// throws NullPointerException when it is null.
	@Column(name = "ME_TOTAL", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
	private Double meTotal;

	@Column(name = "ME_REST", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
	private Double meRest;
	
	@Column(name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private String beaStatus;
	
	@Column(name = "EXPIRATION_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationDate;

	@Column(name = "EXPIRATION_DATE_FINAL", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationDateFinal;

	@Column(name = "CLASSIFICATION", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
	private String classification;	
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeDate;
	
	@Column(name = "SNR_MAT_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long snrMatId;
	
	@Column(name = "SNR_MAT_TYP", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private String snrMatTyp;
	
	@Column(name = "MA_GRP_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long maGrpId;
	
	@Column(name = "CUST_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long custId;
	
	@Column(name = "HERST_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long herstId;
	
	@Column(name = "EIGNER_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long eignerId;
	
	@Column(name = "KAP_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long kapId;
	
	// Read from CHARGE_SNR_MAT itself, like every field up to the MSL block below.
	@Column(name = "AS_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private Integer asNr;
	
	@Column(name = "CS_CHARGE_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
	private Long csChargeId;

	@Column(name = "STK_VERS", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
	private Long stkVers;
	
	@Column(name = "SPUR", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = true)
	private String spur;
	
	
	@Column(name = "ME_AUS", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
	private Double meAus;
	
	// gesperrt, hasAttrib, wePos, hasMsl and apsTransfer are one- to five-digit Integer columns
	// returned boxed. hasAttrib and hasMsl are nullable, so check for null before calling intValue
	// or comparing with ==.
	@Column(name = "GESPERRT", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private Integer gesperrt;
	
	@Column(name = "HAS_ATTRIB", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private Integer hasAttrib;
	
	@Column(name = "WE_POS", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
	private Integer wePos;
	
	@Column(name = "HAS_MSL", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
	private Integer hasMsl;
	
	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
	private Integer apsTransfer;
	
	// Raw flag text from SNR_MAT_MSL. It has no plain getter and reaches callers only as an enum
	// through getMslLevel. Because SNR_MAT_MSL is left outer joined, this is null when the
	// material has no SNR_MAT_MSL row.
	@Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MAT_MSL", nullable = true)
	private String mslLevel;
	
	// Maps the SOAK_ENDDATE column rather than a column of the same name; like mslLevel, it is
	// null when no SNR_MAT_MSL row matched.
	@Column(name = "SOAK_ENDDATE", precision = 3, length = 11, table = "SNR_MAT_MSL", nullable = true)
	private Date 	mslDryEndDate;
	
	// Maps the DRYPACK_OPENDATE column of SNR_MAT_MSL.
	@Column(name = "DRYPACK_OPENDATE", precision = 3, length = 11, table = "SNR_MAT_MSL", nullable = true)
	private Date 	mslOpenDate;
	// code values
	
	@Column(name = "ARTIKEL", precision = 0, length = 20, table = "ADIS", nullable = false)
	private String artikel;
	
	// Plain text as stored in ADIS; this class applies no translation to it.
	@Column(name = "ARTBEZ", precision = 0, length = 80, table = "ADIS", nullable = false)
	private String artbez;

	// Nullable, so getCalcKosten can return null; unboxing it into a double without a check throws
	// NullPointerException.
	@Column(name = "CALC_KOSTEN", precision = 3, length = 10, table = "ADIS", nullable = true)
	private Double calcKosten;

	@Column(name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "ADIS", nullable = false)
	private Long calcKostenBasis;
	
	// Read from ADIS, whose join condition ties it to charge_snr_mat.object_id, so it identifies
	// the ADIS row joined to this material.
	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "ADIS", nullable = false)
	private Long objectId;
	
	@Column(name = "SAG_ARTIKEL", precision = 0, length = 25, table = "ADIS", nullable = true)
	private String sagartikel;
	
	@Column(name = "QS_PRUEFUNG", precision = 0, length = 1, table = "ADIS", nullable = true)
	private Integer qsPruefung;
	
	@Column(name = "DEFAULT_LAGER_ID", precision = 0, length = 10, table = "ADIS", nullable = true)
	private Long defaultLagerId;	
	
	// Taken from the joined ADIS row, not from CHARGE_SNR_MAT.
	@Column(name = "WERK_ID", precision = 0, length = 20, table = "ADIS", nullable = false)
	private Long werkId;
	
	// From the CHARGE row matched on charge_snr_mat.charge_nr.
	@Column(name = "CHARGE_EXT", precision = 0, length = 30, table = "CHARGE", nullable = false)
	private String chargeExt;
	
	// Read from the second CHARGE join, aliased CHARGE_RSV and matched on
	// charge_snr_mat.charge_nr_rsv. columnDefinition carries CHARGE_EXT, the same column that
	// chargeExt maps from the plain CHARGE join, while name gives a different label. Because that
	// join is left outer, this is null when charge_nr_rsv has no match, whatever nullable says.
	@Column(name = "CHARGE_EXT_RSV", precision = 0, length = 30, table = "CHARGE_RSV", nullable = false, columnDefinition = "CHARGE_EXT")
	private String chargeExtRsv;
	
	// ARTIKEL of the CHARGE_RSV row, separate from artikel, which comes from ADIS. Like
	// chargeExtRsv, it is null when no CHARGE_RSV row matched.
	@Column(name = "ARTIKEL_RSV", precision = 0, length = 20, table = "CHARGE_RSV", nullable = false, columnDefinition = "ARTIKEL")
	private String partNoReserved;
	
	// From MENGENEINHEIT, matched where its code equals charge_snr_mat.meh.
	@Column(name = "KURZBEZ", precision = 0, length = 80, table = "MENGENEINHEIT", nullable = true)
	private String kurzbez;

	// CUST_HERST joins through cs_charge.hersteller_id and matches only rows whose cust_herst_flag
	// is H or B, so this and name both come from that filtered row.
	@Column(name = "CUST_HERST_NR", precision = 0, length = 40, table = "CUST_HERST", nullable = false)
	private String custHerstNr;
	
	@Column(name = "NAME", precision = 0, length = 80, table = "CUST_HERST", nullable = false)
	private String name;
	
	@Column(name = "CS_CHARGE_EXT", precision = 0, length = 80, table = "CS_CHARGE", nullable = true)
	private String csChargeExt;
	
	@Column(name = "DATE_CODE", precision = 0, length = 40, table = "CS_CHARGE", nullable = true)
	private String dateCode;
	
	// From WARENEINGANG matched on we_id; wePos, by contrast, is read from CHARGE_SNR_MAT itself.
	@Column(name = "WE_NR", precision = 0, length = 30, table = "WARENEINGANG", nullable = false)
	private String weNr;

	@Column(name = "LIEFERSCHEIN_DATUM", precision = 3, length = 11, table = "WARENEINGANG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lieferScheinDatum;
	
	@Column(name = "LAGER_NR", precision = 0, length = 20, table = "LAGERORT", nullable = false)
	private String lagerNr;

	@Column(name = "LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT", nullable = true)
	private String lagerBez;

	// The CODE column of STORAGE_TYPE, reached through lagerort.storage_type_id.
	@Column(name = "CODE", precision = 0, length = 40, table = "STORAGE_TYPE", nullable = false)
	private String storageTyp;
	
	// Read from LAGERORT; its join condition makes it equal to charge_snr_mat.lager_id.
	@Column(name = "LAGER_ID", precision = 0, length = 20, table = "LAGERORT", nullable = false)
	private Long lagerId;
	
	@Column(name = "LAGER_GRP_ID", precision = 0, length = 20, table = "LAGERORT", nullable = true)
	private Long lagerGrpId;
	
	@Column(name = "BARCODE", precision = 0, length = 40, table = "LAGERORT", nullable = true)
	private String barcode;
	
	@Column(name = "LAGER_GRP_NR", precision = 0, length = 20, table = "LAGER_GRP", nullable = false)
	private String lagerGrpNr;
	
	@Column(name = "LAGER_GRP_BEZ", precision = 0, length = 40, table = "LAGER_GRP", nullable = true)
	private String lagerGrpBez;
	
	// From LAGER_GRP; the two STORAGE_CELL fields below are reached through this id in the join
	// chain.
	@Column(name = "STORAGE_CELL_ID", precision = 0, length = 19, table = "LAGER_GRP", nullable = true)
	private Long storageCellId;
	
	// Maps the CELL_NUMBER column of STORAGE_CELL.
	@Column(name = "CELL_NUMBER", precision = 0, length = 40, table = "STORAGE_CELL", nullable = false)
	private String storageCellNumber;

	@Column(name = "DESCRIPTION", precision = 0, length = 40, table = "STORAGE_CELL", nullable = true)
	private String storageCellDescription;
	
	// From KAST matched on charge_snr_mat.kap_id, the same id that kapId holds.
	@Column(name = "KAP_BEZ", precision = 0, length = 40, table = "KAST", nullable = true)
	private String kapBez;
	
	// From MA_GRP matched on charge_snr_mat.ma_grp_id, the same id that maGrpId holds.
	@Column(name = "MA_GRP_NR", precision = 0, length = 20, table = "MA_GRP", nullable = false)
	private String maGrpNr;
	
	@Column(name = "MA_GRP_BEZ", precision = 0, length = 40, table = "MA_GRP", nullable = true)
	private String maGrpBez;
	
	// A CHARGE_SNR_MAT column, although it is declared after the joined-table fields.
	@Column(name = "MDA_ELEMENT_COUNT", precision = 0, length = 9, table = "CHARGE_SNR_MAT", nullable = true)
	private Integer mdaElementCount;


	public String getLagerBez()
	{
		return lagerBez;
	}

	public String getLagerGrpBez()
	{
		return lagerGrpBez;
	}

	public String getLagerGrpNr()
	{
		return lagerGrpNr;
	}

	public String getLagerNr()
	{
		return lagerNr;
	}

	public String getStorageCellDescription()
	{
		return storageCellDescription;
	}

	public String getStorageCellNumber()
	{
		return storageCellNumber;
	}

	public String getSnrMatExt()
	{
		return snrMatExt;
	}

	public String getSnrMatExt2()
	{
		return snrMatExt2;
	}

	public Double getMeTotal()
	{
		return meTotal;
	}

	public Double getMeRest()
	{
		return meRest;
	}

	public String getBeaStatus()
	{
		return beaStatus;
	}
	
	// Date getters return the stored object itself, so a caller that changes the returned Date
	// changes this row.
	public Date getExpirationDate()
	{
		return expirationDate;
	}
	
	public Date getExpirationDateFinal(){
		return expirationDateFinal;
	}
	
	public String getClassification(){
		return classification;
	}
	
	public Date getCreated()
	{
		return created;
	}
	
	public Date getChangeDate()
	{
		return changeDate;
	}
	

	public String getArtikel()
	{
		return artikel;
	}
	
	public String getArtbez()
	{
		return artbez;
	}

	public Double getCalcKosten()
	{
		return calcKosten;
	}

	public Long getCalcKostenBasis()
	{
		return calcKostenBasis;
	}

	public String getCustHerstNr()
	{
		return custHerstNr;
	}
	
	// Returns the NAME column of the CUST_HERST row, filtered as described at custHerstNr.
	public String getName()
	{
		return name;
	}
	
	public String getCsChargeExt()
	{
		return csChargeExt;
	}
	
	public String getDateCode()
	{
		return dateCode;
	}
	
	public String getWeNr()
	{
		return weNr;
	}
	
	public Date getStamp()
	{
		return stamp;
	}
	
	public Long getSnrMatId()
	{
		return snrMatId;
	}
	
	public String getSnrMatTyp()
	{
		return snrMatTyp;
	}
	public Long getMaGrpId()
	{
		return maGrpId;
	}
	
	public Long getCustId()
	{
		return custId;
	}
	
	public Long getHerstId()
	{
		return herstId;
	}
	
	public Long getEignerId()
	{
		return eignerId;
	}
	
	public Long getKapId()
	{
		return kapId;
	}
	
	public Integer getAsNr()
	{
		return asNr;
	}
	
	public Long getCsChargeId()
	{
		return csChargeId;
	}
	
	public Long getStkVers()
	{
		return stkVers;
	}
	
	public String getSpur()
	{
		return spur;
	}

	public Double getMeAus()
	{
		return meAus;
	}
	
	// Returns the ADIS object id, not an id of the CHARGE_SNR_MAT row; snrMatId identifies that
	// row.
	public Long getObjectId()
	{
		return objectId;
	}
	public String getSagartikel()
	{
		return sagartikel;
	}

	public Integer getQsPruefung()
	{
		return qsPruefung;
	}

	public Long getDefaultLagerId()
	{
		return defaultLagerId;
	}
	
	public Long getWerkId()
	{
		return werkId;
	}
	
	public String getChargeExt()
	{
		return chargeExt;
	}
	
	public String getKurzbez()
	{
		return kurzbez;
	}
	
	public String getStorageTyp()
	{
		return storageTyp;
	}
	
	// Returns the LAGERORT value, equal to charge_snr_mat.lager_id through the join condition.
	public Long getLagerId()
	{
		return lagerId;
	}

	public Long getLagerGrpId()
	{
		return lagerGrpId;
	}
	
	public Long getStorageCellId()
	{
		return storageCellId;
	}
	
	public String getBarcode()
	{
		return barcode;
	}
	
	public String getKapBez()
	{
		return kapBez;
	}
	
	public String getMaGrpNr()
	{
		return maGrpNr;
	}
	
	public String getMaGrpBez()
	{
		return maGrpBez;
	}
	

	public Integer getGesperrt()
	{
		return gesperrt;
	}
	
	public Integer getHasAttrib(){
		return hasAttrib;
	}
	
	public Integer getMdaElementCount()
	{
		return mdaElementCount;
	}

	// Returns null when the material's charge_nr_rsv matched no CHARGE_RSV row.
	public String getChargeExtRsv()
	{
		return chargeExtRsv;
	}

	public String getPartNoReserved() {
		return partNoReserved;
	}

	public Date getLieferScheinDatum() {
		return lieferScheinDatum;
	}

	
	public Integer getWePos()
	{
		return wePos;
	}

	// Read from CHARGE_SNR_MAT, independent of the SNR_MAT_MSL join that supplies mslLevel and the
	// two MSL dates.
	public Integer getHasMsl() {
		return hasMsl;
	}

	public Integer getApsTransfer() {
		return apsTransfer;
	}

	// Converts the raw flag through MSLLEVEL.getForFlag on every call; nothing is cached. When no
	// SNR_MAT_MSL row matched, the field is null and that null is passed to getForFlag.
	public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
		return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
	}
	
	// Only this setter and setMslOpenDate can change the object after it is built. The Date is
	// stored as given, so later changes to the caller's object show through.
	public void setMslDryEndDate(Date mslDryEndDate) {
		this.mslDryEndDate = mslDryEndDate;
	}

	public Date getMslDryEndDate() {
		return mslDryEndDate;
	}

	
	// Stores the caller's Date itself; this field maps the DRYPACK_OPENDATE column.
	public void setMslOpenDate(Date mslOpenDate) {
		this.mslOpenDate = mslOpenDate;
	}

	public Date getMslOpenDate() {
		return mslOpenDate;
	}
	
}
