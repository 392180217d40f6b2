/*
 * Builds the chart area of the machine data collection view: a characteristic values strip, a
 * level chooser, a stacked time chart and a pie chart with a clickable legend, laid out in rows by
 * setPanels. When chartChanged fires, the pie data is refreshed and the legend is rebuilt from the
 * pie dataset and its amount map. Double-clicks on stacked chart items are routed by series key or
 * dataset group to handlers that open edit dialogs for logs, notifications, planned maintenance or
 * shift special times. Level changes, the header button and legend clicks are forwarded to the
 * owning panel's search panel, with the clicked legend data kept in selectedStackTimeData.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData.LEVEL;
import com.peldato.mes.pm.mde.presentation.view.MDEPieChart.MyPieDataset;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.chart.event.ChartChangeEvent;
import org.jfree.chart.event.ChartChangeListener;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.general.SeriesChangeEvent;
import org.jfree.data.general.SeriesChangeListener;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;

public class MDECollectionChartPanel extends GuiGridBagPanel implements ChartChangeListener, ChartMouseListener,
		MouseListener, DatasetChangeListener, SeriesChangeListener {
	private static final long serialVersionUID = -1683388715124653498L;

	/**
	 * Both charts are created on first use and receive this panel, which implements the chart
	 * change and mouse listener interfaces handled below.
	 */
	private MDEStackTimeChart stackTimeChart;
	private MDEPieChart pieChart;

	/**
	 * Owning panel; its search panel receives level changes, the header button action and legend
	 * click actions.
	 */
	private MDECollectionPanel machineDataCollectionPanel;

	private GuiGridBagPanel chartPanel;
	private GuiGridBagPanel piePanel;
	private MDECollectionCharacteristicValuesPanel mdeCollectionCharacteristicValuesPanel;
	private GuiPanel legendPanel;
	private GuiPanel legendHeadPanel;
	private GuiGridBagPanel headBtnPanel;
	private GuiComboBox level;

	/**
	 * Set only by mouseClicked on a legend item and null until then, so getSelectedStackTimeData
	 * expects a legend click to have happened first.
	 */
	private StackTimeData selectedStackTimeData;

	/**
	 * Only stores the owner; no child component is built until setPanels runs.
	 */
	public MDECollectionChartPanel(final MDECollectionPanel aMachineDataCollectionPanel) {
		super(2);
		LogHandler.debug("Calling MachineDataCollectionChartPanel");
		this.machineDataCollectionPanel = aMachineDataCollectionPanel;
	}

	/**
	 * Removes every child and re-adds four full-width rows: characteristic values, level chooser,
	 * stack time chart and pie area. The kap id reaches the characteristic values panel before
	 * that panel is added.
	 */
	public void setPanels(final long aKapId) {
		removeAll();
		getMDECollectionCharacteristicValuesPanel().setKapId(aKapId);
		add(getMDECollectionCharacteristicValuesPanel(), cell(0, 0).span(2, 1));
		// Weight (1, 0) lets the level row grow only horizontally, while the two chart rows below
		// also share the vertical space.
		add(getLevelPanel(), cell(0, 1).weight(1, 0).span(2, 1));
		add(getChartPanel(), cell(0, 2).weight(1, 1).span(2, 1));
		add(getPiePanel(), cell(0, 3).weight(1, 1).span(2, 1));
		// Swing does not lay out again by itself after removeAll and add, so revalidate and
		// repaint are needed for the new rows to appear.
		revalidate();
		repaint();
	}

	/**
	 * A new wrapper panel is built on each call, but the combo box inside is cached, so the chosen
	 * level survives setPanels.
	 */
	private JPanel getLevelPanel() {
		// Two columns; the rows are the separator, a standard gap and the combo box.
		final JPanel levelPanel = new JPanel(new FormLayout("p, f:p:g", "p, $ug, p"));
		levelPanel.add(new GuiTitledSeparator(77532), "1, 1, 2, 1, fill, fill");
		levelPanel.add(getLevel(), "1, 3, fill, fill");
		return levelPanel;
	}

	private GuiComboBox getLevel() {
		if (level == null) {
			final MultiValueModel<Value2StringPair<LEVEL>> levelModel = new MultiValueModel<>();
			// The first entry carries a null level, so choosing it makes getSelectedLevel return
			// null and passes null to groupNotificationsByLevel.
			levelModel.addValue(new Value2StringPair<>(null, resPool.getString(78149)));
			levelModel.addValue(new Value2StringPair<>(LEVEL.GROUP, LEVEL.GROUP.toString()));
			levelModel.addValue(new Value2StringPair<>(LEVEL.CLASS, LEVEL.CLASS.toString()));
			levelModel.addValue(new Value2StringPair<>(LEVEL.LEVEL4, LEVEL.LEVEL4.toString()));
			levelModel.addValue(new Value2StringPair<>(LEVEL.LEVEL3, LEVEL.LEVEL3.toString()));
			levelModel.addValue(new Value2StringPair<>(LEVEL.LEVEL2, LEVEL.LEVEL2.toString()));
			level = new GuiComboBox(levelModel);
			// LEVEL4 is the initial selection, set before the listener is attached.
			level.setSelectedValue(LEVEL.LEVEL4);
			// Every selection change regroups the notifications in the search panel by the newly
			// chosen level.
			level.addGuiActionListener(guiAction -> {
				final LEVEL selectedLevel = getSelectedLevel();
				machineDataCollectionPanel.getMDECollectionSearchPanel().groupNotificationsByLevel(selectedLevel);
			});
		}
		return level;
	}

	public LEVEL getSelectedLevel() {
		// Unchecked cast; it holds because every entry added in getLevel is a Value2StringPair of
		// LEVEL.
		final Value2StringPair<LEVEL> selectedComboBoxEntry = (Value2StringPair<LEVEL>) getLevel().getSelectedObject();
		return selectedComboBoxEntry.getValue();
	}

	public void updateBorderTitle() {
		final Value2StringPair<LEVEL> selectedComboBoxEntry = (Value2StringPair<LEVEL>) getLevel().getSelectedObject();
		// The border shows the display text of the chosen entry, for example LEVEL4's toString, or
		// the resource string of the null entry.
		getLegendPanel().setBorder(BorderFactory.createTitledBorder(selectedComboBoxEntry.getString()));
	}

	public MDECollectionCharacteristicValuesPanel getMDECollectionCharacteristicValuesPanel() {
		if (mdeCollectionCharacteristicValuesPanel == null) {
			mdeCollectionCharacteristicValuesPanel = new MDECollectionCharacteristicValuesPanel();
			mdeCollectionCharacteristicValuesPanel.setName("mdeCollectionCharacteristicValuesPanel");
			// Height fixed at 95 pixels; the width of 1 leaves the horizontal size to the grid bag
			// span.
			mdeCollectionCharacteristicValuesPanel.setMinimumSize(new Dimension(1, 95));
			mdeCollectionCharacteristicValuesPanel.setPreferredSize(new Dimension(1, 95));
		}
		return mdeCollectionCharacteristicValuesPanel;
	}

	/**
	 * Each call clears and re-adds the stack time chart panel, so the caller always gets a
	 * container holding the current chart's panel.
	 */
	public GuiGridBagPanel getChartPanel() {
		if (chartPanel == null) {
			chartPanel = new GuiGridBagPanel(1);
			chartPanel.add(getStackTimeChart().getPanel(), chartPanel.weight(1, 1));
		} else {
			chartPanel.removeAll();
			chartPanel.add(getStackTimeChart().getPanel(), chartPanel.weight(1, 1));
		}
		return chartPanel;
	}

	/**
	 * Refilled on each call like getChartPanel; the legend header and the pie chart panel are
	 * wrapped in fresh scroll panes with equal weight.
	 */
	public GuiGridBagPanel getPiePanel() {
		if (piePanel == null) {
			piePanel = new GuiGridBagPanel(2);
			piePanel.add(new JScrollPane(getLegendHeadPanel()), piePanel.weight(1, 1));
			piePanel.add(new JScrollPane(getPieChart().getPanel()), piePanel.weight(1, 1));
		} else {
			piePanel.removeAll();
			piePanel.add(new JScrollPane(getLegendHeadPanel()), piePanel.weight(1, 1));
			piePanel.add(new JScrollPane(getPieChart().getPanel()), piePanel.weight(1, 1));
		}
		return piePanel;
	}

	public GuiPanel getLegendPanel() {
		if (legendPanel == null) {
			// Its contents are cleared and refilled by setLegendData on every chart change.
			legendPanel = new GuiGridBagPanel(2);
			legendPanel.setBackground(Color.white);
		}
		return legendPanel;
	}

	private GuiPanel getLegendHeadPanel() {
		if (legendHeadPanel == null) {
			legendHeadPanel = new GuiBorderPanel();
			legendHeadPanel.add(getLegendPanel());
			// The button panel is docked at the south edge below the legend.
			legendHeadPanel.add(getHeadBtnPanel(), BorderLayout.SOUTH);
		}
		return legendHeadPanel;
	}

	private GuiGridBagPanel getHeadBtnPanel() {
		if (headBtnPanel == null) {
			headBtnPanel = new GuiGridBagPanel(1);
			final GuiButton button = new GuiButton(77635);
			// The button's action uses the same id as its label and targets the search panel.
			button.createAddAction(
					new GuiActionId(77635), machineDataCollectionPanel.getMDECollectionSearchPanel());
			headBtnPanel.add(button);
		}
		return headBtnPanel;
	}

	public MDEStackTimeChart getStackTimeChart() {
		if (stackTimeChart == null) {
			stackTimeChart = new MDEStackTimeChart(this);
		}
		return stackTimeChart;
	}

	public MDEPieChart getPieChart() {
		if (pieChart == null) {
			pieChart = new MDEPieChart(this);
		}
		return pieChart;
	}

	@Override
	public void chartChanged(final ChartChangeEvent changeEvent) {
		// The pie data is refreshed first, because setLegendData then reads the pie dataset and
		// its amount map.
		getPieChart().setPieData();

		setLegendData(getPieChart().getAmountMap());
	}

	/**
	 * Rebuilds the legend from scratch: one item per String key of the pie dataset, labelled with
	 * its share of the total amount where known.
	 */
	private void setLegendData(final Map<String, Long> aAmountMap) {
		getLegendPanel().removeAll();
		// The layout is replaced each time before the items are re-added.
		getLegendPanel().setLayout(new GuiGridBagLayout(2));
		getLegendPanel().repaint();
		getLegendPanel().revalidate();
		final PiePlot3D plot = (PiePlot3D) getPieChart().getPanel().getChart().getPlot();
		final MyPieDataset dataset = (MyPieDataset) plot.getDataset();

		// Sum of all amounts, the base for each legend percentage.
		Float maxAmount = 0f;

		for (final Long value : aAmountMap.values()) {
			maxAmount += value;
		}
		// Legend order follows the dataset's key order; keys that are not Strings are skipped.
		for (final Object obj : dataset.getKeys()) {
			if (obj instanceof String) {
				final StringBuilder sb = new StringBuilder();
				final String key = (String) obj;
				sb.append(key);

				// Keys without an amount get only their name and no percentage.
				if (aAmountMap.containsKey(key)) {
					final Long amount = aAmountMap.get(key);
					// Example: amounts 30 and 90 give a total of 120, so 30 * 100 / 120 = 25.0 and
					// the label reads "key - (25%)"; the multiplication is done in long before the
					// float division, and Math.round rounds to the nearest integer.
					final int percAmount = Math.round(amount * 100 / maxAmount);
					sb.append(" - (").append(percAmount).append("%)");
				}

				// Each legend item receives its colour, label, this panel and its StackTimeData;
				// mouseClicked reads that data back from the clicked item.
				final StackTimeData data = dataset.getStackTimeDataForKey(key);
				getLegendPanel()
						.add(new MDELegendItemPanel(dataset.getColorForKey(key), sb.toString(), this, data));
			}
		}
	}

	@Override
	public void chartMouseClicked(final ChartMouseEvent anEvent) {
		// Clicks on empty chart area or on entities other than XY items are ignored.
		final ChartEntity entity = anEvent.getEntity();
		if (Objects.isNull(entity)) {
			return;
		}
		if ((entity instanceof XYItemEntity) == false) {
			return;
		}
		final XYItemEntity itemEntity = (XYItemEntity) entity;
		// The four checks are independent rather than else-if, so an item matching more than one
		// runs each matching handler; series key and group id are compared as exact strings,
		// "Bemerkung", "Störungen", "geplante Wartungen" and "Schichten".
		if (itemEntity.getDataset().getSeriesKey(itemEntity.getSeriesIndex()).equals("Bemerkung")) {
			onChartMouseClickedLog(anEvent, itemEntity);
		}
		if (itemEntity.getDataset().getGroup().getID().equals("St\u00f6rungen")) {
			onChartMouseClickedNotification(anEvent, itemEntity);
		}
		if (itemEntity.getDataset().getGroup().getID().equals("geplante Wartungen")) {
			onChartMouseClickedPlanned(anEvent, itemEntity);
		}
		if (itemEntity.getDataset().getGroup().getID().equals("Schichten")) {
			onChartMouseClickedShift(anEvent, itemEntity);
		}
	}

	/**
	 * Opens the notification dialog for a special time within a shift.
	 *
	 * @param anEvent
	 * @param anItemEntity
	 */
	private void onChartMouseClickedShift(final ChartMouseEvent anEvent, final XYItemEntity anItemEntity) {
		// Single clicks are ignored here as in every click handler; only a click count of two or
		// more proceeds.
		if (anEvent.getTrigger().getClickCount() < 2) {
			return;
		}
		// Editing also needs the EDIT_NOTIFICATION permission and is refused while the session
		// uses a replica.
		if (!MesContext.instance().hasPermission(UserPermission.EDIT_NOTIFICATION)
				|| getSessionContext().usesReplica()) {
			return;
		}
		final StackTimeData data = getStackTimeData(anItemEntity);
		final ShiftData shiftData = data.getShiftData();
		if (Objects.isNull(shiftData)) {
			return;
		}
		if (!shiftData.isSpecialTimeFound()) {
			// the dialog is only opened for special times
			return;
		}
		if (shiftData.getMdeNotificationId() == null) {
			// no notification assigned, nothing to edit
			return;
		}
		// Only line or station sources can be edited; any other entity type returns without a
		// message.
		if (shiftData.getEntityTypeSource() != ENTITYTYPE.LINE && shiftData.getEntityTypeSource() != ENTITYTYPE.STATION) {
			return;
		}
		final MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(getStackTimeChart());
		// The dialog is preset to line or station according to the source, then filled with the
		// item's time span, notification tree id and, if present, the special time description.
		if (shiftData.getEntityTypeSource() == ENTITYTYPE.LINE) {
			dialog.setLineSelected();
		} else {
			dialog.setStationSelected();
		}
		dialog.setDateRange(data.getStart(), data.getEnd());
		dialog.setNotificationTreeId(shiftData.getMdeNotificationId());
		if (shiftData.getSpecialTimeDesc() != null) {
			dialog.setText(shiftData.getSpecialTimeDesc());
		}
		dialog.setVisible(true);
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * Opens the planned maintenance editor for a clicked item, which holds either a schedule item
	 * or, when that is null, a schedule series; a positive line flag picks the line variant,
	 * passed as true, otherwise the material variant, passed as false.
	 */
	private void onChartMouseClickedPlanned(final ChartMouseEvent anEvent, final XYItemEntity anItemEntity) {
		if (anEvent.getTrigger().getClickCount() < 2) {
			return;
		}
		final StackTimeData data = getStackTimeData(anItemEntity);
		if (data.getScheduleItem() != null) {
			// A null flag counts as not a line item.
			if (data.getScheduleItem().getImIsLineScheduleItem() != null
					&& data.getScheduleItem().getImIsLineScheduleItem() > 0) {
				// The wait cursor is set before the dialog is built and reset in finally, so it is
				// cleared even when construction or display throws.
				try {
					// auf HourGlas setzen
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// Öffnen des LineSchedulingItem-Dialogs
					final MDECreateEditPlannedDialog dialog = new MDECreateEditPlannedDialog(
							getStackTimeChart(), data.getScheduleItem().getItemMemberKapId(), true);
					// If the dialog reports that it is not fully set up, it is disposed without
					// being shown.
					if (dialog.allCorrect()) {
						dialog.setData(data.getScheduleItem());
						dialog.setVisible(true);
					} else {
						dialog.dispose();
					}
				} catch (final Exception e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				} finally {
					// Cursor wieder zurücksetzen
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			} else {
				try {
					// auf HourGlass setzen
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// für den Fall, daß es sich im ein MaterialScheduledItem handelt...
					final MDECreateEditPlannedDialog dialog = new MDECreateEditPlannedDialog(
							getStackTimeChart(), data.getScheduleItem().getItemMemberKapId(), false);
					if (dialog.allCorrect()) {
						dialog.setData(data.getScheduleItem());
						dialog.setVisible(true);
					} else {
						dialog.dispose();
					}
				} catch (final Exception e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				} finally {
					// Cursor wieder zurücksetzen
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		} else {
			// A line series needs the line looked up for the series kap id before its dialog can
			// be built.
			if (data.getScheduleSeries().getSeriesMemberIsLineSchedSeries() != null
					&& data.getScheduleSeries().getSeriesMemberIsLineSchedSeries() > 0) {
				// für den Fall, daß es sich im eine LineSchedulingSeries handelt...
				try {
					// The service lookup runs before the wait cursor is set; a failure there is
					// reported as a server error and the method returns.
					final MachineryService machineryService = ServiceLocator.getService(MachineryService.class);
					final BdeLineDO lineDO = machineryService.getMLineForKap(getSessionContext(), data
							.getScheduleSeries().getSeriesMemberKapId());
					if (lineDO != null) {
						try {
							// auf HourGlas setzen
							setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							// The dialog description is "lineNr - lineBez", for example "12 -
							// Press".
							final String description = lineDO.getLineNr() + " - " + lineDO.getLineBez(true);
							final MDECreateEditPlannedSeriesDialog dialog = new MDECreateEditPlannedSeriesDialog(
									getStackTimeChart(), lineDO.getLineId(), true, description);
							dialog.setData(data.getScheduleSeries());
							dialog.setVisible(true);
						} catch (final Exception e) {
							MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
						} finally {
							// Cursor wieder zurücksetzen
							setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
					} else {
						// No line for the kap id: the case is logged and an info dialog is shown
						// instead of the series dialog.
						LogHandler.error("No Line found for KapId: " + data.getScheduleSeries().getSeriesMemberKapId());
						GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77537);
						return;
					}
				} catch (final Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return;
				}
			} else {
				// A material series needs no lookup; its description is the kap string of the
				// chart's stack time data series.
				try {
					// auf HourGlas setzen
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// für den Fall, daß es sich im ein MaterialScheduledSeries handelt...
					final MDECreateEditPlannedSeriesDialog dialog = new MDECreateEditPlannedSeriesDialog(
							getStackTimeChart(), data.getScheduleSeries().getSeriesMemberKapId(), false, getStackTimeChart()
							.getStackTimeDataSeries().getKapString());
					dialog.setData(data.getScheduleSeries());
					dialog.setVisible(true);
				} catch (final Exception e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				} finally {
					// Cursor wieder zurücksetzen
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}
	}

	/**
	 * Chooses one of three dialogs from the clicked item's data; any exception is reported as a
	 * server error and the cursor is reset in finally.
	 */
	private void onChartMouseClickedNotification(final ChartMouseEvent anEvent, final XYItemEntity anItemEntity) {
		if (anEvent.getTrigger().getClickCount() < 2) {
			return;
		}

		try {
			final StackTimeData data = getStackTimeData(anItemEntity);
			// For FILLER items a new notification dialog opens with only the date range preset to
			// the item's start and end.
			if (data.getLevel() != null && data.getLevel().equals(StackTimeData.LEVEL.FILLER)) {
				// auf HourGlas setzen
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				final MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(getStackTimeChart());
				dialog.getDateRangePanel().setDateFrom(data.getStart());
				dialog.getDateRangePanel().setDateTo(data.getEnd());
				dialog.setVisible(true);
			} else {
				// Consecutive fault station conditions open the editor with the flag true; the
				// logged message states that only the info text may be edited then. No wait cursor
				// is set here, but finally resets it anyway.
				if (data.getMdeStationNotification().getStationNotification() instanceof BdeMdeStationConditionDO
						&& ((BdeMdeStationConditionDO) data.getMdeStationNotification().getStationNotification())
						.isConsecutiveFault()) {

					LogHandler.error("Notification " + data.getName()
							+ " is a ConsecutiveFailure, so it is only allowed to edit the Infotext!!");

					final MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(
							getStackTimeChart(), getStackTimeData(anItemEntity), true);
					dialog.setVisible(true);

				} else {
					// auf HourGlas setzen
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// Any other item opens the editor with the flag false.
					final MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(
							getStackTimeChart(), getStackTimeData(anItemEntity), false);
					dialog.setVisible(true);
				}
			}
		} catch (final Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		} finally {
			// Cursor wieder zurücksetzen
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void onChartMouseClickedLog(final ChartMouseEvent anEvent, final XYItemEntity entity) {
		if (anEvent.getTrigger().getClickCount() < 2) {
			return;
		}
		// Log items without a station log record are ignored.
		if (Objects.isNull(getStackTimeData(entity).getBdeMdeStationLogDO())) {
			return;
		}

		try {
			// auf HourGlas setzen
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			final MDECreateEditLogDialog dialog = new MDECreateEditLogDialog(getStackTimeChart(), getStackTimeData(
					entity).getBdeMdeStationLogDO());
			dialog.setVisible(true);
		} catch (final Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		} finally {
			// Cursor wieder zurücksetzen
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * @return the machineDataCollectionPanel
	 */
	public MDECollectionPanel getCollectionPanel() {
		return machineDataCollectionPanel;
	}

	/**
	 * Hovering over the chart has no effect; only clicks are handled.
	 */
	@Override
	public void chartMouseMoved(final ChartMouseEvent anEvent) {

	}

	/**
	 * Returns the associated stack time data for this chart entity
	 *
	 * @param anEntity
	 * @return the associated stack time data
	 */
	private StackTimeData getStackTimeData(final XYItemEntity anEntity) {
		StackTimeData result = null;
		// Expects the entity's dataset to be a TimePeriodValuesCollection; each value's period is
		// itself a StackTimeData, so the item is found by series index and item index and its
		// period is returned.
		final TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) anEntity.getDataset();
		final TimePeriodValues values = dataset.getSeries(anEntity.getSeriesIndex());
		final TimePeriodValue val = values.getDataItem(anEntity.getItem());
		result = (StackTimeData) val.getPeriod();

		return result;
	}

	/**
	 * Dataset and series change events, like the remaining mouse events below, are accepted but do
	 * nothing.
	 */
	@Override
	public void datasetChanged(final DatasetChangeEvent anEvent) {

	}

	public StackTimeData getSelectedStackTimeData() {
		// Besides returning the stored data, this retitles the legend border with its name unless
		// the level is NOTIFICATION; a null level also causes the retitle.
		if (selectedStackTimeData.getLevel() == null
				|| !selectedStackTimeData.getLevel().equals(StackTimeData.LEVEL.NOTIFICATION)) {
			getLegendPanel().setBorder(BorderFactory.createTitledBorder(selectedStackTimeData.getName()));
		}
		return selectedStackTimeData;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		if (e.getSource() instanceof MDELegendItemPanel) {
			final MDELegendItemPanel panel = (MDELegendItemPanel) e.getSource();
			// The selection is stored before the action is dispatched, so any handler of that
			// action reading getSelectedStackTimeData sees the clicked item.
			selectedStackTimeData = panel.getStackTimeData();
			machineDataCollectionPanel.getMDECollectionSearchPanel().doAction(
					new GuiAction(new GuiActionId(77176)));
		}
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
		// Shows a hand cursor on whatever component raised the event.
		e.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(final MouseEvent e) {

	}

	@Override
	public void mousePressed(final MouseEvent e) {

	}

	@Override
	public void mouseReleased(final MouseEvent e) {

	}

	@Override
	public void seriesChanged(final SeriesChangeEvent anEvent) {
	}

}
