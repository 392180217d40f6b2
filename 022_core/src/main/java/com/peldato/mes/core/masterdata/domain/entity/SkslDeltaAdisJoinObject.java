/*
 * Holds one result row of GLO.ADIS joined with GLO.SKSL_DELTA. An ADIS row is paired with a delta
 * row when the ADIS OBJECT_ID equals the delta KOMPONENTE_ID and both rows carry the same WERK_ID.
 * The @Join annotation on the class declares that pairing. The nested COLUMN enum describes the
 * exposed columns by delegating to the column descriptors of GloAdisDO and GloSkslDeltaDO. Each
 * private field carries an @Column annotation that ties a prefixed alias to its source table and
 * column. Most getters return the stored value unchanged, while several turn stored flags or codes
 * into GloAdisDO enum values or Boolean.
 */
package com.peldato.mes.core.masterdata.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * GLO.ADIS is the base table and GLO.SKSL_DELTA the joined table. The condition matches on two
 * columns, so a delta row whose KOMPONENTE_ID equals an ADIS OBJECT_ID but whose WERK_ID differs
 * is not paired with that ADIS row. Editing this condition changes which row pairs can end up in
 * these objects.
 */
@Join( 
    baseTable = @JoinBaseTable( 
     name = "ADIS", schema = "GLO" ),    
    joinTables = {
    @JoinTableInfo(
     name = "SKSL_DELTA", schema = "GLO", 
     condition = "ADIS.OBJECT_ID = SKSL_DELTA.KOMPONENTE_ID AND ADIS.WERK_ID = SKSL_DELTA.WERK_ID" ) 
   } )
public class SkslDeltaAdisJoinObject implements Serializable, com.peldato.util.persistence.DO{
    // The explicit serialVersionUID stops Java serialization from computing one from the class
    // shape. Adding or removing fields therefore does not by itself make earlier serialized
    // instances unreadable, but changing a field to an incompatible type still fails on
    // deserialization.
    private static final long serialVersionUID = 2904106L;

