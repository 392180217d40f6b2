package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * Core entity object for table <strong>GLO.SNR_POOL</strong>.
 *
 */

@UniqueKeys({ GloSnrPoolRefUniqueUniqueKey.class })
@Entity
@Table(name = "SNR_POOL", schema = "GLO")
public class GloSnrPoolDO implements Serializable, HasHistory {

	/** Serial Version UID */
	@Transient
	private static final long serialVersionUID = 1662762218L;

	/** Column information enum for table SNR_POOL */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Each constant passes resource id, nullable, maximum length and value type; a resource id
		 * of 0 makes toString fall back to the constant name.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		SNR_POOL_DESC(0, false, 80, String.class),
		SNR_POOL_TYP(0, false, 1, SNRPOOLTYP.class),
		SNR_POOL_NAME(0, false, 40, String.class),
		WERK_ID(0, false, 19, Long.class),
		SNR_POOL_STATE(0, false, 9, SNRPOOLSTATE.class),
		SNR_POOL_TXT_ID(0, false, 19, Long.class),
		CHARGE_NR(0, false, 19, Long.class),
		QTY_IDENTIFIED(0, false, 9, Integer.class),
		QTY_ASSIGNED_SNRS(0, false, 9, Integer.class),
		QTY_CO_ASSIGNED(0, false, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			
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

			// Only a positive resource id is looked up in the ResourcePool.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return this.name();
			}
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
	
	// Names the history entity class that goes with this entity.
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Class<GloSnrPoolHistDO> getHistoryDataObjectClass() {
		return GloSnrPoolHistDO.class;
	}
	

	// The id comes from the SEQ_SNR_POOL_REF generator, so it stays null until the provider
	// assigns it.
	@Column(name = "ID", precision = 0, length = 19, table = "SNR_POOL", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNR_POOL_REF")
	private Long id;

	/**
	* Zeitstempel der letzten Änderung
	*/
	@Column(name = "STAMP", precision = 3, length = 14, table = "SNR_POOL", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	* Zeitstempel der Erzeugung dieses Datensatzes
	*/
	@Column(name = "CREATED", precision = 3, length = 14, table = "SNR_POOL", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	/**
	* User ID der letzten Änderung
	*/
	@Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_POOL", nullable = false)
	private Long userId;

	/**
	* Beschreibung
	*/
	@Column(name = "SNR_POOL_DESC", precision = 0, length = 80, table = "SNR_POOL", nullable = false)
	private String snrPoolDesc;

	/**
	* 1 => Änderung 2 => Lieferung 3 => Reparatur
	*/
	@Column(name = "SNR_POOL_TYP", precision = 0, length = 1, table = "SNR_POOL", nullable = false)
	private Integer snrPoolTyp;

	/**
	* bei Reparatur: z. B. Rep-1234 bei REPAIR_ORDER bei Lieferung: z. B. 298563 bei
	* DELIVERY_NOTE bei Änderung: z. B. BOM Projekt
	*/
	@Column(name = "SNR_POOL_NAME", precision = 0, length = 40, table = "SNR_POOL", nullable = false)
	private String snrPoolName;

	/**
	* Abarbeitungs-Werk
	*/
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "SNR_POOL", nullable = false)
	private Long werkId;

	/**
	* Status des Bausatzes
	*/
	@Column(name = "SNR_POOL_STATE", precision = 0, length = 9, table = "SNR_POOL", nullable = false)
	private Integer snrPoolState;

	/**
	* Textbezug
	*/
	@Column(name = "SNR_POOL_TXT_ID", precision = 0, length = 19, table = "SNR_POOL", nullable = false)
	@TextReference(table = GloSnrPoolTxtDO.class)	
	private Long snrPoolTxtId = 0L;

	/**
	 * Charge
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SNR_POOL", nullable = false)
	private Long chargeNr;

	/**
	 * Erkannte Seriennummern, insgesamt
	 */
	@Column(name = "QTY_IDENTIFIED", precision = 0, length = 9, table = "SNR_POOL", nullable = false)
	private Integer qtyIdentified = 0;
	
	/**
	 * Zugefuegte Seriennummern
	 */
	@Column(name = "QTY_ASSIGNED_SNRS", precision = 0, length = 9, table = "SNR_POOL", nullable = false)
	private Integer qtyAssignedSnrs = 0;

	/**
	 * Automatisch zugewiesene Seriennummern
	 */
	@Column(name = "QTY_CO_ASSIGNED", precision = 0, length = 9, table = "SNR_POOL", nullable = false)
	private Integer qtyCoAssigned = 0;

	/**
	 * Externe Chargennummer, nicht persistiert
	 */
	@Transient
	private String chargeExt;
	
	

	/**
	* Constructor
	*/
	public GloSnrPoolDO() {
		
		super();
	}


	public Long getId() {

		return id;
	}


	public GloSnrPoolDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "ID", 19, 0, false);
		id = aValue;
		return this;
	}


