/*
 * Text field whose text the user cannot edit directly: it shows the format string of an attached
 * DateTimeFormatter. The private document swallows typing, deletion and replacement. Each property
 * change from the formatter rewrites the whole text and shifts the caret by the change in length.
 * Delete and Backspace become element removals on the formatter, and key handling does nothing
 * until a formatter is set.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.mes.gui.basic.datetime.DateTimeFormatter;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

 public class DateTimeTextfield extends JTextField implements PropertyChangeListener, KeyListener{
	 
	 private DateTimeFormatter dateTimeFormatter;
	 private Document doc;
	 
	 public DateTimeTextfield() {
		 doc = new DateTimeDocument();
		 setDocument(doc);
		 this.addKeyListener(this);
	 }
	 
	 /**
	  * Registration happens only when the formatter actually changes, so setting the same one
	  * twice adds no second listener.
	  */
	 public void setDateTimeFormatter(DateTimeFormatter aDateTimeFormatter) {
		 // The earlier formatter no longer has this field as a listener; passing null throws
		 // NullPointerException.
		 if(dateTimeFormatter != aDateTimeFormatter) {
			if(dateTimeFormatter != null) {
				dateTimeFormatter.removePropertyChangeListener(this);
			}
			dateTimeFormatter = aDateTimeFormatter;
			dateTimeFormatter.addPropertyChangeListener(this);
		 }
	 }
	 
	 public DateTimeFormatter getDateTimeFormatter() {
		 return dateTimeFormatter;
	 }
	 
	 /**
	  * Keeps the caret the same distance from the end, e.g. old length 10, caret 8 and new length
	  * 12 give caret 10; the result is clamped to 0..length.
	  */
	 @Override public void propertyChange(PropertyChangeEvent event) {
		int lengthOld = doc.getLength();
        int pos = getCaretPosition();
		((DateTimeDocument)doc).replaceformatText();
        int lengthNew = doc.getLength();
        int newpos = pos - lengthOld + lengthNew;
        if (newpos < 0) { 
            newpos = 0;
        }
        if (newpos > doc.getLength()) {
            newpos = doc.getLength();
        }
        setCaretPosition(newpos);
        
        this.requestFocus();
	 }

	 
	 // Ignores user edits; the text is only changed through replaceformatText().
	 private class DateTimeDocument extends PlainDocument {
		 
		@Override public void remove(int offs, int len) throws BadLocationException
        {
        }

		@Override public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
		{
		}

		@Override public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		}
		
		/**
		 * Calls the superclass remove and insertString because this class's own overrides do
		 * nothing; a BadLocationException is swallowed.
		 */
		public void replaceformatText(){
			try {
				super.remove(0, doc.getLength());
				super.insertString(0, dateTimeFormatter.getFormatString(), this.getAttributeContext().getEmptySet());
			} catch(BadLocationException e) {
				
			}
		}
	 }

	@Override public void keyPressed(KeyEvent event) {
		if(dateTimeFormatter == null) {
			return;
		}
		int start; 
		int end; 
		int pos;	
		if(event.getKeyCode() == KeyEvent.VK_DELETE) {
			// Passes the selection and caret as they are; consuming the event stops the field from
			// handling the key itself.
			dateTimeFormatter.removeSelectionOrElement(this.getSelectionStart(), this.getSelectionEnd(), this.getCaretPosition());
			event.consume();
		} else	if(event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			start = this.getSelectionStart();
			end = this.getSelectionEnd();
			// Backspace targets the position before the caret, e.g. caret 5 with no selection
			// sends start 5, end 5, position 4; at caret 0 nothing is removed.
			pos = this.getCaretPosition()-1;
			if(start >= 0 && start <= end && pos >= 0) {
				dateTimeFormatter.removeSelectionOrElement(start, end, pos);
			}
			event.consume();
		}
	}

	@Override public void keyReleased(KeyEvent event) {
	}

	@Override public void keyTyped(KeyEvent event) {
	}	 
 }
