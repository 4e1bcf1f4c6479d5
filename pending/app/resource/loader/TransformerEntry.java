/*
 * Holds a source class, a target class and a transformer in final fields, each set once by the
 * constructor.
 */
package app.resource.loader;

public final class TransformerEntry {

    public final Class sourceClass;
    public final Class targetClass;
    public final Transformer transformer;

    public TransformerEntry(
            Class sourceClass, Class targetClass, Transformer transformer
    ) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.transformer = transformer;
    }

}
