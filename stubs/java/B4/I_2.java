// Stand-in for OkHttp's TlsVersion enum (R8 name B4.I): the constants ViewUtils.parseTlsVersion returns.
package B4;

public enum I_2 {
    TLS_1_3,
    TLS_1_2,
    TLS_1_1,
    TLS_1_0,
    SSL_3_0
}
