package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The "? BETWEEN anlauf AND auslauf" condition is inclusive at both ends, so a position is matched
 * on its start and end timestamps; with the constructor defaults anlauf = auslauf = epoch, only
 * that exact instant matches until both dates are set.
 */
@NamedNativeQueries(value = {@NamedNativeQuery(name = GloSkslDO.FETCH_BY_OBJECT_ID_AND_STK_STG, query = "SELECT * FROM GLO.SKSL WHERE object_id = ? and ? BETWEEN anlauf AND auslauf"),
        @NamedNativeQuery(name = GloSkslDO.FETCH_BY_OBJECT_ID_KOMP_NAME_AND_STK_STG, query = "SELECT * FROM GLO.SKSL WHERE object_id = ? and komp_name = ? and ? BETWEEN anlauf AND auslauf")})
@Entity
@Table(name = "SKSL", schema = "GLO")
@AttributeClass(attributeClass = GloSkslAttribDO.class, attributeCodeClass = GloSkslAttribCodeDO.class)
@IdClass(GloSkslDOBranchKey.class)
public class GloSkslDO implements Serializable, HasAttributes<GloSkslAttribDO, GloSkslAttribCodeDO, GloSkslDO>, HasHistory {

    // Column metadata in the same order as the persistent fields; nullable and maximum length here
    // should stay in line with the @Column annotations and the testFormat calls in the setters.
    public enum COLUMN implements ColumnInfo {
        ALTERNATIV(0, true, 5, Integer.class), ALTIVPOS_NR(0, true, 10, Long.class), ALTIV_PROB(0, true, 5, Integer.class), ANLAUF(0, true, 11, Date.class), AUSLAUF(0, true, 11,
                Date.class), CREATED(0, true, 11, Date.class), ERZEUGNIS_FLAG(0, true, 1, String.class), KALK_PFLICHT(0, true, 1, Integer.class), KOMP_ART(0, true, 10, Long.class), KOMP_AUSG(0, true, 4,
                String.class), KOMP_NAME(0, true, 50, String.class), KOMP_NAME_XY(0, true, 50, String.class), KOMPONENTE_ID(0, true, 10, Long.class), KOMP_SKSL_STG(0, false, 11, Date.class), KOMP_STK_VERS(0,
                        false, 5, Integer.class), LASTSTKVERS(0, false, 10, Long.class), ME(0, true, 16, Double.class), MEH(0, true, 10, Long.class), OBJECT_ID(0, false, 19, Long.class), POSITION_NR(0, false,
                                10, Long.class), PROZ_HINW(0, true, 6, String.class), SAP_POS(0, true, 10, String.class), STAMP(0, true, 11, Date.class), TXT_CODE(0, true, 10, Long.class), USER_ID(0, false, 19,
                                        Long.class), VST_KENN(0, true, 11, String.class), WERK_ID(0, false, 19, Long.class), BOM_TYPE(0, true, 1, BdeWdupRefDO.APTYP.class), REPAIR_ALLOWED(0, true, 1,
                                                Boolean.class), REPLACE_ALLOWED(0, true, 1, Boolean.class), FAILURE_SCRAP_ENABLE(0, true, 1, Boolean.class),
        /**
         * The flag columns are described as Boolean here although the fields hold Integer 0/1,
         * matching the Boolean getters and setters.
         */
        REPAIR_MAX_COUNT(0, true, 9, Integer.class), KOMP_STK_HOST(0, true, 30, String.class), HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * @param aResourceId The resource key used to find the localized description for this field.
         * @param isNullable Is this field nullable?
         * @param aMaxLen The maximum length of this field (in chars).
         * @param aType The value type of this field.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A resource id of 0 (used by every constant here) falls back to the constant name, so
            // no localized lookup happens for this table.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /** {@inheritDoc} */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = 1021276467L;

    /** Name of named native query used by this data object. ({@value}) */
    @Transient
    public static final String FETCH_BY_OBJECT_ID_AND_STK_STG = "com.peldato.mes.core.domain.entity.GloSkslDO.fetchByObjectIdAndStkStg";

