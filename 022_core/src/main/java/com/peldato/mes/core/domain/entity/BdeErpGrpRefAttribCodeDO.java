package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeConditionGroupClass;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Die Daten-Objekt Klasse repräsentiert den Datenbank-Table <code>BDE.ERP_GRP_REF_ATTRIB_CODE</code>. <br>
 * Jedes Attribut korrespondiert mit einem Spalten-Identifier. Über diese Spalten-Identifier können die Attributwerte gelesen und geschrieben werden.<br>
 *
 */
@I18nResource(name = "erpGroupAttributeCode", description = "An ErpGroupAttributeCode in the MES", resource = 102902)
@UniqueKeys(BdeErpGrpRefAttribCodeUkUniqueKey.class)
@Entity
@Table(schema = "BDE", name = "ERP_GRP_REF_ATTRIB_CODE")
@AttributeFor(value=BdeErpGrpRefDO.class)
@AttributeConditionGroupClass(value=BdeErpGrpRefAttribCondGrpDO.class)
@I18nTranslatable(with = BdeErpGrpRefAcI18nDO.class)
public class BdeErpGrpRefAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeErpGrpRefAttribCodeDO> {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 53847971l;

    /**
     * Dieses Enum definiert die Spalten des Datenbank-Tables "ERP_GRP_REF_ATTRIB_CODE".
     */
    public enum COLUMN implements ColumnInfo { ID(0, false, 19, Long.class), A_CODE(73525, false, 100, String.class), DESCRIPTION(68162, true, 256, String.class),
    	A_UNIQUE(78187, false, 1, Boolean.class), USER_ID(81537, false, 19, Long.class), PLANT_ID(77914, false, 19, Long.class),
        CREATED(77851, false, 11, Date.class), STAMP(79790, false, 11, Date.class), ARCHIV_STAMP(77850, true, 11, Date.class), ERP_TRANSFER(74187, true, 1, Boolean.class),
        TYP(93345, true, 10, AttributeData.Typ.class), APS_TRANSFER(0, true, 1, Boolean.class), SCT_TRANSFER(0, true, 1, Boolean.class), ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class), ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class), EDITABLE_BY(0, false, 10, AttributeEditableBy.class), PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /** Constructor of Enum {@link BdeErpGrpRefAttribCodeDO.COLUMN} */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
		public Class getType() {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
		public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // A resource id of 0 means no translated label exists, so the enum constant name is
            // used instead. Several columns, such as APS_TRANSFER, rely on this fallback.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

	///// Instanzvariablen /////

    /**
	 * Eindeutige Kennung des Eintrags.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 */
    @Column(name = "ID", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 19, precision = 0)
    @I18nColumn(name = "id", resource=102838)
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ERP_GRP_REF_ATTRIB_CODE")
    private Long id;

	/**
	 * Dieser Code kann einem ERP Gruppen Referenzwert als Merkmal zugewiesen werden.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Zeichenfolge
	 */
    @Column(name = "A_CODE", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 100, precision = 0)
    @I18nColumn(name = "code", resource=101452, isKey=true)
    private String code;

	/**
	 * Dieses Feld dient zur Vergabe einer Beschreinbung für die angelegte Wertebereichseintragung.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Mehrzeiliger Text
	 */
    @Column(name = "DESCRIPTION", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 256, precision = 0)
    @I18nColumn(name = "description", resource=101451)
    private String description;

	/**
	 * Dieses Attribut begrenzt einen Code auf einen einzigen Wert.
	 * Ist dieses Flag gesetzt, so darf kein Code mehrfach verwendet werden.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 */
    @Column(name = "A_UNIQUE", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 1, precision = 0)
    private Integer unique;

	/**
	 * Laufende Nummer des CurrentUsers, der den Eintrag angelegt hat.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 */
    @Column(name = "USER_ID", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 19, precision = 0)
    private Long userId;

    /**
     * The site id is marked with isSiteId. Its default of 0 comes from the constructor and has to
     * be replaced by a real site before saving.
     */
    @Column(name = "PLANT_ID", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 19, precision = 0)
    @I18nColumn(name = "siteId", resource=101409, isSiteId=true)
    private Long plantId;

	/**
	 * Nimmt das Erstellungsdatum des Eintrags auf.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Datum/Uhrzeit
	 */
    @Column(name = "CREATED", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * STAMP is copied defensively just like CREATED. Only its initial value is set here, in the
     * constructor.
     */
    @Column(name = "STAMP", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

	/**
	 * Nimmt das Löschdatum des Eintrags auf.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Datum/Uhrzeit
	 */
    @Column(name = "ARCHIV_STAMP", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

	/**
	 * Mit diesem Feld wird der Datenaustausch zwischen MES und ERP gesteuert.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 */
    @Column(name = "ERP_TRANSFER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer erpTransfer;

    @Column(name = "TYP", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 10, precision = 0)
    private String typ;

    @Column(name = "APS_TRANSFER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 19, precision = 0)
    private Long attributeCodeCatalogId;

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 */
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer attributeClassMember;

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 */
    @Column(name = "CONDITION_GROUP_MEMBER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer conditionGroupMember;

    @Column(name = "EDITABLE_BY", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = false, length = 10, precision = 0)
    private String editableBy;

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 */
    @Column(name = "PUB_SUB_MESSAGE_SENDER", table = "ERP_GRP_REF_ATTRIB_CODE", nullable = true, length = 1, precision = 0)
    private Integer pubSubMessageSender;

	///// Abgeleitete Instanzvariablen /////

    /** Nimmt die möglichen Attributwerte auf, die zu diesem Code gehören. */
    @Transient
    private Collection<AttributeCondition> attributeConditions;

	///// Konstruktoren /////

    /**
     * Default-Konstruktor, belegt die Standardwerte.
     */
    public BdeErpGrpRefAttribCodeDO() {
        // These defaults make a new object meet the columns declared not-null. The exceptions are
        // CODE and ID, which must be set before saving; ID is set through the sequence generator.
        // APS_TRANSFER starts at 1 while the other transfer and member flags start at 0. CREATED
        // and STAMP come from two separate Date calls, so they can differ by a few milliseconds.
        super();
        this.unique = 0;
        this.userId = 0l;
        this.plantId = 0l;
        this.created = new Date();
        this.stamp = new Date();
        this.apsTransfer = 1;
        this.sctTransfer = 0;
        this.attributeClassMember = 0;
        this.conditionGroupMember = 0;
        // "ANY" must be a flag value that AttributeEditableBy.getForFlag recognizes, otherwise
        // getEditableBy cannot map the default back to an enum constant.
        this.editableBy = "ANY";
        this.pubSubMessageSender = 0;
    }

    /**
     * Returns the class that history entries for this table map to.
     */
    public Class<BdeErpGrpRefAttribCodeHistDO> getHistoryDataObjectClass() {
        return BdeErpGrpRefAttribCodeHistDO.class;
    }

    /**
     * Marked transient, so it is neither persisted nor serialized. After deserialization it is
     * null until setI18n is called again.
     */
    @Transient
    private transient BdeErpGrpRefAcI18nDO i18n = null;

    public BdeErpGrpRefAttribCodeDO setI18n(BdeErpGrpRefAcI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public BdeErpGrpRefAcI18nDO getI18n() {
        return i18n;
    }

    ///// Getter/Setter Methoden /////

	/**
	 * Eindeutige Kennung des Eintrags.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * @return Long aktueller Wert des Attributs.
	 */
    public Long getId() {
        return this.id;
    }

	/**
	 * Setzt den Wert für das Attribut "id".
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setId(Long aValue) {
        // The format check runs before the assignment, so a value that fails it leaves the
        // previous id in place.
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

	/**
	 * Dieser Code kann einem ERP Gruppen Referenzwert als Merkmal zugewiesen werden.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Zeichenfolge
	 * @return String aktueller Wert des Attributs.
	 */
    @Override
	public String getCode() {
        return this.code;
    }

	/**
	 * Setzt den Wert für das Attribut "code".
	 * Dieser Code kann einem ERP Gruppen Referenzwert als Merkmal zugewiesen werden.
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setCode(String aValue) {
        // CODE is non-nullable with at most 100 characters. It is the I18n key column, and the
        // unique-key class on this type builds on it.
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

	/**
	 * Dieses Feld dient zur Vergabe einer Beschreinbung für die angelegte Wertebereichseintragung.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Mehrzeiliger Text
	 * @return String aktueller Wert des Attributs.
	 */
    @Override
	public String getDescription() {
        return this.description;
    }

	/**
	 * Dieses Feld dient zur Vergabe einer Beschreinbung für die angelegte Wertebereichseintragung.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Mehrzeiliger Text
	 * @param i18nTranslated Falls TRUE wird der internationalisierte Wert zurückgeliefert.
	 * @return String aktueller Wert des Attributs.
	 */
    public String getDescription(boolean i18nTranslated) {
    	// The translated text is used only when it is asked for and an I18n object has been
    	// attached. Otherwise the raw description is returned. The raw value is passed in,
    	// presumably as the fallback.
    	return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
    }

	/**
	 * Setzt den Wert für das Attribut "description".
	 * Dieses Feld dient zur Vergabe einer Beschreinbung für die angelegte Wertebereichseintragung.
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setDescription(String aValue) {
        // DESCRIPTION is nullable and allows up to 256 characters.
        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

	/**
	 * Dieses Attribut begrenzt einen Code auf einen einzigen Wert.
	 * Ist dieses Flag gesetzt, so darf kein Code mehrfach verwendet werden.
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 * @return Boolean aktueller Wert des Attributs.
	 */
    public Boolean isUnique() {
        // The stored Integer is turned into a String before parsing, so a null field becomes the
        // text "null". The result for 0, 1 or null depends on how ValueParser.format reads those
        // strings.
        return ValueParser.format(Boolean.class, String.valueOf(this.unique));
    }

	/**
	 * Setzt den Wert für das Attribut "unique".
	 * Dieses Attribut begrenzt einen Code auf einen einzigen Wert.
	 * Ist dieses Flag gesetzt, so darf kein Code mehrfach verwendet werden.
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setUnique(Boolean aValue) {
    	// A null Boolean is stored as a null Integer without calling testFormat. So the column's
    	// not-null rule is never checked here, even though A_UNIQUE is declared non-nullable.
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ERP_GRP_REF_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }
		this.unique = temp;
        return this;
    }

	/**
	 * Laufende Nummer des CurrentUsers, der den Eintrag angelegt hat.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * @return Long aktueller Wert des Attributs.
	 */
    public Long getUserId() {
        return this.userId;
    }

	/**
	 * Setzt den Wert für das Attribut "userId".
	 * Laufende Nummer des CurrentUsers, der den Eintrag angelegt hat.<br>
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

	/**
	 * Nimmt das Erstellungsdatum des Eintrags auf.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Datum/Uhrzeit
	 * @return Date aktueller Wert des Attributs.
	 */
    public Date getCreated() {
        // Dates are copied on the way in and on the way out, so callers cannot change the stored
        // timestamp through a reference they hold.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

	/**
	 * Setzt den Wert für das Attribut "created".
	 * Nimmt das Erstellungsdatum des Eintrags auf.<br>
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "CREATED", 11, 3, false);
        // The value is checked with precision 3, matching the millisecond TIMESTAMP column, before
        // the copy is stored.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
	 * Nimmt das Löschdatum des Eintrags auf.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Datum/Uhrzeit
	 * @return Date aktueller Wert des Attributs.
	 */
    public Date getArchivStamp() {
        return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
    }

	/**
	 * Setzt den Wert für das Attribut "archivStamp".
	 * Nimmt das Löschdatum des Eintrags auf.<br>
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setArchivStamp(Date aValue) {
        // ARCHIV_STAMP is nullable, so null is allowed here and clears the archive date.
        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
	 * Mit diesem Feld wird der Datenaustausch zwischen MES und ERP gesteuert.<br>
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 * @return Boolean aktueller Wert des Attributs.
	 */
    public Boolean isErpTransfer() {
    	// Same Integer-to-String conversion as isUnique. A null column value is passed on as the
    	// text "null".
    	return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
    }

	/**
	 * Setzt den Wert für das Attribut "erpTransfer".
	 * Mit diesem Feld wird der Datenaustausch zwischen MES und ERP gesteuert.<br>
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setErpTransfer(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }
		this.erpTransfer = temp;
        return this;
    }

    @Override
	public AttributeData.Typ getTyp() {
        return AttributeData.Typ.getForFlag(this.typ);
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setTyp(AttributeData.Typ aValue) {
        // A null type is stored as a null flag. TYP is nullable, so this passes, and getTyp then
        // relies on getForFlag to handle a null flag.
        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    public Boolean isApsTransfer() {
    	return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setApsTransfer(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }
		this.apsTransfer = temp;
        return this;
    }

    public Boolean isSctTransfer() {
    	return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setSctTransfer(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }
		this.sctTransfer = temp;
        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return this.attributeCodeCatalogId;
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 * @return Boolean aktueller Wert des Attributs.
	 */
    public Boolean isAttributeClassMember() {
    	return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
    }

	/**
	 * Setzt den Wert für das Attribut "attributeClassMember".
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setAttributeClassMember(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
		this.attributeClassMember = temp;
        return this;
    }

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 * @return Boolean aktueller Wert des Attributs.
	 */
    public Boolean isConditionGroupMember() {
    	return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
    }

	/**
	 * Setzt den Wert für das Attribut "conditionGroupMember".
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setConditionGroupMember(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
		this.conditionGroupMember = temp;
        return this;
    }

    @Override
	public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(this.editableBy);
    }

    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
        // EDITABLE_BY is declared non-nullable, yet this setter accepts null without validation.
        // In that case the failure only appears when the object is written to the database.
        if (aValue == null) {
            this.editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

	/**
	 * Tabelle: ERP_GRP_REF_ATTRIB_CODE<br>
	 * Datentyp (MES) des Attributs: Checkbox
	 * @return Boolean aktueller Wert des Attributs.
	 */
    public Boolean isPubSubMessageSender() {
    	return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
    }

	/**
	 * Setzt den Wert für das Attribut "pubSubMessageSender".
	 * @param aValue neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @SuppressWarnings("unchecked")
	@Override
	public BdeErpGrpRefAttribCodeDO setPubSubMessageSender(Boolean aValue) {
    	Integer temp = null;
        if (aValue != null) {
			temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
		this.pubSubMessageSender = temp;
        return this;
    }

    /**
	 * Setzt den Wert für das Attribut "attributeConditions".
	 * @param aAttributeConditions neuer Wert für das Attribut.
	 * @return BdeErpGrpRefAttribCodeDO das geänderte Data-Object.
	 */
    @Override
    @SuppressWarnings("unchecked")
    public BdeErpGrpRefAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
        // The collection is kept by reference and is not copied, so changes the caller makes to it
        // afterwards show through here.
        this.attributeConditions = aAttributeConditions;
        return this;
    }

	/**
	 * Liest nur den aktuellen Wert des Attribut "attributeConditions".
	 * keine Datenbankeninteraktion.
	 * @return Collection aktueller Wert des Attributs.
	 */
    public Collection<AttributeCondition> getAttributeConditions() {
        // This only returns what was last set. It does no loading and returns null until a
        // collection has been assigned.
        return this.attributeConditions;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object aObject) {
        // Two objects are equal only when they have the same runtime class and the same id. Two
        // objects that both have a null id also count as equal, yet hashCode throws for them.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeErpGrpRefAttribCodeDO other = (BdeErpGrpRefAttribCodeDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Equality and hash depend only on id, so an unsaved object with a null id cannot be
        // hashed and throws here. Do not put new objects into hash-based sets or maps before an id
        // is assigned, and do not change the id while the object sits in such a collection. With
        // an id of 42 the result is 31 * 1 + Long.valueOf(42).hashCode() = 73.
        int hashCode = 1;
        final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * When trace is false, DataObjectUtility can produce a shorter form. toString() always passes
     * true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * This fixed flag marks these codes as belonging to the ERP group attribute type.
     */
    public int getMesAttributeTypFlag() {
        return MesAttributeType.ERP_GROUP.getFlag();
    }
}
