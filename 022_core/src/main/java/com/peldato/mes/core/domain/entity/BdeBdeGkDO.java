package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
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

@Entity
@Table(name = "BDE_GK", schema = "BDE")
public class BdeBdeGkDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 25437443L;

    public BdeBdeGkDO() {
    }

    public enum COLUMN implements ColumnInfo {

        BEANST_NR(0, true, 20, String.class),
        BEANST_ST(0, true, 10, Long.class),
        BUCHDATE_ANLAUF(0, false, 11, Date.class),
        BUCHDATE_AUSLAUF(0, false, 11, Date.class),
        CREATED(0, true, 11, Date.class),
        GEBR_ZEIT(0, true, 10, Long.class),
        GEN_AM(0, true, 11, Date.class),
        GEN_AM_TEF6(0, true, 11, Date.class),
        GEN_AM_VERURS(0, true, 11, Date.class),
        GEN_PERS_ID(0, true, 19, Long.class),
        GEN_PERS_ID_TEF6(0, true, 19, Long.class),
        GEN_PERS_ID_VERURS(0, true, 19, Long.class),
        /**
         * The COLUMN metadata declares Boolean, but the mapped field holds a one-character String.
         * The Boolean type describes the accessor view, which converts "J"/"N" in isGenStatus and
         * setGenStatus.
         */
        GEN_STATUS(0, true, 1, Boolean.class),
        GEN_STATUS_TEF6(0, true, 1, String.class),
        GEN_STATUS_VERURS(0, true, 1, Boolean.class),
        GK_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        KAP_ID_VERURS(0, true, 19, Long.class),
        KST_ID(0, false, 10, Long.class),
        KST_ID_VERURS(0, false, 10, Long.class),
        LA_ID(0, false, 19, Long.class),
        LAST_LOHN_DATE(0, true, 11, Date.class),
        OWNER(0, true, 20, String.class),
        PERS_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        TEAM_ID(0, false, 19, Long.class),
        TXT_CODE(0, true, 10, Long.class),
        USER_ID(0, true, 12, String.class),
        BDE_BOOKING_ID(0, true, 19, Long.class);

        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * Every constant uses resource id 0, so this currently always returns the enum name. A
         * positive id would make it return the localized resource text.
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    @Column(name = "BEANST_NR", precision = 0, length = 20, table = "BDE_GK", nullable = true)
    private String beanstNr;

    @Column(name = "BEANST_ST", precision = 0, length = 10, table = "BDE_GK", nullable = true)
    private Long beanstSt;

    /**
     * Columns declared NOT NULL start with a non-null default: the current time for dates and 0
     * for ids. This lets a new object satisfy the constraints before its setters are called.
     */
    @Column(name = "BUCHDATE_ANLAUF", precision = 3, length = 11, table = "BDE_GK", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date buchdateAnlauf = new Date();

    @Column(name = "BUCHDATE_AUSLAUF", precision = 3, length = 11, table = "BDE_GK", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date buchdateAuslauf = new Date();

    @Column(name = "CREATED", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "GEBR_ZEIT", precision = 0, length = 10, table = "BDE_GK", nullable = true)
    private Long gebrZeit = 0L;

    /**
     * The GEN_AM dates start at new Date(0), the epoch, rather than the current time. This default
     * stands apart from the creation-time default of CREATED and STAMP.
     */
    @Column(name = "GEN_AM", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date genAm = new Date(0);

    /**
     * GEN_AM_TEF6, GEN_PERS_ID_TEF6 and GEN_STATUS_TEF6 are mapped and listed in COLUMN but have
     * no accessors. They only ever hold their initial values: the epoch date, 0L and null.
     */
    @Column(name = "GEN_AM_TEF6", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date genAmTef6 = new Date(0);

    @Column(name = "GEN_AM_VERURS", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date genAmVerurs = new Date(0);

    @Column(name = "GEN_PERS_ID", precision = 0, length = 19, table = "BDE_GK", nullable = true)
    private Long genPersId = 0L;

    @Column(name = "GEN_PERS_ID_TEF6", precision = 0, length = 19, table = "BDE_GK", nullable = true)
    private Long genPersIdTef6 = 0L;

    @Column(name = "GEN_PERS_ID_VERURS", precision = 0, length = 19, table = "BDE_GK", nullable = true)
    private Long genPersIdVerurs = 0L;

    @Column(name = "GEN_STATUS", precision = 0, length = 1, table = "BDE_GK", nullable = true)
    private String genStatus;

    @Column(name = "GEN_STATUS_TEF6", precision = 0, length = 1, table = "BDE_GK", nullable = true)
    private String genStatusTef6;

    @Column(name = "GEN_STATUS_VERURS", precision = 0, length = 1, table = "BDE_GK", nullable = true)
    private String genStatusVerurs;

    /**
     * The primary key is generated through the generator named SEQ_BDE_GK. It stays null until the
     * persistence layer assigns it, and equals and hashCode depend on it.
     */
    @Column(name = "GK_ID", precision = 0, length = 19, table = "BDE_GK", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_GK")
    private Long gkId;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "BDE_GK", nullable = false)
    private Long kapId = 0L;

    @Column(name = "KAP_ID_VERURS", precision = 0, length = 19, table = "BDE_GK", nullable = true)
    private Long kapIdVerurs = 0L;

    @Column(name = "KST_ID", precision = 0, length = 10, table = "BDE_GK", nullable = false)
    private Long kstId = 0L;

    @Column(name = "KST_ID_VERURS", precision = 0, length = 10, table = "BDE_GK", nullable = false)
    private Long kstIdVerurs = 0L;

    @Column(name = "LA_ID", precision = 0, length = 19, table = "BDE_GK", nullable = false)
    private Long laId = 0L;

    @Column(name = "LAST_LOHN_DATE", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastLohnDate;

    @Column(name = "OWNER", precision = 0, length = 20, table = "BDE_GK", nullable = true)
    private String owner;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "BDE_GK", nullable = false)
    private Long persId = 0L;

    @Column(name = "STAMP", precision = 3, length = 11, table = "BDE_GK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "BDE_GK", nullable = false)
    private Long teamId = 0L;

    /**
     * TXT_CODE refers to a text entry in BdeInfoTxtDO. Its default of 0L is stored unless a caller
     * sets the value.
     */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "BDE_GK", nullable = true)
    @TextReference(table = BdeInfoTxtDO.class)
    private Long txtCode = 0L;

    /**
     * USER_ID defaults to the text "0", not null. The column allows up to 12 characters.
     */
    @Column(name = "USER_ID", precision = 0, length = 12, table = "BDE_GK", nullable = true)
    private String userId = "0";

    @Column(name = "BDE_BOOKING_ID", precision = 0, length = 19, table = "BDE_GK", nullable = true)
    private Long bdeBookingId;

    /**
     * Beanstandung: Nummer
     * @return Attribut BEANST_NR
     */
    public String getBeanstNr() {
        return beanstNr;
    }

    /**
     * Beanstandung: Nummer
     * @param aValue Attribut BEANST_NR
     * @return this object
     */
    public BdeBdeGkDO setBeanstNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "BEANST_NR", 20, 0,
                                     false);
        beanstNr = aValue;
        return this;
    }

    /**
     * Beanstandung: Standard
     * @return Attribut BEANST_ST
     */
    public Long getBeanstSt() {
        return beanstSt;
    }

    /**
     * Beanstandung: Standard
     * @param aValue Attribut BEANST_ST
     * @return this object
     */
    public BdeBdeGkDO setBeanstSt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "BEANST_ST", 10, 0,
                                     false);
        beanstSt = aValue;
        return this;
    }

    /**
     * @return Attribut BUCHDATE_ANLAUF
     */
    public Date getBuchdateAnlauf() {
        // Dates are copied on the way out and on the way in. A caller cannot change the stored
        // timestamp by mutating a Date it passed in or got back.
        return buchdateAnlauf != null ? new Date(buchdateAnlauf.getTime()) : null;
    }

    /**
     * @param aValue Attribut BUCHDATE_ANLAUF
     * @return this object
     */
    public BdeBdeGkDO setBuchdateAnlauf(Date aValue) {
        // BUCHDATE_ANLAUF is NOT NULL, so testFormat is called with nullable set to false. The
        // assignment below nevertheless still handles a null result.
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "BUCHDATE_ANLAUF", 11, 3,
                                     false);
        buchdateAnlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Attribut BUCHDATE_AUSLAUF
     */
    public Date getBuchdateAuslauf() {
        return buchdateAuslauf != null ? new Date(buchdateAuslauf.getTime()) : null;
    }

    /**
     * @param aValue Attribut BUCHDATE_AUSLAUF
     * @return this object
     */
    public BdeBdeGkDO setBuchdateAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "BUCHDATE_AUSLAUF", 11, 3, false);
        buchdateAuslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Email: Erstellungsdatum
     * @return Attribut CREATED
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Email: Erstellungsdatum
     * @param aValue Attribut CREATED
     * @return this object
     */
    public BdeBdeGkDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Bewegungsgutschrift: Gebuchte Zeit
     * @return Attribut GEBR_ZEIT
     */
    public Long getGebrZeit() {
        return gebrZeit;
    }

    /**
     * Bewegungsgutschrift: Gebuchte Zeit
     * @param aValue Attribut GEBR_ZEIT
     * @return this object
     */
    public BdeBdeGkDO setGebrZeit(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "GEBR_ZEIT", 10, 0, false);
        gebrZeit = aValue;
        return this;
    }

    /**
     * Gutschriftversand:  Gen Am
     * @return Attribut GEN_AM
     */
    public Date getGenAm() {
        return genAm != null ? new Date(genAm.getTime()) : null;
    }

    /**
     * Gutschriftversand:  Gen Am
     * @param aValue Attribut GEN_AM
     * @return this object
     */
    public BdeBdeGkDO setGenAm(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "GEN_AM", 11, 3, false);
        genAm = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * GUT-Mail: Verursacher: Versandt am
     * @return Attribut GEN_AM_VERURS
     */
    public Date getGenAmVerurs() {
        return genAmVerurs != null ? new Date(genAmVerurs.getTime()) : null;
    }

    /**
     * GUT-Mail: Verursacher: Versandt am
     * @param aValue Attribut GEN_AM_VERURS
     * @return this object
     */
    public BdeBdeGkDO setGenAmVerurs(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "GEN_AM_VERURS", 11, 3, false);
        genAmVerurs = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gutschriftversand: Gen Perso
     * @return Attribut GEN_PERS_ID
     */
    public Long getGenPersId() {
        return genPersId;
    }

    /**
     * Gutschriftversand: Gen Perso
     * @param aValue Attribut GEN_PERS_ID
     * @return this object
     */
    public BdeBdeGkDO setGenPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "GEN_PERS_ID", 19, 0,
                                     false);
        genPersId = aValue;
        return this;
    }

    /**
     * GUT-Mail: Verursacher: Versandt an
     * @return Attribut GEN_PERS_ID_VERURS
     */
    public Long getGenPersIdVerurs() {
        return genPersIdVerurs;
    }

    /**
     * GUT-Mail: Verursacher: Versandt an
     * @param aValue Attribut GEN_PERS_ID_VERURS
     * @return this object
     */
    public BdeBdeGkDO setGenPersIdVerurs(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "GEN_PERS_ID_VERURS", 19, 0,
                                     false);
        genPersIdVerurs = aValue;
        return this;
    }

    /**
     * Bewegungsgutschrift: Generiert J/N
     * @return Attribut GEN_STATUS
     */
    public Boolean isGenStatus() {
        // GEN_STATUS is stored as the text "J" or "N", or as null. The getter passes
        // String.valueOf(genStatus), so a null field reaches the parser as the text "null" and not
        // as a null reference. The Boolean returned for that case, and for any value other than
        // "J" or "N", is whatever ValueParser makes of it.
        return ValueParser.format(Boolean.class, String.valueOf(genStatus));
    }

    /**
     * Bewegungsgutschrift: Generiert J/N
     * @param aValue Attribut GEN_STATUS
     * @return this object
     */
    public BdeBdeGkDO setGenStatus(Boolean aValue) {
        // A null argument is stored as null and skips the format check. True is stored as "J" and
        // false as "N", one character each, which fits the column length of 1.
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "BDE_GK", "GEN_STATUS", 1, 0, false);
        }
        genStatus = temp;
        return this;
    }

    /**
     * GUT-Mail: Verursacher: Generiert J/N
     * @return Attribut GEN_STATUS_VERURS
     */
    public Boolean isGenStatusVerurs() {
        // This works the same way as isGenStatus. The stored "J", "N" or null is converted back
        // through ValueParser, and a null field is passed as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(genStatusVerurs));
    }

    /**
     * GUT-Mail: Verursacher: Generiert J/N
     * @param aValue Attribut GEN_STATUS_VERURS
     * @return this object
     */
    public BdeBdeGkDO setGenStatusVerurs(Boolean aValue) {
        // The encoding matches setGenStatus: null stays null, true becomes "J" and false becomes
        // "N". Only a non-null value is checked against the one-character column.
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "BDE_GK", "GEN_STATUS_VERURS", 1, 0, false);
        }
        genStatusVerurs = temp;
        return this;
    }

    /**
     * OID - Bewegungsgutschrift
     * @return Attribut GK_ID
     */
    public Long getGkId() {
        return gkId;
    }

    /**
     * OID - Bewegungsgutschrift
     * @param aValue Attribut GK_ID
     * @return this object
     */
    public BdeBdeGkDO setGkId(Long aValue) {
        // Setting the id by hand changes the equality and hash of this object. Do not do it while
        // the object is held in a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "GK_ID", 19, 0, false);
        gkId = aValue;
        return this;
    }

    /**
     * OID - KAP
     * @return Attribut KAP_ID
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * OID - KAP
     * @param aValue Attribut KAP_ID
     * @return this object
     */
    public BdeBdeGkDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * OID - KAP Verursacher
     * @return Attribut KAP_ID_VERURS
     */
    public Long getKapIdVerurs() {
        return kapIdVerurs;
    }

    /**
     * OID - KAP Verursacher
     * @param aValue Attribut KAP_ID_VERURS
     * @return this object
     */
    public BdeBdeGkDO setKapIdVerurs(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "KAP_ID_VERURS", 19, 0,
                                     false);
        kapIdVerurs = aValue;
        return this;
    }

    /**
     * OID - KST
     * @return Attribut KST_ID
     */
    public Long getKstId() {
        return kstId;
    }

    /**
     * OID - KST
     * @param aValue Attribut KST_ID
     * @return this object
     */
    public BdeBdeGkDO setKstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "KST_ID", 10, 0, false);
        kstId = aValue;
        return this;
    }

    /**
     * OID - KST Verursacher
     * @return Attribut KST_ID_VERURS
     */
    public Long getKstIdVerurs() {
        return kstIdVerurs;
    }

    /**
     * OID - KST Verursacher
     * @param aValue Attribut KST_ID_VERURS
     * @return this object
     */
    public BdeBdeGkDO setKstIdVerurs(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "KST_ID_VERURS", 10, 0,
                                     false);
        kstIdVerurs = aValue;
        return this;
    }

    /**
     * OID - Leistungsart
     * @return Attribut LA_ID
     */
    public Long getLaId() {
        return laId;
    }

    /**
     * OID - Leistungsart
     * @param aValue Attribut LA_ID
     * @return this object
     */
    public BdeBdeGkDO setLaId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "LA_ID", 19, 0, false);
        laId = aValue;
        return this;
    }

    /**
     * Letztes Lohn- und Gehaltsreports Datum zum laufenden Zeitpunkt
     * @return Attribut LAST_LOHN_DATE
     */
    public Date getLastLohnDate() {
        return lastLohnDate != null ? new Date(lastLohnDate.getTime()) : null;
    }

    /**
     * Letztes Lohn- und Gehaltsreports Datum zum laufenden Zeitpunkt
     * @param aValue Attribut LAST_LOHN_DATE
     * @return this object
     */
    public BdeBdeGkDO setLastLohnDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "LAST_LOHN_DATE", 11, 3,
                                     false);
        lastLohnDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Angemeldeten Anwender Rechnername
     * @return Attribut OWNER
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Angemeldeten Anwender Rechnername
     * @param aValue Attribut OWNER
     * @return this object
     */
    public BdeBdeGkDO setOwner(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "OWNER", 20, 0, false);
        owner = aValue;
        return this;
    }

    /**
     * OID - Person
     * @return Attribut PERS_ID
     */
    public Long getPersId() {
        return persId;
    }

    /**
     * OID - Person
     * @param aValue Attribut PERS_ID
     * @return this object
     */
    public BdeBdeGkDO setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    /**
     * Zeitstempel: Änderungs Datum+Uhrzeit
     * @return Attribut STAMP
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Zeitstempel: Änderungs Datum+Uhrzeit
     * @param aValue Attribut STAMP
     * @return this object
     */
    public BdeBdeGkDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * OID - Bearbeitergruppe
     * @return Attribut TEAM_ID
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * OID - Bearbeitergruppe
     * @param aValue Attribut TEAM_ID
     * @return this object
     */
    public BdeBdeGkDO setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_GK", "TEAM_ID", 19, 0, false);
        teamId = aValue;
        return this;
    }

    /**
     * Traeger der Beanstandung
     * @return Attribut TXT_CODE
     */
    public Long getTxtCode() {
        return txtCode;
    }

    /**
     * Traeger der Beanstandung
     * @param aValue Attribut TXT_CODE
     * @return this object
     */
    public BdeBdeGkDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    /**
     * Email: Erstellt von UserId
     * @return Attribut USER_ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Email: Erstellt von UserId
     * @param aValue Attribut USER_ID
     * @return this object
     */
    public BdeBdeGkDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * The booking reference is nullable and has no default, so it stays null until set.
     */
    public Long getBdeBookingId() {
        return bdeBookingId;
    }

    public BdeBdeGkDO setBdeBookingId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_GK", "BDE_BOOKING_ID", 19, 0, false);
        bdeBookingId = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The check uses the exact class instead of instanceof. A subclass or a proxy class whose
        // type differs from BdeBdeGkDO is therefore never equal to a plain instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeBdeGkDO other = (BdeBdeGkDO) aObject;
        // Identity rests on gkId alone. Two instances that both have a null gkId compare equal,
        // even though hashCode throws for them. Every other column is ignored, so two rows with
        // the same id are equal even if their contents differ.
        if (gkId == null) {
            if (other.gkId != null) {
                return false;
            }
        } else if (!gkId.equals(other.gkId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Hashing needs gkId, so an object with no id yet (before the SEQ_BDE_GK value is
        // assigned) throws here. Do not put unsaved instances into hash-based sets or maps, and do
        // not use them as keys there.
        int hashCode = 1;
        if (gkId == null) {
            throw new IllegalStateException("Identifier gkId is null!");
        }
        hashCode = PRIME * hashCode + gkId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed on to DataObjectUtility.toString. The no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
