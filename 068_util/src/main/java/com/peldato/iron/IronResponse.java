package com.peldato.iron;

/**
 * The answer of the notification system to an IronRequest: its result object held as iron text, the
 * result state (flag of a ResultState) and, on failure, the failure text.
 */
public class IronResponse implements IronObject {

	private String data;

	private String resultState;

	private String failure;

	public IronResponse() {
	}

	/** A successful response with aData. */
	public IronResponse(IronObject aData) throws IronException {
		this(aData, ResultState.OK);
	}

	public IronResponse(IronObject aData, ResultState aResultState) throws IronException {
		this(aData, aResultState, null);
	}

	public IronResponse(IronObject aData, ResultState aResultState, String aFailure) throws IronException {
		this(aResultState, aFailure);
		data = aData.ironize();
	}

	/** A response without data. */
	public IronResponse(ResultState aResultState, String aFailure) {
		resultState = aResultState != null ? aResultState.getFlag() : null;
		failure = aFailure;
	}

	public void setResultState(String aResultStateFlag) {
		resultState = aResultStateFlag;
	}

	public void setFailure(String aFailure) {
		failure = aFailure;
	}

	/** The result object rebuilt as a new aType; null if the response carries none. */
	public IronObject getData(Class<? extends IronObject> aType) throws IronException {
		return rebuild(aType, data);
	}

	static IronObject rebuild(Class<? extends IronObject> aType, String anIronText) throws IronException {
		if (anIronText == null) {
			return null;
		}
		IronObject result;
		try {
			result = aType.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IronException("Cannot create " + aType.getName(), e);
		}
		result.deironize(anIronText);
		return result;
	}
}
