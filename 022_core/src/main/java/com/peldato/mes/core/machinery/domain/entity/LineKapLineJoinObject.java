/*
 * Holds one row of the LINE_KAP table joined to the LINE table in schema BDE. The @Join annotation
 * sets LINE_KAP as the base table, and each @Column field names the table its value comes from.
 * The nested COLUMN enum describes the same six columns by passing on the metadata of the matching
 * column constants of BdeLineDO and BdeLineKapDO. The class offers only getters.
 */
package com.peldato.mes.core.machinery.domain.entity;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLineKapDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Each result row pairs a LINE_KAP row with the LINE row that has the same LINE_ID. A column added
 * to this class must name its source table, as the fields below do.
 */
@Join(
  baseTable = @JoinBaseTable(name = "LINE_KAP", schema = "BDE"),
  joinTables = {
    @JoinTableInfo(
      name = "LINE",
      schema = "BDE",
      condition = "LINE_KAP.LINE_ID = LINE.LINE_ID"
    )
  }
)
public class LineKapLineJoinObject implements Serializable, DO
{
    private static final long serialVersionUID = 30208834L;

    // Each constant wraps the source entity's column description and passes type, maximum length,
    // nullability and resource id through to it, so a change to that column there shows up here
    // too.
    public static enum COLUMN
        implements ColumnInfo
    {
        CELL_LINE_TYP(BdeLineDO.COLUMN.CELL_LINE_TYP),
        LINE_BEZ(BdeLineDO.COLUMN.LINE_BEZ),
        LINE_NR(BdeLineDO.COLUMN.LINE_NR),
        LINE_TYP(BdeLineDO.COLUMN.LINE_TYP),
        KAP_ID(BdeLineKapDO.COLUMN.KAP_ID),
        LINE_ID(BdeLineKapDO.COLUMN.LINE_ID);
        ColumnInfo ci;

        COLUMN(ColumnInfo e)
        {
            this.ci = e;
        }

        public Class getType()
        {
            return this.ci.getType();
        }

        public int getMaxLength()
        {
            return this.ci.getMaxLength();
        }



        /**
         * A positive resource id returns the localized label from ResourcePool. A zero or negative
         * id falls back to the constant name, for example "LINE_NR".
         */
        public String toString()
        {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }


        public boolean isNullable()
        {
            return this.ci.isNullable();
        }

        public int getResourceId()
        {
            return this.ci.getResourceId();
        }
    }

    @Column(name = "CELL_LINE_TYP", table = "LINE")
    private String cellLineTyp;

    @Column(name = "LINE_BEZ", table = "LINE")
    private String lineBez;

    @Column(name = "LINE_NR", table = "LINE")
    private String lineNr;

    @Column(name = "LINE_TYP", table = "LINE")
    private String lineTyp;

    // KAP_ID and LINE_ID are read from LINE_KAP, not LINE. They are Long wrappers, so a getter can
    // return null.
    @Column(name = "KAP_ID", table = "LINE_KAP")
    private Long kapId;

    @Column(name = "LINE_ID", table = "LINE_KAP")
    private Long lineId;

    public String getCellLineTyp()
    {
        return this.cellLineTyp;
    }

    public String getLineBez()
    {
        return this.lineBez;
    }

    public String getLineNr()
    {
        return this.lineNr;
    }

    public String getLineTyp()
    {
        return this.lineTyp;
    }

    public Long getKapId()
    {
        return this.kapId;
    }

    public Long getLineId()
    {
        return this.lineId;
    }
}
