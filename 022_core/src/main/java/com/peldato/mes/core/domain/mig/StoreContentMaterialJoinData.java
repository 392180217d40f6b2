/*
 * Maps one result row of a multi-table join whose base table is ML.CHARGE_SNR_MAT; each field's
 * @Column gives the joined table and column it is read from. Most joins are inner joins, so a row
 * appears only when every such join finds a match. CHARGE_RSV and SNR_MAT_MSL are left outer
 * joins, so their fields can be null, and the CUST_HERST join also filters on cust_herst_flag in
 * ('H','B'). Lombok's class-level @Getter supplies the accessors, and only the two MSL date fields
 * get setters. The two MSL getters written out below turn stored flag strings into enums.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

//CHECKSTYLE:OFF
@Join(
		baseTable = @JoinBaseTable(name = "CHARGE_SNR_MAT",schema = "ML"),
		joinTables = {
				@JoinTableInfo(name = "ADIS", schema = "GLO",  condition = "charge_snr_mat.object_id=adis.object_id"),
				@JoinTableInfo(name = "ARTGRP", schema = "GLO",  condition = "adis.artgrp_id=artgrp.artgrp_id"),
				@JoinTableInfo(name = "MENGENEINHEIT", schema = "GLO",  condition = "charge_snr_mat.meh=mengeneinheit.code"),
				@JoinTableInfo(name = "kast", schema = "BDE",  condition = "charge_snr_mat.kap_id=kast.kap_id"),
				@JoinTableInfo(name = "ma_grp", schema = "BDE",  condition = "charge_snr_mat.ma_grp_id=ma_grp.ma_grp_id"),
				@JoinTableInfo(name = "CS_CHARGE", schema = "ML",  condition = "charge_snr_mat.cs_charge_id=cs_charge.cs_charge_id"),
				@JoinTableInfo(name = "CHARGE", schema = "BDE",  condition = "charge_snr_mat.charge_nr=charge.charge_nr"),
				@JoinTableInfo(name = "CHARGE", alias = "CHARGE_RSV", schema = "BDE", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "charge_snr_mat.charge_nr_rsv=charge_rsv.charge_nr"),				
				//..Also return materials for which no MSL data is available.
				@JoinTableInfo(name = "SNR_MAT_MSL", schema = "ML", joinType = JoinTableInfo.JOIN_TYP.LEFT_OUTER_JOIN, condition = "charge_snr_mat.snr_mat_id = snr_mat_msl.snr_mat_id"),
				@JoinTableInfo(name = "LAGERORT", schema = "ML",  condition = "charge_snr_mat.lager_id=lagerort.lager_id"),
				@JoinTableInfo(name = "STORAGE_TYPE", schema = "ML",  condition = "lagerort.storage_type_id = storage_type.id"),
				@JoinTableInfo(name = "LAGER_GRP", schema = "ML",  condition = "lagerort.lager_grp_id = lager_grp.lager_grp_id"),
				@JoinTableInfo(name = "STORAGE_CELL", schema = "ML",  condition = "lager_grp.storage_cell_id = storage_cell.id"),
				@JoinTableInfo(name = "CUST_HERST", schema = "ML",  condition = "cs_charge.hersteller_id=cust_herst.cust_herst_id and cust_herst.cust_herst_flag in ('H','B')"),
				@JoinTableInfo(name = "WARENEINGANG", schema = "ML",  condition = "charge_snr_mat.we_id=wareneingang.we_id")})
@SuppressWarnings ("PMD")
@Getter
//CHECKSTYLE:ON
public class StoreContentMaterialJoinData implements Serializable, DO  {
    // Fixed serialization id: changing it makes previously serialized instances fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = -3269279668163992881L;
//CHECKSTYLE:OFF
    // CHARGE_SNR_MAT Fields

	@Column (name = "SNR_MAT_EXT", precision = 0, length = 40, table = "CHARGE_SNR_MAT", nullable = false)
    private String snrMatExt;
    // Nullable, unlike snrMatExt above, so callers must allow null here.
    @Column (name = "SNR_MAT_EXT2", precision = 0, length = 40, table = "CHARGE_SNR_MAT", nullable = true)
    private String snrMatExt2;
    // Declared with precision 3 inside length 15, so values carry up to three decimal places.
    @Column (name = "ME_TOTAL", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
    private Double meTotal;
    @Column (name = "ME_REST", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
    private Double meRest;
    @Column (name = "BEA_STATUS", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
    private String beaStatus;
    // Both expiration dates are nullable and read independently; nothing here derives one from the
    // other.
    @Column (name = "EXPIRATION_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date expirationDate;
    @Column (name = "EXPIRATION_DATE_FINAL", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date expirationDateFinal;
    @Column (name = "CLASSIFICATION", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
    private String classification;
    @Column (name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column (name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column (name = "CHANGE_DATE", precision = 3, length = 11, table = "CHARGE_SNR_MAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeDate;
    // Join key for the left outer join to SNR_MAT_MSL, so a row appears even when this id has no
    // MSL record.
    @Column (name = "SNR_MAT_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long snrMatId;
    @Column (name = "SNR_MAT_TYP", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
    private String snrMatTyp;
    // Inner join key to ma_grp: a row with no matching ma_grp record is dropped, and maGrpNr and
    // maGrpBez come from that match.
    @Column (name = "MA_GRP_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long maGrpId;
    @Column (name = "CUST_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long custId;
    @Column (name = "HERST_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long herstId;
    @Column (name = "EIGNER_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long eignerId;
    // Inner join key to kast, the source of kapBez below.
    @Column (name = "KAP_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long kapId;
    @Column (name = "AS_NR", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
    private Integer asNr;
    // Join key to cs_charge, which is itself the link to cust_herst through
    // cs_charge.hersteller_id.
    @Column (name = "CS_CHARGE_ID", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = false)
    private Long csChargeId;
    @Column (name = "STK_VERS", precision = 0, length = 10, table = "CHARGE_SNR_MAT", nullable = true)
    private Long stkVers;
    @Column (name = "SPUR", precision = 0, length = 20, table = "CHARGE_SNR_MAT", nullable = true)
    private String spur;
    @Column (name = "ME_AUS", precision = 3, length = 15, table = "CHARGE_SNR_MAT", nullable = false)
    private Double meAus;
    @Column (name = "GESPERRT", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
    private Integer gesperrt;
    @Column (name = "HAS_ATTRIB", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
    private Integer hasAttrib;
    @Column (name = "WE_POS", precision = 0, length = 5, table = "CHARGE_SNR_MAT", nullable = false)
    private Integer wePos;
    @Column (name = "HAS_MSL", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = true)
    private Integer hasMsl;
    @Column (name = "APS_TRANSFER", precision = 0, length = 1, table = "CHARGE_SNR_MAT", nullable = false)
    private Integer apsTransfer;
    
    // SNR_MAT_MSL Fields
    @Column (name = "MSL_STATE", precision = 0, length = 2, table = "SNR_MAT_MSL", nullable = true)
    private String mslState;
    // SNR_MAT_MSL is left outer joined, so this and the other MSL fields are null for materials
    // with no MSL row.
    @Column (name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 10, table = "SNR_MAT_MSL", nullable = true)
    private Long floorLifetimeRemain;
    // Raw flag string; the getMslLevel method below replaces the plain getter and returns an enum
    // instead.
    @Column (name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MAT_MSL", nullable = true)
    private String mslLevel;
    // Read from SOAK_ENDDATE, and settable after loading, unlike the fields above. Its field-level
    // @Getter repeats the class-level one.
    @Column (name = "SOAK_ENDDATE", precision = 3, length = 11, table = "SNR_MAT_MSL", nullable = true)
    @Setter 
	@Getter
    private Date mslDryEndDate;
    // Read from DRYPACK_OPENDATE; like mslDryEndDate it has a setter and no @Temporal, unlike the
    // other date fields.
    @Column (name = "DRYPACK_OPENDATE", precision = 3, length = 11, table = "SNR_MAT_MSL", nullable = true)
	@Setter 
	@Getter
    private Date mslOpenDate;

    // ADIS Fields
    @Column (name = "ARTIKEL", precision = 0, length = 20, table = "ADIS", nullable = false)
    private String artikel;
    // Declared length 80, four times the length of artikel above.
    @Column (name = "ARTBEZ", precision = 0, length = 80, table = "ADIS", nullable = false)
    private String artbez;
    @Column (name = "CALC_KOSTEN", precision = 3, length = 10, table = "ADIS", nullable = true)
    private Double calcKosten;
    @Column (name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "ADIS", nullable = false)
    private Long calcKostenBasis;
    // ADIS.OBJECT_ID is the key matched to charge_snr_mat.object_id, and ADIS in turn links to
    // ARTGRP through artgrp_id.
    @Column (name = "OBJECT_ID", precision = 0, length = 10, table = "ADIS", nullable = false)
    private Long objectId;
    @Column (name = "SAG_ARTIKEL", precision = 0, length = 25, table = "ADIS", nullable = true)
    private String sagartikel;
    @Column (name = "QS_PRUEFUNG", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer qsPruefung;    
    @Column (name = "DEFAULT_LAGER_ID", precision = 0, length = 10, table = "ADIS", nullable = true)
    private Long defaultLagerId; 
    // Read from the ADIS row matched by object_id, not from CHARGE_SNR_MAT.
    @Column (name = "WERK_ID", precision = 0, length = 20, table = "ADIS", nullable = false)
    private Long werkId;

    // CHARGE Fields
    @Column (name = "CHARGE_EXT", precision = 0, length = 30, table = "CHARGE", nullable = false)
    private String chargeExt;
    
    // CHARGE RSV Fields  
    @Column (name = "CHARGE_EXT_RSV", precision = 0, length = 30, table = "CHARGE_RSV", nullable = false, columnDefinition = "CHARGE_EXT")
    private String chargeExtRsv;
    // Its name ARTIKEL_RSV differs from its columnDefinition ARTIKEL, as with chargeExtRsv above.
    // Both read the CHARGE_RSV alias, the second, left outer, join of BDE.CHARGE on charge_nr_rsv.
    @Column (name = "ARTIKEL_RSV", precision = 0, length = 20, table = "CHARGE_RSV", nullable = false, columnDefinition = "ARTIKEL")
    private String partNoReserved;

    // MENGENEINHEIT Fields
    @Column (name = "KURZBEZ", precision = 0, length = 80, table = "MENGENEINHEIT", nullable = true)
    private String kurzbez;
    
    // CUST_HERST Fields
    @Column (name = "CUST_HERST_NR", precision = 0, length = 40, table = "CUST_HERST", nullable = false)
    private String custHerstNr;    
    // Reached through cs_charge.hersteller_id, not this row's herstId, and only from CUST_HERST
    // rows flagged H or B. A charge whose maker has another flag drops out of the result.
    @Column (name = "NAME", precision = 0, length = 80, table = "CUST_HERST", nullable = false)
    private String name;
    
    // CS_CHARGE Fields
    @Column (name = "CS_CHARGE_EXT", precision = 0, length = 80, table = "CS_CHARGE", nullable = true)
    private String csChargeExt;
    
    // Nullable text read from the CS_CHARGE row matched by cs_charge_id.
    @Column (name = "DATE_CODE", precision = 0, length = 40, table = "CS_CHARGE", nullable = true)
    private String dateCode;
    
    // WARENEINGANG Fields
    @Column (name = "WE_NR", precision = 0, length = 30, table = "WARENEINGANG", nullable = false)
    private String weNr;
    // Nullable, and a TIMESTAMP like the CHARGE_SNR_MAT dates.
    @Column (name = "LIEFERSCHEIN_DATUM", precision = 3, length = 11, table = "WARENEINGANG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lieferScheinDatum;
    
    // LAGERORT Fields
    @Column (name = "LAGER_NR", precision = 0, length = 20, table = "LAGERORT", nullable = false)
    private String lagerNr;    
    // Nullable, while lagerNr above is not.
    @Column (name = "LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT", nullable = true)
    private String lagerBez;
    
 // STORAGE_TYPE Fields
    @Column (name = "CODE", precision = 0, length = 40, table = "STORAGE_TYPE", nullable = false)
    private String storageType;
    
    // Belongs to LAGERORT although it follows the STORAGE_TYPE field. lagerort.lager_id is the key
    // matched to charge_snr_mat.lager_id.
    @Column (name = "LAGER_ID", precision = 0, length = 20, table = "LAGERORT", nullable = false)
    private Long lagerId;
    // Key through which LAGER_GRP is joined, and LAGER_GRP in turn links to STORAGE_CELL. Both are
    // inner joins despite this column being nullable.
    @Column (name = "LAGER_GRP_ID", precision = 0, length = 20, table = "LAGERORT", nullable = true)
    private Long lagerGrpId;
    @Column (name = "BARCODE", precision = 0, length = 40, table = "LAGERORT", nullable = true)
    private String barcode;
    
    // LAGER_GRP Fields
    @Column (name = "LAGER_GRP_NR", precision = 0, length = 20, table = "LAGER_GRP", nullable = false)
    private String lagerGrpNr;    
    @Column (name = "LAGER_GRP_BEZ", precision = 0, length = 40, table = "LAGER_GRP", nullable = true)
    private String lagerGrpBez;
    
    // STORAGE_CELL Fields
    @Column (name = "ID", precision = 0, length = 19, table = "STORAGE_CELL", nullable = false)
    private Long storageCellId;
    // Reached through two joins, lagerort to lager_grp to storage_cell.
    @Column (name = "CELL_NUMBER", precision = 0, length = 40, table = "STORAGE_CELL", nullable = false)
    private String storageCellNumber;    
    @Column (name = "DESCRIPTION", precision = 0, length = 40, table = "STORAGE_CELL", nullable = true)
    private String storageCellDescription;
 
    
    // KAP Fields
    @Column (name = "KAP_BEZ", precision = 0, length = 40, table = "KAST", nullable = true)
    private String kapBez;
    
    // MA_GRP Fields
    @Column (name = "MA_GRP_NR", precision = 0, length = 20, table = "MA_GRP", nullable = false)
    private String maGrpNr;    
    // Nullable, while maGrpNr above is not.
    @Column (name = "MA_GRP_BEZ", precision = 0, length = 40, table = "MA_GRP", nullable = true)
    private String maGrpBez;
    
    // SNR_MAT count Field
    @Column (name = "MDA_ELEMENT_COUNT", precision = 0, length = 9, table = "CHARGE_SNR_MAT", nullable = true)
    private Integer mdaElementCount;
    
 	// Because a method with this name exists, Lombok generates no getter for mslLevel. The raw
 	// flag, null on a left-join miss, goes to MSLLEVEL.getForFlag, which decides the result.
 	public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
 		return  MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
 	}
 	
 	// Replaces the Lombok getter for mslState in the same way and hands the raw flag to
 	// MSLSTATE.getForFlag.
 	public MlSnrMatMslDO.MSLSTATE getMslState() {
 		return  MlSnrMatMslDO.MSLSTATE.getForFlag(this.mslState);
 	}
}

//CHECKSTYLE:ON
