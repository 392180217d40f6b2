/*
 * Holds one record of state values: identifiers, counters, dates, a user id string and a
 * one-character state code, with no logic beyond storing and copying them. Every instance field
 * has a plain getter and setter, and each numeric field and the state code also has a getter that
 * returns the boxed value. There are two ways to copy: clone(MaschState) overwrites this instance
 * from another one, and clone() builds and returns a new instance. Both copy primitives by value
 * and copy Date and String fields as references, so the copies share those objects.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

@Deprecated
public class MaschState implements DataObject, Cloneable {
	static final String MODUL_NAME = "MaschState";

	/**
	 * This is the shared start value for anfang and ende, one millisecond before the epoch. Every
	 * instance holds this same Date object until a setter replaces it.
	 */
	static final Date defDate = new Date((long) -1);
	/**
	 * This is evaluated once, when the class loads. So created, stamp and deltaAnfang of every new
	 * instance start at that single load time, not at construction time, and all of them share one
	 * Date object.
	 */
	static final Date nowDate = new Date();

	final static long serialVersionUID = -3632389319667666652L;

	/**
	 * These are the four state codes. arbeit starts as STATE_IDLE, but setArbeit stores any char,
	 * so values other than these four can appear.
	 */
	public static final char STATE_IDLE = 'J';
	public static final char STATE_OUT_OF_ORDER = 'O';
	public static final char STATE_SETUP = 'S';
	public static final char STATE_TASK = 'T';

	private long kapId = 0;
	private char arbeit = STATE_IDLE;
	private long txtCode = 0;
	private long chargeNr = 0;
	private int asNr = 0;
	private int agNr = 0;
	private long belegnr = 0;
	private long strangNr = 0;
	private Date anfang = defDate;
	private Date ende = defDate;
	private long me = 0;
	private long gut = 0;
	private long aus = 0;
	private long na = 0;
	private long deltaGut = 0;
	private long deltaAus = 0;
	private long deltaNa = 0;
	private Date created = nowDate;
	private String userId = "-999";
	private Date stamp = nowDate;
	private long meFirstPass = 0;
	private Date deltaAnfang = nowDate;
	private long setupState = 0;
	private long persId = 0;

	private long laId = 0;

	public long getKapId() {
		return kapId;
	}

	public char getArbeit() {
		return arbeit;
	}

	public long getTxtCode() {
		return txtCode;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public int getAsNr() {
		return asNr;
	}

	public int getAgNr() {
		return agNr;
	}

	public long getBelegnr() {
		return belegnr;
	}

	public long getStrangNr() {
		return strangNr;
	}

	public Date getAnfang() {
		return anfang;
	}

	public Date getEnde() {
		return ende;
	}

	public long getMe() {
		return me;
	}

	public long getGut() {
		return gut;
	}

	public long getAus() {
		return aus;
	}

	public long getNa() {
		return na;
	}

	public long getDeltaGut() {
		return deltaGut;
	}

	public long getDeltaAus() {
		return deltaAus;
	}

	public long getDeltaNa() {
		return deltaNa;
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

	public long getMeFirstPass() {
		return meFirstPass;
	}

	public Date getDeltaAnfang() {
		return deltaAnfang;
	}

	public long getSetupState() {
		return setupState;
	}

	public long getPersId() {
		return persId;
	}

	public long getLaId() {
		return laId;
	}

	/**
	 * The Obj getters autobox the primitive field, so they never return null.
	 */
	public Long getKapIdObj() {
		return kapId;
	}

	public Character getArbeitObj() {
		return arbeit;
	}

	public Long getTxtCodeObj() {
		return txtCode;
	}

	public Long getChargeNrObj() {
		return chargeNr;
	}

	public Integer getAsNrObj() {
		return asNr;
	}

	public Integer getAgNrObj() {
		return agNr;
	}

	public Long getBelegnrObj() {
		return belegnr;
	}

	public Long getStrangNrObj() {
		return strangNr;
	}

	public Long getMeObj() {
		return me;
	}

	public Long getGutObj() {
		return gut;
	}

	public Long getAusObj() {
		return aus;
	}

	public Long getNaObj() {
		return na;
	}

	public Long getDeltaGutObj() {
		return deltaGut;
	}

	public Long getDeltaAusObj() {
		return deltaAus;
	}

	public Long getDeltaNaObj() {
		return deltaNa;
	}

	public Long getMeFirstPassObj() {
		return meFirstPass;
	}

	public Long getSetupStateObj() {
		return setupState;
	}

	public Long getPersIdObj() {
		return persId;
	}

	public Long getLaIdObj() {
		return laId;
	}

	/**
	 * Setters store the value exactly as given, with no range check. The Date and String setters
	 * also accept null, and the getters then return it.
	 */
	public void setKapId(long value) {
		kapId = value;
	}

	public void setArbeit(char value) {
		arbeit = value;
	}

	public void setTxtCode(long value) {
		txtCode = value;
	}

	public void setChargeNr(long value) {
		chargeNr = value;
	}

	public void setAsNr(int value) {
		asNr = value;
	}

	public void setAgNr(int value) {
		agNr = value;
	}

	public void setBelegnr(long value) {
		belegnr = value;
	}

	public void setStrangNr(long value) {
		strangNr = value;
	}

	public void setAnfang(Date value) {
		anfang = value;
	}

	public void setEnde(Date value) {
		ende = value;
	}

	public void setMe(long value) {
		me = value;
	}

	public void setGut(long value) {
		gut = value;
	}

	public void setAus(long value) {
		aus = value;
	}

	public void setNa(long value) {
		na = value;
	}

	public void setDeltaGut(long value) {
		deltaGut = value;
	}

	public void setDeltaAus(long value) {
		deltaAus = value;
	}

	public void setDeltaNa(long value) {
		deltaNa = value;
	}

	public void setCreated(Date value) {
		created = value;
	}

	public void setUserId(String value) {
		userId = value;
	}

	public void setStamp(Date value) {
		stamp = value;
	}

	public void setMeFirstPass(long value) {
		meFirstPass = value;
	}

	public void setDeltaAnfang(Date value) {
		deltaAnfang = value;
	}

	public void setSetupState(long value) {
		setupState = value;
	}

	public void setPersId(long value) {
		persId = value;
	}

	public void setLaId(long value) {
		laId = value;
	}

	/**
	 * Overwrites every field of this instance with the values of the given instance and returns
	 * nothing.
	 */
	public void clone(MaschState clone) throws CloneNotSupportedException {
		// A null argument leaves this instance unchanged.
		if (clone == null)
			return;

		super.clone();

		kapId = clone.getKapId();
		arbeit = clone.getArbeit();
		txtCode = clone.getTxtCode();
		chargeNr = clone.getChargeNr();
		asNr = clone.getAsNr();
		agNr = clone.getAgNr();
		belegnr = clone.getBelegnr();
		strangNr = clone.getStrangNr();
		// Dates and userId are copied as references. A later change made to one of these Date
		// objects, which are mutable, is visible through both instances.
		anfang = clone.getAnfang();
		ende = clone.getEnde();
		me = clone.getMe();
		gut = clone.getGut();
		aus = clone.getAus();
		na = clone.getNa();
		deltaGut = clone.getDeltaGut();
		deltaAus = clone.getDeltaAus();
		deltaNa = clone.getDeltaNa();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		meFirstPass = clone.getMeFirstPass();
		deltaAnfang = clone.getDeltaAnfang();
		setupState = clone.getSetupState();
		persId = clone.getPersId();
		laId = clone.getLaId();
	}

	/**
	 * Builds a new instance with the no-argument constructor, then sets each field from this one.
	 * This replaces every field initializer default, so the copy matches this instance field for
	 * field.
	 */
	public MaschState clone() throws CloneNotSupportedException {
		super.clone();

		MaschState clone = new MaschState();

		clone.kapId = this.getKapId();
		clone.arbeit = this.getArbeit();
		clone.txtCode = this.getTxtCode();
		clone.chargeNr = this.getChargeNr();
		clone.asNr = this.getAsNr();
		clone.agNr = this.getAgNr();
		clone.belegnr = this.getBelegnr();
		clone.strangNr = this.getStrangNr();
		clone.anfang = this.getAnfang();
		clone.ende = this.getEnde();
		clone.me = this.getMe();
		clone.gut = this.getGut();
		clone.aus = this.getAus();
		clone.na = this.getNa();
		clone.deltaGut = this.getDeltaGut();
		clone.deltaAus = this.getDeltaAus();
		clone.deltaNa = this.getDeltaNa();
		clone.created = this.getCreated();
		clone.userId = this.getUserId();
		clone.stamp = this.getStamp();
		clone.meFirstPass = this.getMeFirstPass();
		clone.deltaAnfang = this.getDeltaAnfang();
		clone.setupState = this.getSetupState();
		clone.persId = this.getPersId();
		clone.laId = this.getLaId();

		return clone;
	}
}
