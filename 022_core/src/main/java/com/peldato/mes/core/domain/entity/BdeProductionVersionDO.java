/*
 * Maps one row of table BDE.PRODUCTION_VERSION to a Java object, with the COLUMN enum repeating
 * each column's nullability, length and Java type for generic code. Each column setter first
 * passes the value and that column's @Column metadata to DataObjectUtility.testFormat, then stores
 * it and returns this so calls can be chained. Date fields are copied on both get and set, so a
 * caller's Date is never shared with the entity. Boolean columns are held as Integer 0/1, while
 * five @Transient fields hold related objects that are not persisted. Equality and hashing depend
 * only on the generated id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * <B>Description:</B> Entity
 *
 * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
 * <B>Bundle:</B> BDE
 */
@UniqueKeys(BdeProductionVersionUniqueUniqueKey.class)
@Entity
@Table(name = "PRODUCTION_VERSION", schema = "BDE")
public class BdeProductionVersionDO implements Serializable, DO {

	/**
	 * Static fields are not persisted by JPA in any case; the annotation only makes that explicit
	 * for this serialization constant.
	 */
	@Transient
	private static final long serialVersionUID = 843483665;

	/** Column definition */
	public enum COLUMN implements ColumnInfo { 

		/**
		 * Arguments follow the constructor's order: resource id, nullable, maximum length, Java
		 * type. ID(0, false, 19, Long.class) means no resource text, not nullable, up to 19
		 * digits, held as Long.
		 */
		ID(0, false, 19, Long.class),

		STAMP(0, false, 14, Date.class),

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		OBJECT_ID(0, false, 19, Long.class),

		VERSION(0, false, 20, String.class),

		DESCRIPTION(0, true, 500, String.class),

		WORKPLAN_TYPE(0, false, 20, String.class),

		WORKPLAN_VERS_ERP(0, false, 20, String.class),

		BOM_VERS_ERP(0, false, 20, String.class),

		VALID_FROM(0, false, 14, Date.class),

		VALID_TO(0, false, 14, Date.class),

		LOT_SIZE_FROM(0, true, 10, Integer.class),

		LOT_SIZE_TO(0, true, 10, Integer.class),

		WDUP_ID(0, false, 19, Long.class),

		STK_VERS(0, false, 9, Integer.class),

		FART(0, false, 9, Integer.class),

		APS_ROUTING_ID(0, false, 40, String.class),

		APS_BOM_ID(0, false, 40, String.class),

		/**
		 * The enum reports Boolean, the type seen through isLocked/setLocked, even though the
		 * field below stores an Integer 0 or 1.
		 */
		LOCKED(0, false, 1, Boolean.class),

		SERIES_PRODUCTION(0, true, 1, Boolean.class),

		PRODUCTION_LINE(0, true, 40, String.class),

		SKSL_STG(0, false, 14, Date.class),

		FART_STG(0, false, 14, Date.class),

		/**
		 * The semicolon ends the constant list; every constant above passes resource id 0, so
		 * toString always falls back to name().
		 */
		CONTROLLER_ID(0, true, 19, Long.class);

		/**
		 * Set once in the constructor and never changed, so each constant's metadata is fixed.
		 */
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;

