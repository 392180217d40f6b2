package com.peldato.mes.gui.basic.exception;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * a simple ECXEPTION handler
 */
public class EwExceptionHandlerGUI extends EwExceptionHandlerAbstract {

    /** Use a singleton pattern for this handler */
    private static EwExceptionHandler uniqueInstance = null;

    /**
     * default parent component
     */
    private static Component parentComponent = null;

    /**
     * constructor
     * 
     * @param parentComponent parent component
     */
    private EwExceptionHandlerGUI(Component parentComponent) {
        // The parent is stored statically; only the first call to instance(Component) creates the
        // handler, and later parents are ignored.
        EwExceptionHandlerGUI.parentComponent = parentComponent;
    }

    /**
     * gets the apllication's singleton EwExceptionHandler reference
     */
    public static EwExceptionHandler instance(Component parentComponent) {
        // Lazy creation is not synchronized, so concurrent first calls may each build a handler.
        if (uniqueInstance == null) {
            uniqueInstance = new EwExceptionHandlerGUI(parentComponent);
        }
        return uniqueInstance;
    }

    /**
     * gets the singleton pointer if exist otherwise null
     * 
     * @return the singleton handler or null
     */
    public static EwExceptionHandler instance() {
        return uniqueInstance;
    }

    /**
     * use JOptionPane for showing the exception
     */
    @Override
    public void view() {
        // Uses the message prepared by consume; before any consume call it is null.
        JOptionPane.showMessageDialog(parentComponent, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
}
