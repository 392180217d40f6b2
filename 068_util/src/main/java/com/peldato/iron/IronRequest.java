package com.peldato.iron;

/**
 * A request to the notification system: its argument object, held as iron text.
 */
public class IronRequest implements IronObject {

	private String data;

	public IronRequest() {
	}

	public IronRequest(IronObject aData) throws IronException {
		data = aData.ironize();
	}

	/** The argument object rebuilt as a new aType. */
	public IronObject getData(Class<? extends IronObject> aType) throws IronException {
		return IronResponse.rebuild(aType, data);
	}
}
