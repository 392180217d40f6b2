/*
 * Text field that shows the current date and time formatted with a given pattern. It uses either
 * the locale default SimpleDateFormat or SnrModelDateFormater, depending on the style fixed at
 * construction.
 */
package com.peldato.mes.gui.basic.datetime.gui;

import com.peldato.mes.util.date.SnrModelDateFormater;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class DateTimeLabel extends JTextField {
  private static final long serialVersionUID = 505515495995892058L;
	private SimpleDateFormat formatter;
  private boolean updating;
	private boolean snrStyle;
  

  /**
   * The formatter is made on first call and kept after that. When snrStyle is false the locale
   * default SimpleDateFormat is used, otherwise SnrModelDateFormater.
   */
  public void setFormatString(String format) {
    	if(formatter == null) {
        if(!snrStyle){
          this.formatter = (SimpleDateFormat) SimpleDateFormat.getInstance();          
        } else {
          this.formatter = new SnrModelDateFormater();          
        }
    	}
    	  
      formatter.applyPattern(format);
      // Formats the moment of this call once; the text does not advance over time.
      setText(formatter.format(new Date()));
			if (updating)
				return;
			updating = true;
  }
  
  
  private void defaultBorder() {
    setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
  }
  
  /**
   * snrStyle only matters when setFormatString first builds the formatter, so changing the style
   * takes a new label.
   */
  public DateTimeLabel(boolean forSnr) {
  	 defaultBorder();
  	 this.snrStyle = forSnr;
  }
}
