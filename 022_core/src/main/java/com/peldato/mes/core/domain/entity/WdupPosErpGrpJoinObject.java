package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * This is a class for representing complex DB join queries as DO objects.
 *
 */
@Join(
        baseTable = @JoinBaseTable(name = "ERP_GRP_REF", schema = "BDE")
        , joinTables = @JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "ERP_GRP_REF.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID")
        )
public class WdupPosErpGrpJoinObject implements Serializable, DO {

    /**
     * The unique identifier of that serializable object.
     */
    private static final long serialVersionUID = 30632266L;

    /**
     * The 'erpGrpBez' column.
     */
    @Column(name = "ERP_GRP_BEZ", table = "ERP_GRP_REF")
    private String erpGrpBez;

    /**
     * The 'erpGrpId' column.
     */
    @Column(name = "ERP_GRP_ID", table = "ERP_GRP_REF")
    private Long erpGrpId;

    /**
     * The 'erpGrpNr' column.
     */
    @Column(name = "ERP_GRP_NR", table = "ERP_GRP_REF")
    private String erpGrpNr;

    /**
     * The 'agBeschr' column.
     */
    @Column(name = "AG_BESCHR", table = "WDUP_POS")
    private String agBeschr;

    /**
     * The 'agNr' column.
     */
    @Column(name = "AG_NR", table = "WDUP_POS")
    private Integer agNr;

    /**
     * The 'asNr' column.
     */
    @Column(name = "AS_NR", table = "WDUP_POS")
    private Integer asNr;

    /**
     * The 'id' column.
     */
    @Column(name = "ID", table = "WDUP_POS")
    private Long id;

    /**
     * The 'lageZnChar' column.
     */
    @Column(name = "LAGE_ZN_CHAR", table = "WDUP_POS")
    private String lageZnChar;

    /**
     * The 'wdupId' column.
     */
    @Column(name = "WDUP_ID", table = "WDUP_POS")
    private Long wdupId;

    /**
     * The 'wdupPosId' column.
     */
    @Column(name = "ID", table = "WDUP_POS")
    private Long wdupPosId;

    /**
     * The 'avo' column.
     */
    @Column(name = "AVO", table = "WDUP_POS")
    private Integer avo;

    /**
     * The 'steuerKey' column.
     */
    @Column(name = "STEUER_KEY", table = "WDUP_POS")
    private String steuerKey;

    /**
     * The column enumeration contains all columns of this join object for the dao
     * implementation.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * The enum entry for the column 'erpGrpBez' of this join query.
         */
        ERP_GRP_BEZ(BdeErpGrpRefDO.COLUMN.ERP_GRP_BEZ),

        /**
         * The enum entry for the column 'erpGrpId' of this join query.
         */
        ERP_GRP_ID(BdeErpGrpRefDO.COLUMN.ERP_GRP_ID),

        /**
         * The enum entry for the column 'erpGrpNr' of this join query.
         */
        ERP_GRP_NR(BdeErpGrpRefDO.COLUMN.ERP_GRP_NR),

