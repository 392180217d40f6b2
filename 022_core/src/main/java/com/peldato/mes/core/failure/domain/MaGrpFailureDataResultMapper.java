/*
 * Declares five failure-data result kinds, each an ImsApiObjectKey pairing a selector constant
 * with a numeric id and API version, and getKeyMapper maps a selector back to the ImsApiKeyMapper
 * class for that kind.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

public class MaGrpFailureDataResultMapper implements ImsApiKeyMapperFactory {

	private static final long serialVersionUID = -2253027372232297027L;
	public static final int TYPE = 0;
	public static final int CAUSE = 1;
	public static final int MEASURE = 4;
	public static final int ACTION = 5;
	public static final int OBJECTPART = 6;

	/**
	 * Each selector here needs a matching case in getKeyMapper, so a new kind needs both.
	 */
	static final ImsApiObjectKey[] OBJECT_KEYS = new ImsApiObjectKey[] {
	    new ImsApiObjectKey(TYPE, 10340000, ImsApiVersion.V7_01),
	    new ImsApiObjectKey(CAUSE, 10360000, ImsApiVersion.V7_01),
	    new ImsApiObjectKey(MEASURE, 93557, ImsApiVersion.V8_00_01),
	    new ImsApiObjectKey(ACTION, 93558, ImsApiVersion.V8_00_01),
	    new ImsApiObjectKey(OBJECTPART, 93560, ImsApiVersion.V8_00_01) };

	@Override
	public ImsApiObjectKey[] getObjectKeys() {
		return OBJECT_KEYS;
	}

	@Override
	public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {
		Class<? extends ImsApiKeyMapper> classType = null;
		// The key is cast and unboxed, so a non-Integer key throws ClassCastException and a null
		// key throws NullPointerException.
		switch ((Integer) key) {
		case TYPE:
			classType = FailureType.class;
			break;
		case CAUSE:
			classType = FailureCauseData.class;
			break;
		case MEASURE:
			classType = FailureMeasureData.class;
			break;
		case ACTION:
			classType = FailureActionData.class;
			break;
		case OBJECTPART:
			classType = FailureObjectPartData.class;
			break;
		}
		// A selector outside the five constants, such as 2, falls through every case and returns
		// null.
		return classType;
	}

}
