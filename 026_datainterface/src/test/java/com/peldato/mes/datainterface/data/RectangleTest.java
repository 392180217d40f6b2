package com.peldato.mes.datainterface.data;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class RectangleTest {

  /**
   * A rectangle stored as text and read back keeps its values, also where the locale groups
   * thousands with commas.
   */
  @Test
  public void textRoundTripKeepsWidthAndHeightOfThousandOrMore() {
    Locale locale = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    try {
      Rectangle stored = new Rectangle(10, 20, 1200, 1000);
      Rectangle read = new Rectangle();
      read.setText(stored.getText());
      assertEquals(10, read.left);
      assertEquals(20, read.top);
      assertEquals(1200, read.width);
      assertEquals(1000, read.height);
    } finally {
      Locale.setDefault(locale);
    }
  }
}
