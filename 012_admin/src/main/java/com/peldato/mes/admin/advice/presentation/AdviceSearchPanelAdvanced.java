/*
 * Builds a Swing panel where the user enters filters for an advice search: number and text fields,
 * type and reminder drop-downs, a Kap picker, an ERP group drop-down, and a date range that only
 * applies when a checkbox is ticked. The constructor stores the resource pool and owning dialog,
 * then lays out label/control pairs on a GridBagLayout. The date panel sits in the right-hand
 * column under the checkbox. Each control is created lazily by its getter, so keyTyped and other
 * callers get back the same instances that initialize placed. Ticking the checkbox enables the
 * date panel and every component inside it, and unticking disables them. Typing Enter in any
 * registered control asks the dialog's data panel to load advices again.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class is used to display all fields for defining a query about advices.
 */
public class AdviceSearchPanelAdvanced extends JPanel implements ActionListener, KeyListener {

	private static final long serialVersionUID = -5730089606331430038L;

	private JLabel jLabelSnr;

	private JLabel jLabelText;

	private JTextField jTextFieldSnr;

	private JTextField jTextFieldText;

	private JLabel jLabelReminder;

	private JLabel jLabelAdviceType;

	private EWComboBox jComboBoxAdviceType;

	private EWComboBox jComboBoxReminder;

	/**
	 * Date range filter; it is created disabled and is enabled, with all its children, only while
	 * jCheckBoxTimeValid is selected.
	 */
	private GuiDateRangeTabbedPanel dateTimePanel;

	private MesKapTreePicker tpKap;

	private JLabel jLabelKap;

	/**
	 * Owning dialog. It supplies the services that deliver ERP groups and the data panel whose
	 * loadAdvice is run when Enter is typed.
	 */
	private AdviceMainDialog mainDialog;

	private JPanel jPanelTimeValid;

	private JLabel jLabelTimeValid;

	private JCheckBox jCheckBoxTimeValid;

	private ResourcePool res;

	/**
	 * Drop-down of ERP groups, filled once when first created: an empty entry, then every group
	 * whose id is not negative.
	 */
	private AdviceErpComboModel jComboBoxErpGrp;

	private JLabel jLabelErpGrp;

