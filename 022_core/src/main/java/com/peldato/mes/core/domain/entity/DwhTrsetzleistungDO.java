package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@SuppressWarnings("all")
@Entity
@Table(schema = "DWH", name = "TRSETZLEISTUNG")
@IdClass(DwhTrsetzleistungDOBranchKey.class)
public class DwhTrsetzleistungDO implements Serializable, DO {

	/**
	 * Transient marks this constant as non-persistent for JPA. The numeric value only governs Java
	 * serialization compatibility and must stay fixed while serialized instances still need to be
	 * read.
	 */
	@Transient
	private static final long serialVersionUID = 22308556L;

	@SuppressWarnings("rawtypes")
	public enum COLUMN implements ColumnInfo {
		/**
		 * The first argument is the resource id; 0 for every entry means toString yields the
		 * constant name instead of a looked-up label.
		 */
		AUSFALLZEITEXT(0, true, 20, Double.class),
		AUSFALLZEITINT(0, true, 20, Double.class),
		AUSFALLZEITORG(0, true, 20, Double.class),
		AUSFALLZEITRUEST(0, true, 20, Double.class),
		AUSFALLZEITTECH(0, true, 20, Double.class),
		BENUTZGRAD(0, true, 20, Double.class),
		BESETZLSTG(0, true, 20, Double.class),
		BESUMME(0, true, 19, Long.class),
		ERZNUTZGRAD(0, true, 20, Double.class),
		ERZNUTZGRADINT(0, true, 20, Double.class),
		FBGAUSSUMME(0, true, 10, Long.class),
		FBGNASUMME(0, true, 10, Long.class),
		FBGSETZLSTG(0, true, 20, Double.class),
		FBGSETZLSTGINT(0, true, 20, Double.class),
		FBGSUMME(0, true, 10, Long.class),
		FPY(0, true, 20, Double.class),
		JAHR(0, true, 5, Integer.class),
		KAP_BEZ(0, true, 100, String.class),
		/**
		 * The key columns KAP_ID, TAG_BIS and TAG_VON are the only entries declared not nullable.
		 */
		KAP_ID(0, false, 19, Long.class),
		KAP_NR(0, true, 100, String.class),
		KW(0, true, 5, Integer.class),
		LINEBEZ(0, true, 100, String.class),
		LINE_ID(0, true, 19, Long.class),
		LINE_NR(0, true, 50, String.class),
		MA_GRP_BEZ(0, true, 100, String.class),
		MA_GRP_ID(0, true, 19, Long.class),
		MA_GRP_NR(0, true, 100, String.class),
		MONAT(0, true, 5, Integer.class),
		NOMBEPROZ(0, true, 20, Double.class),
		NOMBESTD(0, true, 20, Double.class),
		NOMERZPROZ(0, true, 20, Double.class),
		NOMERZSTD(0, true, 20, Double.class),
		PRODZEIT(0, true, 20, Double.class),
		SCHICHTBEZ(0, true, 80, String.class),
		SCHICHT_ID(0, true, 19, Long.class),
		SOLLFPY(0, true, 20, Double.class),
		STAMP(0, true, 11, Date.class),
		STUNDEN(0, true, 20, Double.class),
		TAG(0, true, 11, Date.class),
		TAG_BIS(0, false, 11, Date.class),
		TAG_VON(0, false, 11, Date.class),
		ME_FIRST_PASS(0, true, 9, Integer.class),
		ME_FIRST_FAIL(0, true, 9, Integer.class),
		ME_FIRST_SCRAP(0, true, 9, Integer.class),
		CREATED(0, true, 14, Date.class),
		AUSFALLZEITEXT_ANZ(0, true, 9, Integer.class),
		AUSFALLZEITINT_ANZ(0, true, 9, Integer.class),
		AUSFALLZEITORG_ANZ(0, true, 9, Integer.class),
		AUSFALLZEITRUEST_ANZ(0, true, 9, Integer.class),
		AUSFALLZEITTECH_ANZ(0, true, 9, Integer.class),
		PRODZEIT_EFF(0, true, 19, Double.class),
		AUSFALLZEIT_SYSTEM(0, true, 19, Double.class),
		AUSFALLZEIT_SYSTEM_ANZ(0, true, 9, Integer.class);
	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		/**
		 * Argument order is resource id, nullable, max length, then Java type. The fields are
		 * assigned in a different order, so take care when editing.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		@Override
		public Class getType(){
			return type;
		}
		@Override
		public int getMaxLength(){
			return maxLen;
		}
		@Override
		public String toString() {
			// Only a positive resource id is looked up through ResourcePool. Zero or a negative id
			// falls back to the enum name, which is also the column name passed into the setters'
			// validation messages.
			if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
			return super.toString();
		}
		@Override
		public boolean isNullable() {	
			return nullable;
		}
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The precision values in these annotations reappear as the literal fifth argument of the
	 * matching testFormat call: 5 for Double, 0 for whole numbers and strings, 3 for dates. Change
	 * both places together.
	 */
	@Column(name = "AUSFALLZEITEXT", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeitext;
	@Column(name = "AUSFALLZEITINT", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeitint;
	@Column(name = "AUSFALLZEITORG", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeitorg;
	@Column(name = "AUSFALLZEITRUEST", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeitruest;
	@Column(name = "AUSFALLZEITTECH", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeittech;
	@Column(name = "BENUTZGRAD", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double benutzgrad;
	@Column(name = "BESETZLSTG", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double besetzlstg;
	@Column(name = "BESUMME", precision = 0, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Long besumme;
	@Column(name = "ERZNUTZGRAD", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double erznutzgrad;
	@Column(name = "ERZNUTZGRADINT", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double erznutzgradint;
	@Column(name = "FBGAUSSUMME", precision = 0, length = 10, table = "TRSETZLEISTUNG", nullable = true)
	private Long fbgaussumme;
	@Column(name = "FBGNASUMME", precision = 0, length = 10, table = "TRSETZLEISTUNG", nullable = true)
	private Long fbgnasumme;
	@Column(name = "FBGSETZLSTG", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double fbgsetzlstg;
	@Column(name = "FBGSETZLSTGINT", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double fbgsetzlstgint;
	@Column(name = "FBGSUMME", precision = 0, length = 10, table = "TRSETZLEISTUNG", nullable = true)
	private Long fbgsumme;
	@Column(name = "FPY", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double fpy;
	@Column(name = "JAHR", precision = 0, length = 5, table = "TRSETZLEISTUNG", nullable = true)
	private Integer jahr;
	@Column(name = "KAP_BEZ", precision = 0, length = 100, table = "TRSETZLEISTUNG", nullable = true)
	private String kapBez;
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "TRSETZLEISTUNG", nullable = false) @Id
	private Long kapId;
	@Column(name = "KAP_NR", precision = 0, length = 100, table = "TRSETZLEISTUNG", nullable = true)
	private String kapNr;
	@Column(name = "KW", precision = 0, length = 5, table = "TRSETZLEISTUNG", nullable = true)
	private Integer kw;
	@Column(name = "LINEBEZ", precision = 0, length = 100, table = "TRSETZLEISTUNG", nullable = true)
	private String linebez;
	@Column(name = "LINE_ID", precision = 0, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Long lineId;
	@Column(name = "LINE_NR", precision = 0, length = 50, table = "TRSETZLEISTUNG", nullable = true)
	private String lineNr;
	@Column(name = "MA_GRP_BEZ", precision = 0, length = 100, table = "TRSETZLEISTUNG", nullable = true)
	private String maGrpBez;
	@Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Long maGrpId;
	@Column(name = "MA_GRP_NR", precision = 0, length = 100, table = "TRSETZLEISTUNG", nullable = true)
	private String maGrpNr;
	@Column(name = "MONAT", precision = 0, length = 5, table = "TRSETZLEISTUNG", nullable = true)
	private Integer monat;
	@Column(name = "NOMBEPROZ", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double nombeproz;
	@Column(name = "NOMBESTD", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double nombestd;
	@Column(name = "NOMERZPROZ", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double nomerzproz;
	@Column(name = "NOMERZSTD", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double nomerzstd;
	@Column(name = "PRODZEIT", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double prodzeit;
	@Column(name = "SCHICHTBEZ", precision = 0, length = 80, table = "TRSETZLEISTUNG", nullable = true)
	private String schichtbez;
	@Column(name = "SCHICHT_ID", precision = 0, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Long schichtId;
	@Column(name = "SOLLFPY", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double sollfpy;
	@Column(name = "STAMP", precision = 3, length = 11, table = "TRSETZLEISTUNG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "STUNDEN", precision = 5, length = 20, table = "TRSETZLEISTUNG", nullable = true)
	private Double stunden;
	@Column(name = "TAG", precision = 3, length = 11, table = "TRSETZLEISTUNG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date tag;
	/**
	 * TAG_BIS and TAG_VON are part of the key and stored as full timestamps, so their time of day
	 * matters for identity.
	 */
	@Column(name = "TAG_BIS", precision = 3, length = 11, table = "TRSETZLEISTUNG", nullable = false) @Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date tagBis;
	@Column(name = "TAG_VON", precision = 3, length = 11, table = "TRSETZLEISTUNG", nullable = false) @Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date tagVon;
	@Column(name = "ME_FIRST_PASS", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer meFirstPass;
	@Column(name = "ME_FIRST_FAIL", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer meFirstFail;
	@Column(name = "ME_FIRST_SCRAP", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer meFirstScrap;
	/**
	 * Defaults to the instant of construction, so a new row carries a creation time unless
	 * setCreated replaces it, including with null.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRSETZLEISTUNG", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "AUSFALLZEITEXT_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeitextAnz;
	@Column(name = "AUSFALLZEITINT_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeitintAnz;
	@Column(name = "AUSFALLZEITORG_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeitorgAnz;
	@Column(name = "AUSFALLZEITRUEST_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeitruestAnz;
	@Column(name = "AUSFALLZEITTECH_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeittechAnz;
	@Column(name = "PRODZEIT_EFF", precision = 5, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Double prodzeitEff;
	@Column(name = "AUSFALLZEIT_SYSTEM", precision = 5, length = 19, table = "TRSETZLEISTUNG", nullable = true)
	private Double ausfallzeitSystem;
	@Column(name = "AUSFALLZEIT_SYSTEM_ANZ", precision = 0, length = 9, table = "TRSETZLEISTUNG", nullable = true)
	private Integer ausfallzeitSystemAnz;

	/*--------------------------------------------------------------*
	 |                                                              |
	 |                           CONSTRUCTOR                        |
	 |                                                              |
	 *--------------------------------------------------------------*/

	/**
	 * Initialize a new instance of this DO.
	 */
	public DwhTrsetzleistungDO(){
		/* nix zu tun */
	}

 	/*--------------------------------------------------------------*
	 |                                                              |
	 |                        PUBLIC-METHODEN                       |
	 |                                                              |
	 *--------------------------------------------------------------*/

	/**
	 * @return Double
	 */
	public Double getAusfallzeitext(){
		return this.ausfallzeitext;
	}

	/**
	 * Set the AUSFALLZEITEXT value
	 * @param aValue the new AUSFALLZEITEXT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitext(Double aValue) throws IllegalArgumentException {
		// The validation runs before the assignment. When testFormat throws, the field keeps its
		// previous value, so a failed set never leaves the object half-updated.
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITEXT.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITEXT.getMaxLength(),5, false );
		this.ausfallzeitext = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getAusfallzeitint(){
		return this.ausfallzeitint;
	}

	/**
	 * Set the AUSFALLZEITINT value
	 * @param aValue the new AUSFALLZEITINT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitint(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITINT.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITINT.getMaxLength(),5, false );
		this.ausfallzeitint = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getAusfallzeitorg(){
		return this.ausfallzeitorg;
	}

	/**
	 * Set the AUSFALLZEITORG value
	 * @param aValue the new AUSFALLZEITORG value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitorg(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITORG.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITORG.getMaxLength(),5, false );
		this.ausfallzeitorg = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getAusfallzeitruest(){
		return this.ausfallzeitruest;
	}

	/**
	 * Set the AUSFALLZEITRUEST value
	 * @param aValue the new AUSFALLZEITRUEST value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitruest(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITRUEST.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITRUEST.getMaxLength(),5, false );
		this.ausfallzeitruest = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getAusfallzeittech(){
		return this.ausfallzeittech;
	}

	/**
	 * Set the AUSFALLZEITTECH value
	 * @param aValue the new AUSFALLZEITTECH value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeittech(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITTECH.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITTECH.getMaxLength(),5, false );
		this.ausfallzeittech = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getBenutzgrad(){
		return this.benutzgrad;
	}

	/**
	 * Set the BENUTZGRAD value
	 * @param aValue the new BENUTZGRAD value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setBenutzgrad(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.BENUTZGRAD.toString(), DwhTrsetzleistungDO.COLUMN.BENUTZGRAD.getMaxLength(),5, false );
		this.benutzgrad = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getBesetzlstg(){
		return this.besetzlstg;
	}

	/**
	 * Set the BESETZLSTG value
	 * @param aValue the new BESETZLSTG value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setBesetzlstg(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.BESETZLSTG.toString(), DwhTrsetzleistungDO.COLUMN.BESETZLSTG.getMaxLength(),5, false );
		this.besetzlstg = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getBesumme(){
		return this.besumme;
	}

	/**
	 * Set the BESUMME value
	 * @param aValue the new BESUMME value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setBesumme(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.BESUMME.toString(), DwhTrsetzleistungDO.COLUMN.BESUMME.getMaxLength(),0, false );
		this.besumme = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getErznutzgrad(){
		return this.erznutzgrad;
	}

	/**
	 * Set the ERZNUTZGRAD value
	 * @param aValue the new ERZNUTZGRAD value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setErznutzgrad(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.ERZNUTZGRAD.toString(), DwhTrsetzleistungDO.COLUMN.ERZNUTZGRAD.getMaxLength(),5, false );
		this.erznutzgrad = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getErznutzgradint(){
		return this.erznutzgradint;
	}

	/**
	 * Set the ERZNUTZGRADINT value
	 * @param aValue the new ERZNUTZGRADINT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setErznutzgradint(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.ERZNUTZGRADINT.toString(), DwhTrsetzleistungDO.COLUMN.ERZNUTZGRADINT.getMaxLength(),5, false );
		this.erznutzgradint = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getFbgaussumme(){
		return this.fbgaussumme;
	}

	/**
	 * Set the FBGAUSSUMME value
	 * @param aValue the new FBGAUSSUMME value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFbgaussumme(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FBGAUSSUMME.toString(), DwhTrsetzleistungDO.COLUMN.FBGAUSSUMME.getMaxLength(),0, false );
		this.fbgaussumme = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getFbgnasumme(){
		return this.fbgnasumme;
	}

	/**
	 * Set the FBGNASUMME value
	 * @param aValue the new FBGNASUMME value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFbgnasumme(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FBGNASUMME.toString(), DwhTrsetzleistungDO.COLUMN.FBGNASUMME.getMaxLength(),0, false );
		this.fbgnasumme = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getFbgsetzlstg(){
		return this.fbgsetzlstg;
	}

	/**
	 * Set the FBGSETZLSTG value
	 * @param aValue the new FBGSETZLSTG value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFbgsetzlstg(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FBGSETZLSTG.toString(), DwhTrsetzleistungDO.COLUMN.FBGSETZLSTG.getMaxLength(),5, false );
		this.fbgsetzlstg = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getFbgsetzlstgint(){
		return this.fbgsetzlstgint;
	}

	/**
	 * Set the FBGSETZLSTGINT value
	 * @param aValue the new FBGSETZLSTGINT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFbgsetzlstgint(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FBGSETZLSTGINT.toString(), DwhTrsetzleistungDO.COLUMN.FBGSETZLSTGINT.getMaxLength(),5, false );
		this.fbgsetzlstgint = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getFbgsumme(){
		return this.fbgsumme;
	}

	/**
	 * Set the FBGSUMME value
	 * @param aValue the new FBGSUMME value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFbgsumme(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FBGSUMME.toString(), DwhTrsetzleistungDO.COLUMN.FBGSUMME.getMaxLength(),0, false );
		this.fbgsumme = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getFpy(){
		return this.fpy;
	}

	/**
	 * Set the FPY value
	 * @param aValue the new FPY value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setFpy(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.FPY.toString(), DwhTrsetzleistungDO.COLUMN.FPY.getMaxLength(),5, false );
		this.fpy = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getJahr(){
		return this.jahr;
	}

	/**
	 * Set the JAHR value
	 * @param aValue the new JAHR value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setJahr(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.JAHR.toString(), DwhTrsetzleistungDO.COLUMN.JAHR.getMaxLength(),0, false );
		this.jahr = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getKapBez(){
		return this.kapBez;
	}

	/**
	 * Set the KAP_BEZ value
	 * @param aValue the new KAP_BEZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setKapBez(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.KAP_BEZ.toString(), DwhTrsetzleistungDO.COLUMN.KAP_BEZ.getMaxLength(),0, false );
		this.kapBez = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getKapId(){
		return this.kapId;
	}

	/**
	 * Set the KAP_ID value
	 * @param aValue the new KAP_ID value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setKapId(Long aValue) throws IllegalArgumentException {
		// The second argument is false only for key columns, which lets testFormat refuse null
		// here while all other setters accept null.
		DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.KAP_ID.toString(), DwhTrsetzleistungDO.COLUMN.KAP_ID.getMaxLength(),0, false );
		this.kapId = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getKapNr(){
		return this.kapNr;
	}

	/**
	 * Set the KAP_NR value
	 * @param aValue the new KAP_NR value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setKapNr(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.KAP_NR.toString(), DwhTrsetzleistungDO.COLUMN.KAP_NR.getMaxLength(),0, false );
		this.kapNr = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getKw(){
		return this.kw;
	}

	/**
	 * Set the KW value
	 * @param aValue the new KW value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setKw(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.KW.toString(), DwhTrsetzleistungDO.COLUMN.KW.getMaxLength(),0, false );
		this.kw = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getLinebez(){
		return this.linebez;
	}

	/**
	 * Set the LINEBEZ value
	 * @param aValue the new LINEBEZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setLinebez(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.LINEBEZ.toString(), DwhTrsetzleistungDO.COLUMN.LINEBEZ.getMaxLength(),0, false );
		this.linebez = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getLineId(){
		return this.lineId;
	}

	/**
	 * Set the LINE_ID value
	 * @param aValue the new LINE_ID value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setLineId(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.LINE_ID.toString(), DwhTrsetzleistungDO.COLUMN.LINE_ID.getMaxLength(),0, false );
		this.lineId = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getLineNr(){
		return this.lineNr;
	}

	/**
	 * Set the LINE_NR value
	 * @param aValue the new LINE_NR value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setLineNr(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.LINE_NR.toString(), DwhTrsetzleistungDO.COLUMN.LINE_NR.getMaxLength(),0, false );
		this.lineNr = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getMaGrpBez(){
		return this.maGrpBez;
	}

	/**
	 * Set the MA_GRP_BEZ value
	 * @param aValue the new MA_GRP_BEZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMaGrpBez(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.MA_GRP_BEZ.toString(), DwhTrsetzleistungDO.COLUMN.MA_GRP_BEZ.getMaxLength(),0, false );
		this.maGrpBez = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getMaGrpId(){
		return this.maGrpId;
	}

	/**
	 * Set the MA_GRP_ID value
	 * @param aValue the new MA_GRP_ID value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMaGrpId(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.MA_GRP_ID.toString(), DwhTrsetzleistungDO.COLUMN.MA_GRP_ID.getMaxLength(),0, false );
		this.maGrpId = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getMaGrpNr(){
		return this.maGrpNr;
	}

	/**
	 * Set the MA_GRP_NR value
	 * @param aValue the new MA_GRP_NR value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMaGrpNr(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.MA_GRP_NR.toString(), DwhTrsetzleistungDO.COLUMN.MA_GRP_NR.getMaxLength(),0, false );
		this.maGrpNr = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getMonat(){
		return this.monat;
	}

	/**
	 * Set the MONAT value
	 * @param aValue the new MONAT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMonat(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.MONAT.toString(), DwhTrsetzleistungDO.COLUMN.MONAT.getMaxLength(),0, false );
		this.monat = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getNombeproz(){
		return this.nombeproz;
	}

	/**
	 * Set the NOMBEPROZ value
	 * @param aValue the new NOMBEPROZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setNombeproz(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.NOMBEPROZ.toString(), DwhTrsetzleistungDO.COLUMN.NOMBEPROZ.getMaxLength(),5, false );
		this.nombeproz = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getNombestd(){
		return this.nombestd;
	}

	/**
	 * Set the NOMBESTD value
	 * @param aValue the new NOMBESTD value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setNombestd(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.NOMBESTD.toString(), DwhTrsetzleistungDO.COLUMN.NOMBESTD.getMaxLength(),5, false );
		this.nombestd = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getNomerzproz(){
		return this.nomerzproz;
	}

	/**
	 * Set the NOMERZPROZ value
	 * @param aValue the new NOMERZPROZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setNomerzproz(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.NOMERZPROZ.toString(), DwhTrsetzleistungDO.COLUMN.NOMERZPROZ.getMaxLength(),5, false );
		this.nomerzproz = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getNomerzstd(){
		return this.nomerzstd;
	}

	/**
	 * Set the NOMERZSTD value
	 * @param aValue the new NOMERZSTD value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setNomerzstd(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.NOMERZSTD.toString(), DwhTrsetzleistungDO.COLUMN.NOMERZSTD.getMaxLength(),5, false );
		this.nomerzstd = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getProdzeit(){
		return this.prodzeit;
	}

	/**
	 * Set the PRODZEIT value
	 * @param aValue the new PRODZEIT value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setProdzeit(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.PRODZEIT.toString(), DwhTrsetzleistungDO.COLUMN.PRODZEIT.getMaxLength(),5, false );
		this.prodzeit = aValue;
		return this;
	}

	/**
	 * @return String
	 */
	public String getSchichtbez(){
		return this.schichtbez;
	}

	/**
	 * Set the SCHICHTBEZ value
	 * @param aValue the new SCHICHTBEZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setSchichtbez(String aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.SCHICHTBEZ.toString(), DwhTrsetzleistungDO.COLUMN.SCHICHTBEZ.getMaxLength(),0, false );
		this.schichtbez = aValue;
		return this;
	}

	/**
	 * @return Long
	 */
	public Long getSchichtId(){
		return this.schichtId;
	}

	/**
	 * Set the SCHICHT_ID value
	 * @param aValue the new SCHICHT_ID value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setSchichtId(Long aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.SCHICHT_ID.toString(), DwhTrsetzleistungDO.COLUMN.SCHICHT_ID.getMaxLength(),0, false );
		this.schichtId = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getSollfpy(){
		return this.sollfpy;
	}

	/**
	 * Set the SOLLFPY value
	 * @param aValue the new SOLLFPY value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setSollfpy(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.SOLLFPY.toString(), DwhTrsetzleistungDO.COLUMN.SOLLFPY.getMaxLength(),5, false );
		this.sollfpy = aValue;
		return this;
	}

	/**
	 * @return Date
	 */
	public Date getStamp(){
		// Returns a copy, so a caller that mutates the returned Date cannot change the entity's
		// state. The same applies to the other Date getters.
		return (null != stamp) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set the STAMP value
	 * @param aValue the new STAMP value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setStamp(Date aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.STAMP.toString(), DwhTrsetzleistungDO.COLUMN.STAMP.getMaxLength(),3, false );
		// Stores a copy of the argument, so later mutation of the caller's Date does not reach the
		// entity. A null argument is kept as null.
		this.stamp = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getStunden(){
		return this.stunden;
	}

	/**
	 * Set the STUNDEN value
	 * @param aValue the new STUNDEN value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setStunden(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.STUNDEN.toString(), DwhTrsetzleistungDO.COLUMN.STUNDEN.getMaxLength(),5, false );
		this.stunden = aValue;
		return this;
	}

	/**
	 * @return Date
	 */
	public Date getTag(){
		return (null != tag) ? new Date(tag.getTime()) : null;
	}

	/**
	 * Set the TAG value
	 * @param aValue the new TAG value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setTag(Date aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.TAG.toString(), DwhTrsetzleistungDO.COLUMN.TAG.getMaxLength(),3, false );
		this.tag = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Date
	 */
	public Date getTagBis(){
		return (null != tagBis) ? new Date(tagBis.getTime()) : null;
	}

	/**
	 * Set the TAG_BIS value
	 * @param aValue the new TAG_BIS value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setTagBis(Date aValue) throws IllegalArgumentException {
		// Null is refused by the validation above, but the null branch is still present in the
		// copy below.
		DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.TAG_BIS.toString(), DwhTrsetzleistungDO.COLUMN.TAG_BIS.getMaxLength(),3, false );
		this.tagBis = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Date
	 */
	public Date getTagVon(){
		return (null != tagVon) ? new Date(tagVon.getTime()) : null;
	}

	/**
	 * Set the TAG_VON value
	 * @param aValue the new TAG_VON value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setTagVon(Date aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.TAG_VON.toString(), DwhTrsetzleistungDO.COLUMN.TAG_VON.getMaxLength(),3, false );
		this.tagVon = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getMeFirstPass(){
		return this.meFirstPass;
	}

	/**
	 * Set the ME_FIRST_PASS value
	 * @param aValue the new ME_FIRST_PASS value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMeFirstPass(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.ME_FIRST_PASS.toString(), DwhTrsetzleistungDO.COLUMN.ME_FIRST_PASS.getMaxLength(),0, false );
		this.meFirstPass = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getMeFirstFail(){
		return this.meFirstFail;
	}

	/**
	 * Set the ME_FIRST_FAIL value
	 * @param aValue the new ME_FIRST_FAIL value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMeFirstFail(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.ME_FIRST_FAIL.toString(), DwhTrsetzleistungDO.COLUMN.ME_FIRST_FAIL.getMaxLength(),0, false );
		this.meFirstFail = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getMeFirstScrap(){
		return this.meFirstScrap;
	}

	/**
	 * Set the ME_FIRST_SCRAP value
	 * @param aValue the new ME_FIRST_SCRAP value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setMeFirstScrap(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.ME_FIRST_SCRAP.toString(), DwhTrsetzleistungDO.COLUMN.ME_FIRST_SCRAP.getMaxLength(),0, false );
		this.meFirstScrap = aValue;
		return this;
	}

	/**
	 * @return Date
	 */
	public Date getCreated(){
		// A copy is returned here too; the default assigned at construction stays private to the
		// instance.
		return (null != created) ? new Date(created.getTime()) : null;
	}

	/**
	 * Set the CREATED value
	 * @param aValue the new CREATED value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setCreated(Date aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.CREATED.toString(), DwhTrsetzleistungDO.COLUMN.CREATED.getMaxLength(),3, false );
		this.created = (null != aValue) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeitextAnz(){
		return this.ausfallzeitextAnz;
	}

	/**
	 * Set the AUSFALLZEITEXT_ANZ value
	 * @param aValue the new AUSFALLZEITEXT_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitextAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITEXT_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITEXT_ANZ.getMaxLength(),0, false );
		this.ausfallzeitextAnz = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeitintAnz(){
		return this.ausfallzeitintAnz;
	}

	/**
	 * Set the AUSFALLZEITINT_ANZ value
	 * @param aValue the new AUSFALLZEITINT_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitintAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITINT_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITINT_ANZ.getMaxLength(),0, false );
		this.ausfallzeitintAnz = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeitorgAnz(){
		return this.ausfallzeitorgAnz;
	}

	/**
	 * Set the AUSFALLZEITORG_ANZ value
	 * @param aValue the new AUSFALLZEITORG_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitorgAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITORG_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITORG_ANZ.getMaxLength(),0, false );
		this.ausfallzeitorgAnz = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeitruestAnz(){
		return this.ausfallzeitruestAnz;
	}

	/**
	 * Set the AUSFALLZEITRUEST_ANZ value
	 * @param aValue the new AUSFALLZEITRUEST_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitruestAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITRUEST_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITRUEST_ANZ.getMaxLength(),0, false );
		this.ausfallzeitruestAnz = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeittechAnz(){
		return this.ausfallzeittechAnz;
	}

	/**
	 * Set the AUSFALLZEITTECH_ANZ value
	 * @param aValue the new AUSFALLZEITTECH_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeittechAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEITTECH_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEITTECH_ANZ.getMaxLength(),0, false );
		this.ausfallzeittechAnz = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getProdzeitEff(){
		return this.prodzeitEff;
	}

	/**
	 * Set the PRODZEIT_EFF value
	 * @param aValue the new PRODZEIT_EFF value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setProdzeitEff(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.PRODZEIT_EFF.toString(), DwhTrsetzleistungDO.COLUMN.PRODZEIT_EFF.getMaxLength(),5, false );
		this.prodzeitEff = aValue;
		return this;
	}

	/**
	 * @return Double
	 */
	public Double getAusfallzeitSystem(){
		return this.ausfallzeitSystem;
	}

	/**
	 * Set the AUSFALLZEIT_SYSTEM value
	 * @param aValue the new AUSFALLZEIT_SYSTEM value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitSystem(Double aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEIT_SYSTEM.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEIT_SYSTEM.getMaxLength(),5, false );
		this.ausfallzeitSystem = aValue;
		return this;
	}

	/**
	 * @return Integer
	 */
	public Integer getAusfallzeitSystemAnz(){
		return this.ausfallzeitSystemAnz;
	}

	/**
	 * Set the AUSFALLZEIT_SYSTEM_ANZ value
	 * @param aValue the new AUSFALLZEIT_SYSTEM_ANZ value
	 * @return this DO
	 */
	public DwhTrsetzleistungDO setAusfallzeitSystemAnz(Integer aValue) throws IllegalArgumentException {
		DataObjectUtility.testFormat(aValue, true, "TRSETZLEISTUNG", DwhTrsetzleistungDO.COLUMN.AUSFALLZEIT_SYSTEM_ANZ.toString(), DwhTrsetzleistungDO.COLUMN.AUSFALLZEIT_SYSTEM_ANZ.getMaxLength(),0, false );
		this.ausfallzeitSystemAnz = aValue;
		return this;
	}

 	/*	--------------------------------------------------------------*
	 |																 |
	 | 							EQUALS/HASHCODE						 |
	 |																 |
	 *--------------------------------------------------------------*/

	@Override
	public boolean equals(Object aObject) {
		// Identity is the composite key KAP_ID, TAG_BIS and TAG_VON only; every measure column is
		// ignored. Two rows for the same key and period compare equal even when their figures
		// differ.
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class match rather than instanceof, so a subclass instance is never equal to a
		// plain instance. This keeps equals symmetric.
		if (getClass() != aObject.getClass()) return false;
		final DwhTrsetzleistungDO other = (DwhTrsetzleistungDO) aObject;
		// A null key field on both sides counts as a match here, while hashCode rejects null keys
		// outright.
		if (kapId == null) {
			if (other.kapId != null) return false;
		}
		else if (!kapId.equals(other.kapId)) return false;
		// Date.equals compares millisecond values, so TAG_BIS values that differ only in
		// milliseconds make the objects unequal.
		if (tagBis == null) {
			if (other.tagBis != null) return false;
		}
		else if (!tagBis.equals(other.tagBis)) return false;
		if (tagVon == null) {
			if (other.tagVon != null) return false;
		}
		else if (!tagVon.equals(other.tagVon)) return false;
		
		return true;
	}

	/**
	 * Hash covers exactly the three key fields that equals compares (kapId, tagBis, tagVon), so
	 * equal objects hash alike. It throws IllegalStateException when any key field is null, so an
	 * instance must have all three set before it goes into a HashSet or HashMap, even though
	 * equals itself treats two nulls as matching.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		
		// Fold order kapId, tagBis, tagVon gives ((31 + h(kapId)) * 31 + h(tagBis)) * 31 +
		// h(tagVon). For example, with hashes 2, 3 and 4 that is (33 * 31 + 3) * 31 + 4 = 31810.
		// Reordering these steps changes every hash value.
		if (kapId != null) hashCode = PRIME * hashCode + kapId.hashCode();
		else throw new IllegalStateException("Identifier kapId is null!");
		
		if (tagBis != null) hashCode = PRIME * hashCode + tagBis.hashCode();
		else throw new IllegalStateException("Identifier tagBis is null!");
		
		if (tagVon != null) hashCode = PRIME * hashCode + tagVon.hashCode();
		else throw new IllegalStateException("Identifier tagVon is null!");
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Defaults to trace output; the formatting itself is done by DataObjectUtility.toString.
		return toString(true);
	}

	/**
	 * Erzeug eine String von diesem DO
	 * @param trace Trace-Flag fuer DataObjectUtility.toString
	 * @return String
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


	
}
