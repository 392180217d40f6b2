/*
 * Adds a lock mode to the data-browser tree. setViewLocked stores the flag; paintComponent uses it
 * to grey out the visible area and processEvent uses it to drop keyboard and mouse input.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Realisiert einen Baum
 */
public class BETree extends DTBTree {

    // Ueberlagerungsfarbe fuer "gelockten" Baum
    protected static final Color LOCKED_TREE_FOREGROUND = new Color(230,230,230,125);

    // Abschalten des gesamten Baums
    protected boolean locked;

    /**
     * Konstruktor mit Controller
     */
    public BETree(DTBController dtbController) {
        super(dtbController);
    }

    public void setViewLocked(boolean aLocked) {
        locked=aLocked;

        // Locking cancels a running edit, so no edit stays open while input is blocked, and shows
        // the wait cursor. Unlocking restores the default cursor.
        if(locked) {
        	// Pruefen/Stoppen Editieren
        	cancelEditing();        	
        	// Zeiger change-busy
        	setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
        else {
            // Zeiger abschalten
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        revalidate();
        repaint();
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        if(locked) {
            // Schattieren
            Rectangle VISIBLE_RECT = getVisibleRect();
            
            // This is painted after the tree itself, so the half-transparent grey (alpha 125 of
            // 255) lies on top of it; only the visible rectangle is filled.
            g.setColor(LOCKED_TREE_FOREGROUND);
            g.fillRect(VISIBLE_RECT.x,VISIBLE_RECT.y,VISIBLE_RECT.width,VISIBLE_RECT.height);
        }
    }

    // Events verarbeiten und ggf. nicht weitergeben
    protected void processEvent(AWTEvent awte) {
        // "Gelockt"?
        if(locked) {
            // Check Tastatur Events
            if(awte instanceof KeyEvent) {
                // Key and mouse events never reach the tree while it is locked. Mouse motion and
                // wheel events are dropped too, since their classes extend MouseEvent; other
                // events, such as focus events, still pass.
                return;
            }

            // Check Maus Events
            if(awte instanceof MouseEvent) {
                return;
            }
        }

        super.processEvent(awte);
    }
}
