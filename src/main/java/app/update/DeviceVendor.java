package app.update;

/**
 * Two values; name() and ordinal() follow this spelling and order.
 */
public enum DeviceVendor { SOFTSTONE, SHANSHI, }
