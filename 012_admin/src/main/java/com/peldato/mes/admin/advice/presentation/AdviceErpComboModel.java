/*
 * Extends a combo box of ERP group entries so that each entry shows its number and translated
 * description, and lets the user search the entries from the keyboard. Ctrl+F asks for a search
 * text in a dialog and stores it in sSearchString. F3 and Shift+F3 then repeat the search forward
 * or backward from the current selection. searchTable translates each candidate the same way the
 * renderer does, upper-cases it and compares it with the search text, then selects the first hit
 * or clears the selection.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * combo box for erpId selection
 * with translation of erp grp text
 *
 */
public class AdviceErpComboModel extends EWComboBox {

	private static final long serialVersionUID = -2225214572086829805L;
	private String sSearchString = "";
	/**
	 * Set while searchTable runs, so a nested call (for example from events fired by
	 * setSelectedIndex) returns -1 at once.
	 */
	private boolean amSearchen;
	private ResourcePool res;

	/**
	 * basic constructor
	 */
	public AdviceErpComboModel(final ResourcePool res) {
		super(false);
		this.res = res;
		LogHandler.debug("Calling AdviceErpComboModel()");
		// The renderer casts every non-empty value to AdmErpGrpRefData, so added items must be of
		// that type or the empty string.
		setRenderer(new AdviceErpComboBoxRenderer());

	}
	
	/**
	 * returns id of selected item from combo box
	 * @return the erp group id
	 */
	public long getErpId() {
		final AdmErpGrpRefData item = (AdmErpGrpRefData) getSelectedItem();
		return item.ERP_GRP_ID;
	}
	
	/**
	 * return erp id for item with given index 
	 * @param index
	 * @return the erp group id, -1 for index 0
	 */
	public long getErpId(int index) {
		// Entry 0 is never read here, and its id is reported as -1.
		if (index == 0) {
			return -1;
		}
		AdmErpGrpRefData item = (AdmErpGrpRefData)this.getItemAt(index);
		return item.ERP_GRP_ID;
	}	
	
	/**
	 * searches the entries for the search string and selects the match
	 * @param next
	 * @param zurueck
	 * @return index of the match, -1 if none
	 */
	private int searchTable(final boolean next, final boolean zurueck) {

		if ((sSearchString.length() == 0) || amSearchen) {
			return -1;
		}
		amSearchen = true;
		// The candidate text is upper-cased as well, so the comparison ignores case.
		sSearchString = sSearchString.toUpperCase();
		int iStart = 0;
		int iFind = -1;

		try {
			iStart = this.getSelectedIndex();
			// Forward from the last entry restarts at 0. Backward from the first entry, or with no
			// selection, starts at the item count, so the last item is checked first.
			if (iStart >= this.getItemCount() - 1 && next) {
				iStart = 0;
			} else if (iStart <= 0 && zurueck) {
				iStart = this.getItemCount();
			}
			final EWTextField textComp = new EWTextField(false, String.class);
			textComp.setText(sSearchString);
			// The index moves before the test, so the start entry is skipped. For example, with
			// selection 2, forward checks 3, 4 and so on, and backward checks 1 and 0, then stops
			// at -1.
			for (int j = iStart; (zurueck ? --j : ++j) != -1 && j <= getItemCount();) {
				AdmErpGrpRefData s = null;
				// Empty-string placeholder entries are skipped.
				if ((getItemAt(j) == null) || getItemAt(j).equals("")) {
					continue;
				}
				s = (AdmErpGrpRefData) getItemAt(j);
				if (s == null) {
					continue;
				}
				I18nTranslationCache.translate(s);
				String compString = s.ERP_GRP_NR + " - " + s.getERP_GRP_BEZ(true);
				compString = compString.toUpperCase();
				if (textComp.likeEquals(compString)) {
					iFind = j;
					break;
				} else if (iFind >= 0) { //war zunaechst schon mal gefunden
					break;
				}
			}
			if (iFind >= 0) {
				setSelectedIndex(iFind);
			}
			else {
				// If nothing matches, the selection is cleared rather than left on the old entry.
				setSelectedIndex(-1);
			}
		} catch (final Exception e) {
			amSearchen = false;
			e.printStackTrace();
			return -1;
		}
		amSearchen = false;
		return iFind;
	}

	public void keyPressed(final KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_F && e.isControlDown()) {
			Object wert = null;
			wert = JOptionPane.showInputDialog(this, res.getString(58514));
			if (wert != null) {
				sSearchString = ("" + wert);
				searchTable(false, false);
			} else {
				// Cancelling the dialog clears the search text, which disables F3.
				sSearchString = "";
			}
		} else if (e.getKeyCode() == KeyEvent.VK_F3 && sSearchString.length() > 0 && !e.isShiftDown()) {
			searchTable(true, false);
		} else if (e.getKeyCode() == KeyEvent.VK_F3 && sSearchString.length() > 0 && e.isShiftDown()) {
			searchTable(false, true);
		}
	}

	/**
	 * basic renderer definition
	 */
	class AdviceErpComboBoxRenderer extends BasicComboBoxRenderer {

		private static final long serialVersionUID = -3880320529866273836L;

		@Override
		public Component getListCellRendererComponent(final JList list, final Object value, final int index,
				final boolean isSelected, final boolean cellHasFocus) {
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Null and empty-string entries keep the text set by the base renderer.
			if (value != null && !value.equals("")) {
				final AdmErpGrpRefData item = (AdmErpGrpRefData) value;
				I18nTranslationCache.translate(item);
				setText(item.ERP_GRP_NR + " - " + item.getERP_GRP_BEZ(true));
			}
			return this;
		}

	}

}
