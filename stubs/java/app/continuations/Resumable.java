// Stand-in for kotlin.coroutines.Continuation under the name LocationServerSelector uses.
package app.continuations;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
