/*
 * Container that stacks a production info header above the order info panel and routes toolbar
 * actions to them. Refresh delegates to the order panel's siteChanged with no site, and Load
 * clicks its load button. Print and Applications build header lines from the shared MesPmModel
 * production info and pass the order panel's table to the enclosing MesInfoAuftrContPanel for
 * printing. produceElement exports the same table as a titled text block.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.mes.pm.presentation.view.ProdInfoPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JTable;

public class InfoAuftrContPanel extends GuiPanel implements CoreElementProducer
{
    InfoAuftrPanel infoAuftrPanel;

    ProdInfoPanel prodInfoPanel1;

    private static final long serialVersionUID = -5751540380819827503L;

    MesRmKapTreePicker maGrpPicker;

    MesInfoAuftrContPanel mesPanel;

    public InfoAuftrContPanel(MesInfoAuftrContPanel _mesPanel)
    {
        // The outer panel is stored before mesInitialize runs, and later print requests go through
        // it.
        this.mesPanel = _mesPanel;

        mesInitialize();
    }

    protected void mesInitialize()
    {
        setName("InfoAuftrContPanel");

        prodInfoPanel1 = new ProdInfoPanel();
        this.add(prodInfoPanel1, BorderLayout.NORTH);
        infoAuftrPanel = new InfoAuftrPanel(this);
        this.add(infoAuftrPanel, BorderLayout.CENTER);
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh()
    {
        // Passes null as the site, so the reset done by siteChanged must not depend on its
        // argument here.
        infoAuftrPanel.siteChanged(null);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad()
    {
        // Uses doClick so a toolbar load takes the same path as a manual button press.
        infoAuftrPanel.getBDatenHolen().doClick();
    }

    public InfoAuftrPanel getInfoAuftrPanel()
    {
        return this.infoAuftrPanel;
    }

    public ProdInfoPanel getProdInfoPanel()
    {
        return this.prodInfoPanel1;
    }

    public void setProdInfoData(ProdInfoData prodInfo)
    {
        prodInfoPanel1.setProdInfoData(prodInfo);
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint()
    {
        // The plain Print action prints with an empty application name.
        toolbarPrint("");
    }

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

        // Builds three header lines: the order number from the input field with the quantity, the
        // article with its text, and the change number with the order type. Each label text is
        // concatenated directly with its value.
        Vector<String> text = new Vector<String>();
        text.addElement(TXT_INFO_AUFTRAG + infoAuftrPanel.getChargeNr() + " " + TXT_INFO_AUFTRAGSMENGE
                + MesPmModel.instance().prodInfoData.getAuftrMenge());
        text.addElement(TXT_INFO_ARTIKEL + MesPmModel.instance().prodInfoData.getArtikel() + " "
                + MesPmModel.instance().prodInfoData.getArtBez(true));
        text.addElement(TXT_INFO_AENDERUNGSNR + MesPmModel.instance().prodInfoData.getAendNr() + " "
                + TXT_INFO_AUFTRAGSART + MesPmModel.instance().prodInfoData.getAuftrArt());

        JTable table = infoAuftrPanel.getFKAUFTRAGTable();

        // Fixed key passed to printTable along with the title, table and header lines.
        String text2 = "AuftragDrucken";
        mesPanel.printTable(title, application, table, text, text2);
    }

    /**
     * liefert einen TextBlock mit der Auftragstabelle, der in der GUI dargestellt werden kann.
     *
     * @return der erzeugte TextBlock.
     */
    public CoreElement produceElement()
    {
        TextBlock item;
        item = new TextBlock();

        String title = resPool.getString(59620);
        // The text vector stays empty, so only the title and the table content go into the block.
        Vector<String> text = new Vector<String>();

        EasyWorksDefaultTable fKAuftragTable = infoAuftrPanel.getFKAUFTRAGTable();
        fKAuftragTable.produceTitledTextTable(item, title, text);

        return item;
    }
}
