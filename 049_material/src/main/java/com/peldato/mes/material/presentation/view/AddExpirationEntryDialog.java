/*
 * Modal dialog that adds one expiration history entry for the material shown by its parent
 * ExpirationHistDialog. The constructor copies three expiration limits from the parent, builds the
 * form, preselects a state from the parent's current state, fills the date picker with that
 * state's limit and shows itself. On OK the chosen state and time are checked against now and the
 * matching limit, possibly after asking the user, who may cap the time at the limit. The entry is
 * then passed to AddExpirationEntryThread, handed to the parent, and the dialog closes. Changing
 * the state resets the date to that state's limit.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.CopyMessageBox;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.control.AddExpirationEntryThread;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class AddExpirationEntryDialog extends JDialog implements ActionListener, ItemListener, Resources.ML {
	private static final long serialVersionUID = 1604830077896210509L;

	static ResourcePool resPool = ResourcePool.getInstance();

	private ExpirationHistDialog parent;

	private AddExpirationEntryThread addEntryThread;

	/**
	 * Time read from the picker on OK; expirationAccepted may replace it with a limit, and the
	 * entry is saved with the resulting value.
	 */
	private long expirationTime;

	/**
	 * This and the two limits below are copied from the parent once in the constructor and are not
	 * refreshed while the dialog is open.
	 */
	private long expirationTimeFinal;

	private long expirationTimeProcessRes;

	private long expirationTimeProcessMax;

	private Container cnMain;

	private EWButton btnCancel, btnOk;

	private JComboBox cbState;

	private JLabel lbExpirationTime, lbState;

	private MesDateTimePicker dpExpirationTime;

	private final Dimension DIM_MAIN = new Dimension(250, 200),
			DIM_BTN = new Dimension(100, 23), DIM_TF = new Dimension(250, 23),
			DIM_LB = new Dimension(250, 20);

	// ~--- constructors -------------------------------------------------------

	public AddExpirationEntryDialog(ExpirationHistDialog parent) {
		// Modal: because jbInit ends with setVisible(true), this constructor does not return until
		// the dialog is closed.
		super(MesContext.instance().getFrame(), true);
		this.parent = parent;
		this.expirationTimeFinal = parent.getExpirationTimeFinal();
		this.expirationTimeProcessRes = parent.getExpirationTimeProcessRes();
		this.expirationTimeProcessMax = parent.getExpirationTimeProcessMax();
		jbInit();
	}

	// ~--- methods ------------------------------------------------------------

	private void jbInit() {
		lbState = new JLabel(resPool.getString(62431));
		lbState.setPreferredSize(DIM_LB);
		// The item index 0, 1 or 2 is stored directly as the entry's state and selects which limit
		// applies.
		cbState = new JComboBox(new String[] { "0 - " + resPool.getString(69492),
				"1 - " + resPool.getString(62205),
				"2 - " + resPool.getString(62202) });
		cbState.setPreferredSize(DIM_TF);
		cbState.addItemListener(this);
		cbState.setName("cbState");

		lbExpirationTime = new JLabel(resPool.getString(62149));
		lbExpirationTime.setPreferredSize(DIM_LB);
		dpExpirationTime = new MesDateTimePicker();
		dpExpirationTime.setPreferredSize(DIM_TF);
		dpExpirationTime.setName("dpExpirationTime");
		// Must come after dpExpirationTime is created, since it writes the default date into the
		// picker.
		setDefaultState();

		btnOk = new EWButton(resPool.getString(62580), DIM_BTN, "btnOk", this);
		btnOk.setName("btnOk");
		btnCancel = new EWButton(resPool.getString(62463), DIM_BTN, "btnCancel",
				this);
		btnCancel.setName("btnCancel");

		setTitle(resPool.getString(62070));
		cnMain = getContentPane();
		cnMain.setLayout(new GridBagLayout());
		// Components are added out of order, but gridy fixes the rows: state label 0, state box 1,
		// time label 2, picker 3, buttons 5.
		cnMain.add(lbExpirationTime,
				new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5), 0, 0));
		cnMain.add(dpExpirationTime,
				new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		cnMain.add(lbState, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5), 0,
				0));
		cnMain.add(cbState,
				new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		cnMain.add(btnOk,
				new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5), 0, 0));
		cnMain.add(btnCancel,
				new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5), 0, 0));
		setSize(DIM_MAIN);
		MesSuite.instance().getNavigation().adjustWindowToView(this);
		// pack resizes the window to its components' preferred sizes after the earlier setSize.
		pack();
		setResizable(false);
		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		final String cmd = ev.getActionCommand();
		if (cmd.equals("btnOk")) {
			addExpirationRecord();
		} else if (cmd.equals("btnCancel")) {
			setVisible(false);
			dispose();
		}
	}

	private void addExpirationRecord() {
		int state = cbState.getSelectedIndex();
		// Stored in the field before validation because entriesAccepted and expirationAccepted
		// read it and may overwrite it.
		this.expirationTime = dpExpirationTime.getTime();
		if (!entriesAccepted(state)) {
			return;
		}

		ExpirationHist newEntry = new ExpirationHist();
		newEntry.snrMatId = parent.getSnrMatId();
		newEntry.useNr = parent.getNextUseNr();
		newEntry.state = cbState.getSelectedIndex();
		newEntry.expirationTime = this.expirationTime;
		newEntry.created = System.currentTimeMillis();
		this.addEntryThread = new AddExpirationEntryThread(newEntry);
		// run is called directly, so it completes on this thread before the entry is passed to the
		// parent.
		this.addEntryThread.run();
		parent.addRecord(newEntry);
		setVisible(false);
		dispose();
	}

	private boolean entriesAccepted(int state) {
		String title = resPool.getString(62578);

		// Verfallszeitpunkt vergangen
		if (this.expirationTime <= System.currentTimeMillis()) {
			String msg;
			{

				msg = resPool.getString(62740);
			}
			new CopyMessageBox(this, msg, title, new Dimension(200, 50), false);
			return false;
		} else {
			// Status  = Final - Verfallszeitpunkt überschritten
			if (state == 0) {
				// When the final limit has already passed, only a Yes answer (OK_OPTION shares
				// YES_OPTION's value) accepts the entry; No, Cancel or closing the box leave the
				// dialog open.
				if (this.expirationTimeFinal < System.currentTimeMillis()) {
					String msg = resPool.getMessage(62054,
							new Object[] {
									DateStringFormatter.globalDateTimeFormat.format(new Date(
											expirationTime)) });
					msg += "\n\n" + resPool.getString(62055);
					int answerCode = JOptionPane.showConfirmDialog(this, msg, title,
							JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
					return answerCode == JOptionPane.OK_OPTION;
				} else if (this.expirationTime > this.expirationTimeFinal) {
					return expirationAccepted(62052, expirationTimeFinal);
				}
			} else {
				// Status  = Prozessrest - Verfallszeitpunkt größer als Verfallszeitpunkt PROZESS-RES
				if (state == 1 && this.expirationTime > this.expirationTimeProcessRes) {
					return expirationAccepted(62050, expirationTimeProcessRes);
				} else
				// Status  = Prozess - Verfallszeitpunkt größer als Verfallszeitpunkt PROZESS-MAX
				{
					if (state == 2 && this.expirationTime > this.expirationTimeProcessMax) {
						return expirationAccepted(62050, expirationTimeProcessMax);
					}
				}
			}
		}
		return true;
	}

	/**
	 * Verfallszeitpunkt zu gross, Zeitpunkt korrigieren
	 */
	private boolean expirationAccepted(int resId, long expirationTimeMax) {
		String msg = resPool.getMessage(resId, new Object[] {
				DateStringFormatter.globalDateTimeFormat.format(new Date(this.expirationTime)),
				DateStringFormatter.globalDateTimeFormat.format(new Date(expirationTimeMax)) });
		msg += "\n\n" + resPool.getString(62055) + '\n'
				+ resPool.getString(62703);
		String title = resPool.getString(62578);
		int answerCode = JOptionPane.showConfirmDialog(this, msg, title,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
		// Yes keeps the chosen time, No caps it at the limit, and Cancel or closing the box
		// returns false so nothing is saved.
		switch (answerCode) {
		case JOptionPane.OK_OPTION: {
			return true;
		}
		case JOptionPane.NO_OPTION: {
			this.expirationTime = expirationTimeMax;
			return true;
		}
		default: {
			return false;
		}
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		// Each change also fires a DESELECTED event for the old item; it is ignored so defaults
		// are set once per change. Any date entered before switching the state is overwritten.
		if (ev.getStateChange() != ItemEvent.SELECTED) {
			return;
		}
		setDefaultValues();
	}

	/**
	 * Status mit aktuellem Verfallszeitpunkt vorbelegen
	 */
	private void setDefaultState() {
		// Parent state 1 preselects index 0, state 2 index 2, and any other state index 1.
		switch (this.parent.getCurrentState()) {
		case 1: {
			cbState.setSelectedIndex(0);
			break;
		}

		case 2: {
			cbState.setSelectedIndex(2);
			break;
		}
		default: {
			cbState.setSelectedIndex(1);
			break;
		}
		}
		// Called directly because setting index 0, which the box already selects by default, fires
		// no SELECTED event and so would not reach itemStateChanged.
		setDefaultValues();
	}

	/**
	 * Verfallszeitpunkt mit möglichem Verfallszeitpunkt/Status vorbelegen
	 */
	private void setDefaultValues() {
		switch (cbState.getSelectedIndex()) {
		case 0: {
			dpExpirationTime.setTime(expirationTimeFinal);
			break;
		}

		case 1: {
			dpExpirationTime.setTime(expirationTimeProcessRes);
			break;
		}

		case 2: {
			dpExpirationTime.setTime(expirationTimeProcessMax);
			break;
		}
		}
	}
}
