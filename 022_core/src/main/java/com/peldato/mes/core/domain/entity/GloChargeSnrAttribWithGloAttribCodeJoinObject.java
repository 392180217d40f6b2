/*
 * Read-only row object for a join of the code table CHARGE_SNR_ATTRIB_CODE with CHARGE_SNR_ATTRIB,
 * where a code's ID matches an attribute's ATTRIB_NR; both tables are in schema GLO. The COLUMN
 * enum gives each joined column a constant that query code can reference, and it forwards type,
 * length, nullability and resource-id lookups to the column constants of the two single-table
 * classes. The private fields carry the @Column mappings of the join result. The class has no
 * setters, so callers only read values through the getters, which copy dates and turn the
 * uniqueness flag into a Boolean.
 */
package com.peldato.mes.core.domain.entity;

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
 * joinObject: GloChargeSnrAttribWithGloAttribCodeJoin
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR_ATTRIB_CODE", schema="GLO"), joinTables = { @JoinTableInfo(name = "CHARGE_SNR_ATTRIB", schema="GLO", condition = "CHARGE_SNR_ATTRIB_CODE.ID = CHARGE_SNR_ATTRIB.ATTRIB_NR") })
@Deprecated
public class GloChargeSnrAttribWithGloAttribCodeJoinObject implements Serializable, DO
{

    /**
     * Helper class for avoiding duplication of constants existing in @Column
     * annotation fields and the possibility to reference these constants
     * in Query objects.
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * GlowGloChargeSnrAttribCode.ARCHIV_STAMP
         */
        ATTRIB_CODE_ARCHIV_STAMP(GloChargeSnrAttribCodeDO.COLUMN.ARCHIV_STAMP ),
        /**
         * GlowGloChargeSnrAttribCode.ATTRIB_BEZ
         */
        ATTRIB_CODE_DESCRIPTION(GloChargeSnrAttribCodeDO.COLUMN.DESCRIPTION ),
        /**
         * GlowGloChargeSnrAttribCode.ATTRIB_EXT
         */
        ATTRIB_CODE_A_CODE(GloChargeSnrAttribCodeDO.COLUMN.A_CODE ),
        /**
         * GlowGloChargeSnrAttribCode.ATTRIB_NR
         */
        ATTRIB_CODE_ID(GloChargeSnrAttribCodeDO.COLUMN.ID ),
        /**
         * GlowGloChargeSnrAttribCode.CREATED
         */
        ATTRIB_CODE_CREATED(GloChargeSnrAttribCodeDO.COLUMN.CREATED ),
        /**
         * GlowGloChargeSnrAttribCode.STAMP
         */
        ATTRIB_CODE_STAMP(GloChargeSnrAttribCodeDO.COLUMN.STAMP ),
        /**
         * GlowGloChargeSnrAttribCode.UNIQUENES
         */
        ATTRIB_CODE_A_UNIQUE(GloChargeSnrAttribCodeDO.COLUMN.A_UNIQUE ),
        /**
         * GlowGloChargeSnrAttribCode.USER_ID
         */
        ATTRIB_CODE_USER_ID(GloChargeSnrAttribCodeDO.COLUMN.USER_ID ),
        /**
         * GlowGloChargeSnrAttribCode.WERK_ID
         */
        ATTRIB_CODE_PLANT_ID(GloChargeSnrAttribCodeDO.COLUMN.PLANT_ID ),
        /**
         * GloChargeSnrAttrib.ATTRIB_NR
         */
        CHARGE_SNR_ATTRIB_ATTRIB_NR(GloChargeSnrAttribDO.COLUMN.ATTRIB_NR ),
        /**
         * GloChargeSnrAttrib.CREATED
         */
        CHARGE_SNR_ATTRIB_CREATED(GloChargeSnrAttribDO.COLUMN.CREATED ),
        /**
         * GloChargeSnrAttrib.DATA
         */
        CHARGE_SNR_ATTRIB_DATA(GloChargeSnrAttribDO.COLUMN.DATA ),
        /**
         * GloChargeSnrAttrib.SNR_ID
         */
        CHARGE_SNR_ATTRIB_SNR_ID(GloChargeSnrAttribDO.COLUMN.SNR_ID ),
        /**
         * GloChargeSnrAttrib.STAMP
         */
        CHARGE_SNR_ATTRIB_STAMP(GloChargeSnrAttribDO.COLUMN.STAMP ),
        /**
         * GloChargeSnrAttrib.USER_ID
         */
        CHARGE_SNR_ATTRIB_USER_ID(GloChargeSnrAttribDO.COLUMN.USER_ID );

        /**
         * Column description from GloChargeSnrAttribCodeDO or GloChargeSnrAttribDO that this
         * constant stands for; every ColumnInfo query except toString is answered from it.
         */
        ColumnInfo columnInfo;
        /**
         * Each constant is bound to exactly one source column, so the join and single-table
         * metadata cannot drift apart.
         */
        COLUMN(ColumnInfo pColumnInfo){
            columnInfo = pColumnInfo;
        }
        /**
         * Delegates to the source column so that a type change in the single-table class also
         * reaches this join.
         */
        @Override
        public Class getType(){
            return columnInfo.getType();
        }
        @Override
        public int getMaxLength(){
            return columnInfo.getMaxLength();
        }
        @Override
        public String toString(){
            // A positive resource id gives a localized label from ResourcePool; otherwise the
            // constant name, e.g. ATTRIB_CODE_ID, is the fallback.
            if( getResourceId() > 0 ){
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return name();
        }
        @Override
        public boolean isNullable(){
            return columnInfo.isNullable();
        }
        @Override
        public int getResourceId(){
            return columnInfo.getResourceId();
        }
    }

