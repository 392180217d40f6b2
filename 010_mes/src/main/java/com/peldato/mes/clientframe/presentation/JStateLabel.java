/*
 * A label whose text colour follows a status code: callers pass a code and text to setStatus,
 * which picks one of the colours held in the fields.
 */
package com.peldato.mes.clientframe.presentation;

import java.awt.Color;

import javax.swing.JLabel;

public class JStateLabel extends JLabel {
    private static final long      serialVersionUID = 213930601710706355L;

    public static final int     STATUS_INFO           = 1;

    public static final int     STATUS_WARN           = 2;

    public static final int     STATUS_ERROR          = 3;

    protected		  Color infoColor     			= Color.BLUE;

    protected 		  Color warnColor    			= Color.YELLOW.darker();

    protected		  Color errorColor   			= Color.RED;
    
    protected 		  Color defaultColor 			= Color.BLACK;
    
    public JStateLabel() {
    	super();
    	// Takes the foreground colour the look and feel gave the label, replacing black, so that
    	// unknown status codes restore the label's own colour.
    	defaultColor = this.getForeground();
    }

    public Color getWarnColor() {
        return warnColor;
    }

    public void setWarnColor(Color color) {
        warnColor = color;
    }

    public Color getErrorColor() {
        return errorColor;
    }

    public void setInfoColor(Color color) {
        infoColor = color;
    }
    
    public Color getInfoColor() {
    	return infoColor;
    }

    public void setErrorColor(Color color) {
        errorColor = color;
    }

    /**
     * The codes 1, 2 and 3 select the info, warn and error colours. Any other value, such as 0,
     * falls to the default branch and uses the foreground captured in the constructor. The text is
     * set after the colour, so a null text still changes the colour.
     */
    public void setStatus(int statusCode, String text) {
    	switch (statusCode) {
    	case STATUS_INFO:
    		this.setForeground(infoColor);
    		break;
		case STATUS_WARN:
            this.setForeground(warnColor);
            break;
        case STATUS_ERROR:
            this.setForeground(errorColor);
            break;
        default:
            this.setForeground(defaultColor);
            break;
        }
        this.setText(text);
    }    
}
