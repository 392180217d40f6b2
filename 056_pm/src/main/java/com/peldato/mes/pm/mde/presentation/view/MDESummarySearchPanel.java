/*
 * Search panel for the MDE summary. The user picks either a line or one or more capacities in a
 * tree, sets a date range, chooses whether to show charts and presses load. doAction limits the
 * end date to at most maxEndDays days ahead and starts a progress-bar job. The job fetches
 * MDEValues from MdeService, writes averaged OEE and FPY percentages into two read-only fields
 * through setData, and passes the list to the owning MDESummaryPanel's result panel. Child
 * components are built lazily by their getters, so each getter returns the same instance on every
 * call. A plant configuration item fetched on each load picks the averaging method.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.PmConfiguration;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.BorderFactory;

public class MDESummarySearchPanel extends GuiGridBagPanel
{

    private static final long serialVersionUID = 857316978191352282L;

    // ===============================================================================================================
    // Members
    // ===============================================================================================================

    /** Ursprung */
    private MDESummaryPanel mainPanel;

    /** Laden-Button */
    private MesLoadButton btnLoadData;

    /** Linien-Auswahl Panel (Tabpanel mit KapawahlBaum) */
    private MesAllKapTreePicker allKapTreePicker;

    /** Datumsfelder */
    private GuiDateRangePanel dateRangePanel;

    /** Panel mit Load-Buttons */
    private GuiGridBagPanel loadButtonPanel;

    /** Checkbox */
    private GuiCheckBox showCharts;

    /** Textfeld für Ergebnis OEE */
    private GuiNumberDoubleField tfOEE;

    /** Textfeld für Ergebnis FPY */
    private GuiNumberDoubleField tfFPY;

    /** Maximale Tage in die Zukunft */
    private int maxEndDays = 1;

    /** Datumquelle aus der alle Datumsangaben zu fordern sind für uns PM */
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);

    /**
     * Holds the OEE and FPY label/field pairs; getLineMessPanel builds it once.
     */
    private GuiGridBagPanel lineMesspanel;

    /**
     * Label pair around tfOEE; each load switches its label between the line text and the capacity
     * text.
     */
    private GuiLabelComponent glcOEE;

    private GuiLabelComponent glcFPY;

    /**
     * Resource ids for the line labels. initialize sets them before getLineMessPanel runs, because
     * getGlcOEE and getGlcFPY build their labels from these ids.
     */
    private int resIdLineOEE;

    private int resIdLineFPY;

    /**
     * The four label texts are static, so all panels share them, and initialize reassigns them on
     * every construction. The load job picks the line variants or the plain variants depending on
     * the selected tree node.
     */
    private static ResourceString LABEL_OEE;

    private static ResourceString LABEL_LINE_OEE;

    private static ResourceString LABEL_FPY;

    private static ResourceString LABEL_LINE_FPY;

    // ===============================================================================================================
    // Constructor
    // ===============================================================================================================

    /**
     * @param aMainPanel Ursprung
     */
    public MDESummarySearchPanel(MDESummaryPanel aMainPanel)
    {
        super(3);

        this.mainPanel = aMainPanel;

        initialize();

    }

    // ===============================================================================================================
    // Logical methods
    // ===============================================================================================================

    /**
     * Konfiguration holen.
     * 
     * @return Konfiguration
     */
    public static PmConfiguration getConfiguration()
    {
        // The configuration is looked up by class in MesContext; initialize reads maxEndDays from
        // it.
        return MesContext.instance().getConfiguration(PmConfiguration.class);
    }

    // ===============================================================================================================
    // Gui methods
    // ===============================================================================================================

    /**
     * Gui Objekte Erzeugen und befuellen.
     */
    private void initialize()
    {
        LogHandler.debug("MDESummarySearchPanel.initialize()");

        // These must be set before getLineMessPanel is called below, since the label components
        // are created with these ids.
        resIdLineOEE = 81364;
        resIdLineFPY = 81365;

        LABEL_LINE_OEE = new ResourceString(resIdLineOEE);
        LABEL_OEE = new ResourceString(77449);
        LABEL_LINE_FPY = new ResourceString(resIdLineFPY);
        LABEL_FPY = new ResourceString(77455);

        // Upper bound for the end date, in days after today, read from the PM configuration with 1
        // passed as the fallback; doAction uses it to limit the chosen range.
        maxEndDays = getConfiguration().getValue(PmConfiguration.Keys.maxPeriodToForesightDays, 1);

        /* Ressourcen */
        this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

        // Adding the tree picker here creates it, which also fixes the tree kinds it offers (see
        // getMesAllKapTreePicker).
        this.add(new GuiLabelComponent(59753, getMesAllKapTreePicker()), this.weight(1, 0));
        this.add(getDateRangePanel(), this.span(1, 2).weight(0, 0));

        this.add(new GuiLabel(0));
        GuiLabelComponent guiLabelComponent = new GuiLabelComponent(77637, getChbShowCharts());
        this.add(guiLabelComponent);
        this.add(new GuiLabel(0));

        this.add(getLoadButtonPanel(), this.next().noInsets());
        this.add(getLineMessPanel(), this.weight(1, 0).noInsets());
        // A vertical filler in a far row with full weight takes up the spare height, which keeps
        // the controls at the top.
        this.add(new GuiVSpace(), this.cell(0, 99).weight(1, 1));

    }

    /**
     * Panel mit den Ergebnisfeldern OEE und FPY
     * 
     * @return Panel
     */
    private GuiGridBagPanel getLineMessPanel()
    {
        // Built once; later calls return the same panel with the same two fields.
        if (lineMesspanel == null)
        {
            lineMesspanel = new GuiGridBagPanel(2);
            lineMesspanel.add(getGlcOEE(), lineMesspanel.weight(1, 0));
            lineMesspanel.add(getGlcFPY(), lineMesspanel.weight(1, 0));
        }
        return lineMesspanel;
    }

    private GuiLabelComponent getGlcOEE()
    {
        if (glcOEE == null)
        {

            // Starts with the line label; the load job later switches it with setResource.
            glcOEE = new GuiLabelComponent(resIdLineOEE, getTfOEE());

        }

        return glcOEE;
    }

    private GuiLabelComponent getGlcFPY()
    {
        if (glcFPY == null)
        {

            glcFPY = new GuiLabelComponent(resIdLineFPY, getTfFPY());

        }

        return glcFPY;
    }

    /**
     * GuiAction ueberschreiben
     */
    @Override
    public void doAction(final GuiAction aAction)
    {

        // Laden
        if (aAction.getActionId().equals(MesLoadButton.LOAD_ACTION))
        {
            // The start date is read before the end date may be changed; the start-date check
            // below uses this value.
            Date dateFrom = getDateRangePanel().getDateFrom();
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            // The limit is today at 23:59:59 moved forward by maxEndDays days. For example, with
            // maxEndDays 1, a load at any time of a day allows an end up to 23:59:59 of the next
            // day.
            cal.add(Calendar.DAY_OF_YEAR, maxEndDays); // maxEndDays Tage in die Zukunft
            Date tomorrow = cal.getTime();

            // An end date past the limit is pulled back to the limit itself.
            if (getDateRangePanel().getDateTo().after(tomorrow))
            {
                getDateRangePanel().setDateTo(tomorrow);
            }
            // A start date past the limit is reset to the current moment, not to the limit.
            if (dateFrom.after(tomorrow))
            {
                getDateRangePanel().setDateFrom(new Date());
            }

            // The service calls and the display of results run in runJob of this progress-bar
            // thread, after the date limits above have already been applied.
            new MesProgressBarThread(77638, true)
            {
                /**
                 * Run-Methode
                 */
                @Override
                protected void runJob()
                {

                    // Falls nichts ausgewaehlt wurde, mache keine
                    // Datenabfrage.
                    if (getMesAllKapTreePicker().getTree().getSelectedValue() != null)
                    {
                        // Konfiguration holen
                        PlantConfigItem cfgItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_CALCULATION_METHOD.getCode());

                        // A line node takes the line branch. Otherwise the capacity branch tests
                        // only the first entry of the multi-selection.
                        if (getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Linie)
                        {
                            Linie linie = (Linie) getMesAllKapTreePicker().getTree().getSelectedValue();

                            if (linie != null)
                            {
                                try
                                {
                                    MDESummarySearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                    // The labels switch to the line variants before the query, so
                                    // they match the values that setData writes.
                                    getGlcOEE().setResource(LABEL_LINE_OEE);
                                    getGlcFPY().setResource(LABEL_LINE_FPY);

                                    // Null comes back when the service call failed, which
                                    // getMDEValues has already reported, or when the service
                                    // itself returned null. In both cases the else branch shows an
                                    // info dialog.
                                    List<MDEValues> result = getMDEValues(linie.linieId);

                                    if (result != null)
                                    {
                                        // The text fields are filled first. The result panel then
                                        // gets the same list, plus chart visibility from the
                                        // checkbox and the selected line.
                                        setData(result, cfgItem);

                                        mainPanel.getMDESummaryResultPanel().setData(result);

                                        mainPanel.getMDESummaryResultPanel().setChartsVisible(getChbShowCharts().isSelected(), linie);
                                    }
                                    else
                                    {
                                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
                                    }

                                }
                                catch (FieldFormatRangeException ffre)
                                {
                                    // Range errors are shown as a warning that uses the exception
                                    // message as resource text; any other failure goes to the
                                    // exception handler.
                                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 0, new ResourceString(ffre.getMessage()));
                                }
                                catch (Throwable th)
                                {
                                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                                }
                                finally
                                {
                                    // The cursor returns to default whatever the outcome.
                                    MDESummarySearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                }

                            }
                        }
                        else if (getMesAllKapTreePicker().getTree().getSelectedValues() != null
                                && getMesAllKapTreePicker().getTree().getSelectedValues()[0] instanceof Kapazitaet)
                        {
                            // Capacity selections use the plain OEE and FPY labels.
                            getGlcOEE().setResource(LABEL_OEE);
                            getGlcFPY().setResource(LABEL_FPY);

                            List<Long> kapIds = new ArrayList<Long>();
                            // Every selected row is cast to Kapazitaet. The objects are kept for
                            // the charts and their ids for the query, both in selection order.
                            Object[] selectRows = getMesAllKapTreePicker().getTree().getSelectedValues();
                            List<Kapazitaet> kaps = new ArrayList<Kapazitaet>();
                            for (int i = 0; i < selectRows.length; i++)
                            {
                                Kapazitaet kap = (Kapazitaet) selectRows[i];
                                kaps.add(kap);
                                kapIds.add(kap.kapId);

                            }

                            try
                            {
                                MDESummarySearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                                List<MDEValues> result = getMDEValues(kapIds);

                                if (result != null)
                                {
                                    setData(result, cfgItem);

                                    mainPanel.getMDESummaryResultPanel().setData(result);

                                    // The charts get the whole capacity list here, where the line
                                    // branch passes a single Linie.
                                    mainPanel.getMDESummaryResultPanel().setChartsVisible(getChbShowCharts().isSelected(), kaps);
                                }
                                else
                                {
                                    MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
                                }

                            }
                            catch (Throwable th)
                            {
                                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                            }
                            finally
                            {
                                MDESummarySearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            }
                        }
                        else
                        {
                            // The selected node is neither a line nor a capacity, so no query is
                            // made.
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77645);
                        }
                    }
                    else
                    {
                        // Nothing is selected, so no query is made.
                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77645);
                    }
                }
            }.start();

        }

        // This runs for every action, including load, so the base class still handles it after the
        // job has been started.
        super.doAction(aAction);
    }

    /**
     * Kennwerte einer Linie im gewaehlten Zeitraum holen.
     * 
     * @param aLineId
     * @return Kennwerte oder null bei Fehler
     */
    private List<MDEValues> getMDEValues(long aLineId)
    {
        List<MDEValues> resultList = null;

        try
        {
            // Queries by line id from the start date to getDateToChecked, both as epoch
            // milliseconds, for the session and the current werk id. Any failure is reported here
            // and null is returned.
            resultList = ServiceLocator.getService(MdeService.class).getCharacteristicValuesForLine(MesContext.instance().getSessionContext(), aLineId, getDateRangePanel().getDateFrom().getTime(), getDateRangePanel().getDateToChecked().getTime(), MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;
    }

    /**
     * Kennwerte der Kapazitaeten im gewaehlten Zeitraum holen.
     * 
     * @param aKapIdList
     * @return Kennwerte oder null bei Fehler
     */
    private List<MDEValues> getMDEValues(List<Long> aKapIdList)
    {
        List<MDEValues> resultList = null;

        try
        {
            // The same query as the line variant, but for a list of capacity ids.
            resultList = ServiceLocator.getService(MdeService.class).getCharacteristicValues(MesContext.instance().getSessionContext(), aKapIdList, getDateRangePanel().getDateFrom().getTime(), getDateRangePanel().getDateToChecked().getTime(), MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultList;

    }

    /**
     * Panel mit Load-Buttons
     * 
     * @return Panel mit Loadbuttons
     */
    private Component getLoadButtonPanel()
    {
        if (loadButtonPanel == null)
        {
            loadButtonPanel = new GuiGridBagPanel();
            loadButtonPanel.setName("loadButtonPanel");

            // An empty label with horizontal weight takes the spare width, which keeps the button
            // at the right edge.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 0));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return loadButtonPanel;
    }

    /**
     * @return the loadDataButton
     */
    public MesLoadButton getLoadDataButton()
    {
        if (btnLoadData == null)
        {
            btnLoadData = new MesLoadButton();
            // Registers this panel as the handler of LOAD_ACTION; this is how a click reaches
            // doAction.
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    /**
     * DateRangePanel holen
     * 
     * @return dateRangePanel
     */
    public GuiDateRangePanel getDateRangePanel()
    {
        if (dateRangePanel == null)
        {

            dateRangePanel = new GuiDateRangePanel();
            // Only the end picker uses the PM date source.
            dateRangePanel.getToPicker().setDateSource(dateSource);

            Calendar cal = GregorianCalendar.getInstance();

            // The default range runs from today 00:00:00 to today 23:59:59. Milliseconds keep
            // their current value because they are never reset.
            cal.set(Calendar.HOUR_OF_DAY, 0);

            cal.set(Calendar.MINUTE, 0);

            cal.set(Calendar.SECOND, 0);

            dateRangePanel.setDateFrom(cal.getTime());

            cal.set(Calendar.HOUR_OF_DAY, 23);

            cal.set(Calendar.MINUTE, 59);

            cal.set(Calendar.SECOND, 59);

            // The end of today passes through dateSource.getCurrentDate before it is set, so the
            // date source can adjust it.
            dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));

        }

        return dateRangePanel;
    }

    /**
     * @return the kap tree picker
     */
    private MesAllKapTreePicker getMesAllKapTreePicker()
    {
        if (allKapTreePicker == null)
        {
            ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<MesAllKapTreePicker.Keys>();
            // Two tree kinds are offered. doAction tells selections apart only by whether a node
            // is a Linie or a Kapazitaet.
            l.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
            l.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);

            allKapTreePicker = new MesAllKapTreePicker("MDEKapTreePicker", l);
        }
        return allKapTreePicker;
    }

    /**
     * Charts anzeigen
     * 
     * @return Checkbox
     */
    private GuiCheckBox getChbShowCharts()
    {
        if (showCharts == null)
        {
            showCharts = new GuiCheckBox(0);
            // Charts are on by default; the state is read only when a load finishes.
            showCharts.setSelected(true);
        }
        return showCharts;
    }

    /**
     * Textfeld für Ergebnis OEE
     * 
     * @return Textfeld
     */
    private GuiNumberDoubleField getTfOEE()
    {
        if (tfOEE == null)
        {
            tfOEE = new GuiNumberDoubleField();
            // The read-only result field starts at 0 and is only written by setData.
            tfOEE.setEditable(false);
            tfOEE.setValue(0d);
        }
        return tfOEE;
    }

    /**
     * Textfeld für Ergebnis FPY
     * 
     * @return Textfeld
     */
    private GuiNumberDoubleField getTfFPY()
    {
        if (tfFPY == null)
        {
            tfFPY = new GuiNumberDoubleField();
            // Like tfOEE, read-only and starting at 0. In plain-average mode it shows 0 when no
            // units were counted.
            tfFPY.setEditable(false);
            tfFPY.setValue(0d);
        }
        return tfFPY;
    }

    /**
     * Anlagenkonfiguration
     * 
     * @return config
     */
    public PlantConfigItem getPlantConfigItem(long configCode)
    {
        LogHandler.debug("MDESummarySearchPanel.getPlantConfigItem()");

        try
        {
            // Returns null after reporting any failure, so callers get null instead of an
            // exception.
            return ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), configCode, MesContext.instance().getWerkId());

        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return null;
    }

    /**
     * Convert double to percentage and round.
     * 
     * @param value
     * @return
     */
    public static double convertToPercent(double value)
    {
        // Scales a fraction to percent and rounds to two decimals. For example, 0.87654 times 100
        // is 87.654; times 100 again is 8765.4, which rounds to 8765, and divided by 100 gives
        // 87.65.
        value *= 100;
        // check if Double.Infinite
        if (Double.isInfinite(value))
        {
            // Infinite results are shown as 0.
            return 0;
        }

        double accuracy = 100;
        // Math.round turns NaN into 0, so a NaN input also ends up as 0.
        double returnDouble = Math.round(value * accuracy) / accuracy;
        // Prüfung auf negativities
        // Liefert die Datenbank ein ungewöhnliches Ergebnis, zeigen wir keinen
        // negativen Wert
        if (returnDouble < 0)
        {
            // Negative results are shown as 0.
            return 0;
        }
        return returnDouble;
    }

    /**
     * Trendwerte anzeigen.
     * 
     * @param result
     * @param cfgItem
     */
    protected void setData(List<MDEValues> result, PlantConfigItem cfgItem)
    {
        // Configuration value 0 selects a plain average and 1 a yield-weighted one; any other
        // value leaves both fields unchanged.
        if (cfgItem != null && cfgItem.getLongValue(0) == 0)
        {
            double oee = 0;
            double fpuAmount = 0;
            long tuAmount = 0;

            // Addiere alle Werte der OEE der gefundenen Fertigungsauftraege
            for (MDEValues values : result)
            {
                /* Ermitteln OEE */
                oee += values.getOEE();
                /* Ermitteln Ausbringung FPY */
                fpuAmount += values.getFirstPassUnitAmount();
                // OEE is the mean of the entries; for example, 0.8 and 0.6 give 0.7, shown as
                // 70.0. Unit counts are summed separately, so FPY comes from totals rather than
                // from averaging per-entry values.
                tuAmount += values.getTotalUnitAmount();
            }
            // Berechne Mittelwert des Trends (siehe OEE Berechnung rechte
            // Ecke)
            getTfOEE().setValue(convertToPercent((oee / result.size())));

            /* Ueberpruefung fuer Null-Division */
            if (tuAmount != 0)
            {
                // FPY is total first-pass units over total units; for example, 90 of 100 gives
                // 90.0. With zero total units the field shows 0.
                getTfFPY().setValue(convertToPercent((fpuAmount / tuAmount)));
            }
            else
            {
                getTfFPY().setValue(0d);
            }
        }
        else if (cfgItem != null && cfgItem.getLongValue(0) == 1)
        {
            // Wertung OEE mit Ausbringung
            // fuer jeden Wert in der Trendliste
            double sumOee = 0;
            // Each entry's OEE and FPY are weighted by its yield. For example, yields 100 and 300
            // with OEE 0.5 and 0.9 give (50 + 270) / 400 = 0.8, shown as 80.0.
            double sumYield = 0;

            // Wertung der Messwerte mit Ausbringung der FA
            // Weighting = Ausbringung
            double weighting = 0;
            double currentWeight = 0;
            for (MDEValues values : result)
            {
                currentWeight = values.getYield();
                sumOee += (currentWeight * values.getOEE());
                sumYield += (currentWeight * values.getFPY());
                weighting += currentWeight;
            }

            // Berechnung des Wertes
            // Bei Division durch 0 bleibt Wert auf 0
            try
            {
                sumOee /= weighting;
            }
            catch (Exception e)
            {
                sumOee = 0;
            }

            try
            {
                sumYield /= weighting;
            }
            catch (Exception e)
            {
                sumYield = 0;
            }

            // In this mode both fields are always written, including when all sums are zero.
            getTfOEE().setValue(convertToPercent(sumOee));
            getTfFPY().setValue(convertToPercent(sumYield));
        }
    }
}
