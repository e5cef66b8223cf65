package c0;

/** Stand-in for material3's TooltipState under its short name. */
public interface j3_2 {
}
