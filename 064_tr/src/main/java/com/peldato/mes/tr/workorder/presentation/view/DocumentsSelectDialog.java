/*
 * A modal dialog that shows a document table above a close button and an open button. The caller
 * fills the table through setData and reads the rows through getDocumentTable or the model. Both
 * buttons report to the dialog's own actionPerformed, which disposes the dialog on "Close" and
 * hands every other command to the one stored listener. If no listener was set, the open button
 * does nothing.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.workorder.presentation.model.DocumentsTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Modal dialog listing the documents of a work order; the open button passes "Open_Docs" on to
 * the registered listener, which opens the selected rows.
 */
public class DocumentsSelectDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;
	protected static ResourcePool resPool = ResourcePool.getInstance();
	private DocumentsTableModel documentsTableModel = new DocumentsTableModel(new MDADocument[0]);
	private EasyWorksSumTablePanel documentsTable;
	private ActionListener listener;

	public DocumentsSelectDialog(Frame parent)
	{
		super(parent);
		this.setModal(true);
		this.setSize(600, 400);
		documentsTable = new EasyWorksSumTablePanel(documentsTableModel);
		JPanel content = new JPanel(new GridBagLayout());
		// The table spans both button columns and takes all the extra space. The buttons have only
		// horizontal weight and fill NONE, so each keeps its 170x25 size, centred in its cell.
		content.add(documentsTable, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		content.add(createButton(resPool.getString(65614), "Close"), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		content.add(createButton(resPool.getString(71713), "Open_Docs"), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		this.setContentPane(content);
	}

	/**
	 * Every button listens to the dialog itself, so the action command string is the only thing
	 * that tells the buttons apart in actionPerformed.
	 */
	private JButton createButton(String text, String command)
	{
		JButton btn = new JButton(text);
		btn.setMinimumSize(new Dimension(170, 25));
		btn.setPreferredSize(new Dimension(170, 25));
		btn.setActionCommand(command);
		btn.addActionListener(this);
		return btn;
	}

	public void setData(MDADocument[] docs)
	{
		documentsTableModel.setData(docs);
	}

	public JTable getDocumentTable()
	{
		return documentsTable.masterTable;
	}

	public DocumentsTableModel getDocumentsTableModel()
	{
		return documentsTableModel;
	}

	/**
	 * Holds one listener; a second call replaces the first.
	 */
	public void addActionListener(ActionListener l)
	{
		listener = l;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Close is handled here and never forwarded, so of the two buttons the listener only ever
		// sees Open_Docs.
		if ("Close".equals(e.getActionCommand()))
		{
			dispose();
		}
		else if (listener != null)
		{
			listener.actionPerformed(e);
		}
	}
}
