/*
 * Shows the MSL data of one serial number in a modal dialog with two tabs. The first tab holds
 * read-only text fields for state, level, remaining floor lifetime and the drypack and soak dates;
 * the second holds a log table. The constructor creates the widgets and, when a serial number id
 * is given, loads the MSL record from MslController straight away. buildComponent then lays
 * everything out and returns the dialog to show. The log is not loaded up front: doAction fetches
 * it again from the controller each time the log tab is selected, and the view mode only picks the
 * dialog title.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslLogDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.gui.msl.presentation.model.MslChargeSnrMslLogTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;

/**
 * Dieser Dialog zeigt im ersten Tab die MSL-Informationen und im zweiten Tab
 * das MSL-Log einer Seriennummer an.
 */
public class MslSnrInfoDialog implements GuiActionListener, Resources.AdmRes.MSL {

	private GuiDialog dialog;

	private GuiTabbedPane tabPane;
	/**
	 * Tab indices follow the order of the addTab calls in buildComponent. TAB_MSL_LOG must stay 1
	 * while the log panel is added second, or selecting that tab will not load the log.
	 */
	private final int TAB_MSL = 0;
	private final int TAB_MSL_LOG = 1;

	private GuiGridBagPanel mainPanel;
	private GuiGridBagPanel lblPanel;
	// TAB MSL
	private GuiTextField txtMslState;
	private GuiTextField txtMslLevel;
	private GuiTextField txtFloorLifetimeRemain;
	private GuiTextField txtDrypackExpireDate;
	private GuiTextField txtDrypackOpenDate;
	private GuiTextField txtSoakEndDate;
	private GuiTextField txtSoaktimeTable;
	
	// MSL Log
	private GuiGridBagPanel logTablePanel;
	private GuiLabel lblLogTable;
	private MesTable logTable;
	private MslChargeSnrMslLogTableModel tableModel;

	/**
	 * Initial dialog size, applied in buildComponent; the user can still resize the dialog.
	 */
	private Dimension DIM = new Dimension(850, 400);
	/**
	 * Shared formatter for every date field, taken from the resource pool by key.
	 */
	private SimpleDateFormat sdf = ResourcePool.getInstance().getDateFormat(
			54795);
	private Component comp;

	/**
	 * Id used for both controller lookups; when it is null, neither the MSL record nor the log is
	 * fetched.
	 */
	private Long snrId;
	private ViewMode viewMode;

	public enum ViewMode {
		/** Änderungsmodus */
		EDIT,
		/** Ansichtsmodus */
		OPEN;
	}

	private String snrExt;

	/**
	 * The fields must be assigned first, because initComponent reads comp and viewMode and
	 * fillComponent reads snrId.
	 */
	public MslSnrInfoDialog(Component aComp, String aSnrExt, Long aSnrId,
			ViewMode aViewMode) {
		this.comp = aComp;
		this.snrId = aSnrId;
		this.snrExt = aSnrExt;
		this.viewMode = aViewMode;

		initComponent(aSnrExt);
		fillComponent();

	}

	private void initComponent(String aSnrExt) {
		dialog = new GuiDialog(comp);
		dialog.setModal(true);
		if (viewMode.equals(ViewMode.EDIT)) {
			dialog.setTitleTitle(61831);
		} else if (viewMode.equals(ViewMode.OPEN)) {
			dialog.setTitleTitle(78460);
		}
		// The title text is the base string, followed by a line break tag and the labelled
		// external serial number only when that number is non-empty.
		StringBuilder s = new StringBuilder();
		s.append(ResourcePool.getInstance().getString(85139));
		if (aSnrExt != null && !aSnrExt.isEmpty()) {
			s.append("<br>");
			s.append(ResourcePool.getInstance().getString(
					81185));
			s.append(": ");
			s.append(aSnrExt);
		}
		dialog.setTitleText(s.toString());

		initLabelPanel();
		mainPanel = new GuiGridBagPanel(1);
		
		// MSL Log
		logTablePanel = new GuiGridBagPanel(1);
		lblLogTable = new GuiLabel(ResourcePool.getInstance().getString(
				85164)
				+ ":");
		tableModel = new MslChargeSnrMslLogTableModel();
		logTable = new MesTable(tableModel);
		// Makes the table fill the whole viewport height even when it has only a few rows.
		logTable.getWrappedComponent().setFillsViewportHeight(true);
		
		tabPane = new GuiTabbedPane();
		// Registers this object for tab changes so that doAction can load the log only when it is
		// needed.
		tabPane.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);

