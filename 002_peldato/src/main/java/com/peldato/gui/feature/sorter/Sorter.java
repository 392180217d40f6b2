package com.peldato.gui.feature.sorter;

import java.util.Comparator;

/**
 * Gives the order of the values of a sorted value model.
 */
public interface Sorter extends Comparator<Object> {
}
