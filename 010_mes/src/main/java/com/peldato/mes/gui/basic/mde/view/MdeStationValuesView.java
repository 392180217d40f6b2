/*
 * Shows the MDE key figures as a three-column table of name, description and formula, and lets the
 * user choose how several of them are calculated through combo boxes whose selected index is the
 * stored configuration value. Before the main panel is first built, the current settings are
 * loaded either from plant config items alone or, for a station, from that station's text
 * configuration records with the plant item as the per-setting fallback. In read-only mode the
 * chosen options are frozen into plain labels at build time. saveConfigValues compares each combo
 * with the loaded value and writes changed settings back to the plant config or to the station's
 * text configuration. exportToHtml writes the same table as an HTML page and hands it to the
 * browser renderer.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.config.domain.StationConfigItem;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * Lays out an optional title panel, a scroll pane holding the table and an optional button panel
 * in one column; the config fields below keep what was loaded so that a save can compare the
 * combos against it.
 */
public class MdeStationValuesView extends GuiGridBagPanel
{
	private static final long serialVersionUID = -2807692285963329214L;

	/**
	 * These three panels stay null until their lazy getters first run, so each is built once and
	 * then reused.
	 */
	private JScrollPane mainScrollPane;
	private GuiGridBagPanel titlePanel;
	private GuiGridBagPanel mainPanel;

	// Labels
	private JLabel name = new JLabel(resPool.getString(77712));
	private JLabel desc = new JLabel(resPool.getString(77713));
	private JLabel formula = new JLabel(resPool.getString(77742));
	private JLabel oee = new JLabel(resPool.getString(77714));
	private JLabel nee = new JLabel(resPool.getString(77715));
	private JLabel yield = new JLabel(resPool.getString(77716));
	private JLabel fpy = new JLabel(resPool.getString(77717));
	private JLabel taktzeit = new JLabel(resPool.getString(77718));
	private JLabel geplTaktzeit = new JLabel(resPool.getString(77719));
	/**
	 * Kept as a field because the same text also serves as the second cycle time option, so the
	 * row name and that option always read alike.
	 */
	private final String opZeitText = resPool.getString(77720);
	private JLabel opZeit = new JLabel(opZeitText);
	private JLabel prodZeit = new JLabel(resPool.getString(114375));
	private JLabel stillZeit = new JLabel(resPool.getString(77722));
	private JLabel auslastung = new JLabel(resPool.getString(77723));
	private JLabel availabilityTotal = new JLabel(resPool.getString(99567));
	/**
	 * Numerator text ending in a slash; in editable mode it sits left of totalAvailabilityCombo so
	 * the two together read as a fraction.
	 */
	private final String totalAvailabilityNumeratorText = String.format("%s /", resPool.getString(77721));
	private JLabel availabilityOrganization = new JLabel(resPool.getString(99568));
	private JLabel availabilityTechnic = new JLabel(resPool.getString(99570));
	private JLabel availabilitySystem = new JLabel(resPool.getString(99571));
	private JLabel leist = new JLabel(resPool.getString(77725));
	private JLabel nutz1 = new JLabel(resPool.getString(77726));
	private JLabel nutz2 = new JLabel(resPool.getString(77727));
	private JLabel setzBg = new JLabel(resPool.getString(77728));
	private JLabel mttr = new JLabel(resPool.getString(77729));
	private JLabel mtbf = new JLabel(resPool.getString(77730));

	// Descriptions
	private JLabel oeeDesc =			new JLabel(resPool.getString(77731));
	private JLabel neeDesc =			new JLabel(resPool.getString(77732));
	private JLabel yieldDesc =			new JLabel(resPool.getString(77733));
	private JLabel fpyDesc =			new JLabel(resPool.getString(77734));
	private JLabel taktzeitDesc =		new JLabel(resPool.getString(77735));
	private JLabel geplTaktzeitDesc =	new JLabel(resPool.getString(77736));
	private JLabel opZeitDesc =			new JLabel(resPool.getString(77737));
	private JLabel prodZeitDesc =		new JLabel(resPool.getString(77738));
	private JLabel stillZeitDesc =		new JLabel(resPool.getString(77739));
	/**
	 * Several description labels are empty; verfDesc is the one description shared by all
	 * availability rows in both the panel and the HTML export.
	 */
	private JLabel auslastungDesc =		new JLabel("");
	private JLabel verfDesc =			new JLabel("");
	private JLabel leistDesc =			new JLabel("");
	private JLabel nutz1Desc =			new JLabel("");
	private JLabel nutz2Desc =			new JLabel("");
	private JLabel setzBgDesc =			new JLabel("");
	private JLabel mttrDesc =			new JLabel(resPool.getString(77740));
	private JLabel mtbfDesc =			new JLabel(resPool.getString(77741));

	// Formulas
	private JLabel yieldForm =			new JLabel(resPool.getString(77747));
	private JLabel fpyForm =			new JLabel(resPool.getString(77748));
	/**
	 * Suffix appended to the selected cycle time option in the read-only label, giving the same
	 * text as the editable combo followed by its label.
	 */
	private final String cycleTimeText = " / " + resPool.getString(94736);
	private JLabel geplTaktzeitForm =	new JLabel(resPool.getString(77762));
	private JLabel opZeitForm =			new JLabel("");
	private JLabel stillZeitForm =		new JLabel(resPool.getString(77750));
	/**
	 * Downtime formula variant used instead of stillZeitForm when the production time combo is at
	 * index 0, both in the panel and in the HTML export.
	 */
	private JLabel stillzeitFormByOperativeTime = new JLabel(resPool.getString(94691));
	private JLabel auslastungForm =		new JLabel(resPool.getString(77751));
	private JLabel availabilityTotalForm = new JLabel(resPool.getString(77752));
	private JLabel availabilityOrganizationForm = new JLabel(resPool.getString(113091));
	private JLabel availabilityTechnicForm = new JLabel(resPool.getString(113089));
	private JLabel availabilitySystemForm = new JLabel(resPool.getString(113090));
	private JLabel leistForm =			new JLabel(resPool.getString(77753));
	private JLabel nutz1Form =			new JLabel(resPool.getString(77754));
	private JLabel nutz2Form =			new JLabel(resPool.getString(77755));
	private JLabel mttrForm =			new JLabel(resPool.getString(77756));

	/**
	 * Row name and description for the OEE calculation method, the one setting that is stored only
	 * in the plant config.
	 */
	private JLabel oeeCalc =            new JLabel(resPool.getString(81366));
	private JLabel oeeCalcDesc =        new JLabel(resPool.getString(81367));
	

