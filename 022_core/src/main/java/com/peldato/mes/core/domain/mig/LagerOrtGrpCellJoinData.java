/*
 * Maps one row of a join of the ML tables LAGERORT, LAGER_GRP, STORAGE_CELL and STORAGE_TYPE onto
 * a serializable data object. The @Join annotation names the base table and the join conditions.
 * Each field's @Column says which table and column fills it, and most fields also carry
 * @KeyParameter to tie them to an ImsApiKey constant. The nested COLUMN enum borrows its metadata
 * from the single-table entity enums, so type, length, nullability and label match the source
 * tables. toString builds a short label from the cell, group and location descriptions.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * STORAGE_CELL is reached through LAGER_GRP.storage_cell_id, not from LAGERORT directly, so the
 * cell in a row is the cell of the location's group. STORAGE_TYPE joins straight from LAGERORT.
 */
@Join(baseTable = @JoinBaseTable(name = "LAGERORT", schema = "ML"), joinTables = {
        @JoinTableInfo(name = "LAGER_GRP", schema = "ML", condition = "lagerort.lager_grp_id = lager_grp.lager_grp_id"),
        @JoinTableInfo(name = "STORAGE_CELL", schema = "ML", condition = "lager_grp.storage_cell_id = storage_cell.id"),
        @JoinTableInfo(name = "STORAGE_TYPE", schema = "ML", condition = "lagerort.storage_type_id = storage_type.id") })
public class LagerOrtGrpCellJoinData implements Serializable, DO, ImsApiKeyMapper {
    private static final long serialVersionUID = -2692372936665811140L;

    // Each constant wraps the ColumnInfo of the entity column it stands for and forwards type,
    // length, nullability and resource id to it, so a change to the entity metadata reaches this
    // join without edits here.
    public static enum COLUMN implements ColumnInfo {
        /**
         * LAGER_TYP is backed by MlStorageTypeDO.COLUMN.CODE, so its name here differs from the
         * underlying column name.
         */
        LAGER_ID(MlLagerortDO.COLUMN.LAGER_ID), LAGER_NR(MlLagerortDO.COLUMN.LAGER_NR), LAGER_BEZ(MlLagerortDO.COLUMN.LAGER_BEZ), BARCODE(MlLagerortDO.COLUMN.BARCODE), LAGER_TYP(MlStorageTypeDO.COLUMN.CODE), 
        LAGER_GRP_ID(MlLagerGrpDO.COLUMN.LAGER_GRP_ID), LAGER_GRP_NR(MlLagerGrpDO.COLUMN.LAGER_GRP_NR), LAGER_GRP_BEZ(MlLagerGrpDO.COLUMN.LAGER_GRP_BEZ),
        STORAGE_CELL_ID(MlStorageCellDO.COLUMN.ID), STORAGE_CELL_NO(MlStorageCellDO.COLUMN.CELL_NUMBER), STORAGE_CELL_DESC(MlStorageCellDO.COLUMN.DESCRIPTION);

        /**
         * Set once in the constructor for each constant and read by every delegating method below.
         */
        ColumnInfo ci;

