/*
 * Maps rows of a GLO join that starts at QS_CODE, adds the matching QS_FEHLER records and then the
 * ADIS record of each QS_FEHLER component, giving one object per code, failure and component
 * combination. Seven columns are read from the three tables. The COLUMN enum describes them by
 * forwarding to GloAdisDO, GloQsCodeDO and GloQsFehlerDO. All fields are private and have getters
 * only, so nothing in this class changes them once they are set.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * QS_FEHLER is matched where its FEHLART equals QS_CODE.CODE, and ADIS where OBJECT_ID equals
 * QS_FEHLER.KOMPONENTE_ID, so the ADIS columns depend on a QS_FEHLER match. A code with several
 * QS_FEHLER rows yields one row per match.
 */
@Join(baseTable = @JoinBaseTable(name = "QS_CODE", schema = "GLO"), joinTables = {
        @JoinTableInfo(name = "QS_FEHLER", schema = "GLO", condition = "QS_CODE.CODE = QS_FEHLER.FEHLART"),
        @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "ADIS.OBJECT_ID = QS_FEHLER.KOMPONENTE_ID") })
public class MachinecapabilityFailureJoinObject implements Serializable, DO {

    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 31801674L;

    /**
     * Part Description
     */
    @Column(name = "ARTBEZ", table = "ADIS")
    private String artbez;

    /**
     * Part Number
     */
    @Column(name = "ARTIKEL", table = "ADIS")
    private String artikel;

    /**
     * Error Code
     */
    @Column(name = "CODE_NR", table = "QS_CODE")
    private String codeNr;

    /**
     * Error Id
     */
    @Column(name = "CODE", table = "QS_CODE")
    private Long code;

    /**
     * Error short info
     */
    @Column(name = "KURZBEZ", table = "QS_CODE")
    private String kurzbez;

    /**
     * Component Name
     */
    @Column(name = "KOMP_NAME", table = "QS_FEHLER")
    private String kompName;

    /**
     * Qty of Soldering points with failure
     */
    @Column(name = "QTY_SOLDERING_POINT_FAILURE", table = "QS_FEHLER")
    private Integer qtySolderingPointFailure;

    /**
     * Enumeration for the columns
     */
    public static enum COLUMN implements ColumnInfo {
        ARTBEZ(GloAdisDO.COLUMN.ARTBEZ), ARTIKEL(GloAdisDO.COLUMN.ARTIKEL), 
        CODE_NR(GloQsCodeDO.COLUMN.CODE_NR), KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
        KOMP_NAME(GloQsFehlerDO.COLUMN.KOMP_NAME), 
        CODE(GloQsCodeDO.COLUMN.CODE),
        QTY_SOLDERING_POINT_FAILURE(GloQsFehlerDO.COLUMN.QTY_SOLDERING_POINT_FAILURE);

        /**
         * Set once by the constructor and read by every ColumnInfo method; it supplies the type,
         * length, nullability and resource id.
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

        @Override
        public String toString() {
            // Labels come from ResourcePool only for a positive resource id; otherwise the enum
            // name, for example "QTY_SOLDERING_POINT_FAILURE", is returned.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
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

    /**
     * <FIELD defDesc="Artikelbeschreibung" desc="Artikelbeschreibung" tag="Artbez" columnName="ARTBEZ" columnType="STRING" fullyQualifiedFieldName="Artbez"/>
     *
     */
    public String getArtbez() {
        return this.artbez;
    }

    /**
     * Artikelnummer
     *
     */
    public String getArtikel() {
        return this.artikel;
    }

    /**
     * <FIELD defDesc="Bezeichnung für Codeart" desc="Bezeichnung für Codeart" tag="Code_Nr" columnName="CODE_NR" columnType="STRING" fullyQualifiedFieldName="Code_Nr"/>
     *
     */
    public String getCodeNr() {
        return this.codeNr;
    }

    /**
     * <FIELD defDesc="Code-Nummer" desc="Code-Nummer" tag="Code" columnName="CODE" columnType="NUMBER" fullyQualifiedFieldName="Code"/>
     *
     */
    public Long getCode() {
        return this.code;
    }

    /**
     * <FIELD defDesc="Bezugstext für Codes" desc="Bezugstext für Codes" tag="Kurzbez" columnName="KURZBEZ" columnType="STRING" fullyQualifiedFieldName="Kurzbez"/>
     *
     */
    public String getKurzbez() {
        return this.kurzbez;
    }

    /**
     * Bezeichung der Komponente oder Batch-ID
     *
     */
    public String getKompName() {
        return this.kompName;
    }

    // Returns the boxed Integer, which is null if no value was assigned; unboxing it into an int
    // then throws NullPointerException.
    public Integer getQtySolderingPointFailure() {
        return this.qtySolderingPointFailure;
    }
}
