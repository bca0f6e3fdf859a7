package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the SDK's shared services. */
public class ServiceHolders {
    public static final ServiceHolders instance = new ServiceHolders();
    public final ThreadChecker threadChecker = new ThreadChecker();
}
