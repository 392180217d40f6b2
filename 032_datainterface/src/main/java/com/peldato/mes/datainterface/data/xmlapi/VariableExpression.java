/*
 * Holds one node of a variable path as a linked structure. text names the segment, indexExpression
 * is the bracketed index, nextExpression is the following dotted segment, and parent links back
 * toward the root.
 */
package com.peldato.mes.datainterface.data.xmlapi;

public class VariableExpression {
  private String text;
  private VariableExpression indexExpression;
  private VariableExpression nextExpression;
  private VariableExpression parent;
  
  private int getLength()
  {
    return 0;
  }
  
  /**
   * Builds the text recursively. A node "items" with index "2" and next "name" gives
   * items[2].name.
   */
  @Override
  public String toString()
  {
    String result="";
    if (text != null) {
      result += text;
    } 
    if (indexExpression != null) {
      result += '[' + indexExpression.toString() + ']'; 
    }
    if (nextExpression != null) {
      result += '.' + nextExpression.toString(); 
    }
    
    return result;
  }
  
  
  /**
   * Walks up through parent instead, joining texts with dots. Index and following segments are
   * left out.
   */
  public String getVarPath()
  {
    String result = "";
    if (parent != null) {
      result = parent.getVarPath();
      result += '.' + text; 
    } else {
      return text;
    }
    return result;
  }
  
}
