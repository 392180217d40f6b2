package com.peldato.mes.admin.shiftcalendar.presentation;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.peldato.gui.table.GuiTable;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.SpecialTimeHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WorkTimeShiftModelEditTableModel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.resource.ResourcePool;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;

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
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	public void theStartIndexOfASortedRowOffersTheWeekSchedulesOfItsShiftModel() {
		BdeShiftmodelDO early = shiftModel(1L, "Early", "Mon-Fri", "Sat-Sun");
		BdeShiftmodelDO late = shiftModel(2L, "Late", "Night");
		Map<Long, BdeShiftmodelDO> shiftModels = new HashMap<Long, BdeShiftmodelDO>();
		shiftModels.put(early.getId(), early);
		shiftModels.put(late.getId(), late);
		ShiftCalendarController controller = mock(ShiftCalendarController.class);
		when(controller.getShiftModels()).thenReturn(shiftModels);
		GuiTable table = new GuiTable(new WorkTimeShiftModelEditTableModel(controller));
		table.getModel().setValues(Arrays.asList(assignment(early), assignment(late)));

		table.getSorter().sortByColumn(1, false);
		JTable shown = table.getWrappedComponent();
		JComboBox<?> options = (JComboBox<?>) shown.getCellEditor(0, 4)
				.getTableCellEditorComponent(shown, shown.getValueAt(0, 4), false, 0, 4);

		assertEquals(1, options.getItemCount());
		assertEquals("1 - Night", options.getItemAt(0).toString());
	}

	@Test
	public void theDateOfASortedRowIsWrittenForItsOwnRepetition() {
		Date yearlyFrom = new Date(1735689600000L);
		GuiTable table = new GuiTable(new SpecialTimeHistoryTableModel());
		table.getModel().setValues(Arrays.asList(
				new BdeSpecialTimeHistDO().setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE)
						.setDateFrom(new Date(1704067200000L)).setDescription("b"),
				new BdeSpecialTimeHistDO().setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.YEARLY)
						.setDateFrom(yearlyFrom).setDescription("a")));

		table.getSorter().sortByColumn(6);
		JTable shown = table.getWrappedComponent();
		JLabel dateFrom = (JLabel) shown.prepareRenderer(shown.getCellRenderer(0, 3), 0, 3);

		assertEquals(new SimpleDateFormat(ResourcePool.getInstance().getString(95428)).format(yearlyFrom),
				dateFrom.getText());
	}

	private static BdeShiftmodelDO shiftModel(long id, String name, String... weekSchedules) {
		BdeShiftmodelDO shiftModel = new BdeShiftmodelDO().setId(Long.valueOf(id)).setName(name)
				.setActive(BdeShiftmodelDO.ACTIVE.ENABLED);
		for (int i = 0; i < weekSchedules.length; i++) {
			BdeShiftmodelWeekScheduleDO assigned = new BdeShiftmodelWeekScheduleDO().setIndex(Integer.valueOf(i + 1));
			assigned.setWeekScheduleDO(new BdeWeekScheduleDO().setName(weekSchedules[i]));
			shiftModel.getShiftmodelWeekScheduleDOs().add(assigned);
		}
		return shiftModel;
	}

	private static BdeWrktimemodelShiftmodelDO assignment(BdeShiftmodelDO shiftModel) {
		BdeWrktimemodelShiftmodelDO assignment = new BdeWrktimemodelShiftmodelDO().setShiftmodelId(shiftModel.getId());
		assignment.setShiftmodelDO(shiftModel);
		return assignment;
	}
}
