/*
 * Builds a modal dialog with two sections: a text field and button to register a lot, plus a
 * lot-list button, and a text field and button to create a lot. The dialog holds no business logic
 * of its own. Its caller gets the fields and buttons through getters and attaches listeners to
 * them. Enter in a field clicks the button next to it, Cancel hides the dialog, and a fixed focus
 * order cycles through the six controls. The constructor sets the layout, builds the components,
 * installs the focus policy, and then queues focus onto the create-lot field.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTitledSeparator;

public class LotCreateSelectDialog extends JDialog {

	private static final long serialVersionUID = -8632841089615564943L;

	/**
	 * Shows the dialog on its own with runTypVerpack false. DISPOSE_ON_CLOSE releases it when its
	 * window is closed, and any exception during construction is printed.
	 */
	public static void main(String[] args) {
		try {
			LotCreateSelectDialog dialog = new LotCreateSelectDialog(false);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final JPanel contentPanel = new JPanel();
	private JTextField tfCreateLot;
	private JTextField tfRegisterLot;
	private JXTitledSeparator titleRegisterLot;
	private JXTitledSeparator titleCreateLot;
	private JLabel lblLotnr;
	private JLabel lblLotSnr;
	private JButton btnRegisterLot;
	private JButton btnLotList;
	private JButton btnCreateLot;
	private JPanel buttonPane;
	private JButton cancelButton;

	/**
	 * Chooses the caption of the create-lot label in initComponents, so it must be set before
	 * initComponents runs, as the constructor does.
	 */
	private boolean isRunTypVerpack = false;
	private ResourcePool res = ResourcePool.getInstance();

	/**
	 * Create the dialog.
	 */
	public LotCreateSelectDialog(boolean runTypVerpack) {

		// Set properties
		setTitle(res.getString(87068));
		setIconImage(res.getImage(71783));
		// The 450 by 300 size is kept, while setLocationRelativeTo(null) then centres the dialog
		// on the screen and replaces the 100, 100 position.
		setBounds(100, 100, 450, 300);
		setModal(true);
		setLocationRelativeTo(null);

		isRunTypVerpack = runTypVerpack;

		// Define layout
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		// There are five columns: gaps around a growing column 2 for labels and text fields, and a
		// default-width column 4 for buttons. Fourteen rows alternate gaps with content rows 2, 4,
		// up to 14. The unrelated gap at row 9 sets the create section apart from the register
		// section.
		contentPanel.setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

		// Order matters here: initTabPolicy adds the components created in initComponents, so
		// calling it first would fill the focus order with nulls.
		initComponents();

		initTabPolicy();

		// Set focus
		Runnable thread = new Runnable() {
			public void run() {
				tfCreateLot.requestFocus();
			}
		};

		GuiUtilities.invokeLater(thread);
	}

	/**
	 * These getters expose the fields and buttons so the caller can attach listeners and read
	 * input. The dialog itself wires no action to the register, list or create buttons.
	 */
	public JTextField getTextFieldRegisterLot() {
		return tfRegisterLot;
	}

	public JTextField getTextFieldCreateLot() {
		return tfCreateLot;
	}

	public JButton getButtonLotList() {
		return btnLotList;
	}

	public JButton getButtonRegisterLot() {
		return btnRegisterLot;
	}

	public JButton getButtonCreateLot() {
		return btnCreateLot;
	}

	private void initComponents() {

		// register lot
		titleRegisterLot = new JXTitledSeparator();
		// deriveFont is called only when the separator reports a font, since otherwise there is
		// nothing to derive a bold font from.
		if (null != titleRegisterLot.getFont()) {
			titleRegisterLot.setFont(titleRegisterLot.getFont().deriveFont(
					Font.BOLD));
		}
		titleRegisterLot.setTitle(res.getString(65023)); // lot registration

		lblLotnr = new JLabel(res.getString(64953)); // lot-nr

		btnRegisterLot = new JButton(res.getString(65023));
		btnRegisterLot.setIcon(res.getImageIcon(77086));

		tfRegisterLot = new JTextField();
		// Enter in this field clicks btnRegisterLot, so whatever listener the caller put on that
		// button runs as if the button had been clicked.
		tfRegisterLot.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnRegisterLot.doClick();
				}
			}
		});
		tfRegisterLot.setColumns(10);

		btnLotList = new JButton(res.getString(64946));
		btnLotList.setIcon(res.getImageIcon(76997));

		// create lot
		titleCreateLot = new JXTitledSeparator();
		if (null != titleCreateLot.getFont()) {
			titleCreateLot.setFont(titleCreateLot.getFont().deriveFont(
					Font.BOLD));
		}
		titleCreateLot.setTitle(res.getString(64948)); // lot creation

		// Only the label caption depends on the mode; the field and the button are the same in
		// both modes.
		if (isRunTypVerpack) {
			lblLotSnr = new JLabel(res.getString(64958)); // serial number
		} else {
			lblLotSnr = new JLabel(res.getString(64953)); // lot-nr
		}

		btnCreateLot = new JButton(res.getString(64948));
		btnCreateLot.setIcon(res.getImageIcon(77086));

		tfCreateLot = new JTextField();
		tfCreateLot.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnCreateLot.doClick();
				}
			}
		});
		tfCreateLot.setColumns(10);

		// add to form
		contentPanel.add(titleRegisterLot, "2, 2, 3, 1, fill, fill");
		contentPanel.add(lblLotnr, "2, 4");

		// Spanning rows 4 to 6 places the button beside both the label and its text field.
		contentPanel.add(btnRegisterLot, "4, 4, 1, 3");

		contentPanel.add(tfRegisterLot, "2, 6, fill, default");
		contentPanel.add(btnLotList, "4, 8");
		contentPanel.add(titleCreateLot, "2, 10, 3, 1, fill, fill");
		contentPanel.add(lblLotSnr, "2, 12");

		contentPanel.add(btnCreateLot, "4, 12, 1, 3");
		contentPanel.add(tfCreateLot, "2, 14, fill, default");

		// button pane
		buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));

		cancelButton = new JButton(res.getString(64990));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel only hides the dialog without disposing it. The caller's modal wait ends,
				// and the dialog can be shown again with its fields unchanged.
				setVisible(false);
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);

		getContentPane().add(buttonPane, BorderLayout.SOUTH);

	}

	private void initTabPolicy() {

		// The order in which components are added below is the Tab order; Tab after cancelButton
		// wraps back to tfRegisterLot.
		FocusTraversalPolicy ftp = new IndexedFocusTraversalPolicy();

		// Tab sequence: use custom implementation of
		// java.awt.FocusTraversalPolicy with a fixed component order.

		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(tfRegisterLot); // lot-nr
		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(btnRegisterLot);
		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(btnLotList);

		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(tfCreateLot); // lot-nr
		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(btnCreateLot);
		((IndexedFocusTraversalPolicy) ftp).addIndexedComponent(cancelButton);

		LotCreateSelectDialog.this.setFocusTraversalPolicy(ftp);
	}

	// Tab focus policy
	private class IndexedFocusTraversalPolicy extends FocusTraversalPolicy {

		/**
		 * Holds the fixed Tab sequence; index 0 is both the first component and the default
		 * component.
		 */
		private ArrayList<Component> components = new ArrayList<Component>();

		public void addIndexedComponent(Component component) {
			components.add(component);

		}

		@Override
		public Component getComponentAfter(Container aContainer,
				Component aComponent) {
			// Wraps around with modulo. With six entries, Tab from cancelButton at index 5 gives
			// (5 + 1) % 6 = 0, which is tfRegisterLot. A component not in the list has index -1
			// and leads to index 0.
			int atIndex = components.indexOf(aComponent);
			int nextIndex = (atIndex + 1) % components.size();
			return components.get(nextIndex);
		}

		@Override
		public Component getComponentBefore(Container aContainer,
				Component aComponent) {
			int atIndex = components.indexOf(aComponent);
			// Adding size before subtracting 1 keeps the index non-negative. Shift+Tab from index
			// 0 gives (0 + 6 - 1) % 6 = 5, which is cancelButton.
			int nextIndex = (atIndex + components.size() - 1)
					% components.size();
			return components.get(nextIndex);
		}

		@Override
		public Component getFirstComponent(Container aContainer) {
			return components.get(0);
		}

		@Override
		public Component getLastComponent(Container aContainer) {
			return components.get(components.size() - 1);
		}

		@Override
		public Component getDefaultComponent(Container aContainer) {
			return components.get(0);
		}
	}
}
