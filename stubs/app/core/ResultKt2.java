// Stands in for kotlin.ResultKt (kotlin-stdlib), renamed app.core.ResultKt2 in decompiled Java code;
// hands on to the served functions.
package app.core;

public final class ResultKt2 {
    private ResultKt2() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
