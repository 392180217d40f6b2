/*
 * Shared background colours as RGB values; the invalid one marks a rejected pattern field.
 */
package com.peldato.mes.datainterface.gui;

import java.awt.Color;

public interface UIConstants {

    Color COLOR_INVALID = new Color(255, 165, 170);

    Color COLOR_MATCHING = new Color(165, 255, 170);

    Color COLOR_NON_MATCHING = new Color(165, 255, 255);

}
