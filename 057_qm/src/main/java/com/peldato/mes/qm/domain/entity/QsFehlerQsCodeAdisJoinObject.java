/*
 * Holds one row of a join that starts at GLO.QS_FEHLER. It matches GLO.QS_CODE where
 * QS_FEHLER.FEHLART equals QS_CODE.CODE, and GLO.ADIS where QS_FEHLER.KOMPONENTE_ID equals
 * ADIS.OBJECT_ID. The COLUMN enum exposes ten of these columns, each passing its metadata on to
 * the source DO's ColumnInfo. The getters return the mapped field values.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

@Join(baseTable = @JoinBaseTable(name = "QS_FEHLER", schema = "GLO"),
		joinTables = { @JoinTableInfo(name = "QS_CODE", schema = "GLO", condition = "QS_FEHLER.FEHLART = QS_CODE.CODE"),
					   @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "QS_FEHLER.KOMPONENTE_ID = ADIS.OBJECT_ID")})
public class QsFehlerQsCodeAdisJoinObject implements Serializable, DO
{
	private static final long serialVersionUID = 26664489L;

	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Each constant borrows the ColumnInfo of the table its value comes from: ARTBEZ and
		 * ARTIKEL from ADIS, CODE, CODE_NR and KURZBEZ from QS_CODE, and the rest from QS_FEHLER.
		 */
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		CODE(GloQsCodeDO.COLUMN.CODE),
		CODE_NR(GloQsCodeDO.COLUMN.CODE_NR),
		KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
		KOMPONENTE_ID(GloQsFehlerDO.COLUMN.KOMPONENTE_ID),
		KOMP_NAME(GloQsFehlerDO.COLUMN.KOMP_NAME),
		SNR_ID(GloQsFehlerDO.COLUMN.SNR_ID),
		KAP_ID(GloQsFehlerDO.COLUMN.KAP_ID),
		KAP_ID_DIAG(GloQsFehlerDO.COLUMN.KAP_ID_DIAG);

		ColumnInfo ci;

		COLUMN(ColumnInfo info)
		{
			ci = info;
		}

		@Override
		public Class getType()
		{
			return ci.getType();
		}

		@Override
		public int getMaxLength()
		{
			return ci.getMaxLength();
		}

		@Override
		public String toString()
		{
			// A positive resource id selects the localized text from ResourcePool; otherwise the
			// constant name, for example KOMP_NAME, is returned.
			if(getResourceId() > 0)
			{
				return ResourcePool.getInstance().getString(getResourceId());
			}
			else
			{
				return name();
			}
		}

		@Override
		public boolean isNullable()
		{
			return ci.isNullable();
		}

		@Override
		public int getResourceId()
		{
			return ci.getResourceId();
		}
	}

	// There are no setters; values arrive only through the @Column mapping of each field.
	@Column(name = "ARTBEZ", table = "ADIS")
	private String artbez;
	@Column(name = "ARTIKEL", table = "ADIS")
	private String artikel;
	@Column(name = "CODE", table = "QS_CODE")
	private Long code;
	@Column(name = "CODE_NR", table = "QS_CODE")
	private String codeNr;
	@Column(name = "KURZBEZ", table = "QS_CODE")
	private String kurzbez;
	@Column(name = "KOMPONENTE_ID", table = "QS_FEHLER")
	private Long komponenteId;
	@Column(name = "KOMP_NAME", table = "QS_FEHLER")
	private String kompName;
	@Column(name = "SNR_ID", table = "QS_FEHLER")
	private Long snrId;
	@Column(name = "KAP_ID", table = "QS_FEHLER")
	private Long kapId;
	@Column(name = "KAP_ID_DIAG", table = "QS_FEHLER")
	private Long kapIdDiag;

	public String getArtbez()
	{
		return artbez;
	}

	public String getArtikel()
	{
		return artikel;
	}

	public Long getCode()
	{
		return code;
	}

	public String getCodeNr()
	{
		return codeNr;
	}

	public String getKurzbez()
	{
		return kurzbez;
	}

	// Unboxes and reboxes the value, so it throws NullPointerException when KOMPONENTE_ID was not
	// filled; a stored 42 comes back as an equal Long.
	public Long getKomponenteId()
	{
		return komponenteId.longValue();
	}

	public String getKompName()
	{
		return kompName;
	}

	// Returns the stored SNR_ID, or null when it was not filled, like getKapId.
	public Long getSnrId()
	{
		return snrId;
	}

	public Long getKapId()
	{
		return kapId;
	}

	public Long getKapIdDiag()
	{
		return kapIdDiag;
	}
}
