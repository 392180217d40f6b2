/*
 * Hands out request ids one caller at a time: 1 up to 999999, then 1 again.
 */
package com.peldato.mes.cogiscan;

public class RequestIdGenerator {
	
	protected static int MIN_REQUEST_ID = 0;
	protected static int MAX_REQUEST_ID = 1000000;
	
	private int requestId;
	
	
	public synchronized int getNextId() {
		requestId++;
		if (requestId >= MAX_REQUEST_ID) {
			requestId = MIN_REQUEST_ID + 1;
		}
		return requestId;
	}
}