		/**
		 * The parameter order (resource id, nullable, length, type) differs from the field order
		 * above, so new constants must follow this signature.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A positive resource id would give a text looked up through ResourcePool; with id 0, as
		 * for all constants here, the enum name such as "VALID_FROM" is returned.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * Stays null until assigned by the JPA generator named SEQ_PRODUCTION_VERSION or set by hand;
	 * hashCode throws while it is null.
	 */
	@Id()
	@Column(name = "ID", precision = 0, length = 19, table="PRODUCTION_VERSION", nullable = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PRODUCTION_VERSION")
	private Long id;

	/**
	 * Starts at the time this object is built, so a new entity has a non-null stamp before any
	 * setter runs.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date stamp = new Date();

	/**
	 * Like stamp, defaults to the instant this object was constructed.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table="PRODUCTION_VERSION", nullable = false)
	private Long userId;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table="PRODUCTION_VERSION", nullable = false)
	private Long objectId;

	@Column(name = "VERSION", precision = 0, length = 20, table="PRODUCTION_VERSION", nullable = false)
	private String version;

	@Column(name = "DESCRIPTION", precision = 0, length = 500, table="PRODUCTION_VERSION", nullable = true)
	private String description;

	@Column(name = "WORKPLAN_TYPE", precision = 0, length = 20, table="PRODUCTION_VERSION", nullable = false)
	private String workplanType;

	@Column(name = "WORKPLAN_VERS_ERP", precision = 0, length = 20, table="PRODUCTION_VERSION", nullable = false)
	private String workplanVersErp;

	@Column(name = "BOM_VERS_ERP", precision = 0, length = 20, table="PRODUCTION_VERSION", nullable = false)
	private String bomVersErp;

	/**
	 * Defaults to new Date(0), the start of the epoch, so an unset validity start is non-null.
	 * VALID_FROM is also part of the unique key together with OBJECT_ID and VERSION.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "VALID_FROM", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date validFrom = new Date(0);

	/**
	 * Defaults to a fixed constant instant, so a new row has a non-null end of validity without
	 * caller input.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "VALID_TO", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date validTo = new Date(32535212399000L);

	@Column(name = "LOT_SIZE_FROM", precision = 0, length = 10, table="PRODUCTION_VERSION", nullable = true)
	private Integer lotSizeFrom;

	@Column(name = "LOT_SIZE_TO", precision = 0, length = 10, table="PRODUCTION_VERSION", nullable = true)
	private Integer lotSizeTo;

	@Column(name = "WDUP_ID", precision = 0, length = 19, table="PRODUCTION_VERSION", nullable = false)
	private Long wdupId;

	@Column(name = "STK_VERS", precision = 0, length = 9, table="PRODUCTION_VERSION", nullable = false)
	private Integer stkVers;

	@Column(name = "FART", precision = 0, length = 9, table="PRODUCTION_VERSION", nullable = false)
	private Integer fart;

	@Column(name = "APS_ROUTING_ID", precision = 0, length = 40, table="PRODUCTION_VERSION", nullable = false)
	private String apsRoutingId;

	@Column(name = "APS_BOM_ID", precision = 0, length = 40, table="PRODUCTION_VERSION", nullable = false)
	private String apsBomId;

	/**
	 * Stored as Integer rather than Boolean; 0 is the same value setLocked(false) would store.
	 */
	@Column(name = "LOCKED", precision = 0, length = 1, table="PRODUCTION_VERSION", nullable = false)
	private Integer locked = 0;

	/**
	 * Unlike locked, this has no default, so it stays null until setSeriesProduction is called
	 * with a non-null value.
	 */
	@Column(name = "SERIES_PRODUCTION", precision = 0, length = 1, table="PRODUCTION_VERSION", nullable = true)
	private Integer seriesProduction;

	@Column(name = "PRODUCTION_LINE", precision = 0, length = 40, table="PRODUCTION_VERSION", nullable = true)
	private String productionLine;

	/**
	 * Declared nullable = false but given no initializer, so the field is null until setSkslStg is
	 * called.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "SKSL_STG", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date skslStg;

	/**
	 * Same as skslStg: a non-nullable column whose field starts null until setFartStg is called.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FART_STG", precision = 3, length = 14, table="PRODUCTION_VERSION", nullable = false)
	private Date fartStg;

	@Column(name = "CONTROLLER_ID", precision = 0, length = 19, table="PRODUCTION_VERSION", nullable = true)
	private Long controllerId;

	@Transient
	private BdeWdupRefDO wdupRef;

	@Transient
	private GloSkslVerDO skslVer;

	@Transient
	private GloFartVerDO fartVer;

	@Transient
	private GloAdisDO adis;

	/**
	 * Holds a related object that is kept apart from controllerId; setting one does not update the
	 * other.
	 */
	@Transient
	private BdeFrtgsteuerGrpDO productionController;

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Long getId() {
		return id;
	}

	public BdeProductionVersionDO setId(Long aValue) {
		// The arguments repeat the @Column metadata: nullable false, length 19, precision 0. The
		// final false is the same in every call in this class.
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy, so changing the returned Date does not alter the entity; a null field
		// yields null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeProductionVersionDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "STAMP", 14, 3, false);
		// Copies the caller's Date so later changes to it do not reach the entity; null is stored
		// as null once testFormat has been called with nullable false.
		this.stamp =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeProductionVersionDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "CREATED", 14, 3, false);
		this.created =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>USER_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Long getUserId() {
		return userId;
	}

	public BdeProductionVersionDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>OBJECT_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Long getObjectId() {
		return objectId;
	}

	public BdeProductionVersionDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>VERSION</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getVersion() {
		return version;
	}

	public BdeProductionVersionDO setVersion(String aValue) {
		// VERSION has a maximum length of 20 and forms the unique key together with OBJECT_ID and
		// VALID_FROM.
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "VERSION", 20, 0, false);
		this.version = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>DESCRIPTION</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getDescription() {
		return description;
	}

	public BdeProductionVersionDO setDescription(String aValue) {
		// This is one of the few calls that passes nullable true; the length limit here is 500.
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_VERSION", "DESCRIPTION", 500, 0, false);
		this.description = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>WORKPLAN_TYPE</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getWorkplanType() {
		return workplanType;
	}

	public BdeProductionVersionDO setWorkplanType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "WORKPLAN_TYPE", 20, 0, false);
		this.workplanType = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>WORKPLAN_VERS_ERP</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getWorkplanVersErp() {
		return workplanVersErp;
	}

	public BdeProductionVersionDO setWorkplanVersErp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "WORKPLAN_VERS_ERP", 20, 0, false);
		this.workplanVersErp = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>BOM_VERS_ERP</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getBomVersErp() {
		return bomVersErp;
	}

