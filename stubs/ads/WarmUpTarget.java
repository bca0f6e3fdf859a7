package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a target that needs no work when warmed up. */
public interface WarmUpTarget {
}
