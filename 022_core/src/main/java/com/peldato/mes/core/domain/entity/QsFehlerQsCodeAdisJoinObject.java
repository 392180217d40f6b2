/*
 * Holds one row of GLO.QS_FEHLER joined to GLO.QS_CODE and GLO.ADIS, as read-only fields drawn
 * from all three tables. The @Join annotation gives the join conditions, and each field's @Column
 * names its column and source table. The nested COLUMN enum forwards type, length, nullability and
 * resource id to the descriptors of GloAdisDO, GloQsCodeDO and GloQsFehlerDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * QS_FEHLER.FEHLART is matched to QS_CODE.CODE, and QS_FEHLER.KOMPONENTE_ID to ADIS.OBJECT_ID.
 * FEHLART has no field here, but the code field holds the same value for every joined row.
 */
@Join(
		baseTable = @JoinBaseTable(name = "QS_FEHLER", schema = "GLO"),
		joinTables = {
				@JoinTableInfo(name = "QS_CODE", schema = "GLO", condition = "QS_FEHLER.FEHLART = QS_CODE.CODE"),
				@JoinTableInfo(name = "ADIS", schema = "GLO", condition = "QS_FEHLER.KOMPONENTE_ID = ADIS.OBJECT_ID")
		}			
)
public class QsFehlerQsCodeAdisJoinObject implements Serializable, DO 
{
	private static final long serialVersionUID = 26664489L;
	
	// Unlike the PROZ/SKSL join, names here carry no table prefix and no columnDefinition; only
	// the table attribute tells which table a column comes from. This works because no column name
	// in this class repeats across the three tables.
	@Column(name = "ARTBEZ", table = "ADIS")
	private String	artbez;
	
	@Column(name = "ARTIKEL", table = "ADIS")
	private String	artikel;
	
	@Column(name = "CODE", table = "QS_CODE")
	private Long		code;
	
	@Column(name = "CODE_NR", table = "QS_CODE")
	private String	codeNr;
	
	@Column(name = "KURZBEZ", table = "QS_CODE")
	private String	kurzbez;
	
	@Column(name = "KOMPONENTE_ID", table = "QS_FEHLER")
	private Long		komponenteId;
	
	@Column(name = "KOMP_NAME", table = "QS_FEHLER")
	private String	kompName;
	
	@Column(name = "SNR_ID", table = "QS_FEHLER")
	private Long		snrId;
	
	@Column(name = "KAP_ID", table = "QS_FEHLER")
	private Long		kapId;
	
	@Column(name = "KAP_ID_DIAG", table = "QS_FEHLER")
	private Long		kapIdDiag;
	
	@Column(name = "QTY_SOLDERING_POINT_FAILURE", table = "QS_FEHLER")
	private Integer		qtySolderingPointFailure;
	
	
	public enum COLUMN implements ColumnInfo {
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		CODE(GloQsCodeDO.COLUMN.CODE),
		CODE_NR(GloQsCodeDO.COLUMN.CODE_NR),
		KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
		KOMPONENTE_ID(GloQsFehlerDO.COLUMN.KOMPONENTE_ID),
		KOMP_NAME(GloQsFehlerDO.COLUMN.KOMP_NAME),
		SNR_ID(GloQsFehlerDO.COLUMN.SNR_ID),
		KAP_ID(GloQsFehlerDO.COLUMN.KAP_ID),
		KAP_ID_DIAG(GloQsFehlerDO.COLUMN.KAP_ID_DIAG),
		QTY_SOLDERING_POINT_FAILURE(GloQsFehlerDO.COLUMN.QTY_SOLDERING_POINT_FAILURE);
		
		ColumnInfo columnInfo;
		
		COLUMN(ColumnInfo info) 
		{
			columnInfo = info;
		}
		
		@Override
		public Class getType() 
		{
			return this.columnInfo.getType();
		}

		@Override
		public int getMaxLength() 
		{
			return this.columnInfo.getMaxLength();
		}

		/**
		 * Returns the resource string for a positive resource id, or else the constant name, such
		 * as KAP_ID_DIAG.
		 */
		@Override
		public String toString() 
		{
			if (getResourceId() > 0) 
			{
				return ResourcePool.getInstance().getString(getResourceId());
			}
			return name();
		}

		@Override
		public boolean isNullable() 
		{
			return this.columnInfo.isNullable();
		}

		@Override
		public int getResourceId() 
		{
			return this.columnInfo.getResourceId();
		}
	}

	
	public String getArtbez()
	{
		return this.artbez;
	}
	
	public String getArtikel() 
	{
		return this.artikel;
	}

	public Long getCode() 
	{
		return this.code;
	}

	public String getCodeNr() 
	{
		return this.codeNr;
	}

	public String getKurzbez() 
	{
		return this.kurzbez;
	}

	public Long getKomponenteId() 
	{
		return this.komponenteId.longValue();
	}

	public String getKompName() 
	{
		return this.kompName;
	}

	public Long getSnrId() 
	{
		return this.snrId;
	}

	public Long getKapId() 
	{
		return this.kapId;
	}

	public Long getKapIdDiag() 
	{
		return this.kapIdDiag;
	}
	
	public Integer getQtySolderingPointfailure()
	{
		return this.qtySolderingPointFailure;
	}

}
