/*
 * A message with no payload: setDataItem ignores its input, and getStringBuffer adds nothing to
 * the parent's text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class KeepAliveMessage extends Message {

	@Override
	public void setDataItem(StringBuffer dataItem) {
	}

	@Override
	public StringBuffer getStringBuffer() {
		return super.getStringBuffer();
	}
}
