/*
 * Holds one row of a join between the BDE.WDUP_REF table and the GLO.ADIS table, matched on
 * OBJECT_ID, as a serializable data object. Each field carries a @Column whose name is the table
 * name plus an underscore plus the raw column name in columnDefinition, and whose table attribute
 * picks the joined table that supplies it. The nested COLUMN enum lists one constant per field
 * under the same prefixed name. Each constant hands its type, length, nullability and resource id
 * on to the matching column constant of GloAdisDO or BdeWdupRefDO. Getters mostly return fields
 * unchanged; a few turn stored flag values into enums or a Boolean.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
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

@Join(baseTable = @JoinBaseTable(name = "WDUP_REF", schema = "BDE"),
        joinTables = {
        @JoinTableInfo(name = "ADIS",
                       schema = "GLO",
                       condition = "WDUP_REF.OBJECT_ID = ADIS.OBJECT_ID")
}
)
public class GloAdisWithWdupRefJoin implements Serializable, DO {

    // Serialized instances carry this id, so changing it makes earlier serialized forms of this
    // class fail to deserialize.
    private static final long serialVersionUID = 20383017L;

    // The ADIS fields run from here up to the first WDUP_REF field. Adding a column takes three
    // matching edits: a field with prefixed name, table and raw columnDefinition; a COLUMN
    // constant with the same prefixed name pointing at the single-table column; and a getter.
    @Column(name = "ADIS_ABC_STATUS", table = "ADIS", columnDefinition = "ABC_STATUS")
    private String adisAbcStatus;
    @Column(name = "ADIS_ARCHIV_STAMP", table = "ADIS", columnDefinition = "ARCHIV_STAMP")
    private Date adisArchivStamp;
    @Column(name = "ADIS_ARTBEZ", table = "ADIS", columnDefinition = "ARTBEZ")
    private String adisArtbez;
    @Column(name = "ADIS_ARTGRP_ID", table = "ADIS", columnDefinition = "ARTGRP_ID")
    private Long adisArtgrpId;
    @Column(name = "ADIS_ARTIKEL", table = "ADIS", columnDefinition = "ARTIKEL")
    private String adisArtikel;
    // Kept as the raw Integer flag; getAdisArtikelStatus maps it to GloAdisDO.ARTIKELSTATUS on
    // read.
    @Column(name = "ADIS_ARTIKEL_STATUS", table = "ADIS", columnDefinition = "ARTIKEL_STATUS")
    private Integer adisArtikelStatus;
    @Column(name = "ADIS_ARTIKEL_STATUS_COMMENT", table = "ADIS", columnDefinition = "ARTIKEL_STATUS_COMMENT")
    private String adisArtikelStatusComment;
    @Column(name = "ADIS_ARTIKEL_TYP", table = "ADIS", columnDefinition = "ARTIKEL_TYP")
    private Long adisArtikelTyp;
    @Column(name = "ADIS_ATTRIB1", table = "ADIS", columnDefinition = "ATTRIB1")
    private String adisAttrib1;
    @Column(name = "ADIS_ATTRIB2", table = "ADIS", columnDefinition = "ATTRIB2")
    private String adisAttrib2;
    @Column(name = "ADIS_ATTRIB3", table = "ADIS", columnDefinition = "ATTRIB3")
    private String adisAttrib3;
    // Raw Integer flag, mapped to GloAdisDO.BESCHAFFUNGSART by its getter.
    @Column(name = "ADIS_BESCHAFFUNGSART", table = "ADIS", columnDefinition = "BESCHAFFUNGSART")
    private Integer adisBeschaffungsart;
    @Column(name = "ADIS_BOX_CHECK_MODE", table = "ADIS", columnDefinition = "BOX_CHECK_MODE")
    private Integer adisBoxCheckMode;
    // Stored as a String, not a Boolean; isAdisBulkGood parses it on each call, so the column's
    // text form stays as read.
    @Column(name = "ADIS_BULK_GOOD", table = "ADIS", columnDefinition = "BULK_GOOD")
    private String adisBulkGood;
    @Column(name = "ADIS_CALC_KOSTEN", table = "ADIS", columnDefinition = "CALC_KOSTEN")
    private Double adisCalcKosten;
    @Column(name = "ADIS_CALC_KOSTEN_BASIS", table = "ADIS", columnDefinition = "CALC_KOSTEN_BASIS")
    private Long adisCalcKostenBasis;
    @Column(name = "ADIS_CLIENT_ID", table = "ADIS", columnDefinition = "CLIENT_ID")
    private Long adisClientId;
    @Column(name = "ADIS_COMPANY_ID", table = "ADIS", columnDefinition = "COMPANY_ID")
    private Long adisCompanyId;
    @Column(name = "ADIS_CREATED", table = "ADIS", columnDefinition = "CREATED")
    private Date adisCreated;
    @Column(name = "ADIS_CUST_ID", table = "ADIS", columnDefinition = "CUST_ID")
    private Long adisCustId;
    @Column(name = "ADIS_DEFAULT_LAGER_ID", table = "ADIS", columnDefinition = "DEFAULT_LAGER_ID")
    private Long adisDefaultLagerId;
    @Column(name = "ADIS_DEFAULT_MAGRP_ID", table = "ADIS", columnDefinition = "DEFAULT_MAGRP_ID")
    private Long adisDefaultMagrpId;
    @Column(name = "ADIS_DISPO_DELAY_TIME", table = "ADIS", columnDefinition = "DISPO_DELAY_TIME")
    private Integer adisDispoDelayTime;
    @Column(name = "ADIS_DISPOFENSTER", table = "ADIS", columnDefinition = "DISPOFENSTER")
    private Long adisDispofenster;
    @Column(name = "ADIS_DISPO_MODE", table = "ADIS", columnDefinition = "DISPO_MODE")
    private Integer adisDispoMode;
    @Column(name = "ADIS_DISPONENT_ID", table = "ADIS", columnDefinition = "DISPONENT_ID")
    private Long adisDisponentId;
    @Column(name = "ADIS_DISPO_REL", table = "ADIS", columnDefinition = "DISPO_REL")
    private Integer adisDispoRel;
    // The WDUP_REF fields follow the same pattern as the ADIS ones, with table set to WDUP_REF and
    // the prefix WDUP_REF_.
    @Column(name = "WDUP_REF_AP_ALTERNATIVE", table = "WDUP_REF", columnDefinition = "AP_ALTERNATIVE")
    private String wdupRefApAlternative;
    // Raw flag string, turned into BdeWdupRefDO.APTYP by getWdupRefApTyp.
    @Column(name = "WDUP_REF_AP_TYP", table = "WDUP_REF", columnDefinition = "AP_TYP")
    private String wdupRefApTyp;
    @Column(name = "WDUP_REF_ARCHIV_STAMP", table = "WDUP_REF", columnDefinition = "ARCHIV_STAMP")
    private Date wdupRefArchivStamp;
    @Column(name = "WDUP_REF_ART_BEZ", table = "WDUP_REF", columnDefinition = "ART_BEZ")
    private String wdupRefArtBez;
    @Column(name = "WDUP_REF_ARTIKEL", table = "WDUP_REF", columnDefinition = "ARTIKEL")
    private String wdupRefArtikel;
    @Column(name = "WDUP_REF_CLIENT_ID", table = "WDUP_REF", columnDefinition = "CLIENT_ID")
    private Long wdupRefClientId;
    @Column(name = "WDUP_REF_COMPANY_ID", table = "WDUP_REF", columnDefinition = "COMPANY_ID")
    private Long wdupRefCompanyId;
    @Column(name = "WDUP_REF_CREATED", table = "WDUP_REF", columnDefinition = "CREATED")
    private Date wdupRefCreated;
    @Column(name = "WDUP_REF_EDIT_DATE", table = "WDUP_REF", columnDefinition = "EDIT_DATE")
    private Date wdupRefEditDate;
    @Column(name = "WDUP_REF_EDIT_USER_ID", table = "WDUP_REF", columnDefinition = "EDIT_USER_ID")
    private Long wdupRefEditUserId;
    @Column(name = "WDUP_REF_ERP_CHANGE_NO", table = "WDUP_REF", columnDefinition = "ERP_CHANGE_NO")
    private String wdupRefErpChangeNo;
    @Column(name = "WDUP_REF_EW_CHANGE_NO", table = "WDUP_REF", columnDefinition = "EW_CHANGE_NO")
    private Long wdupRefEwChangeNo;
    @Column(name = "WDUP_REF_FART", table = "WDUP_REF", columnDefinition = "FART")
    private String wdupRefFart;
    @Column(name = "WDUP_REF_FILE_CODE", table = "WDUP_REF", columnDefinition = "FILE_CODE")
    private Long wdupRefFileCode;
    @Column(name = "WDUP_REF_FROM_HOST", table = "WDUP_REF", columnDefinition = "FROM_HOST")
    private String wdupRefFromHost;
    @Column(name = "WDUP_REF_GUELTIG_AB", table = "WDUP_REF", columnDefinition = "GUELTIG_AB")
    private Date wdupRefGueltigAb;
    @Column(name = "WDUP_REF_GUELTIG_BIS", table = "WDUP_REF", columnDefinition = "GUELTIG_BIS")
    private Date wdupRefGueltigBis;
    @Column(name = "WDUP_REF_HOST_VERS", table = "WDUP_REF", columnDefinition = "HOST_VERS")
    private String wdupRefHostVers;
    @Column(name = "WDUP_REF_INFO", table = "WDUP_REF", columnDefinition = "INFO")
    private String wdupRefInfo;
    // OBJECT_ID is the join key, and only the WDUP_REF copy is mapped; there is no ADIS_OBJECT_ID
    // field, so the shared id is read from this field alone.
    @Column(name = "WDUP_REF_OBJECT_ID", table = "WDUP_REF", columnDefinition = "OBJECT_ID")
    private Long wdupRefObjectId;
    @Column(name = "WDUP_REF_RELEASED", table = "WDUP_REF", columnDefinition = "RELEASED")
    private Integer wdupRefReleased;
    @Column(name = "WDUP_REF_STAMP", table = "WDUP_REF", columnDefinition = "STAMP")
    private Date wdupRefStamp;
    @Column(name = "WDUP_REF_USER_ID", table = "WDUP_REF", columnDefinition = "USER_ID")
    private String wdupRefUserId;
    @Column(name = "WDUP_REF_WDUP_ID", table = "WDUP_REF", columnDefinition = "WDUP_ID")
    private Long wdupRefWdupId;
    @Column(name = "WDUP_REF_WDUP_ID_BEA", table = "WDUP_REF", columnDefinition = "WDUP_ID_BEA")
    private Long wdupRefWdupIdBea;
    @Column(name = "WDUP_REF_WDUP_VERS", table = "WDUP_REF", columnDefinition = "WDUP_VERS")
    private Integer wdupRefWdupVers;
    @Column(name = "WDUP_REF_WERK_ID", table = "WDUP_REF", columnDefinition = "WERK_ID")
    private Long wdupRefWerkId;
    @Column(name = "WDUP_REF_WF_PROCESS_ID", table = "WDUP_REF", columnDefinition = "WF_PROCESS_ID")
    private Long wdupRefWfProcessId;
    @Column(name = "WDUP_REF_WF_RELEASED_DATE", table = "WDUP_REF", columnDefinition = "WF_RELEASED_DATE")
    private Date wdupRefWfReleasedDate;
    @Column(name = "WDUP_REF_WF_STATE", table = "WDUP_REF", columnDefinition = "WF_STATE")
    private Integer wdupRefWfState;

    // Constant names must equal the @Column name values of the fields, with the ADIS group first
    // and the WDUP_REF group second. Each constant wraps the column constant of the single-table
    // object, so metadata such as type and max length stays defined in one place and the join
    // cannot drift from it.
    public enum COLUMN implements ColumnInfo {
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
        ADIS_BULK_GOOD(GloAdisDO.COLUMN.BULK_GOOD),
        ADIS_CALC_KOSTEN(GloAdisDO.COLUMN.CALC_KOSTEN),
        ADIS_CALC_KOSTEN_BASIS(GloAdisDO.COLUMN.CALC_KOSTEN_BASIS),
        ADIS_CLIENT_ID(GloAdisDO.COLUMN.CLIENT_ID),
        ADIS_COMPANY_ID(GloAdisDO.COLUMN.COMPANY_ID),
        ADIS_CREATED(GloAdisDO.COLUMN.CREATED),
        ADIS_CUST_ID(GloAdisDO.COLUMN.CUST_ID),
        ADIS_DEFAULT_LAGER_ID(GloAdisDO.COLUMN.DEFAULT_LAGER_ID),
        ADIS_DEFAULT_MAGRP_ID(GloAdisDO.COLUMN.DEFAULT_MAGRP_ID),
        ADIS_DISPO_DELAY_TIME(GloAdisDO.COLUMN.DISPO_DELAY_TIME),
        ADIS_DISPOFENSTER(GloAdisDO.COLUMN.DISPOFENSTER),
        ADIS_DISPO_MODE(GloAdisDO.COLUMN.DISPO_MODE),
        ADIS_DISPONENT_ID(GloAdisDO.COLUMN.DISPONENT_ID),
        ADIS_DISPO_REL(GloAdisDO.COLUMN.DISPO_REL),

        WDUP_REF_AP_ALTERNATIVE(BdeWdupRefDO.COLUMN.AP_ALTERNATIVE),
        WDUP_REF_AP_TYP(BdeWdupRefDO.COLUMN.AP_TYP),
        WDUP_REF_ARCHIV_STAMP(BdeWdupRefDO.COLUMN.ARCHIV_STAMP),
        WDUP_REF_ART_BEZ(BdeWdupRefDO.COLUMN.ART_BEZ),
        WDUP_REF_ARTIKEL(BdeWdupRefDO.COLUMN.ARTIKEL),
        WDUP_REF_CLIENT_ID(BdeWdupRefDO.COLUMN.CLIENT_ID),
        WDUP_REF_COMPANY_ID(BdeWdupRefDO.COLUMN.COMPANY_ID),
        WDUP_REF_CREATED(BdeWdupRefDO.COLUMN.CREATED),
        WDUP_REF_EDIT_DATE(BdeWdupRefDO.COLUMN.EDIT_DATE),
        WDUP_REF_EDIT_USER_ID(BdeWdupRefDO.COLUMN.EDIT_USER_ID),
        WDUP_REF_ERP_CHANGE_NO(BdeWdupRefDO.COLUMN.ERP_CHANGE_NO),
        WDUP_REF_EW_CHANGE_NO(BdeWdupRefDO.COLUMN.EW_CHANGE_NO),
        WDUP_REF_FART(BdeWdupRefDO.COLUMN.FART),
        WDUP_REF_FILE_CODE(BdeWdupRefDO.COLUMN.FILE_CODE),
        WDUP_REF_FROM_HOST(BdeWdupRefDO.COLUMN.FROM_HOST),
        WDUP_REF_GUELTIG_AB(BdeWdupRefDO.COLUMN.GUELTIG_AB),
        WDUP_REF_GUELTIG_BIS(BdeWdupRefDO.COLUMN.GUELTIG_BIS),
        WDUP_REF_HOST_VERS(BdeWdupRefDO.COLUMN.HOST_VERS),
        WDUP_REF_INFO(BdeWdupRefDO.COLUMN.INFO),
        WDUP_REF_OBJECT_ID(BdeWdupRefDO.COLUMN.OBJECT_ID),
        WDUP_REF_RELEASED(BdeWdupRefDO.COLUMN.RELEASED),
        WDUP_REF_STAMP(BdeWdupRefDO.COLUMN.STAMP),
        WDUP_REF_USER_ID(BdeWdupRefDO.COLUMN.USER_ID),
        WDUP_REF_WDUP_ID(BdeWdupRefDO.COLUMN.WDUP_ID),
        WDUP_REF_WDUP_ID_BEA(BdeWdupRefDO.COLUMN.WDUP_ID_BEA),
        WDUP_REF_WDUP_VERS(BdeWdupRefDO.COLUMN.WDUP_VERS),
        WDUP_REF_WERK_ID(BdeWdupRefDO.COLUMN.WERK_ID),
        WDUP_REF_WF_PROCESS_ID(BdeWdupRefDO.COLUMN.WF_PROCESS_ID),
        WDUP_REF_WF_RELEASED_DATE(BdeWdupRefDO.COLUMN.WF_RELEASED_DATE),
        WDUP_REF_WF_STATE(BdeWdupRefDO.COLUMN.WF_STATE);

        /**
         * Set once by the constructor and then only read by the delegating methods below; it has
         * package access and is not final.
         */
        ColumnInfo columnInfo;

        COLUMN(ColumnInfo info) {
            this.columnInfo = info;
        }

        @Override
        public Class getType() {
            // Type comes from the wrapped single-table column, so ADIS_ARTBEZ reports whatever
            // GloAdisDO.COLUMN.ARTBEZ reports.
            return columnInfo.getType();
        }

        @Override
        public int getMaxLength() {
            // Max length is delegated the same way; no separate limit is kept for the joined form.
            return columnInfo.getMaxLength();
        }

        @Override
        public String toString() {
            // A resource id above zero selects a text from the shared ResourcePool, so the joined
            // column shows the same label as the single-table column. With id 0 or below the enum
            // constant name is used, for example "WDUP_REF_FART".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            // Nullability is taken from the wrapped column, even though this object reads it
            // through a join.
            return columnInfo.isNullable();
        }

        @Override
        public int getResourceId() {
            // The resource id also comes from the wrapped column, and toString above depends on
            // it.
            return columnInfo.getResourceId();
        }
    }

    // The stored flag string is mapped on each call. What comes back for a null or unmatched flag
    // is decided by getForFlag.
    public GloAdisDO.ABCSTATUS getAdisAbcStatus() {
        return GloAdisDO.ABCSTATUS.getForFlag(adisAbcStatus);
    }

    // Returns the stored Date instance itself, so a caller that changes it also changes the value
    // held here; the same holds for every Date getter below.
    public Date getAdisArchivStamp() {
        return adisArchivStamp;
    }

    public String getAdisArtbez() {
        return adisArtbez;
    }

    public Long getAdisArtgrpId() {
        return adisArtgrpId;
    }

    public String getAdisArtikel() {
        return adisArtikel;
    }

    // Maps the Integer flag to GloAdisDO.ARTIKELSTATUS on each call; null or unknown values are
    // handled inside getForFlag.
    public GloAdisDO.ARTIKELSTATUS getAdisArtikelStatus() {
        return GloAdisDO.ARTIKELSTATUS.getForFlag(adisArtikelStatus);
    }

    public String getAdisArtikelStatusComment() {
        return adisArtikelStatusComment;
    }

    public Long getAdisArtikelTyp() {
        return adisArtikelTyp;
    }

    public String getAdisAttrib1() {
        return adisAttrib1;
    }

    public String getAdisAttrib2() {
        return adisAttrib2;
    }

    public String getAdisAttrib3() {
        return adisAttrib3;
    }

    // Same flag-to-enum mapping as above, here for GloAdisDO.BESCHAFFUNGSART.
    public GloAdisDO.BESCHAFFUNGSART getAdisBeschaffungsart() {
        return GloAdisDO.BESCHAFFUNGSART.getForFlag(adisBeschaffungsart);
    }

    // Unlike the flags above, this mode is returned as the raw Integer with no enum mapping.
    public Integer getAdisBoxCheckMode() {
        return adisBoxCheckMode;
    }

    // String.valueOf on a null field yields the four-character text "null", not a null reference.
    // So ValueParser always gets a non-null string, and the result for a missing value is whatever
    // it produces for that text.
    public Boolean isAdisBulkGood() {
        return ValueParser.format(Boolean.class, String.valueOf(adisBulkGood));
    }

    public Double getAdisCalcKosten() {
        return adisCalcKosten;
    }

    public Long getAdisCalcKostenBasis() {
        return adisCalcKostenBasis;
    }

    public Long getAdisClientId() {
        return adisClientId;
    }

    public Long getAdisCompanyId() {
        return adisCompanyId;
    }

    public Date getAdisCreated() {
        return adisCreated;
    }

    public Long getAdisCustId() {
        return adisCustId;
    }

    public Long getAdisDefaultLagerId() {
        return adisDefaultLagerId;
    }

    public Long getAdisDefaultMagrpId() {
        return adisDefaultMagrpId;
    }

    // The dispo values from here to getAdisDispoRel are returned as stored Integer or Long, with
    // no conversion.
    public Integer getAdisDispoDelayTime() {
        return adisDispoDelayTime;
    }

    public Long getAdisDispofenster() {
        return adisDispofenster;
    }

    public Integer getAdisDispoMode() {
        return adisDispoMode;
    }

    public Long getAdisDisponentId() {
        return adisDisponentId;
    }

    public Integer getAdisDispoRel() {
        return adisDispoRel;
    }

    // Start of the WDUP_REF getters; as on the ADIS side, they return fields directly unless a
    // flag is mapped.
    public String getWdupRefApAlternative() {
        return wdupRefApAlternative;
    }

    // The raw AP_TYP string is mapped through BdeWdupRefDO.APTYP.getForFlag on each call; the
    // result for null or unmatched text depends on that method.
    public BdeWdupRefDO.APTYP getWdupRefApTyp() {
        return BdeWdupRefDO.APTYP.getForFlag(wdupRefApTyp);
    }

    public Date getWdupRefArchivStamp() {
        return wdupRefArchivStamp;
    }

    public String getWdupRefArtBez() {
        return wdupRefArtBez;
    }

    public String getWdupRefArtikel() {
        return wdupRefArtikel;
    }

    public Long getWdupRefClientId() {
        return wdupRefClientId;
    }

    public Long getWdupRefCompanyId() {
        return wdupRefCompanyId;
    }

    public Date getWdupRefCreated() {
        return wdupRefCreated;
    }

    public Date getWdupRefEditDate() {
        return wdupRefEditDate;
    }

    public Long getWdupRefEditUserId() {
        return wdupRefEditUserId;
    }

    public String getWdupRefErpChangeNo() {
        return wdupRefErpChangeNo;
    }

    public Long getWdupRefEwChangeNo() {
        return wdupRefEwChangeNo;
    }

    public String getWdupRefFart() {
        return wdupRefFart;
    }

    public Long getWdupRefFileCode() {
        return wdupRefFileCode;
    }

    public String getWdupRefFromHost() {
        return wdupRefFromHost;
    }

    // GUELTIG_AB and GUELTIG_BIS are returned as stored; no check here that one lies before the
    // other.
    public Date getWdupRefGueltigAb() {
        return wdupRefGueltigAb;
    }

    public Date getWdupRefGueltigBis() {
        return wdupRefGueltigBis;
    }

    public String getWdupRefHostVers() {
        return wdupRefHostVers;
    }

    public String getWdupRefInfo() {
        return wdupRefInfo;
    }

    // This is the OBJECT_ID value that matched ADIS.OBJECT_ID in the join condition.
    public Long getWdupRefObjectId() {
        return wdupRefObjectId;
    }

    // Returned as the raw Integer, unlike the flag getters that map to enums.
    public Integer getWdupRefReleased() {
        return wdupRefReleased;
    }

    public Date getWdupRefStamp() {
        return wdupRefStamp;
    }

    public String getWdupRefUserId() {
        return wdupRefUserId;
    }

    // WDUP_ID and WDUP_ID_BEA are separate columns with separate getters; neither is derived from
    // the other here.
    public Long getWdupRefWdupId() {
        return wdupRefWdupId;
    }

    public Long getWdupRefWdupIdBea() {
        return wdupRefWdupIdBea;
    }

    public Integer getWdupRefWdupVers() {
        return wdupRefWdupVers;
    }

    public Long getWdupRefWerkId() {
        return wdupRefWerkId;
    }

    public Long getWdupRefWfProcessId() {
        return wdupRefWfProcessId;
    }

    public Date getWdupRefWfReleasedDate() {
        return wdupRefWfReleasedDate;
    }

    // The workflow state is returned as the raw Integer; no enum mapping is applied to it in this
    // class.
    public Integer getWdupRefWfState() {
        return wdupRefWfState;
    }
}
