/*
 * Provides the search form for archive log tasks: two date pickers bound a time range, and five
 * text fields filter by part, part description, part group, part group description and order.
 * Every field is created lazily by its getter, so layout and loading share the same instances.
 * Pressing the load button raises LOAD_ACTION, and a select action in any text field clicks that
 * button. Both paths end in loadTasks, which reads every field, queries the main panel's
 * controller and puts the result into the task table model.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivLogAdisChargeJoinObject;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * UI-Panel fuer SearchArea bei den Tasks innerhalb des Archive Log.
 */
public class ArchiveLogTaskSearchPanel extends GuiGridBagPanel {

	/** SerialVersionUID. */
	private static final long serialVersionUID = 2342124760555520243L;

	/** Panel um Buttons einzufuegen. */
	private GuiGridBagPanel loadButtonPanel = null;
	/** Button zum Tasks-laden. */
	private MesLoadButton btnLoadData = null;

	/** MainPanel. */
	private ArchiveLogMainPanel mainPanel = null;

	/** Eingabefeld Archivbeginn. */
	private GuiDateTimePicker txtArchivStart = null;
	/** Eingabefeld Archivende. */
	private GuiDateTimePicker txtArchivEnd = null;
	/** Eingabefeld Order. */
	private GuiTextField txtOrder = null;
	/** Eingabefeld Part. */
	private GuiTextField txtPart = null;
	/** Eingabefeld PartDesc. */
	private GuiTextField txtPartDesc = null;
	/** Eingabefeld Part Group. */
	private GuiTextField txtPartGrp = null;
	/** Eingabefeld Part Group Description. */
	private GuiTextField txtPartGrpDesc = null;

	/** Erzeugt eine neue Instanz der Klasse {@link ArchiveLogTaskSearchPanel}.
	 * @param mainPanel
	 *            {@link ArchiveLogMainPanel} */
	public ArchiveLogTaskSearchPanel(final ArchiveLogMainPanel mainPanel) {
		super(2);
		LogHandler.debug("Calling ArchiveLogTaskSearchPanel", new Object[] {});
		// The main panel is kept for loadTasks, which reaches the controller and the task table
		// through it; layout in initialize does not use it.
		this.mainPanel = mainPanel;
		initialize();
	}

