/*
 * Represents one row of the GLO schema view V_SKSL_ADIS as a read-only value object. Its fields
 * carry column mappings, but the class has no setters and no constructor that assigns them. The
 * nested COLUMN enum repeats each column's nullability, maximum length and Java type, so code
 * working through the ColumnInfo interface can inspect columns without reading the annotations.
 * Getters hand out field values and copy the two Date fields. equals and hashCode both treat all
 * 29 mapped fields as the object's identity, and toString passes the whole object to
 * DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The View annotation names the view and schema. Every Column annotation below repeats the table
 * name V_SKSL_ADIS and sets insertable and updatable to false, so no mapped column is declared
 * writable.
 */
@View(name = "V_SKSL_ADIS", schema = "GLO")
public class GloVSkslAdisDO implements Serializable, DO {

    /**
     * Column descriptors in the same order as the mapped fields below. Each constant stores a
     * resource id, nullability, maximum length and Java type, and the nullability and length match
     * the nullable and length attributes of the field's Column annotation. Precision is not
     * carried over: SOLL_ME records length 14 but not its precision of 4.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Arguments are resource id, nullable, max length and type, in that order. Every constant
         * here passes 0 as resource id, so toString falls back to the constant name; for example,
         * KOMPONENTE_ID.toString() yields "KOMPONENTE_ID".
         */
        KOMPONENTE_ID(0, true, 10, Long.class),
        /**
         * OBJECT_ID is declared non-nullable here, matching nullable = false on the objectId
         * field, whereas KOMPONENTE_ID above allows null.
         */
        OBJECT_ID(0, false, 10, Long.class),
        KOMP_NAME(0, true, 20, String.class),
        KOMP_ART(0, true, 10, Long.class),
        /**
         * Both date columns use java.util.Date with max length 11. Their fields are mapped as
         * TIMESTAMP with precision 3, which this enum does not record.
         */
        ANLAUF(0, true, 11, java.util.Date.class),
        AUSLAUF(0, true, 11, java.util.Date.class),
        /**
         * KOMP_AUSG and PROZ_HINW are short nullable strings with limits of 4 and 6 characters.
         */
        KOMP_AUSG(0, true, 4, String.class),
        PROZ_HINW(0, true, 6, String.class),
        POSITION_NR(0, false, 10, Long.class),
        ALTIVPOS_NR(0, true, 10, Long.class),
        TXT_CODE(0, true, 10, Long.class),
        KOMP_NAME_XY(0, true, 20, String.class),
        VST_KENN(0, true, 11, String.class),
        /**
         * SOLL_ME is a nullable Double with max length 14. ME_TE further down has the same shape
         * but is non-nullable.
         */
        SOLL_ME(0, true, 14, Double.class),
        ARTIKEL(0, false, 20, String.class),
        ARTBEZ(0, false, 80, String.class),
        ELEK_BEZ(0, false, 10, Long.class),
        VERGL_TYP(0, false, 10, Long.class),
        /**
         * SAG_ARTIKEL allows 25 characters and null, whereas ARTIKEL above is limited to 20 and
         * must be present.
         */
        SAG_ARTIKEL(0, true, 25, String.class),
        ARTGRP_ID(0, false, 10, Long.class),
        MEH(0, false, 10, Long.class),
        ME_TE(0, false, 14, Double.class),
        /**
         * NUTZEN and ALTERNATIV are the only Integer columns; every other numeric column is Long
         * or Double.
         */
        NUTZEN(0, false, 5, Integer.class),
        /**
         * NUTZEN_FLG holds at most one character and is declared non-nullable.
         */
        NUTZEN_FLG(0, false, 1, String.class),
        INFO(0, true, 40, String.class),
        ALTERNATIV(0, true, 5, Integer.class),
        /**
         * The last three columns are non-nullable Long ids, each with max length 20 rather than
         * the 10 used by the other Long columns.
         */
        WERK_ID(0, false, 20, Long.class),
        COMPANY_ID(0, false, 20, Long.class),
        CLIENT_ID(0, false, 20, Long.class);

