/*
 * Text document that refuses the characters ?, ß, ' and &, beeping instead of inserting them.
 * Longer strings go through the same check one character at a time.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import java.awt.Toolkit;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DTBXMLDocument
extends PlainDocument
{
  private static final Vector ILLEGAL_CHARACTERS = new Vector(Arrays.asList(new String[]{"?", "ß", "'", "&"}));
  
  public DTBXMLDocument()
  {
    super();
  }
  
  public void insertString(int offset,
                           String str,
                           AttributeSet attributes)
  throws BadLocationException
  {
    if(str == null)
      return;
    
    
    int numChars = str.length();
    // Example: inserting "a&b" at 0 inserts a at 0, beeps on & without changing the length, and
    // inserts b at 1, giving "ab".
    if(numChars > 1)
    {
      // insert character by character so that every one is checked; rejected characters do not advance the position
      int position = offset;
      for(int ch=0 ; ch<numChars ; ch++)
      {
        int lengthBefore = this.getLength();
        this.insertString(position, str.substring(ch, ch+1), attributes);
        position += this.getLength() - lengthBefore;
      }
      return;
    }
    
    // Matching is by whole one-character strings; an empty string also reaches the superclass,
    // which inserts nothing for it.
    if(DTBXMLDocument.ILLEGAL_CHARACTERS.contains(str) == true)
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    
    super.insertString(offset, str, attributes);
  }
}
