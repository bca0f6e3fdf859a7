package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): reading token initializes this class. */
public class LazyInit {
    public static int token;
}
