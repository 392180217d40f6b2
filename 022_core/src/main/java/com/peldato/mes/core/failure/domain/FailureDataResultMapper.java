/*
 * Tells a generic result mapper which ImsApiKeyMapper class holds each kind of failure data.
 * getObjectKeys hands out the key table, and getKeyMapper turns one of those int keys back into
 * the class whose annotated fields receive the values, so each key in the table needs a matching
 * case in the switch.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

/**
 * Failure data result mapper
 * 
 */
public class FailureDataResultMapper implements ImsApiKeyMapperFactory {

	private static final long serialVersionUID = -2253027372232297027L;
	public static final int TYPE = 0;
	public static final int CAUSE = 1;
	public static final int IMAGE = 2;
	public static final int MEASURE = 4;
	public static final int ACTION = 5;
	public static final int OBJECTPART = 6;
	public static final int FAILURE_RISK = 7;

	public static final int FAILURE_HIERARCHY = 9;

	/**
	 * Each entry pairs a key constant with a numeric identifier and an ImsApiVersion.
	 * getObjectKeys returns this array itself, so a write by one caller is seen by all callers.
	 */
	static final ImsApiObjectKey[] OBJECT_KEYS = {
			new ImsApiObjectKey(TYPE, 10340000, ImsApiVersion.V7_01),
			new ImsApiObjectKey(CAUSE, 10360000, ImsApiVersion.V7_01),
			new ImsApiObjectKey(IMAGE, 11850000, ImsApiVersion.V7_10),
			new ImsApiObjectKey(MEASURE, 93557, ImsApiVersion.V8_00_01),
			new ImsApiObjectKey(ACTION, 93558, ImsApiVersion.V8_00_01),
			new ImsApiObjectKey(OBJECTPART, 93560, ImsApiVersion.V8_00_01),
			new ImsApiObjectKey(FAILURE_RISK, 103642, ImsApiVersion.V9_10_00),
			new ImsApiObjectKey(FAILURE_HIERARCHY, 11880000, ImsApiVersion.V7_10)
		};

	@Override
	public ImsApiObjectKey[] getObjectKeys() {
		return OBJECT_KEYS;
	}

	@Override
	public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {
		// The key is cast and unboxed, so a null key throws NullPointerException and a non-Integer
		// key throws ClassCastException. An Integer with no case, such as 3 or 8, yields null.
		switch ((Integer) key) {
		case TYPE:
			return FailureType.class;
		case CAUSE:
			return FailureCauseData.class;
		case IMAGE:
			return FailureImageData.class;
		case MEASURE:
			return FailureMeasureData.class;
		case ACTION:
			return FailureActionData.class;
		case OBJECTPART:
			return FailureObjectPartData.class;
		case FAILURE_RISK:
			return FailureRiskData.class;
		case FAILURE_HIERARCHY:
			return FailureHierarchyData.class;
		default:
			return null;
		}
	}

}
