/*
 * Holds MDA data-type filter criteria and turns them into an array of KeyValuePair name/value
 * pairs. Each field comes from the ImsApiKey in its annotation, and null fields add no pair.
 * getDataType and getStatus convert the stored integers to MdaObjectType and MdaStatus.
 * createDataTypes builds pairs in a fixed order: type, extension, pattern, status, then active
 * flag.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.mes.core.domain.mig.KeyValuePair;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;

public class MdaDataTypeFilter implements ImsApiKeyMapper {

	@KeyParameter(key=ImsApiKey.MDA_DATA_TYPE)
	private Integer	dataType;

	@KeyParameter(key=ImsApiKey.MDA_FILE_EXTENSION)
	private String	fileExtension;

	@KeyParameter(key=ImsApiKey.MDA_FILE_PATTERN)
	private String	filePattern;

	@KeyParameter(key=ImsApiKey.MDA_STATUS)
	private Integer	status;

	@KeyParameter(key=ImsApiKey.MDA_ACTIVE)
	private Integer	active;

	/**
	 * A null id gives null. An id that findById cannot resolve throws an MDA ItacMesException
	 * instead of returning null, so only valid types or null come back.
	 */
	public MdaObjectType getDataType() throws ItacMesException {

		if (dataType == null) {
			return null;
		}

		final MdaObjectType objectType = MdaObjectType.findById(dataType);

		if (objectType == null) {
			throw new ItacMesException(Module.MDA, 21600002);
		}

		return objectType;
	}

	public String getFileExtension() {
		return fileExtension;
	}


	public String getFilePattern() {
		return filePattern;
	}


	/**
	 * The stored Integer is used as an ordinal lookup into MdaStatus.
	 */
	public MdaStatus getStatus() {
		return MdaStatus.findByOrdinal(status);
	}

	public Integer getActive() {
		return this.active;
	}


	public KeyValuePair[] createDataTypes() throws ItacMesException {
		final List<KeyValuePair> dataTypes = new ArrayList<KeyValuePair>();
		// getDataType runs twice here; an unknown id throws before any pair has been added.
		if (this.getDataType() != null) {
			dataTypes.add(new KeyValuePair("mdaDataType", this.getDataType().name()));
		}
		if (this.getFileExtension() != null) {
			dataTypes.add(new KeyValuePair("fileExtension", this.getFileExtension()));
		}
		if (this.getFilePattern() != null) {
			dataTypes.add(new KeyValuePair("filePattern", this.getFilePattern()));
		}

		// Only these four statuses produce a pair, and IN_PROCESS is written as "PROCESS" rather
		// than its constant name. Any other status adds nothing.
		if (this.getStatus() == MdaStatus.RELEASED) {
			dataTypes.add(new KeyValuePair("mdaStatus", "RELEASED"));
		}
		if (this.getStatus() == MdaStatus.IN_PROCESS) {
			dataTypes.add(new KeyValuePair("mdaStatus", "PROCESS"));
		}
		if (this.getStatus() == MdaStatus.UNUSED) {
			dataTypes.add(new KeyValuePair("mdaStatus", "UNUSED"));
		}
		if (this.getStatus() == MdaStatus.CANCELED) {
			dataTypes.add(new KeyValuePair("mdaStatus", "CANCELED"));
		}

		// The active flag also uses the "mdaStatus" key, so status RELEASED with active 1 yields
		// two mdaStatus pairs. Values other than 0 and 1 add nothing.
		if (this.getActive() != null) {
			switch (this.getActive()) {
				case 0: {
					dataTypes.add(new KeyValuePair("mdaStatus", "INACTIVE"));
					break;
				}
				case 1: {
					dataTypes.add(new KeyValuePair("mdaStatus", "ACTIVE"));
					break;
				}
			}
		}

		// The array keeps insertion order, and it is empty when every criterion is null.
		return dataTypes.toArray(new KeyValuePair[]{});
	}
}
