/*
 * Data carrier for a weekly recurring special time. It has the same start and end instants,
 * time-event id, description, condition id and read-only audit fields as the one-time variant,
 * plus a list of weekday numbers. Each field is an Optional that may also be left null, and the
 * getters pass that null through, so callers see three distinct states. Validation groups keyed on
 * the POST and PUT annotation types decide what a create or an update must or must not carry.
 * Setters exist only for days, description and mdcConditionId; date fields are stored as
 * ClientApiDateTime and handed out as Date.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

    @XmlRootElement
    @ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
    public class SpecialTimeSiteWeekly implements Serializable {
    
		private static final long serialVersionUID = -1L;

		/**
		 * The Optional fields are written by writeObject/readObject instead of default serialization.
		 */
		private static final ObjectStreamField[] serialPersistentFields = {};
		
		/**
		 * Read-only audit value: under either POST or PUT validation a contained date is rejected,
		 * while an empty or null field is accepted.
		 */
		@ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
		private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
		
		@ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
		@NotNull(groups = POST.class)
		private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
		
		@ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
		@NotNull(groups = POST.class)
		private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
		
		/**
		 * No constraint limits the list's length or the range of its integers, neither the setter
		 * nor the getter checks them, and no validation group touches this field.
		 */
		@ApiModelProperty("Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
		private Optional<List<Integer>> days;
		
		@ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
		private Optional<@Size(min = 0, max = 255) String> description;
		
		/**
		 * Under PUT it is required both as a field and as a contained value, and under POST a
		 * contained value is forbidden; stamp follows the same pattern.
		 */
		@ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
		@NotNull(groups = PUT.class)
		private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
		
		@ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
		private Optional<Long> mdcConditionId;
		
		@ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
		private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

		@ApiModelProperty("Id of the Site of a Site-related SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
		private Optional<@Null(groups = {POST.class, PUT.class}) Long> specialTimeSiteId;
		
		@ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
		@NotNull(groups = PUT.class)
		private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
		
		@ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
		@NotNull(groups = POST.class)
		private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
	    
		@ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
		private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

        /**
         * Ctor used by JAX-B etc.
         */
        public SpecialTimeSiteWeekly() {
			super();
        }
          
        public SpecialTimeSiteWeekly(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aTimeEventId) {
            super();
            this.dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
            this.dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
            this.timeEventId = Optional.ofNullable(aTimeEventId);
        }
    
        /**
         * A null field maps to null, an empty one to Optional.empty, and a present wrapper to an
         * Optional of its Date. For example, an instance from the no-arg constructor returns null
         * here, not an empty Optional.
         */
        public Optional<Date> getCreated() {
			if (this.created == null) {
				return null;
			} else {
				if (created.isPresent()) {
					return Optional.ofNullable(this.created.get().getDate());
				} else {
					return Optional.empty();
				}
			}
        }

        public Optional<Date> getDateTimeFrom() {
        	if (this.dateTimeFrom == null) {
        		return null;
        	} else {
        		if (dateTimeFrom.isPresent()) {
        			return Optional.ofNullable(this.dateTimeFrom.get().getDate());
        		} else {
        			return Optional.empty();
        		}
        	}
        }

        public Optional<Date> getDateTimeTo() {
        	if (this.dateTimeTo == null) {
        		return null;
        	} else {
        		if (dateTimeTo.isPresent()) {
        			return Optional.ofNullable(this.dateTimeTo.get().getDate());
        		} else {
        			return Optional.empty();
        		}
        	}
        }

        public Optional<List<Integer>> getDays() {
            return this.days;
        }

        /**
         * The list is wrapped, not copied, so later changes to the caller's list show through
         * getDays and change the hashCode and equals results. A null list becomes Optional.empty;
         * for example, setDays(List.of(1, 3)) stores Optional[[1, 3]].
         */
        public SpecialTimeSiteWeekly setDays(final List<Integer> aDays) {
            this.days = Optional.ofNullable(aDays);
            return this;
        }

        public Optional<String> getDescription() {
            return this.description;
        }

        public SpecialTimeSiteWeekly setDescription(final String aDescription) {
            this.description = Optional.ofNullable(aDescription);
            return this;
        }

        /**
         * Unlike the settable fields, id has no writer in this class, so it stays null on
         * instances made by either constructor.
         */
        public Optional<Long> getId() {
            return this.id;
        }

        public Optional<Long> getMdcConditionId() {
            return this.mdcConditionId;
        }

        public SpecialTimeSiteWeekly setMdcConditionId(final Long aMdcConditionId) {
            this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
            return this;
        }

        public Optional<Long> getSiteId() {
            return this.siteId;
        }

        public Optional<Long> getSpecialTimeSiteId() {
            return this.specialTimeSiteId;
        }

		/**
		 * Unwraps like getCreated; a present stamp returns its Date, which PUT validation requires
		 * to hold a value.
		 */
		public Optional<Date> getStamp() {
			if (this.stamp == null) {
				return null;
			} else {
				if (stamp.isPresent()) {
					return Optional.ofNullable(this.stamp.get().getDate());
				} else {
					return Optional.empty();
				}
			}
		}

        public Optional<Long> getTimeEventId() {
            return this.timeEventId;
        }
        
		public Optional<Long> getUserId() {
			return this.userId;
		}

        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            OptionalFields.write(out, this.created);
            OptionalFields.write(out, this.dateTimeFrom);
            OptionalFields.write(out, this.dateTimeTo);
            OptionalFields.write(out, this.days);
            OptionalFields.write(out, this.description);
            OptionalFields.write(out, this.id);
            OptionalFields.write(out, this.mdcConditionId);
            OptionalFields.write(out, this.siteId);
            OptionalFields.write(out, this.specialTimeSiteId);
            OptionalFields.write(out, this.stamp);
            OptionalFields.write(out, this.timeEventId);
            OptionalFields.write(out, this.userId);
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            this.created = OptionalFields.read(in);
            this.dateTimeFrom = OptionalFields.read(in);
            this.dateTimeTo = OptionalFields.read(in);
            this.days = OptionalFields.read(in);
            this.description = OptionalFields.read(in);
            this.id = OptionalFields.read(in);
            this.mdcConditionId = OptionalFields.read(in);
            this.siteId = OptionalFields.read(in);
            this.specialTimeSiteId = OptionalFields.read(in);
            this.stamp = OptionalFields.read(in);
            this.timeEventId = OptionalFields.read(in);
            this.userId = OptionalFields.read(in);
        }

        /**
         * Folds twelve fields with seed 3 and factor 23, with days included after dateTimeTo. The
         * list hashes by List.hashCode, so two lists with the same elements in the same order hash
         * alike, while [1, 3] and [3, 1] usually differ.
         */
        @Override
        public int hashCode() {
            int hash = 3;
            hash = 23 * hash + Objects.hashCode(this.created);
            hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
            hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
            hash = 23 * hash + Objects.hashCode(this.days);
            hash = 23 * hash + Objects.hashCode(this.description);
            hash = 23 * hash + Objects.hashCode(this.id);
            hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
            hash = 23 * hash + Objects.hashCode(this.siteId);
            hash = 23 * hash + Objects.hashCode(this.specialTimeSiteId);
            hash = 23 * hash + Objects.hashCode(this.stamp);
            hash = 23 * hash + Objects.hashCode(this.timeEventId);
            hash = 23 * hash + Objects.hashCode(this.userId);
            return hash;
        }

        /**
         * The exact-class check means a SpecialTimeSiteOnce with matching values is never equal to
         * this type.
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
            final SpecialTimeSiteWeekly other = (SpecialTimeSiteWeekly) obj;
            if (!Objects.equals(this.created, other.created)) {
                return false;
            }
            if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
                return false;
            }
            if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            	return false;
            }            
            // Optional.equals delegates to List.equals, so days compare element by element and
            // order matters: [1, 3] and [3, 1] are unequal.
            if (!Objects.equals(this.days, other.days)) {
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
            if (!Objects.equals(this.specialTimeSiteId, other.specialTimeSiteId)) {
                return false;
            }
            if (!Objects.equals(this.stamp, other.stamp)) {
                return false;
            }
            if (!Objects.equals(this.timeEventId, other.timeEventId)) {
                return false;
            }
            if (!Objects.equals(this.userId, other.userId)) {
                return false;
            }
            return true;
        }

		@Override
		public String toString() {
			// Prints the Optionals as they are, so null, Optional.empty and Optional[value] stay
			// distinguishable, and days appear in list order.
			return "SpecialTimeSiteWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeSiteId=" + specialTimeSiteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
		}
    }
