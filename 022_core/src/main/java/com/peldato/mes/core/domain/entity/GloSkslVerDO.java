/*
 * Maps one row of the GLO.SKSL_VER table to a JPA entity. Each row is one version of a part's bill
 * of materials, identified by the pair objectId and stkVers. Every persisted setter runs
 * DataObjectUtility.testFormat with the column's nullability, length and precision before
 * assigning, and returns the instance so calls can be chained. Date fields are copied on the way
 * in and on the way out. The nested COLUMN enum repeats the column metadata for generic callers.
 * The transient fields (part, attributes, bomPositions, processVersion) are not persisted and are
 * filled by callers, while the @MappedField names set what the REST layer exposes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.bom.domain.BomPositionDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.lock.PessimisticLockDO;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.PessimisticLockStamp;
import com.peldato.util.annotation.PessimisticLockUserId;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.PessimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Diese Versionstabelle für Stucklisten beinhaltet die Versionsinformation für die Stückliste 
 *           eines Artikels.
 *           Die Stückliste ist die Hierarchische form der Teilebeziehung (Ebene mehr Position)
 */
@NamedNativeQueries({
	// Every query is native SQL over GLO.SKSL_VER and is filtered by object_id first. The validity
	// query takes a second positional parameter, a date, and matches it with an inclusive BETWEEN
	// against valid_from and valid_to. The queries that filter on stk_info or stk_host return
	// their rows ordered by stk_vers, from the lowest version up.
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ?"
	),
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID_VALID,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ? and ? between valid_from and valid_to"
	),
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID_ORDER_BY_STK_VERS,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ? order by stk_vers"
	),
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID_AND_STK_INFO,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ? and stk_info = ? order by stk_vers"
	),
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID_AND_STK_HOST,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ? and stk_host = ? order by stk_vers"
	),
	@NamedNativeQuery(
			name=GloSkslVerDO.FETCH_BY_OBJECT_ID_STK_INFO_AND_STK_HOST,
			query="SELECT * FROM GLO.SKSL_VER WHERE object_id = ? and stk_info = ? and stk_host = ? order by stk_vers"
	)
})
@MappedClass(name = "Bom", description = "UniqueKey:  partId, version, processVersion", since = "9.20.00")
@Entity
@Table(name = "SKSL_VER", schema = "GLO")
@AttributeClass(attributeClass = GloSkslVerAttribDO.class, attributeCodeClass = GloSkslVerAttribCodeDO.class)
@IdClass(GloSkslVerDOBranchKey.class)
public class GloSkslVerDO
		implements Serializable, HasAttributes<GloSkslVerAttribDO, GloSkslVerAttribCodeDO, GloSkslVerDO>, HasHistory, PessimisticLockable {

	// Column metadata for generic code that works through ColumnInfo. Each constant gives a
	// resource id, a nullable flag, a maximum length and the Java type that callers see. RELEASED
	// and HAS_ATTRIBUTES are typed Boolean here, although their fields hold Integer. BOM_TYPE is
	// typed APTYP, although its field holds the flag String.
	public enum COLUMN
			implements ColumnInfo {
		/**
		 * Every constant passes 0 as its resource id, so toString falls back to the constant name
		 * for each of them.
		 */
		CHANGE_NOTE(0, true, 512, String.class),
		/**
		 * Mandanten-Nr.
		 */
		CLIENT_ID(0, false, 19, Long.class),
		/**
		 * Kurzname der Gesellschaft.
		 */
		COMPANY_ID(0, false, 19, Long.class),
		/**
		 * CREATED
		 */
		CREATED(0, true, 11, Date.class),
		/**
		 * Datum der Bearbeitungssperre
		 */
		EDIT_DATE(0, true, 11, Date.class),
		/**
		 * CRM-Punkt: Benutzername der letzten Änderung
		 */
		EDIT_USER_ID(0, true, 19, Long.class),
		/**
		 * Dieses Aenderungsstand-Feld wird für die Kundenspezifischen Aenderungen aufgewendet.
		 */
		ES(0, true, 8, String.class),
		/**
		 * Dieses Freischaltungsstand-Feld wird für die Freigabe aufgewendet.
		 */
		FS(0, true, 8, String.class),
		/**
		 * LAST_WF_VALID_PROCESS_ID
		 */
		LAST_WF_VALID_PROCESS_ID(0, true, 10, Long.class),
		/**
		 * Generischer Zeiger auf LINE_POSITION_TAB.ID
		 */
		LP_ID(0, true, 19, Long.class),
		/**
		 * Eindeutiges Teilen von GLO.PART.PART_NO für die interne Nutzung zum Identifizieren des
		 *           Bauteils
		 */
		OBJECT_ID(0, false, 10, Long.class),
		/**
		 * RELEASED
		 */
		RELEASED(0, true, 1, Boolean.class),
		/**
		 * Maschinendatum bei Stueckliste Speichern in ORA.
		 */
		SKSL_STG(0, true, 11, Date.class),
		/**
		 * CRM-Punkt: Datum der letzten Änderung
		 */
		STAMP(0, true, 11, Date.class),
		/**
		 * Diese Spalte gibt an für welche Auftragsart die Stückliste verwendet werden darf.
		 */
		STK_AUSG(0, true, 20, String.class),
		/**
		 * Diese Spalte wird fuer die Aenderungsmitteilungen verwendet. Der Standard ist 0.
		 */
		STK_HOST(0, true, 30, String.class),
		/**
		 * Diese Spalte gibt den Geltungsbereich der Stückliste im Sinne des Auftragsdatums an.
		 */
		STK_INFO(0, true, 20, String.class),
		/**
		 * Status 'R' ist die gültige Stücklistenversion
		 */
		STK_STATUS(0, true, 1, String.class),
		/**
		 * Versionsnr. einer Stückliste
		 */
		STK_VERS(0, false, 10, Long.class),
		/**
		 * Nutzername, zum zugeordnet des Stuecklistenversion
		 */
		USER_ID(0, false, 12, String.class),
		/**
		 * Gibt Startdatum der Stückliste an
		 */
		VALID_FROM(0, true, 11, Date.class),
		/**
		 * Gibt Enddatum der Stückliste an
		 */
		VALID_TO(0, true, 11, Date.class),
		/**
		 * Standortzuordnung zu einem Part
		 */
		WERK_ID(0, false, 19, Long.class),
		/**
		 * WORKFLOW_PROCESS.ID referenziert zu dem referenzierten Process
		 */
		WF_PROCESS_ID(0, false, 19, Long.class),
		/**
		 * WF_RELEASED_DATE
		 */
		WF_RELEASED_DATE(0, true, 11, Date.class),
		/**
		 * WF_STATE
		 */
		WF_STATE(0, true, 5, Integer.class),
		/**
		 * WORKFLOW_PROCESS.ID referenziert zu dem zurueckgefuehrten Prozess.
		 */
		WF_VALID_PROCESS_ID(0, false, 19, Long.class),
		/**
		 * WF_VALID_RELEASED_DATE
		 */
		WF_VALID_RELEASED_DATE(0, true, 11, Date.class),
		/**
		 * WF_VALID_STATE
		 */
		WF_VALID_STATE(0, true, 5, Integer.class),
		/**
		 * ARCHIV_STAMP
		 */
		ARCHIV_STAMP(0, true, 14, Date.class),
		/**
		 * BOM_TYPE
		 */
		BOM_TYPE(0, true, 1, APTYP.class),
		/**
		 * PAD_COUNT_TOP
		 */
		PAD_COUNT_TOP(0, true, 9, Integer.class),
		/**
		 * PAD_COUNT_BOTTOM
		 */
		PAD_COUNT_BOTTOM(0, true, 9, Integer.class),
		/**
		 * HAS_ATTRIBUTES
		 */
		HAS_ATTRIBUTES(0, true, 1, Boolean.class);

		/**
		 * The Java type that callers see for the column. It can differ from the field type in the
		 * entity, as with the Boolean columns stored as Integer.
		 */
		private final Class	type;
		/**
		 * The same length that the matching setter passes to testFormat, for example 512 for
		 * CHANGE_NOTE and 30 for STK_HOST.
		 */
		private final int	maxLen;
		/**
		 * A value of 0 or below means there is no localized label, and toString then uses name().
		 */
		private final int	resourceId;
		private final boolean	nullable;

		/**
		 * Parameters come in the order resource id, nullable, length, type, which differs from the
		 * order the fields are assigned in.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen      = aMaxLen;
			this.nullable    = isNullable;
			this.type        = aType;
			this.resourceId  = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive resource id is looked up in the ResourcePool. With the constants as
			// declared, this branch is never taken, and the result is always the constant name,
			// such as "STK_VERS".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return this.name();
			}
		}
		
		@Override
		public boolean isNullable() {
			return nullable;
		};

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	};

  // Stays fixed so that serialized instances remain compatible.
  @Transient
  private static final  long  serialVersionUID  = -1462654131L;
  
	// The query-name constants must match the name attributes of the @NamedNativeQuery entries
	// above, because callers look the queries up by these strings.
	@Transient
	public static final String FETCH_BY_OBJECT_ID_ORDER_BY_STK_VERS = "com.peldato.mes.core.domain.entity.GloSkslVerDO.FETCH_BY_OBJECT_ID_ORDER_BY_STK_VERS";
	@Transient
	public static final String FETCH_BY_OBJECT_ID = "com.peldato.mes.core.domain.entity.GloSkslVerDO.fetchByObjectId";
	@Transient
	public static final String FETCH_BY_OBJECT_ID_VALID = "com.peldato.mes.core.domain.entity.GloSkslVerDO.fetchByObjectIdValid";
	
	@Transient
	public static final String FETCH_BY_OBJECT_ID_AND_STK_INFO = "com.peldato.mes.core.domain.entity.GloSkslVerDO.fetchByObjectIdAndStkInfo";
  @Transient
	public static final String FETCH_BY_OBJECT_ID_AND_STK_HOST = "com.peldato.mes.core.domain.entity.GloSkslVerDO.fetchByObjectIdAndStkHost";
	@Transient
	public static final String FETCH_BY_OBJECT_ID_STK_INFO_AND_STK_HOST = "com.peldato.mes.core.domain.entity.GloSkslVerDO.fetchByObjectIdStkInfoAndStkHost";

  // Supplies the HasHistory contract with the entity class that stores earlier states of this row.
  public Class<GloSkslVerHistDO>  getHistoryDataObjectClass() {
    return  GloSkslVerHistDO.class;
  }

  // member
  @Column(name = "CHANGE_NOTE", precision = 0, length = 512, table = "SKSL_VER", nullable = true)
  @MappedField(name="description", description="Description of the Bom", since = "9.20.00")
  @Size(max=512)
  private String       changeNote;

  public String getChangeNote() {
		return changeNote;
	}

  public GloSkslVerDO setChangeNote(final String aValue) {
		// The check runs before the assignment, so any exception it raises leaves the previous
		// value untouched. The second argument true marks the column as nullable.
		DataObjectUtility.testFormat       (aValue, true,  "SKSL_VER", "CHANGE_NOTE", 512, 0, false);
		changeNote = aValue;
		return this;
	}

  // Defaults to 1, so a new instance already carries a client id even when none is set. The setter
  // passes nullable false, so null is checked against the NOT NULL column.
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = false)
  private Long         clientId        = 1L;

  /**@return  Mandanten-Nr.*/
  public Long getClientId() {
		return clientId;
	}

  /**@param  aValue Mandanten-Nr.*/
  public GloSkslVerDO setClientId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "CLIENT_ID", 19, 0, false);
		clientId = aValue;
		return this;
	}

  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = false)
  private Long         companyId       = 0L;

  /**@return  Kurzname der Gesellschaft.*/
  public Long getCompanyId() {
		return companyId;
	}

  /**@param  aValue Kurzname der Gesellschaft.*/
  public GloSkslVerDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "COMPANY_ID", 19, 0, false);
		companyId = aValue;
		return this;
	}

  // Set to the construction time by default. It must still be null when validated in the POST or
  // PUT groups, so a REST payload cannot supply it.
  @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="created", description="Creation-date of the Bom", since = "9.20.00")
  @Null(groups={POST.class, PUT.class})
  private Date created = new Date();

  /**@return  CREATED*/
  public Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date does not change the entity.
		return created != null ? new Date(created.getTime()) : null;
	}

  /**@param  aValue CREATED*/
  public GloSkslVerDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not reach
		// this field.
		this.created = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  // Marked @PessimisticLockStamp, this holds the time of the edit lock. Together with editUserId
  // it builds the lock object in getPessimisticLock.
  @Column(name = "EDIT_DATE", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
@PessimisticLockStamp
  private Date editDate;

  /**@return  Datum der Bearbeitungssperre*/
  public Date getEditDate() {
		return editDate != null ? new Date(editDate.getTime()) : null;
	}

  /**@param  aValue Datum der Bearbeitungssperre*/
  public GloSkslVerDO setEditDate(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "EDIT_DATE", 11, 3, false);
		editDate = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

	// Marked as the lock holder. The default of 0 means not locked, because getPessimisticLock
	// only reports a lock for values above 0.
	@Column(name="EDIT_USER_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = true)
@PessimisticLockUserId
	private Long editUserId           = 0L;

	/**@return  CRM-Punkt: Benutzername der letzten Änderung*/
	public Long getEditUserId() {
		return editUserId;
	}

	/**@param  aValue CRM-Punkt: Benutzername der letzten Änderung*/
	public GloSkslVerDO setEditUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER", "EDIT_USER_ID", 19, 0, false);
		editUserId = aValue;
		return this;
	}

  @Column(name = "ES", precision = 0, length = 8, table = "SKSL_VER", nullable = true)
  private String       es;

  /**@return  Dieses Aenderungsstand-Feld wird für die Kundenspezifischen Aenderungen aufgewendet.*/
  public String getEs() {
		return es;
	}

  /**@param  aValue Dieses Aenderungsstand-Feld wird für die Kundenspezifischen Aenderungen aufgewendet.*/
  public GloSkslVerDO setEs(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "ES", 8, 0, false);
		es = aValue;
		return this;
	}

  @Column(name = "FS", precision = 0, length = 8, table = "SKSL_VER", nullable = true)
  private String       fs;

  /**@return  Dieses Freischaltungsstand-Feld wird für die Freigabe aufgewendet.*/
  public String getFs() {
		return fs;
	}

  /**@param  aValue Dieses Freischaltungsstand-Feld wird für die Freigabe aufgewendet.*/
  public GloSkslVerDO setFs(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "FS", 8, 0, false);
		fs = aValue;
		return this;
	}

  @Column(name = "LAST_WF_VALID_PROCESS_ID", precision = 0, length = 10, table = "SKSL_VER", nullable = true)
  private Long         lastWfValidProcessId = 0L;

  /**@return  LAST_WF_VALID_PROCESS_ID*/
  public Long getLastWfValidProcessId() {
		return lastWfValidProcessId;
	}

  /**@param  aValue LAST_WF_VALID_PROCESS_ID*/
  public GloSkslVerDO setLastWfValidProcessId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "LAST_WF_VALID_PROCESS_ID", 10, 0, false);
		lastWfValidProcessId = aValue;
		return this;
	}

  @Column(name = "LP_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = true)
  private Long         lpId            = 0L;

  /**@return  Generischer Zeiger auf LINE_POSITION_TAB.ID*/
  public Long getLpId() {
		return lpId;
	}

  /**@param  aValue Generischer Zeiger auf LINE_POSITION_TAB.ID*/
  public GloSkslVerDO setLpId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "LP_ID", 19, 0, false);
		lpId = aValue;
		return this;
	}

  // First half of the composite key declared through @IdClass. It is required in the POST
  // validation group and is used by equals and hashCode.
  @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "SKSL_VER", nullable = false)
  @Id
  @MappedField(name="PartId", description="id of the part defined with this bom; not updatable", since = "9.20.00")
  @NotNull(groups={POST.class})
  private Long         objectId;

  /**@return  Eindeutiges Teilen von GLO.PART.PART_NO für die interne Nutzung zum Identifizieren des Bauteils*/
  public Long getObjectId() {
		return objectId;
	}

  /**@param  aValue Eindeutiges Teilen von GLO.PART.PART_NO für die interne Nutzung zum Identifizieren des Bauteils*/
  public GloSkslVerDO setObjectId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "OBJECT_ID", 10, 0, false);
		objectId = aValue;
		return this;
	}

  // Stored as Integer 1 or 0 in a one-character column, but exposed as Boolean both through the
  // accessors and through @MappedField.
  @Column(name = "RELEASED", precision = 0, length = 1, table = "SKSL_VER", nullable = true)
  @MappedField(name="released", description="state of the bom. Once a bom is released, updates to "
                                          + "bom and bom-positions are restricted.", type=Boolean.class, since = "9.20.00")
  private Integer     released    = 0;

  /**@return  RELEASED*/
  public Boolean isReleased() {
		// Converts the Integer to its decimal text and lets ValueParser turn that text into a
		// Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(released));
	}

  /**@param  aValue RELEASED*/
  public GloSkslVerDO setReleased(final Boolean aValue) {
		// A null argument stores null and skips the format check. true becomes 1 and false becomes
		// 0 before the check runs.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
		  DataObjectUtility.testFormat       (temp, true, "SKSL_VER", "RELEASED", 1, 0, false);
		}
		released = temp;
		return this;
	}

  @Column(name = "SKSL_STG", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date skslStg;

  /**@return  Maschinendatum bei Stueckliste Speichern in ORA.*/
  public Date getSkslStg() {
		return skslStg != null ? new Date(skslStg.getTime()) : null;
	}

  /**@param  aValue Maschinendatum bei Stueckliste Speichern in ORA.*/
  public GloSkslVerDO setSkslStg(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "SKSL_STG", 11, 3, false);
		this.skslStg = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="stamp", description="Last change-stamp of the Bom", since = "9.20.00")
  @Null(groups={POST.class, PUT.class})
  private Date stamp;

  /**@return  CRM-Punkt: Datum der letzten Änderung*/
  public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

  /**@param  aValue CRM-Punkt: Datum der letzten Änderung*/
  public GloSkslVerDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  @Column(name = "STK_AUSG", precision = 0, length = 20, table = "SKSL_VER", nullable = true)
  private String       stkAusg;

  /**@return  Diese Spalte gibt an für welche Auftragsart die Stückliste verwendet werden darf.*/
  public String getStkAusg() {
		return stkAusg;
	}

  /**@param  aValue Diese Spalte gibt an für welche Auftragsart die Stückliste verwendet werden darf.*/
  public GloSkslVerDO setStkAusg(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "STK_AUSG", 20, 0, false);
		stkAusg = aValue;
		return this;
	}

  @Column(name = "STK_HOST", precision = 0, length = 30, table = "SKSL_VER", nullable = true)
  @MappedField(name="erpVersion", since = "9.20.00")
  @Size(max=30)
  private String       stkHost         = "0";

  /**@return  Diese Spalte wird fuer die Aenderungsmitteilungen verwendet. Der Standard ist 0.*/
  public String getStkHost() {
		return stkHost;
	}

  /**@param  aValue Diese Spalte wird fuer die Aenderungsmitteilungen verwendet. Der Standard ist 0.*/
  public GloSkslVerDO setStkHost(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "STK_HOST", 30, 0, false);
		stkHost = aValue;
		return this;
	}

  @Column(name = "STK_INFO", precision = 0, length = 20, table = "SKSL_VER", nullable = true)
  private String       stkInfo;

  /**@return  Diese Spalte gibt den Geltungsbereich der Stückliste im Sinne des Auftragsdatums an.*/
  public String getStkInfo() {
		return stkInfo;
	}

  /**@param  aValue Diese Spalte gibt den Geltungsbereich der Stückliste im Sinne des Auftragsdatums an.*/
  public GloSkslVerDO setStkInfo(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "STK_INFO", 20, 0, false);
		stkInfo = aValue;
		return this;
	}

  @Column(name = "STK_STATUS", precision = 0, length = 1, table = "SKSL_VER", nullable = true)
  private String       stkStatus = "S";

  /**@return  Status 'R' ist die gültige Stücklistenversion*/
  public String getStkStatus() {
		return stkStatus;
	}

  /**@param  aValue Status 'R' ist die gültige Stücklistenversion*/
  public GloSkslVerDO setStkStatus(final String aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "STK_STATUS", 1, 0, false);
		stkStatus = aValue;
		return this;
	}

  // Second half of the composite key. It must be null in the POST validation group, so a new
  // version cannot bring its own number through REST.
  @Column(name = "STK_VERS", precision = 0, length = 10, table = "SKSL_VER", nullable = false)
  @Id
  @MappedField(name="version", description="Version-numbers are auto-created and therfore read-only", since = "9.20.00")
  @Null(groups={POST.class})
  private Long  stkVers;

  /**@return  Versionsnr. einer Stückliste*/
  public Long getStkVers() {
		return stkVers;
	}

  /**@param  aValue Versionsnr. einer Stückliste*/
  public GloSkslVerDO setStkVers(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "STK_VERS", 10, 0, false);
		stkVers = aValue;
		return this;
	}

  @Column(name = "USER_ID", precision = 0, length = 12, table = "SKSL_VER", nullable = false)
  private String       userId            = "0";

  /**@return  Nutzername, zum zugeordnet des Stuecklistenversion*/
  public String getUserId() {
		return userId;
	}

  /**@param  aValue Nutzername, zum zugeordnet des Stuecklistenversion*/
  public GloSkslVerDO setUserId(final String aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

  // Both validity bounds start as a Date at time zero rather than null. This matters to the
  // FETCH_BY_OBJECT_ID_VALID query, which compares a date against these two columns.
  @Column(name = "VALID_FROM", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="dateTimeFrom", description="Start date of the Bom", since = "9.20.00")
  private Date         validFrom = new Date(0L);

  /**@return  Gibt Startdatum der Stückliste an*/
  public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

  /**@param  aValue Gibt Startdatum der Stückliste an*/
  public GloSkslVerDO setValidFrom(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "VALID_FROM", 11, 3, false);
		this.validFrom = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  @Column(name = "VALID_TO", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name="dateTimeTo", description="End date of the Bom", since = "9.20.00")
  private Date         validTo = new Date(0L);

  /**@return  Gibt Enddatum der Stückliste an*/
  public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

  /**@param  aValue Gibt Enddatum der Stückliste an*/
  public GloSkslVerDO setValidTo(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  // The site id must be null under the POST and PUT validation groups, so it cannot come from a
  // REST payload. The setter still rejects null through its nullable false check.
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = false)
  @MappedField(name="siteId", description="Unique internal Id of the bom's site", since = "9.20.00")
  @Null(groups={POST.class,PUT.class})
  private Long         werkId = 0L;

  /**@return  Standortzuordnung zu einem Part*/
  public Long getWerkId() {
		return werkId;
	}

  /**@param  aValue Standortzuordnung zu einem Part*/
  public GloSkslVerDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

  @Column(name = "WF_PROCESS_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = false)
  private Long  wfProcessId = 0L;

  /**@return  WORKFLOW_PROCESS.ID referenziert zu dem referenzierten Process*/
  public Long getWfProcessId() {
		return wfProcessId;
	}

  /**@param  aValue WORKFLOW_PROCESS.ID referenziert zu dem referenzierten Process*/
  public GloSkslVerDO setWfProcessId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "WF_PROCESS_ID", 19, 0, false);
		wfProcessId = aValue;
		return this;
	}

  @Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date         wfReleasedDate;

  /**@return  WF_RELEASED_DATE*/
  public Date getWfReleasedDate() {
		return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
	}

  /**@param  aValue WF_RELEASED_DATE*/
  public GloSkslVerDO setWfReleasedDate(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "WF_RELEASED_DATE", 11, 3, false);
		this.wfReleasedDate = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  @Column(name = "WF_STATE", precision = 0, length = 5, table = "SKSL_VER", nullable = true)
  private Integer   wfState = 0;

  /**@return  WF_STATE*/
  public Integer getWfState() {
		return wfState;
	}

  /**@param  aValue WF_STATE*/
  public GloSkslVerDO setWfState(final Integer aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "WF_STATE", 5, 0, false);
		wfState = aValue;
		return this;
	}

  @Column(name = "WF_VALID_PROCESS_ID", precision = 0, length = 19, table = "SKSL_VER", nullable = false)
  private Long         wfValidProcessId = 0L;

  /**@return  WORKFLOW_PROCESS.ID referenziert zu dem zurueckgefuehrten Prozess.*/
  public Long getWfValidProcessId() {
		return wfValidProcessId;
	}

  /**@param  aValue WORKFLOW_PROCESS.ID referenziert zu dem zurueckgefuehrten Prozess.*/
  public GloSkslVerDO setWfValidProcessId(final Long aValue) {
		DataObjectUtility.testFormat       (aValue, false, "SKSL_VER", "WF_VALID_PROCESS_ID", 19, 0, false);
		wfValidProcessId = aValue;
		return this;
	}

  @Column(name = "WF_VALID_RELEASED_DATE", precision = 3, length = 11, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date         wfValidReleasedDate;

  /**@return  WF_VALID_RELEASED_DATE*/
  public Date getWfValidReleasedDate() {
		return wfValidReleasedDate != null ? new Date(wfValidReleasedDate.getTime()) : null;
	}

  /**@param  aValue WF_VALID_RELEASED_DATE*/
  public GloSkslVerDO setWfValidReleasedDate(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "WF_VALID_RELEASED_DATE", 11, 3, false);
		this.wfValidReleasedDate = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  @Column(name = "WF_VALID_STATE", precision = 0, length = 5, table = "SKSL_VER", nullable = true)
  private Integer     wfValidState = 0;

  /**@return  WF_VALID_STATE*/
  public Integer getWfValidState() {
		return wfValidState;
	}

  /**@param  aValue WF_VALID_STATE*/
  public GloSkslVerDO setWfValidState(final Integer aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "WF_VALID_STATE", 5, 0, false);
		wfValidState = aValue;
		return this;
	}

  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "SKSL_VER", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    archivStamp;

  /**@return  ARCHIV_STAMP*/
  public Date getArchivStamp() {
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}

  /**@param  aValue ARCHIV_STAMP*/
  public GloSkslVerDO setArchivStamp(final Date aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "ARCHIV_STAMP", 14, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()): null;
		return this;
	}

  // Holds the APTYP flag string rather than the enum. It is required on POST and must be null on
  // PUT, so the type is fixed once the row is created.
  @Column(name = "BOM_TYPE", precision = 0, length = 1, table = "SKSL_VER", nullable = true)
  @MappedField(name = "workorderType", since="9.20.00", type=APTYP.class)
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
  private String       bomType;

  /**@return  BOM_TYPE*/
  public APTYP getBomType() {
		// Maps the stored flag back to an APTYP through getForFlag each time it is called.
		return APTYP.getForFlag(bomType);
	}

  /**@param  aValue BOM_TYPE*/
  public GloSkslVerDO setBomType(final APTYP aValue) {
		// null clears the stored flag. APTYP.UNDEF leaves the current flag as it is, so
		// setBomType(UNDEF) on a row that holds a flag does not change it. Any other value stores
		// its flag.
		if (aValue == null) {
			this.bomType = null;
		} else if (aValue != APTYP.UNDEF) {
			this.bomType = aValue.getFlag();
		}
		return this;
	}

  @Column(name = "PAD_COUNT_TOP", precision = 0, length = 9, table = "SKSL_VER", nullable = true)
  private Integer         padCountTop;

  /**@return  PAD_COUNT_TOP*/
  public Integer getPadCountTop() {
		return padCountTop;
	}

  /**@param  aValue PAD_COUNT_TOP*/
  public GloSkslVerDO setPadCountTop(final Integer aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "PAD_COUNT_TOP", 9, 0, false);
		padCountTop = aValue;
		return this;
	}

  @Column(name = "PAD_COUNT_BOTTOM", precision = 0, length = 9, table = "SKSL_VER", nullable = true)
  private Integer         padCountBottom;

  /**@return  PAD_COUNT_BOTTOM*/
  public Integer getPadCountBottom() {
		return padCountBottom;
	}

  /**@param  aValue PAD_COUNT_BOTTOM*/
  public GloSkslVerDO setPadCountBottom(final Integer aValue) {
		DataObjectUtility.testFormat       (aValue, true, "SKSL_VER", "PAD_COUNT_BOTTOM", 9, 0, false);
		padCountBottom = aValue;
		return this;
	}

  // Like released, this stores Integer 1 or 0 and is exposed as Boolean. It must be null under the
  // POST and PUT validation groups.
  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "SKSL_VER", nullable = true)
  @MappedField(name = "AttributeAttached", type=Boolean.class, description = "Boolean, indicating existing attached attributes.", since="9.20.00")
  @Null(groups={POST.class, PUT.class})
  private Integer         hasAttributes = 0;

  /**@return  HAS_ATTRIBUTES*/
  public Boolean isHasAttributes() {
		// Reads the same way as isReleased: the decimal text of the Integer is passed to
		// ValueParser for Boolean conversion.
		return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

  /**@param  aValue HAS_ATTRIBUTES*/
  @Override
  public GloSkslVerDO setHasAttributes(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
		  DataObjectUtility.testFormat       (temp, true, "SKSL_VER", "HAS_ATTRIBUTES", 1, 0, false);
		}
		hasAttributes = temp;
		return this;
	}

	// Attribute values grouped by attribute code, and within each code keyed by a String. The map
	// is transient and its reference is stored as given.
	@Transient
	private Map<GloSkslVerAttribCodeDO, Map<String, GloSkslVerAttribDO>> attributes;

  @Override
  public GloSkslVerDO setAttributes(final Map<GloSkslVerAttribCodeDO, Map<String, GloSkslVerAttribDO>> aAttributeMap) {
    this.attributes = aAttributeMap;
    return this;
  }

  public Map<GloSkslVerAttribCodeDO, Map<String, GloSkslVerAttribDO>> getAttributes() {
    return attributes;
  }

  @Override
  public boolean equals(final Object aObject) {
    // Same instance short-circuits to true before any field is compared.
    if (this == aObject)
      return  true;
    if (aObject == null)
      return  false;
    // Requires exactly the same runtime class, so an instance of a subclass never equals a
    // GloSkslVerDO.
    if (getClass () != aObject.getClass ())
      return  false;
    final GloSkslVerDO  other = (GloSkslVerDO)aObject;
    // Equality uses only the two key fields, and two null values count as equal. Two versions with
    // the same objectId but different stkVers are not equal.
    if (this.objectId == null) {
      if (other.objectId != null)
        return  false;
    }
    else if (!objectId.equals (other.objectId))
      return  false;
    if (this.stkVers == null) {
      if (other.stkVers != null)
        return  false;
    }
    else if (!stkVers.equals (other.stkVers))
      return  false;
    return  true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, which accepts null keys, this throws when either key is null. Both keys must
    // therefore be set before an instance goes into a hash-based collection.
    int           hashCode = 1;
    final int PRIME = 31;
    if (this.objectId == null) {
      throw  new IllegalStateException ("Identifier objectId is null!");
    }
    // Example: objectId 5 and stkVers 2 give 31 * 1 + 5 = 36, then 31 * 36 + 2 = 1118.
    hashCode = PRIME * hashCode + objectId.hashCode ();
    if (this.stkVers == null) {
      throw  new IllegalStateException ("Identifier stkVers is null!");
    }
    hashCode = PRIME * hashCode + stkVers.hashCode ();
    return  hashCode;
  }

  // Delegates with trace set to true. The text itself comes from DataObjectUtility.
  @Override
  public String toString() {

    return this.toString(true);
  }

  public String toString(final boolean trace) {

    return DataObjectUtility.toString(this, trace);
  }

	// The part this version belongs to. It is not persisted, and partNumber and partDescription
	// are read from it.
	@Transient
	private GloAdisDO part;

	public GloAdisDO getPart() {
    return part;
  }

  public GloSkslVerDO setPart(final GloAdisDO aPart) {
    this.part = aPart;
    return this;
  }

  // Fills only those of stkHost, stkInfo and stkAusg that are still null. It goes through the
  // setters, so def is checked against each column length: 30 for stkHost, 20 for the other two.
  // stkHost starts as "0" and is filled only if it was explicitly set to null.
  public void setDefaultStr(String def) {
    if (getStkHost() == null) {
      setStkHost(def);
    }
    if (getStkInfo() == null) {
      setStkInfo(def);
    }
    if (getStkAusg() == null) {
      setStkAusg(def);
    }
  }
  
 	// Returns an empty string instead of a flag when no type is stored or the stored flag maps to
 	// UNDEF. Each getBomType call maps the flag again.
 	public String getBomTypeStr() {
    return getBomType() != null && getBomType() != APTYP.UNDEF ? getBomType().getFlag() : "";
  }
 	
 	// True when either side is unspecified, or when the types match. Example: a row with no stored
 	// flag is usable for any requested type, and a null request accepts any row.
 	public boolean isUsableFor(APTYP aBomType) {
    return aBomType == null || bomType == null || aBomType.equals(getBomType());
	}
 	
	// Not persisted, and must be null under the POST and PUT validation groups. It is filled only
	// through setProcessVersion.
	@MappedField(name = "processVersion", description = "Version-numbers are auto-created and therfore read-only.", since="9.20.00")
	@Null(groups={POST.class, PUT.class})
	@Transient
	private Long processVersion;

	/**
	 * Provides the process version of the entity.
	 *
	 * @return the process version.
	 */
	public Long getProcessVersion() {
		return processVersion;
	}

	/**
	 * Sets the process version of the entity.
	 *
	 * @param aProcessVersion
	 *        the process version to set.
	 * @return the object itself for method chaining.
	 */
	public GloSkslVerDO setProcessVersion(Long aProcessVersion) {
		this.processVersion = aProcessVersion;
		return this;
	}

	@MappedField(name = "PessimisticLock", since="9.20.00")
	@Null(groups={POST.class, PUT.class})
	@Transient
	private PessimisticLockDO pessimisticLock;

	// Builds a new lock object on each call from editUserId and editDate. It returns null when
	// editUserId is null or 0 or below, which includes the default of 0.
	public PessimisticLockDO getPessimisticLock() {
		return	editUserId != null && editUserId > 0 ? new PessimisticLockDO(editUserId, editDate) : null;
	}

	@Transient
	@MappedField(name = "userId", description = "Internal Id of the user that created the Bom", since="9.20.00")
	@Null(groups={POST.class, PUT.class})
	private Long         userIdLong;

	// Parses the String userId column on each call. The transient userIdLong field only carries
	// the REST mapping for the exposed name userId.
	public Long getUserIdLong() {
		return ValueParser.format(Long.class, userId);
	}

	@Transient
	@MappedField(name="partNumber", description="Number of the of the part Bom", since = "9.20.00")
	@Null(groups={POST.class, PUT.class})
	private String partNumber;

	// Returns an empty string instead of null when no part has been set. getPartDescription
	// follows the same rule.
	public String getPartNumber() {
		return part != null ? part.getArtikel() : "";
	}

	@Transient
	@MappedField(name="partDescription", description="Description of the of the part Bom", since = "9.20.00")
	@Null(groups={POST.class, PUT.class})
	private String partDescription;

	public String getPartDescription() {
		return part != null ? part.getArtbez(): "";
	}

	// Transient list of positions, attached by callers. The getter and setter hand over the list
	// reference without copying it.
	@MappedField(name = "bomPositions", description = "List of work BOM positions", since="9.51.00")
	@Transient
	private List<BomPositionDO> bomPositions;

	public List<BomPositionDO> getBomPositions() {
		return bomPositions;
	}

	public void setBomPositions(List<BomPositionDO> bomPositions) {
		this.bomPositions = bomPositions;
	}

}