    private static final long serialVersionUID = 3309173L;

    // In each mapping, name is the column alias in the join result, table is the source table, and
    // columnDefinition is the column within that table.
    @Column(name="ATTRIB_CODE_ARCHIV_STAMP", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="ARCHIV_STAMP")
    private Date attribCodeArchivStamp;
    // The field name does not follow the column: attribCodeAttribBez holds DESCRIPTION, and the
    // getter is named after the field.
    @Column(name="ATTRIB_CODE_DESCRIPTION", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="DESCRIPTION")
    private String attribCodeAttribBez;
    @Column(name="ATTRIB_CODE_ATTRIB_A_CODE", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="A_CODE")
    private String attribCodeAttribExt;
    @Column(name="ATTRIB_CODE_ID", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="ID")
    private Long attribCodeAttribNr;
    @Column(name="ATTRIB_CODE_CREATED", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="CREATED")
    private Date attribCodeCreated;
    @Column(name="ATTRIB_CODE_STAMP", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="STAMP")
    private Date attribCodeStamp;
    // Stored as the raw Integer column value; callers see it only as a Boolean through
    // getAttribCodeUniquenes.
    @Column(name="ATTRIB_CODE_A_UNIQUE", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="A_UNIQUE")
    private Integer attribCodeUniquenes;
    @Column(name="ATTRIB_CODE_USER_ID", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="USER_ID")
    private Long attribCodeUserId;
    @Column(name="ATTRIB_CODE_PLANT_ID", table="CHARGE_SNR_ATTRIB_CODE", columnDefinition="PLANT_ID")
    private Long attribCodeWerkId;
    // Join key of the attribute table; the join condition pairs it with the code's ID held in
    // attribCodeAttribNr.
    @Column(name="CHARGE_SNR_ATTRIB_ATTRIB_NR", table="CHARGE_SNR_ATTRIB", columnDefinition="ATTRIB_NR")
    private Long chargeSnrAttribAttribNr;
    @Column(name="CHARGE_SNR_ATTRIB_CREATED", table="CHARGE_SNR_ATTRIB", columnDefinition="CREATED")
    private Date chargeSnrAttribCreated;
    @Column(name="CHARGE_SNR_ATTRIB_DATA", table="CHARGE_SNR_ATTRIB", columnDefinition="DATA")
    private String chargeSnrAttribData;
    @Column(name="CHARGE_SNR_ATTRIB_SNR_ID", table="CHARGE_SNR_ATTRIB", columnDefinition="SNR_ID")
    private Long chargeSnrAttribSnrId;
    @Column(name="CHARGE_SNR_ATTRIB_STAMP", table="CHARGE_SNR_ATTRIB", columnDefinition="STAMP")
    private Date chargeSnrAttribStamp;
    @Column(name="CHARGE_SNR_ATTRIB_USER_ID", table="CHARGE_SNR_ATTRIB", columnDefinition="USER_ID")
    private Long chargeSnrAttribUserId;

    /**
     * @return archivStamp
     */
    public Date getAttribCodeArchivStamp(){
        // Returns a new Date so callers cannot change the held timestamp through the returned
        // object; null stays null.
        return attribCodeArchivStamp != null ? new Date(attribCodeArchivStamp.getTime()) : null;
    }

    /**
     * @return attribBez
     */
    public String getAttribCodeAttribBez(){
        return attribCodeAttribBez;
    }

    /**
     * @return attribExt
     */
    public String getAttribCodeAttribExt(){
        return attribCodeAttribExt;
    }

    /**
     * @return attribNr
     */
    public Long getAttribCodeAttribNr(){
        return attribCodeAttribNr;
    }

    /**
     * @return created
     */
    public Date getAttribCodeCreated(){
        return attribCodeCreated != null ? new Date(attribCodeCreated.getTime()) : null;
    }

    /**
     * @return stamp
     */
    public Date getAttribCodeStamp(){
        return attribCodeStamp != null ? new Date(attribCodeStamp.getTime()) : null;
    }

    /**
     * @return uniquenes
     */
    public Boolean getAttribCodeUniquenes(){
        // Converts the stored Integer with ValueParser, passing Boolean.FALSE as the default
        // value.
        return ValueParser.format(Boolean.class, attribCodeUniquenes, Boolean.FALSE);
    }

    /**
     * @return userId
     */
    public Long getAttribCodeUserId(){
        return attribCodeUserId;
    }

    /**
     * @return werkId
     */
    public Long getAttribCodeWerkId(){
        return attribCodeWerkId;
    }

    /**
     * @return attribNr
     */
    public Long getChargeSnrAttribAttribNr(){
        // For rows the join pairs, this equals getAttribCodeAttribNr because of the join condition
        // on ID and ATTRIB_NR.
        return chargeSnrAttribAttribNr;
    }

    /**
     * @return created
     */
    public Date getChargeSnrAttribCreated(){
        return chargeSnrAttribCreated != null ? new Date(chargeSnrAttribCreated.getTime()) : null;
    }

    /**
     * @return data
     */
    public String getChargeSnrAttribData(){
        return chargeSnrAttribData;
    }

    /**
     * @return snrId
     */
    public Long getChargeSnrAttribSnrId(){
        return chargeSnrAttribSnrId;
    }

    /**
     * @return stamp
     */
    public Date getChargeSnrAttribStamp(){
        // Copied like the other dates, so the held CHANGE stamp of the attribute row stays
        // unchanged by callers.
        return chargeSnrAttribStamp != null ? new Date(chargeSnrAttribStamp.getTime()) : null;
    }

    /**
     * @return userId
     */
    public Long getChargeSnrAttribUserId(){
        return chargeSnrAttribUserId;
    }

}
