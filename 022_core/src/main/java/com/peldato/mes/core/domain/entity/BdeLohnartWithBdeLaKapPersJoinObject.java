/*
 * Holds one row of a join between the LA_KAP_PERS and LOHNART tables of schema BDE, with one field
 * per source column. Each field's @Column annotation records three things: a result name prefixed
 * with its table, the owning table, and the bare column name. The nested COLUMN enum gives these
 * result names metadata by delegating to the column enums of BdeLaKapPersDO and BdeLohnartDO, and
 * its toString turns them into display labels. The shown class has only getters; Date getters hand
 * out copies, and the Integer ACTIVE column is exposed only as a Boolean through ValueParser.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * LA_KAP_PERS is the base table and LOHNART is joined to it on equal LA_ID. For rows that satisfy
 * this condition, laKapPersLaId and lohnartLaId hold the same value. Adding a joined table means
 * adding a JoinTableInfo here, plus matching fields and COLUMN constants.
 */
@Join(
        baseTable = @JoinBaseTable(
                name = "LA_KAP_PERS",
                schema = "BDE"
        ),
        joinTables = {
                @JoinTableInfo(
                        name = "LOHNART",
                        schema = "BDE",
                        condition = "LA_KAP_PERS.LA_ID = LOHNART.LA_ID"
                )
        }
)
public class BdeLohnartWithBdeLaKapPersJoinObject implements Serializable, DO {

    // Fixed so serialized instances stay compatible; changing it makes previously serialized
    // objects of this class fail to deserialize.
    private static final long serialVersionUID = 10407333L;

    // Both tables have CREATED, STAMP, USER_ID and LA_ID columns. The table prefix in name, here
    // LA_KAP_PERS_CREATED against LOHNART_CREATED, keeps these result names distinct, while
    // columnDefinition keeps the plain column name for the table given in table.
    @Column(
            name = "LA_KAP_PERS_CREATED",
            table = "LA_KAP_PERS",
            columnDefinition = "CREATED"
    )
    private java.util.Date laKapPersCreated;

    @Column(
            name = "LA_KAP_PERS_KAP_ID",
            table = "LA_KAP_PERS",
            columnDefinition = "KAP_ID"
    )
    private java.lang.Long laKapPersKapId;

    @Column(
            name = "LA_KAP_PERS_LA_ID",
            table = "LA_KAP_PERS",
            columnDefinition = "LA_ID"
    )
    private java.lang.Long laKapPersLaId;

    @Column(
            name = "LA_KAP_PERS_PERS_ID",
            table = "LA_KAP_PERS",
            columnDefinition = "PERS_ID"
    )
    private java.lang.Long laKapPersPersId;

    // Stored as a mutable Date; getLaKapPersStamp copies it so callers cannot alter this field
    // through the returned object.
    @Column(
            name = "LA_KAP_PERS_STAMP",
            table = "LA_KAP_PERS",
            columnDefinition = "STAMP"
    )
    private java.util.Date laKapPersStamp;

    @Column(
            name = "LA_KAP_PERS_TEAM_ID",
            table = "LA_KAP_PERS",
            columnDefinition = "TEAM_ID"
    )
    private java.lang.Long laKapPersTeamId;

    @Column(
            name = "LA_KAP_PERS_USER_ID",
            table = "LA_KAP_PERS",
            columnDefinition = "USER_ID"
    )
    private java.lang.Long laKapPersUserId;

    // Kept as the raw Integer from ACTIVE; the class reads it only through isLohnartActive, which
    // converts it to Boolean.
    @Column(
            name = "LOHNART_ACTIVE",
            table = "LOHNART",
            columnDefinition = "ACTIVE"
    )
    private java.lang.Integer lohnartActive;

    @Column(
            name = "LOHNART_BEANSTANDUNG",
            table = "LOHNART",
            columnDefinition = "BEANSTANDUNG"
    )
    private java.lang.String lohnartBeanstandung;

    @Column(
            name = "LOHNART_BUCHSTAMMKST",
            table = "LOHNART",
            columnDefinition = "BUCHSTAMMKST"
    )
    private java.lang.String lohnartBuchstammkst;

    @Column(
            name = "LOHNART_CLIENT_ID",
            table = "LOHNART",
            columnDefinition = "CLIENT_ID"
    )
    private java.lang.Long lohnartClientId;

    @Column(
            name = "LOHNART_COMPANY_ID",
            table = "LOHNART",
            columnDefinition = "COMPANY_ID"
    )
    private java.lang.Long lohnartCompanyId;

