/*
 * Lists three lot selection modes, with no extra data or behaviour.
 */
package com.peldato.mes.material.shipping.presentation.model;

public enum LotSelectionMode
{
    DEFAULT, PRODUCT, PACKAGING_RULE;
}
