package c0;

/** Stand-in for material3's TooltipScope (the receiver of a tooltip's content) under its short name. */
public interface g3_2 {
}