    @Column(
            name = "LOHNART_CREATED",
            table = "LOHNART",
            columnDefinition = "CREATED"
    )
    private java.util.Date lohnartCreated;

    // A boxed Double, so a missing FAKTOR value stays null instead of becoming 0.0.
    @Column(
            name = "LOHNART_FAKTOR",
            table = "LOHNART",
            columnDefinition = "FAKTOR"
    )
    private java.lang.Double lohnartFaktor;

    @Column(
            name = "LOHNART_FREMD_KA",
            table = "LOHNART",
            columnDefinition = "FREMD_KA"
    )
    private java.lang.String lohnartFremdKa;

    @Column(
            name = "LOHNART_FREMD_LA",
            table = "LOHNART",
            columnDefinition = "FREMD_LA"
    )
    private java.lang.String lohnartFremdLa;

    @Column(
            name = "LOHNART_GEMKO_BIS_ZEIT",
            table = "LOHNART",
            columnDefinition = "GEMKO_BIS_ZEIT"
    )
    private java.lang.Long lohnartGemkoBisZeit;

    @Column(
            name = "LOHNART_GEMKO_GEN",
            table = "LOHNART",
            columnDefinition = "GEMKO_GEN"
    )
    private java.lang.String lohnartGemkoGen;

    // The LOHNART side of the join key; see the join condition for how it relates to
    // laKapPersLaId.
    @Column(
            name = "LOHNART_LA_ID",
            table = "LOHNART",
            columnDefinition = "LA_ID"
    )
    private java.lang.Long lohnartLaId;

    @Column(
            name = "LOHNART_LA_KA_ART",
            table = "LOHNART",
            columnDefinition = "LA_KA_ART"
    )
    private java.lang.String lohnartLaKaArt;

    @Column(
            name = "LOHNART_LA_KA_BEZ",
            table = "LOHNART",
            columnDefinition = "LA_KA_BEZ"
    )
    private java.lang.String lohnartLaKaBez;

    @Column(
            name = "LOHNART_LA_KA_TYP",
            table = "LOHNART",
            columnDefinition = "LA_KA_TYP"
    )
    private java.lang.String lohnartLaKaTyp;

    @Column(
            name = "LOHNART_MASTER_FLAG",
            table = "LOHNART",
            columnDefinition = "MASTER_FLAG"
    )
    private java.lang.String lohnartMasterFlag;

    @Column(
            name = "LOHNART_PPS_KA",
            table = "LOHNART",
            columnDefinition = "PPS_KA"
    )
    private java.lang.String lohnartPpsKa;

    @Column(
            name = "LOHNART_PPS_LA",
            table = "LOHNART",
            columnDefinition = "PPS_LA"
    )
    private java.lang.String lohnartPpsLa;

    @Column(
            name = "LOHNART_PRAE_REL",
            table = "LOHNART",
            columnDefinition = "PRAE_REL"
    )
    private java.lang.String lohnartPraeRel;

    @Column(
            name = "LOHNART_RB_LA_KA",
            table = "LOHNART",
            columnDefinition = "RB_LA_KA"
    )
    private java.lang.String lohnartRbLaKa;

    @Column(
            name = "LOHNART_SAP_CO_SEND_KST",
            table = "LOHNART",
            columnDefinition = "SAP_CO_SEND_KST"
    )
    private java.lang.String lohnartSapCoSendKst;

    @Column(
            name = "LOHNART_SAP_LA_KA",
            table = "LOHNART",
            columnDefinition = "SAP_LA_KA"
    )
    private java.lang.String lohnartSapLaKa;

    @Column(
            name = "LOHNART_SAP_LEISTART",
            table = "LOHNART",
            columnDefinition = "SAP_LEISTART"
    )
    private java.lang.String lohnartSapLeistart;

    @Column(
            name = "LOHNART_STAMMKSTFLAG",
            table = "LOHNART",
            columnDefinition = "STAMMKSTFLAG"
    )
    private java.lang.String lohnartStammkstflag;

    @Column(
            name = "LOHNART_STAMP",
            table = "LOHNART",
            columnDefinition = "STAMP"
    )
    private java.util.Date lohnartStamp;

    @Column(
            name = "LOHNART_TEF6_GEN",
            table = "LOHNART",
            columnDefinition = "TEF6_GEN"
    )
    private java.lang.String lohnartTef6Gen;

