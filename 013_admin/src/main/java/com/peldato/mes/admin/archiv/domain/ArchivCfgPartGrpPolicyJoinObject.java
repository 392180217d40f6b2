/*
 * Maps one row of a query over the BDE ARCHIV_CFG_PARTGRP table, joined to GLO ARTGRP and BDE
 * ARCHIV_POLICY, onto read-only fields, as the class-level @Join and the per-field @Column
 * annotations declare. The nested COLUMN enum lists the same columns for callers that address them
 * generically, and it reuses the type, length, nullability and resource id of the matching entity
 * columns. Nothing in this class assigns the fields, so each getter returns whatever was stored
 * when the row was loaded, including null for absent values.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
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
 * The two conditions tie the base row to its part group through PART_GRP_ID and to its archive
 * policy through ARCHIV_POLICY_ID, so for a joined row getArtgrpId equals
 * getArchivCfgPartgrpPartGrpId and getId equals getArchivCfgPartgrpArchivPolicyId.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PARTGRP", schema = "BDE"), joinTables = {
    @JoinTableInfo(name = "ARTGRP", schema = "GLO", condition = "ARCHIV_CFG_PARTGRP.PART_GRP_ID = ARTGRP.ARTGRP_ID"),
    @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE", condition = "ARCHIV_CFG_PARTGRP.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID") })
public class ArchivCfgPartGrpPolicyJoinObject implements Serializable, DO {

    private static final long serialVersionUID = 10262760;

    // Each constant wraps the entity column it names. The prefixed constants come from the base
    // table, while the unprefixed ones keep the entity's own name, so ID here is the policy's ID
    // and not the configuration row's.
    public static enum COLUMN implements ColumnInfo {
        ARCHIV_CFG_PARTGRP_ARCHIV_ENABLED(BdeArchivCfgPartgrpDO.COLUMN.ARCHIV_ENABLED),
        ARCHIV_CFG_PARTGRP_ARCHIV_POLICY_ID(BdeArchivCfgPartgrpDO.COLUMN.ARCHIV_POLICY_ID),
        ARCHIV_CFG_PARTGRP_CREATED(BdeArchivCfgPartgrpDO.COLUMN.CREATED),
        ARCHIV_CFG_PARTGRP_FIRST_ARCH_STAMP(BdeArchivCfgPartgrpDO.COLUMN.FIRST_ARCH_STAMP),
        ARCHIV_CFG_PARTGRP_ID(BdeArchivCfgPartgrpDO.COLUMN.ID),
        ARCHIV_CFG_PARTGRP_LAST_ARCH_STAMP(BdeArchivCfgPartgrpDO.COLUMN.LAST_ARCH_STAMP),
        ARCHIV_CFG_PARTGRP_PART_GRP_ID(BdeArchivCfgPartgrpDO.COLUMN.PART_GRP_ID),
        ARCHIV_CFG_PARTGRP_PLANT_ID(BdeArchivCfgPartgrpDO.COLUMN.PLANT_ID),
        ARCHIV_CFG_PARTGRP_STAMP(BdeArchivCfgPartgrpDO.COLUMN.STAMP),
        ARCHIV_CFG_PARTGRP_USER_ID(BdeArchivCfgPartgrpDO.COLUMN.USER_ID),
        ID(BdeArchivPolicyDO.COLUMN.ID),
        POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC),
        POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME),
        ARTGRP(GloArtgrpDO.COLUMN.ARTGRP),
        ARTGRP_ID(GloArtgrpDO.COLUMN.ARTGRP_ID),
        BEZEICHNUNG(GloArtgrpDO.COLUMN.BEZEICHNUNG);

        /**
         * Set once by the constructor and never changed; every accessor below delegates to it.
         */
        ColumnInfo columnInfo;

        private COLUMN(ColumnInfo info) {
            columnInfo = info;
        }

        public Class getType() {
            return columnInfo.getType();
        }

        public int getMaxLength() {
            return columnInfo.getMaxLength();
        }

        /**
         * Returns the localized label from ResourcePool when the wrapped column has a positive
         * resource id, and otherwise the constant name; with resource id 0, ARCHIV_CFG_PARTGRP_ID
         * prints as "ARCHIV_CFG_PARTGRP_ID".
         */
        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return columnInfo.isNullable();
        }

        @Override
        public int getResourceId() {
            return columnInfo.getResourceId();
        }
    }

    // Base-table fields carry a name that differs from their columnDefinition, so no two fields
    // share a name even though ARCHIV_CFG_PARTGRP and ARCHIV_POLICY both have an ID column.
    @Column(name = "ARCHIV_ENABLED", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "ARCHIV_ENABLED")
    private Integer archivEnabled;
    @Column(name = "ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "ARCHIV_POLICY_ID")
    private Long archivPolicyId;
    @Column(name = "CFG_PARTGRP_CREATED", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "CREATED")
    private Date cfgPartgrpCreated;
    @Column(name = "CFG_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "FIRST_ARCH_STAMP")
    private Date cfgFirstArchStamp;
    @Column(name = "CFG_PARTGRP_ID", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "ID")
    private Long cfgPartgrpId;
    @Column(name = "CFG_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "LAST_ARCH_STAMP")
    private Date cfgLastArchStamp;
    @Column(name = "CFG_PART_GRP_ID", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "PART_GRP_ID")
    private Long cfgPartGrpId;
    @Column(name = "CFG_PLANT_ID", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "PLANT_ID")
    private Long cfgPlantId;
    @Column(name = "CFG_STAMP", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "STAMP")
    private Date cfgStamp;
    @Column(name = "CFG_USER_ID", table = "ARCHIV_CFG_PARTGRP", columnDefinition = "USER_ID")
    private Long cfgUserId;
    // This is the policy ID read through the join; the unprefixed field names belong to the joined
    // tables.
    @Column(name = "ID", table = "ARCHIV_POLICY")
    private Long id;
    @Column(name = "POLICY_DESC", table = "ARCHIV_POLICY")
    private String policyDesc;
    @Column(name = "POLICY_NAME", table = "ARCHIV_POLICY")
    private String policyName;
    @Column(name = "ARTGRP", table = "ARTGRP")
    private String artgrp;
    @Column(name = "ARTGRP_ID", table = "ARTGRP")
    private Long artgrpId;
    @Column(name = "BEZEICHNUNG", table = "ARTGRP")
    private String bezeichnung;

    // The stored Integer is turned into its decimal string, for example 1 becomes "1", and handed
    // to ValueParser.format for Boolean.class; a null field passes null, so a missing flag yields
    // whatever the parser returns for null.
    public Boolean isArchivCfgPartgrpArchivEnabled() {
        String temp = null;
        if (archivEnabled != null) {
            temp = archivEnabled.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Long getArchivCfgPartgrpArchivPolicyId() {
        return archivPolicyId;
    }

    public Date getArchivCfgPartgrpCreated() {
        return cfgPartgrpCreated;
    }

    public Date getArchivCfgPartgrpFirstArchStamp() {
        return cfgFirstArchStamp;
    }

    public Long getArchivCfgPartgrpId() {
        return cfgPartgrpId;
    }

    public Date getArchivCfgPartgrpLastArchStamp() {
        return cfgLastArchStamp;
    }

    public Long getArchivCfgPartgrpPartGrpId() {
        return cfgPartGrpId;
    }

    public Long getArchivCfgPartgrpPlantId() {
        return cfgPlantId;
    }

    public Date getArchivCfgPartgrpStamp() {
        return cfgStamp;
    }

    public Long getArchivCfgPartgrpUserId() {
        return cfgUserId;
    }

    // Returns the ARCHIV_POLICY ID, not the configuration row's ID, which getArchivCfgPartgrpId
    // returns.
    public Long getId() {
        return id;
    }

    public String getPolicyDesc() {
        return policyDesc;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getArtgrp() {
        return artgrp;
    }

    public Long getArtgrpId() {
        return artgrpId;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }
}
