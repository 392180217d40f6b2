/*
 * Container panel that stacks a production info header above a GraphDataPanel and routes the
 * toolbar refresh, load and print actions to it. The enclosing MesInfoAuftrContPanel is kept so
 * print requests can be passed on to its printTable. mesNotify lets other code load data for a
 * given order number the same way the load button does.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.mes.pm.presentation.view.ProdInfoPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JTable;

public class GraphDataContPanel  extends GuiPanel implements CoreElementProducer
{
    GraphDataPanel	graphDataPanel;
    ProdInfoPanel 	prodInfoPanel1;
	
	private static final long serialVersionUID = -5751540380819827503L;

	MesRmKapTreePicker maGrpPicker;
	MesInfoAuftrContPanel mesPanel;
	
	public GraphDataContPanel(MesInfoAuftrContPanel mesPanel)
	{
		super();
		this.mesPanel = mesPanel;
		mesInitialize();
	}

	protected void mesInitialize()
	{
		setName("InfoAuftrContPanel");
		
		prodInfoPanel1 = new ProdInfoPanel();
		add(prodInfoPanel1, BorderLayout.NORTH);
		
		graphDataPanel = new GraphDataPanel(this);
		add(graphDataPanel, BorderLayout.CENTER);
	}
	
	/**
	 * The text is set before doClick, which runs the button's action listeners at once, so they
	 * see the new number.
	 */
	public void mesNotify(String auftragNr) {
		graphDataPanel.getTFieldCharge().setText(auftragNr);
		graphDataPanel.getBDatenHolen().doClick();
	}
	
	// TOOLBAR

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh() 
	{
		graphDataPanel.siteChanged(null);
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad()
	{
		graphDataPanel.getBDatenHolen().doClick();
	}
	
	public GraphDataPanel getGraphDataPanel()
	{
		return graphDataPanel;
	}
	
	public ProdInfoPanel getProdInfoPanel()
	{
		return prodInfoPanel1;
	}

	public void setProdInfoData(ProdInfoData prodInfo)
	{
		this.prodInfoPanel1.setProdInfoData(prodInfo);
	}
	
	@MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint()
    {
        // Prints with an empty application name.
        toolbarPrint("");
    }

    /**
     * Builds three header lines from the charge number shown in GraphDataPanel and the current
     * production info in MesPmModel, then has the parent panel print the order table under them,
     * with AuftragDrucken as a fixed extra text.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint(String application)
    {
        String TXT_INFO_AUFTRAGSANZEIGE = resPool.getString(59620);
        String TXT_INFO_AUFTRAG = resPool.getString(59697);
        String TXT_INFO_AUFTRAGSMENGE = resPool.getString(59499);
        String TXT_INFO_ARTIKEL = resPool.getString(59315);
        String TXT_INFO_AENDERUNGSNR = resPool.getString(59690);
        String TXT_INFO_AUFTRAGSART = resPool.getString(59795);

        String title = TXT_INFO_AUFTRAGSANZEIGE;
        Vector<String> text = new Vector<String>();
        text.addElement(TXT_INFO_AUFTRAG + this.graphDataPanel.getChargeNr() + " " + TXT_INFO_AUFTRAGSMENGE + MesPmModel.instance().prodInfoData.getAuftrMenge());
        text.addElement(TXT_INFO_ARTIKEL + MesPmModel.instance().prodInfoData.getArtikel() + " " + MesPmModel.instance().prodInfoData.getArtBez(true));
        text.addElement(TXT_INFO_AENDERUNGSNR + MesPmModel.instance().prodInfoData.getAendNr() + " " + TXT_INFO_AUFTRAGSART + MesPmModel.instance().prodInfoData.getAuftrArt());
        JTable table = this.graphDataPanel.getFKAUFTRAGTable();
        String text2 = "AuftragDrucken";

        this.mesPanel.printTable(title, application, table, text, text2);
    }

    /**
     * Exports the order table under the same heading as printing, but with an empty list of extra
     * lines.
     */
    public CoreElement produceElement()
    {
        TextBlock textBlock = new TextBlock();
        
        String title = resPool.getString(59620);
        Vector<String> text = new Vector<String>();
        this.graphDataPanel.getFKAUFTRAGTable().produceTitledTextTable(textBlock, title, text);
        
        return textBlock;
    }
}