	public BdeProductionVersionDO setBomVersErp(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "BOM_VERS_ERP", 20, 0, false);
		this.bomVersErp = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>VALID_FROM</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Date getValidFrom() {
		// Returns a copy like the other Date getters, so callers can adjust the result without
		// moving the entity's validity start.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public BdeProductionVersionDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "VALID_FROM", 14, 3, false);
		this.validFrom =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>VALID_TO</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public BdeProductionVersionDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "VALID_TO", 14, 3, false);
		this.validTo =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>LOT_SIZE_FROM</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Losgröße von*/
	public Integer getLotSizeFrom() {
		return lotSizeFrom;
	}

	public BdeProductionVersionDO setLotSizeFrom(Integer aValue) {
		// Nullable Integer limited to 10 digits; null is passed to testFormat with nullable true.
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_VERSION", "LOT_SIZE_FROM", 10, 0, false);
		this.lotSizeFrom = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>LOT_SIZE_TO</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Losgröße-bis*/
	public Integer getLotSizeTo() {
		return lotSizeTo;
	}

	public BdeProductionVersionDO setLotSizeTo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_VERSION", "LOT_SIZE_TO", 10, 0, false);
		this.lotSizeTo = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>WDUP_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Long getWdupId() {
		return wdupId;
	}

	public BdeProductionVersionDO setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>STK_VERS</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Integer getStkVers() {
		return stkVers;
	}

	public BdeProductionVersionDO setStkVers(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "STK_VERS", 9, 0, false);
		this.stkVers = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>FART</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Integer getFart() {
		return fart;
	}

	public BdeProductionVersionDO setFart(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "FART", 9, 0, false);
		this.fart = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>APS_ROUTING_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Interne Routing Bezeichnung im APS*/
	public String getApsRoutingId() {
		return apsRoutingId;
	}

	public BdeProductionVersionDO setApsRoutingId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "APS_ROUTING_ID", 40, 0, false);
		this.apsRoutingId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>APS_BOM_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Interne BOM Bezeichnung im APS*/
	public String getApsBomId() {
		return apsBomId;
	}

	public BdeProductionVersionDO setApsBomId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "APS_BOM_ID", 40, 0, false);
		this.apsBomId = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>LOCKED</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Boolean isLocked() {
		// Converts the stored Integer to text with String.valueOf and lets ValueParser turn it
		// into a Boolean. A null field becomes the string "null" before parsing.
		return ValueParser.format(Boolean.class, String.valueOf(this.locked));
	}