        /**
         * The enum entry for the column 'agBeschr' of this join query.
         */
        AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),

        /**
         * The enum entry for the column 'agNr' of this join query.
         */
        AG_NR(BdeWdupPosDO.COLUMN.AG_NR),

        /**
         * The enum entry for the column 'asNr' of this join query.
         */
        AS_NR(BdeWdupPosDO.COLUMN.AS_NR),

        /**
         * The enum entry for the column 'id' of this join query.
         */
        ID(BdeWdupPosDO.COLUMN.ID),

        /**
         * The enum entry for the column 'lageZnChar' of this join query.
         */
        LAGE_ZN_CHAR(BdeWdupPosDO.COLUMN.LAGE_ZN_CHAR),

        /**
         * The enum entry for the column 'wdupId' of this join query.
         */
        WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID),

        /**
         * The enum entry for the column 'wdupPosId' of this join query.
         */
        WDUP_POS_ID(BdeWdupPosDO.COLUMN.ID),

        /**
         * The enum entry for the column 'avo' of this join query.
         */
        AVO(BdeWdupPosDO.COLUMN.AVO),

        /**
         * The enum entry for the column 'anlauf' of this join query.
         */
        ANLAUF(BdeWdupPosDO.COLUMN.ANLAUF),

        /**
         * The enum entry for the column 'auslauf' of this join query.
         */
        AUSLAUF(BdeWdupPosDO.COLUMN.AUSLAUF),

        /**
         * The enum entry for the column 'steuerKey' of this join query.
         */
        STEUER_KEY(BdeWdupPosDO.COLUMN.STEUER_KEY);

        /**
         * The wrapped entry.
         */
        ColumnInfo columnInfo;

        /**
         * Each entry takes type, length, nullability and resource id from the column of the table
         * it wraps, so the limits here follow BdeErpGrpRefDO and BdeWdupPosDO.
         */
        private COLUMN(ColumnInfo baseInfo) {
            columnInfo = baseInfo;
        }

        /**
         * Returns the base type.
         *
         * @return a class type.
         */
        public Class getType() {
            return columnInfo.getType();
        }

        /**
         * Returns the maximum length.
         *
         * @return an integer value.
         */
        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * The resource entry has priority. If the resource is unused, the result is
         * the plain name of the entry.
         *
         * @return The name of the entry.
         */
        public String toString() {
            // This goes through getResourceId, so the wrapped column's resource text is used when
            // its id is above zero; otherwise the join enum's own name is returned.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        /**
         * Returns an indicator that this column is nullable or not.
         *
         *
         * @return TRUE if this column is nullable.
         */
        public boolean isNullable() {
            return columnInfo.isNullable();
        }

        /**
         * Return the resource identifier if defined.
         *
         * @return an identifier of a resource entry.
         */
        public int getResourceId() {
            return columnInfo.getResourceId();
        }

    }

   
    /**
     * Returns the value of the attribute 'erpGrpBez'.
     * <div>De: Beschreibung der ERP Gruppe / En: description of the ERP group</div>
     *
     * @return the value of the attribute.
     */
    public String getErpGrpBez() {
        return erpGrpBez;
    }

   
    /**
     * Returns the value of the attribute 'erpGrpId'.
     * 
     *
     * @return the value of the attribute.
     */
    public Long getErpGrpId() {
        return erpGrpId;
    }

   
    /**
     * Returns the value of the attribute 'erpGrpNr'.
     * <div>De: ERP Gruppen Nummer / En: ERP Group number</div>
     *
     * @return the value of the attribute.
     */
    public String getErpGrpNr() {
        return erpGrpNr;
    }

   
    /**
     * Returns the value of the attribute 'agBeschr'.
     * 
     *
     * @return the value of the attribute.
     */
    public String getAgBeschr() {
        return agBeschr;
    }

   
    /**
     * Returns the value of the attribute 'agNr'.
     * 
     *
     * @return the value of the attribute.
     */
    public Integer getAgNr() {
        return agNr;
    }

   
    /**
     * Returns the value of the attribute 'asNr'.
     * 
     *
     * @return the value of the attribute.
     */
    public Integer getAsNr() {
        return asNr;
    }

   
    /**
     * Returns the value of the attribute 'id'.
     * 
     *
     * @return the value of the attribute.
     */
    public Long getId() {
        return id;
    }

   
    /**
     * Returns the value of the attribute 'lageZnChar'.
     * 
     *
     * @return the value of the attribute.
     */
    public String getLageZnChar() {
        return lageZnChar;
    }

   
    /**
     * Returns the value of the attribute 'wdupId'.
     * <div>De: id wdup Relation / En: wdup relation to id</div>
     *
     * @return the value of the attribute.
     */
    public Long getWdupId() {
        return wdupId;
    }

   
    /**
     * Returns the value of the attribute 'wdupPosId'.
     * 
     *
     * @return the value of the attribute.
     */
    public Long getWdupPosId() {
        return wdupPosId;
    }

   
    /**
     * Returns the value of the attribute 'avo'.
     * 
     *
     * @return the value of the attribute.
     */
    public Integer getAvo() {
        return avo;
    }
    
    
   
    /**
     * Returns the value of the attribute 'steuerKey' as boolean.
     * 
     *
     * @return the value of the attribute.
     */
    public boolean isSteuerKey() {
    
        // steuerKey is stored as text and parsed here; String.valueOf turns a null field into the
        // text "null" before parsing, and unboxing the parser's result fails with a
        // NullPointerException if it returns null.
        boolean retval = ValueParser.format(Boolean.class, String.valueOf( steuerKey) );
    
        return retval;
    }
    

}
