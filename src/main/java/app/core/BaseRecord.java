/*
 * Abstract base class giving subclasses one public mutable int field, value.
 */
package app.core;

public abstract class BaseRecord {
    public int value;
}
