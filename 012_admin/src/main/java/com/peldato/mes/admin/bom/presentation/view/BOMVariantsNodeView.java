/*
 * Renders a BOM node in the tree as a bold italic magenta label with the variants icon. The label
 * text joins the header's part number, its translated description and the number of alternatives.
 * getLabelText falls back to a fixed placeholder for any other node type.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

import java.awt.Color;
import java.awt.Font;
import java.text.MessageFormat;

import javax.swing.ImageIcon;

/**
 * ====================================================================
 * Class:        BOMVariantsNodeView
 * Description:  Contains the visual representation of a BOM node view.
 *
 * ====================================================================
 */

public class BOMVariantsNodeView
  extends BENodeView
{
  /**
   * Being an instance field, the icon is fetched from the resource pool once for each view that is
   * created.
   */
  protected final ImageIcon BOM_VARIANTS_NODE_ICON = resPool.getImageIcon (67137);

  protected final String TXT_BOM_VAR_NODE_ALTERNATIVES =
                         resPool.getString(60418);

  protected final String TXT_BOM_VAR_NODE_VERSION =
                         resPool.getString(60486);

  protected final String TXT_BOM_VAR_NODE_VERSION_DELIMITER =
                         resPool.getString(60431);
  
  /*
   * ============================================================================
   *  PUBLIC STRUCTORS
   * ============================================================================
   */
  public BOMVariantsNodeView(
    BOMNodeObject b)
  {
    super();

    setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 11));
    setForeground(Color.magenta); 

    setIcon (BOM_VARIANTS_NODE_ICON);
    
    // Instance fields such as the label texts are assigned only after super() returns, so the node
    // object is set here, once they are initialized.
    setNodeObject(b);
  }

  /*
   * ============================================================================
   *  IMPLEMENTATION
   * ============================================================================
   */
  protected String getLabelText(
    DTBNodeObject no)
  {
    StringBuffer labelTextBuffer = new StringBuffer(100);

    if (no instanceof BOMNodeObject)
    {
      BOMNodeObject BNO = (BOMNodeObject) no;
      StkHeader BOM_INFO = BNO.getBOMInfo();
      // A null alternatives array counts as zero, so the label always shows a count.
      int VARIANT_COUNT = (BNO.getAlternatives() != null ? BNO.getAlternatives().length : 0);

      /* Part number, description and alternatives count */
      labelTextBuffer.append(BOM_INFO.artikel);
      labelTextBuffer.append(", ");      
      
      // The header is translated before its description is read; the part number appended above is
      // used as stored.
      I18nTranslationCache.translate(BOM_INFO);    //#i18n
      
      labelTextBuffer.append(BOM_INFO.getArtikelBez(true));
      labelTextBuffer.append(" ");
      // Passing the count as a String keeps MessageFormat from applying number formatting, so 1500
      // alternatives appear as 1500 rather than with a grouping separator.
      labelTextBuffer.append(MessageFormat.format(TXT_BOM_VAR_NODE_ALTERNATIVES, "" + VARIANT_COUNT));
    }
    else
    {
      labelTextBuffer.append("<BOM VARIANTS>");
    }

    return labelTextBuffer.toString();
  }
}