	/** Initialisiere SearchPanel. */
	private void initialize() {
		LogHandler.debug("ArchiveLogTaskSearchPanel.initialize()", new Object[] {});
		// A failure while building the layout is logged and passed to the exception handler
		// instead of being thrown, so the constructor still returns, possibly with only some
		// fields added.
		try {

			this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			this.add(new GuiLabelComponent(80795, this.getTxtArchivStart()), weight(1, 0));
			this.add(new GuiLabelComponent(80796, this.getTxtArchivEnd()), weight(1, 0));
			this.add(new GuiLabelComponent(56400, this.getTxtPart()), weight(1, 0));
			this.add(new GuiLabelComponent(57622, this.getTxtPartDesc()), weight(1, 0));
			this.add(new GuiLabelComponent(56792, this.getTxtPartGrp()), weight(1, 0));
			this.add(new GuiLabelComponent(75541, this.getTxtPartGrpDesc()), weight(1, 0));
			this.add(new GuiLabelComponent(57355, this.getTxtOrder()), weight(1, 0));
			this.add(this.getLoadButtonPanel(), next().noInsets());
		} catch (final Exception e) {
			LogHandler.error("Initiaize ArchiveLogTaskSearchPanel failed!", new Object[] {});
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Getter-Methode fuer loadButtonPanel.
	 * @return {@link GuiGridBagPanel}, loadButtonPanel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label gets weight 1.0 in both directions and so takes the spare space,
			// leaving the button beside it at its own size.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(this.getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	/**
	 * Getter-Methode fuer btnLoadData.
	 * @return {@link MesLoadButton}, btnLoadData
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel for the button's LOAD_ACTION, which doAction turns into
			// loadTasks.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}

		return btnLoadData;
	}

	/**
	 * Getter-Methode fuer txtArchivStart.
	 * @return {@link GuiDateTimePicker}, txtArchivStart
	 */
	private GuiDateTimePicker getTxtArchivStart() {
		if (txtArchivStart == null) {
			txtArchivStart = new GuiDateTimePicker();
			// The default start of the range is the current date passed through
			// Datum.truncateDate.
			txtArchivStart.setDate((Datum.truncateDate(new Date())));
		}
		return txtArchivStart;
	}

	/**
	 * Getter-Methode fuer txtArchivEnd.
	 * @return {@link GuiDateTimePicker}, txtArchivEnd
	 */
	private GuiDateTimePicker getTxtArchivEnd() {
		if (txtArchivEnd == null) {
			txtArchivEnd = new GuiDateTimePicker();
			txtArchivEnd.setDate(Datum.getLastDate());
		}
		return txtArchivEnd;
	}

	/**
	 * Getter-Methode fuer txtOrder.
	 * @return {@link GuiTextField}, txtOrder
	 */
	private GuiTextField getTxtOrder() {
		if (txtOrder == null) {
			txtOrder = new GuiTextField();
			// A select action in this field reaches doAction, which clicks the load button, so the
			// search goes through the same path as a manual click; the other text fields are wired
			// the same way.
			txtOrder.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtOrder;
	}

	/**
	 * Getter-Methode fuer txtPart.
	 * @return {@link GuiTextField}, txtPart
	 */
	private GuiTextField getTxtPart() {
		if (txtPart == null) {
			txtPart = new GuiTextField();
			txtPart.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPart;
	}

	/**
	 * Getter-Methode fuer txtPartDesc.
	 * @return {@link GuiTextField}, txtPartDesc
	 */
	private GuiTextField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new GuiTextField();
			txtPartDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartDesc;
	}

	/**
	 * Getter-Methode fuer txtPartGrp.
	 * @return {@link GuiTextField}, txtPartGrp
	 */
	private GuiTextField getTxtPartGrp() {
		if (txtPartGrp == null) {
			txtPartGrp = new GuiTextField();
			txtPartGrp.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartGrp;
	}

	/**
	 * Getter-Methode fuer txtPartGrpDesc.
	 * @return {@link GuiTextField}, txtPartGrpDesc
	 */
	private GuiTextField getTxtPartGrpDesc() {
		if (txtPartGrpDesc == null) {
			txtPartGrpDesc = new GuiTextField();
			txtPartGrpDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPartGrpDesc;
	}

	@Override
	public void doAction(final GuiAction action) {

		// The two checks are independent; a select action only clicks the button, and that click
		// arrives here again as LOAD_ACTION to start the load.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadTasks();
		}
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			getLoadDataButton().doClick();
		}
	}

	/** Laedt die Tasks. */
	public void loadTasks() {
		LogHandler.debug("ArchiveLogTaskSearchPanel.loadTasks()", new Object[] {});
		// The query runs inside runJob of a MesProgressBarThread and begins only when start() is
		// called at the end of the expression.
		new MesProgressBarThread(75584, true) {
			@Override
			protected void runJob() {
				try {
					// Field values are read when the job runs, not when the button was pressed, so
					// the filter is whatever the fields hold at that moment.
					final Date fromDate = getTxtArchivStart().getDate();

					final Date toDate = getTxtArchivEnd().getDate();

					final String part = getTxtPart().getText();
					final String partDesc = getTxtPartDesc().getText();
					final String partGrp = getTxtPartGrp().getText();
					final String partGrpDesc = getTxtPartGrpDesc().getText();
					final String order = getTxtOrder().getText();

					// All seven filter values go to the controller in this fixed order; the text
					// values are passed exactly as getText returns them, with no trimming or empty
					// check here.
					final List<ArchivLogAdisChargeJoinObject> taskDataList = mainPanel
							.getController().getArchivLogTasksForValues(fromDate, toDate,
									part, partDesc, partGrp, partGrpDesc, order);

					// The returned list replaces the table model's data; if the query throws, this
					// line is skipped and the table keeps its previous rows.
					mainPanel.getArchiveTaskTablePanel().getArchiveLogTaskTableModel().setData(
							taskDataList);

				} catch (final Exception e) {
					// Any failure during the query or table update is logged and shown through the
					// exception handler instead of ending the thread.
					LogHandler.error("Error while loading data!", new Object[] {});
					MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
				} finally {
					// The finally block resets this panel's cursor to the default after both
					// success and failure.
					ArchiveLogTaskSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}.start();
	}
}
