/*
 * Maps one row of a query over BDE ARCHIV_CFG_PART_HIST, joined to BDE ARCHIV_POLICY and GLO ADIS,
 * onto read-only fields, as the class-level @Join and the per-field @Column annotations declare.
 * Besides the archive settings and policy, each row carries the CHANGE_USER_ID, CHANGE_STAMP and
 * CHANGE_COMMENT columns of the base table. The nested COLUMN enum exposes the same columns
 * generically and borrows type, length, nullability and resource id from the matching entity
 * columns. The getters only read fields that nothing in this class assigns, so absent values come
 * back as null.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPartHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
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
 * The policy is matched through ARCHIV_POLICY_ID and the ADIS row through PART_ID = OBJECT_ID, so
 * for a joined row getObjectId equals getArchivCfgPartPartId and getId equals
 * getArchivCfgPartArchivPolicyId.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PART_HIST", schema = "BDE"), joinTables = {
    @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE", condition = "ARCHIV_CFG_PART_HIST.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID"),
    @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "ARCHIV_CFG_PART_HIST.PART_ID = ADIS.OBJECT_ID") })
public class ArchivCfgPartHistAdisJoinObject implements Serializable, DO {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 11515472;

    // Constants prefixed ARCHIV_CFG_PART_ wrap BdeArchivCfgPartHistDO columns. ID, POLICY_DESC and
    // POLICY_NAME wrap policy columns, and ARTBEZ, ARTIKEL and OBJECT_ID wrap GloAdisDO columns.
    // values() and ordinal() follow this declaration order.
    public static enum COLUMN implements ColumnInfo {
        ARCHIV_CFG_PART_ARCHIV_ENABLED(BdeArchivCfgPartHistDO.COLUMN.ARCHIV_ENABLED),
        ARCHIV_CFG_PART_ARCHIV_POLICY_ID(BdeArchivCfgPartHistDO.COLUMN.ARCHIV_POLICY_ID),
        ARCHIV_CFG_PART_CREATED(BdeArchivCfgPartHistDO.COLUMN.CREATED),
        ARCHIV_CFG_PART_FIRST_ARCH_STAMP(BdeArchivCfgPartHistDO.COLUMN.FIRST_ARCH_STAMP),
        ARCHIV_CFG_PART_ID(BdeArchivCfgPartHistDO.COLUMN.ID),
        ARCHIV_CFG_PART_LAST_ARCH_STAMP(BdeArchivCfgPartHistDO.COLUMN.LAST_ARCH_STAMP),
        ARCHIV_CFG_PART_PART_ID(BdeArchivCfgPartHistDO.COLUMN.PART_ID),
        ARCHIV_CFG_PART_PLANT_ID(BdeArchivCfgPartHistDO.COLUMN.PLANT_ID),
        ARCHIV_CFG_PART_STAMP(BdeArchivCfgPartHistDO.COLUMN.STAMP),
        ARCHIV_CFG_PART_USER_ID(BdeArchivCfgPartHistDO.COLUMN.USER_ID),
        /**
         * The change columns wrap the CHANGE_ entries of BdeArchivCfgPartHistDO and correspond to
         * the cfgPartChange fields below.
         */
        ARCHIV_CFG_PART_CHANGE_USER_ID(BdeArchivCfgPartHistDO.COLUMN.CHANGE_USER_ID),
        ARCHIV_CFG_PART_CHANGE_STAMP(BdeArchivCfgPartHistDO.COLUMN.CHANGE_STAMP),
        ARCHIV_CFG_PART_CHANGE_COMMENT(BdeArchivCfgPartHistDO.COLUMN.CHANGE_COMMENT),
        ID(BdeArchivPolicyDO.COLUMN.ID),
        POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC),
        POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME),
        ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
        OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID);

        ColumnInfo columnInfo;

        /**
         * Stores the wrapped entity column. getType, getMaxLength, isNullable and getResourceId
         * all forward to it unchanged, so a new constant only needs the right entity column.
         */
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
         * Uses the ResourcePool string when the resource id is positive; a zero or negative id
         * falls back to name(), so OBJECT_ID with id 0 prints "OBJECT_ID".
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

    // Base-table fields use name values prefixed CFG_PART_, while columnDefinition holds the plain
    // column, so the history row's ID field (CFG_PART_ID) stays distinct from ARCHIV_POLICY's ID
    // field.
    @Column(name = "CFG_PART_ARCHIV_ENABLED", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "ARCHIV_ENABLED")
    private Integer cfgPartArchivEnabled;
    @Column(name = "CFG_PART_ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "ARCHIV_POLICY_ID")
    private Long cfgPartArchivPolicyId;
    @Column(name = "CFG_PART_CREATED", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "CREATED")
    private Date cfgPartCreated;
    @Column(name = "CFG_PART_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "FIRST_ARCH_STAMP")
    private Date cfgPartFirstArchStamp;
    @Column(name = "CFG_PART_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "ID")
    private Long cfgPartId;
    @Column(name = "CFG_PART_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "LAST_ARCH_STAMP")
    private Date cfgPartLastArchStamp;
    @Column(name = "CFG_PART_PART_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "PART_ID")
    private Long cfgPartPartId;
    @Column(name = "CFG_PART_PLANT_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "PLANT_ID")
    private Long cfgPartPlantId;
    @Column(name = "CFG_PART_STAMP", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "STAMP")
    private Date cfgPartStamp;
    @Column(name = "CFG_PART_USER_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "USER_ID")
    private Long cfgPartUserId;
    @Column(name = "CFG_PART_CHANGE_USER_ID", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "CHANGE_USER_ID")
    private Long cfgPartChangeUserId;
    @Column(name = "CFG_PART_CHANGE_STAMP", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "CHANGE_STAMP")
    private Date cfgPartChangeStamp;
    @Column(name = "CFG_PART_CHANGE_COMMENT", table = "ARCHIV_CFG_PART_HIST", columnDefinition = "CHANGE_COMMENT")
    private String cfgPartChangeComment;
    // Fields from the joined tables give only name and table, with no columnDefinition.
    @Column(name = "ID", table = "ARCHIV_POLICY")
    private Long id;
    @Column(name = "POLICY_DESC", table = "ARCHIV_POLICY")
    private String policyDesc;
    @Column(name = "POLICY_NAME", table = "ARCHIV_POLICY")
    private String policyName;
    @Column(name = "ARTBEZ", table = "ADIS")
    private String artbez;
    @Column(name = "ARTIKEL", table = "ADIS")
    private String artikel;
    @Column(name = "OBJECT_ID", table = "ADIS")
    private Long objectId;

    // Converts the Integer flag to its decimal string, so 0 gives "0", and lets ValueParser.format
    // produce the Boolean; when the field is null, the parser receives null.
    public Boolean isArchivCfgPartArchivEnabled() {
        String temp = null;
        if (cfgPartArchivEnabled != null) {
            temp = cfgPartArchivEnabled.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    public Long getArchivCfgPartArchivPolicyId() {
        return cfgPartArchivPolicyId;
    }

    public Date getArchivCfgPartCreated() {
        return cfgPartCreated;
    }

    public Date getArchivCfgPartFirstArchStamp() {
        return cfgPartFirstArchStamp;
    }

    public Long getArchivCfgPartId() {
        return cfgPartId;
    }

    public Date getArchivCfgPartLastArchStamp() {
        return cfgPartLastArchStamp;
    }

    public Long getArchivCfgPartPartId() {
        return cfgPartPartId;
    }

    public Long getArchivCfgPartPlantId() {
        return cfgPartPlantId;
    }

    public Date getArchivCfgPartStamp() {
        return cfgPartStamp;
    }

    public Long getArchivCfgPartUserId() {
        return cfgPartUserId;
    }

    // The change getters return the raw values, and nothing here checks that stamp, user and
    // comment are set together.
    public Long getArchivCfgPartChangeUserId() {
        return cfgPartChangeUserId;
    }

    public Date getArchivCfgPartChangeStamp() {
        return cfgPartChangeStamp;
    }

    public String getArchivCfgPartChangeComment() {
        return cfgPartChangeComment;
    }

    // Returns the policy's ID; the history row's own ID comes from getArchivCfgPartId.
    public Long getId() {
        return id;
    }

    public String getPolicyDesc() {
        return policyDesc;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getArtbez() {
        return artbez;
    }

    public String getArtikel() {
        return artikel;
    }

    // Equals getArchivCfgPartPartId whenever the ADIS join condition matched.
    public Long getObjectId() {
        return objectId;
    }
}
