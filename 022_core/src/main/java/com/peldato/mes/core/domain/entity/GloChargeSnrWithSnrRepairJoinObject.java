/*
 * Holds one row of the GLO.CHARGE_SNR table joined to GLO.SNR_REPAIR on SNR_ID, with every column
 * of both tables as a field that is read through a getter. The class-level Join annotation names
 * the base table, the joined table and the condition, and each field's Column annotation says
 * which of the two tables it belongs to. No method here assigns the fields, and there is no
 * setter. The nested COLUMN enum gives each joined column the same metadata as the matching column
 * enum of GloChargeSnrDO or GloSnrRepairDO, so type, length, nullability and label resource are
 * defined once per source table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;

/**
 * This class represents the join object between objects.
 * 
 */

@com.peldato.util.annotation.Join(baseTable=@com.peldato.util.annotation.JoinBaseTable(name = "CHARGE_SNR", schema="GLO"), joinTables={@com.peldato.util.annotation.JoinTableInfo(name = "SNR_REPAIR", schema="GLO", condition="CHARGE_SNR.SNR_ID = SNR_REPAIR.SNR_ID")})
public class GloChargeSnrWithSnrRepairJoinObject implements java.io.Serializable, com.peldato.util.persistence.DO {

	/** Serial version UID */
	private static final long serialVersionUID = 18399895L;


