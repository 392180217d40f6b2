/*
 * Maps one row of BDE.WF_PROCESS, a release workflow process, to a JPA entity and decides whether
 * a given user may take part in its release steps. The nested COLUMN enum repeats each column's
 * nullability, maximum length and Java type, matching the @Column annotations. Setters check each
 * value with DataObjectUtility.testFormat before storing it, and return this so calls can be
 * chained. Workflow state and type are stored as integer flags and turned back into enums by their
 * getters. The transient positions list has to be filled by the caller; RELEASE_AUTHORIZATION.get
 * then reads it to return NOW, LATER, FORBIDDEN or RELEASE_WORKFLOW_ALREADY_FINISHED.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Identity is the id alone: equals compares only id, and hashCode fails while id is null.
 */
@Entity
@Table(name = "WF_PROCESS", schema = "BDE")
public class BdeWfProcessDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -205502442L;

	public static enum COLUMN implements ColumnInfo {
		CHARGE_NR(0, false, 19, Long.class),

		/** Erstellungszeitpunkt */
		CREATED(0, false, 11, Date.class),

		/** FA-Rt */
		FART(0, false, 10, Long.class),

		/** Primärschlüssel */
		ID(0, false, 19, Long.class),

		/** Ident-Info */
		IDENT_INFO(0, true, 512, String.class),

		MDA_ELEMENT_VERS_ID(0, true, 19, Long.class),

		OBJECT_ID(0, false, 19, Long.class),

		/** Zeitpunkt der letzten Änderung */
		STAMP(0, false, 11, Date.class),

		/** Eindeutige Versionsnummer */
		STK_VERS(0, false, 10, Long.class),

		USER_ID(0, false, 19, Long.class),

		VALIDATION_PROZESS(0, true, 1, Integer.class),

		WDUP_ID(0, false, 19, Long.class),

		WERK_ID(0, false, 19, Long.class),

		/** Ref Id auf das Elternobjekt */
		WF_REF_ID(0, false, 19, Long.class),

		WF_RELEASED_DATE(0, true, 11, Date.class),

		/**
		 * The Java type is the State enum, although the field holds an Integer flag; the getter
		 * and setter convert between the two.
		 */
		WF_STATE(0, true, 5, State.class),

		WF_TYP(0, false, 2, ReleaseWorkflowTyp.class);

		private final int    maxLen;
		private final boolean nullable;
		private final int    resourceId;
		private final Class  type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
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
			// Every constant here has resource id 0, so toString falls through to name(); for
			// example CHARGE_NR.toString() returns "CHARGE_NR" and does not look up a localized
			// label.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               chargeNr;

	/**
	 * Timestamp columns use precision 3, and their setters pass the same 3 to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "WF_PROCESS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date               created;

	@Column(name = "FART", precision = 0, length = 10, table = "WF_PROCESS", nullable = false)
	private Long               fart;

	/**
	 * The key comes from the SEQ_WF_PROCESS generator on persist; setId still rejects a null value
	 * through testFormat.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WF_PROCESS")
	private Long               id;

	@Column(name = "IDENT_INFO", precision = 0, length = 512, table = "WF_PROCESS", nullable = true)
	private String             identInfo;

	@Column(name = "MDA_ELEMENT_VERS_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = true)
	private Long               mdaElementVersId;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               objectId;

	@Column(name = "STAMP", precision = 3, length = 11, table = "WF_PROCESS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date               stamp;

	@Column(name = "STK_VERS", precision = 0, length = 10, table = "WF_PROCESS", nullable = false)
	private Long               stkVers;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               userId;

	@Column(name = "VALIDATION_PROZESS", precision = 0, length = 1, table = "WF_PROCESS", nullable = true)
	private Integer            validationProzess;

	@Column(name = "WDUP_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               wdupId;

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               werkId;

	@Column(name = "WF_REF_ID", precision = 0, length = 19, table = "WF_PROCESS", nullable = false)
	private Long               wfRefId;

	@Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "WF_PROCESS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private Date               wfReleasedDate;

	/**
	 * Holds the flag of a State; getWfState turns it back into the enum with State.getForFlag.
	 */
	@Column(name = "WF_STATE", precision = 0, length = 5, table = "WF_PROCESS", nullable = true)
	private Integer            wfState;

	@Column(name = "WF_TYP", precision = 0, length = 2, table = "WF_PROCESS", nullable = false)
	private Integer            wfTyp;

	/** Default constructor. */
	public BdeWfProcessDO() {
		// created and stamp start at construction time, and mdaElementVersId, validationProzess
		// and wfState start at 0. Every other column stays null until its setter runs, even the
		// non-nullable ones.
		this.created = new Date();
		this.mdaElementVersId = 0L;
		this.stamp = new Date();
		this.validationProzess = 0;
		this.wfState = 0;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	public BdeWfProcessDO setChargeNr(Long aValue) {
		// The arguments are the value, whether null is allowed (false here, as in
		// COLUMN.CHARGE_NR), the table and column names, the length and the precision, taken from
		// the mapping above.
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	/** Erstellungszeitpunkt */
	public Date getCreated() {
		// Returns a copy, so a caller who changes the returned Date does not change the entity.
		return this.created!=null?new Date(this.created.getTime()) : null;
	}

	public BdeWfProcessDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "CREATED", 11, 3, false);
		// Stores a copy, so changing the caller's Date afterwards does not reach the entity.
		this.created = (aValue!=null)?new Date(aValue.getTime()) : null;
		return this;
	}

	/** FA-Rt */
	public Long getFart() {
		return this.fart;
	}

	public BdeWfProcessDO setFart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "FART", 10, 0, false);
		this.fart = aValue;
		return this;
	}

	/** Primärschlüssel */
	public Long getId() {
		return this.id;
	}

	public BdeWfProcessDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/** Ident-Info */
	public String getIdentInfo() {
		return this.identInfo;
	}

	public BdeWfProcessDO setIdentInfo(String aValue) {
		// IDENT_INFO is the only String column; it allows null and has a length limit of 512.
		DataObjectUtility.testFormat(aValue, true, "WF_PROCESS", "IDENT_INFO", 512, 0, false);
		this.identInfo = aValue;
		return this;
	}

	public Long getMdaElementVersId() {
		return this.mdaElementVersId;
	}

	public BdeWfProcessDO setMdaElementVersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WF_PROCESS", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		this.mdaElementVersId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public BdeWfProcessDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	/** Zeitpunkt der letzten Änderung */
	public Date getStamp() {
		return this.stamp!=null?new Date(this.stamp.getTime()) : null;
	}

	public BdeWfProcessDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "STAMP", 11, 3, false);
		this.stamp = (aValue!=null)?new Date(aValue.getTime()) : null;
		return this;
	}

	/** Eindeutige Versionsnummer */
	public Long getStkVers() {
		return this.stkVers;
	}

	public BdeWfProcessDO setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "STK_VERS", 10, 0, false);
		this.stkVers = aValue;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public BdeWfProcessDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Integer getValidationProzess() {
		return this.validationProzess;
	}

	public BdeWfProcessDO setValidationProzess(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "WF_PROCESS", "VALIDATION_PROZESS", 1, 0, false);
		this.validationProzess = aValue;
		return this;
	}

	public Long getWdupId() {
		return this.wdupId;
	}

	public BdeWfProcessDO setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

	public Long getWerkId() {
		return this.werkId;
	}

	public BdeWfProcessDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/** Ref Id auf das Elternobjekt */
	public Long getWfRefId() {
		return this.wfRefId;
	}

	public BdeWfProcessDO setWfRefId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_PROCESS", "WF_REF_ID", 19, 0, false);
		this.wfRefId = aValue;
		return this;
	}

	public Date getWfReleasedDate() {
		return this.wfReleasedDate!=null?new Date(this.wfReleasedDate.getTime()) : null;
	}

	public BdeWfProcessDO setWfReleasedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WF_PROCESS", "WF_RELEASED_DATE", 11, 3, false);
		this.wfReleasedDate = (aValue!=null)?new Date(aValue.getTime()) : null;
		return this;
	}

	public State getWfState() {
		return State.getForFlag(this.wfState);
	}

	public BdeWfProcessDO setWfState(State aValue) {
		// null clears the flag, and UNDEF is ignored, so the previous flag stays; for example,
		// setWfState(State.UNDEF) after setWfState(State.RELEASED) still leaves RELEASED.
		if (aValue==null) {
			this.wfState = null;
		} else if (aValue!=State.UNDEF) {
			this.wfState = aValue.getFlag();
		}
		return this;
	}

	public ReleaseWorkflowTyp getWfTyp() {
		return ReleaseWorkflowTyp.getForFlag(this.wfTyp);
	}

	public BdeWfProcessDO setWfTyp(ReleaseWorkflowTyp aValue) {
		if (aValue==null) {
			// Same rule as setWfState: null clears the flag, and UNDEF leaves the old type in
			// place.
			this.wfTyp = null;
		} else if (aValue!=ReleaseWorkflowTyp.UNDEF) {
			this.wfTyp = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Two instances are equal when their ids are equal, so two new instances whose ids are both
	 * null also count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {

	   if (this == aObject){
		   return true;
	   }

	   if (aObject == null){
		   return false;
	   }

	   if (getClass() != aObject.getClass()){
		   return false;
	   }

		final BdeWfProcessDO other = (BdeWfProcessDO)aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// An entity must have an id, either persisted or set, before it is used in a HashSet or as
		// a HashMap key; otherwise this call throws.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With hashCode starting at 1, the result is 31 + id.hashCode().
		hashCode = (PRIME*hashCode+this.id.hashCode());
		return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form always passes trace = true to DataObjectUtility.toString.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not persisted. Nothing in this class loads it, and setPositions stores the list reference it
	 * is given, so the caller must fill it before asking for an authorization.
	 */
	@Transient private List<BdeWfProcessPosDO> positions = new ArrayList<BdeWfProcessPosDO>();

	public List<BdeWfProcessPosDO> getPositions() {
		return positions;
	}

	public BdeWfProcessDO setPositions(List<BdeWfProcessPosDO> aPositions) {
		positions = aPositions;
		return this;
	}

	/**
	 * Mögliche Autorisierungen einen weiteren Freigabeschritt durchzuführen.
	 */
	static public enum RELEASE_AUTHORIZATION {
		/**
		 * Each argument is a ResourcePool id for the display text; the finished constant has none
		 * and shows "--".
		 */
		FORBIDDEN(69680),
		NOW(69661),
		LATER(69660),
		RELEASE_WORKFLOW_ALREADY_FINISHED(null);

		private final String message;

		RELEASE_AUTHORIZATION(Integer aResourceId) {
			if (aResourceId != null) {
				// The text is looked up once, when the enum is initialized, so ResourcePool must
				// be usable the first time this enum is touched.
				message = ResourcePool.getInstance().getString(aResourceId.intValue());
			}
			else {
				message = "--";
			}
		}

		/**
		 * Ermittelt die Berechtigung in Verbindung mit einem bestimmten Workflow.
		 *
		 * @param aWorkflowProcess der Freigabeprozess.
		 * @param aUserId der Nutzer für welchen die Berechtigung ermittelt werden soll.
		 * @return Autorisierung.
		 */
		static public RELEASE_AUTHORIZATION get(BdeWfProcessDO aWorkflowProcess, long aUserId) {
                    RELEASE_AUTHORIZATION result;
			// When the whole process is already RELEASED or RELEASE_CANCELED, the steps are not
			// examined.
			if (EnumSet.of(State.RELEASE_CANCELED, State.RELEASED).contains(aWorkflowProcess.getWfState())) {
				result = RELEASE_WORKFLOW_ALREADY_FINISHED;
			}
			else {
				final List<BdeWfProcessPosDO> steps = aWorkflowProcess.getPositions();
				// The process's own positions list is passed on and gets sorted in place by the
				// overload below.
				result = get(steps, aUserId);
			}

			return result;
		}

		/**
		* Ermittelt die Berechtigung in Verbindung mit einer bestimmten Liste von Freigabeschritten.
		*
		* @param steps die Freigabeschritte.
		* @param aUserId der Nutzer für welchen die Berechtigung ermittelt werden soll.
		* @return Autorisierung.
		*/
		static public RELEASE_AUTHORIZATION get(List<BdeWfProcessPosDO> steps,  long aUserId) {
                    // The steps are sorted in place by posNr, so the list must be mutable, and the
                    // caller will see the new order afterwards.
                    RELEASE_AUTHORIZATION result;

			// Schritte nach Pos-Nr. sortieren
			Collections.sort(steps, (x, y) -> Long.compare(x.getPosNr(), y.getPosNr()));

			// Herausfinden, wo der im Prozess befindliche Schritt ist.

			int currentStep = 0;
			// Stops at the first step in IN_PROCESS state; if there is none, currentStep ends
			// equal to steps.size().
			for ( ; currentStep < steps.size(); ++currentStep) {
				if (steps.get(currentStep).getState().equals(State.IN_PROCESS)) {
					break;
				}
			}

			// This also covers an empty list: with no step in process, the workflow counts as
			// finished.
			if (currentStep >= steps.size()) {
				result = RELEASE_WORKFLOW_ALREADY_FINISHED;
			}
			else {
				// The step before the current one was released by this user when its persId equals
				// aUserId; at index 0 there is no earlier step, so this is false.
				final boolean userHasReleasedPreviousStep = (currentStep > 0) && (aUserId == steps.get(currentStep - 1).getPersId());

				// Darf der Nutzer den aktuellen Freigabeschritt freigeben?
				final boolean userMayReleaseCurrentStep = steps.get(currentStep).getUsers().stream()
				                                                                           .map(BdePersStammDO::getPersId)
				                                                                           .filter (userThatMayRelase -> aUserId == userThatMayRelase)
                                                                                           .findAny()
                                                                                           .isPresent();

				// Kann der Nutzer einen späteren Freigabeschritt durchführen?
				final boolean userMayReleaseLaterStep =
					(steps.size() > (currentStep + 1))
					&&
					steps.subList(currentStep + 1, steps.size())
					     .stream()
					     .map(BdeWfProcessPosDO::getUsers)
					     .flatMap(Collection::stream)
					     .map(BdePersStammDO::getPersId)
					     // Filtern nur auf den eingeloggten Nutzer bezogen
					     .filter (userThatMayRelase -> aUserId == userThatMayRelase)
					     .findAny()
					     .isPresent();

				// A user who released the previous step never gets NOW, even when listed for the
				// current step. For example, with steps 10 (persId 7), 20 IN_PROCESS (users 7, 8)
				// and 30 (user 7), user 7 gets LATER; if step 30 is removed, the result is
				// FORBIDDEN.
				if (userHasReleasedPreviousStep) {
					if (userMayReleaseLaterStep) {
						result = LATER;
					}
					else {
						result = FORBIDDEN;
					}
				}
				else {
					// Otherwise being listed for the current step wins over being listed for a
					// later one; user 8 in the example above gets NOW.
					if (userMayReleaseCurrentStep)
						result = NOW;
					else {
						if (userMayReleaseLaterStep) {
							result = LATER;
						}
						else {
							result = FORBIDDEN;
						}
					}
				}
			}
			// Each branch above sets result exactly once, so result is always assigned when it is
			// returned here.
			return result;
		}

		@Override
		public String toString() {
			// Returns the localized message rather than the constant name; use name() when the
			// constant itself is needed.
			return message;
		}
	}}
