/*
 * Defines the columns of the table that lists packing lots, and gives the tooltip column a
 * renderer that shows HTML text on one line. Each addColumn call registers a column with the table
 * id, a key, a resource title, the next running index and a width. The renderer fitted to the
 * eighth column receives the tooltip HTML that ShippingLotHead returns for that column.
 */
package com.peldato.mes.tr.ship.presentation.model;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.Resources;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Die Klasse konfiguriert das Tabellenmodell fuer die Tabelle, welche die Anzeige der ermittelten Verpackungslose enthaelt.
 */
public class ShippingDataTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

	private static final long serialVersionUID = 819140746514628157L;

	public static final String TABLE_ID = "ShippingDataTableColumnModel";


	/* Constructor ===================================================*/

	public ShippingDataTableColumnModel() {
		// The post-increment numbers the columns 0 to 10 in call order, so moving a call changes
		// its index. getColumnByIndex(7) below depends on TXT_COL_TT staying the eighth call.
		int column = 0;

		addColumn(TABLE_ID, "tree",                resPool.getString(71255),  column++,  170);
		addColumn(TABLE_ID, "TXT_COL_SNR",         resPool.getString(72299),  column++,  150);
		addColumn(TABLE_ID, "TXT_COL_PACK_DATE",   resPool.getString(72699),  column++,  120);
		addColumn(TABLE_ID, "TXT_COL_KAP_NR",      resPool.getString(65513),  column++,  100);
		addColumn(TABLE_ID, "TXT_COL_KAP_BEZ",     resPool.getString(65544),  column++,  140);
		addColumn(TABLE_ID, "TXT_COL_BG_STATE",    resPool.getString(65344),  column++,   60);
		addColumn(TABLE_ID, "TXT_COL_ATTRIB",      resPool.getString(71230),  column++,  140);
		addColumn(TABLE_ID, "TXT_COL_TT",          resPool.getString(72703),  column++,  200);
		addColumn(TABLE_ID, "TXT_COL_LOCK_HISTORY",resPool.getString(67500),  column++,  200);
		addColumn(TABLE_ID, "TXT_COL_QUANTITY",    resPool.getString(62385),  column++,   50);
        addColumn(TABLE_ID, "TXT_COL_PACK_POSITION",resPool.getString(110680), column++, 120);



		// Tooltip-Spalte: HTML-Umbrueche werden als Klammern einzeilig dargestellt
		getColumnByIndex(7).setCellRenderer(new DefaultTableCellRenderer() {


			private static final long serialVersionUID = 1394649456572960362L;
			// Keeps the string built by the last render call, because getText below returns it
			// instead of the label's text.
			String text="";
			GuiBorderPanel bp = null;

			@Override
			public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column) {

			    // Row 0 always renders empty. For other rows, "<html>A<br>B</html>" first becomes
			    // "<html>A] [B</html>" and ends as "[A] [B]".
			    if (row == 0) value = "";
			    // Concatenation turns a null value into the text "null" rather than failing.
			    text = "" + value;
			    // A new panel and label are built on every call, so no state from an earlier cell
			    // carries over into the component.
			    bp = new GuiBorderPanel();
			    bp.add(new JLabel( text.replaceAll("<br>", "] [").replaceAll("<html>", "[").replaceAll("</html>", "]") ));
			    return bp;

			}
			@Override
			public String getText(){
			    return text;
			}

		    });

	}

}