	/**
	 * Creates the panel.
	 * @param mainDialog the dialog this panel belongs to
	 * @param res a resource pool containing language dependant information
	 */
	public AdviceSearchPanelAdvanced(AdviceMainDialog mainDialog, ResourcePool res) {
		super();
		LogHandler.debug("Calling AdviceSearchPanelAdvanced()");
		// Both fields must be set before initialize, because initialize reads label texts from res
		// and the ERP combo queries mainDialog's services while it is built.
		this.res = res;
		this.mainDialog = mainDialog;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		LogHandler.debug("AdviceSearchPanelAdvanced.initialize()");

		// Grid plan: column 0 holds labels and column 1 the inputs, in rows 0, 1, 3, 4, 5 and 6,
		// with row 2 left empty. Column 2 holds the time-valid checkbox panel in row 0 and the
		// date panel below it.
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.gridx = 0;
		gridBagConstraints18.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.gridy = 6;
		this.jLabelErpGrp = new JLabel();
		this.jLabelErpGrp.setText(this.res.getString(56580));
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridy = 6;
		gridBagConstraints20.weightx = 1.0;
		gridBagConstraints20.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints20.gridx = 1;
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 2;
		gridBagConstraints15.fill = GridBagConstraints.BOTH;
		gridBagConstraints15.gridy = 0;
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.gridy = 5;
		this.jLabelKap = new JLabel();
		this.jLabelKap.setText(this.res.getString(57977));
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridy = 5;
		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		gridBagConstraints41.gridx = 0;
		gridBagConstraints41.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints41.anchor = GridBagConstraints.WEST;
		gridBagConstraints41.gridy = 7;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.weightx = 0D;
		gridBagConstraints3.weighty = 0D;
		gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
		// A gridheight of 6 stretches the date panel over rows 1 to 6, alongside the text, type,
		// reminder, Kap and ERP rows. With zero weights, extra width goes to the column 1 inputs,
		// which have weightx 1.
		gridBagConstraints3.gridheight = 6;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints.gridx = 1;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridy = 3;
		gridBagConstraints6.weightx = 1.0;
		gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints6.gridx = 1;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridy = 3;
		this.jLabelAdviceType = new JLabel();
		this.jLabelAdviceType.setText(this.res.getString(72780));
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.gridy = 4;
		this.jLabelReminder = new JLabel();
		this.jLabelReminder.setText(this.res.getString(72781));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints2.gridx = 1;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints1.gridx = 1;
		GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
		gridBagConstraints01.gridx = 0;
		gridBagConstraints01.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints01.anchor = GridBagConstraints.WEST;
		gridBagConstraints01.gridy = 1;
		this.jLabelText = new JLabel();
		this.jLabelText.setText(this.res.getString(72847));
		GridBagConstraints gridBagConstraints02 = new GridBagConstraints();
		gridBagConstraints02.gridx = 0;
		gridBagConstraints02.anchor = GridBagConstraints.WEST;
		gridBagConstraints02.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints02.gridy = 0;
		this.jLabelSnr = new JLabel();
		this.jLabelSnr.setText(this.res.getString(57334));
		this.setLayout(new GridBagLayout());
		this.setSize(766, 227);
		this.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(72782),
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
		// The constraints, not the order of the add calls, fix each cell. The getters called here
		// create each control on their first call.
		this.add(this.jLabelSnr, gridBagConstraints02);
		this.add(this.jLabelText, gridBagConstraints01);
		this.add(getJTextFieldSnr(), gridBagConstraints1);
		this.add(getJTextFieldText(), gridBagConstraints2);
		this.add(this.jLabelReminder, gridBagConstraints4);
		this.add(this.jLabelAdviceType, gridBagConstraints5);
		this.add(getJComboBoxAdviceType(), gridBagConstraints6);
		this.add(getJComboBoxReminder(), gridBagConstraints);
		this.add(getDateTimePanel(), gridBagConstraints3);
		this.add(getKapTreePicker(), gridBagConstraints7);
		this.add(this.jLabelKap, gridBagConstraints8);
		this.add(getJPanelTimeValid(), gridBagConstraints15);
		this.add(getJComboBoxErpGrp(), gridBagConstraints20);
		this.add(this.jLabelErpGrp, gridBagConstraints18);
	}

	/**
	 * This method initializes jTextFieldSnr
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldSnr() {
		if (this.jTextFieldSnr == null) {
			this.jTextFieldSnr = new JTextField();
			// The listener lets Enter trigger a search from this field. The listener is on the
			// component, not the document, so replacing the document next does not drop it.
			this.jTextFieldSnr.addKeyListener(this);
			// rejects any text containing an asterisk
			this.jTextFieldSnr.setDocument(new NoAsteriskDocument());
		}
		return this.jTextFieldSnr;
	}

	/**
	 * This method initializes jTextFieldText
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldText() {
		if (this.jTextFieldText == null) {
			this.jTextFieldText = new JTextField();
			this.jTextFieldText.addKeyListener(this);
		}
		return this.jTextFieldText;
	}

	/**
	 * This method initializes jComboBoxAdviceType
	 * 
	 * @return a drop-down list of all types of advices
	 */
	public EWComboBox getJComboBoxAdviceType() {
		if (this.jComboBoxAdviceType == null) {
			this.jComboBoxAdviceType = new EWComboBox(false);
			// The empty entry sits at index 0, so the four localized advice types take indexes 1
			// to 4.
			this.jComboBoxAdviceType.addItem("");
			this.jComboBoxAdviceType.addItem(this.res.getString(72783));
			this.jComboBoxAdviceType.addItem(this.res.getString(72784));
			this.jComboBoxAdviceType.addItem(this.res.getString(72785));
			this.jComboBoxAdviceType.addItem(this.res.getString(72786));
			this.jComboBoxAdviceType.addKeyListener(this);
		}
		return this.jComboBoxAdviceType;
	}

