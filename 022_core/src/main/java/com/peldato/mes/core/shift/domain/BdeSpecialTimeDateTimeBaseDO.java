/*
 * Supplies the start and end of one-off special times as full timestamps. The API's dateTimeFrom
 * and dateTimeTo read and write the base dateFrom and dateTo directly. These are the same two base
 * columns that BdeSpecialTimeDateBaseDO uses for times of day.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

public abstract class BdeSpecialTimeDateTimeBaseDO extends BdeSpecialTimeDO {

	/**
	 * Exposed as dateTimeFrom with a date-time format. It is required in the POST validation group
	 * and must be null in the PUT group.
	 */
	@MappedField(
		name = "dateTimeFrom",
		type = ClientApiDateTime.class,
		description = "Start timestamp of a SpecialTime occuring once",
		since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Date dateTimeFrom;

	@MappedField(
		name = "dateTimeTo",
		type = ClientApiDateTime.class,
		description = "End timestamp of a SpecialTime occuring once",
		since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Date dateTimeTo;

	protected BdeSpecialTimeDateTimeBaseDO() {
	}

	public Date getDateTimeFrom() {
		return super.getDateFrom();
	}

	/**
	 * The setters return void, so they cannot be chained the way the subclass id setters can.
	 */
	public void setDateTimeFrom(Date dateTimeFrom) {
		super.setDateFrom(dateTimeFrom);
	}

	public Date getDateTimeTo() {
		return super.getDateTo();
	}

	public void setDateTimeTo(Date dateTimeTo) {
		super.setDateTo(dateTimeTo);
	}

}
