/*
 * A zero-argument function that ConnectionState's lazy delegate calls to build its serializer: an
 * EnumSerializer over all constants under the serial name shown. Element names and order come from
 * values(), so renaming or reordering constants can change the serialized form.
 */
package app.vpn.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumSerializer;

public final class ConnectionStateSerializerFactory extends Lambda implements Function0 {
    public static final ConnectionStateSerializerFactory INSTANCE = new ConnectionStateSerializerFactory(0);

    public ConnectionStateSerializerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        ConnectionState[] values = ConnectionState.values();
        Intrinsics.checkNotNullParameter(values, "values");
        return new EnumSerializer("app.vpn.data.ConnectionState", values);
    }
}
