// Stand-in for Firebase components' Qualified.Unqualified marker (not served): the qualifier of an unqualified key.
package di.provider;

public @interface Unqualified {
}
