/*
 * Three update policy levels, CURRENT, OPTIONAL and MANDATORY, in declaration order.
 */
package app.update;

public enum UpdatePolicy { CURRENT, OPTIONAL, MANDATORY, }
