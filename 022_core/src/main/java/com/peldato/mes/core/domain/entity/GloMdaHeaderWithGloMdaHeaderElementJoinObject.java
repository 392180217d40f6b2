/*
 * Holds one row of GLO.MDA_HEADER joined with GLO.MDA_HEADER_ELEMENT, as declared in the @Join
 * annotation, with one field for each selected column of either table. Every field is private and
 * no setter or constructor assigns it, so whatever fills an instance works on the fields directly
 * and the class only reads them back. The nested COLUMN enum describes the same columns for
 * callers. It hands type, length, nullability and resource id on to the column enums of the two
 * single-table data objects. Date values leave the object only as copies.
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
 * Wrapper Objekt für Joins: <BR>
 * MDA_HEADER JOIN MDA_HEADER_ELEMENT ON MDA_HEADER.ID = MDA_HEADER_ELEMENT.MDA_HEADER_ID
 */
@Join(
	baseTable = @JoinBaseTable(name = "MDA_HEADER", schema = "GLO"),
	joinTables =  @JoinTableInfo(name = "MDA_HEADER_ELEMENT", schema = "GLO", condition = "MDA_HEADER.ID = MDA_HEADER_ELEMENT.MDA_HEADER_ID")
)
public class GloMdaHeaderWithGloMdaHeaderElementJoinObject implements Serializable, DO
{
	private static final long serialVersionUID = 1360064L;

