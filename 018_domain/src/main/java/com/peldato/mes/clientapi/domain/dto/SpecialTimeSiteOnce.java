/*
 * Data carrier for a one-time special time: a start and end instant, a time-event id, an optional
 * description and condition id, and read-only audit fields. Every field is an Optional that can
 * also be left null, so each property has three states: null, empty, or holding a value. Bean
 * Validation groups named after the POST and PUT annotation types decide which fields a request
 * must or must not fill. Date fields hold ClientApiDateTime wrappers and their getters unwrap them
 * to Date; equals, hashCode and toString cover all eleven fields.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

    /**
     * The root-element annotation lets JAXB bind the class as a document root; the ApiModel text
     * only feeds generated API docs and is checked by nothing here.
     */
    @XmlRootElement
    @ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
    public class SpecialTimeSiteOnce implements Serializable {

		private static final long serialVersionUID = -1L;

		/**
		 * The Optional fields are written by writeObject/readObject instead of default serialization.
		 */
		private static final ObjectStreamField[] serialPersistentFields = {};
		
		@ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
		private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
		
		@ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
		@NotNull(groups = POST.class)
		private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
		
		@ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
		@NotNull(groups = POST.class)
		private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
		
		@ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
		private Optional<@Size(min = 0, max = 255) String> description;
		
		/**
		 * Mirrors the start-time rules with the groups swapped: PUT needs the field set and
		 * holding a value, while POST must leave it empty or null.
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
		
		/**
		 * Follows the same PUT-required, POST-forbidden rules as id; it is read back through
		 * getStamp as a plain Date, and no method here writes it.
		 */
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
        public SpecialTimeSiteOnce() {
			super();
        }
          
        public SpecialTimeSiteOnce(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aTimeEventId) {
            super();
            this.dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
            this.dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
            this.timeEventId = Optional.ofNullable(aTimeEventId); 
        }
    
        /**
         * Unwraps the stored ClientApiDateTime while keeping the three states apart: a null field
         * gives null, an empty Optional gives Optional.empty, and a present wrapper gives its
         * Date. Callers must null-check the result before calling Optional methods on it.
         */
        public Optional<Date> getCreated() {
			if (this.created == null) {
				return null;
			} else {
				if (created.isPresent()) {
					// Because of ofNullable, a wrapper whose getDate returns null still yields an
					// empty Optional instead of throwing.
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

        public Optional<String> getDescription() {
            return this.description;
        }

        /**
         * A null argument becomes Optional.empty, so after this call getDescription never returns
         * null; returning this lets calls be chained after the constructor.
         */
        public SpecialTimeSiteOnce setDescription(final String aDescription) {
            this.description = Optional.ofNullable(aDescription);
            return this;
        }

        /**
         * No method in this class assigns id, siteId, specialTimeSiteId, stamp, userId or created,
         * so on an instance built by either constructor these getters return null.
         */
        public Optional<Long> getId() {
            return this.id;
        }

        public Optional<Long> getMdcConditionId() {
            return this.mdcConditionId;
        }

        public SpecialTimeSiteOnce setMdcConditionId(final Long aMdcConditionId) {
            this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
            return this;
        }

        public Optional<Long> getSiteId() {
            return this.siteId;
        }
        
        public Optional<Long> getSpecialTimeSiteId() {
            return this.specialTimeSiteId;
        }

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
         * Folds all eleven fields in declaration order with seed 3 and multiplier 23, and a null
         * field contributes 0. With every field null, each step only multiplies by 23, so the
         * result is 3 × 23^11 wrapped by 32-bit int overflow.
         */
        @Override
        public int hashCode() {
            int hash = 3;
            hash = 23 * hash + Objects.hashCode(this.created);
            hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
            hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
            final SpecialTimeSiteOnce other = (SpecialTimeSiteOnce) obj;
            // Objects.equals on the Optionals treats a null field and an empty Optional as
            // different, and for present values it defers to the contained value's equals.
            if (!Objects.equals(this.created, other.created)) {
                return false;
            }
            if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
                return false;
            }
            if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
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
			// Fields print as their Optional text, so the output shows null, Optional.empty or
			// Optional[...] and keeps the three states distinguishable.
			return "SpecialTimeSiteOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeSiteId=" + specialTimeSiteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
		}
    }