	/**
	* Zeitstempel der letzten Änderung
	*/
	public Date getStamp() {

		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}


	/**
	* Zeitstempel der letzten Änderung
	*/
	public GloSnrPoolDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "STAMP", 14, 3, false);
		// Stores a copy so later changes to the caller's Date do not reach this entity.
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	* Zeitstempel der Erzeugung dieses Datensatzes
	*/
	public Date getCreated() {

		return (created != null) ? new Date(created.getTime()) : null;
	}


	/**
	* Zeitstempel der Erzeugung dieses Datensatzes
	*/
	public GloSnrPoolDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "CREATED", 14, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	* User ID der letzten Änderung
	*/
	public Long getUserId() {

		return userId;
	}


	/**
	* User ID der letzten Änderung
	*/
	public GloSnrPoolDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}


	/**
	* Beschreibung
	*/
	public String getSnrPoolDesc() {

		return snrPoolDesc;
	}


	/**
	* Beschreibung
	*/
	public GloSnrPoolDO setSnrPoolDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "SNR_POOL_DESC", 80, 0, false);
		snrPoolDesc = aValue;
		return this;
	}


	public enum SNRPOOLTYP implements FlaggedEnum<SNRPOOLTYP, Integer> {

		/**
		 * bei Änderung
		 */
		CHANGE_ORDER(1, 81173),
		/**
		 * bei Lieferung
		 */
		DELIVERY_NOTE(2, 85619),
		/**
		 * bei Reparatur
		 */
		REPAIR_ORDER(3, 77482),
		/**
		* Zuweisung Unbekannt
		*/
		UNKNOWN(0, null),
		/**
		 * Fallback for unknown flags
		 */
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;
		
		private SNRPOOLTYP(Integer aFlag, Integer aResourceId){
			flag = aFlag;
			resourceId = aResourceId;
		}
		
		@Override
		public Integer getFlag() {
			return flag;
		}
		
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return this.name();
			}
		}
		
		/**
		 * Maps a stored flag to its constant and falls back to UNDEF when no constant matches.
		 */
		public static SNRPOOLTYP getForFlag(Integer aFlag) {
			// If UNDEF is returned the flag is unknown.
			return FlaggedEnumUtility.getForFlag(SNRPOOLTYP.class, aFlag, UNDEF);
		}
		
	}; // enum

	
	/**
	* 1 => Änderung 2 => Lieferung 3 => Reparatur
	*/
	public SNRPOOLTYP getSnrPoolTyp() {
		
		// An unknown or null stored value comes back as UNDEF, not as null.
		return SNRPOOLTYP.getForFlag(snrPoolTyp);
	}


	/**
	* 1 => Änderung 2 => Lieferung 3 => Reparatur
	*/
	public GloSnrPoolDO setSnrPoolTyp(SNRPOOLTYP aValue) {

		// A null argument stores null in a column declared not nullable, and the setter does not
		// check this.
		if (aValue == null) {
			this.snrPoolTyp = null;
		}
		else if (aValue != SNRPOOLTYP.UNDEF) {
			this.snrPoolTyp = aValue.getFlag();
		}		
		return this;
	}


	/**
	* bei Reparatur: z. B. Rep-1234 bei REPAIR_ORDER bei Lieferung: z. B. 298563 bei
	* DELIVERY_NOTE bei Änderung: z. B. BOM Projekt
	*/
	public String getSnrPoolName() {

		return snrPoolName;
	}


	/**
	* bei Reparatur: z. B. Rep-1234 bei REPAIR_ORDER bei Lieferung: z. B. 298563 bei
	* DELIVERY_NOTE bei Änderung: z. B. BOM Projekt
	*/
	public GloSnrPoolDO setSnrPoolName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "SNR_POOL_NAME", 40, 0, false);
		snrPoolName = aValue;
		return this;
	}


	/**
	* Abarbeitungs-Werk
	*/
	public Long getWerkId() {

		return werkId;
	}


	/**
	* Abarbeitungs-Werk
	*/
	public GloSnrPoolDO setWerkId_2(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}


	public enum SNRPOOLSTATE implements FlaggedEnum<SNRPOOLSTATE, Integer> {

		/**
		 * Abgeschlossen.
		 */
		FINISHED(3, 75106),
		/**
		 * Neuanlage.
		 */
		INITIAL_STATE(0, 79645),
		/**
		 * Vorbereitet.
		 */
		PREPARED(2, 81112),
		/**
		 * Gestartet.
		 */
		STARTED(1, 75108),
		/**
		 * Fallback for unknown flags
		 */
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private SNRPOOLSTATE(Integer aFlag, Integer aResourceId){
			flag = aFlag;
			resourceId = aResourceId;
		}
		
		@Override
		public Integer getFlag() {
			return flag;
		}
		
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return this.name();
			}
		}
		
		/**
		 * Same lookup as SNRPOOLTYP.getForFlag, with UNDEF as the fallback.
		 */
		public static SNRPOOLSTATE getForFlag(Integer aFlag) {
			// If UNDEF is returned the flag is unknown.
			return FlaggedEnumUtility.getForFlag(SNRPOOLSTATE.class, aFlag, UNDEF);
		}
	}; // enum
	

	/**
	* Status des Bausatzes
	*/
	public SNRPOOLSTATE getSnrPoolState() {

		return SNRPOOLSTATE.getForFlag(snrPoolState);
		
	}


	/**
	* Status des Bausatzes
	*/
	public GloSnrPoolDO setSnrPoolState(SNRPOOLSTATE aValue) {
		
		if (aValue == null) {
			this.snrPoolState = null;
		}
		else if (aValue != SNRPOOLSTATE.UNDEF) {
			this.snrPoolState = aValue.getFlag();
		}		
		return this;
	}


	/**
	* Textbezug
	*/
	public Long getSnrPoolTxtId() {

		return snrPoolTxtId;
	}


	/**
	* Textbezug
	*/
	public GloSnrPoolDO setSnrPoolTxtId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "SNR_POOL_TXT_ID", 19, 0, false);
		snrPoolTxtId = aValue;
		return this;
	}
	
	
	/**
	 * Charge
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}


	/**
	 * Charge
	 */
	public GloSnrPoolDO setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}
	
	
	/**
	 * Erkannte Seriennummern, insgesamt
	 */
	public Integer getQtyIdentified() {
		return this.qtyIdentified;
	}


	/**
	 * Erkannte Seriennummern, insgesamt
	 */
	public GloSnrPoolDO setQtyIdentified(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "QTY_IDENTIFIED", 9, 0, false);
		this.qtyIdentified = aValue;
		return this;
	}

	

	/**
	 * Zugefuegte Seriennummern
	 */
	public Integer getQtyAssignedSnrs() {
		return this.qtyAssignedSnrs;
	}


	/**
	 * Zugefuegte Seriennummern
	 */
	public GloSnrPoolDO setQtyAssignedSnrs(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "QTY_ASSIGNED_SNRS", 9, 0, false);
		this.qtyAssignedSnrs = aValue;
		return this;
	}
	
	
	/**
	 * Automatisch zugewiesene Seriennummern
	 */
	public Integer getQtyCoAssigned() {
		return this.qtyCoAssigned;
	}


	/**
	 * Automatisch zugewiesene Seriennummern
	 */
	public GloSnrPoolDO setQtyCoAssigned(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_POOL", "QTY_CO_ASSIGNED", 9, 0, false);
		this.qtyCoAssigned = aValue;
		return this;
	}

	

	// Two entities are equal only when both have the same id; two unsaved entities with null ids
	// are equal.
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final GloSnrPoolDO other = (GloSnrPoolDO) aObject;

		if (this.id == null) {

			if (other.id != null)
				return false;
		}
		else if (!this.id.equals(other.id))
			return false;

		return true;
	}


	/**
	* Hash code based on the identifier.
	*/
	@Override
	public int hashCode() {

		// The hash is taken from id alone, so it must not be used before an id has been generated.
		final int PRIME = 31;
		int hashCode = 1;

		// Throws for an unsaved entity, so keep unsaved entities out of hash-based collections.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (PRIME * hashCode + this.id.hashCode());

		return hashCode;
	}


  @Override
  public String toString() {
		// Prints the column values as well.
		return this.toString(true);
	}
	
	
	
	public String toString(boolean printColumns) {
		
		return DataObjectUtility.toString(this, printColumns);
	}



	// chargeExt is transient, so it is neither stored nor compared in checkForChange.
	public String getChargeExt() {
		return chargeExt;
	}


	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}
	
	
	
	/**
	 * Check if there are any difference between two {@link GloSnrPoolDO} persistent entities. If there are any changes
	 * this method returns <code> true </code> else <code> false </code>. 
	 * @param originDo {@link GloSnrPoolDO} Origin data object from database.
	 * @param newDo {@link GloSnrPoolDO} New data object from UI.
	 * @return <code> true </code> or <code> false </code>
	 */
	public static boolean checkForChange(GloSnrPoolDO originDo, GloSnrPoolDO newDo) {
		
		// Both types come from getForFlag, so two different unknown flags both map to UNDEF and
		// count as equal here.
		if (originDo.getSnrPoolDesc().equals(newDo.getSnrPoolDesc()) &&
		originDo.getSnrPoolName().equals(newDo.getSnrPoolName()) &&
		originDo.getSnrPoolState().equals(newDo.getSnrPoolState()) &&
		originDo.getSnrPoolTyp().equals(newDo.getSnrPoolTyp()) &&
		originDo.getSnrPoolTxtId().equals(newDo.getSnrPoolTxtId()) &&
		originDo.getChargeNr().equals(newDo.getChargeNr())) {
			return false;
		}
				
		return true;
	}
	

} // class
