/*
 * The selectable recalculation modes: OFF, average since start, floating average of pushes.
 */
package com.peldato.util.memory;

public enum ObjectSizeRecalculationMode
{
    OFF,
    AVERAGE_MEMORY_USAGE_SINCE_START,
    FLOATING_AVERAGE_OF_PUSHES;
}