		// Close is the only button added here; doAction passes it on to the dialog.
		dialog.addButton(new GuiAction(GuiButton.CLOSE_ACTION_ID, this));

	}

	private void initLabelPanel() {
		lblPanel = new GuiGridBagPanel(2);
		txtMslState = new GuiTextField();
		txtMslLevel = new GuiTextField();
		txtFloorLifetimeRemain = new GuiTextField();
		txtDrypackExpireDate = new GuiTextField();
		txtDrypackOpenDate = new GuiTextField();
		txtSoakEndDate = new GuiTextField();
		txtSoaktimeTable = new GuiTextField();
	}

	/**
	 * Meant to be called once after construction. It adds the labelled fields in two-column rows,
	 * with vertical spacers between the status group and the date group. It then adds the log tab,
	 * whose table takes all extra space through weight 1.0/1.0.
	 */
	public Component buildComponent() {
		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85149)
				+ ":", txtMslState));
		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85119)
				+ ":", txtMslLevel));
		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85127)
				+ ":", txtFloorLifetimeRemain));

		lblPanel.add(new GuiVSpace());

		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85152)
				+ ":", txtDrypackExpireDate));
		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85153)
				+ ":", txtDrypackOpenDate));
		lblPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(
				85154)
				+ ":", txtSoakEndDate));

		lblPanel.add(new GuiVSpace());

		mainPanel.add(lblPanel);

		tabPane.addTab(85139, mainPanel);
		
		logTablePanel.add(lblLogTable, logTablePanel.next().noInsets());
		logTablePanel.add(logTable,
				logTablePanel.weight(1.0, 1.0).noInsets());
		tabPane.addTab(73015, logTablePanel);
		
		dialog.add(tabPane);
		dialog.setSize(DIM);
		dialog.setResizable(true);
		return dialog;
	}

	/**
	 * Errors from the server call go to the central exception handler, and the fields stay empty;
	 * a null result also leaves them empty.
	 */
	private void fillComponent() {
		if (snrId != null) {
			try {
				GloChargeSnrMslDO snrMsl = MslController.getInstance().getChargeSnrMsl(
						snrId);
				if (snrMsl != null) {
					setChargeSnrMsl(snrMsl);
				}
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * Setzt den MSL-Status in die GUI
	 */
	protected void setChargeSnrMsl(GloChargeSnrMslDO snrMatMsl) {

		// Enum values are shown through toString. A missing floor lifetime shows as empty text,
		// and missing dates show as a single space through formatDate. After filling, every field
		// is made read-only in both view modes.
		txtMslState.setValue(snrMatMsl.getMslState().toString());
		txtMslLevel.setValue(snrMatMsl.getMslLevel().toString());
		
		if (snrMatMsl.getFloorLifetimeRemain() != null) {
			txtFloorLifetimeRemain.setValue(snrMatMsl.getFloorLifetimeRemain() + "");
		}else {
			txtFloorLifetimeRemain.setValue("");
		}
		
		txtDrypackExpireDate.setValue(formatDate(snrMatMsl
				.getDrypackExpiredate()));
		txtDrypackOpenDate
				.setValue(formatDate(snrMatMsl.getDrypackOpendate()));
		txtSoakEndDate.setValue(formatDate(snrMatMsl.getSoakEnddate()));

		txtMslState.setEditable(false);
		txtMslLevel.setEditable(false);
		txtFloorLifetimeRemain.setEditable(false);
		txtDrypackExpireDate.setEditable(false);
		txtDrypackOpenDate.setEditable(false);
		txtSoakEndDate.setEditable(false);
		txtSoaktimeTable.setEditable(false);
	}

	/**
	 * Formatiert ein Datum mit dem eingestellten Datumsformat; ohne Datum
	 * wird ein Leerzeichen geliefert.
	 */
	private String formatDate(Date aDate) {
		if (aDate != null) {
			return sdf.format(aDate);
		}
		return " ";
	}

	/**
	 * Fuellt die Tabelle im MSL LOG Tabpane.
	 */
	private void fillLog() {
		// Runs on every selection of the log tab, so the rows are fetched again each time. A null
		// or empty list leaves the previous table contents in place; otherwise the rows are
		// replaced and doOptimaleSpaltenBreite is applied.
		if (snrId != null) {
			try {
				List<GloChargeSnrMslLogDO> snrMslLog = MslController.getInstance()
						.getChargeSnrMslLog(snrId);
				if (snrMslLog != null && !snrMslLog.isEmpty()) {
					tableModel.setValues(snrMslLog);
					logTable.doOptimaleSpaltenBreite();
				}
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	public void doAction(GuiAction action) {
		// A tab selection loads the log only when the log tab becomes active. Every other action,
		// such as Close, goes to the dialog's own handling.
		if (action.hasActionId(GuiTabbedPane.TAB_SELECTED_ACTION)) {
			if (tabPane.getSelectedIndex() == TAB_MSL_LOG) {
				fillLog();
			}
		} else {
			dialog.doAction(action);
		}
	}

	/**
	 * Standalone preview. With a null serial number id no server call is made, so sample values
	 * are put in through setChargeSnrMsl before the dialog is built and shown; closing it disposes
	 * it.
	 */
	public static void main(String[] args) {
		MslSnrInfoDialog d = new MslSnrInfoDialog(null, null, null, ViewMode.OPEN);
		GloChargeSnrMslDO snrMslDO = new GloChargeSnrMslDO();
		snrMslDO.setMslState(MlSnrMatMslDO.MSLSTATE.BAKING);
		snrMslDO.setMslLevel(MlMslDefinitionDO.MSLLEVEL.LEVEL_1);
		snrMslDO.setDrypackExpiredate(new Date());
		snrMslDO.setDrypackOpendate(new Date());
		snrMslDO.setFloorLifetimeRemain(100);
		snrMslDO.setSoakEnddate(new Date());
		d.setChargeSnrMsl(snrMslDO);
		GuiDialog dialog = (GuiDialog) d.buildComponent();
		dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
	}

}
