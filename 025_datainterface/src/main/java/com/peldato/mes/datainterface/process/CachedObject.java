/*
 * Holds a value with an expiry timestamp that callers compare against their own clock; the
 * validity flag starts true and, once cleared by invalidate, is never set back.
 */
package com.peldato.mes.datainterface.process;

public class CachedObject<T> {
	private T element;

	private long expires;

	private boolean valid;

	public CachedObject(T element, long expires) {
		this.element = element;
		this.expires = expires;
		valid = true;
	}

	public T getElement() {
		return element;
	}

	public long getExpires() {
		return expires;
	}

	public void invalidate() {
		valid = false;
	}

	public boolean isValid() {
		return valid;
	}
}
