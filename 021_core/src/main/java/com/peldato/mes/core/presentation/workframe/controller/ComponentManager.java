/*
 * Contract between the workframe and the surrounding frame. It tracks the active content
 * controller, hands out the shared action and status managers, and offers frame-level services
 * such as cursor, clipboard, help, logon, modal dialogs and view management. Through
 * ExplorerTreeListener it also receives explorer tree events.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.mes.core.presentation.logon.LogonView;

import java.awt.Cursor;
import java.awt.datatransfer.Clipboard;
import java.net.URL;

/**
 * This interface defines methods which implements the communication
 * methods between workframe (contentpane) and the rest of the EasyWorks
 * framework (e.g. with the Mainframe).
 */

public interface ComponentManager extends ExplorerTreeListener{

      /**
       * AbstractContentController.forwardMessage reads this to reach the active controller's
       * status adapter. The result may be a type other than AbstractContentController.
       */
      public ContentController getActiveController();

      /**
      * Setzt den aktiven Controller.
      */
      public void setActiveController(ContentController controller);

      // Gibt die Uebersicht der aktuellen Actionmoeglichkeiten (fuer Toolbar etc.)
      public ActionManager getActionManager();

      // Gibt die Uebersicht der Statusmeldungen (z.B. Fuer Statuszeile etc.)
      public StatusManager getStatusManager();

      // Ansprechen der uebergeordneten Methoden (z.B. HelpViewer)
      public void showAnHtmlDocument(URL url, String titelliste);

      // Setzt den Cursor der Anwendung
      public void setCursor(Cursor newCursor);

      public Clipboard getClipboard();

      /**
       * Takes the help id as a String, unlike the int returned by getHelpID.
       */
      public void showContextHelp(String helpID);

      // Manuelles Darstellen der Logonmaske
      public void showLogon(LogonView logon);

      // Baut einen neuen Controller
      public void buildNewController(String ctrlName);

      public void resizeAllViews();

      public void disposeAllViews();

      // Bildet einen MODAL-Dialog auf der Basis eines ContentControllers
      public boolean showDialog(AbstractContentController controller);

      // Entfernt den uebergebenen Controller
      public void remove(AbstractContentController controller);

} //ComponentManager
