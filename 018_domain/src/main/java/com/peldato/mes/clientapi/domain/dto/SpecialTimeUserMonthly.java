/*
 * Carries one user-related special time with a monthly rule, given by an interval and a day,
 * across the REST boundary. Each property is an Optional whose null, empty and present states mean
 * never assigned, explicitly absent and given. Date and time values are kept in framework
 * wrappers: setters wrap a Date, and getters unwrap it back, passing null straight through. POST
 * and PUT validation groups mark which fields a create must supply and which an update must omit.
 * hashCode, equals and toString cover all fifteen fields in one shared order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST API DTO JAXB class for SpecialTimeUserMonthly
 *  
 * since MES Version 9.10.00
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserMonthly implements Serializable {
	/**
	 * Constant identifier, so adding or removing members does not alter it.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	
	@ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
		
	@ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
	private Optional<ClientApiDateFrom> dateFrom;
	
	@ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
	private Optional<ClientApiDateTo> dateTo;
	
	/**
	 * Has no validation constraint, so any WeekScheduleIntervalDay or none passes both POST and
	 * PUT.
	 */
	@ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
	private Optional<WeekScheduleIntervalDay> dayOfMonth;
	
	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 255) String> description;
	
	/**
	 * Must be present on PUT and absent on POST. It is readable through getId but has no setter.
	 */
	@ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;
	
	/**
	 * Unconstrained. Neither validation group checks its range or presence, so zero or negative
	 * values pass validation here.
	 */
	@ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
	private Optional<Integer> interval;

	@ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
	private Optional<Long> mdcConditionId;

	@ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
	
	/**
	 * Identifies the user the special time belongs to. It is required on create, may not appear on
	 * update, and is set only by the four-argument constructor.
	 */
	@ApiModelProperty(value = "Id of the User of a User-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) Long> specialTimeUserId;
	
	/**
	 * Same PUT-required, POST-forbidden pairing as id. getStamp turns the wrapper into a Date for
	 * callers.
	 */
	@ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
	
	/**
	 * The unique key named in the model description. It is required on create and must be absent
	 * on update.
	 */
	@ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) Long> timeEventId;
	
	/**
	 * timeFrom and timeTo are create-only and stored as ClientApiTime. Their getters return only
	 * what getDate yields.
	 */
	@ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) ClientApiTime> timeFrom;
	
	@ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) ClientApiTime> timeTo;
	
	@ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
	

	/**
	 * JAXB needs this constructor. It assigns nothing, so every getter returns null until a field
	 * is filled.
	 */
	public SpecialTimeUserMonthly(){
	}
	
	/**
	 * Takes only the four POST-required values. A null argument turns into Optional.empty rather
	 * than failing at once, and is caught later by POST validation. dayOfMonth, interval and the
	 * other fields remain null.
	 */
	public SpecialTimeUserMonthly(@NotNull Long aSpecialTimeUserId, @NotNull Long aTimeEventId,
			@NotNull Date aTimeFrom, @NotNull Date aTimeTo){
		specialTimeUserId = Optional.ofNullable(aSpecialTimeUserId);
		timeEventId = Optional.ofNullable(aTimeEventId);
		// Wraps only a non-null Date. A null time therefore reads back as empty, not as a wrapper
		// without a date.
		timeFrom = (aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty());
		timeTo = (aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty());
	}
	
	/**
	 * Returns null when the field was never assigned. It returns empty when the Optional is empty
	 * or getDate gives null, and otherwise the unwrapped Date.
	 */
	public Optional<Date> getCreated(){
		if (created == null){
			return null;
		}
		if(created.isPresent()){
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}
		
	public Optional<Date> getDateFrom(){
		if (dateFrom == null){
			return null;
		}
		if(dateFrom.isPresent()){
			return Optional.ofNullable(dateFrom.get().getDate());
		}
		return Optional.empty();
	}
	/**
	 * A null argument stores Optional.empty, so after any call the field is never null again.
	 * Returning this lets calls chain.
	 */
	public SpecialTimeUserMonthly setDateFrom(Date aDateFrom){
		dateFrom = (aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty());
		return this;
	}

	public Optional<Date> getDateTo(){
		if (dateTo == null){
			return null;
		}
		if(dateTo.isPresent()){
			return Optional.ofNullable(dateTo.get().getDate());
		}
		return Optional.empty();
	}
	public SpecialTimeUserMonthly setDateTo(Date aDateTo){
		dateTo = (aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty());
		return this;
	}

	public Optional<WeekScheduleIntervalDay> getDayOfMonth(){
		return dayOfMonth;
	}
	/**
	 * Stores the day as given. Like setInterval, it performs no check on the value.
	 */
	public SpecialTimeUserMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth){
		dayOfMonth = Optional.ofNullable(aDayOfMonth);
		return this;
	}
	
	public Optional<String> getDescription(){
		return description;
	}
	public SpecialTimeUserMonthly setDescription(String aDescription){
		description = Optional.ofNullable(aDescription);
		return this;
	}
	
	public Optional<Long> getId(){
		return id;
	}
	
	/**
	 * Hands back the stored Optional itself, which is null until setInterval or a deserializer
	 * assigns it.
	 */
	public Optional<Integer> getInterval(){
		return interval;
	}
	public SpecialTimeUserMonthly setInterval(Integer aInterval){
		interval = Optional.ofNullable(aInterval);
		return this;
	}
	
	public Optional<Long> getMdcConditionId(){
		return mdcConditionId;
	}
	public SpecialTimeUserMonthly setMdcConditionId(Long aMdcConditionId){
		mdcConditionId = Optional.ofNullable(aMdcConditionId);
		return this;
	}
	
	public Optional<Long> getSiteId(){
		return siteId;
	}
	
	/**
	 * Null after the no-argument constructor, and empty when the four-argument constructor
	 * receives null.
	 */
	public Optional<Long> getSpecialTimeUserId(){
		return specialTimeUserId;
	}
	
	public Optional<Date> getStamp(){
		if (stamp == null){
			return null;
		}
		if(stamp.isPresent()){
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}
	
	public Optional<Long> getTimeEventId(){
		return timeEventId;
	}
	
	public Optional<Date> getTimeFrom(){
		if (timeFrom == null){
			return null;
		}
		if(timeFrom.isPresent()){
			return Optional.ofNullable(timeFrom.get().getDate());
		}
		return Optional.empty();
	}
	
	public Optional<Date> getTimeTo(){
		if (timeTo == null){
			return null;
		}
		if(timeTo.isPresent()){
			return Optional.ofNullable(timeTo.get().getDate());
		}
		return Optional.empty();
	}
	
	public Optional<Long> getUserId(){
		return userId;
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, dateFrom);
		OptionalFields.write(out, dateTo);
		OptionalFields.write(out, dayOfMonth);
		OptionalFields.write(out, description);
		OptionalFields.write(out, id);
		OptionalFields.write(out, interval);
		OptionalFields.write(out, mdcConditionId);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, specialTimeUserId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, timeEventId);
		OptionalFields.write(out, timeFrom);
		OptionalFields.write(out, timeTo);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		dateFrom = OptionalFields.read(in);
		dateTo = OptionalFields.read(in);
		dayOfMonth = OptionalFields.read(in);
		description = OptionalFields.read(in);
		id = OptionalFields.read(in);
		interval = OptionalFields.read(in);
		mdcConditionId = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		specialTimeUserId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		timeEventId = OptionalFields.read(in);
		timeFrom = OptionalFields.read(in);
		timeTo = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	/**
	 * Each step computes hash = 23 * hash + Objects.hashCode(field), starting from 3, and a null
	 * field adds 0. For example, with created null the hash after the first field is 69. Overflow
	 * wraps without error. This must list exactly the fields equals compares.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTo);
		hash = 23 * hash + Objects.hashCode(this.dayOfMonth);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.interval);
		hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.specialTimeUserId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.timeEventId);
		hash = 23 * hash + Objects.hashCode(this.timeFrom);
		hash = 23 * hash + Objects.hashCode(this.timeTo);
		hash = 23 * hash + Objects.hashCode(this.userId);
		return hash;
	}

	/**
	 * Field by field comparison of the Optional wrappers, stopping at the first mismatch. A null
	 * field and an empty Optional count as different, and present contents use their own equals.
	 * Because classes must match exactly, subclasses never compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SpecialTimeUserMonthly other = (SpecialTimeUserMonthly) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateFrom, other.dateFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTo, other.dateTo)) {
			return false;
		}
		if (!Objects.equals(this.dayOfMonth, other.dayOfMonth)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.interval, other.interval)) {
			return false;
		}
		if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
			return false;
		}
		if (!Objects.equals(this.specialTimeUserId, other.specialTimeUserId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.timeEventId, other.timeEventId)) {
			return false;
		}
		if (!Objects.equals(this.timeFrom, other.timeFrom)) {
			return false;
		}
		if (!Objects.equals(this.timeTo, other.timeTo)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Concatenates the wrappers, not their contents, so the text reads like Optional[7],
	 * Optional.empty, or null for fields never assigned.
	 */
	@Override
	public String toString() {
		return "SpecialTimeUserMonthly{"
				+ "created=" + created
				+ ", dateFrom=" + dateFrom
				+ ", dateTo=" + dateTo
				+ ", dayOfMonth=" + dayOfMonth
				+ ", description=" + description
				+ ", id=" + id
				+ ", interval=" + interval
				+ ", mdcConditionId=" + mdcConditionId
				+ ", siteId=" + siteId
				+ ", specialTimeUserId=" + specialTimeUserId
				+ ", stamp=" + stamp
				+ ", timeEventId=" + timeEventId
				+ ", timeFrom=" + timeFrom
				+ ", timeTo=" + timeTo
				+ ", userId=" + userId
				+ '}';
	}
}
