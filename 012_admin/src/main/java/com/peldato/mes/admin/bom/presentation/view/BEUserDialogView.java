package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Realisiert transparentes Panel, das Tastatur- und Mausereignisse abfaengt
 * und die Groesse des Parent Containers uebernimmt
 */
public class BEUserDialogView extends DTBBasicPanel implements ComponentListener {

    /**
     * Standardkonstruktor
     */
    public BEUserDialogView() {
        // This is a transparent glass layer. Because it covers the parent and swallows input, the
        // parts below it cannot be used while a user dialog is shown.
        super();

        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Enable Events
        enableEvents(AWTEvent.KEY_EVENT_MASK);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Konstruktor
     * @param dtbController Controller
     */
    public BEUserDialogView(DTBController dtbController) {
        super(dtbController);

        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Enable Events
        enableEvents(AWTEvent.KEY_EVENT_MASK);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Initialisierung
     * @throws Exception
     */
    private void jbInit() throws Exception {
        setOpaque(false);
        // With the null layout, child dialogs keep the positions they are given, such as the point
        // below an edited cell.
        setLayout(null);
    }

    // Tastatur- und Mausereignisse werden verworfen, alle anderen weitergegeben
    protected void processEvent(AWTEvent awte) {
        // Key and mouse events are dropped here, so they never reach listeners or the components
        // under the panel.
        if(awte instanceof KeyEvent || awte instanceof MouseEvent) {
            // Nicht verarbeiten
        }
        else {
            super.processEvent(awte);
        }
    }

    /**
     * Listener registrieren fuer View-Komponente
     */
    public void addNotify() {
        // The parent is known only once the panel is added. Registering here ties the listener to
        // the parent's lifetime.
        super.addNotify();

        // Bei "Parent Container" einen "ComponentListener" registrieren
        Container PARENT = getParent();
        if(PARENT!=null) {
            PARENT.addComponentListener(this);

            // Bounds ermitteln und uebernehmen...
            if(PARENT.getBounds()!=null) {
                // The panel covers the parent from its origin at the parent's size, and follows later
                // resizes through componentResized.
                setBounds(0, 0, PARENT.getWidth(), PARENT.getHeight());

                revalidate();
                repaint();
            }
        }
    }

    /**
     * Listener deregistrieren fuer View-Komponente
     */
    public void removeNotify() {
        // The listener is removed again so that a detached panel is not kept alive or resized by
        // its former parent.
        super.removeNotify();

        // Beim "Parent Container" den "ComponentListener" deregistrieren
        Container PARENT = getParent();
        if(PARENT!=null) {
            PARENT.removeComponentListener(this);
        }
    }

    public void componentResized(ComponentEvent e) {
        // Bounds ermitteln und uebernehmen...
        Container PARENT = getParent();
        if(PARENT!=null) {
            if(PARENT.getBounds()!=null) {
                setBounds(0, 0, PARENT.getWidth(), PARENT.getHeight());

                revalidate();
                repaint();
            }
        }
    }

    public void componentMoved(ComponentEvent e) {
        // Do Nothing
    }

    public void componentShown(ComponentEvent e) {
        // Bounds ermitteln und uebernehmen...
        Container PARENT = getParent();
        if(PARENT!=null) {
            if(PARENT.getBounds()!=null) {
                setBounds(0, 0, PARENT.getWidth(), PARENT.getHeight());

                revalidate();
                repaint();
            }
        }
    }

    public void componentHidden(ComponentEvent e) {
        // Do Nothing
    }
}
