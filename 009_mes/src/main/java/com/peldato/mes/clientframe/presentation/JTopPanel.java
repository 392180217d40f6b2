package com.peldato.mes.clientframe.presentation;

import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diese Klasse stellt das Panel oberhalb des ContentPanes dar. Hier werden
 * Titel-Bild und Informationstext dargestellt.
 */
public class JTopPanel extends JPanel {

    private static final long serialVersionUID = -4873158751749138498L;
    /**
     * Label fuer den Titel der Tab-Seite
     */
    private JLabel lblTitle;
    /**
     * Label fuer den Informationstext unter dem Titel der Tab-Seite.
     */
    private JLabel lblSubTitle;
    /**
     * Label fuer das Titel-Bild.
     */
    private JLabel lblIcon;

    /**
     * Standardkonstruktor - erzeugt ein JTopPanel.
     */
    public JTopPanel() {
        super();
        initialize();
    }

    /**
     * Initialisiere das Panel.
     *
     * @return void
     */
    private void initialize() {
        lblIcon = new JLabel();
        GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
        lblSubTitle = new JLabel();
        lblTitle = new JLabel();
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();

        this.setLayout(new GridBagLayout());
        this.setBackground(Color.white);
        // This preferred height of 55 is overridden three lines below by 444 x 71, so only the
        // later value takes effect.
        this.setPreferredSize(new Dimension(10, 55));
        this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // setSize only matters until a parent layout manager resizes the panel; the preferred size
        // below is what the layout uses.
        this.setSize(444, 71);
        this.setPreferredSize(new Dimension(444, 71));
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 0;
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        // The title column takes all spare horizontal width, which pushes the icon in column 1 to
        // the right edge.
        gridBagConstraints15.weightx = 1.0D;
        gridBagConstraints15.insets = new Insets(10, 10, 0, 0);
        lblTitle.setText("Title");
        lblTitle.setFont(new Font("MS Sans Serif", Font.BOLD, 14));
        gridBagConstraints17.gridx = 0;
        // Row 1 is left empty, so the subtitle sits in row 2 below an unused row.
        gridBagConstraints17.gridy = 2;
        gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
        // The subtitle row takes all spare vertical space, and NORTHWEST keeps its text at the top
        // of that space.
        gridBagConstraints17.weighty = 1.0D;
        // The left inset of 40 indents the subtitle 30 pixels further than the title, which has a
        // left inset of 10.
        gridBagConstraints17.insets = new Insets(12, 40, 0, 0);
        lblSubTitle.setText("subTitle");
        gridBagConstraints81.gridx = 1;
        gridBagConstraints81.gridy = 0;
        // The icon spans rows 0 to 2, so it stays beside both the title and the subtitle.
        gridBagConstraints81.gridheight = 3;
        gridBagConstraints81.insets = new Insets(0, 0, 0, 10);
        lblIcon.setText("");
        // The icon comes from the resource pool when the panel is built; setIcon can replace it
        // later.
        lblIcon.setIcon(ResourcePool.getInstance().getImageIcon(66456));
        this.add(lblTitle, gridBagConstraints15);
        this.add(lblSubTitle, gridBagConstraints17);
        this.add(lblIcon, gridBagConstraints81);
    }

    /**
     * Gibt das anzuzeigende Icon zurueck.
     *
     * @return das anzuzeigende Icon.
     */
    public Icon getIcon() {
        return lblIcon.getIcon();
    }

    /**
     * Setze das anzuzeigende Icon.
     *
     * @param image das anzuzeigende Icon.
     * @return void
     */
    public void setIcon(Icon image) {
        lblIcon.setIcon(image);
    }

    /**
     * Gibt den anzuzeigenden Titel zurueck.
     *
     * @return den Titel als <code>String</code>.
     */
    public String getTitle() {
        return lblTitle.getText();
    }

    /**
     * Setze den anzuzeigenden Titel.
     *
     * @param newTitle der anzuzeigende Titel als <code>String</code>.
     * @return void
     */
    public void setTitle(String newTitle) {
        lblTitle.setText(newTitle);
    }

    /**
     * Gibt den anzuzeigenden Informationstext zurueck.
     *
     * @return den Informationstext als <code>String</code>.
     */
    public String getSubTitle() {
        return lblSubTitle.getText();
    }

    /**
     * Setze den anzuzeigenden Informationstext.
     *
     * @param newSubTitle der anzuzeigende Informationstext als
     * <code>String</code>.
     * @return void
     */
    public void setSubTitle(String newSubTitle) {
        lblSubTitle.setText(newSubTitle);
    }
}  //  @jve:decl-index=0:visual-constraint="10,10"
