package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.domain.mig.PrBgFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrFailureSlip;
import com.peldato.mes.tr.info.presentation.model.BgFehlerTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Failure tab of the serial number history: the failures of the serial number in a table, and
 * below it the text of its failure slips.
 */
public class FailureHistoryPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	protected static ResourcePool resPool = ResourcePool.getInstance();

	private BgFehlerTableModel failureModel = new BgFehlerTableModel(new PrBgFehlerDaten[0]);
	private EasyWorksSumTablePanel failureTable = new EasyWorksSumTablePanel(failureModel);
	private JTextArea slipText = new JTextArea();

	public FailureHistoryPanel() {
		super(new BorderLayout());
		slipText.setEditable(false);
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, failureTable, new JScrollPane(slipText));
		split.setResizeWeight(0.7);
		add(split, BorderLayout.CENTER);
	}

	public void setData(PrBgFehlerDaten[] data) {
		failureModel.setData(data);
	}

	/**
	 * The failure in the given (model) row.
	 */
	public PrBgFehlerDaten getData(int row) {
		return failureModel.getBgFehler()[row];
	}

	public JTable getTable() {
		return failureTable.masterTable;
	}

	/**
	 * Shows each slip with its date, component, test step and text; null clears the text.
	 */
	public void setFailureSlips(TrFailureSlip[] slips) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; slips != null && i < slips.length; i++) {
			text.append(resPool.getString(65369)).append(" : ")
				.append(DateStringFormatter.globalDateTimeFormat.format(Long.valueOf(slips[i].created))).append('\n');
			text.append(resPool.getString(68625)).append(':').append(slips[i].kompName).append(", ")
				.append(resPool.getString(63945)).append(':').append(slips[i].testStepName).append('\n');
			if (slips[i].txtText != null) {
				text.append(slips[i].txtText).append('\n');
			}
			text.append('\n');
		}
		slipText.setText(text.toString());
		slipText.setCaretPosition(0);
	}
}
