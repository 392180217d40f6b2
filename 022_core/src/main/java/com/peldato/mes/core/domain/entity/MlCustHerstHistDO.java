/*
 * Maps one row of the ML.CUST_HERST_HIST table as a JPA entity whose primary key is two columns,
 * custHerstId plus changeStamp, declared through the MlCustHerstHistDOBranchKey IdClass. The
 * nested COLUMN enum holds per-column metadata (Java type, maximum length, nullability and a
 * display resource ID) that mirrors the @Column annotations on the fields. Each plain setter
 * passes the new value to DataObjectUtility.testFormat with the same table, column, length and
 * precision as its annotation before assigning, and returns this so calls can be chained. Date
 * values are copied on the way in and out. The STATE and SCT_ENABLED columns are stored as integer
 * flags and translated through enums of MlCustHerstDO, and the three ISxxx columns also get
 * Boolean accessors. equals and hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity(name = "MlCustHerstHistDO")
@Table(name = "CUST_HERST_HIST", schema = "ML")
@IdClass(value = com.peldato.mes.core.domain.entity.MlCustHerstHistDOBranchKey.class)
public class MlCustHerstHistDO implements Serializable, HistoryDataObject {

		/**
	 * <b>Available Columns of MlCustHerstHistDO</b><br>
	 * 
	 */
	public enum COLUMN implements ColumnInfo {
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, true, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		CUST_HERST_FLAG(0, true, 1, String.class),
		CUST_HERST_ID(0, false, 19, Long.class),
		CUST_HERST_NR(0, false, 80, String.class),
		EXT_NR(0, true, 40, String.class),
		INVENTUR(0, false, 1, Integer.class),
		ISHERSTELLER(0, true, 1, Integer.class),
		ISKUNDE(0, true, 1, Integer.class),
		ISLIEFERANT(0, true, 1, Integer.class),
		LAND(0, true, 40, String.class),
		NAME(0, false, 80, String.class),
		ORT(0, true, 40, String.class),
		PLZ(0, true, 20, String.class),
		STAMP(0, false, 11, Date.class),
		/**
		 * The declared type is the enum class, not Integer, even though the field holds an integer
		 * flag that getState and setState translate; SCT_ENABLED below works the same way.
		 */
		STATE(0, false, 1, MlCustHerstDO.STATE.class),
		STRASSE(0, true, 50, String.class),
		USER_ID(0, false, 12, String.class),
		SCT_REMOTE_TARGET_ID(0, true, 19, Long.class),
		SCT_ENABLED(0, true, 9, MlCustHerstDO.SCTENABLED.class),
		SCT_CODE(0, true, 40, String.class),
		GROUP_NAME(0, true, 80, String.class),
		LATITUDE(0, true, 19, Double.class),
		LONGITUDE(0, true, 19, Double.class),
		SCT_PLANT_ID(0, true, 19, Long.class),
		SCT_ACKNOWLEDGE_TARGET_ID(0, true, 19, Long.class),
		/**
		 * Only these four history columns carry a non-zero resource ID, so only they get a label
		 * from ResourcePool in toString; every other constant prints its own name, for example
		 * NAME prints "NAME".
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		private final Class type;
		
		private final int maxLen; 
		
		private final boolean nullable;
		
		private final int resourceId;
		
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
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
			// A resource ID of 0 skips the ResourcePool lookup, so the zero used by most constants
			// means "no label".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		@Override
		public boolean isNullable() {
			return nullable;
		}
		
		/**
		 * Returns column specific resource ID.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
		
	}

	@Transient
	private static final long serialVersionUID = -848482331L;

	/**
	 * The column annotations sit on the fields, and each one repeats the table name with the
	 * length and precision that the matching setter passes to testFormat.
	 */
	@Column(
   	name = "CLIENT_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
   )
	private Long clientId;

	@Column(
   	name = "COMPANY_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Long companyId;

	@Column(
   	name = "CREATED", 
   	precision = 3, 
   	length = 11, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	@Temporal (javax.persistence.TemporalType.TIMESTAMP)
	private Date created;

	@Column(
   	name = "CUST_HERST_FLAG", 
   	precision = 0, 
   	length = 1, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String custHerstFlag;

	@Column(
   	name = "CUST_HERST_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	@Id
	private Long custHerstId;

	@Column(
   	name = "CUST_HERST_NR", 
   	precision = 0, 
   	length = 80, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private String custHerstNr;

	@Column(
   	name = "EXT_NR", 
   	precision = 0, 
   	length = 40, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String extNr;

	@Column(
   	name = "INVENTUR", 
   	precision = 0, 
   	length = 1, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private Integer inventur;

	@Column(
   	name = "ISHERSTELLER", 
   	precision = 0, 
   	length = 1, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Integer ishersteller;

	@Column(
   	name = "ISKUNDE", 
   	precision = 0, 
   	length = 1, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Integer iskunde;

	@Column(
   	name = "ISLIEFERANT", 
   	precision = 0, 
   	length = 1, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Integer islieferant;

	@Column(
   	name = "LAND", 
   	precision = 0, 
   	length = 40, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String land;

	@Column(
   	name = "NAME", 
   	precision = 0, 
   	length = 80, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private String name;

	@Column(
   	name = "ORT", 
   	precision = 0, 
   	length = 40, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String ort;

	@Column(
   	name = "PLZ", 
   	precision = 0, 
   	length = 20, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String plz;

	@Column(
   	name = "STAMP", 
   	precision = 3, 
   	length = 11, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	@Temporal (javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * The enum-typed accessors read and write this field. It holds only the flag value, or null.
	 */
	@Column(
   	name = "STATE", 
   	precision = 0, 
   	length = 1, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private Integer state;

	@Column(
   	name = "STRASSE", 
   	precision = 0, 
   	length = 50, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String strasse;

	@Column(
   	name = "USER_ID", 
   	precision = 0, 
   	length = 12, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private String userId;

	@Column(
   	name = "SCT_REMOTE_TARGET_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Long sctRemoteTargetId;

	/**
	 * Like state, this holds the flag of an MlCustHerstDO.SCTENABLED value rather than the enum
	 * itself.
	 */
	@Column(
   	name = "SCT_ENABLED", 
   	precision = 0, 
   	length = 9, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Integer sctEnabled;

	@Column(
   	name = "SCT_CODE", 
   	precision = 0, 
   	length = 40, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String sctCode;

	@Column(
   	name = "GROUP_NAME", 
   	precision = 0, 
   	length = 80, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String groupName;

	/**
	 * Latitude and longitude are the only columns with precision 5, and setLatitude and
	 * setLongitude pass that 5 to testFormat as well.
	 */
	@Column(
   	name = "LATITUDE", 
   	precision = 5, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Double latitude;

	@Column(
   	name = "LONGITUDE", 
   	precision = 5, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Double longitude;

	@Column(
   	name = "SCT_PLANT_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Long sctPlantId;

	@Column(
   	name = "SCT_ACKNOWLEDGE_TARGET_ID", 
   	precision = 0, 
   	length = 19, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private Long sctAcknowledgeTargetId;

	/**
	 * The second key field. Its Date is copied in both the getter and the setter, so no caller can
	 * change the value hashCode depends on through a shared reference.
	 */
	@Column(
   	name = "CHANGE_STAMP", 
   	precision = 3, 
   	length = 11, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	@Id
	@Temporal (javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(
   	name = "CHANGE_USER_ID", 
   	precision = 0, 
   	length = 20, 
   	nullable = false, 
   	table = "CUST_HERST_HIST"
	)
	private Long changeUserId;

	@Column(
   	name = "CHANGE_COMMENT", 
   	precision = 0, 
   	length = 80, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	private String changeComment;

	@Column(
   	name = "DELETED_STAMP", 
   	precision = 3, 
   	length = 11, 
   	nullable = true, 
   	table = "CUST_HERST_HIST"
	)
	@Temporal (javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Getter Method
	 */
	public Long getClientId() {
		return clientId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setClientId(final Long aValue) {
		// The check runs before the assignment, so if testFormat throws, clientId keeps its
		// previous value. The second argument, false, matches nullable = false in the annotation.
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CLIENT_ID", 19, 0, false); 
		clientId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "COMPANY_ID", 19, 0, false); 
		companyId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Date getCreated() {
		// The getter returns a fresh Date. Changing the returned object therefore leaves the
		// stored creation time untouched.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "CREATED", 11, 3, false); 
		// The setter copies the argument for the same reason, and null stays null.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getCustHerstFlag() {
		return custHerstFlag;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setCustHerstFlag(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "CUST_HERST_FLAG", 1, 0, false); 
		custHerstFlag = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Long getCustHerstId() {
		return custHerstId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setCustHerstId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CUST_HERST_ID", 19, 0, false); 
		custHerstId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getCustHerstNr() {
		return custHerstNr;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setCustHerstNr(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CUST_HERST_NR", 80, 0, false); 
		custHerstNr = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getExtNr() {
		return extNr;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setExtNr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "EXT_NR", 40, 0, false); 
		extNr = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Integer getInventur() {
		return inventur;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setInventur(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "INVENTUR", 1, 0, false); 
		inventur = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Integer getIshersteller() {
		return ishersteller;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setIshersteller(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "ISHERSTELLER", 1, 0, false); 
		ishersteller = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Integer getIskunde() {
		return iskunde;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setIskunde(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "ISKUNDE", 1, 0, false); 
		iskunde = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Integer getIslieferant() {
		return islieferant;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setIslieferant(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "ISLIEFERANT", 1, 0, false); 
		islieferant = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getLand() {
		return land;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setLand(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "LAND", 40, 0, false); 
		land = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "NAME", 80, 0, false); 
		name = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getOrt() {
		return ort;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setOrt(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "ORT", 40, 0, false); 
		ort = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getPlz() {
		return plz;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setPlz(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "PLZ", 20, 0, false); 
		plz = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "STAMP", 11, 3, false); 
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

	/**
	 * Getter Method
	 */
	public MlCustHerstDO.STATE getState() {
		// The stored integer, which may still be null if setState was never called or was called
		// with null, goes to getForFlag as is. The flag-to-enum mapping lives in MlCustHerstDO.
		return MlCustHerstDO.STATE.getForFlag(state);
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setState(final MlCustHerstDO.STATE aValue) {
		
		// This setter does not call testFormat. null clears the column. UNDEF is ignored, so a
		// flag stored earlier survives, while a null field stays null. Any other constant stores
		// its getFlag() value.
		if ( aValue == null ) {
			state = null;
		} else if ( aValue != MlCustHerstDO.STATE.UNDEF ) {
			state = aValue.getFlag();
		}
		
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getStrasse() {
		return strasse;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setStrasse(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "STRASSE", 50, 0, false); 
		strasse = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "USER_ID", 12, 0, false); 
		userId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Long getSctRemoteTargetId() {
		return sctRemoteTargetId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setSctRemoteTargetId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "SCT_REMOTE_TARGET_ID", 19, 0, false); 
		sctRemoteTargetId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public MlCustHerstDO.SCTENABLED getSctEnabled() {
		return MlCustHerstDO.SCTENABLED.getForFlag(sctEnabled);
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setSctEnabled(final MlCustHerstDO.SCTENABLED aValue) {
		
		// The same three-way rule as setState applies: null clears, UNDEF leaves the field as it
		// was, and anything else stores its flag.
		if ( aValue == null ) {
			sctEnabled = null;
		} else if ( aValue != MlCustHerstDO.SCTENABLED.UNDEF ) {
			sctEnabled = aValue.getFlag();
		}
		
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getSctCode() {
		return sctCode;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setSctCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "SCT_CODE", 40, 0, false); 
		sctCode = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setGroupName(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "GROUP_NAME", 80, 0, false); 
		groupName = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Double getLatitude() {
		return latitude;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setLatitude(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "LATITUDE", 19, 5, false); 
		latitude = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Double getLongitude() {
		return longitude;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setLongitude(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "LONGITUDE", 19, 5, false); 
		longitude = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Long getSctPlantId() {
		return sctPlantId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setSctPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "SCT_PLANT_ID", 19, 0, false); 
		sctPlantId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Long getSctAcknowledgeTargetId() {
		return sctAcknowledgeTargetId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	public MlCustHerstHistDO setSctAcknowledgeTargetId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "SCT_ACKNOWLEDGE_TARGET_ID", 19, 0, false); 
		sctAcknowledgeTargetId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	@Override
	public Date getChangeStamp() {
		// The copy matters most here because changeStamp feeds equals and hashCode. A caller that
		// mutated a shared Date could otherwise change the hash of an instance already held in a
		// hash-based collection.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	@Override
	public MlCustHerstHistDO setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CHANGE_STAMP", 11, 3, false); 
		// A null argument stores null only if testFormat lets it through despite the non-nullable
		// flag.
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

	/**
	 * Getter Method
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	@Override
	public MlCustHerstHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CHANGE_USER_ID", 20, 0, false); 
		changeUserId = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	@Override
	public MlCustHerstHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "CHANGE_COMMENT", 80, 0, false); 
		changeComment = aValue;
		return this;
    }

	/**
	 * Getter Method
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Setter-Method
	 * <p>
	 */
	@Override
	public MlCustHerstHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CUST_HERST_HIST", "DELETED_STAMP", 11, 3, false); 
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

	/**
	 * Only the two key fields are compared. Two history objects with the same custHerstId and
	 * changeStamp are equal even when every other column differs.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// getClass() rather than instanceof means only objects of exactly this class can be equal.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlCustHerstHistDO other = (MlCustHerstHistDO)aObject;
		// Both sides null counts as a match, so two fresh instances with no key set compare equal
		// here, even though hashCode would throw for them.
		if (custHerstId == null) {
			if (other.custHerstId != null) {
				return false;
			}
		} else if (!custHerstId.equals(other.custHerstId)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * This uses the usual 31-based combination of the two key hashes. For example, custHerstId 5L
	 * and new Date(0) give 31 * (31 * 1 + 5) + 0 = 1116, because Date(0) hashes to 0.
	 * MlCustHerstHistDOBranchKey computes the same number for the same pair.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Identifier is essential
		if (custHerstId == null) {
			// Unlike equals, this throws when a key field is unset. Both custHerstId and
			// changeStamp must be set before the object is put into a HashSet or used as a HashMap
			// key.
			throw new IllegalStateException("Identifier custHerstId is null!");
		}
		hashCode = PRIME * hashCode + custHerstId.hashCode();
		// Identifier is essential
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		// The no-argument form always asks for the traced variant.
		return toString(true);
	}

	public String toString(boolean trace) {
		// The formatting itself, including what trace changes, is done entirely by
		// DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}

	public Boolean isIskunde() {
		// String.valueOf turns the Integer into text before parsing, so a null column reaches
		// ValueParser as the string "null". The Boolean returned for that case is whatever
		// ValueParser gives for that string.
		return ValueParser.format(Boolean.class, String.valueOf(this.iskunde));
	}

	/**
	 * This overload sits beside setIskunde(Integer), so a bare null argument does not compile as
	 * ambiguous; the caller must cast it to Boolean or Integer. true stores 1, false stores 0, and
	 * null clears the column.
	 */
	public MlCustHerstHistDO setIskunde(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
			// testFormat runs only for a non-null value. temp is never null at this point, which
			// is why the non-nullable flag false is passed.
			DataObjectUtility.testFormat(temp, false, "CUST_HERST_HIST", "IS_KUNDE", 1, 0, false); 
		}
		// This runs for every input, so a null Boolean overwrites any stored value with null
		// rather than leaving it unchanged.
		this.iskunde = temp;
		return this;
	}

	/**
	 * This reads ishersteller the same way isIskunde reads iskunde, with null becoming the string
	 * "null" before ValueParser sees it.
	 */
	public Boolean isIshersteller() {
		return ValueParser.format(Boolean.class, String.valueOf(this.ishersteller));
	}

	/**
	 * The mapping is the same as setIskunde(Boolean): true to 1, false to 0, null clears. A bare
	 * null argument needs a cast here too because of the Integer overload.
	 */
	public MlCustHerstHistDO setIshersteller(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, false, "CUST_HERST_HIST", "IS_HERSTELLER", 1, 0, false); 
		}
		this.ishersteller = temp;
		return this;
	}

	/**
	 * islieferant is read through its string form, just as in isIskunde.
	 */
	public Boolean isIslieferant() {
		return ValueParser.format(Boolean.class, String.valueOf(this.islieferant));
	}

	/**
	 * true stores 1, false stores 0 and null clears. testFormat sees only the non-null 0 or 1.
	 */
	public MlCustHerstHistDO setIslieferant(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
			DataObjectUtility.testFormat(temp, false, "CUST_HERST_HIST", "IS_LIEFERANT", 1, 0, false); 
		}
		this.islieferant = temp;
		return this;
	}

}
