/*
 * Holds a rectangle's left, top, width and height and stores them as comma-separated text through
 * getText and setText, with a @Resource link to its editor class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.RectangleEditor;

import java.text.MessageFormat;

import javax.annotation.Resource;
import javax.persistence.Transient;

@Resource(type = RectangleEditor.class)
public class Rectangle {
  @Transient
  public int top;
  @Transient
  public int left;
  @Transient
  public int width;
  @Transient
  public int height;
  
  public Rectangle() {
    this(0, 0, 100, 100);
  }
  
  public Rectangle(int left, int top, int width, int height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }
  
  @Resource
  public String getText() {
    // Plain digits with no thousands grouping, so the stored text does not depend on the locale.
    return left + "," + top + "," + width + "," + height;
  }
  
  @Resource
  public void setText(String text) {
    // Expects four parts in the order left, top, width, height; dots are removed, so grouped text
    // such as "1.200" reads as 1200, while fewer parts or non-digits throw.
    String[] split = text.split(",");
    left = Integer.parseInt(split[0].replaceAll("\\.", ""));
    top = Integer.parseInt(split[1].replaceAll("\\.", ""));
    width = Integer.parseInt(split[2].replaceAll("\\.", ""));
    height = Integer.parseInt(split[3].replaceAll("\\.", ""));
  }
  
  @Override
  public String toString() {
    // MessageFormat formats these numbers by the default locale, unlike getText.
    return  MessageFormat.format("{0},{1},{2},{3}", left, top, width, height);
  }
}