    // Each constant wraps the ColumnInfo of its source column, taken from GloAdisDO.COLUMN or
    // GloSkslDeltaDO.COLUMN. The table prefix gives distinct names to columns that exist in both
    // tables, such as CREATED, STAMP, USER_ID, WERK_ID, OBJECT_ID and MEH. Type, maximum length,
    // nullability and resource id all come from the wrapped descriptor, so a change in a source
    // column definition shows through here without edits.
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo{
        /**
         * This constant breaks the prefix pattern: ADIS wraps DO_KUNDENBED_CONSUME_PLANBED, just
         * as the field adis does. Find a constant by the column it wraps rather than by its name.
         */
        ADIS(GloAdisDO.COLUMN.DO_KUNDENBED_CONSUME_PLANBED), 
        ADIS_ABC_STATUS(GloAdisDO.COLUMN.ABC_STATUS), 
        ADIS_ARCHIV_STAMP(GloAdisDO.COLUMN.ARCHIV_STAMP), 
        ADIS_ARTBEZ(GloAdisDO.COLUMN.ARTBEZ), 
        ADIS_ARTGRP_ID(GloAdisDO.COLUMN.ARTGRP_ID), 
        ADIS_ARTIKEL(GloAdisDO.COLUMN.ARTIKEL), 
        ADIS_ARTIKEL_STATUS(GloAdisDO.COLUMN.ARTIKEL_STATUS), 
        ADIS_ARTIKEL_STATUS_COMMENT(GloAdisDO.COLUMN.ARTIKEL_STATUS_COMMENT), 
        ADIS_ARTIKEL_TYP(GloAdisDO.COLUMN.ARTIKEL_TYP), 
        ADIS_ATTRIB1(GloAdisDO.COLUMN.ATTRIB1), 
        ADIS_ATTRIB2(GloAdisDO.COLUMN.ATTRIB2), 
        ADIS_ATTRIB3(GloAdisDO.COLUMN.ATTRIB3), 
        ADIS_BESCHAFFUNGSART(GloAdisDO.COLUMN.BESCHAFFUNGSART), 
        ADIS_BOX_CHECK_MODE(GloAdisDO.COLUMN.BOX_CHECK_MODE), 
        /**
         * ADIS_BULK wraps BULK_GOOD, so the part of its name after the prefix is not the source
         * column name.
         */
        ADIS_BULK(GloAdisDO.COLUMN.BULK_GOOD), 
        ADIS_CALC_KOSTEN(GloAdisDO.COLUMN.CALC_KOSTEN), 
        ADIS_CALC_KOSTEN_BASIS(GloAdisDO.COLUMN.CALC_KOSTEN_BASIS), 
        ADIS_CLIENT_ID(GloAdisDO.COLUMN.CLIENT_ID), 
        ADIS_COMPANY_ID(GloAdisDO.COLUMN.COMPANY_ID), 
        ADIS_CREATED(GloAdisDO.COLUMN.CREATED), 
        ADIS_CUST_ID(GloAdisDO.COLUMN.CUST_ID), 
        ADIS_DEFAULT_LAGER_ID(GloAdisDO.COLUMN.DEFAULT_LAGER_ID), 
        ADIS_DEFAULT_MAGRP_ID(GloAdisDO.COLUMN.DEFAULT_MAGRP_ID), 
        ADIS_DISPOFENSTER(GloAdisDO.COLUMN.DISPOFENSTER), 
        ADIS_DISPONENT_ID(GloAdisDO.COLUMN.DISPONENT_ID), 
        ADIS_DISPO_DELAY_TIME(GloAdisDO.COLUMN.DISPO_DELAY_TIME), 
        ADIS_DISPO_MODE(GloAdisDO.COLUMN.DISPO_MODE), 
        ADIS_DISPO_REL(GloAdisDO.COLUMN.DISPO_REL), 
        ADIS_DURCHLAUFZEIT(GloAdisDO.COLUMN.DURCHLAUFZEIT), 
        ADIS_DYNAMIC_WO_QTY(GloAdisDO.COLUMN.DYNAMIC_WO_QTY), 
        ADIS_EDIT_USER_DATE(GloAdisDO.COLUMN.EDIT_USER_DATE), 
        ADIS_EDIT_USER_ID(GloAdisDO.COLUMN.EDIT_USER_ID), 
        ADIS_ELEK_BEZ(GloAdisDO.COLUMN.ELEK_BEZ), 
        ADIS_ERZEUGNIS_FLAG(GloAdisDO.COLUMN.ERZEUGNIS_FLAG), 
        ADIS_EXPIRATION_LEVEL(GloAdisDO.COLUMN.EXPIRATION_LEVEL), 
        ADIS_FRTG_STEUER_ID(GloAdisDO.COLUMN.FRTG_STEUER_ID), 
        ADIS_HERST_FLG(GloAdisDO.COLUMN.HERST_FLG), 
        ADIS_INFO(GloAdisDO.COLUMN.INFO), 
        ADIS_INV_COMMENT(GloAdisDO.COLUMN.INV_COMMENT), 
        ADIS_INV_DATE(GloAdisDO.COLUMN.INV_DATE), 
        ADIS_INV_START_DATE(GloAdisDO.COLUMN.INV_START_DATE), 
        ADIS_IS_VARIANT(GloAdisDO.COLUMN.IS_VARIANT), 
        ADIS_KONSI_ZEITRAUM(GloAdisDO.COLUMN.KONSI_ZEITRAUM), 
        ADIS_LAST_PROCESS_ID(GloAdisDO.COLUMN.LAST_PROCESS_ID), 
        ADIS_LIEFERZEIT(GloAdisDO.COLUMN.LIEFERZEIT), 
        ADIS_MATERIALART_CODE(GloAdisDO.COLUMN.MATERIALART_CODE), 
        ADIS_MAT_ARTGRP_ID(GloAdisDO.COLUMN.MAT_ARTGRP_ID), 
        ADIS_MEH(GloAdisDO.COLUMN.MEH), 
        ADIS_MEHRVERBRAUCH(GloAdisDO.COLUMN.MEHRVERBRAUCH), 
        ADIS_MEHRVERBRAUCH_UNIT(GloAdisDO.COLUMN.MEHRVERBRAUCH_UNIT), 
        ADIS_ME_TE(GloAdisDO.COLUMN.ME_TE), 
        ADIS_MIN_BESTELLMENGE(GloAdisDO.COLUMN.MIN_BESTELLMENGE), 
        ADIS_MIN_LOSGROESSE(GloAdisDO.COLUMN.MIN_LOSGROESSE), 
        ADIS_M_INDEX(GloAdisDO.COLUMN.M_INDEX), 
        ADIS_NUTZEN(GloAdisDO.COLUMN.NUTZEN), 
        ADIS_NUTZEN_FLG(GloAdisDO.COLUMN.NUTZEN_FLG), 
        ADIS_OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID), 
        ADIS_OBJECT_ID_MASTER(GloAdisDO.COLUMN.OBJECT_ID_MASTER), 
        ADIS_ORDERBOM_CHANGE_MODE(GloAdisDO.COLUMN.ORDERBOM_CHANGE_MODE), 
        ADIS_PARTFORM_ID(GloAdisDO.COLUMN.PARTFORM_ID), 
        ADIS_PURDEPT_ID(GloAdisDO.COLUMN.PURDEPT_ID), 
        ADIS_QS_PRUEFUNG(GloAdisDO.COLUMN.QS_PRUEFUNG), 
        ADIS_QS_PRUEFUNG_TXT_CODE(GloAdisDO.COLUMN.QS_PRUEFUNG_TXT_CODE), 
        ADIS_RETROGRAD(GloAdisDO.COLUMN.RETROGRAD), 
        ADIS_RICHTTEIL(GloAdisDO.COLUMN.RICHTTEIL), 
        ADIS_ROUNDFAKTOR(GloAdisDO.COLUMN.ROUNDFAKTOR), 
        ADIS_RUEST_FLAG(GloAdisDO.COLUMN.RUEST_FLAG), 
        ADIS_SAG_ARTIKEL(GloAdisDO.COLUMN.SAG_ARTIKEL), 
        ADIS_SICH_BESTAND(GloAdisDO.COLUMN.SICH_BESTAND), 
        ADIS_SOAKTIME(GloAdisDO.COLUMN.SOAKTIME), 
        ADIS_STAMP(GloAdisDO.COLUMN.STAMP), 
        ADIS_STK_LEVEL(GloAdisDO.COLUMN.STK_LEVEL), 
        ADIS_SUBORDER_GEN(GloAdisDO.COLUMN.SUBORDER_GEN), 
        ADIS_TE_STAND(GloAdisDO.COLUMN.TE_STAND), 
        ADIS_TRANSFER_STATUS(GloAdisDO.COLUMN.TRANSFER_STATUS), 
        ADIS_TR_STAND(GloAdisDO.COLUMN.TR_STAND), 
        ADIS_USER_ID(GloAdisDO.COLUMN.USER_ID), 
        ADIS_USE_PLAN(GloAdisDO.COLUMN.USE_PLAN), 
        ADIS_USE_PLAN_FUTURE_DAYS(GloAdisDO.COLUMN.USE_PLAN_FUTURE_DAYS), 
        ADIS_USE_PLAN_PAST_DAYS(GloAdisDO.COLUMN.USE_PLAN_PAST_DAYS), 
        ADIS_VERFALLZEIT(GloAdisDO.COLUMN.VERFALLZEIT), 
        ADIS_VERGL_TYP(GloAdisDO.COLUMN.VERGL_TYP), 
        ADIS_WEIGHT(GloAdisDO.COLUMN.WEIGHT), 
        ADIS_WERK_ID(GloAdisDO.COLUMN.WERK_ID), 
        ADIS_WF_PROCESS_ID(GloAdisDO.COLUMN.WF_PROCESS_ID), 
        ADIS_WF_RELEASED_DATE(GloAdisDO.COLUMN.WF_RELEASED_DATE), 
        ADIS_WF_STATE(GloAdisDO.COLUMN.WF_STATE), 
        ADIS_WO_OVERBOOK_PERC(GloAdisDO.COLUMN.WO_OVERBOOK_PERC), 
        ADIS_WO_OVERBOOK_UNIT(GloAdisDO.COLUMN.WO_OVERBOOK_UNIT), 
        ADIS_ZEICHNR(GloAdisDO.COLUMN.ZEICHNR), 
        /**
         * SEK_BED_CONSUME_PLANBED has no table prefix even though it wraps the ADIS column
         * DO_SEK_BED_CONSUME_PLANBED.
         */
        SEK_BED_CONSUME_PLANBED(GloAdisDO.COLUMN.DO_SEK_BED_CONSUME_PLANBED), 
        /**
         * From here to the end of the list, the constants wrap GloSkslDeltaDO columns and use the
         * SKSL_DELTA_ prefix.
         */
        SKSL_DELTA_ALTERNATIV(GloSkslDeltaDO.COLUMN.ALTERNATIV), 
        SKSL_DELTA_BEDARF_ID(GloSkslDeltaDO.COLUMN.BEDARF_ID), 
        SKSL_DELTA_CHARGE_NR(GloSkslDeltaDO.COLUMN.CHARGE_NR), 
        SKSL_DELTA_CREATED(GloSkslDeltaDO.COLUMN.CREATED), 
        SKSL_DELTA_KOMPONENTE_ID(GloSkslDeltaDO.COLUMN.KOMPONENTE_ID), 
        SKSL_DELTA_KOMP_ART(GloSkslDeltaDO.COLUMN.KOMP_ART), 
        SKSL_DELTA_KOMP_NAME(GloSkslDeltaDO.COLUMN.KOMP_NAME), 
        SKSL_DELTA_KOMP_SKSL_STG(GloSkslDeltaDO.COLUMN.KOMP_SKSL_STG), 
        SKSL_DELTA_KOMP_STK_VERS(GloSkslDeltaDO.COLUMN.KOMP_STK_VERS), 
        SKSL_DELTA_ME(GloSkslDeltaDO.COLUMN.ME), 
        SKSL_DELTA_MEH(GloSkslDeltaDO.COLUMN.MEH), 
        SKSL_DELTA_OBJECT_ID(GloSkslDeltaDO.COLUMN.OBJECT_ID), 
        SKSL_DELTA_POSITION_NR(GloSkslDeltaDO.COLUMN.POSITION_NR), 
        SKSL_DELTA_STAMP(GloSkslDeltaDO.COLUMN.STAMP), 
        SKSL_DELTA_TOKEN_ID(GloSkslDeltaDO.COLUMN.TOKEN_ID), 
        SKSL_DELTA_TXT_CODE(GloSkslDeltaDO.COLUMN.TXT_CODE), 
        SKSL_DELTA_USER_ID(GloSkslDeltaDO.COLUMN.USER_ID), 
        SKSL_DELTA_WA_NR(GloSkslDeltaDO.COLUMN.WA_NR), 
        SKSL_DELTA_WERK_ID(GloSkslDeltaDO.COLUMN.WERK_ID), 
        SKSL_DELTA_MATERIAL_RSV(GloSkslDeltaDO.COLUMN.MATERIAL_RSV), 
        SKSL_DELTA_ERZEUGNIS_FLAG(GloSkslDeltaDO.COLUMN.ERZEUGNIS_FLAG), 
        SKSL_DELTA_REPLACE_ALLOWED(GloSkslDeltaDO.COLUMN.REPLACE_ALLOWED), 
        SKSL_DELTA_REPAIR_ALLOWED(GloSkslDeltaDO.COLUMN.REPAIR_ALLOWED), 
        SKSL_DELTA_REPAIR_MAX_COUNT(GloSkslDeltaDO.COLUMN.REPAIR_MAX_COUNT), 
        /**
         * SKSL_DELTA_FAIL_SCRAP_ENABLE wraps FAILURE_SCRAP_ENABLE. The semicolon closes the
         * constant list, so a new constant belongs before it.
         */
        SKSL_DELTA_FAIL_SCRAP_ENABLE(GloSkslDeltaDO.COLUMN.FAILURE_SCRAP_ENABLE);
        
