package c0;

/** Stand-in for material3's SheetValue under its short name. */
public enum j2_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
