/*
 * Renders a demand's lock state as an icon and text chosen by the first character of a string
 * value. Icon, text and tooltip are reset first, so a renderer reused across cells carries nothing
 * over. A ColorValue is unwrapped and kept, so its colour still applies. Values that are not
 * strings go to the default renderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * <p>
 * Title: DSPSperrFlagRenderer
 * </p>
 * <p>
 * Description: Renderer, um den Sperr-Status eines Bedarfes zu bestimmen
 * </p>
 */
public class DSPSperrFlagRenderer extends DefaultColorValueTableCellRenderer {

	// <editor-fold defaultstate="collapsed" desc="GET/SET">
	/** bedarf text und icon setzen */
	@Override
	protected void setValue(Object value) {
		// erst mal alle Felder reseten
		setIcon(null);
		setText("");
		// The tooltip is cleared here and never set again, so cells drawn by this renderer have no
		// tooltip text.
		setToolTipText("");
		// bequemlichkeit = ordnung
		if (value instanceof ColorValue) {
			// das color value in diese render komponente speichern
			colorValue = (ColorValue) value;
			// den echten wert des color values ermitteln,welches
			// beibehalten werden soll
			value = ((ColorValue) value).getValue();
		}

		// wenn es ein String ist
		if (value instanceof String) {
			// checken ob der code eine Buchstabe enthelt
			if (((String) value).length() < 1) {
				// An empty string returns with icon and text already cleared, so the cell stays
				// blank.
				return;
			}
			// wenn ja, dann liegt er doch im erwarteten Wertebereich
			char sperrFlag = ((String) value).charAt(0);
			// je nach wert die andere anzeige
			switch (sperrFlag) {
			// Only the first character counts, so "F" and "FX" both show the released icon and
			// text.
			case 'F':
				// freigegeben und somit fertigbar
				setIcon(DSPResource.ORDER_RELEASED_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_FREIGEGEBEN);
				break;
			case 'S':
				// Sperre ueber TeileNummer/TeileStamm
				setIcon(DSPResource.ORDER_STOPPED_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_GESPERRT_NL_NR);
				break;
			case 'N':
				// nicht gesperrt aber noch nicht freigegeben bzw.
				// gefreezed
				setIcon(DSPResource.ORDER_NEW_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_NICHT_GESPERRT);
				break;
			// 'U' and 'X' share the invalid icon and differ only in their text.
			case 'U':
				// user sperre
				setIcon(DSPResource.INVALID_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_GESPERRT_USER);
				break;
			case 'X':
				// Fehlersperre
				setIcon(DSPResource.INVALID_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_GESPERRT_MERKMAL_ERROR);
				break;
			// Any letter not handled above is shown exactly like 'N'.
			default:
				// etwas ungueltiges, was nicht zu erwarten war
			        // nicht gesperrt aber noch nicht freigegeben bzw.
				// gefreezed
				setIcon(DSPResource.ORDER_NEW_ICON);
				setText(DSPResource.DSPSperrFlagRenderer_TXT_BEDARF_NICHT_GESPERRT);
				break;
			}
			// Strings never reach super.setValue, so the parent's handling applies only to values
			// that are not strings.
			return;
		}
		// Defaultverhalten uebernehmen
		super.setValue(value);
	}
	// </editor-fold>

}
