/*
 * Holds one row of GLO.ADIS joined with GLO.SKSL_DELTA, as declared in the @Join annotation, and
 * each field's @Column names its source table and column. The nested COLUMN enum takes its type,
 * length, nullability and resource id from the matching column constants of GloAdisDO and
 * GloSkslDeltaDO. It builds its display label from ResourcePool when a resource id is set. getKey
 * combines the ADIS object id with the delta row's position and werk ids into one text key.
 */
package com.peldato.mes.core.masterdata.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Both parts of the condition must hold, so a delta row pairs only with the article whose object
 * id equals its komponente_id within the same werk.
 */
@Join(
		baseTable = @JoinBaseTable(name = "ADIS", schema = "GLO"),
		joinTables = { 
				@JoinTableInfo(
						name = "SKSL_DELTA", schema = "GLO", 
						condition = "adis.object_id = sksl_delta.komponente_id and adis.werk_id = sksl_delta.werk_id")
				}		
)
public class SkslDeltaAdisJoinData implements Serializable, DO {

	private static final long serialVersionUID = 4032036818166802792L;


	// Each constant wraps one column of the source DO, so a change to that column's metadata there
	// also changes it here.
	public enum COLUMN implements ColumnInfo {
		ARTIKEL(GloAdisDO.COLUMN.ARTIKEL),
		OBJECT_ID(GloAdisDO.COLUMN.OBJECT_ID),
		ARTBEZ(GloAdisDO.COLUMN.ARTBEZ),
		KOMP_NAME(GloSkslDeltaDO.COLUMN.KOMP_NAME),
		KOMP_ART(GloSkslDeltaDO.COLUMN.KOMP_ART),
		ME(GloSkslDeltaDO.COLUMN.ME),
		WERK_ID(GloSkslDeltaDO.COLUMN.WERK_ID), 
		TOKEN_ID(GloSkslDeltaDO.COLUMN.TOKEN_ID), 
		POSITION_NR(GloSkslDeltaDO.COLUMN.POSITION_NR)
		;

		/**
		 * Set once by the constructor, and every ColumnInfo method below forwards to it.
		 */
		ColumnInfo ci;

		private COLUMN(ColumnInfo e) {
			ci = e;
		}

		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// A resource id of 0 or below falls back to the constant name, so KOMP_NAME without a
			// resource id prints as "KOMP_NAME".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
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

	// Mixes ADIS.OBJECT_ID with SKSL_DELTA's POSITION_NR and WERK_ID, so two rows share a key only
	// when all three values match.
	public String getKey() {
		return getKey(objectId, positionNr, werkId);
	}
	

	// Joins the three ids with a '|' separator, so (1, 23, 4) gives "1|23|4" and (12, 3, 4) gives
	// "12|3|4". A null argument is appended as the text "null".
	public static String getKey(Long aObjectId, Long aPositionNr, Long aWerkId) {
		StringBuilder sb = new StringBuilder();
		sb.append(aObjectId);
		sb.append('|');
		sb.append(aPositionNr);
		sb.append('|');
		sb.append(aWerkId);
		return sb.toString();
	}

	@Column(table = "ADIS", name = "ARTIKEL", nullable = false, length = 20)
	private String artikel;

	@Column(table = "ADIS", name = "OBJECT_ID", nullable = false, length = 10)
	private Long objectId;

	@Column(table = "ADIS", name = "ARTBEZ", nullable = false, length = 80)
	private String artbez;

	// KOMP_NAME and KOMP_ART are nullable, so callers must handle null from getKompName and
	// getKompArt.
	@Column(table = "SKSL_DELTA", name = "KOMP_NAME", nullable = true, length = 20)
	private String kompName;

	@Column(table = "SKSL_DELTA", name = "KOMP_ART", nullable = true, length = 10)
	private Long kompArt;

	@Column(table = "SKSL_DELTA", name = "ME", nullable = false, length = 14, precision = 4)
	private Double me;
	
	// Read from SKSL_DELTA, but the join condition makes it equal to ADIS.werk_id for every joined
	// row.
	@Column(table = "SKSL_DELTA", name = "WERK_ID", nullable = false, length = 20)
	private Long werkId;
	
	@Column (table = "SKSL_DELTA", name = "TOKEN_ID", nullable = true, length = 20)
	private Long tokenId;

	@Column(table = "SKSL_DELTA", name = "POSITION_NR", nullable = false, length = 10)
	private Long positionNr;


	public String getArtbez() {
		return artbez;
	}

	public String getArtikel() {
		return artikel;
	}

	public Long getKompArt() {
		return kompArt;
	}

	public String getKompName() {
		return kompName;
	}

	public Double getMe() {
		return me;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Long getPositionNr() {
		return positionNr;
	}

	public Long getTokenId() {
		return tokenId;
	}

	public Long getWerkId() {
		return werkId;
	}

}
