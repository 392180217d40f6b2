/*
 * Hosts the selection panel and three display panels in one tabbed pane for this admin area. Tab 0
 * always holds the selection panel; the showAnzeige methods add a display panel as a further tab
 * on demand, and showOnlyAuswahl removes every tab after the first. mesInitialize must run before
 * the other methods, since it creates the subpanels that setupLanguage, the show methods and the
 * error reporting dereference. Errors are not thrown on but written to the status area pnStIn of
 * the selection panel.
 */
package com.peldato.mes.admin.proz.presentation;

import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.mes.admin.domain.mig.ProzData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Hauptpanel mit Auswahl- und Anzeige-Tabs.
 */
public class PnProzMain extends MesAdminStammdatenPanel
implements ChangeListener {

    /**
     * Tab titles and names with German defaults. initTexte replaces them with resource strings,
     * and being static they are shared by all instances.
     */
    public static String TXT_TAB_TITEL_AUSWAHL = "Auswahl";
    public static String TXT_TAB_TITEL_ANZEIGE = "Best\u00fcckort-Anzeige";
    public static String TXT_TAB_TITEL_ANZEIGE_GRP = "Maschinenbest\u00fcckung-Anzeige";
    public static String TXT_TAB_TITEL_ANZEIGE_PART_GRP = "Part-Best\u00fcckung-Anzeige";
    
    public static String TXT_NAME_ARTIKEL = "Artikel";
    public static String TXT_NAME_ART_BEZ = "Artikelbez.";
    public static String TXT_NAME_STK_STG = "Stichtag";

    // GUI Componenten
    JTabbedPane tbPane1 = new JTabbedPane();
    JPanel pn = new JPanel();
    
    /**
     * The subpanels stay null until mesInitialize creates them.
     */
    PnProzAuswahl pnProzAuswahl = null;
    PnProzAnzeige pnProzAnzeige = null;
    PnProzGrpAnzeige pnProzGrpAnzeige = null;
    PnProzPartGrpAnzeige pnProzPartGrpAnzeige = null;
    
    GuiGridBagLayout gbl1 = new GuiGridBagLayout();
    GridLayout gl1 = new GridLayout();

    // Icons
    ImageIcon titelIcon = null;
    
    // Texte
    String titelText = "";
    
    // weitere Parameter und Daten
    int iAuswahlPaneIndex = -1;
    boolean bAuswahlAktiv = false;
    int iAnzeigePaneIndex = -1;
    boolean bAnzeigeAktiv = false;
    
    /**
     * isInit stays false until mesInitialize has finished its first language setup; initTexte only
     * resets the tabs once it is true.
     */
    boolean isInit = false;

  public PnProzMain() {
	  super(77525, 56611);
  }

  @Override
  public boolean mesHasPermission() {
	  // The panel is available only when hasPermission accepts the permission constant for this
	  // data area.
	  return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_PROZ);
  }
  
  /**
   * Initialisiere das Panel.
   */
  public void mesInitialize() {
	// TabbedPane intialisieren
	tbPane1.setBorder(BorderFactory.createEtchedBorder());
	// Registering as change listener makes every tab switch call stateChanged, which hands the
	// newly selected tab to the toolbar.
	tbPane1.addChangeListener(this);
	this.add(tbPane1);

	// All four subpanels are created with a reference to this panel. Only the selection panel
	// becomes a tab here; the display panels wait until a show method adds them.
	pnProzAuswahl = new PnProzAuswahl(this);
	pnProzAnzeige = new PnProzAnzeige(this);
	pnProzGrpAnzeige = new PnProzGrpAnzeige(this);
	pnProzPartGrpAnzeige = new PnProzPartGrpAnzeige(this);
	
	
	tbPane1.addTab(TXT_TAB_TITEL_AUSWAHL, pnProzAuswahl);
	
	// setupLanguage runs while isInit is still false, so the first text load does not call
	// showOnlyAuswahl and only titles tab 0.
	setupLanguage();
		isInit = true;
	}
  
	@Override
	public void mesActivate() {
		// Each activation reloads the selection panel. It then calls stateChanged directly so the
		// toolbar matches the current tab even without a tab change event.
		initAuswahl();
		stateChanged(null);
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// The toolbar receives this panel and the selected tab component. The event itself is
		// never read, which is why mesActivate can pass null.
		getToolBar().activatePanels(new Object[] { this, tbPane1.getSelectedComponent() });
	}

  @Override
  protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
	  // A site change is handled like a plant selection in the toolbar: display tabs are closed
	  // and the selection panel is notified.
	  doToolbarWerksauswahlChanged();
  }
  
	/**
	 * Setzt die Texte dieses Panels und aller Unterpanels in der aktuellen Sprache neu.
	 */
	public void setupLanguage() {
		try {
			System.out.println("Init-Language:" + this.getClass().toString());
			initTexte();

			// Each subpanel reloads its own texts; these calls need the subpanels created by
			// mesInitialize.
			getPnProzAnzeige().setupLanguage();
			getPnProzAuswahl().setupLanguage();
			getPnProzGrpAnzeige().setupLanguage();
			getPnProzPartGrpAnzeige().setupLanguage();
			
			repaint();
		} catch (Exception ex) {
			// Any failure, including one inside a subpanel, is reported in the selection panel's
			// status area.
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.setupLanguage",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

    private void initTexte() {
	    try {
	    	TXT_TAB_TITEL_AUSWAHL = (resPool.getString(57979));
	    	TXT_TAB_TITEL_ANZEIGE = (resPool.getString(57976));
	    	TXT_TAB_TITEL_ANZEIGE_GRP = (resPool.getString(57024));
	    	TXT_TAB_TITEL_ANZEIGE_PART_GRP = (resPool.getString(57003));
	    	TXT_NAME_ARTIKEL = (resPool.getString(56327));
	    	TXT_NAME_ART_BEZ = (resPool.getString(57048));
	    	TXT_NAME_STK_STG = (resPool.getString(57153));
	    	
	    	// After initialization, a language change first returns to the selection tab and
	    	// removes every display tab. Their titles were set when they were added and would
	    	// otherwise keep the old language; tab 0 is retitled next.
	    	if (isInit) {
	    		showOnlyAuswahl(true);
	    	}
	    	tbPane1.setTitleAt(0, TXT_TAB_TITEL_AUSWAHL);
		} catch (Exception ex) {
			getPnProzAuswahl().pnStIn.setError(
					MesAdminPanel.printOutError("PnProzMain.initTexte", ex.getMessage()
							, ex.getClass().toString()));
		}
    }

	
	/** Initialisiert das Auswahlpanel. */
	public void initAuswahl() {
		try {
			// The panel is marked as initialized before the selection panel loads, so later text
			// loads reset the tabs.
			isInit = true;
			pnProzAuswahl.init();
		} catch (Exception ex) {
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.initAuswahl",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

	public void showAnzeige(long lObjectId, String sArtikel, String sArtbez, java.util.Date fartStg, java.util.Date FartValidFrom, java.util.Date FartValidTo, String StkVers, String FartVers, ProzData data[]) {
		try {
	        // indexOfComponent gives -1 for a panel that is not a tab, and index 0 is the
	        // selection tab, so a pos of 1 or more means this display is already open. In that
	        // case it is only selected and the new arguments are ignored. For example, with tabs
	        // [Auswahl, Anzeige] pos is 1, and the panel keeps the data from its earlier init.
	        int pos = tbPane1.indexOfComponent(pnProzAnzeige);
	        if (pos >= 1)	 {
	            tbPane1.setSelectedIndex(pos);
	            return;
	        }
	
	        // The panel is filled before it is added and selected, so it already shows the new
	        // data when it first becomes visible.
	        pnProzAnzeige.init(lObjectId, sArtikel, sArtbez, fartStg, FartValidFrom, FartValidTo, StkVers, FartVers, data);
	
	        tbPane1.addTab(TXT_TAB_TITEL_ANZEIGE, pnProzAnzeige);
	        tbPane1.setSelectedComponent(pnProzAnzeige);
		} catch (Exception ex) {
			ex.printStackTrace();
			
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.showAnzeige",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

	
	public void showAnzeigeGrp(long lObjectId, String sArtikel, String sArtbez, java.util.Date fartStg, java.util.Date FartValidFrom, java.util.Date FartValidTo, String StkVers, String FartVers, ProzData data[]) {
		try {
	        // Same flow as showAnzeige for the group display: an open tab is only reselected;
	        // otherwise the panel is filled, added and selected.
	        int pos = tbPane1.indexOfComponent(pnProzGrpAnzeige);
	        if (pos >= 1)	 {
	            tbPane1.setSelectedIndex(pos);
	            return;
	        }
	
	        pnProzGrpAnzeige.init(lObjectId, sArtikel, sArtbez, fartStg, FartValidFrom, FartValidTo, StkVers, FartVers, data);
	
	        tbPane1.addTab(TXT_TAB_TITEL_ANZEIGE_GRP, pnProzGrpAnzeige);
	        tbPane1.setSelectedComponent(pnProzGrpAnzeige);
		} catch (Exception ex) {
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.showAnzeigeGrp",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

	public void showAnzeigePartGrp(long lObjectId, String sArtikel, String sArtbez, java.util.Date fartStg, java.util.Date FartValidFrom, java.util.Date FartValidTo, String StkVers, String FartVers, ProzData data[]) {
		try {
	        // Same flow again for the part-group display.
	        int pos = tbPane1.indexOfComponent(pnProzPartGrpAnzeige);
	        if (pos >= 1)	 {
	            tbPane1.setSelectedIndex(pos);
	            return;
	        }
	
	        pnProzPartGrpAnzeige.init(lObjectId, sArtikel, sArtbez, fartStg, FartValidFrom, FartValidTo, StkVers, FartVers, data);
	
	        tbPane1.addTab(TXT_TAB_TITEL_ANZEIGE_PART_GRP, pnProzPartGrpAnzeige);
	        tbPane1.setSelectedComponent(pnProzPartGrpAnzeige);
		} catch (Exception ex) {
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.showAnzeigePartGrp",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

	public void showOnlyAuswahl(boolean bAlways) {
		try {
			// With bAlways, the selection tab is selected first, which guarantees the removal
			// below. Without it, tabs are removed only if the selection tab is already current.
			if (bAlways) {
				tbPane1.setSelectedIndex(0);
			}
	        int index = tbPane1.getSelectedIndex();
	        if (index == 0) {
	            int cnt = tbPane1.getTabCount();
	            // Removing index 1 each time works because the remaining tabs shift left. For
	            // example, with 3 tabs the loop runs for i = 1 and 2, and only tab 0 remains.
	            for (int i = 1; i < cnt; i++) {
	                tbPane1.removeTabAt(1);
	            }
				iAnzeigePaneIndex = -1;
				bAnzeigeAktiv = false;
	        }
		} catch (Exception ex) {
			getPnProzAuswahl().pnStIn.setError(MesAdminPanel.printOutError("PnProzMain.showOnlyAuswahl",
										ex.getMessage(), ex.getClass().toString()));
		}
	}

	/**
	 * Anfordern der Auswahlpanels.
	 */
	public PnProzAuswahl getPnProzAuswahl() {
		return pnProzAuswahl;
	}

	/**
	 * Anfordern der Anzeigepanels.
	 */
	public PnProzAnzeige getPnProzAnzeige() {
		return pnProzAnzeige;
	}

	/**
	 * Anfordern der Anzeigepanels.
	 */
	public PnProzGrpAnzeige getPnProzGrpAnzeige() {
		return pnProzGrpAnzeige;
	}

	/**
	 * Anfordern der Anzeigepanels.
	 */
	public PnProzPartGrpAnzeige getPnProzPartGrpAnzeige() {
		return pnProzPartGrpAnzeige;
	}

	/**
	 *  Der Bediener hat ein anderes Werk ausgewählt.
	 */
  public void doToolbarWerksauswahlChanged() {
		// Display tabs are closed before the selection panel reacts, so no display opened for the
		// previous site stays visible.
		showOnlyAuswahl(true);
	pnProzAuswahl.doToolbarWerksauswahlChanged();
  }
  
}
