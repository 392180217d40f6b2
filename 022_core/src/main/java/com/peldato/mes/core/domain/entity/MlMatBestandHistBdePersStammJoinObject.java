/*
 * Holds one result row of a join between BDE.PERS_STAMM and ML.MAT_BESTAND_HIST. NAME and VORNAME
 * come from the first table, and BEWEGART, CREATED and TXT_CODE from the second. The fields have
 * getters but no setters, and @Column names each one's table and column. The COLUMN enum takes its
 * column metadata from the column enums of BdePersStammDO and MlMatBestandHistDO rather than
 * defining its own.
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
 * A row pairs a PERS_STAMM entry with a MAT_BESTAND_HIST entry when the entry's PERS_ID equals the
 * history's USER_ID.
 */
@Join(baseTable = @JoinBaseTable(name = "PERS_STAMM", schema = "BDE"), joinTables = {
    @JoinTableInfo(name = "MAT_BESTAND_HIST", schema = "ML", condition = "PERS_STAMM.PERS_ID = MAT_BESTAND_HIST.USER_ID")}
	  )
public class MlMatBestandHistBdePersStammJoinObject

    implements Serializable, DO {
    private static final long serialVersionUID = 31869499L;
    @Column(name = "NAME", table = "PERS_STAMM")
    private String name;
    @Column(name = "VORNAME", table = "PERS_STAMM")
    private String vorname;
    @Column(name = "BEWEGART", table = "MAT_BESTAND_HIST")
    private Long bewegart;
    @Column(name = "CREATED", table = "MAT_BESTAND_HIST")
    private Date created;
    @Column(name = "TXT_CODE", table = "MAT_BESTAND_HIST")
    private Long txtCode;

    public MlMatBestandHistBdePersStammJoinObject() {
    }

    public String getName() {
        return name;
    }

    public String getVorname() {
        return vorname;
    }

    public Long getBewegart() {
        return bewegart;
    }

    // Returns a copy so callers cannot change the stored timestamp, and returns null if no date is
    // present.
    public Date getCreated() {
        return created != null ? new Date(created.getTime())
               : null;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    // Each constant wraps the ColumnInfo of the source table's column, so its type, length,
    // nullability and resource id follow those definitions.
    public static enum COLUMN
        implements ColumnInfo {
        NAME(BdePersStammDO.COLUMN.NAME), VORNAME(BdePersStammDO.COLUMN.VORNAME), BEWEGART(MlMatBestandHistDO.COLUMN.BEWEGART),
        CREATED(MlMatBestandHistDO.COLUMN.CREATED), TXT_CODE(MlMatBestandHistDO.COLUMN.TXT_CODE);
        ColumnInfo ci;

        private COLUMN(ColumnInfo info) {
            ci = info;
        }


        public Class getType() {
            return ci.getType();
        }

        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * The resource id comes from the wrapped column, so the text shown is whatever the source
         * column's metadata resolves to.
         */
        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }

        public boolean isNullable() {
            return ci.isNullable();
        }


        public int getResourceId() {
            return ci.getResourceId();
        }
    }
}
