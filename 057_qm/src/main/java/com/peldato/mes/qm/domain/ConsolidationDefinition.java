/*
 * Configuration entry for one consolidation step from a source slice to a target slice, with a
 * retention count and an active flag. The fields marked ConfigObjectValue are edited through the
 * named editor, and the setters return this so that a definition can be built in one chained
 * expression.
 */
package com.peldato.mes.qm.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

@ConfigObjectEditor( name = "com.peldato.mes.qm.presentation.view.ConsolidationDefinitionEditor" )
public class ConsolidationDefinition {

	public static final String RAW_SLICE_ID = "raw";
	
	/**
	 * The defaults are "?" for both slices, -1 for the retention and inactive.
	 */
	@ConfigObjectValue
	String sourceSlice = "?";
	@ConfigObjectValue
	String targetSlice = "?";
	@ConfigObjectValue
	int targetRetention = -1;
	@ConfigObjectValue
	boolean active;

	/**
	 * The match is case-insensitive, so "RAW" also counts. A null source returns false because the
	 * constant is the receiver of the comparison.
	 */
	public boolean isRawSource() {
		return RAW_SLICE_ID.equalsIgnoreCase(sourceSlice);
	}

	public String getSourceSlice() {
		return sourceSlice;
	}

	public ConsolidationDefinition setSourceSlice(String sourceSlice) {
		this.sourceSlice = sourceSlice;
		return this;
	}

	public String getTargetSlice() {
		return targetSlice;
	}

	public ConsolidationDefinition setTargetSlice(String targetSlice) {
		this.targetSlice = targetSlice;
		return this;
	}

	public int getTargetRetention() {
		return targetRetention;
	}

	public ConsolidationDefinition setTargetRetention(int targetRetention) {
		this.targetRetention = targetRetention;
		return this;
	}

	public boolean isActive() {
		return active;
	}

	public ConsolidationDefinition setActive(boolean active) {
		this.active = active;
		return this;
	}

	@Override
	public String toString() {
		// Example: source raw, target day, retention 30 and active give "raw -> day #30 (active)".
		return sourceSlice + " -> " + targetSlice + " #" + targetRetention + " (" + (active ? "active" : "inactive") + ")";
	}	
}
