/*
 * Describes one row of the GLO.ADIS_SHIP table joined to ML.CUST_HERST on ADIS_SHIP.CUST_ID =
 * CUST_HERST.CUST_HERST_ID. Each field is mapped through @Column to a named column of one of the
 * two tables. The nested COLUMN enum names every mapped column and passes type, maximum length,
 * nullability and resource id through to the matching column descriptor of GloAdisShipDO or
 * MlCustHerstDO, so the metadata stays in step with those entity classes. The class declares no
 * setters, so its getters only hand back whatever the fields already hold.
 */
package com.peldato.mes.erp.domain;

import com.peldato.mes.core.domain.entity.GloAdisShipDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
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
 * Join über Adis Shipment mit Kundenstamm
 * 
 */

@Join(baseTable = @JoinBaseTable(name = "ADIS_SHIP", schema = "GLO"), joinTables = { @JoinTableInfo(name = "CUST_HERST", schema = "ML", condition = "ADIS_SHIP.CUST_ID = CUST_HERST.CUST_HERST_ID") })
public class AdisshipcustherstJoinObject implements Serializable, DO {

	// Fixed serialization id; changing it makes instances serialized under the old value
	// unreadable.
	private static final long serialVersionUID = 11219065L;

	@Column(name = "CONTAINER_TYPE", table = "ADIS_SHIP")
	private String containerType;

	// Join key on the shipment side; in every row matched by the join condition it holds the same
	// value as custHerstId.
	@Column(name = "CUST_ID", table = "ADIS_SHIP")
	private Long custId;

	@Column(name = "CUST_PART_DESC", table = "ADIS_SHIP")
	private String custPartDesc;

	@Column(name = "CUST_PART_ECN", table = "ADIS_SHIP")
	private String custPartEcn;

	@Column(name = "CUST_PART_NO", table = "ADIS_SHIP")
	private String custPartNo;

	@Column(name = "DETAIL_LABEL_PRINT", table = "ADIS_SHIP")
	private Integer detailLabelPrint;

	@Column(name = "OBJECT_ID", table = "ADIS_SHIP")
	private Long objectId;

	@Column(name = "PALLET_TYPE", table = "ADIS_SHIP")
	private String palletType;

	@Column(name = "SHIPPER_CODE", table = "ADIS_SHIP")
	private String shipperCode;

	@Column(name = "SHIP_TO1", table = "ADIS_SHIP")
	private String shipTo1;

	@Column(name = "SHIP_TO2", table = "ADIS_SHIP")
	private String shipTo2;

	@Column(name = "STAMP", table = "ADIS_SHIP")
	private Date stamp;

	@Column(name = "SUPPLIER_CODE", table = "ADIS_SHIP")
	private String supplierCode;

	@Column(name = "SUPPLIER_DESC", table = "ADIS_SHIP")
	private String supplierDesc;

	@Column(name = "SUPPLIER_INFO", table = "ADIS_SHIP")
	private String supplierInfo;

	@Column(name = "SUPPLIER_NAME", table = "ADIS_SHIP")
	private String supplierName;

	@Column(name = "SUPPLIER_NO", table = "ADIS_SHIP")
	private String supplierNo;

	@Column(name = "USER_ID", table = "ADIS_SHIP")
	private Long userId;

	@Column(name = "WERK_ID", table = "ADIS_SHIP")
	private Long werkId;

	// Key of the customer row picked by the join condition, so it repeats custId rather than
	// carrying independent data.
	@Column(name = "CUST_HERST_ID", table = "CUST_HERST")
	private Long custHerstId;

	@Column(name = "CUST_HERST_NR", table = "CUST_HERST")
	private String custHerstNr;

	@Column(name = "EXT_NR", table = "CUST_HERST")
	private String extNr;

	@Column(name = "LAND", table = "CUST_HERST")
	private String land;

	@Column(name = "NAME", table = "CUST_HERST")
	private String name;

	@Column(name = "ORT", table = "CUST_HERST")
	private String ort;

	@Column(name = "PLZ", table = "CUST_HERST")
	private String plz;

	@Column(name = "STATE", table = "CUST_HERST")
	private Integer state;

	@Column(name = "STRASSE", table = "CUST_HERST")
	private String strasse;

