/*
 * Renders a numeric unit code as the text that mappingTable holds for it, after unwrapping a
 * ColorValue and keeping its colour. Values that are not numbers use MappingCellRenderer's
 * default. Unlike DSPQtyRenderer, it never sets an icon.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;

/**
 * <p>
 * Title: DSPQtyUnitRenderer
 * </p>
 * <p>
 * Description: einfacher Renderer zum Anzeigen von MengenEinheiten
 * </p>
 */

public class DSPQtyUnitRenderer extends MappingCellRenderer {

	/** zeigt zu einem Mengeneinheitscode den gemappten Text an */
	@Override
	protected void setValue(Object value) {
		// den wert ueberpruefen, ob dieser ein colorvalue ist
		if (value instanceof ColorValue) {
			// das color value in dieser render komponente speichern
			colorValue = (ColorValue) value;

			// den echten wert ermitteln
			value = colorValue.getValue();
		}
		// wenn es ein Mengeneinheitscode ist
		if (value instanceof Number) {
			// der Mengeneeinheitscode
			Number QTY_UNIT_CODE = (Number) value;

			// den gemappte Wert anhand des Codes ermitteln
			Object mappedValue = mappingTable.get(QTY_UNIT_CODE);
			// Number keys compare by type as well as value, so a Long 3 does not match an Integer
			// 3 key; the fallback to the string "3" covers that case.
			if (mappedValue == null) {
				// einen String-Key testen, man weiss ja nie
				mappedValue = mappingTable.get(QTY_UNIT_CODE.toString());
			}
			// den Text der Mengeneinheit ermitteln
			String UNIT_NAME = getTextForMappedValue(mappedValue);
			// nun den Text einstellen
			setText(UNIT_NAME);
		}
		else {
			// Defaultverhalten uebernehmen
			super.setValue(value);
		}
	}

}
// #############################
// public class DSPQtyUnitRenderer
// #############################
