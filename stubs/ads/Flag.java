package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a flag whose value FlagRegistry holds. */
public class Flag<T> {
    /** Throws IllegalStateException while the registry holds no value for it. */
    @SuppressWarnings("unchecked")
    public T read() {
        Object value = FlagRegistry.instance.values.get(this);
        if (value == null) throw new IllegalStateException("Flag not loaded");
        return (T) value;
    }
}
