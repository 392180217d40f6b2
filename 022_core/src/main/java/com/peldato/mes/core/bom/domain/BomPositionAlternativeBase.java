/*
 * Holds the fields shared by a bill-of-materials position and its alternatives: the component id
 * and its bom version, texts, creation and change stamps, user id, position number, alternative
 * numbers and two validity dates. Each setter stores the value and returns the object as T, so
 * calls can be chained while keeping the concrete subclass type. MappedField exposes fields under
 * other names, and the validation groups tie some fields to the POST or PUT method. The
 * constructor fills defaults, and subclass constructors overwrite them afterwards.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * T must be the subclass itself (BomPositionAlternativeDO passes BomPositionAlternativeDO),
 * because every setter's unchecked (T) this cast depends on it.
 */
public abstract class BomPositionAlternativeBase<T extends BomPositionAlternativeBase> implements Serializable {
	private static final String BOM_POSITION = "BomPosition";
	
	private static final long	serialVersionUID	= 1L;

	/**
	 * Required only in the POST validation group. The constructor sets it to 0 rather than leaving
	 * it null.
	 */
	@MappedField(name = "partId", description = "Id of the part (component to use at this BomPosition, not the bom itself!)", since = "9.20.00")
	@NotNull(groups = { POST.class })
	protected Long				komponenteId;

	@MappedField(name = "bomVersion", description = "Version of the bom of the part at this BomPosition " +
			"(component's bom-version to use at this BomPosition, not the bom itself!). Standard 0.", since = "9.20.00")
	protected Integer			kompStkVers;

	/**
	 * Starts as Collections.emptyList(), which cannot be modified. setText stores the given
	 * reference as it is, so a caller that wants to add texts must first set a list that allows
	 * adding.
	 */
	@MappedField(name = "texts", since = "9.20.00")
	protected List< String >	text				= Collections.emptyList();


	/**
	 * created and stamp are set to the construction time, yet both must be null in the POST and
	 * PUT validation groups.
	 */
	@MappedField(name = "created", description = "Creation-date of the BomPosition", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	protected Date				created				= new Date();

	@MappedField(name = "stamp", description = "Last change-stamp of the BomPosition", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	protected Date				stamp				= new Date();

	/**
	 * Must be null in the POST and PUT groups. The constructor sets it to 0.
	 */
	@MappedField(name = "userId", description = "Internal Id of the user that created the BomPosition", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	protected Long				userId;

	/**
	 * The constructor sets this to -1, so a fresh object never holds null here until a setter
	 * passes null.
	 */
	@MappedField(name = "position", description = "Position no. of the component in the bom)", since = "9.51.00")
	protected Integer			positionNr;

	/**
	 * These two and the two dates below carry no MappedField annotation, unlike the fields above.
	 * They stay null until a setter or a subclass constructor fills them.
	 */
	protected Long				altivPosNr;
	protected Integer			alternativ;

	protected Date				anlaufSksl;
	protected Date				auslaufSksl;


	/**
	 * Runs before any subclass constructor, whose assignments replace these defaults.
	 */
	public BomPositionAlternativeBase() {
		this.komponenteId = 0L;
		this.kompStkVers = 0;
		this.userId = 0L;
		this.positionNr = -1;
	};

	public Date getCreated() {
		return this.created;
	}

	public Integer getKompStkVers() {
		return this.kompStkVers;
	}

	public Long getKomponenteId() {
		return this.komponenteId;
	}

	public Date getStamp() {
		return this.stamp;
	}

	public List< String > getText() {
		return this.text;
	}

	public Long getUserId() {
		return this.userId;
	}

	/**
	 * The same pattern holds for every setter: assign, then return this cast to T. For example,
	 * new BomPositionAlternativeDO().setKomponenteId(5L).setKompStkVers(0) still has the type
	 * BomPositionAlternativeDO.
	 */
	public T setCreated(Date aCreated) {
		this.created = aCreated;
		return (T) this;
	}

	public T setKompStkVers(Integer aKompStkVers) {
		this.kompStkVers = aKompStkVers;
		return (T) this;
	}

	public T setKomponenteId(Long aKomponenteId) {
		this.komponenteId = aKomponenteId;
		return (T) this;
	}

	public T setStamp(Date aStamp) {
		this.stamp = aStamp;
		return (T) this;
	}

	public T setText(List< String > aText) {
		this.text = aText;
		return (T) this;
	}

	public T setUserId(Long aUserId) {
		this.userId = aUserId;
		return (T) this;
	}

	public Date getAnlaufSksl() {
		return this.anlaufSksl;
	}

	public T setAnlaufSksl(Date aAnlaufSksl) {
		this.anlaufSksl = aAnlaufSksl;
		return (T) this;
	}

	public Date getAuslaufSksl() {
		return this.auslaufSksl;
	}

	public T setAuslaufSksl(Date aAuslaufSksl) {
		this.auslaufSksl = aAuslaufSksl;
		return (T) this;
	}

	/**
	 * @since 9.51.00
	 */
	public Integer getPositionNr() {
		return this.positionNr;
	}

	/**
	 * @since 9.51.00
	 */
	public T setPositionNr(Integer aPositionNr) {
		this.positionNr = aPositionNr;
		return (T) this;
	}

	public Long getAltivPosNr() {
		return this.altivPosNr;
	}

	public T setAltivPosNr(Long aAltivPosNr) {
		this.altivPosNr = aAltivPosNr;
		return (T) this;
	}

	public Integer getAlternativ() {
		return this.alternativ;
	}

	public T setAlternativ(Integer aAlternativ) {
		this.alternativ = aAlternativ;
		return (T) this;
	}


	/**
	 * positionNr, altivPosNr and alternativ are not printed. Subclasses wrap this output with
	 * their own prefix.
	 */
	@Override
	public String toString() {
		return
				"komponenteId=" + this.komponenteId +
				", kompStkVers=" + this.kompStkVers +
				", text=" + this.text +
				", anlaufSksl=" + this.anlaufSksl +
				", auslaufSksl=" + this.auslaufSksl +
				", created=" + this.created +
				", stamp=" + this.stamp +
				", userId=" + this.userId;
	}


}
