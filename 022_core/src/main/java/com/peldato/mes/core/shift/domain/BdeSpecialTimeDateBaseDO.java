/*
 * Supplies the date and time fields of daily special times by renaming base columns for the REST
 * API. The API's dateFrom and dateTo read and write the base dayWeekMonthFrom and dayWeekMonthTo.
 * The API's timeFrom and timeTo read and write the base dateFrom and dateTo. So in this variant
 * the base dateFrom/dateTo pair carries a time of day, while the date range sits in the
 * day/week/month columns.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

public abstract class BdeSpecialTimeDateBaseDO extends BdeSpecialTimeDO {

	/**
	 * Has no validation constraint, so the start date may be omitted on both POST and PUT.
	 */
	@MappedField(
		name = "dateFrom",
		type = ClientApiDateFrom.class,
		description = "Start date of a SpecialTime occuring daily",
		since="9.10.00")
	private Date dateFromClientApi;

	@MappedField(
		name = "dateTo",
		type = ClientApiDateTo.class,
		description = "End date of a SpecialTime occuring daily",
		since="9.10.00")
	private Date dateToClientApi;

	/**
	 * The time fields, unlike the dates, must be present in the POST group and absent in the PUT
	 * group.
	 */
	@MappedField(
		name = "timeFrom",
		type = ClientApiTime.class,
		description = "Start time of a SpecialTime occuring daily",
		since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Date timeFrom;

	@MappedField(
		name = "timeTo",
		type = ClientApiTime.class,
		description = "End time of a SpecialTime occuring daily",
		since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Date timeTo;

	protected BdeSpecialTimeDateBaseDO() {
	}

	public Date getDateFromClientApi() {
		return super.getDayWeekMonthFrom();
	}

	/**
	 * Returns this typed as BdeSpecialTimeDO, so a chain that continues past this call loses the
	 * subclass type.
	 */
	public BdeSpecialTimeDO setDateFromClientApi(Date dateFrom) {
		super.setDayWeekMonthFrom(dateFrom);
		return this;
	}

	public Date getDateToClientApi() {
		return super.getDayWeekMonthTo();
	}

	public BdeSpecialTimeDO setDateToClientApi(Date dateTo) {
		super.setDayWeekMonthTo(dateTo);
		return this;
	}

	/**
	 * Reads the base dateFrom, which in this variant holds the start time of day.
	 */
	public Date getTimeFrom() {
		return super.getDateFrom();
	}

	public void setTimeFrom(Date timeFrom) {
		super.setDateFrom(timeFrom);
	}

	public Date getTimeTo() {
		return super.getDateTo();
	}

	public void setTimeTo(Date timeTo) {
		super.setDateTo(timeTo);
	}

}
