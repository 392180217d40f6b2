/*
 * Routes Enter and Tab key presses from the fields of the good-quantity and extra-cost panels.
 * Enter in a document-number field synchronizes that field's value and then starts GetBuGutThread
 * or GetBuMkThread to load data. Enter in any of the three quantity fields starts SetBuGutThread.
 * The good-panel Enter paths first claim the MesSuite progress bar and stop if it is busy. Tab
 * moves focus along a fixed order.
 */
package com.peldato.mes.pm.booking.presentation.control;

import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.booking.presentation.view.BuGutPanel;
import com.peldato.mes.pm.booking.presentation.view.BuMkPanel;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class RckmldKeyListener implements KeyListener {
  /**
   * The panels are cached when the listener is constructed, so the tab must already have created
   * them by then.
   */
  private ErfassungTabPanel erfTabPanel;
  private BuGutPanel  buGutPanel;
  private BuMkPanel   buMkPanel;

  public RckmldKeyListener(ErfassungTabPanel erfTabPanel) {
    this.erfTabPanel = erfTabPanel;
    this.buGutPanel = erfTabPanel.getBuGutPanel();
    this.buMkPanel = erfTabPanel.getBuMkPanel();
  }

  @Override
  public void keyPressed(KeyEvent e) {
    if(e.getKeyCode()==KeyEvent.VK_ENTER) {
      // The event is consumed before any source is matched, so Enter is swallowed even when its
      // source is none of the fields below.
      e.consume();
      //fuer Gutbuchung
      if(e.getSource().equals(buGutPanel.getTFieldBelegNr().getWrappedComponent())) {
        //StartThread
        if(!MesSuite.instance().getProgressBar().setBusy(true)) {
          return;
        }
        //TextFelder Synchronisieren
        buGutPanel.getTFieldBelegNr().synchronizeValue();
        GetBuGutThread buGutThread = new GetBuGutThread( buGutPanel,0);
        buGutThread.start();
      }
      //fuer Mehrkosten
      else if(e.getSource().equals(buMkPanel.getTFieldBelegNr().getWrappedComponent())) {
        //TextFelder Synchronisieren
        buMkPanel.getTFieldBelegNr().synchronizeValue();
        // Unlike the good-quantity path, this one starts its thread without claiming the progress
        // bar first.
        GetBuMkThread buMkThread = new GetBuMkThread( erfTabPanel );
        buMkThread.start();
      }
      else if(e.getSource().equals(buGutPanel.getTFieldBuchGut())) {
        //StartThread
        if(!MesSuite.instance().getProgressBar().setBusy(true)) {
          return;
        }
        // Enter in the good, scrap and rework quantity fields all trigger the same booking thread.
        SetBuGutThread setBuGutThread = new SetBuGutThread(buGutPanel);
        setBuGutThread.start();
      }
      else if(e.getSource().equals(buGutPanel.getTFieldBuchAus())) {
        //StartThread
        if(!MesSuite.instance().getProgressBar().setBusy(true)) {
          return;
        }
        SetBuGutThread setBuGutThread = new SetBuGutThread(buGutPanel);
        setBuGutThread.start();
      }
      else if(e.getSource().equals(buGutPanel.getTFieldBuchNa())) {
        //StartThread
        if(!MesSuite.instance().getProgressBar().setBusy(true)) {
          return;
        }
        SetBuGutThread setBuGutThread = new SetBuGutThread(buGutPanel);
        setBuGutThread.start();
      }
    }
    else if(e.getKeyCode()==KeyEvent.VK_TAB) {
      e.consume();
      //fuer Gutbuchung
      if(e.getSource().equals(buGutPanel.getTFieldBuchAus())) {
        // The focus order set here runs from document number to good quantity and from scrap to
        // OK. On the extra-cost panel it runs from used time to the text area and then to OK.
        buGutPanel.getButtonOK().requestFocus();
      }
      else if(e.getSource().equals(buGutPanel.getTFieldBelegNr().getWrappedComponent())) {
        buGutPanel.getTFieldBuchGut().requestFocus();
      }
      //fuer MK Buchung
      else if(e.getSource().equals(buMkPanel.getMTFieldGebrZeit())) {
        buMkPanel.getTFTextArea().requestFocus();
      }
      else if(e.getSource().equals(buMkPanel.getTFTextArea())) {
        buMkPanel.getButtonOK().requestFocus();
      }
    }
  }

  /**
   * Key release and key typed events are ignored, and all handling happens on key press.
   */
  @Override
  public void keyReleased(KeyEvent e) {
  }

  @Override
  public void keyTyped(KeyEvent e) {
  }
}
