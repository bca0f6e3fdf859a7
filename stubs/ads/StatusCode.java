package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a status code. */
public class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