    /** Name of named native query used by this data object. ({@value}) */
    @Transient
    public static final String FETCH_BY_OBJECT_ID_KOMP_NAME_AND_STK_STG = "com.peldato.mes.core.domain.entity.GloSkslDO.fetchByObjectIdKompNameAndStkStg";

    /**
     * Persistent attribute 'alternativ'. Only alternative, if 'altivposNR' > 100000 Spalte verliert ihre Bedeutung. Eigenschaften koennen mit Hilfe des Attribute Codes ALTERNATIV zu den Positionen 100001-199999
     * zugeordnet werden. Alternative_ID 0 => Hauptposition Alternative_ID 1 => Alternative.
     **/
    @Column(name = "ALTERNATIV", precision = 0, length = 5, table = "SKSL", nullable = true)
    private Integer alternativ;

    /** Persistent attribute 'altivposNr'. In welcher Position ist die Haubtkomponente/Andere Alternative ausgauscht. */
    @Column(name = "ALTIVPOS_NR", precision = 0, length = 10, table = "SKSL", nullable = true)
    private Long altivposNr;

    /** Persistent attribute 'altivProb'. Wahrscheinlichkeit, zu welcher Anzahl an Produktionen die Alternative oder Indiv. Variante herangezogen wird. */
    @Column(name = "ALTIV_PROB", precision = 0, length = 5, table = "SKSL", nullable = true)
    private Integer altivProb;

    /** Persistent attribute 'anlauf'. Anlauf der Komponenten Position. */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "SKSL", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date anlauf;

    /** Persistent attribute 'auslauf'. Auslauf der Komponenten Position. */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "SKSL", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date auslauf;

    /** Persistent attribute 'created'. Erstellungsdatum */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Persistent attribute 'erzeugnisFlag'. Flag, zeigt an, dass Komponente selbst wiederum im Stueckliste angelegt ist. Komponente ist also wiederum ein Erzeugniss, das in weitere Komponenten zerlegt werden
     * kann. Damit nichts redundant gepflegt werden muss, wird hier nur das Flag darauf hingewiesen.
     */
    @Column(name = "ERZEUGNIS_FLAG", precision = 0, length = 1, table = "SKSL", nullable = true)
    private String erzeugnisFlag;

    /** Persistent attribute 'kalkPflicht'. Flag fuer Kalkulationrelevant. 0 = keine Kalkulation, >=1 = kalkulationspflichtig */
    @Column(name = "KALK_PFLICHT", precision = 0, length = 1, table = "SKSL", nullable = true)
    private Integer kalkPflicht;

    /**
     * Persistent attribute 'kompArt'. Referenz zu GL_OBJEKTART. 41 ==> Stuckliste 42 ==> Teileverwendungsliste 45 VA Produktverknuepfung 501 Cluster Aufarbeitung 503 Pizza Aufarbeitung 522 Pumpen Aufarbeitung
     * 523 Pumpen schadhaft
     */
    @Column(name = "KOMP_ART", precision = 0, length = 10, table = "SKSL", nullable = true)
    private Long kompArt;

    /** Persistent attribute 'kompAusg'. Bei welchem Materialausgangsort kommt sie bei der Produktion zum Einsatz. Referenz zu MAOS-Tabelle. */
    @Column(name = "KOMP_AUSG", precision = 0, length = 4, table = "SKSL", nullable = true)
    private String kompAusg;

    /** Persistent attribute 'kompName'. Modellcode Komp. Name/Artikelnummer */
    @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "SKSL", nullable = true)
    private String kompName;

    /**
     * Persistent attribute 'kompNameXy'. Name ergibt nach Dekodierung eine Koordinaten x-y (vornehmlich Bildpositionen) Diese werden in der Benutzeroberflaeche dieser Komponente zugeordnet.
     */
    @Column(name = "KOMP_NAME_XY", precision = 0, length = 50, table = "SKSL", nullable = true)
    private String kompNameXy;

    /** Persistent attribute 'komponenteId'. LaufendeNr tbl_Komponente jeder Artikelnummer wurde eine LaufendeNr zugeordnet. */
    @Column(name = "KOMPONENTE_ID", precision = 0, length = 10, table = "SKSL", nullable = true)
    private Long komponenteId;

