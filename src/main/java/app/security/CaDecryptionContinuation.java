/*
 * Provides a coroutine body that decrypts the ca field of a SecResponse with an AesDecryptor's
 * password and salt, returning the plain text as its result. create copies the captured decryptor
 * and response into a fresh instance bound to a new continuation. invoke runs that fresh instance,
 * and invokeSuspend finishes in one step without suspending.
 */
package app.security;

import app.infrastructure.remote.entity.response.SecResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CaDecryptionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AesDecryptor decryptor;
    public final SecResponse response;

    public CaDecryptionContinuation(AesDecryptor aesDecryptor, SecResponse secResponse, Continuation continuation) {
        super(2, continuation);
        this.decryptor = aesDecryptor;
        this.response = secResponse;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaDecryptionContinuation(this.decryptor, this.response, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast only checks the scope's type; the scope is otherwise unused.
        scope = (CoroutineScope) scope;
        return ((CaDecryptionContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kind 0 makes MenuActionHandler decode Base64 with the decryptor as receiver. Decoding or
        // decryption failures propagate to the awaiting coroutine.
        return AesDecryptor.decrypt(this.response.getCa(), this.decryptor.password, this.decryptor.salt, new MenuActionHandler(1, this.decryptor, AesDecryptor.class, "decodeBase64", "decodeBase64(Ljava/lang/String;)[B", 0, 0));
    }
}
