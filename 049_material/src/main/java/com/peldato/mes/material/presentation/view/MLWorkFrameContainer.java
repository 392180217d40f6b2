/*
 * Hosts several named views in a card layout inside a scroll pane that forms the internal frame's
 * content, and shows one of them at a time. addView registers a component under a card name and
 * showView switches to it. The constructor builds the layout and then shows the placeholder card
 * registered under ML_LOGO_VIEW.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;

import java.awt.CardLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MLWorkFrameContainer extends AbstractContentView
{  
	private static final long serialVersionUID = 5358320836665016345L;
	
	public static final String ML_LOGO_VIEW = "ML_LOGO_VIEW";
	//
	private String visibleViewName;
	private Component visibleView; 
	private CardLayout lyContentContainer    = new CardLayout();
	private JScrollPane spContent            = new JScrollPane();
	private JPanel pnContentContainer        = new JPanel();
	
	/**
	 * Konstruktor
	 * erzeugt ein JInternalFrame
	 */
	public MLWorkFrameContainer(final ContentController contentController ) 
	{
		super("", true, true, true, true, contentController);
    
		// A failure while building the layout is only printed; construction goes on and still
		// tries to show the logo card.
		try
		{
			jbInit();
        
		} //try
		catch(Exception ex)
		{
			ex.printStackTrace();
		} //catch(Exception ex)
		showView(ML_LOGO_VIEW);
	}
  
	/**
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception
	{
		spContent.setAutoscrolls(true);
		spContent.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spContent.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		spContent.setBorder(null);
		spContent.setViewportBorder(null);
		pnContentContainer.setLayout(lyContentContainer);
		// The logo card is added first, so the constructor's showView(ML_LOGO_VIEW) has a card to
		// switch to.
		pnContentContainer.add(ML_LOGO_VIEW, new JLabel("MLWorkFrameContainer"));
		spContent.setViewportView(pnContentContainer);
		setContentPane(spContent);
		validate();
	}
  
  /**
   * Fügt eine neue View dem Container hinzu.
   * 
   * @param view Element
   * @param name Kartennamen
   */
  public void addView(final Component view, final String name)
  {
    pnContentContainer.add(name , view);
    pnContentContainer.revalidate();
    pnContentContainer.repaint();
    // The card name becomes the component name only if the view has none yet; an existing name is
    // kept.
    if(view.getName() == null)
      view.setName(name);
  }

  public Component[] getViews()
  {
    return pnContentContainer.getComponents();
  }

  public Component getVisibleView()
  {
    return visibleView;
  }

  public String getVisibleViewName()
  {
    return visibleViewName;
  }

  public void showView(final String name)
  {
    visibleViewName = name;
    // CardLayout ignores a name with no matching card, yet the name is still recorded, so
    // getVisibleViewName returns what was requested rather than what is necessarily shown.
    lyContentContainer.show(pnContentContainer ,visibleViewName);
    visibleView = null;
    for (Component card : pnContentContainer.getComponents())
    {
      if (card.isVisible())
      {
        visibleView = card;
        break;
      }
    }
    pnContentContainer.revalidate();
    pnContentContainer.repaint();
  }

  @Override
  public void setSelected(final boolean selected) throws PropertyVetoException
  {
    super.setSelected(selected);
  }
}
