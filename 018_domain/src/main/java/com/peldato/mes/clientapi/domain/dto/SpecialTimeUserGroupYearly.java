/*
 * Carries one user-related special time with a monthly rule across the REST boundary, and every
 * property is held in an Optional so that three states stay distinct: null for a field never
 * assigned, empty for an explicit absence, and present for a value. Date and time properties sit
 * inside framework wrapper types. Their getters unwrap them to a plain Date, and their setters
 * build the wrappers from a Date. Bean Validation groups keyed to the POST and PUT annotations
 * decide which fields a create or an update must carry or must omit. hashCode, equals and toString
 * walk the same fifteen fields in the same alphabetical order.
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
 * REST API DTO JAXB class for SpecialTimeUserGroupYearly
 *  
 * since MES Version 9.10.00
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserGroupYearly implements Serializable {
	/**
	 * Fixed rather than computed, so the serialization identifier does not change when members are
	 * added or removed.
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
	
	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 255) String> description;
	
	/**
	 * Required on update and forbidden on create. No setter exists, so the value arrives only
	 * through the field itself.
	 */
	@ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;

	@ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
	private Optional<Long> mdcConditionId;

	@ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
	
	/**
	 * Follows the same rule as id: it must be present on PUT and absent on POST. getStamp exposes
	 * it as a Date, and nothing in this class can change it.
	 */
	@ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
	
	/**
	 * This is the unique key named in the model description. It is required on create and must be
	 * left out on update, so a different time event means a new record.
	 */
	@ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) Long> timeEventId;
	
	/**
	 * timeFrom and timeTo share the create-only rule and are stored as ClientApiTime. Their
	 * getters expose them only through getDate.
	 */
	@ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) ClientApiTime> timeFrom;
	
	@ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) ClientApiTime> timeTo;
	
	@ApiModelProperty(value = "Id of the UserGroup of a UserGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) Long> userGroupId;

	@ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
	
	/**
	 * yearFrom and yearTo are required on create. Unlike the other create-only fields they are not
	 * forbidden on update, and both have setters.
	 */
	@ApiModelProperty(value = "Required on POST. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) Integer> yearFrom;
	
	@ApiModelProperty(value = "Required on POST. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class) Integer> yearTo;
	

	/**
	 * JAXB needs a no-argument constructor. It leaves every field null, and the getters return
	 * that null unchanged.
	 */
	public SpecialTimeUserGroupYearly(){
	}
	
	public SpecialTimeUserGroupYearly(@NotNull Long aTimeEventId,
			@NotNull Date aTimeFrom, @NotNull Date aTimeTo, @NotNull Long aUserGroupId,
			@NotNull Integer aYearFrom, @NotNull Integer aYearTo){
		timeEventId = Optional.ofNullable(aTimeEventId);
		// The ternary keeps a null Date from being wrapped, so a missing time reads back as empty
		// rather than as a present wrapper that holds no date.
		timeFrom = (aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty());
		timeTo = (aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty());
		userGroupId = Optional.ofNullable(aUserGroupId);
		yearFrom = Optional.ofNullable(aYearFrom);
		yearTo = Optional.ofNullable(aYearTo);
	}
	
	/**
	 * Has three outcomes: null when the field was never assigned; empty when the Optional is empty
	 * or the wrapper's getDate gives null, because of ofNullable; otherwise the Date. Callers must
	 * null-check before using Optional methods.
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
	 * Returns this for chaining, as in setDateFrom(d).setDateTo(e). A null argument stores empty
	 * rather than null, so getDateFrom then yields empty instead of null.
	 */
	public SpecialTimeUserGroupYearly setDateFrom(Date aDateFrom){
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
	public SpecialTimeUserGroupYearly setDateTo(Date aDateTo){
		dateTo = (aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty());
		return this;
	}
	
	public Optional<String> getDescription(){
		return description;
	}
	public SpecialTimeUserGroupYearly setDescription(String aDescription){
		description = Optional.ofNullable(aDescription);
		return this;
	}
	
	/**
	 * Returns the field as is, so on an instance built by either constructor this is null, not
	 * empty.
	 */
	public Optional<Long> getId(){
		return id;
	}
	
	public Optional<Long> getMdcConditionId(){
		return mdcConditionId;
	}
	
	public SpecialTimeUserGroupYearly setMdcConditionId(Long aMdcConditionId){
		mdcConditionId = Optional.ofNullable(aMdcConditionId);
		return this;
	}
	
	public Optional<Long> getSiteId(){
		return siteId;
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
	
	public Optional<Long> getUserGroupId(){
		return userGroupId;
	}
	
	public Optional<Long> getUserId(){
		return userId;
	}
	
	/**
	 * Returns the stored Optional directly. It is null after the no-argument constructor and empty
	 * after the full constructor is given a null year.
	 */
	public Optional<Integer> getYearFrom(){
		return yearFrom;
	}
	public SpecialTimeUserGroupYearly setYearFrom(Integer aYearFrom){
		yearFrom = Optional.ofNullable(aYearFrom);
		return this;
	}
	
	public Optional<Integer> getYearTo(){
		return yearTo;
	}
	public SpecialTimeUserGroupYearly setYearTo(Integer aYearTo){
		yearTo = Optional.ofNullable(aYearTo);
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, dateFrom);
		OptionalFields.write(out, dateTo);
		OptionalFields.write(out, description);
		OptionalFields.write(out, id);
		OptionalFields.write(out, mdcConditionId);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, timeEventId);
		OptionalFields.write(out, timeFrom);
		OptionalFields.write(out, timeTo);
		OptionalFields.write(out, userGroupId);
		OptionalFields.write(out, userId);
		OptionalFields.write(out, yearFrom);
		OptionalFields.write(out, yearTo);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		dateFrom = OptionalFields.read(in);
		dateTo = OptionalFields.read(in);
		description = OptionalFields.read(in);
		id = OptionalFields.read(in);
		mdcConditionId = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		timeEventId = OptionalFields.read(in);
		timeFrom = OptionalFields.read(in);
		timeTo = OptionalFields.read(in);
		userGroupId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
		yearFrom = OptionalFields.read(in);
		yearTo = OptionalFields.read(in);
	}

	/**
	 * Starts at 3 and folds in each field as 23 * hash + fieldHash, where Objects.hashCode gives 0
	 * for a null field. With created null, the first step gives 23*3+0 = 69. int overflow wraps
	 * silently, which does not harm hashing. The field list must stay equal to the one in equals.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTo);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.timeEventId);
		hash = 23 * hash + Objects.hashCode(this.timeFrom);
		hash = 23 * hash + Objects.hashCode(this.timeTo);
		hash = 23 * hash + Objects.hashCode(this.userGroupId);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.yearFrom);
		hash = 23 * hash + Objects.hashCode(this.yearTo);
		return hash;
	}

	/**
	 * Compares the Optional wrappers, not unwrapped values. A null field therefore differs from an
	 * empty one, and present contents are compared by their own equals. The getClass test means a
	 * subclass instance is never equal.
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
		final SpecialTimeUserGroupYearly other = (SpecialTimeUserGroupYearly) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateFrom, other.dateFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTo, other.dateTo)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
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
		if (!Objects.equals(this.userGroupId, other.userGroupId)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		if (!Objects.equals(this.yearFrom, other.yearFrom)) {
			return false;
		}
		if (!Objects.equals(this.yearTo, other.yearTo)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Prints the wrappers themselves, so the output shows forms such as Optional[42],
	 * Optional.empty, or null for unassigned fields.
	 */
	@Override
	public String toString() {
		return "SpecialTimeUserGroupYearly{"
				+ "created=" + created
				+ ", dateFrom=" + dateFrom
				+ ", dateTo=" + dateTo
				+ ", description=" + description
				+ ", id=" + id
				+ ", mdcConditionId=" + mdcConditionId
				+ ", siteId=" + siteId
				+ ", stamp=" + stamp
				+ ", timeEventId=" + timeEventId
				+ ", timeFrom=" + timeFrom
				+ ", timeTo=" + timeTo
				+ ", userGroupId=" + userGroupId
				+ ", userId=" + userId
				+ ", yearFrom=" + yearFrom
				+ ", yearTo=" + yearTo
				+ '}';
	}
}
