/*
 * A plain text document that rejects the single-quote character, beeping for each one typed or
 * pasted. It splits longer insertions into single characters so the legal characters of a pasted
 * string are still kept.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import java.awt.Toolkit;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

// ============================================================================
// Class: DTBSQLDocument
// ============================================================================

public class DTBSQLDocument extends PlainDocument
{
  // a vector containing all illegal characters for this document
  private static final Vector ILLEGAL_CHARACTERS = new Vector(Arrays.asList(new String[]{"'"}));

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBSQLDocument()
  {
  }

  // ---------------------------------------------------------------------
  // insertString
  // ---------------------------------------------------------------------
  public void insertString(int offsett, String str, AttributeSet attributes)
       throws BadLocationException
  {
    // A null string is ignored without a beep.
    if (str == null)
      return;

    // insert multi-character strings (e.g. pasted from clipboard)
    // one character at a time

    int NUM_CHARS = str.length();

    if (NUM_CHARS > 1) {
      int pos = offsett;

      for (int ch=0; ch < NUM_CHARS; ch++) {
	String CHARACTER = str.substring(ch, ch + 1);
	// Each character goes back through this method, where the quote check happens.
	insertString(pos, CHARACTER, attributes);
	// The position advances only for characters actually inserted. Pasting "a'b" at offset 0 puts
	// 'a' at 0, beeps for the quote without moving, then puts 'b' at 1, giving "ab".
	if (!ILLEGAL_CHARACTERS.contains(CHARACTER))
	  pos++;
      }

      return;
    }

    if (ILLEGAL_CHARACTERS.contains(str))
      Toolkit.getDefaultToolkit().beep();
    else
      super.insertString(offsett, str, attributes);
  }
}
