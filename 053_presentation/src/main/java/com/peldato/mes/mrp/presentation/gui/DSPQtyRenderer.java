/*
 * Renders quantity cells right-aligned, as the formatted amount followed by a unit label looked up
 * in the inherited mappingTable. ColorValue wrappers are unwrapped first and kept in colorValue,
 * so their colour still applies to the unwrapped value. MengeStruct and DSPQuantity values get
 * amount, unit text and unit icon; strings are shown unchanged; anything else falls through to
 * MappingCellRenderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MengeStruct;
import com.peldato.mes.mrp.presentation.data.DSPQuantity;
import com.peldato.resource.ResourcePool;

import java.text.NumberFormat;

import javax.swing.SwingConstants;

/**
 * <p>
 * Title: DSPQtyRenderer
 * </p>
 * <p>
 * Description: einfacher Renderer zum Anzeigen von MengenDaten.
 * </p>
 */

public class DSPQtyRenderer extends MappingCellRenderer {

	/** <PRE>Konstruktor.</PRE> */
	public DSPQtyRenderer() {
		// rechtsbuendig
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * <PRE>
	 * Faerbt den Wert und versieht ihn mit "Einheit"
	 * </PRE>
	 */
	@Override
	protected void setValue(Object value) {

		// den wert ueberpruefen, ob dieser ein colorvalue ist
		if (value instanceof ColorValue) {
			// das color value in dieser render komponente speichern
			colorValue = (ColorValue) value;

			// den echten wert ermitteln
			value = colorValue.getValue();
		}
		// wenn es ein MengenDatum ist
		if (value instanceof MengeStruct) {
			// das MengenDatum
			MengeStruct QTY_DATA = (MengeStruct) value;
			// der Mengenbezeichnung-Code
			Integer QTY_UNIT_CODE = QTY_DATA.meh;

			// der Puffer fuer das anzuzeigende Menge + Einheit
			StringBuffer TEXT = new StringBuffer();
			// der Text, der hinter der Menge angezeigt werden soll
			Object mappedValue = mappingTable.get(QTY_UNIT_CODE);
			// Looks up the Integer key first and then its string form, so mapping tables keyed
			// either way work; unit code 3 tries 3 and then "3".
			if (mappedValue == null) {
				// einen String-Key testen, man weiss ja nie
				mappedValue = mappingTable.get(QTY_UNIT_CODE.toString());
			}

			// die Menge ins TEXT-Feld
			TEXT.append(NumberFormat.getInstance(ResourcePool.getInstance().getLocale()).format(QTY_DATA.me));
			// einen leere hinzufügen
			TEXT.append(" ");
			// die Einheit ins TEXT-FELD
			TEXT.append(getTextForMappedValue(mappedValue));

			// The icon comes from the same mapped value as the unit text. The amount before it is
			// formatted with the ResourcePool locale, so 1234.5 under a German locale gives
			// "1.234,5".
			setIcon(getIconForMappedValue(mappedValue));
			// nun den Text einstellen
			setText(TEXT.toString());

		}
		else if (value instanceof DSPQuantity) {
			// das MengenDatum
			DSPQuantity QTY_DATA = (DSPQuantity) value;
			// der Mengenbezeichnung-Code
			Integer QTY_UNIT_CODE = QTY_DATA.getUnitCode();

			// der Text, der hinter der Menge angezeigt werden soll
			Object mappedValue = mappingTable.get(QTY_UNIT_CODE);
			// Same two-step key lookup as for MengeStruct, using the DSPQuantity's unit code.
			if (mappedValue == null) {
				// einen String-Key testen, man weiss ja nie
				mappedValue = mappingTable.get(QTY_UNIT_CODE.toString());
			}
			// den Text der Menunheit ins Quantity-Datum
			String UNIT_NAME = getTextForMappedValue(mappedValue);
			// Writes the unit name back into the cell value itself, so the toString call below
			// includes it.
			QTY_DATA.setUnitName(UNIT_NAME);
			// das Icon der Einheit zurueckliefern
			setIcon(getIconForMappedValue(mappedValue));
			// nun den Text einstellen
			setText(QTY_DATA.toString());
		}
		else if (value instanceof String) {
			// Default setzen
			setIcon(null);
			// The icon is cleared so that one left from an earlier cell drawn with this renderer
			// does not stay.
			setText("" + value);
		}
		else {
			// Defaultverhalten uebernehmen
			super.setValue(value);
		}
	}

}
// #############################
// public class DSPQtyRenderer
// #############################
