package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): owns a resource to free. */
public class ResourceOwner {
    public Resource resource;

    public interface Resource {
        void free();
    }
}
