// Stand-in for activity's ActivityResultCallback as R8 renamed it (onActivityResult is l): called members only.
package androidx.activity.result;

public interface b_2 {
    void l(Object result);
}