	// In each mapping, name is the table-prefixed alias used in the joined row, table names the
	// source table, and columnDefinition holds the bare column name in that table. For example,
	// CHARGE_SNR_AKTIV comes from AKTIV in CHARGE_SNR.
	@javax.persistence.Column(name = "CHARGE_SNR_AKTIV", table="CHARGE_SNR", columnDefinition="AKTIV")
	private String chargeSnrAktiv;
	@javax.persistence.Column(name = "CHARGE_SNR_ARCHIV_STAMP", table="CHARGE_SNR", columnDefinition="ARCHIV_STAMP")
	private java.util.Date chargeSnrArchivStamp;
	@javax.persistence.Column(name = "CHARGE_SNR_CHARGE_NR", table="CHARGE_SNR", columnDefinition="CHARGE_NR")
	private java.lang.Long chargeSnrChargeNr;
	@javax.persistence.Column(name = "CHARGE_SNR_CLIENT_ID", table="CHARGE_SNR", columnDefinition="CLIENT_ID")
	private java.lang.Long chargeSnrClientId;
	@javax.persistence.Column(name = "CHARGE_SNR_CREATED", table="CHARGE_SNR", columnDefinition="CREATED")
	private java.util.Date chargeSnrCreated;
	@javax.persistence.Column(name = "CHARGE_SNR_GESPERRT", table="CHARGE_SNR", columnDefinition="GESPERRT")
	private Integer chargeSnrGesperrt;
	@javax.persistence.Column(name = "CHARGE_SNR_NUTZEN_BEZ", table="CHARGE_SNR", columnDefinition="NUTZEN_BEZ")
	private String chargeSnrNutzenBez;
	@javax.persistence.Column(name = "CHARGE_SNR_NUTZEN_POS", table="CHARGE_SNR", columnDefinition="NUTZEN_POS")
	private Integer chargeSnrNutzenPos;
	@javax.persistence.Column(name = "CHARGE_SNR_PACK_DATE", table="CHARGE_SNR", columnDefinition="PACK_DATE")
	private java.util.Date chargeSnrPackDate;
	@javax.persistence.Column(name = "CHARGE_SNR_PACK_KAP_ID", table="CHARGE_SNR", columnDefinition="PACK_KAP_ID")
	private java.lang.Long chargeSnrPackKapId;
	@javax.persistence.Column(name = "CHARGE_SNR_REF_SNR_ID", table="CHARGE_SNR", columnDefinition="REF_SNR_ID")
	private java.lang.Long chargeSnrRefSnrId;
	@javax.persistence.Column(name = "CHARGE_SNR_REMOVE_STAMP", table="CHARGE_SNR", columnDefinition="REMOVE_STAMP")
	private java.util.Date chargeSnrRemoveStamp;
	@javax.persistence.Column(name = "CHARGE_SNR_SNR_EXT", table="CHARGE_SNR", columnDefinition="SNR_EXT")
	private String chargeSnrSnrExt;
	// The join condition sets CHARGE_SNR.SNR_ID equal to SNR_REPAIR.SNR_ID, so on a joined row
	// this field and snrRepairSnrId carry the same key.
	@javax.persistence.Column(name = "CHARGE_SNR_SNR_ID", table="CHARGE_SNR", columnDefinition="SNR_ID")
	private java.lang.Long chargeSnrSnrId;
	@javax.persistence.Column(name = "CHARGE_SNR_SNR_MAT_ID", table="CHARGE_SNR", columnDefinition="SNR_MAT_ID")
	private java.lang.Long chargeSnrSnrMatId;
	@javax.persistence.Column(name = "CHARGE_SNR_SNR_STATE", table="CHARGE_SNR", columnDefinition="SNR_STATE")
	private String chargeSnrSnrState;
	@javax.persistence.Column(name = "CHARGE_SNR_SNR_TYPE", table="CHARGE_SNR", columnDefinition="SNR_TYPE")
	private String chargeSnrSnrType;
	@javax.persistence.Column(name = "CHARGE_SNR_STAMP", table="CHARGE_SNR", columnDefinition="STAMP")
	private java.util.Date chargeSnrStamp;
	// This is a String because it mirrors CHARGE_SNR.USER_ID, while the SNR_REPAIR user id below
	// is a Long. Each field keeps the type of its source column.
	@javax.persistence.Column(name = "CHARGE_SNR_USER_ID", table="CHARGE_SNR", columnDefinition="USER_ID")
	private String chargeSnrUserId;
	@javax.persistence.Column(name = "CHARGE_SNR_WERK_ID", table="CHARGE_SNR", columnDefinition="WERK_ID")
	private java.lang.Long chargeSnrWerkId;
	// The fields from here on come from SNR_REPAIR. CHARGE_NR, CREATED, STAMP, SNR_ID and USER_ID
	// exist in both tables, and the table prefix on each alias is what keeps them apart in one
	// row.
	@javax.persistence.Column(name = "SNR_REPAIR_CHARGE_NR", table="SNR_REPAIR", columnDefinition="CHARGE_NR")
	private java.lang.Long snrRepairChargeNr;
	@javax.persistence.Column(name = "SNR_REPAIR_CHARGE_NR_FRTG", table="SNR_REPAIR", columnDefinition="CHARGE_NR_FRTG")
	private java.lang.Long snrRepairChargeNrFrtg;
	@javax.persistence.Column(name = "SNR_REPAIR_CHARGE_NR_PREV", table="SNR_REPAIR", columnDefinition="CHARGE_NR_PREV")
	private java.lang.Long snrRepairChargeNrPrev;
	@javax.persistence.Column(name = "SNR_REPAIR_CREATED", table="SNR_REPAIR", columnDefinition="CREATED")
	private java.util.Date snrRepairCreated;
	@javax.persistence.Column(name = "SNR_REPAIR_LONG_TEXT", table="SNR_REPAIR", columnDefinition="LONG_TEXT")
	private String snrRepairLongText;
	@javax.persistence.Column(name = "SNR_REPAIR_OBJECT_ID", table="SNR_REPAIR", columnDefinition="OBJECT_ID")
	private java.lang.Long snrRepairObjectId;
	@javax.persistence.Column(name = "SNR_REPAIR_SHORT_TEXT", table="SNR_REPAIR", columnDefinition="SHORT_TEXT")
	private String snrRepairShortText;
	@javax.persistence.Column(name = "SNR_REPAIR_SNR_ID", table="SNR_REPAIR", columnDefinition="SNR_ID")
	private java.lang.Long snrRepairSnrId;
	@javax.persistence.Column(name = "SNR_REPAIR_SNR_ID_FRTG", table="SNR_REPAIR", columnDefinition="SNR_ID_FRTG")
	private java.lang.Long snrRepairSnrIdFrtg;
	@javax.persistence.Column(name = "SNR_REPAIR_SNR_ID_PREV", table="SNR_REPAIR", columnDefinition="SNR_ID_PREV")
	private java.lang.Long snrRepairSnrIdPrev;
	@javax.persistence.Column(name = "SNR_REPAIR_STAMP", table="SNR_REPAIR", columnDefinition="STAMP")
	private java.util.Date snrRepairStamp;
	@javax.persistence.Column(name = "SNR_REPAIR_STK_VERS", table="SNR_REPAIR", columnDefinition="STK_VERS")
	private Integer snrRepairStkVers;
	@javax.persistence.Column(name = "SNR_REPAIR_USER_ID", table="SNR_REPAIR", columnDefinition="USER_ID")
	private java.lang.Long snrRepairUserId;


