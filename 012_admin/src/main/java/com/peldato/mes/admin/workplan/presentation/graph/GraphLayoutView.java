package com.peldato.mes.admin.workplan.presentation.graph;

import com.nwoods.jgo.JGoDocument;
import com.nwoods.jgo.JGoDocumentEvent;
import com.nwoods.jgo.JGoGridView;
import com.nwoods.jgo.JGoObject;
import com.nwoods.jgo.JGoPen;
import com.nwoods.jgo.JGoPort;
import com.nwoods.jgo.JGoText;
import com.nwoods.jgo.JGoViewEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

import javax.swing.JFrame;

/*
 * This class is the view of the graph layout document.
 */
public class GraphLayoutView extends JGoGridView
{
    /**
     * Each call to getDefaultLocation moves this point, so placement starts at 90,90.
     */
    protected Point myDefaultLocation = new Point(80, 80);
    protected JFrame myFrame;

    // Constructors

    public GraphLayoutView()
    {
        super();
        // An empty tool tip text registers the view with the tool tip manager, so
        // getToolTipText(MouseEvent) gets called.
        this.setToolTipText("");
    }

    public GraphLayoutView(JGoDocument doc)
    {
        super(doc);
        this.setToolTipText("");
    }

    public void initialize(JFrame frame)
    {
        myFrame = frame;

        setGridWidth(10);
        setGridHeight(10);
        // Moves of objects snap to the 10 by 10 grid.
        setSnapMove(1);

        // showGrid toggles the grid, so it appears only because it starts invisible.
        showGrid(); // turn on the dots
    }

    public JGoDocument createDefaultModel()
    {
        JGoDocument doc = new GraphLayoutDocument();
        return doc;
    }

    GraphLayoutDocument getDoc()
    {
        // Throws ClassCastException if a document of another type was set on the view.
        return (GraphLayoutDocument) getDocument();
    }

    JFrame getJFrame()
    {
        return myFrame;
    }

    /**
     * The Delete key deletes the selected objects; all other keys are
     * handled by the superclass.
     */
    public void onKeyEvent(KeyEvent evt)
    {

        int t = evt.getKeyCode();
        if (t == KeyEvent.VK_DELETE)
        {
            
            // Delete is handled here and never passed to the superclass.
            deleteSelection();
        } else
        {
            super.onKeyEvent(evt);
        }
    }

    public void viewChanged(JGoViewEvent e)
    {

        switch (e.getHint())
        {
            default:
                break;
        }
    }

    public void documentChanged(JGoDocumentEvent evt)
    {

        // Only hint 65536 updates the title; the listed numbers are compared as raw values.
        if (evt.getHint() == 65536 &&
            getFrame() != null)
        {
            updateTitle();
        }
        // mark the document as changed for object modifications
        if (evt.getHint() == 3 ||
            evt.getHint() == 18 ||
            evt.getHint() == 2 ||
            evt.getHint() == 4)
        {
            // Only these hints mark the document as changed; other hints leave the flag unchanged.
            getDoc().setChanged(true);
        }

        // The superclass still has to process every event so the view repaints.
        super.documentChanged(evt);
    }

    public void updateTitle()
    {
        if (getFrame() != null)
        {
            String title = getDoc().getName();
            getFrame().setTitle(title);
            getFrame().repaint();
        }
    }

    public void newLink(JGoPort from, JGoPort to)
    {
        getDoc().newLink(from, to);
    }

    public Point getDefaultLocation()
    {

        if (myDefaultLocation != null)
        {
            // Changes the stored point itself, so a caller holding the point returned earlier sees
            // it move.
            myDefaultLocation.x += 10;
            myDefaultLocation.y += 10;
        }
        return myDefaultLocation;
    }

    public void setDefaultLocation(Point loc)
    {
        myDefaultLocation = loc;
    }

    // Toggles the grid between invisible and dots

    void showGrid()
    {

        int style = getGridStyle();
        if (style == GridInvisible)
        {
            style = GridDots;
            setGridPen(JGoPen.black);
        } else
        {
            style = GridInvisible;
        }
        setGridStyle(style);
    }

