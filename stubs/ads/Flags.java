package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the flags the overlay reads. */
public final class Flags {
    public static final Flag<Boolean> reportInitEnabled = new Flag<>();
    public static final Flag<Boolean> reportInitDisabled = new Flag<>();
    public static final Flag<Boolean> adShieldEnabled = new Flag<>();
}
