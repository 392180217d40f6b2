/*
 * Holds one advice record as a mutable bean: ids and descriptions of the objects it is tied to, a
 * validity window, reminder and advice type codes, text lines and a list of AdviceConfirmation
 * entries. setConfirmations and addConfirmation accept only confirmations whose adviceId equals
 * this advice's, so adviceId has to be set before confirmations are attached. clone(Advice) fills
 * this instance from another advice and shares mutable values by reference. getArtBez(boolean) can
 * pass the article description through an optional i18n object.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class Advice implements DataObject, Cloneable {
	private static final long serialVersionUID = 3810354468091115781L;

	/**
	 * Optional translation source, read only by getArtBez(boolean); within this class only clone
	 * assigns it, copying another advice's reference. Being transient, it is skipped by Java
	 * serialization, so a deserialized advice has it null and getArtBez(true) then returns the raw
	 * artBez.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	
  	/**
  	 * Initial value of every long field except adviceId, which has no initializer. DEFAULT_STRING
  	 * plays the same role for every instance String field.
  	 */
  	public static final int DEFAULT_NUM = -1;
  	public static final String DEFAULT_STRING = "";  	
	//Reminder-Types
	public static final int REMIND_ONCE = 0;
	public static final int REMIND_ALWAYS = 1;
	/**
	 * Values for reminderType, which starts at REMIND_ONCE; setReminderType stores any int, so
	 * nothing in this class keeps the field within these three.
	 */
	public static final int REMIND_ALWAYS_WHILE_VALID = 2;	
	//Advice-Types
	public static final int TYP_ERSTLOS = 0;
	public static final int TYP_MUSTER = 1;
	public static final int TYP_HINWEIS = 2;
	/**
	 * Values for adviceType, which starts at TYP_HINWEIS; setAdviceType stores any int without
	 * checking it against these.
	 */
	public static final int TYP_ABWEICHUNGSBERICHT = 3;		  	
  	
  	static final String MODUL_NAME = "Advice";

  	static final Date defDate = new Date(-1);
  	/**
  	 * Unlike the other ids this starts at 0, not DEFAULT_NUM, when built with Advice().
  	 * Confirmations are matched against this value.
  	 */
  	private long adviceId ;
  	private String adviceName = DEFAULT_STRING;
  	@I18nColumn(name="id")  	
  	private long objectId = DEFAULT_NUM;
  	private String artBez = DEFAULT_STRING;
  	private String artikel = DEFAULT_STRING;
  	private long chargeNr = DEFAULT_NUM;
  	private String chargeBez = DEFAULT_STRING;
  	private String chargeExt = DEFAULT_STRING;
  	private long wdupId = DEFAULT_NUM;
  	private long wdupPosId = DEFAULT_NUM;
	private long snrId = DEFAULT_NUM;
	private String snrExt = DEFAULT_STRING;
  	private long werkId = DEFAULT_NUM;
  	private String werkBez = DEFAULT_STRING;
  	private long lineId = DEFAULT_NUM;
  	private String lineBez = DEFAULT_STRING;
  	private long maGrpId = DEFAULT_NUM;
  	private String maGrpBez = DEFAULT_STRING;
  	private long kapId = DEFAULT_NUM;
  	private String kapBez = DEFAULT_STRING;
  	private long artgrpId = DEFAULT_NUM;
  	private String artGrpBez = DEFAULT_STRING;

	private long erpGrpId = DEFAULT_NUM;
	private String erpGrpBez = DEFAULT_STRING;
	private String erpGrpNr = DEFAULT_STRING;

  	/**
  	 * Both stay null unless set, and nothing here checks that validFrom comes before validTo.
  	 */
  	private Date validFrom = null;
  	private Date validTo = null;
  	private boolean active = true;
  	private long txtCode = DEFAULT_NUM;
  	private int reminderType = REMIND_ONCE; //1:Jedesmal , 0: 1 mal oder nie
  	private int adviceType = TYP_HINWEIS; //0: ERST, 1. MUST, 2. Hinweis
	private long mdaHeaderId = DEFAULT_NUM;
	private long userId = DEFAULT_NUM;
	
	private String userName = DEFAULT_STRING;
	private String userFirstName = DEFAULT_STRING;
	private Date stamp = null;
	/**
	 * Starts as one empty line, so getTxt returns a non-null array unless setTxt is given null.
	 */
	private String[] txt = new String[]{DEFAULT_STRING};
	
	/**
	 * Raw list of AdviceConfirmation; it is null until setConfirmations or addConfirmation runs,
	 * so getConfirmations can return null.
	 */
	private ArrayList confirmations;
	/**
	 * Both flags start false, change only through their setters, and are not copied by
	 * clone(Advice).
	 */
	private boolean textChanged;
	private boolean isAdviceSetToActivated;
			
	private String workplan = DEFAULT_STRING;
	private long workplanVersion = DEFAULT_NUM;
	private long workstepNr = DEFAULT_NUM; 
	private String workplanAlternative =	DEFAULT_STRING;
	
	
  	public Advice() {
		super();
	}

	/**
	 * Sets only these five fields; every other field keeps its default, and the dates are stored
	 * as given, null included.
	 */
	public Advice(long adviceId, String adviceName, Date validFrom, Date validTo, long userId) {
		super();
		this.adviceId = adviceId;
		this.adviceName = adviceName;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.userId = userId;
	}
  	

	public long getAdviceId() {
		return adviceId;
	}
	public String getAdviceName() {
		return adviceName;
	}
	public long getObjectId() {
		return objectId;
	}
	public long getChargeNr() {
		return chargeNr;
	}
	public long getWdupId() {
		return wdupId;
	}
	public long getWdupPosId() {
		return wdupPosId;
	}
	public long getWerkId() {
		return werkId;
	}
	public long getLineId() {
		return lineId;
	}
	public long getMaGrpId() {
		return maGrpId;
	}
	public long getKapId() {
		return kapId;
	}
	public long getArtgrpId() {
		return artgrpId;
	}	
	public Date getValidFrom() {
		return validFrom;
	}
	public Date getValidTo() {
		return validTo;
	}
	public boolean isActive() {
		return active;
	}
	public long getTxtCode() {
		return txtCode;
	}
	public int getReminderType() {
		return reminderType;
	}
	public int getAdviceType() {
		return adviceType;
	}
	public long getMdaHeaderId() {
		return mdaHeaderId;
	}
	public long getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public String getArtBez() {
		return artBez;
	}

	public String getArtikel() {
		return artikel;
	}

	public String getArtGrpBez() {
		return artGrpBez;
	}

	public String getChargeBez() {
		return chargeBez;
	}

	public String getKapBez() {
		return kapBez;
	}

	public String getLineBez() {
		return lineBez;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	public String getWerkBez() {
		return werkBez;
	}

	public long getSnrId() {
		return snrId;
	}

	public long getErpGrpId() {
		return erpGrpId;
	}

	// true if the text has changed
	public boolean isTextChanged() {
		return textChanged;
	}
	// if status of advice have to be set to activated in the update method -> true
	public boolean isAdviceSetToActivated() {
		return isAdviceSetToActivated;
	}
	
	//-------non primitive types

	public Long getSnrIdObj() {
		return snrId;
	}	
	/**
	 * Like every ...Obj getter here, this boxes a primitive, so it never returns null: an unset
	 * value comes back as -1, or 0 for adviceId.
	 */
	public Long getAdviceIdObj() {
		return adviceId;
	}
	public Long getObjectIdObj() {
		return objectId;
	}
	public Long getChargeNrObj() {
		return chargeNr;
	}
	public Long getWdupIdObj() {
		return wdupId;
	}
	public Long getWdupPosIdObj() {
		return wdupPosId;
	}
	public Long getWerkIdObj(){
		return werkId;
	}
	public Long getLineIdObj(){
		return lineId;
	}
	public Long getMaGrpIdObj(){
		return maGrpId;
	}
	public Long getKapIdObj(){
		return kapId;
	}
	public Long getArtgrpIdObj() {
		return artgrpId;
	}
	public Boolean isActiveObj() {
		return Boolean.valueOf(active);
	}
	public Long getTxtCodeObj() {
		return Long.valueOf(txtCode);
	}
  	/**
  	 * Returns the internal array itself, so writing into it changes this advice's text.
  	 */
  	public String[] getTxt() {
		return txt;
	}
	public Integer getReminderTypeObj() {
		return Integer.valueOf(reminderType);
	}
	public Integer getAdviceTypeObj() {
		return Integer.valueOf(adviceType);
	}

	public Long getMdaHeaderIdObj() {
		return mdaHeaderId;
	}
	public Long getUserIdObj() {
		return userId;
	}
	
	public String getChargeExt() {
		return chargeExt;
	}
	

	/**
	 * Returns the live list, so adding to it skips the class and adviceId checks made by
	 * setConfirmations and addConfirmation.
	 */
	public ArrayList getConfirmations() {
		return confirmations;
	}

	public String getErpGrpNr() {
		return erpGrpNr;
	}

	public String getErpGrpBez() {
		return erpGrpBez;
	}

	public Long getErpGrpIdObj() {
		return Long.valueOf(erpGrpId);
	}
	
	
	public String getWorkplan() {
		return workplan;
	}

	public long getWorkplanVersion() {
		return workplanVersion;
	}
	
	public long getWorkstepNr (){
		return workstepNr;
	}

	public String getWorkplanAlternative() {
		return workplanAlternative;
	}
	
	
	/**
	 *  SETTER
	 */

	public void setAdviceId(long adviceId) {
		// Changing the id does not recheck confirmations already held, which may then carry a
		// different adviceId.
		this.adviceId = adviceId;
	}
	public void setAdviceName(String adviceName) {
		this.adviceName = adviceName;
	}
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}
	public void setWdupId(long wdupId) {
		this.wdupId = wdupId;
	}
	public void setWdupPosId(long wdupPosId) {
		this.wdupPosId = wdupPosId;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	public void setLineId(long lineId) {
		this.lineId = lineId;
	}
	public void setMaGrpId(long maGrpId) {
		this.maGrpId = maGrpId;
	}
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}
	public void setArtgrpId(long artgrpId) {
		this.artgrpId = artgrpId;
	}
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public void setTxtCode(long txtCode) {
		this.txtCode = txtCode;
	}
	
	/**
	 * Stores the caller's array, so later changes to it show through getTxt.
	 */
	public void setTxt(String[] txt) {
		this.txt = txt;
	}
	public void setReminderType(int reminderType) {
		this.reminderType = reminderType;
	}
	public void setAdviceType(int adviceType) {
		this.adviceType = adviceType;
	}
	public void setMdaHeaderId(long mdaHeaderId) {
		this.mdaHeaderId = mdaHeaderId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	/**
	 * Checks every element before assigning, so a rejected list leaves the previous confirmations
	 * in place; a null list throws NullPointerException at iterator(). Example: with adviceId 7
	 * and a list holding confirmations for advices 7 and 8, the loop throws on the second element
	 * and confirmations stays unchanged.
	 */
	public void setConfirmations(ArrayList confirmations) {
		// Check that all entries are confirmations belonging to this advice
		Iterator iter = confirmations.iterator();
		Object advice;
		while (iter.hasNext()) {
			advice = iter.next();
			// Compares exact classes, so subclasses of AdviceConfirmation are rejected as well,
			// and a null element throws NullPointerException here.
			if (advice.getClass() != AdviceConfirmation.class)
				throw new IllegalArgumentException("Tried to add a Non-AdviceConfirmation-Object as an AdviceConfirmation!");
			if (((AdviceConfirmation)advice).getAdviceId() != this.adviceId)
				throw new IllegalArgumentException("AdviceConfirmationId does not fit to this Adivce!");
		}
		
		// Keeps the caller's list, not a copy, so later changes to it bypass these checks.
		this.confirmations = confirmations;
	}
	
	/**
	 * Creates the list on first use before the id check, so a rejected first call still leaves an
	 * empty list behind. A null argument throws NullPointerException at the id check, and the same
	 * confirmation can be added twice because no duplicate check is made.
	 */
	public void addConfirmation(AdviceConfirmation confirmation) {
		if (confirmations == null) {
			confirmations = new ArrayList();
		}
		
		// Example: an advice built with Advice() has adviceId 0, so a confirmation for advice 5 is
		// rejected until setAdviceId(5) has been called.
		if (confirmation.getAdviceId() == this.adviceId)
			confirmations.add(confirmation);		
		else
			throw new IllegalArgumentException("AdviceConfirmationId does not fit to this Adivce!");
	}	

	public void setWerkBez(String werkBez) {
		this.werkBez = werkBez;
	}

	public String getUserFirstName() {
		return userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSnrExt() {
		return this.snrExt;
	}
	
	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

	public void setLineBez(String lineBez) {
		this.lineBez = lineBez;
	}

	public void setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;	
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;	
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;	
	}

	public void setArtGrpBez(String artGrpBez) {
		this.artGrpBez = artGrpBez;	
	}

	public void setChargeBez(String chargeBez) {
		this.chargeBez = chargeBez;	
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;	
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;	
	}

	public void setErpGrpBez(String erpGrpBez) {
		this.erpGrpBez = erpGrpBez;
	}

	public void setErpGrpId(long erpGrpId) {
		this.erpGrpId = erpGrpId;
	}

	public void setErpGrpNr(String erpGrpNr) {
		this.erpGrpNr = erpGrpNr;
	}
	
	public void setAdviceToActivated(boolean isAdviceSetToActivated) {
		this.isAdviceSetToActivated = isAdviceSetToActivated;
	}

	public void setWorkplan(String workplan) {
		this.workplan = workplan;
	}

	public void setWorkplanVersion(long workplanVersion) {
		this.workplanVersion = workplanVersion;
	}

	public void setWorkstepNr(long workstepNr) {
		this.workstepNr = workstepNr;
	}

	public void setWorkplanAlternative(String workplanAlternative) {
		this.workplanAlternative = workplanAlternative;
	}

	public void setTextChanged(boolean txtChanged) {
		this.textChanged = txtChanged;
	}

	/**
	 * Copies the argument's fields into this existing instance instead of returning a new object;
	 * a null argument leaves this advice unchanged. Strings, Dates, the txt array, the
	 * confirmations list and i18nAdis are shared by reference, so changing a Date, the text array
	 * or the list through one advice also changes the other. textChanged and
	 * isAdviceSetToActivated keep this object's own values.
	 */
	public void clone(Advice clone) throws CloneNotSupportedException {
		final String FUNC_NAME = "clone";
		if(clone == null) {
			return;
		}
		super.clone();
		
		this.adviceId = clone.getAdviceId();
		this.adviceName = clone.getAdviceName();
		this.objectId = clone.getObjectId();
		this.artBez = clone.getArtBez();
		this.artikel = clone.getArtikel();
		this.chargeNr = clone.getChargeNr();
		this.chargeBez = clone.getChargeBez();
		this.chargeExt = clone.getChargeExt();
		this.wdupId = clone.getWdupId();
		this.wdupPosId = clone.getWdupPosId();
		this.snrId = clone.getSnrId();
		this.snrExt = clone.getSnrExt();
		this.werkId = clone.getWerkId();
		this.werkBez = clone.getWerkBez();
		this.lineId = clone.getLineId();
		this.lineBez = clone.getLineBez();
		this.maGrpId = clone.getMaGrpId();
		this.maGrpBez = clone.getMaGrpBez();
		this.kapId = clone.getKapId();
		this.kapBez = clone.getKapBez();
		this.artgrpId = clone.getArtgrpId();
		this.artGrpBez = clone.getArtGrpBez();
		this.validFrom = clone.getValidFrom();
		this.validTo = clone.getValidTo();
		this.active = clone.isActive();
		this.txtCode = clone.getTxtCode();
		this.reminderType = clone.getReminderType();
		this.adviceType = clone.getAdviceType();
		this.mdaHeaderId = clone.getMdaHeaderId();
		this.userId = clone.getUserId();
		this.userName = clone.getUserName();
		this.userFirstName = clone.getUserFirstName();
		this.stamp = clone.getStamp();
		this.txt = clone.getTxt();
		this.erpGrpId = clone.getErpGrpId();
		this.erpGrpBez = clone.getErpGrpBez();
		this.erpGrpNr = clone.getErpGrpNr();
		this.confirmations = clone.getConfirmations();
		// Read straight from the field because it has no getter.
		this.i18nAdis = clone.i18nAdis; 
		
		this.workplan = clone.getWorkplan();
		this.workplanVersion = clone.getWorkplanVersion();
		this.workplanAlternative = clone.getWorkplanAlternative();
		this.workstepNr = clone.getWorkstepNr();
		
	}
	
	/**
	 * With translated true and i18nAdis present, the raw artBez is handed to i18nAdis.getArtbez
	 * and that result is returned; with translated false or no i18nAdis, the untranslated artBez
	 * comes back.
	 */
	public String getArtBez(boolean translated) {
		if (translated && this.i18nAdis != null) {
			return i18nAdis.getArtbez(this.artBez);
		} else {
			return this.artBez;
		}
	}
	
}
