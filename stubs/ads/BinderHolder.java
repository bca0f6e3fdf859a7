package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): holds a remote service to release. */
public class BinderHolder {
    public Service service;

    public interface Service {
        void release();
    }
}
