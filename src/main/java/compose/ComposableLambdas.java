/*
 * Builds four TextStyle objects once, at class load. Each wraps a DefinitionLambda with its own
 * selector and an integer key, and only the first two are kept in static fields.
 */
package compose;

import app.dispatch.DefinitionLambda;

import text.TextStyle;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();

    public static final TextStyle primaryLambda;
    public static final TextStyle secondaryLambda;

    static {
        DefinitionLambda first = new DefinitionLambda(6);
        primaryLambda = new TextStyle(-90387980, false, first);
        DefinitionLambda second = new DefinitionLambda(7);
        secondaryLambda = new TextStyle(-1204076442, false, second);
        DefinitionLambda third = new DefinitionLambda(8);
        // The third and fourth objects are constructed without being stored, so only their
        // constructors' effects during class initialization remain.
        new TextStyle(-1989437475, false, third);
        DefinitionLambda fourth = new DefinitionLambda(9);
        new TextStyle(1892586642, false, fourth);
    }
}