	/**
	 * Mapping of fields to columns.
	 *
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
/**
 * Each constant wraps the constant for the same column in the source table's enum. The constant
 * names match the aliases in the field annotations.
 */
CHARGE_SNR_AKTIV (GloChargeSnrDO.COLUMN.AKTIV),
CHARGE_SNR_ARCHIV_STAMP (GloChargeSnrDO.COLUMN.ARCHIV_STAMP),
CHARGE_SNR_CHARGE_NR (GloChargeSnrDO.COLUMN.CHARGE_NR),
CHARGE_SNR_CLIENT_ID (GloChargeSnrDO.COLUMN.CLIENT_ID),
CHARGE_SNR_CREATED (GloChargeSnrDO.COLUMN.CREATED),
CHARGE_SNR_GESPERRT (GloChargeSnrDO.COLUMN.GESPERRT),
CHARGE_SNR_NUTZEN_BEZ (GloChargeSnrDO.COLUMN.NUTZEN_BEZ),
CHARGE_SNR_NUTZEN_POS (GloChargeSnrDO.COLUMN.NUTZEN_POS),
CHARGE_SNR_PACK_DATE (GloChargeSnrDO.COLUMN.PACK_DATE),
CHARGE_SNR_PACK_KAP_ID (GloChargeSnrDO.COLUMN.PACK_KAP_ID),
CHARGE_SNR_REF_SNR_ID (GloChargeSnrDO.COLUMN.REF_SNR_ID),
CHARGE_SNR_REMOVE_STAMP (GloChargeSnrDO.COLUMN.REMOVE_STAMP),
CHARGE_SNR_SNR_EXT (GloChargeSnrDO.COLUMN.SNR_EXT),
CHARGE_SNR_SNR_ID (GloChargeSnrDO.COLUMN.SNR_ID),
CHARGE_SNR_SNR_MAT_ID (GloChargeSnrDO.COLUMN.SNR_MAT_ID),
CHARGE_SNR_SNR_STATE (GloChargeSnrDO.COLUMN.SNR_STATE),
CHARGE_SNR_SNR_TYPE (GloChargeSnrDO.COLUMN.SNR_TYPE),
CHARGE_SNR_STAMP (GloChargeSnrDO.COLUMN.STAMP),
CHARGE_SNR_USER_ID (GloChargeSnrDO.COLUMN.USER_ID),
CHARGE_SNR_WERK_ID (GloChargeSnrDO.COLUMN.WERK_ID),
/**
 * From here on, the constants delegate to GloSnrRepairDO.COLUMN, matching the SNR_REPAIR fields.
 */
SNR_REPAIR_CHARGE_NR (GloSnrRepairDO.COLUMN.CHARGE_NR),
SNR_REPAIR_CHARGE_NR_FRTG (GloSnrRepairDO.COLUMN.CHARGE_NR_FRTG),
SNR_REPAIR_CHARGE_NR_PREV (GloSnrRepairDO.COLUMN.CHARGE_NR_PREV),
SNR_REPAIR_CREATED (GloSnrRepairDO.COLUMN.CREATED),
SNR_REPAIR_LONG_TEXT (GloSnrRepairDO.COLUMN.LONG_TEXT),
SNR_REPAIR_OBJECT_ID (GloSnrRepairDO.COLUMN.OBJECT_ID),
SNR_REPAIR_SHORT_TEXT (GloSnrRepairDO.COLUMN.SHORT_TEXT),
SNR_REPAIR_SNR_ID (GloSnrRepairDO.COLUMN.SNR_ID),
SNR_REPAIR_SNR_ID_FRTG (GloSnrRepairDO.COLUMN.SNR_ID_FRTG),
SNR_REPAIR_SNR_ID_PREV (GloSnrRepairDO.COLUMN.SNR_ID_PREV),
SNR_REPAIR_STAMP (GloSnrRepairDO.COLUMN.STAMP),
SNR_REPAIR_STK_VERS (GloSnrRepairDO.COLUMN.STK_VERS),
SNR_REPAIR_USER_ID (GloSnrRepairDO.COLUMN.USER_ID);


		/**
		 * The wrapped source-table column is set once by the constructor. Every metadata method
		 * below forwards to it, so changing a column's type, length or nullability in
		 * GloChargeSnrDO or GloSnrRepairDO changes the joined column too.
		 */
		ColumnInfo ci;
		private COLUMN(ColumnInfo columnInfo) {
			ci = columnInfo; 
		}
 
		@Override
		public Class getType() {
			// Returns the Java type declared by the source table's column enum. No type is
			// declared here.
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			// Returns the maximum length from the source column. Because nothing is copied, the
			// join cannot drift from the table definition.
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// A resource id above zero from the wrapped column selects a localized label from
			// ResourcePool. Zero or a negative id falls back to this constant's own name. For
			// example, with id 0, CHARGE_SNR_AKTIV prints as "CHARGE_SNR_AKTIV", not as the
			// wrapped "AKTIV".
			if (getResourceId() > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(getResourceId());
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			// Nullability comes from the source column. A field of the joined row may still be
			// null whenever the source table allows it.
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			// Forwards to the wrapped column, and toString above relies on this value to choose
			// between a localized label and the constant name.
			return ci.getResourceId();
		}
 	}


	// String, Long and Integer values are immutable, so getters like this one return the stored
	// reference directly.
	public String getChargeSnrAktiv() {
		return this.chargeSnrAktiv;
	}

