/*
 * Maps one row of the archiving configuration history, joined to its archiving policy and plant,
 * into a serializable value. The @Join annotation names the base table ARCHIV_CFG_PLANT_HIST in
 * schema BDE and the two join conditions, and each field's @Column says which table and column
 * feeds it. The nested COLUMN enum gives callers one handle per joined value by wrapping the
 * column descriptors of the underlying entities, so type, length, nullability and label follow
 * those entities. Within the class, fields are only read through getters, and the two flag columns
 * are held as Integer and turned into Boolean on each read through ValueParser.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantHistDO;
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
 * Joins the plant archiving configuration history with its archiving policy
 * and plant.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PLANT_HIST", schema = "BDE"),
		joinTables = {
				@JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE", condition = "ARCHIV_CFG_PLANT_HIST.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID"),
				@JoinTableInfo(name = "WERK", schema = "BDE", condition = "ARCHIV_CFG_PLANT_HIST.PLANT_ID = WERK.WERK_ID") })
public class ArchivCfgPlantHistPolicyJoinObject implements Serializable, DO {
	// Column handles for this join: each constant holds the descriptor of the matching entity
	// column and forwards every ColumnInfo call to it, so a change of type, length or nullability
	// in the entity shows up here without edits.
	public enum COLUMN implements ColumnInfo {
		ARCHIV_CFG_PLANT_ARCHIV_ENABLED(BdeArchivCfgPlantHistDO.COLUMN.ARCHIV_ENABLED),
		ARCHIV_CFG_PLANT_ARCHIV_POLICY_ID(BdeArchivCfgPlantHistDO.COLUMN.ARCHIV_POLICY_ID),
		ARCHIV_CFG_PLANT_CREATED(BdeArchivCfgPlantHistDO.COLUMN.CREATED),
		ARCHIV_CFG_PLANT_FIRST_ARCH_STAMP(BdeArchivCfgPlantHistDO.COLUMN.FIRST_ARCH_STAMP),
		ARCHIV_CFG_PLANT_ID(BdeArchivCfgPlantHistDO.COLUMN.ID),
		ARCHIV_CFG_PLANT_LAST_ARCH_STAMP(BdeArchivCfgPlantHistDO.COLUMN.LAST_ARCH_STAMP),
		ARCHIV_CFG_PLANT_MESSDAT_CLEANUP(BdeArchivCfgPlantHistDO.COLUMN.MESSDAT_CLEANUP),
		ARCHIV_CFG_PLANT_PLANT_ID(BdeArchivCfgPlantHistDO.COLUMN.PLANT_ID),
		ARCHIV_CFG_PLANT_STAMP(BdeArchivCfgPlantHistDO.COLUMN.STAMP),
		ARCHIV_CFG_PLANT_USER_ID(BdeArchivCfgPlantHistDO.COLUMN.USER_ID),
		ARCHIV_CFG_PLANT_CHANGE_USER_ID(BdeArchivCfgPlantHistDO.COLUMN.CHANGE_USER_ID),
		ARCHIV_CFG_PLANT_CHANGE_STAMP(BdeArchivCfgPlantHistDO.COLUMN.CHANGE_STAMP),
		ARCHIV_CFG_PLANT_CHANGE_COMMENT(BdeArchivCfgPlantHistDO.COLUMN.CHANGE_COMMENT),
		/**
		 * From ID on, the constants wrap policy and plant columns; ID is the policy's key, while
		 * the history row's own key is ARCHIV_CFG_PLANT_ID.
		 */
		ARCHIV_CFG_PLANT_MD_CLEANUP_AFTER_DAYS(BdeArchivCfgPlantHistDO.COLUMN.MD_CLEANUP_AFTER_DAYS), ID(BdeArchivPolicyDO.COLUMN.ID),
		POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC), POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME), WERK_BEZ(
				BdeWerkDO.COLUMN.WERK_BEZ), WERK_ID(BdeWerkDO.COLUMN.WERK_ID), WERK_NR(BdeWerkDO.COLUMN.WERK_NR);
		/**
		 * Set once by the constructor and not reassigned inside this enum; every ColumnInfo method
		 * reads through it.
		 */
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
		 * Gives the localized label when the wrapped column has a positive resource id, and the
		 * constant name otherwise; for example, a resource id of 0 makes WERK_NR print as
		 * "WERK_NR".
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
	// For the history-table fields, name is the alias in the join result (prefixed CFG_PLANT_),
	// table is the source table and columnDefinition is the column in that table, so here the
	// alias CFG_PLANT_ARCHIV_ENABLED reads ARCHIV_ENABLED.
	@Column(name = "CFG_PLANT_ARCHIV_ENABLED", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "ARCHIV_ENABLED")
	private Integer cfgPlantArchivEnabled;
	// The alias CFG_PLANT_MD_CLEANUP is distinct from CFG_PLANT_MESSDAT_CLEANUP below; the two
	// read separate base columns.
	@Column(name = "CFG_PLANT_MD_CLEANUP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "MD_CLEANUP_AFTER_DAYS")
	private Integer cfgMdCleanupAfterDays;
	// The join condition pairs this value with id of the joined policy row.
	@Column(name = "CFG_PLANT_ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "ARCHIV_POLICY_ID")
	private Long cfgPlantArchivPolicyId;
	@Column(name = "CFG_PLANT_CREATED", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "CREATED")
	private Date cfgPlantCreated;
	@Column(name = "CFG_PLANT_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "FIRST_ARCH_STAMP")
	private Date cfgPlantFirstArchStamp;
	@Column(name = "CFG_PLANT_ID", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "ID")
	private Long cfgPlantId;
	@Column(name = "CFG_PLANT_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "LAST_ARCH_STAMP")
	private Date cfgPlantLastArchStamp;
	@Column(name = "CFG_PLANT_MESSDAT_CLEANUP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "MESSDAT_CLEANUP")
	private Integer cfgPlantMessdatCleanup;
	// The join condition pairs this value with werkId of the joined plant row.
	@Column(name = "CFG_PLANT_PLANT_ID", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "PLANT_ID")
	private Long cfgPlantPlantId;
	@Column(name = "CFG_PLANT_STAMP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "STAMP")
	private Date cfgPlantStamp;
	@Column(name = "CFG_PLANT_USER_ID", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "USER_ID")
	private Long cfgPlantUserId;
	// These three CHANGE_ columns have no counterpart in ArchivCfgPlantPolicyJoinObject; they are
	// the history-specific part of the row.
	@Column(name = "CFG_PLANT_CHANGE_USER_ID", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "CHANGE_USER_ID")
	private Long cfgPlantChangeUserId;
	@Column(name = "CFG_PLANT_CHANGE_STAMP", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "CHANGE_STAMP")
	private Date cfgPlantChangeStamp;
	@Column(name = "CFG_PLANT_CHANGE_COMMENT", table = "ARCHIV_CFG_PLANT_HIST", columnDefinition = "CHANGE_COMMENT")
	private String cfgPlantChangeComment;
	// Policy and plant fields carry no columnDefinition and their alias equals the column name, so
	// ID here is the policy key and not the history row key held in cfgPlantId.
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

	// Turns the stored Integer into its decimal text (1 becomes "1") or leaves null when the
	// column is null, then lets ValueParser produce the Boolean, computed anew on each call.
	public Boolean isArchivCfgPlantArchivEnabled() {
		String temp = null;
		if (cfgPlantArchivEnabled != null) {
			temp = cfgPlantArchivEnabled.toString();
		}
		return ValueParser.format(Boolean.class, temp);
	}

	// Reads MD_CLEANUP_AFTER_DAYS; unlike the other history getters, its name has no
	// ArchivCfgPlant prefix.
	public Integer getMdCleanupAfterDays() {
		return cfgMdCleanupAfterDays;
	}

	public Long getArchivCfgPlantArchivPolicyId() {
		return cfgPlantArchivPolicyId;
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

	// Uses the same Integer-to-text-to-Boolean path as the enabled flag, applied to the
	// MESSDAT_CLEANUP column.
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
	public Long getArchivCfgPlantChangeUserId() {
		return cfgPlantChangeUserId;
	}

	public Date getArchivCfgPlantChangeStamp() {
		return cfgPlantChangeStamp;
	}
	public String getArchivCfgPlantChangeComment() {
		return cfgPlantChangeComment;
	}

	// Key of the joined archiving policy, reached through ARCHIV_POLICY_ID; getArchivCfgPlantId
	// returns the history row's own key.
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
