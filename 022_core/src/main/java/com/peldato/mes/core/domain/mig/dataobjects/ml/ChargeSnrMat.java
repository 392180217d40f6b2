/*
 * Holds one charge record as a mutable bean of primitive, String, enum and Date fields, with plain
 * getters and setters plus boxed ...Obj getters. An instance is filled in one of three ways. The
 * Adis constructor seeds defaults and takes meh, clientId, companyId, werkId, objectId, the two
 * cost values, bulk and snrMatBez from its Adis argument. set(MlChargeSnrMatDO) copies an entity's
 * values field by field, and clone(ChargeSnrMat) copies another instance into this one.
 * getMlChargeSnrMatDOClone goes the other way but carries only three fields into a new entity.
 * Date fields are copied as references, so every copy shares its Date objects with its source.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.util.date.DateConvert;
import com.peldato.util.date.Datum;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

/**
 * Because the class implements Cloneable, the Object.clone() call inside clone(ChargeSnrMat) does
 * not throw CloneNotSupportedException, even though the method declares it.
 */
public class ChargeSnrMat implements DataObject, Cloneable {

	static final String MODUL_NAME = "ChargeSnrMat";

	static final Date defDate = new Date(-1);

	static final long serialVersionUID = 564433595810833459L;

	private long aktKapIdMbtm;
	private Date startDate;
	private Date endDate;
	private Date preparedDate;
	private Date readyforuseDate;
	private Date created;
	private long userId;
	private Date stamp;
	private long chargeNr;
	private long parentSnrMatId;
	private long weId;
	private long custId;
	private long herstId;
	private long meh;
	private long maGrpId;
	private long clientId;
	private long companyId;
	private long werkId;
	private String spur;
	private long picksActual;
	private long misspicksActual;
	private long picksTotal;
	private long misspicksTotal;
	private long stkVers;
	private long chargeNrFrt;
	private String invComment;
	private Date invDate;
	private Date invStartDate;
	private long eignerId;
	private int wePos;
	private Date expirationDate;
	private Date expirationDateFinal;
	private long picksTotalSum;
	private long misspicksTotalSum;
	private double calcKosten;
	private double calcKostenBasis;
	private char spurLocked;
	private long snrMatId;
	private String snrMatExt;
	private long csChargeId;
	private long kapId;
	private long objectId;
	private int asNr;
	private int agNr;
	private double meTotal;
	private double meRest;
	private double meGut;
	private double meAus;
	private char bulk;
	private long waitTime;
	/**
	 * Stays null after the no-argument constructor, and set(MlChargeSnrMatDO) can also set it to
	 * null; getBeaStatusObj() dereferences it without a check.
	 */
	private MlChargeSnrMatDO.BEASTATUS beaStatus;
	private long aktAsNrMbtm;
	private long lagerId;
	private char snrMatTyp;
	private String expirationLevel;
	private Date changeDate;
	private String snrMatBez;
	private String snrMatExt2;
	private long parentchargeNrNetz;
	private String classification;
	private long prodObjectId;
	private int prodStkVers;
	/**
	 * snrIdBatch, gesperrt, mslRelevant and apsTransfer are neither set by the Adis constructor
	 * nor copied by clone(ChargeSnrMat). set(MlChargeSnrMatDO) fills snrIdBatch and gesperrt, but
	 * mslRelevant and apsTransfer change only through their own setters.
	 */
	private long snrIdBatch;
	private int gesperrt;
	private int mslRelevant;
	private int apsTransfer;

	public long getProdObjectId() {
		return prodObjectId;
	}

	public void setProdObjectId(long prodObjectId) {
		this.prodObjectId = prodObjectId;
	}

	public int getProdStkVers() {
		return prodStkVers;
	}

	public void setProdStkVers(int prodStkVers) {
		this.prodStkVers = prodStkVers;
	}

	public char getSnrMatTyp() {
		return snrMatTyp;
	}

