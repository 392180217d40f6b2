/*
 * The workframe's own action listener type, separate from java.awt.event.ActionListener. The
 * toolbar and menu use it to query the active content controller for its action handlers and for
 * whether each action is enabled. Besides the action pairs, it exposes the plant selection mode,
 * the export source, the context help state and the toolbar and menu objects.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.gui.export.content.ContentProducer;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;

/**
 * Interface zur Informationsabfrage über die aktuelle Action bzw. den
 * Actions-fähigen aktiven Contentbereich (Contentcontroller).
 * Der Contentcontroller muss dieses Interface implementieren, um wie
 * z.B. die Toolbar gewisse Informationen (Buttonenabled, disabled ... )
 * sich zu holen.
 */
public interface ActionListener
{

   /**
    * Gibt den zugehoerigen ContentController zurück.
    */

   public ContentController getActionController();
   
   
	/**
	 * Plant selection box modes returned by getModusWerksauswahl. ActionAdapter starts at 0, which
	 * matches none of them.
	 */
	public static final int SELECT_WERK_NORMAL = 1;  
	public static final int SELECT_WERK_DEFAULT = 2;  
	public static final int SELECT_WERK_SHOW = 3;  	
	public static final int SELECT_WERK_NONE = 4;  	

   /**
    * Actions come in pairs of a handler and an isEnablable query. Export has no query; it is
    * described by its export source instead.
    */
   public void actionReload(ActionEvent e);
   public boolean isEnablableReload();
   public void actionNew(ActionEvent e);
   public boolean isEnablableNew();
   public void actionSave(ActionEvent e);
   public boolean isEnablableSave();
   public void actionExport(ActionEvent e);
   public void setExportSource(ContentProducer exportSource);
   public ContentProducer getExportSource();
   public void actionPrint(ActionEvent e);
   public boolean isEnablablePrint();
   public void actionUndo(ActionEvent e);
   public boolean isEnablableUndo();
   public void actionRedo(ActionEvent e);
   public boolean isEnablableRedo();
   public void actionDelete(ActionEvent e);
   public boolean isEnablableDelete();
   public void actionSearch(ActionEvent e);
   public boolean isEnablableSearch();
   public void actionRefresh(ActionEvent e);
   public boolean isEnablableRefresh();

   /**
    * Zeigt den ContextHilfe-Viewer an.
    */
   public void actionContextHelp(ActionEvent e);

   /**
    * Fragt ab, ob die ContextHilfe-Button aktiv ist.
    */
   public boolean isEnablableContextHelp();

   /**
    * Retourniert den aktuellen Modus in Bezug auf die Werksauswahlbox
    * (SELECT_WERK_NORMAL, SELECT_WERK_DEFAULT, SELECT_WERK_SHOW, SELECT_WERK_NONE).
    */
   public int getModusWerksauswahl();

   /**
    * Liefert die CoolBar
    */
   public ToolBar getCoolbar();

   /**
    * Liefert das Menue
    */
   public JMenu getMenu();

}
