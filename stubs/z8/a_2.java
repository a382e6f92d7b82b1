// Stands in for Datadog's SDK context value (dd-sdk-android-core internal), shortened to z8.a_2;
// app.stub.ContextProvider only names it as getContext's result type.
package z8;

public class a_2 {
}
