/*
 * Maps one row of a three-table join to a read-only object: archive configuration rows of parts,
 * joined with their archive policy and with the ADIS row whose OBJECT_ID matches the part. The
 * @Join annotation names the tables and join conditions, and the @Column annotations tie each
 * field to a result alias and its source column. The nested COLUMN enum describes the same columns
 * for generic code by delegating to the column descriptors of the single-table entities. Nothing
 * in the class assigns the fields, so they hold values only once something outside fills them; the
 * getters just hand them back.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO;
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
 * Both join conditions refer only to the base table ARCHIV_CFG_PART, so each result row holds one
 * part configuration with its policy and its ADIS entry; changing a condition changes which policy
 * or ADIS values the getters return.
 */
@Join(baseTable = @JoinBaseTable(name = "ARCHIV_CFG_PART", schema = "BDE"),
        joinTables = {
                @JoinTableInfo(name = "ARCHIV_POLICY", schema = "BDE",
                        condition = "ARCHIV_CFG_PART.ARCHIV_POLICY_ID = ARCHIV_POLICY.ID"),
                @JoinTableInfo(name = "ADIS", schema = "GLO",
                        condition = "ARCHIV_CFG_PART.PART_ID = ADIS.OBJECT_ID")
        })

public class ArchivCfgPartAdisJoinObject implements Serializable, DO {

    // Each constant wraps the matching column descriptor of BdeArchivCfgPartDO, BdeArchivPolicyDO
    // or GloAdisDO. Type, maximum length, nullability and resource id therefore always come from
    // those entities and cannot drift from them.
    public enum COLUMN implements ColumnInfo {
        ARCHIV_CFG_PART_ARCHIV_ENABLED(BdeArchivCfgPartDO.COLUMN.ARCHIV_ENABLED),
        ARCHIV_CFG_PART_ARCHIV_POLICY_ID(BdeArchivCfgPartDO.COLUMN.ARCHIV_POLICY_ID),
        ARCHIV_CFG_PART_CREATED(BdeArchivCfgPartDO.COLUMN.CREATED),
        ARCHIV_CFG_PART_FIRST_ARCH_STAMP(BdeArchivCfgPartDO.COLUMN.FIRST_ARCH_STAMP),
        ARCHIV_CFG_PART_ID(BdeArchivCfgPartDO.COLUMN.ID),
        ARCHIV_CFG_PART_LAST_ARCH_STAMP(BdeArchivCfgPartDO.COLUMN.LAST_ARCH_STAMP),
        ARCHIV_CFG_PART_PART_ID(BdeArchivCfgPartDO.COLUMN.PART_ID),
        ARCHIV_CFG_PART_PLANT_ID(BdeArchivCfgPartDO.COLUMN.PLANT_ID),
        ARCHIV_CFG_PART_STAMP(BdeArchivCfgPartDO.COLUMN.STAMP),
        ARCHIV_CFG_PART_USER_ID(BdeArchivCfgPartDO.COLUMN.USER_ID),

        ID(BdeArchivPolicyDO.COLUMN.ID),
        POLICY_DESC(BdeArchivPolicyDO.COLUMN.POLICY_DESC),
        POLICY_NAME(BdeArchivPolicyDO.COLUMN.POLICY_NAME),

        ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
        ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
        OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID);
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
         * A positive resource id yields the text from ResourcePool for that id. Zero or a negative
         * id falls back to the constant name, for example "POLICY_NAME".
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

    private static final long serialVersionUID = 11515472L;

    // The CFG_PART_ prefix keeps the base table's columns apart from same-named columns of the
    // joined tables; ARCHIV_CFG_PART.ID and ARCHIV_POLICY.ID would otherwise share the alias ID.
    // columnDefinition holds the real column name in ARCHIV_CFG_PART.
    @Column(name = "CFG_PART_ARCHIV_ENABLED", table = "ARCHIV_CFG_PART", columnDefinition = "ARCHIV_ENABLED")
    private Integer cfgPartArchivEnabled;
    @Column(name = "CFG_PART_ARCHIV_POLICY_ID", table = "ARCHIV_CFG_PART", columnDefinition = "ARCHIV_POLICY_ID")
    private Long cfgPartArchivPolicyId;
    @Column(name = "CFG_PART_CREATED", table = "ARCHIV_CFG_PART", columnDefinition = "CREATED")
    private Date cfgPartCreated;
    @Column(name = "CFG_PART_FIRST_ARCH_STAMP", table = "ARCHIV_CFG_PART", columnDefinition = "FIRST_ARCH_STAMP")
    private Date cfgPartFirstArchStamp;
    @Column(name = "CFG_PART_ID", table = "ARCHIV_CFG_PART", columnDefinition = "ID")
    private Long cfgPartId;
    @Column(name = "CFG_PART_LAST_ARCH_STAMP", table = "ARCHIV_CFG_PART", columnDefinition = "LAST_ARCH_STAMP")
    private Date cfgPartLastArchStamp;
    @Column(name = "CFG_PART_PART_ID", table = "ARCHIV_CFG_PART", columnDefinition = "PART_ID")
    private Long cfgPartPartId;
    @Column(name = "CFG_PART_PLANT_ID", table = "ARCHIV_CFG_PART", columnDefinition = "PLANT_ID")
    private Long cfgPartPlantId;
    @Column(name = "CFG_PART_STAMP", table = "ARCHIV_CFG_PART", columnDefinition = "STAMP")
    private Date cfgPartStamp;
    @Column(name = "CFG_PART_USER_ID", table = "ARCHIV_CFG_PART", columnDefinition = "USER_ID")
    private Long cfgPartUserId;

    // This ID belongs to ARCHIV_POLICY, not to the part configuration, whose own id is cfgPartId.
    // By the join condition, a matched row has id equal to cfgPartArchivPolicyId.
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
    // By the join condition, a matched row has objectId equal to cfgPartPartId.
    @Column(name = "OBJECT_ID", table = "ADIS")
    private Long objectId;

    /* ARCHIV_CFG_PART COLUMNS */

    public Boolean isArchivCfgPartArchivEnabled() {
        // The stored Integer becomes its decimal text, so 1 becomes "1". ValueParser then decides
        // the Boolean. A null field passes null text to the parser.
        String temp = null;
        if (cfgPartArchivEnabled != null) temp = cfgPartArchivEnabled.toString();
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

    /* ARCHIV_POLICY COLUMNS */

    public Long getId() {
        // Returns the policy id, not the configuration id.
        return id;
    }

    public String getPolicyDesc() {
        return policyDesc;
    }

    public String getPolicyName() {
        return policyName;
    }

    /* ADIS COLUMNS */

    public String getArtbez() {
        return artbez;
    }

    public String getArtikel() {
        return artikel;
    }

    public Long getObjectId() {
        return objectId;
    }
}