	// Column catalogue for this join. Each constant has the same name as a mapped column and wraps
	// that column's descriptor, from GloAdisShipDO for the first nineteen constants and from
	// MlCustHerstDO for the last nine. A column added to the class needs both a field and a
	// constant here that wraps the descriptor from the right source table.
	public enum COLUMN implements ColumnInfo {
		CONTAINER_TYPE(GloAdisShipDO.COLUMN.CONTAINER_TYPE), CUST_ID(GloAdisShipDO.COLUMN.CUST_ID), CUST_PART_DESC(
				GloAdisShipDO.COLUMN.CUST_PART_DESC), CUST_PART_ECN(GloAdisShipDO.COLUMN.CUST_PART_ECN), CUST_PART_NO(
						GloAdisShipDO.COLUMN.CUST_PART_NO), DETAIL_LABEL_PRINT(
								GloAdisShipDO.COLUMN.DETAIL_LABEL_PRINT), OBJECT_ID(GloAdisShipDO.COLUMN.OBJECT_ID), PALLET_TYPE(
										GloAdisShipDO.COLUMN.PALLET_TYPE), SHIPPER_CODE(
												GloAdisShipDO.COLUMN.SHIPPER_CODE), SHIP_TO1(
														GloAdisShipDO.COLUMN.SHIP_TO1), SHIP_TO2(
																GloAdisShipDO.COLUMN.SHIP_TO2), STAMP(
																		GloAdisShipDO.COLUMN.STAMP), SUPPLIER_CODE(
																				GloAdisShipDO.COLUMN.SUPPLIER_CODE), SUPPLIER_DESC(
																						GloAdisShipDO.COLUMN.SUPPLIER_DESC), SUPPLIER_INFO(
																								GloAdisShipDO.COLUMN.SUPPLIER_INFO), SUPPLIER_NAME(
																										GloAdisShipDO.COLUMN.SUPPLIER_NAME), SUPPLIER_NO(
																												GloAdisShipDO.COLUMN.SUPPLIER_NO), USER_ID(
																														GloAdisShipDO.COLUMN.USER_ID), WERK_ID(
																																GloAdisShipDO.COLUMN.WERK_ID), CUST_HERST_ID(
																																		MlCustHerstDO.COLUMN.CUST_HERST_ID), CUST_HERST_NR(
																																				MlCustHerstDO.COLUMN.CUST_HERST_NR), EXT_NR(
																																						MlCustHerstDO.COLUMN.EXT_NR), LAND(
																																								MlCustHerstDO.COLUMN.LAND), NAME(
																																										MlCustHerstDO.COLUMN.NAME), ORT(
																																												MlCustHerstDO.COLUMN.ORT), PLZ(
																																														MlCustHerstDO.COLUMN.PLZ), STATE(
																																																MlCustHerstDO.COLUMN.STATE), STRASSE(
																																																		MlCustHerstDO.COLUMN.STRASSE);
		/**
		 * Source descriptor set once by the constructor; every method below reads through it, so a
		 * constant reports exactly what the wrapped entity column reports.
		 */
		ColumnInfo ci;

		COLUMN(ColumnInfo e) {
			this.ci = e;
		}
		public Class getType() {
			return ci.getType();
		}
		public int getMaxLength() {
			return ci.getMaxLength();
		}
		/**
		 * Display label. When the wrapped column has a resource id above zero, the text comes from
		 * ResourcePool for that id; with 0 or a negative id the constant's own name is returned,
		 * e.g. "CUST_ID" for CUST_ID. Code that needs the identifier itself should call name(),
		 * because toString gives the looked-up text whenever a resource id is set.
		 */
		public String toString() {
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}
		public boolean isNullable() {
			return ci.isNullable();
		}
		/**
		 * Also decides the branch taken in toString, since that method compares this value with
		 * zero.
		 */
		public int getResourceId() {
			return ci.getResourceId();
		}
	}


	// Plain accessors that return each field as stored, with no conversion or defaulting; Long,
	// Integer and Date fields are null until something assigns them, so callers must check before
	// unboxing.
	public String getContainerType() {
		return containerType;
	}

	public Long getCustId() {
		return custId;
	}

	public String getCustPartDesc() {
		return custPartDesc;
	}

	public String getCustPartEcn() {
		return custPartEcn;
	}

	public String getCustPartNo() {
		return custPartNo;
	}

	public Integer getDetailLabelPrint() {
		return detailLabelPrint;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getPalletType() {
		return palletType;
	}

	public String getShipperCode() {
		return shipperCode;
	}

	public String getShipTo1() {
		return shipTo1;
	}

	public String getShipTo2() {
		return shipTo2;
	}

	// Returns the stored Date object itself, not a copy, so a caller that modifies it changes this
	// object's state too.
	public Date getStamp() {
		return stamp;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public String getSupplierDesc() {
		return supplierDesc;
	}

	public String getSupplierInfo() {
		return supplierInfo;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getSupplierNo() {
		return supplierNo;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getWerkId() {
		return werkId;
	}

	public Long getCustHerstId() {
		return custHerstId;
	}

	public String getCustHerstNr() {
		return custHerstNr;
	}

	public String getExtNr() {
		return extNr;
	}

	public String getLand() {
		return land;
	}

	public String getName() {
		return name;
	}

	public String getOrt() {
		return ort;
	}

	public String getPlz() {
		return plz;
	}

	public Integer getState() {
		return state;
	}

	public String getStrasse() {
		return strasse;
	}

}
