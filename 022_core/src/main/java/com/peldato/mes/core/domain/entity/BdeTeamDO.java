package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Default data object class for table TEAM.
 * 
 * This class maps logic column names (enum COLUMN) of table TEAM to database column names via
 * {@link javax.persistence.Column} annotations.
 */
@NamedNativeQueries({@NamedNativeQuery(
 name = "com.peldato.mes.core.domain.entity.BdeTeamDO.fetchAll",
 query = "SELECT " 
 + "* FROM BDE.TEAM " 
 + "ORDER BY CREATED ASC")})
@I18nResource(name = "team", description = "A Team in the MES", resource = 103327)
@MappedClass(name = "Team", since = "9.10.00")
@UniqueKeys(BdeTeamUnique1UniqueKey.class)
@Entity
@Table(name = "TEAM", schema = "BDE")
@I18nTranslatable(with = BdeTeamI18nDO.class)
@SuppressWarnings({
		"PMD.BooleanGetMethodName", "PMD.UnnecessaryConstructor", "PMD.DoNotUseThreads",
		"PMD.ExcessiveClassLength", "PMD.ExcessiveMethodLength"
})
public class BdeTeamDO implements Serializable, DO, OptimisticLockable {
	// Entity for table BDE.TEAM. Equality and hash code depend only on teamId, so an instance must
	// not go into a hash-based collection before its id is set, because hashCode throws while
	// teamId is null.
	@Transient
	private static final long serialVersionUID = 1485485747L;
	
	
	/**
	 * Fetch query for all entries in table TEAM. 
	 */
	@Transient
	public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeTeamDO.fetchAll";

	/**
	 * Machine readable set of logical columns of the TEAM table.
	 */
	public enum COLUMN implements ColumnInfo {
			
			/**
			 * Column constant for ABSICH_ANLAUF.
			 */
			ABSICH_ANLAUF(0, true, 11, Date.class),
			
			/**
			 * Column constant for ABSICH_AUSLAUF.
			 */
			ABSICH_AUSLAUF(0, true, 11, Date.class),
			
			/**
			 * Column constant for ACTIVE.
			 */
			ACTIVE(0, false, 1, Boolean.class),
			
			/**
			 * Column constant for CLIENT_ID.
			 */
			CLIENT_ID(0, false, 19, Long.class),
			
			/**
			 * Column constant for COMPANY_ID.
			 */
			COMPANY_ID(0, false, 19, Long.class),
			
			/**
			 * Column constant for CREATED.
			 */
			CREATED(0, true, 11, Date.class),
			
			/**
			 * Column constant for KST_ID.
			 */
			KST_ID(0, true, 10, Long.class),
			
			/**
			 * Column constant for PARENT_TEAM_ID.
			 */
			PARENT_TEAM_ID(0, true, 19, Long.class),
			
			/**
			 * Column constant for PRAE_REL.
			 */
			PRAE_REL(0, false, 1, Boolean.class),
			
			/**
			 * Column constant for STAMP.
			 */
			STAMP(0, false, 11, Date.class),
			
			/**
			 * Column constant for TEAM_BEZ.
			 */
			TEAM_BEZ(0, true, 250, String.class),
			
			/**
			 * Column constant for TEAM_ID.
			 */
			TEAM_ID(0, false, 19, Long.class),
			
			/**
			 * Column constant for TEAM_KENNZ.
			 */
			TEAM_KENNZ(0, true, 1, BdeTeamDO.TEAMKENNZ.class),
			
			/**
			 * Column constant for TEAM_NR.
			 */
			TEAM_NR(0, false, 80, String.class),
			
			/**
			 * Column constant for TXT_CODE.
			 */
			TXT_CODE(0, true, 10, Long.class),
			
			/**
			 * Column constant for USER_ID.
			 */
			USER_ID(0, false, 19, Long.class),
			
			/**
			 * Column constant for WERK_ID.
			 */
			WERK_ID(0, false, 19, Long.class);

