/*
 * Maps one row of a three-table join to a read-only object: history rows of part-group archive
 * configurations, joined with the part group from ARTGRP and with their archive policy. The @Join
 * annotation declares the tables and conditions, and each field's @Column annotation gives its
 * result alias, source table and source column. The nested COLUMN enum exposes the same columns as
 * ColumnInfo by delegating to the entity descriptors, and toString makes a constant display its
 * localized label. The class only reads its fields and never assigns them. Apart from the
 * history's change columns, the shape follows the part-level join object, with ARTGRP in place of
 * ADIS.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpHistDO;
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
 * Both conditions start from ARCHIV_CFG_PARTGRP_HIST. PART_GRP_ID selects the ARTGRP row and
 * ARCHIV_POLICY_ID selects the policy, so each history entry is paired with the group and policy
 * it referenced.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PARTGRP_HIST", schema = "BDE"),
        joinTables = {
                @JoinTableInfo(name = "ARTGRP", schema = "GLO",
                        condition = "ARCHIV_CFG_PARTGRP_HIST.PART_GRP_ID = ARTGRP.ARTGRP_ID"),
                @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE",
                        condition = "ARCHIV_CFG_PARTGRP_HIST.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID")
        })

public class ArchivCfgPartGrpHistPolicyJoinObject implements Serializable, DO {

    // Each constant wraps the descriptor of the same column in BdeArchivCfgPartgrpHistDO,
    // BdeArchivPolicyDO or GloArtgrpDO. Metadata such as type, length and nullability therefore
    // always matches those entities.
    public enum COLUMN implements ColumnInfo {
        ARCHIV_CFG_PARTGRP_ARCHIV_ENABLED(BdeArchivCfgPartgrpHistDO.COLUMN.ARCHIV_ENABLED),
        ARCHIV_CFG_PARTGRP_ARCHIV_POLICY_ID(BdeArchivCfgPartgrpHistDO.COLUMN.ARCHIV_POLICY_ID),
        ARCHIV_CFG_PARTGRP_CREATED(BdeArchivCfgPartgrpHistDO.COLUMN.CREATED),
        ARCHIV_CFG_PARTGRP_FIRST_ARCH_STAMP(BdeArchivCfgPartgrpHistDO.COLUMN.FIRST_ARCH_STAMP),
        ARCHIV_CFG_PARTGRP_ID(BdeArchivCfgPartgrpHistDO.COLUMN.ID),
        ARCHIV_CFG_PARTGRP_LAST_ARCH_STAMP(BdeArchivCfgPartgrpHistDO.COLUMN.LAST_ARCH_STAMP),
        ARCHIV_CFG_PARTGRP_PART_GRP_ID(BdeArchivCfgPartgrpHistDO.COLUMN.PART_GRP_ID),
        ARCHIV_CFG_PARTGRP_PLANT_ID(BdeArchivCfgPartgrpHistDO.COLUMN.PLANT_ID),
        ARCHIV_CFG_PARTGRP_STAMP(BdeArchivCfgPartgrpHistDO.COLUMN.STAMP),
        ARCHIV_CFG_PARTGRP_USER_ID(BdeArchivCfgPartgrpHistDO.COLUMN.USER_ID),
        /**
         * These three columns exist only on the history table and carry who changed the
         * configuration, when, and with what comment.
         */
        ARCHIV_CFG_PARTGRP_CHANGE_USER_ID(BdeArchivCfgPartgrpHistDO.COLUMN.CHANGE_USER_ID),
        ARCHIV_CFG_PARTGRP_CHANGE_STAMP(BdeArchivCfgPartgrpHistDO.COLUMN.CHANGE_STAMP),
        ARCHIV_CFG_PARTGRP_CHANGE_COMMENT(BdeArchivCfgPartgrpHistDO.COLUMN.CHANGE_COMMENT),

        ID(BdeArchivPolicyDO.COLUMN.ID),
        POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC),
        POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME),

        ARTGRP(GloArtgrpDO.COLUMN.ARTGRP),
        ARTGRP_ID(GloArtgrpDO.COLUMN.ARTGRP_ID),
        BEZEICHNUNG(GloArtgrpDO.COLUMN.BEZEICHNUNG);
        /**
         * Descriptor the constant delegates to; set once by the constructor.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo e) {
            ci = e;
        }

        public Class getType() {
            return ci.getType();
        }

        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * A resource id above zero gives the localized text from ResourcePool. Otherwise the
         * constant name itself, such as "ARTGRP_ID", is returned.
         */
        public String toString() {
            if (getResourceId() > 0)
                return ResourcePool.getInstance().getString(getResourceId());
            return name();
        }

        public boolean isNullable() {
            return ci.isNullable();
        }

        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    private static final long serialVersionUID = 10262760L;

    // The CFG_PARTGRP_ prefix separates the history table's columns from the joined ones. Without
    // it, ARCHIV_CFG_PARTGRP_HIST.ID and ARCHIV_POLICY.ID would collide as ID. columnDefinition
    // names the underlying column.
    @Column(name = "CFG_PARTGRP_ARCHIV_ENABLED", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "ARCHIV_ENABLED")
    private Integer cfgPartgrpArchivEnabled;
    @Column(name = "CFG_PARTGRP_ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "ARCHIV_POLICY_ID")
    private Long cfgPartgrpArchivPolicyId;
    @Column(name = "CFG_PARTGRP_CREATED", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "CREATED")
    private Date cfgPartgrpCreated;
    @Column(name = "CFG_PARTGRP_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "FIRST_ARCH_STAMP")
    private Date cfgPartgrpFirstArchStamp;
    @Column(name = "CFG_PARTGRP_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "ID")
    private Long cfgPartgrpId;
    @Column(name = "CFG_PARTGRP_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "LAST_ARCH_STAMP")
    private Date cfgPartgrpLastArchStamp;
    @Column(name = "CFG_PARTGRP_PART_GRP_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "PART_GRP_ID")
    private Long cfgPartgrpPartGrpId;
    @Column(name = "CFG_PARTGRP_PLANT_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "PLANT_ID")
    private Long cfgPartgrpPlantId;
    @Column(name = "CFG_PARTGRP_STAMP", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "STAMP")
    private Date cfgPartgrpStamp;
    @Column(name = "CFG_PARTGRP_USER_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "USER_ID")
    private Long cfgPartgrpUserId;
    // These change fields carry the history-only data and follow the same alias scheme as the
    // other history columns.
    @Column(name = "CFG_PARTGRP_CHANGE_USER_ID", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "CHANGE_USER_ID")
    private Long cfgPartgrpChangeUserId;
    @Column(name = "CFG_PARTGRP_CHANGE_STAMP", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "CHANGE_STAMP")
    private Date cfgPartgrpChangeStamp;
    @Column(name = "CFG_PARTGRP_CHANGE_COMMENT", table = "ARCHIV_CFG_PARTGRP_HIST", columnDefinition = "CHANGE_COMMENT")
    private String cfgPartgrpChangeComment;

    // This is ARCHIV_POLICY.ID, not the history row's id, which is cfgPartgrpId. For a matched row
    // it equals cfgPartgrpArchivPolicyId.
    @Column(name = "ID", table = "ARCHIV_POLICY")
    private Long id;
    @Column(name = "POLICY_DESC", table = "ARCHIV_POLICY")
    private String policyDesc;
    @Column(name = "POLICY_NAME", table = "ARCHIV_POLICY")
    private String policyName;

    @Column(name = "ARTGRP", table = "ARTGRP")
    private String artgrp;
    // Per the join condition, a matched row has artgrpId equal to cfgPartgrpPartGrpId.
    @Column(name = "ARTGRP_ID", table = "ARTGRP")
    private Long artgrpId;
    @Column(name = "BEZEICHNUNG", table = "ARTGRP")
    private String bezeichnung;

    /* ARCHIV_CFG_PARTGRP_HIST COLUMNS */

    public Boolean isArchivCfgPartgrpArchivEnabled() {
        // The Integer becomes its decimal text, for example 0 becomes "0", and ValueParser turns
        // that text into the Boolean. A null field passes null text on unchanged.
        String temp = null;
        if (cfgPartgrpArchivEnabled != null) temp = cfgPartgrpArchivEnabled.toString();
        return ValueParser.format(Boolean.class, temp);
    }

    public Long getArchivCfgPartgrpArchivPolicyId() {
        return cfgPartgrpArchivPolicyId;
    }

    public Date getArchivCfgPartgrpCreated() {
        return cfgPartgrpCreated;
    }

    public Date getArchivCfgPartgrpFirstArchStamp() {
        return cfgPartgrpFirstArchStamp;
    }

    public Long getArchivCfgPartgrpId() {
        return cfgPartgrpId;
    }

    public Date getArchivCfgPartgrpLastArchStamp() {
        return cfgPartgrpLastArchStamp;
    }

    public Long getArchivCfgPartgrpPartGrpId() {
        return cfgPartgrpPartGrpId;
    }

    public Long getArchivCfgPartgrpPlantId() {
        return cfgPartgrpPlantId;
    }

    public Date getArchivCfgPartgrpStamp() {
        return cfgPartgrpStamp;
    }

    public Long getArchivCfgPartgrpUserId() {
        return cfgPartgrpUserId;
    }

    public Long getArchivCfgPartgrpChangeUserId() {
        return cfgPartgrpChangeUserId;
    }

    public Date getArchivCfgPartgrpChangeStamp() {
        return cfgPartgrpChangeStamp;
    }

    public String getArchivCfgPartgrpChangeComment() {
        return cfgPartgrpChangeComment;
    }

    /* ARCHIV_POLICY COLUMNS */

    public Long getId() {
        // Returns the policy id, not the history entry's id.
        return id;
    }

    public String getPolicyDesc() {
        return policyDesc;
    }

    public String getPolicyName() {
        return policyName;
    }

    /* ARTGRP COLUMNS */

    public String getArtgrp() {
        return artgrp;
    }

    // Equals getArchivCfgPartgrpPartGrpId whenever the join matched an ARTGRP row.
    public Long getArtgrpId() {
        return artgrpId;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }
}
