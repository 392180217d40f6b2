/*
 * Shows a movement-type code in a table cell as its code value and short name, looked up through a
 * private combo box. The cell value may arrive wrapped in a ColorValue. Null values and non-Long
 * values get a diagnostic text instead of a lookup.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;

public class BewegartRenderer extends DefaultColorValueTableCellRenderer
{

	private static final long serialVersionUID = 3900332703213715406L;

	//---------------------------------------------------------------------------------------------
	private MesBewegartComboBox mesBewegartComboBox = new MesBewegartComboBox();

	//---------------------------------------------------------------------------------------------
	@Override
	protected void setValue(Object aVal)
	{
		// A Swing renderer is reused across cells, so icon, text and tooltip are cleared first;
		// otherwise an early return would leave the previous cell's tooltip or icon behind.
		setIcon(null);
		setText("");
		setToolTipText("");
		long lVal;
		
		if (aVal == null){
			super.setValue("null (undefined)");
			return;
		}
		
		Object val;
		if (aVal instanceof ColorValue){
			val = ((ColorValue) aVal).getValue();
		} else {
			val = aVal;
		}		
				
		// Any non-Long value, e.g. Integer 5, is shown as "5 (class java.lang.Integer)" and is not
		// looked up.
		if (!(val instanceof Long)){
			super.setValue(val + " (" + val.getClass() + ")");
			return;			
		}
		
		lVal = ((Long) val).longValue();

		super.setValue(getText(lVal));
	}

	//---------------------------------------------------------------------------------------------
	/**
	 * 
	 * @param aBewegartCode
	 * @return Code-Wert und Kurzbezeichnung der Bewegungsart
	 */
	public String getText(long aBewegartCode)
	{
		// Code 0 yields an empty cell and leaves the combo box untouched.
		if (aBewegartCode == 0) {
			return "";
		}
		// Selecting the code in the combo box is the lookup; the selected entry then supplies both
		// the code value and the short name for the text.
		mesBewegartComboBox.setSelectedValue(aBewegartCode);
		return mesBewegartComboBox.getSelectedValue().getCodeValue() + " " + mesBewegartComboBox.getSelectedValue().getKurzbez();
	}
}
