/*
 * A text field that takes a value object, shows numbers through the default locale's NumberFormat
 * and remembers which wrapper type it was given, so getTextObj can parse the text back into that
 * type. A mandatory flag and a maximum length control the background colour, which a
 * DocumentListener updates on every edit. That listener is registered only when a Date or another
 * non-number, non-string value is set, so fields holding only strings or numbers keep their
 * colour.
 */
package com.peldato.mes.gui.basic.table.view;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EasyWorksDefaultTextField extends JTextField implements DocumentListener {

    /**
     * Type codes stored in dataTyp by the setText overloads; getTextObj chooses its parser by
     * them.
     */
    public static final int DATA_TYP_STRING = 1;


    public static final int DATA_TYP_DOUBLE = 2;

    public static final int DATA_TYP_FLOAT = 3;

    public static final int DATA_TYP_INTEGER = 4;

    public static final int DATA_TYP_LONG = 5;

    /**
     * White marks valid text, yellow an empty mandatory field and red text longer than maxLength.
     */
    public static final Color COLOR_WHITE = new Color( 255, 255, 255 );

    public static final Color COLOR_YELLOW = new Color( 250, 240, 200 );

    public static final Color COLOR_RED = new Color( 250, 200, 200 );


    /**
     * Only affects colouring; longer text is kept and just turns the field red.
     */
    private int maxLength = 40;

    /**
     * Starts at 0 and stays unchanged for Date and other values, so until a number or string is
     * set getTextObj returns the raw text.
     */
    private int dataTyp;

    boolean isRequired;

    public EasyWorksDefaultTextField(final Object s) {
        setText( s );
    }

    /**
     * Limit and mandatory flag are set before the text so the first colouring, if a listener gets
     * registered, already uses them.
     */
    public EasyWorksDefaultTextField(final Object s, final int aMaxLength) {
        setMaxTextLength( aMaxLength );
        setText( s );
    }

    public EasyWorksDefaultTextField(final Object s, final boolean required) {
        setMandatoryField( required );
        setText( s );
    }

    public EasyWorksDefaultTextField(final Object s, final boolean required, final int aMaxLength) {
        setMaxTextLength( aMaxLength );
        setMandatoryField( required );
        setText( s );
    }

    public void setTextObj(final Object d) {
        setText( d );
    }

    /**
     * Numbers pick their typed overload; only Date and other objects register this field as
     * document listener, so background colouring works for them only; the listener is registered
     * once however often such values are set.
     */
    public void setText(final Object d) {
        if( d instanceof Double ) {
            setText( (Double) d );
        } else if( d instanceof Float ) {
            setText( (Float) d );
        } else if( d instanceof Float ) {
            setText( (Float) d );
        } else if( d instanceof Long ) {
            setText( (Long) d );
        } else if( d instanceof Integer ) {
            setText( (Integer) d );
        } else if( d instanceof String ) {
            dataTyp = DATA_TYP_STRING;
            super.setText( (String) d );
        } else if( d instanceof Date ) {
            getDocument().removeDocumentListener( this );
            getDocument().addDocumentListener( this );
            super.setText( String.valueOf( d ) );
        } else {
            getDocument().removeDocumentListener( this );
            getDocument().addDocumentListener( this );
            super.setText( String.valueOf( d ) );
        }
    }

    /**
     * E.g. 0.001 has a five-character string and binary exponent -10, giving 15 fraction digits;
     * 1234.5 gets 6 and shows as "1,234.5" in an English locale.
     */
    public void setText(final Double d) {
        dataTyp = DATA_TYP_DOUBLE;

        NumberFormat nf = NumberFormat.getNumberInstance();
        // As many fraction digits as the plain string has characters plus the negated binary
        // exponent of values below one, so no digit is rounded away.
        nf.setMaximumFractionDigits( d.toString().length() + Math.max( 0, -Math.getExponent( d.doubleValue() ) ) );
        super.setText( nf.format( d.doubleValue() ) );
    }

    public void setText(final Float d) {
        dataTyp = DATA_TYP_FLOAT;

        NumberFormat nf = NumberFormat.getNumberInstance();
        // As for a double; the float's own digits are formatted, not those of its double value.
        nf.setMaximumFractionDigits( d.toString().length() + Math.max( 0, -Math.getExponent( d.floatValue() ) ) );
        // E.g. 0.1f shows as 0.1, while formatting its double value would show
        // 0.10000000149011612.
        super.setText( nf.format( Double.parseDouble( d.toString() ) ) );
    }

    public void setText(final Long d) {
        dataTyp = DATA_TYP_LONG;

        NumberFormat nf = NumberFormat.getNumberInstance();
        super.setText( nf.format( d.longValue() ) );
    }

    public void setText(final Integer d) {
        dataTyp = DATA_TYP_INTEGER;

        NumberFormat nf = NumberFormat.getNumberInstance();
        // Formatted through its long value, with the locale's grouping separators.
        super.setText( nf.format( d.longValue() ) );
    }

    /**
     * Empty text reads as zero for the numeric types; the locale parser is tried first, and a
     * ParseException falls back to the wrapper's valueOf. The locale parser reads only the leading
     * number, so "12abc" gives 12 and, for an integer field, "3.7" gives 3.
     */
    public Object getTextObj() {
        String s = super.getText();
        NumberFormat nf = NumberFormat.getNumberInstance();
        try {
            switch( dataTyp ) {
                case DATA_TYP_DOUBLE:
                    if( s == null || s.equals( "" ) ) {
                        s = "0";
                    }
                    try {
                        return new Double( nf.parse( s ).doubleValue() );
                    } catch( ParseException e ) {
                        return Double.valueOf( s );
                    }
                case DATA_TYP_FLOAT:
                    if( s == null || s.equals( "" ) ) {
                        s = "0";
                    }
                    try {
                        return new Float( nf.parse( s ).floatValue() );
                    } catch( ParseException e ) {
                        return Float.valueOf( s );
                    }
                case DATA_TYP_LONG:
                    if( s == null || s.equals( "" ) ) {
                        s = "0";
                    }
                    try {
                        return Long.valueOf( nf.parse( s ).longValue() );
                    } catch( ParseException e ) {
                        return Long.valueOf( s );
                    }
                case DATA_TYP_INTEGER:
                    if( s == null || s.equals( "" ) ) {
                        s = "0";
                    }
                    try {
                        return Integer.valueOf( nf.parse( s ).intValue() );
                    } catch( ParseException e ) {
                        return Integer.valueOf( s );
                    }
                case DATA_TYP_STRING:
                default:
                    return s;
            }
        } catch( Exception ex ) {
            return null;
        }
    }

    public boolean isMandatoryField() {
        return isRequired;
    }

    public void setMandatoryField(final boolean required) {
        isRequired = required;
    }

    public int getMaxTextLength() {
        return maxLength;
    }

    public void setMaxTextLength(final int aMaxLength) {
        maxLength = aMaxLength;
    }

    /**
     * The empty-mandatory check comes first, so an empty required field is yellow even when its
     * limit is below zero; with the default limit of 40, 41 characters turn it red.
     */
    public void repaintBackground(final DocumentEvent e) {
        int length = e.getDocument().getLength();
        if( isMandatoryField() && length == 0 ) {
            setBackground( COLOR_YELLOW );
        } else if( length > getMaxTextLength() ) {
            setBackground( COLOR_RED );
        } else {
            setBackground( COLOR_WHITE );
        }
    }

    /**
     * Insertions, removals and attribute changes all recolour the field.
     */
    @Override
    public void insertUpdate(final DocumentEvent e) {
        repaintBackground( e );
    }

    @Override
    public void removeUpdate(final DocumentEvent e) {
        repaintBackground( e );
    }

    @Override
    public void changedUpdate(final DocumentEvent e) {
        repaintBackground( e );
    }

}