    @Column(
            name = "LOHNART_TXT_CODE",
            table = "LOHNART",
            columnDefinition = "TXT_CODE"
    )
    private java.lang.Long lohnartTxtCode;

    @Column(
            name = "LOHNART_USER_ID",
            table = "LOHNART",
            columnDefinition = "USER_ID"
    )
    private java.lang.Long lohnartUserId;

    @Column(
            name = "LOHNART_USE_SAP_CO",
            table = "LOHNART",
            columnDefinition = "USE_SAP_CO"
    )
    private java.lang.String lohnartUseSapCo;

    @Column(
            name = "LOHNART_VERURS_GEN",
            table = "LOHNART",
            columnDefinition = "VERURS_GEN"
    )
    private java.lang.String lohnartVerursGen;

    @Column(
            name = "LOHNART_WERK_ID",
            table = "LOHNART",
            columnDefinition = "WERK_ID"
    )
    private java.lang.Long lohnartWerkId;

    // One constant per mapped field, each named exactly like that field's @Column name. Each
    // constant wraps the constant of the same source column in the owning table's enum, for
    // example LOHNART_FAKTOR wraps BdeLohnartDO.COLUMN.FAKTOR. Type, length, nullability and
    // resource id therefore come unchanged from the single-table definitions. A new field needs a
    // constant here pointing at the right source enum.
    public enum COLUMN implements ColumnInfo {
        LA_KAP_PERS_CREATED(BdeLaKapPersDO.COLUMN.CREATED),
        LA_KAP_PERS_KAP_ID(BdeLaKapPersDO.COLUMN.KAP_ID),
        LA_KAP_PERS_LA_ID(BdeLaKapPersDO.COLUMN.LA_ID),
        LA_KAP_PERS_PERS_ID(BdeLaKapPersDO.COLUMN.PERS_ID),
        LA_KAP_PERS_STAMP(BdeLaKapPersDO.COLUMN.STAMP),
        LA_KAP_PERS_TEAM_ID(BdeLaKapPersDO.COLUMN.TEAM_ID),
        LA_KAP_PERS_USER_ID(BdeLaKapPersDO.COLUMN.USER_ID),
        LOHNART_ACTIVE(BdeLohnartDO.COLUMN.ACTIVE),
        LOHNART_BEANSTANDUNG(BdeLohnartDO.COLUMN.BEANSTANDUNG),
        LOHNART_BUCHSTAMMKST(BdeLohnartDO.COLUMN.BUCHSTAMMKST),
        LOHNART_CLIENT_ID(BdeLohnartDO.COLUMN.CLIENT_ID),
        LOHNART_COMPANY_ID(BdeLohnartDO.COLUMN.COMPANY_ID),
        LOHNART_CREATED(BdeLohnartDO.COLUMN.CREATED),
        LOHNART_FAKTOR(BdeLohnartDO.COLUMN.FAKTOR),
        LOHNART_FREMD_KA(BdeLohnartDO.COLUMN.FREMD_KA),
        LOHNART_FREMD_LA(BdeLohnartDO.COLUMN.FREMD_LA),
        LOHNART_GEMKO_BIS_ZEIT(BdeLohnartDO.COLUMN.GEMKO_BIS_ZEIT),
        LOHNART_GEMKO_GEN(BdeLohnartDO.COLUMN.GEMKO_GEN),
        LOHNART_LA_ID(BdeLohnartDO.COLUMN.LA_ID),
        LOHNART_LA_KA_ART(BdeLohnartDO.COLUMN.LA_KA_ART),
        LOHNART_LA_KA_BEZ(BdeLohnartDO.COLUMN.LA_KA_BEZ),
        LOHNART_LA_KA_TYP(BdeLohnartDO.COLUMN.LA_KA_TYP),
        LOHNART_MASTER_FLAG(BdeLohnartDO.COLUMN.MASTER_FLAG),
        LOHNART_PPS_KA(BdeLohnartDO.COLUMN.PPS_KA),
        LOHNART_PPS_LA(BdeLohnartDO.COLUMN.PPS_LA),
        LOHNART_PRAE_REL(BdeLohnartDO.COLUMN.PRAE_REL),
        LOHNART_RB_LA_KA(BdeLohnartDO.COLUMN.RB_LA_KA),
        LOHNART_SAP_CO_SEND_KST(BdeLohnartDO.COLUMN.SAP_CO_SEND_KST),
        LOHNART_SAP_LA_KA(BdeLohnartDO.COLUMN.SAP_LA_KA),
        LOHNART_SAP_LEISTART(BdeLohnartDO.COLUMN.SAP_LEISTART),
        LOHNART_STAMMKSTFLAG(BdeLohnartDO.COLUMN.STAMMKSTFLAG),
        LOHNART_STAMP(BdeLohnartDO.COLUMN.STAMP),
        LOHNART_TEF6_GEN(BdeLohnartDO.COLUMN.TEF6_GEN),
        LOHNART_TXT_CODE(BdeLohnartDO.COLUMN.TXT_CODE),
        LOHNART_USER_ID(BdeLohnartDO.COLUMN.USER_ID),
        LOHNART_USE_SAP_CO(BdeLohnartDO.COLUMN.USE_SAP_CO),
        LOHNART_VERURS_GEN(BdeLohnartDO.COLUMN.VERURS_GEN),
        LOHNART_WERK_ID(BdeLohnartDO.COLUMN.WERK_ID);

