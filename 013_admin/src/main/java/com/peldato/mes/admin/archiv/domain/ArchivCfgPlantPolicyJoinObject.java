/*
 * Maps one row of the plant archiving configuration table ARCHIV_CFG_PLANT, joined to its
 * archiving policy and plant, into a serializable value, with the same layout as the history join
 * but without the CHANGE_ columns. The @Join annotation holds the base table and both join
 * conditions, and each field's @Column names its alias, source table and column. The nested COLUMN
 * enum wraps the entity column descriptors so queries and labels follow the entities. The two flag
 * columns are stored as Integer and converted to Boolean through ValueParser whenever they are
 * read.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Join-Entity part of the persistence objects for internal use.<br>
 * Joins the plant archiving configuration with its archiving policy and
 * plant.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PLANT", schema = "BDE"),
		joinTables = {
				@JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE", condition = "ARCHIV_CFG_PLANT.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID"),
				@JoinTableInfo(name = "WERK", schema = "BDE", condition = "ARCHIV_CFG_PLANT.PLANT_ID = WERK.WERK_ID") })
public class ArchivCfgPlantPolicyJoinObject implements Serializable, DO {
	// Each constant forwards type, maximum length, nullability and resource id to the wrapped
	// entity column, so those properties are defined in one place only.
	public enum COLUMN implements ColumnInfo {
		ARCHIV_CFG_PLANT_ARCHIV_ENABLED(BdeArchivCfgPlantDO.COLUMN.ARCHIV_ENABLED),
		ARCHIV_CFG_PLANT_ARCHIV_POLICY_ID(BdeArchivCfgPlantDO.COLUMN.ARCHIV_POLICY_ID),
		ARCHIV_CFG_PLANT_CREATED(BdeArchivCfgPlantDO.COLUMN.CREATED),
		ARCHIV_CFG_PLANT_FIRST_ARCH_STAMP(BdeArchivCfgPlantDO.COLUMN.FIRST_ARCH_STAMP),
		ARCHIV_CFG_PLANT_ID(BdeArchivCfgPlantDO.COLUMN.ID),
		ARCHIV_CFG_PLANT_LAST_ARCH_STAMP(BdeArchivCfgPlantDO.COLUMN.LAST_ARCH_STAMP),
		ARCHIV_CFG_PLANT_MESSDAT_CLEANUP(BdeArchivCfgPlantDO.COLUMN.MESSDAT_CLEANUP),
		ARCHIV_CFG_PLANT_PLANT_ID(BdeArchivCfgPlantDO.COLUMN.PLANT_ID),
		ARCHIV_CFG_PLANT_STAMP(BdeArchivCfgPlantDO.COLUMN.STAMP),
		ARCHIV_CFG_PLANT_USER_ID(BdeArchivCfgPlantDO.COLUMN.USER_ID),
		/**
		 * ID and the constants after it come from the policy and plant tables; ID is the policy
		 * key, and the configuration row key is ARCHIV_CFG_PLANT_ID.
		 */
		ARCHIV_CFG_PLANT_MD_CLEANUP_AFTER_DAYS(BdeArchivCfgPlantDO.COLUMN.MD_CLEANUP_AFTER_DAYS), ID(BdeArchivPolicyDO.COLUMN.ID),
		POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC), POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME), WERK_BEZ(
				BdeWerkDO.COLUMN.WERK_BEZ), WERK_ID(BdeWerkDO.COLUMN.WERK_ID), WERK_NR(BdeWerkDO.COLUMN.WERK_NR);
		ColumnInfo ci;

		COLUMN(ColumnInfo columnInfo) {
			ci = columnInfo;
		}

		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		/**
		 * Returns the ResourcePool text when the resource id is above 0, otherwise the constant
		 * name; a resource id of 0 on POLICY_NAME gives "POLICY_NAME".
		 */
		@Override
		public String toString() {
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}

	}

	private static final long serialVersionUID = 14556999L;
	// name is the alias in the join result, table is the source table and columnDefinition is the
	// column there; for example, the alias CFG_PLANT_ARCHIV_ENABLED reads ARCHIV_ENABLED of
	// ARCHIV_CFG_PLANT.
	@Column(name = "CFG_PLANT_ARCHIV_ENABLED", table = "ARCHIV_CFG_PLANT", columnDefinition = "ARCHIV_ENABLED")
	private Integer cfgPlantArchivEnabled;
	// The join condition pairs this with id of the joined policy row.
	@Column(name = "CFG_PLANT_ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PLANT", columnDefinition = "ARCHIV_POLICY_ID")
	private Long cfgPlantArchivPolicyId;
	// The alias CFG_PLANT_MD_CLEANUP reads MD_CLEANUP_AFTER_DAYS and is separate from
	// CFG_PLANT_MESSDAT_CLEANUP.
	@Column(name = "CFG_PLANT_MD_CLEANUP", table = "ARCHIV_CFG_PLANT", columnDefinition = "MD_CLEANUP_AFTER_DAYS")
	private Integer cfgMdCleanupAfterDays;
	@Column(name = "CFG_PLANT_CREATED", table = "ARCHIV_CFG_PLANT", columnDefinition = "CREATED")
	private Date cfgPlantCreated;
	@Column(name = "CFG_PLANT_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PLANT", columnDefinition = "FIRST_ARCH_STAMP")
	private Date cfgPlantFirstArchStamp;
	@Column(name = "CFG_PLANT_ID", table = "ARCHIV_CFG_PLANT", columnDefinition = "ID")
	private Long cfgPlantId;
	@Column(name = "CFG_PLANT_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PLANT", columnDefinition = "LAST_ARCH_STAMP")
	private Date cfgPlantLastArchStamp;
	@Column(name = "CFG_PLANT_MESSDAT_CLEANUP", table = "ARCHIV_CFG_PLANT", columnDefinition = "MESSDAT_CLEANUP")
	private Integer cfgPlantMessdatCleanup;
	// The join condition pairs this with werkId of the joined plant row.
	@Column(name = "CFG_PLANT_PLANT_ID", table = "ARCHIV_CFG_PLANT", columnDefinition = "PLANT_ID")
	private Long cfgPlantPlantId;
	@Column(name = "CFG_PLANT_STAMP", table = "ARCHIV_CFG_PLANT", columnDefinition = "STAMP")
	private Date cfgPlantStamp;
	@Column(name = "CFG_PLANT_USER_ID", table = "ARCHIV_CFG_PLANT", columnDefinition = "USER_ID")
	private Long cfgPlantUserId;
	// Without a columnDefinition the alias equals the policy column name, so this is the policy
	// key, not cfgPlantId.
	@Column(name = "ID", table = "ARCHIV_POLICY")
	private Long id;
	@Column(name = "POLICY_DESC", table = "ARCHIV_POLICY")
	private String policyDesc;
	@Column(name = "POLICY_NAME", table = "ARCHIV_POLICY")
	private String policyName;
	@Column(name = "WERK_BEZ", table = "WERK")
	private String werkBez;
	@Column(name = "WERK_ID", table = "WERK")
	private Long werkId;
	@Column(name = "WERK_NR", table = "WERK")
	private String werkNr;

	// The Integer becomes its decimal text, for example 0 becomes "0", or stays null, and
	// ValueParser turns that text into the returned Boolean on every call.
	public Boolean isArchivCfgPlantArchivEnabled() {
		String temp = null;
		if (cfgPlantArchivEnabled != null) {
			temp = cfgPlantArchivEnabled.toString();
		}
		return ValueParser.format(Boolean.class, temp);
	}

	public Long getArchivCfgPlantArchivPolicyId() {
		return cfgPlantArchivPolicyId;
	}

	public Integer getMdCleanupAfterDays() {
		return cfgMdCleanupAfterDays;
	}

	public Date getArchivCfgPlantCreated() {
		return cfgPlantCreated;
	}

	public Date getArchivCfgPlantFirstArchStamp() {
		return cfgPlantFirstArchStamp;
	}

	public Long getArchivCfgPlantId() {
		return cfgPlantId;
	}

	public Date getArchivCfgPlantLastArchStamp() {
		return cfgPlantLastArchStamp;
	}

	// Uses the same conversion as the enabled flag, for the MESSDAT_CLEANUP column.
	public Boolean isArchivCfgPlantMessdatCleanup() {
		String temp = null;
		if (cfgPlantMessdatCleanup != null) {
			temp = cfgPlantMessdatCleanup.toString();
		}
		return ValueParser.format(Boolean.class, temp);
	}

	public Long getArchivCfgPlantPlantId() {
		return cfgPlantPlantId;
	}

	public Date getArchivCfgPlantStamp() {
		return cfgPlantStamp;
	}

	public Long getArchivCfgPlantUserId() {
		return cfgPlantUserId;
	}

	// Returns the policy key from the join; getArchivCfgPlantId returns the configuration row key.
	public Long getId() {
		return id;
	}

	public String getPolicyDesc() {
		return policyDesc;
	}

	public String getPolicyName() {
		return policyName;
	}

	public String getWerkBez() {
		return werkBez;
	}

	public Long getWerkId() {
		return werkId;
	}

	public String getWerkNr() {
		return werkNr;
	}

}
