/*
 * Hosts the SMT analysis view as a split pane, with the search panel on top and the chart panel
 * below. Both children keep a reference to this panel and reach each other through it. The chart
 * panel reads the search values from the search panel this way, and gets the tabbed parent from
 * here. Toolbar requests for load, print and clear arrive here and are forwarded to the chart
 * panel. The children are created lazily on the first getter call, so every caller shares the same
 * two instances.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiSplitPane;

import java.io.PrintStream;

public class SMTAnalysisMainPanel extends GuiSplitPane{

	private static final long serialVersionUID = 1272968280073227933L;
	
	private SMTAnalysisSearchPanel analysisSearchPanel;
	private SMTAnalysisPanel analysisPanel;
	private EquipmentMainTabbedPanel equipmentMainTabbedPanel;
	
	public SMTAnalysisMainPanel( EquipmentMainTabbedPanel aEquipmentMainTabbedPanel ){
		equipmentMainTabbedPanel = aEquipmentMainTabbedPanel;
		init();
	}
	
	private void init() {
	
		setTopBottom( getSMTAnalysisSearchPanel(), getSMTAnalysisPanel());
		// The divider sits at the search panel's minimum height, so the search area keeps only the
		// room it needs and the chart gets the rest.
		setDividerLocation( getSMTAnalysisSearchPanel().getMinimumSize().height );
	}
	
	public SMTAnalysisSearchPanel getSMTAnalysisSearchPanel() {
		if ( analysisSearchPanel == null ) {
			analysisSearchPanel = new SMTAnalysisSearchPanel( this );
			analysisSearchPanel.setName("analysisSearchPanel");
		}
		return analysisSearchPanel;
	}
	
	public SMTAnalysisPanel getSMTAnalysisPanel() {
		if ( analysisPanel == null ) {
			analysisPanel = new SMTAnalysisPanel( this );
			analysisPanel.setName("mdeAnalysisTabbedPanel");
		}
		return analysisPanel;
	}
	
	/**
	 * Bei einem Werkswechsel werden die angezeigten Diagramme geloescht.
	 */
	public void setWerkChanged() {
		getSMTAnalysisPanel().clearData();
	}

	public EquipmentMainTabbedPanel getEquipmentMainTabbedPanel() {
		return equipmentMainTabbedPanel;
	}

	/**
	 * Drucken Sie das Diagramm, falls vorhanden
	 */
	public void printTable(String ext)
	{
		// Nothing is printed until a load has built a chart, and nothing is printed if the chart
		// gives no print content. Otherwise the content is wrapped between an HTML header and
		// footer in a container and handed to the browser renderer.
		if (getSMTAnalysisPanel().getBarChartPanel() != null) {
			String outString = getSMTAnalysisPanel().getBarChartPanel().getPrintContent();
			if ( outString != null ){
				HtmlContainer container = new HtmlContainer("SMT-Overview.html");
				PrintStream out = container.createPrintStream("SMT-Overview.html");
				HtmlContainer.streamHtmlHeader(out, "SMT-Overview");
				
				out.println(outString);
				HtmlContainer.streamHtmlFooter(out);
				BrowserRenderer.getInstance().render(container);
			}
		}
		
	}
	
	/**
	 * Anstossen des Ladevorgangs via Toolbar
	 */
	public void toolbarLoad(){
		getSMTAnalysisPanel().doAction(new GuiAction(GuiButton.LOAD_ACTION));
	}
	
	/**
	 * Die Daten in der View löschen
	 */
	public void clearView() {
		// Clearing the view reuses the plant-change handling, which removes the displayed chart.
		setWerkChanged();
	}

}