        /**
         * Set once in the constructor; every metadata method below forwards to it. It is not
         * final, so code in the same package could replace it.
         */
        ColumnInfo columnInfo;

        /**
         * Enum constructors are implicitly private; this only stores the source column's metadata
         * for later delegation.
         */
        private COLUMN(ColumnInfo info) {
            columnInfo = info;
        }

        /**
         * Returns the Java type of the source column, for example the type
         * BdeLohnartDO.COLUMN.FAKTOR reports for LOHNART_FAKTOR.
         */
        @Override
        public Class getType() {
            return columnInfo.getType();
        }

        /**
         * Length limit comes from the source table's definition; the join adds no limit of its
         * own.
         */
        @Override
        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * Gives a display label instead of the plain enum name whenever the source column has a
         * resource id.
         */
        @Override
        public String toString() {
            // Only a positive resource id counts as set; zero or a negative id falls through to
            // name().
            if (getResourceId() > 0) {
                // Looks the label up in the shared ResourcePool instance, so the text depends on
                // what that pool holds for the id.
                return ResourcePool.getInstance().getString(getResourceId());
            }
            // Fallback is the constant name itself, for example "LA_KAP_PERS_TEAM_ID", not the
            // bare column name from columnDefinition.
            return name();
        }

        @Override
        public boolean isNullable() {
            // Nullability is that of the source column, even though a join row may still leave a
            // field empty when no value was read.
            return columnInfo.isNullable();
        }

        @Override
        public int getResourceId() {
            // The value here decides which branch toString takes.
            return columnInfo.getResourceId();
        }
    }

    /**
     * Liefert das Erstellungsdatum.
     *
     * @return Erstellungsdatum der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.util.Date getLaKapPersCreated() {
        // Returns a new Date with the same millisecond value, so changing the result leaves this
        // object unchanged; a null field gives null rather than an exception.
        return (laKapPersCreated != null) ? new java.util.Date(laKapPersCreated.getTime()) : null;
    }

    /**
     * Liefert die Kapazitäts-ID.
     *
     * @return Kapazitäts-ID der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.lang.Long getLaKapPersKapId() {
        // Capacity id from LA_KAP_PERS; a boxed Long, so it can be null.
        return this.laKapPersKapId;
    }

    /**
     * Liefert die Lohnart-ID.
     *
     * @return Lohnart-ID der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.lang.Long getLaKapPersLaId() {
        // Join key on the LA_KAP_PERS side; compare getLohnartLaId.
        return this.laKapPersLaId;
    }

    /**
     * Liefert die Personen-ID.
     *
     * @return Personen-ID der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.lang.Long getLaKapPersPersId() {
        return this.laKapPersPersId;
    }

    /**
     * Liefert den Zeitstempel.
     *
     * @return Zeitstempel der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.util.Date getLaKapPersStamp() {
        // Copies in the same way as getLaKapPersCreated; returns null when STAMP was not filled.
        return (laKapPersStamp != null) ? new java.util.Date(laKapPersStamp.getTime()) : null;
    }

    /**
     * Liefert die Team-ID.
     *
     * @return Team-ID der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.lang.Long getLaKapPersTeamId() {
        return this.laKapPersTeamId;
    }

    /**
     * Liefert die Benutzer-ID.
     *
     * @return Benutzer-ID der Lohnart-Kapazität-Person-Zuordnung.
     */
    public java.lang.Long getLaKapPersUserId() {
        // This is the USER_ID of LA_KAP_PERS; the LOHNART USER_ID is returned separately by
        // getLohnartUserId.
        return this.laKapPersUserId;
    }

