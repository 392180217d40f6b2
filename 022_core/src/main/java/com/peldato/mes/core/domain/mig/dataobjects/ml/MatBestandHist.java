package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * One stock movement record. The sign of meDelta tells the direction: a positive value is an
 * incoming movement and a negative value is an outgoing one. For example, meDelta = -5 with meh =
 * 11002 books five units out.
 */
public class MatBestandHist implements DataObject, Cloneable {
	static final String MODUL_NAME = "MatBestandHist";
	static final Date defDate = new Date(-1);

	/**
	 * Not static, so Java serialization does not use this field as the class version ID.
	 */
	long serialVersionUID = -5872832572079662721L;
	private Date invDate;
	private long objectId;// Object ID der Material DB, fall Mat aus ersatz oder artikle
	private long custId;// Object ID der Kunden DB, fall Mat aus Kundenbestand
	private long herstId;// Object ID der Lieferanten DB, fall Mat aus intermetallischer Produktion
	private double meDelta;// positive Menge=Eingang; negative Menge=Ausgang
	/**
	 * The default unit is also set in init(). Change both places together so that new and
	 * re-initialised objects agree.
	 */
	private long meh = 11002;// Mengeneinheit, Stueck oder Meter
	private Date created;// Erzeugungs-ZEitpunkt vom Eintrag in die DB
	private String userId;// ID des Benutzers der den Eintrag erzeugt hat
	private int invmoveStatus;// Transfer Status
	private long bewegart;// Bewegungsart
	private long chargeNr;// Berechnete Ferigungschargennummer vom Bestand
	private long weId;// Wareneingang Objekt id vom Wareneingang
	private long clientId;// Object ID der Clients DB
	private long companyId;// Object ID der Firmen DB
	private long werkId;// Object ID der Produktions DB
	private long stkVers;
	private long chargeNrFrt;
	private long salesId;// Id eines Vertriebskanals fuer BewArt 31 /32
	private long lagerId;// Lager Obj-Nummer, fuer Hal1 oder Hal4 falls unterscheidugn notwenig ist
	private long snrMatId;// Fuer Uebernahme als Rohmaterial aus der Fertigung
	private long wePos;// Wareneingang Position
	private String infoTxt;// Bewegungsart als String (z.B.: 31 = Artikelzugang)
	private long eignerId;// 0=Eigenbestand, >0 Kunde (fuer Bestandsview)nur bei Bewegungsart 50
	private long kstId;// Kostenstelle fuer RM Entnahme
	private double calcKosten;// Errechnete Kosten in EUR bei Fert -Entnahme, bez BWA oder RM-Entnahme
	private long calcKostenBasis;
	private int asNr;
	private double meTotal;
	private double meSnrMat;
	private long lfdNr;// Erzeugungszaehler
	private long maGrpId;
	private long lfdnrstorno;
	private long snrId;// Bei Universum kein SnrMatId muss SnrId mitgegeben werden

	/** die Kap - ID - fuer transfer auf ER */
	private long kapId;

	/**
	 * Lot Lagerbewegung
	 */
	private long snrMatIdLot;

	/**
	 * Set to the construction time. init() and clone() leave this field untouched.
	 */
	private Date stamp = new Date();

	private String reservItem;

