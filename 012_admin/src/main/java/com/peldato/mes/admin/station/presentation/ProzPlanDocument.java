package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document for percentage input that accepts only digits and dots and rejects any value above 100.
 */
public class ProzPlanDocument extends PlainDocument {

  private int fixLength;
  private boolean bCheckLength;
  private boolean bAllowNachkomma = true;
  /**
   * Konstruktor
   * @param pfixLength int
   * @param allowNachkommaStellen boolean
   */
   public ProzPlanDocument(int pfixLength, boolean allowNachkommaStellen) {
     super();
     this.fixLength = pfixLength;
     this.bCheckLength = true;
     this.bAllowNachkomma = allowNachkommaStellen;
   }
   /**
    * Konstruktor
    * @param allowNachkommaStellen boolean
    */
    public ProzPlanDocument(boolean allowNachkommaStellen) {
      super();
      this.fixLength = 0;
      this.bCheckLength = false;
      this.bAllowNachkomma = allowNachkommaStellen;
    }
   /**
    * Konstruktor
    */
   public ProzPlanDocument() {
     super();
     this.fixLength = 0;
     this.bCheckLength = false;
   }

   /**
    * Inserts only digits and dots, as long as the resulting value does not exceed 100.
    * @param offset int
    * @param text String
    * @param attributes AttributeSet
    * @throws BadLocationException
    */
  public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {

    boolean hasAlpha = false;
    // nothing to insert
    if( 0 == text.length())
      return;
    // check length is proper
    int l = getLength();
    // The limit only applies when the document was built with a fixed length, and it counts the
    // whole resulting text.
    if( l + text.length() > fixLength && bCheckLength) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    for( int i = 0; i < text.length(); i++) {
      int c = text.charAt(i);
      // Only '0' to '9' and '.' (when decimals are allowed) are accepted, so signs, spaces and
      // commas are rejected with a beep.
      if((c < 0x30 || c > 0x39) && (c != 0x2E || !bAllowNachkomma)) {
        hasAlpha = true;
        break;
      }
    }
    if(hasAlpha) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }

    // check number is proper
    try {
      int len = getLength();
      String sf = getText(0,len);
      // The new text is placed at the insert position for the check.
      sf = sf.substring(0, offset) + text + sf.substring(offset);
      float f = ".".equals(sf) ? 0f : Float.parseFloat(sf);
      if(f > 100) {
        Toolkit.getDefaultToolkit().beep();
        return;
      }
    }
    catch(NumberFormatException nfe) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    catch(Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      return;
    }
    super.insertString(offset, text, attributes);
  }
}
