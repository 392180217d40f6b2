package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * DataObject for table 'GLO.QS_FEHLART'
 */
@MappedClass(
	name = "StationFailureType",
	description = "Failure type in the MES",
	since = "9.50.00"
)@Entity(
)@Table(
	name = "QS_FEHLART",
	schema = "GLO"
)@IdClass(
	GloQsFehlartDOBranchKey.class
)public class GloQsFehlartDO
implements Serializable, DO, OptimisticLockable {
	
	/**
	 * Static fields are not persisted anyway; the annotation only marks it explicitly.
	 */
	@Transient
	private static final long serialVersionUID = -512582169L;
	
	/** Spaltendefinition für Spalte CATEGORY */
	@Column(
		name = "CATEGORY",
		precision = 0,
		length = 1,
		table = "QS_FEHLART",
		nullable = true
	)@MappedField(
		name = "failureCategory",
		description = "Category of the failure type",
		type = FAILURECATEGORY.class,
		since = "9.50.00"
	)private String category = "C";
	
	/** Spaltendefinition für Spalte CREATED */
	@Column(
		name = "CREATED",
		precision = 3,
		length = 11,
		table = "QS_FEHLART",
		nullable = true
	)@Temporal(value = TemporalType.TIMESTAMP)@MappedField(
		name = "created",
		description = "Creation-date of the StationFailureType",
		since = "9.50.00"
	)@Null(
		groups = {POST.class, PUT.class}
	)private Date created = new Date();
	
	/** Spaltendefinition für Spalte E_VON_I */
	@Column(
		name = "E_VON_I",
		precision = 126,
		length = 126,
		table = "QS_FEHLART",
		nullable = true
	)private Double eVonI = 16.000D;
	
	/** Spaltendefinition für Spalte FEHLART */
	@Column(
		name = "FEHLART",
		precision = 0,
		length = 10,
		table = "QS_FEHLART",
		nullable = false
	)@Id@MappedField(
		name = "failureTypeId",
		description = "Id of the failure type",
		since = "9.50.00"
	)@NotNull(
		groups = {POST.class}
	)private Long fehlart = 0L;
	
	/** Spaltendefinition für Spalte KAP_ID */
	@Column(
		name = "KAP_ID",
		precision = 0,
		length = 10,
		table = "QS_FEHLART",
		nullable = false
	)@Id@MappedField(
		name = "stationId",
		description = "Id of the station the failure type is assigned to",
		since = "9.50.00"
	)private Long kapId;
	
	/** Spaltendefinition für Spalte LOOPCOUNT_AKTIV */
	@Column(
		name = "LOOPCOUNT_AKTIV",
		precision = 0,
		length = 1,
		table = "QS_FEHLART",
		nullable = true
	)@MappedField(
		name = "loopCounter",
		description = "Loop counter of the failure type",
		since = "9.50.00"
	)private String loopcountAktiv = "J";
	
	/** Spaltendefinition für Spalte MAX_FOLGEF */
	@Column(
		name = "MAX_FOLGEF",
		precision = 0,
		length = 10,
		table = "QS_FEHLART",
		nullable = true
	)private Long maxFolgef = 1L;
	
	/** Spaltendefinition für Spalte OPM_VIEW_VISIBLE */
	@Column(
		name = "OPM_VIEW_VISIBLE",
		precision = 0,
		length = 1,
		table = "QS_FEHLART",
		nullable = true
	)private String opmViewVisible = "J";
	
	/** Spaltendefinition für Spalte PPM_WERT */
	@Column(
		name = "PPM_WERT",
		precision = 0,
		length = 10,
		table = "QS_FEHLART",
		nullable = true
	)private Long ppmWert = 0L;
	
	/** Spaltendefinition für Spalte PSEUDO_FLAG */
	@Column(
		name = "PSEUDO_FLAG",
		precision = 0,
		length = 1,
		table = "QS_FEHLART",
		nullable = true
	)@MappedField(
		name = "pseudoFailure",
		description = "Pseudo Failure of the failure type",
		since = "9.50.00"
	)private String pseudoFlag = "N";
	
	/** Spaltendefinition für Spalte QZIEL */
	@Column(
		name = "QZIEL",
		precision = 3,
		length = 15,
		table = "QS_FEHLART",
		nullable = true
	)private Double qziel = 95.000D;
	
	/** Spaltendefinition für Spalte STAMP */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 11,
		table = "QS_FEHLART",
		nullable = false
	)@Temporal(value = TemporalType.TIMESTAMP)@MappedField(
		name = "stamp",
		description = "Last change-stamp of the StationFailureType",
		since = "9.50.00"
	)@Version
	private Date stamp = new Date();
	
	/** Spaltendefinition für Spalte USER_ID */
	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "QS_FEHLART",
		nullable = false
	)@MappedField(
		name = "userId",
		description = "Internal Id of the user that created the StationFailureType",
		since = "9.50.00"
	)@Null(
		groups = {POST.class, PUT.class}
	)private Long userId = 0L;
	
	/** Spaltendefinition für Spalte X_KOORD_U1 */
	@Column(
		name = "X_KOORD_U1",
		precision = 126,
		length = 126,
		table = "QS_FEHLART",
		nullable = true
	)private Double xKoordU1 = 0.000D;
	
	/** Spaltendefinition für Spalte X_KOORD_U2 */
	@Column(
		name = "X_KOORD_U2",
		precision = 126,
		length = 126,
		table = "QS_FEHLART",
		nullable = true
	)private Double xKoordU2 = 0.000D;
	
	/** Spaltendefinition für Spalte Y_KOORD_U1 */
	@Column(
		name = "Y_KOORD_U1",
		precision = 126,
		length = 126,
		table = "QS_FEHLART",
		nullable = true
	)private Double yKoordU1 = 0.000D;
	
	/** Spaltendefinition für Spalte Y_KOORD_U2 */
	@Column(
		name = "Y_KOORD_U2",
		precision = 126,
		length = 126,
		table = "QS_FEHLART",
		nullable = true
	)private Double yKoordU2 = 0.000D;
	
	/** Spaltendefinition für Spalte INHERITED */
	@Column(
		name = "INHERITED",
		precision = 0,
		length = 1,
		table = "QS_FEHLART",
		nullable = true
	)private Integer inherited = 0;
	
	/** Name der gemappten Klasse: {@value #STATION_FAILURETYPE}. */
	public static final String STATION_FAILURETYPE = "StationFailureType";
	
	
	/** Liste aller Spalten der Tabelle QS_FEHLART */
	public static enum COLUMN
	implements ColumnInfo {
		
		/**
		 * The Java type is the enum, while the entity field stores the String flag. The length of
		 * 1 matches the one-character flags.
		 */
		CATEGORY(
			0, 
			true, 
			1, 
			FAILURECATEGORY.class			
		),		
		CREATED(
			0, 
			true, 
			11, 
			Date.class			
		),		
		E_VON_I(
			0, 
			true, 
			126, 
			Double.class			
		),		
		FEHLART(
			0, 
			false, 
			10, 
			Long.class			
		),		
		KAP_ID(
			0, 
			false, 
			10, 
			Long.class			
		),		
		LOOPCOUNT_AKTIV(
			0, 
			true, 
			1, 
			String.class			
		),		
		MAX_FOLGEF(
			0, 
			true, 
			10, 
			Long.class			
		),		
		OPM_VIEW_VISIBLE(
			0, 
			true, 
			1, 
			String.class			
		),		
		PPM_WERT(
			0, 
			true, 
			10, 
			Long.class			
		),		
		PSEUDO_FLAG(
			0, 
			true, 
			1, 
			String.class			
		),		
		QZIEL(
			0, 
			true, 
			15, 
			Double.class			
		),		
		STAMP(
			0, 
			false, 
			11, 
			Date.class			
		),		
		USER_ID(
			0, 
			false, 
			19, 
			Long.class			
		),		
		X_KOORD_U1(
			0, 
			true, 
			126, 
			Double.class			
		),		
		X_KOORD_U2(
			0, 
			true, 
			126, 
			Double.class			
		),		
		Y_KOORD_U1(
			0, 
			true, 
			126, 
			Double.class			
		),		
		Y_KOORD_U2(
			0, 
			true, 
			126, 
			Double.class			
		),		
		/**
		 * Reported as Boolean to match isInherited/setInherited, although the field holds an
		 * Integer.
		 */
		INHERITED(
			0, 
			true, 
			1, 
			Boolean.class			
		),		
		/**
		 * The semicolon ends the constants before the fields. Every entry passes resource id 0, so
		 * toString yields the constant name.
		 */
		;
		/** Länge der Spalte */				
		final private int maxLen;
		
		/** Ist NULL-Wert zulässig */
		final private boolean nullable;

		/** Resource für die Darstellung */
		final private int resourceId;
		
		/** Datentyp der Spalte */
		final private Class type;
		
		/**
		 * Aufzählungstyp mit allen Spalten der Datenbanktabelle
		 */
		COLUMN(
			int aResourceId,
			boolean isNullable,
			int aMaxLen,
			Class	aType
		){
			// All values are final and fixed per constant; they mirror nullable and length from
			// the @Column annotations.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		/**Gibt den Datentyp der Spalte zurück
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * Liefert die maximale Länge der Spalte
		 * @return maximale Länge
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}
		
		/**
		 * Liefert den Text der Resource oder, falls keine gesetzt ist, den Spaltennamen
		 * @return Name der Spalte
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only positive ids are looked up in the ResourcePool; 0 means no resource.
			if(this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		/**
		 * Liefert boolean ob NULL-Wert zulässig ist
		 * @return ja: true / nein : false
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	

	/**
	 * Kategorie des Fehlers<br><strong>Siehe auch:</strong><br> {@link GloQsFehlartDO}
	 */
	
	@MappedClass(
		name = "FailureCategory",
		since = "9.50.00"
	)
	public static enum FAILURECATEGORY
	implements FlaggedEnum<FAILURECATEGORY, String> {
		
		/**
		 * The flag "C" is also the default value of the category field, so a new object starts as
		 * COMPONENT_FAILURE.
		 */
		@MappedEnumConstant(
			name = "COMPONENT_FAILURE",
			since = "9.50.00"
		)
		COMPONENT_FAILURE("C", 104313),
		
		@MappedEnumConstant(
			name = "SOLDERING_FAILURE",
			since = "9.50.00"
		)
		SOLDERING_FAILURE("S", 104314),
		
		/**
		 * Deprecated: Platzhalter für unbekannte Flag-Werte
		 */
		@Deprecated
		UNDEF(null, 75008);
		
		/** Das Flag für die Persistierung */		
		private final String flag;
		
		/** Resource für die Darstellung */
		private final Integer resourceId;
				
		/**
		 * The flag is the value written to the CATEGORY column, and resourceId is the text key
		 * used by toString.
		 */
		FAILURECATEGORY(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}
		
		/* 
		 * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
		 */
		@Override
		public String getFlag() {
			return flag;
		}

		/**
		 * Shows the resource text when a resource id is set and falls back to the constant name
		 * otherwise.
		 */
		@Override
		public String toString() {			
			if(this.resourceId != null) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		/**
		 * Sucht den Wert für das Flag
		 * @param aFlag das Flag für das der Datentyp gesucht wird
		 * @return liefert den 'FailureCategory'
		 */
		public static FAILURECATEGORY getForFlag(String aFlag) {
			// UNDEF is the fallback result when no constant carries the given flag.
			return FlaggedEnumUtility.getForFlag(FAILURECATEGORY.class, aFlag, UNDEF);
		}	
		
	}
	
	/* 
	 * @see com.peldato.util.persistence.OptimisticLockable#getStamp()
	 */
	@Override
	public Date getStamp(){
		// Returns a copy so callers cannot change the optimistic-lock version stamp held by this
		// object; a null stamp stays null.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Liefert das Attribut {@link #category}
	 * @return Wert des Attributs.
	 */
	public FAILURECATEGORY getCategory() {
		// The stored String flag is resolved back to the enum, with UNDEF passed as the fallback
		// for flags that match no constant.
		return FAILURECATEGORY.getForFlag(this.category);
	}

	/**
	 * Setzt das Attribut {@link #category}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setCategory(FAILURECATEGORY aValue) {
		// Storing null leaves CATEGORY empty, and the column allows that. Otherwise only the
		// one-character flag is persisted.
		if(aValue == null) {
			this.category = null;
		}else if(aValue != FAILURECATEGORY.UNDEF) {
			this.category = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Liefert das Attribut {@link #created}
	 * @return Wert des Attributs.
	 */
	public Date getCreated() {
		// Returns a copy so the stored creation date cannot be changed through the result.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Setzt das Attribut {@link #created}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setCreated(Date aValue) {
		// The arguments mirror the column definition in this order: nullable flag, table, column,
		// length and precision. Here CREATED is nullable with length 11 and precision 3.
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "CREATED", 11, 3, false);
		// Stores a copy so later changes to the caller's Date do not reach the entity.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #eVonI}
	 * @return Wert des Attributs.
	 */
	public Double getEVonI() {
		return this.eVonI;
	}

	/**
	 * Setzt das Attribut {@link #eVonI}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setEVonI(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "E_VON_I", 126, 126, false);
		this.eVonI = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #fehlart}
	 * @return Wert des Attributs.
	 */
	public Long getFehlart() {
		return this.fehlart;
	}

	/**
	 * Setzt das Attribut {@link #fehlart}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setFehlart(Long aValue) {
		// FEHLART is part of the primary key, so the check is made with nullable false.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "FEHLART", 10, 0, false);
		this.fehlart = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #kapId}
	 * @return Wert des Attributs.
	 */
	public Long getKapId() {
		return this.kapId;
	}

	/**
	 * Setzt das Attribut {@link #kapId}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setKapId(Long aValue) {
		// KAP_ID is part of the primary key; the same check is used by the key class.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "KAP_ID", 10, 0, false);
		this.kapId = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #loopcountAktiv}
	 * @return Wert des Attributs.
	 */
	public String getLoopcountAktiv() {
		return this.loopcountAktiv;
	}

	/**
	 * Setzt das Attribut {@link #loopcountAktiv}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setLoopcountAktiv(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "LOOPCOUNT_AKTIV", 1, 0, false);
		this.loopcountAktiv = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #maxFolgef}
	 * @return Wert des Attributs.
	 */
	public Long getMaxFolgef() {
		return this.maxFolgef;
	}

	/**
	 * Setzt das Attribut {@link #maxFolgef}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setMaxFolgef(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "MAX_FOLGEF", 10, 0, false);
		this.maxFolgef = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #opmViewVisible}
	 * @return Wert des Attributs.
	 */
	public String getOpmViewVisible() {
		return this.opmViewVisible;
	}

	/**
	 * Setzt das Attribut {@link #opmViewVisible}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setOpmViewVisible(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "OPM_VIEW_VISIBLE", 1, 0, false);
		this.opmViewVisible = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #ppmWert}
	 * @return Wert des Attributs.
	 */
	public Long getPpmWert() {
		return this.ppmWert;
	}

	/**
	 * Setzt das Attribut {@link #ppmWert}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setPpmWert(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "PPM_WERT", 10, 0, false);
		this.ppmWert = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #pseudoFlag}
	 * @return Wert des Attributs.
	 */
	public String getPseudoFlag() {
		return this.pseudoFlag;
	}

	/**
	 * Setzt das Attribut {@link #pseudoFlag}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setPseudoFlag(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "PSEUDO_FLAG", 1, 0, false);
		this.pseudoFlag = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #qziel}
	 * @return Wert des Attributs.
	 */
	public Double getQziel() {
		return this.qziel;
	}

	/**
	 * Setzt das Attribut {@link #qziel}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setQziel(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "QZIEL", 15, 3, false);
		this.qziel = aValue;
		return this;
	}

	/**
	 * Setzt das Attribut {@link #stamp}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setStamp(Date aValue) {
		// STAMP is not nullable and is the @Version column used for optimistic locking.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "STAMP", 11, 3, false);
		// Stores a copy so the version value cannot change outside this setter.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #userId}
	 * @return Wert des Attributs.
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Setzt das Attribut {@link #userId}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setUserId(Long aValue) {
		// USER_ID is declared not nullable. The REST layer expects no value on POST and PUT.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #xKoordU1}
	 * @return Wert des Attributs.
	 */
	public Double getXKoordU1() {
		return this.xKoordU1;
	}

	/**
	 * Setzt das Attribut {@link #xKoordU1}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setXKoordU1(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "X_KOORD_U1", 126, 126, false);
		this.xKoordU1 = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #xKoordU2}
	 * @return Wert des Attributs.
	 */
	public Double getXKoordU2() {
		return this.xKoordU2;
	}

	/**
	 * Setzt das Attribut {@link #xKoordU2}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setXKoordU2(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "X_KOORD_U2", 126, 126, false);
		this.xKoordU2 = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #yKoordU1}
	 * @return Wert des Attributs.
	 */
	public Double getYKoordU1() {
		return this.yKoordU1;
	}

	/**
	 * Setzt das Attribut {@link #yKoordU1}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setYKoordU1(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "Y_KOORD_U1", 126, 126, false);
		this.yKoordU1 = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #yKoordU2}
	 * @return Wert des Attributs.
	 */
	public Double getYKoordU2() {
		return this.yKoordU2;
	}

	/**
	 * Setzt das Attribut {@link #yKoordU2}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setYKoordU2(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_FEHLART", "Y_KOORD_U2", 126, 126, false);
		this.yKoordU2 = aValue;
		return this;
	}

	/**
	 * Liefert das Attribut {@link #inherited}
	 * @return Wert des Attributs.
	 */
	public Boolean isInherited() {
		// inherited is stored as the Integer 1 or 0, so it is turned into the text "1" or "0" and
		// parsed as a Boolean. The COLUMN entry reports Boolean for the same reason.
		return ValueParser.format(Boolean.class, String.valueOf(this.inherited));
	}

	/**
	 * Setzt das Attribut {@link #inherited}
	 * @param aValue neuer Wert für das Attribut.
	 * @return das DO.
	 */
	public GloQsFehlartDO setInherited(Boolean aValue) {
		// A null argument clears the column without a format check; true is stored as 1 and false
		// as 0.
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			// The check runs on the converted Integer, not on the Boolean, because the column
			// holds a one-digit number.
			DataObjectUtility.testFormat(temp, true, "QS_FEHLART", "INHERITED", 1, 0, false);
		}
		this.inherited = temp;
		return this;
	}

	/**
	 * Wird vom Containerinterface benötigt
	 */
	public GloQsFehlartDO(){
		// A public no-argument constructor is required for the persistence container. The field
		// initialisers supply the defaults.
		super();
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject){
		if(this == aObject){
			return true;
		}
		if(aObject == null){
			return false;
		}
		// Compares exact classes, so an instance of a subclass is never equal to this class.
		if(getClass() != aObject.getClass()){
			return false;
		}
		final GloQsFehlartDO other = (GloQsFehlartDO)aObject;
		// Two null fehlart values count as equal here, while hashCode rejects them.
		if(this.fehlart == null){
			if(other.fehlart != null){
				return false;
	}
		}else if(!this.fehlart.equals(other.fehlart)){
			return false;
	}
		if(this.kapId == null){
			if(other.kapId != null){
				return false;
	}
		}else if(!this.kapId.equals(other.kapId)){
			return false;
	}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(){
		// The hash uses only the two key fields, matching equals. For example, fehlart 5 and kapId
		// 7 give 31 * (31 * 1 + 5) + 7 = 1123.
		int hashCode = 1;
		final int PRIME = 31;
	
		// Hashing throws IllegalStateException while either key is null. Set both keys before
		// putting the object into a hash-based collection, even though equals accepts null keys.
		if(this.fehlart == null){
			throw new IllegalStateException("Identifier fehlart is null!");
		}
		hashCode = PRIME * hashCode + this.fehlart.hashCode();
		if(this.kapId == null){
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Includes trace information by default.
		return toString(true);
		}

	/**
	 * Liefert den Inhalt des Dataobject-Feld-Namen nach Feld-Werte in der Reihenfolge der Definition
	 * @param aTraced boolean ob die Trace-Informationen auch angedruckt werden sollen oder nicht
	 * @return Konvertiert angabe
	 */
	public String toString(boolean aTraced) {
		return DataObjectUtility.toString(this, aTraced);
}
	
}
