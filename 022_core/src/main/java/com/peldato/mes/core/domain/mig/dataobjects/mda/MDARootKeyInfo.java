/*
 * Holds the display side of a root key: the readable numbers, names and flags that go with the ids
 * kept in an MDARootKey parent. Each from* method builds a new MDARootKey, fills the ids it was
 * given, attaches it as parent, copies the matching numbers and names into this object, and
 * returns this so calls can be chained. toInfo then checks which ids in the parent are set and
 * writes one labelled line for each, taking labels from the shared static resource pool and values
 * from this object's fields. Every constructor call fills that pool if it is still null, so the
 * pool is set by the time any instance calls toInfo.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class MDARootKeyInfo implements DataObject, Cloneable, Resources {
	/**
	 * Shared by all instances and filled lazily by the constructor; toInfo reads most of its
	 * labels from here.
	 */
	static ResourcePool		resPool;
	final static String		MODUL_NAME	= "MDARootKeyInfo";
	static final Date		defDate		= new Date(-1);
	/**
	 * Text fields start as "" so toInfo prints an empty value for anything never set. A setter
	 * given null puts null back, and StringBuffer.append then writes the text "null".
	 */
	private String			artNr			= "";
	private String			artBez		= "";
	private String			artWdupNr		= "";
	private String			artWdupBez		= "";
	private String			artWdupALT		= "";
	private String			artWdupVERS		= "";
	private String			artWdupMaxVers		= "";
	private long			artWdupObjectId	= 0;
	private String			artWdupERPChangeNo	= "";
	private String			artGrpNr			= "";
	private String			artGrpBez			= "";

	private String			kapNr		= "";
	private String			kapBez		= "";
	private String			maGrpNr		= "";
	private String			maGrpBez	= "";
	private String			lineNr		= "";
	private String			lineBez		= "";
	private String			asNr			= "";
	private String			asBez			= "";
	private String			asAvo		= "";
	private String			asCatName		= "";
	private String			asCatBez		= "";
	private String			catNr			= "";
	private String			catBez		= "";
	private String			custNr		= "";
	private String			custBez		= "";
	private String			chargeExt		= "";
	private String			stkHost		= "";
	private String			fehlerBez		= "";
	private int				request_mdaTyp	= 0;
	private int				request_ewTyp	= 0;
	private boolean			released		= false;
	private boolean			changable		= true;
	private boolean			wdupAktiv		= false;
	private long			wfState		= 0;
	private long			lockedUserId	= 0;
	private String			adviceName	= "";
	private String			instructionName	= "";
	private String			dynChargeExt	= "";
	private String			snrMatExt		= "";
	private String			equipmentNrExt	= "";
	private String			equipmentNr		= "";
	private String			equipmentIndex	= "";
	private String			pmType		= "";
	private String			pmClass		= "";
	private String			weNr			= "";
	private String			snrExt		= "";
	private String			resourceName     = "";  
	private String			resourceDescription     = "";
	

	/**
	 * Test plan references start as null, unlike the text fields above, and toInfo reads none of
	 * them.
	 */
	private GloTpHeadDO tpHead;
	private Integer tpVersFrom;
	private Integer tpVersTo;
	private GloAdisDO tpPart;
	private GloRcDataBaseDO rcData;
	private GloTpaDataBaseDO tpaData;
	private String testplanName;
	private Integer testplanVersion;
	private String teststepName;
	private Integer teststepAsNr;


	/**
	 * The key whose ids decide which lines toInfo writes; null until a from* method or setParent
	 * supplies one, in which case toInfo returns a fixed message.
	 */
	private MDARootKey		parent	= null;

	public MDARootKeyInfo() {
		if (resPool == null) {
			resPool = ResourcePool.getInstance();
		}
	}
	
	
	/**
	 * Each from* call replaces the parent with a fresh key. Fields set by earlier calls on this
	 * object stay as they were, so reusing an instance can mix old text with the new key.
	 */
	public MDARootKeyInfo fromAdis(String nr, String bez, long werkId, long objectId) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setObjectId(objectId);
		this.setParent(root);

		setArtNr(nr);
		setArtBez(bez);
		return this;
	}

	/**
	 * Same as fromAdis but also stores the version in the key; toInfo prints it only when it is
	 * above 0 and objectId is also above 0.
	 */
	public MDARootKeyInfo fromSkslVer(String nr, String bez, long werkId, long objectId, int stkVers) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setObjectId(objectId);
		root.setStkVers(stkVers);
		this.setParent(root);

		setArtNr(nr);
		setArtBez(bez);
		return this;
	}

	/**
	 * Adds fart to the key, which toInfo appends after the version, e.g. stkVers 3 and fart 1
	 * print as "3-1".
	 */
	public MDARootKeyInfo fromSkslVer(String nr, String bez, long werkId, long objectId, int stkVers, int fart) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setObjectId(objectId);
		root.setStkVers(stkVers);
		root.setFart(fart);
		this.setParent(root);

		setArtNr(nr);
		setArtBez(bez);
		return this;
	}

	/**
	 * The host goes into both the key and this object. toInfo prints the key's copy, so changing
	 * it later through setStkHost alone does not change the summary.
	 */
	public MDARootKeyInfo fromSkslVer(String nr, String bez, long werkId, long objectId, String stkHost) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setObjectId(objectId);
		root.setStkHost(stkHost);
		this.setParent(root);

		setArtNr(nr);
		setArtBez(bez);
		setStkHost(stkHost);
		return this;
	}

	/**
	 * toInfo prints the group number and name only when artGroupId is above 0.
	 */
	public MDARootKeyInfo fromArtGroup(String nr, String bez, long artGroupId, long werkId) {
		MDARootKey root = new MDARootKey();
		root.setArtgrpId(artGroupId);
		root.setWerkId(werkId);
		this.setParent(root);

		setArtGrpNr(nr);
		setArtGrpBez(bez);
		return this;
	}

	/**
	 * The charge number goes into the key, and bez becomes chargeExt, which toInfo prints under
	 * the charge label when chargeNr is above 0.
	 */
	public MDARootKeyInfo fromAuftrag(String nr, String bez, long werkId, long chargeNr) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setChargeNr(chargeNr);
		this.setParent(root);

		setChargeExt(bez);
		return this;
	}

	/**
	 * The position id is also stored as decimal text in artWdupVERS; e.g. wdupPosId 7 gives "7",
	 * which toInfo appends after the description and again after the step when the position id is
	 * above 0.
	 */
	public MDARootKeyInfo fromWdup(String nr, String bez, long werkId, long wdupId, long wdupPosId) {
		MDARootKey root = new MDARootKey();
		root.setWdupId(wdupId);
		root.setWdupPosId(wdupPosId);
		root.setWerkId(werkId);
		this.setParent(root);

		setArtWdupNr(nr);
		setArtWdupBez(bez);
		setArtWdupVERS(String.valueOf(wdupPosId));
		return this;
	}

	/**
	 * Only the key is filled; snrMatExt must be set separately, or toInfo prints an empty value
	 * after the label.
	 */
	public MDARootKeyInfo fromChargeSnrMat(long werkId, long snrMatId) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setSnrMatId(snrMatId);
		this.setParent(root);

		return this;
	}

	/**
	 * No text is copied here; toInfo shows whatever equipmentNr and equipmentNrExt hold, because
	 * pmId differs from 0.
	 */
	public MDARootKeyInfo fromEquipmentHeader(long werkId, long equipmentId, long objectId) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setPmId(equipmentId);
		root.setObjectId(objectId);
		this.setParent(root);	
		return this;		
	}
	
	/**
	 * pm_nr goes into both the key and equipmentNr. A non-empty pm_nr is enough for toInfo to
	 * print the equipment line even though pmId stays 0.
	 */
	public MDARootKeyInfo fromEquipmentIndex(long werkId, String pm_nr, String pm_index, long objectId) {
		MDARootKey root = new MDARootKey();
		root.setWerkId(werkId);
		root.setPmNr(pm_nr);
		root.setPmIndex(pm_index);
		root.setObjectId(objectId);
		this.setEquipmentNr(pm_nr);
		this.setParent(root);	
		return this;		
	}

	/**
	 * The key gets a fixed ewTyp, and the advice number is kept as adviceName. With adviceId above
	 * 0, isAdviceObj returns true and toInfo adds the advice line.
	 */
	public MDARootKeyInfo fromAdvice(String adviceNr, long adviceId, long werkId) {
		MDARootKey root = new MDARootKey();
		root.setAdviceId(adviceId);
		root.setWerkId(werkId);
		root.setEwTyp(114);
		this.setParent(root);
		this.setAdvice(adviceNr);
		return this;
	}

	/**
	 * Fills only key ids plus a fixed ewTyp. toInfo tests none of these ids, so its text for such
	 * a key comes only from fields set on this object in other ways.
	 */
	public MDARootKeyInfo fromAttributiveTestStep(long tpaParamId, long rcId, Integer rcRevisionVersion, long werkId){
		MDARootKey root = new MDARootKey();
		root.setTpaParamId(tpaParamId);
		root.setRcId(rcId);
		root.setRcRevisionVersion(rcRevisionVersion);
		root.setWerkId(werkId);
		root.setEwTyp(124);
		this.setParent(root);
		return this;
	}
	
	/**
	 * Works like fromAttributiveTestStep but keys on the catalog id instead of the parameter id,
	 * with its own fixed ewTyp.
	 */
	public MDARootKeyInfo fromVariableTestStep(long rcCatalogId, long rcId, Integer rcRevisionVersion, long werkId){
		MDARootKey root = new MDARootKey();
		root.setRcCatalogId(rcCatalogId);
		root.setRcId(rcId);
		root.setRcRevisionVersion(rcRevisionVersion);
		root.setEwTyp(125);
		root.setWerkId(werkId);
		this.setParent(root);
		return this;
	}

	/**
	 * Copies the text, flag and state fields from source by assignment, so both objects then share
	 * the same String references. The parent key and the test plan references of this object keep
	 * their own values.
	 */
	public void copyFrom(MDARootKeyInfo source) {
		this.artNr = source.artNr;
		this.artBez = source.artBez;
		this.artWdupNr = source.artWdupNr;
		this.artWdupBez = source.artWdupBez;

		this.artGrpNr = source.artGrpNr;
		this.artGrpBez = source.artGrpBez;

		this.kapNr = source.kapNr;
		this.kapBez = source.kapBez;
		this.maGrpNr = source.maGrpNr;
		this.maGrpBez = source.maGrpBez;
		this.lineNr = source.lineNr;
		this.lineBez = source.lineBez;
		this.asNr = source.asNr;

		this.asBez = source.asBez;
		this.asAvo = source.asAvo;
		this.asCatName = source.asCatName;
		this.asCatBez = source.asCatBez;
		this.catNr = source.catNr;
		this.catBez = source.catBez;
		this.custNr = source.custNr;
		this.custBez = source.custBez;

		this.artWdupALT = source.artWdupALT;
		this.artWdupVERS = source.artWdupVERS;
		this.artWdupObjectId = source.artWdupObjectId;
		this.artWdupERPChangeNo = source.artWdupERPChangeNo;
		this.chargeExt = source.chargeExt;
		this.stkHost = source.stkHost;
		this.released = source.released;
		this.fehlerBez = source.fehlerBez;
		this.changable = source.changable;
		this.artWdupMaxVers = source.artWdupMaxVers;
		this.wdupAktiv = source.wdupAktiv;
		this.wfState = source.wfState;
		this.snrMatExt = source.snrMatExt;
		this.equipmentNr = source.equipmentNr;
		this.equipmentNrExt = source.equipmentNrExt;
		this.pmType = source.pmType;
		this.lockedUserId = source.lockedUserId;
	}


	public String getInstructionName() {
		return instructionName;
	}


	/**
	 * Writes the value that getInstructionName returns.
	 */
	public void setInstruktionName(String value) {
		this.instructionName = value;
	}


	public long getLockedUserId() {
		return lockedUserId;
	}

	public void setLockedUserId(long lockedUserId) {
		this.lockedUserId = lockedUserId;
	}

	public long getWfState() {
		return wfState;
	}

	public void setWfState(long wfState) {
		this.wfState = wfState;
	}

	public boolean isWdupAktiv() {
		return wdupAktiv;
	}

	public void setWdupAktiv(boolean wdupAktiv) {
		this.wdupAktiv = wdupAktiv;
	}

	public String getWdupMaxVers() {
		return artWdupMaxVers;
	}

	public void setWdupMaxVers(String artWdupMaxVers) {
		this.artWdupMaxVers = artWdupMaxVers;
	}

	public String getFehlerBez() {
		return fehlerBez;
	}

	public void setFehlerBez(String fehlerBez) {
		this.fehlerBez = fehlerBez;
	}

	public boolean isReleased() {
		return released;
	}

	public void setReleased(boolean _released) {
		this.released = _released;
	}

	public boolean isChangable() {
		return changable;
	}

	public void setChangable(boolean editierbar) {
		this.changable = editierbar;
	}

	public String getStkHost() {
		return stkHost;
	}

	/**
	 * Changes only this object's copy of the host; toInfo reads the host from the parent key.
	 */
	public void setStkHost(String sapIndex) {
		this.stkHost = sapIndex;
	}

	public String getChargeExt() {
		return this.chargeExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public String getArtWdupALT() {
		return artWdupALT;
	}

	public void setArtWdupALT(String artWdupALT) {
		this.artWdupALT = artWdupALT;
	}

	public String getArtWdupVERS() {
		return artWdupVERS;
	}

	public void setArtWdupVERS(String artWdupVERS) {
		this.artWdupVERS = artWdupVERS;
	}

	public long getArtWdupObjectId() {
		return artWdupObjectId;
	}

	public void setArtWdupObjectId(long artWdupObjectid) {
		this.artWdupObjectId = artWdupObjectid;
	}

	public String getArtWdupERPChangeNo() {
		return artWdupERPChangeNo;
	}

	public void setArtWdupERPChangeNo(String artWdupErpchangeNo) {
		this.artWdupERPChangeNo = artWdupErpchangeNo;
	}

	/**
	 * The request types are plain values kept for callers; toInfo and copyFrom read neither of
	 * them.
	 */
	public int getRequestMDATyp() {
		return request_mdaTyp;
	}

	public void setRequestMDATyp(int request_typ) {
		this.request_mdaTyp = request_typ;
	}

	public int getRequestEwTyp() {
		return request_ewTyp;
	}

	public void setRequestEwTyp(int request_ewtyp) {
		this.request_ewTyp = request_ewtyp;
	}

	public String getAsCatBez() {
		return asCatBez;
	}

	public void setAsCatBez(String asCatBez) {
		this.asCatBez = asCatBez;
	}

	public String getAsCatName() {
		return asCatName;
	}

	public void setAsCatName(String asCatName) {
		this.asCatName = asCatName;
	}

	public String getAsAvo() {
		return asAvo;
	}

	public void setAsAvo(String asAvo) {
		this.asAvo = asAvo;
	}

	/**
	 * Replaces the key without touching the text fields, so those fields must describe the new
	 * key's ids for toInfo to make sense.
	 */
	public void setParent(MDARootKey parent) {
		this.parent = parent;
	}

	public MDARootKey getParent() {
		return parent;
	}

	public String getArtWdupBez() {
		return artWdupBez;
	}

	public void setArtWdupBez(String artWdupBez) {
		this.artWdupBez = artWdupBez;
	}

	public String getArtWdupNr() {
		return artWdupNr;
	}

	public void setArtWdupNr(String artWdupNr) {
		this.artWdupNr = artWdupNr;
	}

	public String getArtBez() {
		return artBez;
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	public String getArtNr() {
		return artNr;
	}

	public void setArtNr(String artNr) {
		this.artNr = artNr;
	}

	public String getAsBez() {
		return asBez;
	}

	public void setAsBez(String asBez) {
		this.asBez = asBez;
	}

	public String getAsNr() {
		return asNr;
	}

	public void setAsNr(String asNr) {
		this.asNr = asNr;
	}

	public String getCatBez() {
		return catBez;
	}

	public void setCatBez(String catBez) {
		this.catBez = catBez;
	}

	public String getCatNr() {
		return catNr;
	}

	public void setCatNr(String catNr) {
		this.catNr = catNr;
	}

	public String getCustBez() {
		return custBez;
	}

	public void setCustBez(String custBez) {
		this.custBez = custBez;
	}

	public String getCustNr() {
		return custNr;
	}

	public void setCustNr(String custNr) {
		this.custNr = custNr;
	}

	public String getKapBez() {
		return kapBez;
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}

	public String getKapNr() {
		return kapNr;
	}

	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

	public String getLineBez() {
		return lineBez;
	}

	public void setLineBez(String lineBez) {
		this.lineBez = lineBez;
	}

	public String getLineNr() {
		return lineNr;
	}

	public void setLineNr(String lineNr) {
		this.lineNr = lineNr;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	public void setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;
	}

	public String getMaGrpNr() {
		return maGrpNr;
	}

	public void setMaGrpNr(String maGrpNr) {
		this.maGrpNr = maGrpNr;
	}

	public String getArtGrpBez() {
		return artGrpBez;
	}

	public void setArtGrpBez(String artGrpBez) {
		this.artGrpBez = artGrpBez;
	}

	public String getArtGrpNr() {
		return artGrpNr;
	}

	public void setArtGrpNr(String artGrpNr) {
		this.artGrpNr = artGrpNr;
	}

	public String getAdvice() {
		return adviceName;
	}

	/**
	 * True when parent carries an adviceId > 0, as set by fromAdvice. Otherwise the name is parsed
	 * with Boolean.parseBoolean, which is true only for "true" in any case.
	 */
	public Boolean isAdviceObj() {
		return Boolean.valueOf((parent != null && parent.getAdviceId() > 0) || Boolean.parseBoolean(adviceName));
	}

	/**
	 * The stored value serves as the advice name for toInfo and is also parsed by isAdviceObj.
	 */
	public void setAdvice(String isAdvice) {
		this.adviceName = isAdvice;
	}

	/**
	 * Builds a multi-line summary in a fixed order: capacity, machine group, line, article,
	 * article group, work plan, charge, error, catalog, and so on. Each part starts with "\n", and
	 * the first newline is cut off at the end; e.g. with only objectId above 0 the result is
	 * "label: nr, bez".
	 */
	public String toInfo() {
		StringBuffer stringBuilder = new StringBuffer();
		MDARootKey root;

		root = this.getParent();
		if (root == null) {
			return "No RootKey defined";
		}

		// labels are looked up by resource id in the resource pool
		if (root.getKapId() > 0) {
			// Gets the pool through getInstance directly, while the lines below use the cached
			// static field.
			stringBuilder.append("\n").append(ResourcePool.getInstance().getString(70400)).append(": ")
					.append(this.getKapNr()).append(", ").append(this.getKapBez());
		}

		if (root.getMaGrpId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70396)).append(": ")
					.append(this.getMaGrpNr()).append(", ").append(this.getMaGrpBez());
		}

		if (root.getLineId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70398)).append(": ")
					.append(this.getLineNr()).append(", ").append(this.getLineBez());
		}

		// Version and host lines are nested here, so they appear only for keys that also carry an
		// objectId above 0.
		if (root.getObjectId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70394)).append(": ")
					.append(this.getArtNr()).append(", ").append(this.getArtBez());

			if (root.getStkVers() > 0) {
				stringBuilder.append("\n").append(resPool.getString(70406)).append(": ")
						.append(root.getStkVers()).append("-").append(root.getFart());
			}
			if (StringUtils.isNotEmpty(root.getStkHost())) {
				stringBuilder.append("\n").append(resPool.getString(70483)).append(": ").append(root.getStkHost());
			}
		}

		if (root.getArtgrpId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70711)).append(": ")
					.append(this.getArtGrpNr()).append(", ").append(this.getArtGrpBez());
		}

		// With wdupId 5 and wdupPosId 7 the line reads "label: nr, bez - 7 / label: asNr, asBez -
		// 7"; without a position id it stops after the first " - 7".
		if (root.getWdupId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70402)).append(": ")
					.append(this.getArtWdupNr()).append(", ").append(this.getArtWdupBez()).append(" - ")
					.append(this.getArtWdupVERS());

			if (root.getWdupPosId() > 0) {
				stringBuilder.append(" / ");
				stringBuilder.append(resPool.getString(70480)).append(": ").append(this.getAsNr())
						.append(", ").append(this.getAsBez()).append(" - ").append(this.getArtWdupVERS());
			}
		}

		if (root.getChargeNr() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70419)).append(": ")
					.append(this.getChargeExt());
		}

		// The error type is printed from the key itself, followed by the description held on this
		// object.
		if (root.getFehlArt() > 0) {
			stringBuilder.append("\n").append(resPool.getString(70687)).append(": ")
					.append(root.getFehlArt()).append(", ").append(this.getFehlerBez());
		}

		// These checks use != 0 rather than > 0, so negative ids also produce a line.
		if (root.getWdupCatalogId() != 0) {
			stringBuilder.append("\n").append(resPool.getString(70439)).append(": ")
					.append(this.getCatNr()).append(", ").append(this.getCatBez());
		}

		if (root.getSnrMatId() != 0) {
			stringBuilder.append("\n").append(resPool.getString(79760)).append(": ")
					.append(this.getSnrMatExt());
		}

		// Either a numeric equipment id or a non-empty equipment number triggers this line. Index
		// and type are added only when not null, so an empty string still prints its label with no
		// value.
		if (root.getPmId() != 0 || StringUtils.isNotEmpty(root.getPmNr())) {
			stringBuilder.append("\n").append(resPool.getString(79776))
					.append(": ").append(this.getEquipmentNr());
			stringBuilder.append(" / ").append(resPool.getString(79777))
					.append(": ").append(this.getEquipmentNrExt());
			// Index and type come from the key, not from this object's equipmentIndex and pmType
			// fields.
			if (root.getPmIndex() != null) {
				stringBuilder.append(" / ").append(resPool.getString(79778))
						.append(": ").append(root.getPmIndex());
			}
			if (root.getPmType() != null) {
				stringBuilder.append(" / ").append(resPool.getString(81996))
						.append(": ").append(root.getPmType());
			}
		}
		
		if (root.getAdviceId() > 0) {
			stringBuilder.append("\n").append(resPool.getString(72750)).append(": ")
					.append(this.getAdvice());
		}

		// Only these two ewTyp values add a line, and its text comes from MDATyp rather than the
		// resource pool.
		if (root.getEwTyp() == 118) {
			stringBuilder.append("\n").append(MDATyp.getTypBez(118));
		}

		if (root.getEwTyp() == 120) {
			stringBuilder.append("\n").append(MDATyp.getTypBez(120));
		}

		// Goods receipt number and serial text come from this object, while the position number
		// comes from the key.
		if (StringUtils.isNotEmpty(this.getWeNr())) {
			stringBuilder.append("\n").append(resPool.getString(62267)).append(": ").append(this.getWeNr());
		}

		if (root.getWePos() > 0) {
			stringBuilder.append("\n").append(resPool.getString(62803)).append(": ").append(root.getWePos());
		}

		// The charge text is added here whenever a serial text exists, so it can appear twice when
		// chargeNr is also above 0.
		if (StringUtils.isNotEmpty(this.getSnrExt())) {
			stringBuilder.append("\n").append(resPool.getString(83656)).append(": ").append(this.getSnrExt());
			if (StringUtils.isNotEmpty(this.getChargeExt())) {
				stringBuilder.append(" / ").append(resPool.getString(70419)).append(": ").append(this.getChargeExt());
			}
		}
		
		if (StringUtils.isNotEmpty(resourceName)) {
			// Name and description are always joined by " - ", so an empty description leaves a
			// trailing "name - ".
			stringBuilder.append("\n").append(resPool.getString(99278)).append(": ").append(resourceName+" - "+resourceDescription);
		}

		// An empty buffer means no id or field matched, and the result is an empty string rather
		// than the null-parent message.
		if (stringBuilder.length() == 0)
			return "";
		else
			return stringBuilder.toString().substring(1);
	}

	private static long	serialVersionUID	= 8092784929827670645L;


	public String getDynChargeExt()
	{
	  return dynChargeExt;
	}

	public void setDynChargeExt(String dynChargeExt)
	{
		this.dynChargeExt = dynChargeExt;
	}

	public String getSnrMatExt()
	{
	  return this.snrMatExt;
	}

	public void setSnrMatExt(String snrMatExt)
	{
		this.snrMatExt = snrMatExt;
	}

	public String getEquipmentNrExt()
	{
	  return this.equipmentNrExt;
	}

	public void setEquipmentNrExt(String pmNrExt)
	{
		this.equipmentNrExt = pmNrExt;
	}

	public String getEquipmentNr()
	{
	  return this.equipmentNr;
	}

	public void setEquipmentNr(String pmNr)
	{
		this.equipmentNr = pmNr;
	}

	public void setWeNr(String value){
		weNr=value;
	}
	
	public String getWeNr(){
		return weNr;
	}
	
	public String getSnrExt() {
		return snrExt;
	}

	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

   
	public String getResourceName() {
		return resourceName;
	}

    public void setResourceName(final String aResourceName) {
        this.resourceName = aResourceName;
    }

    
	public String getResourceDescription() {
		return resourceDescription;
	}

	 
	public void setResourceDescription(final String aResourceDescription) {
		this.resourceDescription = aResourceDescription;
	} 

	/**
	 * The test plan accessors below return this from each setter, so they can be chained after a
	 * from* call.
	 */
	public GloTpHeadDO getTpHead() {
		return tpHead;
	}

	public MDARootKeyInfo setTpHead(GloTpHeadDO aTpHead) {
		tpHead = aTpHead;
		return this;
	}

	public Integer getTpVersFrom() {
		return tpVersFrom;
	}

	public MDARootKeyInfo setTpVersFrom(Integer aTpVersFrom) {
		tpVersFrom = aTpVersFrom;
		return this;
	}

	public Integer getTpVersTo() {
		return tpVersTo;
	}

	public MDARootKeyInfo setTpVersTo(Integer aTpVersTo) {
		tpVersTo = aTpVersTo;
		return this;
	}

	public GloAdisDO getTpPart() {
		return tpPart;
	}

	public MDARootKeyInfo setTpPart(GloAdisDO aTpPart) {
		tpPart = aTpPart;
		return this;
	}

	public GloRcDataBaseDO getRcData() {
		return rcData;
	}

	public MDARootKeyInfo setRcData(GloRcDataBaseDO aRcData) {
		rcData = aRcData;
		return this;
	}

	public GloTpaDataBaseDO getTpaData() {
		return tpaData;
	}

	public MDARootKeyInfo setTpaData(GloTpaDataBaseDO aTpaData) {
		tpaData = aTpaData;
		return this;
	}

	public String getTestplanName() {
		return testplanName;
	}

	public MDARootKeyInfo setTestplanName(String aTestplanName) {
		testplanName = aTestplanName;
		return this;
	}

	public Integer getTestplanVersion() {
		return testplanVersion;
	}

	public MDARootKeyInfo setTestplanVersion(Integer aTestplanVersion) {
		testplanVersion = aTestplanVersion;
		return this;
	}

	public String getTeststepName() {
		return teststepName;
	}

	public MDARootKeyInfo setTeststepName(String aTeststepName) {
		teststepName = aTeststepName;
		return this;
	}

	public Integer getTeststepAsNr() {
		return teststepAsNr;
	}

	public MDARootKeyInfo setTeststepAsNr(Integer aTeststepAsNr) {
		teststepAsNr = aTeststepAsNr;
		return this;
	}

	/**
	 * These values are kept only on this object; toInfo prints the type and index held by the
	 * parent key instead.
	 */
	public String getPmType() {
		return pmType;
	}

	public void setPmType(String pmType) {
		this.pmType = pmType;
	}

	public String getPmClass() {
		return pmClass;
	}

	public void setPmClass(String pmClass) {
		this.pmClass = pmClass;
	}

	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public void setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
	}
	
}
