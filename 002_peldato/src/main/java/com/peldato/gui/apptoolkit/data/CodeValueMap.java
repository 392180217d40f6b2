package com.peldato.gui.apptoolkit.data;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * A code (e.g. a database id) and the value it stands for (e.g. the record or its description);
 * a list of them maps the codes shown in tables to readable values.
 *
 * @param <K> the type of the code
 * @param <V> the type of the value
 */
public class CodeValueMap<K, V> implements Map.Entry<K, V>, Serializable {

	private static final long serialVersionUID = 1L;

	private final K code;
	private V value;

	public CodeValueMap(K code, V value) {
		this.code = code;
		this.value = value;
	}

	public K getKey() {
		return code;
	}

	public V getValue() {
		return value;
	}

	public V setValue(V value) {
		V old = this.value;
		this.value = value;
		return old;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Map.Entry)) {
			return false;
		}
		Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
		return Objects.equals(code, entry.getKey()) && Objects.equals(value, entry.getValue());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(code) ^ Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
