/*
 * Each test fills a GuiTable, sorts it so that the shown order differs from the model order, and
 * then works on a view row. The checks confirm that the editor, renderer or action behind that row
 * uses the model row it shows. Those checks cover four things: the week schedules offered for the
 * start index, the date format chosen by repetition type, the time event that gets deleted, and
 * the invalid background for an erroneous special time. Translation is off for the whole class.
 * The delete test swaps the MesSuite singleton for a mock and runs a background thread that
 * answers Yes to confirm dialogs; both are undone in finally.
 */
package com.peldato.mes.admin.shiftcalendar.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.SpecialTimeHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WorkTimeShiftModelEditTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.view.SpecialTimePanel;
import com.peldato.mes.admin.shiftcalendar.presentation.view.TimeEventPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A shift calendar table sorted by one of its columns works on the row that is shown. Needs a
 * display.
 */
public class SortedShiftCalendarTableTest {

	@BeforeClass
	public static void withoutServer() {
		// no server to translate texts: the cache size setting 0 turns translation off
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		// Sets the cache size back to 10000, so later tests translate again.
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	public void theStartIndexOfASortedRowOffersTheWeekSchedulesOfItsShiftModel() {
		// Early has two week schedules with indexes 1 and 2; Late has one, "Night" with index 1.
		BdeShiftmodelDO early = shiftModel(1L, "Early", "Mon-Fri", "Sat-Sun");
		BdeShiftmodelDO late = shiftModel(2L, "Late", "Night");
		Map<Long, BdeShiftmodelDO> shiftModels = new HashMap<Long, BdeShiftmodelDO>();
		shiftModels.put(early.getId(), early);
		shiftModels.put(late.getId(), late);
		ShiftCalendarController controller = mock(ShiftCalendarController.class);
		when(controller.getShiftModels()).thenReturn(shiftModels);
		GuiTable table = new GuiTable(new WorkTimeShiftModelEditTableModel(controller));
		table.getModel().setValues(Arrays.asList(assignment(early), assignment(late)));

		// Sorting column 1 descending must put Late, model row 1, at view row 0. The assertions
		// below depend on that.
		table.getSorter().sortByColumn(1, false);
		JTable shown = table.getWrappedComponent();
		// Asks the editor of view row 0, column 4 for its component, as the table does when
		// editing starts.
		JComboBox<?> options = (JComboBox<?>) shown.getCellEditor(0, 4)
				.getTableCellEditorComponent(shown, shown.getValueAt(0, 4), false, 0, 4);

		assertEquals(1, options.getItemCount());
		// One item, "1 - Night", is Late's only schedule; reading Early would give two items.
		assertEquals("1 - Night", options.getItemAt(0).toString());
	}

	@Test
	public void theDateOfASortedRowIsWrittenForItsOwnRepetition() {
		// The YEARLY entry is second in the model. Its description "a" sorts it before "b" once
		// the table is sorted by column 6.
		Date yearlyFrom = new Date(1735689600000L);
		GuiTable table = new GuiTable(new SpecialTimeHistoryTableModel());
		table.getModel().setValues(Arrays.asList(
				new BdeSpecialTimeHistDO().setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE)
						.setDateFrom(new Date(1704067200000L)).setDescription("b"),
				new BdeSpecialTimeHistDO().setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.YEARLY)
						.setDateFrom(yearlyFrom).setDescription("a")));

		table.getSorter().sortByColumn(6);
		JTable shown = table.getWrappedComponent();
		// prepareRenderer runs the renderer for view row 0, column 3, as painting would.
		JLabel dateFrom = (JLabel) shown.prepareRenderer(shown.getCellRenderer(0, 3), 0, 3);

