/*
 * Holds one row of GLO.M_PARAMETER_OPM joined to GLO.QS_CODE, where the ERROR_CODE of
 * M_PARAMETER_OPM matches the CODE of QS_CODE. Each field's @Column gives the alias, the source
 * column (columnDefinition) and the table. The COLUMN enum lists every alias and takes each
 * column's type, length, nullability and resource id from the matching GloMParameterOpmDO or
 * GloQsCodeDO descriptor. The class has no setters or constructor, so its own code never assigns
 * the fields; callers read them through getters. getMParameterOPMDO rebuilds a GloMParameterOpmDO
 * from the M_PARAMETER_OPM half only.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * M_PARAMETER_OPM is the base table and QS_CODE the joined one. The condition pairs the numeric
 * ERROR_CODE of a parameter row with the CODE of a QS_CODE row, so one parameter row can pair with
 * as many QS_CODE rows as share that code.
 */
@Join (baseTable = @JoinBaseTable(name = "M_PARAMETER_OPM", schema = "GLO"),joinTables = {@JoinTableInfo(name = "QS_CODE", schema = "GLO", condition = "M_PARAMETER_OPM.ERROR_CODE = QS_CODE.CODE")})
public class GloQsCodeWithGloMParameterOpmJoinObject implements Serializable, DO{

    private static final long serialVersionUID = 6034932L;

    // Each constant name is exactly the @Column name of one field below and wraps that column's
    // descriptor from its own table's DO. Renaming a constant or a field alias without the other
    // breaks the link between the two.
    public enum COLUMN implements ColumnInfo{
        M_PARAMETER_OPM_CREATED(GloMParameterOpmDO.COLUMN.CREATED),
        M_PARAMETER_OPM_ERROR_CODE(GloMParameterOpmDO.COLUMN.ERROR_CODE),
        M_PARAMETER_OPM_KOMP_NAME(GloMParameterOpmDO.COLUMN.KOMP_NAME),
        M_PARAMETER_OPM_LOWER_CODE(GloMParameterOpmDO.COLUMN.LOWER_CODE),
        M_PARAMETER_OPM_PARAMETER_ID(GloMParameterOpmDO.COLUMN.PARAMETER_ID),
        M_PARAMETER_OPM_STAMP(GloMParameterOpmDO.COLUMN.STAMP),
        M_PARAMETER_OPM_UPPER_CODE(GloMParameterOpmDO.COLUMN.UPPER_CODE),
        M_PARAMETER_OPM_USER_ID(GloMParameterOpmDO.COLUMN.USER_ID),
        M_PRMTR_OPM_LWR_EG_AUS_CD(GloMParameterOpmDO.COLUMN.LOWER_EG_AUS_CODE),
        M_PRMTR_OPM_LWR_EG_OK_CODE(GloMParameterOpmDO.COLUMN.LOWER_EG_OK_CODE),
        M_PRMTR_OPM_PPR_EG_AUS_CODE(GloMParameterOpmDO.COLUMN.UPPER_EG_AUS_CODE),
        M_PRMTR_OPM_PPR_EG_OK_CODE(GloMParameterOpmDO.COLUMN.UPPER_EG_OK_CODE),
        QS_CODE_CAT_CODE(GloQsCodeDO.COLUMN.CAT_CODE),
        QS_CODE_CODE(GloQsCodeDO.COLUMN.CODE),
        QS_CODE_CODE_NR(GloQsCodeDO.COLUMN.CODE_NR),
        QS_CODE_CREATED(GloQsCodeDO.COLUMN.CREATED),
        QS_CODE_DEL_FLG(GloQsCodeDO.COLUMN.DEL_FLG),
        QS_CODE_FEHL_CODE(GloQsCodeDO.COLUMN.FEHL_CODE),
        QS_CODE_KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
        QS_CODE_PROZ_VER(GloQsCodeDO.COLUMN.PROZ_VER),
        QS_CODE_Q_RELEVANT(GloQsCodeDO.COLUMN.Q_RELEVANT),
        QS_CODE_SCHLUPF_BAUT_LOET(GloQsCodeDO.COLUMN.SCHLUPF_BAUT_LOET),
        QS_CODE_STAMP(GloQsCodeDO.COLUMN.STAMP),
        QS_CODE_TEXT(GloQsCodeDO.COLUMN.TEXT),
        QS_CODE_TYP(GloQsCodeDO.COLUMN.TYP),
        QS_CODE_T_CODE(GloQsCodeDO.COLUMN.T_CODE),
        QS_CODE_USER_ID(GloQsCodeDO.COLUMN.USER_ID),
        QS_CODE_WERK_ID(GloQsCodeDO.COLUMN.WERK_ID);

