/*
 * Wraps a BdeConfigItem and snapshots its codeBez, codeNumWert and codeWert at construction. The
 * three has…Changed methods compare the item's current values against that snapshot. The separate
 * hasChanged flag is only set by callers and is never derived from those comparisons.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.mes.core.config.domain.BdeConfigItem;

public class BdeConfigItemModify {

	BdeConfigItem	bdeConfigItem	= null;
	private boolean	hasChanged		= false;

	protected String	codeBezOrg		= null;
	protected Long		codeNumWertOrg	= null;
	/**
	 * Holds the original codeWert, even though its name has no Org suffix like the other two
	 * snapshots.
	 */
	protected String	codeWert		= null;

	public BdeConfigItemModify(final BdeConfigItem aBdeConfigItem) {

		bdeConfigItem = aBdeConfigItem;
		hasChanged = false;

		codeBezOrg = bdeConfigItem.getCodeBez();
		codeNumWertOrg = bdeConfigItem.getCodeNumWert();
		codeWert = bdeConfigItem.getCodeWert();
	}

	/**
	 * This flag is independent of the comparisons, so it stays true even if an edit later restores
	 * the original value.
	 */
	public boolean isHasChanged() {
		return hasChanged;
	}

	public void setHasChanged(final boolean hasChanged) {
		this.hasChanged = hasChanged;
	}

	public String getCodeBezOrg() {
		return codeBezOrg;
	}

	public BdeConfigItem getBdeConfigItem() {
		return bdeConfigItem;
	}

	/**
	 * The comparison is null-safe: an original of null and a current value of "x" gives true, both
	 * null gives false, and "a" against null gives true.
	 */
	public boolean hasCodeBezChanged() {

		if (codeBezOrg == null) {
			if (bdeConfigItem.getCodeBez() == null) {
				return false;
			} else {
				return true;
			}
		}
		return !codeBezOrg.equals(bdeConfigItem.getCodeBez());

	}

	public boolean hasCodeNumWertChanged() {

		if (codeNumWertOrg == null) {
			if (bdeConfigItem.getCodeNumWert() == null) {
				return false;
			} else {
				return true;
			}
		}
		return !codeNumWertOrg.equals(bdeConfigItem.getCodeNumWert());

	}

	public boolean hasCodeWertChanged() {

		if (codeWert == null) {
			if (bdeConfigItem.getCodeWert() == null) {
				return false;
			} else {
				return true;
			}
		}
		return !codeWert.equals(bdeConfigItem.getCodeWert());

	}

}
