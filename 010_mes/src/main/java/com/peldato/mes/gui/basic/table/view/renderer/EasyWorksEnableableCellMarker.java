package com.peldato.mes.gui.basic.table.view.renderer;

/**
 * A cell value with the information whether its cell is enabled; renderer and editor show
 * the value, greyed out when disabled.
 */
public class EasyWorksEnableableCellMarker {

	private final Object value;
	private final boolean enabled;

	public EasyWorksEnableableCellMarker(Object value, boolean enabled) {
		this.value = value;
		this.enabled = enabled;
	}

	public Object getValue() {
		return value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