        /**
         * Set once by the enum constructor. getType, getMaxLength, isNullable and getResourceId
         * all forward to it, so the join enum reports the same limits as the source table.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo e) {
            ci = e;
        }

        @Override
        public Class getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Gives the localised label when the wrapped descriptor has a positive resource id.
         * Otherwise it gives the constant name. A column whose resource id is 0 therefore shows
         * as, for example, "QS_CODE_TYP".
         */
        @Override
        public String toString() {
            if (this.getResourceId() > 0) {
                return ResourcePool.getInstance().getString(this.getResourceId());
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    // Field names follow the alias with the table prefix in camel case. The table attribute tells
    // which of the two joined tables the column comes from, because both tables have CREATED,
    // STAMP and USER_ID.
    @Column(name = "M_PARAMETER_OPM_CREATED", columnDefinition = "CREATED", table = "M_PARAMETER_OPM")
    private java.util.Date   mParameterOpmCreated;

    @Column(name = "M_PARAMETER_OPM_ERROR_CODE", columnDefinition = "ERROR_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mParameterOpmErrorCode;

    @Column(name = "M_PARAMETER_OPM_KOMP_NAME", columnDefinition = "KOMP_NAME", table = "M_PARAMETER_OPM")
    private java.lang.String   mParameterOpmKompName;

    @Column(name = "M_PARAMETER_OPM_LOWER_CODE", columnDefinition = "LOWER_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mParameterOpmLowerCode;

    @Column(name = "M_PARAMETER_OPM_PARAMETER_ID", columnDefinition = "PARAMETER_ID", table = "M_PARAMETER_OPM")
    private java.lang.Long   mParameterOpmParameterId;

    @Column(name = "M_PARAMETER_OPM_STAMP", columnDefinition = "STAMP", table = "M_PARAMETER_OPM")
    private java.util.Date   mParameterOpmStamp;

    @Column(name = "M_PARAMETER_OPM_UPPER_CODE", columnDefinition = "UPPER_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mParameterOpmUpperCode;

    @Column(name = "M_PARAMETER_OPM_USER_ID", columnDefinition = "USER_ID", table = "M_PARAMETER_OPM")
    private java.lang.String   mParameterOpmUserId;

    // Shortened like its alias. getMParameterOPMDO passes it to setLowerEgAusCode.
    @Column(name = "M_PRMTR_OPM_LWR_EG_AUS_CD", columnDefinition = "LOWER_EG_AUS_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mPrmtrOpmLwrEgAusCd;

    @Column(name = "M_PRMTR_OPM_LWR_EG_OK_CODE", columnDefinition = "LOWER_EG_OK_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mPrmtrOpmLwrEgOkCode;

    @Column(name = "M_PRMTR_OPM_PPR_EG_AUS_CODE", columnDefinition = "UPPER_EG_AUS_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mPrmtrOpmPprEgAusCode;

    @Column(name = "M_PRMTR_OPM_PPR_EG_OK_CODE", columnDefinition = "UPPER_EG_OK_CODE", table = "M_PARAMETER_OPM")
    private java.lang.Long   mPrmtrOpmPprEgOkCode;

    @Column(name = "QS_CODE_CAT_CODE", columnDefinition = "CAT_CODE", table = "QS_CODE")
    private java.lang.Long   qsCodeCatCode;

    @Column(name = "QS_CODE_CODE", columnDefinition = "CODE", table = "QS_CODE")
    private java.lang.Long   qsCodeCode;

    @Column(name = "QS_CODE_CODE_NR", columnDefinition = "CODE_NR", table = "QS_CODE")
    private java.lang.String   qsCodeCodeNr;

    @Column(name = "QS_CODE_CREATED", columnDefinition = "CREATED", table = "QS_CODE")
    private java.util.Date   qsCodeCreated;

    @Column(name = "QS_CODE_DEL_FLG", columnDefinition = "DEL_FLG", table = "QS_CODE")
    private java.lang.String   qsCodeDelFlg;

    @Column(name = "QS_CODE_FEHL_CODE", columnDefinition = "FEHL_CODE", table = "QS_CODE")
    private java.lang.String   qsCodeFehlCode;

    @Column(name = "QS_CODE_KURZBEZ", columnDefinition = "KURZBEZ", table = "QS_CODE")
    private java.lang.String   qsCodeKurzbez;

    @Column(name = "QS_CODE_PROZ_VER", columnDefinition = "PROZ_VER", table = "QS_CODE")
    private java.lang.String   qsCodeProzVer;

    // Integer, while every other numeric column here is a Long. The getter keeps that type.
    @Column(name = "QS_CODE_Q_RELEVANT", columnDefinition = "Q_RELEVANT", table = "QS_CODE")
    private java.lang.Integer   qsCodeQRelevant;

    @Column(name = "QS_CODE_SCHLUPF_BAUT_LOET", columnDefinition = "SCHLUPF_BAUT_LOET", table = "QS_CODE")
    private java.lang.String   qsCodeSchlupfBautLoet;

    @Column(name = "QS_CODE_STAMP", columnDefinition = "STAMP", table = "QS_CODE")
    private java.util.Date   qsCodeStamp;

    // TEXT is held as a Long, not as a String, so it is a numeric value and not the text itself.
    @Column(name = "QS_CODE_TEXT", columnDefinition = "TEXT", table = "QS_CODE")
    private java.lang.Long   qsCodeText;

    // Holds the raw TYP flag string, not GloQsCodeDO.TYP. GloQsCodeDO.TYP.getForFlag converts such
    // a flag to the enum.
    @Column(name = "QS_CODE_TYP", columnDefinition = "TYP", table = "QS_CODE")
    private java.lang.String   qsCodeTyp;

    @Column(name = "QS_CODE_T_CODE", columnDefinition = "T_CODE", table = "QS_CODE")
    private java.lang.Long   qsCodeTCode;

    @Column(name = "QS_CODE_USER_ID", columnDefinition = "USER_ID", table = "QS_CODE")
    private java.lang.String   qsCodeUserId;

    @Column(name = "QS_CODE_WERK_ID", columnDefinition = "WERK_ID", table = "QS_CODE")
    private java.lang.Long   qsCodeWerkId;


     // Returns a new Date with the same milliseconds, so a caller that changes the result leaves
     // the stored value as it was. A null field gives null. The other three Date getters work the
     // same way.
     public java.util.Date getMParameterOpmCreated() {
        return mParameterOpmCreated != null ? new Date(mParameterOpmCreated.getTime()) : null;
     }

     public java.lang.Long getMParameterOpmErrorCode() {
        return mParameterOpmErrorCode;
     }

     public java.lang.String getMParameterOpmKompName() {
        return mParameterOpmKompName;
     }

     public java.lang.Long getMParameterOpmLowerCode() {
        return mParameterOpmLowerCode;
     }

     public java.lang.Long getMParameterOpmParameterId() {
        return mParameterOpmParameterId;
     }

     public java.util.Date getMParameterOpmStamp() {
        return mParameterOpmStamp != null ? new Date(mParameterOpmStamp.getTime()) : null;
     }

     public java.lang.Long getMParameterOpmUpperCode() {
        return mParameterOpmUpperCode;
     }

     public java.lang.String getMParameterOpmUserId() {
        return mParameterOpmUserId;
     }

     public java.lang.Long getMPrmtrOpmLwrEgAusCd() {
        return mPrmtrOpmLwrEgAusCd;
     }

     public java.lang.Long getMPrmtrOpmLwrEgOkCode() {
        return mPrmtrOpmLwrEgOkCode;
     }

     public java.lang.Long getMPrmtrOpmPprEgAusCode() {
        return mPrmtrOpmPprEgAusCode;
     }

     public java.lang.Long getMPrmtrOpmPprEgOkCode() {
        return mPrmtrOpmPprEgOkCode;
     }

     public java.lang.Long getQsCodeCatCode() {
        return qsCodeCatCode;
     }

     public java.lang.Long getQsCodeCode() {
        return qsCodeCode;
     }

     public java.lang.String getQsCodeCodeNr() {
        return qsCodeCodeNr;
     }

     // The same copy rule as for the M_PARAMETER_OPM dates applies to the QS_CODE dates.
     public java.util.Date getQsCodeCreated() {
        return qsCodeCreated != null ? new Date(qsCodeCreated.getTime()) : null;
     }

     public java.lang.String getQsCodeDelFlg() {
        return qsCodeDelFlg;
     }

     public java.lang.String getQsCodeFehlCode() {
        return qsCodeFehlCode;
     }

     public java.lang.String getQsCodeKurzbez() {
        return qsCodeKurzbez;
     }

     public java.lang.String getQsCodeProzVer() {
        return qsCodeProzVer;
     }

     public java.lang.Integer getQsCodeQRelevant() {
        return qsCodeQRelevant;
     }

     public java.lang.String getQsCodeSchlupfBautLoet() {
        return qsCodeSchlupfBautLoet;
     }

     public java.util.Date getQsCodeStamp() {
        return qsCodeStamp != null ? new Date(qsCodeStamp.getTime()) : null;
     }

     public java.lang.Long getQsCodeText() {
        return qsCodeText;
     }

     public java.lang.String getQsCodeTyp() {
        return qsCodeTyp;
     }

     public java.lang.Long getQsCodeTCode() {
        return qsCodeTCode;
     }

     public java.lang.String getQsCodeUserId() {
        return qsCodeUserId;
     }

     public java.lang.Long getQsCodeWerkId() {
        return qsCodeWerkId;
     }

     // Creates a fresh GloMParameterOpmDO and copies all twelve M_PARAMETER_OPM fields into it. No
     // QS_CODE field is copied, so the joined code data does not appear in the result. The dates
     // are passed as the stored references, not as the copies the getters return.
     public GloMParameterOpmDO getMParameterOPMDO() {
        GloMParameterOpmDO d = new GloMParameterOpmDO();
        d.setCreated(this.mParameterOpmCreated);
        d.setErrorCode(this.mParameterOpmErrorCode);
        d.setKompName(this.mParameterOpmKompName);
        d.setLowerCode(this.mParameterOpmLowerCode);
        // The shortened fields map back to full setters: LwrEg becomes LowerEg and PprEg becomes
        // UpperEg, for both the Aus and Ok codes.
        d.setLowerEgAusCode(this.mPrmtrOpmLwrEgAusCd);
        d.setLowerEgOkCode(this.mPrmtrOpmLwrEgOkCode);
        d.setParameterId(this.mParameterOpmParameterId);
        d.setStamp(this.mParameterOpmStamp);
        d.setUpperCode(this.mParameterOpmUpperCode);
        d.setUpperEgAusCode(this.mPrmtrOpmPprEgAusCode);
        d.setUpperEgOkCode(this.mPrmtrOpmPprEgOkCode);
        d.setUserId(this.mParameterOpmUserId);
        // Each call returns a new instance, so changing it does not touch this join row's fields.
        return d;
    }
}