    /** Persistent attribute 'kompSkslStg'. Modellcode Komp. Stueckliste/Staffelgruppe */
    @Column(name = "KOMP_SKSL_STG", precision = 3, length = 11, table = "SKSL", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date kompSkslStg;

    /**
     * Persistent attribute 'kompStkVers'. Stueckliste Version in der sich die Stueckliste befindet.
     */
    @Column(name = "KOMP_STK_VERS", precision = 0, length = 5, table = "SKSL", nullable = false)
    private Integer kompStkVers;

    /**
     * Persistent attribute 'laststkvers'. Enstpricht der Stueckilistenverwendung. Damit die Verwendung vergleichbar bleibt.( z.B. LG1_VUS und LG2_VUS) Enstpricht der Spalte StkVers aus der Tabelle DB glo.stkvkp.
     * Die Spalte wird nicht defaultmassig mit Werten gefuellt.. Hat schreibgeschuetzte Eigenschaft.
     */
    @Column(name = "LASTSTKVERS", precision = 0, length = 10, table = "SKSL", nullable = false)
    private Long laststkvers;

    /** Persistent attribute 'me'. Mengeneinheit wie in dieser Stueckliste spezifiziert */
    @Column(name = "ME", precision = 4, length = 16, table = "SKSL", nullable = true)
    private Double me;

    /** Persistent attribute 'meh'. Mengeneinheit [Stk.de]; FK, GLO.ME.object_id */
    @Column(name = "MEH", precision = 0, length = 10, table = "SKSL", nullable = true)
    private Long meh;

    /**
     * Persistent attribute 'objectId'. Referenz zu GLO.STKV aber als langer Integerwert. In der Regel hat GLO.STKV nur Integerwert PK
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SKSL", nullable = false)
    @Id
    private Long objectId;

    /**
     * Persistent attribute 'positionNr'. Integerwert fuer Positionsnummer aus der Tabelle. Nur Positionsnummern mit (Hundert) Stellen. Positionsnummern mit 6 Stellen sind fuer die Alternative Komponenten
     * identifizert. PK
     */
    @Column(name = "POSITION_NR", precision = 0, length = 10, table = "SKSL", nullable = false)
    @Id
    private Long positionNr;

    /**
     * Persistent attribute 'prozHinw'. kurze textuelle Naehrung des Prozentbild Schnipsel (~Bildausschnitt/Detailansicht im Prozentbild). Getrennt mit Semikolon. Werden aus dem Prozentbild entnommen und wenn
     * moeglich der Komponente/Position zugeordnet.
     */
    @Column(name = "PROZ_HINW", precision = 0, length = 6, table = "SKSL", nullable = true)
    private String prozHinw;

    /** Persistent attribute 'sapPos'. SAP Position */
    @Column(name = "SAP_POS", precision = 0, length = 10, table = "SKSL", nullable = true)
    private String sapPos;

    /** Persistent attribute 'stamp'. Bearbeitungszeitpunkt der Position. */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    /** Persistent attribute 'txtCode'. Nummer zum finden der Komponente laut SAP Txtcode. Referenz CA_TEXTE.W600WORD. */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "SKSL", nullable = true)
    private Long txtCode;

    /** Persistent attribute 'userId'. Bearbeiter der Position */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL", nullable = false)
    private Long userId;

    /** Persistent attribute 'vstKenn'. Variantenstuckliste: Kennung der Variante */
    @Column(name = "VST_KENN", precision = 0, length = 11, table = "SKSL", nullable = true)
    private String vstKenn;

    /** Persistent attribute 'werkId'. Technologischer Ort an dem die Stueckliste gueltig ist: Referenzierung auf TE_ORT. PK */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL", nullable = false)
    @Id
    private Long werkId;

    /** Persistent attribute 'bomType'. Bill of Material type (FLAG) */
    @Column(name = "BOM_TYPE", precision = 0, length = 1, table = "SKSL", nullable = true)
    private String bomType;

    /** Persistent attribute 'repairAllowed'. (Reparatur) Umbau für Fehlerpositionen erlauben */
    @Column(name = "REPAIR_ALLOWED", precision = 0, length = 1, table = "SKSL", nullable = true)
    private Integer repairAllowed;

