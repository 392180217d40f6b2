/*
 * Holds one request record as plain fields with getters and setters, with reqTyp meant to take one
 * of the TYP_ codes. Most primitive fields also have an Obj getter that boxes the value, so those
 * getters never return null, while String and Date fields can be null. clone(MlMatRequest) copies
 * every field from another instance into this one, and toInfo renders all fields as one
 * comma-separated line. No method checks or relates values, so the callers keep status, reqTyp and
 * the state codes consistent.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MlMatRequest implements DataObject, Cloneable {

	/**
	 * Package-private constant holding the simple class name, readable by other classes in this
	 * package without an instance.
	 */
	static final String MODUL_NAME = "MlMatRequest";
	
	/**
	 * Class-wide Date set one millisecond before the epoch; Date is mutable, so a call such as
	 * setTime on it would change the value seen through every reference to it.
	 */
	final static Date defDate = new Date(-1);
	/**
	 * When instances go through Java serialization, this number must match between writer and
	 * reader; changing it makes earlier serialized forms fail to load with InvalidClassException.
	 */
	static final long serialVersionUID = -3029647217340857997L;

	// Unknown
	public final static int TYP_UNKNOWN = -1;
	// Normaler BANF Auftrag
	public final static int TYP_BANF = 0;
	// Automatischer BANF durch Sekundaerbedarfe generiert
	public final static int TYP_SEKUNDAER_BEDARF_AUTO = 1;
	// Automatischer BANF durch Sekundaerbedarfe generiert aber extra typ dafür
	public final static int TYP_BANF_AUTO = 10;
	// Banf fuer Auftrag in Vorrat
	public final static int TYP_AUFTRAG_EW = 2;
	// von Hand Erzeugter Sekundaerbedarf
	public final static int TYP_SEKUNDAER_BEDARF_MANUELL = 3;
	// Automatischer BANF aus Auftragsnetz
	public final static int TYP_AUFTRAGS_NETZ_BEDARF = 4;
	
	/**
	 * STATUS_FINISHED is the only status code named here; setStatus stores any int, so other
	 * status values pass through this class unchanged.
	 */
	public final static int STATUS_FINISHED = 10;

	/**
	 * Codes spaced 10 apart; a new instance holds autoDispoState 0, which is AUTO_DISPO_STATE_OK,
	 * because int fields start at zero.
	 */
	public final static int AUTO_DISPO_STATE_OK = 0;
	public final static int AUTO_DISPO_STATE_DELAY = 10;
	public final static int AUTO_DISPO_STATE_MISSING = 20;
	
	/**
	 * Codes 0 to 2; a new instance has banfStatus 0, numerically equal to AUTO_BANF_STATE_OK, and
	 * setBanfStatus stores any int without checking it against these.
	 */
	public final static int AUTO_BANF_STATE_OK = 0;
	public final static int AUTO_BANF_STATE_MOVE_ORDER_DELIVERYDATE = 1;
	public final static int AUTO_BANF_STATE_CHANGE_ORDER_QTY = 2; 
	
	private long reqnum;
	private long objectId;
	private String artikel;
	private String description;
	private long custId;
	/**
	 * Date fields stay null until set and are held by reference, so a caller who later calls
	 * setTime on the Date it passed in changes this object too.
	 */
	private Date dateNeed;
	/**
	 * Quantities are binary doubles, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004, and
	 * an exact == comparison with 0.3 is false.
	 */
	private double meNeed;
	private long meh;
	private long herstAnz;
	private int status;
	private Date created;
	private String userId;
	private Date stamp;
	private double meGeliefert;
	private double meBestellt;
	private long parentReqnum;
	private int transferStatus;
	private double meGeliefertLastMrp;
	private long clientId;
	private long companyId;
	private long werkId;
	private long stkVers;
	/**
	 * Starts at 0, which is TYP_BANF rather than TYP_UNKNOWN (-1); a record whose type is not
	 * known must be set to TYP_UNKNOWN explicitly.
	 */
	private int reqTyp;
	private int autoDispoState;
	private double minBestellmenge;
	private int banfStatus;
	private String banfInfo;

	/**
	 * Leaves every field at its Java default: numbers 0 or 0.0, Strings and Dates null.
	 */
	public MlMatRequest() {
	}
	
	public long getReqnum() {
		return reqnum;
	}
	
	public int getReqTyp() {
		return reqTyp;
	}

	public long getObjectId() {
		return objectId;
	}

	public String getArtikel() {
		return artikel;
	}

	public String getDescription() {
		return description;
	}

	public long getCustId() {
		return custId;
	}

	public Date getDateNeed() {
		return dateNeed;
	}

	public double getMeNeed() {
		return meNeed;
	}

	public long getMeh() {
		return meh;
	}

	public long getHerstAnz() {
		return herstAnz;
	}

	public int getStatus() {
		return status;
	}

	public Date getCreated() {
		return created;
	}

	public String getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public double getMeGeliefert() {
		return meGeliefert;
	}

	public double getMeBestellt() {
		return meBestellt;
	}

	public long getParentReqnum() {
		return parentReqnum;
	}

	public int getTransferStatus() {
		return transferStatus;
	}

	public double getMeGeliefertLastMrp() {
		return meGeliefertLastMrp;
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

	public long getStkVers() {
		return stkVers;
	}

	public int getAutoDispoState() {
		return autoDispoState;
	}
	
	public double getMinBestellmenge() {
		return minBestellmenge;
	}
	
	public int getBanfStatus() {
		return banfStatus;
	}
	
	public String getBanfInfo() {
		return banfInfo;
	}

	/**
	 * Boxes the primitive; Long.valueOf reuses cached objects for -128 to 127, so two calls with
	 * reqnum 5 return the same object while 500 may not, and results should be compared with
	 * equals, not ==.
	 */
	public Long getReqnumObj() {
		return Long.valueOf(reqnum);
	}

	public Integer getReqTypObj() {
		return Integer.valueOf(reqTyp);
	}

	public Long getObjectIdObj() {
		return Long.valueOf(objectId);
	}

	public Long getCustIdObj() {
		return Long.valueOf(custId);
	}

	public Double getMeNeedObj() {
		return Double.valueOf(meNeed);
	}

	public Long getMehObj() {
		return Long.valueOf(meh);
	}

	public Long getHerstAnzObj() {
		return Long.valueOf(herstAnz);
	}

	public Integer getStatusObj() {
		return Integer.valueOf(status);
	}

	public Double getMeGeliefertObj() {
		return Double.valueOf(meGeliefert);
	}

	public Double getMeBestelltObj() {
		return Double.valueOf(meBestellt);
	}

	public Long getParentReqnumObj() {
		return Long.valueOf(parentReqnum);
	}

	public Integer getTransferStatusObj() {
		return Integer.valueOf(transferStatus);
	}

	public Double getMeGeliefertLastMrpObj() {
		return Double.valueOf(meGeliefertLastMrp);
	}

	public Long getClientIdObj() {
		return Long.valueOf(clientId);
	}

	public Long getCompanyIdObj() {
		return Long.valueOf(companyId);
	}

	public Long getWerkIdObj() {
		return Long.valueOf(werkId);
	}

	public Long getStkVersObj() {
		return Long.valueOf(stkVers);
	}
	
	public Integer getBanfStatusObj() {
		return Integer.valueOf(banfStatus);
	}

    public Integer getAutoDispoStateObj() {
        return Integer.valueOf(autoDispoState);
    }

	
	
	/**
	 * Setters assign without checks: negative quantities, codes outside the constants above and
	 * null Strings or Dates are stored as given.
	 */
	public void setReqnum(long newReqnum) {
		reqnum = newReqnum;
	}
	public void setReqTyp(int newReqTyp) {
		reqTyp = newReqTyp;
	}

	public void setObjectId(long newObjectId) {
		objectId = newObjectId;
	}

	public void setArtikel(String newArtikel) {
		artikel = newArtikel;
	}

	public void setDescription(String newDesc) {
		description = newDesc;
	}

	public void setCustId(long newCustId) {
		custId = newCustId;
	}

	public void setDateNeed(Date newDateNeed) {
		dateNeed = newDateNeed;
	}

	public void setMeNeed(double newMeNeed) {
		meNeed = newMeNeed;
	}

	public void setMeh(long newMeh) {
		meh = newMeh;
	}

	public void setHerstAnz(long newHerstAnz) {
		herstAnz = newHerstAnz;
	}

	public void setStatus(int newStatus) {
		status = newStatus;
	}

	public void setCreated(Date newCreated) {
		created = newCreated;
	}

	public void setUserId(String newUserId) {
		userId = newUserId;
	}

	public void setStamp(Date newStamp) {
		stamp = newStamp;
	}

	public void setMeGeliefert(double newMeGeliefert) {
		meGeliefert = newMeGeliefert;
	}

	public void setMeBestellt(double newMeBestellt) {
		meBestellt = newMeBestellt;
	}

	public void setParentReqnum(long newParentReqnum) {
		parentReqnum = newParentReqnum;
	}

	public void setTransferStatus(int newTransferStatus) {
		transferStatus = newTransferStatus;
	}

	public void setMeGeliefertLastMrp(double newMeGeliefertLastMrp) {
		meGeliefertLastMrp = newMeGeliefertLastMrp;
	}

	public void setClientId(long newClientId) {
		clientId = newClientId;
	}

	public void setCompanyId(long newCompanyId) {
		companyId = newCompanyId;
	}

	public void setWerkId(long newWerkId) {
		werkId = newWerkId;
	}

	public void setStkVers(long newStkVers) {
		stkVers = newStkVers;
	}

	public void setAutoDispoState(int newAutoDispoState) {
		autoDispoState = newAutoDispoState;
	}
	
	public void setMinBestellmenge(double newmMinBestellmenge) {
		minBestellmenge = newmMinBestellmenge;
	}
	
	public void setBanfStatus(int newBanfStatus) {
		banfStatus = newBanfStatus;
	}
	
	public void setBanfInfo(String newBanfInfo) {
		banfInfo = newBanfInfo;
	}
	
	/**
	 * Overloads rather than overrides Object.clone(): it copies from the argument into this
	 * instance and returns nothing, so the caller creates the target first and passes the source.
	 * A null source returns at once and leaves this object unchanged; passing this object itself
	 * assigns each field its own value.
	 */
	public void clone(MlMatRequest clone) throws CloneNotSupportedException {
		if (clone == null) {
			return;
		}
		// Object.clone throws CloneNotSupportedException only for classes not implementing
		// Cloneable; this class implements it, so the declared exception does not arise from this
		// line.
		super.clone();

		reqnum = clone.getReqnum();
		reqTyp = clone.getReqTyp();
		objectId = clone.getObjectId();
		artikel = clone.getArtikel();
		description = clone.getDescription();
		custId = clone.getCustId();
		// Dates are copied as references: after the copy, this object and the source share the
		// same dateNeed, created and stamp instances, and a setTime on one shows in the other.
		dateNeed = clone.getDateNeed();
		meNeed = clone.getMeNeed();
		meh = clone.getMeh();
		herstAnz = clone.getHerstAnz();
		status = clone.getStatus();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		meGeliefert = clone.getMeGeliefert();
		meBestellt = clone.getMeBestellt();
		parentReqnum = clone.getParentReqnum();
		transferStatus = clone.getTransferStatus();
		meGeliefertLastMrp = clone.getMeGeliefertLastMrp();
		clientId = clone.getClientId();
		companyId = clone.getCompanyId();
		werkId = clone.getWerkId();
		stkVers = clone.getStkVers();
		autoDispoState = clone.getAutoDispoState();
		minBestellmenge = clone.getMinBestellmenge();
		banfInfo = clone.getBanfInfo();
		banfStatus = clone.getBanfStatus();
	}
	
	/** Erzeugt einen String ueber die Attribute fuer Debugging und Logmeldungen */
	public String toInfo() {

		StringBuffer info = new StringBuffer();
		info.append("reqnum:").append(this.getReqnum());
		info.append(",reqTyp:").append(this.getReqTyp());
		info.append(",objectId:").append(this.getObjectId());
		info.append(",artikel:").append(this.getArtikel());
		info.append(",description:").append(this.getDescription());
		info.append(",custId:").append(this.getCustId());
		// Non-null Dates print through Date.toString, which uses the JVM's default time zone, so
		// the same record can log differently on machines with different zone settings.
		info.append(",dateNeed:").append(this.getDateNeed());
		info.append(",meNeed:").append(this.getMeNeed());
		info.append(",meh:").append(this.getMeh());
		info.append(",herstAnz:").append(this.getHerstAnz());
		info.append(",status:").append(this.getStatus());
		info.append(",created:").append(this.getCreated());
		info.append(",userId:").append(this.getUserId());
		info.append(",stamp:").append(this.getStamp());
		info.append(",meGeliefert:").append(this.getMeGeliefert());
		info.append(",meBestellt:").append(this.getMeBestellt());
		info.append(",parentReqnum:").append(this.getParentReqnum());
		info.append(",transferStatus:").append(this.getTransferStatus());
		info.append(",meGeliefertLastMrp:").append(this.getMeGeliefertLastMrp());
		info.append(",clientId:").append(this.getClientId());
		info.append(",companyId:").append(this.getCompanyId());
		info.append(",werkId:").append(this.getWerkId());
		info.append(",stkVers:").append(this.getStkVers());
		info.append(",autoDispoState:").append(this.getAutoDispoState());
		info.append(",minBestellmenge:").append(this.getMinBestellmenge());
		info.append(",banfStatus:").append(this.getBanfStatus());
		info.append(",banfInfo:").append(this.getBanfInfo());

		return info.toString();
	}


	
}
