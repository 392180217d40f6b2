/*
 * Shows the given StkHeader rows in a modal table dialog with every row selected at the start, and
 * keeps the OK button enabled only while at least one row is selected. After the dialog closes,
 * callers read the chosen view rows with getSelRows and the full data array with getData.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.info.presentation.model.SelectStkVersTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectStkVersDlg extends StandardDialog implements ListSelectionListener {

	private static final long serialVersionUID = -1013038898303562445L;

	private StandardDialog dlg;

	private ResourcePool res = ResourcePool.getInstance();

	SelectStkVersTableModel tableModel=null;		

	public SelectStkVersDlg(JFrame frm, StkHeader[] data) {

		super(MesContext.instance().getFrame());
		
		setTitle(res.getMessage(65501, new Object[] {}));
		
		tableModel = new SelectStkVersTableModel("SelectStkVers");
        tableModel.setData(data);
		createTable(tableModel);
		
		addBottom(this.btn_ok, 1, 0);
		addBottom(this.btn_cancel, 2, 0);
		
		setSize(new Dimension(650, 200));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		
		this.setModal(true);
		this.setResizable(true);
		// The listener is added before selectAll, so the initial selection already fires
		// valueChanged and enables OK.
		table.getSelectionModel().addListSelectionListener(this);
		table.setColumnSelectionAllowed(false);
		// With an empty array nothing is selected, and no selection event reaches valueChanged
		// here.
		if (data.length > 0) {
			table.selectAll();
		}
	}
	
    /**
     * @return the data of the table model
     * @see com.peldato.mes.tr.info.presentation.model.SelectStkVersTableModel#getData()
     */
    public StkHeader[] getData() {
        return tableModel.getData();
    }

	
	@Override
    public void valueChanged(ListSelectionEvent ls) {

        // Events that are part of an ongoing change, such as a mouse drag, are ignored, so the
        // button follows only the settled selection.
        if (ls.getValueIsAdjusting()) {
            return;
        }
        
        ListSelectionModel lsm = (ListSelectionModel) ls.getSource();       
        this.btn_ok.setEnabled(!lsm.isSelectionEmpty());
    }

	public int[] getSelRows() {
		// These are view indices of the table.
		return table.getSelectedRows();
	}
}
