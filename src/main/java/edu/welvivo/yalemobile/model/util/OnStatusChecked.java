/*
 * Callback that receives the HTTP status code found by a check.
 */
package edu.welvivo.yalemobile.model.util;

public interface OnStatusChecked {
    void statusChecked(final Integer status);
}
