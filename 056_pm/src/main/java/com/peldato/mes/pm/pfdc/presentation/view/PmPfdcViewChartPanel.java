/*
 * Builds the chart tab as a horizontal split: a vertically scrolling column on the left that
 * receives charts through its public getter, and a scrolling details column on the right. The
 * details column holds the zoom controls, read-only booking detail fields, a hidden validation
 * area and a colour legend. Each widget is created on first call of its getter and cached in a
 * field, so the one-time build of the details column and later callers share the same instances.
 * The controller given to the constructor is attached as the handler for the zoom button, the zoom
 * checkbox and mouse events on the validation label.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHTitelLine;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcChartController;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewChartController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.TexturePaint;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class PmPfdcViewChartPanel extends GuiSplitPane {

    private static final long                serialVersionUID      = 7113291635474886308L;

    // ===== controller ===== //
    private     PmPfdcViewChartController       controller           = null;

    // ===== components ===== //
    private     JScrollPane                     chartScrollPane         = null;
    private     JScrollPane                     detailsScrollPane       = null;

    /**
     * Left-hand container that charts are added to; it is built with a single column.
     */
    private     GuiGridBagPanel              chartsContainerPanel   = null;
    private     GuiGridBagPanel              detailsPanel           = null;
    /**
     * Three-column grid of legend rows, placed at the bottom of the details column.
     */
    private     GuiGridBagPanel              bookingsLegendPanel    = null;


    /**
     * The text fields below are created disabled, so the user cannot edit them; values reach them
     * through their public getters.
     */
    private     GuiTextField                    gtfUsername             = null;
    private     GuiTextField                    gtfBookingId            = null;
    private     GuiLabel                        glbStatus               = null;
    
    private     GuiTextField                    gtfWorkorder            = null;
    private     GuiTextField                    gtfWorkstep             = null;
    
    private     GuiTextField                    gtfWagetype             = null;
    private     GuiTextField                    gtfBookingtype          = null;
    private     GuiTextField                    gtfBookingmode          = null;
    
    private     GuiTextField                    gtfStart                = null;
    private     GuiTextField                    gtfEnd                  = null;
    private     GuiTextField                    gtfCostcenter           = null;
    
    private     GuiTextField                    gtfQuantityPass         = null;
    private     GuiTextField                    gtfQuantityFail         = null;
    private     GuiTextField                    gtfQuantityScrap        = null;
    
    /**
     * The validation wrapper and both validation legend entries start hidden, and nothing in this
     * class shows them; the inner label is the one that reports mouse events to the controller.
     */
    private     GuiLabelComponent               glcValidationResult     = null;
    private     GuiLabel                        glbValidationResult     = null;
    private     GuiLabelComponent               glcValidationSucceeded  = null;
    private     GuiLabelComponent               glcValidationFailed     = null;

    private     GuiButton                       gbtZoomReset            = null;
    private     GuiCheckBox                     gcbZoomSync             = null;

    /**
     * The action and its id are cached so the button, and any caller of getZoomResetActionId, work
     * with the same instances.
     */
    private     GuiAction                       zoomResetAction         = null;
    private     GuiActionId                     zoomResetActionId       = null;

   
    // ===== constructor ===== //

    public PmPfdcViewChartPanel(PmPfdcViewChartController controller) {
        // Must be assigned before initComponents, because building the details column passes this
        // controller to the zoom action, the zoom checkbox and the validation label; with the
        // order swapped they would all receive null.
        this.controller = controller;
        initComponents();
    }

    
    // ===== init components ===== //
        
    private void initComponents() {
        
        // Charts go on the left and details on the right, so the split is side by side.
        setLeftComponent(getChartScrollPane());
        setRightComponent(getDetailsScrollPane());
        // A fraction of the pane, not pixels: 0.75 leaves roughly three quarters of the width to
        // the charts.
        setDividerLocation(.75);
    }

    // ===== getters and factories

    private JScrollPane getChartScrollPane() {
        if (chartScrollPane == null) {
            // No horizontal scrollbar is ever shown, so content wider than the view cannot be
            // scrolled sideways; only vertical overflow, such as a tall stack of charts, brings up
            // a scrollbar.
            chartScrollPane = new JScrollPane(getChartsContainerPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return chartScrollPane;
    }

    private JScrollPane getDetailsScrollPane() {
        if (detailsScrollPane == null) {
            detailsScrollPane = new JScrollPane(getDetailsPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The minimum width stops the split divider from squeezing the details column below
            // 200 pixels; the preferred width of 250 is what it asks for at first.
            detailsScrollPane.setMinimumSize(new Dimension(200,600));
            detailsScrollPane.setPreferredSize(new Dimension(250,600));
        }
        return detailsScrollPane;
    }

    /**
     * Public so that charts can be added to and removed from this container from outside the
     * panel.
     */
    public GuiGridBagPanel getChartsContainerPanel() {
        if (chartsContainerPanel == null) {
            chartsContainerPanel = new GuiGridBagPanel(1);
        }
        return chartsContainerPanel;
    }

    private GuiGridBagPanel getDetailsPanel() {
        if (detailsPanel == null) {
            // Full-width rows use span(4, 1), which matches the 4 passed here. The label and field
            // pairs between them are added without constraints, so their placement depends only on
            // the order of the add calls; inserting or removing one component moves every later
            // pair.
            detailsPanel = new GuiGridBagPanel(4);
            
            // zoom line
            detailsPanel.add(new GuiHTitelLine(94689), detailsPanel.span(4, 1));
            // The sync checkbox and the reset button each take half of the four columns, so they
            // share one row.
            detailsPanel.add(getGcbZoomSync(), detailsPanel.span(2, 1));
            detailsPanel.add(getGbtZoomReset(), detailsPanel.span(2, 1));
            // A label holding one space acts as an empty full-width row that separates the blocks.
            detailsPanel.add(new GuiLabel(" "), detailsPanel.span(4, 1));
            
            // details line
            detailsPanel.add(new GuiHTitelLine(94588), detailsPanel.span(4, 1));
            // booking data
            detailsPanel.add(new GuiLabel(94629));
            // Each getter called during this build creates and caches its widget. Later calls to
            // the same public getter return the instance already placed here, not a new one.
            detailsPanel.add(getGtfBookingId());
            detailsPanel.add(new GuiLabel(94630));
            // Status is shown in a label rather than a disabled text field, unlike the other
            // values in this block.
            detailsPanel.add(getGlbStatus());
            detailsPanel.add(new GuiLabel(94631));
            detailsPanel.add(getGtfUsername());
            // wage type, booking type, booking mode and time span
            detailsPanel.add(new GuiLabel(94646));
            detailsPanel.add(getGtfWagetype());
            detailsPanel.add(new GuiLabel(94634));
            detailsPanel.add(getGtfBookingtype());
            detailsPanel.add(new GuiLabel(94635));
            detailsPanel.add(getGtfBookingmode());
            detailsPanel.add(new GuiLabel(94636));
            detailsPanel.add(getGtfStart());
            detailsPanel.add(new GuiLabel(94637));
            detailsPanel.add(getGtfEnd());
            // order data
            detailsPanel.add(new GuiLabel(94651));
            detailsPanel.add(getGtfWorkorder());
            detailsPanel.add(new GuiLabel(94652));
            detailsPanel.add(getGtfWorkstep());
            detailsPanel.add(new GuiLabel(94647));
            detailsPanel.add(getGtfCostcenter());
            // quantity data
            detailsPanel.add(new GuiLabel(94639));
            detailsPanel.add(getGtfQuantityPass());
            detailsPanel.add(new GuiLabel(94640));
            detailsPanel.add(getGtfQuantityFail());
            detailsPanel.add(new GuiLabel(94641));
            detailsPanel.add(getGtfQuantityScrap());
            // validation result
            detailsPanel.add(getGlcValidationResult(), detailsPanel.span(4, 1));
            detailsPanel.add(new GuiLabel(" "), detailsPanel.span(4, 1));
            
            // legend line
            detailsPanel.add(new GuiHTitelLine(94683), detailsPanel.span(4, 1));
            detailsPanel.add(getGlcValidationSucceeded(), detailsPanel.span(4, 1));
            detailsPanel.add(getGlcValidationFailed(), detailsPanel.span(4, 1));
            // The legend grid is nested as a single full-width entry, so its three columns do not
            // have to line up with the four columns here.
            detailsPanel.add(getGgbBookingsLegendPanel(), detailsPanel.span(4, 1));
        }
        return detailsPanel;
    }

    private GuiGridBagPanel getGgbBookingsLegendPanel() {
        if (bookingsLegendPanel == null) {
            // Cells fill three per row: a header row, a second header row, then one row per legend
            // entry with a label, a solid swatch and a textured swatch. That makes 18 cells in 6
            // rows, and every cell gets the same horizontal weight.
            bookingsLegendPanel = new GuiGridBagPanel(3);
            // The blank first cell keeps the two header labels above the swatch columns rather
            // than above the row labels.
            bookingsLegendPanel.add(new GuiLabel(" "), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(new GuiLabel(94406), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(new GuiLabel(94998), bookingsLegendPanel.weight(1d, 0d));
            
            bookingsLegendPanel.add(new GuiLabel(" "), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(new GuiLabel(" "), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(new GuiLabel(95799), bookingsLegendPanel.weight(1d, 0d));

            // The swatch colours and paints come from constants in PmPfdcChartController, and each
            // row pairs a colour constant with the paint constant of the matching name.
            bookingsLegendPanel.add(new GuiLabel(58823), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getGtfLegend(PmPfdcChartController.MANUFACTURING_COLOR), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getTpnLegend(PmPfdcChartController.UNAPPROVED_MANUFACTURING_PAINT), bookingsLegendPanel.weight(1d, 0d));
            
            bookingsLegendPanel.add(new GuiLabel(59961), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getGtfLegend(PmPfdcChartController.OVERHEAD_COLOR), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getTpnLegend(PmPfdcChartController.UNAPPROVED_OVERHEAD_PAINT), bookingsLegendPanel.weight(1d, 0d));

            bookingsLegendPanel.add(new GuiLabel(59126), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getGtfLegend(PmPfdcChartController.OVERRUN_COLOR), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getTpnLegend(PmPfdcChartController.UNAPPROVED_OVERRUN_PAINT), bookingsLegendPanel.weight(1d, 0d));

            bookingsLegendPanel.add(new GuiLabel(94692), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getGtfLegend(PmPfdcChartController.QUANTITY_COLOR), bookingsLegendPanel.weight(1d, 0d));
            bookingsLegendPanel.add(getTpnLegend(PmPfdcChartController.UNAPPROVED_QUANTITY_PAINT), bookingsLegendPanel.weight(1d, 0d));
        }
        return bookingsLegendPanel;
    }

    private GuiButton getGbtZoomReset() {
        if (gbtZoomReset == null) {
            // The button takes its id and handler from the action, so pressing it sends the zoom
            // reset action to the controller.
            gbtZoomReset = new GuiButton(getZoomResetAction());
        }
        return gbtZoomReset;
    }

    private GuiAction getZoomResetAction() {
        if (zoomResetAction == null) {
            // The controller is passed as the action's handler; this is why it must be set before
            // the details column is built.
            zoomResetAction = new GuiAction(getZoomResetActionId(), controller);
        }
        return zoomResetAction;
    }

    public GuiActionId getZoomResetActionId() {
        if (zoomResetActionId==null) {
            zoomResetActionId = new GuiActionId(94688);
        }
        return zoomResetActionId;
    }

    public GuiCheckBox getGcbZoomSync() {
        if(gcbZoomSync == null) {
            gcbZoomSync = new GuiCheckBox(94687);
            // Selecting or clearing the checkbox notifies the controller through the select
            // action.
            gcbZoomSync.createAddAction(GuiCheckBox.SELECT_ACTION, controller);
        }
        return gcbZoomSync;
    }

    /**
     * Not cached: each call returns a new field. A Swing component can have only one parent, so
     * each legend row needs its own instance.
     */
    private GuiTextField getGtfLegend(Color backColor) {
        GuiTextField result = new GuiTextField();
        result.setEnabled(false);
        result.setBackground(backColor);
        // The outline colour comes from the chart controller, so the swatches have the same border
        // colour as the validation-succeeded entry.
        result.setBorder(BorderFactory.createLineBorder(PmPfdcChartController.OUTLINE_COLOR));
        // Minimum and preferred sizes are set to the same value, which keeps the swatch at 50 by
        // 20 pixels when the layout has room.
        result.setMinimumSize(new Dimension(50, 20));
        result.setPreferredSize(new Dimension(50, 20));
        return result;
    }

    /**
     * Also builds a fresh panel on every call, for the same single-parent reason as getGtfLegend.
     */
    private TexturePanel getTpnLegend(TexturePaint backPaint) {
        TexturePanel result = new TexturePanel(backPaint);
        result.setMinimumSize(new Dimension(80, 20));
        result.setPreferredSize(new Dimension(80, 20));
        result.setBorder(BorderFactory.createLineBorder(PmPfdcChartController.OUTLINE_COLOR));
        return result;
    }

    /**
     * The value getters below share one pattern: create on first call, disable editing, and set a
     * 50-pixel minimum and an 80-pixel preferred width, with a height of 20.
     */
    public GuiTextField getGtfUsername() {
        if(gtfUsername == null) {
            gtfUsername = new GuiTextField();
            gtfUsername.setEnabled(false);
            gtfUsername.setMinimumSize(new Dimension(50,20));
            gtfUsername.setPreferredSize(new Dimension(80,20));
        }
        return gtfUsername;
    }

    public GuiTextField getGtfBookingId() {
        if (gtfBookingId == null) {
            gtfBookingId = new GuiTextField();
            gtfBookingId.setEnabled(false);
            gtfBookingId.setMinimumSize(new Dimension(50,20));
            gtfBookingId.setPreferredSize(new Dimension(80,20));
        }
        return gtfBookingId;
    }

    public GuiLabel getGlbStatus() {
        if (glbStatus == null) {
            glbStatus = new GuiLabel(" ");
            glbStatus.setMinimumSize(new Dimension(50,20));
            glbStatus.setPreferredSize(new Dimension(80,20));
        }
        return glbStatus;
    }

    public GuiTextField getGtfWorkorder() {
        if (gtfWorkorder == null) {
            gtfWorkorder = new GuiTextField();
            gtfWorkorder.setEnabled(false);
            gtfWorkorder.setMinimumSize(new Dimension(50,20));
            gtfWorkorder.setPreferredSize(new Dimension(80,20));
        }
        return gtfWorkorder;
    }
    
    public GuiTextField getGtfWorkstep() {
        if (gtfWorkstep == null) {
            gtfWorkstep = new GuiTextField();
            gtfWorkstep.setEnabled(false);
            gtfWorkstep.setMinimumSize(new Dimension(50,20));
            gtfWorkstep.setPreferredSize(new Dimension(80,20));
        }
        return gtfWorkstep;
    }
    
    public GuiTextField getGtfWagetype() {
        if (gtfWagetype == null) {
            gtfWagetype = new GuiTextField();
            gtfWagetype.setEnabled(false);
            gtfWagetype.setMinimumSize(new Dimension(50,20));
            gtfWagetype.setPreferredSize(new Dimension(80,20));
        }
        return gtfWagetype;
    }

    public GuiTextField getGtfBookingtype() {
        if (gtfBookingtype == null) {
            gtfBookingtype = new GuiTextField();
            gtfBookingtype.setEnabled(false);
            gtfBookingtype.setMinimumSize(new Dimension(50,20));
            gtfBookingtype.setPreferredSize(new Dimension(80,20));
        }
        return gtfBookingtype;
    }

    public GuiTextField getGtfBookingmode() {
        if (gtfBookingmode == null) {
            gtfBookingmode = new GuiTextField();
            gtfBookingmode.setEnabled(false);
            gtfBookingmode.setMinimumSize(new Dimension(50,20));
            gtfBookingmode.setPreferredSize(new Dimension(80,20));
        }
        return gtfBookingmode;
    }

    public GuiTextField getGtfStart() {
        if (gtfStart == null) {
            gtfStart = new GuiTextField();
            gtfStart.setEnabled(false);
            gtfStart.setMinimumSize(new Dimension(50, 20));
            gtfStart.setPreferredSize(new Dimension(80, 20));
        }
        return gtfStart;
    }

    public GuiTextField getGtfEnd() {
        if (gtfEnd == null) {
            gtfEnd = new GuiTextField();
            gtfEnd.setEnabled(false);
            gtfEnd.setMinimumSize(new Dimension(50,20));
            gtfEnd.setPreferredSize(new Dimension(80,20));
        }
        return gtfEnd;
    }

    public GuiTextField getGtfCostcenter() {
        if (gtfCostcenter == null) {
            gtfCostcenter = new GuiTextField();
            gtfCostcenter.setEnabled(false);
            gtfCostcenter.setMinimumSize(new Dimension(50,20));
            gtfCostcenter.setPreferredSize(new Dimension(80,20));
        }
        return gtfCostcenter;
    }

    public GuiTextField getGtfQuantityPass() {
        if (gtfQuantityPass == null) {
            gtfQuantityPass = new GuiTextField();
            gtfQuantityPass.setEnabled(false);
            gtfQuantityPass.setMinimumSize(new Dimension(50,20));
            gtfQuantityPass.setPreferredSize(new Dimension(80,20));
        }
        return gtfQuantityPass;
    }

    public GuiTextField getGtfQuantityFail() {
        if (gtfQuantityFail == null) {
            gtfQuantityFail = new GuiTextField();
            gtfQuantityFail.setEnabled(false);
            gtfQuantityFail.setMinimumSize(new Dimension(50,20));
            gtfQuantityFail.setPreferredSize(new Dimension(80,20));
        }
        return gtfQuantityFail;
    }
    
    public GuiTextField getGtfQuantityScrap() {
        if (gtfQuantityScrap == null) {
            gtfQuantityScrap = new GuiTextField();
            gtfQuantityScrap.setEnabled(false);
            gtfQuantityScrap.setMinimumSize(new Dimension(50, 20));
            gtfQuantityScrap.setPreferredSize(new Dimension(80, 20));
        }
        return gtfQuantityScrap;
    }

    public GuiLabelComponent getGlcValidationResult() {
        if (glcValidationResult == null) {
            // The label is wrapped in a labelled component, and the whole wrapper, caption
            // included, is hidden.
            glcValidationResult = new GuiLabelComponent(94871, getGlbValidationResult());
            glcValidationResult.setVisible(false);
        }
        return glcValidationResult;
    }

    public GuiLabel getGlbValidationResult() {
        if (glbValidationResult == null) {
            glbValidationResult = new GuiLabel(" ");
            // The controller receives mouse events on the result label. It has to implement the
            // mouse listener interface for this call to compile.
            glbValidationResult.addMouseListener(controller);
        }
        return glbValidationResult;
    }

    public GuiLabelComponent getGlcValidationSucceeded() {
        if (glcValidationSucceeded == null) {
            // The inner field is kept only inside the wrapper and is not stored in a field, so it
            // is reachable only through the wrapper.
            GuiTextField gtfValidationSucceeded = new GuiTextField();
            gtfValidationSucceeded.setEnabled(false);
            gtfValidationSucceeded.setBorder(BorderFactory.createLineBorder(PmPfdcChartController.OUTLINE_COLOR));
            glcValidationSucceeded = new GuiLabelComponent(94872, gtfValidationSucceeded);
            glcValidationSucceeded.setVisible(false);
        }
        return glcValidationSucceeded;
    }

    public GuiLabelComponent getGlcValidationFailed() {
        if (glcValidationFailed == null) {
            GuiTextField gtfValidationFailed = new GuiTextField();
            gtfValidationFailed.setEnabled(false);
            // The only difference from the succeeded entry is the border colour,
            // INVALID_OUTLINE_COLOR instead of OUTLINE_COLOR.
            gtfValidationFailed.setBorder(BorderFactory.createLineBorder(PmPfdcChartController.INVALID_OUTLINE_COLOR));
            glcValidationFailed = new GuiLabelComponent(94873, gtfValidationFailed);
            glcValidationFailed.setVisible(false);
        }
        return glcValidationFailed;
    }

    
    // ===== Inner classes ===== //

    private class TexturePanel extends GuiPanel {

        private static final long serialVersionUID = 9046408166595731729L;
        
        // ===== members ===== //
        
        private TexturePaint texturePaint = null;

        // ===== constructor ===== //
        
        public TexturePanel(TexturePaint texturePaint) {
            // A null paint is accepted; the panel then paints only what its superclass paints.
            this.texturePaint = texturePaint;
        }
        
        // ===== overridden methods ===== //
        
        @Override
        public void paintComponent(Graphics g) {
            // The superclass paints first, and the texture is then drawn over it inside the border
            // insets.
            super.paintComponent(g);
            if (texturePaint!=null) {
                int w = this.getWidth();
                int h = this.getHeight();
                Insets in = this.getInsets();
                int x = in.left;
                int y = in.top;
                // The texture fills the area inside the border. For the 80 by 20 legend panel with
                // a one-pixel line border, the insets are 1 on each side, so it fills 78 by 18
                // pixels starting at (1, 1).
                w = w - in.left - in.right;
                h = h - in.top - in.bottom;
                // Skips painting when the insets are larger than the size, for example before
                // layout when the width is 0 and the insets give -2.
                if (w >=0 && h >= 0) {
                    Graphics2D g2 = (Graphics2D) g;
                    // The previous paint is saved and restored afterwards, so later drawing with
                    // the same Graphics is not done with the texture.
                    Paint pt = g2.getPaint();
                    g2.setPaint(texturePaint);
                    g2.fillRect(x, y, w, h);
                    g2.setPaint(pt);
                }                
            }
        }
        
    }
    
}