	/**
	 * Each field's name attribute is a label prefixed with its table, while table and
	 * columnDefinition give the real table and column. The prefix keeps labels apart where both
	 * tables have a column of the same name, such as CREATED, STAMP or USER_ID.
	 */
	@Column(name = "MDA_HEADER_ADVICE_ID", table = "MDA_HEADER", columnDefinition = "ADVICE_ID")
	private Long mdaHeaderAdviceId;
	@Column(name = "MDA_HEADER_ARTGRP_ID", table = "MDA_HEADER", columnDefinition = "ARTGRP_ID")
	private Long mdaHeaderArtgrpId;
	@Column(name = "MDA_HEADER_CHARGE_NR", table = "MDA_HEADER", columnDefinition = "CHARGE_NR")
	private Long mdaHeaderChargeNr;
	@Column(name = "MDA_HEADER_CREATED", table = "MDA_HEADER", columnDefinition = "CREATED")
	private Date mdaHeaderCreated;
	@Column(name = "MDA_HEADER_CUST_ID", table = "MDA_HEADER", columnDefinition = "CUST_ID")
	private Long mdaHeaderCustId;
	@Column(name = "MDA_HEADER_DYN_CHARGE_NR", table = "MDA_HEADER", columnDefinition = "DYN_CHARGE_NR")
	private Long mdaHeaderDynChargeNr;
	@Column(name = "MDA_HEADER_EW_TYP", table = "MDA_HEADER", columnDefinition = "EW_TYP")
	private Integer mdaHeaderEwTyp;
	@Column(name = "MDA_HEADER_FART", table = "MDA_HEADER", columnDefinition = "FART")
	private Long mdaHeaderFart;
	@Column(name = "MDA_HEADER_FEHLART", table = "MDA_HEADER", columnDefinition = "FEHLART")
	private Long mdaHeaderFehlart;
	/**
	 * Key of the header row. The join condition pairs it with mdaHdrLmntMdaHdrId, so in a joined
	 * row both hold the same value.
	 */
	@Column(name = "MDA_HEADER_ID", table = "MDA_HEADER", columnDefinition = "ID")
	private Long mdaHeaderId;
	@Column(name = "MDA_HEADER_INSTRUKTION_ID", table = "MDA_HEADER", columnDefinition = "INSTRUKTION_ID")
	private Long mdaHeaderInstruktionId;
	@Column(name = "MDA_HEADER_KAP_ID", table = "MDA_HEADER", columnDefinition = "KAP_ID")
	private Long mdaHeaderKapId;
	@Column(name = "MDA_HEADER_LINE_ID", table = "MDA_HEADER", columnDefinition = "LINE_ID")
	private Long mdaHeaderLineId;
	@Column(name = "MDA_HEADER_MA_GRP_ID", table = "MDA_HEADER", columnDefinition = "MA_GRP_ID")
	private Long mdaHeaderMaGrpId;
	@Column(name = "MDA_HEADER_OBJECT_ID", table = "MDA_HEADER", columnDefinition = "OBJECT_ID")
	private Long mdaHeaderObjectId;
	@Column(name = "MDA_HEADER_STAMP", table = "MDA_HEADER", columnDefinition = "STAMP")
	private Date mdaHeaderStamp;
	@Column(name = "MDA_HEADER_STK_HOST", table = "MDA_HEADER", columnDefinition = "STK_HOST")
	private String mdaHeaderStkHost;
	@Column(name = "MDA_HEADER_STK_VERS", table = "MDA_HEADER", columnDefinition = "STK_VERS")
	private Long mdaHeaderStkVers;
	@Column(name = "MDA_HEADER_USER_ID", table = "MDA_HEADER", columnDefinition = "USER_ID")
	private Long mdaHeaderUserId;
	@Column(name = "MDA_HEADER_WDUP_CATALOG_ID", table = "MDA_HEADER", columnDefinition = "WDUP_CATALOG_ID")
	private Long mdaHeaderWdupCatalogId;
	@Column(name = "MDA_HEADER_WDUP_ID", table = "MDA_HEADER", columnDefinition = "WDUP_ID")
	private Long mdaHeaderWdupId;
	@Column(name = "MDA_HEADER_WDUP_POS_ID", table = "MDA_HEADER", columnDefinition = "WDUP_POS_ID")
	private Long mdaHeaderWdupPosId;
	@Column(name = "MDA_HEADER_WERK_ID", table = "MDA_HEADER", columnDefinition = "WERK_ID")
	private Long mdaHeaderWerkId;
	/**
	 * Element-side labels are shortened to MDA_HDR_LMNT_ for the two key columns but not for the
	 * others. Each label matches the COLUMN constant of the same name below.
	 */
	@Column(name = "MDA_HDR_LMNT_MDA_HDR_ID", table = "MDA_HEADER_ELEMENT", columnDefinition = "MDA_HEADER_ID")
	private Long mdaHdrLmntMdaHdrId;
	@Column(name = "MDA_HDR_LMNT_MDA_LMNT_ID", table = "MDA_HEADER_ELEMENT", columnDefinition = "MDA_ELEMENT_ID")
	private Long mdaHdrLmntMdaLmntId;
	/**
	 * These element CREATED, STAMP and USER_ID values are separate from the header's columns of
	 * the same name and can differ within one row.
	 */
	@Column(name = "MDA_HEADER_ELEMENT_CREATED", table = "MDA_HEADER_ELEMENT", columnDefinition = "CREATED")
	private Date mdaHeaderElementCreated;
	@Column(name = "MDA_HEADER_ELEMENT_LFD_NR", table = "MDA_HEADER_ELEMENT", columnDefinition = "LFD_NR")
	private Long mdaHeaderElementLfdNr;
	@Column(name = "MDA_HEADER_ELEMENT_STAMP", table = "MDA_HEADER_ELEMENT", columnDefinition = "STAMP")
	private Date mdaHeaderElementStamp;
	@Column(name = "MDA_HEADER_ELEMENT_USER_ID", table = "MDA_HEADER_ELEMENT", columnDefinition = "USER_ID")
	private Long mdaHeaderElementUserId;