	// components
	private GuiComboBox oeeCalcCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(81368), resPool.getString(81369)}));
	/**
	 * For this and the following index-based combos, the selected index is the stored value: index
	 * 0 is saved as "0", index 1 as "1", and so on.
	 */
	private GuiComboBox cycleTimeCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(94735), opZeitText}));
	/**
	 * Four options, so stored production time values run from "0" to "3".
	 */
	private GuiComboBox prodTimeCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(77759), resPool.getString(77758)
			, resPool.getString(104434), resPool.getString(104435)}));
	/**
	 * The OEE and NEE combos share the same two option texts but are saved under separate config
	 * codes.
	 */
	private GuiComboBox oeeCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(77786), resPool.getString(77787)}));
	private GuiComboBox neeCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(77786), resPool.getString(77787)}));
	/**
	 * The option texts are the same strings as the availability row names, so the OEE formula
	 * reads as the chosen availability kind times the other factors; indexes 0 to 3 are stored.
	 */
	private GuiComboBox oeeAvailabilityCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(99567), resPool.getString(99568), resPool.getString(99570), resPool.getString(99571)}));
	private GuiComboBox setzCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(77761), resPool.getString(77760)}));
	private GuiComboBox mtbfCombo = new GuiComboBox (new MultiValueModel(new String[] {resPool.getString(77809), resPool.getString(77808)}));
	/**
	 * Unlike the other combos, entries here pair an enum constant with its text, so setValue and
	 * getValue work on TOTAL_AVAILABILITY_DENOMINATOR constants and the stored value is the
	 * constant's flag, not the index.
	 */
	private GuiComboBox totalAvailabilityCombo = new GuiComboBox(new MultiValueModel(
			Arrays.asList(
					new Value2StringPair(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME, resPool.getString(113443)),
					new Value2StringPair(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.OPERATIVE_TIME, resPool.getString(113444)))));

	private GuiGridBagPanel buttonPanel;

	/**
	 * The save action has this view as its handler, so a click on saveButton arrives in doAction.
	 */
	private GuiActionId saveActionId = new GuiActionId( 57075 );	
	private GuiAction saveAction = new GuiAction( saveActionId, this );
	private GuiButton saveButton = new GuiButton( saveAction );

	// Plant config items
	private PlantConfigItem cycleTimeItem;
	/**
	 * Loaded by validatePlantConfigItems, or by validateTxtConfig when the station has no entry
	 * for that code; saveConfigValues sets the new code value on these same objects before saving
	 * them, so after a save they hold what was written.
	 */
	private PlantConfigItem prodItem;
	private PlantConfigItem oeeItem;
	private PlantConfigItem oeeAvailabilityItem;
	private PlantConfigItem oeeCalcItem;
	private PlantConfigItem neeItem;
	private PlantConfigItem setzItem;
	private PlantConfigItem mtbfItem;
	private PlantConfigItem totalAvailabilityDenominator;

	// Station (txt konfig) config items
	private AdmTxtKonfigData cycleTimeItemTxtKonfig;
	/**
	 * Null when the station has no text configuration record for that code, which is the signal
	 * that the plant value applies and that save comparisons must use the plant item.
	 */
	private AdmTxtKonfigData prodItemTxtKonfig;
	private AdmTxtKonfigData oeeItemTxtKonfig;
	private AdmTxtKonfigData oeeAvailabilityItemTxtKonfig;
	private AdmTxtKonfigData neeItemTxtKonfig;
	private AdmTxtKonfigData setzItemTxtKonfig;
	private AdmTxtKonfigData mtbfItemTxtKonfig;
	/**
	 * Station record for the total availability denominator; its WERT holds the enum flag as a
	 * decimal string.
	 */
	private AdmTxtKonfigData totalAvailabilityDenominatorConfig;

	/**
	 * Decides between combos plus save button and read-only labels; it is fixed at construction
	 * because the panel is built only once.
	 */
	private boolean isEditable;
	/**
	 * Set only by the station constructor; it picks validateTxtConfig over
	 * validatePlantConfigItems and station writes over plant writes when saving.
	 */
	private boolean isKapConfig;
	/**
	 * -1 marks the plant view; getTitlePanel treats any value from 0 up as a station, while
	 * getFileIdKon needs a value above 0 to look up the station.
	 */
	private long kapId = -1;
	/**
	 * Only ever set to true, by validateTxtConfig, once any setting is found in the station's text
	 * configuration.
	 */
	private boolean aConfigIsFromTxtKonfig;
	/**
	 * Cache of text configuration records keyed by fileIdKon, filled by getTxtConfigData and
	 * cleared whenever the stored records may have changed.
	 */
	private HashMap<Long, AdmTxtKonfigData[]> configs;


	/**
	 * Plant-wide view: kapId stays -1 and isKapConfig false, so the panel loads and saves plant
	 * config items only.
	 */
	public MdeStationValuesView(boolean isEditable)
	{
		// The argument of 1 gives this panel one column, so the title, table and buttons stack
		// vertically.
		super(1);

		LogHandler.debug("Calling MdeStationValuesView", new Object[0]);

		this .isEditable = isEditable;

		// The title panel only appears in editable mode; the read-only view starts directly with
		// the table.
		if(isEditable)
		this .add( getTitlePanel(),fill( GridBagConstraints.HORIZONTAL).insets( 0, 1, 0, 0 ));

		this .add( getMainScrollPane(),weight( 1.0, 1.0 ));

		// Only this constructor adds the save button panel, and only when editable.
		if (isEditable)
			this.add( getButtonPanel(), fill( GridBagConstraints.HORIZONTAL ));
	}

	/**
	 * Constructor for a station specific configuration.
	 * @param aKapId kapId
	 */
	public MdeStationValuesView(long aKapId, boolean isEditable)
	{
		// Station view, again a single column of stacked parts.
		super(1);

		LogHandler.debug("Calling MdeStationValuesView", new Object[0]);

		// kapId and isKapConfig must be set before getTitlePanel and getMainScrollPane run,
		// because the title text depends on kapId and building the main panel chooses
		// validateTxtConfig from isKapConfig.
		kapId = aKapId;
		this.isEditable = isEditable;
		isKapConfig = true;

		if(isEditable)
			this.add( getTitlePanel(),fill( GridBagConstraints.HORIZONTAL).insets( 0, 1, 0, 0 ));

		// No button panel is added here even when editable; saves for a station view have to come
		// through the public saveConfigValues.
		this.add( getMainScrollPane(),weight( 1.0, 1.0 ));
	}

	/**
	 * Create a <code>GuiGridBagPanel</code> that shows a user
	 * friendly headline for the statistics.
	 * This is required because the <code>JScrollPane</code>
	 * doesn't exactly offer the possibility to show two
	 * view ports in one scroll pane.
	 *
	 * @return the <code>GuiGridBagPanel</code> with the headlabel.
	 */
	private GuiGridBagPanel getTitlePanel()
	{
		// Built on the first call only; the heading label depends on kapId, so with the plant
		// constructor's -1 the plant heading is used and with any kapId from 0 up the station
		// heading.
		if (titlePanel == null)
		{
			titlePanel = new GuiGridBagPanel(2);

			GuiLabel label = null;
			if (kapId >= 0)
			{
				label = new GuiLabel (78253);
			}
			else
			{
				label = new GuiLabel (77703);
			}
			
			JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
			separator.setForeground(Color.BLACK);
			titlePanel.add( label );
			// Giving the separator all horizontal weight lets it stretch from the label to the
			// right edge.
			titlePanel.add( separator, titlePanel.weight( 1.0, 0.0 ));
		}

		return titlePanel;
	}

	/**
	 * Only replaces the id: the panel, its heading and isKapConfig are not touched, but later
	 * calls to updateTxtConfig look up the station by the new id.
	 */
	public void setKapId(long aKapId)
	{
		kapId = aKapId;
	}

	private JScrollPane getMainScrollPane()
	{
		// The scroll pane is created once and wraps the main panel, which triggers loading of the
		// settings on that first call.
		if ( mainScrollPane == null )
		{
			mainScrollPane = new JScrollPane();
			mainScrollPane.setViewportView( getMainPanel() );
		}

		return mainScrollPane;
	}

	/**
	 * Create a <code>GuiGridBagPanel</code> that
	 * contains the save button.
	 *
	 * @return the <code>GuiGridBagPanel</code> containing buttons.
	 */
	private GuiGridBagPanel getButtonPanel()
	{
		// Created on first use and holding just the save button.
		if (buttonPanel == null)
		{
			buttonPanel = new GuiGridBagPanel(1);
			buttonPanel.add( saveButton );
		}
		return buttonPanel;
	}

	
	
	
	
	/**
	 * Build the main panel that contains all values with their descriptions and formulas
	 *
	 * @return the main panel
	 */
	public GuiGridBagPanel getMainPanel()
	{
		// The table is built once; later calls return the same panel even if settings change in
		// between.
		if(mainPanel == null)
		{
			// Loading has to come first: the downtime formula choice and every read-only label
			// below are built from the combos' current selections.
			if (!isKapConfig)
			{
				validatePlantConfigItems();
			}
			else
			{
				validateTxtConfig();
			}
			
			// Created here for both modes but only added in editable mode, where they put a
			// caption in front of the combo.
			GuiLabelComponent prodTimeLc = new GuiLabelComponent(resPool.getString(77763), prodTimeCombo);
			GuiLabelComponent neeLc = new GuiLabelComponent(resPool.getString(77765), neeCombo);
			// Three columns, so every three added components form one row of name, description and
			// formula.
			mainPanel = new GuiGridBagPanel(3);
			mainPanel.add(name);
			mainPanel.add(desc);
			mainPanel.add(formula);
			JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
			separator.setForeground(Color.BLACK);
			// The separator spans all three columns so the header row stays apart from the first
			// value row.
			mainPanel.add(separator, mainPanel.span(3, 1));
			mainPanel.add(yield);
			mainPanel.add(yieldDesc);
			mainPanel.add(yieldForm);
			mainPanel.add(fpy);
			mainPanel.add(fpyDesc);
			mainPanel.add(fpyForm);
			mainPanel.add(geplTaktzeit);
			mainPanel.add(geplTaktzeitDesc);
			mainPanel.add(geplTaktzeitForm);
			mainPanel.add(opZeit);
			mainPanel.add(opZeitDesc);
			mainPanel.add(opZeitForm);
			mainPanel.add(stillZeit);
			mainPanel.add(stillZeitDesc);
			// The downtime formula is picked once from the production time selection; changing
			// that combo later does not swap the shown formula.
			if(prodTimeCombo.getSelectedIndex() == 0)
				mainPanel.add(stillzeitFormByOperativeTime);
			else
				mainPanel.add(stillZeitForm);
			mainPanel.add(auslastung);
			mainPanel.add(auslastungDesc);
			mainPanel.add(auslastungForm);
			mainPanel.add(availabilityOrganization);
			mainPanel.add(verfDesc);
			mainPanel.add(availabilityOrganizationForm);
			mainPanel.add(availabilityTechnic);
			mainPanel.add(verfDesc);
			mainPanel.add(availabilityTechnicForm);
			mainPanel.add(availabilitySystem);
			mainPanel.add(verfDesc);
			mainPanel.add(availabilitySystemForm);
			mainPanel.add(leist);
			mainPanel.add(leistDesc);
			mainPanel.add(leistForm);
			mainPanel.add(nutz1);
			mainPanel.add(nutz1Desc);
			mainPanel.add(nutz1Form);
			mainPanel.add(nutz2);
			mainPanel.add(nutz2Desc);
			mainPanel.add(nutz2Form);
			mainPanel.add(mttr);
			mainPanel.add(mttrDesc);
			mainPanel.add(mttrForm);

			// Editable mode inserts a spacer row here to set the configurable figures apart from
			// the fixed ones above.
			if(isEditable) {
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiHSpace());
			}

			// From here on the third column shows either a combo for the setting or, in read-only
			// mode, a label with the currently selected option.
			mainPanel.add(availabilityTotal);
			mainPanel.add(new GuiVSpace());
			// Editable mode puts the numerator text and the denominator combo side by side in a
			// small two-column panel.
			if (isEditable){
				GuiGridBagPanel totalAvailabilityPanel = new GuiGridBagPanel(2);
				totalAvailabilityPanel.add(new GuiLabel(totalAvailabilityNumeratorText), cell(0,0).fill( GridBagConstraints.CENTER).noInsets() );
				totalAvailabilityPanel.add( totalAvailabilityCombo, cell(1,0).fill( GridBagConstraints.WEST).weight( 1.0, 1.0).noInsets() );
				mainPanel.add(totalAvailabilityPanel);
			}else{
				// Builds "numerator / denominator" from the resource text and the selected combo
				// entry, so with UPTIME_PLUS_DOWNTIME chosen the label shows that entry's text
				// after the slash.
				String currentlyConfiguredTotalAvailabilityFormula = String.format("%s / %s", resPool.getString(77721), totalAvailabilityCombo.getSelectedObject().toString());
				mainPanel.add(new GuiLabel(new ResourceString(currentlyConfiguredTotalAvailabilityFormula)));
			}

			mainPanel.add(mtbf);
			mainPanel.add(mtbfDesc);
			// The MTBF setting shows as its combo in editable mode and as the selected option's
			// text otherwise.
			if(isEditable)
				mainPanel.add(mtbfCombo);
			else
				mainPanel.add(new GuiLabel(new ResourceString(mtbfCombo.getSelectedObject().toString())));
			mainPanel.add(oee);
			mainPanel.add(oeeDesc);
			// The editable OEE formula is three cells: availability choice, a label that repeats
			// the performance row name between two multiplication signs, and the OEE combo.
			if(isEditable) {
				GuiGridBagPanel oeePanel = new GuiGridBagPanel(3);
				oeePanel.add(oeeAvailabilityCombo, this.cell(0,0).fill( GridBagConstraints.WEST).weight( 1.0, 1.0).noInsets() );
				oeePanel.add(new GuiLabel(" * "+resPool.getString(77725) + " * "), this.cell(1,0).fill( GridBagConstraints.CENTER).noInsets() );
				oeePanel.add(oeeCombo, this.cell(2,0).fill( GridBagConstraints.EAST).noInsets() );
				mainPanel.add(oeePanel);
			} else {
				// Read-only form of the same formula: the availability choice, a resource text and
				// the OEE choice joined with spaces.
				mainPanel.add(new GuiLabel(new ResourceString(new ResourceString(oeeAvailabilityCombo.getSelectedObject().toString()) + " " + resPool.getString(99572) + " " + new ResourceString(oeeCombo.getSelectedObject().toString()))));
			}
			
			mainPanel.add(oeeCalc);
			mainPanel.add(oeeCalcDesc);
			// The calculation method is shown like the other settings but is always saved to the
			// plant config.
			if(isEditable) {
				mainPanel.add(oeeCalcCombo);
			} else {
				mainPanel.add(new GuiLabel(new ResourceString(oeeCalcCombo.getSelectedObject().toString())));
			}

			mainPanel.add(nee);
			mainPanel.add(neeDesc);
			// Editable mode uses the captioned combo built above; read-only mode repeats the same
			// caption text before the selected option.
			if(isEditable) {
				mainPanel.add(neeLc);
			} else {
				mainPanel.add(new GuiLabel(new ResourceString(resPool.getString(77765)+ " " + new ResourceString(neeCombo.getSelectedObject().toString()))));
			}

			mainPanel.add(prodZeit);
			mainPanel.add(prodZeitDesc);
			// Production time follows the same pattern, caption plus combo or caption plus
			// selected text.
			if(isEditable) {
				mainPanel.add(prodTimeLc);
			} else {
				mainPanel.add(new GuiLabel(new ResourceString(resPool.getString(77763)+" " + new ResourceString(prodTimeCombo.getSelectedObject().toString()))));
			}

			mainPanel.add(setzBg);
			mainPanel.add(setzBgDesc);
			// Placing performance has no caption, only the combo or its selected text.
			if(isEditable) {
				mainPanel.add(setzCombo);
			} else {
				mainPanel.add(new GuiLabel(new ResourceString(setzCombo.getSelectedObject().toString())));
			}

			mainPanel.add(taktzeit);
			mainPanel.add(taktzeitDesc);
			// Cycle time is the chosen basis followed by a fixed divisor label, matching
			// cycleTimeText in read-only mode.
			if(isEditable) {
				GuiGridBagPanel cycleTimePanel = new GuiGridBagPanel(2);
				cycleTimePanel.add(cycleTimeCombo, this.cell(0,0).fill( GridBagConstraints.WEST).weight( 1.0, 1.0).noInsets() );
				cycleTimePanel.add(new GuiLabel(" / "+resPool.getString(94736)), this.cell(1,0).fill( GridBagConstraints.EAST).weight( 1.0, 1.0).noInsets() );
				mainPanel.add(cycleTimePanel);
			} else {
				mainPanel.add(new GuiLabel(new ResourceString(new ResourceString(cycleTimeCombo.getSelectedObject().toString()) + cycleTimeText)));
			}

			// Fixed 100 by 20 filler so the cell after the last row keeps its size.
			JLabel filler = new JLabel("");
			filler.setMinimumSize(new Dimension(100, 20));
			filler.setPreferredSize(new Dimension(100, 20));
			mainPanel.add(filler);

			// A closing spacer row of the same shape as the one before the configurable rows.
			if(isEditable) {
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiVSpace());
				mainPanel.add(new GuiHSpace());
			}
			
			// Create a bordered panel so we know where the configurations begin and end.
			if (isEditable) {
				// The titled border marks the block of configurable settings; it is only drawn
				// when they can be edited.
				mainPanel.addBorder(BorderFactory.createTitledBorder(resPool.getString(77785)), 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 28);
			}
		}
		return mainPanel;
	}
	
	/**
	 * Validate Txt konfig data and set values for the combo boxes
	 */
	public void validateTxtConfig()
	{
		// Fills the combos for a station: for each code the station's text configuration value
		// wins, and when there is none the plant config item is loaded and used.
		LogHandler.debug("MdeStationValuesView.validateTxtConfig", new Object[0]);
		
		try
		{
			// Yields -1 when kapId is not above 0, and every lookup below is then made with that
			// -1.
			long aFileIdKon = getFileIdKon(kapId);
			
			// Only the first of these eight lookups fetches records from the admin service; the
			// others are answered from the cache keyed by aFileIdKon.
			cycleTimeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_CYCLE_TIME.getItem().getCodeNo());
			prodItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_PRODUCTION_TIME.getItem().getCodeNo());
			oeeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_OEE.getItem().getCodeNo());
			oeeAvailabilityItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_OEE_AVAILABILITY.getItem().getCodeNo());
			neeItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_NEE.getItem().getCodeNo());
			setzItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_PLACING_PERFORMANCE.getItem().getCodeNo());
			mtbfItemTxtKonfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_MTBF.getItem().getCodeNo());
			totalAvailabilityDenominatorConfig = getTxtConfigData(aFileIdKon, StationConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getItem().getCodeNo());

			// The cache is emptied after the reads, so the next lookup, for example in
			// updateTxtConfig, fetches the records again.
			getConfigs().clear();

			// A non-null station record means the station overrides the plant, and that fact is
			// recorded in aConfigIsFromTxtKonfig.
			if (cycleTimeItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				// Only "1" selects index 1; "0" and any other text, say "5", select index 0.
				if(cycleTimeItemTxtKonfig.WERT.equals("1"))
					cycleTimeCombo.setSelectedIndex(1);
				else
					cycleTimeCombo.setSelectedIndex(0);
			}
			else // From Plant Config
			{
				// The plant item is kept in its field because saveConfigValues compares against it
				// when the station has no record.
				cycleTimeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_CYCLE_TIME.getCode());
				if (cycleTimeItem != null)
				{
					if(cycleTimeItem.getLongValue(0) == 1)
						cycleTimeCombo.setSelectedIndex(1);
					else
						cycleTimeCombo.setSelectedIndex(0);
				}
			}
			if (prodItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				// "1", "2" and "3" select the same index, and any other value falls back to index
				// 0.
				if(prodItemTxtKonfig.WERT.equals("1"))
					prodTimeCombo.setSelectedIndex(1);
				else if(prodItemTxtKonfig.WERT.equals("2"))
					prodTimeCombo.setSelectedIndex(2);
				else if(prodItemTxtKonfig.WERT.equals("3"))
					prodTimeCombo.setSelectedIndex(3);
				else
					prodTimeCombo.setSelectedIndex(0);
			}
			else // From Plant Config
			{
				prodItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_PRODUCTION_TIME.getCode());
				if (prodItem != null)
				{
					// The plant fallback maps the number the same way: 1 to 3 select their index,
					// anything else index 0.
					if(prodItem.getIntValue(0) == 1)
						prodTimeCombo.setSelectedIndex(1);
					else if(prodItem.getIntValue(0) == 2)
						prodTimeCombo.setSelectedIndex(2);
					else if(prodItem.getIntValue(0) == 3)
						prodTimeCombo.setSelectedIndex(3);
					else
						prodTimeCombo.setSelectedIndex(0);
				}
			}
			if (oeeItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				if(oeeItemTxtKonfig.WERT.equals("1"))
					oeeCombo.setSelectedIndex( 1 );
				else
					oeeCombo.setSelectedIndex( 0 );
			}
			else // From Plant Config
			{
				oeeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE.getCode());
				if (oeeItem != null)
				{
					if(oeeItem.getIntValue(0) == 1)
						oeeCombo.setSelectedIndex( 1 );
					else
						oeeCombo.setSelectedIndex( 0 );
				}
			}
			if (oeeAvailabilityItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				// Same mapping as production time: "1" to "3" select their index, other text index
				// 0.
				if(oeeAvailabilityItemTxtKonfig.WERT.equals("1"))
					oeeAvailabilityCombo.setSelectedIndex( 1 );
				else if(oeeAvailabilityItemTxtKonfig.WERT.equals("2"))
					oeeAvailabilityCombo.setSelectedIndex( 2 );
				else if(oeeAvailabilityItemTxtKonfig.WERT.equals("3"))
					oeeAvailabilityCombo.setSelectedIndex( 3 );
				else
					oeeAvailabilityCombo.setSelectedIndex( 0 );
			}
			else // From Plant Config
			{
				oeeAvailabilityItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_AVAILABILITY.getCode());
				if (oeeAvailabilityItem != null)
				{
					if(oeeAvailabilityItem.getLongValue(0) == 1)
						oeeAvailabilityCombo.setSelectedIndex( 1 );
					else if(oeeAvailabilityItem.getLongValue(0) == 2)
						oeeAvailabilityCombo.setSelectedIndex( 2 );
					else if(oeeAvailabilityItem.getLongValue(0) == 3)
						oeeAvailabilityCombo.setSelectedIndex( 3 );
					else
						oeeAvailabilityCombo.setSelectedIndex( 0 );
				}
			}

			// The calculation method is read from the plant config even for a station; a stored
			// value other than 0 or 1 leaves the combo's current selection as it is.
			oeeCalcItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_CALCULATION_METHOD.getCode());
			if (oeeCalcItem != null)
			{
				if(oeeCalcItem.getLongValue(0) == 0)
					oeeCalcCombo.setSelectedIndex( 0 );
				else if(oeeCalcItem.getLongValue(0) == 1)
					oeeCalcCombo.setSelectedIndex( 1 );
			}

			if (neeItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				// NEE, placing performance and MTBF below all use the two-way mapping where only
				// "1" selects index 1.
				if(neeItemTxtKonfig.WERT.equals("1"))
					neeCombo.setSelectedIndex( 1 );
				else
					neeCombo.setSelectedIndex( 0 );
			}
			else // From Plant Config
			{
				neeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_NEE.getCode());
				if (neeItem != null)
				{
					if(neeItem.getIntValue(0) == 1)
						neeCombo.setSelectedIndex( 1 );
					else
						neeCombo.setSelectedIndex( 0 );
				}
			}
			if (setzItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				if(setzItemTxtKonfig.WERT.equals("1"))
					setzCombo.setSelectedIndex( 1 );
				else
					setzCombo.setSelectedIndex( 0 );
			}
			else // From Plant Config
			{
				setzItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_PLACING_PERFORMANCE.getCode());
				if (setzItem != null)
				{
					if(setzItem.getIntValue(0) == 1)
						setzCombo.setSelectedIndex( 1 );
					else
						setzCombo.setSelectedIndex( 0 );
				}
			}
			if (mtbfItemTxtKonfig != null) // From Station Config
			{
				aConfigIsFromTxtKonfig = true;
				if(mtbfItemTxtKonfig.WERT.equals("1"))
					mtbfCombo.setSelectedIndex( 1 );
				else
					mtbfCombo.setSelectedIndex( 0 );
			}
			else // From Plant Config
			{
				mtbfItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_MTBF.getCode());
				if (mtbfItem != null)
				{
					if(mtbfItem.getIntValue(0) == 1)
						mtbfCombo.setSelectedIndex( 1 );
					else
						mtbfCombo.setSelectedIndex( 0 );
				}
			}

			// When the station has a record, the plant item is still loaded, as the existing note
			// says, so both branches leave totalAvailabilityDenominator filled.
			if(totalAvailabilityDenominatorConfig != null){
				aConfigIsFromTxtKonfig = true;
				// The plant item is still needed by saveConfigValues as the comparison fallback.
				totalAvailabilityDenominator = getPlantConfigItem(PlantConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getCode());
				// A WERT that is not a decimal number throws here, which ends up in the catch
				// below; since this is the last step, every other combo is already set.
				int configuredFlagForStation = Integer.parseInt(totalAvailabilityDenominatorConfig.WERT);
				MDEValues.TOTAL_AVAILABILITY_DENOMINATOR configuredDenominatorForStation = FlaggedEnumUtility.getForFlag(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.class,
						configuredFlagForStation, MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME);
				totalAvailabilityCombo.setValue(configuredDenominatorForStation);
			} else{
				// From Plant Config
				totalAvailabilityDenominator = getPlantConfigItem(PlantConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getCode());
				// The plant item is read as an int, with the UPTIME_PLUS_DOWNTIME flag passed as
				// the argument, then turned back into an enum constant the same way as the station
				// value.
				int configuredFlagForPlant = totalAvailabilityDenominator.getIntValue(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME.getFlag());
				MDEValues.TOTAL_AVAILABILITY_DENOMINATOR configuredDenominatorForPlant = FlaggedEnumUtility.getForFlag(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.class,
						configuredFlagForPlant, MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME);
				totalAvailabilityCombo.setValue(configuredDenominatorForPlant);
			}

		}
		catch (Exception e)
		{
			// Any failure stops the remaining steps; combos not yet reached keep their previous
			// selection, and the error goes to the central handler.
			MesExceptionHandler.processThrowable( e, ExceptionSource.CLIENT );
		}
	}
	
	/**
	 * Validate plant config codes and set default values for combo boxes.
	 */
	public void validatePlantConfigItems()
	{
		// Plant-only counterpart of validateTxtConfig: all nine items are loaded into fields
		// first, then each combo is set from its item.
		LogHandler.debug("MdeStationValuesView.validatePlantConfigItems", new Object[0]);
		
		try
		{
			// A null result, which getPlantConfigItem returns after a lookup failure, leaves that
			// combo at its current selection.
			cycleTimeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_CYCLE_TIME.getCode());
			prodItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_PRODUCTION_TIME.getCode());
			oeeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE.getCode());
			oeeAvailabilityItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_AVAILABILITY.getCode());
			oeeCalcItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_OEE_CALCULATION_METHOD.getCode());
			neeItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_NEE.getCode());
			setzItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_PLACING_PERFORMANCE.getCode());
			mtbfItem = getPlantConfigItem(PlantConfigCodeEnum.MDE_MTBF.getCode());
			totalAvailabilityDenominator = getPlantConfigItem(PlantConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getCode());


			if (cycleTimeItem != null)
			{
				// 1 selects index 1 and any other value index 0; the production time and
				// availability items below allow 1 to 3.
				if(cycleTimeItem.getLongValue(0) == 1)
					cycleTimeCombo.setSelectedIndex(1);
				else
					cycleTimeCombo.setSelectedIndex(0);
			}
			if (prodItem != null)
			{
				if(prodItem.getIntValue(0) == 1)
					prodTimeCombo.setSelectedIndex(1);
				else if(prodItem.getIntValue(0) == 2)
					prodTimeCombo.setSelectedIndex(2);
				else if(prodItem.getIntValue(0) == 3)
					prodTimeCombo.setSelectedIndex(3);
				else
					prodTimeCombo.setSelectedIndex(0);
			}
			if (oeeItem != null)
			{
				if(oeeItem.getIntValue(0) == 1)
					oeeCombo.setSelectedIndex( 1 );
				else
					oeeCombo.setSelectedIndex( 0 );
			}
			if (oeeAvailabilityItem != null)
			{
				if(oeeAvailabilityItem.getLongValue(0) == 1)
					oeeAvailabilityCombo.setSelectedIndex( 1 );
				else if(oeeAvailabilityItem.getLongValue(0) == 2)
					oeeAvailabilityCombo.setSelectedIndex( 2 );
				else if(oeeAvailabilityItem.getLongValue(0) == 3)
					oeeAvailabilityCombo.setSelectedIndex( 3 );
				else
					oeeAvailabilityCombo.setSelectedIndex( 0 );
			}
			if (oeeCalcItem != null)
			{
				// Unlike validateTxtConfig, any value other than 1 selects index 0 here.
				if(oeeCalcItem.getIntValue(0) == 1)
					oeeCalcCombo.setSelectedIndex( 1 );
				else
					oeeCalcCombo.setSelectedIndex( 0 );
			}
			if (neeItem != null)
			{
				if(neeItem.getIntValue(0) == 1)
					neeCombo.setSelectedIndex( 1 );
				else
					neeCombo.setSelectedIndex( 0 );
			}
			if (setzItem != null)
			{
				if(setzItem.getIntValue(0) == 1)
					setzCombo.setSelectedIndex( 1 );
				else
					setzCombo.setSelectedIndex( 0 );
			}
			if (mtbfItem != null)
			{
				if(mtbfItem.getIntValue(0) == 1)
					mtbfCombo.setSelectedIndex( 1 );
				else
					mtbfCombo.setSelectedIndex( 0 );
			}

			// A stored flag is turned back into an enum constant and then selected by value, since
			// this combo is not index-based.
			if(totalAvailabilityDenominator != null){
				int configuredFlagForPlant = totalAvailabilityDenominator.getIntValue(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME.getFlag());
				MDEValues.TOTAL_AVAILABILITY_DENOMINATOR configuredDenominatorForPlant = FlaggedEnumUtility.getForFlag(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.class,
						configuredFlagForPlant, MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME);
				totalAvailabilityCombo.setValue(configuredDenominatorForPlant);
			}

		}
		catch (Exception e)
		{
			MesExceptionHandler.processThrowable( e, ExceptionSource.CLIENT );
		}
	}

	/**
	 * Only the save action is handled; any other action is ignored.
	 */
	@Override
	public void doAction( GuiAction action )
	{
		if ( action.equals( saveAction ))
			saveConfigValues();
	}

	/**
	 * Store the view's combo boxes' indexes to the database.
	 * This will be only be done when the current values in
	 * the database aren't the same as currently selected/chosen
	 * in the combo boxes.
	 * 
	 * Also this method takes care of the differentiation
	 * between the values configured in plant config and
	 * txt konfig.
	 */
	public void saveConfigValues()
	{
		// All indexes are read up front, so the writes below all work from one consistent snapshot
		// of the combos.
		int cycleTimeIndex = cycleTimeCombo.getSelectedIndex();
		int prodIndex = prodTimeCombo.getSelectedIndex();
		int oeeIndex = oeeCombo.getSelectedIndex();
		int oeeAvailabilityIndex = oeeAvailabilityCombo.getSelectedIndex();
		int oeeCalcIndex = oeeCalcCombo.getSelectedIndex();
		int neeIndex = neeCombo.getSelectedIndex();
		int setzIndex = setzCombo.getSelectedIndex();
		int mtbfIndex = mtbfCombo.getSelectedIndex();

		// One StationConfigItem per code is prepared even in plant mode, but it is only sent in
		// station mode and only when the value differs.
		StationConfigItem sci = new StationConfigItem(StationConfigCodeEnum.MDE_CYCLE_TIME.getItem());
		// Plant mode compares with the plant item's code value; station mode compares with the
		// station record if there is one, otherwise with the plant value. Example: no station
		// record, plant "0", index 1 chosen, so a station record "1" is written and the plant item
		// is left as it is.
		if(cycleTimeIndex == 0)
		{
			if (!isKapConfig)
			{
				// The code value is set on the cached item before it is saved, so a second save
				// without changes finds equal values and writes nothing.
				if (!cycleTimeItem.getCodeValue().equals("0")) { cycleTimeItem.setCodeValue("0"); updatePlantConfigItem(cycleTimeItem, "changed code"); }
			}
			else
			{
				if ((cycleTimeItemTxtKonfig != null && !cycleTimeItemTxtKonfig.WERT.equals("0")) || (cycleTimeItemTxtKonfig == null && !cycleTimeItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(cycleTimeIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!cycleTimeItem.getCodeValue().equals("1")) { cycleTimeItem.setCodeValue("1"); updatePlantConfigItem(cycleTimeItem, "changed code"); }
			}
			else
			{
				if ((cycleTimeItemTxtKonfig != null && !cycleTimeItemTxtKonfig.WERT.equals("1")) || (cycleTimeItemTxtKonfig == null && !cycleTimeItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}

		// Production time has four branches, one per index, each storing the index as its string.
		sci = new StationConfigItem(StationConfigCodeEnum.MDE_PRODUCTION_TIME.getItem());
		if(prodIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!prodItem.getCodeValue().equals("0")) { prodItem.setCodeValue("0"); updatePlantConfigItem(prodItem, "changed code"); }
			}
			else
			{
				if ((prodItemTxtKonfig != null && !prodItemTxtKonfig.WERT.equals("0")) || (prodItemTxtKonfig == null && !prodItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(prodIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!prodItem.getCodeValue().equals("1")) { prodItem.setCodeValue("1"); updatePlantConfigItem(prodItem, "changed code"); }
			}
			else
			{
				if ((prodItemTxtKonfig != null && !prodItemTxtKonfig.WERT.equals("1")) || (prodItemTxtKonfig == null && !prodItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}
		else if(prodIndex == 2)
		{
			if (!isKapConfig)
			{
				if (!prodItem.getCodeValue().equals("2")) { prodItem.setCodeValue("2"); updatePlantConfigItem(prodItem, "changed code"); }
			}
			else
			{
				if ((prodItemTxtKonfig != null && !prodItemTxtKonfig.WERT.equals("2")) || (prodItemTxtKonfig == null && !prodItem.getCodeValue().equals("2"))) { sci.setValue("2"); updateTxtConfig(sci); }
			}
		}
		else if(prodIndex == 3)
		{
			if (!isKapConfig)
			{
				if (!prodItem.getCodeValue().equals("3")) { prodItem.setCodeValue("3"); updatePlantConfigItem(prodItem, "changed code"); }
			}
			else
			{
				if ((prodItemTxtKonfig != null && !prodItemTxtKonfig.WERT.equals("3")) || (prodItemTxtKonfig == null && !prodItem.getCodeValue().equals("3"))) { sci.setValue("3"); updateTxtConfig(sci); }
			}
		}


		// OEE follows the same two-way compare and write pattern as cycle time.
		sci = new StationConfigItem(StationConfigCodeEnum.MDE_OEE.getItem());
		if(oeeIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!oeeItem.getCodeValue().equals("0")) { oeeItem.setCodeValue("0"); updatePlantConfigItem(oeeItem, "changed code"); }
			}
			else
			{
				if ((oeeItemTxtKonfig != null && !oeeItemTxtKonfig.WERT.equals("0")) || (oeeItemTxtKonfig == null && !oeeItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(oeeIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!oeeItem.getCodeValue().equals("1")) { oeeItem.setCodeValue("1"); updatePlantConfigItem(oeeItem, "changed code"); }
			}
			else
			{
				if ((oeeItemTxtKonfig != null && !oeeItemTxtKonfig.WERT.equals("1")) || (oeeItemTxtKonfig == null && !oeeItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}

		// Availability kind has four branches like production time, storing "0" to "3".
		sci = new StationConfigItem(StationConfigCodeEnum.MDE_OEE_AVAILABILITY.getItem());
		if(oeeAvailabilityIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!oeeAvailabilityItem.getCodeValue().equals("0")) { oeeAvailabilityItem.setCodeValue("0"); updatePlantConfigItem(oeeAvailabilityItem, "changed code"); }
			}
			else
			{
				if ((oeeAvailabilityItemTxtKonfig != null && !oeeAvailabilityItemTxtKonfig.WERT.equals("0")) || (oeeAvailabilityItemTxtKonfig == null && !oeeAvailabilityItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(oeeAvailabilityIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!oeeAvailabilityItem.getCodeValue().equals("1")) { oeeAvailabilityItem.setCodeValue("1"); updatePlantConfigItem(oeeAvailabilityItem, "changed code"); }
			}
			else
			{
				if ((oeeAvailabilityItemTxtKonfig != null && !oeeAvailabilityItemTxtKonfig.WERT.equals("1")) || (oeeAvailabilityItemTxtKonfig == null && !oeeAvailabilityItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}
		else if(oeeAvailabilityIndex == 2)
		{
			if (!isKapConfig)
			{
				if (!oeeAvailabilityItem.getCodeValue().equals("2")) { oeeAvailabilityItem.setCodeValue("2"); updatePlantConfigItem(oeeAvailabilityItem, "changed code"); }
			}
			else
			{
				if ((oeeAvailabilityItemTxtKonfig != null && !oeeAvailabilityItemTxtKonfig.WERT.equals("2")) || (oeeAvailabilityItemTxtKonfig == null && !oeeAvailabilityItem.getCodeValue().equals("2"))) { sci.setValue("2"); updateTxtConfig(sci); }
			}

		}
		else if(oeeAvailabilityIndex == 3)
		{
			if (!isKapConfig)
			{
				if (!oeeAvailabilityItem.getCodeValue().equals("3")) { oeeAvailabilityItem.setCodeValue("3"); updatePlantConfigItem(oeeAvailabilityItem, "changed code"); }
			}
			else
			{
				if ((oeeAvailabilityItemTxtKonfig != null && !oeeAvailabilityItemTxtKonfig.WERT.equals("3")) || (oeeAvailabilityItemTxtKonfig == null && !oeeAvailabilityItem.getCodeValue().equals("3"))) { sci.setValue("3"); updateTxtConfig(sci); }
			}
		}

		// The OEE calculation method is always stored in the plant config.
		if(oeeCalcIndex == 0)
		{
			// Always a plant write, so choosing a method in a station view changes it for the
			// whole plant.
			if (!oeeCalcItem.getCodeValue().equals("0")) 
			{ 
				oeeCalcItem.setCodeValue("0"); 
				updatePlantConfigItem(oeeCalcItem, "changed code"); 
			}
		}
		else if(oeeCalcIndex == 1)
		{
			if (!oeeCalcItem.getCodeValue().equals("1")) 
			{ 
				oeeCalcItem.setCodeValue("1"); 
				updatePlantConfigItem(oeeCalcItem, "changed code"); 
			}
		}

		// NEE, placing performance and MTBF below repeat the two-way pattern.
		sci = new StationConfigItem(StationConfigCodeEnum.MDE_NEE.getItem());
		if(neeIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!neeItem.getCodeValue().equals("0")) { neeItem.setCodeValue("0"); updatePlantConfigItem(neeItem, "changed code"); }
			}
			else
			{
				if ((neeItemTxtKonfig != null && !neeItemTxtKonfig.WERT.equals("0")) || (neeItemTxtKonfig == null && !neeItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(neeIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!neeItem.getCodeValue().equals("1")) { neeItem.setCodeValue("1"); updatePlantConfigItem(neeItem, "changed code"); }
			}
			else
			{
				if ((neeItemTxtKonfig != null && !neeItemTxtKonfig.WERT.equals("1")) || (neeItemTxtKonfig == null && !neeItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}

		sci = new StationConfigItem(StationConfigCodeEnum.MDE_PLACING_PERFORMANCE.getItem());
		if(setzIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!setzItem.getCodeValue().equals("0")) { setzItem.setCodeValue("0"); updatePlantConfigItem(setzItem, "changed code"); }
			}
			else
			{
				if ((setzItemTxtKonfig != null && !setzItemTxtKonfig.WERT.equals("0")) || (setzItemTxtKonfig == null && !setzItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(setzIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!setzItem.getCodeValue().equals("1")) { setzItem.setCodeValue("1"); updatePlantConfigItem(setzItem, "changed code"); }
			}
			else
			{
				if ((setzItemTxtKonfig != null && !setzItemTxtKonfig.WERT.equals("1")) || (setzItemTxtKonfig == null && !setzItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}

		sci = new StationConfigItem(StationConfigCodeEnum.MDE_MTBF.getItem());
		if(mtbfIndex == 0)
		{
			if (!isKapConfig)
			{
				if (!mtbfItem.getCodeValue().equals("0")) { mtbfItem.setCodeValue("0"); updatePlantConfigItem(mtbfItem, "changed code"); }
			}
			else
			{
				if ((mtbfItemTxtKonfig != null && !mtbfItemTxtKonfig.WERT.equals("0")) || (mtbfItemTxtKonfig == null && !mtbfItem.getCodeValue().equals("0"))) { sci.setValue("0"); updateTxtConfig(sci); }
			}
		}
		else if(mtbfIndex == 1)
		{
			if (!isKapConfig)
			{
				if (!mtbfItem.getCodeValue().equals("1")) { mtbfItem.setCodeValue("1"); updatePlantConfigItem(mtbfItem, "changed code"); }
			}
			else
			{
				if ((mtbfItemTxtKonfig != null && !mtbfItemTxtKonfig.WERT.equals("1")) || (mtbfItemTxtKonfig == null && !mtbfItem.getCodeValue().equals("1"))) { sci.setValue("1"); updateTxtConfig(sci); }
			}
		}

		// The denominator is compared as an enum constant and stored as its flag, not as a combo
		// index.
		sci = new StationConfigItem(StationConfigCodeEnum.MDE_TOTAL_AVAILABILITY_DENOMINATOR.getItem());
		// The combo only holds TOTAL_AVAILABILITY_DENOMINATOR entries, so the cast matches what
		// was put into its model.
		MDEValues.TOTAL_AVAILABILITY_DENOMINATOR selectedAvailabilityDenominator =
				(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR)totalAvailabilityCombo.getValue();

		// The plant value is needed in both modes: as the value to compare in plant mode and as
		// the fallback in station mode when the station has no record.
		int configuredFlagForPlant = totalAvailabilityDenominator.getIntValue(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME.getFlag());
		MDEValues.TOTAL_AVAILABILITY_DENOMINATOR configuredDenominatorForPlant = FlaggedEnumUtility.getForFlag(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.class,
				configuredFlagForPlant, MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME);

		if(!isKapConfig){
			// Enum constants are single instances, so != is enough; the flag is written as a
			// decimal string, for example flag 2 becomes "2".
			if(selectedAvailabilityDenominator != configuredDenominatorForPlant){
				totalAvailabilityDenominator.setCodeValue(selectedAvailabilityDenominator.getFlag() + "");
				updatePlantConfigItem(totalAvailabilityDenominator, "Changed total availability denominator to: " + selectedAvailabilityDenominator);
			}
		}else{
			// With a station record present, only a difference from that record causes a write.
			if(totalAvailabilityDenominatorConfig != null){
				int configuredFlagForStation = Integer.parseInt(totalAvailabilityDenominatorConfig.WERT);
				MDEValues.TOTAL_AVAILABILITY_DENOMINATOR configuredDenominatorForStation = FlaggedEnumUtility.getForFlag(MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.class,
						configuredFlagForStation, MDEValues.TOTAL_AVAILABILITY_DENOMINATOR.UPTIME_PLUS_DOWNTIME);
				if(selectedAvailabilityDenominator != configuredDenominatorForStation){
					sci.setValue(selectedAvailabilityDenominator.getFlag() + "");
					updateTxtConfig(sci);
				}
			}else{
				// Without a station record, a choice equal to the plant value writes nothing, so
				// the station keeps inheriting from the plant.
				if(selectedAvailabilityDenominator != configuredDenominatorForPlant){
					sci.setValue(selectedAvailabilityDenominator.getFlag() + "");
					updateTxtConfig(sci);
				}
			}
		}

	}

	/**
	 * Each call asks the service locator again; a LookupException is left to the calling method to
	 * handle.
	 */
	MesConfigService mesConfigService() throws LookupException {
		return ServiceLocator.getService(MesConfigService.class);
	}
	
	/**
	 * Returns null when the service cannot be looked up, after the error has been reported.
	 */
	public PlantConfigItem getPlantConfigItem(long configCode)
	{
		LogHandler.debug("MdeStationValues.getPlantConfigItem()", new Object[0]);

		PlantConfigItem pci = null;
		
		try
		{
			// The item is read for the plant taken from MesContext, so the same code gives the
			// same item for every station view.
			pci = mesConfigService().getPlantConfigItem(
					MesContext.instance().getSessionContext(), 
					configCode, 
					MesContext.instance().getWerkId());
		}
		catch (LookupException e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		
		return pci;
	}
	
	/**
	 * Saves the item as it is, so callers set the new code value before calling; the comment text
	 * travels with the change.
	 */
	public void updatePlantConfigItem(PlantConfigItem pci, String aChangeComment)
	{
		LogHandler.debug("MdeStationValues.updatePlantConfigItem()", new Object[0]);

		try
		{
			// The current person's id from MesContext is passed along with the item and comment.
			mesConfigService().savePlantConfigItem(
					MesContext.instance().getSessionContext(), 
					pci, 
					MesContext.instance().getPersId(),
					aChangeComment);
		}
		catch (LookupException e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}
	
	MachineryService machineryService() throws LookupException {
		return ServiceLocator.getService(MachineryService.class);
	}
	
	/**
	 * Maps a station id to its fileIdKon; any id not above 0, for example 0 or the default -1,
	 * gives -1 without asking the machinery service.
	 */
	private long getFileIdKon(long aKapId)
	{
		if (aKapId > 0 )
		{
			BdeKastDO kastDO = null;
			try
			{
				// A failure while loading the station is reported as a server-side error.
				kastDO = machineryService().getStation(MesContext.instance().getSessionContext(), aKapId);
			}
			catch(Throwable th)
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			
			return kastDO.getFileIdKon();
		}
		else
		{
			return -1;
		}
	}

	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Returns the record for one code in one station's text configuration, or null when none
	 * matches or the lookup fails.
	 */
	private AdmTxtKonfigData getTxtConfigData(long aFileIdKon, long aCodeNr)
	{
		AdmTxtKonfigData[] konfigData = null;
		AdmTxtKonfigData result = null;
		
		//if found in hashmap okay
		try
		{
			// A cached array for this aFileIdKon is reused; otherwise the records are fetched once
			// and stored in the cache.
			if(getConfigs().get(aFileIdKon) != null)
			{
				konfigData = getConfigs().get(aFileIdKon);
			}
			else // goto database get data and store into hashmap
			{
				konfigData = adminService().admGetTxtKonfigData(
						MesContext.instance().getSessionContext(), aFileIdKon
				);
				getConfigs().put(aFileIdKon, konfigData);
			}
			
			// Every record is checked and the last one matching the code wins; records whose CODE
			// is -1 are never returned.
			if (konfigData.length > 0)
			{
				for (int i = 0; i < konfigData.length; i++) 
				{
					if(konfigData[i].CODE_NR == aCodeNr && konfigData[i].CODE != -1)
					{
						result = konfigData[i];
					}
				}
			}
		}
		catch(Throwable th)
		{
			// Any failure, from the service lookup to reading the array, is logged and reported,
			// and null is returned.
			LogHandler.error("Error while getTxtConfigData !", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		return result;
	}
	
	/**
	 * Lazily created so the cache exists from the first call of getTxtConfigData or clear on.
	 */
	private HashMap<Long, AdmTxtKonfigData[]> getConfigs()
	{
		if (configs == null)
			configs = new HashMap<>(); 
		return configs;
	}

	/**
	 * Writes one value into the current station's text configuration, as a new record or as an
	 * update of the existing one.
	 */
	public void updateTxtConfig(StationConfigItem sci)
	{
		LogHandler.debug("MdeStationValues.updatePlantConfigItem()", new Object[0]);

		long fileIdKon = getFileIdKon(kapId);
		// Nothing is written when the station cannot be resolved, that is when kapId is not above
		// 0.
		if (fileIdKon > 0)
		{
			try
			{
				AdmTxtKonfigData[] data = new AdmTxtKonfigData[1];
				
				AdmTxtKonfigData txtKonfig = new AdmTxtKonfigData();
				txtKonfig.CODE = fileIdKon;
				// Description and code number come from the config code attached to the item, and
				// WERT is its string value.
				txtKonfig.CODE_BEZ = sci.getStationConfigCode().getDescription();
				txtKonfig.CODE_NR = sci.getStationConfigCode().getCodeNo();
				txtKonfig.WERT = sci.getValue();
				txtKonfig.USER_ID = MesContext.instance().getPersId();
				
				// The existing record decides between "UPD" and "NEW"; this lookup may refill the
				// cache from the service.
				if(getTxtConfigData(fileIdKon, sci.getStationConfigCode().getCodeNo()) != null)
				{
					txtKonfig.action = "UPD";
				}
				else
				{
					txtKonfig.action = "NEW";
				}
				// Clearing before the write means the next lookup fetches again, so a following
				// call sees this record and sends "UPD".
				getConfigs().clear();
				
				data[0] = txtKonfig;
				
				adminService().admSetTxtKonfigData(
						MesContext.instance().getSessionContext(), data
				);
			}
			catch(Throwable th)
			{
				LogHandler.error("Error while updateTxtConfig !", new Object[0]);
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
	
	/**
	 * True once validateTxtConfig found at least one station record, and stays true for the life
	 * of this view.
	 */
	public boolean isConfigFromTxtConfig()
	{
		return aConfigIsFromTxtKonfig;
	}

	/**
	 * Instantiates a <code>HtmlContainer</code> and writes the content of this control to it.
	 * The resulting content is streamed to the <code>BrowserRenderer</code>.
	 *
	 * @param extApp The name of the external application.
	 */
	public void exportToHtml( String extApp )
	{
		// Renders the table in a single page named "index.html": header, table and footer are
		// streamed in that order before the container is shown.
		LogHandler.debug("MdeStationValues.exportToHtml()", new Object[0]);

		HtmlContainer container = new HtmlContainer();
		PrintStream out = container.createPrintStream( "index.html" );
		HtmlContainer.streamHtmlHeader( out, resPool.getString(77703) );
		getHtmlRepresentation( out );
		HtmlContainer.streamHtmlFooter( out );
		BrowserRenderer.getInstance().render( container );
	}

	/**
	 * Writes an HTML table of the current view to the given
	 * <code>PrintStream</code> object.
	 *
	 * @param out The PrintStream to write to.
	 */
	private void getHtmlRepresentation(PrintStream out)
	{
		// Writes the same rows as the panel in a different order, using label texts for fixed
		// cells and the combos' selected entries for configurable ones.
		LogHandler.debug("MdeStationValues.getHtmlRepresentation()", new Object[0]);
		
		try
		{
			out.println("<H3>" + resPool.getString(77703) + "</H3>");
			out.println("<TABLE BORDER = 1><TH>" + name.getText() + "<TH>" + desc.getText() + "<TH>" + formula.getText() + "<TBODY>");
			out.println("<TR><TD>" + yield.getText());
			out.println("<TD>" + yieldDesc.getText());
			out.println("<TD>" + yieldForm.getText() + "<TD>");
			out.println("<TR><TD>" + fpy.getText());
			out.println("<TD>" + fpyDesc.getText());
			out.println("<TD>" + fpyForm.getText() + "<TD>");
			out.println("<TR><TD>" + taktzeit.getText());
			out.println("<TD>" + taktzeitDesc.getText());
			// The cycle time cell is built like the read-only label: selected option, slash,
			// divisor text.
			out.println("<TD>" + cycleTimeCombo.getSelectedObject() + " / " + resPool.getString(94736) + "<TD>");
			out.println("<TR><TD>" + geplTaktzeit.getText());
			out.println("<TD>" + geplTaktzeitDesc.getText());
			out.println("<TD>" + geplTaktzeitForm.getText() + "<TD>");
			out.println("<TR><TD>" + opZeit.getText());
			out.println("<TD>" + opZeitDesc.getText());
			out.println("<TD>" + opZeitForm.getText() + "<TD>");
			out.println("<TR><TD>" + stillZeit.getText());
			out.println("<TD>" + stillZeitDesc.getText());
			// Writes the downtime formula variant that matches the production time choice.
			out.println("<TD>" + (prodTimeCombo.getSelectedIndex() == 0 ? stillzeitFormByOperativeTime.getText() : stillZeitForm.getText()) + "<TD>");
			out.println("<TR><TD>" + auslastung.getText());
			out.println("<TD>" + auslastungDesc.getText());
			out.println("<TD>" + auslastungForm.getText() + "<TD>");
			out.println("<TR><TD>" + availabilityTotal.getText());
			out.println("<TD>" + verfDesc.getText());
			out.println("<TD>" + availabilityTotalForm.getText() + "<TD>");
			out.println("<TR><TD>" + availabilityOrganization.getText());
			out.println("<TD>" + verfDesc.getText());
			out.println("<TD>" + availabilityOrganizationForm.getText() + "<TD>");
			out.println("<TR><TD>" + availabilityTechnic.getText());
			out.println("<TD>" + verfDesc.getText());
			out.println("<TD>" + availabilityTechnicForm.getText() + "<TD>");
			out.println("<TR><TD>" + availabilitySystem.getText());
			out.println("<TD>" + verfDesc.getText());
			out.println("<TD>" + availabilitySystemForm.getText() + "<TD>");
			out.println("<TR><TD>" + leist.getText());
			out.println("<TD>" + leistDesc.getText());
			out.println("<TD>" + leistForm.getText() + "<TD>");
			out.println("<TR><TD>" + nutz1.getText());
			out.println("<TD>" + nutz1Desc.getText());
			out.println("<TD>" + nutz1Form.getText() + "<TD>");
			out.println("<TR><TD>" + nutz2.getText());
			out.println("<TD>" + nutz2Desc.getText());
			out.println("<TD>" + nutz2Form.getText() + "<TD>");
			out.println("<TR><TD>" + mttr.getText());
			out.println("<TD>" + mttrDesc.getText());
			out.println("<TD>" + mttrForm.getText() + "<TD>");
			out.println("<TR><TD>" + mtbf.getText());
			out.println("<TD>" + mtbfDesc.getText());
			// MTBF and the rows below print the selected combo entries, so the page reflects
			// unsaved selections too.
			out.println("<TD>" + mtbfCombo.getSelectedObject() + "<TD>");
			out.println("<TR><TD>" + oee.getText());
			out.println("<TD>" + oeeDesc.getText());
			// The OEE cell joins the availability choice, a resource text and the OEE choice with
			// spaces, as in the read-only panel.
			out.println("<TD>" + oeeAvailabilityCombo.getSelectedObject() + " " + resPool.getString(99572) + " " + oeeCombo.getSelectedObject() +  "<TD>");
			out.println("<TR><TD>" + nee.getText());
			out.println("<TD>" + neeDesc.getText());
			// NEE and production time repeat their caption before the selected entry, matching the
			// read-only labels.
			out.println("<TD>" + resPool.getString(77765)+ " " + neeCombo.getSelectedObject() + "<TD>");
			out.println("<TR><TD>" + prodZeit.getText());
			out.println("<TD>" + prodZeitDesc.getText());
			out.println("<TD>" + resPool.getString(77763)+" " + prodTimeCombo.getSelectedObject() + "<TD>");
			out.println("<TR><TD>" + setzBg.getText());
			out.println("<TD>" + setzBgDesc.getText());
			out.println("<TD>" + setzCombo.getSelectedObject() + "<TD>");
			// The table is closed here; the HTML footer is written afterwards by exportToHtml.
			out.println("</TBODY></TABLE>");
		}
		catch (Exception e)
		{
			// A failure while writing leaves a partial table in the stream and is reported as a
			// client-side error.
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}
}
