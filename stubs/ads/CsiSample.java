package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a CSI timing sample. */
public class CsiSample {
    public String label;
}
