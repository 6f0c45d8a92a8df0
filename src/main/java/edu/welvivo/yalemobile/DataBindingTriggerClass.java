/*
 * Empty class with no members; it holds no state and runs no code.
 */
package edu.welvivo.yalemobile;

public class DataBindingTriggerClass {
}
