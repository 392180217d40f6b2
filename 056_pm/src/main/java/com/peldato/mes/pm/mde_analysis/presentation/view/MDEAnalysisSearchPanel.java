/*
 * Builds the search form for the MDE analysis: a tree picker for choosing one capacity and a date
 * range panel. Both components are created lazily by their getters and placed in the grid by
 * initialize. getSearchValues reads the picker and the dates, builds an MDEAnalysisSearchValues
 * and fills its time span settings from plant configuration, falling back to fixed defaults. The
 * shared dateSource is used both by the to-date picker and for the initial to-date.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;

public class MDEAnalysisSearchPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = 8605703262705144542L;
    /**
     * Owning analysis panel, kept only so getMdeAnalysisPanel can return it.
     */
    private final MDEAnalysisPanel mainPanel;
    /**
     * Shared by the to-date picker and by getDateRangePanel when it computes the initial to-date.
     */
    private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);
    private MesAllKapTreePicker allKapTreePicker;
    private GuiDateRangePanel dateRangePanel;

    public MDEAnalysisSearchPanel(MDEAnalysisPanel panel) {
        super(2);
        LogHandler.debug("Calling MDEAnalysisSearchPanel");
        this.mainPanel = panel;
        // Runs after mainPanel is assigned, so the field is set before any component is built.
        initialize();
    }

    private void initialize() {
        LogHandler.debug("MDEAnalysisSearchPanel.initialize()");
        // Any failure while building is shown in an exception dialog, and the panel is left with
        // whatever components were already added.
        try {
            setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(
                    73032)));
            add(new GuiLabelComponent(getMesAllKapTreePicker()), weight(1.0, 0.0));
            add(getDateRangePanel(), span(1, 2).weight(0.0, 0));
            // An empty spacer in a far cell with full weight takes the leftover vertical space, so
            // the picker and dates stay at the top.
            add(new GuiVSpace(), cell(0, 99).weight(1.0, 1.0));
        } catch (Exception e) {
            LogHandler.error("Initiaize MDEAnalysisSearchPanel failed!");
            MesOptionPane.showExceptionDialog(MesContext.instance().getFrame(), e);
        }
    }

    public MDEAnalysisPanel getMdeAnalysisPanel() {
        return mainPanel;
    }

    /**
     * Returns null, after telling the user, when more than one value or no capacity is selected;
     * also returns null when the date check fails or anything else is thrown.
     */
    public MDEAnalysisSearchValues getSearchValues() {
        MDEAnalysisSearchValues result = null;
        try {
            // Checked even though the picker is set to single selection.
            if (getMesAllKapTreePicker().getTree().getSelectedValues() != null
                    && getMesAllKapTreePicker().getTree().getSelectedValues().length > 1) {
                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                return null;
            }
            Kapazitaet station;
            // instanceof is false for null, so an empty selection takes the else branch and shows
            // the same dialog.
            if (getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet) {
                station = (Kapazitaet) getMesAllKapTreePicker().getTree().getSelectedValue();
                if (station != null) {
                    Date dateFrom = getDateRangePanel().getDateFrom();
                    // The checked getter can throw FieldFormatRangeException; its message is shown
                    // as a warning below and null is returned.
                    Date dateTo = getDateRangePanel().getDateToChecked();
                    result = new MDEAnalysisSearchValues(dateFrom, dateTo, station);
                    setConfigItems(result);
                }
                else {
                    MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                }
            }
            else {
                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
            }
        } catch (FieldFormatRangeException ffre) {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 0, new ResourceString(
                    ffre.getMessage()));
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return result;
    }

    /**
     * Makes five config lookups, one per time span. If, for example, MDE_TIMESPAN_DAY has no item,
     * 7 is stored as the day span; the week and month values go to the setters that take months.
     */
    private void setConfigItems(MDEAnalysisSearchValues searchValues) {
        int timeSpanShift = getPlantConfigItemValue(
                PlantConfigCodeEnum.MDE_TIMESPAN_SHIFT.getCode(), 5);
        int timeSpanHour = getPlantConfigItemValue(PlantConfigCodeEnum.MDE_TIMESPAN_HOUR.getCode(),
                1);
        int timeSpanDay = getPlantConfigItemValue(PlantConfigCodeEnum.MDE_TIMESPAN_DAY.getCode(),
                7);
        int timeSpanWeek = getPlantConfigItemValue(PlantConfigCodeEnum.MDE_TIMESPAN_WEEK.getCode(),
                2);
        int timeSpanMonth = getPlantConfigItemValue(PlantConfigCodeEnum.MDE_TIMESPAN_MONTH
                .getCode(), 6);
        searchValues.setTimeSpanShiftInDays(timeSpanShift);
        searchValues.setTimeSpanHourInDays(timeSpanHour);
        searchValues.setTimeSpanDayInDays(timeSpanDay);
        searchValues.setTimeSpanWeekInMonths(timeSpanWeek);
        searchValues.setTimeSpanMonthInMonths(timeSpanMonth);
    }

    /**
     * Returns defaultValue when the item is absent or the lookup throws. A thrown exception is
     * also shown in a dialog, so one search can show up to five of them.
     */
    private int getPlantConfigItemValue(long configCode, int defaultValue) {
        PlantConfigItem pci;
        int value;
        value = defaultValue;
        try {
            pci = ServiceLocator.getService(MesConfigService.class)
                    .getPlantConfigItem(MesContext.instance().getSessionContext(), configCode,
                            MesContext.instance().getWerkId());
            if (pci != null) {

                value = pci.getIntValue(defaultValue);
            }

        } catch (Exception e) {
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
        return value;
    }

    /**
     * Offers the two tree kinds, allows a single selection and limits selection to capacity depth;
     * the Kapazitaet check in getSearchValues relies on this.
     */
    private MesAllKapTreePicker getMesAllKapTreePicker() {
        if (allKapTreePicker == null) {
            ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<MesAllKapTreePicker.Keys>();
            l.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
            l.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
            allKapTreePicker = new MesAllKapTreePicker(l);
            allKapTreePicker.setMultiSelection(false);
            allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
        }
        return allKapTreePicker;
    }

    private GuiDateRangePanel getDateRangePanel() {
        if (dateRangePanel == null) {
            dateRangePanel = new GuiDateRangePanel();
            dateRangePanel.getToPicker().setDateSource(dateSource);
            // Starts from the current time and keeps today's date; only the time of day is changed
            // below.
            Calendar cal = GregorianCalendar.getInstance();
            // first set hours from, minutes and seconds
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);

            dateRangePanel.setDateFrom(cal.getTime());

            // then set hours to, minutes and seconds
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            // getTime returns a new Date, so the from-date set above keeps 00:00:00 while the
            // calendar moves on to 23:59:59. The end time is then passed through dateSource before
            // it is set.
            dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
        }
        return dateRangePanel;
    }

}