        /**
         * These four fields are final and assigned once in the constructor, so each constant's
         * metadata never changes after enum initialisation.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        /**
         * Raw Class, as returned unchanged by getType.
         */
        private final Class type;

        // constructor
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // The parameter order differs from the field order: the resource id is the first
            // constructor argument but is assigned last. The constant declarations must follow the
            // parameter order, not the field order.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // Only a positive resource id triggers a lookup in the ResourcePool singleton. Zero or
            // a negative id falls back to Enum.toString, which returns the constant name, and that
            // is the path every constant here takes.
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            } else {
                return super.toString();
            }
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
     * serialVersionUID is static, so it is neither a persistent column nor instance state. It
     * fixes the version of the serialized form required by Serializable.
     */
    @Transient
    private static final long serialVersionUID = 1013852663L;
    /**
     * All field mappings name V_SKSL_ADIS as table and use precision 0, except the two dates (3)
     * and the two Double columns SOLL_ME and ME_TE (4).
     */
    @Column(name = "KOMPONENTE_ID", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Long komponenteId;
    @Column(name = "OBJECT_ID", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long objectId;
    @Column(name = "KOMP_NAME", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String kompName;
    @Column(name = "KOMP_ART", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Long kompArt;
    /**
     * TemporalType.TIMESTAMP maps the column to a date with time of day rather than to a date or a
     * time alone. AUSLAUF below is mapped the same way.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date anlauf;
    @Column(name = "AUSLAUF", precision = 3, length = 11,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date auslauf;
    @Column(name = "KOMP_AUSG", precision = 0, length = 4,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String kompAusg;
    @Column(name = "PROZ_HINW", precision = 0, length = 6,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String prozHinw;
    @Column(name = "POSITION_NR", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long positionNr;
    @Column(name = "ALTIVPOS_NR", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Long altivposNr;
    @Column(name = "TXT_CODE", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Long txtCode;
    @Column(name = "KOMP_NAME_XY", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String kompNameXy;
    @Column(name = "VST_KENN", precision = 0, length = 11,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String vstKenn;
    /**
     * Precision 4 here and on ME_TE is the only decimal setting among the numeric fields.
     */
    @Column(name = "SOLL_ME", precision = 4, length = 14,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Double sollMe;
    @Column(name = "ARTIKEL", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private String artikel;
    @Column(name = "ARTBEZ", precision = 0, length = 80,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private String artbez;
    @Column(name = "ELEK_BEZ", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long elekBez;
    @Column(name = "VERGL_TYP", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long verglTyp;
    @Column(name = "SAG_ARTIKEL", precision = 0, length = 25,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String sagArtikel;
    @Column(name = "ARTGRP_ID", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long artgrpId;
    @Column(name = "MEH", precision = 0, length = 10,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long meh;
    @Column(name = "ME_TE", precision = 4, length = 14,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Double meTe;
    /**
     * nutzen is a boxed Integer, so an unset value is null rather than 0.
     */
    @Column(name = "NUTZEN", precision = 0, length = 5,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Integer nutzen;
    @Column(name = "NUTZEN_FLG", precision = 0, length = 1,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private String nutzenFlg;
    @Column(name = "INFO", precision = 0, length = 40,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private String info;
    @Column(name = "ALTERNATIV", precision = 0, length = 5,
    table = "V_SKSL_ADIS",
    nullable = true, insertable = false,
    updatable = false)
    private Integer alternativ;
    @Column(name = "WERK_ID", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long werkId;
    @Column(name = "COMPANY_ID", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long companyId;
    @Column(name = "CLIENT_ID", precision = 0, length = 20,
    table = "V_SKSL_ADIS",
    nullable = false, insertable = false,
    updatable = false)
    private Long clientId;

    // Property accessors 
    // <editor-fold defaultstate="collapsed" desc="Getter/Setter">
    public Long getKomponenteId() {
        // Non-Date getters return the field reference directly. Long, Double, Integer and String
        // are immutable, so callers cannot change this object through them.
        return komponenteId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getKompName() {
        return kompName;
    }

    public Long getKompArt() {
        return kompArt;
    }

    public java.util.Date getAnlauf() {
        // Returns a new Date with the same millisecond value, so a caller that modifies the
        // returned object does not alter this row's anlauf. A null field is returned as null
        // without copying.
        return anlauf != null ? new java.util.Date(anlauf.getTime()) : null;
    }

    public java.util.Date getAuslauf() {
        // Same copying rule as getAnlauf: the stored auslauf Date is never handed out itself.
        return auslauf != null ? new java.util.Date(auslauf.getTime()) : null;
    }

    public String getKompAusg() {
        return kompAusg;
    }

    public String getProzHinw() {
        return prozHinw;
    }

    public Long getPositionNr() {
        return positionNr;
    }

    public Long getAltivposNr() {
        return altivposNr;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public String getKompNameXy() {
        return kompNameXy;
    }

    public String getVstKenn() {
        return vstKenn;
    }

    public Double getSollMe() {
        return sollMe;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getArtbez() {
        return artbez;
    }

    public Long getElekBez() {
        return elekBez;
    }

    public Long getVerglTyp() {
        return verglTyp;
    }

    public String getSagArtikel() {
        return sagArtikel;
    }

    public Long getArtgrpId() {
        return artgrpId;
    }

    public Long getMeh() {
        return meh;
    }

    public Double getMeTe() {
        return meTe;
    }

    public Integer getNutzen() {
        return nutzen;
    }

    public String getNutzenFlg() {
        return nutzenFlg;
    }

    public String getInfo() {
        return info;
    }

    public Integer getAlternativ() {
        return alternativ;
    }

    public Long getWerkId() {
        return werkId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getClientId() {
        return clientId;
    }
// </editor-fold>

    @Override
    public boolean equals(Object aObject) {
        // Identity and null checks come first. The getClass comparison then makes any subclass
        // instance unequal to a GloVSkslAdisDO, even when every value matches.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        // The cast cannot fail here because the class check above has already passed.
        final GloVSkslAdisDO other = (GloVSkslAdisDO) aObject;

        // Each field follows the same pattern. Two nulls count as equal, a null against a value
        // does not, and otherwise the field's own equals decides. The first difference returns
        // false, so later fields are not examined.
        if (this.komponenteId == null) {
            if (other.komponenteId != null) {
                return false;
            }
        } else if (!this.komponenteId.equals(other.komponenteId)) {
            return false;
        }
        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        if (this.kompName == null) {
            if (other.kompName != null) {
                return false;
            }
        } else if (!this.kompName.equals(other.kompName)) {
            return false;
        }
        if (this.kompArt == null) {
            if (other.kompArt != null) {
                return false;
            }
        } else if (!this.kompArt.equals(other.kompArt)) {
            return false;
        }
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant are equal.
        if (this.anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!this.anlauf.equals(other.anlauf)) {
            return false;
        }
        if (this.auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!this.auslauf.equals(other.auslauf)) {
            return false;
        }
        if (this.kompAusg == null) {
            if (other.kompAusg != null) {
                return false;
            }
        } else if (!this.kompAusg.equals(other.kompAusg)) {
            return false;
        }
        if (this.prozHinw == null) {
            if (other.prozHinw != null) {
                return false;
            }
        } else if (!this.prozHinw.equals(other.prozHinw)) {
            return false;
        }
        if (this.positionNr == null) {
            if (other.positionNr != null) {
                return false;
            }
        } else if (!this.positionNr.equals(other.positionNr)) {
            return false;
        }
        if (this.altivposNr == null) {
            if (other.altivposNr != null) {
                return false;
            }
        } else if (!this.altivposNr.equals(other.altivposNr)) {
            return false;
        }
        if (this.txtCode == null) {
            if (other.txtCode != null) {
                return false;
            }
        } else if (!this.txtCode.equals(other.txtCode)) {
            return false;
        }
        if (this.kompNameXy == null) {
            if (other.kompNameXy != null) {
                return false;
            }
        } else if (!this.kompNameXy.equals(other.kompNameXy)) {
            return false;
        }
        if (this.vstKenn == null) {
            if (other.vstKenn != null) {
                return false;
            }
        } else if (!this.vstKenn.equals(other.vstKenn)) {
            return false;
        }
        // Double.equals compares bit patterns: NaN equals NaN, while 0.0 and -0.0 are unequal.
        if (this.sollMe == null) {
            if (other.sollMe != null) {
                return false;
            }
        } else if (!this.sollMe.equals(other.sollMe)) {
            return false;
        }
        if (this.artikel == null) {
            if (other.artikel != null) {
                return false;
            }
        } else if (!this.artikel.equals(other.artikel)) {
            return false;
        }
        if (this.artbez == null) {
            if (other.artbez != null) {
                return false;
            }
        } else if (!this.artbez.equals(other.artbez)) {
            return false;
        }
        if (this.elekBez == null) {
            if (other.elekBez != null) {
                return false;
            }
        } else if (!this.elekBez.equals(other.elekBez)) {
            return false;
        }
        if (this.verglTyp == null) {
            if (other.verglTyp != null) {
                return false;
            }
        } else if (!this.verglTyp.equals(other.verglTyp)) {
            return false;
        }
        if (this.sagArtikel == null) {
            if (other.sagArtikel != null) {
                return false;
            }
        } else if (!this.sagArtikel.equals(other.sagArtikel)) {
            return false;
        }
        if (this.artgrpId == null) {
            if (other.artgrpId != null) {
                return false;
            }
        } else if (!this.artgrpId.equals(other.artgrpId)) {
            return false;
        }
        if (this.meh == null) {
            if (other.meh != null) {
                return false;
            }
        } else if (!this.meh.equals(other.meh)) {
            return false;
        }
        if (this.meTe == null) {
            if (other.meTe != null) {
                return false;
            }
        } else if (!this.meTe.equals(other.meTe)) {
            return false;
        }
        // Integer.equals only matches another Integer, and since both sides are fields of the same
        // class, the types always agree.
        if (this.nutzen == null) {
            if (other.nutzen != null) {
                return false;
            }
        } else if (!this.nutzen.equals(other.nutzen)) {
            return false;
        }
        if (this.nutzenFlg == null) {
            if (other.nutzenFlg != null) {
                return false;
            }
        } else if (!this.nutzenFlg.equals(other.nutzenFlg)) {
            return false;
        }
        if (this.info == null) {
            if (other.info != null) {
                return false;
            }
        } else if (!this.info.equals(other.info)) {
            return false;
        }
        if (this.alternativ == null) {
            if (other.alternativ != null) {
                return false;
            }
        } else if (!this.alternativ.equals(other.alternativ)) {
            return false;
        }
        if (this.werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!this.werkId.equals(other.werkId)) {
            return false;
        }
        if (this.companyId == null) {
            if (other.companyId != null) {
                return false;
            }
        } else if (!this.companyId.equals(other.companyId)) {
            return false;
        }
        if (this.clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!this.clientId.equals(other.clientId)) {
            return false;
        }

        // Reached only when all 29 fields matched under the null-aware rule above.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each non-null field in declaration order, it multiplies the running
        // value by 31 and adds that field's hash. Int overflow wraps silently, so large or
        // negative results are normal.
        int hashCode = 1;
        final int PRIME = 31;

        // Null fields are skipped entirely instead of contributing 0, so they do not even advance
        // the multiplier. For example, with only objectId = 5L set the result is 31 * 1 + 5 = 36.
        // A row with only komponenteId = 5L also gives 36, and equals still tells the two apart.
        if (this.komponenteId != null) {
            hashCode = PRIME * hashCode + this.komponenteId.hashCode();
        }
        if (this.objectId != null) {
            hashCode = PRIME * hashCode + this.objectId.hashCode();
        }
        if (this.kompName != null) {
            hashCode = PRIME * hashCode + this.kompName.hashCode();
        }
        if (this.kompArt != null) {
            hashCode = PRIME * hashCode + this.kompArt.hashCode();
        }
        // Date.hashCode depends only on the millisecond value, matching Date.equals above.
        if (this.anlauf != null) {
            hashCode = PRIME * hashCode + this.anlauf.hashCode();
        }
        if (this.auslauf != null) {
            hashCode = PRIME * hashCode + this.auslauf.hashCode();
        }
        if (this.kompAusg != null) {
            hashCode = PRIME * hashCode + this.kompAusg.hashCode();
        }
        if (this.prozHinw != null) {
            hashCode = PRIME * hashCode + this.prozHinw.hashCode();
        }
        if (this.positionNr != null) {
            hashCode = PRIME * hashCode + this.positionNr.hashCode();
        }
        if (this.altivposNr != null) {
            hashCode = PRIME * hashCode + this.altivposNr.hashCode();
        }
        if (this.txtCode != null) {
            hashCode = PRIME * hashCode + this.txtCode.hashCode();
        }
        if (this.kompNameXy != null) {
            hashCode = PRIME * hashCode + this.kompNameXy.hashCode();
        }
        if (this.vstKenn != null) {
            hashCode = PRIME * hashCode + this.vstKenn.hashCode();
        }
        // Double.hashCode is derived from the same bits as Double.equals, so 0.0 and -0.0 hash
        // differently, consistent with equals treating them as unequal.
        if (this.sollMe != null) {
            hashCode = PRIME * hashCode + this.sollMe.hashCode();
        }
        if (this.artikel != null) {
            hashCode = PRIME * hashCode + this.artikel.hashCode();
        }
        if (this.artbez != null) {
            hashCode = PRIME * hashCode + this.artbez.hashCode();
        }
        if (this.elekBez != null) {
            hashCode = PRIME * hashCode + this.elekBez.hashCode();
        }
        if (this.verglTyp != null) {
            hashCode = PRIME * hashCode + this.verglTyp.hashCode();
        }
        if (this.sagArtikel != null) {
            hashCode = PRIME * hashCode + this.sagArtikel.hashCode();
        }
        if (this.artgrpId != null) {
            hashCode = PRIME * hashCode + this.artgrpId.hashCode();
        }
        if (this.meh != null) {
            hashCode = PRIME * hashCode + this.meh.hashCode();
        }
        if (this.meTe != null) {
            hashCode = PRIME * hashCode + this.meTe.hashCode();
        }
        if (this.nutzen != null) {
            hashCode = PRIME * hashCode + this.nutzen.hashCode();
        }
        if (this.nutzenFlg != null) {
            hashCode = PRIME * hashCode + this.nutzenFlg.hashCode();
        }
        if (this.info != null) {
            hashCode = PRIME * hashCode + this.info.hashCode();
        }
        if (this.alternativ != null) {
            hashCode = PRIME * hashCode + this.alternativ.hashCode();
        }
        if (this.werkId != null) {
            hashCode = PRIME * hashCode + this.werkId.hashCode();
        }
        if (this.companyId != null) {
            hashCode = PRIME * hashCode + this.companyId.hashCode();
        }
        if (this.clientId != null) {
            hashCode = PRIME * hashCode + this.clientId.hashCode();
        }


        // Equal objects have the same null pattern and equal values field by field, so they always
        // yield the same code, which keeps the equals and hashCode contract.
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true. Callers wanting the other form call toString(false)
        // directly.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Hands the whole object and the flag to DataObjectUtility.toString, which decides the
        // formatting. Unlike COLUMN.toString, no resource lookup happens in this class.
        return DataObjectUtility.toString(this, trace);
    }
}
