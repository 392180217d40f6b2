/*
 * Shows a BufferedImage in a modal dialog inside a scroll pane and paints a dashed white grid onto
 * it. The constructor stores the image and the grid counts, then calls buildComponent and
 * layoutComponent. buildComponent wraps the image in a label icon, and layoutComponent lays out,
 * sizes and validates the dialog and draws the grid. That order matters because layoutComponent
 * uses the scroll pane created in buildComponent. The grid is drawn directly into the image that
 * was passed in, so the caller's BufferedImage is changed as well.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

/**
 *
 * Dialog zum anzeigen eines BufferedImages.
 *
 */
public class ImagePreviewDialog extends GuiDialog {
    
    /** The main panel. */
    private GuiFormPanel mainPanel;
    
    /** The scroll pane. */
    private JScrollPane scrollPane;
    
    /** The lbl image. */
    private GuiLabel lblImage;
    
    /** The image. */
    private BufferedImage image;
    
    /** The gridx. */
    private int gridx;
    
    /** The gridy. */
    private int gridy;

    /**
     * Default. Sets the image.
     *
     * @param image                      the image
     * @param gridx the gridx
     * @param gridy the gridy
     */
    public ImagePreviewDialog(BufferedImage image, int gridx, int gridy) {
        this.image = image;
        this.gridx = gridx;
        this.gridy = gridy;

        setModal(true);
        buildComponent();
        layoutComponent();
    }

    /**
     * Sets the ui components.
     */
    private void buildComponent() {
        setTitleTitle(97616);

        mainPanel = new GuiFormPanel();
        lblImage = new GuiLabel();
        lblImage.setText("");

        // The icon is built from the same image object that layoutComponent later draws the grid
        // into.
        ImageIcon ico = new ImageIcon(image);
        lblImage.setIcon(ico);
        scrollPane = new JScrollPane(lblImage);

        addButton(GuiButton.CLOSE_ACTION_ID);

        add(mainPanel);
    }
    
    /**
     * Sets the layout.
     */
    private void layoutComponent() {
        mainPanel.setLayout(new GuiFormLayout(true)
                                .addColumns(new ColumnSpec[] { ColumnSpec.decode("default:grow") })
                                .addRows(new RowSpec[] { RowSpec.decode("default:grow") }).finishLayout());
        mainPanel.add(scrollPane, mainPanel.xy(0, 0, "fill", "fill"));

        // pack sizes the dialog to its content. If either image dimension exceeds the screen, the
        // dialog is then set to the full screen size and the scroll pane handles the overflow; for
        // example, a 3000x800 image on a 1920x1080 screen gives a 1920x1080 dialog.
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        if ((image.getWidth() > screenSize.width) ||
                (image.getHeight() > screenSize.height)) {
            setSize(screenSize.width, screenSize.height);
        }
        
        // Paint the grid onto the image
        Graphics2D gridGraphics = (Graphics2D)image.getGraphics();
        gridGraphics.setColor(Color.WHITE);
        float[] dash1 = { 2f };
        // The stroke is a two-pixel line with dashes 2 on and 2 off, starting at phase 0.
        BasicStroke dashed = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f);
        gridGraphics.setStroke(dashed);
        
        // gridx counts cells, so gridx - 1 interior lines are drawn, and values of 1 or less draw
        // no vertical lines; for a width of 100 and gridx 3 the spacing is 33.33, and truncation
        // places the lines at x = 33 and 66.
        if(gridx > 1) {
        	double distanceX = (double) image.getWidth()/gridx;
        	
        	for(int countX=1; countX<gridx; countX++) {
        		int x = (int) (countX*distanceX);
                gridGraphics.drawLine(x, 0, x, image.getHeight());
        	}
        }
        
        // Horizontal lines follow the same scheme, using the image height and gridy.
        if(gridy > 1) {
        	double distanceY = (double) image.getHeight()/gridy;
        	
        	for(int countY=1; countY<gridy; countY++) {
        		int y = (int) (countY*distanceY);
        		gridGraphics.drawLine(0, y, image.getWidth(), y);
        	}
        }
        
        // Releases the graphics context obtained from the image.
        gridGraphics.dispose();
        
        validate();
    }
}