		// The expected text applies the resource pattern 95428 to the YEARLY entry's date, so the
		// renderer must use the shown entry rather than model row 0.
		assertEquals(new SimpleDateFormat(ResourcePool.getInstance().getString(95428)).format(yearlyFrom),
				dateFrom.getText());
	}

	@Test
	public void deletingTheSelectedRowOfASortedTableDeletesItsTimeEvent() throws Exception {
		BdeTimeEventDO bravo = new BdeTimeEventDO().setId(Long.valueOf(1L)).setName("Bravo");
		BdeTimeEventDO alpha = new BdeTimeEventDO().setId(Long.valueOf(2L)).setName("Alpha");
		ShiftCalendarController controller = mock(ShiftCalendarController.class);
		// the panel sets the suite's tool bar actions when the selection changes and after deleting
		MesSuite suite = mock(MesSuite.class);
		// A mocked tool bar, so the panel's calls on it have no effect.
		when(suite.getToolBar()).thenReturn(mock(MesToolBar.class));
		Field singleton = field(MesSuite.class, "singleton");
		Object formerSuite = singleton.get(null);
		// Installs the mock as the static suite singleton; finally puts back whatever was there
		// before.
		singleton.set(null, suite);
		// sets up the table preferences
		MesContext.instance();
		// Started before the delete, so a modal confirm dialog opened by it gets answered instead
		// of blocking the test.
		Thread yes = answerYes();
		try {
			TimeEventPanel panel = new TimeEventPanel(controller);
			GuiTable table = (GuiTable) field(TimeEventPanel.class, "timeEventTable").get(panel);
			table.getModel().setValues(Arrays.asList(bravo, alpha));
			// by name: Alpha, the second in the model, is shown first and selected
			table.getSorter().sortByColumn(0);
			table.getWrappedComponent().setRowSelectionInterval(0, 0);

			panel.deleteTimeEvent();
		} finally {
			// Ends the answering thread; finally also restores the former suite.
			yes.interrupt();
			singleton.set(null, formerSuite);
		}

		// Exactly Alpha, the shown and selected entry, is deleted, and Bravo never is.
		verify(controller).deleteBdeTimeEvent(alpha);
		verify(controller, never()).deleteBdeTimeEvent(bravo);
	}

	@Test
	public void aSortedRowShowingAnErroneousSpecialTimeIsColouredInvalid() throws Exception {
		BdeSpecialTimeDO erroneous = new BdeSpecialTimeDO().setDescription("b");
		erroneous.setErroneous(true);
		BdeSpecialTimeDO valid = new BdeSpecialTimeDO().setDescription("a");
		// sets up the table preferences
		MesContext.instance();
		// The instance initializer of this anonymous subclass runs after the SpecialTimePanel
		// constructor. It calls initComponents, which builds the table read below.
		SpecialTimePanel panel = new SpecialTimePanel(mock(ShiftCalendarController.class), null) {
			private static final long serialVersionUID = 1L;
			{
				initComponents();
			}
		};
		GuiTable table = (GuiTable) field(SpecialTimePanel.class, "specialTimeAssignmentTable").get(panel);
		table.getModel().setValues(Arrays.asList(erroneous, valid));

		// by description: the valid entry is shown first, the erroneous one second
		table.getSorter().sortByColumn(9);
		JTable shown = table.getWrappedComponent();

		// View row 1 shows the erroneous entry and must be painted COLOR_INVALID; view row 0 shows
		// the valid one and must not be.
		assertEquals(GuiConstants.COLOR_INVALID, shown.prepareRenderer(shown.getCellRenderer(1, 9), 1, 9).getBackground());
		assertNotEquals(GuiConstants.COLOR_INVALID, shown.prepareRenderer(shown.getCellRenderer(0, 9), 0, 9).getBackground());
	}

	/**
	 * Returns the field made accessible; only fields declared on the owner class itself are found.
	 */
	private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Answers Yes in the confirm dialogs shown until it is interrupted. */
	private static Thread answerYes() {
		// Polls the open windows every 50 ms until interrupted.
		Thread yes = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (Window w : Window.getWindows()) {
					// Only showing JDialogs are searched, and optionPane finds a JOptionPane
					// nested anywhere inside them.
					JOptionPane pane = w.isShowing() && w instanceof JDialog ? optionPane(w) : null;
					if (pane != null) {
						// Sets the value on the event dispatch thread, where Swing state must be
						// changed. A dialog created by JOptionPane closes when its value is set.
						SwingUtilities.invokeLater(() -> pane.setValue(Integer.valueOf(JOptionPane.YES_OPTION)));
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					// Thread.sleep clears the interrupt flag when it throws, so returning here is
					// what ends the loop; the while check would not see the interrupt.
					return;
				}
			}
		});
		// A daemon thread does not keep the JVM alive if it is never interrupted.
		yes.setDaemon(true);
		yes.start();
		return yes;
	}

	/**
	 * Depth-first search in component order that returns the first JOptionPane, or null.
	 */
	private static JOptionPane optionPane(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JOptionPane) {
				return (JOptionPane) child;
			}
			if (child instanceof Container) {
				JOptionPane pane = optionPane((Container) child);
				if (pane != null) {
					return pane;
				}
			}
		}
		return null;
	}

	private static BdeShiftmodelDO shiftModel(long id, String name, String... weekSchedules) {
		BdeShiftmodelDO shiftModel = new BdeShiftmodelDO().setId(Long.valueOf(id)).setName(name)
				.setActive(BdeShiftmodelDO.ACTIVE.ENABLED);
		// Schedule indexes start at 1 and follow the argument order.
		for (int i = 0; i < weekSchedules.length; i++) {
			BdeShiftmodelWeekScheduleDO assigned = new BdeShiftmodelWeekScheduleDO().setIndex(Integer.valueOf(i + 1));
			assigned.setWeekScheduleDO(new BdeWeekScheduleDO().setName(weekSchedules[i]));
			shiftModel.getShiftmodelWeekScheduleDOs().add(assigned);
		}
		return shiftModel;
	}

	private static BdeWrktimemodelShiftmodelDO assignment(BdeShiftmodelDO shiftModel) {
		// Sets both the shift model id and the object, so the table model can use either of them.
		BdeWrktimemodelShiftmodelDO assignment = new BdeWrktimemodelShiftmodelDO().setShiftmodelId(shiftModel.getId());
		assignment.setShiftmodelDO(shiftModel);
		return assignment;
	}
}
