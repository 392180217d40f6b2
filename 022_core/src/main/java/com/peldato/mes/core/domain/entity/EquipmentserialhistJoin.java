/*
 * Holds one read-only row of columns joined from QS_HAUPT with CHARGE_SNR, CHARGE, ADIS and KAST,
 * following the join conditions in the @Join annotation, with each field's @Column naming its
 * source table. The nested COLUMN enum takes its type, length, nullability and resource id from
 * the column enums of the per-table entity classes, so that metadata is kept in one place. Getters
 * expose the loaded values, and the only setter is for hasMore.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Provides joined data from several tables. The attribute "hasMore" marks that there are more entries.
 */
@Join(
		baseTable = @JoinBaseTable(name = "QS_HAUPT", schema = "GLO"),
		joinTables = {		
			@JoinTableInfo(name = "CHARGE_SNR", schema = "GLO", condition = "QS_HAUPT.SNR_ID = CHARGE_SNR.SNR_ID"),
			@JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "QS_HAUPT.CHARGE_NR = CHARGE.CHARGE_NR"),
			@JoinTableInfo(name = "ADIS", schema = "GLO", condition = "CHARGE.OBJECT_ID = ADIS.OBJECT_ID"),
			@JoinTableInfo(name = "KAST", schema = "BDE", condition = "QS_HAUPT.KAP_ID = KAST.KAP_ID")	
		}
		)
public class EquipmentserialhistJoin implements Serializable, DO
{
    private static final long serialVersionUID = 890006482L;
	
    @Column(name = "ARTBEZ", table = "ADIS")
    private String artbez;
    @Column(name = "ARTIKEL", table = "ADIS")
    private String artikel;
	@Column(name = "AS_NR", table = "QS_HAUPT")
    private Long asNr;
    @Column(name = "CHARGE_EXT", table = "CHARGE")
    private String chargeExt;
    @Column(name = "CHARGE_NR", table = "QS_HAUPT")
    private Long chargeNr;
    @Column(name = "CREATED", table = "QS_HAUPT")
    private Date created;
    @Column(name = "GUT_NA", table = "QS_HAUPT")
    private Long gutNa;
    @Column(name = "KAP_BEZ", table = "KAST")
    private String kapBez;
    @Column(name = "KAP_ID", table = "QS_HAUPT")
    private Long kapId;
    @Column(name = "KAP_NR", table = "KAST")
    private String kapNr;
    @Column(name = "LAGE_ZN_CHAR", table = "QS_HAUPT")
    private Integer lageZnChar;
    @Column(name = "NUTZEN_POS", table = "CHARGE_SNR")
    private Integer nutzenPos;
    @Column(name = "SEQ_NR", table = "QS_HAUPT")
    private Long seqNr;
    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    private String snrExt;
    
    // Public and without @Column, so it is not read from any joined table; a caller sets it to
    // flag that more entries follow.
    public boolean hasMore;

    public static enum COLUMN implements ColumnInfo
	{

    	ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
    	ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
    	AS_NR(GloQsHauptDO.COLUMN.AS_NR),
    	CHARGE_EXT(BdeChargeDO.COLUMN.CHARGE_EXT),
    	CHARGE_NR(GloQsHauptDO.COLUMN.CHARGE_NR),
    	CREATED(GloQsHauptDO.COLUMN.CREATED),
    	GUT_NA(GloQsHauptDO.COLUMN.GUT_NA),
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAP_ID(GloQsHauptDO.COLUMN.KAP_ID),
        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        LAGE_ZN_CHAR(GloQsHauptDO.COLUMN.LAGE_ZN_CHAR),
        NUTZEN_POS(GloChargeSnrDO.COLUMN.NUTZEN_POS),
        SEQ_NR(GloQsHauptDO.COLUMN.SEQ_NR),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        ;

        /**
         * Column metadata of the source table; every method of this enum delegates to it, so a
         * change there changes this join's metadata too.
         */
        ColumnInfo ci;
        
        COLUMN (ColumnInfo info)
        {
        	ci = info;
        }

		public Class getType()
		{
			return ci.getType();
		}
        
        public int getMaxLength()
        {
        	return ci.getMaxLength();
        }
        
        public String toString()
        {
        	// Uses the localized string when the wrapped column has a positive resource id;
        	// otherwise the constant name, so id 0 yields e.g. "ARTBEZ".
        	if (getResourceId() > 0)
    		{
    			return ResourcePool.getInstance().getString(getResourceId());
    		}
    		else
    		{
    			return name();
    		}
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
    
	public String getArtbez()
	{
		return artbez;
	}	
	public String getArtikel()
	{
		return artikel;
	}
	public Long getAsNr()
	{
		return asNr;
	}
	public String getChargeExt()
	{
		return chargeExt;
	}
	public Long getChargeNr()
	{
		return chargeNr;
	}
	public Date getCreated() {
		// Returns a copy so callers cannot change the stored date; a null field stays null.
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public GloQsHauptDO.GUTNA getGutNa()
	{
		// Converts the raw GUT_NA number into the GUTNA enum through getForFlag; the result for a
		// null or unknown value depends on that method.
		return GloQsHauptDO.GUTNA.getForFlag(gutNa);
	}
	public String getKapBez()
	{
		return kapBez;
	}
	public Long getKapId()
	{
		return kapId;
	}
	public String getKapNr()
	{
		return kapNr;
	}
	public Integer getLageZnChar()
	{
		return lageZnChar;
	}
	public Integer getNutzenPos()
	{
		return nutzenPos;
	}
	public Long getSeqNr()
	{
		return seqNr;
	}
	public String getSnrExt()
	{
		return snrExt;
	}
	public boolean isHasMore()
	{
		return hasMore;
	}
	public void setHasMore(boolean hasMore)
	{
		this.hasMore = hasMore;
	}    
}
