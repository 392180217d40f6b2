/*
 * Lays out up to three tables stacked in one column, each under a titled separator: configuration
 * items, timers and last transfers. The constructor creates all tables first and then builds rows
 * for them, leaving out the timer pair when hasTimers is false. setData later fills all three
 * tables from one QmInfoExtended.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.domain.QmInfoExtended;
import com.peldato.mes.qm.presentation.model.QmInfoConfigTableModel;
import com.peldato.mes.qm.presentation.model.QmInfoLastTransferTableModel;
import com.peldato.mes.qm.presentation.model.QmInfoTimerTableModel;
import com.peldato.timer.domain.TimerConfigObject;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Detail-Formular der Erweiterten-Informationen f&uuml;r das Spool-System des QMs 
 * 
 */
public class QmInfoExtendedPanel extends GuiFormPanel {

	private static final long serialVersionUID = -2656880469378771666L;
	private MesTable qmInfoConfigTable;
	private MesTable qmInfoTimerTable;
	private MesTable qmInfoLastTransferTable;

	/**
	 * erzeugt ein Formular
	 * 
	 * @param hasTimers Ob Timer dargestellt werden sollen
	 */
	public QmInfoExtendedPanel(boolean hasTimers) {
		super();
		initComponents();
		layoutComponents(hasTimers);
	}

	private void initComponents() {
		qmInfoConfigTable = new MesTable(new QmInfoConfigTableModel());
		qmInfoTimerTable = new MesTable(new QmInfoTimerTableModel());
		qmInfoLastTransferTable = new MesTable(new QmInfoLastTransferTableModel());
	}

	/**
	 * Each table gets a default-height row for its separator and a fill row at least 14 dialog
	 * units high. The grow weights 0.5, 0.2 and 0.5 give the timer table less spare height than
	 * the other two, and without timers there are four rows.
	 */
	private void layoutComponents(boolean hasTimers) {
		if (hasTimers) {
			getLayout().addColumns(
					new ColumnSpec[] { ColumnSpec.decode("240dlu:grow"), })
					.addRows(
							new RowSpec[] {
									FormSpecs.DEFAULT_ROWSPEC,
									new RowSpec(RowSpec.FILL, Sizes.dluY(14), 0.5), })
					.addRows(
							new RowSpec[] {
									FormSpecs.DEFAULT_ROWSPEC,
									new RowSpec(RowSpec.FILL, Sizes.dluY(14), 0.2), })
					.addRows(
							new RowSpec[] {
									FormSpecs.DEFAULT_ROWSPEC,
									new RowSpec(RowSpec.FILL, Sizes.dluY(14), 0.5), })
					.finishLayout();
		} else {
			getLayout().addColumns(
					new ColumnSpec[] { ColumnSpec.decode("240dlu:grow"), })
					.addRows(
							new RowSpec[] {
									FormSpecs.DEFAULT_ROWSPEC,
									new RowSpec(RowSpec.FILL, Sizes.dluY(14), 0.5), })
					.addRows(
							new RowSpec[] {
									FormSpecs.DEFAULT_ROWSPEC,
									new RowSpec(RowSpec.FILL, Sizes.dluY(14), 0.5), })
					.finishLayout();
		}

		// row advances once per added component, so it runs from 0 to 5 with timers and from 0 to
		// 3 without, matching the rows declared above.
		int row = 0;

		// ConfigTable
		add(new JXTitledSeparator(resPool.getString(57432)), xy(0, row++));
		add(qmInfoConfigTable, xy(0, row++));

		if (hasTimers) {
			// TimerTable
			add(new JXTitledSeparator(resPool.getString(81156)), xy(0, row++));
			add(qmInfoTimerTable, xy(0, row++));
		}

		// LastTransferTable
		add(new JXTitledSeparator(resPool.getString(60404)), xy(0, row++));
		add(qmInfoLastTransferTable, xy(0, row++));
	}

	/**
	 * Setzt die Daten für die Darstellung.
	 * 
	 * @param aQmInfoExtended
	 *            enthält alle Daten
	 */
	public void setData(QmInfoExtended aQmInfoExtended) {
		qmInfoConfigTable.setValues(aQmInfoExtended.getConfigItemList());
		qmInfoConfigTable.doOptimaleSpaltenBreite();
		
		// Copies each map key into the name field of its timer object, so the name travels with
		// the values passed to the timer table.
		for (String timerConfigName : aQmInfoExtended.getTimerObjects().keySet()) {
			aQmInfoExtended.getTimerObjects().get(timerConfigName).name = timerConfigName;
		}
		
		// The timer table is filled even when hasTimers was false and the table was never laid
		// out.
		qmInfoTimerTable.getModel().setValues(
				aQmInfoExtended.getTimerObjects().values());
		qmInfoTimerTable.doOptimaleSpaltenBreite();
		
		qmInfoLastTransferTable.setValues(aQmInfoExtended.getLastTransferList());
		qmInfoLastTransferTable.doOptimaleSpaltenBreite();
	}
}