	/**
	 * One constant for each field, in field order. Each wraps the matching column constant of
	 * GloMdaHeaderDO or GloMdaHeaderElementDO, so length, type and nullability are defined once
	 * for each table and not repeated here.
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Header-side constants wrap entries of GloMdaHeaderDO.COLUMN.
		 */
		MDA_HEADER_ADVICE_ID(GloMdaHeaderDO.COLUMN.ADVICE_ID), 
		MDA_HEADER_ARTGRP_ID(GloMdaHeaderDO.COLUMN.ARTGRP_ID), 
		MDA_HEADER_CHARGE_NR(GloMdaHeaderDO.COLUMN.CHARGE_NR), 
		MDA_HEADER_CREATED(GloMdaHeaderDO.COLUMN.CREATED), 
		MDA_HEADER_CUST_ID(GloMdaHeaderDO.COLUMN.CUST_ID), 
		MDA_HEADER_DYN_CHARGE_NR(GloMdaHeaderDO.COLUMN.DYN_CHARGE_NR), 
		MDA_HEADER_EW_TYP(GloMdaHeaderDO.COLUMN.EW_TYP), 
		MDA_HEADER_FART(GloMdaHeaderDO.COLUMN.FART), 
		MDA_HEADER_FEHLART(GloMdaHeaderDO.COLUMN.FEHLART), 
		MDA_HEADER_ID(GloMdaHeaderDO.COLUMN.ID), 
		MDA_HEADER_INSTRUKTION_ID(GloMdaHeaderDO.COLUMN.INSTRUKTION_ID), 
		MDA_HEADER_KAP_ID(GloMdaHeaderDO.COLUMN.KAP_ID), 
		MDA_HEADER_LINE_ID(GloMdaHeaderDO.COLUMN.LINE_ID), 
		MDA_HEADER_MA_GRP_ID(GloMdaHeaderDO.COLUMN.MA_GRP_ID), 
		MDA_HEADER_OBJECT_ID(GloMdaHeaderDO.COLUMN.OBJECT_ID), 
		MDA_HEADER_STAMP(GloMdaHeaderDO.COLUMN.STAMP), 
		MDA_HEADER_STK_HOST(GloMdaHeaderDO.COLUMN.STK_HOST), 
		MDA_HEADER_STK_VERS(GloMdaHeaderDO.COLUMN.STK_VERS), 
		MDA_HEADER_USER_ID(GloMdaHeaderDO.COLUMN.USER_ID), 
		MDA_HEADER_WDUP_CATALOG_ID(GloMdaHeaderDO.COLUMN.WDUP_CATALOG_ID), 
		MDA_HEADER_WDUP_ID(GloMdaHeaderDO.COLUMN.WDUP_ID), 
		MDA_HEADER_WDUP_POS_ID(GloMdaHeaderDO.COLUMN.WDUP_POS_ID), 
		MDA_HEADER_WERK_ID(GloMdaHeaderDO.COLUMN.WERK_ID), 
		/**
		 * From here on the constants wrap GloMdaHeaderElementDO.COLUMN. The wrapped constant, not
		 * the label, decides which table's metadata a constant reports.
		 */
		MDA_HDR_LMNT_MDA_HDR_ID(GloMdaHeaderElementDO.COLUMN.MDA_HEADER_ID), 
		MDA_HDR_LMNT_MDA_LMNT_ID(GloMdaHeaderElementDO.COLUMN.MDA_ELEMENT_ID), 
		MDA_HEADER_ELEMENT_CREATED(GloMdaHeaderElementDO.COLUMN.CREATED), 
		MDA_HEADER_ELEMENT_LFD_NR(GloMdaHeaderElementDO.COLUMN.LFD_NR), 
		MDA_HEADER_ELEMENT_STAMP(GloMdaHeaderElementDO.COLUMN.STAMP), 
		MDA_HEADER_ELEMENT_USER_ID(GloMdaHeaderElementDO.COLUMN.USER_ID)
		;
		/**
		 * Delegate for every metadata call below, set once by the constructor.
		 */
		ColumnInfo columnInfo;
		private COLUMN(ColumnInfo columnInfo) { this.columnInfo = columnInfo; }

