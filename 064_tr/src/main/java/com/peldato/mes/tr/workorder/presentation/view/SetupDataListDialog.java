/*
 * Modal dialog that lists setup failure records in a sum table, with a close button and a
 * load-documents button beneath it. initialize builds the content pane, whose getter creates the
 * table and buttons lazily, so the table exists before setData is called. Close disposes the
 * dialog; every other action, here Show_Docs, is forwarded to the single listener set through
 * addActionListener. That listener must be set before the load button is pressed, or the forward
 * throws a NullPointerException.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.ml.domain.mig.SetupFailData;
import com.peldato.mes.tr.workorder.presentation.model.SetupDataInfoTableModel;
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

public class SetupDataListDialog extends JDialog implements ActionListener
{
    private static final long serialVersionUID = 6330709871895371955L;
	// Resource Pool fuer Sprachabhaengigkeit
    protected static ResourcePool resPool = ResourcePool.getInstance();
	private JPanel jContentPane = null;
	private EasyWorksSumTablePanel ruestungInfoTable;
	private JButton closeBtn;
	private JButton loadDocsBtn;
	private ActionListener listener;

	/**
	 * @param parent
	 */
	public SetupDataListDialog(Frame parent)
	  {
	    super(parent);
	    initialize();
	  }
	/**
	 * This method initializes this
	 */
	private void initialize()
	  {
	    this.setModal(true);
	    this.setSize(600, 500);
	    this.setTitle(resPool.getString(71633));
	    this.setContentPane(getJContentPane());
	  }

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	  {
	    if(jContentPane == null)
	      {
	        // create and customize the components
	        jContentPane = new JPanel();
	        jContentPane.setLayout(new GridBagLayout());
	        // The table spans both columns and grows in both directions. The two buttons sit in
	        // row 1 at their 170x25 preferred size.
	        jContentPane
	                .add(getRuestungInfoTable(), new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
	                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	        jContentPane.add(getCloseBtn(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
	                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
	        jContentPane.add(getLoadDocsBtn(), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
	                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
	      }

	    return jContentPane;
	  }

	private JButton getCloseBtn()
	  {
	    if(closeBtn == null)
	      {
	        closeBtn = new JButton(resPool.getString(65614));
	        closeBtn.setMinimumSize(new Dimension(170, 25));
	        closeBtn.setPreferredSize(new Dimension(170, 25));
	        closeBtn.setActionCommand("Close");
	        // The dialog handles its own buttons and decides in actionPerformed which actions to
	        // forward.
	        closeBtn.addActionListener(this);
	      }

	    return closeBtn;
	  }

	private JButton getLoadDocsBtn()
	  {
	    if(loadDocsBtn == null)
	      {
	        loadDocsBtn = new JButton(resPool.getString(71713));
	        loadDocsBtn.setMinimumSize(new Dimension(170, 25));
	        loadDocsBtn.setPreferredSize(new Dimension(170, 25));
	        loadDocsBtn.setActionCommand("Show_Docs");
	        loadDocsBtn.addActionListener(this);
	      }

	    return loadDocsBtn;
	  }

	private EasyWorksSumTablePanel getRuestungInfoTable()
	  {
	    if(ruestungInfoTable == null)
	      {
	        // Starts with an empty array, so the table has a model before any data is set.
	        ruestungInfoTable = new EasyWorksSumTablePanel(new SetupDataInfoTableModel(new SetupFailData[0]));
	      }

	    return ruestungInfoTable;
	  }

	/**
	 * Casts the panel's real model back to SetupDataInfoTableModel; getRuestungInfoTable
	 * guarantees that type, since it builds the panel with it.
	 */
	public void setData(SetupFailData data[])
	  {
	    ((SetupDataInfoTableModel) ruestungInfoTable.masterTable.getRealModel()).setData(data);
	  }

	/**
	 * Keeps only one listener; a later call replaces the earlier one.
	 */
	public void addActionListener(ActionListener l)
	  {
	    listener = l;
	  }

	/**
	 * Method for <code>ActionListener</code>s.
	 */
	public void actionPerformed(ActionEvent e)
	  {
	    // Schliessen des Panels
	    if(e.getActionCommand().compareTo("Close") == 0)
	      {
	        dispose();
	      }
	    // An den ParentModeller weiterleiten
	    else
	      {
	        // The event is forwarded unchanged, so the receiver still sees the Show_Docs action
	        // command.
	        listener.actionPerformed(e);
	      }
	  }

}
