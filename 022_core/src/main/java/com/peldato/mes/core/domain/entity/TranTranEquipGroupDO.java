package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_EQUIP_GROUP", schema = "TRAN")
public class TranTranEquipGroupDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1873375111L;
	/**
	 * The length and nullable values in these annotations are repeated in the COLUMN enum and in
	 * each setter's testFormat call, so a schema change has to touch all three.
	 */
	@Column(name = "EQU_GRP_ID", precision = 0, length = 19, table = "TRAN_EQUIP_GROUP", nullable = false)
	private Long equGrpId;
	@Column(name = "EQU_GROUP", precision = 0, length = 80, table = "TRAN_EQUIP_GROUP", nullable = true)
	private String equGroup;
	@Column(name = "EQU_GROUP_DESC", precision = 0, length = 200, table = "TRAN_EQUIP_GROUP", nullable = true)
	private String equGroupDesc;
	@Column(name = "EQU_PART_NUMBER", precision = 0, length = 80, table = "TRAN_EQUIP_GROUP", nullable = true)
	private String equPartNumber; 
	@Column(name = "WP_ITEM_EQU_GRP", precision = 0, length = 80, table = "TRAN_EQUIP_GROUP", nullable = true)
	private String wpItemEquGrp; // Item equipment group
		@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_EQUIP_GROUP", nullable = false)
	private Integer source;
	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_EQUIP_GROUP", nullable = false)
	private Integer status;
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_EQUIP_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_EQUIP_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/**
	 * The primary key is generated from SEQ_TRAN_EQUIP_GROUP, so tranId stays null until the row
	 * has been persisted unless setTranId is called first.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_EQUIP_GROUP", nullable = false)
	@Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_EQUIP_GROUP")
	private Long tranId;
	
	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_EQUIP_GROUP", nullable = false)
	private String plantNo;
	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_EQUIP_GROUP", nullable = false)
	private String clientNo;
	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_EQUIP_GROUP", nullable = false)
	private String companyNo;
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_EQUIP_GROUP", nullable = true)
	private Long idocId;
	
	@Column(name = "SETUP_POSITION", precision = 0, length = 80, table = "TRAN_EQUIP_GROUP", nullable = true)
	private String setupPosition;

	/**
	 * Column metadata for this table, one constant per persisted field; the order matches the
	 * field declarations.
	 */
	public enum COLUMN implements ColumnInfo {
		EQU_GRP_ID(0, false, 19, Long.class),
		EQU_GROUP(0, true, 80, String.class),
		EQU_GROUP_DESC(0, true, 200, String.class),
		EQU_PART_NUMBER(0, true, 80, String.class),
		WP_ITEM_EQU_GRP(0, true, 80, String.class),
		SOURCE(0, false, 1, Integer.class),
		STATUS(0, false, 3, Integer.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class),
		TRAN_ID(0, false, 19, Long.class),
		PLANT_NO(0, false, 20, String.class),
		CLIENT_NO(0, false, 20, String.class),
		COMPANY_NO(0, false, 20, String.class),
		IDOC_ID(0, true, 19, Long.class),
		
		SETUP_POSITION(0, true, 80, String.class), // vom Setup-Mitarbeiter vergebener Name bzw ortsbezeichnung. vgl IDOC-Table

		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Every constant passes resource id 0, so toString always falls back to name() and no
		 * ResourcePool lookup takes place.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive resource id is looked up in ResourcePool; zero or a negative id
			// yields the constant name, e.g. "EQU_GROUP".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * CREATED and STAMP are not nullable, so both start at construction time; a caller who wants
	 * other times must set them afterwards.
	 */
	public TranTranEquipGroupDO() {
		created = new Date();
		stamp = new Date();
	}

	public Long getEquGrpId() {
		return equGrpId;
	}

	/**
	 * Equipment Group id is unique and from value 1 to number of groups<br>
	 * <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> EQU_GRP_ID<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setEquGrpId(Long aValue) {
		// Rejects null and values wider than 19 digits before assignment, so a failed check leaves
		// the old value in place.
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "EQU_GRP_ID", 19, 0, false);
		this.equGrpId = aValue;
		return this;
	}

	public String getEquGroup() {
		return equGroup;
	}

	/**
	 * Equipment group number <b>Precision:</b> 0<b>Length:</b> 80<b>Column:</b> EQU_GROUP<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setEquGroup(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "EQU_GROUP", 80, 0, false);
		this.equGroup = aValue;
		return this;
	}

	public String getEquGroupDesc() {
		return equGroupDesc;
	}

	/**
	 * Equipment group description <b>Precision:</b> 0<b>Length:</b> 200<b>Column:</b> EQU_GROUP_DESC<b>Table:</b>
	 * TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setEquGroupDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "EQU_GROUP_DESC", 200, 0, false);
		this.equGroupDesc = aValue;
		return this;
	}

	public String getEquPartNumber() {
		return equPartNumber;
	}

	/**
	 * Part number of reference part using this equipment. <b>Precision:</b> 0<b>Length:</b> 80<b>Column:</b>
	 * EQU_PART_NUMBER<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setEquPartNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "EQU_PART_NUMBER", 80, 0, false);
		this.equPartNumber = aValue;
		return this;
	}

	public String getWpItemEquGrp() {
		return wpItemEquGrp;
	}

	public TranTranEquipGroupDO setWpItemEquGrp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "WP_ITEM_EQU_GRP", 80, 0, false);
		this.wpItemEquGrp = aValue;
		return this;
	}

	
	public Integer getSource() {
		return source;
	}

	/**
	 * Istwerte: 0: Exported/in Edit 1:Scan-File imported 2:VWD-Imported 3:MES-Imported <b>Precision:</b>
	 * 0<b>Length:</b> 1<b>Column:</b> SOURCE<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setSource(Integer aValue) {
		// SOURCE is a single-digit column, so testFormat is given a length of 1 and any value of
		// two or more digits is rejected.
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * ESTAT:<br>
	 *  -1 : Del, del by MES Edi<br>
	 *  0 : Reimport from File. Exported/in Edit <br>
	 *  1 : Imported by Server <br>
	 *  2 : Transmitted by Server to the MES-Equ-Module via Edi <br>
	 *  3 : Received from MES-Module via Edi <br>
	 *  4 : Imported by MES Equi-Module <br>
	 *  5 : Imported by Server Inbound  <br>
	 * todo:<br>
	 * Media-Number Rohling <br>
	 * EDISTATUS Insert von Rohling <br>
	 * EdiStatusNeuGroup Edi für Verbrauchs-Rohling-Gruppe <br>
	 * EdiStatusUpdateGroup <br>
	 * EDISTATUSDELGROUP <br>
	 * EDISTATUSGROUP. <br>
	 * <b>Precision:</b> 0<b>Length:</b> 3<b>Column:</b> STATUS<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setStatus(Integer aValue) {
		// STATUS allows up to 3 digits; a negative value such as -1 is within that width.
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy so that callers cannot change the stored timestamp through the returned
		// Date.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * <b>Precision:</b> 3<b>Length:</b> 14<b>Column:</b> CREATED<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * <b>Precision:</b> 3<b>Length:</b> 14<b>Column:</b> STAMP<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getTranId() {
		return tranId;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> TRAN_ID<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setTranId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public String getPlantNo() {
		return plantNo;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 20<b>Column:</b> PLANT_NO<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	public String getClientNo() {
		return clientNo;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 20<b>Column:</b> CLIENT_NO<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 20<b>Column:</b> COMPANY_NO<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIP_GROUP", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> IDOC_ID<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public String getSetupPosition() {
		return setupPosition;
	}

	/**
	 * <b>Precision:</b> 0<b>Length:</b> 80<b>Column:</b> SETUP_POSITION<b>Table:</b> TRAN_EQUIP_GROUP
	 */
	public TranTranEquipGroupDO setSetupPosition(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIP_GROUP", "SETUP_POSITION", 80, 0, false);
		this.setupPosition = aValue;
		return this;
	}
	
	

	/**
	 * Equality rests on tranId only; two unsaved instances with a null tranId compare equal to
	 * each other.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final TranTranEquipGroupDO other = (TranTranEquipGroupDO) aObject;
		if (this.tranId == null) {
			if (other.tranId != null)
				return false;
		} else if (!this.tranId.equals(other.tranId))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws instead of hashing a null key, so an unsaved instance must not go into a HashSet
		// or be used as a HashMap key before tranId is assigned.
		if (this.tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		}
		// With one key field the result is 31 + tranId.hashCode(); for example tranId 5 gives 36.
		hashCode = PRIME * hashCode + this.tranId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Transient flag that is not persisted and not part of equals or hashCode.
	 */
	@Transient private boolean ready = false;
	
	public boolean isReady(){
		return ready;
	}
	public void setReady(boolean ready){
		this.ready = ready;		
	}
	
	
	// Multi-Editieren ---------------------------------------------
	// Member of the Globale-Setup-Group defined to this setup-group
	@Transient
	GloEquGrpDO equGrpDO;
	
	/** Getter-Method for the groupDO
	 */
	public GloEquGrpDO getEquGrpDO() {
		return equGrpDO;
	}
	/** Setter-Method for groupDO
	 */
	public void setEquGrpDO(GloEquGrpDO equGrpDO) {
		this.equGrpDO = equGrpDO;
	}
	
	// Client, Company, Plant, ObjectId, error state and error text of the group, set from outside
	@Transient long clientId;@Transient long companyId; 
	@Transient long plantId; @Transient int errorState; 
	@Transient long objectId;@Transient String errorText;
	
	
	
	/** Client-Id of the Plant that this object belongs to
	 */
	public long getClientId() {
		return clientId;
	}
	/** Setter-Method for ClientId of the Plant that this object belongs to
	 */
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	/** Company ID of the Plant that this Object belongs to
	 */
	public long getCompanyId() {
		return companyId;
	}
	/** Setter-Method for company ID of the Plant this Object belongs to
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	/** Plant ID of the Plant this object belongs to
	 */
	public long getPlantId() {
		return plantId;
	}
	/** Setter-Method for PlantId of this Object
	 */
	public void setPlantId(long plantId) {
		this.plantId = plantId;
	}
	/** Error state of this object
	 */
	public int getErrorState() {
		return errorState;
	}
	/** Setter-method for the Error-state
	 */
	public void setErrorState(int errorState) {
		this.errorState = errorState;
	}
	/** Object-id of the group 
	 */
	public long getObjectId() {
		return objectId;
	}
	/** Set Object-id of the Group 
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	
	/** File-Import: error text
	 */
	public String getErrorText() {
		return errorText;
	}
	/** File-Import: set error text
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
}
