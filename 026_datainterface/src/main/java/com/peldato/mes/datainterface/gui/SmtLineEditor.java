/*
 * Swing panel for editing one SMT line configuration. Check boxes and two combo boxes mirror its
 * line settings, and two tabs list its TR and PM machines. setValue must run first: it stores the
 * configuration, fills every control from its settings and reloads both machine lists. The add,
 * edit and remove handlers change the stored configuration's machine collections at once, using
 * modal dialogs for add and edit, and keep the list models in step. getValue copies only the
 * scalar settings from the controls back into that same configuration object and returns it.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.Machine;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class SmtLineEditor extends JPanel {
	/**
	 * Configuration being edited; it stays null until setValue or getValue runs. The machine
	 * handlers read it without a null check, so setValue must be called before the user can press
	 * add, edit or remove.
	 */
	private SmtLineConfiguration smtLineConfiguration;
	/**
	 * Filled in the constructor with every ContainerQuantityAdjustment constant in declaration
	 * order, before initComponents attaches it to cbbAdjustContainerQuantity.
	 */
	private DefaultComboBoxModel adjustContainerQuantityModel = new DefaultComboBoxModel();
	/**
	 * Holds three SetupDetails choices, added in the constructor; the order they are added is the
	 * order shown in cbbSetupDetails.
	 */
	private DefaultComboBoxModel setupDetailsModel;
	/**
	 * Display copies of the TR machines. Each add, edit or remove updates both this model and the
	 * configuration's TR collection, so the two must stay in step.
	 */
	private DefaultListModel trMachineListModel;
	/**
	 * PM counterpart of trMachineListModel, kept in step with the configuration's PM collection in
	 * the same way.
	 */
	private DefaultListModel pmMachineListModel;
	private JButton btnAddPmMachine;
	private JButton btnAddTrMachine;
	private JButton btnEditPmMachine;
	private JButton btnEditTrMachine;
	private JButton btnRemovePmMachine;
	private JButton btnRemoveTrMachine;
	private JCheckBox cbActivateWorkorder;
	private JCheckBox cbCheckContainerExpiration;
	private JCheckBox cbCheckContainerPart;
	private JCheckBox cbCheckContainerQuantity;
	private JCheckBox cbCheckContainerState;
	private JCheckBox cbCreateContainer;
	private JCheckBox cbCreateWorkorder;
	private JCheckBox cbSetupActivation;
	private JCheckBox cbSetupData;
	private JComboBox cbbAdjustContainerQuantity;
	private JComboBox cbbSetupDetails;
	private JScrollPane spTrMachine;
	private JScrollPane spPmMachine;
	private JList pmMachineList;
	private JTextField tfLineName;
	private JList trMachineList;
	private JCheckBox cbBadmarksResolving;
	private JTabbedPane tabbedPane;
	private JPanel trPane;
	private JPanel pmPane;

	//--- Constructor ------------------------------------------------------------

	public SmtLineEditor() {
		for (ContainerQuantityAdjustment item : ContainerQuantityAdjustment.values()) {
			adjustContainerQuantityModel.addElement(item);
		}

		setupDetailsModel = new DefaultComboBoxModel();
		setupDetailsModel.addElement(SetupDetails.CONTAINERS_ONLY);
		setupDetailsModel.addElement(SetupDetails.CONTAINERS_AND_DESIGNATORS);
		setupDetailsModel.addElement(SetupDetails.CONTAINERS_AND_DESIGNATORS_PER_PANEL);
		trMachineListModel = new DefaultListModel();
		pmMachineListModel = new DefaultListModel();
		// Must follow the model setup, because it hands these models to the combo boxes and lists.
		// It must also come before the listeners below, because it creates the two JLists they
		// attach to.
		initComponents();
		trMachineList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips events fired while a selection is still changing, so the buttons are
				// updated once per settled selection.
				if (e.getValueIsAdjusting()) {
					return;
				}

				// Remove and edit are enabled only while at least one row is selected; both start
				// disabled in initComponents.
				btnRemoveTrMachine.setEnabled(!((JList) e.getSource()).getSelectionModel().isSelectionEmpty());
				btnEditTrMachine.setEnabled(!((JList) e.getSource()).getSelectionModel().isSelectionEmpty());
			}
		});
		pmMachineList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if (e.getValueIsAdjusting()) {
					return;
				}

				// Same rule as for the TR list: edit and remove follow whether the PM list has a
				// selection.
				btnRemovePmMachine.setEnabled(!((JList) e.getSource()).getSelectionModel().isSelectionEmpty());
				btnEditPmMachine.setEnabled(!((JList) e.getSource()).getSelectionModel().isSelectionEmpty());
			}
		});
	}

	private void initComponents() {
		//---- tfLineName ----
		tfLineName = ComponentFactory.createTextField("tfLineName");

		//---- cbCreateWorkorder ----
		cbCreateWorkorder = ComponentFactory.createCheckBox("erzeugen", -1);

		//---- cbActivateWorkorder ----
		cbActivateWorkorder = ComponentFactory.createCheckBox("aktivieren", -1);

		//---- cbCreateContainer ----
		cbCreateContainer = ComponentFactory.createCheckBox("erzeugen", -1);

		//---- cbbAdjustContainerQuantity ----
		cbbAdjustContainerQuantity = new JComboBox();

		//---- cbCheckContainerExpiration ----
		cbCheckContainerExpiration = ComponentFactory.createCheckBox("checkExpiration", -1);

		//---- cbCheckContainerQuantity ----
		cbCheckContainerQuantity = ComponentFactory.createCheckBox("checkQuantity", -1);

		//---- cbCheckContainerState ----
		cbCheckContainerState = ComponentFactory.createCheckBox("checkState", -1);

		//---- cbCheckContainerPart ----
		cbCheckContainerPart = ComponentFactory.createCheckBox("checkPart", -1);

		//---- cbSetupData ----
		cbSetupData = ComponentFactory.createCheckBox("process", -1);
		// Keeps cbbSetupDetails enabled only while cbSetupData is ticked. User clicks fire this
		// ActionEvent, but setSelected in setValue does not, so setValue applies the same rule
		// itself.
		cbSetupData.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cbSetupDataActionPerformed(evt);
			}
		});

		//---- cbSetupActivation ----
		cbSetupActivation = ComponentFactory.createCheckBox("aktivieren", -1);

		//---- cbBadmarksResolving ----
		cbBadmarksResolving = ComponentFactory.createCheckBox("resolve Badmarks", -1);

		//---- cbbSetupDetails ----
		cbbSetupDetails = new JComboBox();

		//======== this ========
		setLayout(new FormLayout(
			new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				ColumnSpec.decode("pref:grow"),
				FormSpecs.RELATED_GAP_COLSPEC
			},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("20px"),
				FormSpecs.UNRELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.UNRELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				RowSpec.decode("23px"),
				FormSpecs.UNRELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.UNRELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.NARROW_LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_ROWSPEC
			}));
		// FormLayout constraints read column, row, then alignment. Odd columns and rows are gap
		// specs, so labels sit right-aligned in column 2 and controls in column 4, which grows
		// through pref:grow.
		add(ComponentFactory.createLabel("lineSettings", 83230, ComponentFactory.fontLabelBold), "2, 2, right, top");
		add(ComponentFactory.createLabel("lineName", 83231, ComponentFactory.fontLabelBold), "2, 4, right, center");
		// Row 4 has a fixed height of 20px for the line name field.
		add(tfLineName, "4, 4, fill, top");
		add(ComponentFactory.createLabel("workorders", 83232, ComponentFactory.fontLabelBold), "2, 6, right, top");
		add(cbCreateWorkorder, "4, 8, fill, center");
		add(ComponentFactory.createLabel("erzeugen", 90599), "2, 8, right, center");
		// The 2, 1 span stretches this check box over column 4 and the trailing gap column 5.
		add(cbActivateWorkorder, "4, 10, 2, 1, fill, center");
		add(ComponentFactory.createLabel("aktivieren", 90577), "2, 10, right, center");
		add(cbBadmarksResolving, "4, 14, fill, center");
		add(ComponentFactory.createLabel("resolve Badmarks", 90579), "2, 14, right, center");
		add(ComponentFactory.createLabel("containerSettings", 83235, ComponentFactory.fontLabelBold), "2, 16, right, top");
		add(cbCreateContainer, "4, 18, fill, center");
		add(ComponentFactory.createLabel("erzeugen", 90599), "2, 18, right, center");
		add(cbCheckContainerExpiration, "4, 24, fill, center");
		add(ComponentFactory.createLabel("checkExpiration", 62171), "2, 24, right, center");
		add(cbCheckContainerQuantity, "4, 26, fill, center");
		add(ComponentFactory.createLabel("checkQuantity", 71471), "2, 26, right, center");
		add(cbCheckContainerState, "4, 28, fill, center");
		add(ComponentFactory.createLabel("checkState", 62431), "2, 28, right, center");
		add(cbCheckContainerPart, "4, 30, fill, center");
		add(ComponentFactory.createLabel("checkPart", 62474), "2, 30, right, center");
		add(cbSetupData, "4, 34, fill, top");
		add(ComponentFactory.createLabel("process", 90600), "2, 34, right, center");
		add(cbSetupActivation, "4, 36, fill, center");
		add(ComponentFactory.createLabel("aktivieren", 90577), "2, 36, right, center");
		// Although added late, this heading lands in row 12, above the badmark option in row 14;
		// in FormLayout the constraint, not the add order, decides placement.
		add(ComponentFactory.createLabel("board options", 90578, ComponentFactory.fontLabelBold), "2, 12, right, default");
		add(ComponentFactory.createLabel("containerQuantities", 83237), "2, 20, right, center");

		//---- cbbAdjustContainerQuantity ----
		cbbAdjustContainerQuantity.setModel(adjustContainerQuantityModel);
		// Row 20 has a fixed height of 23px for this combo box.
		add(cbbAdjustContainerQuantity, "4, 20, fill, center");
		add(ComponentFactory.createLabel("ContainerChecks", 83238, ComponentFactory.fontLabelBold), "2, 22, right, top");
		add(ComponentFactory.createLabel("setupData", 83766, ComponentFactory.fontLabelBold), "2, 32, right, top");
		add(ComponentFactory.createLabel("SetupDetails", 83768), "2, 38, right, center");

		//---- cbbSetupDetails ----
		cbbSetupDetails.setModel(setupDetailsModel);
		add(cbbSetupDetails, "4, 38, fill, center");

		//---- trMachineList ----
		spTrMachine = new JScrollPane();
		// These JList fields must exist before the constructor adds its selection listeners.
		trMachineList = new JList();
		trMachineList.setModel(trMachineListModel);
		spTrMachine.setViewportView(trMachineList);

		//---- pmMachineList ----
		spPmMachine = new JScrollPane();
		pmMachineList = new JList();
		pmMachineList.setModel(pmMachineListModel);
		spPmMachine.setViewportView(pmMachineList);

		//======== trPane ========
		{
			trPane = new JPanel();
			// Inner grid: column 2 grows and holds the scrolling list, column 4 holds the stacked
			// buttons, and row 6 grows so extra height goes to the list.
			trPane.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormSpecs.RELATED_GAP_COLSPEC,
					ColumnSpec.decode("default:grow"),
					FormSpecs.RELATED_GAP_COLSPEC,
					FormSpecs.DEFAULT_COLSPEC
				},
				new RowSpec[] {
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					RowSpec.decode("default:grow")
				}));

			//---- btnAddTrMachine ----
			btnAddTrMachine = ComponentFactory.createButton("add", 90602);
			trPane.add(btnAddTrMachine, "4, 2");

			//---- btnRemoveTrMachine ----
			btnRemoveTrMachine = ComponentFactory.createButton("remove", 90603);
			trPane.add(btnRemoveTrMachine, "4, 4");
			// Stays disabled until the constructor's selection listener sees a selected row.
			btnRemoveTrMachine.setEnabled(false);

			//---- btnEditTrMachine ----
			btnEditTrMachine = ComponentFactory.createButton("edit", 90601);
			trPane.add(btnEditTrMachine, "4, 6, default, top");
			btnEditTrMachine.setEnabled(false);
			btnEditTrMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					btnEditTrMachineActionPerformed(evt);
				}
			});
			btnRemoveTrMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					btnRemoveTrMachineActionPerformed(evt);
				}
			});
			btnAddTrMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					addTrMachine(evt);
				}
			});
			// The span 1, 5 covers rows 2 through 6, the same rows as the three buttons, so the
			// list sits beside them.
			trPane.add(spTrMachine, "2, 2, 1, 5, fill, fill");
		}

		//======== pmPane ========
		{
			pmPane = new JPanel();
			// Same grid as trPane, with the PM list in column 2 and its buttons in column 4.
			pmPane.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormSpecs.RELATED_GAP_COLSPEC,
					ColumnSpec.decode("default:grow"),
					FormSpecs.RELATED_GAP_COLSPEC,
					FormSpecs.DEFAULT_COLSPEC
				},
				new RowSpec[] {
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					RowSpec.decode("default:grow")
				}));

			//---- btnAddPmMachine ----
			btnAddPmMachine = ComponentFactory.createButton("add", 90602);
			pmPane.add(btnAddPmMachine, "4, 2");

			//---- btnRemovePmMachine ----
			btnRemovePmMachine = ComponentFactory.createButton("remove", 90603);
			pmPane.add(btnRemovePmMachine, "4, 4");
			btnRemovePmMachine.setEnabled(false);

			//---- btnEditPmMachine ----
			btnEditPmMachine = ComponentFactory.createButton("edit", 90601);
			pmPane.add(btnEditPmMachine, "4, 6, default, top");
			btnEditPmMachine.setEnabled(false);
			btnEditPmMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					btnEditPmMachineActionPerformed(evt);
				}
			});
			btnRemovePmMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					btnRemovePmMachineActionPerformed(evt);
				}
			});
			btnAddPmMachine.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					btnAddPmMachineActionPerformed(evt);
				}
			});
			pmPane.add(spPmMachine, "2, 2, 1, 5, fill, fill");
		}

		//======== tabbedPane ========
		{
			tabbedPane = new JTabbedPane(JTabbedPane.TOP);
			// TR tab first, PM tab second; both titles are looked up in ResourcePool by numeric
			// key.
			tabbedPane.addTab(ResourcePool.getInstance().getString(83242), trPane);
			tabbedPane.addTab(ResourcePool.getInstance().getString(83243), pmPane);
		}
		// Row 40 is the only default:grow row of the outer grid, so the tabbed pane takes the
		// leftover height. The 3, 1 span covers columns 2 to 4, under labels and controls alike.
		add(tabbedPane, "2, 40, 3, 1, fill, fill");
	}

	private void addTrMachine(ActionEvent evt) {
		// The owner is the first entry of JFrame.getFrames(), so at least one Frame must exist.
		// The dialog is modal and setVisible(true) blocks until it closes; only after that is
		// getResult read.
		TrMachineDialog newTrMachine = new TrMachineDialog(JFrame.getFrames()[0], true);

		newTrMachine.getTrMachineEditor().setSmtLineSettings(smtLineConfiguration.getSmtLineSettings());
		newTrMachine.setTitle(ResourcePool.getInstance().getString(83750));
		// A new machine gets an empty original name and the full set of current TR names. The edit
		// path instead leaves out the edited machine's own name.
		newTrMachine.setOriginalMachineName("");

		Set<String> machineNames = getTrMachineNames();
		newTrMachine.setMachineNames(machineNames);
		newTrMachine.setModal(true);
		newTrMachine.setVisible(true);

		if (newTrMachine.getResult() == JOptionPane.OK_OPTION) {
			TrMachine newMachine = newTrMachine.getTrMachineEditor().getValue();

			// Only a non-null machine that reports isValid is stored. A cancelled dialog or an
			// invalid entry leaves both the configuration and the list unchanged.
			if ((newMachine != null) && newMachine.isValid()) {
				try {
					// The configuration is updated before the list model. If add throws, the
					// exception is logged and the list gains no row that the configuration lacks.
					smtLineConfiguration.getSmtMachineListTR().add(newMachine);
					trMachineListModel.addElement(newMachine);
					setChanged(true);
				} catch (Exception ex) {
					LogHandler.error("Problem adding a trMachine from machine list", ex);
				}
			}
		}
	}

	private void setChanged(boolean b) {
	}

	/**
	 * Same flow as addTrMachine, applied to the PM dialog, collection and list model.
	 */
	private void btnAddPmMachineActionPerformed(ActionEvent evt) {
		PmMachineDialog newPmMachine = new PmMachineDialog(JFrame.getFrames()[0], true);

		newPmMachine.getPmMachineEditor().setSmtLineSettings(smtLineConfiguration.getSmtLineSettings());
		newPmMachine.setTitle(ResourcePool.getInstance().getString(83751));
		newPmMachine.setOriginalMachineName("");
		newPmMachine.setMachineNames(getPmMachineNames());
		newPmMachine.setModal(true);
		newPmMachine.setVisible(true);

		if (newPmMachine.getResult() == JOptionPane.OK_OPTION) {
			PmMachine newMachine = newPmMachine.getPmMachineEditor().getValue();

			if ((newMachine != null) && newMachine.isValid()) {
				try {
					smtLineConfiguration.getSmtMachineListPM().add(newMachine);
					pmMachineListModel.addElement(newMachine);
					setChanged(true);
				} catch (Exception ex) {
					LogHandler.error("Problem adding a pmMachine from machine list", ex);
				}
			}
		}
	}

	/**
	 * Opens the TR dialog prefilled with the selected machine. The edit button is enabled only
	 * while a row is selected, which is what lets the selected value be cast and used here.
	 */
	private void btnEditTrMachineActionPerformed(ActionEvent evt) {
		TrMachineDialog newTrMachine = new TrMachineDialog(JFrame.getFrames()[0], true);

		newTrMachine.getTrMachineEditor().setSmtLineSettings(smtLineConfiguration.getSmtLineSettings());
		newTrMachine.setTitle(ResourcePool.getInstance().getString(83753));

		String selectedMachineName = ((TrMachine) trMachineList.getSelectedValue()).getName();

		newTrMachine.setOriginalMachineName(selectedMachineName);

		Set<String> machineNames = getTrMachineNames();
		// getTrMachineNames returns a fresh HashSet, so removing the selected name changes only
		// the set handed to the dialog. For example, names {A, B, C} with B selected give the
		// dialog {A, C}.
		machineNames.remove(selectedMachineName);
		newTrMachine.setMachineNames(machineNames);
		newTrMachine.setModal(true);
		newTrMachine.getTrMachineEditor().setValue((TrMachine) trMachineList.getSelectedValue());
		newTrMachine.setVisible(true);

		if (newTrMachine.getResult() == JOptionPane.OK_OPTION) {
			TrMachine newMachine = newTrMachine.getTrMachineEditor().getValue();

			if ((newMachine != null) && newMachine.isValid()) {
				try {
					// The old entry is removed by name and the edited machine is added to the
					// configuration. The selected row in the list model is replaced by the
					// edited machine.
					smtLineConfiguration.getSmtMachineListTR().remove(selectedMachineName);
					smtLineConfiguration.getSmtMachineListTR().add(newMachine);
					// The modal dialog blocks input to the application while it is open, so
					// getSelectedIndex still points at the row that was edited.
					trMachineListModel.setElementAt(newMachine, trMachineList.getSelectedIndex());
					setChanged(true);
				} catch (Exception ex) {
					LogHandler.error("Problem removing a trMachine from machine list", ex);
				}
			}
		}
	}

	/**
	 * Prefills the PM dialog with the selected machine and leaves that machine's own name out of
	 * the name set. On OK with a valid result, it replaces the machine by name in the
	 * configuration and in place in the list.
	 */
	private void btnEditPmMachineActionPerformed(ActionEvent evt) {
		PmMachineDialog newPmMachine = new PmMachineDialog(JFrame.getFrames()[0], true);

		newPmMachine.setTitle(ResourcePool.getInstance().getString(83752));

		String selectedMachineName = ((PmMachine) pmMachineList.getSelectedValue()).getName();

		newPmMachine.setOriginalMachineName(selectedMachineName);

		Set<String> machineNames = getPmMachineNames();
		machineNames.remove(selectedMachineName);
		newPmMachine.setMachineNames(machineNames);
		newPmMachine.setModal(true);
		newPmMachine.getPmMachineEditor().setValue((PmMachine) pmMachineList.getSelectedValue());
		newPmMachine.setVisible(true);

		if (newPmMachine.getResult() == JOptionPane.OK_OPTION) {
			PmMachine newMachine = newPmMachine.getPmMachineEditor().getValue();

			if ((newMachine != null) && newMachine.isValid()) {
				try {
					// The old entry is removed by name and the edited machine is added; as in the
					// TR edit, the selected row in the list model is replaced.
					smtLineConfiguration.getSmtMachineListPM().remove(selectedMachineName);
					smtLineConfiguration.getSmtMachineListPM().add(newMachine);
					pmMachineListModel.setElementAt(newMachine, pmMachineList.getSelectedIndex());
					setChanged(true);
				} catch (Exception ex) {
					LogHandler.error("Problem removing a pmMachine from machine list", ex);
				}
			}
		}
	}

	/**
	 * Gathers the names of the PM machines currently in the configuration into a new HashSet.
	 * Duplicate names collapse to one entry, and no order is kept.
	 */
	private Set<String> getPmMachineNames() {
		Set<String> machineNames = new HashSet<String>();

		for (Enumeration<PmMachine> e = smtLineConfiguration.getSmtMachineListPM().values(); e.hasMoreElements();) {
			PmMachine item = e.nextElement();
			machineNames.add(item.getName());
		}

		return machineNames;
	}

	/**
	 * TR counterpart of getPmMachineNames, returning a new set on each call that callers may
	 * change freely.
	 */
	private Set<String> getTrMachineNames() {
		Set<String> machineNames = new HashSet<String>();

		for (Enumeration<TrMachine> e = smtLineConfiguration.getSmtMachineListTR().values(); e.hasMoreElements();) {
			TrMachine item = e.nextElement();
			machineNames.add(item.getName());
		}

		return machineNames;
	}

	private void btnRemoveTrMachineActionPerformed(ActionEvent evt) {
		// Removes by the Machine object, whereas the edit handlers remove by name. The
		// configuration changes first, then the same selected value is dropped from the list
		// model.
		smtLineConfiguration.getSmtMachineListTR().remove((Machine) trMachineList.getSelectedValue());
		trMachineListModel.removeElement(trMachineList.getSelectedValue());
		setChanged(true);
	}

	private void btnRemovePmMachineActionPerformed(ActionEvent evt) {
		smtLineConfiguration.getSmtMachineListPM().remove((Machine) pmMachineList.getSelectedValue());
		pmMachineListModel.removeElement(pmMachineList.getSelectedValue());
		setChanged(true);
	}

	// ---------- CallBack Functions ------------------
	private void cbSetupDataActionPerformed(ActionEvent evt) {
		// Reads the check box state after the click, so the combo box follows the new value.
		cbbSetupDetails.setEnabled(cbSetupData.isSelected());
	}

	/**
	 * Befüllt die View mit einem SmtLineConfiguration-Objekt.
	 * 
	 * @param smtLineConfiguration
	 */
	public void setValue(SmtLineConfiguration smtLineConfiguration) {
		// A null argument is replaced by a new empty SmtLineConfiguration. The controls and lists
		// are then filled from its defaults, and later handlers have an object to change.
		if (smtLineConfiguration == null) {
			smtLineConfiguration = new SmtLineConfiguration();
		}

		this.smtLineConfiguration = smtLineConfiguration;

		LineSettings smtLineSettings = smtLineConfiguration.getSmtLineSettings();

		tfLineName.setEnabled(true);
		tfLineName.setText(smtLineSettings.getLineName());
		cbCreateWorkorder.setSelected(smtLineSettings.isCreateWorkorder());
		cbSetupActivation.setSelected(smtLineSettings.isActivateSetup());
		cbActivateWorkorder.setSelected(smtLineSettings.isActivateWorkorder());
		cbBadmarksResolving.setSelected(smtLineSettings.isBadmarkResolving());

		cbCreateContainer.setSelected(smtLineSettings.isCreateContainer());
		cbbAdjustContainerQuantity.setSelectedItem(smtLineSettings.getContainerQuantityAdjustment());

		cbSetupData.setSelected(smtLineSettings.isSetupData());
		// setSelected fires no ActionEvent, so the enable rule from cbSetupDataActionPerformed is
		// applied here directly.
		cbbSetupDetails.setEnabled(cbSetupData.isSelected());
		cbbSetupDetails.setSelectedItem(smtLineSettings.getSetupDetails());

		cbCheckContainerPart.setSelected(smtLineSettings.isCheckContainerPart());
		cbCheckContainerExpiration.setSelected(smtLineSettings.isCheckContainerExpiration());
		cbCheckContainerQuantity.setSelected(smtLineSettings.isCheckContainerQuantity());
		cbCheckContainerState.setSelected(smtLineSettings.isCheckContainerState());

		// Both models are cleared before refilling, so loading a second configuration replaces the
		// rows instead of appending to them. Rows follow the order of the values() enumeration.
		trMachineListModel.clear();

		Enumeration<TrMachine> trMachines = smtLineConfiguration.getSmtMachineListTR().values();

		while (trMachines.hasMoreElements()) {
			trMachineListModel.addElement(trMachines.nextElement());
		}

		pmMachineListModel.clear();

		Enumeration<PmMachine> pmMachines = smtLineConfiguration.getSmtMachineListPM().values();

		while (pmMachines.hasMoreElements()) {
			pmMachineListModel.addElement(pmMachines.nextElement());
		}

		setChanged(false);
	}

	/**
	 * Liefert den View-Inhalt als SmtLineConfiguration-Objekt.
	 * 
	 * @return
	 */
	public SmtLineConfiguration getValue() {
		// Without an earlier setValue, a new configuration is created here, so its machine
		// collections start empty.
		if (smtLineConfiguration == null) {
			smtLineConfiguration = new SmtLineConfiguration();
		}
		// Only the scalar settings are written back here. The machine collections were already
		// changed in place by the add, edit and remove handlers.
		smtLineConfiguration.setLineName(tfLineName.getText());
		smtLineConfiguration.setCreateWorkorder(cbCreateWorkorder.isSelected());
		smtLineConfiguration.setActivateSetup(cbSetupActivation.isSelected());
		smtLineConfiguration.setActivateWorkorder(cbActivateWorkorder.isSelected());
		smtLineConfiguration.setBadmarkResolving(cbBadmarksResolving.isSelected());

		smtLineConfiguration.setCreateContainer(cbCreateContainer.isSelected());

		try {
			// If the cast or the setter throws, OFF is stored instead.
			smtLineConfiguration.setContainerQuantityAdjustment((ContainerQuantityAdjustment) cbbAdjustContainerQuantity.getSelectedItem());
		} catch (Exception e) {
			smtLineConfiguration.setContainerQuantityAdjustment(ContainerQuantityAdjustment.OFF);
		}

		smtLineConfiguration.setCheckContainerPart(cbCheckContainerPart.isSelected());
		smtLineConfiguration.setCheckContainerExpiration(cbCheckContainerExpiration.isSelected());
		smtLineConfiguration.setCheckContainerQuantity(cbCheckContainerQuantity.isSelected());
		smtLineConfiguration.setCheckContainerState(cbCheckContainerState.isSelected());

		smtLineConfiguration.setSetupData(cbSetupData.isSelected());
		// The selected setup detail is stored even while cbbSetupDetails is disabled, so turning
		// cbSetupData off keeps the last choice.
		smtLineConfiguration.setSetupDetails((SetupDetails) cbbSetupDetails.getSelectedItem());

		return smtLineConfiguration;
	}

	@Override
	public String toString() {
		// Returns the line name for display, or "???" when no configuration is loaded or it has no
		// line settings.
		if ((smtLineConfiguration != null) && (smtLineConfiguration.getSmtLineSettings() != null)) {
			return smtLineConfiguration.getSmtLineSettings().getLineName();
		}

		return "???";
	}
}
