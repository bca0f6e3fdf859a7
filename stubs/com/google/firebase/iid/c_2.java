package com.google.firebase.iid;

/** Stand-in for a Firebase instance-id connection (service, not rebuilt): o its state, a(...) fails it. */
public class c_2 {
    public int o;
    public String error;

    public void a(int code, String message) {
        error = message;
    }
}
