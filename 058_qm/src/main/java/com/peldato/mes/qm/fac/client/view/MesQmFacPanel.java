/*
 * Builds a flow-chart navigation screen made of eleven buttons. Each button asks the suite
 * navigation to display another view by id, and painted lines and arrowheads connect the buttons.
 * mesInitialize creates the buttons and places them in a JGoodies FormLayout grid. paint then
 * reads their laid-out bounds through the getLeftX…getBottomY helpers to draw the connectors, so
 * painting depends on mesInitialize having run first. Both steps happen only when the runtime
 * class is exactly this class or MesQmFacOverviewPanel. Other subclasses reuse the constructors,
 * the permission check and the helpers, but get neither the buttons nor the drawing.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.presentation.view.MesQmPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class MesQmFacPanel extends MesQmPanel {

    private static final long serialVersionUID = 9204192459948420616L;

    GuiActionId LINE_PARETO_ACTIONID = new GuiActionId(85604, 85662);

    static final int GAP = 40;

    private JPanel contentPane;
    private JButton btnLinePareto;
    private JButton btnStationPareto;
    private JButton btnProductPareto;
    private JButton btnLineTrend;
    private JButton btnLineFailures;
    private JButton btnStationTrend;
    private JButton btnFailureClassPareto;
    private JButton btnFailurePareto;
    private JButton btnFailureLevel;
    private JButton btnProdShare;
    private JButton btnFailureOrigin;

    /**
     * Builds the panel with no additional title resource ids, by passing an empty array to the
     * varargs constructor.
     */
    public MesQmFacPanel() {
        this(new int[0]);
    }

    /**
     * Passes a fixed id together with the given ids through concatTitles to the MesQmPanel
     * constructor. No content is created here; the buttons appear only once mesInitialize is
     * called.
     */
    public MesQmFacPanel(final int ...resources) {
        super(85616, concatTitles(85615, resources));
    }

    /**
     * Shows this view only to users holding QM_FAC_VIEW. The FAC subclasses shown here do not
     * override it, so they are gated by the same permission.
     */
    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.QM_FAC_VIEW);
    }

    public void mesNotify() {
    }

    @Override
    public void mesInitialize() {

        // Compares the exact runtime class rather than using instanceof. Subclasses other than
        // MesQmFacOverviewPanel therefore skip the button grid entirely, and the overview panel
        // gets the grid but not the controller initialization below.
        if (getClass() == MesQmFacPanel.class
                || getClass() == MesQmFacOverviewPanel.class) {

            // QmFacController.initialize runs only for a plain MesQmFacPanel, once on each call of
            // mesInitialize.
            if (getClass() == MesQmFacPanel.class)
                QmFacController.initialize();

            contentPane = new JPanel();
            // Ten columns and twenty rows, numbered from 1 as the cell constraints expect. Odd
            // indexes are related gaps, so buttons sit only on even ones. Columns 2, 6 and 10 are
            // 150dlu wide, with 10dlu spacer columns 4 and 8 between them. Rows 2, 6, 8, 12, 16
            // and 20 are 45dlu button rows. Rows 4, 10, 14 and 18 are 20dlu or 10dlu spacers that
            // leave room for the painted connectors.
            contentPane.setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("150dlu"), FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("10dlu"),
                    FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("150dlu"), FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("10dlu"), FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("150dlu"), },
                    new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("45dlu"),
                            FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("20dlu"), FormSpecs.RELATED_GAP_ROWSPEC,
                            RowSpec.decode("45dlu"), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("45dlu"),
                            FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("20dlu"), FormSpecs.RELATED_GAP_ROWSPEC,
                            RowSpec.decode("45dlu"), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("10dlu"),
                            FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("45dlu"), FormSpecs.RELATED_GAP_ROWSPEC,
                            RowSpec.decode("10dlu"), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("45dlu"), }));

            // Button Line Pareto
            btnLinePareto = new JButton();
            // Label and icon are looked up in ResourcePool by id. The same icon id is shared by
            // several buttons of one kind.
            btnLinePareto.setText(ResourcePool.getInstance().getString(85800));
            btnLinePareto.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            // A click asks the suite navigation to display the view registered under this id.
            // Every other button follows the same pattern with its own id.
            btnLinePareto.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85604);
                }
            });
            // Column 6, row 2 is the top-centre cell, where the chart drawn in paint starts.
            contentPane.add(btnLinePareto, "6, 2, fill, fill");

            // Button Station Pareto
            btnStationPareto = new JButton();
            btnStationPareto.setText(ResourcePool.getInstance().getString(85801));
            btnStationPareto.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnStationPareto.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85605);
                }
            });
            // Left column, row 6, just below the 20dlu spacer row that holds the bracket drawn
            // under Line Pareto.
            contentPane.add(btnStationPareto, "2, 6, fill, fill");

            // Button Product Pareto
            btnProductPareto = new JButton();
            btnProductPareto.setText(ResourcePool.getInstance().getString(85802));
            btnProductPareto.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnProductPareto.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85606);
                }
            });
            contentPane.add(btnProductPareto, "6, 6, fill, fill");

            // Button Line Trend
            btnLineTrend = new JButton();
            btnLineTrend.setText(ResourcePool.getInstance().getString(85803));
            btnLineTrend.setIcon(ResourcePool.getInstance().getImageIcon(85660));
            btnLineTrend.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85609);
                }
            });
            // Right column, row 6, on the same row as Station Pareto. Their tops are joined by the
            // horizontal bar at halfYLevel1.
            contentPane.add(btnLineTrend, "10, 6, fill, fill");

            // Button Line failures
            btnLineFailures = new JButton();
            btnLineFailures.setText(ResourcePool.getInstance().getString(85804));
            btnLineFailures.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnLineFailures.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85612);
                }
            });
            // Row 8 follows directly under Line Trend in the right column. paint reaches this
            // button's left edge from the spacer column at halfXLevel1.
            contentPane.add(btnLineFailures, "10, 8, fill, fill");

            // Button Station Trend
            btnStationTrend = new JButton();
            btnStationTrend.setText(ResourcePool.getInstance().getString(85805));
            btnStationTrend.setIcon(ResourcePool.getInstance().getImageIcon(85660));
            btnStationTrend.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85610);
                }
            });
            // The constraint reads column, row, column span, row span, so this button covers rows
            // 12 through 14 and is taller than the Failure Class Pareto button beside it.
            contentPane.add(btnStationTrend, "2, 12, 1, 3, fill, fill");

            // Button Failure Class Pareto
            btnFailureClassPareto = new JButton();
            btnFailureClassPareto.setText(ResourcePool.getInstance().getString(85806));
            btnFailureClassPareto.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnFailureClassPareto.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85607);
                }
            });
            contentPane.add(btnFailureClassPareto, "6, 12, fill, fill");

            // Button Failure Pareto
            btnFailurePareto = new JButton();
            btnFailurePareto.setText(ResourcePool.getInstance().getString(85807));
            btnFailurePareto.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnFailurePareto.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85608);
                }
            });
            contentPane.add(btnFailurePareto, "6, 16, fill, fill");

            // Button Failure Level
            btnFailureLevel = new JButton();
            btnFailureLevel.setText(ResourcePool.getInstance().getString(85808));
            btnFailureLevel.setIcon(ResourcePool.getInstance().getImageIcon(85660));
            btnFailureLevel.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85613);
                }
            });
            // Spans rows 14 through 18 in the right column. The connector from Failure Class
            // Pareto (row 12) meets its top, the one from Failure Origin (row 20) meets its
            // bottom, and Failure Pareto (row 16) meets its left side.
            contentPane.add(btnFailureLevel, "10, 14, 1, 5, fill, fill");

            // Button Production Share
            btnProdShare = new JButton();
            btnProdShare.setText(ResourcePool.getInstance().getString(85809));
            btnProdShare.setIcon(ResourcePool.getInstance().getImageIcon(85661));
            btnProdShare.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85611);
                }
            });
            // Right column, row 2, level with Line Pareto, so one horizontal line joins their
            // vertical centres.
            contentPane.add(btnProdShare, "10, 2, fill, fill");

            // Button Failure Origin
            btnFailureOrigin = new JButton();
            btnFailureOrigin.setText(ResourcePool.getInstance().getString(85810));
            btnFailureOrigin.setIcon(ResourcePool.getInstance().getImageIcon(85662));
            btnFailureOrigin.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    MesSuite.instance().getNavigation().display(85614);
                }
            });
            contentPane.add(btnFailureOrigin, "6, 20, fill, fill");

            // Only after the grid is added and laid out do the buttons get the bounds that paint
            // reads.
            add(contentPane);
        }
    }

    /**
     * Children are painted first by super.paint, and the connectors are drawn afterwards so they
     * appear on top. Every coordinate comes from the buttons' current bounds, so the chart follows
     * the layout when the panel is resized. The button fields must already be set, which holds
     * once mesInitialize has run for the two classes checked below.
     */
    @Override
    public void paint(final Graphics g) {
        super.paint(g);

        if (getClass() == MesQmFacPanel.class
                || getClass() == MesQmFacOverviewPanel.class) {

            // The current colour is used for both the lines and the filled arrowheads.
            g.setColor(Color.BLACK);

            // Line Pareto -> Product Pareto
            g.drawLine(getMiddleX(btnLinePareto), getBottomY(btnLinePareto), getMiddleX(btnProductPareto),
                    getTopY(btnProductPareto));

            // Line Pareto -> Station Pareto PLUS
            // Line Pareto -> Line Trend
            int halfYLevel1 = getBottomY(btnLinePareto) + ((getTopY(btnStationPareto) - getBottomY(btnLinePareto)) / 2);
            // halfYLevel1 is the midpoint of the gap between Line Pareto's bottom and Station
            // Pareto's top. For example, a bottom at 100 and a top at 160 give 100 + 60 / 2 = 130.
            // Stubs rise from Station Pareto and Line Trend to that height, and a bar joins them
            // into a bracket under Line Pareto.
            g.drawLine(getMiddleX(btnStationPareto), getTopY(btnStationPareto), getMiddleX(btnStationPareto),
                    halfYLevel1);
            g.drawLine(getMiddleX(btnLineTrend), getTopY(btnLineTrend), getMiddleX(btnLineTrend), halfYLevel1);
            g.drawLine(getMiddleX(btnStationPareto), halfYLevel1, getMiddleX(btnLineTrend), halfYLevel1);

            // Line Pareto -> Line Failures
            int halfXLevel1 = getRightX(btnProductPareto) + ((getLeftX(btnLineTrend) - getRightX(btnProductPareto)) / 2);
            // halfXLevel1 lies midway between Product Pareto's right edge and Line Trend's left
            // edge, inside the 10dlu spacer column; edges at 400 and 420 give 410. From the
            // bracket the line drops down that column to Line Failures' vertical centre, then
            // turns right to its left edge.
            g.drawLine(halfXLevel1, halfYLevel1, halfXLevel1, getMiddleY(btnLineFailures));
            g.drawLine(halfXLevel1, getMiddleY(btnLineFailures), getLeftX(btnLineFailures), getMiddleY(btnLineFailures));

            // Line Pareto -> Production Share
            g.drawLine(getRightX(btnLinePareto), getMiddleY(btnLinePareto), getLeftX(btnProdShare),
                    getMiddleY(btnProdShare));

            // Station Pareto -> Station Trend PLUS
            // Station Pareto -> Failure Class Pareto PLUS
            // Failure Class Pareto -> Failure Pareto
            // Failure Pareto -> Failure Origin Pareto
            g.drawLine(getMiddleX(btnStationPareto), getBottomY(btnStationPareto), getMiddleX(btnStationTrend),
                    getTopY(btnStationTrend));
            // halfYLevel2 is the midpoint between Station Pareto's bottom and Station Trend's top.
            // There a horizontal branch leaves the vertical line and runs to Failure Class
            // Pareto's centre column.
            int halfYLevel2 = getBottomY(btnStationPareto)
                    + ((getTopY(btnStationTrend) - getBottomY(btnStationPareto)) / 2);
            g.drawLine(getMiddleX(btnStationPareto), halfYLevel2, getMiddleX(btnFailureClassPareto), halfYLevel2);
            g.drawLine(getMiddleX(btnFailureClassPareto), halfYLevel2, getMiddleX(btnFailureClassPareto),
                    getTopY(btnFailureClassPareto));
            // Failure Class Pareto, Failure Pareto and Failure Origin share column 6, so these two
            // segments are vertical.
            g.drawLine(getMiddleX(btnFailureClassPareto), getBottomY(btnFailureClassPareto), getMiddleX(btnFailurePareto),
                    getTopY(btnFailurePareto));
            g.drawLine(getMiddleX(btnFailurePareto), getBottomY(btnFailurePareto),
                    getMiddleX(btnFailureOrigin),
                    getTopY(btnFailureOrigin));

            // Failure Class Pareto -> Failure Level PLUS
            // Failure Pareto -> Failure Level PLUS
            // Failure Origin Pareto -> Failure Level PLUS
            // Failure Level -> Line Failures
            g.drawLine(getRightX(btnFailureClassPareto), getMiddleY(btnFailureClassPareto),
                    getMiddleX(btnFailureLevel),
                    getMiddleY(btnFailureClassPareto));
            // This drop from the horizontal run ends at Failure Level's top. The matching pair
            // from Failure Origin climbs to its bottom, and Failure Pareto's line meets its left
            // edge directly.
            g.drawLine(getMiddleX(btnFailureLevel), getMiddleY(btnFailureClassPareto), getMiddleX(btnFailureLevel),
                    getTopY(btnFailureLevel));

            g.drawLine(getRightX(btnFailurePareto), getMiddleY(btnFailurePareto), getLeftX(btnFailureLevel),
                    getMiddleY(btnFailurePareto));

            g.drawLine(getRightX(btnFailureOrigin), getMiddleY(btnFailureOrigin),
                    getMiddleX(btnFailureLevel),
                    getMiddleY(btnFailureOrigin));
            g.drawLine(getMiddleX(btnFailureLevel), getMiddleY(btnFailureOrigin), getMiddleX(btnFailureLevel),
                    getBottomY(btnFailureLevel));

            // halfYLF2FL is the midpoint of the gap between Line Failures' bottom and Failure
            // Class Pareto's top. Line Failures and Failure Level share column 10, so the first
            // segment is vertical. The second runs across at that height to Failure Class Pareto's
            // centre column.
            int halfYLF2FL = getBottomY(btnLineFailures)
                    + ((getTopY(btnFailureClassPareto) - getBottomY(btnLineFailures)) / 2);
            g.drawLine(getMiddleX(btnLineFailures), getBottomY(btnLineFailures), getMiddleX(btnFailureLevel),
                    halfYLF2FL);
            g.drawLine(getMiddleX(btnFailureClassPareto), halfYLF2FL, getMiddleX(btnLineFailures), halfYLF2FL);

            // adding the arrows
            drawDownArrow(g, getMiddleX(btnStationPareto), getTopY(btnStationPareto));
            // Each arrowhead tip sits exactly on a button border: down arrows on top edges, the up
            // arrow on a bottom edge, right arrows on left edges.
            drawDownArrow(g, getMiddleX(btnProductPareto), getTopY(btnProductPareto));
            drawDownArrow(g, getMiddleX(btnLineTrend), getTopY(btnLineTrend));
            drawDownArrow(g, getMiddleX(btnStationTrend), getTopY(btnStationTrend));
            drawDownArrow(g, getMiddleX(btnFailureClassPareto), getTopY(btnFailureClassPareto));
            drawDownArrow(g, getMiddleX(btnFailurePareto), getTopY(btnFailurePareto));
            drawDownArrow(g, getMiddleX(btnFailureOrigin), getTopY(btnFailureOrigin));

            // Failure Level is entered from both above and below, so it gets a down arrow here and
            // an up arrow on its bottom edge.
            drawDownArrow(g, getMiddleX(btnFailureLevel), getTopY(btnFailureLevel));

            drawUpArrow(g, getMiddleX(btnFailureLevel), getBottomY(btnFailureLevel));
            drawRightArrow(g, getLeftX(btnLineFailures), getMiddleY(btnLineFailures));
            drawRightArrow(g, getLeftX(btnFailureLevel), getMiddleY(btnFailureLevel));
            drawRightArrow(g, getLeftX(btnProdShare), getMiddleY(btnProdShare));
        }
    }

    /**
     * Draws a DOWN ARROW at the given position
     */
    private void drawDownArrow(final Graphics g, final int pointX, final int pointY) {
        // The tip is at (pointX, pointY), with a 10 px wide base 5 px above it. For (100, 50) the
        // corners are (100, 50), (95, 45) and (105, 45), and the triangle is outlined and then
        // filled.
        int[] xPoints = { pointX, pointX - 5, pointX + 5 };
        int[] yPoints = { pointY, pointY - 5, pointY - 5 };
        int nPoints = 3;
        g.drawPolygon(xPoints, yPoints, nPoints);
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    /**
     * Draws a UP ARROW at the given position
     */
    private void drawUpArrow(final Graphics g, final int pointX, final int pointY) {
        int[] xPoints = { pointX, pointX - 5, pointX + 5 };
        // Mirror of the down arrow: the base lies 5 px below the tip, so the arrow points up onto
        // a bottom border.
        int[] yPoints = { pointY, pointY + 5, pointY + 5 };
        int nPoints = 3;
        g.drawPolygon(xPoints, yPoints, nPoints);
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    /**
     * Draws a RIGHT ARROW at the given position
     */
    private void drawRightArrow(final Graphics g, final int pointX, final int pointY) {
        // The base is 5 px left of the tip and 10 px tall, so the arrow points right onto a left
        // border.
        int[] xPoints = { pointX, pointX - 5, pointX - 5 };
        int[] yPoints = { pointY, pointY - 5, pointY + 5 };
        int nPoints = 3;
        g.drawPolygon(xPoints, yPoints, nPoints);
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    /**
     * Gets the left border of the components bounds
     */
    int getLeftX(final Component c) {
        // Component bounds are relative to the parent, which for these buttons is the content
        // grid.
        return c.getX();
    }

    /**
     * Gets the x value in the middle of the components bounds
     */
    int getMiddleX(final Component c) {
        // Integer division rounds down: x 10 and width 151 give 10 + 75 = 85.
        return c.getX() + (c.getWidth() / 2);
    }

    /**
     * Gets the right border of the components bounds
     */
    int getRightX(final Component c) {
        return c.getX() + c.getWidth();
    }

    /**
     * Gets the top border of the components bounds
     */
    int getTopY(final Component c) {
        return c.getY();
    }

    /**
     * Gets the y value in the middle of the components bounds
     */
    int getMiddleY(final Component c) {
        // Rounds down the same way: y 20 and height 45 give 20 + 22 = 42.
        return c.getY() + (c.getHeight() / 2);
    }

    /**
     * Gets the bottom border of the components bounds
     */
    int getBottomY(final Component c) {
        // Returns the first row below the component: y 20 and height 30 give 50.
        return c.getY() + c.getHeight();
    }

    /**
     * Standalone preview. mesInitialize has to be called explicitly because the constructor
     * creates no buttons, and doing so also runs QmFacController.initialize.
     */
    public static void main(final String ... args) throws Exception {
        JFrame frame = new JFrame("MesQmFacPanel.main");
        MesQmFacPanel qmFacPanel = new MesQmFacPanel();
        qmFacPanel.mesInitialize();
        frame.setContentPane(qmFacPanel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(800, 600);
        frame.setVisible(true);
    }

}