	public java.util.Date getChargeSnrArchivStamp() {
		// Returns a new Date with the same time, so a caller that changes the returned object
		// leaves this row unchanged. A null field stays null. Every Date getter in the class
		// follows this pattern.
		return this.chargeSnrArchivStamp != null ? new java.util.Date(this.chargeSnrArchivStamp.getTime()) : null;
	}

	public java.lang.Long getChargeSnrChargeNr() {
		return this.chargeSnrChargeNr;
	}

	public java.lang.Long getChargeSnrClientId() {
		return this.chargeSnrClientId;
	}

	public java.util.Date getChargeSnrCreated() {
		return this.chargeSnrCreated != null ? new java.util.Date(this.chargeSnrCreated.getTime()) : null;
	}

	public Integer getChargeSnrGesperrt() {
		return this.chargeSnrGesperrt;
	}

	public String getChargeSnrNutzenBez() {
		return this.chargeSnrNutzenBez;
	}

	public Integer getChargeSnrNutzenPos() {
		return this.chargeSnrNutzenPos;
	}

	public java.util.Date getChargeSnrPackDate() {
		return this.chargeSnrPackDate != null ? new java.util.Date(this.chargeSnrPackDate.getTime()) : null;
	}

	public java.lang.Long getChargeSnrPackKapId() {
		return this.chargeSnrPackKapId;
	}

	public java.lang.Long getChargeSnrRefSnrId() {
		return this.chargeSnrRefSnrId;
	}

	public java.util.Date getChargeSnrRemoveStamp() {
		return this.chargeSnrRemoveStamp != null ? new java.util.Date(this.chargeSnrRemoveStamp.getTime()) : null;
	}

	public String getChargeSnrSnrExt() {
		return this.chargeSnrSnrExt;
	}

	// This is the CHARGE_SNR side of the join key. It compares equal to getSnrRepairSnrId on a row
	// produced by the join condition.
	public java.lang.Long getChargeSnrSnrId() {
		return this.chargeSnrSnrId;
	}

	public java.lang.Long getChargeSnrSnrMatId() {
		return this.chargeSnrSnrMatId;
	}

	public String getChargeSnrSnrState() {
		return this.chargeSnrSnrState;
	}

	public String getChargeSnrSnrType() {
		return this.chargeSnrSnrType;
	}

	public java.util.Date getChargeSnrStamp() {
		return this.chargeSnrStamp != null ? new java.util.Date(this.chargeSnrStamp.getTime()) : null;
	}

	public String getChargeSnrUserId() {
		return this.chargeSnrUserId;
	}

	public java.lang.Long getChargeSnrWerkId() {
		return this.chargeSnrWerkId;
	}

	// This and the other SNR_REPAIR getters read the repair-table columns of the same joined row.
	// CHARGE_NR here comes from SNR_REPAIR, not from CHARGE_SNR.
	public java.lang.Long getSnrRepairChargeNr() {
		return this.snrRepairChargeNr;
	}

	public java.lang.Long getSnrRepairChargeNrFrtg() {
		return this.snrRepairChargeNrFrtg;
	}

	public java.lang.Long getSnrRepairChargeNrPrev() {
		return this.snrRepairChargeNrPrev;
	}

	public java.util.Date getSnrRepairCreated() {
		return this.snrRepairCreated != null ? new java.util.Date(this.snrRepairCreated.getTime()) : null;
	}

	public String getSnrRepairLongText() {
		return this.snrRepairLongText;
	}

	public java.lang.Long getSnrRepairObjectId() {
		return this.snrRepairObjectId;
	}

	public String getSnrRepairShortText() {
		return this.snrRepairShortText;
	}

	// This is the SNR_REPAIR side of the join key, equal to getChargeSnrSnrId on a matched row.
	public java.lang.Long getSnrRepairSnrId() {
		return this.snrRepairSnrId;
	}

	public java.lang.Long getSnrRepairSnrIdFrtg() {
		return this.snrRepairSnrIdFrtg;
	}

	public java.lang.Long getSnrRepairSnrIdPrev() {
		return this.snrRepairSnrIdPrev;
	}

	public java.util.Date getSnrRepairStamp() {
		// The repair row's last-change stamp is returned as a copy, in the same way as the
		// CHARGE_SNR stamp.
		return this.snrRepairStamp != null ? new java.util.Date(this.snrRepairStamp.getTime()) : null;
	}

	public Integer getSnrRepairStkVers() {
		return this.snrRepairStkVers;
	}

	// Returns a Long, unlike getChargeSnrUserId, which returns a String. Comparing the two user
	// ids needs an explicit conversion.
	public java.lang.Long getSnrRepairUserId() {
		return this.snrRepairUserId;
	}


}
