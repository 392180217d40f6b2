/*
 * A stacked bar renderer for the MDE stack chart. Each bar is painted in the colour of its row
 * key's MdeAnalysisStackObject, and "tempFiller" rows are painted gray. Bar width is capped at a
 * tenth of the axis.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.mes.pm.mde_analysis.presentation.model.MdeAnalysisStackObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.data.category.CategoryDataset;

/**
 * MDE Stack Chart renderer
 */
public class MDEAnalysisStackRenderer extends StackedBarRenderer implements Serializable {

    private static final long serialVersionUID = -94694875754379401L;
    /**
     * Set by drawItem and read by getItemPaint during super.drawItem, so it must be set before the
     * superclass call.
     */
    private Color color = Color.white;

    @Override
    public Paint getItemPaint(int series, int item) {
        return color;
    }

    @Override
    public double getMaximumBarWidth() {
        // Fraction of the axis length, so a bar is at most 10% of the axis wide.
        return 0.1;
    }

    @Override
    public void drawItem(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea,
            CategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis,
            CategoryDataset dataset, int row, int column, int pass) {
        // With no dataset or no value, the colour from the previous item is kept.
        if (plot.getDataset() == null || plot.getDataset().getValue(row, column) == null) {
            // do nothing
        }
        else {
            Comparable comp = dataset.getRowKey(row);
            // Row keys of other types keep the previous colour, which is white until the first
            // stack object is drawn.
            if (comp != null && comp instanceof MdeAnalysisStackObject) {
                MdeAnalysisStackObject maso = (MdeAnalysisStackObject) comp;
                if (maso.getName().equals("tempFiller")) {
                    color = Color.GRAY;
                }
                else {
                    color = maso.getColor();
                }
            }
        }
        super.drawItem(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, pass);

    }

}
