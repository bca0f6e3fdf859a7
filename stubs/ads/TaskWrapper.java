package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): wraps a task's payload. */
public class TaskWrapper {
    public Object payload;
}
