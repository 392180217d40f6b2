/*
 * Modal dialog wrapping a PermissionUserGrpPanel for choosing user groups. Its accept button sets
 * result to true, and its close button leaves it false. The panel's filter button calls back
 * through getMain into the PersonGroupSelectionPanel given here, which fills the panel's list.
 * After showDialog returns true, getSelectedValues reads the chosen entries.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.ButtonPanel;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public class PermissionUserGrpDialog extends StandardDialog implements Resources  {
	
	PermissionUserGrpPanel listPanel;
	
	boolean result = false;
	
	PersonGroupSelectionPanel main;
	public PermissionUserGrpDialog(JFrame owner, int titleKeySSList, int acceptKey, boolean multipleSelection, PersonGroupSelectionPanel main ) {
		super(owner);
		this.main = main;
		setTitle(resPool.getString(titleKeySSList));
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
			
		
		listPanel = new PermissionUserGrpPanel(this);
		
		if (multipleSelection) {
			// The panel defaults to single selection; it is widened to multiple intervals only
			// when requested.
			listPanel.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		
		content.add(listPanel, BorderLayout.CENTER);
		
		ButtonPanel buttons = new ButtonPanel(1);
    	JButton action = new JButton (resPool.getString(acceptKey));
    	action.addActionListener( new ActionListener()
    	{
    		public void actionPerformed( final ActionEvent e )
    		{
    			// result is set before close, so the blocked showDialog call returns true.
    			result = true;
    			close();
    		}
    	});
    	
    	buttons.add(action);
    	
    	
    	JButton close = new JButton( resPool.getString( 58634 ) );
    	close.addActionListener( new ActionListener()
    	{
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}    		
    	});

    	buttons.add(close);

		
		content.add(buttons, BorderLayout.SOUTH);
		
    	Dimension size = new Dimension (400, 600);
    	Rectangle bounds = owner.getBounds();
        // Same centring as the other dialogs; for example, an owner at y=50 with height 800 gives
        // y = 50 + (800-600)/2 = 150.
        Point point = new Point(bounds.x + (bounds.width - size.width) / 2,
            bounds.y + (bounds.height - size.height) / 2);
        setSize  (size);
        setLocation (point);
	}
	
	
	
	public boolean showDialog() {
		setModal( true );
		super.setVisible( true );
		return result;
	}
	
	public Object[] getSelectedValues() {
		// Selected entries come back in list order, and the array is empty when nothing is
		// selected.
		List elementesList = listPanel.getList().getSelectedValuesList();
		return elementesList.toArray(new Object[elementesList.size()]);
	}

    public void setText1(String s) {
       listPanel.text1.setText(s);
    }
    
    public void setText2(String s) {
       // Selects the combo box's first entry.
       listPanel.combo.setSelectedIndex(0);
    }
	
    public String getText1() {
       return listPanel.getText1();
    }

    public Object getAptype(){
    	return listPanel.getAptypeGroup();
    }
    
    public JButton getFilterButton() {
    	return listPanel.getFilterButton();
    }
    
    public PersonGroupSelectionPanel getMain() {
    	return main;
    }



}
