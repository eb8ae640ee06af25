/*
 * Pairs a type with a qualifier class, and of uses Unqualified.class for plain types. equals needs
 * the exact QualifiedKey class plus equal type and qualifier. hashCode mixes the same two fields,
 * so equal keys hash alike, and a null class in either field makes hashCode throw.
 */
package di.provider;

public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(Unqualified.class, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && QualifiedKey.class == obj.getClass()) {
            QualifiedKey qualifiedKey = (QualifiedKey) obj;
            if (!this.type.equals(qualifiedKey.type)) {
                return false;
            }
            return this.qualifier.equals(qualifiedKey.qualifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.qualifier.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class qualifier = this.qualifier;
        if (qualifier == Unqualified.class) {
            return type.getName();
        }
        // Example: of(String.class) prints java.lang.String. A qualifier class Q gives "@", then
        // Q's full name, a space and java.lang.String.
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
