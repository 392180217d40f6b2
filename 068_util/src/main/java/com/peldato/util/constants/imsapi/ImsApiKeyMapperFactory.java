/*
 * Chooses a key mapper class for a call object and lists its object keys.
 */
package com.peldato.util.constants.imsapi;

public interface ImsApiKeyMapperFactory extends ImsApiKeyMapper {
	Class<? extends ImsApiKeyMapper> getKeyMapper(Object aCall);

	ImsApiObjectKey[] getObjectKeys();
	
}
