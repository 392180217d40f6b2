package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ListDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.WorkorderWaTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Table cell marker for a work order's type; double-clicking an editable cell lets the user pick a
 * new type, which is saved on the server and written back to the table model.
 */
public class WoWaTypCellMarker implements EasyWorksDefaultCellMarker {
	WorkorderWaTyp woWaTyp = new WorkorderWaTyp(0);
	private ImageIcon icon;
	boolean isEditable;
	Frame frame;
	long waNr = -1;
	int row;
	int col;
	EasyWorksDefaultTableModel ewTableModel;

	/**
	 * Klasse zum Darstellen eines Waaretyps in einer Tabelle im GUI
	 * Wenn diese nicht editiert werden soll, muss das Doupel der Parameter _waNr und _bart angegeben werden
	 * @param _frame
	 * @param _bart Eistellung des Waaretyps bei nichteditierbarem Zustand
	 */
	public WoWaTypCellMarker(Frame _frame, int _bart) {
		// Read-only form: waNr -1, editable false, no row, column or model, so no icon is set and
		// double-click does nothing.
		this(_frame, -1, _bart, false, -1, -1, null);
	}
	/**
	 * Konstruktor matt allen wählbaren Parametern
	 * @param _frame
	 * @param _waNr Workordernummer
	 * @param _bart Voreingestellte Bartnummer
	 * @param _isEditable Flag, ob durch ein Dublickklick der Waaretyp geändert werden darf
	 * @param _row Angabe wo das Datenobjet in einer Zeile steht
	 * @param _col Zwingend notwendig, um den Inharz der Spalte zu setze, da WoWaTypCellMarker nicht darauf zugreifen kann
	 * @param _ewTableModel Zwingend notwendig, um den Inharz der Spalte zu setze, da WoWaTypCellMarker nicht darauf zugreifen kann
	 */
	public WoWaTypCellMarker(Frame _frame, long _waNr, int _bart, boolean _isEditable, int _row, int _col, EasyWorksDefaultTableModel _ewTableModel) {
		super();
		waNr = _waNr;
		woWaTyp.setWaTyp(_bart);
		isEditable= _isEditable;
		frame = _frame;
		row = _row;
		col = _col;
		ewTableModel = _ewTableModel;
		// The icon appears only when editing is allowed and a real work order number (> 0) was
		// given.
		if (isEditable && _waNr> 0) {
			icon = ResourcePool.getInstance().getImageIcon(67146);
		}
	}
	BasicService basicService() throws LookupException {
	    return ServiceLocator.getService(BasicService.class);
	}
	/**
	 * Retornt das Icon, das an den Rand der aktiven Zelle gesetzt wird
	 */
	public ImageIcon getImageIcon() {
		return icon;
	}
	/**
	 * Retornt die Darstellung des Wertes, der in die Tabelle gesetzt werden soll
	 */
	public String toString() {
		return woWaTyp.toString();
	}
	/**
	 * Retornt die Darstellung des Wertes, der in Druckausgaben erscheintn soll
	 */
	public String getPrintOutput() {
		return toString();
	}
	/**
	 * Führt die Dublick Operation durch
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (isEditable) {
			// The type list is fetched again on each access below; the chosen index is applied to
			// a fresh fetch, so its order must stay stable.
			int anz = WorkorderWaTyp.getWaTypList().size();
			int[] selpos = null;
			for (int i = 0; i < anz; i++) {
				// Preselects the entry equal to the current type; with no match, selpos stays null
				// and nothing is preselected.
				if (((WorkorderWaTyp)WorkorderWaTyp.getWaTypList().get(i)).getWaTyp() == woWaTyp.getWaTyp()) {
					selpos = new int[] {i};
					break;
				}
			}
			int[] idx = ListDialog.getSelectedRows(
					frame,
					WorkorderWaTyp.getWaTypList().toArray(),
					selpos,
					ResourcePool.getInstance().getString(70189),
					new Dimension(200,100),
					null,
					false);
			// A null result, an empty array or a negative first index means no choice, so nothing
			// is saved.
			if (idx != null && idx.length > 0 && idx[0] >= 0) {
				try {
					WorkorderWaTyp wowatyp = (WorkorderWaTyp)WorkorderWaTyp.getWaTypList().get(idx[0]);
					basicService().setPpsAuftWaTyp(
						MesContext.instance().getSessionContext(), 
						waNr,
						wowatyp.getWaTyp(),
						MesContext.instance().getPersId());
					// The table is updated only after a successful server call; on failure the old
					// type stays visible.
					ewTableModel.setValueAt(wowatyp, row, col);
				} catch(Throwable th) {
					// Any error, including a null table model in the read-only form, is reported
					// as a server error.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
	}
}
