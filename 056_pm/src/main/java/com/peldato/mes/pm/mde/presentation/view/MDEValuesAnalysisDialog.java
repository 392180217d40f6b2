/*
 * Shows a read-only, three-column table of machine data figures (name, value, formula) for one
 * MDEValues object, with its kapNr and date range in the title. The constructor builds the scroll
 * pane, which builds the panel once through getMainPanel. Before any row is added,
 * validatePlantConfigItems and then validateTxtConfig set the selected index of several combo
 * boxes. Plant-wide config is read first, and the station's text config overrides it where an
 * entry exists. The combos are never placed on the panel: their index picks which formula label a
 * row shows, and their text becomes part of formula cells. Labels that get the icon register this
 * dialog as mouse listener, and a double press opens a detail dialog over the matching value list.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * The dialog is the single mouse listener for every clickable label it creates; only mousePressed
 * reacts.
 */
public class MDEValuesAnalysisDialog extends GuiDialog implements MouseListener {

    private static final long serialVersionUID = 1L;

    /**
     * Source of every figure and of the lists handed to detail dialogs; the title, getMainPanel
     * and validateTxtConfig all read it, so it must be non-null before they run.
     */
    private MDEValues mdeValues;

    private JScrollPane mainScrollPane;

    private GuiGridBagPanel mainPanel;

    /**
     * Marks a cell as clickable: every label given this icon also gets this dialog as mouse
     * listener.
     */
    private final Icon iconOn = resPool.getImageIcon(67097);

    /**
     * The first row of the table; this header and the separator under it are added before any data
     * row.
     */
    private final JLabel name          = new JLabel(resPool.getString(77712));

    private final JLabel value         = new JLabel(resPool.getString(70743));

    private final JLabel formula       = new JLabel(resPool.getString(77742));

    private final JLabel oee           = new JLabel(resPool.getString(77714));

    private final JLabel nee           = new JLabel(resPool.getString(77715));

    private final JLabel yield         = new JLabel(resPool.getString(77716));

    private final JLabel fpy           = new JLabel(resPool.getString(77717));

    private final JLabel taktzeit      = new JLabel(resPool.getString(77718));

    /**
     * Shared by the cycleTimeFromToDate label and the first cycleTimeCombo entry, so the label
     * text and the combo text come from the same resource.
     */
    private final String cycleTimeFromToDateText = resPool.getString(94735);

    /**
     * Shared by the opZeit label and the second cycleTimeCombo entry.
     */
    private final String cycleTimeShiftDataText = resPool.getString(77720);

    private final JLabel cycleTimeFromToDate = new JLabel(cycleTimeFromToDateText);

    private final JLabel geplTaktzeit  = new JLabel(resPool.getString(77719));

    private final JLabel opZeit        = new JLabel(cycleTimeShiftDataText);

    private final JLabel prodZeitL3    = new JLabel(resPool.getString(95609));

    private final JLabel prodZeit      = new JLabel(resPool.getString(77721));

    private final JLabel stillZeit     = new JLabel(resPool.getString(77722));

    private final JLabel auslastung    = new JLabel(resPool.getString(77723));

    private final JLabel availabilityTotal = new JLabel(resPool.getString(99567));

    private final JLabel availabilityOrganization = new JLabel(resPool.getString(99568));

    private final JLabel availabilityTechnic = new JLabel(resPool.getString(99570));

    private final JLabel availabilitySystem = new JLabel(resPool.getString(99571));

    private final JLabel leist         = new JLabel(resPool.getString(77725));

    private final JLabel nutz1         = new JLabel(resPool.getString(77726));

    private final JLabel nutz2         = new JLabel(resPool.getString(77727));

    private final JLabel setzBg        = new JLabel(resPool.getString(77728));

    private final JLabel mttr          = new JLabel(resPool.getString(77729));

    private final JLabel mtbf          = new JLabel(resPool.getString(77730));

    /**
     * Formula cell of the opZeit row; it gets the icon and listener only when shift time values
     * exist.
     */
    private final JLabel lblShiftProductiveTime    = new JLabel(resPool.getString(77737));

    private final JLabel yieldForm     = new JLabel(resPool.getString(77747));

    private final JLabel fpyForm       = new JLabel(resPool.getString(77748));

    /**
     * Not final, and one of these two labels fills the formula cell of the taktzeit row, chosen by
     * the cycleTimeCombo index.
     */
    private JLabel cycleTimeFromToDateForm = new JLabel(resPool.getString(77749));

    private JLabel cycleTimeShiftDataForm = new JLabel(resPool.getString(99579));

    /**
     * Formula cell of the stillZeit row when prodTimeCombo index is 1, and then also the click
     * target for the downtime detail dialog.
     */
    private final JLabel stillZeitForm = new JLabel(resPool.getString(77750));

    /**
     * Formula cell of the stillZeit row for every prodTimeCombo index other than 1; it never gets
     * a listener.
     */
    private final JLabel stillzeitFormByOperativeTime = new JLabel(resPool.getString(94691));

    private final JLabel auslastungForm = new JLabel(resPool.getString(77751));

    private final JLabel availabilityTotalForm = new JLabel(resPool.getString(77752));

    private final JLabel availabilityOrganizationForm = new JLabel(resPool.getString(99574));

