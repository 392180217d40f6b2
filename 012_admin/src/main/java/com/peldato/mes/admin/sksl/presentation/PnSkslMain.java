/*
 * Hosts a tabbed admin panel whose first tab is always the PnSkslAuswahl panel. The other tabs are
 * PnSkslAnzeige, PnSkslGrpAnzeige and PnOrtAnzeige, which the show methods add on demand after
 * calling init on them. Every tab switch runs changedTabMain. It resets the site picker, hands the
 * selected panel to the toolbar and, when the first tab is chosen, removes all other tabs through
 * showOnlyAuswahl. A site change also returns to the first tab, and initTexte reapplies tab titles
 * by panel type.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSitePicker;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Component;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PnSkslMain extends MesAdminStammdatenPanel
{
  private static final long serialVersionUID = -4780619057375331197L;

 
    /**
     * Tab titles used until initTexte replaces them with resource-pool texts; because they are
     * static and not final, a replacement is seen by every instance.
     */
    public static String TXT_TAB_TITEL_AUSWAHL = "Auswahl";
    public static String TXT_TAB_TITEL_ANZEIGE = "Einzel-Anzeige";
    public static String TXT_TAB_TITEL_ANZEIGE_GRP = "Dispo-Anzeige";
    public static String TXT_DRUCK_ORT_TITLE = "Ortskoordinaten";
    JTabbedPane tbPane1 = new JTabbedPane();
    PnSkslAuswahl pnSkslAuswahl;
    PnSkslAnzeige pnSkslAnzeige;
    PnOrtAnzeige  pnOrtAnzeige;
    PnSkslGrpAnzeige pnSkslGrpAnzeige;
    ImageIcon titelIcon;
    String titelText = "";
    int iAuswahlPaneIndex = -1;
    boolean bAuswahlAktiv;
    /**
     * Reset to -1, together with bAnzeigeAktiv, whenever showOnlyAuswahl removes the extra tabs.
     */
    int iAnzeigePaneIndex = -1;
    boolean bAnzeigeAktiv;

  public PnSkslMain()
  {
      super( 77524, 56706 );
  }

  protected void mesInitialize()
  {
      setEnabled(true);
      // The listener is registered before the first tab is added, so the change event that
      // JTabbedPane raises when that first tab becomes selected already reaches changedTabMain.
      tbPane1.addChangeListener(new ChangeListener() 
      {
	    public void stateChanged(ChangeEvent e)
	    {
		changedTabMain();
	    }
      });
      
      // These panels are built once here and reused; the show methods only call init on them again
      // and add them back as tabs.
      pnSkslAuswahl  = new PnSkslAuswahl(this);
      pnSkslAnzeige  = new PnSkslAnzeige(this);
      pnOrtAnzeige  = new PnOrtAnzeige();
      pnSkslGrpAnzeige  = new PnSkslGrpAnzeige(this);
      
      tbPane1.addTab(TXT_TAB_TITEL_AUSWAHL, null, pnSkslAuswahl);
      // Runs after the first tab exists, so that tab's title is replaced by the resource text.
      initTexte();
      add( tbPane1 );
  }
  
  @Override
  public void mesActivate()
  {
      // Um beim Öffnen des Menus das Enabled-setzen auszulösen, daher wird
      // changedTabMain() hier aufgerufen
      changedTabMain();
  }
  
  @Override
  public boolean mesHasPermission()
  {
      return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_VIEW);
  }

  /** Standort-Wechsel */
  @Override
  protected void mesSiteChanged(final BdeWerkDO newSelectedSite)
  {
       // Passing true forces tab 0 to be selected, so tabs opened for the previous site are
       // removed before the selection panel reacts to the new site.
       showOnlyAuswahl(true);
       pnSkslAuswahl.doToolbarWerksauswahlChanged();
  }

  public void initAuswahl()
  {
      pnSkslAuswahl.init();
  }
  
  public void showAnzeige(Long objectId, String sArtikel, String sArtbez, Date stkStg, Date stkValidFrom,
          Date stkValidTo, String sStkVers, String sStkInfo, String sStkHost, String sStkAusg, AdmSkslData[] data, String bomType)
  {
    try
    {
        // indexOfComponent returns -1 when the panel is not a tab, and index 0 always holds the
        // selection panel, so pos >= 1 means the tab is already open; it is then only selected,
        // and the new arguments are not applied.
        int pos =  tbPane1.indexOfComponent(pnSkslAnzeige);
        if( pos >= 1 )
        {
            tbPane1.setSelectedIndex(pos);
            return;
        }
        
      // init runs before addTab, so the panel is filled before it is first shown; if init throws,
      // MesExceptionHandler handles it and the tab is not added.
      pnSkslAnzeige.init(objectId, sArtikel, sArtbez, stkStg, stkValidFrom,
		      stkValidTo, sStkVers, sStkInfo, sStkHost, sStkAusg, data, bomType);
      tbPane1.addTab(TXT_TAB_TITEL_ANZEIGE, null, pnSkslAnzeige);
      tbPane1.setSelectedComponent(pnSkslAnzeige);
    }
    catch(Throwable _th)
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
  
  public void showAnzeigeGrp(Long objectId, String sArtikel, String sArtbez, Date stkStg, Date stkValidFrom,
          Date stkValidTo, String sStkVers, String sStkInfo, String sStkHost, String sStkAusg, AdmSkslData[] data, String sBomType)
  {
    try
    {
        // Same open-or-select rule as showAnzeige, applied to the group panel.
        int pos =  tbPane1.indexOfComponent(pnSkslGrpAnzeige);
        if( pos >= 1 )
        {
            tbPane1.setSelectedIndex(pos);
            return;
        }
        
      pnSkslGrpAnzeige.init(
              objectId,sArtikel,sArtbez,stkStg,stkValidFrom,stkValidTo,
              sStkVers,sStkInfo,sStkHost,sStkAusg, data, sBomType);
      tbPane1.addTab(TXT_TAB_TITEL_ANZEIGE_GRP, null, pnSkslGrpAnzeige);
      tbPane1.setSelectedComponent(pnSkslGrpAnzeige);
    }
    catch(Throwable _th)
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
  
  public void showAnzeigeOrt(Long objectId, String sArtikel, String sArtbez, Date stkStg, Date stkValidFrom,
          Date stkValidTo, String sStkVers, String sStkInfo, String sStkHost, String sStkAusg, AdmSkslData[] data, String bomType)
  {
    try
    {
        int pos =  tbPane1.indexOfComponent(pnOrtAnzeige);
        if( pos >= 1 )
        {
            tbPane1.setSelectedIndex(pos);
            return;
        }
        
      pnOrtAnzeige.init(objectId, sArtikel, sArtbez, stkStg, stkValidFrom,
		      stkValidTo, sStkVers, sStkInfo, sStkHost, sStkAusg, data, bomType);
      // Titled with TXT_DRUCK_ORT_TITLE, which initTexte also assigns by matching the PnOrtAnzeige
      // type.
      tbPane1.addTab(TXT_DRUCK_ORT_TITLE, null, pnOrtAnzeige);
      tbPane1.setSelectedComponent(pnOrtAnzeige);
    }
    catch(Throwable _th)
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
  
  /**
   * With bAlways false, the extra tabs are removed only if tab 0 is already selected; with true,
   * tab 0 is selected first, so they are always removed.
   */
  public void showOnlyAuswahl( boolean bAlways )
  {
    try
    {
        if( bAlways )
            tbPane1.setSelectedIndex( 0 );
        int index = tbPane1.getSelectedIndex();
        if( index == 0 )
        {
	    int cnt = tbPane1.getTabCount();
	    // Index 1 is removed cnt-1 times because later tabs shift down after each removal; with 3
	    // tabs, two removals at index 1 leave only the selection tab.
	    for( int i=1; i<cnt; i++ )
	      tbPane1.removeTabAt(1);
	    iAnzeigePaneIndex = -1;
	    bAnzeigeAktiv = false;
        }
    }
    catch(Throwable _th)
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }

  public PnSkslAuswahl getPnSkslAuswahl()
  {
      return pnSkslAuswahl;
  }

  public PnSkslAnzeige getPnSkslAnzeige()
  {
      return pnSkslAnzeige;
  }
  
  public void setupLanguage()
  {
    try
    {
      System.out.println("Init-Language:"+this.getClass().toString());

      // Language Titel neu setzen
      initTexte();
      
      // Each sub-panel refreshes its own texts after the tab titles have been reset.
      pnSkslAnzeige.setupLanguage();
      pnSkslAuswahl.setupLanguage();
      pnSkslGrpAnzeige.setupLanguage();
      
      this.repaint();
    }
    catch(Throwable _th)
    {
      pnSkslAuswahl.pnStIn.setError(MesAdminPanel.printOutError( "PnSkslMain. ", _th.getMessage(), _th.getClass().toString() ) );
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
  
    private void initTexte()
    {
	try
	{
	    TXT_TAB_TITEL_AUSWAHL = resPool.getString(57459 );
	    TXT_TAB_TITEL_ANZEIGE = resPool.getString(57452 );
	    TXT_TAB_TITEL_ANZEIGE_GRP = resPool.getString(56671 );
	    TXT_DRUCK_ORT_TITLE = resPool.getString(56889 ); 
 
	    Component TAB;

	    // Only tabs present at this moment are retitled; a tab added later takes whichever static
	    // title is in effect when it is added.
	    int NUM_TABS = tbPane1.getTabCount();
	    // Titles are set by panel type, not by index, because the detail tabs can appear in any
	    // order.
	    for ( int tab=0; tab < NUM_TABS; tab++ )
	    {
		TAB = tbPane1.getComponentAt( tab );

		if( TAB instanceof PnSkslAuswahl )
		{
		    tbPane1.setTitleAt(tab, TXT_TAB_TITEL_AUSWAHL );
		}
		else if( TAB instanceof PnSkslAnzeige )
		{
		    tbPane1.setTitleAt(tab, TXT_TAB_TITEL_ANZEIGE );
		}
		else if( TAB instanceof PnSkslGrpAnzeige )
		{
		    tbPane1.setTitleAt(tab, TXT_TAB_TITEL_ANZEIGE_GRP );
		}
		else if( TAB instanceof PnOrtAnzeige )
		{
		    tbPane1.setTitleAt(tab, TXT_DRUCK_ORT_TITLE );
		}
	    }

	}
	catch( Throwable _th )
	{
	    pnSkslAuswahl.pnStIn.setError(MesAdminPanel.printOutError( "PnSkslMain.initTexte", _th.getMessage(), _th.getClass().toString() ) );
	    MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
	}
    }
    
    private void changedTabMain()
    {
	// Runs on every tab change, so each switch puts the site picker back into normal mode and
	// passes this panel plus the newly selected one to the toolbar.
	getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
        
	getToolBar().activatePanels(new Object[] { this, tbPane1.getSelectedComponent() });
        
	int iIndex = tbPane1.getSelectedIndex();
	switch( iIndex )
	{
	// Returning to the selection tab removes every other open tab, and reopening one calls its
	// init again.
	case 0:
	    showOnlyAuswahl( true );
	    break;
	default:
	     break;
	}
    }
}