        /**
         * This is the source column descriptor, set only by the constructor and read by all four
         * delegating methods below. The constants above pass enum constants of the source DOs
         * here.
         */
        com.peldato.util.persistence.ColumnInfo ci;
        
        /**
         * Runs once per constant while the enum is initialised and only stores the descriptor it
         * is given.
         */
        COLUMN( com.peldato.util.persistence.ColumnInfo _ci ){
            this.ci = _ci;
        }

        /**
         * Passes through the type of the wrapped source column; the alias changes only the name,
         * never the reported type.
         */
        @Override
        public Class getType(){
            return this.ci.getType();
        }
        /**
         * Passes through the length limit of the underlying table column, so a limit reported for
         * an alias is that of its source column.
         */
        @Override
        public int getMaxLength(){
            return this.ci.getMaxLength();
        }
        /**
         * Builds the display text. A resource id above zero is looked up through the ResourcePool
         * singleton, and zero or a negative id falls back to name(). For example, if the
         * descriptor behind ADIS_WEIGHT reports 0, the result is "ADIS_WEIGHT", while a positive
         * id yields whatever text the pool holds for it. Because toString is overridden, code that
         * needs the stable constant name should call name() instead.
         */
        @Override
        public String toString(){
            // getResourceId is called twice, once for the test and once for the lookup, and each
            // call goes to the wrapped descriptor.
            if( getResourceId() > 0 )
                return com.peldato.resource.ResourcePool.getInstance().getString( getResourceId() );
            else
                return name();
        }
        /**
         * Reports the nullability of the source column only. Every field below is a wrapper or
         * reference type that starts as null, so a field can hold null whatever this returns.
         */
        @Override
        public boolean isNullable(){
            return this.ci.isNullable();
        }
        /**
         * Passes through the resource id that toString uses; a value of zero or less means the
         * column has no localized text.
         */
        @Override
        public int getResourceId(){
            return this.ci.getResourceId();
        }
    }
    
    // Each @Column gives the source table in table and the alias in name. The alias matches a
    // COLUMN constant, and columnDefinition repeats the wrapped source column name. This first
    // field is called adis, but it reads DO_KUNDENBED_CONSUME_PLANBED, not an identifier.
    @Column(table="ADIS", name = "ADIS", columnDefinition = "DO_KUNDENBED_CONSUME_PLANBED" )
    private Integer adis = null;
    
    // This field keeps the raw flag text. getAdisAbcStatus turns it into a GloAdisDO.ABCSTATUS
    // value on each call.
    @Column(table="ADIS", name = "ADIS_ABC_STATUS", columnDefinition = "ABC_STATUS" )
    private String adisAbcStatus = null;
    
    @Column(table="ADIS", name = "ADIS_ARCHIV_STAMP", columnDefinition = "ARCHIV_STAMP" )
    private Date adisArchivStamp = null;
    
    @Column(table="ADIS", name = "ADIS_ARTBEZ", columnDefinition = "ARTBEZ" )
    private String adisArtbez = null;
    
    @Column(table="ADIS", name = "ADIS_ARTGRP_ID", columnDefinition = "ARTGRP_ID" )
    private Long adisArtgrpId = null;
    
    @Column(table="ADIS", name = "ADIS_ARTIKEL", columnDefinition = "ARTIKEL" )
    private String adisArtikel = null;
    
    // This field keeps the Integer code. getAdisArtikelStatus maps it to GloAdisDO.ARTIKELSTATUS
    // when it is read.
    @Column(table="ADIS", name = "ADIS_ARTIKEL_STATUS", columnDefinition = "ARTIKEL_STATUS" )
    private Integer adisArtikelStatus = null;
    
    @Column(table="ADIS", name = "ADIS_ARTIKEL_STATUS_COMMENT", columnDefinition = "ARTIKEL_STATUS_COMMENT" )
    private String adisArtikelStatusComment = null;
    
    @Column(table="ADIS", name = "ADIS_ARTIKEL_TYP", columnDefinition = "ARTIKEL_TYP" )
    private Long adisArtikelTyp = null;
    
    @Column(table="ADIS", name = "ADIS_ATTRIB1", columnDefinition = "ATTRIB1" )
    private String adisAttrib1 = null;
    
    @Column(table="ADIS", name = "ADIS_ATTRIB2", columnDefinition = "ATTRIB2" )
    private String adisAttrib2 = null;
    
    @Column(table="ADIS", name = "ADIS_ATTRIB3", columnDefinition = "ATTRIB3" )
    private String adisAttrib3 = null;
    
    // This field keeps the Integer code. getAdisBeschaffungsart maps it to
    // GloAdisDO.BESCHAFFUNGSART when it is read.
    @Column(table="ADIS", name = "ADIS_BESCHAFFUNGSART", columnDefinition = "BESCHAFFUNGSART" )
    private Integer adisBeschaffungsart = null;
    
    @Column(table="ADIS", name = "ADIS_BOX_CHECK_MODE", columnDefinition = "BOX_CHECK_MODE" )
    private Integer adisBoxCheckMode = null;
    
    // The alias ADIS_BULK sits over the source column BULK_GOOD. The value is kept as text and
    // exposed as Boolean by isAdisBulk.
    @Column(table="ADIS", name = "ADIS_BULK", columnDefinition = "BULK_GOOD" )
    private String adisBulk = null;
    
    @Column(table="ADIS", name = "ADIS_CALC_KOSTEN", columnDefinition = "CALC_KOSTEN" )
    private Double adisCalcKosten = null;
    
    @Column(table="ADIS", name = "ADIS_CALC_KOSTEN_BASIS", columnDefinition = "CALC_KOSTEN_BASIS" )
    private Long adisCalcKostenBasis = null;
    
    @Column(table="ADIS", name = "ADIS_CLIENT_ID", columnDefinition = "CLIENT_ID" )
    private Long adisClientId = null;
    
    @Column(table="ADIS", name = "ADIS_COMPANY_ID", columnDefinition = "COMPANY_ID" )
    private Long adisCompanyId = null;
    
    // ADIS and SKSL_DELTA each have a CREATED column, and the table prefix keeps them apart. This
    // field holds the ADIS value; skslDeltaCreated holds the delta row's value.
    @Column(table="ADIS", name = "ADIS_CREATED", columnDefinition = "CREATED" )
    private Date adisCreated = null;
    
    @Column(table="ADIS", name = "ADIS_CUST_ID", columnDefinition = "CUST_ID" )
    private Long adisCustId = null;
    
    @Column(table="ADIS", name = "ADIS_DEFAULT_LAGER_ID", columnDefinition = "DEFAULT_LAGER_ID" )
    private Long adisDefaultLagerId = null;
    
    @Column(table="ADIS", name = "ADIS_DEFAULT_MAGRP_ID", columnDefinition = "DEFAULT_MAGRP_ID" )
    private Long adisDefaultMagrpId = null;
    
    @Column(table="ADIS", name = "ADIS_DISPOFENSTER", columnDefinition = "DISPOFENSTER" )
    private Long adisDispofenster = null;
    
    @Column(table="ADIS", name = "ADIS_DISPONENT_ID", columnDefinition = "DISPONENT_ID" )
    private Long adisDisponentId = null;
    
    @Column(table="ADIS", name = "ADIS_DISPO_DELAY_TIME", columnDefinition = "DISPO_DELAY_TIME" )
    private Integer adisDispoDelayTime = null;
    
    @Column(table="ADIS", name = "ADIS_DISPO_MODE", columnDefinition = "DISPO_MODE" )
    private Integer adisDispoMode = null;
    
    @Column(table="ADIS", name = "ADIS_DISPO_REL", columnDefinition = "DISPO_REL" )
    private Integer adisDispoRel = null;
    
    @Column(table="ADIS", name = "ADIS_DURCHLAUFZEIT", columnDefinition = "DURCHLAUFZEIT" )
    private Double adisDurchlaufzeit = null;
    
    @Column(table="ADIS", name = "ADIS_DYNAMIC_WO_QTY", columnDefinition = "DYNAMIC_WO_QTY" )
    private Integer adisDynamicWoQty = null;
    
    @Column(table="ADIS", name = "ADIS_EDIT_USER_DATE", columnDefinition = "EDIT_USER_DATE" )
    private Date adisEditUserDate = null;
    
    @Column(table="ADIS", name = "ADIS_EDIT_USER_ID", columnDefinition = "EDIT_USER_ID" )
    private Long adisEditUserId = null;
    
    @Column(table="ADIS", name = "ADIS_ELEK_BEZ", columnDefinition = "ELEK_BEZ" )
    private Long adisElekBez = null;
    
    // This ADIS flag is kept as text and parsed to Boolean by isAdisErzeugnisFlag. The separate
    // SKSL_DELTA ERZEUGNIS_FLAG field further down is returned as a raw String.
    @Column(table="ADIS", name = "ADIS_ERZEUGNIS_FLAG", columnDefinition = "ERZEUGNIS_FLAG" )
    private String adisErzeugnisFlag = null;
    
    @Column(table="ADIS", name = "ADIS_EXPIRATION_LEVEL", columnDefinition = "EXPIRATION_LEVEL" )
    private String adisExpirationLevel = null;
    
    @Column(table="ADIS", name = "ADIS_FRTG_STEUER_ID", columnDefinition = "FRTG_STEUER_ID" )
    private Long adisFrtgSteuerId = null;
    
    @Column(table="ADIS", name = "ADIS_HERST_FLG", columnDefinition = "HERST_FLG" )
    private String adisHerstFlg = null;
    
    @Column(table="ADIS", name = "ADIS_INFO", columnDefinition = "INFO" )
    private String adisInfo = null;
    
    @Column(table="ADIS", name = "ADIS_INV_COMMENT", columnDefinition = "INV_COMMENT" )
    private String adisInvComment = null;
    
    @Column(table="ADIS", name = "ADIS_INV_DATE", columnDefinition = "INV_DATE" )
    private Date adisInvDate = null;
    
    @Column(table="ADIS", name = "ADIS_INV_START_DATE", columnDefinition = "INV_START_DATE" )
    private Date adisInvStartDate = null;
    
    @Column(table="ADIS", name = "ADIS_IS_VARIANT", columnDefinition = "IS_VARIANT" )
    private Integer adisIsVariant = null;
    
    @Column(table="ADIS", name = "ADIS_KONSI_ZEITRAUM", columnDefinition = "KONSI_ZEITRAUM" )
    private Integer adisKonsiZeitraum = null;
    
    @Column(table="ADIS", name = "ADIS_LAST_PROCESS_ID", columnDefinition = "LAST_PROCESS_ID" )
    private Long adisLastProcessId = null;
    
    @Column(table="ADIS", name = "ADIS_LIEFERZEIT", columnDefinition = "LIEFERZEIT" )
    private Long adisLieferzeit = null;
    
    @Column(table="ADIS", name = "ADIS_MATERIALART_CODE", columnDefinition = "MATERIALART_CODE" )
    private Long adisMaterialartCode = null;
    
    @Column(table="ADIS", name = "ADIS_MAT_ARTGRP_ID", columnDefinition = "MAT_ARTGRP_ID" )
    private Long adisMatArtgrpId = null;
    
    // ADIS MEH is a Long, as is SKSL_DELTA MEH below. The two come from different tables and are
    // kept in separate fields.
    @Column(table="ADIS", name = "ADIS_MEH", columnDefinition = "MEH" )
    private Long adisMeh = null;
    
    @Column(table="ADIS", name = "ADIS_MEHRVERBRAUCH", columnDefinition = "MEHRVERBRAUCH" )
    private Double adisMehrverbrauch = null;
    
    @Column(table="ADIS", name = "ADIS_MEHRVERBRAUCH_UNIT", columnDefinition = "MEHRVERBRAUCH_UNIT" )
    private Double adisMehrverbrauchUnit = null;
    
    @Column(table="ADIS", name = "ADIS_ME_TE", columnDefinition = "ME_TE" )
    private Double adisMeTe = null;
    
    @Column(table="ADIS", name = "ADIS_MIN_BESTELLMENGE", columnDefinition = "MIN_BESTELLMENGE" )
    private Double adisMinBestellmenge = null;
    
    @Column(table="ADIS", name = "ADIS_MIN_LOSGROESSE", columnDefinition = "MIN_LOSGROESSE" )
    private Double adisMinLosgroesse = null;
    
    @Column(table="ADIS", name = "ADIS_M_INDEX", columnDefinition = "M_INDEX" )
    private String adisMIndex = null;
    
    @Column(table="ADIS", name = "ADIS_NUTZEN", columnDefinition = "NUTZEN" )
    private Integer adisNutzen = null;
    
    // NUTZEN_FLG is kept as text and parsed by isAdisNutzenFlg. adisNutzen above is a separate
    // Integer column.
    @Column(table="ADIS", name = "ADIS_NUTZEN_FLG", columnDefinition = "NUTZEN_FLG" )
    private String adisNutzenFlg = null;
    
    // This field is the ADIS side of the first join key. In a row paired by the join condition it
    // equals skslDeltaKomponenteId.
    @Column(table="ADIS", name = "ADIS_OBJECT_ID", columnDefinition = "OBJECT_ID" )
    private Long adisObjectId = null;
    
    @Column(table="ADIS", name = "ADIS_OBJECT_ID_MASTER", columnDefinition = "OBJECT_ID_MASTER" )
    private Long adisObjectIdMaster = null;
    
    @Column(table="ADIS", name = "ADIS_ORDERBOM_CHANGE_MODE", columnDefinition = "ORDERBOM_CHANGE_MODE" )
    private Integer adisOrderbomChangeMode = null;
    
    @Column(table="ADIS", name = "ADIS_PARTFORM_ID", columnDefinition = "PARTFORM_ID" )
    private Integer adisPartformId = null;
    
    @Column(table="ADIS", name = "ADIS_PURDEPT_ID", columnDefinition = "PURDEPT_ID" )
    private Long adisPurdeptId = null;
    
    @Column(table="ADIS", name = "ADIS_QS_PRUEFUNG", columnDefinition = "QS_PRUEFUNG" )
    private Integer adisQsPruefung = null;
    
    @Column(table="ADIS", name = "ADIS_QS_PRUEFUNG_TXT_CODE", columnDefinition = "QS_PRUEFUNG_TXT_CODE" )
    private Long adisQsPruefungTxtCode = null;
    
    @Column(table="ADIS", name = "ADIS_RETROGRAD", columnDefinition = "RETROGRAD" )
    private Integer adisRetrograd = null;
    
    @Column(table="ADIS", name = "ADIS_RICHTTEIL", columnDefinition = "RICHTTEIL" )
    private Integer adisRichtteil = null;
    
    @Column(table="ADIS", name = "ADIS_ROUNDFAKTOR", columnDefinition = "ROUNDFAKTOR" )
    private Double adisRoundfaktor = null;
    
    // RUEST_FLAG is kept as text and parsed to Boolean by isAdisRuestFlag.
    @Column(table="ADIS", name = "ADIS_RUEST_FLAG", columnDefinition = "RUEST_FLAG" )
    private String adisRuestFlag = null;
    
    @Column(table="ADIS", name = "ADIS_SAG_ARTIKEL", columnDefinition = "SAG_ARTIKEL" )
    private String adisSagArtikel = null;
    
    @Column(table="ADIS", name = "ADIS_SICH_BESTAND", columnDefinition = "SICH_BESTAND" )
    private Double adisSichBestand = null;
    
    @Column(table="ADIS", name = "ADIS_SOAKTIME", columnDefinition = "SOAKTIME" )
    private Long adisSoaktime = null;
    
    // This field holds the ADIS STAMP, which is separate from skslDeltaStamp from the joined
    // table.
    @Column(table="ADIS", name = "ADIS_STAMP", columnDefinition = "STAMP" )
    private Date adisStamp = null;
    
    @Column(table="ADIS", name = "ADIS_STK_LEVEL", columnDefinition = "STK_LEVEL" )
    private Integer adisStkLevel = null;
    
    // This field keeps the Integer code, which getAdisSuborderGen maps to GloAdisDO.SUBORDERGEN.
    @Column(table="ADIS", name = "ADIS_SUBORDER_GEN", columnDefinition = "SUBORDER_GEN" )
    private Integer adisSuborderGen = null;
    
    @Column(table="ADIS", name = "ADIS_TE_STAND", columnDefinition = "TE_STAND" )
    private Long adisTeStand = null;
    
    @Column(table="ADIS", name = "ADIS_TRANSFER_STATUS", columnDefinition = "TRANSFER_STATUS" )
    private Integer adisTransferStatus = null;
    
    @Column(table="ADIS", name = "ADIS_TR_STAND", columnDefinition = "TR_STAND" )
    private Long adisTrStand = null;
    
    // ADIS USER_ID is a String here, while SKSL_DELTA USER_ID is a Long. The two values are not
    // interchangeable.
    @Column(table="ADIS", name = "ADIS_USER_ID", columnDefinition = "USER_ID" )
    private String adisUserId = null;
    
    @Column(table="ADIS", name = "ADIS_USE_PLAN", columnDefinition = "USE_PLAN" )
    private Integer adisUsePlan = null;
    
    @Column(table="ADIS", name = "ADIS_USE_PLAN_FUTURE_DAYS", columnDefinition = "USE_PLAN_FUTURE_DAYS" )
    private Integer adisUsePlanFutureDays = null;
    
    @Column(table="ADIS", name = "ADIS_USE_PLAN_PAST_DAYS", columnDefinition = "USE_PLAN_PAST_DAYS" )
    private Integer adisUsePlanPastDays = null;
    
    @Column(table="ADIS", name = "ADIS_VERFALLZEIT", columnDefinition = "VERFALLZEIT" )
    private Long adisVerfallzeit = null;
    
    @Column(table="ADIS", name = "ADIS_VERGL_TYP", columnDefinition = "VERGL_TYP" )
    private Long adisVerglTyp = null;
    
    @Column(table="ADIS", name = "ADIS_WEIGHT", columnDefinition = "WEIGHT" )
    private Double adisWeight = null;
    
    // This field is the ADIS side of the second join key. In a paired row it equals
    // skslDeltaWerkId.
    @Column(table="ADIS", name = "ADIS_WERK_ID", columnDefinition = "WERK_ID" )
    private Long adisWerkId = null;
    
    @Column(table="ADIS", name = "ADIS_WF_PROCESS_ID", columnDefinition = "WF_PROCESS_ID" )
    private Long adisWfProcessId = null;
    
    @Column(table="ADIS", name = "ADIS_WF_RELEASED_DATE", columnDefinition = "WF_RELEASED_DATE" )
    private Date adisWfReleasedDate = null;
    
    @Column(table="ADIS", name = "ADIS_WF_STATE", columnDefinition = "WF_STATE" )
    private Integer adisWfState = null;
    
    @Column(table="ADIS", name = "ADIS_WO_OVERBOOK_PERC", columnDefinition = "WO_OVERBOOK_PERC" )
    private Double adisWoOverbookPerc = null;
    
    @Column(table="ADIS", name = "ADIS_WO_OVERBOOK_UNIT", columnDefinition = "WO_OVERBOOK_UNIT" )
    private Integer adisWoOverbookUnit = null;
    
    @Column(table="ADIS", name = "ADIS_ZEICHNR", columnDefinition = "ZEICHNR" )
    private String adisZeichnr = null;
    
    // The field reads an ADIS column, but its alias has no ADIS_ prefix, matching the COLUMN
    // constant of the same name.
    @Column(table="ADIS", name = "SEK_BED_CONSUME_PLANBED", columnDefinition = "DO_SEK_BED_CONSUME_PLANBED" )
    private Integer sekBedConsumePlanbed = null;
    
    // The SKSL_DELTA fields start here. Each one names table SKSL_DELTA, and its column matches a
    // GloSkslDeltaDO constant.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_ALTERNATIV", columnDefinition = "ALTERNATIV" )
    private Integer skslDeltaAlternativ = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_BEDARF_ID", columnDefinition = "BEDARF_ID" )
    private Long skslDeltaBedarfId = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_CHARGE_NR", columnDefinition = "CHARGE_NR" )
    private Long skslDeltaChargeNr = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_CREATED", columnDefinition = "CREATED" )
    private Date skslDeltaCreated = null;
    
    // This field is the delta side of the OBJECT_ID join key. It matches adisObjectId, not
    // skslDeltaObjectId, which is the delta row's own OBJECT_ID.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_KOMPONENTE_ID", columnDefinition = "KOMPONENTE_ID" )
    private Long skslDeltaKomponenteId = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_KOMP_ART", columnDefinition = "KOMP_ART" )
    private Long skslDeltaKompArt = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_KOMP_NAME", columnDefinition = "KOMP_NAME" )
    private String skslDeltaKompName = null;
    
    // KOMP_SKSL_STG is held as a Date, unlike the numeric KOMP_ fields around it.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_KOMP_SKSL_STG", columnDefinition = "KOMP_SKSL_STG" )
    private Date skslDeltaKompSkslStg = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_KOMP_STK_VERS", columnDefinition = "KOMP_STK_VERS" )
    private Integer skslDeltaKompStkVers = null;
    
    // The ME value is a Double, so fractional quantities are kept. Its unit column MEH follows as
    // a Long.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_ME", columnDefinition = "ME" )
    private Double skslDeltaMe = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_MEH", columnDefinition = "MEH" )
    private Long skslDeltaMeh = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_OBJECT_ID", columnDefinition = "OBJECT_ID" )
    private Long skslDeltaObjectId = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_POSITION_NR", columnDefinition = "POSITION_NR" )
    private Long skslDeltaPositionNr = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_STAMP", columnDefinition = "STAMP" )
    private Date skslDeltaStamp = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_TOKEN_ID", columnDefinition = "TOKEN_ID" )
    private Long skslDeltaTokenId = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_TXT_CODE", columnDefinition = "TXT_CODE" )
    private Long skslDeltaTxtCode = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_USER_ID", columnDefinition = "USER_ID" )
    private Long skslDeltaUserId = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_WA_NR", columnDefinition = "WA_NR" )
    private Long skslDeltaWaNr = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_WERK_ID", columnDefinition = "WERK_ID" )
    private Long skslDeltaWerkId = null;
    
    // MATERIAL_RSV is stored as an Integer but exposed as Boolean. isSkslDeltaMaterialRsv does
    // this by turning the number into text and parsing it.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_MATERIAL_RSV", columnDefinition = "MATERIAL_RSV" )
    private Integer skslDeltaMaterialRsv = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_ERZEUGNIS_FLAG", columnDefinition = "ERZEUGNIS_FLAG" )
    private String skslDeltaErzeugnisFlag = null;
    
    // REPLACE_ALLOWED, REPAIR_ALLOWED and FAILURE_SCRAP_ENABLE are Integer flags. Their getters
    // return a three-state Boolean, where only the value 1 means true.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_REPLACE_ALLOWED", columnDefinition = "REPLACE_ALLOWED" )
    private Integer skslDeltaReplaceAllowed = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_REPAIR_ALLOWED", columnDefinition = "REPAIR_ALLOWED" )
    private Integer skslDeltaRepairAllowed = null;
    
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_REPAIR_MAX_COUNT", columnDefinition = "REPAIR_MAX_COUNT" )
    private Integer skslDeltaRepairMaxCount = null;
    
    // The field name uses Failure, while the alias and COLUMN constant use FAIL. Searches by one
    // spelling will miss the other.
    @Column(table="SKSL_DELTA", name = "SKSL_DELTA_FAIL_SCRAP_ENABLE", columnDefinition = "FAILURE_SCRAP_ENABLE" )
    private Integer skslDeltaFailureScrapEnable = null;
    
    // Returns the DO_KUNDENBED_CONSUME_PLANBED value read into the field adis.
    public Integer getAdis(){
        return adis;
    }
    // The enum is looked up on every call and not cached. The raw text, including null, goes
    // straight to ABCSTATUS.getForFlag, which decides the result for unknown or missing flags.
    public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
        return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
    }
    public Date getAdisArchivStamp(){
        return adisArchivStamp;
    }
    public String getAdisArtbez(){
        return adisArtbez;
    }
    public Long getAdisArtgrpId(){
        return adisArtgrpId;
    }
    public String getAdisArtikel(){
        return adisArtikel;
    }
    // Maps the stored Integer through ARTIKELSTATUS.getForFlag on each call; a null code is passed
    // on unchanged.
    public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
        return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
    }
    public String getAdisArtikelStatusComment(){
        return adisArtikelStatusComment;
    }
    public Long getAdisArtikelTyp(){
        return adisArtikelTyp;
    }
    public String getAdisAttrib1(){
        return adisAttrib1;
    }
    public String getAdisAttrib2(){
        return adisAttrib2;
    }
    public String getAdisAttrib3(){
        return adisAttrib3;
    }
    // Maps the stored Integer through BESCHAFFUNGSART.getForFlag on each call, with the same null
    // handling as the other enum getters.
    public GloAdisDO.BESCHAFFUNGSART getAdisBeschaffungsart() {
        return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
    }
    // This code is returned raw; no enum mapping is applied in this class.
    public Integer getAdisBoxCheckMode(){
        return adisBoxCheckMode;
    }
    // Parses the BULK_GOOD text to Boolean via ValueParser.format. The return type is the Boolean
    // wrapper, so check it before unboxing in a condition.
    public Boolean isAdisBulk() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, adisBulk );
    }
    public Double getAdisCalcKosten(){
        return adisCalcKosten;
    }
    public Long getAdisCalcKostenBasis(){
        return adisCalcKostenBasis;
    }
    public Long getAdisClientId(){
        return adisClientId;
    }
    public Long getAdisCompanyId(){
        return adisCompanyId;
    }
    // Returns the stored Date object itself. A caller that mutates it changes the value held by
    // this row object.
    public Date getAdisCreated(){
        return adisCreated;
    }
    public Long getAdisCustId(){
        return adisCustId;
    }
    public Long getAdisDefaultLagerId(){
        return adisDefaultLagerId;
    }
    public Long getAdisDefaultMagrpId(){
        return adisDefaultMagrpId;
    }
    public Long getAdisDispofenster(){
        return adisDispofenster;
    }
    public Long getAdisDisponentId(){
        return adisDisponentId;
    }
    public Integer getAdisDispoDelayTime(){
        return adisDispoDelayTime;
    }
    public Integer getAdisDispoMode(){
        return adisDispoMode;
    }
    public Integer getAdisDispoRel(){
        return adisDispoRel;
    }
    public Double getAdisDurchlaufzeit(){
        return adisDurchlaufzeit;
    }
    public Integer getAdisDynamicWoQty(){
        return adisDynamicWoQty;
    }
    public Date getAdisEditUserDate(){
        return adisEditUserDate;
    }
    public Long getAdisEditUserId(){
        return adisEditUserId;
    }
    public Long getAdisElekBez(){
        return adisElekBez;
    }
    // Parses the ADIS ERZEUGNIS_FLAG text with ValueParser, the same way isAdisBulk does.
    public Boolean isAdisErzeugnisFlag() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, adisErzeugnisFlag );
    }
    public String getAdisExpirationLevel(){
        return adisExpirationLevel;
    }
    public Long getAdisFrtgSteuerId(){
        return adisFrtgSteuerId;
    }
    public String getAdisHerstFlg(){
        return adisHerstFlg;
    }
    public String getAdisInfo(){
        return adisInfo;
    }
    public String getAdisInvComment(){
        return adisInvComment;
    }
    public Date getAdisInvDate(){
        return adisInvDate;
    }
    public Date getAdisInvStartDate(){
        return adisInvStartDate;
    }
    // IS_VARIANT is returned as the raw Integer code and is not turned into a Boolean, so callers
    // compare the code themselves.
    public Integer getAdisIsVariant(){
        return adisIsVariant;
    }
    public Integer getAdisKonsiZeitraum(){
        return adisKonsiZeitraum;
    }
    public Long getAdisLastProcessId(){
        return adisLastProcessId;
    }
    public Long getAdisLieferzeit(){
        return adisLieferzeit;
    }
    public Long getAdisMaterialartCode(){
        return adisMaterialartCode;
    }
    public Long getAdisMatArtgrpId(){
        return adisMatArtgrpId;
    }
    public Long getAdisMeh(){
        return adisMeh;
    }
    public Double getAdisMehrverbrauch(){
        return adisMehrverbrauch;
    }
    public Double getAdisMehrverbrauchUnit(){
        return adisMehrverbrauchUnit;
    }
    public Double getAdisMeTe(){
        return adisMeTe;
    }
    public Double getAdisMinBestellmenge(){
        return adisMinBestellmenge;
    }
    public Double getAdisMinLosgroesse(){
        return adisMinLosgroesse;
    }
    public String getAdisMIndex(){
        return adisMIndex;
    }
    public Integer getAdisNutzen(){
        return adisNutzen;
    }
    // Parses NUTZEN_FLG text through ValueParser into a Boolean wrapper.
    public Boolean isAdisNutzenFlg() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, adisNutzenFlg );
    }
    // Returns the ADIS join key, which equals getSkslDeltaKomponenteId for a paired row.
    public Long getAdisObjectId(){
        return adisObjectId;
    }
    public Long getAdisObjectIdMaster(){
        return adisObjectIdMaster;
    }
    public Integer getAdisOrderbomChangeMode(){
        return adisOrderbomChangeMode;
    }
    public Integer getAdisPartformId(){
        return adisPartformId;
    }
    public Long getAdisPurdeptId(){
        return adisPurdeptId;
    }
    public Integer getAdisQsPruefung(){
        return adisQsPruefung;
    }
    public Long getAdisQsPruefungTxtCode(){
        return adisQsPruefungTxtCode;
    }
    public Integer getAdisRetrograd(){
        return adisRetrograd;
    }
    public Integer getAdisRichtteil(){
        return adisRichtteil;
    }
    public Double getAdisRoundfaktor(){
        return adisRoundfaktor;
    }
    // Parses RUEST_FLAG text to Boolean the same way as the other ADIS flag getters.
    public Boolean isAdisRuestFlag() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, adisRuestFlag );
    }
    public String getAdisSagArtikel(){
        return adisSagArtikel;
    }
    public Double getAdisSichBestand(){
        return adisSichBestand;
    }
    public Long getAdisSoaktime(){
        return adisSoaktime;
    }
    // Returns the stored Date reference directly, as getAdisCreated does.
    public Date getAdisStamp(){
        return adisStamp;
    }
    public Integer getAdisStkLevel(){
        return adisStkLevel;
    }
    // Maps the SUBORDER_GEN code through SUBORDERGEN.getForFlag on each call.
    public GloAdisDO.SUBORDERGEN getAdisSuborderGen() {
        return GloAdisDO.SUBORDERGEN.getForFlag(adisSuborderGen);
    }
    public Long getAdisTeStand(){
        return adisTeStand;
    }
    public Integer getAdisTransferStatus(){
        return adisTransferStatus;
    }
    public Long getAdisTrStand(){
        return adisTrStand;
    }
    public String getAdisUserId(){
        return adisUserId;
    }
    public Integer getAdisUsePlan(){
        return adisUsePlan;
    }
    public Integer getAdisUsePlanFutureDays(){
        return adisUsePlanFutureDays;
    }
    public Integer getAdisUsePlanPastDays(){
        return adisUsePlanPastDays;
    }
    public Long getAdisVerfallzeit(){
        return adisVerfallzeit;
    }
    public Long getAdisVerglTyp(){
        return adisVerglTyp;
    }
    public Double getAdisWeight(){
        return adisWeight;
    }
    // Returns the ADIS WERK_ID, which equals getSkslDeltaWerkId for a paired row.
    public Long getAdisWerkId(){
        return adisWerkId;
    }
    public Long getAdisWfProcessId(){
        return adisWfProcessId;
    }
    public Date getAdisWfReleasedDate(){
        return adisWfReleasedDate;
    }
    public Integer getAdisWfState(){
        return adisWfState;
    }
    public Double getAdisWoOverbookPerc(){
        return adisWoOverbookPerc;
    }
    public Integer getAdisWoOverbookUnit(){
        return adisWoOverbookUnit;
    }
    public String getAdisZeichnr(){
        return adisZeichnr;
    }
    // Returns the ADIS column DO_SEK_BED_CONSUME_PLANBED, despite the missing table prefix in the
    // name.
    public Integer getSekBedConsumePlanbed(){
        return sekBedConsumePlanbed;
    }
    public Integer getSkslDeltaAlternativ(){
        return skslDeltaAlternativ;
    }
    public Long getSkslDeltaBedarfId(){
        return skslDeltaBedarfId;
    }
    public Long getSkslDeltaChargeNr(){
        return skslDeltaChargeNr;
    }
    // Returns the delta row's CREATED Date reference directly, separate from getAdisCreated.
    public Date getSkslDeltaCreated(){
        return skslDeltaCreated;
    }
    // Returns the delta side of the OBJECT_ID join key.
    public Long getSkslDeltaKomponenteId(){
        return skslDeltaKomponenteId;
    }
    public Long getSkslDeltaKompArt(){
        return skslDeltaKompArt;
    }
    public String getSkslDeltaKompName(){
        return skslDeltaKompName;
    }
    public Date getSkslDeltaKompSkslStg(){
        return skslDeltaKompSkslStg;
    }
    public Integer getSkslDeltaKompStkVers(){
        return skslDeltaKompStkVers;
    }
    public Double getSkslDeltaMe(){
        return skslDeltaMe;
    }
    // Returns the delta row's MEH, which is independent of getAdisMeh.
    public Long getSkslDeltaMeh(){
        return skslDeltaMeh;
    }
    public Long getSkslDeltaObjectId(){
        return skslDeltaObjectId;
    }
    public Long getSkslDeltaPositionNr(){
        return skslDeltaPositionNr;
    }
    // Returns the delta row's STAMP Date reference without copying it.
    public Date getSkslDeltaStamp(){
        return skslDeltaStamp;
    }
    public Long getSkslDeltaTokenId(){
        return skslDeltaTokenId;
    }
    public Long getSkslDeltaTxtCode(){
        return skslDeltaTxtCode;
    }
    public Long getSkslDeltaUserId(){
        return skslDeltaUserId;
    }
    public Long getSkslDeltaWaNr(){
        return skslDeltaWaNr;
    }
    // Returns the delta side of the WERK_ID join key.
    public Long getSkslDeltaWerkId(){
        return skslDeltaWerkId;
    }
    // String.valueOf turns the Integer into text first, so 1 becomes "1" before ValueParser parses
    // it. Unlike the three getters below, this one has no null branch. A null field becomes the
    // text "null" and is handed to ValueParser in that form.
    public Boolean isSkslDeltaMaterialRsv(){
        return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(skslDeltaMaterialRsv) );
    }
    // SKSL_DELTA ERZEUGNIS_FLAG is returned as the raw String, whereas isAdisErzeugnisFlag parses
    // the ADIS column of the same name.
    public String getSkslDeltaErzeugnisFlag(){
        return skslDeltaErzeugnisFlag;
    }
    // Null stays null, so three states reach the caller. Otherwise equals(1) autoboxes 1 and
    // compares values, so only 1 gives true. For example, 0 gives false, and 2 or -1 also give
    // false rather than true.
    public Boolean isSkslDeltaReplaceAllowed(){
        if(skslDeltaReplaceAllowed == null)
            return null;
        return skslDeltaReplaceAllowed.equals(1);
    }
    // This uses the same three-state rule: null returns null, 1 returns true, and any other value,
    // such as 0 or 3, returns false.
    public Boolean isSkslDeltaRepairAllowed(){
        if(skslDeltaRepairAllowed == null)
            return null;
        return skslDeltaRepairAllowed.equals(1);
    }
    // Returns the raw count with no range check, or null when the column holds no value.
    public Integer getSkslDeltaRepairMaxCount(){
        return skslDeltaRepairMaxCount;
    }
    // This follows the same rule as isSkslDeltaReplaceAllowed: null stays null and only 1 maps to
    // true.
    public Boolean isSkslDeltaFailureScrapEnable(){
        if(skslDeltaFailureScrapEnable == null)
            return null;
        return skslDeltaFailureScrapEnable.equals(1);
    }
}
