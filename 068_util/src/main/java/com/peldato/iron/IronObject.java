package com.peldato.iron;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * An object that is exchanged with the notification system (mobile devices) as iron text: a JSON
 * object of all its fields (null ones left out; nested IronObjects and collections of them as
 * nested JSON), e.g. {"name":"x","values":["1","2"]}.
 */
public interface IronObject {

	/** This object's fields as iron text. */
	default String ironize() throws IronException {
		try {
			return Mapper.MAPPER.writeValueAsString(this);
		} catch (Exception e) {
			throw new IronException("Cannot ironize " + getClass().getName(), e);
		}
	}

	/** Sets this object's fields from anIronText; fields the text lacks keep their values. */
	default void deironize(String anIronText) throws IronException {
		try {
			Mapper.MAPPER.readerForUpdating(this).readValue(anIronText);
		} catch (Exception e) {
			throw new IronException("Cannot deironize " + getClass().getName() + " from " + anIronText, e);
		}
	}

	/** The one mapper: fields only, whatever their visibility; getters and setters don't count. */
	final class Mapper {
		static final ObjectMapper MAPPER = new ObjectMapper()
				.setVisibility(PropertyAccessor.ALL, Visibility.NONE)
				.setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
				.setSerializationInclusion(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		private Mapper() {
		}
	}
}
