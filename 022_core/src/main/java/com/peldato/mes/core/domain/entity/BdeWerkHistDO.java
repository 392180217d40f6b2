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

/**
 * History row for WERK_HIST. Its identity is the pair werkId and changeStamp, declared through
 * BdeWerkHistDOBranchKey, so one plant can hold many history rows that differ only by their
 * historisation stamp.
 */
@Entity
@Table(name = "WERK_HIST", schema = "BDE")
@IdClass(BdeWerkHistDOBranchKey.class)
public class BdeWerkHistDO implements Serializable, HistoryDataObject {

    /**
     * Transient has no effect on a static field. The constant only fixes the serialized form, so
     * change it only when old serialized instances should stop deserializing.
     */
    @Transient
    private static final long serialVersionUID = -1013234859L;

    /**
     * <p>(Mandant) Bezeichnet die Unterkunft im System und ist damit der Eigentümer des Datensatzes. Dieser Eigentümer hat uneingeschränkte Bearbeitungsrechte.</p>
     */
    @Column(name = "CLIENT_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = false)
    private Long clientId;

    /**
     * <p>(Werk) Bezeichnet die Unterkunft im System und ist damit der Eigentümer des Datensatzes. Dieser Eigentümer hat uneingeschränkte Bearbeitungsrechte.</p>
     */
    @Column(name = "COMPANY_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = false)
    private Long companyId;

    /**
     * (Timestamp der Erstellung) Erstellungsdatum des Werks (Timestamp). Beispiel: 2009-07-23 06:00:00.000000. Wird automatisch vom System vergeben. Kann nicht bearbeitet werden.
     */
    @Column(name = "CREATED" , precision = 3 , length = 11 , table = "WERK_HIST" , nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;

    /**
     * <p>(Ersthersteller) Verweis auf den Kunden, von dem die Werkverwendung im System stammt.</p>
     */
    @Column(name = "CUST_HERST_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = false)
    private Long custHerstId;

    /**
     * (Defaultlager) Verweis auf ein Standardlager für dieses Werk. Wenn ein Datensatz eines Fremddatenbestandes mit dem Werk assoziiert ist, dann wird standardmäßig das Standardlager als Lager für diese Elemente verwendet.
     */
    @Column(name = "DEFAULT_LAGER_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Long defaultLagerId;

    /**
     * <p>(OMS Werk Kurzbezeichnung) Kurzbezeichnung des Werks, wie sie im OMS benutzt wird.</p>
     */
    @Column(name = "EXT_WERK_NR" , precision = 0 , length = 20 , table = "WERK_HIST" , nullable = true)
    private String extWerkNr;

    /**
     * <p>(Timestamp der Aktualisierung) Zeitstempel der letzten Aktualisierung des Werks (Timestamp). Beispiel: 2009-07-23 06:00:00.000000. Wird automatisch vom System vergeben. Kann nicht bearbeitet werden.</p>
     */
    @Column(name = "STAMP" , precision = 3 , length = 11 , table = "WERK_HIST" , nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    /**
     * (Benutzer ID)
     */
    @Column(name = "USER_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Long userId;

    /**
     * (Beschreibung) Werkbeschreibung. Beispiel: Werk Hamburg
     */
    @Column(name = "WERK_BEZ" , precision = 0 , length = 40 , table = "WERK_HIST" , nullable = true)
    private String werkBez;

    /**
     * <p>(Werk ID) Werk Id. Interne Verwendung.</p>
     */
    @Column(name = "WERK_ID" , precision = 0 , length = 10 , table = "WERK_HIST" , nullable = false)
    @Id
    private Long werkId;

    /**
     * <p>(Werksnummer intern) Werksnummer. Feld dient zur Kennnzeichnung der Daten im Werk. Keine "führenden Nullen", d.h. immer ein "sprechender" Werksnummer. Beispiel: 7 (Standard). Genau eine Werksnummer soll einmal definiert werden und darf später nicht wechseln.</p>
     */
    @Column(name = "WERK_NR" , precision = 0 , length = 20 , table = "WERK_HIST" , nullable = false)
    private String werkNr;

    /**
     * (Archivable Stamp) Zeitstempel, zu dem der Eintrag ins Archiv verschoben wurde. Beispiel: 2009-07-23 06:00:00.000000
     */
    @Column(name = "ARCHIV_STAMP" , precision = 3 , length = 14 , table = "WERK_HIST" , nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date archivStamp;

    /**
     * (Archivable Plant ID) Kürzel/Idenitifkator des Systems, in dem der Satz archiviert wurde. Hier dürfen nur die Kürzel bzw. Identifikatoren (kein Freitext) verwendet werden, die in der Systemverwaltung definiert wurden.
     */
    @Column(name = "ARCHIV_PLANT_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Long archivPlantId;

    /**
     * (Global Unique ID) Globale ID für externe Suchen und Replikationen.
     */
    @Column(name = "GLOBAL_UNIQUE_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = false)
    private Long globalUniqueId;

    /**
     * <p>(geografischer Breitengrad) Angabe des geografischen Breitengrads</p>
     */
    @Column(name = "LATITUDE" , precision = 5 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Double latitude;

    /**
     * <p>(geografischer Längengrad) Angabe des geografischen Längengrads</p>
     */
    @Column(name = "LONGITUDE" , precision = 5 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Double longitude;

    /**
     * <p>(Lösch Priorität) Löschpriorität des Datensatzes.</p>
     */
    @Column(name = "DELETE_PRIORITY" , precision = 0 , length = 9 , table = "WERK_HIST" , nullable = false)
    private Integer deletePriority;

    /**
     * <p>(Erweiterungsvariable) Referenz auf eine optionale Erweiterung (Objekt).</p>
     */
    @Column(name = "OBJECT_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Long objectId;

    /**
     * <p>(Process Monitor) Process Monitor ID, dient zur Prüfung von Berechtigungen bei Multi-Tenance Satz</p>
     */
    @Column(name = "PM_ID" , precision = 0 , length = 19 , table = "WERK_HIST" , nullable = true)
    private Long pmId;

    /**
     * (Attribute vorhanden) Kennzeichnet, dass mit diesem Datenobjekt Attribute verbunden sind
     */
    @Column(name = "HAS_ATTRIBUTES" , precision = 0 , length = 1 , table = "WERK_HIST" , nullable = true)
    private Integer hasAttributes;

    /**
     * (Timestamp der Historisierung) Zeitstempel, wann der Satz historisiert wurde. Dadurch können innerhalb eines Grundsatzes die verschiedenen Historien voneinander getrennt werden. Angezeigt wird der letzte, aktuelle Historisierungszeitstempel. Beispiel: 2009-07-23 06:00:00.000000
     */
    @Column(name = "CHANGE_STAMP" , precision = 3 , length = 11 , table = "WERK_HIST" , nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * (Benutzerkonto des Historisierers) Benutzerkonto des Historisierers. Dadurch können innerhalb eines Grundsatzes die verschiedenen Historien voneinander getrennt werden. Angezeigt wird der letzte, aktuelle Historisierungsstempel.
     */
    @Column(name = "CHANGE_USER_ID" , precision = 0 , length = 20 , table = "WERK_HIST" , nullable = false)
    private Long changeUserId;

    /**
     * (Kommentar des Historisierers) Optionaler, direkt vom Anwender frei eingegebener Text mit max. 80 Zeichen. Dadurch können innerhalb eines Grundsatzes die verschiedenen Historien voneinander getrennt werden. Angezeigt wird der letzte, aktuelle Historisierungsstempel.
     */
    @Column(name = "CHANGE_COMMENT" , precision = 0 , length = 80 , table = "WERK_HIST" , nullable = true)
    private String changeComment;

    /**
     * <p>(Timestamp der GlobalDeletion) Zeitstempel, wann der Original Satz gelöscht wurde. Dies Spiegelt das Attribut "DELETED_STAMP" der Originalen Tabelle WERK wieder.</p>
     */
    @Column(name = "DELETED_STAMP" , precision = 3 , length = 11 , table = "WERK_HIST" , nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * The enumeration represents all column of WERK_HIST with its attributes like type and max. length.
     */
    public static enum COLUMN implements ColumnInfo {
        
        /**
         * The first argument is a resource id for the display label, where 0 means the enum name
         * is shown. Only the four history columns carry one. HAS_ATTRIBUTES is declared Boolean
         * here although the field is an Integer, which matches the Boolean getter and setter.
         */
        CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19, Long.class), CREATED(0, true, 11, Date.class), CUST_HERST_ID(0, false, 19, Long.class), DEFAULT_LAGER_ID(
                0, true, 19, Long.class), EXT_WERK_NR(0, true, 20, String.class), STAMP(0, false, 11, Date.class), USER_ID(0, true, 19, Long.class), WERK_BEZ(0, true, 40,
                String.class), WERK_ID(0, false, 10, Long.class), WERK_NR(0, false, 20, String.class), ARCHIV_STAMP(0, true, 14, Date.class), ARCHIV_PLANT_ID(0, true, 19,
                Long.class), GLOBAL_UNIQUE_ID(0, false, 19, Long.class), LATITUDE(0, true, 19, Double.class), LONGITUDE(0, true, 19, Double.class), DELETE_PRIORITY(0, false, 9,
                Integer.class), OBJECT_ID(0, true, 19, Long.class), PM_ID(0, true, 19, Long.class), HAS_ATTRIBUTES(0, true, 1, Boolean.class), CHANGE_STAMP(93007, false, 11,
                Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);
        
        /**
         * The nullable flags and maximum lengths repeat the values passed to testFormat in the
         * setters and the Column annotations. Keep all three in step when a column changes.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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
            // Returns a localized label from ResourcePool when a resource id is set, otherwise the
            // constant name. Code that calls valueOf on this text can fail for the four history
            // columns.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
     * Returns WERK_HIST.CLIENT_ID
     * 
     * @return
     */
    public Long getClientId() {
        return clientId;
    }

    /**
     * Sets WERK_HIST.CLIENT_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setClientId(Long aValue) {
        // The second argument to testFormat is the nullable flag. False here rejects null with the
        // IllegalArgumentException declared above. The 19 and 0 are the length and precision from
        // the Column annotation.
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.COMPANY_ID
     * 
     * @return
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * Sets WERK_HIST.COMPANY_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.CREATED
     * 
     * @return
     */
    public Date getCreated() {
        // Returns a copy so that callers cannot change the stored timestamp through the returned
        // Date. The other Date getters do the same.
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets WERK_HIST.CREATED Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "CREATED", 11, 3, false);
        // Stores a copy so that later changes to the caller's Date do not alter this entity or its
        // key. Null stays null.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns WERK_HIST.CUST_HERST_ID
     * 
     * @return
     */
    public Long getCustHerstId() {
        return custHerstId;
    }

    /**
     * Sets WERK_HIST.CUST_HERST_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setCustHerstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "CUST_HERST_ID", 19, 0, false);
        custHerstId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.DEFAULT_LAGER_ID
     * 
     * @return
     */
    public Long getDefaultLagerId() {
        return defaultLagerId;
    }

    /**
     * Sets WERK_HIST.DEFAULT_LAGER_ID Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setDefaultLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "DEFAULT_LAGER_ID", 19, 0, false);
        defaultLagerId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.EXT_WERK_NR
     * 
     * @return
     */
    public String getExtWerkNr() {
        return extWerkNr;
    }

    /**
     * Sets WERK_HIST.EXT_WERK_NR Constraints: Max. length 20
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setExtWerkNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "EXT_WERK_NR", 20, 0, false);
        extWerkNr = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.STAMP
     * 
     * @return
     */
    public Date getStamp() {
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets WERK_HIST.STAMP Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setStamp(Date aValue) {
        // STAMP is not nullable, so testFormat is expected to reject null. The null branch of the
        // following copy only matters if that check lets null through.
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "STAMP", 11, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns WERK_HIST.USER_ID
     * 
     * @return
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets WERK_HIST.USER_ID Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.WERK_BEZ
     * 
     * @return
     */
    public String getWerkBez() {
        return werkBez;
    }

    /**
     * Sets WERK_HIST.WERK_BEZ Constraints: Max. length 40
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setWerkBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "WERK_BEZ", 40, 0, false);
        werkBez = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.WERK_ID
     * 
     * @return
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Sets WERK_HIST.WERK_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setWerkId(Long aValue) {
        // WERK_ID is checked against length 10, not the 19 used for the other ids. This matches
        // its Column annotation and the key class, so all three must agree.
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "WERK_ID", 10, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.WERK_NR
     * 
     * @return
     */
    public String getWerkNr() {
        return werkNr;
    }

    /**
     * Sets WERK_HIST.WERK_NR Constraints: Max. length 20; Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setWerkNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "WERK_NR", 20, 0, false);
        werkNr = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.ARCHIV_STAMP
     * 
     * @return
     */
    public Date getArchivStamp() {
        return (this.archivStamp != null) ? new Date(this.archivStamp.getTime()) : null;
    }

    /**
     * Sets WERK_HIST.ARCHIV_STAMP Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "ARCHIV_STAMP", 14, 3, false);
        this.archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns WERK_HIST.ARCHIV_PLANT_ID
     * 
     * @return
     */
    public Long getArchivPlantId() {
        return archivPlantId;
    }

    /**
     * Sets WERK_HIST.ARCHIV_PLANT_ID Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setArchivPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "ARCHIV_PLANT_ID", 19, 0, false);
        archivPlantId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.GLOBAL_UNIQUE_ID
     * 
     * @return
     */
    public Long getGlobalUniqueId() {
        return globalUniqueId;
    }

    /**
     * Sets WERK_HIST.GLOBAL_UNIQUE_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setGlobalUniqueId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "GLOBAL_UNIQUE_ID", 19, 0, false);
        globalUniqueId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.LATITUDE
     * 
     * @return
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Sets WERK_HIST.LATITUDE Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setLatitude(Double aValue) {
        // Precision 5 is passed for latitude and longitude. Any fractional-digit check applied to
        // Double values is decided inside testFormat.
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "LATITUDE", 19, 5, false);
        latitude = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.LONGITUDE
     * 
     * @return
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Sets WERK_HIST.LONGITUDE Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setLongitude(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "LONGITUDE", 19, 5, false);
        longitude = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.DELETE_PRIORITY
     * 
     * @return
     */
    public Integer getDeletePriority() {
        return deletePriority;
    }

    /**
     * Sets WERK_HIST.DELETE_PRIORITY Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setDeletePriority(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "DELETE_PRIORITY", 9, 0, false);
        deletePriority = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.OBJECT_ID
     * 
     * @return
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Sets WERK_HIST.OBJECT_ID Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.PM_ID
     * 
     * @return
     */
    public Long getPmId() {
        return pmId;
    }

    /**
     * Sets WERK_HIST.PM_ID Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.HAS_ATTRIBUTES
     * 
     * @return
     */
    public Boolean isHasAttributes() {
        // The stored Integer is turned into text and parsed as a Boolean. A null field becomes the
        // text "null", so the result for a null or for a value of 0 or 1 depends on how
        // ValueParser handles that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
    }

    /**
     * Sets WERK_HIST.HAS_ATTRIBUTES Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDO setHasAttributes(Boolean aValue) {
        // The flag is stored as the Integer 1 or 0 to fit the one-character column. Null skips
        // validation and clears the field.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WERK_HIST", "HAS_ATTRIBUTES", 1, 0, false);
        }
        this.hasAttributes = temp;
        return this;
    }

    /**
     * Returns WERK_HIST.CHANGE_STAMP
     * 
     * @return
     */
    @Override
    public Date getChangeStamp() {
        // Part of the identity: this value feeds equals and hashCode, so it must not change while
        // the entity sits in a hash-based collection.
        return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Sets WERK_HIST.CHANGE_STAMP Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    @Override
    public BdeWerkHistDO setChangeStamp(Date aValue) {
        // Precision 3 keeps milliseconds. Two history rows of the same plant that are written
        // within the same millisecond would collide on the key.
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns WERK_HIST.CHANGE_USER_ID
     * 
     * @return
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Sets WERK_HIST.CHANGE_USER_ID Constraints: Not null
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    @Override
    public BdeWerkHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is checked against length 20, as in its Column annotation, although the
        // other Long ids use 19.
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.CHANGE_COMMENT
     * 
     * @return
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Sets WERK_HIST.CHANGE_COMMENT Constraints: Max. length 80
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    @Override
    public BdeWerkHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.DELETED_STAMP
     * 
     * @return
     */
    public Date getDeletedStamp() {
        return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Sets WERK_HIST.DELETED_STAMP Constraints:
     * 
     * @param aValue
     * @return
     * @exception IllegalArgumentException
     */
    @Override
    public BdeWerkHistDO setDeletedStamp(Date aValue) {
        // Mirrors DELETED_STAMP of the WERK table. Null means the original row has not been
        // deleted.
        DataObjectUtility.testFormat(aValue, true, "WERK_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Standard implementation of <i>equals()</i>.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeWerkHistDO other = (BdeWerkHistDO) aObject;
        // Equality uses only the two key fields. Two history rows with the same werkId and
        // changeStamp are equal even if every other column differs.
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
            return false;
        }
        // Date.equals compares milliseconds. A java.sql.Timestamp set by a provider also compares
        // nanoseconds and is a different class, so a mix of the two may not compare equal.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Standard implementation of <i>hashCode()</i>.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashCode throws when a key field is null. An entity must have both key
        // fields set before it is put into a HashSet or used as a HashMap key.
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        // Example: with werkId 7 the hash is 31 * 1 + 7 = 38, then 38 * 31 + the hash of
        // changeStamp.
        hashCode = PRIME * hashCode + werkId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns a string representation of this object.
     * 
     * @return
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString(boolean trace) {
        // The trace flag is passed straight to DataObjectUtility. The no-argument toString always
        // passes true.
        return DataObjectUtility.toString(this, trace);
    }

}