        private COLUMN(final ColumnInfo aColumnInfo) {
            ci = aColumnInfo;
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
            // A positive resource id gives the localized label from ResourcePool. A resource id of
            // 0 or less falls back to the constant name, e.g. "LAGER_NR".
            if (ci.getResourceId() > 0) {
                return ResourcePool.getInstance().getString(ci.getResourceId());
            }
            return this.name();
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

    @KeyParameter(key = ImsApiKey.STORAGE_ID)
    @Column(name = "LAGER_ID", table = "LAGERORT", nullable = false, length = 20)
    private Long lagerId;

    @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
    @Column(name = "LAGER_NR", table = "LAGERORT", nullable = false, length = 20)
    private String lagerNr;

    @KeyParameter(key = ImsApiKey.STORAGE_DESC)
    @Column(name = "LAGER_BEZ", table = "LAGERORT", nullable = true, length = 40)
    private String lagerBez;

    @KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
    @Column(name = "BARCODE", table = "LAGERORT", nullable = true, length = 40)
    private String barcode;

    // lagerTyp is the CODE column of STORAGE_TYPE, not a LAGERORT column; it arrives through the
    // lagerort.storage_type_id join.
    @KeyParameter(key = ImsApiKey.STORAGE_TYPE)
    @Column(name = "CODE", table = "STORAGE_TYPE", nullable = false, length = 40)
    private String lagerTyp;

    // The group id is read from the LAGERORT foreign key, which is declared nullable. Unlike the
    // group number and description, it has no @KeyParameter.
    @Column(name = "LAGER_GRP_ID", table = "LAGERORT", nullable = true, length = 20)
    private Long lagerGrpId;

    @KeyParameter(key = ImsApiKey.STORAGE_GROUP)
    @Column(name = "LAGER_GRP_NR", table = "LAGER_GRP", nullable = false, length = 20)
    private String lagerGrpNr;

    @KeyParameter(key = ImsApiKey.STORAGE_GROUP_DESC)
    @Column(name = "LAGER_GRP_BEZ", table = "LAGER_GRP", nullable = true, length = 40)
    private String lagerGrpBez;

    /** GET - Methods **/
    public String getLagerBez() {
        return lagerBez;
    }

    public String getLagerGrpBez() {
        return lagerGrpBez;
    }

    public String getLagerGrpNr() {
        return lagerGrpNr;
    }

    public String getLagerNr() {
        return lagerNr;
    }

    @KeyParameter(key = ImsApiKey.STORAGE_CELL)
    @Column(name = "CELL_NUMBER", table = "STORAGE_CELL", nullable = false, length = 20)
    private String storageCellNo;

    @KeyParameter(key = ImsApiKey.STORAGE_CELL_DESC)
    @Column(name = "DESCRIPTION", table = "STORAGE_CELL", nullable = true, length = 40)
    private String storageCellDesc;

    // The cell's primary key has no @KeyParameter, unlike the cell number and description.
    @Column(name = "ID", table = "STORAGE_CELL", nullable = false, length = 20)
    private Long storageCellId;

    public String getStorageCellDesc() {
        return storageCellDesc;
    }

    public void setStorageCellDesc(String aStorageCellDescription) {
        storageCellDesc = aStorageCellDescription;
    }

    public String getStorageCellNo() {
        return storageCellNo;
    }

    public void setStorageCellNo(String aStorageCellNumber) {
        storageCellNo = aStorageCellNumber;
    }

    public void setLagerBez(String aLagerBez) {
        lagerBez = aLagerBez;
    }

    public void setLagerGrpBez(String aLagerGrpBez) {
        lagerGrpBez = aLagerGrpBez;
    }

    public void setLagerGrpNr(String aLagerGrpNr) {
        lagerGrpNr = aLagerGrpNr;
    }

    public void setLagerNr(String aLagerNr) {
        lagerNr = aLagerNr;
    }

    public Long getLagerId() {
        return lagerId;
    }

    // Takes a primitive long that is autoboxed into the Long field, so this setter cannot reset
    // the id to null.
    public void setLagerId(final long aLagerId) {
        lagerId = aLagerId;
    }

    public String getLagerTyp() {
        return lagerTyp;
    }

    public String getBarcode() {
        return barcode;
    }

    public Long getLagerGrpId() {
        return lagerGrpId;
    }

    public void setLagerGrpId(final long aLagerGrpId) {
        lagerGrpId = aLagerGrpId;
    }

    public Long getStorageCellId() {
        return storageCellId;
    }

    // Like the other id setters, it boxes a primitive, so a null id can only come from an instance
    // whose field was never set.
    public void setStorageCellId(long aStorageCellId) {
        storageCellId = aStorageCellId;
    }

    // Joins cell number, group description and location description with "-", e.g. "C1-Group
    // A-Shelf 3". Any null part is appended as the text "null".
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getStorageCellNo());
        sb.append("-");
        sb.append(getLagerGrpBez());
        sb.append("-");
        sb.append(getLagerBez());
        return sb.toString();
    }

}
