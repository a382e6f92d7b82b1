/*
 * Runs a TaskRequest, given a continuation, and returns an untyped result.
 */
package app.meta;

import app.shared.TaskRequest;

public interface TaskProcessor {
    Object execute(TaskRequest task, ic.a_2 continuation);
}