	public long getLagerId() {
		return lagerId;
	}

	public long getAktKapIdMbtm() {
		return aktKapIdMbtm;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public Date getPreparedDate() {
		return preparedDate;
	}

	public Date getReadyforuseDate() {
		return readyforuseDate;
	}

	public Date getCreated() {
		return created;
	}

	public long getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public long getParentSnrMatId() {
		return parentSnrMatId;
	}

	public long getWeId() {
		return weId;
	}

	public long getCustId() {
		return custId;
	}

	public long getHerstId() {
		return herstId;
	}

	public long getMeh() {
		return meh;
	}

	public long getMaGrpId() {
		return maGrpId;
	}

	public long getClientId() {
		return clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public long getWerkId() {
		return werkId;
	}

	public String getSpur() {
		return spur;
	}

	public long getPicksActual() {
		return picksActual;
	}

	public long getMisspicksActual() {
		return misspicksActual;
	}

	public long getPicksTotal() {
		return picksTotal;
	}

	public long getMisspicksTotal() {
		return misspicksTotal;
	}

	public long getStkVers() {
		return stkVers;
	}

	public long getChargeNrFrt() {
		return chargeNrFrt;
	}

	public String getInvComment() {
		return invComment;
	}

	public Date getInvDate() {
		return invDate;
	}

	public Date getInvStartDate() {
		return invStartDate;
	}

	public long getEignerId() {
		return eignerId;
	}

	public int getWePos() {
		return wePos;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	public long getPicksTotalSum() {
		return picksTotalSum;
	}

	public long getMisspicksTotalSum() {
		return misspicksTotalSum;
	}

	public double getCalcKosten() {
		return calcKosten;
	}

	public double getCalcKostenBasis() {
		return calcKostenBasis;
	}

	public char getSpurLocked() {
		return spurLocked;
	}

	public long getSnrMatId() {
		return snrMatId;
	}

	public String getSnrMatExt() {
		return snrMatExt;
	}

	public long getCsChargeId() {
		return csChargeId;
	}

	public long getKapId() {
		return kapId;
	}

	public long getObjectId() {
		return objectId;
	}

	public int getAsNr() {
		return asNr;
	}

	public int getAgNr() {
		return agNr;
	}

	public double getMeTotal() {
		return meTotal;
	}

	public double getMeRest() {
		return meRest;
	}

	public double getMeGut() {
		return meGut;
	}

	public double getMeAus() {
		return meAus;
	}

	public char getBulk() {
		return bulk;
	}

	public long getWaitTime() {
		return waitTime;
	}

	public MlChargeSnrMatDO.BEASTATUS getBeaStatus() {
		return beaStatus;
	}

	public long getAktAsNrMbtm() {
		return aktAsNrMbtm;
	}

	public String getExpirationLevel() {
		return expirationLevel;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public Character getSnrMatTypObj() {

		return snrMatTyp;
	}

	public Long getLagerIdObj() {

		return lagerId;
	}

	public Long getAktKapIdMbtmObj() {

		return aktKapIdMbtm;
	}

	public Long getChargeNrObj() {

		return chargeNr;
	}

	public Long getParentSnrMatIdObj() {

		return parentSnrMatId;
	}

	public Long getWeIdObj() {

		return weId;
	}

	public Long getCustIdObj() {

		return custId;
	}

	public Long getHerstIdObj() {

		return herstId;
	}

	public Long getMehObj() {

		return meh;
	}

	public Long getMaGrpIdObj() {

		return maGrpId;
	}

	public Long getClientIdObj() {

		return clientId;
	}

	public Long getCompanyIdObj() {

		return companyId;
	}

	public Long getWerkIdObj() {

		return werkId;
	}

	public Long getPicksActualObj() {

		return picksActual;
	}

	public Long getMisspicksActualObj() {

		return misspicksActual;
	}

	public Long getPicksTotalObj() {

		return picksTotal;
	}

	public Long getMisspicksTotalObj() {

		return misspicksTotal;
	}

	public Long getStkVersObj() {

		return stkVers;
	}

	public Long getChargeNrFrtObj() {

		return chargeNrFrt;
	}

	public Long getEignerIdObj() {

		return eignerId;
	}

	public Integer getWePosObj() {

		return wePos;
	}

	public Long getPicksTotalSumObj() {

		return picksTotalSum;
	}

	public Long getMisspicksTotalSumObj() {

		return misspicksTotalSum;
	}

	public Double getCalcKostenObj() {

		return calcKosten;
	}

	public Double getCalcKostenBasisObj() {

		return calcKostenBasis;
	}

	public Character getSpurLockedObj() {

		return spurLocked;
	}

	public Long getSnrMatIdObj() {

		return snrMatId;
	}

	public Long getCsChargeIdObj() {

		return csChargeId;
	}

	public Long getKapIdObj() {

		return kapId;
	}

	public Long getObjectIdObj() {

		return objectId;
	}

	public Integer getAsNrObj() {

		return asNr;
	}

	public Integer getAgNrObj() {

		return agNr;
	}

	public Double getMeTotalObj() {

		return meTotal;
	}

	public Double getMeRestObj() {

		return meRest;
	}

	public Double getMeGutObj() {

		return meGut;
	}

	public Double getMeAusObj() {

		return meAus;
	}

	public Character getBulkObj() {

		return bulk;
	}

	public Long getWaitTimeObj() {

		return waitTime;
	}

	/**
	 * Unlike getBeaStatus(), this returns only the first character of the status flag, not the
	 * enum. It throws NullPointerException when beaStatus is null, for example after the
	 * no-argument constructor, and StringIndexOutOfBoundsException if the flag string is empty.
	 */
	public Character getBeaStatusObj() {

		return beaStatus.getFlag().charAt(0);
	}

	public Long getAktAsNrMbtmObj() {

		return aktAsNrMbtm;
	}

	public void setSnrMatTyp(char value) {
		this.snrMatTyp = value;
	}

	public void setLagerId(long value) {
		this.lagerId = value;
	}

	public void setAktKapIdMbtm(long value) {
		this.aktKapIdMbtm = value;
	}

	public void setStartDate(Date value) {
		this.startDate = value;
	}

	public void setEndDate(Date value) {
		this.endDate = value;
	}

	public void setPreparedDate(Date value) {
		this.preparedDate = value;
	}

	public void setReadyforuseDate(Date value) {
		this.readyforuseDate = value;
	}

	public void setCreated(Date value) {
		this.created = value;
	}

	public void setUserId(long value) {
		this.userId = value;
	}

	/**
	 * Converts the text through ValueParser.format(Long.class, ...) and stores the result in the
	 * primitive field. Any null result from the parser would fail on unboxing here instead of
	 * leaving userId unchanged.
	 */
	public void setUserId(String value) {
		this.userId = ValueParser.format(Long.class, value);
	}

	public void setStamp(Date value) {
		this.stamp = value;
	}

	public void setChargeNr(long value) {
		this.chargeNr = value;
	}

	public void setParentSnrMatId(long value) {
		this.parentSnrMatId = value;
	}

	public void setWeId(long value) {
		this.weId = value;
	}

	public void setCustId(long value) {
		this.custId = value;
	}

	public void setHerstId(long value) {
		this.herstId = value;
	}

	public void setMeh(long value) {
		this.meh = value;
	}

	public void setMaGrpId(long value) {
		this.maGrpId = value;
	}

	public void setClientId(long value) {
		this.clientId = value;
	}

	public void setCompanyId(long value) {
		this.companyId = value;
	}

	public void setWerkId(long value) {
		this.werkId = value;
	}

	public void setSpur(String value) {
		this.spur = value;
	}

	public void setPicksActual(long value) {
		this.picksActual = value;
	}

	public void setMisspicksActual(long value) {
		this.misspicksActual = value;
	}

	public void setPicksTotal(long value) {
		this.picksTotal = value;
	}

	public void setMisspicksTotal(long value) {
		this.misspicksTotal = value;
	}

	public void setStkVers(long value) {
		this.stkVers = value;
	}

	public void setChargeNrFrt(long value) {
		this.chargeNrFrt = value;
	}

	public void setInvComment(String value) {
		this.invComment = value;
	}

	public void setInvDate(Date value) {
		this.invDate = value;
	}

	public void setInvStartDate(Date value) {
		this.invStartDate = value;
	}

	public void setEignerId(long value) {
		this.eignerId = value;
	}

	public void setWePos(int value) {
		this.wePos = value;
	}

	public void setExpirationDate(Date value) {
		this.expirationDate = value;
	}

	public void setExpirationDateFinal(Date value) {
		this.expirationDateFinal = value;
	}

	public void setPicksTotalSum(long value) {
		this.picksTotalSum = value;
	}

	public void setMisspicksTotalSum(long value) {
		this.misspicksTotalSum = value;
	}

	public void setCalcKosten(double value) {
		this.calcKosten = value;
	}

	public void setCalcKostenBasis(double value) {
		this.calcKostenBasis = value;
	}

	public void setSpurLocked(char value) {
		this.spurLocked = value;
	}

	public void setSnrMatId(long value) {
		this.snrMatId = value;
	}

	public void setSnrMatExt(String value) {
		this.snrMatExt = value;
	}

	public void setCsChargeId(long value) {
		this.csChargeId = value;
	}

	public void setKapId(long value) {
		this.kapId = value;
	}

	public void setObjectId(long value) {
		this.objectId = value;
	}

	public void setAsNr(int value) {
		this.asNr = value;
	}

	public void setAgNr(int value) {
		this.agNr = value;
	}

	public void setMeTotal(double value) {
		this.meTotal = value;
	}

	public void setMeRest(double value) {
		this.meRest = value;
	}

	public void setMeGut(double value) {
		this.meGut = value;
	}

	public void setMeAus(double value) {
		this.meAus = value;
	}

	public void setBulk(char value) {
		this.bulk = value;
	}

	public void setWaitTime(long value) {
		this.waitTime = value;
	}

	public void setBeaStatus(MlChargeSnrMatDO.BEASTATUS value) {
		this.beaStatus = value;
	}

	public void setAktAsNrMbtm(long value) {
		this.aktAsNrMbtm = value;
	}

	public void setExpirationLevel(String expirationLevel) {
		this.expirationLevel = expirationLevel;
	}

	public void setChangeDate(Date value) {
		this.changeDate = value;
	}

	/**
	 * Copies the state of the argument into this instance instead of returning a new object, so
	 * the receiver is overwritten and the argument is left untouched. A null argument returns
	 * early and changes nothing. snrIdBatch, gesperrt, mslRelevant and apsTransfer are not copied
	 * and keep this instance's own values, so a new field must be added here by hand to be copied.
	 */
	public void clone(ChargeSnrMat clone) throws CloneNotSupportedException {
		if (clone == null)
			return;
		// The object returned by Object.clone() is not kept; the copy is made by the assignments
		// that follow.
		super.clone();
		this.aktKapIdMbtm = clone.getAktKapIdMbtm();
		// The Date fields copy references, not Date objects, so changing a Date through either
		// instance changes it in both. The same holds for beaStatus, although enum constants are
		// shared anyway.
		this.startDate = clone.getStartDate();
		this.endDate = clone.getEndDate();
		this.preparedDate = clone.getPreparedDate();
		this.readyforuseDate = clone.getReadyforuseDate();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.chargeNr = clone.getChargeNr();
		this.parentSnrMatId = clone.getParentSnrMatId();
		this.weId = clone.getWeId();
		this.custId = clone.getCustId();
		this.herstId = clone.getHerstId();
		this.meh = clone.getMeh();
		this.maGrpId = clone.getMaGrpId();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
		this.spur = clone.getSpur();
		this.picksActual = clone.getPicksActual();
		this.misspicksActual = clone.getMisspicksActual();
		this.picksTotal = clone.getPicksTotal();
		this.misspicksTotal = clone.getMisspicksTotal();
		this.stkVers = clone.getStkVers();
		this.chargeNrFrt = clone.getChargeNrFrt();
		this.invComment = clone.getInvComment();
		this.invDate = clone.getInvDate();
		this.invStartDate = clone.getInvStartDate();
		this.eignerId = clone.getEignerId();
		this.wePos = clone.getWePos();
		this.expirationDate = clone.getExpirationDate();
		this.expirationDateFinal = clone.getExpirationDateFinal();
		this.picksTotalSum = clone.getPicksTotalSum();
		this.misspicksTotalSum = clone.getMisspicksTotalSum();
		this.calcKosten = clone.getCalcKosten();
		this.calcKostenBasis = clone.getCalcKostenBasis();
		this.spurLocked = clone.getSpurLocked();
		this.snrMatId = clone.getSnrMatId();
		this.snrMatExt = clone.getSnrMatExt();
		this.csChargeId = clone.getCsChargeId();
		this.kapId = clone.getKapId();
		this.objectId = clone.getObjectId();
		this.asNr = clone.getAsNr();
		this.agNr = clone.getAgNr();
		this.meTotal = clone.getMeTotal();
		this.meRest = clone.getMeRest();
		this.meGut = clone.getMeGut();
		this.meAus = clone.getMeAus();
		this.bulk = clone.getBulk();
		this.waitTime = clone.getWaitTime();
		this.beaStatus = clone.getBeaStatus();
		this.aktAsNrMbtm = clone.getAktAsNrMbtm();
		this.lagerId = clone.getLagerId();
		this.snrMatTyp = clone.getSnrMatTyp();
		// expirationLevel, changeDate, snrMatBez, snrMatExt2, parentchargeNrNetz, classification,
		// prodObjectId and prodStkVers are read through the same getters as the rest, so they may
		// be null or zero if the source was never filled.
		this.expirationLevel = clone.getExpirationLevel();
		this.changeDate = clone.getChangeDate();
		this.snrMatBez = clone.getSnrMatBez();
		this.snrMatExt2 = clone.getSnrMatExt2();
		this.parentchargeNrNetz = clone.getParentchargeNrNetz();
		this.classification = clone.getClassification();
		this.prodObjectId = clone.getProdObjectId();
		this.prodStkVers = clone.getProdStkVers();
	}

	public ChargeSnrMat() {
	}

	/**
	 * Delegates with a quantity of 0.0 and a userid of 0, so meTotal and userId start at zero.
	 */
	public ChargeSnrMat(Adis adis, char csmTyp) {
		this(adis, csmTyp, 0.0D, 0L);
	}

	/**
	 * Delegates with a userid of 0; only the quantity is taken from the caller.
	 */
	public ChargeSnrMat(Adis adis, char csmTyp, double me) {
		this(adis, csmTyp, me, 0L);
	}

	/**
	 * Seeds a new, not yet stored record. Ids, counters, quantities other than meTotal, and
	 * position numbers start at 0, and Strings start empty rather than null. Values from the Adis
	 * argument fill the fields named in the header, and adis must be non-null, otherwise
	 * adis.getMeh() throws.
	 */
	public ChargeSnrMat(Adis adis, char csmTyp, double me, long userid) {
		// created and stamp are both assigned this one Date instance, so the two fields share an
		// object until one of them is reassigned.
		Date NOW = new Date();
		this.aktKapIdMbtm = 0L;
		// Dates not yet reached use DateConvert.getNullDate() instead of null, so later code can
		// read them without a null check.
		this.startDate = DateConvert.getNullDate();
		this.endDate = DateConvert.getNullDate();
		this.preparedDate = DateConvert.getNullDate();
		this.readyforuseDate = DateConvert.getNullDate();

		this.created = NOW;
		this.userId = userid;
		this.stamp = NOW;
		this.chargeNr = 0L;
		this.parentSnrMatId = 0L;
		this.weId = 0L;
		this.custId = 0L;
		this.herstId = 0L;
		// This is the first dereference of adis, so a null argument fails here before most fields
		// are set.
		this.meh = adis.getMeh();

		this.maGrpId = 0L;
		this.clientId = adis.getClientId();
		this.companyId = adis.getCompanyId();
		this.werkId = adis.getWerkId();
		// spur, invComment, snrMatExt, snrMatExt2 and classification start as empty Strings, not
		// null.
		this.spur = "";
		this.picksActual = 0L;
		this.misspicksActual = 0L;
		this.picksTotal = 0L;
		this.misspicksTotal = 0L;
		this.stkVers = 0L;
		this.chargeNrFrt = 0L;
		this.invComment = "";

		this.invDate = DateConvert.getNullDate();
		this.invStartDate = DateConvert.getNullDate();

		this.eignerId = 0L;
		this.wePos = 0;
		// Both expiration dates start at Datum.getLastDateTime(), the far end of the date range,
		// rather than the null date used for the fields above.
		this.expirationDate = Datum.getLastDateTime();

		this.expirationDateFinal = Datum.getLastDateTime();

		this.picksTotalSum = 0L;
		this.misspicksTotalSum = 0L;
		this.calcKosten = adis.getCalcKosten();
		this.calcKostenBasis = adis.getCalcKostenBasis();
		// spurLocked starts as 'N'. set(MlChargeSnrMatDO) instead takes the first character of the
		// entity's value.
		this.spurLocked = 'N';
		// snrMatId starts at -1 while every other id here starts at 0.
		this.snrMatId = -1L;
		this.snrMatExt = "";
		this.csChargeId = 0L;
		this.kapId = 0L;
		this.objectId = adis.getObjectId();
		this.asNr = 0;
		this.agNr = 0;
		// Only meTotal takes the requested quantity. meRest, meGut and meAus all start at 0.0, so
		// for me = 5.0 the record starts with meTotal 5.0 and meRest 0.0.
		this.meTotal = me;
		this.meRest = 0.0D;
		this.meGut = 0.0D;
		this.meAus = 0.0D;
		this.bulk = adis.getBulk();
		this.waitTime = 0L;
		// Every record built by this constructor starts in the INIT processing status, so
		// getBeaStatusObj() works on it straight away.
		this.beaStatus = MlChargeSnrMatDO.BEASTATUS.INIT;
		this.aktAsNrMbtm = 0L;
		this.lagerId = 0L;
		// The caller's type character is stored unchanged, without any check of its value.
		this.snrMatTyp = csmTyp;
		// snrMatBez is filled from the Adis article text via getArtBez().
		this.snrMatBez = adis.getArtBez();
		this.snrMatExt2 = "";
		this.parentchargeNrNetz = 0L;
		// expirationLevel, changeDate, prodObjectId, prodStkVers, snrIdBatch, gesperrt,
		// mslRelevant and apsTransfer are not set here. They keep their Java defaults: null for
		// the String and Date, 0 for the numbers.
		this.classification = "";

	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public long getParentchargeNrNetz() {
		return parentchargeNrNetz;
	}

	public void setParentchargeNrNetz(long parentchargeNrNetz) {
		this.parentchargeNrNetz = parentchargeNrNetz;
	}

	public String getSnrMatBez() {
		return snrMatBez;
	}

	public void setSnrMatBez(String snrMatBez) {
		this.snrMatBez = snrMatBez;
	}

	public String getSnrMatExt2() {
		return snrMatExt2;
	}

	public void setSnrMatExt2(String snrMatExt2) {
		this.snrMatExt2 = snrMatExt2;
	}

	public long getSnrIdBatch() {
		return snrIdBatch;
	}

	public void setSnrIdBatch(long snrIdBatch) {
		this.snrIdBatch = snrIdBatch;
	}

	public int getGesperrt() {
		return gesperrt;
	}

	public void setGesperrt(int gesperrt) {
		this.gesperrt = gesperrt;
	}

	public int getMslRelevant() {
		return mslRelevant;
	}

	public void setMslRelevant(int mslRelevant) {
		this.mslRelevant = mslRelevant;
	}

	public int getApsTransfer() {
		return apsTransfer;
	}

	public void setApsTransfer(int apsTransfer) {
		this.apsTransfer = apsTransfer;
	}

	/**
	 * Overwrites this instance with an entity's values, one setter call per field. Most values are
	 * taken as they come. The exceptions are bulk and expirationLevel, which are guarded,
	 * snrIdBatch, which is read from getSnrId(), and snrMatTyp and spurLocked, which are cut to
	 * their first character. mslRelevant and apsTransfer are not touched. The entity must be
	 * non-null.
	 */
	public void set(MlChargeSnrMatDO mlChargeSnrMat) {

		setAgNr(mlChargeSnrMat.getAgNr());
		setAktAsNrMbtm(mlChargeSnrMat.getAktAsNrMbtm());
		setAktKapIdMbtm(mlChargeSnrMat.getAktKapIdMbtm());
		setAsNr(mlChargeSnrMat.getAsNr());
		setBeaStatus(mlChargeSnrMat.getBeaStatus());
		// A null or empty bulk string falls back to 'N'; otherwise only its first character is
		// kept, so for example "YES" becomes 'Y'.
		if (mlChargeSnrMat.getBulkGood() != null && !mlChargeSnrMat.getBulkGood().isEmpty())
			setBulk(mlChargeSnrMat.getBulkGood().charAt(0));
		else
			setBulk('N');
		// calcKosten is copied directly, while calcKostenBasis goes through longValue() below and
		// is then widened back to the double field.
		setCalcKosten(mlChargeSnrMat.getCalcKosten());
		// The entity holds the base cost as a whole number (a Long), so longValue() loses nothing.
		setCalcKostenBasis(mlChargeSnrMat.getCalcKostenBasis().longValue());
		setChangeDate(mlChargeSnrMat.getChangeDate());
		setChargeNr(mlChargeSnrMat.getChargeNr());
		setChargeNrFrt(mlChargeSnrMat.getChargeNrFrt());
		setClassification(mlChargeSnrMat.getClassification());
		setClientId(mlChargeSnrMat.getClientId());
		setCompanyId(mlChargeSnrMat.getCompanyId());
		setCsChargeId(mlChargeSnrMat.getCsChargeId());
		setCreated(mlChargeSnrMat.getCreated());
		setCustId(mlChargeSnrMat.getCustId());
		setEignerId(mlChargeSnrMat.getEignerId());
		setEndDate(mlChargeSnrMat.getEndDate());
		setExpirationDate(mlChargeSnrMat.getExpirationDate());
		setExpirationDateFinal(mlChargeSnrMat.getExpirationDateFinal());
		// When the entity has no expiration level, this field keeps whatever value it held before
		// the call rather than being cleared, so reusing an instance can carry an old level
		// forward.
		if (mlChargeSnrMat.getExpirationLevel() != null)
			setExpirationLevel(mlChargeSnrMat.getExpirationLevel().getFlag());
		setGesperrt(mlChargeSnrMat.getGesperrt());
		setHerstId(mlChargeSnrMat.getHerstId());
		setInvComment(mlChargeSnrMat.getInvComment());
		setInvDate(mlChargeSnrMat.getInvDate());
		setInvStartDate(mlChargeSnrMat.getInvStartDate());
		setKapId(mlChargeSnrMat.getKapId());
		setLagerId(mlChargeSnrMat.getLagerId());
		setMaGrpId(mlChargeSnrMat.getMaGrpId());
		setMeAus(mlChargeSnrMat.getMeAus());
		setMeGut(mlChargeSnrMat.getMeGut());
		setMeh(mlChargeSnrMat.getMeh());
		setMeRest(mlChargeSnrMat.getMeRest());
		setMeTotal(mlChargeSnrMat.getMeTotal());
		setMisspicksActual(mlChargeSnrMat.getMisspicksActual());
		setMisspicksTotal(mlChargeSnrMat.getMisspicksTotal());
		setMisspicksTotalSum(mlChargeSnrMat.getMisspicksTotalSum());
		setObjectId(mlChargeSnrMat.getObjectId());
		setParentchargeNrNetz(mlChargeSnrMat.getParentChargeNrNetz());
		setParentSnrMatId(mlChargeSnrMat.getParentSnrMatId());
		setPicksActual(mlChargeSnrMat.getPicksActual());
		setPicksTotal(mlChargeSnrMat.getPicksTotal());
		setPicksTotalSum(mlChargeSnrMat.getPicksTotalSum());
		setPreparedDate(mlChargeSnrMat.getPreparedDate());
		setProdObjectId(mlChargeSnrMat.getProdObjectId());
		setProdStkVers(mlChargeSnrMat.getProdStkVers());
		setReadyforuseDate(mlChargeSnrMat.getReadyforuseDate());
		// The entity's snrId becomes snrIdBatch; snrMatId is copied separately below.
		setSnrIdBatch(mlChargeSnrMat.getSnrId());
		setSnrMatBez(mlChargeSnrMat.getSnrMatBez());
		setSnrMatExt(mlChargeSnrMat.getSnrMatExt());
		setSnrMatExt2(mlChargeSnrMat.getSnrMatExt2());
		setSnrMatId(mlChargeSnrMat.getSnrMatId());
		// There is no guard here, unlike bulk: a null snrMatTyp throws NullPointerException, and
		// an empty one throws StringIndexOutOfBoundsException.
		setSnrMatTyp(mlChargeSnrMat.getSnrMatTyp().charAt(0));
		setSpur(mlChargeSnrMat.getSpur());
		// spurLocked has the same unguarded first-character rule: a null or empty string from the
		// entity throws.
		setSpurLocked(mlChargeSnrMat.getSpurLocked().charAt(0));
		setStamp(mlChargeSnrMat.getStamp());
		setStartDate(mlChargeSnrMat.getStartDate());
		setStkVers(mlChargeSnrMat.getStkVers());
		setWaitTime(mlChargeSnrMat.getWaitTime());
		setWeId(mlChargeSnrMat.getWeId());
		setWePos(mlChargeSnrMat.getWePos());
		setWerkId(mlChargeSnrMat.getWerkId());
		// Which setUserId overload runs, the long one or the String one, is decided at compile
		// time by the return type of the entity's getUserId().
		setUserId(mlChargeSnrMat.getUserId());

	}

	/**
	 * Builds a new entity that carries only snrMatExt, snrMatId and gesperrt. Every other entity
	 * field keeps whatever MlChargeSnrMatDO's constructor gives it, so this is not the inverse of
	 * set(MlChargeSnrMatDO).
	 */
	public MlChargeSnrMatDO getMlChargeSnrMatDOClone() {
		MlChargeSnrMatDO ret = new MlChargeSnrMatDO();
		ret.setSnrMatExt(this.getSnrMatExt());
		ret.setSnrMatId(this.getSnrMatId());
		ret.setGesperrt(this.getGesperrt());
		return ret;
	}
}
