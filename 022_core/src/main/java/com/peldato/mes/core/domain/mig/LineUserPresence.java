/*
 * Holds one row of the BDE table LINE_USER_PRESENCE joined with LINE and PERS_STAMM. It carries
 * the line's identity and type, the from/to dates of the presence, and the person's id and names.
 * The @Join annotation gives the join conditions, and each field's @Column names its source table.
 * The nested COLUMN enum forwards column metadata from the single-table entity enums.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLineUserPresenceDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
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
 * Joins match LINE_ID to LINE and PERS_ID to PERS_STAMM, so each row pairs one presence interval
 * with its line and its person.
 */
@Join(baseTable = @JoinBaseTable(name = "LINE_USER_PRESENCE", schema = "BDE"), joinTables = {
        @JoinTableInfo(name = "LINE", schema = "BDE", condition = "LINE_USER_PRESENCE.LINE_ID = LINE.LINE_ID"),
        @JoinTableInfo(name = "PERS_STAMM", schema = "BDE", condition = "LINE_USER_PRESENCE.PERS_ID = PERS_STAMM.PERS_ID") })
public class LineUserPresence implements Serializable, DO {

    private static final long serialVersionUID = 3823157L;

    // Constants delegate to the ColumnInfo of the matching entity column, so their type, length
    // and nullability follow those entities.
    public static enum COLUMN implements ColumnInfo {
        LINE_BEZ(BdeLineDO.COLUMN.LINE_BEZ), LINE_ID(BdeLineDO.COLUMN.LINE_ID), LINE_NR(BdeLineDO.COLUMN.LINE_NR), LINE_TYP(BdeLineDO.COLUMN.LINE_TYP), FROM_DATE(
                BdeLineUserPresenceDO.COLUMN.FROM_DATE), TO_DATE(BdeLineUserPresenceDO.COLUMN.TO_DATE), NAME(BdePersStammDO.COLUMN.NAME), PERS_ID(
                        BdePersStammDO.COLUMN.PERS_ID), VORNAME(BdePersStammDO.COLUMN.VORNAME);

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
            // A positive resource id yields the localized label; otherwise the enum constant's
            // name is returned.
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

    // These @Column entries give only name and table, with no length or nullability, unlike the
    // storage join class.
    @Column(name = "LINE_BEZ", table = "LINE")
    private String lineBez;

    @Column(name = "LINE_ID", table = "LINE")
    private Long lineId;

    @Column(name = "LINE_NR", table = "LINE")
    private String lineNr;

    @Column(name = "LINE_TYP", table = "LINE")
    private String lineTyp;

    // The presence interval comes from the base table, while all other fields come from the joined
    // LINE and PERS_STAMM rows.
    @Column(name = "FROM_DATE", table = "LINE_USER_PRESENCE")
    private Date fromDate;

    @Column(name = "TO_DATE", table = "LINE_USER_PRESENCE")
    private Date toDate;

    @Column(name = "NAME", table = "PERS_STAMM")
    private String name;

    @Column(name = "PERS_ID", table = "PERS_STAMM")
    private Long persId;

    @Column(name = "VORNAME", table = "PERS_STAMM")
    private String vorname;

    // Only getters are declared; the shown code has no method that assigns these fields.
    public String getLineBez() {
        return lineBez;
    }

    public Long getLineId() {
        return lineId;
    }

    public String getLineNr() {
        return lineNr;
    }

    public String getLineTyp() {
        return lineTyp;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getName() {
        return name;
    }

    public Long getPersId() {
        return persId;
    }

    public String getVorname() {
        return vorname;
    }

}
