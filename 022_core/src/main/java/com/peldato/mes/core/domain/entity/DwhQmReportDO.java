package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

/**
 * Mapped data object (entity) class for Hibernate persistence mapping. <br>
 * Table: QM_REPORT.
 *
 */
@Entity
@Table(name = "QM_REPORT", schema = "DWH")
public class DwhQmReportDO implements Serializable, DO {
    /*------------------------------------------------------------------------*
     *  Class const.
     *------------------------------------------------------------------------*/
    @Transient
	private static final long serialVersionUID = -1440527647L;

    /*------------------------------------------------------------------------*
     *  Class attributes
     *------------------------------------------------------------------------*/
    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ANZAHL_BAUTEILE.<br>
     * See: {@link COLUMN#ANZAHL_BAUTEILE}.
     */
    @Column(name = "ANZAHL_BAUTEILE", precision = 0, length = 5, table = "QM_REPORT", nullable = true)
    private Integer anzahlBauteile;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ANZAHL_BAUTEILE_BS.<br>
     * See: {@link COLUMN#ANZAHL_BAUTEILE_BS}.
     */
    @Column(name = "ANZAHL_BAUTEILE_BS", precision = 0, length = 5, table = "QM_REPORT", nullable = true)
    private Integer anzahlBauteileBs;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ANZAHL_BAUTEILE_LS.<br>
     * See: {@link COLUMN#ANZAHL_BAUTEILE_LS}.
     */
    @Column(name = "ANZAHL_BAUTEILE_LS", precision = 0, length = 5, table = "QM_REPORT", nullable = true)
    private Integer anzahlBauteileLs;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARBEITSPLAN_BEZEICHNUNG.<br>
     * See: {@link COLUMN#ARBEITSPLAN_BEZEICHNUNG}.
     */
    @Column(name = "ARBEITSPLAN_BEZEICHNUNG", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String arbeitsplanBezeichnung;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARBEITSSCHRITT.<br>
     * See: {@link COLUMN#ARBEITSSCHRITT}.
     */
    @Column(name = "ARBEITSSCHRITT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long arbeitsschritt;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARBEITSSCHRITT_BESCHREIBUNG.<br>
     * See: {@link COLUMN#ARBEITSSCHRITT_BESCHREIBUNG}.
     */
    @Column(name = "ARBEITSSCHRITT_BESCHREIBUNG", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String arbeitsschrittBeschreibung;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARTGRP_ID.<br>
     * See: {@link COLUMN#ARTGRP_ID}.
     */
    @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long artgrpId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARTIKEL.<br>
     * See: {@link COLUMN#ARTIKEL}.
     */
    @Column(name = "ARTIKEL", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String artikel;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARTIKEL_GRUPPE.<br>
     * See: {@link COLUMN#ARTIKEL_GRUPPE}.
     */
    @Column(name = "ARTIKEL_GRUPPE", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String artikelGruppe;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARTIKEL_GRUPPEN_NUMMER.<br>
     * See: {@link COLUMN#ARTIKEL_GRUPPEN_NUMMER}.
     */
    @Column(name = "ARTIKEL_GRUPPEN_NUMMER", precision = 0, length = 25, table = "QM_REPORT", nullable = true)
    private String artikelGruppenNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: ARTIKEL_NUMMER.<br>
     * See: {@link COLUMN#ARTIKEL_NUMMER}.
     */
    @Column(name = "ARTIKEL_NUMMER", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String artikelNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: AUFTRAGS_MENGE.<br>
     * See: {@link COLUMN#AUFTRAGS_MENGE}.
     */
    @Column(name = "AUFTRAGS_MENGE", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long auftragsMenge;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: AUSSCHUSS.<br>
     * See: {@link COLUMN#AUSSCHUSS}.
     */
    @Column(name = "AUSSCHUSS", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long ausschuss;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: CHARGE_BEZ.<br>
     * See: {@link COLUMN#CHARGE_BEZ}.
     */
    @Column(name = "CHARGE_BEZ", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String chargeBez;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: CHARGE_EXT.<br>
     * See: {@link COLUMN#CHARGE_EXT}.
     */
    @Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String chargeExt;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: CHARGE_NR.<br>
     * See: {@link COLUMN#CHARGE_NR}.
     */
    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long chargeNr;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: DPM_ABSOLUT.<br>
     * See: {@link COLUMN#DPM_ABSOLUT}.
     */
    @Column(name = "DPM_ABSOLUT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long dpmAbsolut;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: FEHLER.<br>
     * See: {@link COLUMN#FEHLER}.
     */
    @Column(name = "FEHLER", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long fehler;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: FEHLERHAFT.<br>
     * See: {@link COLUMN#FEHLERHAFT}.
     */
    @Column(name = "FEHLERHAFT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long fehlerhaft;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: FEHLERHAFT_PSEUDO.<br>
     * See: {@link COLUMN#FEHLERHAFT_PSEUDO}.
     */
    @Column(name = "FEHLERHAFT_PSEUDO", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long fehlerhaftPseudo;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: FIRST_UNIQUES.<br>
     * See: {@link COLUMN#FIRST_UNIQUES}.
     */
    @Column(name = "FIRST_UNIQUES", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long firstUniques;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: GEBUCHTE_ERZEUGNISSE.<br>
     * See: {@link COLUMN#GEBUCHTE_ERZEUGNISSE}.
     */
    @Column(name = "GEBUCHTE_ERZEUGNISSE", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long gebuchteErzeugnisse;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: GESAMT.<br>
     * See: {@link COLUMN#GESAMT}.
     */
    @Column(name = "GESAMT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long gesamt;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: GUT.<br>
     * See: {@link COLUMN#GUT}.
     */
    @Column(name = "GUT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long gut;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: GUT_FIRST_TEST.<br>
     * See: {@link COLUMN#GUT_FIRST_TEST}.
     */
    @Column(name = "GUT_FIRST_TEST", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long gutFirstTest;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: GUT_FIRST_TEST_KAP.<br>
     * See: {@link COLUMN#GUT_FIRST_TEST_KAP}.
     */
    @Column(name = "GUT_FIRST_TEST_KAP", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long gutFirstTestKap;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: KAPAZITAET.<br>
     * See: {@link COLUMN#KAPAZITAET}.
     */
    @Column(name = "KAPAZITAET", precision = 0, length = 40, table = "QM_REPORT", nullable = true)
    private String kapazitaet;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: KAPAZITAETS_NUMMER.<br>
     * See: {@link COLUMN#KAPAZITAETS_NUMMER}.
     */
    @Column(name = "KAPAZITAETS_NUMMER", precision = 0, length = 20, table = "QM_REPORT", nullable = true)
    private String kapazitaetsNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: KAP_ID.<br>
     * See: {@link COLUMN#KAP_ID}.
     */
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long kapId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: LAGE.<br>
     * See: {@link COLUMN#LAGE}.
     */
    @Column(name = "LAGE", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private String lage;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: LINE_ID.<br>
     * See: {@link COLUMN#LINE_ID}.
     */
    @Column(name = "LINE_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long lineId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: LINIE.<br>
     * See: {@link COLUMN#LINIE}.
     */
    @Column(name = "LINIE", precision = 0, length = 40, table = "QM_REPORT", nullable = true)
    private String linie;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: LINIEN_NUMMER.<br>
     * See: {@link COLUMN#LINIEN_NUMMER}.
     */
    @Column(name = "LINIEN_NUMMER", precision = 0, length = 20, table = "QM_REPORT", nullable = true)
    private String linienNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: MA_GRP_ID.<br>
     * See: {@link COLUMN#MA_GRP_ID}.
     */
    @Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long maGrpId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: MASCHINEN_GRUPPE.<br>
     * See: {@link COLUMN#MASCHINEN_GRUPPE}.
     */
    @Column(name = "MASCHINEN_GRUPPE", precision = 0, length = 40, table = "QM_REPORT", nullable = true)
    private String maschinenGruppe;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: MASCHINEN_GRUPPEN_NUMMER.<br>
     * See: {@link COLUMN#MASCHINEN_GRUPPEN_NUMMER}.
     */
    @Column(name = "MASCHINEN_GRUPPEN_NUMMER", precision = 0, length = 20, table = "QM_REPORT", nullable = true)
    private String maschinenGruppenNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: MAX_ARBEITSSCHRITT.<br>
     * See: {@link COLUMN#MAX_ARBEITSSCHRITT}.
     */
    @Column(name = "MAX_ARBEITSSCHRITT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long maxArbeitsschritt;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: MEHRFACH_TEST.<br>
     * See: {@link COLUMN#MEHRFACH_TEST}.
     */
    @Column(name = "MEHRFACH_TEST", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long mehrfachTest;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: NACHARBEIT.<br>
     * See: {@link COLUMN#NACHARBEIT}.
     */
    @Column(name = "NACHARBEIT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long nacharbeit;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: OBJECT_ID.<br>
     * See: {@link COLUMN#OBJECT_ID}.
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long objectId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: PPM_ABSOLUT.<br>
     * See: {@link COLUMN#PPM_ABSOLUT}.
     */
    @Column(name = "PPM_ABSOLUT", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long ppmAbsolut;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: PSEUDOFEHLER.<br>
     * See: {@link COLUMN#PSEUDOFEHLER}.
     */
    @Column(name = "PSEUDOFEHLER", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long pseudofehler;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: QM_REPORT_ID.<br>
     * See: {@link COLUMN#QM_REPORT_ID}.
     */
    @Column(name = "QM_REPORT_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "QM_REPORT_SEQ")
    private Long qmReportId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: SAG_ARTIKEL.<br>
     * See: {@link COLUMN#SAG_ARTIKEL}.
     */
    @Column(name = "SAG_ARTIKEL", precision = 0, length = 80, table = "QM_REPORT", nullable = true)
    private String sagArtikel;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: STAMP.<br>
     * See: {@link COLUMN#STAMP}.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "QM_REPORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: TAG.<br>
     * See: {@link COLUMN#TAG}.
     */
    @Column(name = "TAG", precision = 3, length = 11, table = "QM_REPORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date tag;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: UHRZEIT_BIS.<br>
     * See: {@link COLUMN#UHRZEIT_BIS}.
     */
    @Column(name = "UHRZEIT_BIS", precision = 3, length = 11, table = "QM_REPORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date uhrzeitBis;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: UHRZEIT_VON.<br>
     * See: {@link COLUMN#UHRZEIT_VON}.
     */
    @Column(name = "UHRZEIT_VON", precision = 3, length = 11, table = "QM_REPORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date uhrzeitVon;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: UNIQUE_ORDERED.<br>
     * See: {@link COLUMN#UNIQUE_ORDERED}.
     */
    @Column(name = "UNIQUE_ORDERED", precision = 0, length = 1, table = "QM_REPORT", nullable = true)
    private Integer uniqueOrdered;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: WDUP_ID.<br>
     * See: {@link COLUMN#WDUP_ID}.
     */
    @Column(name = "WDUP_ID", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long wdupId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: WERK.<br>
     * See: {@link COLUMN#WERK}.
     */
    @Column(name = "WERK", precision = 0, length = 40, table = "QM_REPORT", nullable = true)
    private String werk;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: WERK_ID.<br>
     * See: {@link COLUMN#WERK_ID}.
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "QM_REPORT", nullable = true)
    private Long werkId;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: WERK_NUMMER.<br>
     * See: {@link COLUMN#WERK_NUMMER}.
     */
    @Column(name = "WERK_NUMMER", precision = 0, length = 20, table = "QM_REPORT", nullable = true)
    private String werkNummer;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: YIELD_FIRST_TEST_PER_MILLION.<br>
     * See: {@link COLUMN#YIELD_FIRST_TEST_PER_MILLION}.
     */
    @Column(name = "YIELD_FIRST_TEST_PER_MILLION", precision = 0, length = 10, table = "QM_REPORT", nullable = true)
    private Long yieldFirstTestPerMillion;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: YIELD_FIRST_TEST_PROZENT.<br>
     * See: {@link COLUMN#YIELD_FIRST_TEST_PROZENT}.
     */
    @Column(name = "YIELD_FIRST_TEST_PROZENT", precision = 2, length = 5, table = "QM_REPORT", nullable = true)
    private Double yieldFirstTestProzent;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: YIELD_PROZENT.<br>
     * See: {@link COLUMN#YIELD_PROZENT}.
     */
    @Column(name = "YIELD_PROZENT", precision = 2, length = 5, table = "QM_REPORT", nullable = true)
    private Double yieldProzent;

    /**
     * Attribute of Hibernate mapped table. <br>
     * Table: QM_REPORT. Column: CREATED.<br>
     * See: {@link COLUMN#CREATED}.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "QM_REPORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /*------------------------------------------------------------------------*
     * class enum COLUMN
     *------------------------------------------------------------------------*/
    /**
     * Meta-Data enumeration
     * Enum providing meta-data information of the table; enum
     * constant names are database column names.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Enum constant for column ANZAHL_BAUTEILE.
         */
        ANZAHL_BAUTEILE               (0, true, 5, Integer.class),
        /**
         * Enum constant for column ANZAHL_BAUTEILE_BS.
         */
        ANZAHL_BAUTEILE_BS            (0, true, 5, Integer.class),
        /**
         * Enum constant for column ANZAHL_BAUTEILE_LS.
         */
        ANZAHL_BAUTEILE_LS            (0, true, 5, Integer.class),
        /**
         * Enum constant for column ARBEITSPLAN_BEZEICHNUNG.
         */
        ARBEITSPLAN_BEZEICHNUNG       (0, true, 80, String.class),
        /**
         * Enum constant for column ARBEITSSCHRITT.
         */
        ARBEITSSCHRITT                (0, true, 10, Long.class),
        /**
         * Enum constant for column ARBEITSSCHRITT_BESCHREIBUNG.
         */
        ARBEITSSCHRITT_BESCHREIBUNG   (0, true, 80, String.class),
        /**
         * Enum constant for column ARTGRP_ID.
         */
        ARTGRP_ID                     (0, true, 19, Long.class),
        /**
         * Enum constant for column ARTIKEL.
         */
        ARTIKEL                       (0, true, 80, String.class),
        /**
         * Enum constant for column ARTIKEL_GRUPPE.
         */
        ARTIKEL_GRUPPE                (0, true, 80, String.class),
        /**
         * Enum constant for column ARTIKEL_GRUPPEN_NUMMER.
         */
        ARTIKEL_GRUPPEN_NUMMER        (0, true, 25, String.class),
        /**
         * Enum constant for column ARTIKEL_NUMMER.
         */
        ARTIKEL_NUMMER                (0, true, 80, String.class),
        /**
         * Enum constant for column AUFTRAGS_MENGE.
         */
        AUFTRAGS_MENGE                (0, true, 10, Long.class),
        /**
         * Enum constant for column AUSSCHUSS.
         */
        AUSSCHUSS                     (0, true, 10, Long.class),
        /**
         * Enum constant for column CHARGE_BEZ.
         */
        CHARGE_BEZ                    (0, true, 80, String.class),
        /**
         * Enum constant for column CHARGE_EXT.
         */
        CHARGE_EXT                    (0, true, 80, String.class),
        /**
         * Enum constant for column CHARGE_NR.
         */
        CHARGE_NR                     (0, true, 10, Long.class),
        /**
         * Enum constant for column DPM_ABSOLUT.
         */
        DPM_ABSOLUT                   (0, true, 10, Long.class),
        /**
         * Enum constant for column FEHLER.
         */
        FEHLER                        (0, true, 10, Long.class),
        /**
         * Enum constant for column FEHLERHAFT.
         */
        FEHLERHAFT                    (0, true, 10, Long.class),
        /**
         * Enum constant for column FEHLERHAFT_PSEUDO.
         */
        FEHLERHAFT_PSEUDO             (0, true, 10, Long.class),
        /**
         * Enum constant for column FIRST_UNIQUES.
         */
        FIRST_UNIQUES                 (0, true, 10, Long.class),
        /**
         * Enum constant for column GEBUCHTE_ERZEUGNISSE.
         */
        GEBUCHTE_ERZEUGNISSE          (0, true, 10, Long.class),
        /**
         * Enum constant for column GESAMT.
         */
        GESAMT                        (0, true, 10, Long.class),
        /**
         * Enum constant for column GUT.
         */
        GUT                           (0, true, 10, Long.class),
        /**
         * Enum constant for column GUT_FIRST_TEST.
         */
        GUT_FIRST_TEST                (0, true, 10, Long.class),
        /**
         * Enum constant for column GUT_FIRST_TEST_KAP.
         */
        GUT_FIRST_TEST_KAP            (0, true, 10, Long.class),
        /**
         * Enum constant for column KAPAZITAET.
         */
        KAPAZITAET                    (0, true, 40, String.class),
        /**
         * Enum constant for column KAPAZITAETS_NUMMER.
         */
        KAPAZITAETS_NUMMER            (0, true, 20, String.class),
        /**
         * Enum constant for column KAP_ID.
         */
        KAP_ID                        (0, true, 19, Long.class),
        /**
         * Enum constant for column LAGE.
         */
        LAGE                          (0, true, 10, String.class),
        /**
         * Enum constant for column LINE_ID.
         */
        LINE_ID                       (0, true, 19, Long.class),
        /**
         * Enum constant for column LINIE.
         */
        LINIE                         (0, true, 40, String.class),
        /**
         * Enum constant for column LINIEN_NUMMER.
         */
        LINIEN_NUMMER                 (0, true, 20, String.class),
        /**
         * Enum constant for column MA_GRP_ID.
         */
        MA_GRP_ID                     (0, true, 19, Long.class),
        /**
         * Enum constant for column MASCHINEN_GRUPPE.
         */
        MASCHINEN_GRUPPE              (0, true, 40, String.class),
        /**
         * Enum constant for column MASCHINEN_GRUPPEN_NUMMER.
         */
        MASCHINEN_GRUPPEN_NUMMER      (0, true, 20, String.class),
        /**
         * Enum constant for column MAX_ARBEITSSCHRITT.
         */
        MAX_ARBEITSSCHRITT            (0, true, 10, Long.class),
        /**
         * Enum constant for column MEHRFACH_TEST.
         */
        MEHRFACH_TEST                 (0, true, 10, Long.class),
        /**
         * Enum constant for column NACHARBEIT.
         */
        NACHARBEIT                    (0, true, 10, Long.class),
        /**
         * Enum constant for column OBJECT_ID.
         */
        OBJECT_ID                     (0, true, 19, Long.class),
        /**
         * Enum constant for column PPM_ABSOLUT.
         */
        PPM_ABSOLUT                   (0, true, 10, Long.class),
        /**
         * Enum constant for column PSEUDOFEHLER.
         */
        PSEUDOFEHLER                  (0, true, 10, Long.class),
        /**
         * Enum constant for column QM_REPORT_ID.
         */
        QM_REPORT_ID                  (0, false, 19, Long.class),
        /**
         * Enum constant for column SAG_ARTIKEL.
         */
        SAG_ARTIKEL                   (0, true, 80, String.class),
        /**
         * Enum constant for column STAMP.
         */
        STAMP                         (0, true, 11, Date.class),
        /**
         * Enum constant for column TAG.
         */
        TAG                           (0, true, 11, Date.class),
        /**
         * Enum constant for column UHRZEIT_BIS.
         */
        UHRZEIT_BIS                   (0, true, 11, Date.class),
        /**
         * Enum constant for column UHRZEIT_VON.
         */
        UHRZEIT_VON                   (0, true, 11, Date.class),
        /**
         * Enum constant for column UNIQUE_ORDERED.
         */
        UNIQUE_ORDERED                (0, true, 1, Integer.class),
        /**
         * Enum constant for column WDUP_ID.
         */
        WDUP_ID                       (0, true, 10, Long.class),
        /**
         * Enum constant for column WERK.
         */
        WERK                          (0, true, 40, String.class),
        /**
         * Enum constant for column WERK_ID.
         */
        WERK_ID                       (0, true, 19, Long.class),
        /**
         * Enum constant for column WERK_NUMMER.
         */
        WERK_NUMMER                   (0, true, 20, String.class),
        /**
         * Enum constant for column YIELD_FIRST_TEST_PER_MILLION.
         */
        YIELD_FIRST_TEST_PER_MILLION  (0, true, 10, Long.class),
        /**
         * Enum constant for column YIELD_FIRST_TEST_PROZENT.
         */
        YIELD_FIRST_TEST_PROZENT      (0, true, 5, Double.class),
        /**
         * Enum constant for column YIELD_PROZENT.
         */
        YIELD_PROZENT                 (0, true, 5, Double.class),
        /**
         * Enum constant for column CREATED.
         */
        CREATED                       (0, true, 14, Date.class);

        /*-- Attributes of enum constants -------------------------------------*/
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /*-- Constructor of enum constants ------------------------------------*/
        /**
         * Standard constructor of enum constants.
         *
         * @param aResourceId The resource id of the columns human readable name.
         * @param isNullable True if column is nullable, false otherwise.
         * @param aMaxLen Maximum length.
         * @param aType Column type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // The constructor stores its arguments in a different order from the one they are
            // declared in. The call sites must keep the order resourceId, nullable, maxLen, type.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /*-- Methods ----------------------------------------------------------*/
        /**
         * Returns the type of the column.
         *
         * @return Class.
         */
        @Override
        public Class getType() {
            // This is the Java class the mapped field uses, so it must agree with the field's
            // declared type: Integer, Long, String, Double or Date.
            return type;
        }

        /**
         * Returns the maximum length of the field represented by this
         * column.
         *
         * @return Maximum length.
         */
        @Override
        public int getMaxLength() {
            // This is the same length as the field's @Column length. For the Date columns it is
            // the column length (11 or 14), not a number of characters.
            return maxLen;
        }

        /**
         * Returns the human readable name of the column from the resource
         * pool, or the constant name if no resource id is set.
         *
         * @return String for field description.
         */
        @Override
        public String toString() {
            // Every constant in this enum is declared with resource id 0, so this branch is never
            // taken for them and each one prints as its column name. Setting a positive id makes
            // the text come from the ResourcePool lookup instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            // When no resource id is set, the database column name (the enum constant name) is
            // returned.
            return name();
        }

        /**
         * Returns true if column is nullable, false otherwise.
         *
         * @return Nullability.
         */
        @Override
        public boolean isNullable() {
            // This is false only for QM_REPORT_ID, matching the nullable = false on the id column.
            return nullable;
        }

        /**
         * Returns the resource id for the columns human readable name.
         *
         * @return Resource id.
         */
        @Override
        public int getResourceId() {
            // This value is 0 for every constant shown, which means "no resource text" to
            // toString.
            return resourceId;
        }

    }

    /*========================================================================*
     *  Constructors
     *========================================================================*/
    /**
     * Creates a new instance.
     */
    public DwhQmReportDO() {
        // Default value of column STAMP.
        stamp = new Date();

        // Default value of column UNIQUE_ORDERED.
        uniqueOrdered = 1;

        // Default value of column CREATED.
        created = new Date();

    }

    /*========================================================================*
     *  Getters and setters.
     *========================================================================*/
    /**
     * Returns the value of column ANZAHL_BAUTEILE.
     *
     * @return Attribute value.
     */
    public Integer getAnzahlBauteile() {
        return anzahlBauteile;
    }

    /**
     * Sets the value of column ANZAHL_BAUTEILE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setAnzahlBauteile(Integer aValue) {
        // Every setter checks the value against the column's nullability, length and precision
        // before assigning it. If the check rejects a value, the field keeps its previous value.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ANZAHL_BAUTEILE", 5, 0, false);
        anzahlBauteile = aValue;
        return this;
    }

    /**
     * Returns the value of column ANZAHL_BAUTEILE_BS.
     *
     * @return Attribute value.
     */
    public Integer getAnzahlBauteileBs() {
        return anzahlBauteileBs;
    }

    /**
     * Sets the value of column ANZAHL_BAUTEILE_BS.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setAnzahlBauteileBs(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ANZAHL_BAUTEILE_BS", 5, 0, false);
        anzahlBauteileBs = aValue;
        return this;
    }

    /**
     * Returns the value of column ANZAHL_BAUTEILE_LS.
     *
     * @return Attribute value.
     */
    public Integer getAnzahlBauteileLs() {
        return anzahlBauteileLs;
    }

    /**
     * Sets the value of column ANZAHL_BAUTEILE_LS.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setAnzahlBauteileLs(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ANZAHL_BAUTEILE_LS", 5, 0, false);
        anzahlBauteileLs = aValue;
        return this;
    }

    /**
     * Returns the value of column ARBEITSPLAN_BEZEICHNUNG.
     *
     * @return Attribute value.
     */
    public String getArbeitsplanBezeichnung() {
        return arbeitsplanBezeichnung;
    }

    /**
     * Sets the value of column ARBEITSPLAN_BEZEICHNUNG.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArbeitsplanBezeichnung(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARBEITSPLAN_BEZEICHNUNG", 80, 0, false);
        arbeitsplanBezeichnung = aValue;
        return this;
    }

    /**
     * Returns the value of column ARBEITSSCHRITT.
     *
     * @return Attribute value.
     */
    public Long getArbeitsschritt() {
        return arbeitsschritt;
    }

    /**
     * Sets the value of column ARBEITSSCHRITT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArbeitsschritt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARBEITSSCHRITT", 10, 0, false);
        arbeitsschritt = aValue;
        return this;
    }

    /**
     * Returns the value of column ARBEITSSCHRITT_BESCHREIBUNG.
     *
     * @return Attribute value.
     */
    public String getArbeitsschrittBeschreibung() {
        return arbeitsschrittBeschreibung;
    }

    /**
     * Sets the value of column ARBEITSSCHRITT_BESCHREIBUNG.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArbeitsschrittBeschreibung(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARBEITSSCHRITT_BESCHREIBUNG", 80, 0, false);
        arbeitsschrittBeschreibung = aValue;
        return this;
    }

    /**
     * Returns the value of column ARTGRP_ID.
     *
     * @return Attribute value.
     */
    public Long getArtgrpId() {
        return artgrpId;
    }

    /**
     * Sets the value of column ARTGRP_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARTGRP_ID", 19, 0, false);
        artgrpId = aValue;
        return this;
    }

    /**
     * Returns the value of column ARTIKEL.
     *
     * @return Attribute value.
     */
    public String getArtikel() {
        return artikel;
    }

    /**
     * Sets the value of column ARTIKEL.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARTIKEL", 80, 0, false);
        artikel = aValue;
        return this;
    }

    /**
     * Returns the value of column ARTIKEL_GRUPPE.
     *
     * @return Attribute value.
     */
    public String getArtikelGruppe() {
        return artikelGruppe;
    }

    /**
     * Sets the value of column ARTIKEL_GRUPPE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArtikelGruppe(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARTIKEL_GRUPPE", 80, 0, false);
        artikelGruppe = aValue;
        return this;
    }

    /**
     * Returns the value of column ARTIKEL_GRUPPEN_NUMMER.
     *
     * @return Attribute value.
     */
    public String getArtikelGruppenNummer() {
        return artikelGruppenNummer;
    }

    /**
     * Sets the value of column ARTIKEL_GRUPPEN_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArtikelGruppenNummer(String aValue) {
        // Length 25 here, unlike the 80 used for the other article text columns, because it
        // follows ARTIKEL_GRUPPEN_NUMMER's mapping.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARTIKEL_GRUPPEN_NUMMER", 25, 0, false);
        artikelGruppenNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column ARTIKEL_NUMMER.
     *
     * @return Attribute value.
     */
    public String getArtikelNummer() {
        return artikelNummer;
    }

    /**
     * Sets the value of column ARTIKEL_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setArtikelNummer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "ARTIKEL_NUMMER", 80, 0, false);
        artikelNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column AUFTRAGS_MENGE.
     *
     * @return Attribute value.
     */
    public Long getAuftragsMenge() {
        return auftragsMenge;
    }

    /**
     * Sets the value of column AUFTRAGS_MENGE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setAuftragsMenge(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "AUFTRAGS_MENGE", 10, 0, false);
        auftragsMenge = aValue;
        return this;
    }

    /**
     * Returns the value of column AUSSCHUSS.
     *
     * @return Attribute value.
     */
    public Long getAusschuss() {
        return ausschuss;
    }

    /**
     * Sets the value of column AUSSCHUSS.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setAusschuss(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "AUSSCHUSS", 10, 0, false);
        ausschuss = aValue;
        return this;
    }

    /**
     * Returns the value of column CHARGE_BEZ.
     *
     * @return Attribute value.
     */
    public String getChargeBez() {
        return chargeBez;
    }

    /**
     * Sets the value of column CHARGE_BEZ.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setChargeBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "CHARGE_BEZ", 80, 0, false);
        chargeBez = aValue;
        return this;
    }

    /**
     * Returns the value of column CHARGE_EXT.
     *
     * @return Attribute value.
     */
    public String getChargeExt() {
        return chargeExt;
    }

    /**
     * Sets the value of column CHARGE_EXT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setChargeExt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "CHARGE_EXT", 80, 0, false);
        chargeExt = aValue;
        return this;
    }

    /**
     * Returns the value of column CHARGE_NR.
     *
     * @return Attribute value.
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Sets the value of column CHARGE_NR.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * Returns the value of column DPM_ABSOLUT.
     *
     * @return Attribute value.
     */
    public Long getDpmAbsolut() {
        return dpmAbsolut;
    }

    /**
     * Sets the value of column DPM_ABSOLUT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setDpmAbsolut(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "DPM_ABSOLUT", 10, 0, false);
        dpmAbsolut = aValue;
        return this;
    }

    /**
     * Returns the value of column FEHLER.
     *
     * @return Attribute value.
     */
    public Long getFehler() {
        return fehler;
    }

    /**
     * Sets the value of column FEHLER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setFehler(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "FEHLER", 10, 0, false);
        fehler = aValue;
        return this;
    }

    /**
     * Returns the value of column FEHLERHAFT.
     *
     * @return Attribute value.
     */
    public Long getFehlerhaft() {
        return fehlerhaft;
    }

    /**
     * Sets the value of column FEHLERHAFT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setFehlerhaft(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "FEHLERHAFT", 10, 0, false);
        fehlerhaft = aValue;
        return this;
    }

    /**
     * Returns the value of column FEHLERHAFT_PSEUDO.
     *
     * @return Attribute value.
     */
    public Long getFehlerhaftPseudo() {
        return fehlerhaftPseudo;
    }

    /**
     * Sets the value of column FEHLERHAFT_PSEUDO.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setFehlerhaftPseudo(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "FEHLERHAFT_PSEUDO", 10, 0, false);
        fehlerhaftPseudo = aValue;
        return this;
    }

    /**
     * Returns the value of column FIRST_UNIQUES.
     *
     * @return Attribute value.
     */
    public Long getFirstUniques() {
        return firstUniques;
    }

    /**
     * Sets the value of column FIRST_UNIQUES.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setFirstUniques(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "FIRST_UNIQUES", 10, 0, false);
        firstUniques = aValue;
        return this;
    }

    /**
     * Returns the value of column GEBUCHTE_ERZEUGNISSE.
     *
     * @return Attribute value.
     */
    public Long getGebuchteErzeugnisse() {
        return gebuchteErzeugnisse;
    }

    /**
     * Sets the value of column GEBUCHTE_ERZEUGNISSE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setGebuchteErzeugnisse(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "GEBUCHTE_ERZEUGNISSE", 10, 0, false);
        gebuchteErzeugnisse = aValue;
        return this;
    }

    /**
     * Returns the value of column GESAMT.
     *
     * @return Attribute value.
     */
    public Long getGesamt() {
        return gesamt;
    }

    /**
     * Sets the value of column GESAMT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setGesamt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "GESAMT", 10, 0, false);
        gesamt = aValue;
        return this;
    }

    /**
     * Returns the value of column GUT.
     *
     * @return Attribute value.
     */
    public Long getGut() {
        return gut;
    }

    /**
     * Sets the value of column GUT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setGut(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "GUT", 10, 0, false);
        gut = aValue;
        return this;
    }

    /**
     * Returns the value of column GUT_FIRST_TEST.
     *
     * @return Attribute value.
     */
    public Long getGutFirstTest() {
        return gutFirstTest;
    }

    /**
     * Sets the value of column GUT_FIRST_TEST.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setGutFirstTest(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "GUT_FIRST_TEST", 10, 0, false);
        gutFirstTest = aValue;
        return this;
    }

    /**
     * Returns the value of column GUT_FIRST_TEST_KAP.
     *
     * @return Attribute value.
     */
    public Long getGutFirstTestKap() {
        return gutFirstTestKap;
    }

    /**
     * Sets the value of column GUT_FIRST_TEST_KAP.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setGutFirstTestKap(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "GUT_FIRST_TEST_KAP", 10, 0, false);
        gutFirstTestKap = aValue;
        return this;
    }

    /**
     * Returns the value of column KAPAZITAET.
     *
     * @return Attribute value.
     */
    public String getKapazitaet() {
        return kapazitaet;
    }

    /**
     * Sets the value of column KAPAZITAET.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setKapazitaet(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "KAPAZITAET", 40, 0, false);
        kapazitaet = aValue;
        return this;
    }

    /**
     * Returns the value of column KAPAZITAETS_NUMMER.
     *
     * @return Attribute value.
     */
    public String getKapazitaetsNummer() {
        return kapazitaetsNummer;
    }

    /**
     * Sets the value of column KAPAZITAETS_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setKapazitaetsNummer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "KAPAZITAETS_NUMMER", 20, 0, false);
        kapazitaetsNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column KAP_ID.
     *
     * @return Attribute value.
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Sets the value of column KAP_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * Returns the value of column LAGE.
     *
     * @return Attribute value.
     */
    public String getLage() {
        return lage;
    }

    /**
     * Sets the value of column LAGE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setLage(String aValue) {
        // LAGE is limited to length 10, shorter than the other text columns.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "LAGE", 10, 0, false);
        lage = aValue;
        return this;
    }

    /**
     * Returns the value of column LINE_ID.
     *
     * @return Attribute value.
     */
    public Long getLineId() {
        return lineId;
    }

    /**
     * Sets the value of column LINE_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    /**
     * Returns the value of column LINIE.
     *
     * @return Attribute value.
     */
    public String getLinie() {
        return linie;
    }

    /**
     * Sets the value of column LINIE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setLinie(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "LINIE", 40, 0, false);
        linie = aValue;
        return this;
    }

    /**
     * Returns the value of column LINIEN_NUMMER.
     *
     * @return Attribute value.
     */
    public String getLinienNummer() {
        return linienNummer;
    }

    /**
     * Sets the value of column LINIEN_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setLinienNummer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "LINIEN_NUMMER", 20, 0, false);
        linienNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column MA_GRP_ID.
     *
     * @return Attribute value.
     */
    public Long getMaGrpId() {
        return maGrpId;
    }

    /**
     * Sets the value of column MA_GRP_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "MA_GRP_ID", 19, 0, false);
        maGrpId = aValue;
        return this;
    }

    /**
     * Returns the value of column MASCHINEN_GRUPPE.
     *
     * @return Attribute value.
     */
    public String getMaschinenGruppe() {
        return maschinenGruppe;
    }

    /**
     * Sets the value of column MASCHINEN_GRUPPE.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setMaschinenGruppe(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "MASCHINEN_GRUPPE", 40, 0, false);
        maschinenGruppe = aValue;
        return this;
    }

    /**
     * Returns the value of column MASCHINEN_GRUPPEN_NUMMER.
     *
     * @return Attribute value.
     */
    public String getMaschinenGruppenNummer() {
        return maschinenGruppenNummer;
    }

    /**
     * Sets the value of column MASCHINEN_GRUPPEN_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setMaschinenGruppenNummer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "MASCHINEN_GRUPPEN_NUMMER", 20, 0, false);
        maschinenGruppenNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column MAX_ARBEITSSCHRITT.
     *
     * @return Attribute value.
     */
    public Long getMaxArbeitsschritt() {
        return maxArbeitsschritt;
    }

    /**
     * Sets the value of column MAX_ARBEITSSCHRITT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setMaxArbeitsschritt(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "MAX_ARBEITSSCHRITT", 10, 0, false);
        maxArbeitsschritt = aValue;
        return this;
    }

    /**
     * Returns the value of column MEHRFACH_TEST.
     *
     * @return Attribute value.
     */
    public Long getMehrfachTest() {
        return mehrfachTest;
    }

    /**
     * Sets the value of column MEHRFACH_TEST.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setMehrfachTest(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "MEHRFACH_TEST", 10, 0, false);
        mehrfachTest = aValue;
        return this;
    }

    /**
     * Returns the value of column NACHARBEIT.
     *
     * @return Attribute value.
     */
    public Long getNacharbeit() {
        return nacharbeit;
    }

    /**
     * Sets the value of column NACHARBEIT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setNacharbeit(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "NACHARBEIT", 10, 0, false);
        nacharbeit = aValue;
        return this;
    }

    /**
     * Returns the value of column OBJECT_ID.
     *
     * @return Attribute value.
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Sets the value of column OBJECT_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Returns the value of column PPM_ABSOLUT.
     *
     * @return Attribute value.
     */
    public Long getPpmAbsolut() {
        return ppmAbsolut;
    }

    /**
     * Sets the value of column PPM_ABSOLUT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setPpmAbsolut(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "PPM_ABSOLUT", 10, 0, false);
        ppmAbsolut = aValue;
        return this;
    }

    /**
     * Returns the value of column PSEUDOFEHLER.
     *
     * @return Attribute value.
     */
    public Long getPseudofehler() {
        return pseudofehler;
    }

    /**
     * Sets the value of column PSEUDOFEHLER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setPseudofehler(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "PSEUDOFEHLER", 10, 0, false);
        pseudofehler = aValue;
        return this;
    }

    /**
     * Returns the value of column QM_REPORT_ID.
     *
     * @return Attribute value.
     */
    public Long getQmReportId() {
        return qmReportId;
    }

    /**
     * Sets the value of column QM_REPORT_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setQmReportId(Long aValue) {
        // This is the only setter that passes false for the nullable argument, matching the
        // non-null key column. Changing the id of a stored or hashed instance changes its equals
        // and hashCode result.
        DataObjectUtility.testFormat(aValue, false, "QM_REPORT", "QM_REPORT_ID", 19, 0, false);
        // The id is normally filled in by the QM_REPORT_SEQ generator on persist. Setting it by
        // hand replaces that key.
        qmReportId = aValue;
        return this;
    }

    /**
     * Returns the value of column SAG_ARTIKEL.
     *
     * @return Attribute value.
     */
    public String getSagArtikel() {
        return sagArtikel;
    }

    /**
     * Sets the value of column SAG_ARTIKEL.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setSagArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "SAG_ARTIKEL", 80, 0, false);
        sagArtikel = aValue;
        return this;
    }

    /**
     * Returns the value of column STAMP.
     *
     * @return Attribute value.
     */
    public Date getStamp() {
        // A copy is returned, so a caller who changes the returned Date cannot change the stored
        // STAMP value.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the value of column STAMP.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setStamp(Date aValue) {
        // The check arguments mirror the @Column mapping: nullable true, length 11 and precision
        // 3, which are the timestamp settings.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "STAMP", 11, 3, false);
        // A copy of the caller's Date is stored, so later changes to the argument do not reach
        // this object. A null argument leaves the column null.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of column TAG.
     *
     * @return Attribute value.
     */
    public Date getTag() {
        // A copy is returned, so the stored TAG cannot be changed through the result.
        return (tag != null) ? new Date(tag.getTime()) : null;
    }

    /**
     * Sets the value of column TAG.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setTag(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "TAG", 11, 3, false);
        // The caller's Date is copied on the way in. Passing null clears the column.
        tag = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of column UHRZEIT_BIS.
     *
     * @return Attribute value.
     */
    public Date getUhrzeitBis() {
        // A copy is returned, so the stored UHRZEIT_BIS cannot be changed through the result.
        return (uhrzeitBis != null) ? new Date(uhrzeitBis.getTime()) : null;
    }

    /**
     * Sets the value of column UHRZEIT_BIS.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setUhrzeitBis(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "UHRZEIT_BIS", 11, 3, false);
        // The argument is copied so the stored end time is independent of the caller's object.
        // Passing null clears it.
        uhrzeitBis = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of column UHRZEIT_VON.
     *
     * @return Attribute value.
     */
    public Date getUhrzeitVon() {
        // A copy is returned, so the stored UHRZEIT_VON cannot be changed through the result.
        return (uhrzeitVon != null) ? new Date(uhrzeitVon.getTime()) : null;
    }

    /**
     * Sets the value of column UHRZEIT_VON.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setUhrzeitVon(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "UHRZEIT_VON", 11, 3, false);
        // The argument is copied so the stored start time is independent of the caller's object.
        // Passing null clears it.
        uhrzeitVon = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of column UNIQUE_ORDERED.
     *
     * @return Attribute value.
     */
    public Integer getUniqueOrdered() {
        return uniqueOrdered;
    }

    /**
     * Sets the value of column UNIQUE_ORDERED.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setUniqueOrdered(Integer aValue) {
        // Length 1 matches the UNIQUE_ORDERED column, which the constructor sets to 1 by default.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "UNIQUE_ORDERED", 1, 0, false);
        uniqueOrdered = aValue;
        return this;
    }

    /**
     * Returns the value of column WDUP_ID.
     *
     * @return Attribute value.
     */
    public Long getWdupId() {
        return wdupId;
    }

    /**
     * Sets the value of column WDUP_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "WDUP_ID", 10, 0, false);
        wdupId = aValue;
        return this;
    }

    /**
     * Returns the value of column WERK.
     *
     * @return Attribute value.
     */
    public String getWerk() {
        return werk;
    }

    /**
     * Sets the value of column WERK.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setWerk(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "WERK", 40, 0, false);
        werk = aValue;
        return this;
    }

    /**
     * Returns the value of column WERK_ID.
     *
     * @return Attribute value.
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Sets the value of column WERK_ID.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Returns the value of column WERK_NUMMER.
     *
     * @return Attribute value.
     */
    public String getWerkNummer() {
        return werkNummer;
    }

    /**
     * Sets the value of column WERK_NUMMER.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setWerkNummer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "WERK_NUMMER", 20, 0, false);
        werkNummer = aValue;
        return this;
    }

    /**
     * Returns the value of column YIELD_FIRST_TEST_PER_MILLION.
     *
     * @return Attribute value.
     */
    public Long getYieldFirstTestPerMillion() {
        return yieldFirstTestPerMillion;
    }

    /**
     * Sets the value of column YIELD_FIRST_TEST_PER_MILLION.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setYieldFirstTestPerMillion(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "YIELD_FIRST_TEST_PER_MILLION", 10, 0, false);
        yieldFirstTestPerMillion = aValue;
        return this;
    }

    /**
     * Returns the value of column YIELD_FIRST_TEST_PROZENT.
     *
     * @return Attribute value.
     */
    public Double getYieldFirstTestProzent() {
        return yieldFirstTestProzent;
    }

    /**
     * Sets the value of column YIELD_FIRST_TEST_PROZENT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setYieldFirstTestProzent(Double aValue) {
        // Length 5 with precision 2 follows the column mapping for this Double. The check is made
        // before the field is assigned.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "YIELD_FIRST_TEST_PROZENT", 5, 2, false);
        yieldFirstTestProzent = aValue;
        return this;
    }

    /**
     * Returns the value of column YIELD_PROZENT.
     *
     * @return Attribute value.
     */
    public Double getYieldProzent() {
        return yieldProzent;
    }

    /**
     * Sets the value of column YIELD_PROZENT.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setYieldProzent(Double aValue) {
        // Length 5 with precision 2 follows the column mapping for YIELD_PROZENT, the same as the
        // first-test percentage.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "YIELD_PROZENT", 5, 2, false);
        yieldProzent = aValue;
        return this;
    }

    /**
     * Returns the value of column CREATED.
     *
     * @return Attribute value.
     */
    public Date getCreated() {
        // A copy is returned, so the CREATED value set at construction cannot be changed through
        // the result.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the value of column CREATED.
     *
     * @param aValue Value for attribute.
     * @return This instance.
     */
    public DwhQmReportDO setCreated(Date aValue) {
        // The length is 14 here, not 11 as for the other timestamps, matching the CREATED column
        // mapping. Precision is 3.
        DataObjectUtility.testFormat(aValue, true, "QM_REPORT", "CREATED", 14, 3, false);
        // The caller's Date is copied. Passing null clears the default set by the constructor.
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /*========================================================================*
     *  Methods
     *========================================================================*/
    /**
     * Checks equality with the passed object <i>aObject</i>.
     * Two instances are equal if they are of the same class and
     * have the same qmReportId (both null counts as equal).
     * An instance is never equal to null.
     *
     * @param aObject Object to compare <this> with.
     * @return True if equal.
     */
    @Override
	public boolean equals(Object aObject) {

        // The identity check comes first, so an object is equal to itself even while its id is
        // still null.
        if (this == aObject) {
            return true;
        }
        // Returns false for null before the cast and the field access below.
        if (aObject == null) {
            return false;
        }
        // The exact class is compared rather than using instanceof, so an instance of a subclass
        // is never equal to a DwhQmReportDO with the same id. This keeps equals symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        // The class check above guarantees this cast succeeds.
        DwhQmReportDO other = (DwhQmReportDO) aObject;

        // Identity rests on qmReportId alone, so two unsaved instances (both ids null) compare
        // equal whatever their other columns hold. equals therefore accepts a null id, even though
        // hashCode throws on one.
        if (qmReportId == null) {
            if (other.qmReportId != null) {
                return false;
            }
        } else if (!qmReportId.equals(other.qmReportId)) {
            return false;
        }

        return true;
    }

    /**
     * Determines and returns a hash code for the instance of this
     * class based on the key attribute qmReportId. If that attribute
     * is null an exception is thrown.
     *
     * @return Hash code for this object.
     */
    @Override
	public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;
        // Hashing needs the generated key, so an instance must be persisted or given a qmReportId
        // before it goes into a HashSet or is used as a HashMap key. Until then this throws
        // IllegalStateException.
        if (qmReportId == null) {
            throw new IllegalStateException("Identifier qmReportId is null!");
        }
        // With PRIME 31 and a start of 1, the result is 31 + qmReportId.hashCode(). For qmReportId
        // 5 that is 31 + 5 = 36. The hash depends only on the key, which matches equals.
        hashCode = PRIME * hashCode
                          + qmReportId.hashCode();

        return hashCode;
    }

    /**
     * Returns a string representation of the instance created by
     * {@link DataObjectUtility#toString}.
     *
     * @return Representing string.
     */
    @Override
	public String toString() {
        // Delegates with metadata enabled, so the default string form includes the column
        // metadata.
        return toString(true);
    }

    /**
     * Returns the string representation created by
     * {@link DataObjectUtility#toString}.
     *
     * @param withMetaData Flag passed on to DataObjectUtility.
     * @return Representing string.
     */
	public String toString(boolean withMetaData) {
        // The output format is produced by DataObjectUtility, not by this class.
        return DataObjectUtility.toString(this, withMetaData);
    }


}
