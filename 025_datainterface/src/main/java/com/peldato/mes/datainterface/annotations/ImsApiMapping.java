package com.peldato.mes.datainterface.annotations;

import com.peldato.util.constants.imsapi.ImsApiKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used convert Annotated classes to IMSAPI XML description
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ImsApiMapping {

	/**
	 * IMSAPI key the annotated member is mapped to in the XML description.
	 */
	public ImsApiKey key();
}
