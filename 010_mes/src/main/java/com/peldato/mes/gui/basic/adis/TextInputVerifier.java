package com.peldato.mes.gui.basic.adis;

import com.peldato.gui.util.swing.EWTextField;
import com.peldato.resource.ResourcePool;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Input verifier for the part dialog: the fields named NutzenTextField and calcCostBase must be
 * greater than 0.
 */
public class TextInputVerifier extends InputVerifier
{

  /**
   * Ressourcenzugriff
   */
  protected final static ResourcePool resPool = ResourcePool.getInstance();


  /**
   * Resource ID
   */
  public static final String RESOURCE_ALIAS = "AdminStorageManagement";
  CreateEditPartDialog parent;

    /**
     * Konstruktor
     * @param parent Parent
     */
    public TextInputVerifier(CreateEditPartDialog parent)
    {
        this.parent = parent;
    }

    /**
     * Prüft, ob der Wert größer 0 ist
     * @param numberValue Wert
     * @return true Wert ist > 0, false ist <= 0
     */
    private boolean validateNoNegativeInt(int numberValue)
    {
        // 0 is rejected as well, despite the method name; only values of 1 and above pass.
        if(numberValue <= 0) return false;
        return true;
    }
    /**
  * Prüft, ob der Wert größer 0 ist
  * @param numberValue Wert
  * @return true Wert ist > 0, false ist <= 0
  */
 private boolean validateNoNegativeDouble(double numberValue)
 {
   if(numberValue <= 0) return false;
   return true;
 }

  private void showOnlyNumbersDialog()
  {
    JOptionPane.showMessageDialog(parent,
                                            resPool.getString(58396)+" > 0",
                                            resPool.getString(58580), JOptionPane.WARNING_MESSAGE);
  }


    /**
     * Eingaben prüfen
     * @param input Komponente
     * @return boolean true == ok, false == nicht ok
     */
    public boolean verify(JComponent input)
    {
        if(input instanceof EWTextField)
        {
            EWTextField txt = (EWTextField)input;
            // Fields are matched by component name with case ignored. A field with no name set
            // would throw here.
            if(txt.getName().equalsIgnoreCase("NutzenTextField"))
            {
              if (!validateNoNegativeInt(txt.getInt()))
              {
                // Invalid input is reset to 1 before the warning, so the field holds a valid value
                // again.
                txt.setEditorObject(Integer.valueOf(1));
                showOnlyNumbersDialog();
                return false;
              }
            }
            else if (txt.getName().equalsIgnoreCase("calcCostBase"))
            {
              if (!validateNoNegativeDouble(txt.getDouble()))
              {
                txt.setEditorObject(new Double(1.0));
                showOnlyNumbersDialog();
                return false;
              }
            }
        }
        // Any other component or field name always passes.
        return true;
    }

    public boolean shouldYieldFocus(JComponent input)
    {
        if(input instanceof EWTextField)
        {
            EWTextField txt = (EWTextField)input;
            // Focus stays in the field while verify fails. Note that verify also resets the value
            // and shows the dialog on each attempt.
            if(!verify(txt)) return false;
        }
        return true;
    }
}
