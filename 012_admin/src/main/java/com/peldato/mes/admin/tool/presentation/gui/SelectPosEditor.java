/*
 * Property editor offering NONE, LEFT and RIGHT; setAsText stores any text as the value unchecked,
 * and the generated initializer is that text as a quoted string literal.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.beans.PropertyEditorSupport;

public class SelectPosEditor extends PropertyEditorSupport
{
  private static String[] tagStrings= {"NONE", "LEFT", "RIGHT"};

  public String[] getTags()
  {
    return tagStrings;
  }

  public String getJavaInitializationString()
  {
    return "\"" + getAsText() + "\"";
  }

  public void setAsText(String text) throws IllegalArgumentException
  {
    setValue( text );
  }
}