    /**
     * Liefert das Aktiv-Kennzeichen der Lohnart, aus der Spalte ACTIVE geparst.
     *
     * @return Aktiv-Kennzeichen der Lohnart
     */
    public Boolean isLohnartActive() {
        // Text form of the Integer: a stored value of 1 becomes "1", while a null column leaves
        // temp null.
        String temp = null;
        if (lohnartActive != null) {
            temp = lohnartActive.toString();
        }
        // ValueParser performs the conversion from text to Boolean. A null input is passed on
        // unchanged, so how it maps null and numeric strings is decided there, not in this class.
        return ValueParser.format(Boolean.class, temp);
    }

    /**
     * Liefert die Beanstandung.
     *
     * @return Beanstandung der Lohnart.
     */
    public java.lang.String getLohnartBeanstandung() {
        return this.lohnartBeanstandung;
    }

    /**
     * Liefert den Wert der Spalte BUCHSTAMMKST.
     *
     * @return BUCHSTAMMKST der Lohnart.
     */
    public java.lang.String getLohnartBuchstammkst() {
        return this.lohnartBuchstammkst;
    }

    /**
     * Liefert die Client-ID.
     *
     * @return Client-ID der Lohnart.
     */
    public java.lang.Long getLohnartClientId() {
        // Client id of the Lohnart row; a boxed Long that may be null.
        return this.lohnartClientId;
    }

    /**
     * Liefert die Company-ID.
     *
     * @return Company-ID der Lohnart.
     */
    public java.lang.Long getLohnartCompanyId() {
        return this.lohnartCompanyId;
    }

    /**
     * Liefert das Erstellungsdatum.
     *
     * @return Erstellungsdatum der Lohnart.
     */
    public java.util.Date getLohnartCreated() {
        // Copy of LOHNART.CREATED, separate from getLaKapPersCreated; null when empty.
        return (lohnartCreated != null) ? new java.util.Date(lohnartCreated.getTime()) : null;
    }

    /**
     * Liefert den Faktor.
     *
     * @return Faktor der Lohnart.
     */
    public java.lang.Double getLohnartFaktor() {
        // May return null; unboxing the result into a double without a check would throw a
        // NullPointerException.
        return this.lohnartFaktor;
    }

    /**
     * Liefert den Wert der Spalte FREMD_KA.
     *
     * @return FREMD_KA der Lohnart.
     */
    public java.lang.String getLohnartFremdKa() {
        return this.lohnartFremdKa;
    }

    /**
     * Liefert den Wert der Spalte FREMD_LA.
     *
     * @return FREMD_LA der Lohnart.
     */
    public java.lang.String getLohnartFremdLa() {
        return this.lohnartFremdLa;
    }

    /**
     * Liefert den Wert der Spalte GEMKO_BIS_ZEIT.
     *
     * @return GEMKO_BIS_ZEIT der Lohnart.
     */
    public java.lang.Long getLohnartGemkoBisZeit() {
        // Returned as the raw Long stored from GEMKO_BIS_ZEIT, with no conversion to a time type.
        return this.lohnartGemkoBisZeit;
    }

    /**
     * Liefert den Wert der Spalte GEMKO_GEN.
     *
     * @return GEMKO_GEN der Lohnart.
     */
    public java.lang.String getLohnartGemkoGen() {
        return this.lohnartGemkoGen;
    }

    /**
     * Liefert die Lohnart-ID.
     *
     * @return Lohnart-ID der Lohnart.
     */
    public java.lang.Long getLohnartLaId() {
        // LA_ID from LOHNART; for rows matched by the join it equals getLaKapPersLaId.
        return this.lohnartLaId;
    }

    /**
     * Liefert den Wert der Spalte LA_KA_ART.
     *
     * @return LA_KA_ART der Lohnart.
     */
    public java.lang.String getLohnartLaKaArt() {
        return this.lohnartLaKaArt;
    }

    /**
     * Liefert die Bezeichnung der Lohnart.
     *
     * @return Bezeichnung der Lohnart.
     */
    public java.lang.String getLohnartLaKaBez() {
        return this.lohnartLaKaBez;
    }

    /**
     * Liefert den Wert der Spalte LA_KA_TYP.
     *
     * @return LA_KA_TYP der Lohnart.
     */
    public java.lang.String getLohnartLaKaTyp() {
        return this.lohnartLaKaTyp;
    }

