/*
 * Extends the WdupPos work-step position with header data of its routing (artikel, artBez,
 * apAlternative, apTyp, wdupVers) plus a status, an editing user and organisational ids. The two
 * clone overloads do not return a new object. Each copies state from its argument into this
 * instance: the WdupPosExt overload copies fields declared here, and the WdupPos overload copies
 * the inherited position fields. compareWithCatalog rates how far this position differs from a
 * WdupCatalog entry and returns one of the three COMPARE constants.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

public class WdupPosExt extends WdupPos {

	/**
	 * Result codes of compareWithCatalog. CHANGED_STRUCTURE takes precedence over CHANGED, so a
	 * position with both kinds of difference reports 2.
	 */
	public static final int COMPARE_EQUAL = 1;
	public static final int COMPARE_CHANGED_STRUCTURE = 2;
	public static final int COMPARE_CHANGED = 3;

	/**
	 * Starts as an empty string rather than null, so getFromHost returns "" until setFromHost is
	 * called.
	 */
	private String fromHost = "";
	private String artikel;
	private String artBez;
	private String apAlternative;
	private char apTyp = 'F'; // Arbeitsplantyp
	private int wdupVers;

	/**
	 * Starts at 0 and changes only through setStatus or when clone(WdupPosExt) copies it from
	 * another instance.
	 */
	private long status = 0;
	private long editUserId;
	private long objectId;
	private long werkId;
	private String fart;
	private long clientId;
	private long companyId;

	public long getStatus() {
		return status;
	}

	public String getFromHost() {
		return fromHost;
	}

	public void setFromHost(String fromHost) {
		this.fromHost = fromHost;
	}

	public String getApAlternative() {
		return apAlternative;
	}

	public void setApAlternative(String apAlternative) {
		this.apAlternative = apAlternative;
	}

	public String getArtBez() {
		return artBez;
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	public String getArtikel() {
		return artikel;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}
	
	public long getEditUserId() {
		return editUserId;
	}

	public void setEditUserId(long editUserId) {
		this.editUserId = editUserId;
	}

	public int getWdupVers() {
		return wdupVers;
	}

	public void setWdupVers(int wdupVers) {
		this.wdupVers = wdupVers;
	}

	/**
	 * A null argument leaves this object unchanged. Java picks an overload by the argument's
	 * static type, so a call with a WdupPosExt-typed argument lands here and not in
	 * clone(WdupPos). This overload assigns only the fields declared in this class.
	 */
	public void clone(WdupPosExt clone) throws CloneNotSupportedException {
		if (clone == null) {
			return;
		}
		super.clone();
		this.artikel = clone.artikel;
		this.artBez = clone.artBez;
		this.apAlternative = clone.apAlternative;
		this.apTyp = clone.apTyp;
		this.wdupVers = clone.wdupVers;
		this.editUserId = clone.editUserId;
		this.objectId = clone.objectId;
		this.werkId = clone.werkId;
		this.fart = clone.fart;
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.status = clone.getStatus();
	}

	/**
	 * A null argument returns with nothing changed. Otherwise it runs super.clone(clone) and then
	 * assigns the inherited position fields one by one, mostly through getters. transpZeit and
	 * ruheZeit receive the values of the getters named ...InSec.
	 */
	@Override
	public void clone(WdupPos clone) throws CloneNotSupportedException {
		if (clone == null) {
			return;
		}
		super.clone(clone);

		// These two go through setters rather than direct assignment, so whatever those setters do
		// runs here as well.
		this.setAnzSchedStart(clone.getAnzSchedStart());
		this.setMaxLoopCount(clone.getMaxLoopCount());
		
		this.id = clone.getId();
		this.wdupId = clone.getWdupId();
		this.anlauf = clone.getAnlauf();
		this.auslauf = clone.getAuslauf();
		this.asNr = clone.getAsNr();
		this.prevAsNr = clone.getPrevAsNr();
		this.nextAsNr = clone.getNextAsNr();
		this.strangNr = clone.getStrangNr();
		this.blgVariante = clone.getBlgVariante();
		this.agNr = clone.getAgNr();
		this.erpGrpId = clone.getErpGrpId();
		this.belegung = clone.getBelegung();
		this.agBeschr = clone.getAgBeschr();
		this.nutzen = clone.getNutzen();
		this.avo = clone.getAvo();
		this.steuerKey = clone.getSteuerKey();
		this.sequentiell = clone.getSequentiell();
		this.lageZnChar = clone.getLageZnChar();
		this.bdeKapTyp = clone.getBdeKapTyp();
		this.mnf = clone.getMnf();
		this.zeitbasis = clone.getZeitbasis();
		this.teM = clone.getTeM();
		this.teP = clone.getTeP();
		this.trM = clone.getTrM();
		this.trP = clone.getTrP();
		this.lohnId = clone.getLohnId();
		this.laId = clone.getLaId();
		this.kstId = clone.getKstId();
		
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.beaStatus = clone.getBeaStatus();
		this.ruestflag = clone.getRuestflag();
		this.fileCode = clone.getFileCode();
		this.txtCode = clone.getTxtCode();
		this.setupState = clone.getSetupState();
		this.kalkPflicht = clone.getKalkPflicht();
		this.rmErp = clone.getRmErp();
		
		this.erpChangeNo = clone.getErpChangeNo();
		this.asText = clone.getAsText();
		this.wdupCatalogId = clone.wdupCatalogId;
		this.wdupCatalogLinked = clone.wdupCatalogLinked;
		this.wdupId = clone.wdupId;
		this.wdupPosSkillId = clone.wdupPosSkillId;
		this.transpZeit = clone.getTranpZeitInSec();
		this.ruheZeit = clone.getRuheZeitInSec();
		this.paaInterval = clone.getPaaInterval();
		this.scrapCostMaterial = clone.getScrapCostMaterial();
		this.scrapCostPerson = clone.getScrapCostPerson();
		this.scrapCostMachine = clone.getScrapCostMachine();
		this.sctTransfer = clone.getSctTransfer();
		this.rmErpMerge = clone.isRmErpMerge();
		this.addTimeO = clone.getAddTimeO();
		this.addTimeP = clone.getAddTimeP();
		this.addTimeOR = clone.getAddTimeOR();
		this.addTimePR = clone.getAddTimePR();
		this.requiredWorkerCntSetup = clone.getRequiredWorkerCntSetup();
		this.requiredWorkerCntProduction = clone.getRequiredWorkerCntProduction();
		this.apsOverlapType = clone.getApsOverlapType();
		this.apsOverlapValue = clone.getApsOverlapValue();
		this.apsTimeBufferMin = clone.getApsTimeBufferMin();
		this.apsTimeBufferMax = clone.getApsTimeBufferMax();
		this.optimizationGroupId = clone.getOptimizationGroupId();
		this.splitMin = clone.getSplitMin();
		this.splitMax = clone.getSplitMax();
	}

	/**
	 * Compares in two tiers. The first tier checks erpGrpId, bdeKapTyp, sequentiell, lageZnChar,
	 * sctTransfer, nutzen, steuerKey and fileCode; any mismatch returns COMPARE_CHANGED_STRUCTURE.
	 * Only when all of these match are the times, ids and flags of the second tier checked, giving
	 * COMPARE_CHANGED on a mismatch and COMPARE_EQUAL otherwise. For example, if only teM differs
	 * the result is 3, and if erpGrpId and teM both differ it is 2. wdupCatalog must not be null.
	 */
	public int compareWithCatalog(WdupCatalog wdupCatalog) {
		// prüfen, ob wdupCatalog geändert hat
		boolean changedStructure = false;
		boolean changed = false;

		if ((this.erpGrpId != wdupCatalog.getErpGrpId()) ||
				(this.bdeKapTyp != wdupCatalog.getBdeKapTyp()) ||
				(this.sequentiell != wdupCatalog.getSequentiell()) ||
				(this.lageZnChar != wdupCatalog.getLageZnChar()) ||
				(this.sctTransfer != wdupCatalog.getSctTransfer()) ||
				(this.nutzen != wdupCatalog.getNutzen()) ||
				(this.steuerKey != wdupCatalog.getSteuerKey()) ||
				(this.fileCode != wdupCatalog.getFileCode())) {
			changedStructure = true;
			changed = true;
		} else {
			// agBeschr is compared with equals called on this position's value. When the first
			// tier matches, this.agBeschr must therefore be non-null, or a NullPointerException is
			// thrown; the catalog's value may be null.
			if ((this.blgVariante != wdupCatalog.getBlgVariante()) ||
					(this.belegung != wdupCatalog.getBelegung()) ||
					(!this.agBeschr.equals(wdupCatalog.getAgBeschr())) ||
					(this.nutzen != wdupCatalog.getNutzen()) ||
					(this.avo != wdupCatalog.getAvo()) ||
					(this.mnf != wdupCatalog.getMnf()) ||
					(this.zeitbasis != wdupCatalog.getZeitbasis()) ||
					(this.teM != wdupCatalog.getTeM()) ||
					(this.teP != wdupCatalog.getTeP()) ||
					(this.trM != wdupCatalog.getTrM()) ||
					(this.trP != wdupCatalog.getTrP()) ||
					(this.lohnId != wdupCatalog.getLohnId()) ||
					(this.laId != wdupCatalog.getLaId()) ||
					(this.kstId != wdupCatalog.getKstId()) ||
					(this.ruestflag != wdupCatalog.getRuestflag()) ||
					(this.txtCode != wdupCatalog.getTxtCode()) ||
					(this.setupState != wdupCatalog.getSetupState()) ||
					(this.kalkPflicht != wdupCatalog.getKalkPflicht()) ||
					(this.rmErp != wdupCatalog.getRmErp())
			) {
				changed = true;
			}
		}
		// changedStructure is only ever set together with changed, so testing it first gives the
		// structural result precedence.
		if (changedStructure) {
			return COMPARE_CHANGED_STRUCTURE;
		} else if (changed) {
			return COMPARE_CHANGED;
		} else {
			return COMPARE_EQUAL;
		}
	}

	public long getObjectId() {
		return objectId;
	}

	/**
	 * Boxes the primitive, so the result is never null; an id that was never set comes back as 0.
	 */
	public Long getObjectIdObj() {
		return objectId;
	}

	public void setStatus(long newStatus) {
		this.status = newStatus;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public long getWerkId() {
		return werkId;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public String getFart() {
		return fart;
	}

	public void setFart(String fart) {
		this.fart = fart;
	}

	public long getClientId() {
		return clientId;
	}

	public Long getClientIdObj() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public Long getCompanyIdObj() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public char getApTyp() {
		return apTyp;
	}

	public void setApTyp(char apTyp) {
		this.apTyp = apTyp;
	}

}
