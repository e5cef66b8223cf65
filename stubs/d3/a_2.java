package d3;

/** Stand-in for PoolingContainerListenerHolder under its short name: the holder a view keeps in its tag. */
public final class a_2 {
}
