package com.peldato.mes.gui.basic.templates.panels;

import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * In einer GridLayout-Anordnung werden Komponenten (insbesondere Buttons) nebeneinander angeordnet.
 * Die Buttons erhalten immer eine einheitliche Breite.
 * Die Breite des Panels hängt von der Anzahl der Elemente und der grössten Button-Breite ab.
 * 
 */
public class ButtonPanel extends JPanel {
    /**
     * Kontstanten zur horizontalen Ausrichtung der Buttons.
     */
    public static final int LEFT = 0;

    public static final int CENTER = 1;

    public static final int RIGHT = 2;

    static ResourcePool rp = ResourcePool.getInstance();

    /**
     * Panel mit Grid-Layout.
     */
    JPanel panel = new JPanel(new GridLayout(1, 0, 5, 5));

    /**
     * Konstruktor.
     * 
     * @param align Horizontale Ausrichtung
     */
    public ButtonPanel(int align) {
        // The FlowLayout alignment controls where the grid sits, while the GridLayout inside gives
        // every button the width of the widest one.
        super(new FlowLayout(align));
        // Calls super.add directly because this class overrides add to redirect into the grid
        // panel.
        super.add(panel);
    }

    public ButtonPanel() {
        this(RIGHT);
    }

    /**
     * Fuegt die Komponente in das Panel ein.
     */
    public Component add(Component comp, int i) {
        // All added components go into the inner grid, not into this FlowLayout panel.
        return panel.add(comp, i);
    }

    public Component add(Component comp) {
        return panel.add(comp);
    }
}
