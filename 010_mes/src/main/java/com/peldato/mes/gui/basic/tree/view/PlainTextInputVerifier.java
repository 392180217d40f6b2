/*
 * Swing input verifier that checks a JTextField's text according to the field's component name and
 * keeps focus in the field while the text is invalid. For each known name, verify applies a
 * maximum length, a required check for the number fields, and one of three character sets, showing
 * a warning dialog for the first rule broken. Text fields with other names and non-text components
 * pass. shouldYieldFocus delegates to verify, so a failed check keeps the caret in the field.
 */
package com.peldato.mes.gui.basic.tree.view;

import com.peldato.resource.ResourcePool;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class PlainTextInputVerifier extends InputVerifier
{
	// Resource alias for AdminStorageManagement
	public static final String RESOURCE_ALIAS = "AdminStorageManagement~";

	private final ResourcePool resPool = ResourcePool.getInstance();
	
    /**
     * Accepts space, '-', '_', ASCII letters, and the range '/' to '9', which covers the slash and
     * the digits 0 to 9; umlauts and other non-ASCII letters fail. "Lager 12-A" passes, while
     * "Lager.1" stops at the '.'. An empty string passes.
     */
    private boolean validateTextWithBlank( String text )
    {
    	char[] charArray = text.toCharArray();
        for(int i=0; i<charArray.length; i++)
        {
            char ch = charArray[i];
            
            if( ! (ch == ' ' || ch == '-' || (ch >= '/' && ch <= '9' ) ||
        		   (ch >= 'A' && ch <= 'Z') ||
                   ch == '_' ||
                   (ch >= 'a' && ch <= 'z')) )
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Same set as validateTextWithBlank minus the space, so "L 1" fails at the blank while "L-1/2"
     * passes; empty text also passes, which is why verify checks emptiness separately.
     */
    private boolean validateTextWithOutBlank( String text )
    {
    	char[] charArray = text.toCharArray();
        for(int i=0; i<charArray.length; i++)
        {
            char ch = charArray[i];
            
            if( ! ( ch == '-' || (ch >= '/' && ch <= '9') ||
        		   (ch >= 'A' && ch <= 'Z') ||
                   ch == '_' ||
                   (ch >= 'a' && ch <= 'z')) )
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Only the digits 0 to 9 pass. An empty string also passes.
     */
    private boolean validateTextNumbersOnly( String text )
    {
    	char[] charArray = text.toCharArray();
        for(int i=0; i<charArray.length; i++)
        {
            char ch = charArray[i];
            
            if( ! ( ch >= '0' && ch <= '9' ))
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Appends the allowed maximum, 20 or 40 as called from verify, to the message text.
     */
    private void showWrongLengthDialog(int requieredLength){
        JOptionPane.showMessageDialog(null,
        		resPool.getString( 58666 )+requieredLength,
				resPool.getString( 58580 ),
				JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Uses the same message resource as the length dialog, but with no number appended.
     */
    private void showFieldIsRequiredDialog(){
        JOptionPane.showMessageDialog(null,
				resPool.getString( 58666 ),
				resPool.getString( 58580 ),
				JOptionPane.WARNING_MESSAGE);
    }

    /**
     * The three character dialogs share the first message part and differ only in the second
     * resource appended.
     */
    private void showWrongCharactersDialog(){
      JOptionPane.showMessageDialog(null,
      		resPool.getString( 58396 )+resPool.getString( 73922 ),
              resPool.getString( 58580 ),
				JOptionPane.WARNING_MESSAGE);
    }

    private void showWrongCharactersWithBlankDialog(){
    	JOptionPane.showMessageDialog(null,
    			resPool.getString( 58396 )+resPool.getString( 73923 ),
				resPool.getString( 58580 ),
				JOptionPane.WARNING_MESSAGE);
      }

    private void showOnlyNumbersDialog(){
    	JOptionPane.showMessageDialog(null,
    			resPool.getString( 58396 )+resPool.getString( 73924 ),
				resPool.getString( 58580 ),
				JOptionPane.WARNING_MESSAGE);
      }
    
    public boolean verify(JComponent input)
    {
      if(input instanceof JTextField)
      {
        JTextField txt = (JTextField)input;
        // Detach the verifier while checking so the message dialogs don't trigger it again
        input.setInputVerifier(null);
        
        // Names are compared ignoring case. Number fields (storageNumber, storageGroupNumber,
        // lineNumber) are checked for length over 20, then emptiness, then characters without
        // blanks; the first failure shows its dialog and ends the check.
        if(txt.getName().equalsIgnoreCase("storageNumber"))
        {
          // Length is checked first, so a 25-character value containing a blank reports the
          // length, not the character.
          if(txt.getText().length()>20)
          {
            showWrongLengthDialog(20);
            // Each failure path reattaches the verifier before returning, since it was detached
            // above; returning without it would leave the field unchecked from then on.
            input.setInputVerifier(this);
            return false;
          }
          
          if(txt.getText().equals(""))
          {
            showFieldIsRequiredDialog();
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithOutBlank(txt.getText()))
          {
            showWrongCharactersDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("storageName"))
        {
          // Name and barcode fields allow up to 40 characters including blanks and may be left
          // empty, since validateTextWithBlank accepts an empty string.
          if(txt.getText().length()>40)
          {
            showWrongLengthDialog(40);
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithBlank(txt.getText()))
          {
            showWrongCharactersWithBlankDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("barcode"))
        {
          if(txt.getText().length()>40)
          {
            showWrongLengthDialog(40);
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithBlank(txt.getText()))
          {
            showWrongCharactersWithBlankDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("storageGroupNumber"))
        {
          if(txt.getText().length()>20)
          {
            showWrongLengthDialog(20);
            input.setInputVerifier(this);
            return false;
          }
          
          if(txt.getText().equals(""))
          {
            showFieldIsRequiredDialog();
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithOutBlank(txt.getText()))
          {
            showWrongCharactersDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("storageGroupName"))
        {
          if(txt.getText().length()>40)
          {
            showWrongLengthDialog(40);
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithBlank(txt.getText()))
          {
            showWrongCharactersWithBlankDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("lineNumber"))
        {
          if(txt.getText().length()>20)
          {
            showWrongLengthDialog(20);
            input.setInputVerifier(this);
            return false;
          }
          
          if(txt.getText().equals(""))
          {
            showFieldIsRequiredDialog();
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithOutBlank(txt.getText()))
          {
            showWrongCharactersDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("lineName"))
        {
          if(txt.getText().length()>40)
          {
            showWrongLengthDialog(40);
            input.setInputVerifier(this);
            return false;
          }
          
          if(!validateTextWithBlank(txt.getText()))
          {
            showWrongCharactersWithBlankDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
        else if(txt.getName().equalsIgnoreCase("prototype"))
        {
          // prototype has no length limit; only digits are accepted, and an empty field passes.
          if(!validateTextNumbersOnly(txt.getText()))
          {
            showOnlyNumbersDialog();
            input.setInputVerifier(this);
            return false;
          }
        }
      }
      // Reached for valid text, unknown names and non-text components, all of which pass.
      input.setInputVerifier(this);
      return true;
    }

    public boolean shouldYieldFocus(JComponent input) {
      if(input instanceof JTextField)
      {
        JTextField txt = (JTextField)input;
        // A false from verify keeps focus in the field; the warning dialog has already been shown
        // during this call.
        if(!verify(txt))return false;
      }
      return true;
    }
}