		/**
		 * Type, length, nullability and resource id all come unchanged from the wrapped column.
		 */
		@Override public Class getType() { return columnInfo.getType(); }
		@Override public int getMaxLength() { return columnInfo.getMaxLength(); }
		/**
		 * Shows the text from ResourcePool for the wrapped column's resource id when it is
		 * positive, otherwise this constant's own name. For example, with resource id 0,
		 * MDA_HEADER_ELEMENT_STAMP prints as "MDA_HEADER_ELEMENT_STAMP", not as the wrapped
		 * "STAMP".
		 */
		@Override public String toString() { return (getResourceId() > 0) ? ResourcePool.getInstance().getString(getResourceId()) : name(); }
		@Override public boolean isNullable() { return columnInfo.isNullable(); }
		@Override public int getResourceId() { return columnInfo.getResourceId();	}
	}

	public Long getMdaHeaderAdviceId() { return mdaHeaderAdviceId; }
	public Long getMdaHeaderArtgrpId() { return mdaHeaderArtgrpId; }
	public Long getMdaHeaderChargeNr() { return mdaHeaderChargeNr; }
	/**
	 * Date getters build a new Date from the stored time, so changing the returned object leaves
	 * this row unchanged. A null field is returned as null.
	 */
	public Date getMdaHeaderCreated() { return mdaHeaderCreated != null ? new Date(mdaHeaderCreated.getTime()) : null; }
	public Long getMdaHeaderCustId() { return mdaHeaderCustId; }
	public Long getMdaHeaderDynChargeNr() { return mdaHeaderDynChargeNr; }
	public Integer getMdaHeaderEwTyp() { return mdaHeaderEwTyp; }
	public Long getMdaHeaderFart() { return mdaHeaderFart; }
	public Long getMdaHeaderFehlart() { return mdaHeaderFehlart; }
	public Long getMdaHeaderId() { return mdaHeaderId; }
	public Long getMdaHeaderInstruktionId() { return mdaHeaderInstruktionId; }
	public Long getMdaHeaderKapId() { return mdaHeaderKapId; }
	public Long getMdaHeaderLineId() { return mdaHeaderLineId; }
	public Long getMdaHeaderMaGrpId() { return mdaHeaderMaGrpId; }
	public Long getMdaHeaderObjectId() { return mdaHeaderObjectId; }
	public Date getMdaHeaderStamp() { return mdaHeaderStamp != null ? new Date(mdaHeaderStamp.getTime()) : null; }
	public String getMdaHeaderStkHost() { return mdaHeaderStkHost; }
	public Long getMdaHeaderStkVers() { return mdaHeaderStkVers; }
	public Long getMdaHeaderUserId() { return mdaHeaderUserId; }
	public Long getMdaHeaderWdupCatalogId() { return mdaHeaderWdupCatalogId; }
	public Long getMdaHeaderWdupId() { return mdaHeaderWdupId; }
	public Long getMdaHeaderWdupPosId() { return mdaHeaderWdupPosId; }
	public Long getMdaHeaderWerkId() { return mdaHeaderWerkId; }
	/**
	 * Join key as read from the element table. Under the join condition it equals
	 * getMdaHeaderId().
	 */
	public Long getMdaHdrLmntMdaHdrId() { return mdaHdrLmntMdaHdrId; }
	public Long getMdaHdrLmntMdaLmntId() { return mdaHdrLmntMdaLmntId; }
	public Date getMdaHeaderElementCreated() { return mdaHeaderElementCreated != null ? new Date(mdaHeaderElementCreated.getTime()) : null; }
	public Long getMdaHeaderElementLfdNr() { return mdaHeaderElementLfdNr; }
	public Date getMdaHeaderElementStamp() { return mdaHeaderElementStamp != null ? new Date(mdaHeaderElementStamp.getTime()) : null; }
	public Long getMdaHeaderElementUserId() { return mdaHeaderElementUserId; }
}