	public BdeProductionVersionDO setLocked(Boolean aValue) {
		// Starts as null, so setLocked(null) stores null and skips testFormat entirely.
		Integer temp = null;
		if (aValue != null) {
			// Unboxes the argument: true gives 1 and false gives 0. For example, setLocked(true)
			// stores 1 and validates it against length 1.
			temp = (aValue == true ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "PRODUCTION_VERSION", "LOCKED", 1, 0, false);
		}
		this.locked = temp;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>SERIES_PRODUCTION</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public Boolean isSeriesProduction() {
		// Same conversion as isLocked, applied to the nullable seriesProduction field.
		return ValueParser.format(Boolean.class, String.valueOf(this.seriesProduction));
	}

	public BdeProductionVersionDO setSeriesProduction(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue == true ? 1 : 0);
			// Passes nullable true here, unlike setLocked, because SERIES_PRODUCTION allows null.
			DataObjectUtility.testFormat(temp, true, "PRODUCTION_VERSION", "SERIES_PRODUCTION", 1, 0, false);
		}
		this.seriesProduction = temp;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>PRODUCTION_LINE</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> None*/
	public String getProductionLine() {
		return productionLine;
	}

	public BdeProductionVersionDO setProductionLine(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_VERSION", "PRODUCTION_LINE", 40, 0, false);
		this.productionLine = aValue;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>SKSL_STG</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Anfang Zeitraum*/
	public Date getSkslStg() {
		return skslStg != null ? new Date(skslStg.getTime()) : null;
	}

	public BdeProductionVersionDO setSkslStg(Date aValue) {
		// The validation says not nullable, but the copy step below still handles null by storing
		// null.
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "SKSL_STG", 14, 3, false);
		this.skslStg =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>FART_STG</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Anfang Zeitraum*/
	public Date getFartStg() {
		return fartStg != null ? new Date(fartStg.getTime()) : null;
	}

	public BdeProductionVersionDO setFartStg(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_VERSION", "FART_STG", 14, 3, false);
		this.fartStg =  aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Returns the value of the attribute.<br>
     * <B>Column:</B> <code>CONTROLLER_ID</code><br>
     * <B>Table:</B> <code>PRODUCTION_VERSION</code><br>
     * <B>Description:</B> Production controller*/
	public Long getControllerId() {
		return controllerId;
	}

	public BdeProductionVersionDO setControllerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_VERSION", "CONTROLLER_ID", 19, 0, false);
		this.controllerId = aValue;
		return this;
	}

	/**
	 * Identity is the id alone. Two unsaved entities whose ids are both null compare equal, even
	 * if every other column differs.
	 */
	@Override
	public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals this class even
        // with the same id.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

		final BdeProductionVersionDO other = (BdeProductionVersionDO) aObject;

        // Compares ids by value. For example, ids 5L and 5L match, while 5L and null do not.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }

		return true;
	}

	@Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
	        throw new IllegalStateException("Identifier id is null!");
        }
        // With id 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

	@Override
	public String toString() {
		// Delegates with trace set to true. Other code can call toString(false) to pass false to
		// DataObjectUtility instead.
		return toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is left entirely to DataObjectUtility, which receives this entity and the
		// trace flag.
		return DataObjectUtility.toString(this, trace);
	}

	public BdeWdupRefDO getWdupRef() {
		return wdupRef;
	}

	public BdeProductionVersionDO setWdupRef(BdeWdupRefDO wdupRef) {
		// Plain assignment with no copy or validation; the entity shares the passed object with
		// the caller.
		this.wdupRef = wdupRef;
		return this;
	}

	public GloSkslVerDO getSkslVer() {
		return skslVer;
	}

	public BdeProductionVersionDO setSkslVer(GloSkslVerDO skslVer) {
		// Stored as given, with no link to any column value; loading or clearing it is left to the
		// caller.
		this.skslVer = skslVer;
		return this;
	}

	public GloFartVerDO getFartVer() {
		return fartVer;
	}

	public BdeProductionVersionDO setFartVer(GloFartVerDO fartVer) {
		// Like the other transient references, it returns this for chaining and accepts null.
		this.fartVer = fartVer;
		return this;
	}

	public GloAdisDO getAdis() {
		return adis;
	}

	public BdeProductionVersionDO setAdis(GloAdisDO adis) {
		// Plain reference assignment that is not persisted and not checked by testFormat.
		this.adis = adis;
		return this;
	}

	public BdeFrtgsteuerGrpDO getProductionController() {
		return productionController;
	}

	public BdeProductionVersionDO setProductionController(BdeFrtgsteuerGrpDO productionController) {
		// Does not set controllerId, so the reference and the id column can disagree unless the
		// caller updates both.
		this.productionController = productionController;
		return this;
	}
}
