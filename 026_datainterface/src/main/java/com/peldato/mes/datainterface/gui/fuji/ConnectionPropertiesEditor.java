/*
 * Swing form that edits one ConnectionProperties value: connection name, host, port, host type,
 * and two separate lists of machine names (plain and FLEXA). setValue copies a value into the
 * fields and lists and resets the name sets, and getValue builds a fresh ConnectionProperties from
 * the current widget state. Each list is backed by a DefaultListModel plus a HashSet of the same
 * names. The add, remove and load paths change both together, and the set decides whether the add
 * and remove buttons are enabled. Document and selection listeners keep those button states in
 * step with the text fields and list selections.
 */
package com.peldato.mes.datainterface.gui.fuji;

import com.peldato.mes.datainterface.data.fuji.ConnectionProperties;
import com.peldato.mes.datainterface.data.fuji.FujiHostType;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ConnectionPropertiesEditor extends JPanel{

	private static final long serialVersionUID = 7215463053259948406L;
	/**
	 * Offers the two host types shown in the combo box; the constructor replaces this initial
	 * instance before initComponents attaches it.
	 */
	private DefaultComboBoxModel<FujiHostType> hostTypeModel=new DefaultComboBoxModel<>();
    /**
     * Mirror of the names in jMachinelist's model, used for duplicate checks; addActionPerformed,
     * removeActionPerformed and setValue change it together with the model so the two stay equal,
     * and getValue reads names from here.
     */
    private Set<String> machineNames = new HashSet<>(); 
    /**
     * Same role as machineNames, for jFlexaList and the FLEXA buttons.
     */
    private Set<String> flexaMachineNames = new HashSet<>(); 
    private javax.swing.JComboBox<FujiHostType> cbConnectionType;
    private javax.swing.JButton btnAdd;
    private javax.swing.JButton btnRemove;
    private javax.swing.JList<String> jMachinelist;
    private javax.swing.JList<String> jFlexaList;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField tfAddMachine;
    private javax.swing.JTextField tfHostName;
    private javax.swing.JTextField tfMachineName;
    private javax.swing.JTextField tfPort;
    private javax.swing.JTextField tfAddFlexaMachines;
    private javax.swing.JButton btnAddFlexa;
    private javax.swing.JButton btnDeleteFlexa;
	private JScrollPane scrollPane;
    
	/**
	 * Fills the host-type model before initComponents so the combo box gets both entries, then
	 * wires listeners onto widgets that initComponents must already have created.
	 */
	public ConnectionPropertiesEditor(){
		hostTypeModel=new DefaultComboBoxModel<>();
		hostTypeModel.addElement(FujiHostType.CENTRAL_SERVER);
		hostTypeModel.addElement(FujiHostType.KITTING_STATION);
		initComponents();
		// One listener instance is shared by the three connection fields.
		KeyListener keyListener;
		tfHostName.addKeyListener(keyListener=createHasChangedKeyListener());
		tfMachineName.addKeyListener(keyListener);
		tfPort.addKeyListener(keyListener);
		cbConnectionType.addItemListener(createHasChangedItemListener());
		// Re-evaluates btnAdd on every edit: it is enabled only for non-empty text not yet in
		// machineNames. Example: after "M1" was added, typing "M1" again leaves the button
		// disabled, while "M12" enables it.
		this.tfAddMachine.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
				final String text = tfAddMachine.getText();
				btnAdd.setEnabled( (text != null) && (!text.isEmpty()) && (!machineNames.contains(text)) );
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				final String text = tfAddMachine.getText();
				btnAdd.setEnabled( (text != null) && (!text.isEmpty()) && (!machineNames.contains(text)) );
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				final String text = tfAddMachine.getText();
				btnAdd.setEnabled( (text != null) && (!text.isEmpty()) && (!machineNames.contains(text)) );
			}
		});
		// Same rule for the FLEXA field and btnAddFlexa, checked against flexaMachineNames.
		this.tfAddFlexaMachines.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
				final String text = tfAddFlexaMachines.getText();
				btnAddFlexa.setEnabled( (text != null) && (!text.isEmpty()) && (!flexaMachineNames.contains(text)) );
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				final String text = tfAddFlexaMachines.getText();
				btnAddFlexa.setEnabled( (text != null) && (!text.isEmpty()) && (!flexaMachineNames.contains(text)) );
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				final String text = tfAddFlexaMachines.getText();
				btnAddFlexa.setEnabled( (text != null) && (!text.isEmpty()) && (!flexaMachineNames.contains(text)) );
			}
		});
		// With null, setValue returns at once, so the fields keep the prompt texts set in
		// initComponents until a real value is loaded.
		this.setValue(null);
	}

	private ItemListener createHasChangedItemListener() {
		return null;
	}

	private KeyListener createHasChangedKeyListener() {
		return null;
	}
	
	/**
	 * Creates every widget and places it on the form; must run before the constructor's listener
	 * wiring, which dereferences these fields.
	 */
	private void initComponents() {
		tfMachineName=ComponentFactory.createTextField("tfMachineName");
		tfHostName=ComponentFactory.createTextField("tfHostName");
		tfPort=ComponentFactory.createTextField("tfPort");
        cbConnectionType = new javax.swing.JComboBox<FujiHostType>();
        jScrollPane1 = new javax.swing.JScrollPane();
        
        jScrollPane2 = new javax.swing.JScrollPane();
        jMachinelist = new javax.swing.JList<String>();
        jMachinelist.setVisibleRowCount(5);
        
        jFlexaList = new javax.swing.JList<String>();
        jFlexaList.setVisibleRowCount(5);
        
        tfAddMachine = ComponentFactory.createTextField("tfAddMachine");
        btnAdd = ComponentFactory.createButton("add", 84937);
        btnRemove =  ComponentFactory.createButton("delete", 84938);

        // Starts disabled because the add field is empty; the document listener enables it later.
        btnAdd.setEnabled(false);
        btnAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	ConnectionPropertiesEditor.this.addActionPerformed(evt);
            }
        });
        // Pressing Enter in the add field runs the same add path as the button.
        tfAddMachine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	ConnectionPropertiesEditor.this.addActionPerformed(evt);
            }
        });
        // Enabled only by listSelectedAction, once a selected name is found in machineNames.
        btnRemove.setEnabled(false);
        btnRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	ConnectionPropertiesEditor.this.removeActionPerformed(evt);
            }
        });

        // Prompt texts; getValue parses tfPort, so the port text must be replaced by digits before
        // a value is read.
        tfMachineName.setText("enter a machine name");

        tfHostName.setText("enter a host name");

        tfPort.setText("enter a port number");

        cbConnectionType.setModel(this.hostTypeModel);
                
        // The add and remove handlers and setValue's fill loop cast this model to
        // DefaultListModel, so it must stay that type.
        jMachinelist.setModel(new DefaultListModel<String>());
        jMachinelist.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
            	ConnectionPropertiesEditor.this.listSelectedAction(evt);
            }
        });
        jScrollPane1.setViewportView(jMachinelist);

        jFlexaList.setModel(new DefaultListModel<String>());
        jFlexaList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
            	ConnectionPropertiesEditor.this.listFlexaSelectedAction(evt);
            }
        });
        jScrollPane2.setViewportView(jFlexaList);
        
        // Seven columns and 23 rows where odd indices are gaps: labels go in column 2, inputs in
        // column 4, buttons in column 6, and components use even rows 2 to 22. Rows 16 and 22
        // grow, so both lists take any extra height.
        setLayout(new FormLayout(
        		new ColumnSpec[] {
        				FormSpecs.RELATED_GAP_COLSPEC,
        				ColumnSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_COLSPEC,
        				ColumnSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_COLSPEC,
        				FormSpecs.DEFAULT_COLSPEC,
        				FormSpecs.RELATED_GAP_COLSPEC,},
        		new RowSpec[] {
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.UNRELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				RowSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				RowSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_ROWSPEC,}));
        add(ComponentFactory.createLabel("Maschinen", 86038), "2, 12, left, top");
        // A span of "3, 1" from column 2 covers columns 2 to 4, so the add field and list line up
        // with the input column while the button stays in column 6.
        add(tfAddMachine, "2, 14, 3, 1, fill, fill");
        add(btnAdd, "6, 14, fill, default");
        add(jScrollPane1, "2, 16, 3, 1, fill, fill");
        add(ComponentFactory.createLabel("Fuji Client Connection", 86039, ComponentFactory.fontLabelBold),
        		"2, 2, 3, 1, left, top");
        add(ComponentFactory.createLabel("IpHostname", 86042), "2, 6, left, center");
        add(ComponentFactory.createLabel("Connection Name", 86040), "2, 4, left, center");
        add(ComponentFactory.createLabel("Port", 86041), "2, 8, left, center");
        add(ComponentFactory.createLabel("Connection Type", 86043), "2, 10, left, center");
        add(cbConnectionType, "4, 10, 3, 1, fill, top");
        add(tfPort, "4, 8, 3, 1, fill, top");
        add(tfMachineName, "4, 4, 3, 1, fill, top");
        add(tfHostName, "4, 6, 3, 1, fill, top");
        add(btnRemove, "6, 16, fill, top");
        
        // The FLEXA section repeats the machine section's pattern in rows 18 to 22, with its own
        // field, buttons and list.
        add(ComponentFactory.createLabel("FLEXA-Machines", 91800), "2, 18");
        tfAddFlexaMachines = ComponentFactory.createTextField("tfFlexaMachines");
        add(tfAddFlexaMachines, "2, 20, 3, 1, fill, fill");
        btnAddFlexa = ComponentFactory.createButton("addFlexa", 84937);
        btnAddFlexa.setEnabled(false);
        btnAddFlexa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	ConnectionPropertiesEditor.this.addFlexaActionPerformed(evt);
            }
        });
        add(btnAddFlexa, "6, 20");
        add(jScrollPane2, "2, 22, 3, 1, fill, fill");
        btnDeleteFlexa =  ComponentFactory.createButton("deleteFlexa", 84938);
        btnDeleteFlexa.setEnabled(false);
        btnDeleteFlexa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	ConnectionPropertiesEditor.this.removeFlexaActionPerformed(evt);
            }
        });
        add(btnDeleteFlexa, "6, 22, default, top");
	}
    
    /**
     * Keeps the add field and remove button in step with the machine list selection.
     */
    private void listSelectedAction(javax.swing.event.ListSelectionEvent evt) {
    	// Skips intermediate events while a selection is still being adjusted, so the body runs
    	// once per settled selection.
    	if(evt.getValueIsAdjusting())
    		return;
    	else;
    	try {
    		final Object selectedValue = jMachinelist.getSelectedValue();
    		if(selectedValue==null){
    			btnRemove.setEnabled(false);
    			// Clears the add field only when the list is empty, for example after the last
    			// name was removed.
    			if(jMachinelist.getModel().getSize()==0){
    				tfAddMachine.setText("");
    			}
    		} else {
    			// Copying the selected name into the add field also disables btnAdd through the
    			// document listener, because that name is already in machineNames.
    			tfAddMachine.setText(jMachinelist.getSelectedValue().toString());
    			// Remove is enabled only when the selected name is tracked in the set, the same
    			// condition removeActionPerformed checks before removing.
    			btnRemove.setEnabled( machineNames.contains( jMachinelist.getSelectedValue().toString() ) );
    		}
    	} catch (Exception npe){
    		LogHandler.error("Problem selecting an item in the fuji machine list", npe);
    	}
    }
    
    /**
     * Mirror of listSelectedAction for the FLEXA list, its add field and its delete button.
     */
    private void listFlexaSelectedAction(javax.swing.event.ListSelectionEvent evt) {
    	if(evt.getValueIsAdjusting())
    		return;
    	else;
    	try {
    		final Object selectedValue = jFlexaList.getSelectedValue();
    		if(selectedValue==null){
    			btnDeleteFlexa.setEnabled(false);
    			if(jFlexaList.getModel().getSize()==0){
    				tfAddFlexaMachines.setText("");
    			}
    		} else {
    			tfAddFlexaMachines.setText(jFlexaList.getSelectedValue().toString());
    			btnDeleteFlexa.setEnabled( flexaMachineNames.contains( jFlexaList.getSelectedValue().toString() ) );
    		}
    	} catch (Exception npe){
    		LogHandler.error("Problem selecting an item in the fuji flexa machine list", npe);
    	}
    }
    
    /**
     * Repeats the enable rule because Enter on tfAddMachine reaches here whatever btnAdd's state
     * is; an empty or duplicate name is ignored.
     */
    private void addActionPerformed(java.awt.event.ActionEvent evt) {
    	final String newName = tfAddMachine.getText();
    	if( (newName != null) && (!newName.isEmpty()) && (!machineNames.contains(newName)) ){    		
    		this.machineNames.add(newName);
    		((DefaultListModel<String>)jMachinelist.getModel()).addElement(newName);
    		tfAddMachine.setText("");
    		// Clearing the field disables btnAdd again, and focus returns so the next name can be
    		// typed straight away.
    		tfAddMachine.requestFocus();
    	} else;
    }
    
    /**
     * Same as addActionPerformed for the FLEXA list; only btnAddFlexa calls it.
     */
    private void addFlexaActionPerformed(java.awt.event.ActionEvent evt) {
    	final String newName = tfAddFlexaMachines.getText();
    	if( (newName != null) && (!newName.isEmpty()) && (!flexaMachineNames.contains(newName)) ){    		
    		this.flexaMachineNames.add(newName);
    		((DefaultListModel<String>)jFlexaList.getModel()).addElement(newName);
    		tfAddFlexaMachines.setText("");
    		tfAddFlexaMachines.requestFocus();
    	} else;
    }

    private void removeActionPerformed(java.awt.event.ActionEvent evt) {
    	// Reads the selection without a null check; it relies on btnRemove being enabled only
    	// while a tracked name is selected.
    	final String newName = jMachinelist.getSelectedValue().toString();
    	if( (machineNames.contains(newName)) ){    		
    		this.machineNames.remove(newName);
    		((DefaultListModel<String>)jMachinelist.getModel()).remove(jMachinelist.getSelectedIndex());
    		tfAddMachine.setText("");
    		tfAddMachine.requestFocus();
    	} else;
    }
    
    /**
     * FLEXA counterpart of removeActionPerformed, removing from flexaMachineNames and the list row
     * at the selected index.
     */
    private void removeFlexaActionPerformed(java.awt.event.ActionEvent evt) {
    	final String newName = jFlexaList.getSelectedValue().toString();
    	if( (flexaMachineNames.contains(newName)) ){    		
    		this.flexaMachineNames.remove(newName);
    		((DefaultListModel<String>)jFlexaList.getModel()).remove(jFlexaList.getSelectedIndex());
    		tfAddFlexaMachines.setText("");
    		tfAddFlexaMachines.requestFocus();
    	} else;
    }
    
    /**
     * Replaces the form content with newValue, while null leaves everything unchanged. Both name
     * sets are cleared and refilled from the value's lists, skipping null and empty entries, so
     * the sets and list models hold the same names afterwards.
     */
    public void setValue(ConnectionProperties newValue) {

        if(newValue==null)
        	return;
        else;
        this.tfMachineName.setText(newValue.name); 
        // Renders the numeric port as text, e.g. 9000 becomes "9000", which getValue parses back.
        this.tfPort.setText(Integer.valueOf(newValue.port).toString());
        this.tfHostName.setText(newValue.host);
        this.cbConnectionType.setSelectedItem(newValue.hostType);
        // JList.removeAll removes child components, not list items; the items are cleared through
        // the model below.
        this.jMachinelist.removeAll();
        this.machineNames.clear();
        ListModel m = this.jMachinelist.getModel();
        if( m instanceof DefaultListModel){
        	((DefaultListModel<String>)this.jMachinelist.getModel()).removeAllElements();
        } else;
        // A null list leaves the machine list empty.
        final List<String> lMachineNames = newValue.getMachineNameList();
        if(lMachineNames!=null){
        	for (String machineName : lMachineNames) {
            	if((machineName!=null)&&(!machineName.isEmpty())){
            		((DefaultListModel<String>)this.jMachinelist.getModel()).addElement(machineName);
            		// machineNames was cleared above, so it holds only the names of this value.
            		this.machineNames.add(machineName);
            	} else;
    		}
        } else;
        this.jFlexaList.removeAll();
        this.flexaMachineNames.clear();
        ListModel fm = this.jFlexaList.getModel();
        if( fm instanceof DefaultListModel){
        	((DefaultListModel<String>)this.jFlexaList.getModel()).removeAllElements();
        } else;
        // A null FLEXA list likewise leaves jFlexaList and flexaMachineNames empty.
        final List<String> lFlexaMachineNames = newValue.getFlexaMachineNameList();
        if(lFlexaMachineNames!=null){
        	for (String machineName : lFlexaMachineNames) {
            	if((machineName!=null)&&(!machineName.isEmpty())){
            		((DefaultListModel<String>)this.jFlexaList.getModel()).addElement(machineName);
            		this.flexaMachineNames.add(machineName);
            	} else;
    		}
        } else;
        // Clearing the add field also disables btnAdd through its document listener.
        tfAddMachine.setText("");
    }
    
    /**
     * Builds a new ConnectionProperties from the widgets on each call. Names come from the sets,
     * not the list models, so their order follows HashSet iteration rather than the order shown in
     * the lists.
     */
    public ConnectionProperties getValue(){
    	ConnectionProperties value = new ConnectionProperties();
    	value.host = tfHostName.getText();
    	value.name = tfMachineName.getText();
    	// Throws NumberFormatException when the port text is not an integer, such as the initial
    	// prompt text.
    	value.port = Integer.parseInt(tfPort.getText());
    	value.hostType = (FujiHostType)cbConnectionType.getSelectedItem();
    	// Fresh lists each call, so the returned value shares no collection with this panel's
    	// sets.
    	value.machineNames = new ArrayList<>();
    	for (String machineName : machineNames) {
    		if((machineName!=null)&&(!machineName.isEmpty())){
    			value.machineNames.add(machineName);
    		} else;
		}
    	value.flexaMachines = new ArrayList<>();
    	for (String machineName : flexaMachineNames) {
    		if((machineName!=null)&&(!machineName.isEmpty())){
    			value.flexaMachines.add(machineName);
    		} else;
		}
    	return value;
    }
    
    /**
     * Standalone preview that shows the editor in an otherwise empty dialog; since no value is
     * set, the fields show their prompt texts.
     */
    public static void main(String[] args) throws InterruptedException{
    	JDialog d = new JDialog();
    	ConnectionPropertiesEditor pe = new ConnectionPropertiesEditor();
    	d.getContentPane().add(pe);
    	d.pack();
    	d.setVisible(true);
    	d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }
 
}
