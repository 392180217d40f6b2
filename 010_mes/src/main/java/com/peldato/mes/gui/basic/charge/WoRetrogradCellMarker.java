package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ListDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.RetrogradAuftrag;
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
 * Table cell marker for a work order's retrograd value; double-clicking an editable cell lets the
 * user pick a new value, which is saved on the server and written back to the table model.
 */
public class WoRetrogradCellMarker implements EasyWorksDefaultCellMarker {
	RetrogradAuftrag woRetrograd = new RetrogradAuftrag(0);
	private ImageIcon icon;
	boolean isEditable;
	Frame frame;
	long waNr = -1;
	int maxRetrograd = 1;
	int row;
	int col;
	EasyWorksDefaultTableModel ewTableModel;

	/**
	 * Klasse zum Darstellen eines Retrograds in einer Tabelle im GUI
	 * Wenn diese nicht editiert werden soll, muss das Doupel der Parameter _waNr und _retrograd angegeben werden
	 * @param _frame
	 * @param _retrograd Eistellung des Retrograds bei nichteditierbarem Zustand
	 */
	public WoRetrogradCellMarker(Frame _frame, int _retrograd, int _maxRetrograd) {
		// Read-only form: waNr -1, editable false, no row, column or model, so no icon is set and
		// double-click does nothing.
		this(_frame, -1, _retrograd, _maxRetrograd, false, -1, -1, null);
	}
	/**
	 * Konstruktor matt allen wählbaren Parametern
	 * @param _frame
	 * @param _waNr Workordernummer
	 * @param _retrograd Voreingestellter Retrograd
	 * @param _isEditable Flag, ob durch ein Dublickklick der Retrograd geändert werden darf
	 * @param _row Angabe wo das Datenobjet in einer Zeile steht
	 * @param _col Zwingend notwendig, um den Inhalt der Spalte zu setze, da WoRetrogradCellMarker nicht darauf zugreifen kann
	 * @param _ewTableModel Zwingend notwendig, um den Inhalt der Spalte zu setze, da WoRetrogradCellMarker nicht darauf zugreifen kann
	 */
	public WoRetrogradCellMarker(Frame _frame, long _waNr, int _retrograd, int _maxRetrograd, boolean _isEditable, int _row, int _col, EasyWorksDefaultTableModel _ewTableModel) {
		super();
		maxRetrograd = _maxRetrograd;
		waNr = _waNr;
		woRetrograd.setRetrograd(_retrograd);
		isEditable= _isEditable;
		frame = _frame;
		row = _row;
		col = _col;
		ewTableModel = _ewTableModel;
		// The icon appears only when editing is allowed and a real work order number (> 0) was
		// given, so a marker built with waNr -1 shows no icon.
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
		return woRetrograd.toString();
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
			// The list is fetched again on each access below; the index found here is applied to
			// the list fetched in the dialog call, so both must return the same order.
			int anz = RetrogradAuftrag.getRetrogradList(maxRetrograd).size();
			int[] selpos = null;
			for (int i = 0; i < anz; i++) {
				// Preselects the entry equal to the current value; if none matches, selpos stays
				// null and the dialog opens with nothing selected.
				if (((RetrogradAuftrag)RetrogradAuftrag.getRetrogradList(maxRetrograd).get(i)).getRetrograd() == woRetrograd.getRetrograd()) {
					selpos = new int[] {i};
					break;
				}
			}
			int[] idx = ListDialog.getSelectedRows(
					frame,
					RetrogradAuftrag.getRetrogradList(maxRetrograd).toArray(),
					selpos,
					ResourcePool.getInstance().getString(70214),
					new Dimension(200,100),
					null,
					false);
			// A null result, an empty array or a negative first index means nothing was chosen, so
			// neither server nor table changes.
			if (idx != null && idx.length > 0 && idx[0] >= 0) {
				try {
					RetrogradAuftrag selected = (RetrogradAuftrag)RetrogradAuftrag.getRetrogradList(maxRetrograd).get(idx[0]);
					basicService().setPpsAuftRetrograd(
						MesContext.instance().getSessionContext(), 
						waNr,
						selected.getRetrograd(),
						MesContext.instance().getPersId());
					// The table is updated only after the server call returns, so a failed save
					// leaves the shown value unchanged.
					ewTableModel.setValueAt(selected, row, col);
				} catch(Throwable th) {
					// Any failure, including a null table model in the read-only form, is routed
					// to the handler as a server error instead of escaping the click handler.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
	}
}
