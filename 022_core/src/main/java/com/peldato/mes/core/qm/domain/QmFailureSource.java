package com.peldato.mes.core.qm.domain;

import java.util.Date;

/**
 * Mutable holder for one QM failure source row. All fields are wrappers and may be null until set;
 * setters return this for chaining.
 */
public class QmFailureSource {

	private Long id;

	private Date stamp;

	private Date created;

	private Long failureTypeId;

	private Long componentId;

	private Long stateRawId;

	private Long userId;

	/**
	 * The misspelled name is used in the getter and setter names too, so renaming it also changes
	 * the bean property name.
	 */
	private String componentPosistion;

	/**
	 * pass, scrap, fail and repair are nullable Integer counts, so callers must handle null before
	 * doing arithmetic with them.
	 */
	private Integer pass;

	private Integer scrap;

	private Integer fail;

	private Integer repair;

	private Integer solderingPointFail;

	/**
	 * Not used in equals or hashCode; this class keeps the Object identity semantics.
	 */
	private Integer sequenceNumber;

	/**
	 * @return the id
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * @param id
	 * @return the own instance
	 */
	public QmFailureSource setId(Long id) {
		this.id = id;
		return this;
	}

	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		return this.stamp;
	}

	/**
	 * @param stamp
	 * @return the own instance
	 */
	public QmFailureSource setStamp(Date stamp) {
		this.stamp = stamp;
		return this;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return this.created;
	}

	/**
	 * @param created
	 * @return the own instance
	 */
	public QmFailureSource setCreated(Date created) {
		this.created = created;
		return this;
	}

	/**
	 * @return the failureTypeId
	 */
	public Long getFailureTypeId() {
		return this.failureTypeId;
	}

	/**
	 * @param failureTypeId
	 * @return the own instance
	 */
	public QmFailureSource setFailureTypeId(Long failureTypeId) {
		this.failureTypeId = failureTypeId;
		return this;
	}

	/**
	 * @return the componentId
	 */
	public Long getComponentId() {
		return this.componentId;
	}

	/**
	 * @param componentId
	 * @return the own instance
	 */
	public QmFailureSource setComponentId(Long componentId) {
		this.componentId = componentId;
		return this;
	}

	/**
	 * @return the stateRawId
	 */
	public Long getStateRawId() {
		return this.stateRawId;
	}

	/**
	 * @param stateRawId
	 * @return the own instance
	 */
	public QmFailureSource setStateRawId(Long stateRawId) {
		this.stateRawId = stateRawId;
		return this;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * @param userId
	 * @return the own instance
	 */
	public QmFailureSource setUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * @return the componentPosistion
	 */
	public String getComponentPosistion() {
		return this.componentPosistion;
	}

	/**
	 * @param componentPosistion
	 * @return the own instance
	 */
	public QmFailureSource setComponentPosistion(String componentPosistion) {
		this.componentPosistion = componentPosistion;
		return this;
	}

	/**
	 * @return the pass
	 */
	public Integer getPass() {
		return this.pass;
	}

	/**
	 * @param pass
	 * @return the own instance
	 */
	public QmFailureSource setPass(Integer pass) {
		this.pass = pass;
		return this;
	}

	/**
	 * @return the scrap
	 */
	public Integer getScrap() {
		return this.scrap;
	}

	/**
	 * @param scrap
	 * @return the own instance
	 */
	public QmFailureSource setScrap(Integer scrap) {
		this.scrap = scrap;
		return this;
	}

	/**
	 * @return the fail
	 */
	public Integer getFail() {
		return this.fail;
	}

	/**
	 * @param fail
	 * @return the own instance
	 */
	public QmFailureSource setFail(Integer fail) {
		this.fail = fail;
		return this;
	}

	/**
	 * @return the repair
	 */
	public Integer getRepair() {
		return this.repair;
	}

	/**
	 * @param repair
	 * @return the own instance
	 */
	public QmFailureSource setRepair(Integer repair) {
		this.repair = repair;
		return this;
	}

	/**
	 * @return the solderingPointFail
	 */
	public Integer getSolderingPointFail() {
		return this.solderingPointFail;
	}

	/**
	 * @param solderingPointFail
	 * @return the own instance
	 */
	public QmFailureSource setSolderingPointFail(Integer solderingPointFail) {
		this.solderingPointFail = solderingPointFail;
		return this;
	}

	/**
	 * @return the sequenceNumber
	 */
	public Integer getSequenceNumber() {
		return this.sequenceNumber;
	}

	/**
	 * @param sequenceNumber
	 * @return the own instance
	 */
	public QmFailureSource setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
		return this;
	}

}
