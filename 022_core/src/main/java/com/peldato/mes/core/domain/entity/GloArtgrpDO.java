/*
 * Maps one row of the GLO.ARTGRP table as a JPA entity, which is also exposed as the REST type
 * PartGroup with a translatable name and description. Callers fill it through chained setters.
 * Each setter checks the value against the column's nullability, length and precision before
 * storing it. Flag columns are kept as Integer 1/0 or single-letter codes and are turned into
 * Boolean or enum values when read. The nested COLUMN enum gives column metadata to generic code,
 * while STATUS and ARTGRPTYP translate stored flags into constants. equals and hashCode rest only
 * on the generated artgrpId, so an entity needs an id before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Finds part groups whose ARTGRP matches a SQL LIKE pattern within one site. The first positional
 * parameter is the pattern, so any wildcards must already be in it; the second is the WERK_ID.
 */
@NamedNativeQueries(value = { @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloArtgrpDO.FETCH_FOR_LIKE_PART_GRP_AND_WERK_ID", query = "SELECT * FROM GLO.ARTGRP WHERE ARTGRP like ? AND WERK_ID = ?") })
@MappedClass(name = "PartGroup", since = "9.01.00")
@I18nResource(name = "partGroup", description = "A PartGroup in the MES", resource = 102906)
@UniqueKeys(GloArtgrpUniqueKey2UniqueKey.class)
@Entity
@Table(name = "ARTGRP", schema = "GLO")
@AttributeClass(attributeClass = GloArtgrpAttribDO.class, attributeCodeClass = GloArtgrpAttribCodeDO.class)
@I18nTranslatable(with = GloArtgrpI18nDO.class)
public class GloArtgrpDO implements Serializable, HasAttributes<GloArtgrpAttribDO, GloArtgrpAttribCodeDO, GloArtgrpDO>, HasHistory, OptimisticLockable {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1420810471L;

    // Must equal the name of the NamedNativeQuery above, because callers look the query up by this
    // string; renaming one without the other breaks the lookup.
    @javax.persistence.Transient
    public static final String FETCH_FOR_LIKE_PART_GRP_AND_WERK_ID = "com.peldato.mes.core.domain.entity.GloArtgrpDO.FETCH_FOR_LIKE_PART_GRP_AND_WERK_ID";
    
    
	// Column metadata read by generic code through ColumnInfo. Each constant carries a label
	// resource id (0 means none), nullability, maximum length and the Java type the API exposes.
	// For the 1/0 flag columns that type is Boolean, and for ARTGRP_STATUS and ARTGRP_TYP it is
	// the nested enum rather than the stored Integer or String.
	public enum COLUMN implements ColumnInfo {
		ARTGRP(78188, false, 40, String.class),
		ARTGRP_ID(0, false, 10, Long.class),
		ARTGRP_STATUS(0, true, 2, GloArtgrpDO.STATUS.class),
		ARTGRP_STATUS_COMMENT(0, true, 80, String.class),
		ARTGRP_TYP(0, true, 1, GloArtgrpDO.ARTGRPTYP.class),
		BEZEICHNUNG(78189, false, 80, String.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, true, 19, Long.class),
		DEF_ARTIKEL_TYP(0, true, 10, Long.class),
		DEFAULT_WDUP_ID(0, true, 19, Long.class),
		IS_DELETED(0, false, 1, Integer.class),
		KOSTEN(0, true, 10, Long.class),
		MULTIPLE_LOT_ACTIVATION(0, true, 1, Boolean.class),
		STAMP(0, false, 11, Date.class),
		WERK_ID(0, false, 19, Long.class),
		ARCHIV_STAMP(0, true, 14, Date.class),
		MATERIAL_TRANSFER(0, true, 1, Boolean.class),
		CREATED(0, true, 14, Date.class),
		CIRC_LOT(0, true, 1, Boolean.class),
		CIRC_LOT_AUTO_RELEASE_TIME(0, true, 9, Integer.class),
    HAS_ATTRIBUTES(0, true, 1, Boolean.class);

		private final Class type;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A resource id of 0 or below means there is no label, so the constant name is used
			// instead of asking the ResourcePool.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	// Part group name and the key column (isKey) for its translations; required on POST and
	// limited to 40 characters, like the column.
	@Column(name = "ARTGRP", precision = 0, length = 40, table = "ARTGRP", nullable = false)
	@MappedField(name = "name", description = "Name of the PartGroup", since = "9.01.00")
	@NotNull(groups = POST.class)
	@Size(max=40)
	@I18nColumn(name="name",resource = 102907, isKey = true)
	private String artgrp;

	// Primary key from the SEQ_ARTGRP generator. A POST must leave it null so the generator
	// assigns it, and a PUT must supply it. equals and hashCode use only this field.
	@Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ARTGRP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ARTGRP")
	@MappedField(name = "Id", description = "Unique internal Id of the PartGroup", since = "9.01.00")
	@I18nColumn(name="id")
	@NotNull(groups= PUT.class)
	@Null(groups= POST.class)
	private Long artgrpId;

	// Holds the integer flag of a STATUS constant (0, 10, 20 or -1). The getter turns it back into
	// the enum, and the REST mapping exposes it as that enum type.
	@Column(name = "ARTGRP_STATUS", precision = 0, length = 2, table = "ARTGRP", nullable = true)
	@MappedField(name = "state", type = GloArtgrpDO.STATUS.class, since = "9.01.00")
	private Integer artgrpStatus;

	@Column(name = "ARTGRP_STATUS_COMMENT", precision = 0, length = 80, table = "ARTGRP", nullable = true)
	private String artgrpStatusComment;

	// Holds the one-letter flag of an ARTGRPTYP constant, such as "B" for BAUGRUPPE.
	@Column(name = "ARTGRP_TYP", precision = 0, length = 1, table = "ARTGRP", nullable = true)
	@MappedField(name = "type", type = GloArtgrpDO.ARTGRPTYP.class, since = "9.01.00")
	private String artgrpTyp;

	@Column(name = "BEZEICHNUNG", precision = 0, length = 80, table = "ARTGRP", nullable = false)
	@MappedField(name = "description", since = "9.01.00")
	@I18nColumn(name="description", resource = 102905)
	private String bezeichnung;

	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ARTGRP", nullable = false)
	private Long clientId;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ARTGRP", nullable = true)
	private Long companyId;

	@Column(name = "DEF_ARTIKEL_TYP", precision = 0, length = 10, table = "ARTGRP", nullable = true)
	private Long defArtikelTyp;

	@Column(name = "DEFAULT_WDUP_ID", precision = 0, length = 19, table = "ARTGRP", nullable = true)
	private Long defaultWdupId;

	// Kept as a plain Integer with no Boolean conversion, unlike the other one-digit columns; the
	// constructor starts it at 0.
	@Column(name = "IS_DELETED", precision = 0, length = 1, table = "ARTGRP", nullable = false)
	private Integer isDeleted;

	@Column(name = "KOSTEN", precision = 0, length = 10, table = "ARTGRP", nullable = true)
	private Long kosten;

	// Holds 1, 0 or null; isMultipleLotActivation and setMultipleLotActivation convert it to and
	// from Boolean. materialTransfer, circLot and hasAttributes use the same scheme.
	@Column(name = "MULTIPLE_LOT_ACTIVATION", precision = 0, length = 1, table = "ARTGRP", nullable = true)
	private Integer multipleLotActivation;

	// Optimistic-lock version that JPA compares on update to detect a concurrent change. Clients
	// must send the stamp they read with PUT and DELETE, and must not send one with POST.
	@Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(name = "stamp", description = "Last change-stamp of the PartGroup", since = "9.01.00")
	@Null(groups = POST.class)
	@NotNull(groups = {PUT.class, DELETE.class})
	private Date stamp;

	// Site of the part group. It is required on POST and must be absent on PUT, so an update
	// cannot move a group to another site.
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "ARTGRP", nullable = false)
	@MappedField(name = "siteId", description = "Unique internal Id of the PartGroup's site", since = "9.01.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	@I18nColumn(name="siteId", resource=101409, isSiteId=true)
	private Long werkId;

	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "ARTGRP", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;

	@Column(name = "MATERIAL_TRANSFER", precision = 0, length = 1, table = "ARTGRP", nullable = true)
	private Integer materialTransfer;

	// Creation time, which clients may not send on POST or PUT; the constructor fills it with the
	// current time.
	@Column(name = "CREATED", precision = 3, length = 14, table = "ARTGRP", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the PartGroup", since = "9.01.00")
	@Null(groups = {POST.class, PUT.class})
	private Date created;

	@Column(name = "CIRC_LOT", precision = 0, length = 1, table = "ARTGRP", nullable = true)
	private Integer circLot;

	@Column(name = "CIRC_LOT_AUTO_RELEASE_TIME", precision = 0, length = 9, table = "ARTGRP", nullable = true)
	private Integer circLotAutoReleaseTime;

  // Tells whether attribute rows exist. REST clients cannot send it on POST or PUT; it is changed
  // through setHasAttributes, which overrides a method of HasAttributes.
  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "ARTGRP", nullable = true)
  @MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", type = java.lang.Boolean.class, since = "9.01.00")
  @Null(groups = {POST.class, PUT.class})
  private Integer hasAttributes;

	// Translations for name and description. It is not persisted, and being transient it is not
	// serialized either, so it is null after deserialization until setI18n is called again.
	@javax.persistence.Transient
	private transient GloArtgrpI18nDO i18n =   null;

	// Package-visible REST name of this type, the same text as the @MappedClass name.
	static final String PART_GROUP = "PartGroup";

	// Gives the HasHistory machinery the entity class that stores history rows for part groups.
	@SuppressWarnings("CPD-END")
	public Class<GloArtgrpHistDO> getHistoryDataObjectClass() {
		return GloArtgrpHistDO.class;
	}

	// Sets the defaults a new row starts with. Nullable columns without a default here, such as
	// artgrpTyp and kosten, start as null. Both timestamps take the moment of construction. The
	// required columns artgrp, bezeichnung and werkId have no default and must be set before
	// saving.
	public GloArtgrpDO() {

		// default value: ARTGRP_STATUS
		this.artgrpStatus  = 0;

		// default value: CLIENT_ID
		this.clientId  = 1L;

		// default value: COMPANY_ID
		this.companyId  = 1L;

		// default value: DEF_ARTIKEL_TYP
		this.defArtikelTyp  = 0L;

		// default value: DEFAULT_WDUP_ID
		this.defaultWdupId  = 0L;

		// default value: IS_DELETED
		this.isDeleted  = 0;

		// default value: MULTIPLE_LOT_ACTIVATION
		this.multipleLotActivation  = 0;

		// default value: STAMP
		this.stamp  = new Date();

		// default value: CREATED
		this.created  = new Date();

		// default value: HAS_ATTRIBUTES
		this.hasAttributes = 0;
	}
 // Attribute values grouped by attribute code and then by a string key. It is not persisted with
 // this row and is kept exactly as passed in.
 @javax.persistence.Transient
	private Map<GloArtgrpAttribCodeDO, Map<String, GloArtgrpAttribDO>> attributes;

	// Returns this so the call can be chained like the other setters.
	public GloArtgrpDO setI18n(GloArtgrpI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public GloArtgrpI18nDO getI18n() {
		return this.i18n;
	}

	/**
	 * @return the artgrp
	 */
	public String getArtgrp() {
		return this.artgrp;
	}

	/**
	 * Sets the {@link GloArtgrpDO#artgrp}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setArtgrp(final String aValue) {
		// The check runs before the assignment, with nullability false, length 40 and precision 0,
		// so it sees the value while the old one is still in place.
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "ARTGRP", 40, 0, false);
		this.artgrp = aValue;
		return this;
	}

	/**
	 * @return the artgrpId
	 */
	public Long getArtgrpId() {
		return this.artgrpId;
	}

	/**
	 * Sets the {@link GloArtgrpDO#artgrpId}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setArtgrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "ARTGRP_ID", 10, 0, false);
		this.artgrpId = aValue;
		return this;
	}

	/**
	 * @return the artgrpStatus as STATUS
	 */
	public GloArtgrpDO.STATUS getArtgrpStatus() {
		// A null field gives null, and so does a stored number that no STATUS constant has: 10
		// gives BLOCKED, while 5 gives null.
		return this.artgrpStatus != null ? GloArtgrpDO.STATUS.getForFlag(this.artgrpStatus) : null;
	}

	/**
	 * Sets artgrpStatus from a corresponding flag value
	 * @param aValue the enum constant, or null to clear the value
	 */
	public GloArtgrpDO setArtgrpStatus(final GloArtgrpDO.STATUS aValue) {
		// Null clears the column rather than falling back to AVAILABLE; SHOW_ALL is stored as -1
		// like any other constant.
		if(aValue != null){
			this.artgrpStatus  = aValue.getFlag();
		}
		else {
			this.artgrpStatus  = null;
		}
		return this;
	}

	/**
	 * @return the artgrpStatusComment
	 */
	public String getArtgrpStatusComment() {
		return this.artgrpStatusComment;
	}

	/**
	 * Sets the {@link GloArtgrpDO#artgrpStatusComment}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setArtgrpStatusComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "ARTGRP_STATUS_COMMENT", 80, 0, false);
		this.artgrpStatusComment = aValue;
		return this;
	}

	/**
	 * @return the artgrpTyp as ARTGRPTYP
	 */
	public GloArtgrpDO.ARTGRPTYP getArtgrpTyp() {
		// A null field is passed on as a null flag, and UNDEF, whose own flag is null, is the
		// default for anything that does not match.
		return GloArtgrpDO.ARTGRPTYP.getForFlag(this.artgrpTyp);
	}

	/**
	 * Sets artgrpTyp from a corresponding flag value
	 * @param aValue the enum constant, or null to clear the value
	 */
	public GloArtgrpDO setArtgrpTyp(final GloArtgrpDO.ARTGRPTYP aValue) {
		// Null clears the field, but passing UNDEF leaves the stored letter as it was, so UNDEF is
		// never written.
		if(aValue == null){
			this.artgrpTyp  = null;
		}
		else if(aValue != GloArtgrpDO.ARTGRPTYP.UNDEF) {
			this.artgrpTyp  = aValue.getFlag();
		}
		return this;
	}

	/**
	 * @return the bezeichnung
	 */
	public String getBezeichnung() {
		return this.bezeichnung;
	}

	public String getBezeichnung(final boolean i18nTranslated) {
		// Translation happens only when it is requested and i18n data is attached; the stored text
		// is handed to the i18n object. With i18n null, the flag has no effect and the stored text
		// is returned.
		return ((i18nTranslated && this.i18n != null) ? this.i18n.getBezeichnung(this.bezeichnung) : this.bezeichnung);
	}


	/**
	 * Sets the {@link GloArtgrpDO#bezeichnung}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setBezeichnung(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "BEZEICHNUNG", 80, 0, false);
		this.bezeichnung = aValue;
		return this;
	}

	/**
	 * @return the clientId
	 */
	public Long getClientId() {
		return this.clientId;
	}

	/**
	 * Sets the {@link GloArtgrpDO#clientId}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setClientId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	/**
	 * @return the companyId
	 */
	public Long getCompanyId() {
		return this.companyId;
	}

	/**
	 * Sets the {@link GloArtgrpDO#companyId}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	/**
	 * @return the defArtikelTyp
	 */
	public Long getDefArtikelTyp() {
		return this.defArtikelTyp;
	}

	/**
	 * Sets the {@link GloArtgrpDO#defArtikelTyp}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setDefArtikelTyp(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "DEF_ARTIKEL_TYP", 10, 0, false);
		this.defArtikelTyp = aValue;
		return this;
	}

	/**
	 * @return the defaultWdupId
	 */
	public Long getDefaultWdupId() {
		return this.defaultWdupId;
	}

	/**
	 * Sets the {@link GloArtgrpDO#defaultWdupId}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setDefaultWdupId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "DEFAULT_WDUP_ID", 19, 0, false);
		this.defaultWdupId = aValue;
		return this;
	}

	/**
	 * @return the isDeleted
	 */
	public Integer getIsDeleted() {
		return this.isDeleted;
	}

	/**
	 * Sets the {@link GloArtgrpDO#isDeleted}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setIsDeleted(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "IS_DELETED", 1, 0, false);
		this.isDeleted = aValue;
		return this;
	}

	/**
	 * @return the kosten
	 */
	public Long getKosten() {
		return this.kosten;
	}

	/**
	 * Sets the {@link GloArtgrpDO#kosten}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setKosten(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "KOSTEN", 10, 0, false);
		this.kosten = aValue;
		return this;
	}

	/**
	 * @return the multipleLotActivation
	 */
	public Boolean isMultipleLotActivation() {
		// The Integer is turned into text first, so 1 becomes "1" and a null field becomes the
		// text "null". The result depends on how ValueParser reads these strings.
		return ValueParser.format(Boolean.class, String.valueOf(this.multipleLotActivation));
	}

	/**
	 * Sets the {@link GloArtgrpDO#multipleLotActivation}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setMultipleLotActivation(final Boolean aValue) {
		// true becomes 1 and false becomes 0; null skips the check and clears the column.
		Integer temp = null;
		if(aValue != null){
			temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ARTGRP", "MULTIPLE_LOT_ACTIVATION", 1, 0, false);
		}
		this.multipleLotActivation = temp;
		return this;
	}

	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		// Returns a copy, so mutating the returned Date cannot change the version stamp held by
		// the entity.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the {@link GloArtgrpDO#stamp}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "STAMP", 11, 3, false);
		// Stores a copy of the caller's Date, so later changes to that object do not reach this
		// entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the werkId
	 */
	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Sets the {@link GloArtgrpDO#werkId}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setWerkId_2(final Long aValue) {
		// The only setter for werkId; it checks the value with nullable false, length 19 and
		// precision 0.
		DataObjectUtility.testFormat(aValue, false, "ARTGRP", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * @return the archivStamp
	 */
	public Date getArchivStamp() {
		// Copied on the way out and on the way in, like stamp.
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	/**
	 * Sets the {@link GloArtgrpDO#archivStamp}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setArchivStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the materialTransfer
	 */
	public Boolean isMaterialTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(this.materialTransfer));
	}

	/**
	 * Sets the {@link GloArtgrpDO#materialTransfer}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setMaterialTransfer(final Boolean aValue) {
		Integer temp = null;
		if(aValue != null){
			temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ARTGRP", "MATERIAL_TRANSFER", 1, 0, false);
		}
		this.materialTransfer = temp;
		return this;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the {@link GloArtgrpDO#created}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the circLot
	 */
	public Boolean isCircLot() {
		// Same conversion as isMultipleLotActivation; with no default in the constructor, a new
		// instance passes the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.circLot));
	}

	/**
	 * Sets the {@link GloArtgrpDO#circLot}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setCircLot(final Boolean aValue) {
		Integer temp = null;
		if(aValue != null){
			temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ARTGRP", "CIRC_LOT", 1, 0, false);
		}
		this.circLot = temp;
		return this;
	}

	/**
	 * @return the circLotAutoReleaseTime
	 */
	public Integer getCircLotAutoReleaseTime() {
		return this.circLotAutoReleaseTime;
	}

	/**
	 * Sets the {@link GloArtgrpDO#circLotAutoReleaseTime}
	 * @param aValue the value to set
	 */
	public GloArtgrpDO setCircLotAutoReleaseTime(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP", "CIRC_LOT_AUTO_RELEASE_TIME", 9, 0, false);
		this.circLotAutoReleaseTime = aValue;
		return this;
	}

  /**
   * @return the hasAttributes
   */
  public Boolean isHasAttributes() {
    // Same conversion as isMultipleLotActivation; the constructor's default of 0 gives the text
    // "0".
    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
  }

  /**
   * Sets the {@link GloArtgrpDO#hasAttributes}
   * @param aValue the value to set
   */
  @Override
  public GloArtgrpDO setHasAttributes(final Boolean aValue) {
    Integer temp = null;
    if(aValue != null){
      temp = Boolean.TRUE.equals(aValue) ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "ARTGRP", "HAS_ATTRIBUTES", 1, 0, false);
    }
    this.hasAttributes = temp;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloArtgrpDO setAttributes(final Map<GloArtgrpAttribCodeDO, Map<String, GloArtgrpAttribDO>> aAttributeMap) {
    // Keeps the caller's map itself, so later changes to that map show through getAttributes.
    this.attributes = aAttributeMap;
    return this;
  }

  /**
   * @return the attributes
   */
  public Map<GloArtgrpAttribCodeDO, Map<String, GloArtgrpAttribDO>> getAttributes() {
    return this.attributes;
  }

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Comparing classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloArtgrpDO other = (GloArtgrpDO) aObject;
		// Two entities that both have null ids compare equal, while hashCode below throws for
		// them.
		if (this.artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		} else if (!this.artgrpId.equals(other.artgrpId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For id 5 the result is 31 * 1 + 5 = 36, because Long.hashCode of a small positive value
		// is the value itself.
		int hashCode = 1;
		final int PRIME = 31;
		Long id;
		// An entity without an id throws IllegalStateException here, so it cannot be hashed or
		// added to a hash-based collection until the id is set.
		if ((id = this.artgrpId) == null) {
			throw new IllegalStateException("Identifier artgrpId is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString(){
		// Delegates with trace set to true; the text itself comes from DataObjectUtility.
		return this.toString(true);
	}

	public String toString(final boolean trace){
		return DataObjectUtility.toString(this,trace);
	}

	// Part group state, stored in artgrpStatus as an integer flag.
	@MappedClass(name = "PartGroupState", since = "9.01.00")
	public enum STATUS	{

		//@formatter:on
		@MappedEnumConstant(name = "AVAILABLE", isDefault=true, since = "9.01.00")
		AVAILABLE(0, 72994), //verfuegbar
		@MappedEnumConstant(name = "BLOCKED", since = "9.01.00")
		BLOCKED(10, 72996), //blockiert
		@MappedEnumConstant(name = "DELETED", since = "9.01.00")
		DELETED(20, 72997), //geloescht
		/**
		 * SHOW_ALL has no MappedEnumConstant annotation, unlike the three states above.
		 */
		SHOW_ALL(-1, 56876); //Alle anzeigen
		//@formatter:off

		private final int flag;
		private final int resourceId;

		private STATUS(final int aFlag, final int aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		public int getFlag() {
			return this.flag;
		}

		public String getResourceString() {
			return ResourcePool.getInstance().getString(this.resourceId);
		}

		/**
		 * Scans the four constants in declaration order and returns null when no flag matches, so
		 * callers must handle null.
		 */
		public static STATUS getForFlag(int aFlag) {
			for (STATUS s : STATUS.values()) {
				if (s.getFlag() == aFlag) return s;
			}
			return null;
		}

	}


	// Part group type, stored as one letter. The REST names differ from the constant names, such
	// as BAUGRUPPE appearing as UNIT and KOMPONENTE as COMPONENT.
	@MappedClass(name = "PartGroupType", since = "9.01.00")
	public static enum ARTGRPTYP implements FlaggedEnum<ARTGRPTYP, String> {

		//@formatter:on
		@MappedEnumConstant(name = "UNIT", since = "9.01.00")
		BAUGRUPPE(
				"B", 74917), //Baugruppe
		@MappedEnumConstant(name = "EQUIPMENT", since = "9.01.00")
		EQUIPMENT(
				"E",
				83583), //Equipment
		@MappedEnumConstant(name = "FEEDER", since = "9.01.00")
		FEEDER(
				"F",
				86937), //Feeder
		@MappedEnumConstant(name = "COMPONENT", since = "9.01.00")
		KOMPONENTE(
				"K",
				74919), //Komponente
		@MappedEnumConstant(name = "BOARD", since = "9.01.00")
		LEITERPLATTE(
				"L",
				74918), //Leiterplatte
		@MappedEnumConstant(name = "MASTER_WORKPLAN", since = "9.01.00")
		MASTER_ARBEITSPLAN(
				"W",
				74920), //Masterarbeitsplan
		@MappedEnumConstant(name = "MATERIAL_WORKPLAN", since = "9.01.00")
		MATERIAL_ARBEITSPLAN(
				"M",
				74921), //Materialarbeitsplan
		@MappedEnumConstant(name = "SHIPPING_PART", since = "9.01.00")
		SHIPPINGPART(
				"S",
				74916), //Versandgut
		/**
		 * Has a null flag; setArtgrpTyp ignores it, so it can come back from getArtgrpTyp but is
		 * never stored.
		 */
		@Deprecated
		UNDEF(
				null,
				75008);
		//@formatter:on

		private final String flag;
		private final Integer resourceId;

		private ARTGRPTYP(final String aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			// Every constant here has a resource id, so the name fallback is reached only for a
			// constant added without one.
			if (this.resourceId != null) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		public static ARTGRPTYP getForFlag(final String aFlag) {
			// unknown flags map to UNDEF
			return FlaggedEnumUtility.getForFlag(ARTGRPTYP.class, aFlag, UNDEF);
		}

	}

}
