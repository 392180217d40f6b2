/*
 * Filter form plus result list for user groups. A name text field and a dimension combo box feed
 * the filter button, which passes the selected DimensionValue, the text and this panel's list
 * model to the owning dialog's PersonGroupSelectionPanel. Because the list displays listModel
 * directly, whatever that callback adds or removes appears at once. Pressing Enter in the text
 * field moves focus to the combo box.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A ListPanel to display a user group list
 * </br> Pattern: Panel
 */
public class PermissionUserGrpPanel extends JPanel implements Resources {
	
	private JButton filter;
	private JList list;
	/**
	 * Backs the JList and is handed to the filter callback, so that callback and replaceElement
	 * both edit what is displayed.
	 */
	private DefaultListModel listModel = new DefaultListModel();
	
	protected Insets insets = new Insets( 5, 5, 5, 5 );
	
	protected EWTextField text1;
	
	protected GuiComboBox combo;

	protected PermissionUserGrpDialog owner;
	
	//Construction
	PermissionUserGrpPanel(PermissionUserGrpDialog owner) {
	    this.owner = owner;
		setLayout( new GridBagLayout() );
        
        ResourcePool resPool = ResourcePool.getInstance();
		String label1 = resPool.getString( 88419 );
		String label2 = resPool.getString( 88265 );
        
		text1 = new EWTextField( false, String.class );
        // combo is still null at this point, so getAptypeGroup builds it; later calls return the
        // same instance.
        combo = getAptypeGroup();

		// Grid layout: labels sit in column 0, and the inputs in column 1 take weightx 1 to absorb
		// extra width. The filter button spans both columns in row 2, and the list in row 3 takes
		// weighty 1 to absorb extra height.
		add( new JLabel(label1), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0) );
        
		add( text1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
			GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0) );
             
		add( new JLabel(label2), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0) );
        
		add( combo, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
			GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0) );
        
        
		filter = new JButton( resPool.getString(57022) );
		filter.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent ae) {
    				// The model is passed by reference, so the callback fills this panel's list in
    				// place.
    				PermissionUserGrpPanel.this.owner.getMain().doUserGroupFilter(getDimensionValue(),getText1(),listModel);
    				
    			}
    	});
		    	
		
		
		list = new JList(listModel);
		// Single selection is the default; PermissionUserGrpDialog may switch it to multiple.
		list.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		add( filter, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, 
		    GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0) );
		
		add( new JScrollPane(list), new GridBagConstraints(0, 3, 2, 1, 0.0, 1.0, 
		    GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0) );


		text1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				combo.requestFocus();
			}			
			
		});
	
	}
			
		
	public String getText1() {
		return text1.getText();
	}
	
    public DimensionValue getDimensionValue() {
        return (DimensionValue)getAptypeGroup().getSelectedValue();
    }
    
	// Replaces every occurrence of o1 (by identity) with o2
	public void replaceElement(Object o1, Object o2) {
		// Compares by identity, so an equal but distinct object is not replaced. If the same
		// object appears twice, both rows change.
		for (int i=0; i<listModel.size(); i++) {
			Object o3 = listModel.get(i);
			if (o3 ==o1) {
				listModel.set(i, o2);
			}
		}	
	}
	
	//Default Filter Operation
	public void doFilter() {};
	
	public JList getList() {return list;}
	
	public DefaultListModel getModel() {return listModel;}
	
	public Object[] getSelectedValues() {
		List result = list.getSelectedValuesList();
		return result.toArray(new Object[result.size()]);
	}
	
	public JButton getFilterButton() {
        return filter;
	};
    
	public GuiComboBox getAptypeGroup() {
        // Built lazily from UserGrpServices.getDimensionValues, showing each value as the text
        // from its getValue.
        if( combo == null )
        {
            MultiValueModel<Value2StringPair<DimensionValue>> dimModel = new MultiValueModel<Value2StringPair<DimensionValue>>();
           List <DimensionValue> dimensionValues = UserGrpServices.getDimensionValues();
           for (DimensionValue dimValue : dimensionValues) {
        	   dimModel.addValue(new Value2StringPair(dimValue, dimValue.getValue()));
            }

            combo = new GuiComboBox( dimModel );
        }
        return combo;
	}
}
