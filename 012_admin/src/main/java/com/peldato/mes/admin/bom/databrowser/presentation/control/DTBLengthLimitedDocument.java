/*
 * A text document that refuses any insertion that would make its total length exceed a limit, and
 * beeps instead.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

// ============================================================================
// Class: DTBLengthLimitedDocument
// ============================================================================

public class DTBLengthLimitedDocument extends DTBXMLDocument
{
  // the max length for the document
  int len = 255;
  
  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  private DTBLengthLimitedDocument()
  {
  }

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBLengthLimitedDocument(int len)
  {
    // The limit is stored as given. With len 0, every non-empty insertion beeps.
    this.len = len;
  }

  // ---------------------------------------------------------------------
  // insertString
  // ---------------------------------------------------------------------
  public void insertString(int offsett, String text, AttributeSet attributes)
       throws BadLocationException
  {
    // The whole insertion is refused, not cut down. With len 10 and 8 characters present,
    // inserting "abc" gives 11 > 10 and nothing is inserted, while "ab" reaches exactly 10 and is
    // accepted.
    if ((text.length() + this.getLength()) > len)
      Toolkit.getDefaultToolkit().beep();
    else
      super.insertString(offsett, text, attributes);
  }
}
