/*
 * Modal dialog around an MDASelectPanel for choosing MDA revisions. OK is enabled only while the
 * panel's lower table has at least one selected row. Because the dialog is modal, a caller can
 * read getSelectedMDARevisionList once showing it returns.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ReportMDAElementChooser for handling MDARevision selection.
 */
public class ReportMDAElementChooser extends StandardDialog implements Resources.MDA
{
	/**
	 * SerialVersionId
	 */
	private static final long serialVersionUID = 5379425068970786L;
	/**
	 * Class resources.
	 */
	private ResourcePool res = ResourcePool.getInstance();
	/**
	 * Created once in the constructor; both the OK listener and the getter read from it.
	 */
	private MDASelectPanel selPanel;
	
	/**
	 * Constructor
	 */
	public ReportMDAElementChooser()
	{
		super(MesContext.instance().getFrame());
		setTitle(res.getString(70389));
		setSize(800, 600);
		
		// OK starts disabled because nothing is selected when the dialog opens.
		btn_ok.setEnabled(false);
		addBottom(btn_ok, 4, 0);
		addBottom(btn_cancel, 5, 0);
		selPanel = new MDASelectPanel();
		selPanel.getLowerTable().getSelectionModel().addListSelectionListener( new ListSelectionListener()
			{
				@Override
				public void valueChanged(ListSelectionEvent e)
				{
					int[] rows = selPanel.getLowerTable().getSelectedRowsSorted();
					// A null or empty row array both count as no selection.
					if (null != rows && rows.length > 0)
						btn_ok.setEnabled(true);
					else
						btn_ok.setEnabled(false);		
				}});
		// Weights of 1 and BOTH fill let the panel take all the middle space as the dialog
		// resizes.
		addMiddle(selPanel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		setModal(true);
	}
	
	/**
	 * Getting chosen mda's in a list.
	 * @return List of MDARevision
	 */
	public List<MDARevision> getSelectedMDARevisionList()
	{
		// Reads the panel's selection at call time, so it reflects the rows chosen when the dialog
		// closed.
		return selPanel.getSelectedRows();
	}
	
}