	/**
	 * This method initializes jComboBoxReminder
	 * 
	 * @return a drop-down list to control whether only reminders or non-reminders shall be shown or both
	 */
	public EWComboBox getJComboBoxReminder() {
		if (this.jComboBoxReminder == null) {
			this.jComboBoxReminder = new EWComboBox(false);
			// The same empty first entry at index 0 puts the three localized reminder options at
			// indexes 1 to 3.
			this.jComboBoxReminder.addItem("");
			this.jComboBoxReminder.addItem(this.res.getString(72787));
			this.jComboBoxReminder.addItem(this.res.getString(72788));
			this.jComboBoxReminder.addItem(this.res.getString(72789));
			this.jComboBoxReminder.addKeyListener(this);
		}
		return this.jComboBoxReminder;
	}

	/**
	 * This method initializes dateTimePanel
	 * 
	 * @return com.peldato.gui.date.GuiDateRangeTabbedPanel
	 */
	public GuiDateRangeTabbedPanel getDateTimePanel() {
		if (this.dateTimePanel == null) {
			this.dateTimePanel = new GuiDateRangeTabbedPanel();
			this.dateTimePanel.setName("dateTimePanel");
			// Disabled from the start, which matches the checkbox, since a new JCheckBox starts
			// unselected. Otherwise the dates would be editable before the box is ticked.
			disableEnableComponents(this.dateTimePanel, false);
			// The listener is attached to the panel itself only, not to the components inside it.
			this.dateTimePanel.addKeyListener(this);
		}
		return this.dateTimePanel;
	}

	/**
	 * This method initializes jPanelTimeValid
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelTimeValid() {
		if (this.jPanelTimeValid == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints13.fill = GridBagConstraints.NONE;
			// With weightx 1, fill NONE and a WEST anchor, the checkbox stays at its natural size
			// next to its label, and the spare width falls to its right.
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.gridy = 0;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints12.gridy = 0;
			this.jLabelTimeValid = new JLabel();
			this.jLabelTimeValid.setText(this.res.getString(71852));
			this.jPanelTimeValid = new JPanel();
			this.jPanelTimeValid.setLayout(new GridBagLayout());
			this.jPanelTimeValid.add(this.jLabelTimeValid, gridBagConstraints12);
			this.jPanelTimeValid.add(getJCheckBoxTimeValid(), gridBagConstraints13);
		}
		return this.jPanelTimeValid;
	}

	/**
	 * This method initializes jCheckBoxTimeValid
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxTimeValid() {
		if (this.jCheckBoxTimeValid == null) {
			this.jCheckBoxTimeValid = new JCheckBox();
			this.jCheckBoxTimeValid.addActionListener(this);
			// actionPerformed matches this exact command string to toggle the date panel.
			this.jCheckBoxTimeValid.setActionCommand("setTime");
			this.jCheckBoxTimeValid.addKeyListener(this);
		}
		return this.jCheckBoxTimeValid;
	}

	public AdviceErpComboModel getJComboBoxErpGrp() {
		if (this.jComboBoxErpGrp == null) {
			// The field must be assigned before loadErpGrp runs, because loadErpGrp calls this
			// getter again. If the field were still null, that call would create another combo and
			// recurse without end.
			this.jComboBoxErpGrp = new AdviceErpComboModel(this.res);
			loadErpGrp();
		}
		return this.jComboBoxErpGrp;
	}

	private void loadErpGrp() {
		// The services may return null. In that case the combo keeps only its empty entry and a
		// debug line is logged.
		AdmErpGrpRefData[] erpData = mainDialog.getServices().getErpGroups();
		// The empty entry is added first in every case, so it is at index 0 even when no groups
		// exist.
		getJComboBoxErpGrp().addItem(""); // empty line

		if (erpData != null) {
			for (int i = 0; i < erpData.length; i++) {
				// negative ids are not offered
				if (erpData[i].ERP_GRP_ID >= 0) {
					// For example, groups with ids -1, 0 and 7 produce the entries "", group 0 and
					// group 7, in that order.
					getJComboBoxErpGrp().addItem(erpData[i]);
				}
			}
		}
		else {
			LogHandler.debug("No erp group information available!");
		}
	}

	/**
	 * Initializes the Kap tree picker.
	 * @return the Kap tree picker
	 */
	public MesKapTreePicker getKapTreePicker() {
		// This logs on every call, not only on creation. keyTyped calls this getter for each typed
		// key, so each keystroke writes a debug line.
		LogHandler.debug("AdviceSearchPanelAdvanced.getKapTreePicker()");
		if (this.tpKap == null) {
			this.tpKap = new MesKapTreePicker("");
			this.tpKap.setMultiSelection(false); // only search for one Kap
			// Enter is typed into the picker's text field, which holds the focus.
			this.tpKap.getPickerField().getWrappedComponent().addKeyListener(this);
		}
		return this.tpKap;
	}