		/**
		 * Default constructor.
		 * 
		 * @param aResourceId
		 *            ID of the resource string for localized user display
		 *            messages.
		 * @param isNullable
		 *            true if Null is allowed, false otherwise.
		 * @param aMaxLen
		 *            The maximum length of the {@link #toString()} value.
		 * @param aType
		 *            The class of the database value.
		 */
		private COLUMN(
				final int aResourceId,
				final boolean isNullable,
				final int aMaxLen,
				final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/** {@inheritDoc} */
		public Class getType() {
			return type;
		}

		/** {@inheritDoc} */
		public int getMaxLength() {
			return maxLen;
		}

		/** {@inheritDoc} */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/** {@inheritDoc} */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/** {@inheritDoc} */
		@Override
		public int getResourceId() {
			return resourceId;
		}

		
		/** The maximum length for this column */
		private final int maxLen;
		
		/** true if values for this column can be null */
		private final boolean nullable;
		
		/** The resourceId of the resource bundle for this column or 0 if none is available */
		private final int resourceId;
		
		/** The class of the database value for this column.*/
		private final Class type;
	}
	
	
	/**
	 * Default constructor.
	 * 
	 */
	public BdeTeamDO() {
		// The constructor fills every non-null column with a default so a fresh instance can be
		// persisted without calling each setter. ABSICH_ANLAUF and ABSICH_AUSLAUF start at epoch
		// zero rather than null.
		absichAnlauf = new Date(0L);
		
		
		absichAuslauf = new Date(0L);
		
		
		// ACTIVE is stored as a numeric flag, so 1 here means a new team reads back as active
		// through isActive().
		active = 1;
		
		
		// Client and site default to 1 and 3000000. Callers that work in another client or site
		// must overwrite them before saving.
		clientId = 1L;
		
		
		companyId = 0L;
		
		
		created = new Date();
		
		
		kstId = 0L;
		
		
		parentTeamId = 0L;
		
		// PRAE_REL holds "J" or "N", not a boolean. "N" makes isPraeRel() return false for a new
		// team.
		praeRel = "N";
		
		
		// STAMP is the @Version column used for optimistic locking. It is initialised to now, even
		// though REST POST validation expects it to be null.
		stamp = new Date();
		
		
		txtCode = 0L;
		
		
		userId = 0L;
		
		
		werkId = 3000000L;
	}
	
	
	/** the i18n data object to handle internationalized translatable columns */
	@Transient
	private transient BdeTeamI18nDO i18n = null;
	
	/**
	 * Sets the i18n data object for internationalization support.
	 * @param i18n The i18n data object.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setI18n(BdeTeamI18nDO i18n){
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * @return The i18n data object to handle internationalized translatable columns we may have collected. 
	 */
	public BdeTeamI18nDO getI18n() {
		return i18n;
	}

	
	/** absichAnlauf column value. */
    @Column(name = "ABSICH_ANLAUF", precision = 3, length = 11, table = "TEAM", nullable = true
      )
    @Temporal(TemporalType.TIMESTAMP)
    private Date absichAnlauf;
        
	/**
	 * @return current absichAnlauf.
	 */
	public Date getAbsichAnlauf() {
		// Date getters and setters copy the value, so callers cannot change the stored timestamp
		// through a shared Date reference.
		return (absichAnlauf != null)?new Date(absichAnlauf.getTime()):null;
	}
	
	/**
	 * @param aValue The new absichAnlauf.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setAbsichAnlauf(final Date aValue) {
		// Instance field absichAnlauf
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "ABSICH_ANLAUF", 11, 3, false);
		absichAnlauf = (aValue != null)?new Date(aValue.getTime()):null;
		return this;
	}
    
    /** absichAuslauf column value. */
    @Column(name = "ABSICH_AUSLAUF", precision = 3, length = 11, table = "TEAM", nullable = true
      )
    @Temporal(TemporalType.TIMESTAMP)
    private Date absichAuslauf;
        
	/**
	 * @return current absichAuslauf.
	 */
	public Date getAbsichAuslauf() {
		return (absichAuslauf != null)?new Date(absichAuslauf.getTime()):null;
	}
	
	/**
	 * @param aValue The new absichAuslauf.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setAbsichAuslauf(final Date aValue) {
		// Instance field absichAuslauf
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "ABSICH_AUSLAUF", 11, 3, false);
		absichAuslauf = (aValue != null)?new Date(aValue.getTime()):null;
		return this;
	}
    
    /** active column value. */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "TEAM", nullable = false
      )
    @MappedField(name = "active", type = Boolean.class, since = "9.10.00"
      )
    private Integer active;
        
	/**
	 * @return current active.
	 */
	public Boolean isActive() {
		// String.valueOf turns a null active into "null", so the parsed result for an unset flag
		// depends on ValueParser rather than on a null check here.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}
	
	/**
	 * @param aValue The new active.
	 * @return This object for command chaining.
	 */
	
	public BdeTeamDO setActive(final Boolean aValue) {
		// Passing null clears the flag without validation, although ACTIVE is declared
		// non-nullable. The database rejects the null only at flush time.
		Integer temp = null;
        if (aValue != null) {
            // stored as numeric flag: 1 = true, 0 = false
            temp = (aValue.booleanValue() ? 1 : 0);
            // The format check runs only on the converted 0/1 value, with a maximum length of 1
            // digit.
            DataObjectUtility.testFormat(
                temp, 
                false,
                "TEAM", "ACTIVE", 1, 0, false);
        }
		this.active = temp;
		
		return this;
	}
    
    /** clientId column value. */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "TEAM", nullable = false
      )
    private Long clientId;
        
