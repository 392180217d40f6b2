/*
 * Supplies the key set for a named call; RequiredModifier decides, per call and key, whether that
 * key is required.
 */
package com.peldato.util.constants.imsapi;

import java.util.Set;

public interface ImsApiKeySetMapper extends ImsApiKeyMapper {
	Set<ImsApiKey> getKeySet(String aCall);
	
	public interface RequiredModifier {
		Boolean isRequired(String aCall, ImsApiKey aFuncKey);
	}

}