    /** Persistent attribute 'replaceAllowed'. (Umbau) Umbau für Fehlerpositionen erlauben */
    @Column(name = "REPLACE_ALLOWED", precision = 0, length = 1, table = "SKSL", nullable = true)
    private Integer replaceAllowed;

    /** Persistent attribute 'failureScrapEnable'. (Ausschuss) Umbau für Fehlerpositionen erlauben */
    @Column(name = "FAILURE_SCRAP_ENABLE", precision = 0, length = 1, table = "SKSL", nullable = true)
    private Integer failureScrapEnable;

    /** Persistent attribute 'repairMaxCount'. Begrenzt die maximale Zahl der Verbauungen wenn Mengeneinheiten in der Stückliste übereinstimmen. */
    @Column(name = "REPAIR_MAX_COUNT", precision = 0, length = 9, table = "SKSL", nullable = true)
    private Integer repairMaxCount;

    /** Persistent attribute 'kompStkHost'. Die Tabelle enthält eventuell eine Komponenten-Stückliste auf die verwiesen wird. Der Name der Stückliste wird hier eingetragen. */
    @Column(name = "KOMP_STK_HOST", precision = 0, length = 30, table = "SKSL", nullable = true)
    private String kompStkHost;

    /** Persistent attribute 'hasAttributes'. Hat diese Position Attribute. Flag zum schnellen durchsuchen von Stückliste nach Attributen */
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "SKSL", nullable = true)
    private Integer hasAttributes;

    /** Attribute DTOs for this data object, grouped by attribute code. */
    @Transient
    private Map<GloSkslAttribCodeDO, Map<String, GloSkslAttribDO>> attributes;

    // Related part object kept only in memory; it is not read or written with the row.
    @Transient
    private GloAdisDO bomComponentPart;

    // Owning bill of materials kept only in memory; set through setBom, not loaded with the row.
    @Transient
    private GloSkslVerDO bom;

    /** Constructor with default values. */
    public GloSkslDO() {
        alternativ = 0;
        altivposNr = -1L;
        anlauf = new Date(0L);
        auslauf = new Date(0L);
        // Only created uses the current time; the other timestamps start at the epoch.
        created = new Date();
        erzeugnisFlag = "N";
        kalkPflicht = 1;
        komponenteId = 0L;
        kompSkslStg = new Date(0L);
        kompStkVers = 0;
        laststkvers = 0L;
        me = 1.0;
        // Default unit reference for meh as a fixed key value; it is only valid if such a row
        // exists where meh is resolved.
        meh = 11002L;
        objectId = 0L;
        positionNr = -1L;
        userId = 0L;
        werkId = 0L;
        // Only replaceAllowed and hasAttributes get a default of 0; repairAllowed and
        // failureScrapEnable stay null, so their get... accessors return null on a new instance.
        replaceAllowed = 0;
        hasAttributes = 0;
    }

    /** {@inheritDoc} */
    public Class<GloSkslHistDO> getHistoryDataObjectClass() {
        // History rows for this table are written as GloSkslHistDO.
        return GloSkslHistDO.class;
    }

    /**
     * Get value from {@link #alternativ}.
     * 
     * @return {@link #alternativ}
     **/
    public Integer getAlternativ() {
        return alternativ;
    }

    /**
     * Set value for {@link #alternativ} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setAlternativ(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ALTERNATIV", 5, 0, false);
        alternativ = aValue;
        return this;
    }

    /**
     * Get value from {@link #altivposNr}.
     * 
     * @return {@link #altivposNr}
     **/
    public Long getAltivposNr() {
        return altivposNr;
    }

    /**
     * Set value for {@link #altivposNr} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setAltivposNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ALTIVPOS_NR", 10, 0, false);
        altivposNr = aValue;
        return this;
    }

    /**
     * Get value from {@link #altivProb}.
     * 
     * @return {@link #altivProb}
     **/
    public Integer getAltivProb() {
        return altivProb;
    }

    /**
     * Set value for {@link #altivProb} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setAltivProb(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ALTIV_PROB", 5, 0, false);
        altivProb = aValue;
        return this;
    }

    /**
     * Get value from {@link #anlauf}.
     * 
     * @return {@link #anlauf}
     **/
    public Date getAnlauf() {
        // Date is mutable, so the getter hands out a copy; changing the returned Date does not
        // change this object.
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    /**
     * Set value for {@link #anlauf} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setAnlauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ANLAUF", 11, 3, false);
        // The passed Date is copied so later changes by the caller do not reach the stored value;
        // null is kept as null.
        anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value from {@link #auslauf}.
     * 
     * @return {@link #auslauf}
     **/
    public Date getAuslauf() {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    /**
     * Set value for {@link #auslauf} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setAuslauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "AUSLAUF", 11, 3, false);
        auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value from {@link #created}.
     * 
     * @return {@link #created}
     **/
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set value for {@link #created} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value from {@link #erzeugnisFlag}.
     * 
     * @return {@link #erzeugnisFlag}
     **/
    public String getErzeugnisFlag() {
        return erzeugnisFlag;
    }

    /**
     * Set value for {@link #erzeugnisFlag} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setErzeugnisFlag(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ERZEUGNIS_FLAG", 1, 0, false);
        erzeugnisFlag = aValue;
        return this;
    }

    /**
     * Get value from {@link #kalkPflicht}.
     * 
     * @return {@link #kalkPflicht}
     **/
    public Integer getKalkPflicht() {
        return kalkPflicht;
    }

    /**
     * Set value for {@link #kalkPflicht} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKalkPflicht(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KALK_PFLICHT", 1, 0, false);
        kalkPflicht = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompArt}.
     * 
     * @return {@link #kompArt}
     **/
    public Long getKompArt() {
        return kompArt;
    }

    /**
     * Set value for {@link #kompArt} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompArt(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMP_ART", 10, 0, false);
        kompArt = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompAusg}.
     * 
     * @return {@link #kompAusg}
     **/
    public String getKompAusg() {
        return kompAusg;
    }

    /**
     * Set value for {@link #kompAusg} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompAusg(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMP_AUSG", 4, 0, false);
        kompAusg = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompName}.
     * 
     * @return {@link #kompName}
     **/
    public String getKompName() {
        return kompName;
    }

    /**
     * Set value for {@link #kompName} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompName(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMP_NAME", 50, 0, false);
        kompName = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompNameXy}.
     * 
     * @return {@link #kompNameXy}
     **/
    public String getKompNameXy() {
        return kompNameXy;
    }

    /**
     * Set value for {@link #kompNameXy} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompNameXy(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMP_NAME_XY", 50, 0, false);
        kompNameXy = aValue;
        return this;
    }

    /**
     * Get value from {@link #komponenteId}.
     * 
     * @return {@link #komponenteId}
     **/
    public Long getKomponenteId() {
        return komponenteId;
    }

    /**
     * Set value for {@link #komponenteId} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKomponenteId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMPONENTE_ID", 10, 0, false);
        komponenteId = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompSkslStg}.
     * 
     * @return {@link #kompSkslStg}
     **/
    public Date getKompSkslStg() {
        // Copy returned for the same reason as in the other Date getters.
        return kompSkslStg != null ? new Date(kompSkslStg.getTime()) : null;
    }

    /**
     * Set value for {@link #kompSkslStg} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompSkslStg(final Date aValue) {
        // Passes false as the nullable flag, unlike most setters, because KOMP_SKSL_STG is a NOT
        // NULL column; the key and other NOT NULL columns (kompStkVers, laststkvers, objectId,
        // positionNr, userId, werkId) do the same.
        DataObjectUtility.testFormat(aValue, false, "SKSL", "KOMP_SKSL_STG", 11, 3, false);
        // The null branch is only reached if the format check lets null through despite the
        // non-nullable flag.
        kompSkslStg = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value from {@link #kompStkVers}.
     * 
     * @return {@link #kompStkVers}
     **/
    public Integer getKompStkVers() {
        return kompStkVers;
    }

    /**
     * Set value for {@link #kompStkVers} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompStkVers(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL", "KOMP_STK_VERS", 5, 0, false);
        kompStkVers = aValue;
        return this;
    }

    /**
     * Get value from {@link #laststkvers}.
     * 
     * @return {@link #laststkvers}
     **/
    public Long getLaststkvers() {
        return laststkvers;
    }

    /**
     * Set value for {@link #laststkvers} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setLaststkvers(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL", "LASTSTKVERS", 10, 0, false);
        laststkvers = aValue;
        return this;
    }

    /**
     * Get value from {@link #me}.
     * 
     * @return {@link #me}
     **/
    public Double getMe() {
        return me;
    }

    /**
     * Set value for {@link #me} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setMe(final Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "ME", 16, 4, false);
        me = aValue;
        return this;
    }

    /**
     * Get value from {@link #meh}.
     * 
     * @return {@link #meh}
     **/
    public Long getMeh() {
        return meh;
    }

    /**
     * Set value for {@link #meh} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setMeh(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "MEH", 10, 0, false);
        meh = aValue;
        return this;
    }

    /**
     * Get value from {@link #objectId}.
     * 
     * @return {@link #objectId}
     **/
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Set value for {@link #objectId} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setObjectId(final Long aValue) {
        // objectId is part of the key; changing it on an instance stored in a hashed collection
        // changes its hashCode and equality.
        DataObjectUtility.testFormat(aValue, false, "SKSL", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Get value from {@link #positionNr}.
     * 
     * @return {@link #positionNr}
     **/
    public Long getPositionNr() {
        return positionNr;
    }

    /**
     * Set value for {@link #positionNr} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setPositionNr(final Long aValue) {
        // positionNr is part of the key; changing it on an instance stored in a hashed collection
        // changes its hashCode and equality.
        DataObjectUtility.testFormat(aValue, false, "SKSL", "POSITION_NR", 10, 0, false);
        positionNr = aValue;
        return this;
    }

    /**
     * Get value from {@link #prozHinw}.
     * 
     * @return {@link #prozHinw}
     **/
    public String getProzHinw() {
        return prozHinw;
    }

    /**
     * Set value for {@link #prozHinw} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setProzHinw(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "PROZ_HINW", 6, 0, false);
        prozHinw = aValue;
        return this;
    }

    /**
     * Get value from {@link #sapPos}.
     * 
     * @return {@link #sapPos}
     **/
    public String getSapPos() {
        return sapPos;
    }

    /**
     * Set value for {@link #sapPos} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setSapPos(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "SAP_POS", 10, 0, false);
        sapPos = aValue;
        return this;
    }

    /**
     * Get value from {@link #stamp}.
     * 
     * @return {@link #stamp}
     **/
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set value for {@link #stamp} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value from {@link #txtCode}.
     * 
     * @return {@link #txtCode}
     **/
    public Long getTxtCode() {
        return txtCode;
    }

    /**
     * Set value for {@link #txtCode} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setTxtCode(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    /**
     * Get value from {@link #userId}.
     * 
     * @return {@link #userId}
     **/
    public Long getUserId() {
        return userId;
    }

    /**
     * Set value for {@link #userId} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Get value from {@link #vstKenn}.
     * 
     * @return {@link #vstKenn}
     **/
    public String getVstKenn() {
        return vstKenn;
    }

    /**
     * Set value for {@link #vstKenn} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setVstKenn(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "VST_KENN", 11, 0, false);
        vstKenn = aValue;
        return this;
    }

    /**
     * Get value from {@link #werkId}.
     * 
     * @return {@link #werkId}
     **/
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Set value for {@link #werkId} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setWerkId_2(final Long aValue) {
        // Setter for the werkId key column; it has a _2 suffix, so there is no setWerkId by that
        // name on this class.
        DataObjectUtility.testFormat(aValue, false, "SKSL", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Get value from {@link #bomType}.
     * 
     * @return {@link #bomType}
     **/
    public BdeWdupRefDO.APTYP getBomType() {
        // The stored column holds only the flag string; the enum value is rebuilt from it on each
        // read.
        return BdeWdupRefDO.APTYP.getForFlag(bomType);
    }

    /**
     * Set value for {@link #bomType} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setBomType(final BdeWdupRefDO.APTYP aValue) {
        // A null type clears the flag column instead of storing a placeholder.
        if (aValue == null) {
            bomType = null;
        } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
            bomType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Get value from {@link #repairAllowed}.
     * 
     * @return {@link #repairAllowed}
     **/
    public Boolean isRepairAllowed() {
        // The stored Integer is turned into text and parsed as Boolean; with a null field this
        // parses the text "null", so getRepairAllowed is the variant that returns null for an
        // unset value.
        return ValueParser.format(Boolean.class, String.valueOf(repairAllowed));
    }

    /**
     * Set value for {@link #repairAllowed} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setRepairAllowed(final Boolean aValue) {
        // Booleans are stored as 1 or 0 and null stays null; the format check runs only on a
        // non-null value.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL", "REPAIR_ALLOWED", 1, 0, false);
        }
        repairAllowed = temp;
        return this;
    }

    /**
     * Get value from {@link #replaceAllowed}.
     * 
     * @return {@link #replaceAllowed}
     **/
    public Boolean isReplaceAllowed() {
        // Parses the 0/1 column through its text form; getReplaceAllowed returns null when unset
        // instead of parsing "null".
        return ValueParser.format(Boolean.class, String.valueOf(replaceAllowed));
    }

    /**
     * Set value for {@link #replaceAllowed} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setReplaceAllowed(final Boolean aValue) {
        // Stored as 1 or 0; null clears the column without a format check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL", "REPLACE_ALLOWED", 1, 0, false);
        }
        replaceAllowed = temp;
        return this;
    }

    /**
     * Get value from {@link #failureScrapEnable}.
     * 
     * @return {@link #failureScrapEnable}
     **/
    public Boolean isFailureScrapEnable() {
        // Parses the 0/1 column through its text form; getFailureScrapEnable returns null when
        // unset.
        return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
    }

    /**
     * Set value for {@link #failureScrapEnable} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setFailureScrapEnable(final Boolean aValue) {
        // Stored as 1 or 0; null clears the column without a format check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL", "FAILURE_SCRAP_ENABLE", 1, 0, false);
        }
        failureScrapEnable = temp;
        return this;
    }

    /**
     * Get value from {@link #repairMaxCount}.
     * 
     * @return {@link #repairMaxCount}
     **/
    public Integer getRepairMaxCount() {
        return repairMaxCount;
    }

    /**
     * Set value for {@link #repairMaxCount} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setRepairMaxCount(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "REPAIR_MAX_COUNT", 9, 0, false);
        repairMaxCount = aValue;
        return this;
    }

    /**
     * Get value from {@link #kompStkHost}.
     * 
     * @return {@link #kompStkHost}
     **/
    public String getKompStkHost() {
        return kompStkHost;
    }

    /**
     * Set value for {@link #kompStkHost} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setKompStkHost(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKSL", "KOMP_STK_HOST", 30, 0, false);
        kompStkHost = aValue;
        return this;
    }

    /**
     * Get value from {@link #hasAttributes}.
     * 
     * @return {@link #hasAttributes}
     **/
    public Boolean isHasAttributes() {
        // Parses the 0/1 column through its text form; a null field is passed on as the text
        // "null".
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /**
     * Set value for {@link #hasAttributes} and return reference to this object.
     * 
     * @param aValue Value to set
     * @return a reference to this object.
     */
    @Override
    public GloSkslDO setHasAttributes(final Boolean aValue) {
        // Stored as 1 or 0; null clears the column without a format check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SKSL", "HAS_ATTRIBUTES", 1, 0, false);
        }
        hasAttributes = temp;
        return this;
    }

    /**
     * Set the attribute DTOs and return reference to this object.
     * 
     * @param aAttributeMap Attribute DTOs for this data object, grouped by attribute code.
     * @return a reference to this object.
     */
    @Override
    public GloSkslDO setAttributes(final Map<GloSkslAttribCodeDO, Map<String, GloSkslAttribDO>> aAttributeMap) {
        // The map is stored as passed, so later changes to it by the caller are visible through
        // getAttributes.
        attributes = aAttributeMap;
        return this;
    }

    /** {@inheritDoc} */
    public Map<GloSkslAttribCodeDO, Map<String, GloSkslAttribDO>> getAttributes() {
        // Returns the stored map itself, or null if none was set.
        return attributes;
    }

    /**
     * Test for equality with another object.
     * 
     * @param aObject The object to compare this one with.
     * @return A flag indicating if both objects are equal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        } else {
            final GloSkslDO other = (GloSkslDO) aObject;
            // Equality covers only the key columns (objectId, positionNr, werkId); two rows
            // differing in any other column, including validity dates or quantity, compare equal.
            if (objectId == null) {
                if (other.objectId != null) {
                    return false;
                }
            } else if (!objectId.equals(other.objectId)) {
                return false;
            }
            if (positionNr == null) {
                if (other.positionNr != null) {
                    return false;
                }
            } else if (!positionNr.equals(other.positionNr)) {
                return false;
            }
            if (werkId == null) {
                if (other.werkId != null) {
                    return false;
                }
            } else if (!werkId.equals(other.werkId)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Calculate hash code of this object.
     * 
     * @return The hash code of this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hash code uses only the three key columns objectId, positionNr and werkId, matching
        // equals; it throws IllegalStateException instead of hashing null, so an instance with a
        // nulled key cannot be put into a HashSet or used as a HashMap key, even though equals
        // treats two null keys as equal.
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        // Standard 31-multiplier combination seeded with 1; for objectId 5, positionNr 10, werkId
        // 1 the result is ((31 + 5) * 31 + 10) * 31 + 1 = 34907.
        hashCode = PRIME * hashCode + objectId.hashCode();
        if (positionNr == null) {
            throw new IllegalStateException("Identifier positionNr is null!");
        }
        hashCode = PRIME * hashCode + positionNr.hashCode();
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();
        return hashCode;
    }

    /**
     * Returns a human readable string representation of this object.
     * 
     * @return A string representing this object.
     */
    @Override
    public String toString() {
        // Includes the additional values; use toString(false) for the short form.
        return toString(true);
    }

    /**
     * Returns a representation of this object as a string with optionally included additional values.
     * 
     * @param trace Whether additional values are included.
     * @return A string representing this object.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Set value for {@link #bomComponentPart} and return reference to this object.
     * 
     * @param aBomComponentPart Value to set
     * @return a reference to this object.
     */
    public GloSkslDO setBomComponentPart(final GloAdisDO aBomComponentPart) {
        bomComponentPart = aBomComponentPart;
        return this;
    }

    /**
     * Get value from {@link #bomComponentPart}.
     * 
     * @return {@link #bomComponentPart}
     **/
    public GloAdisDO getBomComponentPart() {
        return bomComponentPart;
    }

    public GloSkslVerDO getBom() {
        return bom;
    }

    public void setBom(final GloSkslVerDO aBom) {
        bom = aBom;
    }

    // In-memory list of alternative positions; not persisted and starts empty on each instance.
    @Transient
    private List<GloSkslDO> alternatives = new ArrayList<>();

    // In-memory lookup of alternatives by a string key; not persisted and replaced as a whole by
    // setAlternativeMap.
    @Transient
    private HashMap<String, GloSkslDO> alternativeMap = new HashMap<>();

    // Adds to the list only; alternativeMap is not updated here, and duplicates are accepted.
    public void addAlternative(final GloSkslDO altSkslDO) {
        alternatives.add(altSkslDO);
    }

    public List<GloSkslDO> getAlternatives() {
        // Returns the live list, so callers can change it directly.
        return alternatives;
    }

    public HashMap<String, GloSkslDO> getAlternativeMap() {
        return alternativeMap;
    }

    public void setAlternativeMap(final HashMap<String, GloSkslDO> alternativeMap) {
        // Replaces the map reference; passing null makes getAlternativeMap return null.
        this.alternativeMap = alternativeMap;
    }

    // Null-preserving form of isRepairAllowed: an unset column gives null instead of being parsed
    // from the text "null".
    public Boolean getRepairAllowed() {
        if (repairAllowed == null) {
            return null;
        }
        return isRepairAllowed();
    }

    // Null-preserving form of isReplaceAllowed for an unset column.
    public Boolean getReplaceAllowed() {
        if (replaceAllowed == null) {
            return null;
        }
        return isReplaceAllowed();
    }

    // Null-preserving form of isFailureScrapEnable for an unset column.
    public Boolean getFailureScrapEnable() {
        if (failureScrapEnable == null) {
            return null;
        }
        return isFailureScrapEnable();
    }

}