	/**
	 * @return current clientId.
	 */
	public Long getClientId() {
		return clientId;
	}
	
	/**
	 * @param aValue The new clientId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setClientId(final Long aValue) {
		// Instance field clientId
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "CLIENT_ID", 19, 0, false);
		clientId = aValue;
		return this;
	}
    
    /** companyId column value. */
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "TEAM", nullable = false
      )
    private Long companyId;
        
	/**
	 * @return current companyId.
	 */
	public Long getCompanyId() {
		return companyId;
	}
	
	/**
	 * @param aValue The new companyId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setCompanyId(final Long aValue) {
		// Instance field companyId
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "COMPANY_ID", 19, 0, false);
		companyId = aValue;
		return this;
	}
    
    /** created column value. */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TEAM", nullable = true
      )
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", since = "9.10.00"
      )
    @Null(groups = { POST.class, PUT.class })
    private Date created;
        
	/**
	 * @return current created.
	 */
	public Date getCreated() {
		return (created != null)?new Date(created.getTime()):null;
	}
	
	/**
	 * @param aValue The new created.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setCreated(final Date aValue) {
		// Instance field created
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "CREATED", 11, 3, false);
		created = (aValue != null)?new Date(aValue.getTime()):null;
		return this;
	}
    
    /** kstId column value. */
    @Column(name = "KST_ID", precision = 0, length = 10, table = "TEAM", nullable = true
      )
    @MappedField(name = "costCenterId", since = "9.10.00"
      )
    private Long kstId;
        
	/**
	 * @return current kstId.
	 */
	public Long getKstId() {
		return kstId;
	}
	
	/**
	 * @param aValue The new kstId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setKstId(final Long aValue) {
		// Instance field kstId
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "KST_ID", 10, 0, false);
		kstId = aValue;
		return this;
	}
    
    /** parentTeamId column value. */
    @Column(name = "PARENT_TEAM_ID", precision = 0, length = 19, table = "TEAM", nullable = true
      )
    @MappedField(name = "parentTeamId", since = "9.10.00"
      )
    private Long parentTeamId;
        
	/**
	 * @return current parentTeamId.
	 */
	public Long getParentTeamId() {
		return parentTeamId;
	}
	
	/**
	 * @param aValue The new parentTeamId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setParentTeamId(final Long aValue) {
		// Instance field parentTeamId
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "PARENT_TEAM_ID", 19, 0, false);
		parentTeamId = aValue;
		return this;
	}
    
    /** praeRel column value. */
    @Column(name = "PRAE_REL", precision = 0, length = 1, table = "TEAM", nullable = false
      )
    @MappedField(name = "bonusRelevant", type = Boolean.class, since = "9.10.00"
      )
    private String praeRel;
        
	/**
	 * @return current praeRel.
	 */
	public Boolean isPraeRel() {
		// flags ala xyz-JA-xyz -> [ja, yes]
		return ValueParser.format(Boolean.class, String.valueOf(praeRel));
	}
	
	/**
	 * @param aValue The new praeRel.
	 * @return This object for command chaining.
	 */
	
	public BdeTeamDO setPraeRel(final Boolean aValue) {
		// Same pattern as setActive: null clears the field, and any Boolean maps to the
		// single-character flag "J" or "N".
		String temp = null;
        if (aValue != null) {
            // flags ala xyz-JA-xyz -> [ja, yes]
            temp = (aValue.booleanValue() ? "J" : "N");
            DataObjectUtility.testFormat(
                temp, 
                false,
                "TEAM", "PRAE_REL", 1, 0, false);
        }
		this.praeRel = temp;
		
		return this;
	}
    
    /** stamp column value. */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TEAM", nullable = false
      )
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", since = "9.10.00"
      )
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)
    private Date stamp;
        
	/**
	 * @return current stamp.
	 */
	public Date getStamp() {
		return (stamp != null)?new Date(stamp.getTime()):null;
	}
	
	/**
	 * @param aValue The new stamp.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setStamp(final Date aValue) {
		// Instance field stamp
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "STAMP", 11, 3, false);
		stamp = (aValue != null)?new Date(aValue.getTime()):null;
		return this;
	}
    
    /** teamBez column value. */
    @Column(name = "TEAM_BEZ", precision = 0, length = 250, table = "TEAM", nullable = true
      )
    @I18nColumn(name = "description", resource = 103326
      )
    @MappedField(name = "description", since = "9.10.00"
      )
    @Size(max = 250)
    private String teamBez;
        
	/**
	 * @return current teamBez.
	 */
	public String getTeamBez() {
		return teamBez;
	}
	
	/**
	 * @param i18nTranslated true to return the translated value if an i18n data object is set.
	 * @return the translated teamBez, falling back to the untranslated value.
	 */
	public String getTeamBez(boolean i18nTranslated) {
		// Translation applies only when asked for and an i18n object is attached. The i18n object
		// itself falls back to the base teamBez when its own value is null or empty.
		return i18nTranslated && i18n != null ? i18n.getTeamBez(teamBez) : teamBez;
	}

	/**
	 * @param aValue The new teamBez.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setTeamBez(final String aValue) {
		// Instance field teamBez
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "TEAM_BEZ", 250, 0, false);
		teamBez = aValue;
		return this;
	}
    
    /** teamId column value. */
    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "TEAM", nullable = false
      )
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TEAM")
    @I18nColumn(name = "id")
    @MappedField(name = "id", since = "9.10.00"
      )
    private Long teamId;
        
	/**
	 * @return current teamId.
	 */
	public Long getTeamId() {
		return teamId;
	}
	
	/**
	 * @param aValue The new teamId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setTeamId(final Long aValue) {
		// Instance field teamId
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "TEAM_ID", 19, 0, false);
		teamId = aValue;
		return this;
	}
    
    /**
     * Flag field for teamKennz.
     */
    @Column(name = "TEAM_KENNZ", precision = 0, length = 1, table = "TEAM", nullable = true
      )
    @MappedField(name = "type", type = TEAMKENNZ.class, since = "9.10.00"
      )
    private String teamKennz;
        
	/**
	 * @return current teamKennz.
	 */
	public TEAMKENNZ getTeamKennz() {
		// Unknown or null flags map to UNDEF, so this getter never returns null.
		return TEAMKENNZ.getForFlag(teamKennz);
	}
	
	/**
	 * @param aValue The new teamKennz.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setTeamKennz(final TEAMKENNZ aValue) {
		// The flag is written without testFormat. TEAMKENNZ flags are at most one character, and
		// UNDEF keeps the flag already stored.
		if (aValue == null) {
            this.teamKennz = null;
		} else if (aValue != TEAMKENNZ.UNDEF) {
			this.teamKennz = aValue.getFlag();
		}
		return this;
	}
    
    /** teamNr column value. */
    @Column(name = "TEAM_NR", precision = 0, length = 80, table = "TEAM", nullable = false
      )
    @I18nColumn(name = "name", resource = 103325, isKey = true
      )
    @MappedField(name = "number", since = "9.10.00"
      )
    @Size(max = 80)
    private String teamNr;
        
	/**
	 * @return current teamNr.
	 */
	public String getTeamNr() {
		return teamNr;
	}
	
	/**
	 * @param aValue The new teamNr.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setTeamNr(final String aValue) {
		// Instance field teamNr
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "TEAM_NR", 80, 0, false);
		teamNr = aValue;
		return this;
	}
    
    /** txtCode column value. */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "TEAM", nullable = true
      )
    private Long txtCode;
        
	/**
	 * @return current txtCode.
	 */
	public Long getTxtCode() {
		return txtCode;
	}
	
	/**
	 * @param aValue The new txtCode.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setTxtCode(final Long aValue) {
		// Instance field txtCode
		DataObjectUtility.testFormat(
			aValue,
			true,
			"TEAM", "TXT_CODE", 10, 0, false);
		txtCode = aValue;
		return this;
	}
    
    /** userId column value. */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TEAM", nullable = false
      )
    @MappedField(name = "userId", since = "9.10.00"
      )
    @Null(groups = { POST.class, PUT.class })
    private Long userId;
        
	/**
	 * @return current userId.
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * @param aValue The new userId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setUserId(final Long aValue) {
		// Instance field userId
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
    
    /** werkId column value. */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "TEAM", nullable = false
      )
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true
      )
    @MappedField(name = "siteId", since = "9.10.00"
      )
    @Null(groups = { POST.class, PUT.class })
    private Long werkId;
        
	/**
	 * @return current werkId.
	 */
	public Long getWerkId() {
		return werkId;
	}
	
	/**
	 * @param aValue The new werkId.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setWerkId(final Long aValue) {
		// Instance field werkId
		DataObjectUtility.testFormat(
			aValue,
			false,
			"TEAM", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}
    
	/** Standard override of {@link Object#equals(Object)} method. */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		BdeTeamDO other = (BdeTeamDO)aObject;
        // Two transient instances, both with a null teamId, compare equal. Only persisted
        // instances are distinguished by id.
        if (teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (!teamId.equals(other.teamId)) {
            return false;
        }
		return true;
	}
	
	/** Standard implementation of {@link Object#hashCode()} method. */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		{
			// hashCode refuses a null id instead of hashing it, so it stays consistent with equals
			// once the id is assigned. Calling it before persisting throws IllegalStateException.
			if (teamId == null) {
				throw new IllegalStateException("Identifier teamId is null!");
			}
            hashCode = PRIME * hashCode + teamId.hashCode();
		}
		return hashCode;
	}
	
	/** Returns a debug-friendly String representation of this instance. */
	@Override
	public String toString() {
		return toString(true);
	}
	
	/** Returns a debug-friendly String representation of this instance.
	 * @param trace true, if the toString method of the super class should also be invoked, false otherwise
	 */
	public String toString(boolean trace){
		return DataObjectUtility.toString(this, trace);
	}
	
	// The team member list is not a mapped column. It starts empty, and the setter stores the
	// caller's list reference as is, so a null can be set.
	@Transient
	private List<BdePersStammDO> teamMember = new LinkedList<>();

	/** Sets the list of associated team members.
	 * @param aTeamMember the set of associated 1:n entities
	 * @return this DO instance for command chaining
	 */
	public BdeTeamDO setTeamMember(List<BdePersStammDO> aTeamMember){
		teamMember = aTeamMember;
		return this;
	}

	/**
	 * @return the set of associated 1:n entities
	 */
	public List<BdePersStammDO> getTeamMember(){
		return teamMember;
	}

    
	// Persisted single-character team type. UNKNOWN maps to the empty string and UNDEF to a null
	// flag. UNDEF is the fallback for unmatched values.
	@MappedClass(name = "TeamType", since = "9.10.00")
	public enum TEAMKENNZ implements FlaggedEnum<TEAMKENNZ, String> {
		
		/** Entry for ADMINISTRATION */
		@MappedEnumConstant(name = "ADMINISTRATION", since = "9.10.00") ADMINISTRATION("V", 79641),
		
		/** Entry for CONTROLLING */
		@MappedEnumConstant(name = "CONTROLLING", since = "9.10.00") CONTROLLING("C", 79640),
		
		/** Entry for PRODUCTION */
		@MappedEnumConstant(name = "PRODUCTION", since = "9.10.00") PRODUCTION("P", 79639),
		
		/** Entry for UNKNOWN */
		UNKNOWN("", 79642),
		
		/** Entry for default values */
		@Deprecated UNDEF (null, 75008);

		/**
		 * Default constructor.
		 * 
		 * @param aFlag
		 *            Internal String to use in persistance layer.
		 * @param aResourceId
		 *            ID of the resource string for localized user display
		 *            messages.
		 */
		private TEAMKENNZ(final String aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		/**
		 * @return the flag
		 */
		public String getFlag() {
			return flag;
		}

		/** {@inheritDoc} */
		@Override
		public String toString() {
			// Every constant carries a resource id, so toString normally returns the localized
			// text, not the constant name.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			} else {
				return name();
			}
		}

		/**
		 * @param aFlag
		 *            key string defined in TEAMKENNZ.
		 * @return value constant TEAMKENNZ correlated to <code>aFlag</code>
		 * @see TEAMKENNZ
		 */
		public static TEAMKENNZ getForFlag(final String aFlag) {
			// return the enum constant UNDEF when the value is not in the enum
			return FlaggedEnumUtility.getForFlag(TEAMKENNZ.class, aFlag, UNDEF);
		}

		
		/** The internal assigned value of TEAMKENNZ */
		private final String flag;

		/** The resource string id. */
		private final Integer resourceId;
	}

	
	/**
	 * Flag indicating whether this team is to be used in bookings.
     * This is a transient field not written down to the database.
     */
    @Transient
    private boolean useForBookings = false;
    
    /**
	 * Set whether this team is to be used in bookings.
	 * @param useForBookings Use this team for bookings.
	 * @return This object for command chaining.
	 */
	public BdeTeamDO setUseForBookings(boolean useForBookings) {
		this.useForBookings = useForBookings;
		return this;
	}
	
	/**
	 * @return true if this team is to be used in bookings.
	 */
	public boolean isUseForBookings() {
		return useForBookings;
	}
    
}