    private final JLabel availabilityTechnicForm = new JLabel(resPool.getString(99575));

    private final JLabel availabilitySystemForm = new JLabel(resPool.getString(99576));

    /**
     * Formula cell of the leist row; it is clickable when up-time values exist and opens the
     * performance dialog.
     */
    private final JLabel leistForm     = new JLabel(resPool.getString(77753));

    private final JLabel nutz1Form     = new JLabel(resPool.getString(77754));

    private final JLabel nutz2Form     = new JLabel(resPool.getString(77755));

    private final JLabel mttrForm      = new JLabel(resPool.getString(77756));

    /**
     * The detail-icon labels below are created only when their value list is non-empty; otherwise
     * they stay null, and a null field never equals an event source in mousePressed.
     */
    private JLabel lblAmountGood;

    private JLabel lblAmountTotal;

    private JLabel lblAmountFPUnitAmount;

    private GuiLabel lblUpTime;

    private JLabel lblDownTimeExt;

    private JLabel lblRepairTime;

    private JLabel lblTargetCycleTimes;

    /**
     * Two entries; its index comes only from the plant item MDE_OEE_CALCULATION_METHOD, never from
     * the text config.
     */
    private final GuiComboBox oeeCalcCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(81368),
            resPool.getString(81369)}));

    /**
     * Index 1 selects cycleTimeShiftDataForm for the taktzeit row; index 0 selects
     * cycleTimeFromToDateForm.
     */
    private GuiComboBox cycleTimeCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            cycleTimeFromToDateText,
            cycleTimeShiftDataText}));

    /**
     * Four entries, indexed 0 to 3 by the config value 0 to 3. Index 1 shows stillZeitForm, and
     * the selected text is appended to the lblUpTime caption.
     */
    private final GuiComboBox prodTimeCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(77759),
            resPool.getString(77758),
            resPool.getString(104434),
            resPool.getString(104435) }));

    /**
     * Its selected text is the last part of the OEE formula cell.
     */
    private final GuiComboBox oeeCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(77786),
            resPool.getString(77787)}));

    /**
     * Uses the same four resource texts as availabilityTotal, availabilityOrganization,
     * availabilityTechnic and availabilitySystem, so index 0 to 3 matches those labels. Its text
     * also opens the OEE formula cell.
     */
    private GuiComboBox oeeAvailabilityCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(99567),
            resPool.getString(99568),
            resPool.getString(99570),
            resPool.getString(99571)}));

    private final GuiComboBox neeCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(77786),
            resPool.getString(77787)}));

    private final GuiComboBox setzCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(77761),
            resPool.getString(77760)}));

    private final GuiComboBox mtbfCombo = new GuiComboBox(new MultiValueModel<String>(new String[] {
            resPool.getString(77809),
            resPool.getString(77808) }));

    /**
     * Plant-wide config items, read again by both validate methods; null when the service has no
     * item or the lookup failed.
     */
    private PlantConfigItem cycleTimeItem;

    private PlantConfigItem prodItem;

    private PlantConfigItem oeeItem;

    private PlantConfigItem oeeAvailabilityItem;

    private PlantConfigItem oeeCalcItem;

    private PlantConfigItem neeItem;

    private PlantConfigItem setzItem;

    private PlantConfigItem mtbfItem;

    /**
     * Station entries for the same settings; null when the station has no entry for the code or
     * the lookup failed, and then the plant item is used instead.
     */
    private AdmTxtKonfigData cycleTimeItemTxtKonfig;

    private AdmTxtKonfigData prodItemTxtKonfig;

    private AdmTxtKonfigData oeeItemTxtKonfig;

    private AdmTxtKonfigData oeeAvailabilityItemTxtKonfig;

    private AdmTxtKonfigData neeItemTxtKonfig;

    private AdmTxtKonfigData setzItemTxtKonfig;

    private AdmTxtKonfigData mtbfItemTxtKonfig;

    /**
     * True when MDE_TOTAL_AVAILABILITY_DENOMINATOR has the value "1". The availability row then
     * pairs availabilityTotal with auslastungForm, and oeeAvailabilityCombo is forced to index 0.
     */
    private boolean availabilityDominator;

    /**
     * Set to true as soon as any setting except the denominator is taken from a station entry;
     * nothing in this class sets it back to false.
     */
    private boolean aConfigIsFromTxtKonfig;

    /**
     * Caches text config arrays per file id, so the eight lookups in validateTxtConfig make one
     * service call per station.
     */
    private HashMap<Long, AdmTxtKonfigData[]> configs;

    /**
     * Leaves mdeValues null and builds no content.
     */
    protected MDEValuesAnalysisDialog() {

    }

    /**
     * Building the scroll pane here runs getMainPanel, so all config lookups and service calls
     * happen while the dialog is being constructed, before it is shown.
     */
    MDEValuesAnalysisDialog(MDEValues aMdeValues) {
        this.mdeValues = aMdeValues;
        this.setTitleTitle(94730);
        // One format is applied to both dates, so the title reads kapNr, then "from-to" in the
        // same pattern.
        SimpleDateFormat format = resPool.getDateFormat(54795);
        this.setTitleText(new ResourceString(94731)
                +mdeValues.getKast().getKapNr() + " - " +format.format(mdeValues.getDateFrom())+"-"+format.format(mdeValues.getDateTo()));
        LogHandler.debug("Calling MDEValuesAnalysisDialog", new Object[0]);
        GuiGridBagPanel p = new GuiGridBagPanel(1);
        p.add(this.getMainScrollPane(), p.weight(1.0, 1.0));
        this.add(p);

        // Close is the only button; the dialog has nothing to save.
        this.addButton(GuiButton.CLOSE_ACTION_ID);
    }

    /**
     * Created once; its viewport holds the single main panel.
     */
    private JScrollPane getMainScrollPane() {
        if (mainScrollPane == null) {
            mainScrollPane = new JScrollPane();
            mainScrollPane.setViewportView(this.getMainPanel());
        }
        return mainScrollPane;
    }

    /**
     * Built once and cached. The two validate calls must run before the rows because the combo
     * indexes they set choose labels and texts below. Rows are written as three adds in a row
     * (name, value, formula or empty placeholder) on a three-column grid; the empty JLabels keep
     * that count, so dropping one shifts every later cell into the wrong column.
     */
    public GuiGridBagPanel getMainPanel(){
        if(mainPanel == null){
            validatePlantConfigItems();
            validateTxtConfig();
            mainPanel = new GuiGridBagPanel(3);

            mainPanel.add(name);
            mainPanel.add(value);
            mainPanel.add(formula);

            // Spans all three columns, so the next add starts a new row.
            JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
            separator.setForeground(Color.BLACK);
            mainPanel.add(separator, mainPanel.span(3, 1));
            mainPanel.add(new GuiLabel(94732));
            mainPanel.add(new JLabel("" + mdeValues.getGoodAmount()));
            // The good, total and first-pass rows each get a detail icon on the same condition,
            // because all three open the dialog over the same amount list.
            if (mdeValues.getAmountValues() != null && !mdeValues.getAmountValues().isEmpty()) {
                lblAmountGood = new JLabel();
                lblAmountGood.setIcon(iconOn);
                lblAmountGood.addMouseListener(this);
                mainPanel.add(lblAmountGood);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(new GuiLabel(94733));
            mainPanel.add(new JLabel("" + mdeValues.getTotalAmount()));
            if (mdeValues.getAmountValues() != null && !mdeValues.getAmountValues().isEmpty()) {
                lblAmountTotal = new JLabel();
                lblAmountTotal.setIcon(iconOn);
                lblAmountTotal.addMouseListener(this);
                mainPanel.add(lblAmountTotal);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(yield);
            // Ratios are passed through convertToPercent and shown with a percent sign appended.
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getYield()) + "%"));
            mainPanel.add(yieldForm);
            mainPanel.add(new GuiLabel(94734));
            mainPanel.add(new JLabel("" + mdeValues.getFirstPassUnitAmount()));
            if (mdeValues.getAmountValues() != null && !mdeValues.getAmountValues().isEmpty()) {
                lblAmountFPUnitAmount = new JLabel();
                lblAmountFPUnitAmount.setIcon(iconOn);
                lblAmountFPUnitAmount.addMouseListener(this);
                mainPanel.add(lblAmountFPUnitAmount);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(fpy);
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getFPY()) + "%"));
            mainPanel.add(fpyForm);
            // Replaced in both branches below; the new JLabel is never shown.
            JLabel cycleTimeForm = new JLabel();

            // Index 1 comes from a config value of 1 and selects the shift-data formula; every
            // other index selects the from-to formula.
            int cycleTimeIndex = cycleTimeCombo.getSelectedIndex();
            if(cycleTimeIndex == 1){
                cycleTimeForm = cycleTimeShiftDataForm;
            }
            else{
                cycleTimeForm = cycleTimeFromToDateForm;
            }

            // The row label stays cycleTimeFromToDate whatever the cycleTimeCombo index is.
            mainPanel.add(cycleTimeFromToDate);
            // The elapsed time is in seconds and is multiplied by 1000L for getDateString, e.g.
            // 3725 gives "3725s - 01h 02mi 05s".
            mainPanel.add(new JLabel(mdeValues.getCycleTimeElapsedTime() + "s" + " - " + getDateString(mdeValues.getCycleTimeElapsedTime()*1000L)));
            mainPanel.add(new JLabel(""));
            mainPanel.add(new GuiLabel(94736));
            mainPanel.add(new JLabel("" + mdeValues.getCycleTimeTotalRunAmount()));
            mainPanel.add(new JLabel(""));
            mainPanel.add(taktzeit);

            // The cycle time in seconds is turned into whole milliseconds, truncating the rest:
            // 12.3456 s becomes 12345 ms, shown as "12.345s - 00h 00mi 12s".
            Long cycleTimeMS = Double.valueOf(mdeValues.getCycleTime()*1000).longValue();
            mainPanel.add(new JLabel(cycleTimeMS/1000.0 + "s" + " - " + getDateString(cycleTimeMS)));
            mainPanel.add(cycleTimeForm);
            mainPanel.add(geplTaktzeit);
            if (mdeValues.getMDETargetCycleTimeValues() != null && !mdeValues.getMDETargetCycleTimeValues().isEmpty() && mdeValues.getMDETargetCycleTimeValues().size() > 1) {
                // several target cycle times: offer the detail dialog instead of a single value
                mainPanel.add(new JLabel(""));
                // The value cell is left empty and the icon sits in the formula cell, keeping
                // three cells in the row.
                lblTargetCycleTimes = new JLabel();
                lblTargetCycleTimes.setIcon(iconOn);
                lblTargetCycleTimes.addMouseListener(this);
                mainPanel.add(lblTargetCycleTimes);
            } else {
                // With no list or only one target, the single target cycle time is shown,
                // truncated to whole milliseconds for the duration text.
                mainPanel.add(new JLabel(mdeValues.getTargetCycleTime() + "s" + " - " + getDateString(Double.valueOf(mdeValues.getTargetCycleTime()*1000).longValue())));
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(opZeit);
            mainPanel.add(new JLabel(mdeValues.getOperativeTime() + "s" + " - " + getDateString(mdeValues.getOperativeTime()*1000L)));
            if (mdeValues.getShiftTimeValues() != null && !mdeValues.getShiftTimeValues().isEmpty()) {
                // This label is a final field, so it exists even without shift values; only here
                // does it become clickable.
                lblShiftProductiveTime.setIcon(iconOn);
                lblShiftProductiveTime.addMouseListener(this);
                mainPanel.add(lblShiftProductiveTime);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(prodZeitL3);
            // The fraction of a millisecond is cut by the long cast, e.g. 10.0005 s gives 10000
            // ms. The formula cell is a fixed text built from two resources.
            mainPanel.add(new JLabel(mdeValues.getProductionTimeInSeconds() + "s" + " - " + getDateString((long)(mdeValues.getProductionTimeInSeconds() * 1000.0))));
            mainPanel.add(new JLabel(resPool.getString(77758) + " " + "(" + resPool.getString(87702) + " 3)"));
            mainPanel.add(prodZeit);
            // Up time is already in milliseconds: it is divided by 1000.0 for seconds and passed
            // to getDateString as is, e.g. 90500 gives "90.5s - 00h 01mi 30s".
            mainPanel.add(new JLabel(mdeValues.getUpTime() / 1000.0 + "s" + " - " + getDateString(mdeValues.getUpTime())));
            if (mdeValues.getUpTimeValues() != null && !mdeValues.getUpTimeValues().isEmpty()) {
                // The caption joins a fixed resource text with the current prodTimeCombo entry, so
                // it reflects the production time setting chosen during validation.
                lblUpTime = new GuiLabel(new ResourceString(resPool.getString(77763) + " " + new ResourceString(prodTimeCombo.getSelectedObject().toString())));
                lblUpTime.setIcon(iconOn);
                lblUpTime.addMouseListener(this);
                mainPanel.add(lblUpTime);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(stillZeit);
            mainPanel.add(new JLabel(mdeValues.getDownTime() + "s" + " - " + getDateString(mdeValues.getDownTime()*1000L)));
            // Only with prodTimeCombo index 1 can the downtime detail dialog be opened, and only
            // when downtime values exist; other indexes show the operative-time formula with no
            // click target.
            if (prodTimeCombo.getSelectedIndex() == 1) {
                mainPanel.add(stillZeitForm);
                if (mdeValues.getDownTimeValues() != null && !mdeValues.getDownTimeValues().isEmpty()) {
                    stillZeitForm.setIcon(iconOn);
                    stillZeitForm.addMouseListener(this);
                }
            } else {
                mainPanel.add(stillzeitFormByOperativeTime);
            }
            mainPanel.add(auslastung);
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getUtilization()) + "%"));
            mainPanel.add(auslastungForm);

            // Both placeholders are replaced in every branch below.
            JLabel verf = new JLabel();
            JLabel verfForm = new JLabel();
            int oeeAvailabilityIndex = oeeAvailabilityCombo.getSelectedIndex();
            // The denominator flag takes precedence over the combo index. Index 1, 2 and 3 map to
            // organization, technic and system availability, and 0 or any other index maps to
            // total availability.
            if (availabilityDominator) {
                verf = availabilityTotal;
                verfForm = auslastungForm;
            } else if (oeeAvailabilityIndex == 1) {
                verf = availabilityOrganization;
                verfForm = availabilityOrganizationForm;
            } else if (oeeAvailabilityIndex == 2) {
                verf = availabilityTechnic;
                verfForm = availabilityTechnicForm;
            } else if (oeeAvailabilityIndex == 3) {
                verf = availabilitySystem;
                verfForm = availabilitySystemForm;
            } else {
                verf = availabilityTotal;
                verfForm = availabilityTotalForm;
            }
            mainPanel.add(verf);
            // The value comes from the same getter whichever availability variant labels the row.
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getAvailability()) + "%"));
            mainPanel.add(verfForm);
            mainPanel.add(leist);
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getPerformance()) + "%"));
            // Same condition as lblUpTime, because the performance dialog is opened over the
            // up-time based performance values.
            if (mdeValues.getUpTimeValues() != null && !mdeValues.getUpTimeValues().isEmpty()) {
                leistForm.setIcon(iconOn);
                leistForm.addMouseListener(this);
            }
            mainPanel.add(leistForm);
            mainPanel.add(nutz1);
            mainPanel.add(new JLabel(MDEValues.convertToPercent(mdeValues.getProductivity2()) + "%"));
            mainPanel.add(nutz1Form);
            mainPanel.add(new GuiLabel(94737));
            mainPanel.add(new JLabel("" + mdeValues.getDownTimeExt() + "s" + " - " + getDateString(mdeValues.getDownTimeExt()*1000L)));
            if (mdeValues.getDownTimeExtValues() != null && !mdeValues.getDownTimeExtValues().isEmpty()) {
                lblDownTimeExt = new JLabel();
                lblDownTimeExt.setIcon(iconOn);
                lblDownTimeExt.addMouseListener(this);
                mainPanel.add(lblDownTimeExt);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(nutz2);
            mainPanel.add(new JLabel("" + MDEValues.convertToPercent(mdeValues.getProductivity1()) + "%"));
            mainPanel.add(nutz2Form);
            mainPanel.add(new GuiLabel(77275));
            mainPanel.add(new JLabel("" + mdeValues.getRepairAmountOfTime() + "s" + " - " + getDateString(mdeValues.getRepairAmountOfTime()*1000L)));
            if (mdeValues.getRepairTimeValues() != null && !mdeValues.getRepairTimeValues().isEmpty()) {
                lblRepairTime = new JLabel();
                lblRepairTime.setIcon(iconOn);
                lblRepairTime.addMouseListener(this);
                mainPanel.add(lblRepairTime);
            } else {
                mainPanel.add(new JLabel(""));
            }
            mainPanel.add(new GuiLabel(94738));
            mainPanel.add(new JLabel("" + mdeValues.getRepairTime()));
            mainPanel.add(new JLabel(""));
            mainPanel.add(mttr);
            // MTTR is truncated to whole seconds before the conversion, so 75.9 is shown as "75.9s
            // - 00h 01mi 15s".
            mainPanel.add(new JLabel("" + mdeValues.getMTTR() + "s" + " - " + getDateString(Double.valueOf(mdeValues.getMTTR()).longValue()*1000L)));
            mainPanel.add(mttrForm);
            mainPanel.add(mtbf);
            mainPanel.add(new JLabel("" + mdeValues.getMTBF() + "s" + " - " + getDateString(Double.valueOf(mdeValues.getMTBF()).longValue()*1000L)));
            // The formula cell is the selected mtbfCombo text.
            mainPanel.add(new GuiLabel(new ResourceString(mtbfCombo.getSelectedObject().toString())));

            mainPanel.add(oee);
            mainPanel.add(new JLabel("" + MDEValues.convertToPercent(mdeValues.getOEE()) + "%"));
            // The OEE formula reads: availability variant text, a joining resource text, then the
            // oeeCombo text.
            mainPanel.add(new GuiLabel(new ResourceString(
                    new ResourceString(oeeAvailabilityCombo.getSelectedObject().toString()) + " " + resPool.getString(99572)
                            + " " + new ResourceString(oeeCombo.getSelectedObject().toString()))));
            mainPanel.add(nee);
            mainPanel.add(new JLabel("" + MDEValues.convertToPercent(mdeValues.getNEE()) + "%"));
            // The NEE formula is a fixed resource text followed by the neeCombo text.
            mainPanel.add(new GuiLabel(new ResourceString(resPool.getString(77765)
                    + " " + new ResourceString(neeCombo.getSelectedObject().toString()))));
            mainPanel.add(setzBg);
            mainPanel.add(new JLabel("" + mdeValues.getPlacingPerformance()));
            mainPanel.add(new GuiLabel(new ResourceString(setzCombo.getSelectedObject().toString())));

            // Starts a new row after the last complete one and reserves at least 100 by 20 pixels
            // in its first cell.
            JLabel filler = new JLabel("");
            filler.setMinimumSize(new Dimension(100, 20));
            filler.setPreferredSize(new Dimension(100, 20));
            mainPanel.add(filler);
        }
        return mainPanel;
    }

    /**
     * For each setting, the station's text config entry wins if it exists: its WERT string "1",
     * "2" or "3" selects that index, and any other string selects 0. Without an entry, the plant
     * item is read again; a null item leaves the combo as validatePlantConfigItems set it. Any
     * exception goes to MesExceptionHandler, and the settings after the failing one keep their
     * earlier selection.
     */
    public void validateTxtConfig() {
        LogHandler.debug("MDEValuesAnalysisDialog.validateTxtConfig", new Object[0]);
        try {
            // All entries belong to the file id of the kast in mdeValues.
            long aFileIdKon = mdeValues.getKast().getFileIdKon();
            cycleTimeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_CYCLE_TIME.getItem().getCodeNo());
            prodItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_PRODUCTION_TIME.getItem().getCodeNo());
            oeeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_OEE.getItem().getCodeNo());
            oeeAvailabilityItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_OEE_AVAILABILITY.getItem().getCodeNo());
            neeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_NEE.getItem().getCodeNo());
            setzItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_PLACING_PERFORMANCE.getItem().getCodeNo());
            mtbfItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_MTBF.getItem().getCodeNo());
            // Kept local; finding this entry does not set aConfigIsFromTxtKonfig.
            AdmTxtKonfigData availabilityItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getItem().getCodeNo());

            // The cache is emptied after the eight lookups, so a later call to this method fetches
            // the station's entries again.
            getConfigs().clear();
            if (cycleTimeItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                // String comparison on WERT, e.g. "1" gives index 1, while "0" or "01" give index
                // 0.
                if (cycleTimeItemTxtKonfig.WERT.equals("1")) {
                    cycleTimeCombo.setSelectedIndex(1);
                } else {
                    cycleTimeCombo.setSelectedIndex(0);
                }
            } else {
                // Fallback to the plant item, where a long value of 1 selects index 1.
                cycleTimeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_CYCLE_TIME.getCode());

                if (cycleTimeItem != null) {
                    if (cycleTimeItem.getLongValue(0) == 1) {
                        cycleTimeCombo.setSelectedIndex(1);
                    } else {
                        cycleTimeCombo.setSelectedIndex(0);
                    }
                }
            }
            if (prodItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                if (prodItemTxtKonfig.WERT.equals("1")) {
                    prodTimeCombo.setSelectedIndex(1);
                } else if (prodItemTxtKonfig.WERT.equals("2")) {
                    prodTimeCombo.setSelectedIndex(2);
                } else if (prodItemTxtKonfig.WERT.equals("3")) {
                    prodTimeCombo.setSelectedIndex(3);
                } else {
                    prodTimeCombo.setSelectedIndex(0);
                }
            } else {
                prodItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_PRODUCTION_TIME.getCode());

                if (prodItem != null) {
                    if (prodItem.getIntValue(0) == 1) {
                        prodTimeCombo.setSelectedIndex(1);
                    } else if (prodItem.getIntValue(0) == 2) {
                        prodTimeCombo.setSelectedIndex(2);
                    } else if (prodItem.getIntValue(0) == 3) {
                        prodTimeCombo.setSelectedIndex(3);
                    } else {
                        prodTimeCombo.setSelectedIndex(0);
                    }
                }
            }
            if (oeeItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                if (oeeItemTxtKonfig.WERT.equals("1")) {
                    oeeCombo.setSelectedIndex(1);
                } else {
                    oeeCombo.setSelectedIndex(0);
                }
            } else {
                oeeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE.getCode());

                if (oeeItem != null) {
                    if (oeeItem.getIntValue(0) == 1) {
                        oeeCombo.setSelectedIndex(1);
                    } else {
                        oeeCombo.setSelectedIndex(0);
                    }
                }
            }
            // Reset on every call, then taken from the station entry if present, else from the
            // plant item's code value string.
            availabilityDominator = false;
            if (availabilityItemTxtKonfig != null) {
                availabilityDominator = availabilityItemTxtKonfig.WERT.equals("1");
            } else {
                PlantConfigItem availabilityItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getCode());
                if (availabilityItem != null) {
                    availabilityDominator = availabilityItem.getCodeValue().equals("1");
                }
            }
            // When the total denominator is active, the availability setting is not read at all
            // and the combo is forced to the total entry.
            if (!availabilityDominator) {
                if (oeeAvailabilityItemTxtKonfig != null) {
                    aConfigIsFromTxtKonfig = true;

                    if (oeeAvailabilityItemTxtKonfig.WERT.equals("1")) {
                        oeeAvailabilityCombo.setSelectedIndex(1);
                    } else if (oeeAvailabilityItemTxtKonfig.WERT.equals("2")) {
                        oeeAvailabilityCombo.setSelectedIndex(2);
                    } else if (oeeAvailabilityItemTxtKonfig.WERT.equals("3")) {
                        oeeAvailabilityCombo.setSelectedIndex(3);
                    } else {
                        oeeAvailabilityCombo.setSelectedIndex(0);
                    }
                } else {
                    oeeAvailabilityItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_AVAILABILITY.getCode());

                    if (oeeAvailabilityItem != null) {
                        if (oeeAvailabilityItem.getLongValue(0) == 1) {
                            oeeAvailabilityCombo.setSelectedIndex(1);
                        } else if (oeeAvailabilityItem.getLongValue(0) == 2) {
                            oeeAvailabilityCombo.setSelectedIndex(2);
                        } else if (oeeAvailabilityItem.getLongValue(0) == 3) {
                            oeeAvailabilityCombo.setSelectedIndex(3);
                        } else {
                            oeeAvailabilityCombo.setSelectedIndex(0);
                        }
                    }
                }
            } else {
                oeeAvailabilityCombo.setSelectedIndex(0);
            }

            // Read only from plant config. Here, values other than 0 or 1 leave the combo
            // unchanged, whereas validatePlantConfigItems maps them to index 0.
            oeeCalcItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_CALCULATION_METHOD.getCode());

            if (oeeCalcItem != null) {
                if (oeeCalcItem.getLongValue(0) == 0) {
                    oeeCalcCombo.setSelectedIndex(0);
                } else if (oeeCalcItem.getLongValue(0) == 1) {
                    oeeCalcCombo.setSelectedIndex(1);
                }
            }

            if (neeItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                if (neeItemTxtKonfig.WERT.equals("1")) {
                    neeCombo.setSelectedIndex(1);
                } else {
                    neeCombo.setSelectedIndex(0);
                }
            } else {
                neeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_NEE.getCode());

                if (neeItem != null) {
                    if (neeItem.getIntValue(0) == 1) {
                        neeCombo.setSelectedIndex(1);
                    } else {
                        neeCombo.setSelectedIndex(0);
                    }
                }
            }
            if (setzItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                if (setzItemTxtKonfig.WERT.equals("1")) {
                    setzCombo.setSelectedIndex(1);
                } else {
                    setzCombo.setSelectedIndex(0);
                }
            } else {
                setzItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_PLACING_PERFORMANCE.getCode());

                if (setzItem != null) {
                    if (setzItem.getIntValue(0) == 1) {
                        setzCombo.setSelectedIndex(1);
                    } else {
                        setzCombo.setSelectedIndex(0);
                    }
                }
            }
            if (mtbfItemTxtKonfig != null) {
                aConfigIsFromTxtKonfig = true;

                if (mtbfItemTxtKonfig.WERT.equals("1")) {
                    mtbfCombo.setSelectedIndex(1);
                } else {
                    mtbfCombo.setSelectedIndex(0);
                }
            } else {
                mtbfItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_MTBF.getCode());

                if (mtbfItem != null) {
                    if (mtbfItem.getIntValue(0) == 1) {
                        mtbfCombo.setSelectedIndex(1);
                    } else {
                        mtbfCombo.setSelectedIndex(0);
                    }
                }
            }
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Loads the eight plant-wide items and, for each non-null item, maps its first value to a
     * combo index: 1, 2 or 3 select that index and anything else selects 0. A null item leaves its
     * combo unchanged. Exceptions go to MesExceptionHandler and stop the remaining mappings.
     */
    public void validatePlantConfigItems() {
        LogHandler.debug("MDEValuesAnalysisDialog.validatePlantConfigItems", new Object[0]);
        try {
            cycleTimeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_CYCLE_TIME.getCode());
            prodItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_PRODUCTION_TIME.getCode());
            oeeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE.getCode());
            oeeCalcItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_CALCULATION_METHOD.getCode());
            oeeAvailabilityItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_AVAILABILITY.getCode());
            neeItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_NEE.getCode());
            setzItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_PLACING_PERFORMANCE.getCode());
            mtbfItem = this.getPlantConfigItem(PlantConfigCodeEnum.MDE_MTBF.getCode());

            if (cycleTimeItem != null) {
                if (cycleTimeItem.getLongValue(0) == 1) {
                    cycleTimeCombo.setSelectedIndex(1);
                } else {
                    cycleTimeCombo.setSelectedIndex(0);
                }
            }
            if (prodItem != null) {
                if (prodItem.getIntValue(0) == 1) {
                    prodTimeCombo.setSelectedIndex(1);
                } else if (prodItem.getIntValue(0) == 2) {
                    prodTimeCombo.setSelectedIndex(2);
                } else if (prodItem.getIntValue(0) == 3) {
                    prodTimeCombo.setSelectedIndex(3);
                } else {
                    prodTimeCombo.setSelectedIndex(0);
                }
            }
            if (oeeItem != null) {
                if (oeeItem.getIntValue(0) == 1) {
                    oeeCombo.setSelectedIndex(1);
                } else {
                    oeeCombo.setSelectedIndex(0);
                }
            }
            if (oeeAvailabilityItem != null) {
                if (oeeAvailabilityItem.getLongValue(0) == 1) {
                    oeeAvailabilityCombo.setSelectedIndex(1);
                } else if (oeeAvailabilityItem.getLongValue(0) == 2) {
                    oeeAvailabilityCombo.setSelectedIndex(2);
                } else if (oeeAvailabilityItem.getLongValue(0) == 3) {
                    oeeAvailabilityCombo.setSelectedIndex(3);
                } else {
                    oeeAvailabilityCombo.setSelectedIndex(0);
                }
            }
            if (oeeCalcItem != null) {
                if (oeeCalcItem.getIntValue(0) == 1) {
                    oeeCalcCombo.setSelectedIndex(1);
                } else {
                    oeeCalcCombo.setSelectedIndex(0);
                }
            }
            if (neeItem != null) {
                if (neeItem.getIntValue(0) == 1) {
                    neeCombo.setSelectedIndex(1);
                } else {
                    neeCombo.setSelectedIndex(0);
                }
            }
            if (setzItem != null) {
                if (setzItem.getIntValue(0) == 1) {
                    setzCombo.setSelectedIndex(1);
                } else {
                    setzCombo.setSelectedIndex(0);
                }
            }
            if (mtbfItem != null) {
                if (mtbfItem.getIntValue(0) == 1) {
                    mtbfCombo.setSelectedIndex(1);
                } else {
                    mtbfCombo.setSelectedIndex(0);
                }
            }
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Looked up through ServiceLocator on every call; nothing is cached here.
     */
    MesConfigService mesConfigService() throws LookupException {
        return ServiceLocator.getService(MesConfigService.class);
    }

    /**
     * Reads the item for the given code in the current plant (werkId) of the session. A
     * LookupException is reported and null is returned. Other exceptions reach the caller, which
     * in this class is always a validate method that catches Exception.
     */
    public PlantConfigItem getPlantConfigItem(long configCode) {
        LogHandler.debug("MDEValuesAnalysisDialog.getPlantConfigItem()", new Object[0]);
        PlantConfigItem pci = null;
        try {
            pci = mesConfigService().getPlantConfigItem(MesContext.instance().getSessionContext(), configCode,
                    MesContext.instance().getWerkId());
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return pci;
    }
    /**
     * Saves the item with the current person id and the change comment; a failed service lookup is
     * reported and nothing is saved.
     */
    public void updatePlantConfigItem(PlantConfigItem pci, String aChangeComment) {
        LogHandler.debug("MDEValuesAnalysisDialog.updatePlantConfigItem()", new Object[0]);
        try {
            mesConfigService().savePlantConfigItem(MesContext.instance().getSessionContext(), pci, MesContext.instance().getPersId(), aChangeComment);
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    MachineryService machineryService() throws LookupException {
        return ServiceLocator.getService(MachineryService.class);
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Fetches every text config entry of the file id once per cache lifetime, then scans for
     * entries with the requested CODE_NR whose CODE is not -1. The loop does not stop at a match,
     * so the last matching entry wins. Errors are logged, reported as server errors, and null is
     * returned, as it is for an empty array.
     */
    private AdmTxtKonfigData getTxtConfigData(long aFileIdKon, long aCodeNr) {
        AdmTxtKonfigData[] x = null;
        AdmTxtKonfigData result = null;
        try {
            // A cached null counts as a miss, so the service is asked again.
            if (getConfigs().get(aFileIdKon) != null) {
                x = getConfigs().get(aFileIdKon);
            } else {
                x = adminService().admGetTxtKonfigData(MesContext.instance().getSessionContext(), aFileIdKon);
                getConfigs().put(aFileIdKon, x);
            }
            if (x.length > 0) {
                for (AdmTxtKonfigData x1 : x) {
                    // E.g. entries (CODE_NR 5, CODE -1) and (CODE_NR 5, CODE 2) with aCodeNr 5
                    // return the second entry.
                    if (x1.CODE_NR == aCodeNr && x1.CODE != -1) {
                        result = x1;
                    }
                }
            }
        } catch (Throwable th) {
            LogHandler.error("Error while getTxtConfigData !", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * Created on first use, so both getTxtConfigData and validateTxtConfig can use the map without
     * a null check.
     */
    private HashMap<Long, AdmTxtKonfigData[]> getConfigs() {
        if (configs == null) {
            configs = new HashMap<>();
        }
        return configs;
    }

    /**
     * True once validateTxtConfig has taken at least one setting from a station entry.
     */
    public boolean isConfigFromTxtConfig () {
        return aConfigIsFromTxtKonfig;
    }
    /**
     * Acts only on a double press (click count 2). The source is compared by identity with each
     * clickable label, and a new detail dialog is built over the matching list on every double
     * press. Labels that were never created stay null and never match.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if (e.getClickCount() == 2) {
            // All three amount labels open the same dialog over the same amount list.
            if (e.getSource() == lblAmountGood || e.getSource() == lblAmountTotal || e.getSource() == lblAmountFPUnitAmount) {
                MDEAmountValuesDialog dialog = new MDEAmountValuesDialog(mdeValues.getAmountValues());
                dialog.setVisible(true);
            }
            if (e.getSource() == lblShiftProductiveTime) {
                MDEShiftTimeValueDialog dialog = new MDEShiftTimeValueDialog(mdeValues.getShiftTimeValues());
                dialog.setVisible(true);
            }
            if (e.getSource() == stillZeitForm) {
                MDETimeValueDialog dialog = new MDETimeValueDialog(mdeValues.getDownTimeValues());
                dialog.setVisible(true);
            }
            if (e.getSource() == lblUpTime) {
                MDETimeValueDialog dialog = new MDETimeValueDialog(mdeValues.getUpTimeValues());
                dialog.setVisible(true);
            }
            // Unlike the other detail dialogs, this one gets the whole MDEValues object along with
            // the performance map.
            if (e.getSource() == leistForm) {
                MDEPerformanceValueDialog dialog = new MDEPerformanceValueDialog(mdeValues,mdeValues.getPerformanceValueMap());
                dialog.setVisible(true);
            }
            if (e.getSource() == lblDownTimeExt) {
                MDETimeValueDialog dialog = new MDETimeValueDialog(mdeValues.getDownTimeExtValues());
                dialog.setVisible(true);
            }
            if (e.getSource() == lblRepairTime) {
                MDETimeValueDialog dialog = new MDETimeValueDialog(mdeValues.getRepairTimeValues());
                dialog.setVisible(true);
            }
            if (e.getSource() == lblTargetCycleTimes) {
                MDETargetCycleTimeDialog dialog = new MDETargetCycleTimeDialog(mdeValues.getMDETargetCycleTimeValues());
                dialog.setVisible(true);
            }
        }
    }

    /**
     * No action for these events; only presses are handled.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Hours are the full total (not taken modulo 24), while minutes and seconds are the remainders
     * after the larger unit, and leftover milliseconds are dropped. E.g. 3,725,400 ms gives hours
     * 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, so "01h 02mi 05s"; 90,000,000 ms gives "25h
     * 00mi 00s". TimeUnit truncates toward zero, so -61,000 ms gives "00h -1mi -1s".
     */
    public static String getDateString(long aElapsedTime){
        return String.format("%02dh %02dmi %02ds",
                TimeUnit.MILLISECONDS.toHours(aElapsedTime),
                TimeUnit.MILLISECONDS.toMinutes(aElapsedTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(aElapsedTime)),
                TimeUnit.MILLISECONDS.toSeconds(aElapsedTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(aElapsedTime))
        );
    }
}
