package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.io.Serializable;
import java.util.List;

/**
 * List of {@link ImsApiKeyDescription} parameter descriptions retrieved from an ApiObject Java class,
 * together with the resource id and version of the object key.
 *
 *<br><br>
 **/
public class ImsApiObjectKeyDescription implements Serializable {

	private static final long serialVersionUID = 7203207736856977370L;

	int resource;
	ImsApiVersion version;
	List<ImsApiKeyDescription> keys;

	private ImsApiObjectKeyDescription() {
	}

	/**
	 * Keeps the given list itself rather than a copy.
	 */
	public ImsApiObjectKeyDescription(ImsApiObjectKey objectKey, List<ImsApiKeyDescription> keys) {
		this.resource = objectKey.getResource();
		this.version = objectKey.getVersion();
		this.keys = keys;
	}

	public int getResource() {
		return resource;
	}

	public ImsApiVersion getVersion() {
		return version;
	}

	public List<ImsApiKeyDescription> getKeys() {
		return keys;
	}

}
