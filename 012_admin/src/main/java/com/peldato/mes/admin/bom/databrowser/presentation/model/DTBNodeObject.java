package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;

/**
 * Data object shown by a DTBNode; the tree and its alternative groups get their text, views and
 * actions from it.
 */
public interface DTBNodeObject
{

  /** <nojavadoc>
   * Returns Id (e.g. primary key) if node object has one. Otherwise null
   */
  public Object getID ();

  /** <nojavadoc>
   * Returns manageable property set (or null if there is not one).
   * @see com.peldato.util.tool.KeyListTable
   */
  public KeyListTable getPropertyTable ();

  /** <nojavadoc>
   * Does this node-object has child node objects?
   */
  public boolean hasChildren ();

  /** <nojavadoc>
   * Returns type is a name in form of a title (not in key format name)!
   */
  public String getType ();

  /** <nojavadoc>
   * Returns unchangeable (during 'under-a-single-root-handling' life cycle
   * of node object) String type key which contains information to set
   * up save node order and therefore save access.
   */
  public String getKeyString ();

// <nojavadoc>
  /**
   * Returns node-object text:<br>
   * property name = "name"<br>
   * property value = value<br>
   * "value"<br>
   */
  public String toString ();
// </nojavadoc>

  /** <nojavadoc>
   * Returns a collection of actions supported by this node object.
   * null returned means 'no actions allowed' for this node object!
   * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent
   * @see com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView
   */
  public DTBActionEvent [] getActions (DTBView dtbView);

  /** <nojavadoc>
   * Returns the dtb node object alternatives associated with this one!
   * @see #setSelectedAlternatives
   * @see #getSelectedAlternatives
   */
  public DTBNodeObject [] getAlternatives ();

  /** <nojavadoc>
   * Sets the assumption that the user selects the specified new alternatives!
   * This alternatives are made visible only! The final decision lies on the
   * side of the receiver and will be send back in the fired property-change
   * event!
   * @see #getAlternatives
   * @see #getSelectedAlternatives
   */
  public boolean setSelectedAlternatives (DTBNodeObject [] aSelectedAlternatives);

  /** <nojavadoc>
   * Returns the trully selected alternatives or getAlternatives() (by default).
   * @see #getAlternatives
   * @see #setSelectedAlternatives
   */
  public DTBNodeObject [] getSelectedAlternatives ();

// <nojavadoc>
  /**
   * UI: Returns tree-cell-view or null if node specific view is not implemented.
   */
  public Component getNodeObjectView (boolean selected, boolean hasFocus);
// </nojavadoc>

// <nojavadoc>
  /**
   * UI: Returns node-object text.
   * @depricated Use getNodeObjectView instead.
   */
  public String getNodeObjectText ();
// </nojavadoc>

  /** <nojavadoc>
   * UI: Returns view for alternative nodes, e.g.
   * LABEL: [2] <Alternative Nodes>
   */
  public Component getAltGroupView (boolean selected, boolean hasFocus);

  /** <nojavadoc>
   * Returns true if this and the specified object "looks like"
   */
  public boolean looksLike (DTBNodeObject dtbNodeObject);

  /** <nojavadoc>
   * Returns true if this and the specified object stand for the same (it is possible
   * that the specified object has other content, while it points to the same other
   * data/object, e.g. because the object is a wrapper for it or this object is a
   * combination of an objects collection which is still pointing to the same data set
   * of each object it is combined with).
   */
  public boolean equals (Object object);

  /** <nojavadoc>
   * Returns hashCode of key of the data that object represents, e.g. because
   * the data-node object is a wrapper for the real data or this object is
   * a combination of an objects collection which is still pointing to the same
   * data set of each object it is representing.
   */
  public int hashCode ();
}
