package com.peldato.gui.export.content.text;

/**
 * The header row of a {@link TextTable}.
 */
public class TextTableHead extends TextTableRow {

	@Override
	protected boolean isHeader() {
		return true;
	}
}