	public Date getStamp() {
		return stamp;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	/**
	 * @return the reservItem
	 */
	public String getReservItem() {
		return reservItem;
	}

	/**
	 * @param reservItem
	 *          the reservItem to set
	 */
	public void setReservItem(String reservItem) {
		this.reservItem = reservItem;
	}

	/**
	 * @return the invDate
	 */
	public Date getInvDate() {
		return invDate;
	}

	/**
	 * @return the objectId
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * @return the custId
	 */
	public long getCustId() {
		return custId;
	}

	/**
	 * @return the herstId
	 */
	public long getHerstId() {
		return herstId;
	}

	/**
	 * @return the meDelta
	 */
	public double getMeDelta() {
		return meDelta;
	}

	/**
	 * @return the meh
	 */
	public long getMeh() {
		return meh;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the invmoveStatus
	 */
	public int getInvmoveStatus() {
		return invmoveStatus;
	}

	/**
	 * @return the bewegart
	 */
	public long getBewegart() {
		return bewegart;
	}

	/**
	 * @return the chargeNr
	 */
	public long getChargeNr() {
		return chargeNr;
	}

	/**
	 * @return the weId
	 */
	public long getWeId() {
		return weId;
	}

	/**
	 * @return the clientId
	 */
	public long getClientId() {
		return clientId;
	}

	/**
	 * @return the companyId
	 */
	public long getCompanyId() {
		return companyId;
	}

	/**
	 * @return the werkId
	 */
	public long getWerkId() {
		return werkId;
	}

	/**
	 * @return the stkVers
	 */
	public long getStkVers() {
		return stkVers;
	}

	/**
	 * @return the chargeNrFrt
	 */
	public long getChargeNrFrt() {
		return chargeNrFrt;
	}

	/**
	 * @return the salesId
	 */
	public long getSalesId() {
		return salesId;
	}

	/**
	 * @return the lagerId
	 */
	public long getLagerId() {
		return lagerId;
	}

	/**
	 * @return the snrMatId
	 */
	public long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * @return the wePos
	 */
	public long getWePos() {
		return wePos;
	}

	/**
	 * @return the infoTxt
	 */
	public String getInfoTxt() {
		return infoTxt;
	}

	/**
	 * @return the eignerId
	 */
	public long getEignerId() {
		return eignerId;
	}

	/**
	 * @return the kstId
	 */
	public long getKstId() {
		return kstId;
	}

	/**
	 * @return the calcKosten
	 */
	public double getCalcKosten() {
		return calcKosten;
	}

	/**
	 * @return the calcKostenBasis
	 */
	public long getCalcKostenBasis() {
		return calcKostenBasis;
	}

	/**
	 * @return the asNr
	 */
	public int getAsNr() {
		return asNr;
	}

	/**
	 * @return the meTotal
	 */
	public double getMeTotal() {
		return meTotal;
	}

	/**
	 * @return the meSnrMat
	 */
	public double getMeSnrMat() {
		return meSnrMat;
	}

	/**
	 * @return the lfdNr
	 */
	public long getLfdNr() {
		return lfdNr;
	}

	/**
	 * @return the maGrpId
	 */
	public long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * @return the lfdnrstorno
	 */
	public long getLfdnrstorno() {
		return lfdnrstorno;
	}

	/**
	 * @return the snrId
	 */
	public long getSnrId() {
		return snrId;
	}

	/**
	 * @return the kapId
	 */
	public long getKapId() {
		return kapId;
	}

	/**
	 * @return the snrMatIdLot
	 */
	public long getSnrMatIdLot() {
		return snrMatIdLot;
	}

	/**
	 * @return the objectId
	 */
	public Long getObjectIdObj() {
		// The ...Obj getters return boxed copies of the primitive values. They never return null:
		// a field that was never set gives 0, or whatever init() assigned.
		return (Long.valueOf(objectId));
	}

	/**
	 * @return the custId
	 */
	public Long getCustIdObj() {
		return (Long.valueOf(custId));
	}

	/**
	 * @return the herstId
	 */
	public Long getHerstIdObj() {
		return (Long.valueOf(herstId));
	}

	/**
	 * @return the meDelta
	 */
	public Double getMeDeltaObj() {
		return (Double.valueOf(meDelta));
	}

	/**
	 * @return the meh
	 */
	public Long getMehObj() {
		return (Long.valueOf(meh));
	}

	/**
	 * @return the invmoveStatus
	 */
	public Integer getInvmoveStatusObj() {
		return (Integer.valueOf(invmoveStatus));
	}

	/**
	 * @return the bewegart
	 */
	public Long getBewegartObj() {
		return (Long.valueOf(bewegart));
	}

	/**
	 * @return the chargeNr
	 */
	public Long getChargeNrObj() {
		return (Long.valueOf(chargeNr));
	}

	/**
	 * @return the weId
	 */
	public Long getWeIdObj() {
		return (Long.valueOf(weId));
	}

	/**
	 * @return the clientId
	 */
	public Long getClientIdObj() {
		return (Long.valueOf(clientId));
	}

	/**
	 * @return the companyId
	 */
	public Long getCompanyIdObj() {
		return (Long.valueOf(companyId));
	}

	/**
	 * @return the werkId
	 */
	public Long getWerkIdObj() {
		return (Long.valueOf(werkId));
	}

	/**
	 * @return the stkVers
	 */
	public Long getStkVersObj() {
		return (Long.valueOf(stkVers));
	}

	/**
	 * @return the chargeNrFrt
	 */
	public Long getChargeNrFrtObj() {
		return (Long.valueOf(chargeNrFrt));
	}

	/**
	 * @return the salesId
	 */
	public Long getSalesIdObj() {
		return (Long.valueOf(salesId));
	}

	/**
	 * @return the lagerId
	 */
	public Long getLagerIdObj() {
		return (Long.valueOf(lagerId));
	}

	/**
	 * @return the snrMatId
	 */
	public Long getSnrMatIdObj() {
		return (Long.valueOf(snrMatId));
	}

	/**
	 * @return the wePos
	 */
	public Long getWePosObj() {
		return (Long.valueOf(wePos));
	}

	/**
	 * @return the eignerId
	 */
	public Long getEignerIdObj() {
		return (Long.valueOf(eignerId));
	}

	/**
	 * @return the kstId
	 */
	public Long getKstIdObj() {
		return (Long.valueOf(kstId));
	}

	/**
	 * @return the calcKosten
	 */
	public Double getCalcKostenObj() {
		return (Double.valueOf(calcKosten));
	}

	/**
	 * @return the calcKostenBasis
	 */
	public Long getCalcKostenBasisObj() {
		return (Long.valueOf(calcKostenBasis));
	}

	/**
	 * @return the asNr
	 */
	public Integer getAsNrObj() {
		return (Integer.valueOf(asNr));
	}

	/**
	 * @return the meTotal
	 */
	public Double getMeTotalObj() {
		return (Double.valueOf(meTotal));
	}

	/**
	 * @return the meSnrMat
	 */
	public Double getMeSnrMatObj() {
		return (Double.valueOf(meSnrMat));
	}

	/**
	 * @return the lfdNr
	 */
	public Long getLfdNrObj() {
		return (Long.valueOf(lfdNr));
	}

	/**
	 * @return the maGrpId
	 */
	public Long getMaGrpIdObj() {
		return (Long.valueOf(maGrpId));
	}

	/**
	 * @return the lfdnrstorno
	 */
	public Long getLfdnrstornoObj() {
		return (Long.valueOf(lfdnrstorno));
	}

	/**
	 * @param invDate
	 *          the invDate to set
	 */
	public void setInvDate(Date invDate) {
		this.invDate = invDate;
	}

	/**
	 * @param objectId
	 *          the objectId to set
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * @param custId
	 *          the custId to set
	 */
	public void setCustId(long custId) {
		this.custId = custId;
	}

	/**
	 * @param herstId
	 *          the herstId to set
	 */
	public void setHerstId(long herstId) {
		this.herstId = herstId;
	}

	/**
	 * @param meDelta
	 *          the meDelta to set
	 */
	public void setMeDelta(double meDelta) {
		this.meDelta = meDelta;
	}

	/**
	 * @param meh
	 *          the meh to set
	 */
	public void setMeh(long meh) {
		this.meh = meh;
	}

	/**
	 * @param created
	 *          the created to set
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * @param userId
	 *          the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @param invmoveStatus
	 *          the invmoveStatus to set
	 */
	public void setInvmoveStatus(int invmoveStatus) {
		this.invmoveStatus = invmoveStatus;
	}

	/**
	 * @param bewegart
	 *          the bewegart to set
	 */
	public void setBewegart(long bewegart) {
		this.bewegart = bewegart;
	}

	/**
	 * @param chargeNr
	 *          the chargeNr to set
	 */
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	/**
	 * @param weId
	 *          the weId to set
	 */
	public void setWeId(long weId) {
		this.weId = weId;
	}

	/**
	 * @param clientId
	 *          the clientId to set
	 */
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	/**
	 * @param companyId
	 *          the companyId to set
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	/**
	 * @param werkId
	 *          the werkId to set
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * @param stkVers
	 *          the stkVers to set
	 */
	public void setStkVers(long stkVers) {
		this.stkVers = stkVers;
	}

	/**
	 * @param chargeNrFrt
	 *          the chargeNrFrt to set
	 */
	public void setChargeNrFrt(long chargeNrFrt) {
		this.chargeNrFrt = chargeNrFrt;
	}

	/**
	 * @param salesId
	 *          the salesId to set
	 */
	public void setSalesId(long salesId) {
		this.salesId = salesId;
	}

	/**
	 * @param lagerId
	 *          the lagerId to set
	 */
	public void setLagerId(long lagerId) {
		this.lagerId = lagerId;
	}

	/**
	 * @param snrMatId
	 *          the snrMatId to set
	 */
	public void setSnrMatId(long snrMatId) {
		this.snrMatId = snrMatId;
	}

	/**
	 * @param wePos
	 *          the wePos to set
	 */
	public void setWePos(long wePos) {
		this.wePos = wePos;
	}

	/**
	 * @param infoTxt
	 *          the infoTxt to set
	 */
	public void setInfoTxt(String infoTxt) {
		this.infoTxt = infoTxt;
	}

	/**
	 * @param eignerId
	 *          the eignerId to set
	 */
	public void setEignerId(long eignerId) {
		this.eignerId = eignerId;
	}

	/**
	 * @param kstId
	 *          the kstId to set
	 */
	public void setKstId(long kstId) {
		this.kstId = kstId;
	}

	/**
	 * @param calcKosten
	 *          the calcKosten to set
	 */
	public void setCalcKosten(double calcKosten) {
		this.calcKosten = calcKosten;
	}

	/**
	 * @param calcKostenBasis
	 *          the calcKostenBasis to set
	 */
	public void setCalcKostenBasis(long calcKostenBasis) {
		this.calcKostenBasis = calcKostenBasis;
	}

	/**
	 * @param asNr
	 *          the asNr to set
	 */
	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}

	/**
	 * @param meTotal
	 *          the meTotal to set
	 */
	public void setMeTotal(double meTotal) {
		this.meTotal = meTotal;
	}

	/**
	 * @param meSnrMat
	 *          the meSnrMat to set
	 */
	public void setMeSnrMat(double meSnrMat) {
		this.meSnrMat = meSnrMat;
	}

	/**
	 * @param lfdNr
	 *          the lfdNr to set
	 */
	public void setLfdNr(long lfdNr) {
		this.lfdNr = lfdNr;
	}

	/**
	 * @param maGrpId
	 *          the maGrpId to set
	 */
	public void setMaGrpId(long maGrpId) {
		this.maGrpId = maGrpId;
	}

	/**
	 * @param lfdnrstorno
	 *          the lfdnrstorno to set
	 */
	public void setLfdnrstorno(long lfdnrstorno) {
		this.lfdnrstorno = lfdnrstorno;
	}

	/**
	 * @param snrId
	 *          the snrId to set
	 */
	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	/**
	 * @param kapId
	 *          the kapId to set
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * @param snrMatIdLot
	 *          the snrMatIdLot to set
	 */
	public void setSnrMatIdLot(long snrMatIdLot) {
		this.snrMatIdLot = snrMatIdLot;
	}

	/**
	 * Copies the field values of the given record into this one. A null argument returns without
	 * changing anything. kapId, stamp and reservItem are not copied and keep this instance's
	 * values. Dates and strings are shared references.
	 */
	public void clone(MatBestandHist clone) throws CloneNotSupportedException {
		String FUNC_NAME = "clone";

		if (clone == null)
			return;

		// The class implements Cloneable, so this does not throw. The returned copy is not used.
		super.clone();

		invDate = clone.getInvDate();

		objectId = clone.getObjectId();

		custId = clone.getCustId();

		herstId = clone.getHerstId();

		meDelta = clone.getMeDelta();

		meh = clone.getMeh();

		created = clone.getCreated();

		userId = clone.getUserId();

		invmoveStatus = clone.getInvmoveStatus();

		bewegart = clone.getBewegart();

		chargeNr = clone.getChargeNr();

		weId = clone.getWeId();

		clientId = clone.getClientId();

		companyId = clone.getCompanyId();

		werkId = clone.getWerkId();

		stkVers = clone.getStkVers();

		chargeNrFrt = clone.getChargeNrFrt();

		salesId = clone.getSalesId();

		lagerId = clone.getLagerId();

		snrMatId = clone.getSnrMatId();

		wePos = clone.getWePos();

		infoTxt = clone.getInfoTxt();

		eignerId = clone.getEignerId();

		kstId = clone.getKstId();

		calcKosten = clone.getCalcKosten();

		calcKostenBasis = clone.getCalcKostenBasis();

		asNr = clone.getAsNr();

		meTotal = clone.getMeTotal();

		meSnrMat = clone.getMeSnrMat();

		lfdNr = clone.getLfdNr();

		maGrpId = clone.getMaGrpId();

		lfdnrstorno = clone.getLfdnrstorno();

		snrId = clone.getSnrId();

		snrMatIdLot = clone.getSnrMatIdLot();

	}

	/**
	 * Datenelemente der Struktur mit den Defaultwerten der Tabellenspalten initialisieren
	 */
	public void init() {
		String FUNC_NAME = "init";

		// Uses the epoch as the default date. This differs from the static defDate, which lies one
		// millisecond earlier.
		invDate = new Date(0);
		objectId = 0;
		custId = 0;
		herstId = 0;
		meDelta = 0.0;
		meh = 11002;
		// Takes the current time, so every call to init() gives a new creation timestamp.
		created = (new Date());
		// userId is a String here, so the default is the text "0" rather than a number.
		userId = "0";
		// Both invmoveStatus and bewegart default to -1 here. The field initialisers leave them at
		// 0, so an object that never calls init() differs in these two fields.
		invmoveStatus = -1;
		bewegart = -1;
		chargeNr = 0;
		weId = 0;
		clientId = 0;
		companyId = 0;
		werkId = 0;
		stkVers = 0;
		chargeNrFrt = 0;
		salesId = 0;
		lagerId = 0;
		snrMatId = 0;
		wePos = 0;
		// Empty rather than null, so callers that read infoTxt after init() get no null.
		infoTxt = "";
		eignerId = 0;
		kstId = 0;
		calcKosten = 0.0;
		calcKostenBasis = 0;
		asNr = 0;
		meTotal = 0.0;
		meSnrMat = 0.0;
		lfdNr = 0;
		maGrpId = 0;
		lfdnrstorno = 0;
		snrId = 0;
		snrMatIdLot = 0;
	}

}
