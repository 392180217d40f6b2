/*
 * Represents one row of GLO.QS_MESSDAT_REF joined to GLO.QS_MESSDAT as a Serializable DO. The
 * @Join annotation makes QS_MESSDAT_REF the base table and pairs each of its rows with the
 * QS_MESSDAT row whose CODE equals MESSDAT_CODE. Each field's @Column annotation names the table
 * and column it comes from. The class offers only getters. The nested COLUMN enum describes every
 * mapped column by delegating to the matching constant of GloQsMessdatDO or GloQsMessdatRefDO.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Join to access properties in MESSDAT-REF
 *
 * based upon first class opening is MESSDAT-REF
 *
 */
@Join(baseTable = @JoinBaseTable(name = "QS_MESSDAT_REF", schema = "GLO"),
        joinTables =
        @JoinTableInfo(name = "QS_MESSDAT", schema = "GLO",
                condition = "QS_MESSDAT_REF.MESSDAT_CODE = QS_MESSDAT.CODE"))
public class MessdatJoinObject implements Serializable, DO {

	/**
	 * Keep this value unchanged while the field layout stays compatible; changing it makes
	 * serialized instances written under the old value unreadable.
	 */
	private static final long serialVersionUID = 30421367L;

	/**
	 * Read from QS_MESSDAT, the joined table; on a joined row it holds the same value as
	 * messdatCode because the join condition requires equality.
	 */
	@Column(name = "CODE", table = "QS_MESSDAT")
    private Long code;
	@Column(name = "DATA", table = "QS_MESSDAT")
    private String data;
	@Column(name = "RC_CATALOG_ID", table = "QS_MESSDAT")
    private Long rcCatalogId;
	@Column(name = "AS_NR", table = "QS_MESSDAT_REF")
    private Long asNr;
	@Column(name = "CHARGE_NR", table = "QS_MESSDAT_REF")
    private Long chargeNr;
	@Column(name = "KAP_ID", table = "QS_MESSDAT_REF")
    private Long kapId;
	/**
	 * Join key from the base table. A row where MESSDAT_CODE is 5 is paired with the QS_MESSDAT
	 * row whose CODE is 5.
	 */
	@Column(name = "MESSDAT_CODE", table = "QS_MESSDAT_REF")
    private Long messdatCode;
    @Column(name = "QS_HAUPT_ID", table = "QS_MESSDAT_REF")
    private Long qsHauptId;
	@Column(name = "RC_REV_ID", table = "QS_MESSDAT_REF")
    private Long rcRevId;
	@Column(name = "SEQ_NR", table = "QS_MESSDAT_REF")
    private Long seqNr;
	@Column(name = "SNR_ID", table = "QS_MESSDAT_REF")
    private Long snrId;
    /**
     * Although it is declared after the QS_MESSDAT_REF fields, this column belongs to QS_MESSDAT,
     * as its table attribute shows.
     */
    @Column(name = "FAILCODE", table = "QS_MESSDAT")
    private Long failcode;

    /**
     * Each constant wraps the ColumnInfo of the table that owns the column: CODE, DATA, FAILCODE
     * and RC_CATALOG_ID come from GloQsMessdatDO, the rest from GloQsMessdatRefDO. Type, length,
     * nullability and resource id therefore always match the single-table definitions.
     */
    public enum COLUMN implements ColumnInfo {
		
		CODE(GloQsMessdatDO.COLUMN.CODE),
		DATA(GloQsMessdatDO.COLUMN.DATA),
		FAILCODE(GloQsMessdatDO.COLUMN.FAILCODE),
		RC_CATALOG_ID(GloQsMessdatDO.COLUMN.RC_CATALOG_ID),
		AS_NR(GloQsMessdatRefDO.COLUMN.AS_NR),
		CHARGE_NR(GloQsMessdatRefDO.COLUMN.CHARGE_NR),
		KAP_ID(GloQsMessdatRefDO.COLUMN.KAP_ID),
		MESSDAT_CODE(GloQsMessdatRefDO.COLUMN.MESSDAT_CODE),
		QS_HAUPT_ID(GloQsMessdatRefDO.COLUMN.QS_HAUPT_ID),
		RC_REV_ID(GloQsMessdatRefDO.COLUMN.RC_REV_ID),
		SEQ_NR(GloQsMessdatRefDO.COLUMN.SEQ_NR),
		SNR_ID(GloQsMessdatRefDO.COLUMN.SNR_ID);

		/**
		 * Set once by the constructor and never reassigned in this enum; every ColumnInfo method
		 * below forwards to it.
		 */
		ColumnInfo ci;

		private COLUMN(ColumnInfo e) {
			this.ci = e;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return ci.getType();
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// Resource ids of zero or below count as "no label". For such a constant the enum
			// name, for example "KAP_ID", is returned; any positive id is looked up in the shared
			// ResourcePool instead.
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			else { return name();
			}
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	};

    /**
     * @return the code
     */
    public Long getCode() {
        return code;
    }

    /**
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * @return the rcCatalogId
     */
    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    /**
     * @return the asNr
     */
    public Long getAsNr() {
        return asNr;
    }

    /**
     * @return the chargeNr
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * @return the kapId
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * @return the messdatCode
     */
    public Long getMessdatCode() {
        // Equal to getCode() for any row produced by the join condition.
        return messdatCode;
    }

    /**
     * @return the qsHauptId
     */
    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * @return the rcRevId
     */
    public Long getRcRevId() {
        return rcRevId;
    }

    /**
     * @return the seqNr
     */
    public Long getSeqNr() {
        return seqNr;
    }

    /**
     * @return the snrId
     */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * @return the failcode
     */
    public Long getFailcode() {
        return failcode;
    }
}
