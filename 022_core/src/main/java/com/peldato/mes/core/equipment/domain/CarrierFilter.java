/*
 * Serializable query criteria for carrier lookups: ids, part and carrier numbers, a date range, a
 * reference date and a type. Unlike the key-mapped classes it has no annotations and no wildcard
 * handling. Every setter returns this so criteria can be chained, e.g. new
 * CarrierFilter().setPlantId(7L).setCarrierNo("C1").
 */
package com.peldato.mes.core.equipment.domain;

import java.io.Serializable;
import java.util.Date;

public class CarrierFilter implements Serializable {

	private static final long serialVersionUID = 478004979709217932L;
	
	/**
	 * Every field is a nullable reference type, and a field that is never set stays null.
	 */
	private Long			pmId;
	private Long			pmIdTop;
	private Long			pmIdAssign;
	private Long    		plantId;
	private Long			partGroupId;
	private Long			snrId;
	private String  		partNo;
	private String  		carrierNo;
	/**
	 * Dates are java.util.Date objects kept as the reference passed in, so a caller that changes
	 * the Date after setting it changes the filter too; nothing here checks that dateFrom is
	 * before dateTo.
	 */
	private Date    		dateFrom;
	private Date    		dateTo;
	/**
	 * refDate is a single point in time, separate from the from/to pair.
	 */
	private Date			refDate;
	private String  		pmType;

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Returning this instead of void is what allows chaining; it also means these setters differ
	 * from the void setters of the other classes in this package.
	 */
	public CarrierFilter setPmId(Long pmId) {
		this.pmId = pmId;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public CarrierFilter setPlantId(Long plantId) {
		this.plantId = plantId;
		return this;
	}

	public Long getPartGroupId() {
		return partGroupId;
	}

	public CarrierFilter setPartGroupId(Long partGroupId) {
		this.partGroupId = partGroupId;
		return this;
	}

	public String getPartNo() {
		return partNo;
	}

	public CarrierFilter setPartNo(String partNo) {
		this.partNo = partNo;
		return this;
	}

	public String getCarrierNo() {
		return carrierNo;
	}

	public CarrierFilter setCarrierNo(String carrierNo) {
		this.carrierNo = carrierNo;
		return this;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	public CarrierFilter setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
		return this;
	}

	public Date getDateTo() {
		return dateTo;
	}

	public CarrierFilter setDateTo(Date dateTo) {
		this.dateTo = dateTo;
		return this;
	}

	public String getPmType() {
		return pmType;
	}

	public CarrierFilter setPmType(String pmType) {
		this.pmType = pmType;
		return this;
	}

	public Long getPmIdTop() {
		return pmIdTop;
	}

	public CarrierFilter setPmIdTop(Long pmIdTop) {
		this.pmIdTop = pmIdTop;
		return this;
	}

	public Long getPmIdAssign() {
		return pmIdAssign;
	}

	public CarrierFilter setPmIdAssign(Long pmIdAssign) {
		this.pmIdAssign = pmIdAssign;
		return this;
	}

	public Date getRefDate() {
		return refDate;
	}

	public CarrierFilter setRefDate(Date refDate) {
		this.refDate = refDate;
		return this;
	}

	public Long getSnrId() {
		return snrId;
	}

	public CarrierFilter setSnrId(Long snrId) {
		this.snrId = snrId;
		return this;
	}	
	
	
}