    /**
     * Return the region of the current frame that we want to print on.
     * This overrides the superclass implementation (which uses the
     * page rectangle) to not print in the margin area where the
     * page number is printed by printDecoration.
     */
    public Rectangle2D.Double getPrintPageRect(Graphics2D g2, PageFormat pf)
    {
        // 20 pixels are left free at the bottom for the page numbers drawn by printDecoration.
        return new Rectangle2D.Double(pf.getImageableX(), pf.getImageableY(),
                                      pf.getImageableWidth(), pf.getImageableHeight() - 20);
    }

    /**
     * Print the horizontal and vertical page numbers as "h, v"
     * at the bottom of the page.
     */
    public void printDecoration(Graphics2D g2, PageFormat pf, int hpnum, int vpnum)
    {
        super.printDecoration(g2, pf, hpnum, vpnum);

        String msg = Integer.toString(hpnum);
        msg += ", ";
        msg += Integer.toString(vpnum);
        // Paint and font are saved first and restored afterwards so later drawing is unchanged.
        Paint oldpaint = g2.getPaint();
        g2.setPaint(Color.black);
        java.awt.Font oldfont = g2.getFont();
        g2.setFont(new Font(JGoText.getDefaultFontFaceName(), Font.PLAIN, 10));
        // The text starts at the page's horizontal centre and sits 10 pixels above the bottom of
        // the printable area.
        g2.drawString(msg,
                      (int) (pf.getImageableX() + (pf.getImageableWidth()) / 2),
                      (int) (pf.getImageableY() + pf.getImageableHeight() - 10));
        g2.setPaint(oldpaint);
        g2.setFont(oldfont);
    }
    
    // print at the current view scale

    public double getPrintScale(Graphics2D g2, PageFormat pf)
    {
        return getScale();
    }

    void zoomIn()
    {

        // Dividing by 0.9 and rounding to two decimals: 1.0 becomes 1.11.
        double newscale = Math.rint(getScale() / 0.9f * 100) / 100;
        if (newscale <= getScale())
        {
            newscale = getScale() + 0.01;
        }
        setScale(newscale);
    }

    void zoomOut()
    {

        // Multiplying by 0.9 and rounding to two decimals: 1.0 becomes 0.9; very small scales can
        // round to 0.
        double newscale = Math.rint(getScale() * 0.9f * 100) / 100;
        setScale(newscale);
    }

    void zoomNormal()
    {

        setScale(1.0);
    }

    void zoomToFit()
    {
        double newscale = 1.0;
        if (!getDocument().isEmpty())
        {
            // allow parts of the page to appear outside the visible area
            double extentWidth = getExtentSize().width;
            double printWidth = getPrintDocumentSize().width;
            double extentHeight = getExtentSize().height;
            double printHeight = getPrintDocumentSize().height;
            // The smaller ratio makes the whole document fit; it is relative to the current scale,
            // hence the multiplication below.
            newscale = Math.min(extentWidth / printWidth,
                                extentHeight / printHeight);
        }
        newscale *= getScale();

        // and don't scale to bigger than the original size
        if (newscale > 1.0)
        {
            newscale = 1.0;
        }
        setScale(newscale);
        // Scrolls to the top left so the fitted document is fully visible.
        setViewPosition(0, 0);
    }


    public boolean doMouseDblClick(int modifiers, Point dc, Point vc)
    {

        JGoObject obj = pickDocObject(dc, false);
        if (obj != null)
        {
            JGoObject parent = obj;
            // Climbs to the top level object, but the result is not used; the superclass handles
            // the click.
            while (parent.getParent() != null)
            {
                parent = parent.getParent();
            }
        }
        return super.doMouseDblClick(modifiers, dc, vc);
    }

    public boolean isChanged()
    {
        return getDoc().isChanged();
    }

    
    /**
     * Returns the text of the JGoText under the mouse as tool tip, or null
     * if that text is empty. Otherwise the base class provides the tool tip.
     *
     * @param event the current mouse event
     * @return the actual tool tip text
     */
    public String getToolTipText(MouseEvent event)
    {
        Point p = new Point(event.getPoint());
        convertViewToDoc(p);
        Object PICKED = getDocument().pickObject(p, false);
        
        // Check if object is JGoText
        if (PICKED instanceof JGoText)
        {
            String TEXT = ((JGoText) PICKED).getText();
            // An empty text gives no tool tip; a null text also returns null.
            if(TEXT != null && TEXT.length() == 0)
            	return null; 
            else
                return TEXT;
        }
        // If we make it this far, we are not hovering over a JGoText object and we
        // want to let the base class handle this.
        return super.getToolTipText(event);
    }
}
