/*
 * Serializable base type shared by the key mapper interfaces.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

public interface ImsApiKeyMapper extends Serializable {
	
}
