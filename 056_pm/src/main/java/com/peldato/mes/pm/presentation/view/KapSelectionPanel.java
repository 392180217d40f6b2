/*
 * Panel for choosing one capacity from a tree picker whose selection depth is limited to the
 * capacity level. Confirming the picker's popup with OK sets the suite progress bar busy and
 * starts a GkMaschGetLaThread for the GkKapContPanel given at construction. When setBusy(true)
 * returns false, no thread is started. Callers read the choice through getSelectedKap and can
 * follow picker changes through setChangeListener.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.overhead.presentation.control.GkMaschGetLaThread;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

public class KapSelectionPanel extends JPanel {

	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	private static final long serialVersionUID = 124407659227108942L;

	private final String TXT_PANEL_KAP_AUSWAHL = resPool.getString(59197);
	
	private final String TXT_LABEL_KAP = resPool.getString(59664);
	
	private JPanel contentPanel = new JPanel();
	
	private MesRmKapTreePicker tpKap;
	
	private JTextField tfMaschGrp;
	
	private GkKapContPanel gkKapContPanel;

	public KapSelectionPanel(final GkKapContPanel gkKapContPanel) {
		super();
		this.gkKapContPanel = gkKapContPanel;
		tpKap = new MesRmKapTreePicker("");
		// Single selection, so getSelectedKap normally sees at most one selected entry.
		tpKap.setMultiSelection(false);
		tpKap.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
		((KapTreePicker.GuiDummyPopup)tpKap.getPickerPopup()).addGuiActionListener(new GuiActionListener(){
           @Override
           public void doAction(GuiAction action) {
              // Only OK starts work; any other popup action is ignored here.
              if (action.equals(GuiButton.OK_ACTION_ID)) {
                 if (!MesSuite.instance().getProgressBar().setBusy(true))
                    return;
                 
                 // The thread is handed the GkKapContPanel given to the constructor, not this
                 // panel.
                 GkMaschGetLaThread laThread = new GkMaschGetLaThread(gkKapContPanel);
                 laThread.start();
              }
           }
		});
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JLabel lbKap = new JLabel( TXT_LABEL_KAP);
		
		// Read-only machine-group field whose text is set only through setMachineGroup.
		this.tfMaschGrp = new JTextField();
		this.tfMaschGrp.setName("TFMaschGrp");
		this.tfMaschGrp.setPreferredSize( new Dimension(160,21));
		this.tfMaschGrp.setEditable(false);
		this.tfMaschGrp.setForeground(Color.black);
		this.tfMaschGrp.setColumns(10);
		this.tfMaschGrp.setText("");

		
		contentPanel.setBorder(BorderFactory.createTitledBorder(TXT_PANEL_KAP_AUSWAHL));
		contentPanel.setLayout( new GridBagLayout());
		
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		this.setLayout( new BorderLayout());


		this.tpKap.setPreferredSize( new Dimension(370, 21));
		
		// Replaces the GridBagLayout set above, so the label and the picker flow from the left
		// with 10-pixel horizontal and 5-pixel vertical gaps.
		contentPanel.setLayout( new FlowLayout(FlowLayout.LEFT,10,5));
		
		contentPanel.add( lbKap, 0);
		contentPanel.add( tpKap, 1);
		
		this.add( contentPanel, BorderLayout.CENTER);
		
		validate();
	}

	/**
	 * Returns the user object of the picker's selection when exactly one entry is selected, and
	 * null otherwise, for example when nothing is chosen yet.
	 */
	public Object getSelectedKap(){
		if(tpKap.getSelectedObjects().length == 1)
			return tpKap.getSelectedObjects()[0].getUserObject();
		else 
			return null;
	}
	
	/**
	 * Each call adds one more listener to the picker; listeners added earlier stay registered.
	 */
	public void setChangeListener(ChangeListener cl){
		tpKap.addChangeListener( cl);
	}
	
	public void setMachineGroup( String machineGroup) {
		this.tfMaschGrp.setText( machineGroup);
	}
	
}