    /**
     * Liefert das Master-Flag.
     *
     * @return Master-Flag der Lohnart.
     */
    public java.lang.String getLohnartMasterFlag() {
        // Returned as the raw String; unlike ACTIVE, this flag column is not parsed into a
        // Boolean.
        return this.lohnartMasterFlag;
    }

    /**
     * Liefert den Wert der Spalte PPS_KA.
     *
     * @return PPS_KA der Lohnart.
     */
    public java.lang.String getLohnartPpsKa() {
        return this.lohnartPpsKa;
    }

    /**
     * Liefert den Wert der Spalte PPS_LA.
     *
     * @return PPS_LA der Lohnart.
     */
    public java.lang.String getLohnartPpsLa() {
        return this.lohnartPpsLa;
    }

    /**
     * Liefert die Prämienrelevanz.
     *
     * @return Prämienrelevanz der Lohnart.
     */
    public java.lang.String getLohnartPraeRel() {
        // Raw String value of PRAE_REL, passed through without conversion.
        return this.lohnartPraeRel;
    }

    /**
     * Liefert den Wert der Spalte RB_LA_KA.
     *
     * @return RB_LA_KA der Lohnart.
     */
    public java.lang.String getLohnartRbLaKa() {
        return this.lohnartRbLaKa;
    }

    /**
     * Liefert den Wert der Spalte SAP_CO_SEND_KST.
     *
     * @return SAP_CO_SEND_KST der Lohnart.
     */
    public java.lang.String getLohnartSapCoSendKst() {
        return this.lohnartSapCoSendKst;
    }

    /**
     * Liefert den Wert der Spalte SAP_LA_KA.
     *
     * @return SAP_LA_KA der Lohnart.
     */
    public java.lang.String getLohnartSapLaKa() {
        return this.lohnartSapLaKa;
    }

    /**
     * Liefert den Wert der Spalte SAP_LEISTART.
     *
     * @return SAP_LEISTART der Lohnart.
     */
    public java.lang.String getLohnartSapLeistart() {
        return this.lohnartSapLeistart;
    }

    /**
     * Liefert den Wert der Spalte STAMMKSTFLAG.
     *
     * @return STAMMKSTFLAG der Lohnart.
     */
    public java.lang.String getLohnartStammkstflag() {
        // Like the other flag-style String columns, this value is returned exactly as stored.
        return this.lohnartStammkstflag;
    }

    /**
     * Liefert den Zeitstempel.
     *
     * @return Zeitstempel der Lohnart.
     */
    public java.util.Date getLohnartStamp() {
        // Copy of LOHNART.STAMP, distinct from the LA_KAP_PERS stamp; null when not filled.
        return (lohnartStamp != null) ? new java.util.Date(lohnartStamp.getTime()) : null;
    }

    /**
     * Liefert den Wert der Spalte TEF6_GEN.
     *
     * @return TEF6_GEN der Lohnart.
     */
    public java.lang.String getLohnartTef6Gen() {
        return this.lohnartTef6Gen;
    }

    /**
     * Liefert den TXT-Code.
     *
     * @return TXT-Code der Lohnart.
     */
    public java.lang.Long getLohnartTxtCode() {
        // TXT_CODE is kept as a Long and returned as stored; any lookup of text for it happens
        // outside this class.
        return this.lohnartTxtCode;
    }

    /**
     * Liefert die Benutzer-ID.
     *
     * @return Benutzer-ID der Lohnart.
     */
    public java.lang.Long getLohnartUserId() {
        // USER_ID of LOHNART, distinct from getLaKapPersUserId; both come from columns named
        // USER_ID.
        return this.lohnartUserId;
    }

    /**
     * Liefert den Wert der Spalte USE_SAP_CO.
     *
     * @return USE_SAP_CO der Lohnart.
     */
    public java.lang.String getLohnartUseSapCo() {
        return this.lohnartUseSapCo;
    }

    /**
     * Liefert den Wert der Spalte VERURS_GEN.
     *
     * @return VERURS_GEN der Lohnart.
     */
    public java.lang.String getLohnartVerursGen() {
        // Raw String from VERURS_GEN, returned without parsing.
        return this.lohnartVerursGen;
    }

    /**
     * Liefert die Werks-ID.
     *
     * @return Werks-ID der Lohnart.
     */
    public java.lang.Long getLohnartWerkId() {
        // Plant id of the Lohnart row, a boxed Long that may be null.
        return this.lohnartWerkId;
    }
}