	/**
	 * Enables or disables the time controls of the advice dialog, depending on the status of its single checkbox.
	 * @param e the ActionEvent fired
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// In the shown code only the time-valid checkbox registers this listener and sets this
		// command.
		if (e.getActionCommand().equals("setTime")) {
			// if checkbox is not selected, disable all time
			// components
			if (!getJCheckBoxTimeValid().isSelected()) {
				// Unticked: the date panel and all its nested components are disabled, so their
				// values cannot be edited.
				disableEnableComponents(this.dateTimePanel, false);
			}
			// if checkbox is selected, enable time components
			if (getJCheckBoxTimeValid().isSelected()) {
				// Ticked: the same recursive walk enables the whole date panel tree again.
				disableEnableComponents(this.dateTimePanel, true);
			}
		}
	}

	/**
	 * sets a container and all its child components to enable or disable
	 * @param c the container to disable/enable
	 * @param enable specifies the state to enable/disable the container
	 */
	private void disableEnableComponents(Container c, boolean enable) {
		// Depth first: every child is handled before the container's own setEnabled. Each child is
		// cast to Container, which holds for Swing components because JComponent extends
		// Container.
		for (int i = 0; i < c.getComponentCount(); i++) {
			disableEnableComponents((Container) c.getComponent(i), enable);
		}
		// After its children, the container itself gets the requested state.
		c.setEnabled(enable);
	}

	/**
	 * Triggers filtering when the enter key is pressed.
	 * @param e the KeyEvent triggered
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		// The typed character widened to int. For Enter, keyTyped delivers the character '\n',
		// which equals KeyEvent.VK_ENTER (10), so the Enter check below can match it.
		int keyCode = e.getKeyChar();
		// do not allow an asterisk in the Snr field
		if (e.getSource().equals(getJTextFieldSnr()) && (keyCode == KeyEvent.VK_ASTERISK)) {
			// Consuming the event stops the component from processing this key.
			e.consume();
		}

		// The source is compared with each control that registered this listener. After initialize
		// the getters return those same instances and create nothing. Events from any other source
		// are ignored.
		if (e.getSource().equals(getJCheckBoxTimeValid()) || e.getSource().equals(getJComboBoxAdviceType())
				|| e.getSource().equals(getJComboBoxReminder()) || e.getSource().equals(getJTextFieldSnr())
				|| e.getSource().equals(getJTextFieldText()) || e.getSource().equals(getKapTreePicker().getPickerField().getWrappedComponent())
				|| e.getSource().equals(getDateTimePanel())) {
			if (keyCode == KeyEvent.VK_ENTER) {
				// Runs the search through the owning dialog's data panel. Each Enter typed in a
				// listed control starts one load.
				this.mainDialog.getAdviceDataPanel().loadAdvice();
			}
		}
	}

	/**
	 * ignored (as required by KeyListener interface)
	 * @param e the KeyEvent triggered
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		// ignore
	}

	/**
	 * ignored (as required by KeyListener interface)
	 * @param e the KeyEvent triggered
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		// ignore
	}

	/**
	 * A document that does not accept text containing asterisks. This Document is used as an over-ride for accepting the
	 * string(s) to be inserted into a text component.
	 */
	static class NoAsteriskDocument extends PlainDocument {
		/**
		 * The check applies per insertion call, not per character. Typed keys arrive one at a
		 * time, so typing drops only the asterisk itself, but pasting "AB*C" inserts nothing at
		 * all rather than "ABC".
		 */
		@Override
		public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
			if (str.indexOf('*') != -1) {
				return;
			}
			// Text without an asterisk is inserted normally at the given offset.
			super.insertString(offs, str, attr);
		}
	}
}
